/*
 * Shows a grid of cards, each with a name and an image from a GridModel list. Binding sets the
 * text, loads the image with Glide into the card's icon, and attaches a DetailsClickListener built
 * from this adapter and the bound item. The view holder builds a view binding by hand and fails on
 * the first missing child view.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.GridModel;
import com.edudrive.exampur.R;

import java.util.List;

import com.bumptech.glide.Glide;
import app.binding.PricingPlansBinding;
import helpers.LayoutInflaterHelper;
import androidx.viewbinding.ViewBindings;

public final class GridAdapter extends RecyclerView.Adapter<GridAdapter.GridViewHolder> {
    public final ItemClickListener listener;
    public final List<GridModel> items;

    public GridAdapter(final ItemClickListener listener, final List<? extends GridModel> items) {
        this.listener = listener;
        // An unchecked cast of the wildcard list. The adapter keeps the caller's list and only
        // reads from it.
        this.items = (List<GridModel>) items;
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GridViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.study_pass_item_layout, parent, false, "inflate(...)"));
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {
        final GridModel gridModel = items.get(position);
        ((TextView) holder.binding.text).setText(gridModel.getName());
        // Glide.with(view) scopes the load to the card's host lifecycle, so the request is dropped
        // when that host is destroyed.
        Glide.with((CardView) holder.binding.rootView).load(gridModel.getImage()).into((ImageView) holder.binding.icon);
        ((CardView) holder.binding.rootView).setOnClickListener(new DetailsClickListener(this, gridModel, 26));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemClickListener {
        /**
         * Reports clicks by index rather than by model, so callers map the index back to an item
         * themselves.
         */
        void onItemClick(int index);
    }

    public final class GridViewHolder extends RecyclerView.ViewHolder {
        public final PricingPlansBinding binding;

        /**
         * Looks up the icon and then the text. missingId always names the lookup in progress, so
         * the exception identifies whichever view was absent.
         */
        public GridViewHolder(final View root) {
            super(root);
            // Looks up each child view, reporting the first one missing from the layout
            int missingId = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(root, com.razorpay.R.id.icon);
            if (icon != null) {
                missingId = com.razorpay.R.id.text;
                TextView text = (TextView) ViewBindings.findChildViewById(root, com.razorpay.R.id.text);
                if (text != null) {
                    binding = new PricingPlansBinding((CardView) root, icon, text, 15);
                    return;
                }
            }
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
