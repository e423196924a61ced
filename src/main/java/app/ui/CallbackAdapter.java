/*
 * Bundles many unrelated callback interfaces into one class whose instances hold a target object
 * and an integer kind, and each callback casts the target to the type it expects before acting on
 * it. Only onRefresh, handle and execute switch on the kind; every other method ignores it and
 * depends solely on the target's runtime type. The refresh cases reload data through a fragment
 * and its view model, and the remaining callbacks forward calls into library objects. Whoever
 * constructs an instance must pair the kind with a target of the matching type, or the cast fails
 * when the callback runs.
 */
package app.ui;

import android.os.Bundle;
import android.view.Display;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import logging.Logger2;
import app.support.LibraryInternals;
import app.ui.adapter.RecordAdapter;
import app.ui.adapter.TelegramAdapter;
import com.android.billingclient.api.BillingResult;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.NativeSessionFileProvider;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

public final class CallbackAdapter implements SwipeRefreshLayout.OnRefreshListener, TelegramAdapter.TelegramClickListener, SynchronizationGuard.CriticalSection, TrackSelectionUtil.AdaptiveTrackSelectionFactory, SuccessContinuation, AnalyticsEventLogger, Deferred.DeferredHandler, Continuation {
    /**
     * Picks the branch in the three switching callbacks; the explicit values are 0 to 8, 10 to 12,
     * 16 and 23, and any other value falls to the default branch of whichever switch reads it.
     */
    public final int kind;
    /**
     * Receiver of every callback, downcast in each method, so a target of the wrong type throws
     * ClassCastException only when that callback is invoked.
     */
    public final Object target;

