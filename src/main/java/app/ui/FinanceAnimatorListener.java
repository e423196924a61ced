package app.ui;

import android.animation.ValueAnimator;

import com.tornevo.core.fragment.FinanceMainHomeFragment;

/** Scrolls the finance home screen to the value the scroll animation reaches (the top of the section it was started for). */
public final class FinanceAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final FinanceMainHomeFragment fragment;
    public final int section;

    public FinanceAnimatorListener(FinanceMainHomeFragment fragment, int section) {
        this.fragment = fragment;
        this.section = section;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int value = ((Integer) animation.getAnimatedValue()).intValue();
        this.fragment.binding.nestedScroll.scrollTo(0, value);
    }
}
