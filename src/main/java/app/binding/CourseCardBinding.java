/*
 * Binds a course card's child views so they can be reached directly. bind walks the inflated card
 * and looks up each required child by id. Only if every one is present does it pass them, in a
 * fixed order, to the first constructor. A second constructor accepts a different layout built
 * from a RelativeLayout, a WebView, RecyclerViews and a PlayerView. Because the two constructors
 * put different concrete classes into the same slot, many fields are typed View or ViewGroup, and
 * a field's name does not tell which child of the card it holds.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.edudrive.exampur.R;
import com.google.android.exoplayer2.ui.PlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class CourseCardBinding {
    /**
     * The root CardView when built by bind; a RelativeLayout from the second constructor.
     */
    public final ViewGroup cardRoot;
    /**
     * The same CardView as cardRoot when built by bind; a separate RelativeLayout in the second
     * constructor.
     */
    public final ViewGroup cardContainer;
    public final Button courseButton;
    public final TextView priceText;
    public final TextView discountText;
    /**
     * In bind this is the view_course Button; in the second constructor it is a WebView.
     */
    public final View webView;
    /**
     * feature_1 from bind; feature_3, feature_4 and feature_5 go to instructorText,
     * teacherNameText and statusText instead.
     */
    public final TextView feature1Text;
    public final TextView feature2Text;
    public final LinearLayout liveTagLayout;
    /**
     * The view_details Button from bind; a RecyclerView from the second constructor.
     */
    public final View recyclerOne;
    public final LinearLayout priceLayout;
    /**
     * The name TextView from bind; a RecyclerView from the second constructor.
     */
    public final View recyclerTwo;
    /**
     * Set from course_installment in bind.
     */
    public final Button viewDetailsButton;
    /**
     * share_tv from bind; a FrameLayout from the second constructor.
     */
    public final View frameContainer;
    /**
     * The free Button in bind.
     */
    public final Button viewCourseButton;
    public final TextView instructorText;
    /**
     * The teacherName TextView from bind; a RecyclerView from the second constructor.
     */
    public final View recyclerThree;
    public final LinearLayout shareLayout;
    /**
     * live_course from bind; an ImageButton from the second constructor.
     */
    public final ImageView backButton;
    /**
     * The livetag ImageView from bind; a RelativeLayout from the second constructor.
     */
    public final View playerContainer;
    /**
     * price_ic from bind; a PlayerView from the second constructor.
     */
    public final View playerView;
    public final LinearLayout teacherLayout;
    public final TextView teacherNameText;
    public final ImageView thumbnailImage;
    public final TextView statusText;
    /**
     * Holds mrp in bind.
     */
    public final TextView titleText;
    /**
     * A LinearLayout from the second constructor.
     */
    public final View headerView;
    /**
     * teacherImage, a CircleImageView, from bind; a RelativeLayout from the second constructor.
     */
    public final View footerView;
    /**
     * Only the first constructor sets this, so after the second it stays null. It is the one field
     * not declared final.
     */
    public ImageView shareImage;

    /**
     * Stores each argument in the field of the same name as its parameter. bind calls it and
     * passes the card twice, as cardRoot and as cardContainer.
     */
    public CourseCardBinding(CardView cardRoot, Button courseButton, CardView cardContainer, Button viewDetailsButton,
                             TextView priceText, TextView discountText, ImageView thumbnailImage, TextView feature1Text,
                             TextView feature2Text, TextView instructorText, TextView teacherNameText, TextView statusText,
                             Button viewCourseButton, LinearLayout liveTagLayout, ImageView backButton, ImageView playerContainer,
                             TextView titleText, TextView recyclerTwo, ImageView playerView, LinearLayout priceLayout,
                             ImageView shareImage, LinearLayout shareLayout, TextView frameContainer, CircleImageView footerView,
                             LinearLayout teacherLayout, TextView recyclerThree, ImageView headerView, Button webView, Button recyclerOne) {
        this.cardRoot = cardRoot;
        this.courseButton = courseButton;
        this.cardContainer = cardContainer;
        this.viewDetailsButton = viewDetailsButton;
        this.priceText = priceText;
        this.discountText = discountText;
        this.thumbnailImage = thumbnailImage;
        this.feature1Text = feature1Text;
        this.feature2Text = feature2Text;
        this.instructorText = instructorText;
        this.teacherNameText = teacherNameText;
        this.statusText = statusText;
        this.viewCourseButton = viewCourseButton;
        this.liveTagLayout = liveTagLayout;
        this.backButton = backButton;
        this.playerContainer = playerContainer;
        this.titleText = titleText;
        this.recyclerTwo = recyclerTwo;
        this.playerView = playerView;
        this.priceLayout = priceLayout;
        this.shareImage = shareImage;
        this.shareLayout = shareLayout;
        this.frameContainer = frameContainer;
        this.footerView = footerView;
        this.teacherLayout = teacherLayout;
        this.recyclerThree = recyclerThree;
        this.headerView = headerView;
        this.webView = webView;
        this.recyclerOne = recyclerOne;
    }

    /**
     * Fills every final field from the views of a RelativeLayout-based layout and leaves
     * shareImage null. No lookup or null check happens here; each argument is stored as passed.
     */
    public CourseCardBinding(RelativeLayout cardRoot, RelativeLayout cardContainer, Button courseButton,
                             TextView priceText, TextView discountText, WebView webView, TextView feature1Text, TextView feature2Text,
                             LinearLayout liveTagLayout, RecyclerView recyclerOne, LinearLayout priceLayout,
                             RecyclerView recyclerTwo, Button viewDetailsButton, FrameLayout frameContainer,
                             Button viewCourseButton, TextView instructorText, RecyclerView recyclerThree,
                             LinearLayout shareLayout, ImageButton backButton, RelativeLayout playerContainer, PlayerView playerView,
                             LinearLayout teacherLayout, TextView teacherNameText, ImageView thumbnailImage, TextView statusText,
                             TextView titleText, LinearLayout headerView, RelativeLayout footerView) {
        this.cardRoot = cardRoot;
        this.cardContainer = cardContainer;
        this.courseButton = courseButton;
        this.priceText = priceText;
        this.discountText = discountText;
        this.webView = webView;
        this.feature1Text = feature1Text;
        this.feature2Text = feature2Text;
        this.liveTagLayout = liveTagLayout;
        this.recyclerOne = recyclerOne;
        this.priceLayout = priceLayout;
        this.recyclerTwo = recyclerTwo;
        this.viewDetailsButton = viewDetailsButton;
        this.frameContainer = frameContainer;
        this.viewCourseButton = viewCourseButton;
        this.instructorText = instructorText;
        this.recyclerThree = recyclerThree;
        this.shareLayout = shareLayout;
        this.backButton = backButton;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.teacherLayout = teacherLayout;
        this.teacherNameText = teacherNameText;
        this.thumbnailImage = thumbnailImage;
        this.statusText = statusText;
        this.titleText = titleText;
        this.headerView = headerView;
        this.footerView = footerView;
    }

    /**
     * Each step sets id before its lookup and goes deeper only when the view is found, so falling
     * out of the nesting leaves id at the first missing child. Example: if feature_1 and feature_2
     * were found but feature_3 is absent, id equals R.id.feature_3 and the exception text ends
     * with that id's resource name.
     */
    public static CourseCardBinding bind(View rootView) {
        int id;
        id = R.id.course_button;
        // findChildViewById searches the root's child views for the id and returns null when none
        // matches. The cast to the declared class throws ClassCastException if a view with the id
        // has another type.
        Button course_button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (course_button != null) {
            // The root is cast once course_button is found, so a root that is not a CardView
            // throws ClassCastException here rather than the missing-view exception.
            CardView cardView2 = (CardView) rootView;
            // From here on each child is mandatory: any null lookup skips every later one.
            id = R.id.course_installment;
            Button course_installment = (Button) ViewBindings.findChildViewById(rootView, id);
            if (course_installment != null) {

                id = R.id.course_price;
                TextView course_price = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (course_price != null) {

                    id = R.id.discount_range;
                    TextView discount_range = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (discount_range != null) {

                        // exam_logo becomes thumbnailImage, while the thumbnail view found later
                        // becomes headerView; keep the two apart when changing either.
                        id = R.id.exam_logo;
                        ImageView exam_logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (exam_logo != null) {

                            id = R.id.feature_1;
                            TextView feature_1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (feature_1 != null) {

                                id = R.id.feature_2;
                                TextView feature_2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (feature_2 != null) {

                                    id = R.id.feature_3;
                                    TextView feature_3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (feature_3 != null) {

                                        id = R.id.feature_4;
                                        TextView feature_4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (feature_4 != null) {

                                            id = R.id.feature_5;
                                            TextView feature_5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (feature_5 != null) {

                                                id = R.id.free;
                                                Button free = (Button) ViewBindings.findChildViewById(rootView, id);
                                                if (free != null) {

                                                    id = R.id.linearlivetag;
                                                    LinearLayout linearlivetag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (linearlivetag != null) {

                                                        id = R.id.live_course;
                                                        ImageView live_course = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (live_course != null) {

                                                            id = R.id.livetag;
                                                            ImageView livetag = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (livetag != null) {

                                                                id = R.id.mrp;
                                                                TextView mrp = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (mrp != null) {

                                                                    id = R.id.name;
                                                                    TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (name != null) {

                                                                        id = R.id.price_ic;
                                                                        ImageView price_ic = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (price_ic != null) {

                                                                            id = R.id.price_layout;
                                                                            LinearLayout price_layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (price_layout != null) {

                                                                                id = R.id.share;
                                                                                ImageView share = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (share != null) {

                                                                                    id = R.id.share_layout;
                                                                                    LinearLayout share_layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (share_layout != null) {

                                                                                        id = R.id.share_tv;
                                                                                        TextView share_tv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (share_tv != null) {

                                                                                            // teacherImage is cast to CircleImageView, so a
                                                                                            // plain ImageView with this id throws
                                                                                            // ClassCastException.
                                                                                            id = R.id.teacherImage;
                                                                                            CircleImageView teacherImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (teacherImage != null) {

                                                                                                id = R.id.teacherLayout;
                                                                                                LinearLayout teacherLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (teacherLayout != null) {

                                                                                                    id = R.id.teacherName;
                                                                                                    TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (teacherName != null) {

                                                                                                        // thumbnail is the last image lookup; the two
                                                                                                        // buttons after it, view_course and view_details,
                                                                                                        // close the chain and land in webView and
                                                                                                        // recyclerOne.
                                                                                                        id = R.id.thumbnail;
                                                                                                        ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (thumbnail != null) {

                                                                                                            id = R.id.view_course;
                                                                                                            Button view_course = (Button) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (view_course != null) {

                                                                                                                id = R.id.view_details;
                                                                                                                Button view_details = (Button) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (view_details != null) {
                                                                                                                    // Argument positions decide the fields: the 29
                                                                                                                    // values map in order onto the first constructor's
                                                                                                                    // parameters, so adding a view here means adding a
                                                                                                                    // parameter at the matching slot.
                                                                                                                    return new CourseCardBinding(cardView2, course_button, cardView2,
                                                                                                                            course_installment, course_price, discount_range, exam_logo, feature_1, feature_2,
                                                                                                                            feature_3, feature_4, feature_5, free, linearlivetag, live_course, livetag, mrp, name, price_ic
                                                                                                                            , price_layout, share, share_layout, share_tv, teacherImage, teacherLayout, teacherName, thumbnail
                                                                                                                            , view_course, view_details);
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
        // Reached only when a lookup returned null. getResourceName turns the stored id into its
        // full resource name for the message, and the exception propagates to the caller of bind.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
