/*
 * Handles the reset buttons in the course slider's bottom sheets. Kind 0 clears the sort choice
 * and any other kind clears the filter choice. Each dismisses the sheet, sets the matching index
 * on the activity to 0, and reloads courses through loadCourses with 0 as the first argument and
 * null as the third.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.SliderCourseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class SliderSheetClickListener implements View.OnClickListener {
    public final int kind;
    public final SliderCourseActivity activity;
    public final BottomSheetDialog dialog;

    public SliderSheetClickListener(SliderCourseActivity activity, BottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                SliderCourseActivity activity = this.activity;
                BottomSheetDialog dialog = this.dialog;
                Objects.requireNonNull(activity);
                dialog.dismiss();
                // The sort index is reset after the dismiss, and the reload passes 0 in both index
                // positions.
                activity.selectedSortIndex = 0;
                activity.loadCourses(0, 0, null);
                break;
            }
            default: {
                SliderCourseActivity activity = this.activity;
                BottomSheetDialog dialog = this.dialog;
                activity.selectedFilterIndex = 0;
                dialog.dismiss();
                // Because selectedFilterIndex was set just above, this passes 0; setting it before
                // the call is what makes the reload use the cleared filter.
                activity.loadCourses(0, activity.selectedFilterIndex, null);
                break;
            }
        }
    }
}
