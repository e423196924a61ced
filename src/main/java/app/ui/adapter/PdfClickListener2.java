package app.ui.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

public final class PdfClickListener2 implements View.OnClickListener {
    public final int action;
    public final RecordListAdapter.RecordRowHolder holder;

    public final AllRecordModel record;

    public PdfClickListener2(RecordListAdapter.RecordRowHolder recordRowHolder, AllRecordModel allRecordModel, int i) {
        this.action = i;
        this.holder = recordRowHolder;
        this.record = allRecordModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                if (this.holder.this$0.isLocked(this.record)) {
                    Toast.makeText(this.holder.this$0.context, "You have to purchase the course to view this PDF", 0).show();
                    return;
                } else {
                    RecordListAdapter.openPdf(this.holder.this$0, this.record);
                    return;
                }
            default:
                RecordListAdapter.RecordRowHolder recordRowHolder = this.holder;
                AllRecordModel allRecordModel = this.record;
                if (recordRowHolder.this$0.isLocked(allRecordModel)) {
                    Toast.makeText(recordRowHolder.this$0.context, "You have to purchase the course to view this PDF", 0).show();
                } else {
                    RecordListAdapter.openPdf(recordRowHolder.this$0, allRecordModel);
                }
                return;
        }
    }
}
