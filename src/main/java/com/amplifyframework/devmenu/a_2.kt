/*
 * Handles taps for many unrelated screens through one listener type: the integer chosen at
 * construction selects a branch in onClick, and that branch casts the stored target to one
 * specific activity or fragment and acts on its views, view models and session. Most branches
 * follow the same pattern. They read form fields or flags on the host, show a Snackbar, Toast or
 * error on the first failed check, and otherwise hand a parameter map or model to a view model
 * call that takes the host as its callback. Sign-up and comment branches disable their submit
 * control or set a flag before sending, which blocks repeat submissions. The host must be the
 * exact type its branch expects, or the cast throws.
 */
package com.amplifyframework.devmenu

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import api.ApiConstants.CLIENT_BASE_URL

import com.tornevo.core.model.AskCourseLiveDoubtModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.FirebaseLiveDoubtModel
import com.tornevo.core.model.NewSignUpPostModel
import com.tornevo.core.model.RecordedCommentModel
import com.edudrive.exampur.R
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.tasks.Tasks
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.FirebaseApp
import com.google.firebase.database.ServerValue
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.gson.Gson

import app.alerts.AppConfig

import app.support.CoreUtils as EditTextUtils

import app.listeners.CourseCheckoutActivity
import app.listeners.InstallmentNumberComparator
import listeners.RemoteConfigFailureListener
import app.listeners.RemoteConfigSuccessListener

import logging.Logger2


import app.util.AppUtils
import app.util.UserSession

import validation.FormValidators

