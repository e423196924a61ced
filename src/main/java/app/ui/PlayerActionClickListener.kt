/*
 * Handles two click actions for a FolderCourseDetailFragment, chosen by the mode passed at
 * construction. Mode 0 toggles the video player between full-screen landscape and an inline
 * portrait size; any other mode handles a buy-now click. The full-screen branch reads and flips
 * the fragment's isVideoPaused field, which becomes true on entering full screen and false on
 * leaving it, and resizes the player view and its container. The buy branch logs an analytics
 * event when the Facebook config strings are present, then either shows a toast or calls the
 * fragment's proceedToPurchase.
 */
package app.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import com.tornevo.core.Appx
import com.tornevo.core.activity.CustomAppCompatActivity
import com.edudrive.exampur.R
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import app.alerts.AppConfig
import analytics.AnalyticsLogger
import androidx.core.content.ContextCompat
import app.util.AppUtils

class PlayerActionClickListener(
    private val fragment: FolderCourseDetailFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Full screen button click
                if (fragment.isVideoPaused) {
                    // A true flag means the player is full screen, so this branch restores the
                    // enter icon, the action bar, the visible system bars and the system-chosen
                    // orientation.
                    fragment.fullScreenButton.setImageDrawable(
                        ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.exo_controls_fullscreen_enter)
                    )
                    if ((fragment.activity as CustomAppCompatActivity?)!!.supportActionBar != null) {
                        (fragment.activity as CustomAppCompatActivity?)!!.supportActionBar!!.show()
                    }
                    fragment.requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                    fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    (fragment.binding.playerView as PlayerView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    // The player's layout params must be RelativeLayout params or this cast
                    // throws.
                    val linearParams = (fragment.binding.playerView as PlayerView).layoutParams as RelativeLayout.LayoutParams
                    linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    // The player view and its container both get the height from
                    // R.dimen.potrairtsize3.
                    linearParams.height = fragment.resources.getDimensionPixelSize(R.dimen.potrairtsize3)
                    (fragment.binding.playerView as PlayerView).layoutParams = linearParams
                    (fragment.binding.playerContainer as RelativeLayout).layoutParams.height = fragment.resources.getDimensionPixelSize(R.dimen.potrairtsize3)
                    (fragment.binding.playerContainer as RelativeLayout).requestLayout()
                    fragment.isVideoPaused = false
                } else {
                    fragment.fullScreenButton.setImageDrawable(
                        ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.exo_icon_fullscreen_exit)
                    )
                    if ((fragment.activity as CustomAppCompatActivity?)!!.supportActionBar != null) {
                        (fragment.activity as CustomAppCompatActivity?)!!.supportActionBar!!.hide()
                    }
                    // Hides the navigation and status bars; with sticky immersive mode they
                    // reappear only briefly after a swipe.
                    fragment.requireActivity().window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    // Sensor landscape lets the device pick either landscape direction.
                    fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    (fragment.binding.playerView as PlayerView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                    val linearParams = (fragment.binding.playerView as PlayerView).layoutParams as RelativeLayout.LayoutParams
                    linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    linearParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    (fragment.binding.playerView as PlayerView).layoutParams = linearParams
                    (fragment.binding.playerContainer as RelativeLayout).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    (fragment.binding.playerContainer as RelativeLayout).requestLayout()
                    // Marks the player as full screen, so the next click takes the restore branch.
                    fragment.isVideoPaused = true
                }
            }
            else -> {
                // Buy now button click
                var analyticsLogger: AnalyticsLogger? = null
                // The logger is built only when all three Facebook resource strings are non-empty;
                // otherwise it stays null and the safe call below skips the event.
                if (!AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_app_id))) {
                    if (!AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.fb_login_protocol_scheme))) {
                        if (!AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_client_token))) {
                            analyticsLogger = AnalyticsLogger(Appx.instance)
                        }
                    }
                }

                val facebookBundle = Bundle()
                // The event bundle is built even when no logger exists.
                facebookBundle.putString("id", fragment.courseModel.id)
                facebookBundle.putString("type", "Course")
                facebookBundle.putString("title", fragment.courseModel.courseName)
                analyticsLogger?.logEvent("BUY_NOW_CLICKED_COURSE", facebookBundle)

                // When the buy button is disabled by config, a toast is shown and the price check
                // and purchase are skipped.
                if (AppConfig.isBuyButtonDisabled()) {
                    Toast.makeText(fragment.fragmentContext, "This option isn't available", Toast.LENGTH_SHORT)
                        .show()
                } else if (fragment.courseModel.price!!.toInt() < 0 && fragment.courseModel.isPaid.toString() == "0") {
                    // A negative price together with an isPaid value of "0" shows the
                    // invalid-price message instead of buying.
                    Toast.makeText(
                        fragment.activity,
                        AppUtils.getAppString(R.string.price_invalid),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Every other case goes on to the fragment's purchase flow.
                    fragment.proceedToPurchase()
                }
            }
        }
    }
}
