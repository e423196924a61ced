package app.ui;

import android.animation.ValueAnimator;

import com.tornevo.core.fragment.MarketFragmentFinance;

/** Scrolls the markets screen to the value the scroll animation reaches (the top of the section it was started for). */
public final class ScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final MarketFragmentFinance fragment;
    public final int section;

    public ScrollAnimatorListener(MarketFragmentFinance fragment, int section) {
        this.fragment = fragment;
        this.section = section;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int value = ((Integer) animation.getAnimatedValue()).intValue();
        this.fragment.binding.nestedScroll.scrollTo(0, value);
    }
}
