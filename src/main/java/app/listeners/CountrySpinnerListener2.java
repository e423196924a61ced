/*
 * Fills the district dropdown of the sign-up form from the state picked in the state dropdown. The
 * listener keeps the index of the country already chosen. On each state pick it looks up that
 * country in the activity's country list and takes the matching state. It then rebuilds the
 * activity's shared districtList, with a leading "District" hint followed by that state's cities.
 * Finally it installs a new adapter and a new CityDropdownListener on the district spinner, so
 * choosing a state resets the district choice.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.tornevo.core.model.signup.CountryDataItem;
import com.tornevo.core.model.signup.State;
import com.edudrive.exampur.R;

public final class CountrySpinnerListener2
implements AdapterView.OnItemSelectedListener {
    public final int countryIndex;
    public final SignUpWithDropdownExtraFieldsActivity activity;

    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The first spinner entry is a placeholder, so real states start at position 1.
        if (--position >= 0) {
            this.activity.selectedState = this.activity.binding.stateSpinner.getSelectedItem().toString();
            SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity = this.activity;
            CountryDataItem countryDataItem = signUpWithDropdownExtraFieldsActivity.getCountryList().get(this.countryIndex);
            State state = ((CountryDataItem)countryDataItem).getStates().get(position);
            signUpWithDropdownExtraFieldsActivity.districtList.clear();
            // The hint at index 0 keeps district positions one ahead of city indexes, the same
            // offset used for the states.
            signUpWithDropdownExtraFieldsActivity.districtList.add("District");
            for (int i = 0; i < state.getCities().size(); ++i) {
                signUpWithDropdownExtraFieldsActivity.districtList.add(state.getCities().get(i).getCity());
            }
            signUpWithDropdownExtraFieldsActivity.districtAdapter = new HintSpinnerAdapter(signUpWithDropdownExtraFieldsActivity, signUpWithDropdownExtraFieldsActivity.districtList);
            signUpWithDropdownExtraFieldsActivity.districtAdapter.setDropDownViewResource(R.layout.spinner_item);
            signUpWithDropdownExtraFieldsActivity.binding.districtSpinner.setAdapter(signUpWithDropdownExtraFieldsActivity.districtAdapter);
            signUpWithDropdownExtraFieldsActivity.binding.districtSpinner.setOnItemSelectedListener(new CityDropdownListener(signUpWithDropdownExtraFieldsActivity, state));
        }
    }

    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public CountrySpinnerListener2(SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity, int countryIndex) {
        this.activity = signUpWithDropdownExtraFieldsActivity;
        this.countryIndex = countryIndex;
    }
}
