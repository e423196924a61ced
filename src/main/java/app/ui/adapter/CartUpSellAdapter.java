/*
 * Shows a course's up-sell items as checkable rows in a RecyclerView. The rows come from an
 * AsyncListDiffer that compares items with UpSellDiffCallback, so both the row count and each
 * bound item are read from its current list. Whether cartItems is empty decides the layout made in
 * onCreateViewHolder and also the holder class that onBindViewHolder casts to, so that answer must
 * stay the same between creation and binding. Each row shows a title, an image, the discounted
 * price and the struck-through full price, plus a checkbox. The checkbox is ticked when cartItems
 * holds the item's id, and its changes go to a CourseUpSellCheckListener built with this adapter
 * and the item.
 */
package app.ui.adapter;

import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TestScreenBinding;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;
import helpers.LayoutInflaterHelper;
import app.support.CoreUtils;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

import java.util.Map;

public final class CartUpSellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Not read inside this class; it is public so code holding the adapter can reach it.
     */
    public final CourseModel course;
    /**
     * Keyed by up-sell id. The caller's map is stored by reference and not copied, so later
     * changes to it show on the next bind. A key being present ticks that item's checkbox, and the
     * map being empty picks the row layout.
     */
    public final Map<String, String> cartItems;
    /**
     * Owns the displayed list. It computes diffs off the main thread and posts the updates to this
     * adapter; every count and bind reads its getCurrentList().
     */
    public final AsyncListDiffer<CourseUpSellModel> differ;
    /**
     * Target for checked-state callbacks; no method in this class calls it directly.
     */
    public final UpSellListener listener;

    public interface UpSellListener {
        /**
         * Reports one up-sell's new checked state together with a course.
         */
        void onItemChecked(CourseUpSellModel upSellModel, boolean isChecked, CourseModel course);
    }

    /**
     * The differ starts with an empty current list, so getItemCount returns 0 until a list is
     * submitted to it.
     */
    public CartUpSellAdapter(UpSellListener listener, CourseModel course, Map<String, String> selectedItems) {
        this.listener = listener;
        this.course = course;
        this.cartItems = selectedItems;
        new ArrayMap<>();
        differ = new AsyncListDiffer<>(this, new UpSellDiffCallback());
    }

    @Override
    public int getItemCount() {
        // Counts the differ's current list, the same list bind indexes into, so the count and the
        // positions always agree.
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes the same current list that getItemCount measures.
        CourseUpSellModel courseUpSellModel = differ.getCurrentList().get(position);
        // Must give the same answer as in onCreateViewHolder. An empty map means the holder is an
        // UpSellItemViewHolder and a non-empty one means a CartItemViewHolder; a mismatch throws
        // ClassCastException.
        if (AppUtils.isMapEmpty(cartItems)) {
            ((UpSellItemViewHolder) holder).bind(courseUpSellModel);
        } else {
            ((CartItemViewHolder) holder).bind(courseUpSellModel);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every holder made while the map keeps the same emptiness gets
        // the same layout. Example: an empty cartItems gives upsell_item_layout rows, while a
        // cartItems with one key gives cart_item_layout rows.
        if (AppUtils.isMapEmpty(cartItems)) {
            return new UpSellItemViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.upsell_item_layout, parent, false, "inflate(...)"));
        } else {
            return new CartItemViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.cart_item_layout, parent, false, "inflate(...)"));
        }
    }

    /**
     * Holder for upsell_item_layout, whose root view must be a RelativeLayout or the cast in the
     * constructor throws.
     */
    public final class UpSellItemViewHolder extends RecyclerView.ViewHolder {
        public final TestScreenBinding binding;

        public UpSellItemViewHolder(View view) {
            super(view);
            // id always holds the last id looked up, so when a lookup returns null the chain stops
            // and the exception below names that view. Example: if discount_price is absent, the
            // message names discount_price.
            int id = R.id.check_box;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
            if (checkBox != null) {
                id = R.id.discount_price;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = com.razorpay.R.id.image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.price;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = com.razorpay.R.id.title;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                // All five children were found, and the return skips the throw.
                                this.binding = new TestScreenBinding((RelativeLayout) view, checkBox, textView, imageView, textView2, textView3);
                                return;
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        /**
         * Writes the title to container, loads the image into bottomBar, and puts the discount
         * price in header and the full price in content. Each price is shown as "₹ " followed by
         * its value, so a price of 999 shows "₹ 999".
         */
        public void bind(CourseUpSellModel courseUpSellModel) {
            TestScreenBinding testScreenBinding = this.binding;
            ((TextView) testScreenBinding.container).setText(courseUpSellModel.getTitle());
            // Glide loads the image with the row's context. Next, the strike-through paint flag
            // (16) is OR-ed onto the full price. The checkbox listener is then cleared before
            // setChecked, so restoring a recycled row's state does not fire a toggle. Only after
            // that is a new listener set for this item.
            Glide.with(testScreenBinding.getRelativeLayout().getContext()).load(courseUpSellModel.getImage()).into((ImageView) testScreenBinding.bottomBar);
            ((TextView) testScreenBinding.header).setText(CoreUtils.newBuilder("₹ ").append(courseUpSellModel.getDiscountPrice()).toString());
            ((TextView) testScreenBinding.content).setText(CoreUtils.newBuilder("₹ ").append(courseUpSellModel.getPrice()).toString());
            ((TextView) testScreenBinding.content).setPaintFlags(((TextView) testScreenBinding.content).getPaintFlags() | 16);
            ((CheckBox) testScreenBinding.root).setOnCheckedChangeListener(null);
            ((CheckBox) testScreenBinding.root).setChecked(cartItems.containsKey(courseUpSellModel.getId()));
            ((CheckBox) testScreenBinding.root).setOnCheckedChangeListener(new CourseUpSellCheckListener(CartUpSellAdapter.this, courseUpSellModel));
        }
    }

    /**
     * Same lookups as UpSellItemViewHolder, but for cart_item_layout, whose root must be a
     * CardView.
     */
    public final class CartItemViewHolder extends RecyclerView.ViewHolder  {
        public final TestScreenBinding binding;

        public CartItemViewHolder(View view) {
            super(view);
            int id = R.id.check_box;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
            if (checkBox != null) {
                id = R.id.discount_price;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = com.razorpay.R.id.image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.price;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = com.razorpay.R.id.title;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                this.binding = new TestScreenBinding((CardView) view, checkBox, textView, imageView, textView2, textView3);
                                return;
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        /**
         * Same steps as UpSellItemViewHolder.bind, except that the full price goes to footer and
         * the checkbox is content.
         */
        public void bind(CourseUpSellModel courseUpSellModel) {
            TestScreenBinding testCourseBinding = this.binding;
            ((TextView) testCourseBinding.container).setText(courseUpSellModel.getTitle());
            // The context comes from getCardView(), which matches the CardView root this holder
            // was built with.
            Glide.with(testCourseBinding.getCardView().getContext()).load(courseUpSellModel.getImage()).into((ImageView) testCourseBinding.bottomBar);
            ((TextView) testCourseBinding.header).setText(CoreUtils.newBuilder("₹ ").append(courseUpSellModel.getDiscountPrice()).toString());
            ((TextView) testCourseBinding.footer).setText(CoreUtils.newBuilder("₹ ").append(courseUpSellModel.getPrice()).toString());
            ((TextView) testCourseBinding.footer).setPaintFlags(((TextView) testCourseBinding.footer).getPaintFlags() | 16);
            ((CheckBox) testCourseBinding.content).setOnCheckedChangeListener(null);
            ((CheckBox) testCourseBinding.content).setChecked(cartItems.containsKey(courseUpSellModel.getId()));
            ((CheckBox) testCourseBinding.content).setOnCheckedChangeListener(new CourseUpSellCheckListener(CartUpSellAdapter.this, courseUpSellModel));
        }
    }
}
