package app.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;
import com.tornevo.core.model.AllRecordModel;

/** Rows of a folder course's contents: kind 0 opens a document, kind 1 starts a test; both refused while the item is locked. */
public final class AllRecordClickListener2 implements View.OnClickListener {
    public final FolderContentAdapter adapter;
    public final AllRecordModel record;
    public final int kind;

    public AllRecordClickListener2(FolderContentAdapter adapter, AllRecordModel record, int kind) {
        this.adapter = adapter;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                if (this.adapter.isLocked(this.record)) {
                    Toast.makeText(this.adapter.context, "You have to purchase the course to view this document", Toast.LENGTH_SHORT).show();
                    return;
                }
                String link = !AppUtils.isNullOrEmpty(this.record.getPdfLink()) ? this.record.getPdfLink() : this.record.getFileLink();
                if (AppUtils.isNullOrEmpty(link)) {
                    Toast.makeText(this.adapter.context, "Url is empty", Toast.LENGTH_SHORT).show();
                    return;
                }
                this.adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                return;
            }
            default: {
                if (this.adapter.isLocked(this.record)) {
                    Toast.makeText(this.adapter.context, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                    return;
                }
                this.adapter.listener.openLink(this.record.getQuizTitleId(), false);
            }
        }
    }
}
