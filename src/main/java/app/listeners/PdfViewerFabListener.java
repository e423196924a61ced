/*
 * Completion callback for the PDF viewer that decides which floating buttons show. Kind 0 hides
 * the download button and the progress bar and shows the extended button. Any other kind hides the
 * loading views and picks the download and share buttons from the pdfAccess code and the
 * downloaded state.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.tornevo.core.activity.PdfViewerActivity;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import callback.CompletionListener;

public final class PdfViewerFabListener implements CompletionListener {

	public final PdfViewerActivity activity;
	public final int kind;

	@Override
	public final void onComplete() {
		switch (this.kind) {
		case 0: {
			PdfViewerActivity activity = this.activity;
			((ExtendedFloatingActionButton) activity.binding.extendedFab).setVisibility(View.VISIBLE);
			((FloatingActionButton) activity.binding.downloadFab).setVisibility(View.GONE);
			((ProgressBar) activity.binding.progressBar).setVisibility(View.GONE);
			break;
		}
		default: {
			PdfViewerActivity activity = this.activity;
			activity.binding.loadingText.setVisibility(View.GONE);
			((LinearLayout) activity.binding.loadingLayout).setVisibility(View.GONE);
			((ProgressBar) activity.binding.progressBar).setVisibility(View.GONE);

			// Download shows for access "1" or "0" only while the file is not downloaded, and
			// share shows for "1" or "3". So "3" gives share without download, "1" gives both
			// until downloaded, and "2" or null gives neither.
			if (("1".equals(activity.pdfAccess) || "0".equals(activity.pdfAccess)) && !activity.isDownloaded) {
				((FloatingActionButton) activity.binding.downloadFab).setVisibility(View.VISIBLE);
			} else {
				((FloatingActionButton) activity.binding.downloadFab).setVisibility(View.GONE);
			}

			((ExtendedFloatingActionButton) activity.binding.extendedFab).setVisibility(View.VISIBLE);
			if ("1".equals(activity.pdfAccess) || "3".equals(activity.pdfAccess)) {
				((FloatingActionButton) activity.binding.shareFab).setVisibility(View.VISIBLE);
			} else {
				((FloatingActionButton) activity.binding.shareFab).setVisibility(View.GONE);
			}
			break;
		}
		}
	}

	public PdfViewerFabListener(PdfViewerActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}
}
