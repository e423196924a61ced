package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.chip.Chip;

/** View binding of horizontal_home_free_courses_item: a free-course exam card on the home screen. */
public final class HomeFreeCourseItemBinding {
    public final CardView rootView;
    public final Chip category;
    public final CardView cardView;
    public final CardView cardLayout;
    public final TextView price;
    public final ImageView thumbnail;
    public final TextView title;
    public final Button viewButton;

    public HomeFreeCourseItemBinding(CardView rootView, Chip category, CardView cardView, TextView price, ImageView thumbnail, TextView title, Button viewButton) {
        this.rootView = rootView;
        this.category = category;
        this.cardView = cardView;
        this.cardLayout = cardView;
        this.price = price;
        this.thumbnail = thumbnail;
        this.title = title;
        this.viewButton = viewButton;
    }

    public final CardView getRoot() {
        return this.rootView;
    }

    public final CardView root() {
        return this.rootView;
    }
}
