/*
 * A dialog built from payment_failed_dialog whose ok and help buttons get listeners;
 * setContentView must run first so findViewById can find both buttons.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.Button;

import app.ui.adapter.ClickDispatcher3;
import com.edudrive.exampur.R;

public final class DialogHolder extends Dialog {
    public Button okButton;
    public Button helpButton;
    public static final int DEFAULT_CODE = 0;

    public DialogHolder(Context context, Activity controllerActivity) {
        super(context);
        setContentView(R.layout.payment_failed_dialog);
        okButton = findViewById(R.id.ok_button);
        helpButton = findViewById(R.id.help_button);
        okButton.setOnClickListener(new ClickDispatcher3(this, 28));
        // The help listener also receives the controlling activity and the context.
        helpButton.setOnClickListener(new TestPageBinding(this, controllerActivity, context, 1));
    }

}
