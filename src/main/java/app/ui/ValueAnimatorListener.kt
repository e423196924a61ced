/*
 * Applies animation frames by mode: mode 0 treats the target as a MarketFragmentFinance and
 * scrolls its nested scroll view to the animated Int, and any other mode casts the target to
 * FloatAnimationHelper and reads the value as a Float.
 */
package app.ui

import android.animation.ValueAnimator
import app.anim.FloatAnimationHelper
import com.tornevo.core.fragment.MarketFragmentFinance
import java.util.Objects

class ValueAnimatorListener(
    private val target: Any,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            // A target whose type does not match the mode throws a ClassCastException at the cast.
            0 -> {
                // ScrollView animation
                (target as MarketFragmentFinance).binding.nestedScroll.scrollTo(
                    0,
                    animation.animatedValue as Int
                )
            }
            else -> {
                // The animated value is read but not applied
                val helper = target as FloatAnimationHelper
                Objects.requireNonNull(helper)
                animation.animatedValue as Float
            }
        }
    }
}
