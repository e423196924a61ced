/*
 * Handles clicks on a quiz test series item: mode 0 asks the adapter to open the series, and any
 * other mode starts payment for it. The payment path casts the adapter's listener to
 * QuizTestSeriesFragment, so a listener of any other type throws ClassCastException.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.QuizTestSeriesFragment;
import com.tornevo.core.model.QuizTestSeriesDataModel;

public final class QuizSeriesClickListener implements View.OnClickListener {

    public final int mode;
    public final TestSeriesAdapter4 owner;
    public final QuizTestSeriesDataModel model;

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0 -> this.owner.openTestSeries(this.model);
            default -> {
                TestSeriesAdapter4 owner = this.owner;
                QuizTestSeriesDataModel model = this.model;
                ((QuizTestSeriesFragment)owner.listener).startPayment(model);
            }
        }

    }

    public QuizSeriesClickListener(TestSeriesAdapter4 testSeriesAdapter, QuizTestSeriesDataModel model,
                                   int mode) {
        this.mode = mode;
        this.owner = testSeriesAdapter;
        this.model = model;
    }
}
