/*
 * Timer task that hands work to the UI thread. run() executes on the Timer's thread, so it only
 * posts a new WatermarkPositionTask onto the watermark view's queue, where the view changes take
 * place. The activity's binding must be initialised, or it throws before posting.
 */
package app.listeners;

import app.binding.MaxAttemptDialogBinding;
import app.binding.ProfileLayoutBinding;

import com.tornevo.core.activity.WebViewPlayerActivityNew;

import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewPlayerTask extends TimerTask {

    public final WebViewPlayerActivityNew activity;

    public WebViewPlayerTask(WebViewPlayerActivityNew webViewPlayerActivityNew) {
        this.activity = webViewPlayerActivityNew;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        WebViewPlayerActivityNew webViewPlayerActivityNew = this.activity;
        ProfileLayoutBinding profileLayoutBinding = webViewPlayerActivityNew.binding;
        if (profileLayoutBinding != null) {
            ((MaxAttemptDialogBinding) profileLayoutBinding.watermarkLayout).watermark.post(new WatermarkPositionTask(webViewPlayerActivityNew));
            return;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
