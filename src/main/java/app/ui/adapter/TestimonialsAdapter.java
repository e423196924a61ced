/*
 * Shows testimonials as rows with photo, name, text and star rating. An AsyncListDiffer holds the
 * list and drives item updates. Its diff callback comes from a lazily created
 * TestimonialDiffCallback built by the shared factory function. Each view holder checks its seven
 * required child views at construction and throws, naming the first missing one.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SubjectLayoutBinding;
import app.util.AppUtils;
import com.tornevo.core.model.TestimonialsDataModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;
import com.mikhaellopez.circularimageview.CircularImageView;
import helpers.LayoutInflaterHelper;
import androidx.viewbinding.ViewBindings;

public final class TestimonialsAdapter extends RecyclerView.Adapter {
    /**
     * Lazy wrapper whose value is a new TestimonialDiffCallback from the factory. It is created
     * once, on the first getValue call.
     */
    public final kotlin.Lazy lazyModel = (kotlin.Lazy) kotlin.LazyKt.lazy(TestimonialsAdapterFactory.instance);
    public final AsyncListDiffer<TestimonialsDataModel> differ;

    public TestimonialsAdapter() {
        kotlin.Lazy lazy = lazyModel;
        // Field initializers run before this body, so lazyModel already exists. getValue here
        // forces creation of the callback. The differ reports list changes to this adapter.
        this.differ = new AsyncListDiffer<>(this, (TestimonialDiffCallback) lazy.getValue());
    }

    @Override
    public int getItemCount() {
        // Count and bound items both come from the differ's current list, so they always describe
        // the same list.
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestimonialsAdapter.TestimonialViewHolder holder1 = (TestimonialsAdapter.TestimonialViewHolder) holder;
        TestimonialsDataModel item = differ.getCurrentList().get(position);
        SubjectLayoutBinding b = holder1.binding;
        // A null or empty image URL falls back to the bundled default user drawable.
        if (!AppUtils.isNullOrEmpty(item.getImage())) {
            Glide.with(b.getLinearLayout().getContext()).load(item.getImage()).into((CircularImageView) b.titleView);
        }else {
            Glide.with(b.getLinearLayout().getContext()).load(R.drawable.ic_default_user).into((CircularImageView) b.titleView);
        }
        // The binding's generic fields hold the name text, the testimonial text and the rating
        // bar, so each is cast to its view type.
        TextView name = (TextView) b.extraView;
        name.setText(item.getName());
        TextView testimonial = (TextView) b.headerView;
        testimonial.setText(item.getTestimonial());
        RatingBar rate = (RatingBar) b.footerView;
        // Float.parseFloat turns "4.5" into 4.5 stars. A null rating throws NullPointerException,
        // and non-numeric text throws NumberFormatException.
        rate.setRating(Float.parseFloat(item.getRating()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, as RecyclerView adds the item view itself.
        TestimonialsAdapter.TestimonialViewHolder holder = new TestimonialsAdapter.TestimonialViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.approved_testimonial_item_layout, parent, false,
                "inflate(...)"));
        return holder;
    }

    public final class TestimonialViewHolder extends RecyclerView.ViewHolder {
        public final SubjectLayoutBinding binding;

        /**
         * Seven nested lookups run in order: image, lower quote, name, rating, testimonial, top
         * layout and upper quote. id is updated before each lookup, so the thrown message names
         * the first view that is missing.
         */
        public TestimonialViewHolder(View view) {
            super(view);
            // The image id is taken from com.razorpay.R, not the app's own R.
            int id = com.razorpay.R.id.image;
            CircularImageView circularImageView = ((CircularImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image));
            if (circularImageView != null) {
                id = R.id.lower_quote;
                ImageView imageView2 = ((ImageView) ViewBindings.findChildViewById(view, R.id.lower_quote));
                if (imageView2 != null) {
                    id = R.id.name;
                    TextView textView = ((TextView) ViewBindings.findChildViewById(view, R.id.name));
                    if (textView != null) {
                        id = R.id.rating;
                        RatingBar ratingBar = ((RatingBar) ViewBindings.findChildViewById(view, R.id.rating));
                        if (ratingBar != null) {
                            id = R.id.testimonial;
                            TextView testimonial = ((TextView) ViewBindings.findChildViewById(view, R.id.testimonial));
                            if (testimonial != null) {
                                id = R.id.top_layout;
                                RelativeLayout relativeLayout = ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.top_layout));
                                if (relativeLayout != null) {
                                    id = R.id.upper_quote;
                                    ImageView imageView3 = ((ImageView) ViewBindings.findChildViewById(view, R.id.upper_quote));
                                    if (imageView3 != null) {
                                        // The binding is built only after all seven views are
                                        // found.
                                        binding = new SubjectLayoutBinding((LinearLayout) view, circularImageView, imageView2, textView, ratingBar, testimonial, relativeLayout, imageView3, 9);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Converts the id of the failed lookup to its resource name for the
            // NullPointerException message.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
