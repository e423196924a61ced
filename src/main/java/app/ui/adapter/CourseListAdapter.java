/*
 * Backs a RecyclerView of course cards in one of two modes fixed at construction: an all-courses
 * list whose null entries are drawn with a loading layout, or a list narrowed to one exam
 * category. getItemViewType picks the view type for the mode, onCreateViewHolder inflates the
 * matching layout, and CourseViewHolder resolves that layout's child views into a
 * LessonDetailBinding. onBindViewHolder then fills the binding from a CourseModel, using the
 * isPaid and price strings to decide which price, purchase and view controls appear. Listeners
 * created at bind time carry this adapter and the bound model, and openCourse routes a purchase
 * through the hosting activity according to AppConfig flags and the course's price. The course
 * list is shared state: appendCourses grows it and rebinds every row.
 */
package app.ui.adapter;

import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;

import app.alerts.AppConfig;
import app.binding.LessonDetailBinding;
import app.callbacks.CourseView2;
import app.callbacks.DynamicLinkView;
import app.util.AppUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import views.ViewInflater;
import app.binding.LoadingItemBinding;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

/**
 * isAllCourses decides, for the adapter's whole life, which layout is inflated and which of the
 * holder's two bindings is read. Both must agree, because onBindViewHolder casts every non-loading
 * holder to CourseViewHolder and reads allCourseBinding or courseBinding by that same flag.
 */
