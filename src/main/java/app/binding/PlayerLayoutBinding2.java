/*
 * Holds the child views of many different layouts in one set of shared slots, with variant
 * recording which layout filled them. Each typed constructor stores its arguments and sets its own
 * variant. bind builds a variant 4 instance from a folder contents row, and inflate builds a
 * variant 1 instance from the activity_exo player layout; both throw NullPointerException naming
 * the first missing id. The slots are typed Object, View or ViewGroup and hold different widgets
 * or nested bindings in each variant, so callers cast a slot by its variant. The getters cast
 * without checking the variant.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.edudrive.exampur.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;


public final class PlayerLayoutBinding2 {
    // Tells which layout the shared slots below were filled from.
    public final int variant;
    /**
     * The slots are loosely typed so that one field can hold different kinds of object:
     * contentsView, for example, is a CardView in variant 3, a PlayerView in variant 1 and a
     * TextView in variant 4.
     */
    public final Object contentsView;
    public final View enterButton;
    public final Object freeContentView;
    public final ViewGroup root;
    public final Object playerContainer;
    public final View titleView;
    public final Object resolutionView;
    public final View lockView;
    public final View iconView;

    /**
     * Generic form for callers that supply their own variant. It is the only constructor that
     * fills the home-screen alias fields, so those stay null on every instance built by a typed
     * constructor.
     */
    public PlayerLayoutBinding2(ViewGroup root, Object playerContainer, Object contentsView, View enterButton,
            ViewGroup iconView, View lockView, View titleView, TextView freeContentView, Object resolutionView,
            int variant) {
        this.variant = variant;
        this.root = root;
        this.playerContainer = playerContainer;
        this.contentsView = contentsView;
        this.enterButton = enterButton;
        this.iconView = iconView;
        this.lockView = lockView;
        this.titleView = titleView;
        this.freeContentView = freeContentView;
        this.resolutionView = resolutionView;
        // Each alias refers to the same object as a shared slot: cardSlider to playerContainer,
        // featuredVideoContainer to contentsView, languageHolder to iconView, recycleGrid to
        // lockView, slider to titleView and usernameText to resolutionView.
        this.cardSlider = playerContainer;
        this.featuredVideoContainer = contentsView;
        this.languageHolder = iconView;
        this.recycleGrid = lockView;
        this.slider = titleView;
        this.usernameText = resolutionView;
    }

    /** The study pass screen's views (variant 8): slider, stacked list, normal slider frame, scroll view. */
    public final Object getTextView1() { return lockView; }

    public final Object getStackedRecycler() { return titleView; }

    public final Object getNormalSlider() { return iconView; }

    public final Object getNestedScroll() { return enterButton; }

    /** The home screen's views (variant 6) under their layout id names. */
    public Object cardSlider, featuredVideoContainer, languageHolder, recycleGrid, slider, usernameText;

    /** A folder contents row (variant 4): the contents count text and the "view" button. */
    public TextView countView;
    /**
     * countView and viewButton are set only by the variant 4 constructor and stay null in every
     * other variant.
     */
    public View viewButton;

    /**
     * Casts root without checking the variant. In a variant 1 binding from inflate, root is the
     * time_left_layout LinearLayout; the inflated top-level view sits in playerContainer.
     */
    public final LinearLayout getRoot() {
        return (LinearLayout) root;
    }

    /**
     * Both branches cast playerContainer, so the result does not depend on the variant. That slot
     * holds the top-level RelativeLayout only in variants 1 and 4; the other typed variants store
     * a CardView, LinearLayout or Button there, and the cast then throws ClassCastException.
     */
    public final RelativeLayout getRootRelative() { return (variant != 1) ? (RelativeLayout) playerContainer : (RelativeLayout) playerContainer; }
    /**
     * Every case, the default included, returns root cast to LinearLayout, so the result always
     * equals getRoot. The typed constructors all pass a LinearLayout root; only the first
     * constructor can store a different ViewGroup there.
     */
    public final LinearLayout getRootLinear() { switch (variant) {
        case 0: return (LinearLayout) root;
        case 5: return (LinearLayout) root;
        case 2: return (LinearLayout) root;
        case 11: return (LinearLayout) root;
        case 6: return (LinearLayout) root;
        case 8: return (LinearLayout) root;
        case 7: return (LinearLayout) root;
        default: return (LinearLayout) root;
    } }

    /**
     * Variant 3: each argument goes into the slot of the same name, with two CardViews first and a
     * Button in iconView.
     */
    public PlayerLayoutBinding2(CardView playerContainer, CardView contentsView, TextView enterButton, ImageView lockView, ImageView titleView, LinearLayout root, TextView freeContentView, TextView resolutionView, Button iconView) {
        this.variant = 3;
        this.playerContainer = playerContainer;
        this.contentsView = contentsView;
        this.enterButton = enterButton;
        this.lockView = lockView;
        this.titleView = titleView;
        this.root = root;
        this.freeContentView = freeContentView;
        this.resolutionView = resolutionView;
        this.iconView = iconView;
    }

    /**
     * Variant 0: three slots hold Spinners (lockView, titleView, freeContentView), and
     * resolutionView holds a nested ToolbarBinding.
     */
    public PlayerLayoutBinding2(LinearLayout root, Button iconView, LinearLayout playerContainer, Spinner lockView, LinearLayout contentsView, Spinner titleView, ToolbarBinding resolutionView, LinearLayout enterButton, Spinner freeContentView) {
        this.variant = 0;
        this.root = root;
        this.iconView = iconView;
        this.playerContainer = playerContainer;
        this.lockView = lockView;
        this.contentsView = contentsView;
        this.titleView = titleView;
        this.resolutionView = resolutionView;
        this.enterButton = enterButton;
        this.freeContentView = freeContentView;
    }

    /**
     * Variant 4, the folder contents row built by bind: the row's top-level RelativeLayout lands
     * in playerContainer, while root gets the inner main_layout.
     */
    public PlayerLayoutBinding2(RelativeLayout playerContainer, TextView contentsView, ImageView enterButton, TextView iconView, ImageView lockView, ImageView titleView, LinearLayout root, TextView freeContentView, TextView resolutionView) {
        this.variant = 4;
        // A folder contents row (bind): its views come in id order contents, enter, free_content, icon, lock, main_layout, title, view.
        this.playerContainer = playerContainer;
        this.contentsView = contentsView;
        this.enterButton = enterButton;
        // bind passes free_content, icon, lock and title into the iconView, lockView, titleView
        // and freeContentView parameters. These four assignments shift them back so each field
        // holds the view of its own name. For example, the icon ImageView arrives as lockView and
        // is stored in iconView, and free_content arrives as iconView and is stored in
        // freeContentView.
        this.iconView = lockView;
        this.lockView = titleView;
        this.titleView = freeContentView;
        this.root = root;
        this.freeContentView = iconView;
        this.resolutionView = resolutionView;
        // countView shares the contents TextView with contentsView, and viewButton shares the view
        // TextView with resolutionView.
        this.countView = contentsView;
        this.viewButton = resolutionView;
    }

    /**
     * Variant 5: freeContentView holds a RecyclerView and resolutionView a SwipeRefreshLayout; the
     * other slots hold plain layouts, a TextView and an ImageView.
     */
    public PlayerLayoutBinding2(LinearLayout root, LinearLayout playerContainer, LinearLayout contentsView, TextView iconView, RelativeLayout lockView, ImageView titleView, LinearLayout enterButton, RecyclerView freeContentView, SwipeRefreshLayout resolutionView) {
        this.variant = 5;
        this.root = root;
        this.playerContainer = playerContainer;
        this.contentsView = contentsView;
        this.iconView = iconView;
        this.lockView = lockView;
        this.titleView = titleView;
        this.enterButton = enterButton;
        this.freeContentView = freeContentView;
        this.resolutionView = resolutionView;
    }

    /**
     * Variant 1, built by inflate: contentsView holds the PlayerView and lockView the
     * MaterialSpinner, while the last two slots hold nested bindings for the toolbar and the
     * watermark.
     */
    public PlayerLayoutBinding2(RelativeLayout playerContainer, PlayerView contentsView, TextView enterButton, ImageButton iconView, MaterialSpinner lockView, TextView titleView, LinearLayout root, ToolbarBinding resolutionView, MaxAttemptDialogBinding freeContentView) {
        this.variant = 1;
        this.playerContainer = playerContainer;
        this.contentsView = contentsView;
        this.enterButton = enterButton;
        this.iconView = iconView;
        this.lockView = lockView;
        this.titleView = titleView;
        this.root = root;
        this.resolutionView = resolutionView;
        this.freeContentView = freeContentView;
    }

    /**
     * Variant 7: enterButton holds a SwitchCompat, lockView a RecyclerView and resolutionView an
     * EditText.
     */
    public PlayerLayoutBinding2(LinearLayout root, LinearLayout playerContainer, SwitchCompat enterButton, TextView iconView, LinearLayout contentsView, RecyclerView lockView, FrameLayout titleView, ImageView freeContentView, EditText resolutionView) {
        this.variant = 7;
        this.root = root;
        this.playerContainer = playerContainer;
        this.enterButton = enterButton;
        this.iconView = iconView;
        this.contentsView = contentsView;
        this.lockView = lockView;
        this.titleView = titleView;
        this.freeContentView = freeContentView;
        this.resolutionView = resolutionView;
    }

    /**
     * Variant 11: iconView, playerContainer and resolutionView hold Buttons; the rest hold text,
     * frame and image views.
     */
    public PlayerLayoutBinding2(LinearLayout root, Button iconView, Button playerContainer, TextView contentsView, TextView enterButton, FrameLayout lockView, ImageView titleView, ImageView freeContentView, Button resolutionView) {
        this.variant = 11;
        this.root = root;
        this.iconView = iconView;
        this.playerContainer = playerContainer;
        this.contentsView = contentsView;
        this.enterButton = enterButton;
        this.lockView = lockView;
        this.titleView = titleView;
        this.freeContentView = freeContentView;
        this.resolutionView = resolutionView;
    }

    /**
     * Variant 12: playerContainer and contentsView hold LinearLayouts, enterButton and titleView
     * hold ImageViews, and the remaining slots hold TextViews.
     */
    public PlayerLayoutBinding2(LinearLayout root, ImageView enterButton, TextView iconView, LinearLayout playerContainer, TextView lockView, ImageView titleView, TextView freeContentView, LinearLayout contentsView, TextView resolutionView) {
        this.variant = 12;
        this.root = root;
        this.enterButton = enterButton;
        this.iconView = iconView;
        this.playerContainer = playerContainer;
        this.lockView = lockView;
        this.titleView = titleView;
        this.freeContentView = freeContentView;
        this.contentsView = contentsView;
        this.resolutionView = resolutionView;
    }

    /**
     * The view passed in must be the row's RelativeLayout. Eight children are looked up in nested
     * order, and id is set before each lookup so a null result leaves the missing id for the
     * message. For example, if contents and enter exist but free_content does not, id is
     * R.id.free_content at the throw. The cast of view runs only after all lookups succeed.
     */
    public static PlayerLayoutBinding2 bind(View view) {
        int id = R.id.contents;
        TextView contents = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.contents);
        if (contents != null) {
            id = R.id.enter;
            ImageView enter = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.enter);
            if (enter != null) {
                id = R.id.free_content;
                TextView freeContent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.free_content);
                if (freeContent != null) {
                    id = com.razorpay.R.id.icon;
                    ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
                    if (icon != null) {
                        id = R.id.lock;
                        ImageView lock = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lock);
                        if (lock != null) {
                            id = R.id.main_layout;
                            LinearLayout mainLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.main_layout);
                            if (mainLayout != null) {
                                id = com.razorpay.R.id.title;
                                TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                                if (title != null) {
                                    id = R.id.view;
                                    TextView viewText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view);
                                    if (viewText != null) {
                                        return new PlayerLayoutBinding2((RelativeLayout) view, contents, enter,
                                                freeContent, icon, lock, mainLayout, title, viewText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Required children are checked one after another, as in bind. The toolbar and watermark are
     * found as plain Views and then wrapped in their own bindings before the variant 1 constructor
     * is called.
     */
    public static PlayerLayoutBinding2 inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the returned layout is not part of any view
        // hierarchy until the caller adds it.
        View view = inflater.inflate(R.layout.activity_exo, null, false);
        int id = R.id.player_view;
        PlayerView player = (PlayerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.player_view);
        if (player != null) {
            id = R.id.resolution_textView;
            TextView resolution = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.resolution_textView);
            if (resolution != null) {
                id = R.id.settings;
                ImageButton settings = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.settings);
                if (settings != null) {
                    id = R.id.spinner;
                    MaterialSpinner spinner = (MaterialSpinner) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.spinner);
                    if (spinner != null) {
                        id = R.id.time_left;
                        TextView timeLeft = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.time_left);
                        if (timeLeft != null) {
                            id = R.id.time_left_layout;
                            LinearLayout timeLeftLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.time_left_layout);
                            if (timeLeftLayout != null) {
                                id = R.id.toolbar;
                                View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbarView != null) {
                                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                    id = R.id.watermark_layout;
                                    View watermarkView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.watermark_layout);
                                    if (watermarkView != null) {
                                        MaxAttemptDialogBinding watermarkBinding = MaxAttemptDialogBinding.bindEmailWatermark(watermarkView);
                                        // Lands as variant 1: playerContainer gets the inflated
                                        // RelativeLayout, root gets time_left_layout,
                                        // resolutionView the toolbar binding and freeContentView
                                        // the watermark binding.
                                        return new PlayerLayoutBinding2((RelativeLayout) view, player, resolution,
                                                settings, spinner, timeLeft, timeLeftLayout, toolbarBinding,
                                                watermarkBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If the spinner is missing, for example, id still holds R.id.spinner here, so the message
        // ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Variant 10: root and playerContainer hold LinearLayouts, and every other slot holds a
     * TextView.
     */
    public PlayerLayoutBinding2(LinearLayout root, TextView contentsView, TextView enterButton, TextView iconView, TextView lockView, LinearLayout playerContainer, TextView titleView, TextView freeContentView, TextView resolutionView) {
        this.variant = 10;
        this.root = root;
        this.contentsView = contentsView;
        this.enterButton = enterButton;
        this.iconView = iconView;
        this.lockView = lockView;
        this.playerContainer = playerContainer;
        this.titleView = titleView;
        this.freeContentView = freeContentView;
        this.resolutionView = resolutionView;
    }
}
