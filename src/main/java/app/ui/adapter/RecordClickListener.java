/*
 * Handles clicks for PdfRecordAdapter rows (types 0 and 1) and TestSeriesAdapter4 rows (type 2,
 * set by the second constructor). The lock state is captured when the listener is built. Types 0
 * and 1 behave the same: a locked row shows a purchase toast, and an unlocked one opens its PDF.
 * For test series, demo view opens the series even when it is locked, and payment starts only for
 * a locked series outside demo view.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;

import app.ui.QuizTestSeriesFragment;

public final class RecordClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Stored as the base adapter type; onClick casts it to PdfRecordAdapter or TestSeriesAdapter4
     * according to the type.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * Fixed at construction, so a purchase made after binding takes effect only when the row is
     * rebound with a new listener.
     */
    public final boolean locked;
    public final Object item;

    public RecordClickListener(boolean z, PdfRecordAdapter recordListAdapter, AllRecordModel allRecordModel, int i) {
        this.type = i;
        this.locked = z;
        this.adapter = recordListAdapter;
        this.item = allRecordModel;
    }

    /**
     * Always type 2, which onClick handles in its default branch.
     */
    public RecordClickListener(TestSeriesAdapter4 testSeriesAdapter4, boolean z, QuizTestSeriesDataModel quizTestSeriesDataModel) {
        this.type = 2;
        this.adapter = testSeriesAdapter4;
        this.locked = z;
        this.item = quizTestSeriesDataModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                PdfRecordAdapter recordListAdapter = (PdfRecordAdapter) this.adapter;
                AllRecordModel video = (AllRecordModel) this.item;
                if (this.locked) {
                    Toast.makeText(recordListAdapter.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    recordListAdapter.openPdf(video);
                }
                return;
            }
            case 1: {
                PdfRecordAdapter recordListAdapter = (PdfRecordAdapter) this.adapter;
                AllRecordModel video = (AllRecordModel) this.item;
                if (this.locked) {
                    Toast.makeText(recordListAdapter.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    recordListAdapter.openPdf(video);
                }
                return;
            }
            default: {
                TestSeriesAdapter4 testSeriesAdapter4 = (TestSeriesAdapter4) this.adapter;
                QuizTestSeriesDataModel quizTestSeriesDataModel = (QuizTestSeriesDataModel) this.item;
                // The listener is cast to QuizTestSeriesFragment to start payment, so that
                // fragment must be the adapter's listener whenever a locked series is clicked
                // outside demo view.
                if (!testSeriesAdapter4.isViewDemo && this.locked) {
                    ((QuizTestSeriesFragment) testSeriesAdapter4.listener).startPayment(quizTestSeriesDataModel);
                } else {
                    testSeriesAdapter4.openTestSeries(quizTestSeriesDataModel);
                }
                return;
            }
        }
    }
}
