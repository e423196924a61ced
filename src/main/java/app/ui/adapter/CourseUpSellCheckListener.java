/*
 * Forwards the toggling of one up-sell item's check box to the cart adapter's listener. It passes
 * the item, the new checked state and the course the adapter holds, so the handler learns which
 * extra changed and for which course.
 */
package app.ui.adapter;

import android.widget.CompoundButton;

import com.tornevo.core.model.CourseUpSellModel;

public final class CourseUpSellCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CartUpSellAdapter parent;

    public final CourseUpSellModel item;

    public CourseUpSellCheckListener(CartUpSellAdapter cartUpSellAdapter, CourseUpSellModel courseUpSellModel) {
        this.parent = cartUpSellAdapter;
        this.item = courseUpSellModel;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CartUpSellAdapter cartUpSellAdapter = this.parent;
        CourseUpSellModel courseUpSellModel = this.item;
        cartUpSellAdapter.listener.onItemChecked(courseUpSellModel, isChecked, cartUpSellAdapter.course);
    }
}
