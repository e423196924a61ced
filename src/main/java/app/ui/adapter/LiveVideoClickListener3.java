/*
 * Handles taps on a live video row, with the behaviour chosen by the action code given at
 * construction. Codes 0 and 1 both open the PDF viewer from the holder's adapter activity and send
 * the title and save flag. They differ only in which link goes in the url extra: code 0 sends the
 * second PDF link and code 1 sends the first. Any other code runs a LiveClickAction built with
 * code 2.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;

import java.util.Objects;

public final class LiveVideoClickListener3 implements View.OnClickListener {
    public final int action;
    public final LiveVideoAdapter.LiveViewHolder holder;
    public final LiveVideoModel model;

    public LiveVideoClickListener3(LiveVideoAdapter.LiveViewHolder liveViewHolder, LiveVideoModel liveVideoModel, int i) {
        this.action = i;
        this.holder = liveViewHolder;
        this.model = liveVideoModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LiveVideoAdapter.LiveViewHolder viewHolder = this.holder;
                LiveVideoModel videoModel = this.model;
                // Throws NullPointerException before any intent is built if the listener was made
                // without a holder.
                Objects.requireNonNull(viewHolder);
                Intent pdfIntent = new Intent(viewHolder.adapter.activity, PdfViewerActivity.class);
                pdfIntent.putExtra("url", videoModel.getPdfLink2());
                pdfIntent.putExtra("title", videoModel.getTitle());
                pdfIntent.putExtra("save_flag", videoModel.getSaveFlag());
                viewHolder.adapter.activity.startActivity(pdfIntent);
                return;
            case 1:
                LiveVideoAdapter.LiveViewHolder liveViewHolder = this.holder;
                LiveVideoModel liveVideoModel = this.model;
                Objects.requireNonNull(liveViewHolder);
                Intent intent = new Intent(liveViewHolder.adapter.activity, PdfViewerActivity.class);
                intent.putExtra("url", liveVideoModel.getPdfLink());
                intent.putExtra("title", liveVideoModel.getTitle());
                intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                liveViewHolder.adapter.activity.startActivity(intent);
                return;
            default:
                LiveVideoAdapter.LiveViewHolder liveViewHolder2 = this.holder;
                LiveVideoModel liveVideoModel2 = this.model;
                // The listener's own code is not passed on: every action other than 0 and 1 runs
                // LiveClickAction with code 2.
                new LiveClickAction(liveViewHolder2, liveVideoModel2, 2).invoke();
                return;
        }
    }
}
