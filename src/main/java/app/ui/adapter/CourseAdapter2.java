/*
 * Shows course cards in a RecyclerView and sends taps on each card's button to a
 * CourseActionListener. setCourses replaces the backing list and redraws every row.
 * onCreateViewHolder inflates a card whose child views the holder looks up once, and
 * onBindViewHolder fills them from the CourseModel at that position. Items whose type is "folder"
 * in any letter case get no price row, and their button calls onCourseSelected directly. Every
 * other item shows price, discount and new-batch badge, and its tap goes to a ClickDispatcher2
 * built with this adapter and the model.
 */
package app.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FolderCoursesBinding;
import app.listeners.ClickDispatcher2;
import app.util.AppUtils;
import kotlin.collections.CollectionsKt;
import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;
import helpers.LayoutInflaterHelper;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class CourseAdapter2 extends RecyclerView.Adapter {

    public final CourseActionListener listener;
    /**
     * Raw list that onBindViewHolder reads by position and getItemCount sizes. It starts empty, so
     * the adapter shows zero rows until setCourses runs.
     */
    public ArrayList courses;

    /**
     * Of these two methods, only onCourseSelected is called in this file, from the folder branch
     * of onBindViewHolder.
     */
    public interface CourseActionListener {
        void onCoursePurchase(CourseModel courseModel);

        void onCourseSelected(CourseModel courseModel);
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final FolderCoursesBinding binding;

        /**
         * Looks up each required child in a fixed order and updates id before every lookup, so
         * when a lookup returns null, id still holds the view that was missing. For example, if
         * the price view is absent, the exception names R.id.price and the views after it are
         * never looked up.
         */
        public CourseViewHolder(View itemView) {
            super(itemView);
            int id = R.id.discount_range;
            TextView discountRange = (TextView) ViewBindings.findChildViewById(itemView, R.id.discount_range);
            if (discountRange != null) {
                id = com.razorpay.R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.image);
                if (image != null) {
                    id = R.id.mrp;
                    TextView mrp = (TextView) ViewBindings.findChildViewById(itemView, R.id.mrp);
                    if (mrp != null) {
                        id = R.id.new_batch_tag;
                        ImageView newBatchTag = (ImageView) ViewBindings.findChildViewById(itemView, R.id.new_batch_tag);
                        if (newBatchTag != null) {
                            id = R.id.price;
                            TextView price = (TextView) ViewBindings.findChildViewById(itemView, R.id.price);
                            if (price != null) {
                                id = R.id.price_layout;
                                LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.price_layout);
                                if (priceLayout != null) {
                                    id = com.razorpay.R.id.title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.title);
                                    if (title != null) {
                                        id = R.id.view;
                                        Button viewButton = (Button) ViewBindings.findChildViewById(itemView, R.id.view);
                                        if (viewButton != null) {
                                            // Reached only when all eight children exist; the root
                                            // itself must be a CardView or the cast throws.
                                            binding = new FolderCoursesBinding((CardView) itemView, discountRange, image, mrp,
                                                    newBatchTag, price, priceLayout, title, viewButton);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only reached when a child is missing; getResourceName turns the failing id into its
            // full resource name for the message.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public CourseAdapter2(CourseActionListener listener) {
        // A null listener fails here with a NullPointerException naming "listener".
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.courses = new ArrayList();
    }

    public final void setCourses(List<? extends CourseModel> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // toMutableList copies the given elements into a new list, so later changes to the
        // caller's list do not reach the adapter until setCourses is called again.
        this.courses = (ArrayList) CollectionsKt.toMutableList(data);
        // Redraws every row, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view =
            LayoutInflaterHelper.inflate(
                parent,
                R.layout.featured_folder_level_course_item_layout,
                parent,
                false,
                "inflate(...)");
        return new CourseViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseModel model = (CourseModel) this.courses.get(position);
        FolderCoursesBinding binding = ((CourseViewHolder) holder).binding;

        AppUtils.loadImage(
            ((CardView) binding.card).getContext(),
            (ImageView) binding.image,
            model.getCourseThumbnail());
        ((TextView) binding.title).setText(model.getCourseName());

        String type = model.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        // Lowercasing with Locale.ROOT makes "Folder" and "FOLDER" both match "folder" whatever
        // the device language; a null type has already thrown at the check above.
        String lowerCase = type.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");

        if (!Intrinsics.areEqual(lowerCase, "folder")) {
            // Hides the price row when the price string is exactly "-3" or "-10", or when isPaid
            // is "1"; other values show it.
            if (Intrinsics.areEqual("-3", model.getPrice())
                || Intrinsics.areEqual("-10", model.getPrice())
                || Intrinsics.areEqual("1", model.getIsPaid())) {
                binding.priceLayout.setVisibility(View.GONE);
            } else {
                binding.priceLayout.setVisibility(View.VISIBLE);
            }

            // When a discount applies, the old price is shown struck through, next to the discount
            // text computed from mrp and price; otherwise both views are hidden.
            if (AppUtils.hasDiscount(model)) {
                ((TextView) binding.mrp).setVisibility(View.VISIBLE);
                ((TextView) binding.discountRange).setVisibility(View.VISIBLE);
                ((TextView) binding.mrp).setText(AppUtils.formatRupeeString(model.getMrp()));

                TextView mrpView = (TextView) binding.mrp;
                // OR-ing keeps the view's existing paint flags and adds strike-through on top.
                mrpView.setPaintFlags(mrpView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                ((TextView) binding.discountRange).setText(
                    AppUtils.getDiscountPercent(model.getMrp(), model.getPrice()));
            } else {
                ((TextView) binding.mrp).setVisibility(View.GONE);
                ((TextView) binding.discountRange).setVisibility(View.GONE);
            }

            String price =
                AppUtils.pickPrice(model.getPrice(), model.getPriceWithoutGst(), false);
            ((TextView) binding.price).setText(AppUtils.formatRupeeString(price));

            // parseInt needs a whole-number string: "0" or "-3" hides the row and "499" shows it,
            // while a value such as "499.00" or null throws NumberFormatException before the badge
            // and button are bound.
            if (Integer.parseInt(model.getPrice()) <= 0) {
                binding.priceLayout.setVisibility(View.GONE);
            } else {
                binding.priceLayout.setVisibility(View.VISIBLE);
            }

            // The badge shows only when the gif flag is exactly "1"; null, empty or any other
            // value hides it, so a recycled row does not keep a badge from an earlier item.
            if (!AppUtils.isNullOrEmpty(model.getGifdisplay())) {
                if (model.getGifdisplay().equals("1")) {
                    // Glide loads the local drawable as an animated GIF into the badge view, using
                    // the card's context.
                    Glide.with(((CardView) binding.card).getContext())
                        .asGif()
                        .load(R.drawable.newbatch)
                        .into((ImageView) binding.newBatchTag);
                    ((ImageView) binding.newBatchTag).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView) binding.newBatchTag).setVisibility(View.GONE);
                }
            } else {
                ((ImageView) binding.newBatchTag).setVisibility(View.GONE);
            }

            ((Button) binding.viewButton).setOnClickListener(
                new ClickDispatcher2(this, model, 18));
        } else {
            // Folder rows skip the price, discount and badge setup, and their button calls
            // onCourseSelected with the bound model.
            binding.priceLayout.setVisibility(View.GONE);
            ((Button) binding.viewButton).setOnClickListener(v -> listener.onCourseSelected(model));
        }
    }

    @Override
    public final int getItemCount() {
        return this.courses.size();
    }
}
