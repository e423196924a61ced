/*
 * Handles clicks for five unrelated screens, picking its behavior from mode and reading four
 * untyped constructor slots whose meaning changes with that mode. Each caller must therefore pass
 * objects of exactly the types the chosen branch casts them to, or the click throws. Mode 0 opens
 * a home ebook or, when it is locked, shows its price. Modes 1 and 2 open a downloaded PDF or
 * video, or the course it belongs to. Mode 3 closes a bottom sheet and asks for a payment QR code.
 * Any other mode checks a phone number and submits an interest-in-payment record to the API. Every
 * branch returns from onClick when done.
 */
package app.ui.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import app.alerts.InterestedPaymentDialog
import com.tornevo.core.activity.ExoActivity
import com.tornevo.core.activity.FolderNewCourseDetailActivity
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.activity.SliderCourseActivity
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.InterestedPaymentModel
import com.tornevo.core.model.NewDownloadModel
import com.tornevo.core.model.StudyModel
import com.tornevo.core.viewmodel.CustomPaymentViewModel
import app.network.ApiClient
import app.callbacks.CustomOrderView
import app.binding.MultiLayoutBinding
import app.binding.SubjectLayoutBinding
import app.util.AppUtils
import com.edudrive.exampur.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import java.io.File
import java.util.regex.Pattern

/**
 * The four Any? slots carry no types of their own; each branch casts them with "as", so a wrong
 * type, or null where a non-null cast or !! is used, fails at click time rather than at
 * construction.
 */
