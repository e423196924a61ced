/*
 * Shows exam categories as cards, each with a logo, a title and a view button. The list given to
 * the constructor is read directly by getItemCount and onBindViewHolder, so its size and order
 * define the rows. Each row's views are found once, in the holder constructor. Binding then fills
 * the text and the image and attaches two listeners: one on the card and one on the button, which
 * carries the row's category.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CourseCardBinding3;
import kotlin.jvm.internal.Intrinsics;
import com.tornevo.core.model.CourseCategoryItem;
import com.edudrive.exampur.R;
import helpers.LayoutInflaterHelper;
import java.util.List;
import app.listeners.ClickDispatcher2;
import app.listeners.MultiActionClickListener;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

public final class CourseCategoryAdapter extends RecyclerView.Adapter<CourseCategoryAdapter.CourseCategoryViewHolder> {
    public final Activity activity;
    public final List<CourseCategoryItem> categories;

    public CourseCategoryAdapter(@NonNull List<? extends CourseCategoryItem> categories, @NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(activity, "activity");

        // The list is kept by reference, not copied, so changes to it show up only once the
        // adapter is notified.
        this.categories = (List<CourseCategoryItem >) categories;
        this.activity = activity;
    }

    @NonNull
    @Override
    public CourseCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        return new CourseCategoryViewHolder(
                LayoutInflaterHelper.inflate(parent, R.layout.horizontal_home_course_category_item, parent, false,
                        "inflate(...)")
        );
    }

    /**
     * Looks up the three child views by id and stops at the first one missing. Because id always
     * holds the id being sought, the exception names that view. For example, if the thumbnail is
     * present and the title is absent, the message names the title id.
     */
    public final class CourseCategoryViewHolder extends RecyclerView.ViewHolder {
        public final CourseCardBinding3 binding;

        public CourseCategoryViewHolder(View view) {
            super(view);
            // The root view must be a CardView, and it is passed as the first two binding
            // arguments; any other root type throws ClassCastException.
            CardView card = (CardView) view;
            int id = R.id.thumbnail;
            ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
            if (thumbnail != null) {
                id = com.razorpay.R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                if (title != null) {
                    id = R.id.viewButton;
                    Button viewButton = (Button) ViewBindings.findChildViewById(view, R.id.viewButton);
                    if (viewButton != null) {
                        this.binding = new CourseCardBinding3(card, card, thumbnail, title, viewButton, 0);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull CourseCategoryViewHolder holder, int position) {
        CourseCategoryItem data = this.categories.get(position);

        CourseCardBinding3 binding = holder.binding;

        binding.titleText.setText(data.getExamCategory());
        // A TextView with marquee ellipsizing scrolls only while selected; without this, a long
        // category name would stay cut off.
        binding.titleText.setSelected(true);
        AppUtils.loadImage(activity, binding.imageView, data.getLogo());

        // The card listener gets only the binding, while the button listener gets this adapter and
        // the bound category.
        binding.cardB.setOnClickListener(new MultiActionClickListener(binding,22));
        binding.button.setOnClickListener(new ClickDispatcher2(this, data,25));
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }
}
