/*
 * Binds live-class entries as list rows or featured cards, each with a title, a YouTube thumbnail,
 * an optional date line and a live badge. The featured flag is false after construction. It picks
 * the layout in onCreateViewHolder, and in onBindViewHolder it turns off the alternating row
 * colours and the play icon. A DetailsClickListener handles the watch button and a ClickDispatcher
 * handles the row, and the constructor also builds an intent for YoutubePlayer2Activity in a
 * public field.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher;
import app.util.AppUtils;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import logging.Logger2;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public final class LiveClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<NavigationLiveClassDataModel> items;
    public FragmentActivity activity;
    /**
     * Read in both onCreateViewHolder and onBindViewHolder. Changing it after holders exist lets a
     * recycled holder keep the other layout while being bound under the new flag.
     */
    public boolean featured;
    public Intent intent;

    public LiveClassAdapter(List<NavigationLiveClassDataModel> videos, FragmentActivity fragmentActivity) {
        this.items = videos;
        this.activity = fragmentActivity;
        this.featured = false;
        if (fragmentActivity != null) {
            fragmentActivity.getApplicationContext().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
            // Built only when an activity was given; otherwise intent stays null.
            this.intent = new Intent(this.activity.getApplicationContext(), YoutubePlayer2Activity.class);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The featured layout and the row layout must both define every id that
        // LiveClassViewHolder looks up.
        int layout = featured ? R.layout.element_home_featured_video : R.layout.item_live_classes_row;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new LiveClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveClassViewHolder videoHolder = (LiveClassViewHolder) holder;
        NavigationLiveClassDataModel video = items.get(position);

        Logger2.log(video.toString());
        videoHolder.title.setText(video.getTitle());

        String youtubeId = video.getVideoId();

        // For a full URL, the id is taken by dropping the first 24 characters, so the id must
        // begin at that offset. Glide tries the medium thumbnail first, falls back to the high one
        // on error, caches to disk and shows the app logo while loading.
        if (youtubeId.startsWith("https://")) {
            Glide.with(activity)
                    .load(AppUtils.getYoutubeThumbnailMedium(youtubeId.substring(24)))
                    .error(Glide.with(activity).load(AppUtils.getYoutubeThumbnailHigh(youtubeId.substring(24))))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.app_logo)
                    .into(videoHolder.thumbnail);
        } else {
            // A bare id is cut to its first 11 characters. For example, a 15-character value keeps
            // only characters 0 to 10.
            if (youtubeId.length() > 11) {
                youtubeId = youtubeId.substring(0, 11);

            }
            Glide.with(activity)
                    .load(AppUtils.getYoutubeThumbnailMedium(youtubeId))
                    .error(Glide.with(activity).load(AppUtils.getYoutubeThumbnailHigh(youtubeId)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.app_logo)
                    .into(videoHolder.thumbnail);
        }


        // A null or empty date hides the line. The else branch sets VISIBLE again because a
        // recycled row may have been hidden.
        if(AppUtils.isNullOrEmpty(video.getDateAndTime())){
            videoHolder.examName.setVisibility(View.GONE);
        } else {
            videoHolder.examName.setVisibility(View.VISIBLE);
            videoHolder.examName.setText(video.getDateAndTime());
        }


        if (!featured) {
            // Rows alternate by position: even rows get white and odd rows grey, so position 0 is
            // white and position 1 is grey.
            if (position % 2 == 0) {
                videoHolder.layout.setBackgroundColor(activity.getResources().getColor(R.color.white));
            } else {
                videoHolder.layout.setBackgroundColor(activity.getResources().getColor(R.color.background_list_grey));
            }
        }

        // Only the exact string "1" shows the animated badge; any other value hides it, so
        // recycled rows lose a stale badge.
        if (video.getLiveStatus().equals("1")) {
            videoHolder.liveTag.setVisibility(View.VISIBLE);
        } else {
            videoHolder.liveTag.setVisibility(View.GONE);
        }

        videoHolder.watchButton.setOnClickListener(new DetailsClickListener(this, video, 10));

        videoHolder.layout.setOnClickListener(new ClickDispatcher(videoHolder, 17));

        Drawable d = ContextCompat.getDrawable(activity, R.drawable.ic_play_icon);
        // The play icon is added as a start drawable only on plain rows; featured cards keep their
        // button as inflated.
        if (!featured) {
            videoHolder.watchButton.setCompoundDrawablesRelativeWithIntrinsicBounds(d, null, null, null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up views without null checks, while onBindViewHolder uses every field, so both layouts
     * must contain all six ids.
     */
    public final class LiveClassViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView title;
        public GifImageView liveTag;
        public TextView examName;
        public Button watchButton;
        public LinearLayout layout;

        public LiveClassViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.video_layout_thumbnail);
            title = view.findViewById(R.id.video_layout_title);
            liveTag = view.findViewById(R.id.livetag);
            examName = view.findViewById(R.id.video_layout_exam_name);
            watchButton = view.findViewById(R.id.video_layout_button_watch);
            layout = view.findViewById(R.id.video_layout_linear_layout);
        }
    }
}
