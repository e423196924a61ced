/*
 * Three click actions for SliderCourseActivity, chosen by type: 0 closes the activity's dialog, 1
 * switches the video player into fullscreen or back, and any other type submits a demo request for
 * the shown course. The fullscreen branch and the activity's exitFullscreen share the isFullscreen
 * flag, which decides the direction of each toggle. The demo branch checks the phone input before
 * it calls the view model.
 */
package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.tornevo.core.activity.SliderCourseActivity;
import com.edudrive.exampur.R;

import views.ViewInflater;

public final class SliderCourseClickListener implements View.OnClickListener {

    public final int type;

    public final SliderCourseActivity activity;

    public SliderCourseClickListener(SliderCourseActivity sliderCourseActivity, int type) {
        this.type = type;
        this.activity = sliderCourseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.dialog.dismiss();
                return;
            case 1:
                SliderCourseActivity sliderCourseActivity = this.activity;
                // When already fullscreen, undoing the layout is left to the activity; the rest of
                // this branch only enters fullscreen.
                if (sliderCourseActivity.isFullscreen) {
                    sliderCourseActivity.exitFullscreen();
                    return;
                }
                // Entering fullscreen: the icon switches to the exit variant, the action bar is
                // hidden if present, the system UI flags and the orientation are changed, then the
                // player and its container are stretched.
                sliderCourseActivity.fullscreenButton.setImageDrawable(ContextCompat.getDrawable(sliderCourseActivity, R.drawable.exo_icon_fullscreen_exit));
                if (sliderCourseActivity.getSupportActionBar() != null) {
                    sliderCourseActivity.getSupportActionBar().hide();
                }
                sliderCourseActivity.getWindow().getDecorView().setSystemUiVisibility(4102);
                sliderCourseActivity.setRequestedOrientation(6);
                sliderCourseActivity.playerView.setResizeMode(2);
                // The existing params are cast to the RelativeLayout type, so the player must sit
                // inside a RelativeLayout or this throws ClassCastException.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sliderCourseActivity.playerView.getLayoutParams();
                layoutParams.width = -1;
                layoutParams.height = -1;
                sliderCourseActivity.playerView.setLayoutParams(layoutParams);
                // The container's params are changed in place, so requestLayout is needed to apply
                // the new height.
                sliderCourseActivity.playerContainer.getLayoutParams().height = -1;
                sliderCourseActivity.playerContainer.requestLayout();
                // Set last, so the next click takes the exit path above.
                sliderCourseActivity.isFullscreen = true;
                return;
            default:
                SliderCourseActivity sliderCourseActivity2 = this.activity;
                // An empty phone field shows a long toast and sends nothing.
                if (ViewInflater.isEmpty(sliderCourseActivity2.phoneInput)) {
                    Toast.makeText(sliderCourseActivity2.activity, sliderCourseActivity2.activity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                    return;
                } else if (android.support.v4.media.session.b_2.e(sliderCourseActivity2.phoneInput) == 10) {
                    sliderCourseActivity2.demoDialog.dismiss();
                    // The demo dialog closes before the request, which sends the raw phone text
                    // with the course id; the result goes to demoListener.
                    sliderCourseActivity2.viewModel.requestDemo(sliderCourseActivity2.demoListener, sliderCourseActivity2.courseModel.getId(), sliderCourseActivity2.phoneInput.getText().toString());
                    return;
                } else {
                    Toast.makeText(sliderCourseActivity2.activity, sliderCourseActivity2.activity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                    return;
                }
        }
    }
}
