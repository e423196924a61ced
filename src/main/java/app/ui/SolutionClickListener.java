/*
 * Handles two actions of the full-solution view. type 0 steps back one question: it scrolls to the
 * top, loads the question before the current position with its matching solution, and redraws. Any
 * other type opens the current solution's video in either the YouTube player or the ExoPlayer
 * activity, depending on its URL.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.google.common.collect.Iterables;

import app.util.AppUtils;

public final class SolutionClickListener implements View.OnClickListener {
    public final TestFullSolutionFragment owner;
    /**
     * 0 selects the previous-question action; any other value plays the solution video.
     */
    public final int type;

    public SolutionClickListener(TestFullSolutionFragment testFullSolutionFragment, int i) {
        this.type = i;
        this.owner = testFullSolutionFragment;
    }

    @Override
    public final void onClick(View v) {
        TestFullSolutionFragment testFullSolutionFragment;
        boolean z = true;
        boolean z2 = false;
        if (this.type == 0) {
            testFullSolutionFragment = this.owner;
            testFullSolutionFragment.getClass();
            try {
                NestedScrollView nestedScrollView = (NestedScrollView) testFullSolutionFragment.binding.scrollView;
                if (nestedScrollView != null) {
                    nestedScrollView.scrollTo(0, 0);
                }
                // Loads the item one before position. For example, at position 3 the question at
                // index 2 is taken, its solution looked up, and position then becomes 2.
                TestQuestionModel testQuestionModel = (TestQuestionModel) testFullSolutionFragment.questions.get(testFullSolutionFragment.position - 1);
                // The first solution accepted by the predicate is used; null means none matched.
                TestQuestionSolutionModel testQuestionSolutionModel = (TestQuestionSolutionModel) Iterables.tryFind(testFullSolutionFragment.solutions, new QuestionSolutionPredicate(testQuestionModel, 1)).orNull();
                testFullSolutionFragment.question = testQuestionModel;
                testFullSolutionFragment.solution = testQuestionSolutionModel;
                if (testQuestionSolutionModel == null) {
                    z2 = true;
                }
                if (z2) {
                    // With no match, a new empty solution model is set, so the fragment's solution
                    // is not null after this step.
                    testFullSolutionFragment.solution = new TestQuestionSolutionModel();
                }
                testFullSolutionFragment.position--;
                testFullSolutionFragment.showQuestion();
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                return;
            }
        } else {
            testFullSolutionFragment = this.owner;
            TestQuestionSolutionModel testQuestionSolutionModel2 = testFullSolutionFragment.solution;
            if (testQuestionSolutionModel2 != null) {
                z = false;
            }
            // Nothing happens when there is no solution or its video URL is empty.
            if (!z) {
                if (AppUtils.isNullOrEmpty(testFullSolutionFragment.solution.getSolutionVideo())) return;

                Intent videoIntent;
                // YouTube URLs go to the YouTube player with the extracted video id and an empty
                // title. Any other URL is passed whole to CustomExoPlayerActivity in a bundle
                // whose second value is empty.
                if (AppUtils.isYoutubeUrl(testFullSolutionFragment.solution.getSolutionVideo())) {
                    videoIntent = new Intent(testFullSolutionFragment.context, YoutubePlayer2Activity.class);
                    videoIntent.putExtra("videoId", AppUtils.extractYoutubeId(testFullSolutionFragment.solution.getSolutionVideo()));
                    videoIntent.putExtra("title", "");
                } else {
                    videoIntent = new Intent(testFullSolutionFragment.context, CustomExoPlayerActivity.class);
                    videoIntent.putExtra("model", new CustomExoPlayerBundle(testFullSolutionFragment.solution.getSolutionVideo(), ""));
                }
                testFullSolutionFragment.startActivity(videoIntent);
            }
            return;
        }
    }
}
