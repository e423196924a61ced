/*
 * Dismisses the owning Google Drive course detail fragment's secondary dialog, which must already
 * exist when the click arrives.
 */
package app.ui;

import android.view.View;

 public final class DismissDialogClickListener implements View.OnClickListener
 {
     public final GoogleDriveCourseDetailFragment owner;

     public DismissDialogClickListener(GoogleDriveCourseDetailFragment driveFragment)
     {
         owner = driveFragment;
     }

     @Override
     public void onClick(View view) {
         owner.secondaryDialog.dismiss();
     }
 }
