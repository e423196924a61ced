package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;

/** PDF button of a live class row: kind 0 opens the class's first PDF, kind 1 its second PDF. */
public final class PdfButtonListener implements View.OnClickListener {
    public final LiveVideoAdapter.LiveViewHolder holder;
    public final LiveVideoModel video;
    public final int kind;

    public PdfButtonListener(LiveVideoAdapter.LiveViewHolder holder, LiveVideoModel video, int kind) {
        this.holder = holder;
        this.video = video;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        openPdf(this.holder.outer, this.video, this.kind == 0 ? this.video.getPdfLink() : this.video.getPdfLink2());
    }

    public static void openPdf(LiveVideoAdapter adapter, LiveVideoModel video, String url) {
        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", video.getTitle());
        intent.putExtra("save_flag", video.getSaveFlag());
        adapter.activity.startActivity(intent);
    }
}
