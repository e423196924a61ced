/*
 * Handles the test screen's start button by branching on the view model's test mode, once a test
 * title model is present.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.TestActivity;

import app.util.AppUtils;
import logging.Logger2;

public final class TestStartClickListener implements View.OnClickListener {
    public final TestActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Without a test title model the click does nothing.
        if (AppUtils.isNotNull(this.activity.testTitleModel)) {
            // Test mode 3 shows the result, 2 resumes the test, anything else starts it
            if (this.activity.testViewModel.getTestMode() == 3) {
                Logger2.log("RESULT");
                this.activity.showResult();
            } else if (this.activity.testViewModel.getTestMode() == 2) {
                Logger2.log("RESUME");
                // The progress dialog and loading layout are shown before fetchTestSectionResume
                // starts with the current title model; this method does not hide them again.
                this.activity.progressDialog.show();
                this.activity.loadingLayout.setVisibility(View.VISIBLE);
                this.activity.contentLayout.setVisibility(View.GONE);
                TestActivity activity = this.activity;
                activity.testViewModel.fetchTestSectionResume(activity.testTitleModel);
            } else {
                Logger2.log("START");
                this.activity.startTest();
            }
        }
    }

    public TestStartClickListener(TestActivity testActivity) {
        this.activity = testActivity;
    }
}
