/*
 * Extends BaseView with list clearing, refresh dismissal, and a callback that receives a
 * DiscountModel.
 */
package app.callbacks;

import com.tornevo.core.model.DiscountModel;

public interface DiscountRedeemView extends BaseView {

    void clearList();

    void dismissRefresh();

    void applyDiscount(DiscountModel discountModel);

}
