/*
 * Lists folders and courses together in one RecyclerView and picks a layout for each item from the
 * model's type string. getItemViewType returns 0 when the type is "folder" in any letter case and
 * courseViewType (1) otherwise. onCreateViewHolder maps 0 to a folder row and any other value to a
 * course card, and onBindViewHolder then branches on the holder's class. Course cards work out the
 * price, the discount, the purchase buttons and a new-batch tag from the model's string fields.
 * Each button hands the model to a listener object that wraps this adapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AppConfig;
import app.binding.CourseCardBinding2;
import app.binding.TestScreenBinding;
import app.callbacks.BaseView;
import app.callbacks.DynamicLinkView;
import app.listeners.ClickHandler;
import app.util.AppUtils;
import views.ViewInflater;

import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FolderListener listener;
    public final DynamicLinkView dynamicLinkListener;
    /**
     * View type for every item that is not a folder; folders use 0, so the two values must differ
     * or both would get the same layout.
     */
    public final int courseViewType;
    /**
     * Raw list that starts empty; getItemViewType and onBindViewHolder cast each element to
     * CourseModel, so any other element type throws ClassCastException.
     */
    public ArrayList items;
    /**
     * Both flags are read from AppConfig once, in the constructor, so a config change after that
     * does not reach an existing adapter.
     */
    public final boolean showShareButton;
    public final boolean showDownloadButton;

    public FolderAdapter(FolderListener folderListener, DynamicLinkView dynamicLinkView) {
        Intrinsics.checkNotNullParameter(folderListener, "listener");
        Intrinsics.checkNotNullParameter(dynamicLinkView, "dynamicLinkListener");
        this.listener = folderListener;
        this.dynamicLinkListener = dynamicLinkView;
        this.courseViewType = 1;
        this.items = new ArrayList();
        this.showShareButton = AppConfig.isCourseDynamicLinkSharing();
        this.showDownloadButton = AppConfig.isViewCourseIfNotPurchased();
    }

    @Override
    public final int getItemViewType(int position) {
        // A null type fails the Kotlin non-null check with a NullPointerException before any
        // comparison.
        String type = ((CourseModel) this.items.get(position)).getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        // Locale.ROOT keeps the lower-casing independent of the device language, so "Folder" and
        // "FOLDER" both match "folder".
        String typeLower = type.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(typeLower, "toLowerCase(...)");
        return Intrinsics.areEqual(typeLower, "folder") ? 0 : this.courseViewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the position, decides which binding is filled, and it matches
        // the choice made in onCreateViewHolder.
        if (holder instanceof FolderViewHolder) {
            FolderViewHolder folderHolder = (FolderViewHolder) holder;
            CourseModel item = (CourseModel) this.items.get(position);
            TestScreenBinding binding = folderHolder.binding;
            Context context = binding.getLinearLayout().getContext();
            // The folder row gives the binding's fields other roles: bottomBar shows the
            // thumbnail, footer the name, and container carries the action with code 3. The image
            // and the whole row forward their clicks through wrappers built on the binding.
            AppUtils.loadImage(context, (ImageView) binding.bottomBar, item.getCourseThumbnail());
            ((TextView) binding.footer).setText(item.getCourseName());
            ((TextView) binding.container).setOnClickListener(new CourseActionListener3(this, item, 3));
            ((ImageView) binding.bottomBar).setOnClickListener(new ProxyClickListener(binding, 1));
            binding.getLinearLayout().setOnClickListener(new HolderClickListener(binding, 1));
        } else if (holder instanceof CourseViewHolder) {
            CourseViewHolder courseHolder = (CourseViewHolder) holder;
            CourseModel item = (CourseModel) this.items.get(position);
            CourseCardBinding2 binding = courseHolder.binding;
            ((TextView) binding.installmentButton).setText(item.getCourseName());
            Context context = ((CardView) binding.root).getContext();
            AppUtils.loadImage(context, binding.imageView, item.getCourseThumbnail());
            // A price of "-3" or "-10", or isPaid "1", hides the price block here. The
            // Integer.parseInt check below always sets this visibility again, so that check and
            // the purchased branch decide the final state.
            if (Intrinsics.areEqual("-3", item.getPrice()) ||
                Intrinsics.areEqual("-10", item.getPrice()) ||
                Intrinsics.areEqual("1", item.getIsPaid())) {
                binding.priceLayout.setVisibility(View.GONE);
            } else {
                binding.priceLayout.setVisibility(View.VISIBLE);
            }
            // With a discount, the MRP is shown as a rupee string with strike-through next to the
            // percentage from getDiscountPercent; without one, both views are hidden.
            if (AppUtils.hasDiscount(item)) {
                ((TextView) binding.mrpView).setVisibility(View.VISIBLE);
                ((TextView) binding.discountRange).setVisibility(View.VISIBLE);
                ((TextView) binding.mrpView).setText(AppUtils.formatRupeeString(item.getMrp()));
                TextView mrpView = (TextView) binding.mrpView;
                // strike-through the original price
                mrpView.setPaintFlags(mrpView.getPaintFlags() | 16);
                ((TextView) binding.discountRange).setText(AppUtils.getDiscountPercent(item.getMrp(), item.getPrice()));
            } else {
                ((TextView) binding.mrpView).setVisibility(View.GONE);
                ((TextView) binding.discountRange).setVisibility(View.GONE);
            }
            ((TextView) binding.priceView).setText(AppUtils.formatRupeeString(AppUtils.pickPrice(item.getPrice(), item.getPriceWithoutGst(), false)));
            // Integer.parseInt throws NumberFormatException for a null or non-integer price such
            // as "499.00". A price of "0", "-3" or "-10" hides the price block, while "499" shows
            // it.
            if (Integer.parseInt(item.getPrice()) <= 0) {
                binding.priceLayout.setVisibility(View.GONE);
            } else {
                binding.priceLayout.setVisibility(View.VISIBLE);
            }
            // isPaid "0" shows buyButton, viewCourseLabel and, if enabled, viewDetailButton, and
            // hides titleView. Any other value shows only titleView and hides the price block
            // again.
            if (Intrinsics.areEqual(item.getIsPaid(), "0")) {
                ((Button) binding.buyButton).setVisibility(View.VISIBLE);
                if (this.showDownloadButton) {
                    ((Button) binding.viewDetailButton).setVisibility(View.VISIBLE);
                } else {
                    ((Button) binding.viewDetailButton).setVisibility(View.GONE);
                }
                ((Button) binding.viewCourseLabel).setVisibility(View.VISIBLE);
                ((Button) binding.titleView).setVisibility(View.GONE);
                // Inside this branch isPaid is already "0", so the demo button depends only on the
                // price being "-10".
                if (Intrinsics.areEqual("-10", item.getPrice()) && Intrinsics.areEqual("0", item.getIsPaid())) {
                    ((Button) binding.viewDemoButton).setVisibility(View.VISIBLE);
                } else {
                    ((Button) binding.viewDemoButton).setVisibility(View.GONE);
                }
            } else {
                ((Button) binding.buyButton).setVisibility(View.GONE);
                ((Button) binding.viewDetailButton).setVisibility(View.GONE);
                ((Button) binding.viewCourseLabel).setVisibility(View.GONE);
                binding.priceLayout.setVisibility(View.GONE);
                ((Button) binding.titleView).setVisibility(View.VISIBLE);
            }
            // gifdisplay "1" loads the newbatch GIF into the tag with Glide and shows it; null,
            // empty or any other value hides the tag.
            if (!AppUtils.isNullOrEmpty(item.getGifdisplay())) {
                if (item.getGifdisplay().equals("1")) {
                    Glide.with(((CardView) binding.root).getContext()).asGif().load(R.drawable.newbatch)
                            .into(binding.newBatchTag);
                    binding.newBatchTag.setVisibility(View.VISIBLE);
                } else {
                    binding.newBatchTag.setVisibility(View.GONE);
                }
            } else {
                binding.newBatchTag.setVisibility(View.GONE);
            }
            ((Button) binding.titleView).setOnClickListener(new CourseClickListener(this, item));
            ((Button) binding.viewDetailButton).setOnClickListener(new CourseActionListener3(this, item, 0));
            ((Button) binding.viewCourseLabel).setOnClickListener(new CourseClickListener(item, this));
            ((Button) binding.buyButton).setOnClickListener(new CourseActionListener3(item, this));
            ((Button) binding.viewDemoButton).setOnClickListener(new ClickHandler(binding, item, this));
            // The share layout's visibility follows the constructor flag, but its click listener
            // below is attached in both cases.
            if (this.showShareButton) {
                binding.shareLayout.setVisibility(View.VISIBLE);
            } else {
                binding.shareLayout.setVisibility(View.GONE);
            }
            binding.shareLayout.setOnClickListener(new CourseActionListener3(this, item, 2));
            ((CardView) binding.root).setOnClickListener(new CourseCardClickListener(item, binding, 2));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType 0 gets the folder row; every other value, including courseViewType, gets the
        // course card.
        if (viewType == 0) {
            View view = ViewInflater.inflate(parent, R.layout.folder_level_folder_item_layout, parent, false, "inflate(...)");
            return new FolderViewHolder(view);
        } else {
            View view = ViewInflater.inflate(parent, R.layout.folder_course_item_layout, parent, false, "inflate(...)");
            return new CourseViewHolder(view);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Callbacks the host supplies through the constructor; each takes the tapped CourseModel, and
     * the interface also extends BaseView.
     */
    public interface FolderListener extends BaseView {
        void onItemClick(CourseModel course);
        void onItemDetails(CourseModel course);
        void onItemOpen(CourseModel course);
        void onItemInfo(CourseModel course);
        void openCourse(CourseModel course);
        void viewCourseDetails(CourseModel course);
        void onCourseClick(CourseModel course);
        void onBuyNowClick(CourseModel course);
        void onFolderClick(CourseModel course);
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseCardBinding2 binding;

        public CourseViewHolder(View view) {
            super(view);
            // Looks up the card's child views inside the inflated folder_course_item_layout.
            this.binding = CourseCardBinding2.bind(view);
        }
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final TestScreenBinding binding;

        public FolderViewHolder(View view) {
            super(view);
            // Maps the children of folder_level_folder_item_layout onto the fields of
            // TestScreenBinding.
            this.binding = TestScreenBinding.bindListItem(view);
        }
    }
}
