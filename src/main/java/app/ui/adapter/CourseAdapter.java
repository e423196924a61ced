/*
 * Feeds a RecyclerView with course cards in one of two layouts. The layout is chosen once by the
 * isRecorded flag given to the constructor, not per item, so every row of one adapter instance
 * uses the same layout and view holder type. onCreateViewHolder inflates that layout and gathers
 * its child views into a binding. onBindViewHolder casts the holder back to the matching type and
 * fills thumbnail, title, button text, category chip and price from the CourseModel at that
 * position. Card and button clicks go to listeners built with this adapter, and openCourse picks
 * which activity screen a course opens.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AppConfig;
import app.binding.ItemBinding;
import app.binding.RecordedCourseItemBinding;
import app.callbacks.CourseView2;
import app.util.AppUtils;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.edudrive.exampur.R;
import com.google.android.material.chip.Chip;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull public final MainActivity activity;
    public final boolean isRecorded;
    @NonNull public final List<CourseModel> courses;
    public final CourseView2 listener;
    /**
     * Label for the button on courses that are neither paid for nor priced "0" or "-3". It is read
     * from AppConfig once in the constructor, so later configuration changes only show if this
     * public field is reassigned.
     */
    public String validityText;

    /**
     * The courses list is kept by reference, not copied, so the caller must change that list and
     * notify this adapter together.
     */
    public CourseAdapter(@NonNull List<CourseModel> courses, @NonNull MainActivity activity, boolean isRecorded,
                         CourseView2 listener) {
        AppConfig.isRedirectToVideoCourseDetail();
        this.validityText = AppConfig.getBuyNowText();
        this.courses = courses;
        this.activity = activity;
        this.isRecorded = isRecorded;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position indexes straight into courses, so it must be below courses.size() as reported
        // by getItemCount.
        CourseModel course = courses.get(position);
        // The holder cast matches what onCreateViewHolder built, because both methods branch on
        // the same final isRecorded field.
        if (isRecorded) {
            RecordedCourseViewHolder ViewHolder = (RecordedCourseViewHolder) holder;
            AppUtils.loadImage(ViewHolder.itemView.getContext(), ViewHolder.binding.thumbnailView, course.getCourseThumbnail());
            ViewHolder.binding.titleView.setText(course.getCourseName());
            ViewHolder.binding.titleView.setSelected(true);

            // The "view course" string is shown when isPaid is "1", the price is "0" or the price
            // is "-3". Example: isPaid "0" and price "499" fall through to the else branch, which
            // shows validityText and enables the button.
            if ("1".equals(course.getIsPaid()) || "0".equals(course.getPrice()) || course.getPrice().equals("-3")) {
                ViewHolder.binding.viewButton.setText(activity.getResources().getString(R.string.view_course));
            } else {
                ViewHolder.binding.getRootView().getContext();
                ViewHolder.binding.viewButton.setText(validityText);
                ViewHolder.binding.viewButton.setEnabled(true);
            }
            // The card and the button get different listener classes, each built with this adapter
            // and the course. The trailing 1 is passed in this recorded branch, and 0 in the live
            // branch below.
            ViewHolder.binding.cardView.setOnClickListener(new CoursePurchaseClickListener(this, course, 1));
            ViewHolder.binding.viewButton.setOnClickListener(new CourseDetailsClickListener(this, course, 1));
            ViewHolder.binding.categoryChip.setSelected(true);
            ViewHolder.binding.categoryChip.setText(AppUtils.cleanWords(course.getSubCategory()));
            // A price is shown only when isPaid isn't "1". pickPrice chooses between price and
            // price without GST, with false as its third argument, and formatRsAmount formats the
            // choice. For paid courses the text is cleared, so a recycled row keeps no earlier
            // price.
            if (!"1".equals(course.getIsPaid()))
                ViewHolder.binding.priceView.setText(AppUtils.formatRsAmount(AppUtils.pickPrice(course.getPrice(), course.getPriceWithoutGst(), false)));
            else
                ViewHolder.binding.priceView.setText("");
        }
        else {
            // Mirrors the recorded branch on the live binding, whose field names don't follow
            // their content. iconView holds the thumbnail, contentView the button, containerView
            // the chip, timeView the price and extraView the card, so each field is cast at use.
            LiveCourseViewHolder ViewHolder = (LiveCourseViewHolder) holder;
            AppUtils.loadImage(ViewHolder.itemView.getContext(), (ImageView) ViewHolder.binding.iconView, course.getCourseThumbnail());
            ((TextView) ViewHolder.binding.titleView).setText(course.getCourseName());
            ((TextView) ViewHolder.binding.titleView).setSelected(true);

            if ("1".equals(course.getIsPaid()) || "0".equals(course.getPrice()) || course.getPrice().equals("-3")) {
                ((Button) ViewHolder.binding.contentView).setText(activity.getResources().getString(R.string.view_course));
            } else {
                ViewHolder.binding.getCardRoot().getContext();
                ((Button) ViewHolder.binding.contentView).setText(validityText);
                ((Button) ViewHolder.binding.contentView).setEnabled(true);
            }
            ((CardView) ViewHolder.binding.extraView).setOnClickListener(new CoursePurchaseClickListener(this, course, 0));
            ((Button) ViewHolder.binding.contentView).setOnClickListener(new CourseDetailsClickListener(this, course, 0));
            ((Chip) ViewHolder.binding.containerView).setText(AppUtils.cleanWords(course.getSubCategory()));
            // Same price rule as the recorded branch: formatted price for unpaid courses, empty
            // text for paid ones.
            if (!"1".equals(course.getIsPaid()))
                ((TextView) ViewHolder.binding.timeView).setText(AppUtils.formatRsAmount(AppUtils.pickPrice(course.getPrice(), course.getPriceWithoutGst(), false)));
            else
                ((TextView) ViewHolder.binding.timeView).setText("");
        }
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (isRecorded) {
            View itemView = inflater.inflate(R.layout.horizontal_home_recorded_course_item, parent, false);
            // id always holds the ID being looked up. When a lookup returns null, the exception at
            // the end names exactly that missing view. The recorded order is category, price,
            // thumbnail, title, view button.
            int id = R.id.category;
            Chip categoryChip = (Chip) ViewBindings.findChildViewById(itemView, id);
            if (categoryChip != null) {
                id = R.id.price;
                TextView priceView = (TextView) ViewBindings.findChildViewById(itemView, id);
                if (priceView != null) {
                    // The layout root itself is the card, so it is cast to CardView and passed to
                    // the binding twice, as root and as card.
                    CardView cardView = (CardView) itemView;
                    id = R.id.recorded_thumbnail;
                    ImageView thumbnailView = (ImageView) ViewBindings.findChildViewById(itemView, id);
                    if (thumbnailView != null) {
                        id = R.id.recorded_title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, id);
                        if (titleView != null) {
                            id = R.id.recorded_viewButton;
                            Button viewButton = (Button) ViewBindings.findChildViewById(itemView, id);
                            if (viewButton != null) {
                                RecordedCourseItemBinding binding = new RecordedCourseItemBinding(cardView, categoryChip, priceView,
                                        cardView, thumbnailView, titleView, viewButton);
                                return new RecordedCourseViewHolder(binding);
                            }
                        }
                    }
                }
            } else {
                id = R.id.category;
            }
            // Reached only when a lookup failed. If the title is missing, for example, the message
            // carries the resource name of R.id.recorded_title.
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
        }
        else {
            View itemView = inflater.inflate(R.layout.horizontal_home_live_course_item, parent, false);
            // Same lookup pattern for the live layout, in the order category, thumbnail, title,
            // view button, price. The root again serves as both root and card.
            int id = R.id.category;
            Chip categoryChip = (Chip) ViewBindings.findChildViewById(itemView, id);
            if (categoryChip != null) {
                CardView cardView = (CardView) itemView;
                id = R.id.live_thumbnail;
                ImageView thumbnailView = (ImageView) ViewBindings.findChildViewById(itemView, id);
                if (thumbnailView != null) {
                    id = R.id.live_title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, id);
                    if (titleView != null) {
                        id = R.id.live_viewButton;
                        Button viewButton = (Button) ViewBindings.findChildViewById(itemView, id);
                        if (viewButton != null) {
                            id = R.id.price;
                            TextView priceView = (TextView) ViewBindings.findChildViewById(itemView, id);
                            if (priceView != null) {
                                ItemBinding binding = new ItemBinding(cardView, categoryChip, cardView,
                                        thumbnailView, titleView, viewButton, priceView);
                                return new LiveCourseViewHolder(binding);
                            }
                        }
                    }
                }
            } else {
                id = R.id.category;
            }
            // Reached only when a live lookup failed; id names the first view not found.
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
        }
    }

    /**
     * Holds the live binding and uses its card root as the item view.
     */
    public static final class LiveCourseViewHolder extends RecyclerView.ViewHolder {
        public ItemBinding binding;

        public LiveCourseViewHolder(ItemBinding binding) {
            super(binding.getCardRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the recorded binding and uses its root view as the item view.
     */
    public static final class RecordedCourseViewHolder extends RecyclerView.ViewHolder {
        public RecordedCourseItemBinding binding;

        public RecordedCourseViewHolder(RecordedCourseItemBinding binding) {
            super(binding.getRootView());
            this.binding = binding;
        }
    }

    /**
     * Decision order: isPaid "1" opens the purchased course. Otherwise an empty pricing-plan list
     * opens pricing plans with "-1", and a non-empty list opens course info.
     */
    public void openCourse(CourseModel course) {
        if ("1".equals(course.getIsPaid())) {
            activity.openPurchasedCourse(course);
        } else if (AppUtils.isListEmpty(course.getPricingPlans())) {
            activity.openPricingPlans(course, "-1");
        } else {
            activity.openCourseInfo(course);
        }

    }
}
