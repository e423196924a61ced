/*
 * Writes the answer from a yes/no radio group into the owner fragment's form model as the string
 * "Yes" or "No". The ids are compared against the owner's current binding on each change. A
 * checked id matching neither button leaves the model untouched.
 */
package app.ui;

import android.widget.RadioGroup;

import app.binding.FragmentOfflineTestFormBinding;

import com.tornevo.core.model.OfflineTestFormModel;

public final class EnrollmentCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final OfflineTestFormFragment owner;

    public EnrollmentCheckListener(OfflineTestFormFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentOfflineTestFormBinding binding = this.owner.binding;
        // The owner's binding and form model must be non-null whenever the group fires.
        if (checkedId == binding.radioYes.getId()) {
            OfflineTestFormModel formModel = this.owner.formModel;
            formModel.setEnrolled("Yes");
        }
        FragmentOfflineTestFormBinding currentBinding = this.owner.binding;
        if (checkedId == currentBinding.radioNo.getId()) {
            OfflineTestFormModel formModel = this.owner.formModel;
            formModel.setEnrolled("No");
        }
    }
}
