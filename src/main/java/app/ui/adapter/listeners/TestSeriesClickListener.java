package app.ui.adapter.listeners;

import android.view.View;

import com.tornevo.core.model.TestSeriesModel;

import app.ui.adapter.TestSeriesAdapter5;

/** Tap on a test series' logo: a series sold with a free-test button opens its free tests, any other opens like its row. */
public final class TestSeriesClickListener implements View.OnClickListener {
    public final TestSeriesAdapter5 adapter;
    public final boolean isPaid;
    public final TestSeriesAdapter5.TestSeriesViewHolder holder;
    public final TestSeriesModel testSeries;

    public TestSeriesClickListener(TestSeriesAdapter5 adapter, boolean isPaid, TestSeriesAdapter5.TestSeriesViewHolder holder, TestSeriesModel testSeries) {
        this.adapter = adapter;
        this.isPaid = isPaid;
        this.holder = holder;
        this.testSeries = testSeries;
    }

    @Override
    public final void onClick(View view) {
        if (this.isPaid && this.adapter.showFreeTestButton) {
            this.holder.binding.freeTestButton.performClick();
            return;
        }
        this.adapter.onItemClicked(this.testSeries);
    }
}
