/*
 * Renders a grid of home items. Each item is a card with a title, an image loaded with Glide, a
 * background drawable and horizontal image padding, all taken from the GridModel at that position.
 * Views are inflated through LayoutInflaterHelper, and GridViewHolder checks the required children
 * once and keeps them in a binding. Each bind attaches a click handler built from this adapter and
 * the bound position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.CategoryCardBinding;
import com.tornevo.core.model.GridModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;

import java.util.List;

import helpers.LayoutInflaterHelper;

public final class GridAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<GridModel> items;
    public final OnGridItemClickListener listener;
    /**
     * Used to resolve the background drawable of each card.
     */
    public final Context context;

    /**
     * Receives the position of a clicked grid item.
     */
    public interface OnGridItemClickListener {
        void onGridItemClick(int position);
    }

    public GridAdapter2(Context context, List<GridModel> items, OnGridItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterHelper.inflate(parent, R.layout.element_home_grid, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched.
        if (holder instanceof GridViewHolder) {
            GridViewHolder viewHolder = (GridViewHolder) holder;
            viewHolder.binding.titleText.setText(items.get(position).getName());
            // Glide's into() on the same ImageView replaces any earlier load for it, which matters
            // because holders are recycled.
            Glide.with(viewHolder.itemView).load(items.get(position).getImage()).into(viewHolder.binding.imageView);
            // getBackgroundColor is passed as a drawable resource id, so it must name a drawable
            // and not a raw color value.
            viewHolder.binding.cardTwo.setBackground(ContextCompat.getDrawable(context, items.get(position).getBackgroundColor()));
            // Padding is in pixels and applied only left and right; a model padding of 16 gives 16
            // px on each side and 0 at top and bottom.
            viewHolder.binding.imageView.setPadding(items.get(position).getPadding(), 0, items.get(position).getPadding(), 0);

            // The position is captured at bind time, so the handler reports the position this row
            // had when it was last bound.
            viewHolder.binding.cardTwo.setOnClickListener(new app.listeners.ItemClickListener(this, position, 4));
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class GridViewHolder extends RecyclerView.ViewHolder {
        public final CategoryCardBinding binding;

        /**
         * Validates the card layout: home_layout must exist but is not kept, and the image and
         * title views follow. The root must be a CardView, and that card is passed for both card
         * arguments of the binding.
         */
        public GridViewHolder(View itemView) {
            super(itemView);
            // id of the first required child that is missing, reported in the exception
            int missingId = R.id.home_layout;
            if (ViewBindings.findChildViewById(itemView, R.id.home_layout) != null) {
                missingId = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.image);
                if (imageView != null) {
                    CardView cardView = (CardView) itemView;
                    missingId = com.razorpay.R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.title);
                    if (titleView != null) {
                        binding = new CategoryCardBinding(cardView, imageView, cardView, titleView, 0);
                        return;
                    }
                }
            }
            // Reached only when a lookup failed; missingId then holds the first id that was
            // absent.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
