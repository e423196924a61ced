/*
 * Feeds a spinner whose first entry is a hint, drawn in the hint colour and unselectable, with the
 * rest in dark blue.
 */
package app.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity
import com.edudrive.exampur.R
import java.util.ArrayList

class SignUpExtraFieldsSpinnerAdapter(
    val activity: SignUpWithExtraFieldsActivity,
    list: ArrayList<String>
) : ArrayAdapter<String>(activity, R.layout.spinner_item, list) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        val tv = view as TextView

        // Both branches set a colour because convertView may be a recycled row still showing the
        // other one.
        if (position == 0) {
            tv.setTextColor(ContextCompat.getColor(activity, R.color.hint_color))
        } else {
            tv.setTextColor(ContextCompat.getColor(activity, R.color.dark_blue))
        }

        return view
    }

    /**
     * Returning false for position 0 stops the hint from being picked in the dropdown.
     */
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

}
