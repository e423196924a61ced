/*
 * Reacts to a choice in a signup spinner by rebuilding the district dropdown. Position 0 is
 * treated as a placeholder and ignored. Any later position, minus one, indexes the states of the
 * country fixed at construction. The chosen state's cities refill the activity's shared
 * districtNames list under a "District" header. A new adapter over that list goes on the district
 * spinner, together with an InstructorTypeToken listener bound to the same state. The activity's
 * binding must be set, or each access throws.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import app.binding.SpinnerFormBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty;
import com.tornevo.core.model.signup.State;
import com.edudrive.exampur.R;

import java.util.ArrayList;

public final class CountrySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final NewOTPSignUpDropdownAcitivty activity;
    /**
     * Index into getCountryItems() of the country whose states this spinner lists; it is fixed for
     * the listener's life.
     */
    public final int countryIndex;

    public CountrySpinnerListener(NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty, int i10) {
        this.activity = newOTPSignUpDropdownAcitivty;
        this.countryIndex = i10;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i10, long j10) {
        // Shifts past the header item: position 3 picks state index 2, and position 0 gives -1, so
        // nothing changes.
        int i11 = i10 - 1;
        if (i11 >= 0) {
            AppUtils.hideKeyboard(this.activity);
            NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty = this.activity;
            SpinnerFormBinding spinnerFormBinding = newOTPSignUpDropdownAcitivty.binding;
            if (spinnerFormBinding != null) {
                // The stored selection is the text of extraInput's current item, read through the
                // binding rather than from the adapterView argument.
                newOTPSignUpDropdownAcitivty.selectedCountry = ((Spinner) spinnerFormBinding.extraInput).getSelectedItem().toString();
                NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty2 = this.activity;
                State state = newOTPSignUpDropdownAcitivty2.getCountryItems().get(this.countryIndex).getStates().get(i11);
                // Clearing and refilling in place keeps the header at index 0; a state with no
                // cities leaves only "District".
                newOTPSignUpDropdownAcitivty2.districtNames.clear();
                newOTPSignUpDropdownAcitivty2.districtNames.add("District");
                for (int i12 = 0; i12 < state.getCities().size(); i12++) {
                    newOTPSignUpDropdownAcitivty2.districtNames.add(state.getCities().get(i12).getCity());
                }
                ArrayList<String> arrayList = newOTPSignUpDropdownAcitivty2.districtNames;
                // The adapter is built over the same list object the activity holds, so later
                // changes to districtNames show through it.
                NewOtpDropdownSpinnerAdapterE newOtpDropdownSpinnerAdapterE = new NewOtpDropdownSpinnerAdapterE(newOTPSignUpDropdownAcitivty2, arrayList);
                newOTPSignUpDropdownAcitivty2.districtAdapter = newOtpDropdownSpinnerAdapterE;
                newOtpDropdownSpinnerAdapterE.setDropDownViewResource(R.layout.spinner_item);
                SpinnerFormBinding spinnerFormBinding2 = newOTPSignUpDropdownAcitivty2.binding;
                if (spinnerFormBinding2 != null) {
                    ((Spinner) spinnerFormBinding2.districtSpinner).setAdapter(newOTPSignUpDropdownAcitivty2.districtAdapter);
                    // The new listener is given the chosen state, so district picks resolve
                    // against that state's cities.
                    SpinnerFormBinding spinnerFormBinding3 = newOTPSignUpDropdownAcitivty2.binding;
                    if (spinnerFormBinding3 != null) {
                        ((Spinner) spinnerFormBinding3.districtSpinner).setOnItemSelectedListener(new InstructorTypeToken(newOTPSignUpDropdownAcitivty2, state));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Clearing the selection leaves the stored country and the district list unchanged.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
