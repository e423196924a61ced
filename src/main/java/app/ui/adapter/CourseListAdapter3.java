/*
 * Displays a list of CourseModel cards in a RecyclerView and sends each card's taps to purchase,
 * detail, demo or share actions of the host activity. The constructors set the mode flags and can
 * pre-filter the list by exam category. onBindViewHolder fills one card from its course, picks
 * which buttons show from the paid flag and the price, and attaches new click listeners that hold
 * this adapter and the course. Those listeners call back into openCourseDetail, startPurchase and
 * openCourseSlider. Each of these branches on the concrete type of the host activity, so the
 * activity passed in decides what a tap finally does.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CourseView2;
import app.callbacks.DynamicLinkView;
import app.alerts.AppConfig;
import app.binding.CourseCardBinding;
import app.ui.CourseDetailFragment;
import listeners.CouponSubmitListener;
import app.listeners.CourseCheckoutActivity;
import app.listeners.MultiActionClickListener;
import app.listeners.PaymentClickListener2;
import logging.Logger2;
import app.util.AppUtils;
import views.ViewInflater;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseExploreActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseType;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Extends the raw RecyclerView.Adapter type, so every holder arrives as RecyclerView.ViewHolder
 * and must be cast to CourseViewHolder when bound.
 */
public final class CourseListAdapter3 extends RecyclerView.Adapter {
    /**
     * Receives the chosen course in openCourseDetail before any screen opens.
     */
    public final CourseView2 listener;
    public DynamicLinkView callback;
    /**
     * Host activity. Its runtime type picks the branch in openCourseDetail and startPurchase, and
     * it also supplies the window size for wide cards and the context for Glide and resources.
     */
    public final Activity activity;
    /**
     * Backing list read by getItemCount and onBindViewHolder; the exam-category constructor swaps
     * it for a filtered copy.
     */
    public List<CourseModel> courses;
    /**
     * Only getItemViewType reads this flag: it returns 0 when true and 1 when false.
     */
    public final boolean headerMode;
    /**
     * Empty in the first two constructors, null in the two that never set it, and the filter key
     * in the exam-category constructor.
     */
    public String examCategory;
    /**
     * Read when each holder is created, so changing it later affects only holders built
     * afterwards.
     */
    public boolean wideCards;
    /**
     * Only the priced-course branch of onBindViewHolder reads this; when true, that branch hides
     * the buy button.
     */
    public boolean hideActions = false;
    /**
     * These three flags are read from AppConfig once, while the adapter is being constructed, not
     * on each bind.
     */
    public final boolean showExtra = AppConfig.isCourseDynamicLinkSharing();
    public final boolean showDemoButton = AppConfig.isViewCourseIfNotPurchased();
    public final String buyLabel = AppConfig.getBuyNowText();
    // The buy button buys even a bought course; a course opens in the course slider instead of its detail page.
    public boolean buyNowMode;
    public boolean useSlider;

    /**
     * Header-mode constructor: getItemViewType returns 0 for every row, wideCards keeps its
     * default false and examCategory is empty.
     */
    public CourseListAdapter3(Activity activity, CourseView2 listener, List<CourseModel> courses, boolean ignored, DynamicLinkView callback, boolean hideActions) {
        this.courses = courses;
        this.activity = activity;
        this.listener = listener;
        this.callback = callback;
        this.examCategory = "";
        this.hideActions = hideActions;
        this.headerMode = true;
    }

    /**
     * Takes a raw List, so its elements are used as CourseModel with no compile-time check;
     * callback stays null and hideActions stays false.
     */
    public CourseListAdapter3(Activity activity, CourseView2 listener, List courses, boolean headerMode) {
        this.courses = courses;
        this.activity = activity;
        this.listener = listener;
        this.wideCards = false;
        this.examCategory = "";
        this.headerMode = headerMode;
    }

    /**
     * Non-header constructor whose only layout option is wideCards; examCategory is left null.
     */
    public CourseListAdapter3(Activity activity, CourseView2 listener, List<CourseModel> courses, DynamicLinkView callback, boolean wideCards) {
        this.courses = courses;
        this.activity = activity;
        this.listener = listener;
        this.headerMode = false;
        this.callback = callback;
        this.wideCards = wideCards;
    }

