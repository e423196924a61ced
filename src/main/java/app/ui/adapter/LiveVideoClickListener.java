/*
 * Opens one of two PDFs for a live-video row, chosen by mode, but checks the adapter's lock first.
 * When locking is off, the PDF always opens. When locking is on, a locked item shows a purchase
 * toast instead.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.LiveVideoModel;

public final class LiveVideoClickListener implements View.OnClickListener {
	public final int mode;
	public final LiveVideoAdapter2 owner;
	public final LiveVideoModel liveVideo;

	public LiveVideoClickListener(LiveVideoAdapter2 owner, LiveVideoModel liveVideo, int mode) {
		this.mode = mode;
		this.owner = owner;
		this.liveVideo = liveVideo;
	}

    @Override
    public void onClick(View view) {
		// Mode 0 opens the first PDF; any other mode opens the second through openSecondPdf.
		switch (mode) {
			case 0: {
				LiveVideoAdapter2 owner = this.owner;
				LiveVideoModel liveVideo = this.liveVideo;
				if (!owner.isLockEnabled) {
					owner.openPdf(liveVideo);
				} else if (owner.isLocked(liveVideo)) {
					Toast.makeText(owner.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
				} else {
					owner.openPdf(liveVideo);
				}
				break;
			} default: {
				LiveVideoAdapter2 owner = this.owner;
				LiveVideoModel liveVideo = this.liveVideo;
				if (!owner.isLockEnabled) {
					owner.openSecondPdf(liveVideo);
				} else if (owner.isLocked(liveVideo)) {
					Toast.makeText(owner.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
				} else {
					owner.openSecondPdf(liveVideo);
				}
				break;
			}
		}
    }
}
