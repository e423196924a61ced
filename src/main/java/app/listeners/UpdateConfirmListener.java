package app.listeners;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.check.CheckHelper;

/** "Update" button of the new-version dialog: kind 3 closes it and opens the new version's download link. */
public final class UpdateConfirmListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final String apkUrl;
    public final int kind;

    public UpdateConfirmListener(Fragment fragment, String apkUrl, int kind) {
        this.fragment = fragment;
        this.apkUrl = apkUrl;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (kind) {
            case 3:
            default:
                new CheckHelper(fragment.requireActivity(), fragment.requireContext(), String.valueOf(561)).handle(apkUrl);
        }
    }
}
