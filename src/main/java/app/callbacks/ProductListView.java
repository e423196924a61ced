/*
 * Extends BaseView with a callback for a product list and an empty-state callback that takes no
 * arguments.
 */
package app.callbacks;

import com.tornevo.core.model.ProductDataItem;

import java.util.List;

public interface ProductListView extends BaseView {
    void showProducts(List<? extends ProductDataItem> products);
    void showProductEmptyState();
}
