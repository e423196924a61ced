/*
 * Shows short videos one per row, each with a thumbnail, a loading spinner and a VideoView. Rows
 * come from items, which starts empty and holds ShortsDataModel objects. On bind, the thumbnail is
 * shown or hidden depending on whether an image url exists. The video path is then set either to
 * the cache proxy's url, taken from the owning ShortsFragment when that proxy reports the video
 * cached, or to the remote url. The fragment's proxyServer must be set before any row with a video
 * url is bound.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.tornevo.core.model.ShortsDataModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;
import app.binding.NoNetworkBinding;
import helpers.LayoutInflaterHelper;
import java.util.ArrayList;
import logging.Logger2;
import proxy.ProxyServer;
import app.support.CoreUtils;
import app.ui.ShortsFragment;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

public final class ShortsAdapter extends RecyclerView.Adapter<ShortsAdapter.ShortsViewHolder> {
    /**
     * This is a raw list, and each element is cast to ShortsDataModel on bind, so any other
     * element type throws ClassCastException there.
     */
    public final ArrayList items;
    public final ShortsFragment shortsFragment;

    public ShortsAdapter(ShortsFragment shortsFragment) {
        Intrinsics.checkNotNullParameter(shortsFragment, "shortsFragment");
        this.shortsFragment = shortsFragment;
        this.items = new ArrayList();
    }

    @NonNull
    @Override
    public final ShortsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ShortsViewHolder(
                LayoutInflaterHelper.inflate(viewGroup, R.layout.shorts_item_layout, viewGroup, false, "inflate(...)")
        );
    }

    public final class ShortsViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;
        public final NoNetworkBinding binding;

        /**
         * Finds the spinner, the thumbnail and the video view in that order. id tracks the lookup
         * in progress, so the exception names the first missing view. The three views become the
         * binding's firstView, secondView and thirdView.
         */
        public ShortsViewHolder(View view) {
            super(view);
            int id = R.id.loading;
            ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading);
            if (loading != null) {
                id = R.id.thumbnail;
                ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
                if (thumbnail != null) {
                    id = R.id.video_view;
                    VideoView videoView = (VideoView) ViewBindings.findChildViewById(view, R.id.video_view);
                    if (videoView != null) {
                        this.binding = new NoNetworkBinding((RelativeLayout) view, loading, thumbnail, videoView, 24);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull ShortsViewHolder holder, int position) {
        ShortsDataModel data = (ShortsDataModel) this.items.get(position);
        Intrinsics.checkNotNullParameter(data, "data");

        NoNetworkBinding binding = holder.binding;

        // Hiding the image when the url is empty keeps a recycled row from showing an earlier
        // row's thumbnail.
        if (AppUtils.isNullOrEmpty(data.getImageUrl())) {
            ((ImageView) binding.secondView).setVisibility(View.GONE);
        } else {
            ((ImageView) binding.secondView).setVisibility(View.VISIBLE);
            Glide.with(binding.getRelativeRoot())
                    .load(data.getImageUrl())
                    .into((ImageView) binding.secondView);
        }

        // An empty video url only shows a toast: the spinner stays as it was and no video path is
        // set.
        if (AppUtils.isNullOrEmpty(data.getVideoUrl())) {
            Toast.makeText(binding.getRelativeRoot().getContext(), "Empty video url", Toast.LENGTH_SHORT).show();
        } else {
            ((ProgressBar) binding.firstView).setVisibility(View.VISIBLE);

            ProxyServer proxyServer = shortsFragment.proxyServer;
            // A missing proxy throws UninitializedPropertyAccessException naming proxyServer, not
            // a plain NullPointerException.
            if (proxyServer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("proxyServer");
                throw null;
            }
            String videoUri;
            // Play from the local cache proxy when the video is already cached
            if (proxyServer.isCached(data.getVideoUrl())) {
                // The fragment field is read and checked again before use, so the same exception
                // applies if it is null at this point.
                ProxyServer cachedServer = shortsFragment.proxyServer;
                if (cachedServer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("proxyServer");
                    throw null;
                }
                videoUri = cachedServer.getProxyUrl(data.getVideoUrl());
                Intrinsics.checkNotNull(videoUri);
            } else {
                videoUri = data.getVideoUrl();
            }
            // Logs the chosen uri, which shows whether the proxy url or the remote url was used.
            // For example, a cached url plays through getProxyUrl's result, while an uncached one
            // plays as given. The prepared listener receives the binding, and one shared
            // completion listener instance serves all rows.
            Logger2.log(CoreUtils.concat("Shorts Cache - ", videoUri));
            ((VideoView) binding.thirdView).setVideoPath(videoUri);
            ((VideoView) binding.thirdView).setOnPreparedListener(new VideoPreparedListener(binding));
            ((VideoView) binding.thirdView).setOnCompletionListener(PlaybackCompletionListener.instance);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
