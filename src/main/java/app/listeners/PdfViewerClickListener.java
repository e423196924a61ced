/*
 * Handles the PDF viewer's buttons, with the case index selecting one of four actions on the
 * activity: open the document in a second viewer, toggle fullscreen, export or download, or close
 * the screen. The download case relies on the activity's saveFlag, isDownloaded and
 * downloadStarted state. The fullscreen case keeps isFullscreen in step with the requested
 * orientation.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import logging.Logger2;
import androidx.core.content.res.ResourcesCompat;
import com.tornevo.core.activity.NewPDFViewerActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.edudrive.exampur.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.IOException;
import java.util.Objects;

public final class PdfViewerClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final PdfViewerActivity activity;

    public PdfViewerClickListener(PdfViewerActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0: {
                final PdfViewerActivity pdfViewerActivity = this.activity;
                Objects.requireNonNull(pdfViewerActivity);
                Intent intent = new Intent(pdfViewerActivity, NewPDFViewerActivity.class);
                // The url, title and save flag are passed as extras so the second viewer shows the
                // same document under the same save rule.
                intent.putExtra("url", pdfViewerActivity.pdfUrl);
                intent.putExtra("title", pdfViewerActivity.pdfTitle);
                intent.putExtra("save_flag", pdfViewerActivity.saveFlag);
                pdfViewerActivity.startActivity(intent);
                return;
            }
            case 1: {
                PdfViewerActivity viewerActivity = this.activity;
                int orientation;
                // isFullscreen describes the state before this click. When true, the normal icon
                // and portrait (1) are applied; otherwise the fullscreen icon and sensor landscape
                // (6), both ActivityInfo orientation values.
                if (viewerActivity.isFullscreen) {
                    MaterialButton button = (ExtendedFloatingActionButton) viewerActivity.controls.fullscreenButton;
                    Resources resources = viewerActivity.getResources();
                    Resources.Theme theme = viewerActivity.getTheme();
                    button.setIcon(ResourcesCompat.getDrawable(resources, R.drawable.youtube_normal_icon, theme));
                    orientation = 1;
                } else {
                    MaterialButton button = (ExtendedFloatingActionButton) viewerActivity.controls.fullscreenButton;
                    Resources resources = viewerActivity.getResources();
                    Resources.Theme theme = viewerActivity.getTheme();
                    button.setIcon(ResourcesCompat.getDrawable(resources, R.drawable.youtube_fullscreen_icon, theme));
                    orientation = 6;
                }

                viewerActivity.setRequestedOrientation(orientation);
                // Flipped only after the orientation is requested, so the next click takes the
                // other branch.
                viewerActivity.isFullscreen = !viewerActivity.isFullscreen;
                return;
            }
            case 2: {
                PdfViewerActivity pdfViewerActivity = this.activity;
                // Set before any branch runs, so it is true even when the export path starts
                // nothing.
                pdfViewerActivity.downloadStarted = true;
                try {
                    // lets the IOException handler below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    // "3".equals also handles a null saveFlag, which then falls through to the
                    // download checks.
                    if ("3".equals(pdfViewerActivity.saveFlag)) {
                        Logger2.b("Export : %s", pdfViewerActivity.getExportUrl());
                        Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(pdfViewerActivity.getExportUrl()));
                        Intent chooser = Intent.createChooser(viewIntent, "Choose Your Browser");
                        // The chooser is started only if some activity can handle the VIEW intent;
                        // otherwise the click does nothing more.
                        if (viewIntent.resolveActivity(pdfViewerActivity.getPackageManager()) != null) {
                            pdfViewerActivity.startActivity(chooser);
                        }
                    } else if (pdfViewerActivity.isDownloaded) {
                        pdfViewerActivity.openDownloadedFile();
                    } else {
                        Toast.makeText(pdfViewerActivity, "Downloading File", Toast.LENGTH_LONG).show();
                        pdfViewerActivity.startDownload();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                // Any index other than 0 to 2 closes the viewer.
                Activity finishingActivity = this.activity;
                finishingActivity.finish();
                return;
            }
        }
    }
}
