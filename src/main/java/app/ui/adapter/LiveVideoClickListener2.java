/*
 * Routes a tap on a live-video row to the adapter by action: 0 calls openSecondPdf, 1 calls
 * openPdf, and any other value opens the live player. Both PDF actions first consult the adapter's
 * lock: when locking is enabled and the item is locked, a short toast asks for a purchase instead
 * of opening anything.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.LiveVideoModel;

public final class LiveVideoClickListener2 implements View.OnClickListener {
    /**
     * Fixed at construction; chooses which of the three adapter calls a tap makes.
     */
    public final int action;
    public final LiveVideoModel video;
    public final LiveVideoAdapter2 adapter;

    public LiveVideoClickListener2(LiveVideoAdapter2 liveVideoAdapter2, LiveVideoModel liveVideoModel, int i) {
        this.action = i;
        this.adapter = liveVideoAdapter2;
        this.video = liveVideoModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LiveVideoAdapter2 liveVideoAdapter2 = this.adapter;
                LiveVideoModel liveVideoModel = this.video;
                // isLocked is called only when locking is enabled; with locking off, every PDF
                // opens.
                if (!liveVideoAdapter2.isLockEnabled) {
                    liveVideoAdapter2.openSecondPdf(liveVideoModel);
                    return;
                } else if (liveVideoAdapter2.isLocked(liveVideoModel)) {
                    Toast.makeText(liveVideoAdapter2.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    liveVideoAdapter2.openSecondPdf(liveVideoModel);
                    return;
                }
            case 1:
                LiveVideoAdapter2 liveVideoAdapter22 = this.adapter;
                LiveVideoModel liveVideoModel2 = this.video;
                if (!liveVideoAdapter22.isLockEnabled) {
                    liveVideoAdapter22.openPdf(liveVideoModel2);
                    return;
                } else if (liveVideoAdapter22.isLocked(liveVideoModel2)) {
                    Toast.makeText(liveVideoAdapter22.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    liveVideoAdapter22.openPdf(liveVideoModel2);
                    return;
                }
            // The live player path has no lock check.
            default:
                this.adapter.openLivePlayer(this.video);
                return;
        }
    }
}
