package app.ui;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Pull-to-refresh handler shared by several screens; the tag selects which screen reloads.
public final class SwipeRefreshHandler implements SwipeRefreshLayout.OnRefreshListener {

    public final int tag;
    public final Object target;

    public SwipeRefreshHandler(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        switch (this.tag) {
            case 18: {
                TestSeriesFragment fragment = (TestSeriesFragment) this.target;
                fragment.viewModel.fetchTestSeriesByCourseID(fragment, fragment.courseId, fragment.isFolderCourse);
                return;
            }
            case 24:
                // FolderCoursesFragment: its resume step clears the lists and loads the first page again.
                ((Fragment) this.target).onResume();
                return;
            case 25: {
                TestSeriesFragment2 fragment = (TestSeriesFragment2) this.target;
                fragment.viewModel.fetchFreeTestSeries(fragment.fragment);
                return;
            }
            default: {
                HomeFragment9 fragment = (HomeFragment9) this.target;
                fragment.refresh();
                return;
            }
        }
    }
}
