/*
 * Handles the two tap targets on the referral screen, chosen by mode. Mode 0 copies the code
 * currently shown in the referral code view to the clipboard and confirms with a toast. Any other
 * mode shares the activity's share message through WhatsApp, trying the regular app and then the
 * Business app, and shows a not-installed message when neither can open it.
 */
package app.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.tornevo.core.activity.ReferralActivity
import com.edudrive.exampur.R
import logging.Logger2

class ReferralClickListener(val activity: ReferralActivity,val mode:Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // The clip is labelled "acme_referral_code" and holds whatever text the view
                // displays at tap time, so the code must already be loaded.
                val manager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                manager.setPrimaryClip(
                    ClipData.newPlainText(
                        "acme_referral_code",
                        (activity.binding.referralCodeView as TextView).text.toString()
                    )
                )
                Toast.makeText(activity, "Referral Code Copied!", Toast.LENGTH_SHORT).show()
            }
            else -> {
                val shareMessage = activity.shareMessage
                try {
                    val packageManager = activity.packageManager
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The share message is placed directly after "text=" in the send URL, and
                    // setPackage restricts the intent to one app instead of letting any browser
                    // take it.
                    intent.data = Uri.parse("https://api.whatsapp.com/send?text=$shareMessage")
                    intent.setPackage("com.whatsapp")
                    // A null resolveActivity result means no installed activity in that package
                    // handles the intent, which triggers the Business-app fallback.
                    if (intent.resolveActivity(packageManager) != null) {
                        activity.startActivity(intent)
                    } else {
                        // WhatsApp is missing, try WhatsApp Business
                        intent.setPackage("com.whatsapp.w4b")
                        if (intent.resolveActivity(packageManager) != null) {
                            activity.startActivity(intent)
                        } else {
                            Toast.makeText(
                                activity,
                                activity.resources.getString(R.string.no_whatsapp),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while building or starting the intent is logged and reported
                    // with the same message as a missing app.
                    Logger2.log(e.toString())
                    Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.no_whatsapp),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
