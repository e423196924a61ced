/*
 * Handles a tap on a record row by first asking the row holder's adapter whether the record is
 * locked. A locked record only shows a short toast asking the user to purchase the course.
 * Otherwise action 0 starts the quiz for the record's quiz title id, and every other action opens
 * the record's PDF through RecordAdapter.openSecondPdf.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

public final class RecordClickListener2 implements View.OnClickListener {
    public final int action;
    public final RecordAdapter.RecordRowHolder rowHolder;
    public final AllRecordModel record;

    public RecordClickListener2(RecordAdapter.RecordRowHolder rowHolder, AllRecordModel allRecordModel, int action) {
        this.action = action;
        this.rowHolder = rowHolder;
        this.record = allRecordModel;
    }

    @Override
    public final void onClick(View view) {
        // The adapter is reached through the holder on each click, so the lock state is checked
        // when the row is tapped, not when the listener was built.
        switch (action) {
            case 0:
                if (rowHolder.adapter.isLocked(record)) {
                    Toast.makeText(rowHolder.adapter.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                } else {
                    rowHolder.adapter.actions.startQuiz(record.getQuizTitleId());
                }
                return;
            case 1:
                if (rowHolder.adapter.isLocked(record)) {
                    Toast.makeText(rowHolder.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    RecordAdapter.openSecondPdf(rowHolder.adapter, record);
                }
                return;
            // Any action other than 0 and 1, for example 2 or -1, takes the same path as 1.
            default:
                if (rowHolder.adapter.isLocked(record)) {
                    Toast.makeText(rowHolder.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    RecordAdapter.openSecondPdf(rowHolder.adapter, record);
                }
                return;
        }
    }
}
