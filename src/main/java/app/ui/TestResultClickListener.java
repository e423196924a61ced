/*
 * Handles two buttons on a test result overview, with one class serving both through the action
 * number given at construction. Action 0 opens CustomExoPlayerActivity with the selected test's
 * solution video and title. Any other action shows progress on the owning TestResultActivity, asks
 * TestResultViewModel to remove the attempt for the selected test, and then calls
 * fetchTestAttemptWithUrl.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.viewmodel.TestResultViewModel;
import com.tornevo.core.viewmodel.TestViewModel;

public final class TestResultClickListener implements View.OnClickListener {
    public final int action;
    public final TestOverviewFragment owner;

    public TestResultClickListener(TestOverviewFragment testOverviewFragment, int action) {
        this.action = action;
        this.owner = testOverviewFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TestOverviewFragment testOverviewFragment = this.owner;
                int[] chartColors = TestOverviewFragment.CHART_COLORS;
                Intent intent = new Intent(testOverviewFragment.context, CustomExoPlayerActivity.class);
                // Video and title both come from the test currently selected in the fragment's
                // view model and are bundled as the "model" extra.
                intent.putExtra("model", new CustomExoPlayerBundle(testOverviewFragment.viewModel.getSelectedTestTitle().getTestSolutionsVideo(), testOverviewFragment.viewModel.getSelectedTestTitle().getTitle()));
                testOverviewFragment.startActivity(intent);
                return;
            default:
                TestResultActivity testResultActivity = this.owner.activity;
                testResultActivity.showProgress();
                TestResultViewModel testResultViewModel = testResultActivity.testResultViewModel;
                TestViewModel testViewModel = testResultActivity.testViewModel;
                // Removal is requested before the fetch, and the test id comes from the activity's
                // TestViewModel, not the fragment's.
                testResultViewModel.removeTestAttempt(testViewModel.getSelectedTestTitle().getId());
                TestResultViewModel testResultViewModel2 = testResultActivity.testResultViewModel;
                TestResultActivity testResultActivity2 = testResultActivity.testResultActivity;
                testResultViewModel2.fetchTestAttemptWithUrl(testResultActivity2, true);
                return;
        }
    }
}
