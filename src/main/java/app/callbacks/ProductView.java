/*
 * Extends BaseView with callbacks for a product list, a loading flag, a status and an empty case.
 */
package app.callbacks;

import com.tornevo.core.model.ProductDataItem;

import java.util.List;

public interface ProductView extends BaseView {

    void showProducts(List<ProductDataItem> productLists);

    void setProductsLoading(boolean isLoaded);

    /**
     * The status is a boxed Boolean, so a null status can be passed.
     */
    void showProductStatus(Boolean status, String message);

    void showProductEmpty();

}
