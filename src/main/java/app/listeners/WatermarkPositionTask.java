/*
 * Runnable, posted onto the watermark view, that restarts the watermark's fade and moves it to a
 * new position. Each run reads the activity's binding, positionProperties and random. It throws
 * the matching uninitialised-property exception if any of them is not set yet.
 */
package app.listeners;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import app.binding.MaxAttemptDialogBinding;
import app.binding.ProfileLayoutBinding;

import com.tornevo.core.activity.WebViewPlayerActivityNew;

import java.util.ArrayList;
import java.util.Random;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

/* Fades the watermark in and out and moves it to a randomly chosen position rule. */
public final class WatermarkPositionTask extends TimerTask {

    public final WebViewPlayerActivityNew activity;

    public WatermarkPositionTask(WebViewPlayerActivityNew webViewPlayerActivityNew) {
        this.activity = webViewPlayerActivityNew;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        // Alpha runs from 0 to 1 over 5000 ms, with the repeat mode and count set on the next
        // lines.
        Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        // New params are made on each run and hold only the rule added below, so rules from
        // earlier positions do not pile up.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        alphaAnimation.setDuration(5000L);
        alphaAnimation.setRepeatMode(2);
        alphaAnimation.setRepeatCount(-1);
        // clearAnimation runs before startAnimation, so a fade left from the previous run stops
        // and the new one starts from alpha 0.
        ProfileLayoutBinding profileLayoutBinding = this.activity.binding;
        if (profileLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaxAttemptDialogBinding) profileLayoutBinding.watermarkLayout).watermark.clearAnimation();
        ProfileLayoutBinding profileLayoutBinding2 = this.activity.binding;
        if (profileLayoutBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaxAttemptDialogBinding) profileLayoutBinding2.watermarkLayout).watermark.startAnimation(alphaAnimation);
        WebViewPlayerActivityNew webViewPlayerActivityNew = this.activity;
        ArrayList<Integer> arrayList = webViewPlayerActivityNew.positionProperties;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("positionProperties");
            throw null;
        }
        Random random = webViewPlayerActivityNew.random;
        if (random == null) {
            Intrinsics.throwUninitializedPropertyAccessException("random");
            throw null;
        }
        // nextInt(size) yields an index from 0 to size-1, so with 4 stored rules it picks one of
        // indices 0 to 3. An empty list makes nextInt throw IllegalArgumentException.
        layoutParams.addRule(arrayList.get(random.nextInt(arrayList.size())).intValue());
        ProfileLayoutBinding profileLayoutBinding3 = this.activity.binding;
        if (profileLayoutBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaxAttemptDialogBinding) profileLayoutBinding3.watermarkLayout).watermark.setLayoutParams(layoutParams);
    }
}