public final class CourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The backing list depends on the constructor: a filtered copy, the caller's own list, or a
     * fresh empty list. appendCourses adds to whichever one it is, and getItemCount reports its
     * size, null entries included.
     */
    public List<CourseModel> courses;
    public final app.callbacks.CourseView2 clickHandler;
    public final ExampurStyleCourseActivity activity;
    /**
     * ViewModelProvider scoped to the activity returns the same CourseViewModel instance for every
     * adapter built on that activity, so this state is shared with the activity rather than owned
     * by the adapter.
     */
    public CourseViewModel courseViewModel;
    /**
     * Only the filtering constructor uses this value; the two all-courses constructors set it to
     * an empty string and never read it again.
     */
    public final String examCategory;
    public final boolean isAllCourses;
    public final List<String> tags;
    public final app.callbacks.DynamicLinkView actionHandler;

    /**
     * These three values are read from AppConfig once, as the adapter is built. A later config
     * change reaches the rows only if these public fields are reassigned and the rows are rebound.
     */
    public boolean showBadge = AppConfig.isCourseDynamicLinkSharing();
    public boolean showDemo = AppConfig.isViewCourseIfNotPurchased();
    public String buttonText = AppConfig.getBuyNowText();

    /**
     * Builds the category mode: isAllCourses is false, so every row uses the view type 1 layout
     * and courseBinding.
     */
    public CourseListAdapter(ExampurStyleCourseActivity activity, CourseView2 clickHandler, List<CourseModel> courseList, String examCategory, DynamicLinkView actionHandler, List<String> tags) {
        AppConfig.INSTANCE.getClass();
        this.courses = courseList;
        this.activity = activity;
        this.courseViewModel = new ViewModelProvider(activity).get(CourseViewModel.class);
        this.clickHandler = clickHandler;
        this.examCategory = examCategory;
        this.isAllCourses = false;
        this.actionHandler = actionHandler;
        this.tags = tags;
        // Matching courses are copied into a new list, so the caller's list is left untouched and
        // later appendCourses calls grow only this copy. courseList must be non-null for the loop
        // to run.
        List<CourseModel> filteredCourses = new ArrayList<>();
        for (CourseModel course : this.courses) {
            // A course is kept only when AppUtils.containsValue returns true for its exam category
            // and examCategory. The input order is preserved.
            if (AppUtils.containsValue(course.getExamCategory(), this.examCategory))
                filteredCourses.add(course);
        }
        this.courses = filteredCourses;
    }

    /**
     * Builds the all-courses mode around the caller's list. Null entries in that list become
     * loading rows.
     */
    public CourseListAdapter(ExampurStyleCourseActivity activity, CourseView2 clickHandler, DynamicLinkView actionHandler, List<CourseModel> courseList, List<String> tags) {
        AppConfig.INSTANCE.getClass();
        // The list is kept by reference, not copied. appendCourses therefore adds into the
        // caller's list, and changes the caller makes appear here after the next notify.
        this.courses = courseList;
        this.activity = activity;
        this.courseViewModel = new ViewModelProvider(activity).get(CourseViewModel.class);
        this.clickHandler = clickHandler;
        this.examCategory = "";
        this.isAllCourses = true;
        this.actionHandler = actionHandler;
        this.tags = tags;
    }

    /**
     * Builds the all-courses mode with an empty list; rows arrive only through appendCourses.
     */
    public CourseListAdapter(ExampurStyleCourseActivity activity, CourseView2 commonCourseDetailsView, DynamicLinkView courseActionHandler, List<String> tags) {
        AppConfig.INSTANCE.getClass();
        this.courses = new ArrayList<>();
        this.activity = activity;
        this.courseViewModel = new ViewModelProvider(activity).get(CourseViewModel.class);
        this.clickHandler = commonCourseDetailsView;
        this.actionHandler = courseActionHandler;
        this.isAllCourses = true;
        this.examCategory = "";
        this.tags = tags;
    }

    /**
     * Decides how a purchase proceeds for one course. Every path either shows a toast or hands the
     * model to exactly one activity method.
     */
    public final void openCourse(CourseModel actionModel) {
        // This check comes before the price is parsed, so a disabled buy button never reaches
        // Integer.parseInt.
        if (AppConfig.isBuyButtonDisabled()) {
            Toast.makeText(activity, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }

        // The price string must parse as an int, or parseInt throws NumberFormatException; a null
        // price throws too. Only positive prices go on to purchase. For example, "499" continues,
        // while "0", "-3" and "-10" all show the price_invalid toast.
        if (Integer.parseInt(actionModel.getPrice()) > 0) {
            // The Aadhaar path needs all three conditions: a non-empty flag, the flag equal to
            // "1", and the config check turned on. Because it is tested first, it takes priority
            // over broker and plan purchases.
            if (!AppUtils.isNullOrEmpty(actionModel.getIsAadharMandatory()) && actionModel.getIsAadharMandatory().equals("1") && AppConfig.isAadhaarCheckRequired()) {
                activity.openAadharVerification(actionModel);
            } else if (AppConfig.isBuyUsingBrokerId()) {
                activity.buyUsingBrokerId(actionModel);
            } else if (AppUtils.isListEmpty(actionModel.getPricingPlans())) {
                activity.purchaseCourse(actionModel, "-1");
            } else activity.showPricingPlans(actionModel);
        } else
            Toast.makeText(activity, activity.getResources().getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
    }

    /**
     * View type 1 marks a category-mode card, 0 an all-courses card, and 2 a null entry in
     * all-courses mode. For example, with isAllCourses true and a list [A, null], the types are 0
     * and 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (!isAllCourses) return 1;
        // Null is checked only in all-courses mode; in category mode, a null entry still gets type
        // 1.
        return courses.get(position) == null ? 2 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets the all-courses layout and type 2 the loading layout. Every other type,
        // which in practice is 1, falls through to the category layout.
        if (viewType == 0) {
            View view = ViewInflater.inflate(parent,R.layout.element_all_course_exampur, parent, false);
            // isAllCourses is passed so the holder looks up the IDs that belong to the layout just
            // inflated.
            return new CourseViewHolder(view, isAllCourses);
        }
        if (viewType == 2)
            return new LoadingViewHolder(LoadingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        View view = ViewInflater.inflate(parent,R.layout.element_course_exampur, parent, false);
        return new CourseViewHolder(view, isAllCourses);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The model is read before the type check. For a loading row it is null, but the early
        // return below keeps it from being dereferenced.
        CourseModel courseModel = courses.get(position);

        // Loading rows carry no data, so nothing is bound to them.
        if (getItemViewType(position) == 2) {
            return;
        }

        // All-courses layout. The fields are filled in a fixed order: text, images, live and GIF
        // tags, EMI, then the purchase controls and the listeners.
        if (isAllCourses) {
            CourseViewHolder courseViewHolder = (CourseViewHolder)holder;
            ((TextView) courseViewHolder.allCourseBinding.inputProvider).setText(courseModel.getCourseName());
            ((TextView) courseViewHolder.allCourseBinding.linearK).setText(AppUtils.formatRupeeString(AppUtils.pickPrice(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false)));

            // The five feature strings fill buttonM through buttonQ in order. The category layout
            // uses buttonN through buttonQ plus scrollView instead.
            courseViewHolder.allCourseBinding.buttonM.setText(courseModel.getCourseFeature1());
            courseViewHolder.allCourseBinding.buttonN.setText(courseModel.getCourseFeature2());
            courseViewHolder.allCourseBinding.buttonO.setText(courseModel.getCourseFeature3());
            courseViewHolder.allCourseBinding.buttonP.setText(courseModel.getCourseFeature4());
            courseViewHolder.allCourseBinding.buttonQ.setText(courseModel.getCourseFeature5());
            // The shown price, set just above, comes from AppUtils.pickPrice choosing between the
            // price and the price without GST, and is then rupee-formatted. The thumbnail is
            // loaded here on every bind.
            AppUtils.loadImage(activity, (ImageView) courseViewHolder.allCourseBinding.holderW, courseModel.getCourseThumbnail());

            // When the course has a small logo, imageA is made visible and loaded from it.
            // Otherwise the bundled app_logo drawable is loaded through Glide, and imageA's
            // visibility is left as it already was.
            if (!AppUtils.isNullOrEmpty(courseModel.getSmall_course_logo())) {
                courseViewHolder.allCourseBinding.imageA.setVisibility(View.VISIBLE);
                AppUtils.loadImage(activity, courseViewHolder.allCourseBinding.imageA, courseModel.getSmall_course_logo());
            } else {
                Glide.with(activity).load(R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(courseViewHolder.allCourseBinding.imageA);
            }
            // showBadge toggles bodyLayout, which also receives listener code 3 further down.
            courseViewHolder.allCourseBinding.bodyLayout.setVisibility(showBadge ? View.VISIBLE : View.GONE);
            // Both GIFs are loaded on every bind, whether or not they end up visible. The checks
            // that follow decide whether imageF and inputField are shown.
            Glide.with(activity).asGif().load(com.edudrive.exampur.R.drawable.live_gif).into(courseViewHolder.allCourseBinding.imageF);
            Glide.with(activity).asGif().load(com.edudrive.exampur.R.drawable.newbatch).into((ImageView) courseViewHolder.allCourseBinding.inputField);
            // The live tag appears only for a numeric count above zero: "3" shows it, while "0",
            // an empty string or null hide it. A non-numeric count makes parseInt throw.
            if (courseModel.getLiveClassCount() != null && !courseModel.getLiveClassCount().isEmpty() && Integer.parseInt(courseModel.getLiveClassCount()) > 0)
                courseViewHolder.allCourseBinding.imageF.setVisibility(View.VISIBLE);
            else courseViewHolder.allCourseBinding.imageF.setVisibility(View.GONE);

            // inputField is touched only when gifdisplay has a value: "0" hides it and any other
            // value shows it. When gifdisplay is empty, a recycled holder keeps the visibility
            // from its previous bind.
            if (!AppUtils.isNullOrEmpty(courseModel.getGifdisplay())) {
                if ("0".equals(courseModel.getGifdisplay()))
                    courseViewHolder.allCourseBinding.inputField.setVisibility(View.GONE);
                else courseViewHolder.allCourseBinding.inputField.setVisibility(View.VISIBLE);
            }
            // The EMI control appears only when showEmiPay is exactly 1. Its label is the literal
            // "Show Installment" for a paid course, or the buy_with_installment string otherwise.
            if (courseModel.getShowEmiPay() == 1) {
                courseViewHolder.allCourseBinding.linearJ.setVisibility(View.VISIBLE);
                if ("1".equals(courseModel.getIsPaid())) {
                    ((TextView) courseViewHolder.allCourseBinding.linearJ).setText("Show Installment");
                } else ((TextView) courseViewHolder.allCourseBinding.linearJ).setText(AppUtils.getAppString(R.string.buy_with_installment));
            } else courseViewHolder.allCourseBinding.linearJ.setVisibility(View.GONE);
            // A price of "-10" together with isPaid "0" swaps scrollView in for titleButton; any
            // other combination does the reverse.
            if ("-10".equals(courseModel.getPrice()) && "0".equals(courseModel.getIsPaid())) {
                courseViewHolder.allCourseBinding.scrollView.setVisibility(View.VISIBLE);
                courseViewHolder.allCourseBinding.titleButton.setVisibility(View.GONE);
            } else {
                courseViewHolder.allCourseBinding.scrollView.setVisibility(View.GONE);
                courseViewHolder.allCourseBinding.titleButton.setVisibility(View.VISIBLE);
            }
            // isPaid is tested before price, so a paid course takes this branch even if its price
            // is "-10". This branch shows the view_course label and hides the price, the buy
            // button, scrollView and playerY.
            if ("1".equals(courseModel.getIsPaid())) {
                ((TextView) courseViewHolder.allCourseBinding.holderX).setText(activity.getResources().getString(R.string.view_course));
                ((TextView) courseViewHolder.allCourseBinding.holderX).setVisibility(View.VISIBLE);
                courseViewHolder.allCourseBinding.linearK.setVisibility(View.GONE);
                courseViewHolder.allCourseBinding.textB.setVisibility(View.GONE);
                courseViewHolder.allCourseBinding.scrollView.setVisibility(View.GONE);
                courseViewHolder.allCourseBinding.playerY.setVisibility(View.GONE);
            } else if ("-10".equals(courseModel.getPrice())) {
                courseViewHolder.allCourseBinding.linearK.setVisibility(View.GONE);
                if ("0".equals(courseModel.getIsPaid())) {
                    courseViewHolder.allCourseBinding.scrollView.setVisibility(View.VISIBLE);
                    ((TextView) courseViewHolder.allCourseBinding.holderX).setVisibility(View.GONE);
                    courseViewHolder.allCourseBinding.textB.setVisibility(View.GONE);
                } else {
                    courseViewHolder.allCourseBinding.scrollView.setVisibility(View.GONE);
                    ((TextView) courseViewHolder.allCourseBinding.holderX).setVisibility(View.VISIBLE);
                }
            } else if ("0".equals(courseModel.getPrice()) || "-3".equals(courseModel.getPrice())) {
                ((TextView) courseViewHolder.allCourseBinding.holderX).setText(activity.getResources().getString(R.string.view_course));
                ((TextView) courseViewHolder.allCourseBinding.holderX).setVisibility(View.VISIBLE);
                // The "0" and "-3" prices share one treatment with paid courses: only the
                // view_course control remains.
                courseViewHolder.allCourseBinding.linearK.setVisibility(View.GONE);
                courseViewHolder.allCourseBinding.textB.setVisibility(View.GONE);
                courseViewHolder.allCourseBinding.scrollView.setVisibility(View.GONE);
                courseViewHolder.allCourseBinding.playerY.setVisibility(View.GONE);
            } else {
                // Every other price lands here. For example, isPaid "0" with price "499" shows the
                // price, textB labelled with buttonText, and playerY.
                courseViewHolder.allCourseBinding.linearK.setVisibility(View.VISIBLE);
                // showDemo decides whether holderX offers view_demo or is hidden entirely.
                if (showDemo) {
                    ((TextView) courseViewHolder.allCourseBinding.holderX).setText(activity.getResources().getString(R.string.view_demo));
                    ((TextView) courseViewHolder.allCourseBinding.holderX).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) courseViewHolder.allCourseBinding.holderX).setVisibility(View.GONE);
                }
                courseViewHolder.allCourseBinding.textB.setVisibility(View.VISIBLE);
                courseViewHolder.allCourseBinding.playerY.setVisibility(View.VISIBLE);
                courseViewHolder.allCourseBinding.containerRoot.getContext();
                // textB is re-enabled on each bind, so a recycled holder never carries a disabled
                // state into this branch.
                courseViewHolder.allCourseBinding.textB.setText(buttonText);
                courseViewHolder.allCourseBinding.textB.setEnabled(true);
            }

            ((TextView) courseViewHolder.allCourseBinding.playerY).setText(activity.getResources().getString(R.string.view_details));


            ((TextView) courseViewHolder.allCourseBinding.holderX).setOnClickListener(new CourseActionListener(this, courseModel, 0));
            // New listeners are created on every bind, so each one captures the model bound now; a
            // recycled row therefore never acts on the course it showed before. This branch passes
            // codes 0–3 to CourseActionListener and 0–2 to CourseActionListener2, while the
            // category branch continues at 4–7 and 3–5, so no code is shared between the two
            // layouts.
            courseViewHolder.allCourseBinding.linearJ.setOnClickListener(new CourseActionListener2(this, courseModel, 0));
            courseViewHolder.allCourseBinding.scrollView.setOnClickListener(new CourseActionListener(this, courseModel, 1));
            // This runs after all the branches above, so titleButton always ends up hidden in this
            // layout, whatever the "-10" check set. It still receives a listener.
            courseViewHolder.allCourseBinding.titleButton.setVisibility(View.GONE);
            courseViewHolder.allCourseBinding.titleButton.setOnClickListener(new CourseActionListener2(this, courseModel, 1));
            courseViewHolder.allCourseBinding.textB.setOnClickListener(new CourseActionListener(this, courseModel, 2));
            courseViewHolder.allCourseBinding.playerY.setOnClickListener(new CourseActionListener2(this, courseModel, 2));
            courseViewHolder.allCourseBinding.bodyLayout.setOnClickListener(new CourseActionListener(this, courseModel, 3));
            // DelegatingClickListener receives the holder itself and code 0; the category branch
            // passes code 1.
            courseViewHolder.allCourseBinding.linearI.setOnClickListener(new DelegatingClickListener(courseViewHolder, 0));

        } else {
            // Category layout. It mirrors the branch above, but maps the fifth feature to
            // scrollView, has no fallback logo, and adds a struck-through MRP with a discount
            // label.
            CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
            ((TextView) courseViewHolder.courseBinding.relativeU).setText(courseModel.getCourseName());
            ((TextView) courseViewHolder.courseBinding.linearK).setText(AppUtils.formatRupeeString(AppUtils.pickPrice(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false)));

            courseViewHolder.courseBinding.buttonN.setText(courseModel.getCourseFeature1());
            courseViewHolder.courseBinding.buttonO.setText(courseModel.getCourseFeature2());
            courseViewHolder.courseBinding.buttonP.setText(courseModel.getCourseFeature3());
            courseViewHolder.courseBinding.buttonQ.setText(courseModel.getCourseFeature4());
            ((TextView) courseViewHolder.courseBinding.scrollView).setText(courseModel.getCourseFeature5());
            // The thumbnail is loaded on every bind, as in the all-courses layout.
            AppUtils.loadImage(activity, (ImageView) courseViewHolder.courseBinding.holderW, courseModel.getCourseThumbnail());

            // There is no else here: when the small logo is empty, imageA keeps whatever image and
            // visibility it had from an earlier bind.
            if (!AppUtils.isNullOrEmpty(courseModel.getSmall_course_logo())) {
                courseViewHolder.courseBinding.imageA.setVisibility(View.VISIBLE);
                AppUtils.loadImage(activity, courseViewHolder.courseBinding.imageA, courseModel.getSmall_course_logo());
            }

            // In this layout, showBadge toggles containerRoot, which later receives listener code
            // 7.
            courseViewHolder.courseBinding.containerRoot.setVisibility(showBadge ? View.VISIBLE : View.GONE);
            Glide.with(activity).asGif().load(com.edudrive.exampur.R.drawable.live_gif).into(courseViewHolder.courseBinding.imageB);
            Glide.with(activity).asGif().load(com.edudrive.exampur.R.drawable.newbatch).into(courseViewHolder.courseBinding.imageF);

            // The live tag rule is the same as in the all-courses layout, but applied to imageB: a
            // positive numeric count shows it, and a non-numeric value makes parseInt throw.
            if (courseModel.getLiveClassCount() != null && !courseModel.getLiveClassCount().isEmpty() && Integer.parseInt(courseModel.getLiveClassCount()) > 0)
                courseViewHolder.courseBinding.imageB.setVisibility(View.VISIBLE);
            else courseViewHolder.courseBinding.imageB.setVisibility(View.GONE);

            // The EMI rule is the same as in the all-courses layout: it needs showEmiPay equal to
            // 1, and the label depends on isPaid "1".
            if (courseModel.getShowEmiPay() == 1) {
                courseViewHolder.courseBinding.linearJ.setVisibility(View.VISIBLE);
                if ("1".equals(courseModel.getIsPaid())) {
                    ((TextView) courseViewHolder.courseBinding.linearJ).setText("Show Installment");
                } else ((TextView) courseViewHolder.courseBinding.linearJ).setText(AppUtils.getAppString(R.string.buy_with_installment));
            } else courseViewHolder.courseBinding.linearJ.setVisibility(View.GONE);

            // When AppUtils.hasDiscount is true, the MRP text and the discount label are shown;
            // otherwise both are hidden.
            if (AppUtils.hasDiscount(courseModel)) {
                ((TextView) courseViewHolder.courseBinding.inputProvider).setVisibility(View.VISIBLE);
                courseViewHolder.courseBinding.titleButton.setVisibility(View.VISIBLE);
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                ((TextView) courseViewHolder.courseBinding.inputProvider).setText(courseModel.getMrp(), TextView.BufferType.SPANNABLE);
                // Setting the text with BufferType.SPANNABLE is what makes getText return a
                // Spannable. That makes this cast valid and lets the span be added in place.
                Spannable spannable = (Spannable) ((TextView) courseViewHolder.courseBinding.inputProvider).getText();
                // The span runs from 0 to the MRP length, so the whole text is struck through; for
                // "999" that is 0 to 3.
                spannable.setSpan(strikethroughSpan, 0, courseModel.getMrp().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The label comes from AppUtils.getDiscountPercent applied to the MRP and the
                // selling price strings.
                courseViewHolder.courseBinding.titleButton.setText(AppUtils.getDiscountPercent(courseModel.getMrp(), courseModel.getPrice()));
            } else {
                ((TextView) courseViewHolder.courseBinding.inputProvider).setVisibility(View.GONE);
                courseViewHolder.courseBinding.titleButton.setVisibility(View.GONE);
            }
            // The same isPaid-first order applies here, with inputField taking the role that
            // scrollView has in the all-courses layout.
            if ("1".equals(courseModel.getIsPaid())) {
                ((TextView) courseViewHolder.courseBinding.holderX).setText(activity.getResources().getString(R.string.view_course));
                ((TextView) courseViewHolder.courseBinding.holderX).setVisibility(View.VISIBLE);
                courseViewHolder.courseBinding.textB.setVisibility(View.GONE);
                courseViewHolder.courseBinding.inputField.setVisibility(View.GONE);
                courseViewHolder.courseBinding.playerY.setVisibility(View.GONE);
            } else {
                // For a price of "-10", unpaid shows inputField and hides holderX and textB;
                // otherwise inputField is hidden and holderX is shown with its existing text.
                if ("-10".equals(courseModel.getPrice())) {
                    if ("0".equals(courseModel.getIsPaid())) {
                        courseViewHolder.courseBinding.inputField.setVisibility(View.VISIBLE);
                        ((TextView) courseViewHolder.courseBinding.holderX).setVisibility(View.GONE);
                        courseViewHolder.courseBinding.textB.setVisibility(View.GONE);
                    } else {
                        courseViewHolder.courseBinding.inputField.setVisibility(View.GONE);
                        ((TextView) courseViewHolder.courseBinding.holderX).setVisibility(View.VISIBLE);
                    }
                } else if ("0".equals(courseModel.getPrice()) || "-3".equals(courseModel.getPrice())) {
                    ((TextView) courseViewHolder.courseBinding.holderX).setText(activity.getResources().getString(R.string.view_course));
                    ((TextView) courseViewHolder.courseBinding.holderX).setVisibility(View.VISIBLE);
                    courseViewHolder.courseBinding.textB.setVisibility(View.GONE);
                    courseViewHolder.courseBinding.inputField.setVisibility(View.GONE);
                    courseViewHolder.courseBinding.playerY.setVisibility(View.GONE);
                } else {
                    // Positive or otherwise unmatched prices reach this branch. showDemo decides
                    // whether holderX shows view_demo or is hidden.
                    if (showDemo) {
                        ((TextView) courseViewHolder.courseBinding.holderX).setText(activity.getResources().getString(R.string.view_demo));
                        ((TextView) courseViewHolder.courseBinding.holderX).setVisibility(View.VISIBLE);
                    } else {
                        ((TextView) courseViewHolder.courseBinding.holderX).setVisibility(View.GONE);
                    }
                    courseViewHolder.courseBinding.textB.setVisibility(View.VISIBLE);
                    courseViewHolder.courseBinding.playerY.setVisibility(View.VISIBLE);
                    courseViewHolder.courseBinding.getRoot().getContext();

                    // The buy label comes from buttonText, which is captured from AppConfig when
                    // the adapter is built, and the button is re-enabled for recycled holders.
                    courseViewHolder.courseBinding.textB.setText(buttonText);
                    courseViewHolder.courseBinding.textB.setEnabled(true);
                }
            }
            ((TextView) courseViewHolder.courseBinding.playerY).setText(activity.getResources().getString(R.string.view_details));

            ((TextView) courseViewHolder.courseBinding.holderX).setOnClickListener(new CourseActionListener(this, courseModel, 4));
            // The category layout's listener codes start where the all-courses codes end: 4–7 for
            // CourseActionListener and 3–5 for CourseActionListener2.
            courseViewHolder.courseBinding.linearJ.setOnClickListener(new CourseActionListener2(this, courseModel, 3));
            courseViewHolder.courseBinding.inputField.setOnClickListener(new CourseActionListener(this, courseModel, 5));
            // buttonM is hidden on every bind, yet it still receives listener code 4.
            courseViewHolder.courseBinding.buttonM.setVisibility(View.GONE);
            courseViewHolder.courseBinding.buttonM.setOnClickListener(new CourseActionListener2(this, courseModel, 4));
            courseViewHolder.courseBinding.textB.setOnClickListener(new CourseActionListener(this, courseModel, 6));
            courseViewHolder.courseBinding.playerY.setOnClickListener(new CourseActionListener2(this, courseModel, 5));
            courseViewHolder.courseBinding.containerRoot.setOnClickListener(new CourseActionListener(this, courseModel, 7));
            // Code 1 tells DelegatingClickListener that this holder uses courseBinding, not
            // allCourseBinding.
            courseViewHolder.courseBinding.linearI.setOnClickListener(new DelegatingClickListener(courseViewHolder, 1));

        }
    }

    /**
     * The count includes null loading entries, so each placeholder occupies one row.
     */
    @Override
    public int getItemCount() {
        return courses.size();
    }

    /**
     * Appends to the current backing list, which in the caller-list constructor is the caller's
     * own list. The call must come from the main thread, since it notifies the RecyclerView.
     */
    public void appendCourses(List<CourseModel> courseList) {
        courses.addAll(courseList);
        // A full data-set change rebinds every visible row, with no per-item animation. For
        // example, 10 rows plus 5 appended gives 15, and an empty append still triggers the
        // notify.
        notifyDataSetChanged();
    }

    /**
     * Holds only the loading layout's root; onBindViewHolder returns before touching it.
     */
    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(LoadingItemBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * After construction, exactly one binding is set: allCourseBinding in all-courses mode or
     * courseBinding otherwise. The other stays null.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {

        public LessonDetailBinding courseBinding;
        public LessonDetailBinding allCourseBinding;

        /**
         * Resolves every required child of the inflated layout by ID. The first missing one throws
         * before any binding is assigned.
         */
        public CourseViewHolder(View view, Boolean isAllCourses) {
            super(view);
            // Id of the first required view that could not be found
            int missingId;
            if (isAllCourses) {
                // The labelled block lets each failed lookup record its ID and jump straight to
                // the throw after the if/else, while a complete lookup returns from inside the
                // block.
                lookup:
                {
                    TextView courseButton = (TextView) ViewBindings.findChildViewById(view, R.id.course_button);
                    if (courseButton == null) {
                        missingId = R.id.course_button;
                        break lookup;
                    }
                    // The all-courses layout root must itself be a CardView, or this cast throws
                    // ClassCastException. The same view is passed to the binding twice, as both
                    // the root and the card.
                    CardView cardView = (CardView) view;
                    TextView courseInstallment = (TextView) ViewBindings.findChildViewById(view, R.id.course_installment);
                    if (courseInstallment == null) {
                        missingId = R.id.course_installment;
                        break lookup;
                    }
                    TextView coursePrice = (TextView) ViewBindings.findChildViewById(view, R.id.course_price);
                    if (coursePrice == null) {
                        missingId = R.id.course_price;
                        break lookup;
                    }
                    TextView emiButton = (TextView) ViewBindings.findChildViewById(view, R.id.emi_button);
                    if (emiButton == null) {
                        missingId = R.id.emi_button;
                        break lookup;
                    }
                    ImageView examLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.exam_logo);
                    if (examLogo == null) {
                        missingId = R.id.exam_logo;
                        break lookup;
                    }
                    TextView feature1 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_1);
                    if (feature1 == null) {
                        missingId = R.id.feature_1;
                        break lookup;
                    }
                    TextView feature2 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_2);
                    if (feature2 == null) {
                        missingId = R.id.feature_2;
                        break lookup;
                    }
                    TextView feature3 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_3);
                    if (feature3 == null) {
                        missingId = R.id.feature_3;
                        break lookup;
                    }
                    TextView feature4 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_4);
                    if (feature4 == null) {
                        missingId = R.id.feature_4;
                        break lookup;
                    }
                    TextView feature5 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_5);
                    if (feature5 == null) {
                        missingId = R.id.feature_5;
                        break lookup;
                    }
                    TextView free = (TextView) ViewBindings.findChildViewById(view, R.id.free);
                    if (free == null) {
                        missingId = R.id.free;
                        break lookup;
                    }
                    // This ID comes from a different package's R class than the other lookups, so
                    // the layout must use that resource's ID.
                    ImageView image = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                    if (image == null) {
                        missingId = com.razorpay.R.id.image;
                        break lookup;
                    }
                    LinearLayout linearLiveTag = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearlivetag);
                    if (linearLiveTag == null) {
                        missingId = R.id.linearlivetag;
                        break lookup;
                    }
                    ImageView liveCourse = (ImageView) ViewBindings.findChildViewById(view, R.id.live_course);
                    if (liveCourse == null) {
                        missingId = R.id.live_course;
                        break lookup;
                    }
                    ImageView liveTag = (ImageView) ViewBindings.findChildViewById(view, R.id.livetag);
                    if (liveTag == null) {
                        missingId = R.id.livetag;
                        break lookup;
                    }
                    TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                    if (name == null) {
                        missingId = R.id.name;
                        break lookup;
                    }
                    ImageView share = (ImageView) ViewBindings.findChildViewById(view, R.id.share);
                    if (share == null) {
                        missingId = R.id.share;
                        break lookup;
                    }
                    // share_button must be present, but it is only checked and is not handed to
                    // the binding.
                    if ((ImageButton) ViewBindings.findChildViewById(view, R.id.share_button) == null) {
                        missingId = R.id.share_button;
                        break lookup;
                    }
                    LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.share_layout);
                    if (shareLayout == null) {
                        missingId = R.id.share_layout;
                        break lookup;
                    }
                    TextView shareText = (TextView) ViewBindings.findChildViewById(view, R.id.share_tv);
                    if (shareText == null) {
                        missingId = R.id.share_tv;
                        break lookup;
                    }
                    ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
                    if (thumbnail == null) {
                        missingId = R.id.thumbnail;
                        break lookup;
                    }
                    TextView viewCourse = (TextView) ViewBindings.findChildViewById(view, R.id.view_course);
                    if (viewCourse == null) {
                        missingId = R.id.view_course;
                        break lookup;
                    }
                    TextView viewDetails = (TextView) ViewBindings.findChildViewById(view, R.id.view_details);
                    if (viewDetails == null) {
                        missingId = R.id.view_details;
                        break lookup;
                    }
                    // The argument order must match LessonDetailBinding's constructor. Here the
                    // root CardView fills the card slot, whereas the category branch passes the
                    // looked-up course_cardview.
                    this.allCourseBinding = new LessonDetailBinding(cardView, courseButton, cardView, courseInstallment,
                            coursePrice, emiButton, examLogo, feature1, feature2, feature3, feature4, feature5, free,
                            image, linearLiveTag, liveCourse, liveTag, name, share, shareLayout, shareText, thumbnail,
                            viewCourse, viewDetails);
                    // Returning here skips the throw after the if/else, which is reached only
                    // through a break.
                    return;
                }
            } else {
                // The category layout needs a different set of IDs: it adds course_cardview,
                // discount_percentage, frame and mrp, and drops image, linearlivetag and
                // share_button.
                lookup:
                {
                    TextView courseButton = (TextView) ViewBindings.findChildViewById(view, R.id.course_button);
                    if (courseButton == null) {
                        missingId = R.id.course_button;
                        break lookup;
                    }
                    // Unlike the all-courses layout, the card here is a child found by ID and not
                    // the root view.
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.course_cardview);
                    if (cardView == null) {
                        missingId = R.id.course_cardview;
                        break lookup;
                    }
                    TextView courseInstallment = (TextView) ViewBindings.findChildViewById(view, R.id.course_installment);
                    if (courseInstallment == null) {
                        missingId = R.id.course_installment;
                        break lookup;
                    }
                    TextView coursePrice = (TextView) ViewBindings.findChildViewById(view, R.id.course_price);
                    if (coursePrice == null) {
                        missingId = R.id.course_price;
                        break lookup;
                    }
                    TextView discountPercentage = (TextView) ViewBindings.findChildViewById(view, R.id.discount_percentage);
                    if (discountPercentage == null) {
                        missingId = R.id.discount_percentage;
                        break lookup;
                    }
                    TextView emiButton = (TextView) ViewBindings.findChildViewById(view, R.id.emi_button);
                    if (emiButton == null) {
                        missingId = R.id.emi_button;
                        break lookup;
                    }
                    ImageView examLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.exam_logo);
                    if (examLogo == null) {
                        missingId = R.id.exam_logo;
                        break lookup;
                    }
                    TextView feature1 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_1);
                    if (feature1 == null) {
                        missingId = R.id.feature_1;
                        break lookup;
                    }
                    TextView feature2 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_2);
                    if (feature2 == null) {
                        missingId = R.id.feature_2;
                        break lookup;
                    }
                    TextView feature3 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_3);
                    if (feature3 == null) {
                        missingId = R.id.feature_3;
                        break lookup;
                    }
                    TextView feature4 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_4);
                    if (feature4 == null) {
                        missingId = R.id.feature_4;
                        break lookup;
                    }
                    TextView feature5 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_5);
                    if (feature5 == null) {
                        missingId = R.id.feature_5;
                        break lookup;
                    }
                    LinearLayout frame = (LinearLayout) ViewBindings.findChildViewById(view, R.id.frame);
                    if (frame == null) {
                        missingId = R.id.frame;
                        break lookup;
                    }
                    TextView free = (TextView) ViewBindings.findChildViewById(view, R.id.free);
                    if (free == null) {
                        missingId = R.id.free;
                        break lookup;
                    }
                    ImageView liveCourse = (ImageView) ViewBindings.findChildViewById(view, R.id.live_course);
                    if (liveCourse == null) {
                        missingId = R.id.live_course;
                        break lookup;
                    }
                    ImageView liveTag = (ImageView) ViewBindings.findChildViewById(view, R.id.livetag);
                    if (liveTag == null) {
                        missingId = R.id.livetag;
                        break lookup;
                    }
                    TextView mrp = (TextView) ViewBindings.findChildViewById(view, R.id.mrp);
                    if (mrp == null) {
                        missingId = R.id.mrp;
                        break lookup;
                    }
                    TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                    if (name == null) {
                        missingId = R.id.name;
                        break lookup;
                    }
                    // The share ImageButton must exist in this layout, but it is only checked and
                    // is not kept.
                    if ((ImageButton) ViewBindings.findChildViewById(view, R.id.share) == null) {
                        missingId = R.id.share;
                        break lookup;
                    }
                    LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.share_layout);
                    if (shareLayout == null) {
                        missingId = R.id.share_layout;
                        break lookup;
                    }
                    TextView shareText = (TextView) ViewBindings.findChildViewById(view, R.id.share_tv);
                    if (shareText == null) {
                        missingId = R.id.share_tv;
                        break lookup;
                    }
                    ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
                    if (thumbnail == null) {
                        missingId = R.id.thumbnail;
                        break lookup;
                    }
                    TextView viewCourse = (TextView) ViewBindings.findChildViewById(view, R.id.view_course);
                    if (viewCourse == null) {
                        missingId = R.id.view_course;
                        break lookup;
                    }
                    TextView viewDetails = (TextView) ViewBindings.findChildViewById(view, R.id.view_details);
                    if (viewDetails == null) {
                        missingId = R.id.view_details;
                        break lookup;
                    }
                    // The category layout root must be a LinearLayout for this cast to succeed.
                    this.courseBinding = new LessonDetailBinding((LinearLayout) view, courseButton, cardView,
                            courseInstallment, coursePrice, discountPercentage, emiButton, examLogo, feature1,
                            feature2, feature3, feature4, feature5, frame, free, liveCourse, liveTag, mrp, name,
                            shareLayout, shareText, thumbnail, viewCourse, viewDetails);
                    return;
                }
            }
            // This is reached only through a break, so missingId is always set. getResourceName
            // turns the numeric ID into a readable resource name for the message.
            String resourceName = view.getResources().getResourceName(missingId);
            // Failing here, when the holder is created, surfaces a layout and ID mismatch
            // immediately, rather than as a later null binding field in onBindViewHolder.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

    }
}
