/*
 * Supplies DiffUtil with equality checks for testimonial items.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.TestimonialsDataModel;

import java.util.Objects;

// Both checks treat two testimonials as the same when they are equal.
public final class TestimonialDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals((TestimonialsDataModel) oldItem, (TestimonialsDataModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // DiffUtil calls areContentsTheSame only for pairs this accepts, so that check then
        // returns true; a changed testimonial shows as a removal plus an insertion.
        return Objects.equals((TestimonialsDataModel) oldItem, (TestimonialsDataModel) newItem);
    }
}
