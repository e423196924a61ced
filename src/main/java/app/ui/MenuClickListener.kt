/*
 * Handles home screen taps according to the action code fixed at construction, using the fragment
 * it was built with for state and navigation. Action 0 swaps the language setting between two
 * values and restarts the host activity with its own launch intent. Actions 1 and 2 store a course
 * filter preference and open a course list screen with a title. Action 3 forwards the tap to the
 * empty-state view, 4 to 7 open external contact channels, and any other code dials using the view
 * model's social links.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import app.alerts.AppConfig
import app.util.AppUtils
import com.tornevo.core.activity.BottomMyCourseActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.edudrive.exampur.R

// One listener for several home screen click targets, selected by action
internal class MenuClickListener(val fragment: HomeFragment5, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val home = this.fragment
        // Codes outside 0 to 7 all fall through to the dialing branch.
        when (this.action) {
            0 -> {
                val intent: Intent?
                if ("en" == home.settingViewModel.language) {
                    home.settingViewModel.language = "hi"
                } else {
                    if ("hi" == home.settingViewModel.language) {
                        home.settingViewModel.language = "en"
                    }
                }
                // The intent is taken before finishing so the new instance starts with the same
                // extras; a host context that is not an Activity makes the cast throw.
                intent = (home.hostContext as Activity).intent
                home.requireActivity().finish()
                home.requireActivity().startActivity(intent)
            }
            1 -> {
                home.prefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderFilterKey()).apply()
                val intent2 = Intent(home.hostContext, FolderCoursesActivity::class.java)
                // The title reuses the text shown in the count view, with repeated spaces
                // collapsed.
                intent2.putExtra("title", AppUtils.collapseSpaces(home.binding.countText.getText().toString()))
                home.startActivity(intent2)
            }
            2 -> {
                if ("BottomMyCourseActivity".contains("Folder", false)) {
                    home.prefs.edit().putString("NEW_COURSE_FILTER", if (AppConfig.INSTANCE.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfiguration().filterKey.MAIN_TILE_FILTER_KEY)) { AppConfig.INSTANCE.getConfiguration().filterKey.MAIN_TILE_FILTER_KEY } else "").apply()
                }
                val intent3 = Intent(home.requireContext(), BottomMyCourseActivity::class.java)
                intent3.putExtra("title", AppUtils.getAppString(R.string.main_tile_title))
                home.startActivity(intent3)
            }
            3 -> {
                // Runs the empty-state root view's own click listener as if it were tapped;
                // nothing happens if it has none.
                home.binding.emptyStateBinding.root.callOnClick()
            }
            4 -> {
                AppUtils.openUrl(home.requireContext(), "")
            }
            5 -> {
                AppUtils.openTelegram("", home.requireContext())
            }
            6 -> {
                AppUtils.openEmail(home.requireContext())
            }
            7 -> {
                AppUtils.openUrl(home.requireContext(), "")
            }

            else -> {
                AppUtils.dialPhone(home.activity, home.homeViewModel.socialLinks)
            }
        }
    }
}
