/*
 * Shows a list of app categories, each row with an image loaded by Glide, a name and a
 * description. onCreateViewHolder inflates the row layout, and the holder resolves its three child
 * views into a BindingContext. onBindViewHolder then fills those views from the model at that
 * position and sets a click dispatcher on the row root. The backing list is held by reference, so
 * the row count is whatever the list holds when the RecyclerView asks.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AppCategoryDataModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;

import app.listeners.ClickDispatcher;
import app.binding.BindingContext;
import helpers.LayoutInflaterHelper;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Read on every getItemCount and bind, so changes to it appear only after the adapter is
     * notified.
     */
    public final List<AppCategoryDataModel> items;

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final BindingContext binding;

        public CategoryViewHolder(View view) {
            super(view);
            // id always holds the resource id being looked up, so the exception names the exact
            // missing view; e.g. if description is found but image is not, the message reports the
            // image id.
            int id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.description);
            if (description != null) {
                id = com.razorpay.R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (image != null) {
                    id = com.razorpay.R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                    if (title != null) {
                        // The root is cast to LinearLayout, so the row layout's top view must be
                        // one.
                        this.binding = new BindingContext(((LinearLayout) view), description, image, title, 10);
                        return;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    public CategoryAdapter(List<AppCategoryDataModel> list) {
        this.items = list;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        AppCategoryDataModel model = this.items.get(position);
        BindingContext binding = viewHolder.binding;
        // Each bind starts a fresh Glide load into the same ImageView, which replaces the image
        // left over from the row this holder showed before.
        Glide.with(binding.getRoot().getContext()).load(model.getImage()).into(((ImageView) binding.image));
        ((TextView) binding.title).setText(model.getName());
        ((TextView) binding.description).setText(model.getDescription());
        // A new listener is set on each bind, so a recycled row never keeps the previous item's
        // handler.
        binding.getRoot().setOnClickListener(new ClickDispatcher(binding, 16));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterHelper.inflate(parent, R.layout.home_app_category_item_layout, parent, false, "inflate(...)");
        return new CategoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
