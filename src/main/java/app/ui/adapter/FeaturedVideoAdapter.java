/*
 * Shows featured videos as cards with a thumbnail, a title and a view button, and opens a video
 * player screen when the card or the button is tapped. Binding loads the medium thumbnail for the
 * item's video id through Glide, falls back to the high thumbnail on error, and caches on disk.
 * onCreateViewHolder assembles the holder's binding by hand and fails fast, naming the first
 * missing child view. The video list is shared by reference, so callers add to it and then call
 * loadMore.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CourseCardBinding3;
import app.util.AppUtils;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.edudrive.exampur.R;

import logging.Logger2;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public class FeaturedVideoAdapter extends RecyclerView.Adapter<FeaturedVideoAdapter.FeaturedVideoViewHolder> {

    public List<NavigationLiveClassDataModel> videos;

    public MainActivity activity;

    public FeaturedVideoAdapter(List<NavigationLiveClassDataModel> videos, MainActivity activity) {
        this.videos = videos;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedVideoAdapter.FeaturedVideoViewHolder holder, int position) {
        NavigationLiveClassDataModel model = videos.get(position);

        Logger2.log(model.getVideoId());
        if (model.getVideoId().startsWith("https://")) {
            // The error request runs only if the medium thumbnail fails to load.
            // DiskCacheStrategy.ALL caches both the fetched data and the decoded result.
            Glide.with(this.activity).load(AppUtils.getYoutubeThumbnailMedium(model.getVideoId().substring(24))).error(Glide.with(activity).load(AppUtils.getYoutubeThumbnailHigh(model.getVideoId().substring(24)))).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.imageView);
        } else {
            Glide.with(this.activity).load(AppUtils.getYoutubeThumbnailMedium(model.getVideoId())).error(Glide.with(activity).load(AppUtils.getYoutubeThumbnailHigh(model.getVideoId()))).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.imageView);
        }

        // The selected state is what lets a marquee-ellipsized TextView scroll, so a long title
        // can move across the card.
        holder.binding.titleText.setSelected(true);

        holder.binding.titleText.setText(model.getTitle());

        // Both the card and the button open the same model. Each lambda captures the model from
        // this bind, so a recycled row opens its current item.
        holder.binding.cardB.setOnClickListener(view -> openVideo(model));

        holder.binding.button.setOnClickListener(view -> openVideo(model));
    }

    @NonNull
    @Override
    public FeaturedVideoAdapter.FeaturedVideoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.horizontal_home_featured_video_item, viewGroup, false);
        // The inflated root must be a CardView. It serves both as the holder's item view and as a
        // field of the binding.
        CardView root = (CardView) view;

        // id tracks the lookup in progress, so the exception below names the missing view. The
        // title id is taken from com.razorpay.R.
        int id = R.id.thumbnail;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {

            id = com.razorpay.R.id.title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleView != null) {

                id = R.id.viewButton;
                Button button = (Button) ViewBindings.findChildViewById(view, id);
                if (button != null) {

                    CourseCardBinding3 binding = new CourseCardBinding3(root, root, imageView, titleView, button, 1);
                    return new FeaturedVideoAdapter.FeaturedVideoViewHolder(binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /** The list grew by a further page of live classes: shows them. */
    public final void loadMore() {
        // Rebinds every row because no changed range is given. The new items must already be in
        // the same list object that was passed to the constructor.
        notifyDataSetChanged();
    }

    public final void openVideo(NavigationLiveClassDataModel liveVideoModel) {
        Intent intent = new Intent(activity, YoutubePlayer2Activity.class);
        Logger2.log(liveVideoModel.toString());
        intent.putExtra("videoId", liveVideoModel.getVideoId());
        intent.putExtra("title", liveVideoModel.getTitle());
        activity.startActivity(intent);
    }

    public final class FeaturedVideoViewHolder extends RecyclerView.ViewHolder {
        public CourseCardBinding3 binding;

        public FeaturedVideoViewHolder(CourseCardBinding3 binding) {
            // cardA becomes the item view that RecyclerView recycles for this holder.
            super(binding.cardA);
            this.binding = binding;
        }
    }
}
