/*
 * Opens the PDF of a record row in RecordAdapter, reaching the adapter through the row holder. If
 * the adapter reports the record as locked, it only shows a short toast asking the user to
 * purchase the course.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

public final class PdfClickListener2 implements View.OnClickListener {
    public final int action;
    public final RecordAdapter.RecordRowHolder holder;

    public final AllRecordModel record;

    /**
     * Every action value leads to the same lock check and open, so the code only tells call sites
     * apart.
     */
    public PdfClickListener2(RecordAdapter.RecordRowHolder recordRowHolder, AllRecordModel allRecordModel, int i) {
        this.action = i;
        this.holder = recordRowHolder;
        this.record = allRecordModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                if (this.holder.adapter.isLocked(this.record)) {
                    Toast.makeText(this.holder.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // openPdf is a static helper on RecordAdapter, so the adapter is passed to it
                    // explicitly.
                    RecordAdapter.openPdf(this.holder.adapter, this.record);
                    return;
                }
            default:
                RecordAdapter.RecordRowHolder recordRowHolder = this.holder;
                AllRecordModel allRecordModel = this.record;
                if (recordRowHolder.adapter.isLocked(allRecordModel)) {
                    Toast.makeText(recordRowHolder.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    RecordAdapter.openPdf(recordRowHolder.adapter, allRecordModel);
                }
                return;
        }
    }
}
