/*
 * Groups the views of a card layout (two CardViews, an image, a title and a button) with a kind
 * tag, all set once by the single constructor.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CourseCardBinding3 {
    // Selects which layout this shared binding class was created for.
    public final int kind;
    public final CardView cardA;
    public final CardView cardB;
    public final ImageView imageView;
    public final TextView titleText;
    public final Button button;

    /**
     * Stores each argument unchanged; nothing here checks kind or null values.
     */
    public CourseCardBinding3(CardView cardA2, CardView cardB2, ImageView imageView2, TextView titleText2, Button button2, int kind2) {
        this.kind = kind2;
        this.cardA = cardA2;
        this.cardB = cardB2;
        this.imageView = imageView2;
        this.titleText = titleText2;
        this.button = button2;
    }
}
