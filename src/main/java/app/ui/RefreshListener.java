/*
 * Acts as the swipe-to-refresh and scroll listener for many fragments at once. The host is held as
 * a plain Object, and the action number fixed at construction decides which fragment type it is
 * cast to and which reload runs. An action paired with a host of another type fails with
 * ClassCastException on the first refresh.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener, android.view.View.OnScrollChangeListener {
    public final int action;
    public final Object host;

    public RefreshListener(Object host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onRefresh() {
        // Every action without a case of its own, such as 2 to 5, 9 or 13, reaches the default
        // branch, so its host must be a CourseListFragment.
        switch (action) {
            case 0: {
                CourseListFragment courseListFragment = (CourseListFragment) host;
                courseListFragment.viewModel.fetchSubscriptionCourses(courseListFragment, false);
                break;
            }
            case 1: {
                MyCourseFragment myCourseFragment = (MyCourseFragment) host;
                myCourseFragment.courseViewModel.fetchMyCoursesByClass(myCourseFragment.classNumber, myCourseFragment.self);
                break;
            }
            case 6: {
                RecentClassesFragment recentClassesFragment = (RecentClassesFragment) host;
                recentClassesFragment.recordedViewModel.getRecentClasses(recentClassesFragment, 0);
                break;
            }
            case 7: {
                RecordedCourseFragment recordedCourseFragment = (RecordedCourseFragment) host;
                recordedCourseFragment.recordedViewModel.getCourseSubjects(recordedCourseFragment.courseId, recordedCourseFragment);
                break;
            }
            case 8: {
                StudyMaterialFragment studyMaterialFragment = (StudyMaterialFragment) host;
                studyMaterialFragment.studyMaterialViewModel.getStudyMaterialsByType(String.valueOf(5), studyMaterialFragment);
                break;
            }
            case 10:
                ((TestTermsFragment) host).loadTestTerms();
                break;
            case 11:
                ((LiveTimetableFragment) host).loadTimetable();
                break;
            case 12:
                ((UpcomingMyCourseFragment) host).loadCourses();
                break;
            case 14: {
                FreeClassesFragment4 freeClassesFragment = (FreeClassesFragment4) host;
                freeClassesFragment.viewModel.getLive(freeClassesFragment.examId, "1", freeClassesFragment);
                break;
            }
            // Refreshes a CourseListFragment with its current filter, whereas action 0 fetches
            // subscription courses instead.
            default: {
                CourseListFragment courseListFragment = (CourseListFragment) host;
                courseListFragment.viewModel.fetchFilteredCourses(courseListFragment, courseListFragment.filter);
            }
        }
    }

    /** 13: CourseChooserFragment's page scrolled: its demo video pauses once scrolled out of sight and plays again on return, unless the user paused it. */
    @Override
    public final void onScrollChange(android.view.View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Scroll events do nothing for any action but 13, so one instance can be registered for
        // both kinds of event.
        if (action != 13) {
            return;
        }
        CourseChooserFragment fragment = (CourseChooserFragment) host;
        com.google.android.exoplayer2.Player player = fragment.player;
        // Until the fragment has a player there is nothing to pause or resume.
        if (player == null) {
            return;
        }
        android.view.View card = fragment.binding.cardContainer;
        // The card counts as in sight while any part of it lies below the scrolled top: with a top
        // of 200 and a height of 300, scrollY 499 keeps it in sight and 500 puts it out.
        boolean inSight = scrollY < card.getTop() + card.getHeight();
        if (!inSight) {
            player.setPlayWhenReady(false);
        } else if (!fragment.prefs.getBoolean("IS_VIDEO_PAUSED", false)) {
            player.setPlayWhenReady(true);
        }
    }
}
