/*
 * Holds the views of a card item layout: an outer card, an icon, an inner card and one text view
 * that is exposed under two field names.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardItemBinding {
    public final int layoutType;
    public final CardView rootCard;
    public final ImageView iconImage;
    public final CardView secondaryCard;
    public final TextView titleView;
    public final TextView labelText;

    public CardItemBinding(CardView rootCard, ImageView iconImage, CardView secondaryCard, TextView titleView, int layoutType) {
        this.layoutType = layoutType;
        this.rootCard = rootCard;
        this.iconImage = iconImage;
        this.secondaryCard = secondaryCard;
        this.titleView = titleView;
        // labelText always aliases the title view, so setting text through either field changes
        // the same widget.
        this.labelText = titleView;
    }

    public CardItemBinding(CardView rootCard, CardView secondaryCard, ImageView iconImage, TextView titleView) {
        // This constructor fixes layoutType at 0; getRootCard returns rootCard for any value.
        this.layoutType = 0;
        this.rootCard = rootCard;
        this.secondaryCard = secondaryCard;
        this.iconImage = iconImage;
        this.titleView = titleView;
        this.labelText = titleView;
    }

    public final CardView getRootCard() {
        switch (this.layoutType) {
            case 1:
                return this.rootCard;
            default:
                return this.rootCard;
        }
    }
}
