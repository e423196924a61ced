package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.chip.Chip;

/** View binding of horizontal_home_recorded_course_item: a recorded-course card on the home screen. */
public final class RecordedCourseItemBinding {
    public final CardView rootView;
    public final Chip categoryChip;
    public final TextView priceView;
    public final CardView cardView;
    public final ImageView thumbnailView;
    public final TextView titleView;
    public final Button viewButton;

    public RecordedCourseItemBinding(CardView rootView, Chip categoryChip, TextView priceView, CardView cardView, ImageView thumbnailView, TextView titleView, Button viewButton) {
        this.rootView = rootView;
        this.categoryChip = categoryChip;
        this.priceView = priceView;
        this.cardView = cardView;
        this.thumbnailView = thumbnailView;
        this.titleView = titleView;
        this.viewButton = viewButton;
    }

    public final CardView getRootView() {
        return this.rootView;
    }
}
