/*
 * Advances the fragment's ticker list by one item on each run and wraps back to the start. It
 * keeps itself going by reposting to the fragment's handler with no delay, for as long as that
 * handler is non-null.
 */
package app.ui;

import com.tornevo.core.fragment.FinanceMainHomeFragment;

public final class BannerAutoScroller implements Runnable {

    public final FinanceMainHomeFragment fragment;

    public BannerAutoScroller(FinanceMainHomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Holds the index last scrolled to. With 3 items the runs scroll to 1, 2 and 3; the next run
     * resets it to 0 and scrolls to 1 again.
     */
    public int position;

    @Override
    public void run() {
        // start over after the last item
        if (position == fragment.getTickerAdapter().getItemCount()) {
            position = 0;
        }
        if (position < fragment.getTickerAdapter().getItemCount()) {
            fragment.binding.tickerRecyclerView.smoothScrollToPosition(++position);
            if (!fragment.binding.tickerRecyclerView.canScrollHorizontally(0)) {
                fragment.binding.tickerRecyclerView.setAdapter(fragment.getTickerAdapter());
            }
            if (null != fragment.handler) {
                fragment.handler.postDelayed(this, 0);
            }
        }
    }
}
