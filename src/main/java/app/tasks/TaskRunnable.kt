/*
 * Packs three untyped values and an integer kind into one Runnable, so that a deferred action can
 * be posted to a thread or handler and run later. run() switches on kind, casts first, second and
 * third to the types that branch expects, and performs one action. Every caller must therefore put
 * each value in the slot, and with the type, that its kind reads. Several branches do blocking
 * network I/O on the calling thread and then send their results back through runOnUiThread or a
 * host handler.
 */
package app.tasks

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import app.support.LibraryInternals
import app.listeners.DownloadQualityUpdater
import logging.Logger2
import retrofit2.Callback as ApiCallback
import retrofit2.Call as ApiCall
import app.support.RunnableDispatcher
import app.util.DownloadHost
import app.util.ProgressUpdateTask
import com.amplifyframework.hub.AWSHubPlugin
import com.amplifyframework.hub.HubChannel
import com.amplifyframework.hub.HubEvent
import com.tornevo.core.activity.CoreYoutubePlayer2Activity
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.activity.VideoDownloadActivity
import com.tornevo.core.activity.WebViewPlayerActivityNew
import com.tornevo.core.model.VideoDownloadQuality
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.androidbrowserhelper.trusted.TwaLauncher
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.remoteconfig.internal.ConfigContainer
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

