/*
 * Shows a list of shares as cards with the security name, where null entries in the list stand for
 * loading rows. getItemViewType maps each entry to a share row (0) or a loading row (1), and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills share rows and attaches
 * a click handler built from this adapter and the share. The list starts empty and stays public
 * and mutable; clearItems empties it and redraws every row.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.AllShareModel;
import com.edudrive.exampur.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import views.ViewInflater;
import app.binding.LoadingItemBinding;
import viewholder.VideoViewHolder;
import callbacks.TestSeriesCallbacks;

public final class ShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Checked non-null in the constructor.
     */
    public final ShareListener listener;
    /**
     * May contain nulls, each counted by getItemCount and drawn as a loading row.
     */
    public List<AllShareModel> items;

    public interface ShareListener extends TestSeriesCallbacks {
        void onShareClick(AllShareModel allShareModel);
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            LoadingItemBinding.bind(view);
        }
    }

    public final class ShareViewHolder extends RecyclerView.ViewHolder {
        public final VideoViewHolder binding;

        /**
         * Checks that the card has the exchange view and then the title view. The root must be a
         * CardView, and it is passed for both card arguments of the binding.
         */
        public ShareViewHolder(View view) {
            super(view);
            // id of the first required child that is missing, reported in the exception
            int missingId = R.id.bseOrNse;
            TextView exchangeView = (TextView) ViewBindings.findChildViewById(view, R.id.bseOrNse);
            if (exchangeView != null) {
                CardView cardView = (CardView) view;
                missingId = com.razorpay.R.id.title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                if (titleView != null) {
                    binding = new VideoViewHolder(cardView, exchangeView, cardView, titleView, 17);
                    return;
                }
            }
            // Reached only when a lookup failed; missingId names the first absent view.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public ShareAdapter(Activity activity, ShareListener shareListener) {
        // Both arguments must be non-null, or construction fails at once.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(shareListener, "listener");
        this.listener = shareListener;
        this.items = new ArrayList<>();
    }

    // a null entry is shown as a loading row
    @Override
    public final int getItemViewType(int position) {
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ShareViewHolder) {
            ShareViewHolder shareViewHolder = (ShareViewHolder) viewHolder;
            Object obj = items.get(position);
            // getItemViewType sends nulls to loading holders, so a share holder normally gets a
            // real entry; if it does not, checkNotNull throws.
            Intrinsics.checkNotNull(obj);
            AllShareModel allShareModel = (AllShareModel) obj;
            VideoViewHolder binding = shareViewHolder.binding;
            ((CardView) binding.cardRoot).setOnClickListener(new DetailsClickListener(this, allShareModel, 22));
            ((TextView) binding.titleText).setText(allShareModel.getSecurityName());
        } else if (viewHolder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 0 gets a share card; any other type, including 1, gets the loading layout.
        if (viewType != 0) {
            return viewType != 1 ? new LoadingViewHolder(ViewInflater.inflate(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)")) : new LoadingViewHolder(ViewInflater.inflate(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)"));
        }
        return new ShareViewHolder(ViewInflater.inflate(viewGroup, R.layout.item_search_share, viewGroup, false, "inflate(...)"));
    }

    /**
     * Clears the list in place and redraws everything, since every row position is gone.
     */
    public final void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
