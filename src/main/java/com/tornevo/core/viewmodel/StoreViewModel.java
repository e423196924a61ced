package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.SubCategoryDataModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.BookView;
import app.callbacks.ProductView;

/** Store: products (paged), book categories, sub-categories and books by category. */
public class StoreViewModel extends BaseViewModel {
    public List<ProductDataItem> products = new ArrayList<>();

    public StoreViewModel(Application application) {
        super(application);
    }

    public void fetchProducts(ProductView view, int start, boolean clear) {
        view.setProductsLoading(true);
        fetchList(getApi().getProducts(start), view, ProductDataItem.class, list -> {
            if (clear) {
                products = new ArrayList<>();
            }
            products.addAll(list);
            view.setProductsLoading(false);
            view.showProducts(list);
        }, () -> {
            view.setProductsLoading(false);
            if (clear) {
                view.showProductEmpty();
            } else {
                view.showProducts(new ArrayList<>());
            }
        });
    }

    /** The product a link names (its id), for its page. */
    public void fetchProductById(app.callbacks.BaseView view, String id, java.util.function.Consumer<ProductDataItem> onProduct) {
        fetchList(getApi().getProductById(id), view, ProductDataItem.class, list -> onProduct.accept(list.get(0)), () -> view.showToast("No data available"));
    }

    public List<ProductDataItem> getProducts() {
        return products;
    }

    public void getNewBooks(ProductView view, String category, String subCategory) {
        fetchList(getApi().getBooksByCategory(category, subCategory), view, ProductDataItem.class, view::showProducts, () -> view.showProducts(new ArrayList<>()));
    }

    public void getCategorizedBooks(BookView view) {
        fetchList(getApi().getProductCategories(), view, CategorizedBookDataModel.class, view::showBooks, () -> view.showBooks(null));
    }

    /** Asks the server whether books can be delivered to the pincode; the view shows the answer. */
    public void verifyPincode(String pincode, ProductView view) {
        call(getApi().verifyPincode(pincode), view, new Result<com.tornevo.core.model.CustomResponse>() {
            @Override
            public void onData(com.tornevo.core.model.CustomResponse body) {
                view.showProductStatus(body.getStatus() == 200, body.getMessage());
            }

            @Override
            public void onError(String message) {
                view.showProductStatus(false, message);
            }
        });
    }

    public void getSubCategoryBooks(BookView view, String category) {
        view.showCategoryName(category);
        fetchList(getApi().getProductSubCategories(category), view, SubCategoryDataModel.class, view::showSubCategories, () -> view.showSubCategories(null));
    }
}
