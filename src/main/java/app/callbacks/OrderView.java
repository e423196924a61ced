/*
 * Extends BaseView with one callback that receives an OrderModel.
 */
package app.callbacks;

import com.tornevo.core.model.OrderModel;

public interface OrderView extends BaseView {

    void showOrder(OrderModel orderModel);

}
