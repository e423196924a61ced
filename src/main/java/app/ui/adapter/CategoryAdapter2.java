/*
 * Shows preference categories as selectable cards in a RecyclerView, marking each card whose
 * numeric id appears in the selected-id list. onCreateViewHolder inflates the item layout, looks
 * up its four required child views and wraps them in a binding held by the view holder.
 * onBindViewHolder then fills name, description and image from the model at that position and
 * picks the selected or unselected background. The item list, selected ids and activity are kept
 * by reference, so changes made elsewhere show only after the adapter is notified and rows rebind.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.CommentBoxBinding;
import app.util.AppUtils;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.model.AppCategoryDataModel;
import com.edudrive.exampur.R;

import java.util.List;


public final class CategoryAdapter2
        extends RecyclerView.Adapter {
    public final List<AppCategoryDataModel> items;
    /**
     * Checked on every bind with contains, so it must hold boxed ids that compare by value with
     * the parsed model id; this class only reads it.
     */
    public final List<Integer> selectedIds;
    public final PreferenceCategoryActivity activity;

    public CategoryAdapter2(List<AppCategoryDataModel> items, PreferenceCategoryActivity activity, List<Integer> selectedIds) {
        this.items = items;
        this.activity = activity;
        this.selectedIds = selectedIds;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so no layout parameters are generated from the layout root's
        // attributes at this point.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_preference_category, null, false);
        // id of the first required child that is missing, reported in the exception
        int missingId = R.id.categoryDescription;
        // Required children are looked up one at a time, and missingId moves to the next id before
        // each lookup; if categoryImage is absent, the exception names categoryImage and not
        // categoryDescription.
        TextView descriptionView = (TextView) ViewBindings.findChildViewById(itemView, R.id.categoryDescription);
        if (descriptionView != null) {
            missingId = R.id.categoryImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.categoryImage);
            if (imageView != null) {
                missingId = R.id.categoryMain;
                RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(itemView, R.id.categoryMain);
                if (mainLayout != null) {
                    missingId = R.id.categoryName;
                    TextView nameView = (TextView) ViewBindings.findChildViewById(itemView, R.id.categoryName);
                    if (nameView != null) {
                        // The inflated root itself must be a CardView, or this cast throws
                        // ClassCastException.
                        CardView cardView = (CardView) itemView;
                        CommentBoxBinding binding = new CommentBoxBinding(mainLayout, (Object) cardView, descriptionView, imageView, nameView, 12);
                        return new CategoryViewHolder(binding);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        AppCategoryDataModel model = items.get(position);

        // Model ids are strings parsed to int here, so a non-numeric id throws
        // NumberFormatException; for id "12", the card gets the selected drawable only if
        // selectedIds holds 12.
        if (selectedIds.contains(Integer.parseInt(model.getId()))) {
            ((RelativeLayout) holder.binding.root).setBackground(
                    ResourcesCompat.getDrawable(activity.getResources(),
                            R.drawable.preference_category_selected, activity.getTheme()));
        } else {
            ((RelativeLayout) holder.binding.root).setBackground(
                    ResourcesCompat.getDrawable(activity.getResources(),
                            R.drawable.preference_category_unselected, activity.getTheme()));
        }

        ((TextView) holder.binding.fourthView).setText(model.getName().trim());
        // Description text is set only when non-empty; otherwise the view keeps whatever text it
        // already had.
        if (!AppUtils.isNullOrEmpty(model.getDescription()))
            ((TextView) holder.binding.secondView).setText(model.getDescription().trim());
        // Image loading is handed to AppUtils, with the activity as context.
        AppUtils.loadImage(activity, (ImageView) holder.binding.thirdView, model.getImage());

        ((RelativeLayout) holder.binding.root).setOnClickListener(new app.listeners.ClickHandler(this, model, holder, 17));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Holds the binding so bind calls reach child views without further lookups; the binding's
     * card root becomes the holder's itemView.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CommentBoxBinding binding;

        public CategoryViewHolder(CommentBoxBinding binding) {
            super(binding.getCardRoot());
            this.binding = binding;
        }
    }
}
