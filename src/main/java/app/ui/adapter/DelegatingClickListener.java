/*
 * Forwards a click to a holderX view in one of a CourseListAdapter holder's two bindings, chosen
 * by index.
 */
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
      // Index 0 uses allCourseBinding; every other index uses courseBinding.
      switch(i) {
         case 0:
            ((View) this.target.allCourseBinding.holderX).callOnClick();
            return;
         default:
            ((View) this.target.courseBinding.holderX).callOnClick();
      }
   }
}
