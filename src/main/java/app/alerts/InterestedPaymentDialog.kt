/*
 * Shows a dialog with the user's phone number in a read-only field and wires its change-number,
 * submit and close views to listener classes, passing the dialog and this object along.
 * InterestedPaymentCallback handles a CustomResponse result: on success it subscribes through
 * TopicSubscriber and shows a bottom-sheet confirmation; otherwise it shows a toast.
 */
package app.alerts

import app.ui.adapter.EbookClickListener
import app.ui.adapter.ItemClickListener2
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import app.binding.MultiLayoutBinding
import com.tornevo.core.Appx
import com.tornevo.core.model.CustomResponse
import com.tornevo.core.model.InterestedPaymentModel
import com.edudrive.exampur.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.listeners.BottomSheetDismissListener
import app.listeners.DialogDismissClickListener
import retrofit2.Call as ApiCall
import retrofit2.Callback as ApiCallback
import retrofit2.Response as ApiResponse
import app.util.AppUtils
import app.util.UserSession
import androidx.viewbinding.ViewBindings

class InterestedPaymentDialog(context: Context) {

    val context: Context = context
    /**
     * Supplies the number that is prefilled into the phone field.
     */
    val phoneStore: UserSession = UserSession(this.context)
    val prefs: SharedPreferences = AppUtils.getPrefs(this.context)
    var defaultPhone: String? = AppUtils.getReferralCredits()

    fun showDialog(interestedPaymentModel: InterestedPaymentModel) {
        val dialog: Dialog = Dialog(this.context)
        val linearRoot = (this.context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater).inflate(
            R.layout.interested_in_payment_dialog_layout, null, false
        )
        // Each required child is looked up by id, and a missing view throws NullPointerException
        // naming the resource, so a layout mismatch fails when the dialog is shown.
        val changeNumber = ViewBindings.findChildViewById(linearRoot, R.id.change_number) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + linearRoot.resources.getResourceName(R.id.change_number))
        val close = ViewBindings.findChildViewById(linearRoot, R.id.close) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + linearRoot.resources.getResourceName(R.id.close))
        val header = ViewBindings.findChildViewById(linearRoot, R.id.header) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + linearRoot.resources.getResourceName(R.id.header))
        val phoneNumber = ViewBindings.findChildViewById(linearRoot, R.id.phone_number) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + linearRoot.resources.getResourceName(R.id.phone_number))
        val submit = ViewBindings.findChildViewById(linearRoot, R.id.submit) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + linearRoot.resources.getResourceName(R.id.submit))
        // Bundles the root and its child views so that EbookClickListener receives them all on
        // submit.
        val multiBinding = MultiLayoutBinding(
            linearRoot as LinearLayout, changeNumber, close, header,
            phoneNumber, submit, 14
        )
        dialog.setContentView(multiBinding.root)
        // The window background is made transparent; window!! throws if the dialog has no window.
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)

        phoneNumber.setText(this.phoneStore.getPhone())
        // Disabled, so the prefilled number cannot be edited directly in this field.
        phoneNumber.isEnabled = false

        changeNumber.setOnClickListener(ItemClickListener2(dialog, this, 19))

        submit.setOnClickListener(
            EbookClickListener(
                multiBinding,
                interestedPaymentModel,
                this,
                dialog,
                4
            )
        )

        close.setOnClickListener(
            DialogDismissClickListener(dialog, 4)
        )
        dialog.show()
    }

    /**
     * The callback uses the dialog object only for its context; it does not dismiss the dialog
     * that was shown.
     */
    class InterestedPaymentCallback(val paymentDialog: InterestedPaymentDialog) :
        ApiCallback<CustomResponse> {
        override fun onResponse(call: ApiCall<CustomResponse>, response: ApiResponse<CustomResponse>) {
            // isSuccessful is true for 2xx codes; TopicSubscriber is built from Appx.getContext()
            // rather than the dialog's context.
            if (response.isSuccessful) {
                val layoutBinding: TopicSubscriber = TopicSubscriber(Appx.getContext())
                layoutBinding.subscribeNonPaidCourse()
                val root = LayoutInflater.from(
                    paymentDialog.context
                ).inflate(
                    R.layout.interested_flow_confirmation_layout, null, false
                )
                val ok = ViewBindings.findChildViewById(root, R.id.ok) as Button?
                    ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ok))
                val linearRoot: LinearLayout = root as LinearLayout
                val dialog: BottomSheetDialog =
                    BottomSheetDialog(paymentDialog.context, R.style.SheetDialog)
                dialog.setContentView(linearRoot)
                // The sheet closes on a tap outside it or through the listener attached to ok.
                dialog.setCanceledOnTouchOutside(true)
                ok.setOnClickListener(BottomSheetDismissListener(dialog, 3))
                dialog.show()
            } else {
                // The toast text is the body's message, or null when the response has no body.
                Toast.makeText(
                    paymentDialog.context,
                    response.body()?.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        /**
         * Called for network errors and for failures to build the request or convert the response,
         * with fixed text either way.
         */
        override fun onFailure(call: ApiCall<CustomResponse>, t: Throwable) {
            Toast.makeText(
                paymentDialog.context,
                "Network issue",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
