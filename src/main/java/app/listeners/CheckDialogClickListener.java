/*
 * Handles a button press on a check dialog. The dialog is always dismissed first, and the type
 * fixed at construction then decides what follows: sending the user to the app's store listing,
 * closing the activity, or passing the stored message to CheckHelper.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.tornevo.core.activity.CheckActivity;
import app.check.CheckHelper;

public final class CheckDialogClickListener implements DialogInterface.OnClickListener {
    public final CheckActivity activity;
    public final int type;
    public final String message;


    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        CheckActivity checkActivity = this.activity;
        int type = this.type;
        String str = this.message;
        dialogInterface.dismiss();
        // Type 1 tries the market scheme first. If no installed app handles it, the same listing
        // is requested as an https page before the activity finishes.
        if (type == 1) {
            Uri parse = Uri.parse("market://details?id=" + checkActivity.getPackageName());
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            intent.addFlags(1208483840);
            try {
                checkActivity.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                checkActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + checkActivity.getPackageName())));
            }
            checkActivity.finish();
        } else if (type == 0) {
            checkActivity.finish();
        } else if (type == 2 || type == 3) {
            new CheckHelper(checkActivity, checkActivity, String.valueOf(561)).handle(str);
        }
    }

    public CheckDialogClickListener(CheckActivity activity, int type, String message){
        this.activity = activity;
        this.type = type;
        this.message = message;
    }
}
