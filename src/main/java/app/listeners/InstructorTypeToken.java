package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty;
import com.tornevo.core.model.signup.State;

import app.util.AppUtils;

/** District spinner of the OTP sign-up form for the chosen state: keeps the chosen district (position 0 is the "District" hint). */
public final class InstructorTypeToken implements AdapterView.OnItemSelectedListener {
    public final NewOTPSignUpDropdownAcitivty activity;
    public final State state;

    public InstructorTypeToken(NewOTPSignUpDropdownAcitivty activity, State state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        AppUtils.hideKeyboard(this.activity);
        this.activity.district = position > 0 ? String.valueOf(adapterView.getItemAtPosition(position)) : "";
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
