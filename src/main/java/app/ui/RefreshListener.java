package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int action;
    public final CourseListFragment host;

    public RefreshListener(CourseListFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onRefresh() {
        switch (action) {
            case 0: {
                CourseListFragment courseListFragment = host;
                courseListFragment.courseViewModel.fetchSubscriptionCourses(courseListFragment.courseListener, false);
                break;
            }
            default: {
                CourseListFragment courseListFragment = host;
                courseListFragment.courseViewModel.fetchFilteredCourses(courseListFragment.courseListener, courseListFragment.filter);
            }
        }
    }
}
