package app.ui.adapter;

import androidx.recyclerview.widget.q_2;

import com.tornevo.core.model.TestimonialsDataModel;

import java.util.Objects;

// Both checks treat two testimonials as the same when they are equal.
public final class TestimonialDiffCallback extends q_2.e_2 {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return Objects.equals((TestimonialsDataModel) oldItem, (TestimonialsDataModel) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        return Objects.equals((TestimonialsDataModel) oldItem, (TestimonialsDataModel) newItem);
    }
}
