/*
 * Shows courses as cards in a RecyclerView and draws null entries as loading rows. getItemViewType
 * maps each position to a row kind, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder fills a course card and picks which buttons it shows from the course's paid
 * flag, price and display fields, plus flags read from AppConfig when the adapter is built. Each
 * button gets a new click listener that holds the course. Callers change the data with setCourses
 * or addCourses, and each of these redraws the whole list.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AppConfig;
import app.binding.CourseCardBinding2;
import app.callbacks.DynamicLinkView;
import app.listeners.ClickActionListener;
import app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.tornevo.core.model.CourseModel;
import com.edudrive.exampur.R;
import helpers.LayoutInflaterHelper;
import app.binding.LoadingItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class CourseAdapter5 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Chosen by the caller; decides whether unpaid cards show the buy button.
     */
    public final boolean showBuyButton;
    /**
     * Read once from AppConfig at construction and used to show or hide shareLayout on every card.
     */
    public final boolean showLiveButton;
    /**
     * Read once from AppConfig; when true, unpaid cards show viewDetailButton.
     */
    public final boolean showRetakeButton;
    /**
     * Text placed on every buy button, read once from AppConfig.
     */
    public final String buttonLabel;
    /**
     * Backing list; a null element marks a loading row rather than a course.
     */
    public List<CourseModel> courses;
    public final CourseActionListener listener;
    /**
     * Set to false by the only constructor, so unpaid cards always show viewCourseLabel.
     */
    public final boolean hideStartButton;

    /**
     * Implemented by the screen hosting the list; the adapter keeps it in listener for the click
     * handlers built during binding.
     */
    public interface CourseActionListener extends DynamicLinkView {
        void onCourseSelected(CourseModel course);
        void onCoursePurchase2(CourseModel course);
        void onCourseSelected2(CourseModel course);
        void onDetailsClick(CourseModel course);
    }


    /**
     * The AppConfig values are copied into final fields here, so changing them later does not
     * affect an adapter that already exists.
     */
    public CourseAdapter5(CourseActionListener listener, boolean showBuyButton) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.showBuyButton = showBuyButton;
        this.hideStartButton = false;
        this.courses = new ArrayList<>();
        this.showLiveButton = AppConfig.isCourseDynamicLinkSharing();
        this.showRetakeButton = AppConfig.isViewCourseIfNotPurchased();
        this.buttonLabel = AppConfig.getBuyNowText();
    }

    public List<CourseModel> getCourseList() {
        return this.courses;
    }

    /**
     * Appends after the current items and redraws the full list; a null element in the input
     * appends a loading row.
     */
    public void addCourses(List<? extends CourseModel> courses) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courses, "data");
        this.courses.addAll(courses);
        notifyDataSetChanged();
    }

    /**
     * Replaces the backing list instead of appending, then redraws everything; later addCourses
     * calls add to this new list.
     */
    public void setCourses(List<? extends CourseModel> courses) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courses, "data");
        this.courses = kotlin.jvm.internal.TypeIntrinsics.asMutableList(courses);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // View type 0 gets the course card layout, while 1 and any other value get the loading
        // layout, matching getItemViewType's 0 for a course and 1 for null.
        return switch (viewType) {
            case 0 ->
                    new CourseViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.folder_course_item_layout, parent, false, "inflate(...)"));
            case 1 ->
                    new LoadingViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.item_loading, parent, false, "inflate(...)"));
            default ->
                    new LoadingViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.item_loading, parent, false, "inflate(...)"));
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CourseViewHolder) {
            // Only non-null positions reach this branch, because getItemViewType sends null
            // entries to LoadingViewHolder.
            final CourseModel course = courses.get(position);
            kotlin.jvm.internal.Intrinsics.checkNotNull(course);
            CourseViewHolder courseHolder = (CourseViewHolder) holder;

            // Bind data to the views
            CourseCardBinding2 viewBinding = courseHolder.binding;
            ((TextView) viewBinding.installmentButton).setText(course.getCourseName());
            ((TextView) viewBinding.installmentButton).setSelected(false);

            AppUtils.loadImage(((CardView) viewBinding.cardView).getContext(), viewBinding.imageView, course.getCourseThumbnail());

            // The price layout is hidden for every course. Holders are recycled, so each
            // visibility below is set on every bind; otherwise a card reused from another course
            // would keep that course's buttons.
            viewBinding.priceLayout.setVisibility(View.GONE);

            // Manage visibility of buttons and layouts based on the course payment status
            if ("0".equals(course.getIsPaid())) {
                // Adjust button visibility based on the 'showBuyButton' flag
                ((Button) viewBinding.buyButton).setVisibility(showBuyButton ? View.VISIBLE : View.GONE);

                // Adjust button visibility based on the 'showRetakeButton'
                if (showRetakeButton) {
                    ((Button) viewBinding.viewDetailButton).setVisibility(View.VISIBLE);
                } else {
                    ((Button) viewBinding.viewDetailButton).setVisibility(View.GONE);
                }


                ((Button) viewBinding.viewCourseLabel).setVisibility(hideStartButton ? View.GONE : View.VISIBLE);
                ((Button) viewBinding.titleView).setVisibility(View.GONE);
                // The demo button appears only for an unpaid course whose price string is exactly
                // "-10"; "0" or "-10.0" hide it.
                if ("-10".equals(course.getPrice()) && "0".equals(course.getIsPaid())){
                    ((Button) viewBinding.viewDemoButton).setVisibility(View.VISIBLE);
                } else {
                    ((Button) viewBinding.viewDemoButton).setVisibility(View.GONE);
                }
            } else {
                ((Button) viewBinding.buyButton).setVisibility(View.GONE);
                ((Button) viewBinding.viewDetailButton).setVisibility(View.GONE);
                // Paid branch: the buy, details, price and start controls are hidden and only
                // titleView stays visible; its click goes to CourseModelClickListener with mode 0.
                viewBinding.priceLayout.setVisibility(View.GONE);
                ((Button) viewBinding.viewCourseLabel).setVisibility(View.GONE);
                ((Button) viewBinding.titleView).setVisibility(View.VISIBLE);
            }

            // Display "New Batch" tag when gifdisplay is "1"
            if (!AppUtils.isNullOrEmpty(course.getGifdisplay())) {
                // Only the exact string "1" shows the animated tag. Null, empty or any other value
                // leaves it INVISIBLE, which, unlike GONE, keeps its space in the layout.
                if (course.getGifdisplay().equals("1")) {
                    Glide.with(((CardView) viewBinding.cardView).getContext())
                            .asGif()
                            .load(R.drawable.newbatch)
                            .into(viewBinding.newBatchTag);
                    viewBinding.newBatchTag.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.newBatchTag.setVisibility(View.INVISIBLE);
                }
            } else {
                viewBinding.newBatchTag.setVisibility(View.INVISIBLE);
            }

            // Set on-click listeners
            ((Button) viewBinding.viewDemoButton).setOnClickListener(new ClickActionListener(viewBinding,course,this,13));

            // shareText appears only when getShowEmiPay() returns exactly 1; its click goes to
            // CourseCardClickListener with the card binding and the course.
            if (course.getShowEmiPay() == 1) {
                ((Button) viewBinding.shareText).setVisibility(View.VISIBLE);
            } else {
                ((Button) viewBinding.shareText).setVisibility(View.GONE);
            }

            ((Button) viewBinding.shareText).setOnClickListener(new CourseCardClickListener(viewBinding,course));

            ((Button) viewBinding.titleView).setOnClickListener(new CourseModelClickListener(this, course, 0));

            ((CardView) viewBinding.cardView).getContext();
            ((Button) viewBinding.buyButton).setText(buttonLabel);

            ((Button) viewBinding.buyButton).setEnabled(true);
            // Handle buy button click
            ((Button) viewBinding.buyButton).setOnClickListener(new CourseModelActionListener(this, course, 0));

            // Handle course details button click
            ((Button) viewBinding.viewDetailButton).setOnClickListener(new CourseModelClickListener(this, course, 1));

            ((Button) viewBinding.viewCourseLabel).setOnClickListener(new CourseModelActionListener(this, course, 1));

            // Handle live dynamic sharing button
            if (showLiveButton) {
                viewBinding.shareLayout.setVisibility(View.VISIBLE);
            } else {
                viewBinding.shareLayout.setVisibility(View.GONE);
            }

            // The share layout gets a listener even when hidden; mode 2 tells it apart from the
            // title (0) and details (1) clicks that use the same listener class.
            viewBinding.shareLayout.setOnClickListener(new CourseModelClickListener(this, course, 2));

            // Handle card click
            ((CardView) viewBinding.cardView).setOnClickListener(new CourseCardClickListener(course, viewBinding, 1));
        } else if (holder instanceof LoadingViewHolder) {
            // Loading rows carry no data, so nothing is bound for them.
            LoadingViewHolder loadingHolder = (LoadingViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // Null loading entries count as rows too.
        return courses.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries become loading rows (type 1) and any course is type 0; for example,
        // [courseA, null] gives types 0 then 1.
        return courses.get(position) == null ? 1 : 0;
    }

    // ViewHolder for loading items
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);

            LoadingItemBinding.bind(itemView);
        }
    }

    // ViewHolder for course items
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        /**
         * View binding for the course card, built once per holder and reused on every rebind.
         */
        public final CourseCardBinding2 binding;

        public CourseViewHolder(@NonNull View view) {
            super(view);
            binding = CourseCardBinding2.bind(view);
        }
    }
}
