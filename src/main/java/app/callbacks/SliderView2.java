/*
 * Extends BaseView with one callback that takes a list of SliderModel subtypes.
 */
package app.callbacks;

import com.tornevo.core.model.SliderModel;

import java.util.List;

public interface SliderView2 extends BaseView {
    void showSliders(List<? extends SliderModel> sliders);
}
