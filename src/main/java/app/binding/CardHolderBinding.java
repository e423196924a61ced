/*
 * Holds the views of a card layout: a CardView root, an image, a second CardView slot and a title,
 * plus an int kind tag that the constructor copies as given.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardHolderBinding {
    // Which layout this binding was built from.
    public final int kind;
    public final CardView root;
    public final ImageView imageView;
    public final CardView cardTwo;
    public final TextView titleText;

    public CardHolderBinding(CardView root2, ImageView imageView2, CardView imageView3, TextView titleText2, int kind2) {
        this.kind = kind2;
        this.root = root2;
        this.imageView = imageView2;
        this.cardTwo = imageView3;
        this.titleText = titleText2;
    }

    /**
     * Every branch returns root, so the result is the same whatever kind holds.
     */
    public final CardView getRoot() {
        switch (this.kind) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            default:
                return this.root;
        }
    }
}
