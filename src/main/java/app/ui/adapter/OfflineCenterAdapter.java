/*
 * Lists offline centers by name, each row being a card whose tap goes to an ItemClickListener
 * holding the adapter and that center's model. onCreateViewHolder inflates the item layout with
 * the stored activity and checks for its logo, card and name views before wrapping them in a
 * binding. onBindViewHolder then fills in the name and sets the tap handler.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.OfflineCenterModel;
import com.edudrive.exampur.R;
import app.binding.NoNetworkBinding;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class OfflineCenterAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * Read directly on each count and bind, so it must be non-null, and changes to it show only
     * after a notify call on the adapter.
     */
    public List<OfflineCenterModel> offlineCenters;

    public OfflineCenterAdapter(Activity context, List<OfflineCenterModel> offlineCenters2) {
        this.offlineCenters = offlineCenters2;
        this.activity = context;
    }

    public final class OfflineCenterViewHolder extends RecyclerView.ViewHolder {
        public NoNetworkBinding binding;

        public OfflineCenterViewHolder(NoNetworkBinding binding2) {
            super(binding2.getRoot());
            this.binding = binding2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.offline_center_item, viewGroup, false);
        // i2 tracks the ID being looked up, so the exception names the first missing view.
        int i2 = R.id.logo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.logo);
        if (imageView != null) {
            i2 = R.id.offlineCenterCard;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.offlineCenterCard);
            if (cardView != null) {
                i2 = R.id.offlineCenterName;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.offlineCenterName);
                if (textView != null) {
                    // The layout root is cast to LinearLayout, so it must be one.
                    LinearLayout layout = (LinearLayout) view;
                    NoNetworkBinding binding = new NoNetworkBinding(layout, imageView, cardView, textView, 20);
                    return new OfflineCenterViewHolder(binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i2));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OfflineCenterViewHolder offlineCenterViewHolder = (OfflineCenterViewHolder) viewHolder;
        // The card listener is replaced on each bind, so a recycled row carries its current
        // center.
        OfflineCenterModel offlineCenterModel = this.offlineCenters.get(i);
        ((TextView) offlineCenterViewHolder.binding.offlineCenterName).setText(offlineCenterModel.getOfflineCenter());
        ((CardView) offlineCenterViewHolder.binding.offlineCenterCard).setOnClickListener(new ItemClickListener(this, offlineCenterModel, 6));
    }

    @Override
    public int getItemCount() {
        return this.offlineCenters.size();
    }
}
