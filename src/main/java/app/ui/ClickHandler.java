/*
 * Routes clicks on an instructor course screen to one of two actions, chosen by the integer given
 * at construction. Each action works directly on the owning fragment's binding, view model and
 * course list.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

public final class ClickHandler implements View.OnClickListener {
   public final int action;
   public ClickHandler(InstructorFragment instructor, int action) {
       owner = instructor;
       this.action = action;
   }

    public final InstructorFragment owner;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                owner.searchCourses();
                break;
            case 1:
            // Any action other than 0 resets the search: it empties the query, reloads the
            // teacher's courses and swaps the clear control back for the search control.
            default:
                ((EditText) owner.binding.searchText).setText("");
                owner.courseViewModel.getInstructorCourses(owner, owner.teacherId);
                ((FrameLayout) owner.binding.searchLayout).setVisibility(View.VISIBLE);
                ((FrameLayout) owner.binding.clearLayout).setVisibility(View.GONE);
                owner.courseRecycler.setVisibility(View.VISIBLE);
                break;
        }
    }
}
