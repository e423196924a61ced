/*
 * Routes one shared click handler to one of many screen actions, picked by the integer code given
 * at construction. Each branch casts the untyped target to the class that branch expects, so the
 * code and the target must be paired correctly when the listener is built. A mismatch throws
 * ClassCastException only when the view is clicked. The branches forward clicks, toggle the app
 * language and restart the activity, build share text, start purchase or payment sheets, and
 * validate form input before submitting. The listener keeps no state of its own beyond its two
 * constructor values, and each click reads and writes fields on the target.
 */
package app.ui.adapter

import analytics.AnalyticsLogger
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.alerts.AppConfig
import app.alerts.PaymentSheetHelper
import app.binding.PaymentsDialogBinding
import app.ui.BookOrderDetailFragment
import app.ui.CheckoutFragment
import app.ui.DispatchRunnable2
import app.ui.FolderCoursesFragment
import app.ui.HomeFragment2
import app.ui.HomeFragment4
import app.ui.HomeFragment6
import app.ui.HomeFragment7
import app.ui.MyCourseFragment
import app.ui.OfflineTestFormFragment
import app.ui.PasswordChangeFragment
import app.ui.ProfileFragment
import app.ui.QuizTestTitleFragment
import app.ui.ResultFragment
import app.ui.StoreCheckoutFragment
import app.ui.SubjectiveUploadFragment
import app.ui.TestPdfFragment
import app.ui.TestResultFragment
import app.ui.TestSeriesTitleFragment
import app.ui.TestSubjectiveFragment
import app.ui.TestTermsFragment
import app.util.AppUtils
import chat.ChatFragment
import com.tornevo.core.Appx
import com.tornevo.core.activity.OfflineTestFormActivity
import com.tornevo.core.activity.SearchActivity
import com.tornevo.core.activity.SearchSharesActivity
import com.tornevo.core.fragment.MarketFragmentFinance
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.utils.AdminChatOutgoingMessageViewHolder
import com.tornevo.core.utils.BroadcastCustomIncomingMessageViewHolder
import com.tornevo.core.youtube.YTubePlayerView
import com.edudrive.exampur.R
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import app.binding.BindingContext
import helpers.LayoutInflaterHelper
import java.util.Calendar
import java.util.Objects
import java.util.TimeZone
import views.ViewInflater

/**
 * Shared click listener; [type] selects which screen's action runs on [target].
 */
