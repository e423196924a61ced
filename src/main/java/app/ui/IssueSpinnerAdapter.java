/*
 * Spinner adapter whose first entry acts as a hint that cannot be picked. Position 0 is disabled
 * and drawn in the hint colour in the drop-down, and every other row is enabled and drawn in dark
 * blue.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.edudrive.exampur.R;

import androidx.core.content.ContextCompat;

import java.util.List;

public final class IssueSpinnerAdapter extends ArrayAdapter<String> {
    @Override
    public boolean isEnabled(int pos) {
        // Disabling position 0 keeps the placeholder from being picked in the drop-down.
        return pos != 0;
    }

    @Override
    public View getDropDownView(int pos, View convert, ViewGroup parent) {
        View view = super.getDropDownView(pos, convert, parent);
        TextView tv = (TextView) view;
        if (pos == 0) {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.hint_color));
        } else {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_blue));
        }
        return view;
    }

    public IssueSpinnerAdapter(Context context, List<String> problems) {
       super(context, R.layout.spinner_item, problems);
    }
}
