package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.PdfViewerActivity;

import app.callbacks.PurchaseListener;
import app.network.ApiClient;
import app.ui.adapter.PurchaseAdapter;
import app.util.AppUtils;

/** "My purchases" screen of the bottom navigation: the user's purchases (get/allpurchases), with their invoices and certificates. */
public class DocumentViewerActivity extends BaseFragment implements PurchaseListener, app.callbacks.BaseEmptyView {
    public PurchasesBinding binding;
    public PurchaseAdapter adapter;
    public FragmentActivity activity;

    /** Views of the purchases screen: the list and the text shown when there is none. */
    public static final class PurchasesBinding {
        public final FrameLayout root;
        public final RecyclerView recyclerView;
        public final TextView noDataView;

        public PurchasesBinding(FrameLayout root, RecyclerView recyclerView, TextView noDataView) {
            this.root = root;
            this.recyclerView = recyclerView;
            this.noDataView = noDataView;
        }

        public static PurchasesBinding inflate(Context context) {
            FrameLayout root = new FrameLayout(context);
            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            root.addView(recyclerView, new FrameLayout.LayoutParams(-1, -1));
            TextView noDataView = new TextView(context);
            noDataView.setText("No purchases yet");
            noDataView.setGravity(Gravity.CENTER);
            noDataView.setVisibility(View.GONE);
            root.addView(noDataView, new FrameLayout.LayoutParams(-1, -1));
            return new PurchasesBinding(root, recyclerView, noDataView);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.activity = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PurchasesBinding.inflate(requireContext());
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new PurchaseAdapter(this);
        loadPurchases();
    }

    public final void loadPurchases() {
        if (!AppUtils.isNetworkAvailable(activity)) {
            binding.noDataView.setText("No internet connection");
            binding.noDataView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }
        ApiClient.getInstance().getApi().getAllPurchases(sessionHelper.getUserId()).enqueue(new MyPurchaseCallback(this));
    }

    /** A purchase's certificate or invoice, opened as openDocument opens it. */
    @Override
    public final void openUrl(String url) {
        openDocument(url);
    }

    public final void openDocument(String url) {
        if (AppUtils.isNullOrEmpty(url)) {
            Toast.makeText(context, "Document not available", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", "Document");
        intent.putExtra("save_flag", "1");
        startActivity(intent);
    }

    public final void logout() {
        sessionHelper.clearSession();
        Intent intent = new Intent(activity.getApplicationContext(), OpeningActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        activity.finish();
    }
}
