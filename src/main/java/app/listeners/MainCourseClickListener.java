/*
 * Handles a course purchase bottom sheet in MainActivity, with the mode chosen by the caller. Both
 * modes dismiss the sheet and call purchaseCourse with the course. Mode 0 first sets
 * courseWithBook to 0, while every other mode sets bookOnly to 0 and passes that field as the
 * third argument.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MainCourseClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel courseModel;


    @Override
    public void onClick(View view){
        if (mode == 0) {
            MainActivity mainActivity = this.activity;
            BottomSheetDialog bottomSheetDialog = this.dialog;
            CourseModel courseModel = this.courseModel;
            bottomSheetDialog.dismiss();
            mainActivity.courseWithBook = 0;
            mainActivity.purchaseCourse(courseModel, 0, 0, null);
            return;
        }
        MainActivity mainActivity = this.activity;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        CourseModel courseModel = this.courseModel;
        mainActivity.bookOnly = 0;
        bottomSheetDialog.dismiss();
        // Because bookOnly was just set, the third argument here is always 0, the same value mode
        // 0 passes.
        mainActivity.purchaseCourse(courseModel, 0, mainActivity.bookOnly, null);

    }


    public MainCourseClickListener(MainActivity activity, BottomSheetDialog dialog, CourseModel item, int mode){
        this.activity = activity;
        this.dialog = dialog;
        this.courseModel = item;
        this.mode = mode;
    }
}
