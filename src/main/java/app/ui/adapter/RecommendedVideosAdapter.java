/*
 * Shows recommended videos in a RecyclerView, each row with a YouTube thumbnail loaded from the
 * video link and the video's title. The constructor drops the video whose title matches the
 * current title, so the list holds the rest. Row and watch-button clicks go to dispatchers that
 * are built with the view holder.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher;
import app.util.AppUtils;
import com.tornevo.core.model.ExamSpecialModel;
import com.edudrive.exampur.R;

import java.util.List;

public final class RecommendedVideosAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * This is the caller's own list, so the removal in the constructor changes it for the caller
     * too.
     */
    public List<ExamSpecialModel> videos;

    public String currentTitle;

    public ExamSpecialListener listener;

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets the click dispatchers, which receive only the holder, get back to this adapter.
         */
        public final RecommendedVideosAdapter adapter = RecommendedVideosAdapter.this;
        public ImageView image;
        public TextView title;

        public VideoViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.img);
            this.title = (TextView) view.findViewById(com.razorpay.R.id.title);
            ((LinearLayout) view.findViewById(R.id.watch)).setOnClickListener(new ClickDispatcher(this, 25));
            view.setOnClickListener(new ClickDispatcher3(this, 3));
        }
    }

    public RecommendedVideosAdapter(Context context, List<ExamSpecialModel> list, String str) {
        this.context = context;
        this.videos = list;
        this.currentTitle = str;
        // Drop the video that is currently being shown from the recommendations
        for (ExamSpecialModel next : list) {
            if (next.getTitle().equalsIgnoreCase(this.currentTitle)) {
                this.videos.remove(next);
                return;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        ExamSpecialModel examSpecialModel = this.videos.get(i2);
        // The thumbnail is derived from the video's link rather than from a separate image URL.
        AppUtils.loadYoutubeThumbnail(this.context, ((VideoViewHolder) viewHolder).image, examSpecialModel.getLink());
        ((VideoViewHolder) viewHolder).title.setText(examSpecialModel.getTitle());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        return new VideoViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_recommended_videos, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.videos.size();
    }
}
