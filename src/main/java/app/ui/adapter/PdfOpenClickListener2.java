/*
 * Opens a live video's PDF in the PDF viewer screen when a row button is tapped. The action code
 * picks which of the model's two PDF links goes into the url extra: 0 uses the first, and any
 * other value uses the second. Title and save flag are passed the same way in both cases, and the
 * screen is started from the adapter's context.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;

public final class PdfOpenClickListener2 implements View.OnClickListener {
    public final LiveVideoModel video;

    public final LiveVideoAdapter3.LiveViewHolder parent;

    public final int action;

    public PdfOpenClickListener2(LiveVideoAdapter3.LiveViewHolder liveViewHolder, LiveVideoModel liveVideoModel, int i) {
        this.action = i;
        this.parent = liveViewHolder;
        this.video = liveVideoModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LiveVideoAdapter3.LiveViewHolder liveViewHolder = this.parent;
                LiveVideoModel liveVideoModel = this.video;
                Intent intent = new Intent(liveViewHolder.adapter.context, PdfViewerActivity.class);
                // The keys url, title and save_flag are the contract with the viewer screen.
                // Renaming one here breaks the hand-off unless the viewer is changed to match.
                intent.putExtra("url", liveVideoModel.getPdfLink());
                intent.putExtra("title", liveVideoModel.getTitle());
                intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                liveViewHolder.adapter.context.startActivity(intent);
                return;
            default:
                LiveVideoAdapter3.LiveViewHolder liveViewHolder2 = this.parent;
                LiveVideoModel liveVideoModel2 = this.video;
                Intent intent2 = new Intent(liveViewHolder2.adapter.context, PdfViewerActivity.class);
                intent2.putExtra("url", liveVideoModel2.getPdfLink2());
                intent2.putExtra("title", liveVideoModel2.getTitle());
                intent2.putExtra("save_flag", liveVideoModel2.getSaveFlag());
                liveViewHolder2.adapter.context.startActivity(intent2);
        }
    }
}
