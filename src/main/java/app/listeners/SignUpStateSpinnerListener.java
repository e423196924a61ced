/*
 * Reacts to a country choice on the signup form by rebuilding the state dropdown. Position 0 is a
 * placeholder and is ignored; a later position, minus one, indexes getCountryItems(). It stores
 * the selected country text and refills stateNames with a "State" header followed by that
 * country's state names. A new adapter over the list goes on the state spinner, along with a
 * CountrySpinnerListener2 for the same country index. Each binding access throws if the binding is
 * not set.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.binding.SignUpBinding;
import kotlin.jvm.internal.Intrinsics;
import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.edudrive.exampur.R;

import java.util.ArrayList;

public final class SignUpStateSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SignUpWithDropdownExtraFieldsActivity activity;

    public SignUpStateSpinnerListener(SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity) {
        this.activity = signUpWithDropdownExtraFieldsActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i10, long j10) {
        // Position 2 selects country index 1; position 0 gives -1 and changes nothing.
        int i11 = i10 - 1;
        if (i11 >= 0) {
            SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity = this.activity;
            SignUpBinding signUpBinding = signUpWithDropdownExtraFieldsActivity.binding;
            if (signUpBinding != null) {
                signUpWithDropdownExtraFieldsActivity.selectedCountry = signUpBinding.countrySpinner.getSelectedItem().toString();
                SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity2 = this.activity;
                // Refilling in place keeps the header at index 0; a country without states leaves
                // only "State".
                signUpWithDropdownExtraFieldsActivity2.stateNames.clear();
                signUpWithDropdownExtraFieldsActivity2.stateNames.add("State");
                // getCountryItems() is called again for the bound on each pass and again for each
                // state read in the body.
                for (int i12 = 0; i12 < signUpWithDropdownExtraFieldsActivity2.getCountryItems().get(i11).getStates().size(); i12++) {
                    signUpWithDropdownExtraFieldsActivity2.stateNames.add(signUpWithDropdownExtraFieldsActivity2.getCountryItems().get(i11).getStates().get(i12).getState());
                }
                ArrayList<String> arrayList = signUpWithDropdownExtraFieldsActivity2.stateNames;
                // The adapter wraps the same list object stored on the activity.
                SignUpDropdownSpinnerAdapter quizExamFragment = new SignUpDropdownSpinnerAdapter(signUpWithDropdownExtraFieldsActivity2, arrayList);
                signUpWithDropdownExtraFieldsActivity2.stateAdapter = quizExamFragment;
                quizExamFragment.setDropDownViewResource(R.layout.spinner_item);
                SignUpBinding signUpBinding2 = signUpWithDropdownExtraFieldsActivity2.binding;
                if (signUpBinding2 != null) {
                    signUpBinding2.stateSpinner.setAdapter(signUpWithDropdownExtraFieldsActivity2.stateAdapter);
                    SignUpBinding signUpBinding3 = signUpWithDropdownExtraFieldsActivity2.binding;
                    if (signUpBinding3 != null) {
                        // Passing i11 lets the state listener look up states under the country
                        // just chosen.
                        signUpBinding3.stateSpinner.setOnItemSelectedListener(new CountrySpinnerListener2(signUpWithDropdownExtraFieldsActivity2, i11));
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
     * Clearing the selection leaves the stored country and the state list unchanged.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
