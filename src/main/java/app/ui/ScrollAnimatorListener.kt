/*
 * On each animation frame, scrolls a MarketFragmentFinance's nested scroll view vertically to the
 * animated value; both mode branches make the same call, and the value must be an Int or the cast
 * throws.
 */
package app.ui

import android.animation.ValueAnimator
import com.tornevo.core.fragment.MarketFragmentFinance

class ScrollAnimatorListener(
    private val finance: MarketFragmentFinance,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // Scroll animation
                finance.binding.nestedScroll.scrollTo(0, animation.animatedValue as Int)
            }
            else -> {
                finance.binding.nestedScroll.scrollTo(0, animation.animatedValue as Int)
            }
        }
    }
}
