package app.ui;

import android.os.Handler;

import com.tornevo.core.fragment.MarketFragmentFinance;

import kotlin.jvm.internal.Ref;

/** Moves the market screen's ticker on by one item every second, starting over after the last item. */
public final class BottomBarScrollRunnable implements Runnable {
    public final MarketFragmentFinance fragment;
    public final Ref.IntRef position;
    public final Handler handler;

    public BottomBarScrollRunnable(MarketFragmentFinance fragment, Ref.IntRef position, Handler handler) {
        this.fragment = fragment;
        this.position = position;
        this.handler = handler;
    }

    @Override
    public final void run() {
        if (fragment.binding == null) {
            return;
        }
        int count = fragment.getTickerAdapter().getItemCount();
        if (position.element == count) {
            position.element = 0;
        }
        if (position.element < count) {
            fragment.binding.tickerRecycler.smoothScrollToPosition(++position.element);
            if (!fragment.binding.tickerRecycler.canScrollHorizontally(0)) {
                fragment.binding.tickerRecycler.setAdapter(fragment.getTickerAdapter());
            }
            handler.postDelayed(this, 1000L);
        }
    }
}
