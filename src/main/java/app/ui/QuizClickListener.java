/*
 * Handles clicks on the quiz overview screen by the action code given at construction: 0 returns
 * home, 1 returns home and then starts the test series activity, and any other code opens a
 * solutions screen for the quiz stored in the fragment's preferences.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.TestSeriesActivity;
import com.google.gson.Gson;

import java.util.List;

public final class QuizClickListener implements View.OnClickListener {
    public final int action;
    public final QuizOverviewFragment activity;

    public QuizClickListener(QuizOverviewFragment quizOverviewFragment, int action) {
        this.action = action;
        this.activity = quizOverviewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.openHome();
                return;
            case 1:
                QuizOverviewFragment quizOverviewFragment = this.activity;
                quizOverviewFragment.openHome();
                // The activity starts after openHome, using the fragment's stored context.
                quizOverviewFragment.startActivity(new Intent(quizOverviewFragment.context, TestSeriesActivity.class));
                return;
            default:
                QuizOverviewFragment quizOverviewFragment2 = this.activity;
                String string = quizOverviewFragment2.appPrefs.getString("CURRENT_QUIZ_DATA", "");
                // The stored JSON defaults to an empty string, which Gson parses to null, so a
                // missing quiz and an empty list both end in the toast.
                List list = (List) new Gson().fromJson(string, new QuizQuestionsListType().getType());
                if (list == null || list.isEmpty()) {
                    Toast.makeText(quizOverviewFragment2.context, "No solutions available right now", Toast.LENGTH_SHORT).show();
                    return;
                }
                com.paytm.pgsdk.e_2.d(quizOverviewFragment2.context, quizOverviewFragment2.containerId, new SolutionsFragment(list), SolutionsFragment.class.getSimpleName());
                return;
        }
    }
}
