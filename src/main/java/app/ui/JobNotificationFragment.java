/*
 * Shows job notifications in a list that grows page by page. onCreateView inflates the layout and
 * binds its children by hand, throwing if either one is missing. onViewCreated creates the view
 * model, the adapter and a scroll listener given this fragment, then asks the view model for the
 * first page with this fragment as the placeholder view. updateJobs takes each batch of results,
 * drops a trailing loading row when loadingMore is set, and appends the new items to the adapter's
 * list.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.NotificationAdapter2;
import app.binding.NoDataBinding;
import app.binding.RecyclerSectionBinding;
import app.callbacks.PlaceholderView;
import androidx.viewbinding.ViewBindings;
import app.util.AppUtils;

import com.tornevo.core.model.JobNotification;
import com.tornevo.core.viewmodel.JobNotificationViewModel;
import com.edudrive.exampur.R;

import java.util.ArrayList;
import java.util.List;

public class JobNotificationFragment extends BaseFragment implements PlaceholderView {
    public boolean loadingMore = false;
    public int pageNumber;
    public String itemName;
    public NotificationAdapter2 jobAdapter;
    public JobNotificationViewModel viewModel;
    public RecyclerSectionBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_job_notification, null, false);
        int id = R.id.jobs_recycler;
        // id records which lookup is in progress, so the exception below names the exact view that
        // was not found.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.jobs_recycler);
        if (recyclerView != null) {
            id = R.id.no_data_layout;
            View noDataView = ViewBindings.findChildViewById(view, R.id.no_data_layout);
            if (noDataView != null) {
                NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
                RecyclerSectionBinding binding = new RecyclerSectionBinding((LinearLayout) view, recyclerView, noDataBinding);
                this.binding = binding;
                return binding.getContainer();
            }
        }
        // A required child view is missing from the inflated layout
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.viewModel = new ViewModelProvider(this).get(JobNotificationViewModel.class);
        this.jobAdapter = new NotificationAdapter2(pageNumber, getActivity());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(jobAdapter);
        binding.recyclerView.addOnScrollListener(new PaginationListener(this));
        // The first request uses the current pageNumber, which is 0 unless it was set before the
        // view was created.
        viewModel.getJobNotification(pageNumber, 0, this);
    }

    public final void updateJobs(List<? extends JobNotification> list) {
        // The empty message appears only when the incoming batch is empty and the adapter holds
        // nothing yet. For example, with 10 items already shown, an empty batch keeps the list
        // visible.
        boolean isList = AppUtils.isListEmpty(list) && jobAdapter.getItemCount() == 0;
        binding.recyclerView.setVisibility(isList ? View.GONE : View.VISIBLE);
        binding.sectionBinding.root.setVisibility(isList ? View.VISIBLE : View.GONE);
        binding.sectionBinding.messageView.setText(String.format("%s is empty", itemName));
        if (loadingMore) {
            // Drop the trailing loading item
            NotificationAdapter2 adapter = jobAdapter;
            ArrayList items = adapter.notifications;
            // The last entry is removed and its old position is reported. For example, a size of
            // 11 becomes 10 after index 10 is removed, and notifyItemRemoved(10) names exactly
            // that slot.
            items.remove(items.size() - 1);
            adapter.notifyItemRemoved(adapter.notifications.size());
            this.loadingMore = false;
        }

        if (!AppUtils.isListEmpty(list)) {
            NotificationAdapter2 adapter = jobAdapter;
            // New items are appended after any existing ones, and the whole list is redrawn.
            adapter.notifications.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }
}
