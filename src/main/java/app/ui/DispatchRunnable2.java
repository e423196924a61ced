/*
 * Runs one of many small UI or player tasks against a single target object, with the task chosen
 * by an integer id, so one Runnable type can be posted for unrelated jobs. The constructor stores
 * the target and the id, and run() switches on the id, casts the target to the type that id
 * expects and acts on it. Several ids finish a paged list load: they drop the adapter's trailing
 * item and append the next slice of a fragment's full list. Others refresh an adapter clock,
 * request fresh data, hide or reset views, or notify library listeners. Each id must be paired
 * with a target of the matching type, because every branch casts without checking.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.alerts.LivePollController;
import app.binding.QuizLayoutBinding;
import app.support.LibraryInternals;
import app.time.TimeSource;
import app.ui.adapter.CourseAdapter8;
import app.ui.adapter.SubjectiveTestsAdapter;
import app.ui.adapter.TestAttemptAdapter;
import app.ui.adapter.TestPdfAdapter;
import app.ui.adapter.TestSeriesAdapter;
import app.util.AppUtils;
import com.tornevo.core.fragment.MarketFragmentFinance;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.view.YouTubePlayerSeekBar;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.SensexDataViewModel;
import com.tornevo.core.youtube.YTubePlayerView;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.androidbrowserhelper.trusted.LauncherActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run(). Ids 0 to 19 have their own cases, and any other value falls to
     * the network-observer branch.
     */
    public final int taskId;
    /**
     * The object the selected branch casts and acts on. Its required type depends on taskId, and a
     * mismatch ends in ClassCastException.
     */
    public final Object target;

    @Override
    public final void run() {
        int index = this.taskId;

        // A branch that returns ends the same way as one that breaks, because nothing follows the
        // switch. Wherever a Kotlin lateinit property is read as null,
        // Intrinsics.throwUninitializedPropertyAccessException always throws, so the throw null
        // after it is never reached.
        switch (index) {
            case 0: {
                CourseCategoriesFragment fragment = (CourseCategoriesFragment) this.target;
                // Add a tab for every cached category that has courses and is not yet shown
                for (CourseCategoryItem item : fragment.courseViewModel.getCourseCategoriesFromCache()) {
                    // The two fixed labels are skipped, compared without regard to case. The
                    // categoryNames check stops a category that is already a tab from being added
                    // twice when this task runs again, and categories with no cached courses are
                    // skipped.
                    if (!item.getExamCategory().equalsIgnoreCase("For All")
                            && !item.getExamCategory().equalsIgnoreCase("My Courses")
                            && !fragment.categoryNames.contains(item.getExamCategory())
                            && !AppUtils.isListEmpty(fragment.courseViewModel.getCategoryCourses(item.getExamCategory()))) {
                        // The tab map and the name list are updated together here, so each
                        // category added to categoryTabs also appears in categoryNames.
                        fragment.categoryTabs.put(item.getExamCategory(), new CourseListFragment2(item.getExamCategory()));
                        fragment.categoryNames.add(item.getExamCategory());
                    }
                }
                // The static pager adapter is notified once after the loop, whether or not any tab
                // was added, and the progress indicator is hidden either way.
                CourseCategoriesFragment.pagerAdapter.notifyDataSetChanged();
                fragment.hideProgress();
                break;
            }
            case 1: {
                // First shows any featured courses the view models already hold. It then asks them
                // to fetch again, passing the fragment as the callback target.
                HomeFragment5 fragment = (HomeFragment5) this.target;
                HomeFragment5.Companion companion = HomeFragment5.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Featured folder courses are handled only when both flags are true. The normal
                // featured list depends on featuredNormalInHome alone, so either section, both or
                // neither may run.
                if (fragment.featuredFolderInHome && fragment.alwaysEnabled) {
                    FolderCourseViewModel activity = fragment.folderCourseViewModel;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }

                    // An empty cached list skips the immediate display, but the fetch at the end
                    // of this block still runs.
                    if (!AppUtils.isListEmpty(activity.getFeaturedFolderCourses())) {

                        FolderCourseViewModel activity2 = fragment.folderCourseViewModel;
                        if (activity2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                            throw null;
                        }

                        fragment.showFilteredCourses(activity2.getFeaturedFolderCourses());
                    }

                    FolderCourseViewModel activity2 = fragment.folderCourseViewModel;
                    if (activity2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }

                    // This one-argument overload takes the fragment as its callback target, unlike
                    // the no-argument getter used above to read the cached list.
                    activity2.getFeaturedFolderCourses(fragment);
                }

                if (fragment.featuredNormalInHome) {

                    CourseViewModel activity = fragment.courseViewModel;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }

                    if (!AppUtils.isListEmpty(activity.getFeaturedNormalCourses())) {

                        CourseViewModel activity2 = fragment.courseViewModel;
                        if (activity2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                            throw null;
                        }

                        List<CourseModel> featuredNormalCourses = activity2.getFeaturedNormalCourses();
                        Intrinsics.checkNotNullExpressionValue(featuredNormalCourses, "getFeaturedNormalCourses(...)");

                        fragment.showCourseItems(featuredNormalCourses);
                    }

                    CourseViewModel activity3 = fragment.courseViewModel;
                    if (activity3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }

                    activity3.getFeaturedNormalCourses(fragment);
                }
                break;
            }
            case 2: {
                // Issues seven requests on the same SensexDataViewModel, each with the fragment as
                // callback. The field is re-read and null-checked before each of the first four
                // calls.
                MarketFragmentFinance fragment = (MarketFragmentFinance) this.target;
                int i = MarketFragmentFinance.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                SensexDataViewModel sensexDataViewModel = fragment.sensexDataViewModel;
                if (sensexDataViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                    throw null;
                }
                sensexDataViewModel.getSenNiftyData(fragment);

                SensexDataViewModel sensexDataViewModel2 = fragment.sensexDataViewModel;
                if (sensexDataViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                    throw null;
                }
                sensexDataViewModel2.getTopGainers(fragment);

                SensexDataViewModel sensexDataViewModel3 = fragment.sensexDataViewModel;
                if (sensexDataViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                    throw null;
                }
                sensexDataViewModel3.getTopLoosers(fragment);

                SensexDataViewModel sensexDataViewModel4 = fragment.sensexDataViewModel;
                if (sensexDataViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                    throw null;
                }
                // The last four calls share one checked reference, so no null check is made
                // between them.
                sensexDataViewModel4.getTrendingNews(fragment);
                sensexDataViewModel4.getCommodities(fragment);
                sensexDataViewModel4.getCurrencies(fragment);
                sensexDataViewModel4.getFeaturedStocks(fragment);
                break;
            }
            case 3: {
                // Finishes a page load in MyCourseFragment. It removes the trailing item, clears
                // isLoadingMore and appends up to ten more entries from courseList.
                MyCourseFragment fragment = (MyCourseFragment) this.target;
                CourseAdapter8 adapter = fragment.adapter;

                // Drop the trailing item before adding the next page
                adapter.courses.remove(adapter.getItemCount() - 1);
                ((RecyclerView) fragment.binding.courseRecycler).post(
                        new PageAdjustRunnable(fragment, 1)
                );
                fragment.isLoadingMore = false;

                int endIndex = adapter.getItemCount() + 10; // Calculate the next batch of 10 items

                // getItemCount() is read after the removal. With 20 items left and 45 courses,
                // endIndex is 30 and subList(20, 30) adds ten. With 25 courses the else branch
                // adds subList(20, 25), the final five. A list exactly 30 long also takes the else
                // branch and adds the same ten.
                if (fragment.courseList.size() > endIndex) {
                    logging.Logger2.b("Adding 10 more");
                    adapter.addCourses(fragment.courseList.subList(adapter.getItemCount(), endIndex));
                } else {
                    logging.Logger2.b("Final add %s", fragment.courseList.size());
                    adapter.addCourses(fragment.courseList.subList(adapter.getItemCount(), fragment.courseList.size()));
                }
                break;
            }
            case 4: {
                // Only the adapter's currentTime field is set to a fresh TimeSource reading, and
                // no change notification is sent here.
                TestPdfFragment fragment = (TestPdfFragment) this.target;
                int i = TestPdfFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TestPdfAdapter testPdfAdapter = fragment.recyclerAdapter;

                if (testPdfAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                testPdfAdapter.currentTime = new TimeSource().now();
                break;
            }
            case 5: {
                // Finishes a page load in TestResultFragment. It removes the trailing row, then
                // appends up to ten more rows from attempts and, over the same index range, from
                // secondaryAttempts.
                TestResultFragment fragment = (TestResultFragment) this.target;
                int i5 = TestResultFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Any exception in this block is logged and the rest of the step is skipped. This
                // includes IndexOutOfBoundsException from a subList range past a list's end. A row
                // removed before the failure stays removed.
                try {

                    TestAttemptAdapter testAttemptAdapter = fragment.adapter;

                    if (testAttemptAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }

                    testAttemptAdapter.questions.remove(testAttemptAdapter.getItemCount() - 1);
                    testAttemptAdapter.notifyItemRemoved(testAttemptAdapter.getItemCount());
                    fragment.loadingMore = false;

                    TestAttemptAdapter testAttemptAdapter2 = fragment.adapter;

                    if (testAttemptAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }


                    int g = testAttemptAdapter2.getItemCount();
                    int loadChunkSize = g + 10;

                    // Both lists are sliced from the current count to count + 10, so they stay
                    // aligned position by position. For example, with count 20, 40 attempts and 35
                    // secondaryAttempts, both sizes exceed 30, so rows 20..29 of each are added.
                    if (fragment.attempts.size() > loadChunkSize && fragment.secondaryAttempts.size() > loadChunkSize) {
                        TestAttemptAdapter testAttemptAdapter3 = fragment.adapter;

                        if (testAttemptAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }

                        List<NewTestQuestionCombinedModel> subListPendingList = fragment.attempts.subList(testAttemptAdapter3.getItemCount(), loadChunkSize);
                        List<NewTestQuestionCombinedModel> lockedPendingList = fragment.secondaryAttempts;
                        TestAttemptAdapter testAttemptAdapter4 = fragment.adapter;

                        if (testAttemptAdapter4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }

                        // testAttemptAdapter3 and testAttemptAdapter4 are the same field read
                        // twice, so both slices start at the same count.
                        testAttemptAdapter3.addQuestions(subListPendingList, lockedPendingList.subList(testAttemptAdapter4.getItemCount(), loadChunkSize));

                    } else if (fragment.attempts.size() > loadChunkSize) {
                        TestAttemptAdapter testAttemptAdapter5 = fragment.adapter;

                        if (testAttemptAdapter5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }

                        testAttemptAdapter5.addQuestions(fragment.attempts.subList(testAttemptAdapter5.getItemCount(), loadChunkSize), new ArrayList<>());

                    } else if (!AppUtils.isListEmpty(fragment.secondaryAttempts)) {
                        TestAttemptAdapter testAttemptAdapter6 = fragment.adapter;

                        if (testAttemptAdapter6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }

                        List<NewTestQuestionCombinedModel> subListPendingList = fragment.attempts.subList(testAttemptAdapter6.getItemCount(), fragment.attempts.size());
                        List<NewTestQuestionCombinedModel> lockedPendingList = fragment.secondaryAttempts;

                        TestAttemptAdapter testAttemptAdapter7 = fragment.adapter;
                        if (testAttemptAdapter7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }

                        testAttemptAdapter6.addQuestions(subListPendingList, lockedPendingList.subList(testAttemptAdapter7.getItemCount(), fragment.secondaryAttempts.size()));

                    } else {
                        // Covers the case where secondaryAttempts is empty and attempts has at
                        // most ten left. The remaining attempts are added with an empty second
                        // list, and when the count equals the size the range is empty.
                        TestAttemptAdapter testAttemptAdapter8 = fragment.adapter;

                        if (testAttemptAdapter8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }

                        testAttemptAdapter8.addQuestions(fragment.attempts.subList(testAttemptAdapter8.getItemCount(), fragment.attempts.size()), new ArrayList<>());
                    }
                } catch (Exception e) {
                    logging.Logger2.error(e);
                }

                break;
            }
            case 6: {
                // As in the test PDF branch, only currentTime is refreshed from a new TimeSource
                // reading, and no notification is sent.
                TestSubjectiveFragment fragment = (TestSubjectiveFragment) this.target;
                int i6 = TestSubjectiveFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SubjectiveTestsAdapter subjectiveTestsAdapter = fragment.recyclerAdapter;

                if (subjectiveTestsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                subjectiveTestsAdapter.currentTime = new TimeSource().now();
                break;
            }
            case 7: {
                // The same paging step for TestSeriesTitleFragment, with batches of 15. It drops
                // the trailing item, clears the flag through setStacked(false), then appends the
                // next slice of recyclerList.
                TestSeriesTitleFragment fragment = (TestSeriesTitleFragment) this.target;
                int i7 = TestSeriesTitleFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                TestSeriesAdapter testSeriesAdapter = fragment.recyclerAdapter;

                if (testSeriesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }

                testSeriesAdapter.items.remove(testSeriesAdapter.getItemCount() - 1);
                testSeriesAdapter.notifyItemRemoved(testSeriesAdapter.getItemCount());
                fragment.setStacked(false);

                TestSeriesAdapter testSeriesAdapter2 = fragment.recyclerAdapter;

                if (testSeriesAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }

                int g2 = testSeriesAdapter2.getItemCount();
                // With 30 items left after the removal, loadChunkSize2 is 45. A recyclerList of 60
                // adds entries 30..44, while one of 40 takes the else branch and adds 30..39.
                int loadChunkSize2 = 15 + g2;

                List list = fragment.recyclerList;

                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }

                if (list.size() > loadChunkSize2) {
                    TestSeriesAdapter testSeriesAdapter3 = fragment.recyclerAdapter;

                    if (testSeriesAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }
                    List list2 = fragment.recyclerList;

                    if (list2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }

                    // The slice goes through copyToArrayList before reaching the adapter, whereas
                    // the subjective branch below passes its subList view directly.
                    testSeriesAdapter3.addTests(fragment.copyToArrayList(list2.subList(testSeriesAdapter3.getItemCount(), loadChunkSize2)));
                } else {
                    TestSeriesAdapter testSeriesAdapter4 = fragment.recyclerAdapter;

                    if (testSeriesAdapter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }
                    List list3 = fragment.recyclerList;

                    if (list3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }

                    int g3 = testSeriesAdapter4.getItemCount();
                    List list4 = fragment.recyclerList;

                    if (list4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                    testSeriesAdapter4.addTests(fragment.copyToArrayList(list3.subList(g3, list4.size())));
                }
                break;
            }
            case 8: {
                // The paging step for QuizSubjectiveFragment, with batches of 15. It mirrors the
                // test-series branch but calls setLoading(false) and hands subList views straight
                // to addTests.
                QuizSubjectiveFragment fragment = (QuizSubjectiveFragment) this.target;
                int i8 = QuizSubjectiveFragment.STABILITY;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                SubjectiveTestsAdapter subjectiveTestsAdapter2 = fragment.recyclerAdapter;
                if (subjectiveTestsAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                subjectiveTestsAdapter2.subjectiveTests.remove(subjectiveTestsAdapter2.getItemCount() - 1);
                subjectiveTestsAdapter2.notifyItemRemoved(subjectiveTestsAdapter2.getItemCount());
                fragment.setLoading(false);

                SubjectiveTestsAdapter subjectiveTestsAdapter3 = fragment.recyclerAdapter;

                if (subjectiveTestsAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }

                int g4 = subjectiveTestsAdapter3.getItemCount();
                // i9 is the end of the next batch. With 15 items left and 20 tests it is 30, so
                // the else branch adds entries 15..19.
                int i9 = 15 + g4;

                List<TestSubjectiveModel> list5 = fragment.recyclerList;

                if (list5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }

                if (list5.size() > i9) {
                    SubjectiveTestsAdapter subjectiveTestsAdapter4 = fragment.recyclerAdapter;

                    if (subjectiveTestsAdapter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }

                    List<TestSubjectiveModel> list6 = fragment.recyclerList;

                    if (list6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }

                    subjectiveTestsAdapter4.addTests(list6.subList(subjectiveTestsAdapter4.getItemCount(), i9));
                } else {
                    SubjectiveTestsAdapter subjectiveTestsAdapter5 = fragment.recyclerAdapter;

                    if (subjectiveTestsAdapter5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }
                    List<TestSubjectiveModel> list7 = fragment.recyclerList;

                    if (list7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }

                    int g5 = subjectiveTestsAdapter5.getItemCount();

                    List<TestSubjectiveModel> list8 = fragment.recyclerList;

                    if (list8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                    subjectiveTestsAdapter5.addTests(list7.subList(g5, list8.size()));
                }

                break;
            }
            case 9: {
                // Refreshes the test-series adapter's currentTime in the same way as the test PDF
                // and subjective branches.
                QuizTestTitleFragment fragment = (QuizTestTitleFragment) this.target;
                int i10 = QuizTestTitleFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TestSeriesAdapter testSeriesAdapter5 = fragment.recyclerAdapter;
                if (testSeriesAdapter5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                testSeriesAdapter5.currentTime = new TimeSource().now();
                break;
            }
            case 10: {
                // Works only on the landscape binding. When getLandscapeBinding() returns null,
                // both steps are skipped without error.
                LivePollController fragment = (LivePollController) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                QuizLayoutBinding quizLayoutBinding = fragment.getLandscapeBinding();
                View view = null;
                ImageView imageView = quizLayoutBinding != null ? (ImageView) quizLayoutBinding.tertiary : null;
                if (imageView != null) {
                    imageView.setRotation(360.0f);
                }
                QuizLayoutBinding quizLayoutBinding2 = fragment.getLandscapeBinding();
                if (quizLayoutBinding2 != null) {
                    view = (RecyclerView) quizLayoutBinding2.primary;
                }
                if (view != null) {
                    // GONE removes the primary recycler from layout rather than only hiding it.
                    view.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            case 11: {
                YouTubePlayerSeekBar youTubePlayerSeekBar3 = (YouTubePlayerSeekBar) this.target;
                int i11 = YouTubePlayerSeekBar.STABILITY;
                Intrinsics.checkNotNullParameter(youTubePlayerSeekBar3, "this$0");
                youTubePlayerSeekBar3.timeText.setText("");
                return;
            }
            case 12: {
                com.tornevo.core.youtube.ControlsFader this$0 = (com.tornevo.core.youtube.ControlsFader) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.fadeTo(0.0f);
                return;
            }
            case 13: {
                // The target here is the WebView itself. Each loadUrl runs a JavaScript snippet in
                // the loaded page that sets the first element with the named YouTube player button
                // classes to display inline, showing the settings and fullscreen buttons. If no
                // such element exists, the script fails inside the page and the app is not
                // affected.
                WebView this$02 = (WebView) this.target;
                int i12 = YTubePlayerView.STABILITY;
                this$02.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-button ytp-settings-button')[0].style.display='inline'; })()");
                this$02.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-fullscreen-button ytp-button')[0].style.display='inline'; })()");
                return;
            }
            case 14: {

                YTubePlayerView this$03 = (YTubePlayerView) this.target;
                this$03.overlayView.setVisibility(View.GONE);

                break;
            }
            case 15: {
                // Builds the current event time through the collector's own method and sends the
                // player-released event, id 1028, to the registered listeners. Only then does it
                // release the listener set, because ListenerSet delivers no events after release.
                DefaultAnalyticsCollector analyticsCollector = (DefaultAnalyticsCollector) this.target;
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) LibraryInternals.call(analyticsCollector, "generateCurrentPlayerMediaPeriodEventTime");
                LibraryInternals.call(analyticsCollector, "sendEvent", eventTime, 1028, (com.google.android.exoplayer2.util.ListenerSet.Event<AnalyticsListener>) listener -> listener.onPlayerReleased(eventTime));
                ((com.google.android.exoplayer2.util.ListenerSet<?>) LibraryInternals.field(analyticsCollector, "listeners")).release();
                break;
            }
            case 16: {
                // Starts the DASH source's manifest load by calling that method by name through
                // LibraryInternals.
                DashMediaSource dashMediaSource16 = (DashMediaSource) this.target;
                int i16 = 0;
                LibraryInternals.call(dashMediaSource16, "startLoadingManifest");
                break;
            }
            case 17: {
                LauncherActivity launcherActivity11 = (LauncherActivity) this.target;
                launcherActivity11.b = true;
                break;
            }
            case 18: {
                // The target is the message string. The exception is thrown out of run(), so it
                // surfaces on whichever thread executes this task.
                String str = (String) target;
                RuntimeException runtimeException = new RuntimeException(str);
                throw runtimeException;
            }
            case 19: {
                // Tells each listener of the bridge's youTubePlayerOwner that the player is ready,
                // passing the owner's player instance. The owner field is fetched again for every
                // listener.
                com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge d8this = (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge) target;
                Intrinsics.checkNotNullParameter(d8this, "this$0");
                Iterator it = ((com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge.YouTubePlayerBridgeCallbacks) LibraryInternals.field(d8this, "youTubePlayerOwner")).getListeners().iterator();
                while (it.hasNext()) {
                    ((com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener) it.next()).onReady(((com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge.YouTubePlayerBridgeCallbacks) LibraryInternals.field(d8this, "youTubePlayerOwner")).getInstance());
                }
                return;
            }
            default: {
                // Every id not matched above lands here, so the target must be a NetworkObserver.
                // Each of its listeners is told that the network is available.
                com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkObserver this$04 = (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkObserver) target;
                int i17 = 0;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Iterator it7 = this$04.getListeners().iterator();
                while (it7.hasNext()) {
                    ((com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkObserver.Listener) it7.next()).onNetworkAvailable();
                }
            }
        }
    }

    /**
     * The target comes first and the id second, the reverse of the field declaration order.
     */
    public DispatchRunnable2(Object obj, int r) {
        this.taskId = r;
        this.target = obj;
    }
}
