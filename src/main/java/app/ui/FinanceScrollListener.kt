/*
 * Scrolls the owner fragment's scroll view to x 0 and y equal to the animated Int on every update;
 * both kind branches do the same, so kind changes nothing.
 */
package app.ui

import android.animation.ValueAnimator

import com.tornevo.core.fragment.FinanceMainHomeFragment

class FinanceScrollListener(val owner: FinanceMainHomeFragment, val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val y1 = animation.getAnimatedValue() as Int
                owner.binding.scrollView.scrollTo(0, y1)
            }
            else -> {
                val y = animation.getAnimatedValue() as Int
                owner.binding.scrollView.scrollTo(0, y)
            }
        }
    }
}
