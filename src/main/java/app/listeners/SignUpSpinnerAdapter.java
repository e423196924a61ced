/*
 * Supplies the sign-up form's dropdown rows from a string list, using the spinner_item layout. Row
 * 0 acts as a hint: it cannot be selected and is drawn in hint_color, while every other row is
 * enabled and drawn in dark_blue.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tornevo.core.activity.SignUpActivity;
import com.edudrive.exampur.R;

import java.util.List;

public final class SignUpSpinnerAdapter extends ArrayAdapter<String> {
    public final SignUpActivity activity;

    public SignUpSpinnerAdapter(SignUpActivity activity, Context context, List list) {
        super(context, R.layout.spinner_item, list);
        this.activity = activity;
    }

    @Override
    public final boolean isEnabled(int position) {
        // Disabling position 0 keeps the placeholder row from being picked in the dropdown.
        return position != 0;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        TextView tv = (TextView) view;
        // The colour is set in both branches, so a recycled convertView never keeps the colour of
        // the row it last showed.
        if (position == 0) {
            tv.setTextColor(activity.context.getResources().getColor(R.color.hint_color));
        } else {
            tv.setTextColor(activity.context.getResources().getColor(R.color.dark_blue));
        }
        return view;
    }
}