// kind selects which deferred action run() performs with the three captured values.
class TaskRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Reorders the arguments into the activity, url, quality slots that kind 5 reads in run(), so
     * callers can pass the url first.
     */
    constructor(url: String, activity: WebViewPlayerActivityNew, videoQuality: VideoDownloadQuality) : this(activity, url, videoQuality, 5)

    override fun run() {
        when (kind) {
            13 -> {
                // Forwards the three values unchanged; the nullable casts let a null in any slot
                // pass through to the callee.
                GaugeManager.c(first as GaugeManager?, second as String?, third as ApplicationProcessState?)
            }
            6 -> {
                // Kind 6 downloads url into a file named filename under the app's private files
                // directory and reports progress and completion through host.handler. A null
                // handler drops every report without error.
                val host = first as DownloadHost
                val filename = second as String
                val url = third as String
                var outputStream: FileOutputStream? = null
                try {
                    val file = File(host.context.filesDir, filename)
                    // An existing file counts as already downloaded: completion is posted at once
                    // and no connection is opened.
                    if (file.exists()) {
                        host.handler?.post(UiThreadAction2(host, url, file, 4))
                        return
                    } else {
                        file.delete()
                    }
                    outputStream = FileOutputStream(file)
                    val connection: HttpURLConnection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
                    // contentLength is -1 when the server sends no length, and that value goes to
                    // the progress task unchanged.
                    val fileSize = connection.contentLength

                    val data = ByteArray(1024)
                    var total = 0
                    var count = 0

                    val input: InputStream = BufferedInputStream(connection.inputStream)
                    // read returns -1 at end of stream, which ends the loop.
                    var lengthRead = input.read(data)
                    while (lengthRead > 0) {
                        outputStream.write(data, 0, lengthRead)
                        total += lengthRead
                        count += lengthRead
                        // count holds the bytes written since the last report. With full 1024-byte
                        // reads, 150 reads give exactly 153600 bytes, which is not over the limit,
                        // so the first report comes after the 151st read at 154624 bytes. total
                        // keeps the running sum that the report carries.
                        if (count > 150 * 1024) { // only update every 150KB
                            count = 0
                            host.handler?.post(ProgressUpdateTask(host, total, fileSize, 0))
                        }
                        lengthRead = input.read(data)
                    }
                    host.handler?.post(UiThreadAction2(host, url, file, 4))
                    connection.disconnect()
                    outputStream.close()

                } catch (e: IOException) {
                    // A failed transfer leaves a partial file; deleting it stops the exists check
                    // above from later reporting it as complete.
                    File(host.context.filesDir, filename).delete()
                    host.handler?.post(UiThreadAction(host, e, 10))
                } finally {
                    try {
                        // Covers the exception path, where the close inside try was never reached;
                        // closing a FileOutputStream a second time has no further effect.
                        outputStream?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            5 -> {
                val url = second as String
                val webViewPlayerActivityNew = first as WebViewPlayerActivityNew
                val quality = third as VideoDownloadQuality
                try {
                    Logger2.log("Url :" + url)
                    // Only the length from the response headers is used; the body is never read.
                    val connection: URLConnection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as URLConnection
                    connection.connect()
                    val lengthOfFile: Int = connection.contentLength
                    // The result goes back through runOnUiThread because this branch runs on the
                    // calling thread.
                    webViewPlayerActivityNew.runOnUiThread(
                        DownloadQualityUpdater(
                            lengthOfFile,
                            quality,
                            webViewPlayerActivityNew,
                            1
                        )
                    )
                } catch (e: IOException) {
                    // An IOException is only printed, so in that case no update reaches the
                    // activity.
                    e.printStackTrace()
                }
            }
            4 -> {
                val veneueDownload = first as VideoDownloadActivity
                val url = second as String?
                val quality = third as VideoDownloadQuality?
                try {
                    // Same length probe as kind 5, but the result is handed to RunnableDispatcher
                    // with kind 3.
                    val connection: URLConnection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as URLConnection
                    connection.connect()
                    val lengthOfFile: Int = connection.contentLength
                    veneueDownload.runOnUiThread(
                        RunnableDispatcher(
                            veneueDownload,
                            lengthOfFile,
                            quality,
                            3
                        )
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            3 -> {
                StreamingActivity.checkDownloadQuality(first as StreamingActivity?, second as String?, third as VideoDownloadQuality?)
            }
            2 -> {
                val activity = first as CoreYoutubePlayer2Activity
                val url: String? = second as String?
                val videoDownloadQuality = third as VideoDownloadQuality?
                try {
                    // Same length probe for the player activity, handed to RunnableDispatcher with
                    // kind 2.
                    val connection: URLConnection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as URLConnection
                    connection.connect()
                    val lengthOfFile: Int = connection.contentLength
                    activity.runOnUiThread(
                        RunnableDispatcher(
                            activity,
                            lengthOfFile,
                            videoDownloadQuality,
                            2
                        )
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            1 -> {
                AWSHubPlugin.a(first as AWSHubPlugin?, second as HubChannel?, third as HubEvent?)
            }
            // Builds a javascript: URL that calls the function named by second with third as its
            // arguments; second "play" and third [1, 2] give javascript:play(1,2). Elements are
            // written with toString and not quoted, so they must already be JavaScript literals.
            15 -> {
                (first as WebView).loadUrl("javascript:${second as String}(${(third as List<*>).joinToString(",")})")
            }
            // The non-null casts on second and third throw if either slot holds null.
            14 -> {
                (first as BiConsumer<String?, ConfigContainer?>).accept((second as String), (third as ConfigContainer))
            }
            12 -> {
                SessionManager.b(first as SessionManager?, (second as Context?), (third as PerfSession?))
            }
            11 -> {
                val service = first as EnhancedIntentService
                val intent: Intent? = second as Intent?
                val taskCompletionSource: TaskCompletionSource<Void> = third as TaskCompletionSource<Void>
                try {
                    service.c(intent)
                } finally {
                    // finally completes the task even when the call above throws, so anything
                    // waiting on its Task is released; the exception still propagates out of
                    // run().
                    taskCompletionSource.setResult(null)
                }
            }
            10 -> {
                (first as TwaLauncher).a(second, (third as Runnable?))
            }
            9 -> {
                // The listener receives this dispatcher's own window index and media period id,
                // which ties the format change to that dispatcher's source.
                val dispatcher = first as MediaSourceEventListener.EventDispatcher
                (second as MediaSourceEventListener).onDownstreamFormatChanged(dispatcher.windowIndex, dispatcher.mediaPeriodId, third as MediaLoadData)
            }
            8 -> {
                // As in kind 9, the error is reported with the dispatcher's window index and media
                // period id.
                val dispatcher = first as DrmSessionEventListener.EventDispatcher
                (second as DrmSessionEventListener).onDrmSessionManagerError(dispatcher.windowIndex, dispatcher.mediaPeriodId, third as Exception)
            }
            7 -> {
                val eventDispatcher = first as AudioRendererEventListener.EventDispatcher
                val format = second as Format
                // Both overloads are called on the same listener, the single-argument one first
                // and then the one with the decoder reuse evaluation, which may be null.
                val decoderReuseEvaluation = third as DecoderReuseEvaluation?
                (LibraryInternals.field(eventDispatcher, "listener") as AudioRendererEventListener).onAudioInputFormatChanged(format)
                (LibraryInternals.field(eventDispatcher, "listener") as AudioRendererEventListener).onAudioInputFormatChanged(format, decoderReuseEvaluation)
            }
            0 -> {
                // first must be non-null, since !! throws otherwise; the bare casts that follow
                // check the types so that the call below can use second and third as String and
                // List.
                val databaseSession: Any = first!!
                second as String
                third as List<*>
                // Calls execute on the value held under the name database, with second and third
                // as its arguments.
                LibraryInternals.call(LibraryInternals.field(databaseSession, "database"), "execute", second, third)
            }
            else -> {
                // Any kind not matched above lands here, and first must be non-null.
                val wrapper: Any = first!!
                // Reports the failure against the call that encloses the wrapper.
                (second as ApiCallback<Any?>).onFailure(LibraryInternals.field(wrapper, "this\$0") as ApiCall<Any?>, third as Throwable)
            }
        }
    }

}
