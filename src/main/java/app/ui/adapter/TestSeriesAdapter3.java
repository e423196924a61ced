/*
 * Shows a paged list of TestPdfModel tests in a RecyclerView, where a null entry in items stands
 * for a loading row. Callers reset the list with initialize and append pages with addItems, and
 * each call redraws the whole list. getItemViewType maps entries to type 0 (test) or 1 (loading),
 * and onCreateViewHolder inflates the matching layout. onBindViewHolder fills only test rows and
 * uses the series logo from quizTestSeries as every row's thumbnail.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPdfModel;
import com.edudrive.exampur.R;

import helpers.LayoutInflaterHelper;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class TestSeriesAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Changed only by initialize, which clears it, and addItems, which appends to it; null entries
     * become loading rows.
     */
    public List<TestPdfModel> items;
    public final QuizTestSeriesDataModel quizTestSeries;

    /**
     * Nothing is bound to this row; it appears for null entries.
     */
    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class TestTitleViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView name;
        public final TextView subtitle;
        public final TextView questions;
        public final TextView marks;
        public final TextView minutes;
        public final LinearLayout viewPdf;

        /**
         * The layout's solution view is hidden once per holder, so no bound test row ever shows
         * it.
         */
        public TestTitleViewHolder(View itemView) {
            super(itemView);
            this.thumbnail = (ImageView) itemView.findViewById(com.razorpay.R.id.image);
            this.name = (TextView) itemView.findViewById(R.id.name);
            this.subtitle = (TextView) itemView.findViewById(R.id.subtitle);
            this.questions = (TextView) itemView.findViewById(R.id.questions);
            this.marks = (TextView) itemView.findViewById(R.id.marks);
            this.minutes = (TextView) itemView.findViewById(R.id.minutes);
            this.viewPdf = (LinearLayout) itemView.findViewById(R.id.view_pdf);
            itemView.findViewById(R.id.solution).setVisibility(View.GONE);
        }
    }

    public TestSeriesAdapter3(Context context, QuizTestSeriesDataModel quizTestSeries) {
        this.context = context;
        this.quizTestSeries = quizTestSeries;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading holders are skipped because their entry is null.
        if (holder instanceof TestTitleViewHolder) {
            TestTitleViewHolder titleViewHolder = (TestTitleViewHolder) holder;
            TestPdfModel testReportModel = (TestPdfModel) this.items.get(position);
            titleViewHolder.name.setText(testReportModel.getTitle());
            // The subtitle gets the title but is hidden right away.
            titleViewHolder.subtitle.setText(testReportModel.getTitle());
            titleViewHolder.subtitle.setVisibility(View.GONE);
            // Counts are shown with a suffix, for example 20 gives "20 Questions", 50 gives "50
            // Marks" and 30 gives "30 Minutes".
            titleViewHolder.questions.setText(testReportModel.getQuestions() + " Questions");
            titleViewHolder.marks.setText(testReportModel.getMarks() + " Marks");
            titleViewHolder.minutes.setText(testReportModel.getTime() + " Minutes");
            QuizTestSeriesDataModel quizTestSeriesDataModel = this.quizTestSeries;
            // Without a series model the thumbnail is not loaded.
            if (quizTestSeriesDataModel != null) {
                AppUtils.loadImage(this.context, titleViewHolder.thumbnail, quizTestSeriesDataModel.getLogo());
            }
            titleViewHolder.viewPdf.setOnClickListener(new DetailsClickListener(this, testReportModel, 21));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Type 0 is a test row; any other type gets the loading row.
        if (type == 0) {
            View itemView = LayoutInflaterHelper.inflate(parent, R.layout.element_test_title, parent, false);
            return new TestTitleViewHolder(itemView);
        }
        View itemView2 = LayoutInflaterHelper.inflate(parent, R.layout.item_loading, parent, false);
        return new LoadingViewHolder(itemView2);
    }

    /** Starts the list empty, ready for the first page. */
    public final void initialize() {
        // Clearing also removes any null placeholder, so the list starts with no loading row.
        this.items.clear();
        notifyDataSetChanged();
    }

    public final void addItems(List<TestPdfModel> items) {
        // New entries go after the existing ones, and the whole list is redrawn rather than only
        // the inserted range.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    // A null entry is shown as the loading row
    @Override
    public final int getItemViewType(int position) {
        return this.items.get(position) == null ? 1 : 0;
    }
}
