/*
 * Handles the two purchase buttons of a course bottom sheet on the folder course detail screen.
 * Both modes dismiss the sheet and call the activity's buyCourse with the model and a null second
 * argument. They differ only in which activity field is reset first.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FolderCourseClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final FolderCourseDetailActivity folderActivity;
    /**
     * 0 or 1, fixed by which constructor is used.
     */
    public final int mode;
    public final CourseModel model;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                {
                    BottomSheetDialog dialog = this.dialog;
                    FolderCourseDetailActivity folderActivity = this.folderActivity;
                    CourseModel model = this.model;
                    dialog.dismiss();
                    // bookOption is the only field changed here; isBookSelected keeps whatever
                    // value it had.
                    folderActivity.bookOption = 0;
                    folderActivity.buyCourse(model, null);
                    return;
                }
            default:
                {
                    FolderCourseDetailActivity folderActivity = this.folderActivity;
                    BottomSheetDialog dialog = this.dialog;
                    CourseModel model = this.model;
                    // isBookSelected is cleared here, while bookOption keeps its previous value,
                    // so buyCourse sees the last book option that was set.
                    folderActivity.isBookSelected = 0;
                    dialog.dismiss();
                    folderActivity.buyCourse(model, null);
                    return;
                }
        }
    }

    // The argument order selects the mode: activity first is mode 1, dialog first is mode 0
    public FolderCourseClickListener(FolderCourseDetailActivity folderCourseDetailActivity, BottomSheetDialog bottomSheetDialog, CourseModel courseModel) {
        this.mode = 1;
        this.folderActivity = folderCourseDetailActivity;
        this.dialog = bottomSheetDialog;
        this.model = courseModel;
    }

    public FolderCourseClickListener(BottomSheetDialog bottomSheetDialog, FolderCourseDetailActivity folderCourseDetailActivity, CourseModel courseModel) {
        this.mode = 0;
        this.dialog = bottomSheetDialog;
        this.folderActivity = folderCourseDetailActivity;
        this.model = courseModel;
    }
}
