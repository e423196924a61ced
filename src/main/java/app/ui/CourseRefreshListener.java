package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull-to-refresh of a category's course list: kind 0 reloads the subscription courses, kind 1 all courses (the category is filtered from them). */
public final class CourseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CourseListFragment2 fragment;
    public final int kind;

    public CourseRefreshListener(CourseListFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        CourseListFragment2 owner = this.fragment;
        ((SwipeRefreshLayout) owner.binding.contentLayout).setRefreshing(true);
        if (kind == 0) {
            owner.viewModel.fetchSubscriptionCourses(owner.self, true);
        } else {
            owner.viewModel.fetchAllCourses(owner.self);
        }
    }
}
