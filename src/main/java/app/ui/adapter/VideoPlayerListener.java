/*
 * Opens a live video's PDF in PdfViewerActivity and passes the URL, the title and the save flag as
 * extras. Mode 0 uses the first PDF link and any other mode uses the second. Both branches start
 * the activity from the adapter activity that the view holder refers to.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;

import java.util.Objects;

public final class VideoPlayerListener implements View.OnClickListener {
    public final int mode;
    public final LiveVideoAdapter.LiveViewHolder owner;
    public final LiveVideoModel video;

    public VideoPlayerListener(LiveVideoAdapter.LiveViewHolder holder, LiveVideoModel model, int mode) {
        this.mode = mode;
        this.owner = holder;
        this.video = model;
    }

    @Override
    public final void onClick(View v) {
        String url;
        Intent intent;
        switch (this.mode) {
            case 0:
                LiveVideoAdapter.LiveViewHolder holder = this.owner;
                LiveVideoModel video = this.video;
                // requireNonNull throws NullPointerException at once when there is no holder,
                // before the intent is built.
                Objects.requireNonNull(holder);
                intent = new Intent(holder.adapter.activity, PdfViewerActivity.class);
                url = video.getPdfLink();
                intent.putExtra("url", url);
                intent.putExtra("title", video.getTitle());
                intent.putExtra("save_flag", video.getSaveFlag());
                holder.adapter.activity.startActivity(intent);
                break;
            // Any mode other than 0 takes this branch, so an unknown mode opens the second link
            // rather than doing nothing.
            default:
                holder = this.owner;
                video = this.video;
                Objects.requireNonNull(holder);
                intent = new Intent(holder.adapter.activity, PdfViewerActivity.class);
                url = video.getPdfLink2();
                intent.putExtra("url", url);
                intent.putExtra("title", video.getTitle());
                intent.putExtra("save_flag", video.getSaveFlag());
                holder.adapter.activity.startActivity(intent);
                break;
        }
    }
}
