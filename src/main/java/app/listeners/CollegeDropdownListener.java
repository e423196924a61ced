package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;

import app.util.AppUtils;

/** College spinner of the sign-up form: keeps the chosen college (position 0 is the "College Name" hint). */
public final class CollegeDropdownListener implements AdapterView.OnItemSelectedListener {
    public final SignUpWithDropdownExtraFieldsActivity activity;

    public CollegeDropdownListener(SignUpWithDropdownExtraFieldsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        AppUtils.hideKeyboard(this.activity);
        this.activity.collegeName = position > 0 ? String.valueOf(adapterView.getItemAtPosition(position)) : "";
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
