/*
 * Wraps the views of many unrelated layouts in six generic slots plus a root, with an int
 * layoutType recording which layout filled them. Most constructors fix layoutType themselves,
 * while three take it from the caller. The typed root getters switch on layoutType to choose which
 * slot to cast. Two static factories inflate a specific layout and look up every required child by
 * id in order, then either build an instance or throw, naming the first missing id. Because the
 * slots are typed View or Object, callers must cast each slot according to the layout that built
 * the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.edudrive.exampur.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;

import app.binding.BindingContext;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class MultiLayoutBinding {
    /**
     * Typed Object rather than View because some layouts store a BindingContext here instead of a
     * widget.
     */
    public final Object actionView;
    public final View contentView;
    /**
     * Constructors fix codes 2, 3, 4, 5, 6, 8, 9, 10, 11, 13 and 15, and inflateCourseFragment
     * passes 18; the getters also list 0, 1, 7, 12 and 14.
     */
    public final int layoutType;
    public final View listView;
    /**
     * Holds a nested binding (ItemHolder or NoDataBinding) for type 10, which is why it is typed
     * Object.
     */
    public final Object pickerView;
    public final View rootView;
    public final View titleView;
    // The no-data panel of the quiz test-series list.
    public NoDataBinding noData;
    // The phone field of the interested-in-payment dialog.
    public android.widget.EditText editPhoneView;

    /**
     * Delegates to the LinearLayout/TextView/View constructor, so the phone field is stored as
     * listView and also as editPhoneView; the caller supplies layoutType.
     */
    public MultiLayoutBinding(LinearLayout rootView, TextView titleView, ImageView contentView, RelativeLayout pickerView, android.widget.EditText editPhoneView, Button actionView, int layoutType) {
        this(rootView, titleView, (View) contentView, (View) pickerView, (View) editPhoneView, (Object) actionView, layoutType);
        // Set after delegation because the delegated constructor has no editPhoneView parameter;
        // every other constructor leaves this field null.
        this.editPhoneView = editPhoneView;
    }

    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The three constructors that take layoutType differ only in parameter order and static types.
     * Overload resolution picks one by the argument types, which both the phone-dialog constructor
     * and inflateCourseFragment rely on.
     */
    public MultiLayoutBinding(ViewGroup rootView, View contentView, View pickerView, View listView, TextView titleView, Object actionView, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.contentView = contentView;
        this.pickerView = pickerView;
        this.listView = listView;
        this.titleView = titleView;
        this.actionView = actionView;
    }

    public MultiLayoutBinding(ViewGroup rootView, View contentView, TextView titleView, View pickerView, View listView, Object actionView, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.contentView = contentView;
        this.titleView = titleView;
        this.pickerView = pickerView;
        this.listView = listView;
        this.actionView = actionView;
    }

    public MultiLayoutBinding(LinearLayout rootView, TextView titleView, View contentView, View pickerView, View listView, Object actionView, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.pickerView = pickerView;
        this.listView = listView;
        this.actionView = actionView;
    }

    public MultiLayoutBinding(LinearLayout rootView, FrameLayout listView, FrameLayout contentView, TextView titleView, BindingContext actionView, TextView pickerView) {
        this.layoutType = 5;
        this.rootView = rootView;
        this.listView = listView;
        this.contentView = contentView;
        this.titleView = titleView;
        this.actionView = actionView;
        this.pickerView = pickerView;
    }

    public MultiLayoutBinding(LinearLayout rootView, RecyclerView listView, LinearLayout actionView, TabLayout contentView, TextView titleView, ViewPager pickerView) {
        this.layoutType = 3;
        this.rootView = rootView;
        this.listView = listView;
        this.actionView = actionView;
        this.contentView = contentView;
        this.titleView = titleView;
        this.pickerView = pickerView;
    }

    public MultiLayoutBinding(LinearLayout rootView, FloatingActionMenu titleView, FloatingActionButton contentView, FloatingActionButton pickerView, BindingContext actionView, WebView listView) {
        this.layoutType = 4;
        this.rootView = rootView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.pickerView = pickerView;
        this.actionView = actionView;
        this.listView = listView;
    }

    public MultiLayoutBinding(LinearLayout rootView, MaterialSpinner contentView, TextView titleView, BindingContext actionView, PlayerView pickerView, LinearLayout listView) {
        this.layoutType = 6;
        this.rootView = rootView;
        this.contentView = contentView;
        this.titleView = titleView;
        this.actionView = actionView;
        this.pickerView = pickerView;
        this.listView = listView;
    }

    public MultiLayoutBinding(RelativeLayout rootView, Button contentView, ImageView pickerView, FrameLayout listView, Button actionView, TextView titleView) {
        this.layoutType = 13;
        this.rootView = rootView;
        this.contentView = contentView;
        this.pickerView = pickerView;
        this.listView = listView;
        this.actionView = actionView;
        this.titleView = titleView;
    }

    public MultiLayoutBinding(RelativeLayout rootView, com.google.android.material.floatingactionbutton.FloatingActionButton listView, TextView titleView, TabLayout contentView, BindingContext actionView, ViewPager pickerView) {
        this.layoutType = 2;
        this.rootView = rootView;
        this.listView = listView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.actionView = actionView;
        this.pickerView = pickerView;
    }

    /**
     * Type 15 has its CardView in contentView and a LinearLayout in rootView, which is why
     * getCardRoot returns contentView for this type.
     */
    public MultiLayoutBinding(CardView contentView, TextView titleView, CircleImageView pickerView, LinearLayout rootView, TextView listView, ImageView actionView) {
        this.layoutType = 15;
        this.contentView = contentView;
        this.titleView = titleView;
        this.pickerView = pickerView;
        this.rootView = rootView;
        this.listView = listView;
        this.actionView = actionView;
    }

    public MultiLayoutBinding(SwipeRefreshLayout contentView, ImageView pickerView, TextView titleView, LinearLayout rootView, RecyclerView listView, SwipeRefreshLayout actionView) {
        this.layoutType = 11;
        this.contentView = contentView;
        this.pickerView = pickerView;
        this.titleView = titleView;
        this.rootView = rootView;
        this.listView = listView;
        this.actionView = actionView;
    }

    /**
     * For type 8, rootView holds an ImageView and listView holds the FrameLayout. getFrameRoot
     * fits this layout, while getLinearRoot or getRelativeRoot would throw ClassCastException.
     */
    public MultiLayoutBinding(FrameLayout listView, ImageView rootView, RelativeLayout contentView, TextView titleView, ProgressBar pickerView, RecyclerView actionView) {
        this.layoutType = 8;
        this.listView = listView;
        this.rootView = rootView;
        this.contentView = contentView;
        this.titleView = titleView;
        this.pickerView = pickerView;
        this.actionView = actionView;
    }

    /**
     * Type 10 puts the RelativeLayout in contentView and a LinearLayout in rootView;
     * getRelativeRoot switches to contentView for this type.
     */
    public MultiLayoutBinding(RelativeLayout contentView, ItemHolder pickerView, LinearLayout rootView, RecyclerView listView, SwipeRefreshLayout actionView, TextView titleView) {
        this.layoutType = 10;
        this.contentView = contentView;
        this.pickerView = pickerView;
        this.rootView = rootView;
        this.listView = listView;
        this.actionView = actionView;
        this.titleView = titleView;
    }

    /**
     * Same slots as the ItemHolder variant, but the no-data binding is stored both in pickerView
     * and in the typed noData field, so callers need not cast.
     */
    public MultiLayoutBinding(RelativeLayout contentView, NoDataBinding noData, LinearLayout rootView, RecyclerView listView, SwipeRefreshLayout actionView, TextView titleView) {
        this.layoutType = 10;
        this.contentView = contentView;
        this.pickerView = noData;
        this.noData = noData;
        this.rootView = rootView;
        this.listView = listView;
        this.actionView = actionView;
        this.titleView = titleView;
    }

    /**
     * Type 9 has a FrameLayout in listView and a RelativeLayout in rootView but no case of its own
     * in the getters. getRelativeRoot and getFrameRoot fall to their defaults, which both fit.
     */
    public MultiLayoutBinding(FrameLayout listView, RelativeLayout rootView, ImageView titleView, ProgressBar contentView, RecyclerView pickerView, SwipeRefreshLayout actionView) {
        this.layoutType = 9;
        this.listView = listView;
        this.rootView = rootView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.pickerView = pickerView;
        this.actionView = actionView;
    }

    /**
     * Casts rootView to CardView for every type except 15; for a type whose root is not a CardView
     * this throws ClassCastException.
     */
    public final CardView getCardRoot() {
        switch (this.layoutType) {
            case 15:
                return (CardView) this.contentView;
            default:
                return (CardView) this.rootView;
        }
    }

    /**
     * Returns listView cast to FrameLayout for every type, so it suits types 8 and 9, and type 13,
     * whose listView is the dialog header.
     */
    public final FrameLayout getFrameRoot() {
        switch (this.layoutType) {
            case 8:
                return (FrameLayout) this.listView;
            default:
                return (FrameLayout) this.listView;
        }
    }

    /**
     * Every branch, default included, returns rootView cast to LinearLayout, so the result does
     * not depend on layoutType. It throws ClassCastException when rootView is another type, as
     * with types 2, 8, 9 and 13.
     */
    public final LinearLayout getLinearRoot() {
        switch (this.layoutType) {
            case 0:
                return (LinearLayout) this.rootView;
            case 1:
                return (LinearLayout) this.rootView;
            case 3:
                return (LinearLayout) this.rootView;
            case 4:
                return (LinearLayout) this.rootView;
            case 5:
                return (LinearLayout) this.rootView;
            case 6:
                return (LinearLayout) this.rootView;
            case 7:
                return (LinearLayout) this.rootView;
            case 12:
                return (LinearLayout) this.rootView;
            case 14:
                return (LinearLayout) this.rootView;
            case 18:
                return (LinearLayout) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }

    /**
     * Only type 10 takes contentView; all others cast rootView, which is a RelativeLayout for
     * types 2, 9 and 13.
     */
    public final RelativeLayout getRelativeRoot() {
        switch (this.layoutType) {
            case 2:
                return (RelativeLayout) this.rootView;
            case 10:
                return (RelativeLayout) this.contentView;
            case 13:
                return (RelativeLayout) this.rootView;
            default:
                return (RelativeLayout) this.rootView;
        }
    }

    /**
     * Finds each required child in a fixed order, updating missingId before every lookup, so on
     * the first null the exception names exactly the view that was missing.
     */
    public static MultiLayoutBinding inflateCourseFragment(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller must add the root to a
        // hierarchy itself.
        View root = inflater.inflate(R.layout.studymycoursefragment, null, false);
        int missingId = R.id.eBook_rcv;
        RecyclerView eBookRcv = (RecyclerView) ViewBindings.findChildViewById(root, R.id.eBook_rcv);
        if (eBookRcv != null) {
            missingId = R.id.ebookNoData;
            TextView ebookNoData = (TextView) ViewBindings.findChildViewById(root, R.id.ebookNoData);
            if (ebookNoData != null) {
                missingId = R.id.ebookNoInternet;
                TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.ebookNoInternet);
                if (textView != null) {
                    missingId = R.id.ebookRefresh;
                    SwipeRefreshLayout ebookRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.ebookRefresh);
                    if (ebookRefresh != null) {
                        missingId = com.razorpay.R.id.title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(root, com.razorpay.R.id.title);
                        if (titleView != null) {
                            // Resolves to the ViewGroup/View/TextView constructor. contentView
                            // gets the e-book list, titleView the no-data text, pickerView the
                            // no-internet text, listView the refresh layout and actionView the
                            // view with the title id. Type 18 matches a getLinearRoot case.
                            return new MultiLayoutBinding((LinearLayout) root, eBookRcv, ebookNoData, textView, ebookRefresh, titleView, 18);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the recorded id into its
        // full resource name for the message.
        String name = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Same lookup-then-throw pattern for the image pick dialog, producing a type 13 instance with
     * a RelativeLayout root.
     */
    public static MultiLayoutBinding inflateImagePickDialog(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.image_pick_dialog, null, false);
        int missingId = R.id.click;
        Button clickImage = (Button) ViewBindings.findChildViewById(root, R.id.click);
        if (clickImage != null) {
            missingId = R.id.close;
            ImageView closeDialog = (ImageView) ViewBindings.findChildViewById(root, R.id.close);
            if (closeDialog != null) {
                missingId = R.id.header;
                FrameLayout dialogHeader = (FrameLayout) ViewBindings.findChildViewById(root, R.id.header);
                if (dialogHeader != null) {
                    missingId = R.id.pick;
                    Button pickImage = (Button) ViewBindings.findChildViewById(root, R.id.pick);
                    if (pickImage != null) {
                        missingId = com.razorpay.R.id.text;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(root, com.razorpay.R.id.text);
                        if (titleView != null) {
                            // Maps click to contentView, close to pickerView, header to listView,
                            // pick to actionView and the text view to titleView.
                            return new MultiLayoutBinding((RelativeLayout) root, clickImage, closeDialog, dialogHeader, pickImage, titleView);
                        }
                    }
                }
            }
        }
        String name = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