    // com.google.android.exoplayer2.video.VideoFrameReleaseHelper.DisplayHelper.Listener (a private library interface)
    public final void onDefaultDisplayChanged(Display display) {
        // Recomputes the frame timing fields from the new default display's refresh rate each time
        // the display changes.
        VideoFrameReleaseHelper helper = (VideoFrameReleaseHelper) this.target;
        Objects.requireNonNull(helper);
        if (display != null) {
            // The duration is 1e9 divided by the refresh rate, truncated to long; the offset is
            // the value returned by the inner setLong call times 80 divided by 100, so if that
            // call returns what it stored, a 60 Hz display gives 16,666,666 ns and an offset of
            // 13,333,332 ns.
            LibraryInternals.setLong(helper, "vsyncOffsetNs", LibraryInternals.setLong(helper, "vsyncDurationNs", (long) (1.0E9d / ((double) display.getRefreshRate()))) * 80 / 100);
            return;
        }
        // With no display, a warning is logged and both fields get the same value, Long.MIN_VALUE
        // + 1, in place of a computed timing.
        Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        LibraryInternals.setLong(helper, "vsyncDurationNs", -9223372036854775807L);
        LibraryInternals.setLong(helper, "vsyncOffsetNs", -9223372036854775807L);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // Kind 23 hands the provided component to the Crashlytics proxy; every other kind treats
        // the target as an AndroidAuthTokenProvider and stores the provided auth provider in its
        // field b.
        switch (this.kind) {
            case 23:
                CrashlyticsNativeComponentDeferredProxy proxy = (CrashlyticsNativeComponentDeferredProxy) this.target;
                NativeSessionFileProvider fileProvider = CrashlyticsNativeComponentDeferredProxy.c;
                Objects.requireNonNull(proxy);
                Logger.b.a(3);
                // The provider's value is cast to CrashlyticsNativeComponent before being set, so
                // a provider of another type throws ClassCastException here.
                proxy.b.set((CrashlyticsNativeComponent) provider.get());
                return;
            default:
                ((AndroidAuthTokenProvider) this.target).b.set((InternalAuthProvider) provider.get());
                return;
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        int i = this.kind;
        String str = "-1";
        // Each kind names one fragment to reload; kind 9 has no case of its own and reaches the
        // default FreeClassesFragment4 branch like any other unlisted value.
        switch (i) {
            case 0:
                MonthlyFragment monthlyFragment = (MonthlyFragment) this.target;
                int i10 = MonthlyFragment.ITEM_TYPE_MONTHLY;
                monthlyFragment.loadMonthlyData();
                return;
            case 1:
                MyCourseFragment myCourseFragment = (MyCourseFragment) this.target;
                myCourseFragment.courseViewModel.fetchMyCoursesByClass(myCourseFragment.classNumber, myCourseFragment.self);
                return;
            case 2:
                BlogFragment blogFragment = (BlogFragment) this.target;
                int i11 = BlogFragment.defaultIndex;
                // Throws NullPointerException if the target is null, before any view model is
                // touched.
                Intrinsics.checkNotNullParameter(blogFragment, "this$0");
                CurrentAffairsViewModel currentAffairsViewModel = blogFragment.viewModel;
                if (currentAffairsViewModel != null) {
                    currentAffairsViewModel.getNewBlogs(blogFragment);
                    return;
                } else {
                    // This call always throws, so the following throw null is never reached; the
                    // same pairing recurs in each branch below.
                    Intrinsics.throwUninitializedPropertyAccessException("currentAffairsViewModel");
                    throw null;
                }
            case 3:
                TestSeriesTitleFragment testSeriesTitleFragment = (TestSeriesTitleFragment) this.target;
                int i12 = TestSeriesTitleFragment.ZERO;
                Intrinsics.checkNotNullParameter(testSeriesTitleFragment, "this$0");
                int testOrQuiz = testSeriesTitleFragment.getTestSeriesId();
                int i13 = -1;
                // A test series id of -1 selects the test title fetch, which takes an int quiz id;
                // any other id fetches quiz test titles using string ids.
                if (testOrQuiz == -1) {
                    TestSeriesViewModel testSeriesViewModel = testSeriesTitleFragment.testSeriesViewModel;
                    if (testSeriesViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                    TestSeriesModel testSeriesModel = testSeriesTitleFragment.testSeriesModel;
                    if (testSeriesModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String str2 = testSeriesTitleFragment.getQuizId();
                    if (str2 != null) {
                        // Integer.parseInt throws NumberFormatException if the quiz id is not a
                        // decimal integer; a null quiz id leaves -1.
                        i13 = Integer.parseInt(str2);
                    }
                    testSeriesViewModel.fetchTestTitle(testSeriesTitleFragment, testSeriesModel, true, i13);
                    return;
                }
                TestSeriesViewModel testSeriesViewModel2 = testSeriesTitleFragment.testSeriesViewModel;
                if (testSeriesViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
                String valueOf = String.valueOf(testOrQuiz);
                String str3 = testSeriesTitleFragment.getQuizId();
                if (str3 != null) {
                    str = str3;
                }
                // For a test series id of 7 and a null quiz id, this requests
                // fetchQuizTestTitles(fragment, "7", "-1").
                testSeriesViewModel2.fetchQuizTestTitles(testSeriesTitleFragment, valueOf, str);
                return;
            case 4:
                QuizTestPdfFragment quizTestPdfFragment = (QuizTestPdfFragment) this.target;
                int i14 = QuizTestPdfFragment.INITIAL_MODE;
                Intrinsics.checkNotNullParameter(quizTestPdfFragment, "this$0");
                TestSeriesViewModel testSeriesViewModel3 = quizTestPdfFragment.testSeriesViewModel;
                if (testSeriesViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
                QuizTestSeriesDataModel quizTestSeriesDataModel = quizTestPdfFragment.testSeriesModel;
                if (quizTestSeriesDataModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                // The model's id is combined with the subject id, which falls back to "-1" when
                // null; case 5 below does the same for its fragment.
                String id2 = quizTestSeriesDataModel.getId();
                String str4 = quizTestPdfFragment.getSubjectId();
                if (str4 != null) {
                    str = str4;
                }
                testSeriesViewModel3.fetchQuizTestTitles(quizTestPdfFragment, id2, str);
                return;
            case 5:
                QuizTestTitleFragment quizTestTitleFragment = (QuizTestTitleFragment) this.target;
                int i15 = QuizTestTitleFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(quizTestTitleFragment, "this$0");
                TestSeriesViewModel testSeriesViewModel4 = quizTestTitleFragment.testSeriesViewModel;
                if (testSeriesViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
                QuizTestSeriesDataModel quizTestSeriesDataModel2 = quizTestTitleFragment.testSeriesModel;
                if (quizTestSeriesDataModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String id3 = quizTestSeriesDataModel2.getId();
                String str5 = quizTestTitleFragment.getSubjectId();
                if (str5 != null) {
                    str = str5;
                }
                testSeriesViewModel4.fetchQuizTestTitles(quizTestTitleFragment, id3, str);
                return;
            case 6:
                RecentClassesFragment recentClassesFragment = (RecentClassesFragment) this.target;
                int i16 = RecentClassesFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(recentClassesFragment, "this$0");
                RecordAdapter recordListAdapter = recentClassesFragment.adapter;
                if (recordListAdapter != null) {
                    // Old rows are removed and the list redrawn before the fetch, so results
                    // arriving for page 0 do not sit after stale entries.
                    recordListAdapter.records.clear();
                    recordListAdapter.notifyDataSetChanged();
                    RecordedViewModel recordedViewModel = recentClassesFragment.recordedViewModel;
                    if (recordedViewModel != null) {
                        recordedViewModel.getRecentClasses(recentClassesFragment, 0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            case 7:
                RecordedCourseFragment recordedCourseFragment = (RecordedCourseFragment) this.target;
                recordedCourseFragment.recordedViewModel.getCourseSubjects(recordedCourseFragment.courseId, recordedCourseFragment);
                return;
            case 8:
                StudyMaterialFragment studyMaterialFragment = (StudyMaterialFragment) this.target;
                // Always requests study materials of type "5".
                studyMaterialFragment.studyMaterialViewModel.getStudyMaterialsByType(String.valueOf(5), studyMaterialFragment);
                return;
            case 10:
                TestTermsFragment testTermsFragment = (TestTermsFragment) this.target;
                int i17 = TestTermsFragment.defaultFlag;
                testTermsFragment.loadTestTerms();
                return;
            case 11:
                LiveTimetableFragment liveTimetableFragment = (LiveTimetableFragment) this.target;
                int i18 = LiveTimetableFragment.DEFAULT_VALUE;
                liveTimetableFragment.loadTimetable();
                return;
            case 12:
                UpcomingMyCourseFragment upcomingMyCourseFragment = (UpcomingMyCourseFragment) this.target;
                int i19 = UpcomingMyCourseFragment.DEFAULT_PAGE;
                upcomingMyCourseFragment.loadCourses();
                return;
            default:
                FreeClassesFragment4 freeClassAdapter = (FreeClassesFragment4) this.target;
                int i20 = FreeClassesFragment4.INITIAL_STATE;
                // The progress indicator is shown before the live request starts, and the request
                // passes "1" together with the fragment's exam id.
                freeClassAdapter.showProgress();
                freeClassAdapter.viewModel.getLive(freeClassAdapter.examId, "1", freeClassAdapter);
                return;
        }
    }

    /**
     * Logs the a and b fields of the BillingResult captured as the target; the argument is only
     * null-checked and not logged.
     */
    public final void onAcknowledgeResponse(BillingResult result) {
        BillingResult billingResult = (BillingResult) this.target;
        Intrinsics.checkNotNullParameter(billingResult, "$billingResult");
        Intrinsics.checkNotNullParameter(result, "it");
        Logger2.log("Acknowledge " + billingResult.a + " | " + billingResult.b);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Counting down the latch releases any thread awaiting it once the task finishes; the task
        // itself is not inspected and the result is null.
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        ExecutorService executorService = Utils.a;
        countDownLatch.countDown();
        return null;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) this.target;
        // The fetched container is ignored; the continuation resolves at once to the captured
        // FetchResponse.
        ConfigContainer configContainer = (ConfigContainer) obj;
        int[] iArr = ConfigFetchHandler.k;
        return Tasks.forResult(fetchResponse);
    }

    @Override // app.ui.adapter.TelegramAdapter.TelegramClickListener
    public final void onItemClick(TelegramModel telegramModel) {
        TelegramTestTitleFragment telegramTestTitleFragment = (TelegramTestTitleFragment) this.target;
        int i = TelegramTestTitleFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(telegramTestTitleFragment, "this$0");
        Intrinsics.checkNotNullParameter(telegramModel, "model");
        // Forwards the clicked item to the fragment after checking that neither the fragment nor
        // the item is null.
        telegramTestTitleFragment.onItemClick(telegramModel);
    }

    /**
     * The kind decides behaviour only for the switching callbacks; both values are fixed for the
     * instance's lifetime.
     */
    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        RandomTrackSelection.Factory factory = (RandomTrackSelection.Factory) this.target;
        Objects.requireNonNull(factory);
        // Builds the selection from the definition's group, tracks and type, and reuses the
        // factory's own Random, so every selection created from one factory draws from the same
        // generator.
        return new RandomTrackSelection(definition.group, definition.tracks, definition.type, (java.util.Random) LibraryInternals.field(factory, "random"));
    }

    // com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter (a protected library interface)
    public final long timeUsToTargetTime(long timeUs) {
        // Converts a time in microseconds to a FLAC sample number, so the seeker searches in
        // sample numbers instead of time.
        return ((FlacStreamMetadata) this.target).getSampleNumber(timeUs);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Kind 16 returns the result of d() on the event store; any other kind calls b() on the
        // uploader's field i and returns null.
        switch (this.kind) {
            case 16:
                return ((EventStore) this.target).d();
            default:
                ((Uploader) this.target).i.b();
                return null;
        }
    }

    @Override // com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
    public final void logEvent(Bundle bundle) {
        ((AnalyticsDeferredProxy) this.target).b.d(bundle);
    }
}
