/*
 * Binds a list of course models into one of two card layouts: items whose folder-wise flag is
 * exactly "1" get the folder card and all others get the regular course card. getItemViewType
 * reads that flag, onCreateViewHolder inflates the matching layout, and onBindViewHolder picks its
 * branch by holder class. Each bind chooses the text, the price, MRP and discount visibility, and
 * which buttons appear. It does this by comparing the item's price string ("-3", "-10", "0") and
 * paid flag ("1", "0"), plus a config flag and button label read once at construction. New click
 * listeners carrying the adapter and the item are attached on every bind.
 */
package app.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AppConfig;
import app.binding.ElementCourseBinding;
import app.binding.CourseCardBinding2;
import app.util.AppUtils;

import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;

import helpers.LayoutInflaterHelper;

import java.util.List;
import java.util.Objects;

public final class CourseListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for folder-wise items, fixed to 1 by the constructor; every other item gets 0, and
     * onCreateViewHolder compares against this field to pick the layout.
     */
    public final int folderViewType;

    /**
     * Held by reference through an unchecked cast from the wildcard list; getItemCount and both
     * bind branches index into it by position, so its size must match what RecyclerView was last
     * told.
     */
    public final List<CourseModel> courses;
    public final CourseActionListener listener;
    /**
     * Read from AppConfig once at construction, so later config changes do not reach an existing
     * adapter; it selects between the two button arrangements of the course card.
     */
    public final boolean viewCourseIfNotPurchased;
    /**
     * Buy-now label, also read once, used for the buy button on both card types.
     */
    public final String buyLabel;

    public CourseListAdapter2(List<? extends CourseModel> adapterList, CourseActionListener listener) {
        this.courses = (List<CourseModel>) adapterList;
        this.listener = listener;
        this.folderViewType = 1;
        this.viewCourseIfNotPurchased = AppConfig.isViewCourseIfNotPurchased();
        this.buyLabel = AppConfig.getBuyNowText();
    }

    @Override
    public int getItemViewType(int position) {
        // Objects.equals treats a null flag as unequal, so such items fall to type 0; for example
        // "1" gives folderViewType (1), while "0" or null gives 0.
        return Objects.equals(courses.get(position).getFolderWiseCourse(), "1") ?
                folderViewType : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class, not by view type; because only type 1 produces a
        // FolderViewHolder, every other holder is a CourseViewHolder and the else-cast holds.
        if (holder instanceof CourseViewHolder) {
            CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
            CourseModel item = this.courses.get(position);
            ((TextView) courseViewHolder.courseBinding.recyclerTwo).setText(item.getCourseName());
            ((TextView) courseViewHolder.courseBinding.recyclerTwo).setSelected(true);
            // AppUtils.pickPrice chooses the shown amount from the price and the price without
            // GST; the false flag is passed through unchanged.
            courseViewHolder.courseBinding.priceText.setText(AppUtils.pickPrice(item.getPrice(), item.getPriceWithoutGst(), false));
            courseViewHolder.courseBinding.feature1Text.setText(item.getCourseFeature1());
            courseViewHolder.courseBinding.feature2Text.setText(item.getCourseFeature2());
            courseViewHolder.courseBinding.instructorText.setText(item.getCourseFeature3());
            courseViewHolder.courseBinding.teacherNameText.setText(item.getCourseFeature4());
            courseViewHolder.courseBinding.statusText.setText(item.getCourseFeature5());
            // The installment button shows only when showEmiPay is exactly 1; its label then
            // depends on whether the paid flag is "1".
            courseViewHolder.courseBinding.viewDetailsButton.setVisibility(item.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
            if (Objects.equals("1", item.getIsPaid())) {
                courseViewHolder.courseBinding.viewDetailsButton.setText("Show Installment");
            } else {
                courseViewHolder.courseBinding.viewDetailsButton.setText(AppUtils.getAppString(R.string.buy_with_installment));
            }
            // The price block hides for price strings "-3" or "-10" and for paid items; any other
            // price, including null, keeps it visible.
            if (Objects.equals("-3", item.getPrice()) || Objects.equals("-10", item.getPrice()) || Objects.equals("1", item.getIsPaid())) {
                courseViewHolder.courseBinding.priceLayout.setVisibility(View.GONE);
            } else {
                courseViewHolder.courseBinding.priceLayout.setVisibility(View.VISIBLE);
            }
            // MRP and discount show only when both strings are non-empty and the MRP is strictly
            // greater than a positive price; every other path hides both. Integer.parseInt throws
            // NumberFormatException on a non-integer string such as "499.00".
            if (!AppUtils.isNullOrEmpty(item.getMrp())) {
                String price = item.getPrice();
                if (!AppUtils.isNullOrEmpty(price)) {
                    String mrp = item.getMrp();
                    // Example: MRP "999" with price "499" goes on to the inner check, while price
                    // "499" or "599" against MRP "499" hides both views here.
                    if (Integer.parseInt(mrp) <= Integer.parseInt(item.getPrice())) {
                        courseViewHolder.courseBinding.mrpText.setVisibility(View.GONE);
                        courseViewHolder.courseBinding.discountText.setVisibility(View.GONE);
                    } else {
                        String mrp2 = item.getMrp();
                        // Even with MRP above price, a zero or negative value still hides both,
                        // e.g. MRP 500 with price "-3" or "0".
                        if (Integer.parseInt(mrp2) <= 0 || Integer.parseInt(item.getPrice()) <= 0 || Objects.equals(item.getMrp(), item.getPrice())) {
                            courseViewHolder.courseBinding.mrpText.setVisibility(View.GONE);
                            courseViewHolder.courseBinding.discountText.setVisibility(View.GONE);
                        } else {
                            courseViewHolder.courseBinding.mrpText.setVisibility(View.VISIBLE);
                            courseViewHolder.courseBinding.discountText.setVisibility(View.VISIBLE);
                            courseViewHolder.courseBinding.mrpText.setText(item.getMrp(), TextView.BufferType.SPANNABLE);
                            CharSequence text = courseViewHolder.courseBinding.mrpText.getText();
                            Spannable valueOf = SpannableString.valueOf(text);
                            valueOf.setSpan(new StrikethroughSpan(), 0, item.getMrp().length(), 33);
                            // The discount text is computed by AppUtils.getDiscountPercent from
                            // the raw MRP and price strings.
                            courseViewHolder.courseBinding.discountText.setText(AppUtils.getDiscountPercent(item.getMrp(), item.getPrice()));
                        }
                    }
                } else {
                    courseViewHolder.courseBinding.mrpText.setVisibility(View.GONE);
                    courseViewHolder.courseBinding.discountText.setVisibility(View.GONE);
                }
            } else {
                courseViewHolder.courseBinding.mrpText.setVisibility(View.GONE);
                courseViewHolder.courseBinding.discountText.setVisibility(View.GONE);
            }
            // The teacher section is hidden on this card for every item.
            courseViewHolder.courseBinding.teacherLayout.setVisibility(View.GONE);
            // Thumbnail and exam logo load through AppUtils.loadImage with the card's context; the
            // two badges below load app drawables as GIFs through Glide into their image views.
            AppUtils.loadImage(((CardView) courseViewHolder.courseBinding.cardRoot).getContext(), (ImageView) courseViewHolder.courseBinding.headerView, item.getCourseThumbnail());
            AppUtils.loadImage(((CardView) courseViewHolder.courseBinding.cardRoot).getContext(), courseViewHolder.courseBinding.thumbnailImage, item.getExamLogo());
            Glide.with(((CardView) courseViewHolder.courseBinding.cardRoot).getContext()).asGif().load(R.drawable.live_gif).into(courseViewHolder.courseBinding.backButton);
            Glide.with(((CardView) courseViewHolder.courseBinding.cardRoot).getContext()).asGif().load(R.drawable.newbatch).into((ImageView) courseViewHolder.courseBinding.playerContainer);
            // With view-if-not-purchased on, the webView button shows for every item except price
            // "-10" with paid "0", which shows the view-course button instead.
            if (this.viewCourseIfNotPurchased) {
                if (Objects.equals("-10", item.getPrice()) && Objects.equals("0", item.getIsPaid())) {
                    courseViewHolder.courseBinding.viewCourseButton.setVisibility(View.VISIBLE);
                    ((Button) courseViewHolder.courseBinding.webView).setVisibility(View.GONE);
                } else {
                    courseViewHolder.courseBinding.viewCourseButton.setVisibility(View.GONE);
                    ((Button) courseViewHolder.courseBinding.webView).setVisibility(View.VISIBLE);
                }
                // Items that are paid, free (price "0") or priced "-3" hide the buy button and
                // label the webView button view course; the rest label it view demo and get an
                // enabled buy button with the configured text.
                if (Objects.equals("1", item.getIsPaid()) || Objects.equals("0", item.getPrice()) || Objects.equals(item.getPrice(), "-3")) {
                    courseViewHolder.courseBinding.courseButton.setVisibility(View.GONE);
                    ((Button) courseViewHolder.courseBinding.webView).setText(((CardView) courseViewHolder.courseBinding.cardRoot).getContext().getResources().getString(R.string.view_course));
                    ((Button) courseViewHolder.courseBinding.recyclerOne).setVisibility(View.GONE);
                } else {
                    ((Button) courseViewHolder.courseBinding.webView).setText(((CardView) courseViewHolder.courseBinding.cardRoot).getContext().getResources().getString(R.string.view_demo));
                    courseViewHolder.courseBinding.courseButton.setVisibility(View.VISIBLE);
                    ((Button) courseViewHolder.courseBinding.recyclerOne).setVisibility(View.VISIBLE);
                    ((CardView) courseViewHolder.courseBinding.cardRoot).getContext();
                    courseViewHolder.courseBinding.courseButton.setText(this.buyLabel);
                    courseViewHolder.courseBinding.courseButton.setEnabled(true);
                }
            } else {
                ((Button) courseViewHolder.courseBinding.webView).setVisibility(View.GONE);
                // With the flag off, the webView button always stays hidden and the same "-10"/"0"
                // test toggles only the view-course button.
                if (Objects.equals("-10", item.getPrice()) && Objects.equals("0", item.getIsPaid())) {
                    courseViewHolder.courseBinding.viewCourseButton.setVisibility(View.VISIBLE);
                } else {
                    courseViewHolder.courseBinding.viewCourseButton.setVisibility(View.GONE);
                }
                // Here the buy button itself becomes the view-course button for paid, free or "-3"
                // items, so one button carries both labels while keeping the same click listener.
                if (Objects.equals("1", item.getIsPaid()) || Objects.equals("0", item.getPrice()) || Objects.equals(item.getPrice(), "-3")) {
                    courseViewHolder.courseBinding.courseButton.setVisibility(View.VISIBLE);
                    courseViewHolder.courseBinding.courseButton.setText(((CardView) courseViewHolder.courseBinding.cardRoot).getContext().getResources().getString(R.string.view_course));
                    ((Button) courseViewHolder.courseBinding.recyclerOne).setVisibility(View.GONE);
                } else {
                    ((CardView) courseViewHolder.courseBinding.cardRoot).getContext();
                    courseViewHolder.courseBinding.courseButton.setText(this.buyLabel);
                    courseViewHolder.courseBinding.courseButton.setEnabled(true);
                    ((Button) courseViewHolder.courseBinding.recyclerOne).setVisibility(View.VISIBLE);
                }
            }
            // Listeners are replaced on every bind so that a recycled holder acts on the item it
            // now shows rather than its previous one.
            courseViewHolder.courseBinding.courseButton.setOnClickListener(new CourseClickListener7(item, this));
            ((Button) courseViewHolder.courseBinding.webView).setOnClickListener(new CourseDemoClickListener(this, item, 0));
            ((Button) courseViewHolder.courseBinding.recyclerOne).setVisibility(View.GONE);
            // The share section is hidden on this card for every item.
            courseViewHolder.courseBinding.shareLayout.setVisibility(View.GONE);
        } else {
            // This cast holds because onCreateViewHolder builds a FolderViewHolder only for
            // folderViewType.
            FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
            CourseModel item = this.courses.get(position);
            CourseCardBinding2 binding = folderViewHolder.folderBinding;
            ((TextView) binding.installmentButton).setText(item.getCourseName());
            AppUtils.loadImage(((CardView) binding.cardView).getContext(), binding.imageView, item.getCourseThumbnail());
            // Same MRP rule as the course card: both strings must be non-empty and the MRP must
            // exceed a positive price, otherwise both MRP and discount hide.
            if (AppUtils.isNullOrEmpty(item.getMrp()) || AppUtils.isNullOrEmpty(item.getPrice())) {
                ((TextView) binding.mrpView).setVisibility(View.GONE);
                ((TextView) binding.discountRange).setVisibility(View.GONE);
            } else {
                String mrp3 = item.getMrp();
                // Integer.parseInt throws NumberFormatException if either string is not a whole
                // number.
                if (Integer.parseInt(mrp3) <= Integer.parseInt(item.getPrice())) {
                    ((TextView) binding.mrpView).setVisibility(View.GONE);
                    ((TextView) binding.discountRange).setVisibility(View.GONE);
                } else {
                    String mrp4 = item.getMrp();
                    if (Integer.parseInt(mrp4) <= 0 || Integer.parseInt(item.getPrice()) <= 0 || Objects.equals(item.getMrp(), item.getPrice())) {
                        ((TextView) binding.mrpView).setVisibility(View.GONE);
                        ((TextView) binding.discountRange).setVisibility(View.GONE);
                    } else {
                        ((TextView) binding.mrpView).setVisibility(View.VISIBLE);
                        ((TextView) binding.discountRange).setVisibility(View.VISIBLE);
                        ((TextView) binding.mrpView).setText(AppUtils.formatRupeeString(item.getMrp()));
                        TextView textView = (TextView) binding.mrpView;
                        // ORs bit 16 into the existing paint flags, so any other flags already set
                        // on this view are kept.
                        textView.setPaintFlags(textView.getPaintFlags() | 16);
                        ((TextView) binding.discountRange).setText(AppUtils.getDiscountPercent(item.getMrp(), item.getPrice()));
                    }
                }
            }
            ((TextView) binding.priceView).setText(AppUtils.formatRupeeString(item.getPrice()));
            // Only a paid flag of exactly "0" shows the buy and detail buttons; any other value,
            // including null, shows titleView instead.
            if (Objects.equals(item.getIsPaid(), "0")) {
                ((Button) binding.buyButton).setVisibility(View.VISIBLE);
                ((Button) binding.viewDetailButton).setVisibility(View.VISIBLE);
                ((Button) binding.viewCourseLabel).setVisibility(View.VISIBLE);
                ((Button) binding.titleView).setVisibility(View.GONE);
            } else {
                ((Button) binding.buyButton).setVisibility(View.GONE);
                ((Button) binding.viewDetailButton).setVisibility(View.GONE);
                ((Button) binding.viewCourseLabel).setVisibility(View.GONE);
                ((Button) binding.titleView).setVisibility(View.VISIBLE);
            }
            ((Button) binding.titleView).setOnClickListener(new CourseClickListener7(this, item, 1));
            ((Button) binding.viewDetailButton).setOnClickListener(new CourseDemoClickListener(this, item, 1));
            ((CardView) binding.cardView).getContext();
            ((Button) binding.buyButton).setText(this.buyLabel);
            ((Button) binding.buyButton).setEnabled(true);
            ((Button) binding.buyButton).setOnClickListener(new CourseClickListener7(this, item, 2));
            ((Button) binding.viewCourseLabel).setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates the folder layout; any other value, including 0, inflates the course
        // layout.
        if (viewType == this.folderViewType) {
            return new FolderViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.folder_course_item_layout, parent, false, "inflate(...)"));
        }
        return new CourseViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.element_course, parent, false, "inflate(...)"));
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows, so no bind runs.
        return this.courses.size();
    }

    /**
     * The binding is built once when the view is inflated and then reused on every rebind of this
     * holder.
     */
    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final CourseCardBinding2 folderBinding;

        public FolderViewHolder(View view) {
            super(view);
            this.folderBinding = CourseCardBinding2.bind(view);
        }
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final ElementCourseBinding courseBinding;

        public CourseViewHolder(View view) {
            super(view);
            this.courseBinding = ElementCourseBinding.bind(view);
        }
    }

    /**
     * Four callbacks a host implements, each receiving the course concerned; the adapter keeps the
     * implementation in its listener field.
     */
    public interface CourseActionListener {
        void onCourseSelected(CourseModel course);
        void onBuyClicked(CourseModel course);
        void onPaidCourseClick(CourseModel course);
        void onCourseClick(CourseModel course);
    }
}
