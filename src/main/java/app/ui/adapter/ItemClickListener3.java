/*
 * Handles clicks on PDF records in a folder list, either by opening the PDF viewer directly or by
 * handing the record to the adapter's openPdfV2. A locked record never opens: the click only shows
 * a purchase toast. The adapter supplies the contexts used for the toast and for starting the
 * viewer.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AllRecordModel;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener3 implements View.OnClickListener {
    // 0 opens the pdf viewer directly, any other value lets the adapter open the record
    public final int mode;
    public final AllRecordModel record;
    public final FolderContentAdapter adapter;
    /**
     * When true, every mode stops after showing a toast.
     */
    public final boolean locked;

    public ItemClickListener3(boolean locked, FolderContentAdapter folderContentAdapter, AllRecordModel allRecordModel, int mode) {
        this.mode = mode;
        this.locked = locked;
        this.adapter = folderContentAdapter;
        this.record = allRecordModel;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = this.mode;
        AllRecordModel allRecordModel = this.record;
        boolean isLocked = this.locked;
        FolderContentAdapter folderContentAdapter = this.adapter;
        switch (currentMode) {
            case 0:
                // Both captured values must be non-null, or the check throws before anything is
                // shown.
                Intrinsics.checkNotNullParameter(folderContentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel, "$pdf");
                if (isLocked) {
                    Toast.makeText(folderContentAdapter.context, "Purchase the course to view this pdf", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The viewer is started from the adapter's context, with the link, title and save
                // flag as extras.
                Intent intent = new Intent(folderContentAdapter.context, PdfViewerActivity.class);
                intent.putExtra("url", allRecordModel.getPdfLink());
                intent.putExtra("title", allRecordModel.getTitle());
                intent.putExtra("save_flag", allRecordModel.getSaveFlag());
                // The key extra is added only when the encrypted flag is exactly "1"; areEqual
                // handles null, so a null or any other flag leaves it out.
                if (Intrinsics.areEqual("1", allRecordModel.getIsPdfEncrypted())) {
                    intent.putExtra("key", allRecordModel.getPdfEncryptionKey());
                }
                folderContentAdapter.context.startActivity(intent);
                return;
            // Any non-zero mode behaves the same way: a toast on the adapter's activity when
            // locked, otherwise openPdfV2 with the record.
            case 1:
                Intrinsics.checkNotNullParameter(folderContentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel, "$video");
                if (isLocked) {
                    Toast.makeText(folderContentAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    folderContentAdapter.openPdfV2(allRecordModel);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(folderContentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel, "$video");
                if (isLocked) {
                    Toast.makeText(folderContentAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    folderContentAdapter.openPdfV2(allRecordModel);
                    return;
                }
        }
    }
}
