/*
 * Holds the child views of several unrelated screens in one class, and the int variant records
 * which constructor filled it. Each constructor takes a fixed list of widgets for one layout and
 * stores them in the same generic fields, so a field such as contentLayout is a Spinner in one
 * variant and a SwipeRefreshLayout in another. Some constructors also copy the views into extra
 * named fields. The two static factories inflate a layout and look up each required child by id in
 * a fixed order. They then either build an instance through the matching constructor or throw
 * NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.edudrive.exampur.R;

public final class BrokerCourseBinding {

    /**
     * Identifies which constructor filled the fields. The values 0, 1, 3, 4 and 5 are fixed by
     * their constructors, and the first constructor stores whatever the caller passes (6 for the
     * live class row). getRoot and getContentLayout switch on it, but in each of them every branch
     * returns the same field.
     */
    public final int variant;

    /**
     * Most generic fields below are typed View because each constructor puts a different widget in
     * them. contentLayout, for example, receives a LinearLayout, Spinner, TextView, RelativeLayout
     * or SwipeRefreshLayout depending on the constructor, so callers must cast to the type of the
     * variant they hold.
     */
    public final View footerLayout;
    public final View contentLayout;
    public final View actionView;
    public final View imageView;
    public final LinearLayout secondaryLayout;
    public final View leftAction;
    public final TextView titleText;
    /**
     * getRoot returns this field for every variant; both inflate factories fill it with the
     * inflated layout's top view.
     */
    public final LinearLayout rootLayout;
    public final View rightAction;
    public final View listView;
    /**
     * The nine broker-dialog fields from here through submitButton are assigned only by the
     * variant 1 constructor, and any other constructor leaves them null.
     */
    public EditText brokerIdInput;
    public Spinner brokerSpinner;
    public ImageView closeIcon;
    public LinearLayout brokerLayout;
    public LinearLayout messageLayout;
    public TextView questionText;
    public Button primaryButton;
    public Button secondaryButton;
    public Button submitButton;
    /**
     * Assigned only by the first constructor, where it is the same view as footerLayout; it is
     * null on instances from the other constructors.
     */
    public View videoButton;

    /**
     * Builds the live class row or any caller-chosen variant. It is the only constructor whose
     * variant comes from the caller. Every generic field takes its argument directly except
     * titleText, and the extra named fields are filled with second references to the same views.
     */
    public BrokerCourseBinding(
        LinearLayout rootLayout,
        LinearLayout secondaryLayout,
        ImageView imageView,
        LinearLayout contentLayout,
        View actionView,
        ImageView leftAction,
        TextView titleText,
        TextView rightAction,
        TextView listView,
        LinearLayout footerLayout,
        int variantId
    ) {
        this.variant = variantId;

        this.rootLayout = rootLayout;
        this.secondaryLayout = secondaryLayout;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.actionView = actionView;
        this.leftAction = leftAction;
        // The live class row (variant 6) passes its views as (..., pdf button, second pdf button, title, watch button).
        this.titleText = variantId == 6 ? listView : titleText;
        this.rightAction = rightAction;
        this.listView = listView;
        this.footerLayout = footerLayout;
        // These second references share their view objects with the generic fields. Only this
        // constructor sets them, so they are null on instances built by any other constructor.
        this.videoButton = footerLayout;
        this.dataLayout = secondaryLayout;
        this.thumbnailImage = imageView;
        this.imageLayout = contentLayout;
        this.rowLayout = actionView;
        this.playButton = leftAction;
        // pdfButton takes the titleText parameter, not the field set above. For variant 6 the
        // field titleText ends up as listView, while pdfButton keeps the seventh argument,
        // matching the argument order described for the live class row.
        this.pdfButton = titleText;
        this.pdfButton2 = rightAction;
    }

    /** The live class row (variant 6): data and image layouts, thumbnail, row, play button and the two PDF buttons. */
    public View dataLayout, thumbnailImage, imageLayout, rowLayout, playButton, pdfButton, pdfButton2;

    /**
     * Returns rootLayout whatever the variant, including values with no case of their own such as
     * 0, 5 and 6, which fall to default.
     */
    public final LinearLayout getRoot() {
        switch (variant) {
            case 1:
                return rootLayout;

            case 2:
                return rootLayout;

            case 3:
                return rootLayout;

            case 4:
                return rootLayout;

            default:
                return rootLayout;
        }

    }

    /**
     * Casts contentLayout to RelativeLayout in both branches, so the call succeeds only when the
     * constructor received a RelativeLayout there, as the variant 0 and 5 constructors do. On
     * instances holding a Spinner, SwipeRefreshLayout, TextView or LinearLayout in that field the
     * cast throws ClassCastException.
     */
    public final RelativeLayout getContentLayout() {
        switch (variant) {
            case 0:
                return (RelativeLayout) contentLayout;

            default:
                return (RelativeLayout) contentLayout;
        }

    }

    /** The subjective upload screen (variant 4): the remarks input. */
    public View title;

    /**
     * Builds variant 4. Besides the generic fields it keeps the EditText passed as footerLayout in
     * title, and title is set by no other constructor.
     */
    public BrokerCourseBinding(
        LinearLayout rootLayout,
        TextView titleText,
        TextView contentLayout,
        TextView actionView,
        EditText footerLayout,
        TextView leftAction,
        LinearLayout secondaryLayout,
        TextView rightAction,
        LinearLayout imageView,
        TextView listView
    ) {
        this.variant = 4;
        this.title = footerLayout;

        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.actionView = actionView;
        this.footerLayout = footerLayout;
        this.leftAction = leftAction;
        this.secondaryLayout = secondaryLayout;
        this.rightAction = rightAction;
        this.imageView = imageView;
        this.listView = listView;
    }

    /**
     * Inflates fragment_all_course without a parent, so the caller must attach the returned view
     * itself. It then checks the nine required children in order before building a variant 3
     * instance. Each viewId assignment comes before its lookup, so when a lookup returns null the
     * nested ifs fall through with viewId still naming that view. For example, if browse_course is
     * found but course_list is not, the exception names course_list.
     */
    public static BrokerCourseBinding inflateAllCourse(final LayoutInflater inflater) {
        final View returnView = inflater.inflate(R.layout.fragment_all_course, null, false);
        int viewId = R.id.browse_course;
        final TextView browseCourse = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.browse_course);
        if (browseCourse != null) {
        viewId = R.id.course_list;
        final RecyclerView courseList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.course_list);
        if (courseList != null) {
        viewId = R.id.course_swipe_refresh;
        final SwipeRefreshLayout courseSwipeRefresh = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.course_swipe_refresh);
        if (courseSwipeRefresh != null) {
        viewId = R.id.no_corse_image;
        final ImageView noCourseImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.no_corse_image);
        if (noCourseImage != null) {
        viewId = R.id.no_course_layout;
        final LinearLayout noCourseLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.no_course_layout);
        if (noCourseLayout != null) {
        viewId = R.id.no_network_layout;
        final LinearLayout noNetworkLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.no_network_layout);
        if (noNetworkLayout != null) {
        viewId = R.id.tap_to_retry;
        final TextView tapToRetry = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.tap_to_retry);
        if (tapToRetry != null) {
        // This id is taken from the com.razorpay R class rather than the app's own R class, unlike
        // the other lookups here.
        viewId = com.razorpay.R.id.title;
        final TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, com.razorpay.R.id.title);
        if (title != null) {
        viewId = R.id.ypu_have_no_purchase;
        final TextView noPurchaseText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.ypu_have_no_purchase);
        if (noPurchaseText != null) {
            // Argument types select the variant 3 constructor. The cast requires the layout's top
            // view to be a LinearLayout. tap_to_retry lands in leftAction, title in rightAction,
            // ypu_have_no_purchase in footerLayout and no_network_layout in actionView.
            return new BrokerCourseBinding((LinearLayout) returnView, browseCourse, courseList, courseSwipeRefresh, noCourseImage, noCourseLayout, noNetworkLayout, tapToRetry, title, noPurchaseText);
        }
        }
        }
        }
        }
        }
        }
        }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its package:type/entry name for the exception message.
        final String missingId = returnView.getResources().getResourceName(viewId);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Builds the broker dialog as variant 1. It fills the generic fields and also stores each
     * argument a second time under a broker-specific name.
     */
    public BrokerCourseBinding(
        LinearLayout rootLayout,
        EditText footerLayout,
        Spinner contentLayout,
        ImageView imageView,
        LinearLayout secondaryLayout,
        Button actionView,
        TextView titleText,
        LinearLayout leftAction,
        Button rightAction,
        Button listView
    ) {
        this.variant = 1;

        this.rootLayout = rootLayout;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.secondaryLayout = secondaryLayout;
        this.actionView = actionView;
        this.titleText = titleText;
        this.leftAction = leftAction;
        this.rightAction = rightAction;
        this.listView = listView;
        this.brokerIdInput = footerLayout;
        this.brokerSpinner = contentLayout;
        this.closeIcon = imageView;
        this.messageLayout = secondaryLayout;
        this.secondaryButton = actionView;
        this.questionText = titleText;
        this.brokerLayout = leftAction;
        this.submitButton = rightAction;
        this.primaryButton = listView;
    }

    /**
     * Applies the same lookup-then-throw pattern as inflateAllCourse to broker_flow_dialog_layout.
     * All nine children must exist and the top view must be a LinearLayout, otherwise it throws.
     */
    public static BrokerCourseBinding inflateBrokerFlow(final LayoutInflater inflater) {
        final View returnView = inflater.inflate(R.layout.broker_flow_dialog_layout, null, false);
        int viewId = R.id.broker_id;
        final EditText brokerId = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.broker_id);
        if (brokerId != null) {
        viewId = R.id.broker_name_spinner;
        final Spinner brokerNameSpinner = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.broker_name_spinner);
        if (brokerNameSpinner != null) {
        viewId = R.id.close;
        final ImageView close = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.close);
        if (close != null) {
        viewId = R.id.fields_layout;
        final LinearLayout fieldsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.fields_layout);
        if (fieldsLayout != null) {
        viewId = R.id.no;
        final Button no = (Button) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.no);
        if (no != null) {
        viewId = R.id.question;
        final TextView question = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.question);
        if (question != null) {
        viewId = R.id.question_layout;
        final LinearLayout questionLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.question_layout);
        if (questionLayout != null) {
        viewId = R.id.submit;
        final Button submit = (Button) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.submit);
        if (submit != null) {
        viewId = R.id.yes;
        final Button yes = (Button) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.yes);
        if (yes != null) {
            // Argument types select the variant 1 constructor, whose named fields then hold:
            // broker_id in brokerIdInput, broker_name_spinner in brokerSpinner, close in
            // closeIcon, fields_layout in messageLayout, no in secondaryButton, question in
            // questionText, question_layout in brokerLayout, submit in submitButton and yes in
            // primaryButton.
            return new BrokerCourseBinding((LinearLayout) returnView, brokerId, brokerNameSpinner, close, fieldsLayout, no, question, questionLayout, submit, yes);
        }
        }
        }
        }
        }
        }
        }
        }
        }
        final String missingId = returnView.getResources().getResourceName(viewId);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Builds variant 5 from two RelativeLayouts, texts, a RecyclerView, a LinearLayout and two
     * Buttons. It sets no named fields, and rootLayout is its sixth argument rather than its
     * first.
     */
    public BrokerCourseBinding(
        RelativeLayout contentLayout,
        RelativeLayout actionView,
        TextView titleText,
        TextView leftAction,
        RecyclerView listView,
        LinearLayout rootLayout,
        View rightAction,
        LinearLayout secondaryLayout,
        Button imageView,
        Button footerLayout
    ) {
        this.variant = 5;

        this.contentLayout = contentLayout;
        this.actionView = actionView;
        this.titleText = titleText;
        this.leftAction = leftAction;
        this.listView = listView;
        this.rootLayout = rootLayout;
        this.rightAction = rightAction;
        this.secondaryLayout = secondaryLayout;
        this.imageView = imageView;
        this.footerLayout = footerLayout;
    }

    /**
     * This is the variant 3 constructor that inflateAllCourse calls. contentLayout receives the
     * SwipeRefreshLayout here, so getContentLayout throws on these instances.
     */
    public BrokerCourseBinding(
        LinearLayout rootLayout,
        TextView titleText,
        RecyclerView listView,
        SwipeRefreshLayout contentLayout,
        ImageView imageView,
        LinearLayout secondaryLayout,
        LinearLayout actionView,
        TextView leftAction,
        TextView rightAction,
        TextView footerLayout
    ) {
        this.variant = 3;

        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.listView = listView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.secondaryLayout = secondaryLayout;
        this.actionView = actionView;
        this.leftAction = leftAction;
        this.rightAction = rightAction;
        this.footerLayout = footerLayout;
    }

    /**
     * Builds variant 0, one of the two constructors whose contentLayout is a RelativeLayout, so
     * getContentLayout works on its instances.
     */
    public BrokerCourseBinding(
        RelativeLayout contentLayout,
        FrameLayout actionView,
        FrameLayout leftAction,
        LinearLayout rootLayout,
        ImageView imageView,
        LinearLayout secondaryLayout,
        TextView titleText,
        RecyclerView listView,
        FrameLayout rightAction,
        EditText footerLayout
    ) {
        this.variant = 0;

        this.contentLayout = contentLayout;
        this.actionView = actionView;
        this.leftAction = leftAction;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.secondaryLayout = secondaryLayout;
        this.titleText = titleText;
        this.listView = listView;
        this.rightAction = rightAction;
        this.footerLayout = footerLayout;
    }
}
