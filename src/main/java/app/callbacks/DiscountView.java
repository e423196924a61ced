/*
 * Extends BaseView with callbacks for a list of FeaturedDiscountDataModel items and for a single
 * item.
 */
package app.callbacks;

import com.tornevo.core.model.FeaturedDiscountDataModel;

import java.util.List;

public interface DiscountView extends BaseView {

    void showDiscounts(List<FeaturedDiscountDataModel> discounts);

    void showDiscount(FeaturedDiscountDataModel discountDataModel);

}
