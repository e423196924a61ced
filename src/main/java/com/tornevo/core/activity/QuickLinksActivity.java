package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient;
import app.ui.adapter.QuickLinkAdapter;
import app.util.AppUtils;
import com.edudrive.exampur.R;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.QuickLinkResponseModel;

/** Quick Links screen: the links the server lists (get/quick_links); a card opens its page in the app, its View button in the browser. */
public class QuickLinksActivity extends BaseViewActivity implements QuickLinkAdapter.QuickLinkClickListener {
    public QuickLinkAdapter adapter;
    public RecyclerView listView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FrameLayout container = setContentContainer(getTitleExtra("Quick Links"));
        listView = new RecyclerView(this);
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuickLinkAdapter(this);
        listView.setAdapter(adapter);
        container.addView(listView);
        showProgress();
        ApiClient.getInstance().getApiService().getQuickLinks(0).enqueue(new retrofit2.Callback<QuickLinkResponseModel>() {
            @Override
            public void onResponse(retrofit2.Call<QuickLinkResponseModel> call, retrofit2.Response<QuickLinkResponseModel> response) {
                hideProgress();
                if (response.body() != null && response.body().getStatus() == 200 && !AppUtils.isListEmpty(response.body().getData())) {
                    adapter.items.addAll(response.body().getData());
                    adapter.notifyDataSetChanged();
                } else {
                    showMessage(getString(R.string.no_data_available));
                }
            }

            @Override
            public void onFailure(retrofit2.Call<QuickLinkResponseModel> call, Throwable t) {
                showNetworkError();
            }
        });
    }

    /** Opens the link's page in the app's web view. */
    public void openLink(QuickLinkDataModel arg0) {
        if (AppUtils.isNullOrEmpty(arg0.getLink())) {
            showToast("Url is empty");
            return;
        }
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", arg0.getTitle());
        intent.putExtra("url", arg0.getLink());
        intent.putExtra("is_notification", false);
        startActivity(intent);
    }

    /** Opens the link in the browser. */
    public void openQuickLink(QuickLinkDataModel arg0) {
        if (AppUtils.isNullOrEmpty(arg0.getLink())) {
            showToast("Url is empty");
            return;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(arg0.getLink())));
    }
}
