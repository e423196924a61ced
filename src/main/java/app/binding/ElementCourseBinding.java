package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.edudrive.exampur.R;

import androidx.viewbinding.ViewBindings;

/** Binding of element_course: a course card with tags, features, price, share and action buttons. */
public final class ElementCourseBinding implements ViewBinding {
    public final CardView cardRoot;
    public final ImageView headerView;
    public final ImageView backButton;
    public final ImageView playerContainer;
    public final ImageView thumbnailImage;
    public final TextView recyclerTwo;
    public final TextView feature1Text;
    public final TextView feature2Text;
    public final TextView instructorText;
    public final TextView teacherNameText;
    public final TextView statusText;
    public final LinearLayout teacherLayout;
    public final LinearLayout priceLayout;
    public final TextView priceText;
    public final TextView mrpText;
    public final TextView discountText;
    public final LinearLayout shareLayout;
    public final Button viewDetailsButton;
    public final Button webView;
    public final Button viewCourseButton;
    public final Button recyclerOne;
    public final Button courseButton;

    public ElementCourseBinding(CardView cardRoot, ImageView headerView, ImageView backButton, ImageView playerContainer, ImageView thumbnailImage, TextView recyclerTwo, TextView feature1Text, TextView feature2Text, TextView instructorText, TextView teacherNameText, TextView statusText, LinearLayout teacherLayout, LinearLayout priceLayout, TextView priceText, TextView mrpText, TextView discountText, LinearLayout shareLayout, Button viewDetailsButton, Button webView, Button viewCourseButton, Button recyclerOne, Button courseButton) {
        this.cardRoot = cardRoot;
        this.headerView = headerView;
        this.backButton = backButton;
        this.playerContainer = playerContainer;
        this.thumbnailImage = thumbnailImage;
        this.recyclerTwo = recyclerTwo;
        this.feature1Text = feature1Text;
        this.feature2Text = feature2Text;
        this.instructorText = instructorText;
        this.teacherNameText = teacherNameText;
        this.statusText = statusText;
        this.teacherLayout = teacherLayout;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.mrpText = mrpText;
        this.discountText = discountText;
        this.shareLayout = shareLayout;
        this.viewDetailsButton = viewDetailsButton;
        this.webView = webView;
        this.viewCourseButton = viewCourseButton;
        this.recyclerOne = recyclerOne;
        this.courseButton = courseButton;
    }

    /**
     * Binds element_course: thumbnail (headerView), live tag (backButton), new-batch tag (playerContainer), exam logo,
     * name (recyclerTwo), features 1-5, teacher row, price / MRP / discount, share, and the installment (viewDetailsButton),
     * demo (webView), view-course, view-details (recyclerOne) and buy (courseButton) buttons.
     */
    public static ElementCourseBinding bind(View view) {
        return new ElementCourseBinding((CardView) view,
                (ImageView) require(view, R.id.thumbnail),
                (ImageView) require(view, R.id.livetag),
                (ImageView) require(view, R.id.live_course),
                (ImageView) require(view, R.id.exam_logo),
                (TextView) require(view, R.id.name),
                (TextView) require(view, R.id.feature_1),
                (TextView) require(view, R.id.feature_2),
                (TextView) require(view, R.id.feature_3),
                (TextView) require(view, R.id.feature_4),
                (TextView) require(view, R.id.feature_5),
                (LinearLayout) require(view, R.id.teacherLayout),
                (LinearLayout) require(view, R.id.price_layout),
                (TextView) require(view, R.id.course_price),
                (TextView) require(view, R.id.mrp),
                (TextView) require(view, R.id.discount_range),
                (LinearLayout) require(view, R.id.share_layout),
                (Button) require(view, R.id.course_installment),
                (Button) require(view, R.id.free),
                (Button) require(view, R.id.view_course),
                (Button) require(view, R.id.view_details),
                (Button) require(view, R.id.course_button));
    }

    @Override
    public CardView getRoot() {
        return this.cardRoot;
    }

    // The view with the given id below root; a missing view is a layout error.
    private static View require(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
