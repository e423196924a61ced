/*
 * Copies the dropdown's chosen text to the sign-up activity each time an item is selected. When
 * the selection is cleared, the last stored value stays.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;

import app.binding.SignUpBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpDropdownListener implements AdapterView.OnItemSelectedListener {

	public final SignUpWithDropdownExtraFieldsActivity activity;

	@Override
	public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		SignUpWithDropdownExtraFieldsActivity activity = this.activity;
		SignUpBinding binding = activity.binding;

		// binding is a late-set property, so reading it before assignment throws
		// UninitializedPropertyAccessException, and the throw null after it is never reached.
		if (binding != null) {
			Spinner spinner = binding.dropdownSpinner;
			// The spinner's selected item is read instead of the position argument, and its
			// toString result is what the activity keeps.
			activity.selectedDropdownValue = spinner.getSelectedItem().toString();
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> adapterView) {
	}

	public SignUpDropdownListener(SignUpWithDropdownExtraFieldsActivity activity) {
		this.activity = activity;
	}
}
