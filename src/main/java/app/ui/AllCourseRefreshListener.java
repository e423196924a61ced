package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull-to-refresh of the full course list: kind 0 for the app's courses, kind 1 for the selected study pass's courses. */
public final class AllCourseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CourseListFragment2 fragment;
    public final int kind;

    public AllCourseRefreshListener(CourseListFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        CourseListFragment2 owner = this.fragment;
        ((SwipeRefreshLayout) owner.binding.contentLayout).setRefreshing(true);
        owner.viewModel.fetchAllCourses(owner.self);
        if (kind == 1) {
            owner.showFeaturedCourses(owner.viewModel.getStudyPassCategoryCourses(owner.examCategory));
        }
    }
}
