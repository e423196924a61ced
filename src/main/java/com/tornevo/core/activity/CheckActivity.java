package com.tornevo.core.activity;

import android.os.Bundle;

/** App notice or update (extras title, message, type, apkurl): a dialog whose button acts by the type (CheckDialogClickListener). */
public class CheckActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Check"));
        int type = getIntent().getIntExtra("type", 0);
        String message = getIntent().getStringExtra("message");
        showMessage(message == null ? "" : message);
        dialog = new android.app.AlertDialog.Builder(this).setTitle(getTitleExtra("Check")).setMessage(message)
                .setPositiveButton(type == 0 ? getString(android.R.string.ok) : getString(com.edudrive.exampur.R.string.update),
                        new app.listeners.CheckDialogClickListener(this, type, getIntent().getStringExtra("apkurl")))
                .setCancelable(false).create();
        dialog.show();
    }

    /** The notice: its title and message, and a button that acts by the type (0 closes, 1 opens the store page, 2 and 3 the download link). */
    public android.app.AlertDialog dialog;
}
