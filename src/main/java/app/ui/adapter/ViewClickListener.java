package app.ui.adapter;

import android.view.View;
import android.widget.Toast;

import com.edudrive.exampur.R;
import com.tornevo.core.model.TestTitleModel;

/** Test row actions: 0 attempts the test again, 1 opens its result and solutions. Free-flag "0" tests still need the course bought. */
public final class ViewClickListener implements View.OnClickListener {
    public final TestSeriesAdapter adapter;
    public final TestTitleModel testTitle;
    public final int kind;

    public ViewClickListener(TestSeriesAdapter adapter, TestTitleModel testTitle, int kind) {
        this.adapter = adapter;
        this.testTitle = testTitle;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if ("0".equals(this.testTitle.getFreeFlag()) && (this.adapter.filter == null || "0".equals(this.adapter.filter))) {
            Toast.makeText(this.adapter.context, "You have to purchase the course to view this TestSeries", Toast.LENGTH_SHORT).show();
            return;
        }
        if (this.kind == 0) {
            if (!"1".equals(this.testTitle.getAttemptEnabled())) {
                Toast.makeText(this.adapter.context, this.adapter.context.getResources().getString(R.string.attempt_disabled_error), Toast.LENGTH_SHORT).show();
                return;
            }
            this.adapter.testHelper.setTestId(1);
            this.adapter.testHelper.setTestSelected(this.testTitle, true);
            return;
        }
        if (!"1".equals(this.testTitle.getShowResult())) {
            Toast.makeText(this.adapter.context, this.adapter.context.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
            return;
        }
        this.adapter.testHelper.setTestId(3);
        this.adapter.testHelper.showTestTitle(this.testTitle);
    }
}
