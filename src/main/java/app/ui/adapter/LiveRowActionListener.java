package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.LiveVideoModel;

/** Buttons of a live class row: kind 0 opens the second PDF (the only one), kind 1 the first PDF, kind 2 plays the class. */
public final class LiveRowActionListener implements View.OnClickListener {
    public final LiveVideoAdapter.LiveViewHolder holder;
    public final LiveVideoModel video;
    public final int kind;

    public LiveRowActionListener(LiveVideoAdapter.LiveViewHolder holder, LiveVideoModel video, int kind) {
        this.holder = holder;
        this.video = video;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PdfButtonListener.openPdf(this.holder.outer, this.video, this.video.getPdfLink2());
                return;
            case 1:
                PdfButtonListener.openPdf(this.holder.outer, this.video, this.video.getPdfLink());
                return;
            default:
                new LiveClickAction(this.holder, this.video, 2).invoke();
        }
    }
}
