/*
 * Handles the purchase-list response for DocumentViewerActivity. A successful, non-empty response
 * makes the list visible, rebuilds the adapter's purchase list while flagging repeated course
 * entries, and rebinds the adapter. A 401 shows a session-timeout toast and logs the user out, and
 * any other outcome shows the no-data view. A network failure is only logged and leaves the screen
 * as it was.
 */
package app.ui;

import android.view.View;

import helpers.LayoutInflaterHelper;
import app.support.CoreUtils;
import app.ui.adapter.PurchaseAdapter;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.MyPurchaseResponse;
import com.tornevo.core.model.PurchasedCourseModel;
import com.edudrive.exampur.R;

import java.util.ArrayList;
import java.util.List;

public final class MyPurchaseCallback implements retrofit2.Callback<MyPurchaseResponse> {
    public final DocumentViewerActivity fragment;

    public MyPurchaseCallback(DocumentViewerActivity homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onFailure(retrofit2.Call<MyPurchaseResponse> call, Throwable th) {
        logging.Logger2.b("onFailure: " + th);
    }

    @Override
    public final void onResponse(retrofit2.Call<MyPurchaseResponse> call, retrofit2.Response<MyPurchaseResponse> response2) {
        MyPurchaseResponse response = response2.body();
        // The success flag, a non-null body and non-empty data must all hold. A 200 with empty
        // data falls to the else branch and shows the no-data view.
        if (response2.isSuccessful() && response != null && !response.getData().isEmpty()) {
            StringBuilder r = CoreUtils.newBuilder("Size : ");
            r.append(response.getData().size());
            logging.Logger2.b(r.toString());
            DocumentViewerActivity document = this.fragment;
            document.binding.noDataView.setVisibility(View.GONE);
            document.binding.recyclerView.setVisibility(View.VISIBLE);

            // Get the adapter instance.
            PurchaseAdapter purchaseAdapter = document.adapter;

            List<MyPurchaseModel> rawData = response2.body().getData();

            ArrayList<MyPurchaseModel> purchaseList = new ArrayList<>();
            logging.Logger2.b(rawData.size() + " ");
            // Loop through the data from the API.
            for (MyPurchaseModel currentItem : rawData) {
                // Find the last already added item with the same item id and item type.
                MyPurchaseModel existingItem = null;
                int index = -1;
                for (int i = 0; i < purchaseList.size(); i++) {
                    MyPurchaseModel item = purchaseList.get(i);
                    if (item.getItemid().equals(currentItem.getItemid()) &&
                            item.getItemtypeid().equals(currentItem.getItemtypeid())) {
                        existingItem = item;
                        index = i;
                    }
                }

                // For a repeated course entry, flag the course of the earlier entry.
                if (existingItem != null && "1".equals(currentItem.getItemtypeid())
                        && purchaseList.get(index).getCourse().size() > 0) {
                    ((PurchasedCourseModel) purchaseList.get(index).getCourse().get(0)).setExtendedValidityPrice("-1");
                }
                // The current item is appended even when it matches an earlier one, so duplicates
                // stay in the list and only the earlier entry's course changes. For example, two
                // entries with item id 5 and type id "1" give a list holding both, with the first
                // one's first course priced "-1".
                purchaseList.add(currentItem);
            }

            // The adapter's list is replaced outright, then the adapter is set on the view again
            // and notified of the full change.
            purchaseAdapter.purchases = purchaseList;

            document.binding.recyclerView.setAdapter(document.adapter);
            document.adapter.notifyDataSetChanged();

        } else {
            DocumentViewerActivity document = this.fragment;
            // The raw HTTP code is checked, because this branch also covers failed responses that
            // have no usable body.
            if (401 == response2.raw().code()) {
                androidx.fragment.app.FragmentActivity m_2Var = document.activity;
                LayoutInflaterHelper.showToast(m_2Var, R.string.session_timeout, m_2Var, 0);
                document.logout();
            } else {
                document.binding.noDataView.setVisibility(View.VISIBLE);
                document.binding.recyclerView.setVisibility(View.GONE);
            }
        }
    }
}
