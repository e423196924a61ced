package app.listeners;

import android.view.View;

import com.tornevo.core.activity.StreamingActivity;

/** Row of the streaming player's settings sheet (kind 7: quality, which this stream does not offer): closes the sheet. */
public final class DialogClickListener2 implements View.OnClickListener {
    public final StreamingActivity activity;
    public final int kind;

    public DialogClickListener2(StreamingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.settingsDialog != null) {
            this.activity.settingsDialog.dismiss();
        }
    }
}
