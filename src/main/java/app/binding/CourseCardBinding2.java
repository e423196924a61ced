/*
 * Holds typed references to the child views of a course card, so callers read fields instead of
 * searching the view tree. The static bind method looks up sixteen required children by id in a
 * fixed order and passes them, with the card root, to the first constructor. If any lookup fails,
 * it throws and names the first id it could not find. The other two constructors fill the same
 * fields from different layouts: one has a CardView root and one has a ConstraintLayout root that
 * also holds nested bindings. Because of this, most fields are typed View or Object, and callers
 * must cast according to the constructor that built the instance.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.edudrive.exampur.R;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

public final class CourseCardBinding2 {
    /**
     * Typed ViewGroup so it can hold the CardView root of the first two constructors or the
     * ConstraintLayout of the third.
     */
    public final ViewGroup root;
    public final View buyButton;
    /**
     * Typed Object rather than View because the third constructor stores a nested binding here, as
     * it also does in freeButton, shareText, titleView and viewDetailButton; cast according to the
     * constructor that built the instance.
     */
    public final Object viewCourseButton;
    public final Object freeButton;
    public final View installmentButton;
    public final View viewDemoButton;
    public final View discountRange;
    public final LinearLayout priceLayout;
    public final View mrpView;
    public final ImageView imageView;
    public final View priceView;
    public final LinearLayout shareLayout;
    public final Object shareText;
    public final ImageView newBatchTag;
    public final ImageView shareIcon;
    public final Object titleView;
    public final Object viewDetailButton;
    // The view-course button under the name the folder list uses.
    public final Object viewCourseLabel;
    /**
     * In a binding produced by bind, this is the same CardView object as root.
     */
    public final View cardView;

    /**
     * Course card layout whose action slots are Buttons; bind calls this constructor and passes
     * the root CardView as both root and cardView.
     */
    public CourseCardBinding2(CardView root, Button buyButton, CardView cardView, TextView discountRange, Button freeButton, ImageView imageView, Button installmentButton, TextView mrpView, ImageView newBatchTag, TextView priceView, LinearLayout priceLayout, ImageView shareIcon, LinearLayout shareLayout, TextView shareText, TextView titleView, Button viewCourseButton, Button viewDemoButton, Button viewDetailButton) {
        this.root = root;
        this.buyButton = buyButton;
        this.cardView = cardView;
        this.discountRange = discountRange;
        this.freeButton = freeButton;
        this.imageView = imageView;
        this.installmentButton = installmentButton;
        this.mrpView = mrpView;
        this.newBatchTag = newBatchTag;
        this.priceView = priceView;
        this.priceLayout = priceLayout;
        this.shareIcon = shareIcon;
        this.shareLayout = shareLayout;
        this.shareText = shareText;
        this.titleView = titleView;
        this.viewCourseButton = viewCourseButton;
        // Both viewCourseButton and viewCourseLabel end up referring to the one view_course
        // Button.
        this.viewCourseLabel = viewCourseButton;
        this.viewDemoButton = viewDemoButton;
        this.viewDetailButton = viewDetailButton;
    }

    /**
     * Another card layout with the same CardView root, but TextViews fill the action slots,
     * cardView gets an ImageButton and viewDetailButton an ImageView.
     */
    public CourseCardBinding2(LinearLayout priceLayout, TextView discountRange, CardView root, TextView mrpView, ImageView imageView, TextView priceView, TextView freeButton, TextView installmentButton, TextView viewCourseButton, TextView buyButton, ImageView newBatchTag, ImageView shareIcon, TextView viewDemoButton, ImageButton cardView, LinearLayout shareLayout, TextView shareText, ImageView viewDetailButton, TextView titleView) {
        this.priceLayout = priceLayout;
        this.discountRange = discountRange;
        this.root = root;
        this.mrpView = mrpView;
        this.imageView = imageView;
        this.priceView = priceView;
        this.shareText = shareText;
        this.titleView = titleView;
        this.cardView = cardView;
        this.buyButton = buyButton;
        this.newBatchTag = newBatchTag;
        this.shareIcon = shareIcon;
        this.freeButton = freeButton;
        this.installmentButton = installmentButton;
        this.shareLayout = shareLayout;
        this.viewCourseButton = viewCourseButton;
        this.viewCourseLabel = titleView;
        this.viewDemoButton = viewDemoButton;
        this.viewDetailButton = viewDetailButton;
    }

    /**
     * Layout with a ConstraintLayout root whose slots hold unrelated widgets and nested bindings:
     * discountRange is a RecyclerView, mrpView an AdvancedWebView, priceView a MathView, cardView
     * an EditText and installmentButton a NestedScrollView.
     */
    public CourseCardBinding2(ConstraintLayout root, LinearLayout priceLayout, EditText cardView, View buyButton, SocialLinksBinding freeButton, NestedScrollView installmentButton, MultiLayoutBinding viewCourseButton, LinearLayout shareLayout, RelativeLayout viewDemoButton, CommentBoxBinding viewDetailButton, ImageView imageView, ImageView newBatchTag, ImageView shareIcon, RecyclerView discountRange, AdvancedWebView mrpView, MathView priceView, MaxAttemptDialogBinding shareText, ProfileFormBinding titleView) {
        this.root = root;
        this.priceLayout = priceLayout;
        this.cardView = cardView;
        this.buyButton = buyButton;
        this.freeButton = freeButton;
        this.installmentButton = installmentButton;
        this.viewCourseButton = viewCourseButton;
        // viewCourseLabel holds the same MultiLayoutBinding object as viewCourseButton.
        this.viewCourseLabel = viewCourseButton;
        this.shareLayout = shareLayout;
        this.viewDemoButton = viewDemoButton;
        this.viewDetailButton = viewDetailButton;
        this.imageView = imageView;
        this.newBatchTag = newBatchTag;
        this.shareIcon = shareIcon;
        this.discountRange = discountRange;
        this.mrpView = mrpView;
        this.priceView = priceView;
        this.shareText = shareText;
        this.titleView = titleView;
    }

    /**
     * Each found view unlocks the next lookup, and the first null falls out of the nest to the
     * throw at the end. The view passed in must be the card's CardView root.
     */
    public static CourseCardBinding2 bind(View view) {
        // id always holds the id of the lookup in progress, so after a null result it names the
        // missing view for the exception message.
        int id = R.id.buy;
        Button buy = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.buy);
        if (buy != null) {
            // The cast runs only after buy is found, so a view that is not a CardView throws
            // ClassCastException at this point rather than at the start.
            CardView root = (CardView) view;
            id = R.id.discount_range;
            TextView discountRange = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.discount_range);
            if (discountRange != null) {
                id = R.id.free;
                Button free = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.free);
                if (free != null) {
                    // The image and title lookups use ids from com.razorpay.R instead of the app's
                    // R, and id records the same constant so the message still names the resource
                    // that was searched for.
                    id = com.razorpay.R.id.image;
                    ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                    if (image != null) {
                        id = R.id.installment;
                        Button installment = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.installment);
                        if (installment != null) {
                            id = R.id.mrp;
                            TextView mrp = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.mrp);
                            if (mrp != null) {
                                id = R.id.new_batch_tag;
                                ImageView newBatchTag = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.new_batch_tag);
                                if (newBatchTag != null) {
                                    id = R.id.price;
                                    TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.price);
                                    if (price != null) {
                                        id = R.id.price_layout;
                                        LinearLayout priceLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.price_layout);
                                        if (priceLayout != null) {
                                            id = R.id.share;
                                            ImageView share = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.share);
                                            if (share != null) {
                                                id = R.id.share_layout;
                                                LinearLayout shareLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                        R.id.share_layout);
                                                if (shareLayout != null) {
                                                    id = R.id.share_tv;
                                                    TextView shareText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.share_tv);
                                                    if (shareText != null) {
                                                        id = com.razorpay.R.id.title;
                                                        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                com.razorpay.R.id.title);
                                                        if (title != null) {
                                                            id = R.id.view_course;
                                                            Button viewCourse = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_course);
                                                            if (viewCourse != null) {
                                                                id = R.id.view_demo;
                                                                Button viewDemo = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                        R.id.view_demo);
                                                                if (viewDemo != null) {
                                                                    id = R.id.view_detail;
                                                                    Button viewDetail = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                            R.id.view_detail);
                                                                    if (viewDetail != null) {
                                                                        // root fills both the root and cardView parameters,
                                                                        // so the two fields refer to one CardView; the
                                                                        // remaining arguments follow the first constructor's
                                                                        // parameter order.
                                                                        return new CourseCardBinding2(root, buy, root,
                                                                                discountRange, free, image, installment,
                                                                                mrp, newBatchTag, price, priceLayout, share,
                                                                                shareLayout, shareText, title, viewCourse,
                                                                                viewDemo, viewDetail);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if buy through mrp are all found but new_batch_tag is not, id holds
        // R.id.new_batch_tag here, and the message is the fixed prefix followed by that id's
        // resource name, ending in id/new_batch_tag.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
