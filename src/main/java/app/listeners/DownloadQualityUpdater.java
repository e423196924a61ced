/*
 * Runs one of three deferred jobs chosen by a variant code fixed at construction, so a single
 * Runnable type can be posted for each. Variants 0 and 1 format a byte count into a size string
 * and, unless that string is null, empty or "0K", write "Download Video (size)" onto one of two
 * buttons in an activity's binding, picking the button by whether the quality is HIGH_QUALITY. The
 * remaining variant passes a DRM session-acquired event to a listener through both callback forms.
 * The constructor used sets which fields the later cast in run expects.
 */
package app.listeners;

import android.widget.Button;
import android.widget.TextView;

import app.binding.MainContentBinding;
import app.binding.ProfileLayoutBinding;
import common.RuntimeUtils;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.VideoDownloadQuality;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.util.Arrays;

public final class DownloadQualityUpdater implements Runnable {
    /**
     * Selects the branch in run: 0 is the PlayerRecordYoutube2Activity label update, 1 is the
     * WebViewPlayerActivityNew one, and any other value is the DRM dispatch.
     */
    public final int variant;
    /**
     * A size in the label variants, and the extra int for the three-argument DRM callback in the
     * dispatch variant.
     */
    public final int intArg;
    /**
     * A VideoDownloadQuality for the label variants, or a DrmSessionEventListener.EventDispatcher
     * for the dispatch variant.
     */
    public final Object payload;
    /**
     * The activity whose binding is updated, or the DRM listener to notify; typed Object so every
     * variant fits.
     */
    public final Object target;

    /**
     * Label-variant constructor; i11 becomes the variant, so callers must pass 0 or 1 with a
     * target of the matching activity class, or the cast in run throws ClassCastException.
     */
    public DownloadQualityUpdater(int i10, VideoDownloadQuality videoDownloadQuality, Object courseCheckoutActivity, int i11) {
        this.variant = i11;
        this.intArg = i10;
        this.payload = videoDownloadQuality;
        this.target = courseCheckoutActivity;
    }

    @Override
    public final void run() {
        // Each case returns on its own, so no branch falls through to the next.
        switch (this.variant) {
            case 0: {
                int i10 = this.intArg;
                VideoDownloadQuality videoDownloadQuality = (VideoDownloadQuality) this.payload;
                PlayerRecordYoutube2Activity playerRecordYoutube2Activity = (PlayerRecordYoutube2Activity) this.target;
                int i11 = PlayerRecordYoutube2Activity.requestCode;
                // Both arguments are checked for null before any UI work; a null quality or
                // activity throws here.
                Intrinsics.checkNotNullParameter(videoDownloadQuality, "$quality");
                Intrinsics.checkNotNullParameter(playerRecordYoutube2Activity, "this$0");
                String formatSizeKb = RuntimeUtils.formatSize(i10);
                // A zero or unformattable size leaves the button text as it was, for example an
                // intArg of 0 whose formatted result is "0K".
                if (!AppUtils.isNullOrEmpty(formatSizeKb) && !Intrinsics.areEqual(formatSizeKb, "0K")) {
                    // HIGH_QUALITY writes to primaryButton; every other quality, including LOW,
                    // writes to secondaryButton.
                    if (videoDownloadQuality == VideoDownloadQuality.HIGH_QUALITY) {
                        MainContentBinding mainContentBinding = playerRecordYoutube2Activity.binding;
                        if (mainContentBinding != null) {
                            TextView titleSmallView = (Button) mainContentBinding.primaryButton;
                            String format = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{formatSizeKb}, 1));
                            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                            titleSmallView.setText(format);
                            return;
                        }
                        // Reached only when the activity's binding is still null; this call
                        // throws, so the label is never set before the views exist.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    MainContentBinding mainContentBinding2 = playerRecordYoutube2Activity.binding;
                    if (mainContentBinding2 != null) {
                        TextView loadingView = (Button) mainContentBinding2.secondaryButton;
                        String format2 = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{formatSizeKb}, 1));
                        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                        loadingView.setText(format2);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            // Same flow as case 0 but against WebViewPlayerActivityNew, whose binding holds the
            // two buttons under titleView and dividerView.
            case 1: {
                int i12 = this.intArg;
                VideoDownloadQuality videoDownloadQuality2 = (VideoDownloadQuality) this.payload;
                WebViewPlayerActivityNew webViewPlayerActivityNew = (WebViewPlayerActivityNew) this.target;
                int i13 = WebViewPlayerActivityNew.requestCode;
                Intrinsics.checkNotNullParameter(videoDownloadQuality2, "$quality");
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                String formatSizeKb2 = RuntimeUtils.formatSize(i12);
                if (!AppUtils.isNullOrEmpty(formatSizeKb2) && !Intrinsics.areEqual(formatSizeKb2, "0K")) {
                    // HIGH_QUALITY updates titleView; any other quality updates dividerView.
                    if (videoDownloadQuality2 == VideoDownloadQuality.HIGH_QUALITY) {
                        ProfileLayoutBinding profileLayoutBinding = webViewPlayerActivityNew.binding;
                        if (profileLayoutBinding != null) {
                            TextView versionView = (Button) profileLayoutBinding.titleView;
                            String format3 = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{formatSizeKb2}, 1));
                            Intrinsics.checkNotNullExpressionValue(format3, "format(...)");
                            versionView.setText(format3);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ProfileLayoutBinding profileLayoutBinding2 = webViewPlayerActivityNew.binding;
                    if (profileLayoutBinding2 != null) {
                        TextView socialMediaView = (Button) profileLayoutBinding2.dividerView;
                        String format4 = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{formatSizeKb2}, 1));
                        Intrinsics.checkNotNullExpressionValue(format4, "format(...)");
                        socialMediaView.setText(format4);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            // Expects the fields set by the EventDispatcher constructor; a label-variant object
            // with a variant other than 0 or 1 fails the casts here.
            default: {
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.payload;
                DrmSessionEventListener drmSessionEventListener = (DrmSessionEventListener) this.target;
                int i14 = this.intArg;
                int windowIndex = eventDispatcher.windowIndex;
                // Both listener overloads are called in turn, first without and then with the int
                // state, so listeners that implement either form are notified.
                drmSessionEventListener.onDrmSessionAcquired(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
                drmSessionEventListener.onDrmSessionAcquired(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, i14);
                return;
            }
        }
    }

    /**
     * Dispatch-variant constructor; it pins the variant to 2 so run always takes the default
     * branch.
     */
    public DownloadQualityUpdater(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int i10) {
        this.variant = 2;
        this.payload = eventDispatcher;
        this.target = drmSessionEventListener;
        this.intArg = i10;
    }
}
