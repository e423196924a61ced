package app.ui.adapter;

import android.view.View;

public final class DelegatingClickListener implements View.OnClickListener {
   public final int index;
   public final CourseListAdapter.CourseViewHolder target;

   public DelegatingClickListener(CourseListAdapter.CourseViewHolder target, int index) {
      this.index = index;
      this.target = target;
   }

   @Override
   public void onClick(View v) {
      int i = this.index;
      switch(i) {
         case 0:
            this.target.allCourseBinding.actionButton.callOnClick();
            return;
         default:
            this.target.courseBinding.actionButton.callOnClick();
      }
   }
}
