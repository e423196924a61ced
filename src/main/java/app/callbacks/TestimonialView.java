/*
 * Extends BaseView with callbacks for a list of testimonials and for a no-testimonials case that
 * takes no arguments.
 */
package app.callbacks;

import com.tornevo.core.model.TestimonialsDataModel;

import java.util.List;

public interface TestimonialView extends BaseView {

    void showTestimonials(List<TestimonialsDataModel> testimonialsDataModels);

    void showNoTestimonials();
}