class EbookClickListener(val first: Any?,val second:Any?,val third:Any?,val fourth:Any?,val mode:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){
            0->{
                // Mode 0 slots are the ebook model, its card binding, the view holder and the
                // adapter, in that order.
                val homeEbookModel =first as StudyModel
                val subjectLayoutBinding =second as SubjectLayoutBinding
                val viewHolder =third as HomeEbookAdapter.EbookViewHolder
                val adapter =fourth as HomeEbookAdapter?
                if (homeEbookModel.freeStatus != null) {
                    // An ebook opens only when freeStatus or purchasedStatus equals 1; both are
                    // strings that must parse as integers, or toInt throws.
                    if (homeEbookModel.freeStatus.toInt() != 1 && homeEbookModel.purchasedStatus.toInt() != 1) {
                        // Locked ebook: show its price instead of opening it
                        if (!AppUtils.isNullOrEmpty(homeEbookModel.mrp) && !AppUtils.isNullOrEmpty(homeEbookModel.price) && homeEbookModel.mrp.toInt() > homeEbookModel.price.toInt() && homeEbookModel.mrp.toInt() > 0 && homeEbookModel.price.toInt() > 0
                        ) {
                            (viewHolder.binding.titleView as TextView).visibility = View.VISIBLE
                            // The struck-out MRP appears only when mrp and price are both set and
                            // positive and mrp exceeds price. For example, mrp "500" with price
                            // "300" makes the title read the rs string, a space and 500, struck
                            // through. With mrp "300" and price "300" the title is left alone and
                            // only the subtitle shows the price. SPANNABLE buffering is what lets
                            // the title text be cast to Spannable, and the span covers the whole
                            // title. The adapter and its activity must be non-null to read the
                            // string.
                            val spannable = StrikethroughSpan()
                            (viewHolder.binding.titleView as TextView).setText(
                                String.format(
                                    "%s %s",
                                    adapter!!.activity!!.resources.getString(R.string.rs),
                                    homeEbookModel.mrp
                                ), TextView.BufferType.SPANNABLE
                            )
                            ((viewHolder.binding.titleView as TextView).text as Spannable).setSpan(
                                spannable,
                                0,
                                (viewHolder.binding.titleView as TextView).text.toString().length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        (subjectLayoutBinding.subtitleView as TextView).text =
                            AppUtils.formatRsAmount(homeEbookModel.price)
                        homeEbookModel.freeStatus.toInt()
                        // Returning here keeps a locked ebook from opening; the tap only reveals
                        // its pricing.
                        return
                    }
                    // The viewer gets the title, the remote PDF link and saveFlag under the keys
                    // "title", "url" and "save_flag", and is started from the card's context.
                    val intent = Intent(
                        subjectLayoutBinding.cardView.context,
                        PdfViewerActivity::class.java
                    )
                    intent.putExtra("title", homeEbookModel.title)
                    intent.putExtra("url", homeEbookModel.pdfLink)
                    intent.putExtra("save_flag", homeEbookModel.saveFlag)
                    subjectLayoutBinding.cardView.context.startActivity(intent)
                } else {
                    // This path is reached when freeStatus is null, so the ebook opens with no
                    // free or purchased check.
                    val intent = Intent(
                        subjectLayoutBinding.cardView.context,
                        PdfViewerActivity::class.java
                    )
                    intent.putExtra("title", homeEbookModel.title)
                    intent.putExtra("url", homeEbookModel.pdfLink)
                    intent.putExtra("save_flag", homeEbookModel.saveFlag)
                    subjectLayoutBinding.cardView.context.startActivity(intent)
                }
                return
            }
            1->{
                // Mode 1 slots are the PDF download adapter, the download record, its view holder
                // and a context.
                val adapter =first as PdfDownloadAdapter?
                val model =second as NewDownloadModel
                val viewHolder1 =third as PdfDownloadAdapter.DownloadViewHolder
                val context1 =fourth as Context
                // When markVideoPlayed returns true and courseId is set, the owning course opens
                // instead of the file. A type containing "1" (for example "1", "10" or "21") picks
                // the folder course screen; any other or empty type picks the slider course
                // screen. Both receive the course id under "id".
                if (adapter!!.markVideoPlayed(model)) {
                    if (!AppUtils.isNullOrEmpty(model.courseId)) {
                        val intent: Intent
                        if (!AppUtils.isNullOrEmpty(model.type) && model.type
                                .contains("1")
                        ) {
                            intent =
                                Intent(
                                    viewHolder1.binding.root.context,
                                    FolderNewCourseDetailActivity::class.java
                                )
                            intent.putExtra("id", model.courseId)
                        } else {
                            intent =
                                Intent(
                                    viewHolder1.binding.root.context,
                                    SliderCourseActivity::class.java
                                )
                            intent.putExtra("id", model.courseId)
                        }
                        viewHolder1.binding.root.context.startActivity(intent)
                    } else {
                        // With no course id on that path, the row's status view is hidden and
                        // nothing opens.
                        viewHolder1.binding.statusView.visibility = View.GONE
                    }
                } else if (!adapter.markVideoPlayed(model)) {
                    // Opens the saved copy: a file URI built from savedPath goes under "uri",
                    // alongside the remote link, save flag and key, so the viewer receives both
                    // the local and remote source.
                    val intent1 = Intent(
                        context1, PdfViewerActivity::class.java
                    )
                    val myPdfUri = Uri.fromFile(File(model.savedPath))
                    intent1.putExtra("title", model.name)
                    intent1.putExtra("uri", myPdfUri)
                    intent1.putExtra("url", model.downloadLink)
                    intent1.putExtra("save_flag", model.saveFlag)
                    intent1.putExtra("key", model.key)
                    context1.startActivity(intent1)
                } else {
                    Toast.makeText(
                        context1,
                        context1.resources.getString(R.string.download_file_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return
            }
            2->{
                // Mode 2 slots are the offline list adapter, a context, the row holder and the
                // download record.
                val adapter =first as DownloadListAdapter?
                val context =second as Context
                val holder =third as DownloadListAdapter.OfflineViewHolder
                val model1 =fourth as NewDownloadModel
                // A system value of "0" means automatic date and time is off; playback is refused
                // and the date settings screen opens instead. A null value does not equal "0", so
                // the checks continue.
                if (Settings.System.getString(
                        context.contentResolver,
                        Settings.Global.AUTO_TIME
                    ).equals("0")
                ) {
                    Toast.makeText(context, "Please switch date to auto mode", Toast.LENGTH_SHORT)
                        .show()
                    val i = Intent(Settings.ACTION_DATE_SETTINGS)
                    context.startActivity(i)
                } else if (!adapter!!.allowOfflinePlay && !AppUtils.isNetworkAvailable(holder.binding.root.context)){
                    Toast.makeText(
                        context, AppUtils.getAppString(R.string.offline_download_video_play_message),
                        Toast.LENGTH_SHORT
                    ).show()
                } else  if (adapter.markVideoPlayed(model1)) {
                    // Course routing follows the same rule as mode 1, but a missing course id
                    // hides the action view rather than the status view.
                    if (!AppUtils.isNullOrEmpty(model1.courseId)) {
                        val intent1: Intent
                        if (!AppUtils.isNullOrEmpty(model1.type) && model1.type
                                .contains("1")
                        ) {
                            intent1 = Intent(
                                holder.binding.root.context,
                                FolderNewCourseDetailActivity::class.java
                            )
                            intent1.putExtra("id", model1.courseId)
                        } else {
                            intent1 = Intent(
                                holder.binding.root.context,
                                SliderCourseActivity::class.java
                            )
                            intent1.putExtra("id", model1.courseId)
                        }
                        holder.binding.root.context.startActivity(intent1)
                    } else {
                        holder.binding.actionView.visibility = View.GONE
                    }
                } else if (!adapter.markVideoPlayed(model1)) {
                    // The whole record goes to the player under "model", so NewDownloadModel must
                    // be Parcelable or Serializable for this putExtra call to compile.
                    val intent1 = Intent(
                        context, ExoActivity::class.java
                    )
                    intent1.putExtra("model", model1)
                    context.startActivity(intent1)
                } else {
                    Toast.makeText(
                        context,
                        context.resources.getString(R.string.download_file_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return
            }
            3->{
                // Mode 3 slots are the bottom sheet, the payment view model, the order callback
                // and the order. The sheet closes before createQRCode runs, and both the sheet and
                // the view model must be non-null.
                val bottomSheetDialog =first as BottomSheetDialog?
                val customPaymentViewModel =second as CustomPaymentViewModel?
                val callback =third as CustomOrderView?
                val customOrderModel =fourth as CustomOrderModel?
                bottomSheetDialog!!.dismiss()
                customPaymentViewModel!!.createQRCode(callback, customOrderModel)
                return
            }
            else->{
                // Default mode slots are the form binding, the payment model, the
                // interested-payment dialog and the dialog to close.
                val binding =first as MultiLayoutBinding?
                val interestedPaymentModel =second as InterestedPaymentModel
                val callback =third as InterestedPaymentDialog?
                val dialog1 =fourth as Dialog?
                val phoneNumber = (binding!!.editPhoneView as EditText).text.toString()
                // Indian mobile number, optionally prefixed with +91 / 0
                val isValid = (!AppUtils.isNullOrEmpty(phoneNumber)
                        && Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$").matcher(phoneNumber).matches())
                // The pattern accepts ten digits starting with 6 to 9, optionally led by 0, or by
                // +91, 91, 091 or 0091 with an optional dash that may have spaces around it. For
                // example, "9876543210", "09876543210" and "+91 - 9876543210" pass, while
                // "5876543210", "98765 43210" and "+91 9876543210" fail.
                if (isValid) {
                    // The model is filled before sending: the client base URL, the user id and
                    // email from the dialog's phoneStore, the entered phone, the razorpay_api
                    // string as the key, and defaultPhone as refer credits, or an empty string
                    // when defaultPhone is missing.
                    interestedPaymentModel.setBaseUrl(ApiClient.CLIENT_BASE_URL)
                    interestedPaymentModel.userId=callback!!.phoneStore.getUserId()
                    interestedPaymentModel.setEmail(callback.phoneStore.getEmail())
                    interestedPaymentModel.setSubmittedPhoneNo(phoneNumber)
                    interestedPaymentModel.setRzpKey(AppUtils.getAppString(R.string.razorpay_api))
                    interestedPaymentModel.setReferCredits(if (!AppUtils.isNullOrEmpty(callback!!.defaultPhone)) callback!!.defaultPhone else "")
                    // The stored discount is JSON under "DISCOUNT_MODEL"; when nothing is stored,
                    // fromJson receives null and returns null, which leaves the coupon code empty.
                    val discountCode =
                        Gson().fromJson<DiscountModel>(
                            callback!!.prefs.getString("DISCOUNT_MODEL", null),
                            DiscountModel::class.java
                        )
                    interestedPaymentModel.setCouponCode(
                        if (discountCode != null) discountCode.couponCode else ""
                    )
                    // The request is sent only while a network is available; otherwise nothing is
                    // sent and no message appears, though the dialog still closes below.
                    if (AppUtils.isNetworkAvailable(callback!!.context)){
                        // Before sending, every "&" in the item name becomes "and", so "Notes &
                        // Tests" is sent as "Notes and Tests". The reply goes to
                        // InterestedPaymentCallback, which holds this dialog.
                        ApiClient.getInstance()!!.getApi()!!
                            .saveInterestedPayment(
                                AppUtils.getAppString(com.razorpay.R.string.app_name),
                                interestedPaymentModel.getUserId(),
                                interestedPaymentModel.getItemName().replace("&", "and"),
                                interestedPaymentModel.getItemId(),
                                interestedPaymentModel.getItemType(),
                                interestedPaymentModel.getSubmittedPhoneNo(),
                                interestedPaymentModel.getAmount(),
                                interestedPaymentModel.getReferCredits(),
                                interestedPaymentModel.getRzpKey(),
                                interestedPaymentModel.getBaseUrl(),
                                interestedPaymentModel.getCouponCode(),
                                interestedPaymentModel.isStudyMaterialSelected(),
                                interestedPaymentModel.isBookSelected(),
                                interestedPaymentModel.getUpsellItems(),
                                interestedPaymentModel.getUpsellPrice(),
                                interestedPaymentModel.getInstallmentNo(),
                                interestedPaymentModel.getPricingPlanId(),
                                interestedPaymentModel.getBharatStudyTeacherId(),
                                interestedPaymentModel.isAddressPresent(),
                                interestedPaymentModel.getAddress(),
                                interestedPaymentModel.getCity(),
                                interestedPaymentModel.getPincode(),
                                interestedPaymentModel.getState(),
                                interestedPaymentModel.getLandmark(),
                                interestedPaymentModel.getQuantity(),
                                interestedPaymentModel.getPhoneNumber2(),
                                interestedPaymentModel.getPostOffice(),
                                interestedPaymentModel.isExtended(),
                                interestedPaymentModel.getExtendedValidity(),
                                interestedPaymentModel.getExtendedValidityPrice(),
                                interestedPaymentModel.getCareOf(),
                                interestedPaymentModel.getPhone(),
                                interestedPaymentModel.getEmail()
                            )
                            .enqueue(
                                InterestedPaymentDialog.InterestedPaymentCallback(
                                    callback!!
                                )
                            )
                    }
                } else Toast.makeText(
                    callback!!.context,
                    "Invalid Phone Number",
                    Toast.LENGTH_SHORT
                ).show()
                // This dismiss runs after both valid and invalid input, so a rejected number
                // closes the dialog and leaves only the toast.
                dialog1!!.dismiss()
                return
            }
        }
    }
}
