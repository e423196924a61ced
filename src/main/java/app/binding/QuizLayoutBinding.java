/*
 * Holds the views of several layouts in one shape: a root plus four untyped slots, with a variant
 * code set at construction that says what each slot means. Static factories look up required
 * children by resource ID with ViewBindings.findChildViewById. They stop at the first missing
 * child with a NullPointerException naming that ID, and otherwise pass the found views to a
 * constructor that places them in the slots. Typed getters cast slots back to view classes, so
 * each getter suits only the variants whose constructor stored that class in that slot. All fields
 * are final and are written only by the constructors.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.edudrive.exampur.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding holder shared by several layouts; {@link #variant} tells which layout it wraps.
 */
public final class QuizLayoutBinding {
    /**
     * Top-level view of the bound layout; getLinearLayout and getCardView cast it directly, while
     * getRelativeLayout casts it only when variant is 3.
     */
    public final ViewGroup root;
    /**
     * Untyped slots whose contents each constructor fixes: primary holds the RecyclerView in
     * variant 3 and in bindQuestion, but holds the first nested nav binding in bindTestNav.
     */
    public final Object primary;
    public final Object quaternary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Layout code: the typed constructors fix 2, 3 and 7, bindQuestion passes 9, bindTestNav 11
     * and inflate 3; the other constructors take it from the caller, and getRelativeLayout
     * branches on it.
     */
    public final int variant;

