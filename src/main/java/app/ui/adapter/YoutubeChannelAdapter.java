/*
 * Shows YouTube channel videos in a RecyclerView. Each row loads the medium thumbnail URL from the
 * video's snippet and shows its title. The play button and the thumbnail get click handlers built
 * from this adapter and the row position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ItemClickListener;
import app.listeners.ListClickHandler;
import app.util.AppUtils;
import com.tornevo.core.model.YoutubeChannelVideoItemModel;
import com.edudrive.exampur.R;

import java.util.List;

public final class YoutubeChannelAdapter extends RecyclerView.Adapter {
    public Context context;

    /**
     * The positions given to onBindViewHolder index this list directly, and getItemCount returns
     * its size.
     */
    public List<YoutubeChannelVideoItemModel> videos;

    public final class YoutubeVideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public TextView title;

        public ImageButton playButton;

        public YoutubeVideoViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.youtube_thumbnail);
            this.title = (TextView) view.findViewById(R.id.youtube_title);
            this.playButton = (ImageButton) view.findViewById(R.id.youtubeVideoView);
        }
    }

    public YoutubeChannelAdapter(Context context, List<YoutubeChannelVideoItemModel> list) {
        this.context = context;
        this.videos = list;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        // The URL is reached through the snippet, the thumbnail set and the medium thumbnail in
        // turn, so each of these must be present for the row to bind.
        AppUtils.loadImage(this.context, ((YoutubeVideoViewHolder) viewHolder).thumbnail, this.videos.get(i2).getYoutubeChannelVideoSnippetModel().getYoutubeChannelVideoThumbnailModel().getYoutubeChannelVideoThumbnailMedium().getUrl());
        ((YoutubeVideoViewHolder) viewHolder).title.setText(this.videos.get(i2).getYoutubeChannelVideoSnippetModel().getTitle());
        this.videos.get(i2).getId().getVideoId();
        ((YoutubeVideoViewHolder) viewHolder).playButton.setVisibility(View.VISIBLE);
        ((YoutubeVideoViewHolder) viewHolder).playButton.setOnClickListener(new ListClickHandler(this, i2, 12));
        ((YoutubeVideoViewHolder) viewHolder).thumbnail.setOnClickListener(new ItemClickListener(this, i2, 14));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        return new YoutubeVideoViewHolder(LayoutInflater.from(this.context).inflate(R.layout.youtube_video_single, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.videos.size();
    }
}
