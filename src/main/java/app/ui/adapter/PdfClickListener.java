/*
 * Handles taps on a PDF row of PdfRecordAdapter. A locked record shows a short toast saying the
 * course must be purchased. An unlocked one is passed to the adapter's openPdfSecondary. The mode
 * 0 branch and the default branch do the same thing, so mode does not change the outcome.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

import kotlin.jvm.internal.Intrinsics;

public final class PdfClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Captured when the listener is built, so a purchase made later is seen only after the row is
     * bound again with a new listener.
     */
    public final boolean locked;
    public final PdfRecordAdapter owner;
    public final AllRecordModel model;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                boolean isLocked = locked;
                PdfRecordAdapter adapter = owner;
                AllRecordModel video = model;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(video, "$video");
                // checkNotNullParameter above throws before this point if the adapter or record is
                // null.
                if (isLocked) {
                    Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    adapter.openPdfSecondary(video);
                    return;
                }

            default:
                boolean isLocked2 = locked;
                PdfRecordAdapter adapter2 = owner;
                AllRecordModel video2 = model;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Intrinsics.checkNotNullParameter(video2, "$video");
                if (isLocked2) {
                    Toast.makeText(adapter2.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    adapter2.openPdfSecondary(video2);
                }
        }
    }

    /**
     * Any int is accepted as mode; every value other than 0 takes the default branch.
     */
    public PdfClickListener(boolean isLocked, PdfRecordAdapter adapter, AllRecordModel allRecordModel, int mode) {
        this.mode = mode;
        this.locked = isLocked;
        this.owner = adapter;
        this.model = allRecordModel;
    }
}
