/*
 * Runs one deferred action on a single target object, chosen by an integer tag fixed at
 * construction, so one Runnable type can be posted for many unrelated callers. Several tags page
 * more rows into a fragment's RecyclerView adapter. They drop the adapter's last row, reset a flag
 * on the fragment, then append the next slice of the fragment's full list: up to 15 rows, or 10
 * for OMR results. Other tags wire a ViewPager to its tabs, stamp the current time into an
 * adapter, refresh featured home courses, toggle loading UI, or call into library objects. The
 * target must be the type its tag expects, or the cast throws ClassCastException.
 */
package app.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.utils.PaymentHelper;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.youtube.YTubePlayerView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.installations.FirebaseInstallations;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.adapter.SubjectiveTestsAdapter;
import app.ui.adapter.TestOmrResultAdapter;
import app.ui.adapter.TestPdfAdapter;
import app.ui.adapter.TestSeriesAdapter;
import app.ui.adapter.TestSeriesAdapter3;
import app.alerts.AppConfig;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkObserver;
import app.support.LibraryInternals;
import logging.Logger2;
import time.TimeProvider;
import app.util.AppUtils;

// Runs one of several deferred actions on the target object, selected by tag.
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch of run(); 14, negative values and values above 15 all reach the default
     * branch, which expects a NetworkObserver.
     */
    public final int tag;

    /**
     * The object the chosen action works on. Its runtime type must match the tag, since each
     * branch casts it without checking.
     */
    public final Object target;

    /**
     * The target comes first and the tag second. Both fields are final, so one instance always
     * performs the same action.
     */
    public DispatchRunnable(Object object, int i) {
        this.tag = i;
        this.target = object;
    }

    @Override
    public final void run() {
        // Each call repeats the whole action and nothing records that it already ran, so running
        // the same paging instance twice removes and appends rows twice.
        switch (tag) {
            case 0:
                // The adapter comes from a static field of CoursePagerFragment, so all instances
                // share it, and getCount() throws NullPointerException if it is still null. The
                // adapter is set before the tab layout is linked because setupWithViewPager builds
                // its tabs from the pager's current adapter.
                CoursePagerFragment pagerFragment = (CoursePagerFragment) target;
                ((ViewPager) pagerFragment.binding.viewPager).setAdapter(CoursePagerFragment.pagerAdapter);
                // Keeps every page except the current one alive once there are several pages: 4
                // pages give a limit of 3. With 0 or 1 page the limit stays 1, the smallest value
                // ViewPager honours.
                int offScreenPageLimit = CoursePagerFragment.pagerAdapter.getCount() > 1 ? CoursePagerFragment.pagerAdapter.getCount() - 1 : 1;
                ((ViewPager) pagerFragment.binding.viewPager).setOffscreenPageLimit(offScreenPageLimit);
                ((TabLayout) pagerFragment.binding.tabLayout).setupWithViewPager((ViewPager) pagerFragment.binding.viewPager);
                break;

            case 1:
                // Loads the next page of PDF rows. Precondition: the adapter holds at least one
                // row, or remove(-1) throws IndexOutOfBoundsException.
                TestPdfFragment testPdfFragment = (TestPdfFragment) target;
                int i2 = TestPdfFragment.DEFAULT_FLAG;
                // Throws NullPointerException naming this$0 when the target is null, before any
                // field is read.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(testPdfFragment, "this$0");
                TestPdfAdapter testPdfAdapter = testPdfFragment.recyclerAdapter;
                // Each of these null checks guards a Kotlin lateinit property: a null field throws
                // UninitializedPropertyAccessException, and the throw null after it is never
                // reached.
                if (testPdfAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                // Drops the trailing row, then reports the removal at the old last index, which
                // equals the new count. With 16 rows, the row at 15 is removed and
                // notifyItemRemoved(15) follows.
                testPdfAdapter.items.remove(testPdfAdapter.getItemCount() - 1);
                testPdfAdapter.notifyItemRemoved(testPdfAdapter.getItemCount());
                testPdfFragment.setLoaded(false);
                TestPdfAdapter testPdfAdapter2 = testPdfFragment.recyclerAdapter;
                if (testPdfAdapter2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                // End index of the next page, 15 rows past what the adapter now shows: with 15
                // rows shown, size2 is 30.
                int size2 = testPdfAdapter2.getItemCount() + 15;
                List list3 = testPdfFragment.recyclerList;
                if (list3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                // The comparison is strict. A 40-item list appends items 15 to 29 here. A list of
                // exactly 30 falls to the path below, which appends the same 15 items. A 25-item
                // list appends items 15 to 24 there.
                if (list3.size() > size2) {
                    TestPdfAdapter testPdfAdapter3 = testPdfFragment.recyclerAdapter;
                    if (testPdfAdapter3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }
                    List list4 = testPdfFragment.recyclerList;
                    if (list4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                    // The slice starts at the adapter's current count, so the adapter's rows must
                    // mirror a prefix of recyclerList. If the adapter holds more rows than the
                    // list, subList throws IndexOutOfBoundsException.
                    List subList = list4.subList(testPdfAdapter3.getItemCount(), size2);
                    testPdfAdapter3.addItems(testPdfFragment.copyToArrayList(subList));
                    break;
                }
                // Fallback when no full page remains: append from the adapter's count to the end
                // of recyclerList.
                TestPdfAdapter testPdfAdapter4 = testPdfFragment.recyclerAdapter;
                if (testPdfAdapter4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                List list5 = testPdfFragment.recyclerList;
                if (list5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                int size3 = testPdfAdapter4.getItemCount();
                List list6 = testPdfFragment.recyclerList;
                if (list6 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                // When the adapter already shows the whole list, this slice is empty and nothing
                // new is added.
                List subList2 = list5.subList(size3, list6.size());
                testPdfAdapter4.addItems(testPdfFragment.copyToArrayList(subList2));
                break;

            case 2:
                // Follows the same paging steps as the PDF branch, for subjective tests. It drops
                // the trailing row, calls setRequesting(false), then appends up to 15 more tests
                // from recyclerList through copySubjectiveList.
                TestSubjectiveFragment this$0 = (TestSubjectiveFragment) target;
                int i3 = TestSubjectiveFragment.NO_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                SubjectiveTestsAdapter subjectiveTestsAdapter = this$0.recyclerAdapter;
                if (subjectiveTestsAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                subjectiveTestsAdapter.subjectiveTests.remove(subjectiveTestsAdapter.getItemCount() - 1);
                subjectiveTestsAdapter.notifyItemRemoved(subjectiveTestsAdapter.getItemCount());
                this$0.setRequesting(false);
                SubjectiveTestsAdapter subjectiveTestsAdapter2 = this$0.recyclerAdapter;
                if (subjectiveTestsAdapter2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                // The page size is also 15, so the boundary cases match the PDF branch. A list
                // longer than count + 15 yields exactly 15 new tests; otherwise all remaining
                // tests are added.
                int size4 = subjectiveTestsAdapter2.getItemCount() + 15;
                List<TestSubjectiveModel> list7 = (List<TestSubjectiveModel>) this$0.recyclerList;
                if (list7 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                if (list7.size() > size4) {
                    SubjectiveTestsAdapter subjectiveTestsAdapter3 = this$0.recyclerAdapter;
                    if (subjectiveTestsAdapter3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }
                    List<TestSubjectiveModel> list8 = (List<TestSubjectiveModel>) this$0.recyclerList;
                    if (list8 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                    List<TestSubjectiveModel> subList3 = list8.subList(subjectiveTestsAdapter3.getItemCount(), size4);
                    subjectiveTestsAdapter3.addTests(this$0.copySubjectiveList(subList3));
                    break;
                }
                SubjectiveTestsAdapter subjectiveTestsAdapter4 = this$0.recyclerAdapter;
                if (subjectiveTestsAdapter4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                List<TestSubjectiveModel> list9 = (List<TestSubjectiveModel>) this$0.recyclerList;
                if (list9 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                int size5 = subjectiveTestsAdapter4.getItemCount();
                List<TestSubjectiveModel> list10 = (List<TestSubjectiveModel>) this$0.recyclerList;
                if (list10 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                List<TestSubjectiveModel> subList4 = list9.subList(size5, list10.size());
                subjectiveTestsAdapter4.addTests(this$0.copySubjectiveList(subList4));
                break;

            case 3:
                // Stores a fresh TimeProvider reading on the adapter. Nothing in this branch
                // notifies the adapter, so rows already bound are not redrawn here.
                TestSeriesTitleFragment testSeriesTitleFragment = (TestSeriesTitleFragment) target;
                int i7 = TestSeriesTitleFragment.ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(testSeriesTitleFragment, "this$0");
                TestSeriesAdapter testSeriesAdapter = testSeriesTitleFragment.recyclerAdapter;
                if (testSeriesAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                testSeriesAdapter.currentTime = new TimeProvider().getCurrentTime();
                break;

            case 4:
                // Paging for quiz PDFs through TestSeriesAdapter3, with the same steps and the
                // same page size of 15 as above. setFetching(false) resets the fragment's flag.
                QuizTestPdfFragment quizTestPdfFragment = (QuizTestPdfFragment) target;
                int i8 = QuizTestPdfFragment.INITIAL_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quizTestPdfFragment, "this$0");
                TestSeriesAdapter3 testSeriesAdapter3 = quizTestPdfFragment.recyclerAdapter;
                if (testSeriesAdapter3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                testSeriesAdapter3.items.remove(testSeriesAdapter3.getItemCount() - 1);
                testSeriesAdapter3.notifyItemRemoved(testSeriesAdapter3.getItemCount());
                quizTestPdfFragment.setFetching(false);
                TestSeriesAdapter3 testSeriesAdapter4 = quizTestPdfFragment.recyclerAdapter;
                if (testSeriesAdapter4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                int size6 = testSeriesAdapter4.getItemCount() + 15;
                List list11 = quizTestPdfFragment.recyclerList;
                if (list11 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                // Same strict comparison, so a slice of 15 is taken only when more than 15 items
                // remain past the current count.
                if (list11.size() > size6) {
                    TestSeriesAdapter3 testSeriesAdapter5 = quizTestPdfFragment.recyclerAdapter;
                    if (testSeriesAdapter5 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }
                    List list12 = quizTestPdfFragment.recyclerList;
                    if (list12 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                    List subList5 = list12.subList(testSeriesAdapter5.getItemCount(), size6);
                    // Unlike the PDF branch, the subList view itself goes to addItems with no copy
                    // step, and such a view stays backed by recyclerList.
                    testSeriesAdapter5.addItems(subList5);
                    break;
                }
                TestSeriesAdapter3 testSeriesAdapter6 = quizTestPdfFragment.recyclerAdapter;
                if (testSeriesAdapter6 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                List list13 = quizTestPdfFragment.recyclerList;
                if (list13 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                int size7 = testSeriesAdapter6.getItemCount();
                List list14 = quizTestPdfFragment.recyclerList;
                if (list14 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                List subList6 = list13.subList(size7, list14.size());
                testSeriesAdapter6.addItems(subList6);
                break;

            case 5:
                // Same time stamp as tag 3, applied to the subjective tests adapter of a quiz
                // fragment.
                QuizSubjectiveFragment quizSubjectiveFragment = (QuizSubjectiveFragment) target;
                int i9 = QuizSubjectiveFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quizSubjectiveFragment, "this$0");
                SubjectiveTestsAdapter subjectiveTestsAdapter5 = quizSubjectiveFragment.recyclerAdapter;
                if (subjectiveTestsAdapter5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                subjectiveTestsAdapter5.currentTime = new TimeProvider().getCurrentTime();
                break;

            case 6:
                // Paging for quiz test titles through TestSeriesAdapter, using addTests and
                // setReady(false). As in tag 4, the slices are passed as subList views without
                // copying.
                QuizTestTitleFragment testTitleFragment = (QuizTestTitleFragment) target;
                int i10 = QuizTestTitleFragment.ZERO_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(testTitleFragment, "this$0");
                TestSeriesAdapter testSeriesAdapter7 = testTitleFragment.recyclerAdapter;
                if (testSeriesAdapter7 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                testSeriesAdapter7.items.remove(testSeriesAdapter7.getItemCount() - 1);
                testSeriesAdapter7.notifyItemRemoved(testSeriesAdapter7.getItemCount());
                testTitleFragment.setReady(false);
                TestSeriesAdapter testSeriesAdapter8 = testTitleFragment.recyclerAdapter;
                if (testSeriesAdapter8 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                int size8 = testSeriesAdapter8.getItemCount() + 15;
                List list15 = testTitleFragment.recyclerList;
                if (list15 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                if (list15.size() > size8) {
                    TestSeriesAdapter testSeriesAdapter9 = testTitleFragment.recyclerAdapter;
                    if (testSeriesAdapter9 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }
                    List list16 = testTitleFragment.recyclerList;
                    if (list16 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                    List subList7 = list16.subList(testSeriesAdapter9.getItemCount(), size8);
                    testSeriesAdapter9.addTests(subList7);
                    break;
                }
                TestSeriesAdapter testSeriesAdapter10 = testTitleFragment.recyclerAdapter;
                if (testSeriesAdapter10 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                List list17 = testTitleFragment.recyclerList;
                if (list17 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                int size9 = testSeriesAdapter10.getItemCount();
                List list18 = testTitleFragment.recyclerList;
                if (list18 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                List subList8 = list17.subList(size9, list18.size());
                testSeriesAdapter10.addTests(subList8);
                break;

            case 7:
                // Refreshes the featured sections of the home screen, each only when its AppConfig
                // switch is on. The two checks are independent, so both sections, one or neither
                // may run.
                HomeFragment3 this$02 = (HomeFragment3) target;
                int i11 = HomeFragment3.initialIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                if (AppConfig.isFeaturedFolderCoursesInHome()) {
                    FolderCourseViewModel folderCourseViewModel = this$02.folderCourseViewModel;
                    if (folderCourseViewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }
                    // Folder courses the view model already holds are shown at once when there are
                    // any. An empty list skips this immediate display but not the request below.
                    if (!AppUtils.isListEmpty(folderCourseViewModel.getFeaturedFolderCourses())) {
                        FolderCourseViewModel folderCourseViewModel2 = this$02.folderCourseViewModel;
                        if (folderCourseViewModel2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                            throw null;
                        }
                        this$02.showFilteredCourses(folderCourseViewModel2.getFeaturedFolderCourses());
                    }
                    FolderCourseViewModel folderCourseViewModel3 = this$02.folderCourseViewModel;
                    if (folderCourseViewModel3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }
                    // The one-argument overload receives the fragment itself and is called whether
                    // or not held data was shown.
                    folderCourseViewModel3.getFeaturedFolderCourses(this$02);
                }
                if (AppConfig.isFeaturedNormalCoursesInHome()) {
                    CourseViewModel courseViewModel = this$02.courseViewModel;
                    if (courseViewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                    if (!AppUtils.isListEmpty(courseViewModel.getFeaturedNormalCourses())) {
                        CourseViewModel courseViewModel2 = this$02.courseViewModel;
                        if (courseViewModel2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                            throw null;
                        }
                        List<CourseModel> featuredNormalCourses = courseViewModel2.getFeaturedNormalCourses();
                        // Kotlin check: a null list from getFeaturedNormalCourses() throws
                        // NullPointerException here instead of reaching showCourseItems.
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(featuredNormalCourses, "getFeaturedNormalCourses(...)");
                        this$02.showCourseItems(featuredNormalCourses);
                    }
                    CourseViewModel courseViewModel3 = this$02.courseViewModel;
                    if (courseViewModel3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                    // Same pattern as the folder section: held normal courses first, then the call
                    // that takes the fragment.
                    courseViewModel3.getFeaturedNormalCourses(this$02);
                    break;
                }
                break;

            case 8:
                // Paging for OMR result attempts, 10 per page, with the fragment's own attempts
                // list as the source. The whole branch sits in a try block, so any exception, such
                // as remove(-1) on an empty adapter, is logged through Logger2 and run() returns.
                OmrResultFragment omrResultFragment = (OmrResultFragment) target;
                int i12 = OmrResultFragment.DEFAULT_COUNT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(omrResultFragment, "this$0");
                try {
                    TestOmrResultAdapter testOmrResultAdapter = omrResultFragment.adapter;
                    if (testOmrResultAdapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Removes the trailing attempt row and reports the removal at the new count,
                    // as in the other paging branches, then clears loadingMore.
                    testOmrResultAdapter.attempts.remove(testOmrResultAdapter.getItemCount() - 1);
                    testOmrResultAdapter.notifyItemRemoved(testOmrResultAdapter.getItemCount());
                    omrResultFragment.loadingMore = false;
                    TestOmrResultAdapter testOmrResultAdapter2 = omrResultFragment.adapter;
                    if (testOmrResultAdapter2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // With 10 rows shown, size10 is 20. A 35-item list appends attempts 10 to 19;
                    // a list of 20 or fewer appends all the rest.
                    int size10 = testOmrResultAdapter2.getItemCount() + 10;
                    if (omrResultFragment.attempts.size() > size10) {
                        TestOmrResultAdapter testOmrResultAdapter3 = omrResultFragment.adapter;
                        if (testOmrResultAdapter3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        List subList9 = omrResultFragment.attempts.subList(testOmrResultAdapter3.getItemCount(), size10);
                        testOmrResultAdapter3.addAttempts(subList9);
                    } else if (omrResultFragment.attempts.size() > size10) {
                        TestOmrResultAdapter testOmrResultAdapter4 = omrResultFragment.adapter;
                        if (testOmrResultAdapter4 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        List subList10 = omrResultFragment.attempts.subList(testOmrResultAdapter4.getItemCount(), size10);
                        testOmrResultAdapter4.addAttempts(subList10);
                    } else {
                        TestOmrResultAdapter testOmrResultAdapter5 = omrResultFragment.adapter;
                        if (testOmrResultAdapter5 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // Appends every remaining attempt, from the adapter's count to the end of
                        // the list.
                        List subList11 = omrResultFragment.attempts.subList(testOmrResultAdapter5.getItemCount(), omrResultFragment.attempts.size());
                        testOmrResultAdapter5.addAttempts(subList11);
                    }
                    return;
                } catch (Exception e3) {
                    Logger2.error(e3);
                    return;
                }
            case 9:
                // Shows the payment helper's loading dialog. This is a UI call, so the runnable
                // has to be run on the main thread.
                PaymentHelper paymentHelper = (PaymentHelper) target;
                paymentHelper.loadingDialog.show();
                break;

            // Hides the player's loading view with View.GONE, which also frees its layout space,
            // unlike INVISIBLE.
            case 10:
                ((YTubePlayerView) target).loadingView.setVisibility(View.GONE);
                break;

            case 11:
                // Wraps the same initializer in a new CallbackDispatcher with tag 10 and passes it
                // to d.c.
                WorkInitializer workInitializer = (WorkInitializer) target;
                workInitializer.d.c(new CallbackDispatcher(workInitializer, 10));
                break;

            case 12:
                DashMediaSource dashMediaSource = (DashMediaSource) target;
                int i13 = 0;
                // Invokes the DASH source's processManifest method by name through
                // LibraryInternals, with false as its argument.
                LibraryInternals.call(dashMediaSource, "processManifest", false);
                break;

            case 13:
                SsMediaSource ssMediaSource = (SsMediaSource) target;
                int i14 = 0;
                // Invokes startLoadingManifest on the SmoothStreaming source by name through
                // LibraryInternals, with no arguments.
                LibraryInternals.call(ssMediaSource, "startLoadingManifest");
                break;

            case 15:
                // Calls a(false) on the installations instance.
                FirebaseInstallations firebaseInstallations = (FirebaseInstallations) target;
                Object object = FirebaseInstallations.m;
                firebaseInstallations.a(false);
                break;

            default:
                // Reached by tag 14 and by any tag outside 0 to 15. It tells each listener
                // registered on the NetworkObserver, in list order, that the network is
                // unavailable.
                NetworkObserver this$03 = (NetworkObserver) target;
                int i15 = 0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
                Iterator<NetworkObserver.Listener> it = ((List<NetworkObserver.Listener>) this$03.getListeners()).iterator();
                while (it.hasNext()) {
                    NetworkObserver.Listener next = it.next();
                    next.onNetworkUnavailable();
                }
                break;
        }
    }
}
