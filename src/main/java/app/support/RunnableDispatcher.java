package app.support;

import android.widget.Button;

import app.binding.WebPlayerBinding;
import app.util.AppUtils;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.VideoDownloadQuality;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import common.RuntimeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RunnableDispatcher implements Runnable {
    public final int mode;
    public final Object target;
    public final int index;
    public final Object value;

    // Constructor for RunnableDispatcher with extra mode
    public RunnableDispatcher(Object target, int index, Object value, int extraMode) {
        this.mode = extraMode;
        this.target = target;
        this.index = index;
        this.value = value;
    }

    // Modes 2 to 4 put the formatted download size on the matching download button
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                androidx.profileinstaller.DeviceProfileWriter callbackOwner = (androidx.profileinstaller.DeviceProfileWriter) target;
                int code = index;
                Object data = value;
                callbackOwner.mDiagnostics.onResultReceived(code, data);
                return;

            case 1:
                ((androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback) target).onResultReceived(index, value);
                return;

            case 2:

                CoreYoutubePlayer2Activity activity = (CoreYoutubePlayer2Activity) target;
                int size = index;
                VideoDownloadQuality quality = (VideoDownloadQuality) value;
                int i = CoreYoutubePlayer2Activity.D0;
                Objects.requireNonNull(activity);
                String sizeText = RuntimeUtils.formatSize(size);
                if (!AppUtils.isNullOrEmpty(sizeText) && !sizeText.equals("0K")) {
                    if (quality == VideoDownloadQuality.HIGH_QUALITY) {
                        activity.binding.highQualityDownloadButton.setText(String.format("Download Video (%s)", sizeText));
                    } else {
                        ((Button) activity.binding.downloadButton).setText(String.format("Download Video (%s)", sizeText));
                    }
                }
                return;

            case 3:
                VideoDownloadActivity downloadActivity = (VideoDownloadActivity) target;
                int downloadSize = index;
                VideoDownloadQuality videoDownloadQuality = (VideoDownloadQuality) value;
                int downloadInit = VideoDownloadActivity.l0;
                Objects.requireNonNull(downloadActivity);
                String downloadSizeText = RuntimeUtils.formatSize(downloadSize);
                if (!AppUtils.isNullOrEmpty(downloadSizeText) && !downloadSizeText.equals("0K")) {
                    if (videoDownloadQuality == VideoDownloadQuality.HIGH_QUALITY) {
                        ((Button) downloadActivity.binding.highQualityDownloadButton).setText(String.format("Download Video (%s)", downloadSizeText));
                    } else {
                        ((Button) downloadActivity.binding.downloadButton).setText(String.format("Download Video (%s)", downloadSizeText));
                    }
                }
                return;

            case 4:

                int webSize = index;
                VideoDownloadQuality webQuality = (VideoDownloadQuality) target;
                WebViewPlayerActivity webActivity = (WebViewPlayerActivity) value;
                int webInit = WebViewPlayerActivity.d0;
                Intrinsics.checkNotNullParameter(webQuality, "$quality");
                Intrinsics.checkNotNullParameter(webActivity, "this$0");
                final String webSizeText = RuntimeUtils.formatSize(webSize);
                if (!AppUtils.isNullOrEmpty(webSizeText) && !Intrinsics.areEqual(webSizeText, "0K")) {
                    if (webQuality == VideoDownloadQuality.HIGH_QUALITY) {
                        WebPlayerBinding webPlayerBinding = webActivity.binding;
                        if (webPlayerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((Button)webPlayerBinding.highQualityDownloadButton).setText(String.format("Download Video (%s)", Arrays.copyOf(new Object[]{webSizeText}, 1)));
                    } else {
                        WebPlayerBinding webPlayerBinding2 = webActivity.binding;
                        if (webPlayerBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((Button)webPlayerBinding2.downloadButton).setText(String.format("Download Video (%s)", Arrays.copyOf(new Object[]{webSizeText}, 1)));
                    }
                }
                return;


            default:

                LibraryInternals.callStatic(ListenerSet.class, "lambda$queueEvent$0", (CopyOnWriteArraySet) target, index, (ListenerSet.Event) value);
                return;
        }
    }

    // Constructor for RunnableDispatcher without extra mode
    public RunnableDispatcher(int index, VideoDownloadQuality quality, WebViewPlayerActivity activity) {
        this.mode = 4;
        this.index = index;
        this.target = quality;
        this.value = activity;

    }
}
