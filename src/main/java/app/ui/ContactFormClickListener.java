/*
 * Handles clicks on a help screen, with one listener class serving several buttons and a mode
 * number choosing the action. Mode 0 validates the contact form and sends it through the
 * fragment's view model. Modes 1 and 2 pass the dashboard's social links to AppUtils helpers. Any
 * other mode starts the camera or asks for permissions. Every branch reads its views, dialogs and
 * view models from the shared HelpFragment.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.Manifest;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.edudrive.exampur.R;

import androidx.core.content.PermissionChecker;
import androidx.core.app.ActivityCompat;
import app.util.AppUtils;

public final class ContactFormClickListener implements View.OnClickListener {
    /**
     * The fragment owns all state the listener reads and changes, so it must already have its
     * binding, dialogs and view models set up before a click arrives.
     */
    public final HelpFragment fragment;
    /**
     * Selects the branch in onClick; values other than 0, 1 and 2 all fall to the camera branch.
     */
    public final int mode;

    public ContactFormClickListener(HelpFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                HelpFragment fragment = this.fragment;
                // A zero result from b_2.e on any of the four text fields, or spinner position 0,
                // shows the same mandatory-fields toast. Position 0 therefore counts as no choice.
                if (android.support.v4.media.session.b_2.e((EditText) fragment.binding.badgeView) == 0 || android.support.v4.media.session.b_2.e((EditText) fragment.binding.dataView) == 0 || android.support.v4.media.session.b_2.e((EditText) fragment.binding.extraView) == 0 || android.support.v4.media.session.b_2.e((EditText) fragment.binding.progressView) == 0 || ((Spinner) fragment.binding.statusView).getSelectedItemPosition() == 0) {
                    Toast.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.all_fields_are_mandatory), Toast.LENGTH_SHORT).show();
                } else {
                    String email = ((EditText) fragment.binding.dataView).getText().toString();
                    if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        Toast.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.invalid_email_address), Toast.LENGTH_SHORT).show();
                    } else {
                        String phone = ((EditText) fragment.binding.extraView).getText().toString();
                        // Patterns.PHONE is loose and accepts separators such as spaces, dashes,
                        // dots and a leading plus, not only bare digits.
                        boolean validPhoneNumber = !TextUtils.isEmpty(phone) && Patterns.PHONE.matcher(phone).matches();
                        if (!validPhoneNumber) {
                            Toast.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.invalid_phone_number), Toast.LENGTH_SHORT).show();
                        } else {
                            // The dialog is made non-cancelable so the user cannot leave it during
                            // the submit; nothing here dismisses it.
                            fragment.progressDialog.show();
                            fragment.progressDialog.setMessage(fragment.getActivity().getResources().getString(R.string.submit_issue));
                            fragment.progressDialog.setCancelable(false);
                            // The argument order differs from the check order: email, progressView
                            // text, phone, spinner text, badgeView text, then the fragment's
                            // selected issue.
                            fragment.viewModel.callHelp(fragment.self,
                                    ((EditText) fragment.binding.dataView).getText().toString(),
                                    ((EditText) fragment.binding.progressView).getText().toString(),
                                    ((EditText) fragment.binding.extraView).getText().toString(),
                                    ((Spinner) fragment.binding.statusView).getSelectedItem().toString(),
                                    ((EditText) fragment.binding.badgeView).getText().toString(),
                                    fragment.selectedIssue);
                            // When paymentFailed is set, the activity is finished right after the
                            // request is handed to the view model.
                            if (fragment.paymentFailed) {
                                fragment.getActivity().finish();
                            }
                        }
                    }
                }
                break;
            case 1:
                HelpFragment fragment2 = this.fragment;
                AppUtils.openWhatsapp(fragment2.getActivity(), fragment2.dashboardViewModel.getSocialLinks());
                break;
            case 2:
                HelpFragment fragment3 = this.fragment;
                AppUtils.dialPhone(fragment3.getActivity(), fragment3.dashboardViewModel.getSocialLinks());
                break;
            default:
                HelpFragment fragment4 = this.fragment;
                // A value of 0 equals PackageManager.PERMISSION_GRANTED, so the camera opens only
                // when all three permissions are granted.
                if (PermissionChecker.checkSelfPermission(fragment4.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0 && PermissionChecker.checkSelfPermission(fragment4.getActivity(), Manifest.permission.CAMERA) == 0 && PermissionChecker.checkSelfPermission(fragment4.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    fragment4.launchCamera();

                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(fragment4.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && !ActivityCompat.shouldShowRequestPermissionRationale(fragment4.getActivity(), Manifest.permission.CAMERA) && !ActivityCompat.shouldShowRequestPermissionRationale(fragment4.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                    // The result reaches the activity's permission callback under this request
                    // code, not the fragment's.
                    ActivityCompat.requestPermissions(fragment4.getActivity(), PERMISSIONS, 10012);
                } else {
                    // Reached when a rationale should be shown for at least one of the three
                    // permissions. It shows a toast instead of asking again.
                    Toast.makeText(fragment4.getActivity(), fragment4.getResources().getString(R.string.storage_setting_alert), Toast.LENGTH_SHORT).show();
                }
                // Runs after all three permission outcomes, so the image chooser dialog always
                // closes in this branch.
                fragment4.chooseImageDialog.dismiss();
                break;
        }
    }
}
