/*
 * Handles two buttons of NewPDFViewerActivity, chosen by the variant. Variant 0 toggles
 * fullscreen: it sets the fab icon and the screen orientation from the current isFullscreen value,
 * and only then flips the flag. Any other variant marks a download as requested, shows a
 * "Downloading File" toast and calls startDownload. The activity's binding must be set before the
 * fullscreen toggle, or it throws.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import app.binding.OptionsBinding;
import kotlin.jvm.internal.Intrinsics;
import com.tornevo.core.activity.NewPDFViewerActivity;
import com.edudrive.exampur.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.IOException;

public final class PdfViewerClickListener2 implements View.OnClickListener {
    /**
     * 0 toggles fullscreen and any other value starts a download.
     */
    public final int variant;
    public final NewPDFViewerActivity activity;

    public PdfViewerClickListener2(NewPDFViewerActivity newPDFViewerActivity, int i10) {
        this.variant = i10;
        this.activity = newPDFViewerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                NewPDFViewerActivity newPDFViewerActivity = this.activity;
                int i10 = NewPDFViewerActivity.requestCode;
                Intrinsics.checkNotNullParameter(newPDFViewerActivity, "this$0");
                // While fullscreen, the click is leaving fullscreen, so the normal icon is shown;
                // otherwise the fullscreen icon is shown.
                if (newPDFViewerActivity.isFullscreen) {
                    OptionsBinding optionsBinding = newPDFViewerActivity.binding;
                    if (optionsBinding != null) {
                        ((ExtendedFloatingActionButton) optionsBinding.fab).setIcon(ResourcesCompat.getDrawable(newPDFViewerActivity.getResources(), R.drawable.youtube_normal_icon, newPDFViewerActivity.getTheme()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    OptionsBinding optionsBinding2 = newPDFViewerActivity.binding;
                    if (optionsBinding2 != null) {
                        ((ExtendedFloatingActionButton) optionsBinding2.fab).setIcon(ResourcesCompat.getDrawable(newPDFViewerActivity.getResources(), R.drawable.youtube_fullscreen_icon, newPDFViewerActivity.getTheme()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // -1 is SCREEN_ORIENTATION_UNSPECIFIED, which hands rotation back to the system on
                // leaving fullscreen; 6 is SCREEN_ORIENTATION_SENSOR_LANDSCAPE, used on entering.
                // The flag flips after this line, so the icon and the orientation both use the old
                // value.
                newPDFViewerActivity.setRequestedOrientation(newPDFViewerActivity.isFullscreen ? -1 : 6);
                newPDFViewerActivity.isFullscreen = !newPDFViewerActivity.isFullscreen;
                return;
            default:
                NewPDFViewerActivity newPDFViewerActivity2 = this.activity;
                int i11 = NewPDFViewerActivity.requestCode;
                Intrinsics.checkNotNullParameter(newPDFViewerActivity2, "this$0");
                // downloadRequested is set before the toast and startDownload, so it is already
                // true when startDownload runs.
                newPDFViewerActivity2.downloadRequested = true;
                try {
                    // startDownload declares no IOException; this keeps the handler below legal
                    if (false) {
                        throw (IOException) null;
                    }
                    Toast.makeText(newPDFViewerActivity2, "Downloading File", Toast.LENGTH_LONG).show();
                    newPDFViewerActivity2.startDownload();
                    return;
                } catch (IOException e2) {
                    // The exception is only printed, and the screen stays as it is.
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
