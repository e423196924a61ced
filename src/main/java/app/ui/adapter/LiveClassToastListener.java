/*
 * When an upcoming class row is clicked, shows a short toast saying the video is not live, reading
 * the adapter's context and activity through the holder at click time.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.Toast;

import com.edudrive.exampur.R;

public final class LiveClassToastListener implements View.OnClickListener {

    public final LiveVideoAdapter3.UpcomingViewHolder holder;

    @Override
    public final void onClick(View view) {
        LiveVideoAdapter3 outer = this.holder.adapter;
        Toast.makeText(outer.context, outer.activity.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
    }

    public LiveClassToastListener(LiveVideoAdapter3.UpcomingViewHolder upcomingViewHolder) {
        this.holder = upcomingViewHolder;
    }
}
