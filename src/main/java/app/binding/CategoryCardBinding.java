/*
 * Wraps the views of a category card. bind checks the inflated tree for its required children and
 * builds an instance only if all of them are found. In that instance the root and the second card
 * slot are the same CardView, and kind is 3.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.edudrive.exampur.R;

import androidx.viewbinding.ViewBindings;

public final class CategoryCardBinding {
    // Which layout this binding was built from.
    public final int kind;
    public final CardView root;
    public final ImageView imageView;
    public final CardView cardTwo;
    public final TextView titleText;

    /**
     * Lookups run in the order home_layout, image, title, and id is overwritten before each one,
     * so on failure id names the first child that was absent. The root itself must be a CardView
     * or the cast throws ClassCastException.
     */
    public static CategoryCardBinding bind(View rootView) {
        int id;
        id = R.id.home_layout;
        LinearLayout homeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (homeLayout != null) {
            // The image and title ids come from the com.razorpay R class, not from the app's own
            // R.
            id = com.razorpay.R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                CardView cardView2 = (CardView) rootView;
                id = com.razorpay.R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    return new CategoryCardBinding(cardView2, image, cardView2, title, 3);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CategoryCardBinding(CardView root2, ImageView imageView2, CardView imageView3, TextView titleText2, int kind2) {
        this.kind = kind2;
        this.root = root2;
        this.imageView = imageView2;
        this.cardTwo = imageView3;
        this.titleText = titleText2;
    }

    /**
     * Kind 3 from bind falls to the default branch; every branch returns root anyway.
     */
    public final CardView getRoot() {
        switch (this.kind) {
            case 1:
                return this.root;
            case 2:
                return this.root;
            default:
                return this.root;
        }
    }
}