    /**
     * Exam-category constructor: the card list shown is narrowed to one category before any row
     * binds.
     */
    public CourseListAdapter3(Activity activity, CourseView2 listener, List<CourseModel> courses, String examCategory, DynamicLinkView callback, boolean hideActions) {
        this.courses = courses;
        this.activity = activity;
        this.listener = listener;
        this.examCategory = examCategory;
        this.headerMode = false;
        this.callback = callback;
        this.wideCards = false;
        this.hideActions = hideActions;
        // Keeps, in their original order, only the courses for which AppUtils.containsValue(course
        // category, examCategory) holds. The kept courses go into a new list, so the caller's list
        // is left as it was and later changes to it are not seen here. If nothing matches, the
        // adapter has no rows.
        List<CourseModel> list2 = new ArrayList<CourseModel>();
        for (CourseModel course : this.courses) {
            if (AppUtils.containsValue(course.getExamCategory(), this.examCategory)) {
                list2.add(course);
            }
        }
        this.courses = list2;
    }

    /**
     * Like the callback-and-wideCards constructor, but sets hideActions and fixes wideCards to
     * false.
     */
    public CourseListAdapter3(Activity activity, CourseView2 listener, List<CourseModel> courses, DynamicLinkView callback, boolean hideActions, boolean ignored) {
        this.courses = courses;
        this.activity = activity;
        this.listener = listener;
        this.headerMode = false;
        this.callback = callback;
        this.wideCards = false;
        this.hideActions = hideActions;
    }

