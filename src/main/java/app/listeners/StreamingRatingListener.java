/*
 * Mirrors every rating bar change, whether made by the user or by code, into the activity's rating
 * field.
 */
package app.listeners;

import android.widget.RatingBar;

import com.tornevo.core.activity.StreamingActivity;

public final class StreamingRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final StreamingActivity activity;

    public StreamingRatingListener(StreamingActivity streamingActivity) {
        this.activity = streamingActivity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The cast truncates, so 3.5 stars are stored as 3.
        this.activity.rating = (int) rating;
    }
}
