/*
 * Shows a grid of courses and folders in a RecyclerView, with null entries in items acting as
 * loading rows. getItemViewType sorts each entry into one of three view types. onCreateViewHolder
 * inflates the matching layout and wraps it in a holder that finds its child views once.
 * onBindViewHolder then fills those views from the CourseModel and attaches click handlers that
 * receive the adapter and the row's model. All three steps read the public items list by position,
 * so it should only change together with the usual RecyclerView notify calls.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseModel;
import com.edudrive.exampur.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import app.alerts.AppConfig;
import app.util.AppUtils;
import app.binding.LoadingItemBinding;
import app.binding.MultiLayoutBinding;
import app.binding.OptionItemBinding;
import helpers.LayoutInflaterHelper;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class CourseAdapter7 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list of CourseModel entries or null. A null entry is drawn as a loading row and still
     * counts toward getItemCount.
     */
    public ArrayList items;
    /**
     * View type for null entries. Folder rows use 0, which is the fall-through branch in
     * onCreateViewHolder.
     */
    public final int loadingViewType = -1;
    public final int courseViewType = 1;
    public final CourseActionListener listener;
    /**
     * Read from AppConfig once in the constructor, so every row bound later uses that value even
     * if the setting changes afterwards.
     */
    public final boolean showExpiry;

    public CourseAdapter7(CourseActionListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.items = new ArrayList();
        this.showExpiry = AppConfig.isExpiryDateEnabled();
    }

    @Override
    public int getItemViewType(int position) {
        CourseModel item = (CourseModel) this.items.get(position);
        // A null entry is tested before getType is called, so loading placeholders never reach the
        // type check.
        if (item == null) {
            return loadingViewType;
        }
        String type = item.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        // Locale.ROOT keeps the lowercasing the same whatever the device language is.
        String lowerType = type.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerType, "toLowerCase(...)");
        // Example: type "Folder" lowercases to "folder" and returns 0, "Course" or any other type
        // returns 1, and a null entry has already returned -1.
        if (Intrinsics.areEqual(lowerType, "folder")) {
            return 0;
        }
        return courseViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class, not on the view type. Loading rows carry no data, so
        // their branch sets nothing.
        if (holder instanceof CourseAdapter7.FolderViewHolder) {
            CourseAdapter7.FolderViewHolder viewHolder = (CourseAdapter7.FolderViewHolder) holder;
            Object item = this.items.get(position);
            // Folder and course holders are only created for non-null entries, so this check
            // throws only if items changed after the view type was read.
            Intrinsics.checkNotNull(item);
            CourseModel item2 = (CourseModel) item;
            OptionItemBinding binding = viewHolder.binding;
            binding.valueText.setText(item2.getCourseName());
            com.bumptech.glide.Glide.with(binding.getRoot())
                    .load(item2.getCourseThumbnail())
                    .into(binding.tickIcon);
            // A new handler is built on every bind with this row's model, so a recycled view
            // always acts on its current item.
            binding.getRoot().setOnClickListener(new app.listeners.ClickDispatcher2(this, item2, 20));
        } else if (holder instanceof CourseAdapter7.CourseViewHolder) {
            CourseAdapter7.CourseViewHolder viewHolder2 = (CourseAdapter7.CourseViewHolder) holder;
            Object item3 = this.items.get(position);
            Intrinsics.checkNotNull(item3);
            CourseModel item4 = (CourseModel) item3;
            MultiLayoutBinding binding2 = viewHolder2.binding;
            ((TextView) binding2.listView).setText(item4.getCourseName());
            // Next, the expiry view is shown (0 is View.VISIBLE) only when expiry display is on
            // and the model has an expiry date; otherwise it is hidden (8 is View.GONE). The same
            // test guards setting its text, so a hidden view may keep older text that is never
            // seen.
            AppUtils.loadImage(binding2.getLinearRoot().getContext(), (ImageView) binding2.pickerView, item4.getCourseThumbnail());
            ((TextView) binding2.actionView).setVisibility((this.showExpiry && !AppUtils.isNullOrEmpty(item4.getExpiryDate())) ? 0 : 8);
            TextView m = (TextView) binding2.actionView;
            String expiryDate = item4.getExpiryDate();
            if (this.showExpiry && !AppUtils.isNullOrEmpty(expiryDate)) {
            Intrinsics.checkNotNullExpressionValue(expiryDate, "getExpiryDate(...)");
            // A date that AppUtils.isTwoYearsAgo accepts shows "Validity till exam". Any other
            // date is passed through formatShortDate and put into "Expiry Date: %s". Arrays.copyOf
            // only builds the one-element argument array for format.
            String str = AppUtils.isTwoYearsAgo(expiryDate) ? "Validity till exam" : String.format("Expiry Date: %s", Arrays.copyOf(new Object[]{AppUtils.formatShortDate(expiryDate)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, "format(...)");
            m.setText(str);
            }
            // With a discount, the MRP view is shown with the formatted MRP, and flag bit 16 is
            // ORed into its existing paint flags; without one the MRP view is hidden. After this,
            // the price view always gets pickPrice(price, priceWithoutGst, false) formatted as
            // rupees.
            if (AppUtils.hasDiscount(item4)) {
                ((TextView) binding2.titleView).setVisibility(View.VISIBLE);
                ((TextView) binding2.titleView).setText(AppUtils.formatRupeeString(item4.getMrp()));
                ((TextView) binding2.titleView).setPaintFlags(((TextView) binding2.titleView).getPaintFlags() | 16);
            } else {
                ((TextView) binding2.titleView).setVisibility(View.GONE);
            }
            ((TextView) binding2.contentView).setText(AppUtils.formatRupeeString(AppUtils.pickPrice(item4.getPrice(), item4.getPriceWithoutGst(), false)));
            // The whole row is clickable. Its handler is rebuilt on each bind with this row's
            // model and the adapter.
            binding2.getLinearRoot().setOnClickListener(new com.amplifyframework.devmenu.b_2(item4, this, 27));
        } else if (holder instanceof CourseAdapter7.LoadingViewHolder) {
            CourseAdapter7.LoadingViewHolder viewHolder3 = (CourseAdapter7.LoadingViewHolder) holder;
        }
    }

    /**
     * Only 1 and -1 are matched. Every other value, including the folder type 0, falls through to
     * the folder layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == courseViewType) {
            return new CourseAdapter7.CourseViewHolder(
                    LayoutInflaterHelper.inflate(parent, R.layout.grid_folder_course_item_layout, parent, false, "inflate(...)")
            );
        } else if (viewType == loadingViewType) {
            return new CourseAdapter7.LoadingViewHolder(
                    LayoutInflaterHelper.inflate(parent, R.layout.item_loading, parent, false, "inflate(...)")
            );
        } else {
            return new CourseAdapter7.FolderViewHolder(
                    LayoutInflaterHelper.inflate(parent, R.layout.grid_folder_item_layout, parent, false, "inflate(...)")
            );
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Callbacks the hosting screen supplies. The adapter keeps the listener, and the click objects
     * created in onBindViewHolder receive the adapter itself.
     */
    public interface CourseActionListener {
        void onCourseSelected(CourseModel course);

        void onDetailsClick(CourseModel course);

        void onBuyClick(CourseModel course);

        void onFreeCourseClick(CourseModel course);

        void onPaidCourseClick(CourseModel course);
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final OptionItemBinding binding;

        /**
         * Looks up the thumbnail first and then the title. viewId always holds the ID being
         * searched for, so the exception names the first view that is missing. For example, if the
         * thumbnail is found but the title is not, the message names the title ID. The root view
         * must be a LinearLayout for the cast to hold.
         */
        public FolderViewHolder(View itemView) {
            super(itemView);
            int viewId = R.id.thumbnail;
            ImageView thumbnailView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.thumbnail);
            if (thumbnailView != null) {
                viewId = com.razorpay.R.id.title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.title);
                if (titleView != null) {
                    this.binding = new OptionItemBinding((LinearLayout) itemView, thumbnailView, titleView, 0);
                    return;
                }
            }
            String resourceName = itemView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final MultiLayoutBinding binding;

        /**
         * Checks mrp, price, thumbnail, title and validity in that order, and each is looked up
         * only if all earlier ones were found. If price is missing, viewId is still R.id.price
         * when the loop stops, and the exception below names it.
         */
        public CourseViewHolder(View itemView) {
            super(itemView);
            int viewId = R.id.mrp;
            TextView mrpView = (TextView) ViewBindings.findChildViewById(itemView, R.id.mrp);
            if (mrpView != null) {
                viewId = R.id.price;
                TextView priceView = (TextView) ViewBindings.findChildViewById(itemView, R.id.price);
                if (priceView != null) {
                    viewId = R.id.thumbnail;
                    ImageView thumbnailView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.thumbnail);
                    if (thumbnailView != null) {
                        viewId = com.razorpay.R.id.title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.title);
                        if (titleView != null) {
                            viewId = R.id.validity;
                            TextView validityView = (TextView) ViewBindings.findChildViewById(itemView, R.id.validity);
                            if (validityView != null) {
                                // Built once per holder, so onBindViewHolder reads cached views
                                // instead of searching the view tree on every bind.
                                this.binding = new MultiLayoutBinding((LinearLayout) itemView, mrpView, (View) priceView, (View) thumbnailView, (View) titleView, (Object) validityView, 12);
                                return;
                            }
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Passes the view to LoadingItemBinding.bind and keeps no result, because onBindViewHolder
         * sets nothing on loading rows.
         */
        public LoadingViewHolder(View itemView) {
            super(itemView);
            LoadingItemBinding.bind(itemView);
        }
    }
}
