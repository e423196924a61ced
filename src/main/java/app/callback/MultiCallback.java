/*
 * Bundles many small callbacks into one class: the constructor stores two untyped values and a
 * kind code, and most methods switch on kind to decide how arg and extra are cast and what runs.
 * Spinner selections change playback speed or chat type on player screens, listener-set events
 * forward one analytics call, task continuations record Remote Config fetch outcomes or finish a
 * realtime stream connection, critical sections run uploader store work, and the deferred handler
 * hands a token listener to the auth provider. Each switch's last branch casts without checking
 * kind, so a kind must only reach the method it was built for.
 */
package app.callback;

import com.tornevo.core.activity.Exo2Activity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.jaredrummler.materialspinner.MaterialSpinner;
import app.support.LibraryInternals;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class MultiCallback implements MaterialSpinner.OnItemSelectedListener, SynchronizationGuard.CriticalSection, ListenerSet.Event, Deferred.DeferredHandler, Continuation {

    /**
     * Untyped payloads whose types depend on kind, e.g. for kind 1 arg is the list of speed labels
     * and extra the activity; they are cast again on every call.
     */
    public final Object arg;
    public final Object extra;

    /**
     * Branch selector fixed at construction; the branches name 1 to 4 for spinners, 6 and 7 for
     * critical sections, 9 to 12 for analytics events, 14 for track lists and 17 and 18 for
     * continuations, and each switch's default takes every other value.
     */
    public final int kind;

    public MultiCallback(Object arg, Object extra, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final void onItemSelected(MaterialSpinner spinner, int position, long id, Object item) {
        switch (this.kind) {
            case 1:
                List speeds = (List) this.arg;
                Exo2Activity exoActivity = (Exo2Activity) this.extra;
                CharSequence speedLabel = (CharSequence) speeds.get(position);
                // The label is split on "x" and its first part parsed, so "1.5x" splits into
                // ["1.5", ""] and gives 1.5f; labels must start with a number, since parseFloat
                // throws NumberFormatException otherwise.
                PlaybackParameters parameters = new PlaybackParameters(Float.parseFloat(((String[]) StringsKt.split(speedLabel, new String[]{"x"}, false, 0).toArray(new String[0]))[0]));
                Player player = exoActivity.player;
                player.setPlaybackParameters(parameters);
                return;
            case 2:
                ExoLiveActivity liveActivity = (ExoLiveActivity) this.arg;
                List chatOptions = (List) this.extra;
                // Only the exact text "Self Chat" selects chat type "2"; every other option
                // selects "1", and refreshChat is called after the field is written so it sees the
                // new type.
                if (chatOptions.get(position).equals("Self Chat")) {
                    liveActivity.chatType = "2";
                } else {
                    liveActivity.chatType = "1";
                }
                liveActivity.refreshChat();
                return;
            case 3:
                PlayerRecordYoutube2Activity youtubeActivity = (PlayerRecordYoutube2Activity) this.arg;
                List speedOptions = (List) this.extra;
                YouTubePlayer youtubePlayer = youtubeActivity.youtubePlayer;
                List parts = new Regex("x").split((CharSequence) speedOptions.get(position), 0);
                // Trailing empty parts are dropped before taking the first one
                Collection collection = EmptyList.INSTANCE;
                if (!parts.isEmpty()) {
                    // Worked case: "2.0x" splits into ["2.0", ""]; the backward scan skips the
                    // empty tail, stops at "2.0", whose nextIndex() after previous() is 0, and
                    // take(parts, 1) keeps ["2.0"]. If every part is empty, collection stays the
                    // empty list.
                    ListIterator<String> listIterator = parts.listIterator(parts.size());
                    while (true) {
                        if (listIterator.hasPrevious()) {
                            if (!(listIterator.previous().length() == 0)) {
                                collection = CollectionsKt.take(parts, listIterator.nextIndex() + 1);
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                Object[] speedArray = collection.toArray(new String[0]);
                String[] speedParts = (String[]) speedArray;
                String rate = speedParts[0];
                // Only these four exact strings pick a rate, so "1" or "1.25" fall to the default
                // and play at normal speed.
                switch (rate) {
                    case "0.5":
                        youtubePlayer.setPlaybackRate(PlaybackRate.RATE_0_5);
                        return;
                    case "1.0":
                        youtubePlayer.setPlaybackRate(PlaybackRate.RATE_1);
                        return;
                    case "1.5":
                        youtubePlayer.setPlaybackRate(PlaybackRate.RATE_1_5);
                        return;
                    case "2.0":
                        youtubePlayer.setPlaybackRate(PlaybackRate.RATE_2);
                        return;
                    default:
                        youtubePlayer.setPlaybackRate(PlaybackRate.RATE_1);
                        return;
                }
            case 4:
                StreamingActivity streamingActivity = (StreamingActivity) this.arg;
                List speedLabels = (List) this.extra;
                // String.split drops trailing empty strings, so "0.5x" yields ["0.5"] and a speed
                // of 0.5f.
                PlaybackParameters streamingParameters = new PlaybackParameters(Float.parseFloat(((String) speedLabels.get(position)).split("x")[0]));
                streamingActivity.player.setPlaybackParameters(streamingParameters);
                // The full label, e.g. "0.5x", is stored rather than the parsed number.
                streamingActivity.selectedSpeed = (String) speedLabels.get(position);
                return;
            default:
                // Kind 5 and any kind not matched above land here, treating arg as the web player
                // activity.
                WebViewPlayerActivityLiveNew webActivity = (WebViewPlayerActivityLiveNew) this.arg;
                List webChatOptions = (List) this.extra;
                if (webChatOptions.get(position).equals("Self Chat")) {
                    webActivity.chatType = "2";
                } else {
                    webActivity.chatType = "1";
                }
                webActivity.refreshChat();
                return;
        }
    }

    /**
     * Called by ListenerSet once per registered listener; arg is always the event time, and extra
     * carries a payload only for kind 11 (tracks) and the default branch (playback parameters).
     */
    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 9:
                ((AnalyticsListener) listener).onDrmKeysLoaded((AnalyticsListener.EventTime) this.arg);
                return;
            case 10:
                ((AnalyticsListener) listener).onDrmKeysRestored((AnalyticsListener.EventTime) this.arg);
                return;
            case 11:
                ((AnalyticsListener) listener).onTracksChanged((AnalyticsListener.EventTime) this.arg, (Tracks) this.extra);
                return;
            case 12:
                ((AnalyticsListener) listener).onDrmKeysRemoved((AnalyticsListener.EventTime) this.arg);
                return;
            default:
                ((AnalyticsListener) listener).onPlaybackParametersChanged((AnalyticsListener.EventTime) this.arg, (PlaybackParameters) this.extra);
                return;
        }
    }

    @Override
    public final Object then(Task task) throws Exception {
        // Kind 17 passes the task straight to the fetch handler's b with a zero long and the
        // stored map, returning whatever that yields.
        switch (this.kind) {
            case 17:
                ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.arg;
                Map map = (Map) this.extra;
                return fetchHandler.b(task, 0L, map);
            case 18:
                ConfigFetchHandler handler = (ConfigFetchHandler) this.arg;
                Date fetchTime = (Date) this.extra;
                // Kind 18 records the fetch outcome in the metadata preferences while holding the
                // metadata client's b monitor: success writes status -1 with the fetch time in
                // milliseconds, a throttling exception writes 2, any other exception writes 1, and
                // a failure without an exception writes nothing.
                if (task.isSuccessful()) {
                    ConfigMetadataClient metadataClient = handler.h;
                    synchronized (metadataClient.b) {
                        metadataClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
                    }
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                            ConfigMetadataClient throttledMetadataClient = handler.h;
                            synchronized (throttledMetadataClient.b) {
                                throttledMetadataClient.a.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            ConfigMetadataClient failedMetadataClient = handler.h;
                            synchronized (failedMetadataClient.b) {
                                failedMetadataClient.a.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                // The task is returned unchanged so later continuations see the same outcome.
                return task;
            default:
                ConfigRealtimeHttpClient httpClient = (ConfigRealtimeHttpClient) this.arg;
                Task connectionTask = (Task) this.extra;
                HttpURLConnection httpURLConnection = null;
                Integer responseCode = null;
                try {
                    // A failed connection task is rethrown as IOException so it goes through the
                    // same cleanup and retry handling as a read failure.
                    if (!connectionTask.isSuccessful()) {
                        Exception cause = connectionTask.getException();
                        throw new IOException(cause);
                    }
                    // i(true) is set before the response is read, and every exit path below calls
                    // b on the connection and then i(false).
                    httpClient.i(true);
                    httpURLConnection = (HttpURLConnection) connectionTask.getResult();
                    responseCode = Integer.valueOf(httpURLConnection.getResponseCode());
                    // Only a 200 response sets c to 8 and hands the connection to k; any other
                    // code is handled after the try.
                    if (responseCode.intValue() == 200) {
                        synchronized (httpClient) {
                            httpClient.c = 8;
                        }
                        httpClient.o.d(0, ConfigMetadataClient.f);
                        httpClient.k(httpURLConnection).c();
                    }
                } catch (IOException e) {
                    httpClient.b(httpURLConnection);
                    httpClient.i(false);
                    // A null responseCode means no status was ever read and always counts as
                    // retryable; a retryable outcome stamps the current time through l.
                    boolean ioRetryable = responseCode == null || httpClient.d(responseCode);
                    if (ioRetryable) {
                        httpClient.l(new Date(System.currentTimeMillis()));
                    }
                    // Retryable failures and a 200 whose stream then failed call h; other codes
                    // are reported through g, a 403 taking its message from the error stream via
                    // f. The IOException itself is absorbed and a task holding null is returned.
                    if (ioRetryable || responseCode.intValue() == 200) {
                        httpClient.h();
                    } else {
                        String ioMessage = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", new Object[]{responseCode});
                        if (responseCode.intValue() == 403) {
                            ioMessage = httpClient.f(httpURLConnection.getErrorStream());
                        }
                        httpClient.g(new FirebaseRemoteConfigServerException(responseCode.intValue(), ioMessage, FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR));
                    }
                    return Tasks.forResult(null);
                } catch (Throwable t) {
                    httpClient.b(httpURLConnection);
                    httpClient.i(false);
                    boolean failureRetryable = responseCode == null || httpClient.d(responseCode);
                    if (failureRetryable) {
                        httpClient.l(new Date(System.currentTimeMillis()));
                    }
                    if (!failureRetryable && responseCode.intValue() != 200) {
                        String failureMessage = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", new Object[]{responseCode});
                        if (responseCode.intValue() == 403) {
                            failureMessage = httpClient.f(httpURLConnection.getErrorStream());
                        }
                        httpClient.g(new FirebaseRemoteConfigServerException(responseCode.intValue(), failureMessage, FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR));
                    } else {
                        httpClient.h();
                    }
                    throw t;
                }
                // Reached only after getResponseCode succeeded, so responseCode is non-null here;
                // the cleanup mirrors the catch paths.
                httpClient.b(httpURLConnection);
                httpClient.i(false);
                boolean retryable = httpClient.d(responseCode);
                if (retryable) {
                    httpClient.l(new Date(System.currentTimeMillis()));
                }
                // A code that d rejects, other than 200, goes to g; a code d accepts, or a 200,
                // calls h. Both paths return a task holding null.
                if (!retryable && responseCode.intValue() != 200) {
                    String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", new Object[]{responseCode});
                    if (responseCode.intValue() == 403) {
                        message = httpClient.f(httpURLConnection.getErrorStream());
                    }
                    httpClient.g(new FirebaseRemoteConfigServerException(responseCode.intValue(), message, FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR));
                    return Tasks.forResult(null);
                }
                httpClient.h();
                return Tasks.forResult(null);
        }
    }

    @Override
    public final Object execute() {
        // Runs inside a SynchronizationGuard critical section; kind 6 returns c.Q's result for the
        // transport context, kind 7 passes the iterable to c.D, and any other kind reports the
        // map.
        int selected = this.kind;
        if (selected == 6) {
            Uploader uploader = (Uploader) this.arg;
            TransportContext transportContext = (TransportContext) this.extra;
            return uploader.c.Q(transportContext);
        } else if (selected == 7) {
            Uploader uploader = (Uploader) this.arg;
            Iterable iterable = (Iterable) this.extra;
            uploader.c.D(iterable);
            return null;
        } else {
            Uploader uploader = (Uploader) this.arg;
            Map map = (Map) this.extra;
            // One g call per entry, passing the entry's Integer value unboxed and its String key
            // under the invalid-payload reason; an empty map records nothing.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                uploader.i.g(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
            }
            return null;
        }
    }

    /**
     * Builds a track list for one renderer by calling a named static lambda of
     * DefaultTrackSelector through LibraryInternals.callStatic; kind 14 uses the text-track lambda
     * with a String extra, any other kind the video-track lambda with an int[] extra.
     */
    public final List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        switch (this.kind) {
            case 14:
                return (List) LibraryInternals.callStatic(DefaultTrackSelector.class, "lambda$selectTextTrack$4", (DefaultTrackSelector.Parameters) this.arg, (String) this.extra, rendererIndex, trackGroup, formatSupports);
            default:
                return (List) LibraryInternals.callStatic(DefaultTrackSelector.class, "lambda$selectVideoTrack$2", (DefaultTrackSelector.Parameters) this.arg, (int[]) this.extra, rendererIndex, trackGroup, formatSupports);
        }
    }

    @Override
    public final void handle(Provider provider) {
        ExecutorService executorService = (ExecutorService) this.arg;
        TokenProvider.TokenChangeListener tokenChangeListener = (TokenProvider.TokenChangeListener) this.extra;
        ((InternalAuthProvider) provider.get()).a(new com.google.firebase.database.android.b_2(executorService, tokenChangeListener));
    }
}