class ClickDispatcher(val target: Any, val type: Int) : View.OnClickListener {
    /**
     * The clicked view is never read; every branch acts only on the stored target, so the same
     * listener behaves the same whichever view it is attached to.
     */
    override fun onClick(
        v: View?,
    ) {
        // Any code not listed here, including negative numbers and values above 28, falls to the
        // final branch, which expects a chat fragment.
        when (this.type) {
            // Forwards the click to the binding's action view, so tapping this view runs whatever
            // listener that action view already has.
            0 -> (target as BindingContext).getActionView().callOnClick()

            // Forwards the click to the holder's action button, so this view reuses the button's
            // handler.
            1 -> (target as TestSeriesAdapter5.TestSeriesViewHolder).binding.actionButton.callOnClick()

            // Closes the adapter's dialog; nothing else changes.
            2 -> (target as LiveVideoAdapter).dialog.dismiss()

            // Reaches the enclosing adapter's activity through the holder and only shows a short
            // toast; it does not open the video.
            3 -> (target as LiveVideoAdapter.UpcomingViewHolder).let {
                val mActivity = it.outer.activity
                Toast.makeText(mActivity, mActivity.resources.getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show()
            }

            // A pincode is accepted only when its trimmed text has exactly six characters. For
            // example, " 123456 " trims to six and is sent, while "12345" shows the snackbar
            // instead.
            4 -> (target as BookOrderDetailFragment).let {
                if (it.binding.pincodeInput.text.toString().trim().length == 6) {
                    // Sends the trimmed value, not the raw input, and passes the fragment itself
                    // as the callback that receives the verification result.
                    it.storeViewModel.verifyPincode(it.binding.pincodeInput.text.toString().trim(), it)
                } else {
                    Snackbar.make(
                        it.binding.root,
                        "Enter Valid Pincode",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }

            // Rebuilds the saved discount request from JSON in preferences before reopening the
            // item it refers to.
            5 -> Objects.requireNonNull(target as CheckoutFragment).let {
                val gson = Gson()
                // When the key is absent, the default null is passed in and Gson returns null, so
                // the lookup below is skipped and the click does nothing.
                val requestModel: DiscountRequestModel? = gson.fromJson(
                    it.appPrefs.getString("DISCOUNT_REQUEST_MODEL", null),
                    DiscountRequestModel::class.java
                )
                if (requestModel != null) {
                    // Only the item id and type from the stored request are used; the first
                    // argument is always null here.
                    it.openCourse(null, requestModel.itemId, requestModel.itemType)
                }
            }

            // Looks up the NavController that owns this view and follows a fixed action. This
            // throws if the view is not inside a navigation host.
            6 -> (target as View).let { androidx.navigation.Navigation.findNavController(it).navigate(R.id.action_list_fragment_to_content_fragment) }

            // Swaps the language between "en" and "hi"; any other stored value is left as it is,
            // but the activity still restarts.
            7 -> (target as HomeFragment2).let {
                if ("en".equals(it.settingViewModel.language)) {
                    it.settingViewModel.language = "hi"
                } else if ("hi".equals(it.settingViewModel.language)) {
                    it.settingViewModel.language = "en"
                }
                // Captures the activity's current intent before finishing, so the same screen is
                // relaunched with the new language setting.
                val intent = (it.activityContext as Activity).intent
                // Uses the `!!` operator, so this throws if the fragment is no longer attached to
                // an activity when clicked.
                it.activity!!.finish()
                it.activity!!.startActivity(intent)
            }

            // Opens the search screen limited to folders, tagging the request with a fixed screen
            // name.
            8 -> (target as FolderCoursesFragment).let {
                val mContext = it.requireContext()
                val Intent = Intent(mContext, SearchActivity::class.java)
                Intent.putExtra("showOnlyFolder", true)
                Intent.putExtra("ScreenName", "Dashboard")
                it.startActivity(Intent)
            }

            // Same language swap and restart as the earlier language branch. Here the intent comes
            // from this fragment's own context field, and the activity is finished through
            // requireActivity before being started again.
            9 -> (target as HomeFragment7).let {
                if ("en".equals(it.settingViewModel.language)) {
                    it.settingViewModel.language = "hi"
                } else if ("hi".equals(it.settingViewModel.language)) {
                    it.settingViewModel.language = "en"
                }
                val intent = (it.context7 as Activity).intent
                it.requireActivity().finish()
                it.activity!!.startActivity(intent)
            }

            // Opens the share search screen from the fragment's activity; no extras are passed.
            10 -> (target as MarketFragmentFinance).let {
                val Intent = Intent(
                    it.activity,
                    SearchSharesActivity::class.java
                )
                it.startActivity(Intent)
            }

            11 -> (target as MyCourseFragment).let {
                Objects.requireNonNull(it)
                throw NullPointerException()
            }

            // Same language swap and restart, using requireActivity for both steps, so a detached
            // fragment throws IllegalStateException rather than a null error.
            12 -> (target as HomeFragment4).let {
                if ("en" == it.settingViewModel.language) {
                    it.settingViewModel.language = "hi"
                } else if ("hi" == it.settingViewModel.language) {
                    it.settingViewModel.language = "en"
                }
                val intent = (it.activityContext as Activity).intent
                it.requireActivity().finish()
                it.requireActivity().startActivity(intent)
            }

            // Builds share text in the form: intro, the quoted title, a "from" phrase, then a
            // newline and a download line.
            13 -> (target as TestPdfFragment).let {
                val id = it.testSeriesModel.title
                val shareBody = it.resources.getString(
                    R.string.test_series_get
                ) + " \"" + id + "\" " + (if (id.contains("PREVIOUS", false)) it.resources.getString(
                    R.string.prev_paper_from,
                    "Brightpath"
                ) else it.resources.getString(
                    R.string.test_series_from,
                    "Brightpath"
                )) + '\n' + it.requireActivity().resources.getString(R.string.download_the)
                // Passes the fragment's activity and the composed text to the shared share helper.
                AppUtils.shareImage(it.activity, shareBody)
            }

            // Builds the same share text as the PDF test screen, from this fragment's test series
            // title.
            14 -> (target as TestSubjectiveFragment).let {
                val id = it.testSeriesModel.title
                val shareBody =
                    it.resources.getString(R.string.test_series_get) + " \"" + id + "\" " + (if (id.contains(
                            "PREVIOUS",
                            false
                        )
                    ) it.resources.getString(
                        R.string.prev_paper_from,
                        "Brightpath"
                    ) else it.resources.getString(
                        R.string.test_series_from,
                        "Brightpath"
                    )) + '\n' + it.requireActivity().resources.getString(R.string.download_the)
                AppUtils.shareImage(it.activity, shareBody)
            }

            // Buy-now handler. Purchases can be switched off globally, and when they are, only a
            // toast appears.
            15 -> (target as TestSeriesTitleFragment).let {
                if (AppConfig.isBuyButtonDisabled()) {
                    Toast.makeText(it.activityContext, "This option isn't available", Toast.LENGTH_SHORT).show()
                } else {
                    // The analytics logger is created only when all three app resource strings are
                    // non-empty. If any is missing, fb stays null and the event below is silently
                    // skipped.
                    val fb = if (!AppUtils.isNullOrEmpty(
                            AppUtils.getAppString(R.string.facebook_app_id)
                        ) && !AppUtils.isNullOrEmpty(
                            AppUtils.getAppString(R.string.fb_login_protocol_scheme)
                        ) && !AppUtils.isNullOrEmpty(
                            AppUtils.getAppString(R.string.facebook_client_token)
                        )
                    ) AnalyticsLogger(
                        Appx.instance
                    )
                    else null
                    // The event bundle carries the series id, a fixed type label and the title.
                    val bundle = Bundle()
                    bundle.putString("id", it.testSeriesModel.id)
                    bundle.putString("type", "Test-Series")
                    bundle.putString("title", it.testSeriesModel.title)
                    fb?.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle)
                    // Only the exact string "1" marks an offline test. Such a series is stored on
                    // the view model first, so the offline form screen can read it after it opens.
                    if (!AppUtils.isNullOrEmpty(it.testSeriesModel.offlineTest) && it.testSeriesModel.offlineTest.equals("1")) {
                        it.testSeriesViewModel.setOfflineTestSeries(it.testSeriesModel)
                        val Intent = Intent(it.requireActivity(), OfflineTestFormActivity::class.java)
                        it.startActivity(Intent)
                    } else {
                        // Shows the loader and hides the content before starting the purchase
                        // flow, so the screen stays busy until that flow updates it.
                        it.binding.loader.visibility = View.VISIBLE
                        it.binding.content.visibility = View.GONE
                        it.startPurchaseFlow()
                    }
                }
            }

            // Opens a date picker preset to today in the device's default time zone. Calendar
            // months are zero-based, so January is passed as 0.
            16 -> (target as OfflineTestFormFragment).let {
                val myCalendar = Calendar.getInstance(TimeZone.getDefault())
                val year = myCalendar[Calendar.YEAR]
                val month = myCalendar[Calendar.MONTH]
                val day = myCalendar[Calendar.DAY_OF_MONTH]
                // The fragment itself is passed as the date-set listener, so the chosen date is
                // delivered back to it.
                val dialog = DatePickerDialog(it.requireActivity(), it, year, month, day)
                // Back presses and outside touches do not close the dialog.
                dialog.setCancelable(false)
                dialog.show()
            }

            // Checkout submit. Nothing is read or checked until the pincode has been verified,
            // which is the enabled flag.
            17 -> (target as StoreCheckoutFragment).let {
                if (it.enabled) {
                    // Copies every input into the fragment's fields first, so submitOrder and
                    // later checks read these stored values. The state is not read here; it comes
                    // from the fragment's existing field.
                    it.phone = ViewInflater.readText(it.binding.phoneInput)
                    it.phone2 = ViewInflater.readText(it.binding.phone2Input)
                    it.careOf = ViewInflater.readText(it.binding.careOfInput)
                    it.post = ViewInflater.readText(it.binding.postInput)
                    it.pinCode = ViewInflater.readText(it.binding.pinCodeInput)
                    it.address = ViewInflater.readText(it.binding.addressInput)
                    it.city = ViewInflater.readText(it.binding.cityInput)
                    it.landmark = ViewInflater.readText(it.binding.landmarkInput)
                    it.name = ViewInflater.readText(it.binding.nameInput)
                    // Without a network connection, only the no-internet snackbar is shown and no
                    // field is checked.
                    if (AppUtils.isNetworkAvailable(it.mContext)) {
                        // Two validation orders exist. With extra fields on, the checks run name,
                        // care-of, phone, address, city, then state. Otherwise the care-of check
                        // is skipped and the post and landmark checks are added. Only the first
                        // failing check shows a message.
                        if (AppConfig.isExtraFieldsInBookOrder()) {
                            if (!it.name.equals("", ignoreCase = true)) {
                                if (!it.careOf.equals("", ignoreCase = true)) {
                                    // A phone number passes on length alone, with at least ten
                                    // characters. "98765" fails, while any ten-character entry
                                    // passes.
                                    if (it.phone.length >= 10) {
                                        if (!it.address.equals("", ignoreCase = true)) {
                                            if (!it.city.equals("", ignoreCase = true)) {
                                                // The literal "State" marks that no state has been
                                                // chosen yet, so the order is blocked until another
                                                // value is set.
                                                if (!it.state.equals("State")) {
                                                    it.submitOrder()
                                                } else {
                                                    Snackbar.make(
                                                        it.binding.root,
                                                        it.resources.getString(R.string.please_select_state),
                                                        Snackbar.LENGTH_LONG
                                                    ).show()
                                                }
                                            } else {
                                                Snackbar.make(
                                                    it.binding.root,
                                                    it.resources.getString(R.string.invalid_city),
                                                    Snackbar.LENGTH_LONG
                                                ).show()
                                            }
                                        } else {
                                            Snackbar.make(
                                                it.binding.root,
                                                it.resources.getString(R.string.please_enter_your_address),
                                                Snackbar.LENGTH_LONG
                                            ).show()
                                        }
                                    } else {
                                        Snackbar.make(
                                            it.binding.root,
                                            it.resources.getString(R.string.please_enter_your_phone_number_validation),
                                            Snackbar.LENGTH_LONG
                                        ).show()
                                    }
                                } else {
                                    Snackbar.make(
                                        it.binding.root,
                                        it.resources.getString(R.string.please_enter_your_co),
                                        Snackbar.LENGTH_LONG
                                    ).show()
                                }
                            } else {
                                Snackbar.make(
                                    it.binding.root,
                                    it.resources.getString(R.string.enter_your_name),
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                        } else {
                            // Same checks without care-of. Post and landmark are required only
                            // while their inputs are visible, so hiding an input removes its rule.
                            if (!it.name.equals("", ignoreCase = true)) {
                                if (it.phone.length >= 10) {
                                    if (!it.address.equals("", ignoreCase = true)) {
                                        // A hidden post input is never required, even when it is
                                        // empty.
                                        if (it.binding.postInput.visibility != View.GONE && AppUtils.isNullOrEmpty(it.post)) {
                                            Snackbar.make(
                                                it.binding.root,
                                                it.resources.getString(R.string.please_enter_your_post),
                                                Snackbar.LENGTH_LONG
                                            ).show()
                                        } else if (it.binding.landmarkInput.visibility != View.GONE && AppUtils.isNullOrEmpty(it.landmark)) {
                                            Snackbar.make(it.binding.root, it.resources.getString(R.string.enter_landmark), Snackbar.LENGTH_LONG).show()
                                        } else if (!it.city.equals("", ignoreCase = true)) {
                                            if (!it.state.equals("State")) {
                                                it.submitOrder()
                                            } else {
                                                Snackbar.make(
                                                    it.binding.root,
                                                    it.resources.getString(R.string.please_select_state),
                                                    Snackbar.LENGTH_LONG
                                                ).show()
                                            }
                                        } else {
                                            Snackbar.make(
                                                it.binding.root,
                                                it.resources.getString(R.string.invalid_city),
                                                Snackbar.LENGTH_LONG
                                            ).show()
                                        }
                                    } else {
                                        Snackbar.make(
                                            it.binding.root,
                                            it.resources.getString(R.string.please_enter_your_address),
                                            Snackbar.LENGTH_LONG
                                        ).show()
                                    }
                                } else {
                                    Snackbar.make(
                                        it.binding.root,
                                        it.resources.getString(R.string.please_enter_your_phone_number_validation),
                                        Snackbar.LENGTH_LONG
                                    ).show()
                                }
                            } else {
                                Snackbar.make(
                                    it.binding.root,
                                    it.resources.getString(R.string.enter_your_name),
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                        }
                    } else {
                        Snackbar.make(
                            it.binding.root,
                            it.resources.getString(R.string.no_internet_connection),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                } else {
                    // Reached when the pincode has not been verified; the form is left untouched.
                    Toast.makeText(it.mContext, "Verify Pincode Before Proceeding", Toast.LENGTH_SHORT).show()
                }
            }

            // Reads the entered OTP from the OTP view and verifies it together with the text of
            // the separator input. The fragment receives the result as the callback.
            18 -> (target as ProfileFragment).let {
                val otp = (it.otpBinding.thirdView as `in`.aabhasjindal.otptextview.OtpTextView).getOTP()
                if (!AppUtils.isNullOrEmpty(otp)) {
                    it.otpViewModel.verifyOTPV2(
                        ViewInflater.readText(
                            it.binding.separatorView as android.widget.EditText
                        ),
                        otp, it
                    )
                }
                else {
                    (it.otpBinding.thirdView as `in`.aabhasjindal.otptextview.OtpTextView).showError()
                    // An empty OTP marks the OTP view as an error and shows a toast; no request is
                    // made.
                    Toast.makeText(it.context, "Invalid OTP", Toast.LENGTH_SHORT).show()
                }
            }

            // Buy-now for quiz series, gated by the same global purchase switch as the test-series
            // screen.
            19 -> (target as QuizTestTitleFragment).let {
                if (AppConfig.isBuyButtonDisabled()) {
                    Toast.makeText(it.activityContext, "This option isn't available", Toast.LENGTH_SHORT).show()
                } else {
                    // Arguments are positional. Price fields come from the series, the middle
                    // fields are fixed zeros, empties and nulls, and the last is the saved price
                    // plan id, which defaults to an empty string.
                    val model = DialogPaymentModel(
                        it.testSeriesModel.id,
                        PurchaseType.TestSeries,
                        it.testSeriesModel.title,
                        it.testSeriesModel.logo,
                        it.testSeriesModel.offerPrice,
                        it.testSeriesModel.priceWithoutGst,
                        it.testSeriesModel.price,
                        it.testSeriesModel.priceKicker,
                        0,
                        0,
                        "",
                        null,
                        "",
                        null,
                        false,
                        null,
                        null,
                        it.appPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "")
                    )
                    // A fresh dialog binding is inflated on every click and stored on the
                    // fragment, replacing any earlier one, so the fragment always refers to the
                    // sheet on screen.
                    it.paymentsBinding = PaymentsDialogBinding.inflate(it.layoutInflater)
                    // The fragment is passed twice below, filling two separate parameters of
                    // showPaymentSheet, so it must satisfy both of their types.
                    val shower = PaymentSheetHelper(it.activityContext, it.billingManager)
                    shower.showPaymentSheet(
                        it.paymentsBinding, model,
                        it.customPaymentViewModel, it, it, null
                    )
                }
            }

            // Flips the saved solution-language flag; for example, false becomes true, and the
            // next click returns it to false.
            20 -> (target as ResultFragment).let {
                Toast.makeText(
                    it.activityContext,
                    it.activityContext.resources.getString(R.string.solution_language_switch),
                    Toast.LENGTH_SHORT
                ).show()
                val value = it.prefs.getBoolean("CHANGE_SOLUTION_LANGUAGE", false)
                it.preferencesEditor.putBoolean(
                    "CHANGE_SOLUTION_LANGUAGE",
                    !(value)
                )
                // The new value is written before the tabs refresh below, so their adapters read
                // the flipped flag.
                it.preferencesEditor.commit()
                // Each result tab refreshes only if it has been created. The solutions tab also
                // requires solutionsEnabled.
                if (it.correctFragment != null) (it.correctFragment as TestResultFragment).refreshAdapter()
                if (it.incorrectFragment != null) (it.incorrectFragment as TestResultFragment).refreshAdapter()
                if (it.unattemptedFragment != null) (it.unattemptedFragment as TestResultFragment).refreshAdapter()
                if (it.solutionsFragment != null && it.solutionsEnabled) it.solutionsFragment.refreshAdapter()
            }

            // Reads all three password fields on every click, so the checks below use the current
            // text.
            21 -> (target as PasswordChangeFragment).let {
                it.oldPassword = it.binding.currentPasswordInput.text.toString()
                it.newPassword = it.binding.newPasswordInput.text.toString()
                it.confirmPassword = it.binding.confirmPasswordInput.text.toString()
                // When passwordChanged is true the current password is not required; only the new
                // and confirm values must be non-empty and equal. An empty pair here also shows
                // the mismatch message.
                if (it.passwordChanged) {
                    if (!AppUtils.isNullOrEmpty(it.newPassword) && !AppUtils.isNullOrEmpty(
                            it.confirmPassword
                        ) && it.newPassword.equals(
                            it.confirmPassword
                        )
                    ) it.submitPasswordChange()
                    else {
                        LayoutInflaterHelper.showToast(it.hostActivity, R.string.new_passwords_not_matched, it.hostActivity, 1)
                    }
                } else {
                    // Otherwise all three fields must be filled and the two new values must match.
                    // For example, old "a", new "b" and confirm "c" shows the mismatch message.
                    if (!it.oldPassword.isEmpty() && !it.newPassword.isEmpty() && !it.confirmPassword.isEmpty() && it.confirmPassword.equals(
                            it.newPassword
                        )
                    ) it.submitPasswordChange()
                    else {
                        // The mismatch message appears only when all three fields are filled; any
                        // empty field shows the empty-field message instead.
                        if (!it.oldPassword.isEmpty() && !it.newPassword.isEmpty() && !it.confirmPassword.isEmpty()) LayoutInflaterHelper.showToast(
                            it.hostActivity,
                            R.string.new_passwords_not_matched,
                            it.hostActivity,
                            1
                        )
                        else LayoutInflaterHelper.showToast(it.hostActivity, R.string.field_is_empty, it.hostActivity, 1)
                    }
                }
            }

            // Same language swap and restart, taking the intent from the fragment's context.
            22 -> (target as HomeFragment6).let {
                if ("en".equals(it.settingViewModel.language)) {
                    it.settingViewModel.language = "hi"
                } else if ("hi".equals(it.settingViewModel.language)) {
                    it.settingViewModel.language = "en"
                }
                val intent = (it.context as Activity).intent
                it.requireActivity().finish()
                it.activity!!.startActivity(intent)
            }

            // Opens a system chooser limited to openable PDF files. The pick is returned to the
            // fragment's result handler with request code 100, so that handler must match 100.
            23 -> Objects.requireNonNull(target as SubjectiveUploadFragment).let {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "application/pdf"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                (it).startActivityForResult(
                    Intent.createChooser(
                        intent,
                        "Select Answer Script"
                    ), 100
                )
            }

            // Starts loading the test sections through the host test activity, showing its
            // progress dialog first.
            24 -> (target as TestTermsFragment).let {
                // When offline, the refresh spinner is stopped, the no-internet text is shown, and
                // two other views are hidden.
                if (AppUtils.isNetworkAvailable(it.context)) {
                    it.testActivity.progressDialog.show()
                    it.testActivity.testViewModel.fetchTestSection(it.testActivity)
                } else {
                    (it.binding.scaleMatrix as androidx.swiperefreshlayout.widget.SwipeRefreshLayout).isRefreshing = false
                    (it.binding.tempBuffer as android.widget.TextView).text = AppUtils.getAppString(R.string.no_internet_)
                    (it.binding.inverseMatrix as View).visibility = View.GONE
                    (it.binding.tempBuffer as View).visibility = View.VISIBLE
                    (it.binding.yBuffer as View).visibility = View.GONE
                }
            }

            // Only reveals the coupon entry area of the payment sheet; it is not hidden again
            // here.
            25 -> (target as PaymentsDialogBinding).let {
                it.couponLayout.visibility = View.VISIBLE
            }

            // Forwards the click to the whole message row, so this view behaves like tapping the
            // row.
            26 -> (target as AdminChatOutgoingMessageViewHolder).let { it.itemView.callOnClick() }

            // Same forwarding for incoming broadcast message rows.
            27 -> (target as BroadcastCustomIncomingMessageViewHolder).let { it.itemView.callOnClick() }

            // Shows the player container, then schedules a runnable on it after 400 milliseconds.
            28 -> (target as YTubePlayerView).let {
                it.playerContainer.visibility = View.VISIBLE
                it.playerContainer.postDelayed(
                    DispatchRunnable2(it, 14),
                    400
                )
                // The seek call runs at once, before the delayed runnable fires.
                it.seek("+")
            }

            else -> (target as ChatFragment).let {
                // Applies the selection before notifying the listener, so the listener sees the
                // applied state, and only then closes.
                it.applySelection()
                it.notifyListener()
                it.close(false, false)
            }
        }
    }
}