    /**
     * Stores each argument in the slot of the same name; the parameter types only steer overload
     * choice and are lost once stored as Object.
     */
    public QuizLayoutBinding(ViewGroup root, ViewGroup primary, ImageView quaternary, CardView secondary, TextView tertiary, int variant) {
        this.variant = variant;
        this.root = root;
        this.primary = primary;
        this.quaternary = quaternary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public QuizLayoutBinding(ViewGroup root, TextView tertiary, View primary, View quaternary, View secondary, int variant) {
        this.variant = variant;
        this.root = root;
        this.tertiary = tertiary;
        this.primary = primary;
        this.quaternary = quaternary;
        this.secondary = secondary;
    }

    public QuizLayoutBinding(LinearLayout root, ImageView primary, LinearLayout quaternary, TextView tertiary, View secondary, int variant) {
        this.variant = variant;
        this.root = root;
        this.primary = primary;
        this.quaternary = quaternary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * Fixes variant 2 and maps each argument to the slot of its name, so getUpSellRecyclerview
     * returns the RecyclerView.
     */
    public QuizLayoutBinding(LinearLayout root, Toolbar quaternary, LinearLayout secondary, RecyclerView primary, TextView tertiary) {
        this.variant = 2;
        this.root = root;
        this.quaternary = quaternary;
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
    }

    /**
     * Fixes variant 3 but shifts the arguments: the Button goes to tertiary, the TextView to
     * quaternary and the FrameLayout to secondary. This matches what inflate builds through the
     * Object overload, so getProccedToPayButton and getTotalPriceTextView return the Button and
     * TextView on either path.
     */
    public QuizLayoutBinding(RelativeLayout root, TextView tertiary, FrameLayout quaternary, Button secondary, RecyclerView primary) {
        this.variant = 3;
        this.root = root;
        this.tertiary = secondary;
        this.quaternary = tertiary;
        this.secondary = quaternary;
        this.primary = primary;
    }

    /**
     * Most general overload, chosen whenever no typed signature fits, as in bindQuestion and
     * bindTestNav. Its parameter order is primary, tertiary, quaternary, secondary, unlike the
     * slot order of the fields.
     */
    public QuizLayoutBinding(ViewGroup root, Object primary, Object tertiary, Object quaternary, Object secondary, int variant) {
        this.variant = variant;
        this.root = root;
        this.primary = primary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.secondary = secondary;
    }

    /**
     * Fixes variant 7; here the LinearLayout is the root and the RelativeLayout goes to tertiary,
     * which is why getRelativeLayout reads tertiary for variants other than 3.
     */
    public QuizLayoutBinding(RelativeLayout tertiary, NestedScrollView quaternary, LinearLayout root, SwipeRefreshLayout secondary, RecyclerView primary) {
        this.variant = 7;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.root = root;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Valid only when root is a LinearLayout, as in the variant 2 and 7 constructors and in
     * bindQuestion; otherwise the cast throws ClassCastException.
     */
    public final LinearLayout getLinearLayout() {
        return (LinearLayout) this.root;
    }

    public final RelativeLayout getRelativeLayout() {
        // Variant 3 keeps its RelativeLayout as root, while other variants such as 7 store it in
        // tertiary; a variant whose tertiary holds another type makes this cast throw.
        return this.variant == 3 ? (RelativeLayout) this.root : (RelativeLayout) this.tertiary;
    }

    /**
     * Both variant-3 paths put the price TextView in quaternary.
     */
    public final TextView getTotalPriceTextView() {
        return (TextView) this.quaternary;
    }

    /**
     * primary holds a RecyclerView in the variant 2, 3 and 7 constructors, in inflate and in
     * bindQuestion.
     */
    public final RecyclerView getUpSellRecyclerview() {
        return (RecyclerView) this.primary;
    }

    public final Button getProccedToPayButton() {
        return (Button) this.tertiary;
    }

    public final CardView getCardView() {
        return (CardView) this.root;
    }

    /**
     * Looks up the options list, question text, timer and image in that order, advancing id before
     * each lookup so the exception names the first missing view. The Object overload then receives
     * them, putting options in primary, the image in tertiary, the question in quaternary and the
     * timer in secondary, with variant 9. The root must be a LinearLayout or the cast throws.
     */
    public static QuizLayoutBinding bindQuestion(View view) {
        View root = view;
        int id = R.id.options;
        RecyclerView rvOption = (RecyclerView) ViewBindings.findChildViewById(root, R.id.options);
        if (rvOption != null) {
            id = R.id.question_text;
            TextView tvQuestion = (TextView) ViewBindings.findChildViewById(root, R.id.question_text);
            if (tvQuestion != null) {
                id = R.id.timer;
                TextView tvTimer = (TextView) ViewBindings.findChildViewById(root, R.id.timer);
                if (tvTimer != null) {
                    id = R.id.view;
                    ImageView ivVideo = (ImageView) ViewBindings.findChildViewById(root, R.id.view);
                    if (ivVideo != null) {
                        return new QuizLayoutBinding((LinearLayout) root, rvOption, ivVideo, tvQuestion, tvTimer, 9);
                    }
                }
            }
        }
        // getResourceName gives the name in package:type/entry form, so the message identifies the
        // view rather than a raw integer.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds the four included nav panels in order 1 to 4 and checks each panel fully before the
     * next. A missing view in panel 1 is therefore reported even if panel 2 is also incomplete.
     * Panels 1 and 3 check all eighteen children but keep eight, panel 2 keeps all eighteen, and
     * panel 4 checks and keeps nine.
     */
    public static QuizLayoutBinding bindTestNav(View view) {
        // Every test_nav_N include must contain all of its child views; the first missing one is reported by name.
        View firstNav = requireChild(view, R.id.test_nav_1);
        LinearLayout firstLlFirst = (LinearLayout) requireChild(firstNav, R.id.ll_first);
        LinearLayout firstLlSecond = (LinearLayout) requireChild(firstNav, R.id.ll_second);
        // Result discarded: these lookups only enforce that the child exists, so dropping one
        // changes which layouts are accepted.
        requireChild(firstNav, R.id.ll_third);
        requireChild(firstNav, R.id.marked_for_review);
        requireChild(firstNav, R.id.test_activity_nav);
        requireChild(firstNav, R.id.test_nav_grid_view);
        requireChild(firstNav, R.id.test_nav_list_view);
        requireChild(firstNav, R.id.test_nav_recyclerView);
        LinearLayout firstTabs = (LinearLayout) requireChild(firstNav, R.id.test_nav_tabs);
        View firstNavView = requireChild(firstNav, R.id.test_nav_view1);
        requireChild(firstNav, R.id.test_shade);
        Button firstSubmitBtn = (Button) requireChild(firstNav, R.id.test_submit_btn);
        requireChild(firstNav, R.id.test_submit_section);
        requireChild(firstNav, R.id.tv_ans_mark_review_count);
        TextView firstAnswerCount = (TextView) requireChild(firstNav, R.id.tv_answer_count);
        TextView firstMarkReviewCount = (TextView) requireChild(firstNav, R.id.tv_mark_review_count);
        requireChild(firstNav, R.id.tv_not_answer);
        TextView firstNotVisitCount = (TextView) requireChild(firstNav, R.id.tv_not_visit_count);
        // Panels 1 and 3 use the same binding class and are told apart only by the last argument,
        // 0 here and 1 for panel 3.
        CouponFormBinding firstNavBinding = new CouponFormBinding((RelativeLayout) firstNav, firstLlFirst,
                firstLlSecond, firstTabs, firstNavView, firstSubmitBtn, firstAnswerCount, firstMarkReviewCount,
                firstNotVisitCount, 0);

        View secondNav = requireChild(view, R.id.test_nav_2);
        LinearLayout secondLlFirst = (LinearLayout) requireChild(secondNav, R.id.ll_first);
        LinearLayout secondLlSecond = (LinearLayout) requireChild(secondNav, R.id.ll_second);
        LinearLayout secondLlThird = (LinearLayout) requireChild(secondNav, R.id.ll_third);
        TextView secondMarkedForReview = (TextView) requireChild(secondNav, R.id.marked_for_review);
        RelativeLayout secondActivityNav = (RelativeLayout) requireChild(secondNav, R.id.test_activity_nav);
        TextView secondGridView = (TextView) requireChild(secondNav, R.id.test_nav_grid_view);
        TextView secondListView = (TextView) requireChild(secondNav, R.id.test_nav_list_view);
        RecyclerView secondRecyclerView = (RecyclerView) requireChild(secondNav, R.id.test_nav_recyclerView);
        LinearLayout secondTabs = (LinearLayout) requireChild(secondNav, R.id.test_nav_tabs);
        View secondNavView = requireChild(secondNav, R.id.test_nav_view1);
        LinearLayout secondShade = (LinearLayout) requireChild(secondNav, R.id.test_shade);
        Button secondSubmitBtn = (Button) requireChild(secondNav, R.id.test_submit_btn);
        Button secondSubmitSection = (Button) requireChild(secondNav, R.id.test_submit_section);
        TextView secondAnsMarkReviewCount = (TextView) requireChild(secondNav, R.id.tv_ans_mark_review_count);
        TextView secondAnswerCount = (TextView) requireChild(secondNav, R.id.tv_answer_count);
        TextView secondMarkReviewCount = (TextView) requireChild(secondNav, R.id.tv_mark_review_count);
        TextView secondNotAnswer = (TextView) requireChild(secondNav, R.id.tv_not_answer);
        TextView secondNotVisitCount = (TextView) requireChild(secondNav, R.id.tv_not_visit_count);
        LiveChatLayoutBinding secondNavBinding = new LiveChatLayoutBinding((RelativeLayout) secondNav,
                secondLlFirst, secondLlSecond, secondLlThird, secondMarkedForReview, secondActivityNav,
                secondGridView, secondListView, secondRecyclerView, secondTabs, secondNavView, secondShade,
                secondSubmitBtn, secondSubmitSection, secondAnsMarkReviewCount, secondAnswerCount,
                secondMarkReviewCount, secondNotAnswer, secondNotVisitCount);

        View thirdNav = requireChild(view, R.id.test_nav_3);
        LinearLayout thirdLlFirst = (LinearLayout) requireChild(thirdNav, R.id.ll_first);
        LinearLayout thirdLlSecond = (LinearLayout) requireChild(thirdNav, R.id.ll_second);
        requireChild(thirdNav, R.id.ll_third);
        requireChild(thirdNav, R.id.marked_for_review);
        requireChild(thirdNav, R.id.test_activity_nav);
        requireChild(thirdNav, R.id.test_nav_grid_view);
        requireChild(thirdNav, R.id.test_nav_list_view);
        requireChild(thirdNav, R.id.test_nav_recyclerView);
        LinearLayout thirdTabs = (LinearLayout) requireChild(thirdNav, R.id.test_nav_tabs);
        View thirdNavView = requireChild(thirdNav, R.id.test_nav_view1);
        requireChild(thirdNav, R.id.test_shade);
        Button thirdSubmitBtn = (Button) requireChild(thirdNav, R.id.test_submit_btn);
        requireChild(thirdNav, R.id.test_submit_section);
        requireChild(thirdNav, R.id.tv_ans_mark_review_count);
        TextView thirdAnswerCount = (TextView) requireChild(thirdNav, R.id.tv_answer_count);
        TextView thirdMarkReviewCount = (TextView) requireChild(thirdNav, R.id.tv_mark_review_count);
        requireChild(thirdNav, R.id.tv_not_answer);
        TextView thirdNotVisitCount = (TextView) requireChild(thirdNav, R.id.tv_not_visit_count);
        CouponFormBinding thirdNavBinding = new CouponFormBinding((RelativeLayout) thirdNav, thirdLlFirst,
                thirdLlSecond, thirdTabs, thirdNavView, thirdSubmitBtn, thirdAnswerCount, thirdMarkReviewCount,
                thirdNotVisitCount, 1);

        // Panel 4 checks only nine children; its ll_* rows and count TextViews are never looked
        // up.
        View fourthNav = requireChild(view, R.id.test_nav_4);
        RelativeLayout fourthActivityNav = (RelativeLayout) requireChild(fourthNav, R.id.test_activity_nav);
        TextView fourthGridView = (TextView) requireChild(fourthNav, R.id.test_nav_grid_view);
        TextView fourthListView = (TextView) requireChild(fourthNav, R.id.test_nav_list_view);
        RecyclerView fourthRecyclerView = (RecyclerView) requireChild(fourthNav, R.id.test_nav_recyclerView);
        LinearLayout fourthTabs = (LinearLayout) requireChild(fourthNav, R.id.test_nav_tabs);
        View fourthNavView = requireChild(fourthNav, R.id.test_nav_view1);
        LinearLayout fourthShade = (LinearLayout) requireChild(fourthNav, R.id.test_shade);
        Button fourthSubmitBtn = (Button) requireChild(fourthNav, R.id.test_submit_btn);
        Button fourthSubmitSection = (Button) requireChild(fourthNav, R.id.test_submit_section);
        TestNavBinding fourthNavBinding = new TestNavBinding((RelativeLayout) fourthNav, fourthActivityNav,
                fourthGridView, fourthListView, fourthRecyclerView, fourthTabs, fourthNavView, fourthShade,
                fourthSubmitBtn, fourthSubmitSection);

        // Goes through the Object overload: panel 1 lands in primary, panel 2 in tertiary, panel 3
        // in quaternary and panel 4 in secondary, with variant 11. The typed getters cast slots to
        // views, so these nested bindings are reachable only through the public fields.
        return new QuizLayoutBinding((RelativeLayout) view, firstNavBinding, secondNavBinding, thirdNavBinding,
                fourthNavBinding, 11);
    }

    /** Finds a required child view of {@code parent}, failing with the missing view's resource name. */
    private static View requireChild(View parent, int id) {
        // Searches only below the given parent, so an ID that repeats across the four nav panels
        // resolves within the panel passed in.
        View child = ViewBindings.findChildViewById(parent, id);
        if (child == null) {
            // The name comes from the parent's resources; getResourceName throws
            // Resources.NotFoundException if the ID is unknown there.
            String resourceName = parent.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    /**
     * Inflates the course upsell dialog layout and binds its views.
     */
    public static QuizLayoutBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the returned root has no container
        // layout params and is not attached anywhere.
        View view = inflater.inflate(R.layout.course_upsell_dialog_layout, null, false);
        // As in bindQuestion, id is advanced before each lookup so the final exception names the
        // first view that was null.
        int id = R.id.final_price;
        TextView price = (TextView) ViewBindings.findChildViewById(view, id);
        if (price != null) {
            id = R.id.header;
            android.widget.FrameLayout header = (android.widget.FrameLayout) ViewBindings.findChildViewById(view, id);
            if (header != null) {
                id = R.id.proceed;
                Button proceed = (Button) ViewBindings.findChildViewById(view, id);
                if (proceed != null) {
                    id = R.id.up_sell_recycler;
                    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recycler != null) {
                        // Variant 3 through the Object overload gives the same slots as the typed
                        // variant-3 constructor: recycler in primary, proceed Button in tertiary,
                        // price in quaternary and header in secondary. getRelativeLayout will cast
                        // this root to RelativeLayout because variant is 3.
                        return new QuizLayoutBinding((ViewGroup) view, (Object) recycler, (Object) proceed, (Object) price, (Object) header, 3);
                    }
                }
            }
        }
        // Reached when any lookup returned null; id still holds that lookup's resource ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
