/*
 * Shows the coupon form of GoogleDriveCourseDetailFragment when the clicked view is tapped; it
 * only sets the form visible.
 */
package app.ui;

import android.view.View;

public class ShowViewClickListener implements View.OnClickListener {
    public final GoogleDriveCourseDetailFragment owner;
    public ShowViewClickListener(GoogleDriveCourseDetailFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        this.owner.couponFormLayout.setVisibility(View.VISIBLE);
    }
}
