/*
 * Builds spinner rows from a string list whose entry at index 0 serves as a hint. That row is
 * disabled and drawn in the hint color in the drop-down list, while every later row is drawn in
 * dark blue.
 */
package app.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity
import com.edudrive.exampur.R
import androidx.core.content.ContextCompat
import java.util.ArrayList

class HintSpinnerAdapter(private val activity: SignUpWithDropdownExtraFieldsActivity,
                                list: ArrayList<String>
)
    : ArrayAdapter<String>(activity, R.layout.spinner_item, list){

    /**
     * A false result for position 0 keeps the hint row from being picked, so callers only ever see
     * selections from index 1 onward.
     */
    override fun isEnabled(position: Int): Boolean {
        //         Disable the first item from Spinner
//                 First item will be use for hint
        return position != 0
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // Both branches below must set a color because the returned row may be a recycled one
        // still colored for a different position.
        val view: View = super.getDropDownView(position, convertView, parent)
        val tv = view as TextView
        if (position == 0) {
            // Set the hint text color
            tv.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.hint_color
                )
            );
        } else {
            tv.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.dark_blue
                )
            )
        }
        return view
    }

}
