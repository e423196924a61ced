/*
 * Routes callbacks from several unrelated listener and callback interfaces through one object that
 * holds a target and an integer kind. Each method casts the target to the one type it expects, so
 * the constructor's pairing of target and kind must match the interface the object is registered
 * with, or the cast throws ClassCastException. onRefresh switches over several kind values, while
 * execute, handle and then test a single kind value and fall back to a second branch. onItemClick,
 * dispatch, onProgress, apply and a ignore kind and always use the same target type.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.alerts.BillingManager;
import app.ui.adapter.TelegramAdapter;

import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.offline.Downloader;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.firebase.sessions.SessionEvents;

import java.io.File;
import java.util.List;

// Shared callback object; the kind code selects which target and action a call is routed to.
public final class CallbackDispatcher implements 
        SwipeRefreshLayout.OnRefreshListener, 
        TelegramAdapter.TelegramClickListener, 
        SynchronizationGuard.CriticalSection, 
        CacheWriter.ProgressListener,
        Deferred.DeferredHandler,
        Continuation,
        Transformer {

    /**
     * Picks the branch in onRefresh, execute, handle and then; the other methods never read it.
     */
    public final int kind;
    /**
     * Held as Object and cast on every call, so a target of the wrong type only fails when a
     * callback actually fires.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        // Only codes 0, 1, 2, 4 and 5 are named; any other code, including 3, falls to default and
        // casts target to FreeClassesFragment3.
        switch (kind) {
            case 0: {
                QuizSubjectiveFragment fragment = (QuizSubjectiveFragment) target;
                // A null subject id is sent as "-1", so the fetch never receives null for it.
                fragment.testSeriesViewModel.fetchQuizTestTitles(fragment, fragment.testSeriesModel.getId(), fragment.getSubjectId() == null ? "-1" : fragment.getSubjectId());
                break;
            }
            case 1: {
                RecordedUpcomingFragment fragment = (RecordedUpcomingFragment) target;
                fragment.loadData();
                break;
            }
            case 2: {
                StockTrackerAdapter adapter = (StockTrackerAdapter) target;
                StudyMaterialViewModel viewModel = (StudyMaterialViewModel) adapter.viewModel;
                // The adapter is both the source of the view model and the receiver of the reply,
                // with "11" passed as the type argument.
                viewModel.getStudyMaterialsByType("11", adapter);
                break;
            }
            case 4: {
                TimeTableVideoFragment fragment = (TimeTableVideoFragment) target;
                fragment.timeTableViewModel.fetchTimeTable(fragment.timeTableFragment);
                break;
            }
            case 5: {
                // The refresh spinner is stopped before the page reload starts, so it does not
                // wait for the page to finish loading.
                WebViewFragment fragment = (WebViewFragment) target;
                ((SwipeRefreshLayout) fragment.binding.swipeRefresh).setRefreshing(false);
                ((WebView) fragment.binding.webView).loadUrl(fragment.url);
                break;
            }
            default: {
                FreeClassesFragment3 fragment = (FreeClassesFragment3) target;
                fragment.showProgress();
                fragment.freeCoursesViewModel.getYoutubeClassStudy(fragment.examId, fragment);
                break;
            }
        }
    }

    /**
     * Ignores kind; every click is forwarded unchanged to a TelegramFragment2 target.
     */
    @Override
    public void onItemClick(TelegramModel model) {
        ((TelegramFragment2) target).onItemClick(model);
    }

    /**
     * The purchases list replaces productDetailsList only when field a of the result equals 0; for
     * any other value the manager keeps its previous list.
     */
    public void dispatch(com.android.billingclient.api.BillingResult billingResult, List purchases) {
        BillingManager manager = (BillingManager) target;
        if (billingResult.a == 0) {
            manager.productDetailsList = purchases;
        }
    }

    /**
     * Kind 9 returns the value of e() from a ClientHealthMetricsStore target. Any other kind
     * treats the target as a WorkInitializer, passes each TransportContext from b.k0() with 1 to
     * c.a, and returns null.
     */
    @Override
    public Object execute() {
        if (kind == 9) {
             return ((com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore) target).e();
        } else {
             com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer initializer = (com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer) target;
             for (TransportContext transportContext : initializer.b.k0()) {
                 initializer.c.a(transportContext, 1);
             }
             return null;
        }
    }

    /**
     * Derives a percentage from the byte counts and ignores the third argument; for example, 250
     * of 1000 bytes gives 25.0. A total of -1 or 0 reports -1f instead, which also avoids dividing
     * by zero.
     */
    @Override
    public void onProgress(long totalLength, long bytesDownloaded, long downloadProgress) {
        ProgressiveDownloader downloader = (ProgressiveDownloader) target;
        // The listener is looked up on every progress call; if it is null, the progress update is
        // dropped.
        Downloader.ProgressListener listener = progressListenerOf(downloader);
        if (listener != null) {
            float percent = (totalLength == -1L || totalLength == 0) ? -1f : (bytesDownloaded * 100f) / totalLength;
            listener.onProgress(totalLength, bytesDownloaded, percent);
        }
    }

    // The listener a ProgressiveDownloader reports to (a private field of the library class).
    private static Downloader.ProgressListener progressListenerOf(ProgressiveDownloader downloader) {
        // Any ReflectiveOperationException, such as the field not existing, yields null instead of
        // propagating.
        try {
            java.lang.reflect.Field field = ProgressiveDownloader.class.getDeclaredField("progressListener");
            field.setAccessible(true);
            return (Downloader.ProgressListener) field.get(downloader);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * Kind 13 calls a() on the FirebaseRemoteConfigInterop from the provider, then calls
     * Logger.b.a with 3. Any other kind stores the provider's InteropAppCheckTokenProvider through
     * set on field b of an AndroidAppCheckTokenProvider target.
     */
    @Override
    public void handle(com.google.firebase.inject.Provider provider) {
        if (kind == 13) {
             ((FirebaseRemoteConfigInterop) provider.get()).a();
             com.google.firebase.crashlytics.internal.Logger.b.a(3);
        } else {
             ((AndroidAppCheckTokenProvider) target).b.set((InteropAppCheckTokenProvider) provider.get());
        }
    }

    /**
     * Serves as the Transformer: it turns a SessionEvent into the string from SessionEvents.b.b
     * and returns that string's UTF-8 bytes, so the result is always a byte array.
     */
    @Override
    public Object apply(Object object) {
        EventGDTLogger logger = (EventGDTLogger) target;
        SessionEvent sessionEvent = (com.google.firebase.sessions.SessionEvent) object;
        String encoded = SessionEvents.b.b(sessionEvent);
        return encoded.getBytes(kotlin.text.Charsets.UTF_8);
    }

    /**
     * Kind 14 returns a Boolean that is true whenever the task succeeded, whether or not the file
     * delete worked, and false when it failed. Other kinds copy the task's outcome into a
     * TaskCompletionSource target and return null.
     */
    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        if (kind == 14) {
             boolean deleted;
             if (task.isSuccessful()) {
                 CrashlyticsReportWithSessionId result = (CrashlyticsReportWithSessionId) task.getResult();
                 Logger logger = Logger.b;
                 result.d();
                 logger.a(3);
                 File file = result.c();
                 // The delete result only changes the argument passed to logger.a: 3 on success, 5
                 // on failure.
                 if (file.delete()) {
                     file.getPath();
                     logger.a(3);
                 } else {
                     file.getPath();
                     logger.a(5);
                 }
                 deleted = true;
             } else {
                 Logger logger = Logger.b;
                 task.getException();
                 logger.a(5);
                 deleted = false;
             }
             return deleted;
        } else {
             // The try- methods leave an already completed source unchanged instead of throwing.
             com.google.android.gms.tasks.TaskCompletionSource tcs = (com.google.android.gms.tasks.TaskCompletionSource) target;
             if (task.isSuccessful()) {
                 tcs.trySetResult(task.getResult());
             } else {
                 Exception e = task.getException();
                 // A failed task with no exception leaves the completion source incomplete.
                 if (e != null) tcs.trySetException(e);
             }
             return null;
        }
    }

    /**
     * The touched view is ignored; the answer comes from a() on the BottomSheetDragHandleView
     * target.
     */
    public boolean a(android.view.View touchedView) {
         BottomSheetDragHandleView view = (BottomSheetDragHandleView) target;
         return view.a();
    }
}
