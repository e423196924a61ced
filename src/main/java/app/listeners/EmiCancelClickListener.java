/*
 * Acts as the cancel button for a dialog shown over an EmiActivity: one press cancels that dialog
 * and then finishes the activity, so both close together.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.activity.EmiActivity;

public final class EmiCancelClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final EmiActivity activity;

    @Override
    public void onClick(View view) {
        dialog.cancel();
        activity.finish();
    }

    public EmiCancelClickListener(EmiActivity activity, Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }
}
