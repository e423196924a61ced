/*
 * Shows a list of courses in a RecyclerView, where each non-null CourseModel becomes a card and
 * each null entry becomes a loading row. onCreateViewHolder inflates the card layout and binds its
 * child views by ID into a PlayerLayoutBinding2, throwing if any child is missing.
 * onBindViewHolder then fills that binding from the course at the position and attaches click
 * handlers. The course list is either shared with the caller or created empty, and addCourses
 * appends to it and refreshes every row.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AppConfig;
import app.binding.PlayerLayoutBinding2;
import app.callbacks.DynamicLinkView;
import app.listeners.ClickDispatcher;
import app.listeners.ItemClickListener;
import app.listeners.ListClickHandler;
import app.binding.LoadingItemBinding;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;
import com.tornevo.core.model.CourseModel;
import com.edudrive.exampur.R;

import java.util.ArrayList;
import java.util.List;

public final class CourseAdapter8 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final List<CourseModel> courses;
    /**
     * Read once at construction, so a later change in AppConfig is not seen by this adapter.
     */
    public final boolean showExpiry = AppConfig.isExpiryDateEnabled();
    /**
     * May be null, as the one-argument constructor leaves it; a null listener hides the share area
     * on every card.
     */
    public DynamicLinkView listener;


    /**
     * The list is kept by reference, so addCourses appends into the caller's own list.
     */
    public CourseAdapter8(Activity activity, List<CourseModel> courses, DynamicLinkView listener) {
        this.activity = activity;
        this.courses = courses;
        this.listener = listener;
    }

    public CourseAdapter8(Activity activity) {
        this.activity = activity;
        this.listener = null;
        this.courses = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is a course card; any other value gets the loading row, and getItemViewType
        // only returns 0 or 1.
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_search_course_item, parent, false);
            CardView card = (CardView) v;
            // missingId is set to each ID just before its lookup, so a null result leaves it
            // naming exactly that view; e.g. a layout without share_tv stops at that check with
            // missingId equal to R.id.share_tv.
            int missingId = R.id.date;
            TextView dateView = (TextView) ViewBindings.findChildViewById(v, R.id.date);
            if (dateView != null) {
                missingId = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(v, com.razorpay.R.id.image);
                if (imageView != null) {
                    missingId = R.id.share;
                    ImageView shareView = (ImageView) ViewBindings.findChildViewById(v, R.id.share);
                    if (shareView != null) {
                        missingId = R.id.share_layout;
                        LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(v, R.id.share_layout);
                        if (shareLayout != null) {
                            missingId = R.id.share_tv;
                            TextView shareTextView = (TextView) ViewBindings.findChildViewById(v, R.id.share_tv);
                            if (shareTextView != null) {
                                missingId = com.razorpay.R.id.title;
                                TextView titleView = (TextView) ViewBindings.findChildViewById(v, com.razorpay.R.id.title);
                                if (titleView != null) {
                                    missingId = R.id.view_details;
                                    Button viewDetailsButton = (Button) ViewBindings.findChildViewById(v, R.id.view_details);
                                    if (viewDetailsButton != null) {
                                        // The root CardView fills the first two constructor slots.
                                        PlayerLayoutBinding2 binding = new PlayerLayoutBinding2(card, card, dateView, imageView,
                                                shareView, shareLayout, shareTextView, titleView, viewDetailsButton);
                                        return new CourseViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; the message carries the resource name of
            // missingId.
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(missingId)));
        } else {
            return new LoadingViewHolder(LoadingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // A null entry marks a loading row; get throws for a position outside the list.
        if (courses.get(position) == null) return 1;
        else return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holderP, int position) {
        // Loading rows have nothing to bind.
        if (getItemViewType(position) == 0) {
            CourseViewHolder holder = (CourseViewHolder) holderP;
            ((TextView) holder.binding.resolutionView).setText(courses.get(position).getCourseName());
            ((TextView) holder.binding.resolutionView).setSelected(true);

            // The share area is found by ID on the card root rather than through a binding field.
            View shareLayout = ((CardView) holder.binding.playerContainer).findViewById(R.id.share_layout);
            if(shareLayout != null){
                if(this.listener != null){
                    // Shown only when a listener exists and AppConfig allows dynamic-link sharing;
                    // the GONE branch also resets a recycled card.
                    shareLayout.setVisibility(AppConfig.isCourseDynamicLinkSharing() ? View.VISIBLE : View.GONE);
                    // The position is captured at bind time; addCourses calls
                    // notifyDataSetChanged, so visible rows are rebound and get fresh positions.
                    shareLayout.setOnClickListener(new ListClickHandler(this, position,8));
                }else{
                    shareLayout.setVisibility(View.GONE);
                }
            }

            // An isPaid of "1" shows the view_course string; any other value, including null,
            // shows "View Details".
            if ("1".equals(courses.get(position).getIsPaid())) {
                ((Button) holder.binding.iconView).setText(activity.getResources().getString(R.string.view_course));
            } else {
                ((Button) holder.binding.iconView).setText("View Details");
            }

            // Expiry text is hidden when the feature is off or the date is null or empty;
            // otherwise it reads "Validity till exam" when AppUtils.isTwoYearsAgo holds for the
            // date, or "Expiry Date: " followed by the short formatted date.
            if(!showExpiry) {
                ((TextView) holder.binding.enterButton).setVisibility(View.GONE);
            }
            else{
                String date = courses.get(position).getExpiryDate();
                if(AppUtils.isNullOrEmpty(date)) ((TextView) holder.binding.enterButton).setVisibility(View.GONE);
                else{
                    ((TextView) holder.binding.enterButton).setVisibility(View.VISIBLE);
                    ((TextView) holder.binding.enterButton).setText(AppUtils.isTwoYearsAgo(date) ? "Validity till exam" : String.format("Expiry Date: %s", AppUtils.formatShortDate(date)));
                }
            }

            AppUtils.loadImage(activity, (ImageView) holder.binding.lockView, courses.get(position).getCourseThumbnail());
            // Tablets centre the thumbnail inside its view, while other devices stretch it with
            // FIT_XY.
            if (AppUtils.isTablet(activity))
                ((ImageView) holder.binding.lockView).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            else
                ((ImageView) holder.binding.lockView).setScaleType(ImageView.ScaleType.FIT_XY);

            ((CardView) holder.binding.contentsView).setOnClickListener(new ItemClickListener(this,position,10));

            ((Button) holder.binding.iconView).setOnClickListener(new ClickDispatcher(holder, 26));
        }
    }

    @Override
    public final int getItemCount() {
        // Includes loading rows, since they are null entries in the same list.
        return courses.size();
    }

    /**
     * Keeps the binding so bind calls reach child views without repeated lookups; the card root is
     * the item view.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {

        public final PlayerLayoutBinding2 binding;

        public CourseViewHolder(PlayerLayoutBinding2 binding) {
            super((CardView) binding.playerContainer);
            this.binding = binding;
        }
    }

    /**
     * Loading rows bind nothing, so this holder only wraps the inflated root.
     */
    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(LoadingItemBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * Appends after any existing entries, including a trailing null loading row if one is still in
     * the list; notifyDataSetChanged redraws all rows rather than only the new range.
     */
    public final void addCourses(List<CourseModel> courses) {
        this.courses.addAll(courses);
        notifyDataSetChanged();
    }
}