    @Override
    public final int getItemViewType(int position) {
        // The header flag is the only input, so all rows share one view type.
        return headerMode ? 0 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not read: header and normal rows get the same element_course card.
        View view = ViewInflater.inflate(parent, R.layout.element_course, parent, false);
        return new CourseViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        // courses must be non-null; its size is the number of rows bound.
        return this.courses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        CourseViewHolder holder = (CourseViewHolder) viewHolder;
        // The position indexes straight into courses, so the list must not change without the
        // matching notify call.
        CourseModel course = this.courses.get(i2);
        ((TextView) holder.binding.recyclerTwo).setText(course.getCourseName());
        ((TextView) holder.binding.recyclerTwo).setSelected(true);
        holder.binding.priceText.setText(AppUtils.pickPrice(course.getPrice(), course.getPriceWithoutGst(), false));

        // The five feature strings go into their views in order, with features 3 and 4 in the
        // instructor and teacher-name fields.
        holder.binding.feature1Text.setText(course.getCourseFeature1());
        holder.binding.feature2Text.setText(course.getCourseFeature2());
        holder.binding.instructorText.setText(course.getCourseFeature3());
        holder.binding.teacherNameText.setText(course.getCourseFeature4());
        holder.binding.statusText.setText(course.getCourseFeature5());

        // The share row follows the AppConfig dynamic-link flag read at construction.
        if (this.showExtra) {
            holder.binding.shareLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.shareLayout.setVisibility(View.GONE);
        }
        // The header image is full width and 400dp tall on tablets, 210dp otherwise. New
        // LayoutParams are set on every bind, so a recycled card never keeps the other height.
        if (AppUtils.isTablet(((CardView) holder.binding.cardRoot).getContext())) {
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ((CardView) holder.binding.cardRoot).getContext().getResources().getDimensionPixelSize(R.dimen.dp400)
            );
            ((ImageView) holder.binding.headerView).setLayoutParams(imageParams);
        } else {
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ((CardView) holder.binding.cardRoot).getContext().getResources().getDimensionPixelSize(R.dimen.dp210)
            );
            ((ImageView) holder.binding.headerView).setLayoutParams(imageParams);
        }

        AppUtils.loadImage(this.activity, (ImageView) holder.binding.headerView, course.getCourseThumbnail());
        AppUtils.loadImage(this.activity, holder.binding.thumbnailImage, course.getExamLogo());

        // Both GIFs are loaded on every bind; the checks below decide whether they show.
        Glide.with(this.activity).asGif().load(R.drawable.live_gif).into(holder.binding.backButton);
        Glide.with(this.activity).asGif().load(R.drawable.newbatch).into((ImageView) holder.binding.playerContainer);


        // The live GIF shows only when the live class count is a non-empty string that parses
        // above 0: "3" shows it, while "0", "" or null hide it. A non-numeric string makes
        // Integer.parseInt throw.
        if (course.getLiveClassCount() != null && !course.getLiveClassCount().isEmpty() && Integer.parseInt(course.getLiveClassCount()) > 0) {
            holder.binding.backButton.setVisibility(View.VISIBLE);
        } else {
            holder.binding.backButton.setVisibility(View.GONE);
        }

        // "0" hides the new-batch GIF and any other non-empty value shows it. A null or empty
        // value leaves the visibility as this card last had it.
        if (!AppUtils.isNullOrEmpty(course.getGifdisplay())) {
            if ("0".equals(course.getGifdisplay())) {
                ((ImageView) holder.binding.playerContainer).setVisibility(View.GONE);
            } else {
                ((ImageView) holder.binding.playerContainer).setVisibility(View.VISIBLE);
            }
        }

        // Hidden on every bind; nothing in this adapter shows it again.
        holder.binding.teacherLayout.setVisibility(View.GONE);

        // The instalment button shows only when showEmiPay is exactly 1. Paid courses get a fixed
        // "Show Installment" label; the rest get the buy_with_installment string.
        if (course.getShowEmiPay() == 1) {
            holder.binding.viewDetailsButton.setVisibility(View.VISIBLE);
            if ("1".equals(course.getIsPaid())) {
                holder.binding.viewDetailsButton.setText("Show Installment");
            } else {
                holder.binding.viewDetailsButton.setText(AppUtils.getAppString(R.string.buy_with_installment));
            }
        } else {
            holder.binding.viewDetailsButton.setVisibility(View.GONE);
        }
        // The MRP is struck through over its whole length: "1999" gets the span on characters 0 to
        // 4.
        if (AppUtils.hasDiscount(course)) {
            holder.binding.titleText.setVisibility(View.VISIBLE);
            holder.binding.discountText.setVisibility(View.VISIBLE);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // BufferType.SPANNABLE makes getText return a Spannable, which the cast on the
            // following line relies on.
            holder.binding.titleText.setText(course.getMrp(), TextView.BufferType.SPANNABLE);
            Spannable spannable = (Spannable) holder.binding.titleText.getText();
            spannable.setSpan(strikethroughSpan, 0, course.getMrp().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.binding.discountText.setText(AppUtils.getDiscountPercent(course.getMrp(), course.getPrice()));
        } else {
            holder.binding.titleText.setVisibility(View.GONE);
            holder.binding.discountText.setVisibility(View.GONE);
        }

        // The branches run in order, so a paid course (isPaid "1") gets the view-course button
        // whatever its price. Prices "-10", "0" and "-3" are matched as exact strings.
        if ("1".equals(course.getIsPaid())) {
            ((Button) holder.binding.webView).setText(this.activity.getResources().getString(R.string.view_course));
            ((Button) holder.binding.webView).setVisibility(View.VISIBLE);
            holder.binding.priceLayout.setVisibility(View.GONE);
            holder.binding.courseButton.setVisibility(View.GONE);
            holder.binding.viewCourseButton.setVisibility(View.GONE);
            ((Button) holder.binding.recyclerOne).setVisibility(View.GONE);
        } else if ("-10".equals(course.getPrice())) {
            // For price "-10" only the view-course and webView buttons are toggled. isPaid "0"
            // shows viewCourseButton alone; any other value shows webView instead.
            holder.binding.priceLayout.setVisibility(View.GONE);
            if ("0".equals(course.getIsPaid())) {
                holder.binding.viewCourseButton.setVisibility(View.VISIBLE);
                ((Button) holder.binding.webView).setVisibility(View.GONE);
                holder.binding.courseButton.setVisibility(View.GONE);
            } else {
                holder.binding.viewCourseButton.setVisibility(View.GONE);
                ((Button) holder.binding.webView).setVisibility(View.VISIBLE);
            }
        } else if ("0".equals(course.getPrice()) || "-3".equals(course.getPrice())) {
            ((Button) holder.binding.webView).setText(this.activity.getResources().getString(R.string.view_course));
            ((Button) holder.binding.webView).setVisibility(View.VISIBLE);
            holder.binding.priceLayout.setVisibility(View.GONE);
            holder.binding.courseButton.setVisibility(View.GONE);
            holder.binding.viewCourseButton.setVisibility(View.GONE);
            ((Button) holder.binding.recyclerOne).setVisibility(View.GONE);
        } else {
            // Priced course: the price row shows, and the buy button is relabelled and re-enabled
            // on each bind.
            holder.binding.priceLayout.setVisibility(View.VISIBLE);
            // The demo button depends on the AppConfig flag read at construction.
            if (this.showDemoButton) {
                ((Button) holder.binding.webView).setText(this.activity.getResources().getString(R.string.view_demo));
                ((Button) holder.binding.webView).setVisibility(View.VISIBLE);
            } else {
                ((Button) holder.binding.webView).setVisibility(View.GONE);
            }
            holder.binding.courseButton.setVisibility(this.hideActions ? View.GONE : View.VISIBLE);
            ((Button) holder.binding.recyclerOne).setVisibility(View.VISIBLE);
            ((CardView) holder.binding.cardRoot).getContext();
            holder.binding.courseButton.setText(buyLabel);
            holder.binding.courseButton.setEnabled(true);
        }
        // Listeners are replaced on every bind, so each one holds the course now at this position.
        // The trailing int tells each listener class which action to run.
        holder.binding.courseButton.setOnClickListener(new CoursePurchaseClickListener2(this, course, 0));
        holder.binding.viewDetailsButton.setOnClickListener(new CourseClickListener(this, course, 0));
        holder.binding.viewCourseButton.setOnClickListener(new CoursePurchaseClickListener2(this, course, 1));
        ((Button) holder.binding.webView).setOnClickListener(new CourseClickListener(this, course, 1));
        ((Button) holder.binding.recyclerOne).setOnClickListener(new CoursePurchaseClickListener2(this, course, 2));
        holder.binding.shareLayout.setOnClickListener(new CourseClickListener(this, course, 2));
        ((CardView) holder.binding.cardContainer).setOnClickListener(new CoursePurchaseClickListener2(this, course, 3));
    }

    /**
     * Passes the course to the listener first, then opens its detail in a way that depends on the
     * host. CourseActivity shows its own details, MainActivity opens the explore activity or adds
     * CourseDetailFragment, and UpTeacherDetailsActivity opens its selected course. Any other host
     * gets only the listener call.
     */
    public final void openCourseDetail(CourseModel course) {
        listener.showCourse2(course);
        Activity activity = this.activity;
        if (activity instanceof CourseActivity) {
            ((CourseActivity) this.activity).showCourseDetails();
        } else if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) this.activity;
            Objects.requireNonNull(mainActivity);
            CourseDetailFragment courseDetailFragment = new CourseDetailFragment();
            FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
            // The transaction is begun and stored on MainActivity.fragmentTransaction before the
            // branch. It is therefore committed even when the explore activity is started and
            // nothing was added to it.
            FragmentTransaction transaction = mainActivity.fragmentTransaction = supportFragmentManager.beginTransaction();
            if (mainActivity.useCourseExploreActivity) {
                mainActivity.startActivity(new Intent(mainActivity, CourseExploreActivity.class));
            } else {
                // The fragment is added, not replaced, into com.razorpay.R.id.content under tag
                // COURSE_DETAIL, and is put on the back stack so Back removes it.
                transaction.add(com.razorpay.R.id.content, courseDetailFragment, "COURSE_DETAIL");
                mainActivity.fragmentTransaction.addToBackStack("COURSE_DETAIL");
            }
            mainActivity.fragmentTransaction.commit();
        } else if (activity instanceof UpTeacherDetailsActivity) {
            ((UpTeacherDetailsActivity) activity).openSelectedCourse();
        }
    }

    /**
     * Checks run in order: the global buy switch, the price, Aadhaar, broker mode, then the host
     * type. Each tap ends in exactly one toast, dialog or hand-off, or in nothing for an unknown
     * host.
     */
    public final void startPurchase(CourseModel course) {
        String str;
        if (AppConfig.isBuyButtonDisabled()) {
            Toast.makeText(this.activity, "This option isn't available", Toast.LENGTH_SHORT).show();
        } else if (Integer.parseInt(course.getPrice()) >= 0 || !"0".equals(course.getIsPaid())) {
            // The purchase continues here unless the course marks Aadhaar as "1" and AppConfig
            // requires the check. In that case control falls through to checkAadhaarVerification.
            if (AppUtils.isNullOrEmpty(course.getIsAadharMandatory()) || !course.getIsAadharMandatory().equals("1") || !AppConfig.isAadhaarCheckRequired()) {
                // Broker mode, like the Aadhaar path, casts the host to CourseCheckoutActivity, so
                // the host must implement it or a ClassCastException is thrown.
                if (AppConfig.isBuyUsingBrokerId()) {
                    ((CourseCheckoutActivity) this.activity).showBrokerDialog(course);
                    return;
                }
                Activity activity = this.activity;
                if (activity instanceof CourseActivity) {
                    str = "-1";
                    // With no pricing plans the course is bought directly, with "-1" as the second
                    // argument; otherwise the plan picker opens.
                    if (AppUtils.isListEmpty(course.getPricingPlans())) {
                        ((CourseActivity) this.activity).purchaseCourse(course, str);
                        return;
                    } else {
                        ((CourseActivity) this.activity).showPricingPlans(course);
                        return;
                    }
                }
                // MainActivity follows the same plan-or-direct rule as CourseActivity.
                if (activity instanceof MainActivity) {
                    if (AppUtils.isListEmpty(course.getPricingPlans())) {
                        ((MainActivity) this.activity).purchaseCourse(course, "-1");
                        return;
                    } else {
                        ((MainActivity) this.activity).showPricingPlans(course);
                        return;
                    }
                } else if (activity instanceof UpTeacherDetailsActivity) {
                    // This host gets a payment sheet built here. Its discount state is reset, a
                    // new BottomSheetDialog replaces any earlier one, and quantity is set to 1.
                    // The coupon views are stored on the activity so its coupon listeners can
                    // reach them.
                    UpTeacherDetailsActivity teacherActivity = (UpTeacherDetailsActivity) activity;
                    // The course id must be an integer string or parseInt throws.
                    int courseId = Integer.parseInt(course.getId());
                    int itemType = PurchaseType.Course.getKey();
                    String courseName = course.getCourseName();
                    String price = course.getPrice();
                    Activity sourceActivity = this.activity;
                    teacherActivity.discountViewModel.resetDiscountModel();
                    (teacherActivity.paymentDialog = new BottomSheetDialog(teacherActivity)).setContentView(R.layout.dialog_payments);
                    teacherActivity.paymentDialog.setCanceledOnTouchOutside(true);
                    Logger2.log("ItemType: %s", itemType);
                    teacherActivity.quantity = 1;
                    ((LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.razorpay_layout))
                            .setOnClickListener(new PaymentClickListener2(teacherActivity, courseId, itemType, courseName, price, sourceActivity));
                    teacherActivity.applyCouponText = (TextView) teacherActivity.paymentDialog.findViewById(R.id.apply_coupon);
                    teacherActivity.couponLayout = (LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.coupon_layout);
                    teacherActivity.couponEditText = (EditText) teacherActivity.paymentDialog.findViewById(R.id.coupon_text);
                    teacherActivity.submitCouponLayout = (LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.submit_coupon);
                    teacherActivity.couponMessageLayout = (LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.coupon_message_layout);
                    teacherActivity.couponIcon = (ImageView) teacherActivity.paymentDialog.findViewById(R.id.coupon_icon);
                    teacherActivity.couponMessageText = (TextView) teacherActivity.paymentDialog.findViewById(R.id.coupon_message);
                    // The apply-coupon link shows only when the activity's discount model reports
                    // discounts enabled.
                    if (teacherActivity.discountViewModel.isDiscountEnabled()) {
                        teacherActivity.applyCouponText.setVisibility(View.VISIBLE);
                    } else {
                        teacherActivity.applyCouponText.setVisibility(View.GONE);
                    }
                    teacherActivity.applyCouponText.setOnClickListener(new MultiActionClickListener(teacherActivity, 5));
                    teacherActivity.submitCouponLayout.setOnClickListener(new CouponSubmitListener(teacherActivity, itemType, courseId, 2));
                    // Shown only if not already showing, so a second tap does not show it twice.
                    if (!teacherActivity.paymentDialog.isShowing()) {
                        teacherActivity.paymentDialog.show();
                    }
                    return;
                } else {
                    // Any other host does nothing once the checks pass.
                    return;
                }
            }
            ((CourseCheckoutActivity) this.activity).checkAadhaarVerification(course);
        } else {
            Context context = this.activity;
            Toast.makeText(context, context.getResources().getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens SliderCourseActivity with the course id as a String under the extra "id"; no other
     * course data is passed.
     */
    public final void openCourseSlider(CourseModel course) {
        Intent intent = new Intent(this.activity, SliderCourseActivity.class);
        intent.putExtra("id", course.getId());
        this.activity.startActivity(intent);
    }

    /**
     * Holds the card binding; when wideCards is set at creation time, it also resizes the card.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseCardBinding binding;

        public CourseViewHolder(View item) {
            super(item);
            this.binding = CourseCardBinding.bind(item);
            // Wide cards take a fixed share of the screen width.
            if (CourseListAdapter3.this.wideCards) {
                DisplayMetrics metrics = new DisplayMetrics();
                CourseListAdapter3.this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // On a 1080 px wide screen, 1080 / 1.45 = 744.8, which the int cast cuts to 744
                // px. The cast on the following line requires the card's params to already be
                // RecyclerView.LayoutParams.
                double width = metrics.widthPixels / 1.45;
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ((CardView) this.binding.cardContainer).getLayoutParams();
                layoutParams.width = (int) width;
                ((CardView) this.binding.cardContainer).setLayoutParams(layoutParams);
            }
        }
    }
}
