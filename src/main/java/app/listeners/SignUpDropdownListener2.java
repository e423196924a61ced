/*
 * Copies the text of the item chosen in the sign-up form's option spinner into the activity's
 * selectedOption on every selection change, reaching the spinner through the activity's binding.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;

import app.binding.SignUpBinding;

public final class SignUpDropdownListener2 implements AdapterView.OnItemSelectedListener {
    public final SignUpWithDropdownExtraFieldsActivity activity;

    public SignUpDropdownListener2(SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity) {
        this.activity = signUpWithDropdownExtraFieldsActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int index, long id) {
        SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity = this.activity;
        SignUpBinding signUpBinding = signUpWithDropdownExtraFieldsActivity.binding;
        // A null binding raises Kotlin's uninitialized-property exception; the throw null after it
        // is never reached.
        if (signUpBinding != null) {
            signUpWithDropdownExtraFieldsActivity.selectedOption = signUpBinding.optionSpinner.getSelectedItem().toString();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Does nothing, so a cleared selection keeps the last stored option.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
