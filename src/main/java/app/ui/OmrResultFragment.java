/*
 * Shows a list of OMR test attempts supplied through the public attempts field, or an empty-state
 * view when that list is empty. onCreateView builds a SectionBinding from the inflated layout.
 * onViewCreated then gives a TestOmrResultAdapter either the first ten attempts or a copy of all
 * of them. A scroll listener adds a null placeholder row at the bottom and sets loadingMore; one
 * second later loadMore runs on the main thread and clears the flag. attempts must be assigned
 * before the view is created.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoDataBinding;
import app.binding.SectionBinding;
import app.ui.adapter.TestOmrResultAdapter;

import com.tornevo.core.model.TestOmrResultAttemptModel;
import com.edudrive.exampur.R;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;

public final class OmrResultFragment extends BaseFragment {
    public static final int DEFAULT_COUNT = 0;

    public OmrResultFragment() {
    }


    /**
     * Every scroll event compares the adapter's item count with this list's size to decide whether
     * a new placeholder step may start.
     */
    public List<TestOmrResultAttemptModel> attempts = new ArrayList<>();
    public TestOmrResultAdapter adapter;
    public SectionBinding binding;
    /**
     * Stays true from the moment a placeholder is added until loadMore runs, so further scroll
     * events during that second add no more placeholders.
     */
    public boolean loadingMore;

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_omr_result_layout, null, false);
        int id;
        RecyclerView recyclerView;
        View noDataView;
        // id keeps the identifier of the last lookup tried, so the exception names whichever
        // required view was missing.
        if ((recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id = R.id.attempt_recycler)) != null)
            if ((noDataView = ViewBindings.findChildViewById(view, id = R.id.no_data)) != null) {
                NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
                LinearLayout linearLayout;
                binding = new SectionBinding(linearLayout = (LinearLayout) view, recyclerView, noDataBinding, 0);
                return linearLayout;
            }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!AppUtils.isListEmpty(this.attempts)) {
            binding.listView.setVisibility(View.VISIBLE);
            binding.adapter.root.setVisibility(View.GONE);
            adapter = new TestOmrResultAdapter();
            binding.listView.setLayoutManager(new LinearLayoutManager(context));
            binding.listView.setAdapter(adapter);
            adapter.attempts.clear();
            // For example, 25 attempts give the adapter rows 0 to 9 through addAttempts, while 7
            // attempts go to the final branch.
            if (attempts.size() > 10) {
                adapter.addAttempts(attempts.subList(0, 10));
            } else if (attempts.size() > 10) {
                adapter.addAttempts(attempts.subList(0, 10));
            } else {
                // The adapter gets its own mutable copy, so the null placeholder added later goes
                // into that copy and not into attempts.
                adapter.attempts = CollectionsKt.toMutableList(attempts);
                adapter.notifyDataSetChanged();
            }
            binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView r, int dx, int dy) {
                    // This fires only when the list cannot scroll further down, dy is non-zero, no
                    // load is pending, and the adapter's count differs from attempts.size(). The
                    // dy check matters because RecyclerView also calls onScrolled with zero deltas
                    // after layout.
                    if (!r.canScrollVertically(1) && dy != 0 && !loadingMore && adapter.getItemCount() != attempts.size()) {
                        // placeholder item shown while the next page loads
                        adapter.attempts.add(null);
                        adapter.notifyItemInserted(adapter.getItemCount() - 1);
                        loadingMore = true;
                        new Handler(
                                Looper.getMainLooper()).postDelayed(OmrResultFragment.this::loadMore, 1000L);
                    }
                }
            });
        } else {
            binding.listView.setVisibility(View.GONE);
            binding.adapter.root.setVisibility(View.VISIBLE);
            binding.adapter.emptyText.setText("Empty!");
        }
    }

    /**
     * Runs one second after the placeholder is added. It calls the adapter's removeAttempt and
     * clears loadingMore, so the next scroll to the bottom can start another step.
     */
    private void loadMore() {
        adapter.removeAttempt();
        loadingMore = false;
    }
}
