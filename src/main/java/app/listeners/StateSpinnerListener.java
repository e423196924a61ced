/*
 * Country spinner listener for OTP sign-up. On a country choice it records the country and
 * rebuilds the state list with a "State" entry at the front. It then sets a fresh adapter on the
 * second spinner and attaches a CountrySpinnerListener that is given the chosen country's index.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty;
import com.tornevo.core.model.signup.CountryDataItem;
import com.tornevo.core.model.signup.State;
import com.edudrive.exampur.R;

import java.util.ArrayList;

import app.binding.SpinnerFormBinding;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class StateSpinnerListener implements AdapterView.OnItemSelectedListener {

	public final NewOTPSignUpDropdownAcitivty activity;

	@Override
	public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		// the first entry is the placeholder
		int position1 = position - 1;
		// Position 0 gives -1 and is skipped, so nothing changes. Position 3 reads country index 2
		// from the country list.
		if (position1 >= 0) {
			AppUtils.hideKeyboard(activity);
			NewOTPSignUpDropdownAcitivty activity = this.activity;
			SpinnerFormBinding binding = activity.binding;

			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}

			Object selectedItem = ((Spinner) binding.countrySpinner).getSelectedItem();
			activity.selectedCountry = selectedItem.toString();

			NewOTPSignUpDropdownAcitivty activity2 = this.activity;
			// The shared list is cleared and refilled in place, so states of the previous country
			// never mix with the new ones.
			activity2.stateList.clear();
			activity2.stateList.add("State");

			// The states are read from the country at position minus one, keeping the spinner and
			// the country list aligned.
			int size = ((CountryDataItem) activity2.getCountryList().get(position1)).getStates().size();
			for (int i = 0; i < size; i++) {
				activity2.stateList.add(
						((State) ((CountryDataItem) activity2.getCountryList().get(position1)).getStates().get(i))
								.getState());
			}

			ArrayList<String> source = activity2.stateList;
			// A new adapter is built for each country choice instead of notifying the old one.
			activity2.stateAdapter = new NewOtpDropdownSpinnerAdapterB(activity2, source);
			NewOtpDropdownSpinnerAdapterB stateAdapter = activity2.stateAdapter;
			stateAdapter.setDropDownViewResource(R.layout.spinner_item);

			SpinnerFormBinding bd = activity2.binding;
			if (bd != null) {
				((Spinner) bd.extraInput).setAdapter(activity2.stateAdapter);
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}

			// The state spinner's listener is replaced on every choice so it always carries the
			// current country index.
			SpinnerFormBinding binding2 = activity2.binding;
			if (binding2 != null) {
				((Spinner) binding2.extraInput)
						.setOnItemSelectedListener(new CountrySpinnerListener(activity2, position1));
				return;
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> adapterView) {
	}

	public StateSpinnerListener(NewOTPSignUpDropdownAcitivty activity) {
		this.activity = activity;
	}
}
