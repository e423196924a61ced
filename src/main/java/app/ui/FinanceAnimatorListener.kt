/*
 * Forwards ValueAnimator updates by kind: kind 0 scrolls the home fragment's scroll view
 * vertically to the animated Int, and any other kind casts the target to FloatAnimationHelper and
 * reads the value as a Float.
 */
package app.ui

import android.animation.ValueAnimator

import app.anim.FloatAnimationHelper
import com.tornevo.core.fragment.FinanceMainHomeFragment

import java.util.Objects

class FinanceAnimatorListener(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val y1 = animation.getAnimatedValue() as Int
                (target as FinanceMainHomeFragment).binding.scrollView.scrollTo(0, y1.toInt())
            }
            else -> {
                val helper = target as FloatAnimationHelper
                Objects.requireNonNull(helper)
                val rotation = animation.getAnimatedValue() as Float
            }
        }
    }
}
