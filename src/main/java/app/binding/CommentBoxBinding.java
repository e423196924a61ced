/*
 * Holds the views of several different layouts in one class, with the int kind recording which
 * factory or constructor built the instance. bind looks up four required children inside an
 * existing comment-box view, and inflate builds a pop-up dialog layout and looks up its four
 * children. Both pass the found views to a constructor, and the other constructors fill the same
 * four positional slots from differently typed arguments. Some constructors also copy those slots
 * into named alias fields. The getters cast root or firstView to the type the caller asks for, so
 * the caller must choose the getter that matches the layout behind the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.edudrive.exampur.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.binding.BindingContext;
import androidx.viewbinding.ViewBindings;

public final class CommentBoxBinding {
    // Selects which layout this shared binding class was created for.
    public final int kind;
    /**
     * firstView through fourthView are positional slots typed Object; the real view in each
     * depends on kind and on the constructor used, so readers cast them.
     */
    public final Object firstView;
    public final ViewGroup root;
    public final Object secondView;
    public final Object thirdView;
    public final Object fourthView;
    /**
     * titleText, detailText, valueText, divider and layout are not final and are set only by the
     * two constructors that alias slots; after any other constructor they stay null.
     */
    public Object titleText;
    public Object detailText;
    public Object valueText;
    public Object divider;
    public Object layout;

    /**
     * Looks up the comment box layout, edit text, recycler and send button in order, stopping at
     * the first one that is absent.
     */
    public static app.binding.CommentBoxBinding bind(View root2) {
        // id always holds the view currently being looked up, so the exception names the first
        // missing one: if edit_text is absent, id still holds R.id.edit_text when the throw is
        // reached.
        int id = R.id.comment_box_layout;
        // findChildViewById returns null when no child has the id, and that null sends control
        // straight to the throw.
        RelativeLayout commentBoxLayout = (RelativeLayout) ViewBindings.findChildViewById(root2, R.id.comment_box_layout);
        if (commentBoxLayout != null) {
            id = R.id.edit_text;
            EditText editText = (EditText) ViewBindings.findChildViewById(root2, R.id.edit_text);
            if (editText != null) {
                id = R.id.recycler;
                RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root2, R.id.recycler);
                if (recycler != null) {
                    id = R.id.send_button;
                    Button sendButton = (Button) ViewBindings.findChildViewById(root2, R.id.send_button);
                    if (sendButton != null) {
                        // Every argument is cast to Object, so Java picks the general constructor:
                        // the layout goes to firstView, the edit text to secondView, the recycler
                        // to thirdView and the send button to fourthView, with kind 2. root2 is
                        // cast to RelativeLayout, so a root of another type throws
                        // ClassCastException.
                        return new app.binding.CommentBoxBinding((ViewGroup) ((RelativeLayout) root2), (Object) commentBoxLayout, (Object) editText, (Object) recycler, (Object) sendButton, 2);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root2.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent and without attaching it, so the caller must add the returned root
     * to its own container.
     */
    public static app.binding.CommentBoxBinding inflate(LayoutInflater inflater) {
        View root2 = inflater.inflate(R.layout.dialog_pop_up, null, false);
        int id = R.id.close;
        ImageView close = (ImageView) ViewBindings.findChildViewById(root2, R.id.close);
        if (close != null) {
            // The image and title ids come from another library's R class, so the dialog layout
            // must declare its views under those ids.
            id = com.razorpay.R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(root2, com.razorpay.R.id.image);
            if (image != null) {
                id = R.id.layout;
                CardView layout = (CardView) ViewBindings.findChildViewById(root2, R.id.layout);
                if (layout != null) {
                    id = com.razorpay.R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(root2, com.razorpay.R.id.title);
                    if (title != null) {
                        // Java picks the RelativeLayout constructor as the most specific match, so
                        // close goes to firstView, image to secondView, the CardView to fourthView
                        // and the title to thirdView, with kind 4.
                        return new app.binding.CommentBoxBinding((RelativeLayout) root2, close, image, layout, title, 4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root2.getResources().getResourceName(id)));
    }

    /**
     * Stores each argument in the slot of the same name without any type check and leaves every
     * alias field null.
     */
    public CommentBoxBinding(ViewGroup root2, Object firstView2, Object secondView2, Object thirdView2, Object fourthView2, int kind2) {
        this.kind = kind2;
        this.root = root2;
        this.firstView = firstView2;
        this.secondView = secondView2;
        this.thirdView = thirdView2;
        this.fourthView = fourthView2;
    }

    // The root view of the layout this binding was built from.
    public final ViewGroup getRoot() {
        return this.root;
    }

    /**
     * Returns the same object as getRoot, typed as a plain View.
     */
    public final View getRootView() {
        return this.root;
    }

    /**
     * Only kind 6 treats root itself as a CardView; every other kind returns firstView cast to
     * CardView, which throws ClassCastException if that slot holds another type.
     */
    public final CardView getCardRoot() {
        switch (this.kind) {
            case 6:
                return (CardView) this.root;
            default:
                return (CardView) this.firstView;
        }
    }

    /**
     * Every case, default included, returns root cast to LinearLayout, so kind does not change the
     * result; the cast fails at runtime when root is some other layout.
     */
    public final LinearLayout getLinearRoot() {
        switch (this.kind) {
            case 3:
                return (LinearLayout) this.root;
            case 7:
                return (LinearLayout) this.root;
            case 8:
                return (LinearLayout) this.root;
            case 14:
                return (LinearLayout) this.root;
            case 17:
                return (LinearLayout) this.root;
            case 18:
                return (LinearLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }

    /**
     * As with getLinearRoot, every branch returns the same root cast, here to RelativeLayout.
     */
    public final RelativeLayout getRelativeRoot() {
        switch (this.kind) {
            case 0:
                return (RelativeLayout) this.root;
            case 1:
                return (RelativeLayout) this.root;
            case 2:
                return (RelativeLayout) this.root;
            case 4:
                return (RelativeLayout) this.root;
            case 5:
                return (RelativeLayout) this.root;
            case 9:
                return (RelativeLayout) this.root;
            case 10:
                return (RelativeLayout) this.root;
            case 13:
                return (RelativeLayout) this.root;
            case 16:
                return (RelativeLayout) this.root;
            default:
                return (RelativeLayout) this.root;
        }
    }

    /**
     * Besides the slots, it sets divider to firstView, titleText to thirdView, detailText to
     * secondView and valueText to fourthView, so each alias names the same object as its slot.
     */
    public CommentBoxBinding(ViewGroup root2, View firstView2, TextView thirdView2, Object secondView2, View fourthView2, int kind2) {
        this.kind = kind2;
        this.root = root2;
        this.firstView = firstView2;
        this.thirdView = thirdView2;
        this.secondView = secondView2;
        this.fourthView = fourthView2;
        this.divider = firstView2;
        this.titleText = thirdView2;
        this.detailText = secondView2;
        this.valueText = fourthView2;
    }

    /**
     * The leading TextView goes to thirdView; the three View arguments after it go to firstView,
     * secondView and fourthView in that order.
     */
    public CommentBoxBinding(ViewGroup root2, TextView thirdView2, View firstView2, View secondView2, View fourthView2, int kind2) {
        this.kind = kind2;
        this.root = root2;
        this.thirdView = thirdView2;
        this.firstView = firstView2;
        this.secondView = secondView2;
        this.fourthView = fourthView2;
    }

    /**
     * Argument order is firstView, secondView, fourthView, thirdView, with the TextView last;
     * inflate relies on this order.
     */
    public CommentBoxBinding(RelativeLayout root2, View firstView2, View secondView2, View fourthView2, TextView thirdView2, int kind2) {
        this.kind = kind2;
        this.root = root2;
        this.firstView = firstView2;
        this.secondView = secondView2;
        this.fourthView = fourthView2;
        this.thirdView = thirdView2;
    }

    /**
     * Takes the CardView first and the RelativeLayout root fourth. It also copies root into layout
     * and the three text slots into titleText, detailText and valueText.
     */
    public CommentBoxBinding(CardView firstView2, TextView thirdView2, View secondView2, RelativeLayout root2, TextView fourthView2, int kind2) {
        this.kind = kind2;
        this.firstView = firstView2;
        this.thirdView = thirdView2;
        this.secondView = secondView2;
        this.root = root2;
        this.fourthView = fourthView2;
        this.titleText = thirdView2;
        this.detailText = secondView2;
        this.valueText = fourthView2;
        this.layout = root2;
    }

    /**
     * Fixes kind at 0. The progress bar goes to secondView, the text to thirdView, the inner
     * layout to firstView and the BindingContext to fourthView.
     */
    public CommentBoxBinding(RelativeLayout root2, CircularProgressBar secondView2, TextView thirdView2, RelativeLayout firstView2, BindingContext fourthView2) {
        this.kind = 0;
        this.root = root2;
        this.secondView = secondView2;
        this.thirdView = thirdView2;
        this.firstView = firstView2;
        this.fourthView = fourthView2;
    }

    /**
     * Fixes kind at 1. The scroll view goes to firstView, the linear layout to secondView, the
     * recycler to thirdView and the BindingContext to fourthView.
     */
    public CommentBoxBinding(RelativeLayout root2, NestedScrollView firstView2, BindingContext fourthView2, LinearLayout secondView2, RecyclerView thirdView2) {
        this.kind = 1;
        this.root = root2;
        this.firstView = firstView2;
        this.fourthView = fourthView2;
        this.secondView = secondView2;
        this.thirdView = thirdView2;
    }
}
