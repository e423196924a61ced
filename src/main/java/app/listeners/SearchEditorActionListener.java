/*
 * Listener for the search key on three screens, where kind picks how target is cast and which
 * search runs. Each branch handles only actionId 3 and returns true so the event is consumed. Any
 * other action returns false so default handling goes on.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.activity.InstructorSearchActivity;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import app.binding.FolderCoursesBinding;
import app.ui.FolderCoursesFragment2;
import app.ui.InstructorFragment;
import app.util.AppUtils;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Must be an InstructorSearchActivity for kind 0, a FolderCoursesFragment2 for kind 1, and an
     * InstructorFragment for any other kind. Otherwise the cast throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // actionId 3 is the IME search action
        switch (kind) {
            case 0:
                InstructorSearchActivity activity = (InstructorSearchActivity) target;
                int activityIndex = InstructorSearchActivity.DEFAULT_INDEX;
                // The activity runs its own search and reads the query itself.
                if (actionId == 3) {
                    activity.performSearch();
                    return true;
                }
                return false;
            case 1:
                FolderCoursesFragment2 activity2 = (FolderCoursesFragment2) target;
                int folderIndex = FolderCoursesFragment2.DEFAULT_INDEX;
                if (actionId == 3) {
                    FolderCoursesBinding folderCoursesBinding = activity2.binding;
                    // The text is used as typed, with no trimming, so "  " passes only if
                    // AppUtils.isNullOrEmpty treats blanks as empty.
                    String trim = ((EditText) folderCoursesBinding.searchInput).getText().toString();
                    if (AppUtils.isNullOrEmpty(trim)) {
                        Toast.makeText(activity2.getActivity(), "Please enter search text", Toast.LENGTH_SHORT).show();
                    } else {
                        FolderCourseViewModel folderCourseViewModel = activity2.folderCourseViewModel;
                        // Asks for the current folder's contents filtered by the query, using the
                        // fragment's course and folder ids with 0 as the second argument.
                        folderCourseViewModel.getFolderCoursesContentsV2(activity2, 0, activity2.vodCourseId, activity2.currentFolderId, trim);
                    }
                    // True is returned even when the query is empty and only a toast is shown, so
                    // the keyboard action is still consumed.
                    return true;
                }
                return false;
            // Any kind other than 0 or 1 is taken to be the instructor fragment, whose
            // searchCourses reads its own query.
            default:
                InstructorFragment activity3 = (InstructorFragment) target;
                int instructorIndex = InstructorFragment.DEFAULT_INDEX;
                if (actionId == 3) {
                    activity3.searchCourses();
                    return true;
                }
                return false;
        }
    }

}
