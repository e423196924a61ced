/*
 * View callback for a single custom order, an empty state, or order success.
 */
package app.callbacks;

import com.tornevo.core.model.CustomOrderModel;

public interface CustomOrderView extends BaseView {
    void showOrder(CustomOrderModel model);
    void showEmpty();
    void showOrderSuccess();
}
