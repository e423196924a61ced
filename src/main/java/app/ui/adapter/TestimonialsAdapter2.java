/*
 * Shows testimonials as cards with a round photo, a name, the testimonial text and a star rating.
 * setTestimonials replaces the whole list with a mutable copy and redraws every row. Each holder
 * resolves seven child views once. Binding then writes to them through StockItemBinding fields,
 * whose casts show which kind of view each field holds.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView;
import app.binding.StockItemBinding;
import com.tornevo.core.model.TestimonialsDataModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;
import com.mikhaellopez.circularimageview.CircularImageView;
import helpers.LayoutInflaterHelper;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

public final class TestimonialsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so no rows appear until setTestimonials runs.
     */
    public List<TestimonialsDataModel> testimonials = new ArrayList<>();

    public void setTestimonials(@NonNull List<TestimonialsDataModel> testimonials) {
        // toMutableList builds a new list, so later changes to the caller's list do not reach the
        // adapter.
        this.testimonials = CollectionsKt.toMutableList(testimonials);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TestimonialViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.testimonial_item_layout, parent, false, "inflate(...)"));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The rating string is parsed with Float.parseFloat below, so "4.5" passes 4.5 to
        // setRating. A null rating throws NullPointerException, and a non-numeric one throws
        // NumberFormatException.
        TestimonialsDataModel model = testimonials.get(position);

        // The cast always holds, because onCreateViewHolder only creates TestimonialViewHolder
        // instances. container is cast to the circular image, title and stockPrice receive the
        // name and the testimonial text, and upOrDownTitle is the rating bar.
        StockItemBinding binding = ((TestimonialViewHolder) holder).binding;

        // A photo is loaded in both branches, using ic_default_user when the url is empty, so a
        // recycled card always gets a new image request.
        if (!AppUtils.isNullOrEmpty(model.getImage())) {
            Glide.with(binding.getCardRoot().getContext())
                    .load(model.getImage())
                    .into((CircularImageView) binding.container);
        }else {
            Glide.with(binding.getCardRoot().getContext())
                    .load(R.drawable.ic_default_user)
                    .into((CircularImageView) binding.container);
        }
        ((TextView) binding.title).setText(model.getName());
        ((TextView) binding.stockPrice).setText(model.getTestimonial());
        ((RatingBar) binding.upOrDownTitle).setRating(Float.parseFloat(model.getRating()));

        // The click listener receives the binding and the bound model.
        binding.getCardRoot().setOnClickListener(new ItemClickListener(binding, model,26));


    }

    @Override
    public int getItemCount() {
        return testimonials.size();
    }

    public final class TestimonialViewHolder extends RecyclerView.ViewHolder {
        public final StockItemBinding binding;

        /**
         * Looks up seven views in order, from image to upper_quote. id always holds the lookup in
         * progress, so the view named in the exception is the first one missing. The root must be
         * a CardView, or the cast throws.
         */
        public TestimonialViewHolder(View itemView) {
            super(itemView);
            int id = com.razorpay.R.id.image;
            CircularImageView image = (CircularImageView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.image);
            if (image != null) {
                id = R.id.lower_quote;
                ImageView lowerQuote = (ImageView) ViewBindings.findChildViewById(itemView, R.id.lower_quote);
                if (lowerQuote != null) {
                    id = R.id.name;
                    TextView name = (TextView) ViewBindings.findChildViewById(itemView, R.id.name);
                    if (name != null) {
                        id = R.id.rating;
                        RatingBar rating = (RatingBar) ViewBindings.findChildViewById(itemView, R.id.rating);
                        if (rating != null) {
                            id = R.id.testimonial;
                            TextView testimonial = (TextView) ViewBindings.findChildViewById(itemView, R.id.testimonial);
                            if (testimonial != null) {
                                id = R.id.top_layout;
                                FrameLayout topLayout = (FrameLayout) ViewBindings.findChildViewById(itemView, R.id.top_layout);
                                if (topLayout != null) {
                                    id = R.id.upper_quote;
                                    ImageView upperQuote = (ImageView) ViewBindings.findChildViewById(itemView, R.id.upper_quote);
                                    if (upperQuote != null) {
                                        binding = new StockItemBinding((CardView) itemView, image, lowerQuote, name, rating, testimonial, topLayout, upperQuote);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the stored id into its full resource name for the exception
            // message.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
