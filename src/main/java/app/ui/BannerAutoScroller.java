package app.ui;

import com.tornevo.core.fragment.FinanceMainHomeFragment;

public final class BannerAutoScroller implements Runnable {

    public final FinanceMainHomeFragment fragment;

    public BannerAutoScroller(FinanceMainHomeFragment fragment) {
        this.fragment = fragment;
    }

    public int position;

    @Override
    public void run() {
        // start over after the last item
        if (position == fragment.getTickerAdapter().getItemCount()) {
            position = 0;
        }
        if (position < fragment.getTickerAdapter().getItemCount()) {
            fragment.binding.slider.j0(++position);
            if (!fragment.binding.slider.canScrollHorizontally(0)) {
                fragment.binding.slider.setAdapter(fragment.getTickerAdapter());
            }
            if (null != fragment.handler) {
                fragment.handler.postDelayed(this, 0);
            }
        }
    }
}
