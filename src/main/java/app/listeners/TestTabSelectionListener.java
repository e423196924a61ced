/*
 * Keeps a test screen in step with its section tabs. Leaving, reselecting or selecting a tab
 * cancels the running per-question timer. Selecting a tab also saves the time spent on the current
 * question, switches the view model's section to the tab position and loads the question at the
 * activity's questionIndex. When the test has part tabs, the matching part tab is selected too,
 * and the section position is stored under its part title.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestQuestionModel;
import com.google.android.material.tabs.TabLayout;

public final class TestTabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final TestActivity activity;

    public TestTabSelectionListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        CountDownTimer countDownTimer = this.activity.questionTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        CountDownTimer countDownTimer = this.activity.questionTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Time is saved before the section changes, so it is counted against the question that was
        // on screen.
        TestQuestionModel testQuestionModel = this.activity.currentQuestion;
        if (testQuestionModel != null) {
            this.activity.testViewModel.updateQuestionTimeConsumed(testQuestionModel.getQuestionNumber(), this.activity.timeConsumed);
        }
        logging.Logger2.b("Unrestricted " + tab.getPosition() + " " + this.activity.testViewModel.isCurrentTabDisabled(tab.getPosition()));
        this.activity.testViewModel.setCurrentTestSectionId(tab.getPosition());
        TestActivity testActivity = this.activity;
        testActivity.testViewModel.getCurrentQuestion(testActivity.questionIndex);
        if (this.activity.hasPartTabs) {
            // Find the part tab that holds the selected section
            int partIndex = -1;
            // The loop stops at the first match at index 1 or above. A match at index 0 keeps the
            // scan going, and partIndex stays -1 when no title matches.
            for (int index = 0; index < this.activity.partTitles.size(); index++) {
                if (this.activity.testViewModel.getSelectedTestSection().getPartTitle().equals(this.activity.partTitles.get(index))) {
                    partIndex = index;
                }
                if (partIndex > 0) {
                    break;
                }
            }
            TestActivity testActivity2 = this.activity;
            // Maps the section's part title to this tab position, so the last section chosen
            // within each part is kept.
            testActivity2.partSectionIds.put(testActivity2.testViewModel.getSelectedTestSection().getPartTitle(), tab.getPosition());
            this.activity.partTabLayout.getTabAt(partIndex).select();
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        CountDownTimer countDownTimer = this.activity.questionTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