/** Click listener shared by several screens; [kind] selects the action and [target] is the screen it acts on. */
class a_2(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    /** Validates the dropdown sign-up form and, when it passes, submits the profile update. */
    private fun validateAndSubmitSignUp() {
        // The cast assumes this listener was built with kind 23 and a dropdown sign-up activity;
        // any other target throws ClassCastException before any check runs.
        val host = target as com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty
        // Stays false unless every check below passes, so the submit block further down only runs
        // after a full pass with no message shown.
        var isValid = false
        // Offline, no field is checked at all; only the connectivity Snackbar appears.
        if (!AppUtils.isNetworkAvailable(host)) {
            Snackbar.make(
                host.binding.root,
                host.getResources().getString(R.string.no_internet_connection),
                Snackbar.LENGTH_SHORT
            ).show()
        } else {
            // The password is read and trimmed once here and read again when the parameter map is
            // built.
            val password = (host.binding.passwordInput as TextInputEditText).text.toString().trim()
            // Two rules: strong mode needs a non-empty match of the host's passwordPattern;
            // otherwise any non-empty value of at least 6 characters passes, e.g. "abc123" passes
            // and "abc12" fails.
            val isPasswordValid =
                if (host.strongPasswordRequired) {
                    !AppUtils.isNullOrEmpty(password) && host.passwordPattern.matcher(password).matches()
                } else {
                    !AppUtils.isNullOrEmpty(password) && password.length >= 6
                }
            // A bad password only blocks submission while its layout is visible, so a hidden
            // password section lets an empty password through to the request.
            if (!isPasswordValid && (host.binding.passwordLayout as LinearLayout).visibility == View.VISIBLE) {
                // The message matches whichever rule was applied above.
                val message =
                    if (host.strongPasswordRequired) {
                        host.getResources().getString(R.string.password_validation_extra)
                    } else {
                        host.getResources().getString(R.string.password_validation)
                    }
                Toast.makeText(host, message, Toast.LENGTH_SHORT).show()
            } else if (!FormValidators.isNotEmpty(host.binding.nameInput.text.toString().trim())) {
                Snackbar.make(
                    host.binding.root,
                    host.getResources().getString(R.string.enter_your_name),
                    Snackbar.LENGTH_SHORT
                ).show()
            } else if (!FormValidators.isValidPhone(host.binding.phoneInput.text.toString().trim())) {
                Snackbar.make(
                    host.binding.root,
                    host.getResources().getString(R.string.please_enter_your_phone_number_validation),
                    Snackbar.LENGTH_SHORT
                ).show()
            } else if (!FormValidators.isValidEmail(host.binding.emailInput.text.toString().trim()) &&
                (host.binding.emailLayout as LinearLayout).visibility == View.VISIBLE
            ) {
                Snackbar.make(
                    host.binding.root,
                    host.getResources().getString(R.string.please_enter_your_email_id),
                    Snackbar.LENGTH_SHORT
                ).show()
            } else if ((!FormValidators.isNotEmpty(host.selectedProgram) || host.selectedProgram == "Program") &&
                (host.binding.programLayout as LinearLayout).visibility == View.VISIBLE
            ) {
                Snackbar.make(
                    host.binding.root,
                    host.getResources().getString(R.string.enter_program),
                    Snackbar.LENGTH_SHORT
                ).show()
            } else if ((!FormValidators.isNotEmpty(host.selectedCollegeYear) ||
                    host.selectedCollegeYear == "College Year") &&
                (host.binding.collegeYearLayout as LinearLayout).visibility == View.VISIBLE
            ) {
                Snackbar.make(
                    host.binding.root,
                    host.getResources().getString(R.string.enter_college_year),
                    Snackbar.LENGTH_SHORT
                ).show()
            } else if (!FormValidators.isNotEmpty(host.selectedCountry) &&
                (host.binding.countryLayout as LinearLayout).visibility == View.VISIBLE
            ) {
                Snackbar.make(
                    host.binding.root,
                    host.getResources().getString(R.string.enter_country),
                    Snackbar.LENGTH_SHORT
                ).show()
            } else if (!FormValidators.isNotEmpty(host.selectedState) &&
                (host.binding.stateLayout as LinearLayout).visibility == View.VISIBLE
            ) {
                Snackbar.make(
                    host.binding.root,
                    host.getResources().getString(R.string.enter_state),
                    Snackbar.LENGTH_SHORT
                ).show()
            } else if (!FormValidators.isNotEmpty(host.selectedDistrict) &&
                (host.binding.districtLayout as LinearLayout).visibility == View.VISIBLE
            ) {
                Snackbar.make(
                    host.binding.root,
                    host.getResources().getString(R.string.enter_district),
                    Snackbar.LENGTH_SHORT
                ).show()
            } else if (!FormValidators.isNotEmpty(host.selectedCollegeName) &&
                (host.binding.collegeNameLayout as LinearLayout).visibility == View.VISIBLE
            ) {
                Snackbar.make(
                    host.binding.root,
                    host.getResources().getString(R.string.enter_college_name),
                    Snackbar.LENGTH_SHORT
                ).show()
            } else if ((!FormValidators.isNotEmpty(host.selectedBatch) || host.selectedBatch == "Batch") &&
                (host.binding.batchLayout as LinearLayout).visibility == View.VISIBLE
            ) {
                Snackbar.make(
                    host.binding.root,
                    host.getResources().getString(R.string.enter_batch),
                    Snackbar.LENGTH_SHORT
                ).show()
            } else {
                // Reached only when none of the branches above fired.
                isValid = true
            }
        }
        if (isValid) {
            // Connectivity is checked a second time, so a connection lost during validation gives
            // a long Snackbar instead of a request.
            if (AppUtils.isNetworkAvailable(host)) {
                // Showing progress and disabling the button keeps further taps from sending a
                // second update while the first is in flight.
                host.binding.progressBar.setVisibility(View.VISIBLE)
                host.binding.submitButton.setEnabled(false)
                host.binding.submitButton.setClickable(false)
                // Every selected value is sent even when its layout is hidden, so hidden fields
                // carry whatever the host currently holds.
                val params = HashMap<String, String>()
                params.put("userid", host.userSession.getUserId())
                params.put("name", host.binding.nameInput.text.toString().trim())
                params.put("phone", host.binding.phoneInput.text.toString().trim())
                params.put("email", host.binding.emailInput.text.toString().trim())
                params.put("password", (host.binding.passwordInput as TextInputEditText).text.toString().trim())
                params.put("state", host.selectedState)
                params.put("info_1", host.selectedProgram)
                params.put("info_2", host.selectedCollegeYear)
                params.put("info_3", host.selectedCountry)
                params.put("info_4", host.selectedCollegeName)
                params.put("info_5", host.selectedBatch)
                params.put("district", host.selectedDistrict)
                // Marks this profile update as part of sign-up; kind 22 sends the same marker.
                params.put("update_type", "SIGNUP")
                // The host is passed as the callback target, so any result handling, including
                // re-enabling the button, happens outside this listener.
                host.dashboardViewModel.updateProfileThroughOTP(params, host)
            } else {
                Snackbar.make(
                    host.binding.root,
                    host.getResources().getString(R.string.no_internet_connection),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Dispatches on kind fixed at construction; each numbered branch casts target to its own type,
     * and any kind outside 0 to 28, negative values included, falls to the settings branch at the
     * end.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> DevMenuFileIssueFragment.V(target as DevMenuFileIssueFragment, view)
            1 -> DevMenuLogsFragment.V(target as DevMenuLogsFragment, view)
            // Opens the broadcast screen on top of the admin chat screen without finishing it.
            2 -> {
                val host = target as com.tornevo.core.activity.AdminUserChatActivity
                host.startActivity(Intent(host, com.tornevo.core.activity.BroadcastActivity::class.java))
            }
            3 -> {
                val host = target as com.tornevo.core.activity.AllCommentsActivity
                val binding = host.binding
                // The comment text is not trimmed, so a whitespace-only comment passes the
                // non-empty check below.
                val commentText = (binding.bodyView as EditText).getText().toString()
                // A blocked user gets the disabled message before the text or the cooldown is
                // looked at.
                if (host.videoRecordViewModel.isUserBlocked()) {
                    Toast.makeText(
                        host,
                        host.getResources().getString(R.string.comment_disabled),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (commentText.isNotEmpty()) {
                    // canComment acts as a cooldown gate; it is cleared before the delayed action
                    // is posted, so a second tap inside the window reaches the wait message
                    // branch.
                    if (host.canComment) {
                        host.canComment = false
                        // Posts DelayedAction with code 11 on the main thread after
                        // cooldownMillis; this branch never sets canComment back itself.
                        Handler(Looper.getMainLooper())
                            .postDelayed(
                                app.listeners.DelayedAction(host, 11),
                                host.cooldownMillis.toLong()
                            )
                        val uid = host.userSession.getUserId()
                        val userName = host.userSession.getName()
                        // ServerValue.TIMESTAMP is a placeholder map that Firebase replaces with
                        // the server time when it writes the value.
                        val postValues: Map<String, String> = ServerValue.TIMESTAMP
                        val empty = ArrayList<RecordedCommentModel>()
                        val userComment =
                            RecordedCommentModel(
                                uid,
                                userName,
                                commentText,
                                postValues,
                                empty
                            )
                        // A non-null replyMap means a reply thread is open; the whole replies list
                        // is re-sent under the first key of that map, and an empty map would make
                        // first() throw.
                        if (host.replyMap != null) {
                            host.replies.add(userComment)
                            host.firebaseViewModel.sendRecordedCommentReply(
                                host.replies,
                                host.firebaseKey,
                                host.replyMap!!.keys.first() as String
                            )
                        } else {
                            host.firebaseViewModel.sendRecordedComment(userComment, host.firebaseKey)
                        }
                        // The local copy gets the device clock as its posted time, because the
                        // placeholder above is only resolved on the server.
                        userComment.setPostedAt(System.currentTimeMillis())
                        // The new comment is put first under an empty key, so it shows at the top
                        // at once, before any server echo arrives.
                        val map: ArrayMap<String, RecordedCommentModel> = ArrayMap()
                        map.put("", userComment)
                        host.commentsList.add(0, map)
                        host.commentsAdapter.setComments(host.commentsList)
                        (host.binding.bodyView as EditText).setText("")
                    } else {
                        // The wait message is formatted with whole seconds; e.g. cooldownMillis
                        // 30000 gives 30, and 2500 gives 2 by integer division.
                        val msg = host.getResources().getString(R.string.wait_30secs)
                        Toast.makeText(
                            host,
                            String.format(msg, host.cooldownMillis / 1000),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        host,
                        host.getResources().getString(R.string.enter_comment_first),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Reuses the back button's own click handling instead of repeating its logic.
            4 -> {
                val host = target as com.tornevo.core.activity.CategorizedFolderLevelCoursesActivity
                val binding = host.binding
                binding.backButton.callOnClick()
            }
            5 -> {
                val host = target as com.tornevo.core.activity.ChangePasswordActivity
                host.onBackPressed()
            }
            6 -> {
                // Opens search from the course screen tagged as Dashboard; kind 12 does the same
                // from another course screen.
                val host = target as com.tornevo.core.activity.CourseActivity
                val intent = Intent(host, com.tornevo.core.activity.SearchActivity::class.java)
                intent.putExtra("ScreenName", "Dashboard")
                host.startActivity(intent)
            }
            7 -> {
                val host = target as com.tornevo.core.activity.CourseInstallmentActivity
                // An empty selection stops the purchase at once, before anything is sorted or
                // checked.
                if (AppUtils.isListEmpty(host.selectedInstallments)) {
                    Toast.makeText(host, "Select at least one installment to buy", Toast.LENGTH_SHORT).show()
                } else {
                    // Sorting by installment number lets the run check below compare neighbours;
                    // without it a valid pick such as [4, 3] would be rejected.
                    if (host.selectedInstallments.size > 1) {
                        host.selectedInstallments.sortWith(InstallmentNumberComparator())
                    }
                    var isValidInstallments: Boolean
                    // With an offset, the first pick must be the next unpaid one; e.g. offset 2
                    // requires installment 3 first. With no offset it must be installment 1.
                    if (host.installmentOffset != 0) {
                        isValidInstallments = host.installmentOffset + 1 ==
                            host.selectedInstallments
                                .first()
                                .insNo
                    } else {
                        isValidInstallments = host.selectedInstallments
                            .first()
                            .insNo == 1
                    }
                    if (isValidInstallments) {
                        // Each pick must be exactly one more than the one before: [3, 4, 5] passes
                        // and [3, 5] fails. The bound check skips the last element, which has no
                        // neighbour.
                        for ((i, model) in host.selectedInstallments.withIndex()) {
                            val next: Int = i + 1
                            if (next <= host.selectedInstallments.size - 1) {
                                isValidInstallments = isValidInstallments &&
                                    model.insNo + 1 ==
                                        host.selectedInstallments[next].insNo
                            }
                        }
                    }
                    if (isValidInstallments) {
                        // Remote flags choose the purchase path: disabled shows a message, broker
                        // mode opens a dialog for the course model, and otherwise checkout
                        // continues directly.
                        if (AppConfig.isBuyButtonDisabled()) {
                            Toast.makeText(host, "This option isn't available", Toast.LENGTH_SHORT).show()
                        } else if (AppConfig.isBuyUsingBrokerId()) {
                            val ref = host.courseModel
                            host.showBrokerDialog(ref)
                        } else {
                            host.proceedWithoutBroker()
                        }
                    } else {
                        Toast.makeText(
                            host,
                            "Invalid installments are selected. Select consecutive installments and then proceed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            8 -> {
                val host = target as com.tornevo.core.activity.CourseLiveDoubtsActivity
                // Title, body and tag are all required; if any is missing nothing is sent and only
                // a Toast is shown.
                if (!AppUtils.isNullOrEmpty(host.doubtTitle) &&
                    !AppUtils.isNullOrEmpty(host.doubtBody) &&
                    !AppUtils.isNullOrEmpty(host.doubtTag)
                ) {
                    // The Firebase model is built in both paths but is only written in the else
                    // branch below.
                    val obj =
                        FirebaseLiveDoubtModel(
                            host.doubtTitle,
                            host.doubtBody,
                            host.doubtTag,
                            host.userSession.getUserId(),
                            host.userSession.getName(),
                            "",
                            1L
                        )
                    // With postToServer set, the doubt goes straight to the server and Firebase is
                    // skipped.
                    if (host.postToServer) {
                        val askModel =
                            AskCourseLiveDoubtModel(
                                host.imageBase64,
                                host.doubtTitle,
                                host.doubtBody,
                                host.doubtTag,
                                host.userSession.getUserId(),
                                CLIENT_BASE_URL,
                                "Learnwell",
                                host.userSession.getName()
                            )
                        host.viewModel.postLiveDoubt(host, askModel)
                    } else {
                        // The returned node is stored on the host before the null check, so a
                        // failed write leaves the host holding null.
                        val firebaseNode = host.firebaseViewModel.setLiveDoubts(obj)
                        host.firebaseNode = firebaseNode
                        // The server post only happens after Firebase returns a node; a null node
                        // sends nothing and shows no message.
                        if (firebaseNode != null) {
                            Logger2.log("Firebase Node - %s", firebaseNode)
                            val askModel =
                                AskCourseLiveDoubtModel(
                                    host.imageBase64,
                                    host.doubtTitle,
                                    host.doubtBody,
                                    host.doubtTag,
                                    host.userSession.getUserId(),
                                    CLIENT_BASE_URL,
                                    "Learnwell",
                                    host.userSession.getName()
                                )
                            host.viewModel.postLiveDoubt(host, askModel)
                        }
                    }
                } else {
                    Toast.makeText(host, "Incomplete Data", Toast.LENGTH_SHORT).show()
                }
            }
            9 -> {
                val host = target as CourseCheckoutActivity
                // A missing preference gives a null string, and Gson returns null for it, so the
                // null check below also covers nothing having been saved.
                val discountRequestModel =
                    Gson()
                        .fromJson(
                            host.appPreferences.getString("DISCOUNT_REQUEST_MODEL", null),
                            DiscountRequestModel::class.java
                        )
                if (discountRequestModel != null) {
                    // Only the item id and type from the saved discount request are used to open
                    // the course.
                    host.openCourse(
                        null,
                        discountRequestModel.getItemId(),
                        discountRequestModel.getItemType()
                    )
                }
            }
            10 -> {
                val host = target as com.tornevo.core.activity.CustomExoPlayerActivity
                // isFullScreen records the current mode; each branch undoes the other and flips
                // the flag at the end, so the next tap reverses it.
                if (host.isFullScreen) {
                    // Orientation 1 is the platform's portrait constant; 6, used in the other
                    // branch, is sensor landscape.
                    host.setRequestedOrientation(1)
                    host.fullScreenBtn
                        .setImageDrawable(
                            ContextCompat.getDrawable(host, R.drawable.exo_controls_fullscreen_enter)
                        )
                    // Zero clears all system UI flags, which brings the status bar back.
                    host.getWindow()
                        .getDecorView()
                        .setSystemUiVisibility(0)
                    if (host.supportActionBar != null) {
                        host.supportActionBar!!.show()
                    }
                    (host.binding.pickerView as PlayerView).setResizeMode(0)
                    val layoutParams =
                        (host.binding.listView as LinearLayout).getLayoutParams()
                    // -1 is MATCH_PARENT for width; the height returns to the fixed portrait
                    // dimension.
                    layoutParams.width = -1
                    layoutParams.height = host.getResources().getDimensionPixelSize(R.dimen.potrairtsize2)
                    (host.binding.listView as LinearLayout).setLayoutParams(layoutParams)
                    host.isFullScreen = false
                } else {
                    host.setRequestedOrientation(6)
                    host.getWindow()
                        .getDecorView()
                        .setSystemUiVisibility(4)
                    host.fullScreenBtn
                        .setImageDrawable(
                            ContextCompat.getDrawable(host, R.drawable.exo_icon_fullscreen_exit)
                        )
                    if (host.supportActionBar != null) {
                        host.supportActionBar!!.hide()
                    }
                    // Phones take their resize mode from AppUtils.getGridSpan(), while tablets use
                    // a fixed mode.
                    if (!AppUtils.isTablet(host)) {
                        (host.binding.pickerView as PlayerView).setResizeMode(AppUtils.getGridSpan())
                    } else {
                        (host.binding.pickerView as PlayerView).setResizeMode(1)
                    }
                    val layoutParams =
                        (host.binding.listView as LinearLayout).getLayoutParams()
                    layoutParams.width = -1
                    // Both sides set to MATCH_PARENT let the container fill the landscape screen.
                    layoutParams.height = -1
                    (host.binding.listView as LinearLayout).setLayoutParams(layoutParams)
                    host.isFullScreen = true
                }
            }
            11 -> {
                val host = target as com.tornevo.core.activity.EligibilityCalculatorActivity
                // Only an empty date of birth is rejected; its format is not checked here.
                if (host.dobText.text.toString().equals("")) {
                    Toast.makeText(host, "Please select dob", Toast.LENGTH_SHORT).show()
                } else {
                    host.eligibilityModel.setDob(host.dobText.text.toString())
                    // The keyboard is hidden using the tapped view's window token, so a null view
                    // skips this step but still shows the result.
                    if (view != null) {
                        (host.getSystemService("input_method") as InputMethodManager)
                            .hideSoftInputFromWindow(view.windowToken, 0)
                    }
                    // The input, date and button sections are hidden and the result section is
                    // shown, turning the screen into its result state.
                    host.inputLayout.visibility = View.GONE
                    host.dobLayout.visibility = View.GONE
                    host.calculateButton.visibility = View.GONE
                    host.resultLayout.visibility = View.VISIBLE
                }
            }
            12 -> {
                val host = target as com.tornevo.core.activity.ExampurStyleCourseActivity
                val intent = Intent(host, com.tornevo.core.activity.SearchActivity::class.java)
                intent.putExtra("ScreenName", "Dashboard")
                host.startActivity(intent)
            }
            13 -> {
                val host = target as com.tornevo.core.activity.FolderCoursesActivity
                val intent = Intent(host, com.tornevo.core.activity.SearchActivity::class.java)
                // Same search launch as kind 13's siblings, with an extra flag limiting results to
                // folders.
                intent.putExtra("showOnlyFolder", true)
                intent.putExtra("ScreenName", "Dashboard")
                host.startActivity(intent)
            }
            14 -> {
                val host = target as com.tornevo.core.activity.FolderCoursesContentsActivity
                (host.binding.titleView as EditText).getText().clear()
                host.folderCourseViewModel
                    .getFolderCoursesContentsV2(
                        host,
                        0,
                        host.courseId,
                        host.folderId,
                        null
                    )
            }
            15 -> {
                val host = target as com.tornevo.core.activity.FolderLevelCoursesActivity
                (host.binding.priceLayout as RelativeLayout).callOnClick()
            }
            // Only shows the progress view; nothing is loaded from this branch.
            16 -> (target as com.tornevo.core.activity.GoogleDriveCourseActivity).progressView.visibility =
                View.VISIBLE
            17 -> {
                val host = target as com.tornevo.core.activity.InstantDoubtsAnswerActivity
                // Works like kind 10, but resizes the player view itself and requires its layout
                // params to be LinearLayout params, or the cast throws.
                if (host.isFullScreen) {
                    host.fullScreenButton
                        .setImageDrawable(
                            ContextCompat.getDrawable(host, R.drawable.exo_controls_fullscreen_enter)
                        )
                    host.getWindow()
                        .getDecorView()
                        .setSystemUiVisibility(0)
                    if (host.supportActionBar != null) {
                        host.supportActionBar!!.show()
                    }
                    host.setRequestedOrientation(1)
                    (host.binding.actionView as PlayerView).setResizeMode(0)
                    val layoutParams =
                        (host.binding.actionView as PlayerView).getLayoutParams()
                            as LinearLayout.LayoutParams
                    layoutParams.width = -1
                    layoutParams.height = host.getResources().getDimensionPixelSize(R.dimen.potrairtsize2)
                    (host.binding.actionView as PlayerView).setLayoutParams(layoutParams)
                    host.isFullScreen = false
                } else {
                    host.fullScreenButton
                        .setImageDrawable(
                            ContextCompat.getDrawable(host, R.drawable.exo_icon_fullscreen_exit)
                        )
                    // In landscape, 4102 combines the platform's fullscreen, hide-navigation and
                    // immersive-sticky flags, so the navigation bar is hidden as well as the
                    // status bar.
                    host.getWindow()
                        .getDecorView()
                        .setSystemUiVisibility(4102)
                    if (host.supportActionBar != null) {
                        host.supportActionBar!!.hide()
                    }
                    host.setRequestedOrientation(6)
                    (host.binding.actionView as PlayerView).setResizeMode(AppUtils.getGridSpan())
                    val layoutParams =
                        (host.binding.actionView as PlayerView).getLayoutParams()
                            as LinearLayout.LayoutParams
                    layoutParams.width = -1
                    layoutParams.height = -1
                    (host.binding.actionView as PlayerView).setLayoutParams(layoutParams)
                    host.isFullScreen = true
                }
            }
            18 -> {
                val host = target as com.tornevo.core.activity.InstructorSearchActivity
                host.searchInstructors()
            }
            19 -> {
                val host = target as com.tornevo.core.activity.LiveInteractiveActivity
                host.onBackPressed()
            }
            20 -> {
                val host = target as com.tornevo.core.activity.LoginOptionActivity
                // Progress is shown before the OTP request, and the host receives the result as
                // the callback.
                host.showProgress()
                host.dashboardViewModel.getOTP(host.emailOrPhone, host)
            }
            21 -> {
                val host = target as com.tornevo.core.activity.MyCourseActivity
                val fragment = host.purchasedFragment
                if (!AppUtils.isNullOrEmpty("") && fragment.tabTitles.contains("")) {
                    (fragment.binding.viewPager as ViewPager).setCurrentItem(
                        fragment.tabTitles.indexOf("")
                    )
                }
            }
            22 -> {
                val host = target as com.tornevo.core.activity.NewOTPSignUpActivity
                // The order is connectivity, then name, then district if the screen has one, then
                // state, with only the first failure shown.
                if (AppUtils.isNetworkAvailable(host)) {
                    val editEdtnamtaxt = (host.binding.valueText as EditText).getText().toString().trim()
                    if (!AppUtils.isNullOrEmpty(editEdtnamtaxt)) {
                        val editEdtbatchtxt = (host.binding.hintText as EditText).getText().toString().trim()
                        val edtcollegetxt = (host.binding.footnoteText as EditText).getText().toString().trim()
                        if (host.hasDistrict) {
                            val edtdistricttxt =
                                (host.binding.primaryButton as EditText).getText().toString().trim()

                            // The early return leaves the button enabled and no progress shown, so
                            // the user can fix the district and tap again.
                            if (AppUtils.isNullOrEmpty(edtdistricttxt)) {
                                Snackbar.make(
                                    host.binding.root,
                                    host.getResources().getString(R.string.enter_district),
                                    Snackbar.LENGTH_LONG
                                )
                                    .show()
                                return
                            }
                        }
                        // Spinner position 0 counts as no state chosen, and is only rejected when
                        // a state is required.
                        if ((host.binding.badgeImage as Spinner).getSelectedItemPosition() == 0 && host.stateRequired) {
                            Snackbar.make(
                                    host.binding.root,
                                    host.getResources().getString(R.string.please_select_state),
                                    Snackbar.LENGTH_LONG
                                )
                                .show()
                        } else {
                            // Progress is shown and the button disabled before sending, so repeat
                            // taps do nothing while the request runs.
                            host.binding.subCaptionText.setVisibility(View.VISIBLE)
                            host.binding.actionButton.setEnabled(false)
                            host.binding.actionButton.setClickable(false)
                            val params = HashMap<String, String>()
                            val userId = host.userSession.getUserId()
                            params.put("userid", userId)
                            params.put(
                                "name",
                                (host.binding.valueText as EditText).getText().toString().trim()
                            )
                            params.put(
                                "phone",
                                (host.binding.scrollView as EditText).getText().toString().trim()
                            )
                            // Email is left out of the map when blank, while every other key is
                            // always present.
                            if (!AppUtils.isNullOrEmpty((host.binding.secondaryButton as EditText).getText().toString().trim())) {
                                params.put(
                                    "email",
                                    (host.binding.secondaryButton as EditText).getText().toString().trim()
                                )
                            }
                            params.put(
                                "password",
                                (host.binding.captionText as TextInputEditText).getText().toString().trim()
                            )
                            // When no state is required an empty string is sent instead of the
                            // spinner's item.
                            params.put(
                                "state",
                                if (host.stateRequired) (host.binding.badgeImage as Spinner).getSelectedItem().toString() else ""
                            )
                            params.put(
                                "info_1",
                                (host.binding.hintText as EditText).getText().toString().trim()
                            )
                            params.put(
                                "info_2",
                                (host.binding.footnoteText as EditText).getText().toString().trim()
                            )
                            // The district key is only added on screens that collect one, which
                            // matches the earlier check.
                            if (host.hasDistrict) {
                                val districtname =
                                    (host.binding.primaryButton as EditText).getText().toString().trim()
                                params.put("district", districtname)
                            }
                            params.put("update_type", "SIGNUP")
                            host.dashboardViewModel.updateProfileThroughOTP(params, host)
                        }
                    } else {
                        Snackbar.make(
                                host.binding.root,
                                host.getResources().getString(R.string.enter_your_name),
                                Snackbar.LENGTH_LONG
                            )
                            .show()
                    }
                } else {
                    Snackbar.make(
                            host.binding.root,
                            host.getResources().getString(R.string.no_internet_connection),
                            Snackbar.LENGTH_LONG
                        )
                        .show()
                }
            }
            23 -> validateAndSubmitSignUp()
            24 -> {
                val host = target as com.tornevo.core.activity.NewSignUpActivity
                val binding = host.binding
                // An unchecked terms box stops sign-up before any field is read.
                if (!(binding.facebookIcon as CheckBox).isChecked()) {
                    host.showError("Agree the Terms and Conditions to proceed.")
                } else {
                    val bio = EditTextUtils.getTrimmedText(binding.socialLayout as EditText)
                    val sports = EditTextUtils.getTrimmedText(binding.socialsRecycler as EditText)
                    val phone = EditTextUtils.getTrimmedText(binding.telegramIcon as EditText)
                    val email = EditTextUtils.getTrimmedText(binding.emailIcon as EditText)
                    val password = (binding.webIcon as TextInputEditText).getText().toString().trim()
                    val reference = (binding.twitterIcon as Spinner).getSelectedItem().toString()
                    val dob = EditTextUtils.getTrimmedText(binding.linkedinIcon as EditText)
                    val weight = EditTextUtils.getTrimmedText(binding.telephoneIcon as EditText)
                    val height = EditTextUtils.getTrimmedText(binding.socialContainer as EditText)
                    // Each check reports its own message through showError, and only the first
                    // failure is shown.
                    if (!FormValidators.isNotEmpty(bio)) {
                        host.showError("First Name is required")
                    } else if (!FormValidators.isNotEmpty(sports)) {
                        host.showError("Last Name is required")
                    } else if (!FormValidators.isValidPhone(phone)) {
                        host.showError("Invalid Phone Number")
                    } else if (!FormValidators.isValidEmail(email)) {
                        host.showError("Invalid Email")
                    } else if (!FormValidators.isValidField(password)) {
                        host.showError("Invalid Password")
                    } else if (!FormValidators.isValidField(reference)) {
                        host.showError("Gender is required")
                    } else if (!FormValidators.isValidField(dob)) {
                        host.showError("Date of birth is required")
                    } else if (!FormValidators.isValidField(weight)) {
                        host.showError("Weight is required")
                    } else if (!FormValidators.isValidField(height)) {
                        host.showError("Height is required")
                    } else {
                        // The two name parts are joined with one space, e.g. "Ana" and "Ruiz" give
                        // "Ana Ruiz". Three fields are sent empty, and the model is stored on host
                        // before the request.
                        host.postModel =
                            NewSignUpPostModel(
                                email,
                                password,
                                phone,
                                bio + " " + sports,
                                "",
                                "",
                                "",
                                reference,
                                height,
                                weight,
                                dob
                            )
                        // Progress is shown and the submit control disabled before the request,
                        // which blocks a second sign-up tap.
                        binding.whatsappIcon.setVisibility(View.VISIBLE)
                        binding.youtubeIcon.setEnabled(false)
                        binding.youtubeIcon.setClickable(false)
                        host.viewModel.signUpWithExtraFields(host, host, host.postModel)
                    }
                }
            }
            25 -> {
                val host = target as com.tornevo.core.activity.OTPSignUpActivity
                host.onBackPressed()
            }
            26 -> {
                val host = target as com.tornevo.core.activity.OnBoardingActivity
                // Finishing after the start takes onboarding off the back stack, so Back does not
                // return to it.
                host.startActivity(Intent(host, com.tornevo.core.activity.OpeningActivity::class.java))
                host.finish()
            }
            27 -> {
                val host = target as com.tornevo.core.activity.PreferenceCategoryActivity
                // An empty selection gets a message and nothing is posted.
                if (AppUtils.isListEmpty(host.selectedCategories)) {
                    Toast.makeText(
                        host,
                        host.getResources().getString(R.string.no_category_selected),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The log shows the JSON with its brackets stripped, while the request body
                    // gets the full JSON array.
                    Logger2.log(
                        "Final IDs - %s",
                        AppUtils.stripBrackets(Gson().toJson(host.selectedCategories))
                    )
                    // Sends the new selection as JSON along with the session's current category
                    // IDs, brackets stripped.
                    host.viewModel
                        .postUserCategory(
                            host,
                            Gson().toJson(host.selectedCategories),
                            AppUtils.stripBrackets(UserSession.getInstance().getCategoryIds())
                        )
                }
            }
            28 -> {
                val host = target as com.tornevo.core.activity.SearchActivity
                host.finish()
            }
            else -> {
                // The default branch assumes the settings screen; any unexpected kind ends up here
                // and fails the cast if target is of another type.
                val host = target as com.tornevo.core.activity.SettingActivity
                // Once screenshots are enabled, every later tap only shows a Toast.
                if (host.appPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
                    Toast.makeText(host, "Screenshot Already Enabled", Toast.LENGTH_SHORT).show()
                } else if (host.tapCount == 7) {
                    // Gets the default remote config instance by name from the Firebase app's
                    // registered component.
                    val customConfig = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).get("firebase")
                    // Settings are built with 3600 seconds and applied on the config's own
                    // executor before the success and failure listeners are attached.
                    val builder = FirebaseRemoteConfigSettings.Builder()
                    builder.b(3600L)
                    val settings = FirebaseRemoteConfigSettings(builder)
                    Tasks.call(customConfig.b, app.listeners.RemoteConfigSettingsTask(customConfig, settings, 1))
                    customConfig.b()
                        .addOnSuccessListener(RemoteConfigSuccessListener(host, customConfig, 0))
                        .addOnFailureListener(RemoteConfigFailureListener(host, 0))
                    // The counter goes back to 1, not 0, so another run of taps is needed to
                    // trigger it again.
                    host.tapCount = 1
                } else if (host.tapCount < 7) {
                    host.tapCount = host.tapCount + 1
                }
            }
        }
    }
}
