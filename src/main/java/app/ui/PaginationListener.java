/*
 * Loads the next page of job notifications into a JobNotificationFragment's list as the user
 * scrolls near its end, appending a null row as a loading placeholder and asking the host's view
 * model for host.pageNumber with the host as callback.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

public final class PaginationListener extends RecyclerView.OnScrollListener {

    public final JobNotificationFragment host;

    public PaginationListener(JobNotificationFragment host) {
        this.host = host;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if(AppUtils.isNearListEnd(host.binding.recyclerView)) {
            // loadingMore blocks a second request from later scroll events while it stays true.
            if (!host.loadingMore) {
                host.jobAdapter.notifications.add(null);
                host.jobAdapter.notifyItemInserted(
                        host.jobAdapter.getItemCount() - 1
                );
                host.loadingMore = true;
                // The index passed is the placeholder's: 20 rows plus the null give a count of 21
                // and index 20.
                host.viewModel.getJobNotification(host.pageNumber, host.jobAdapter.getItemCount() - 1, host);
            }
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
    }

}
