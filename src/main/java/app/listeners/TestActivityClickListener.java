/*
 * Forwards a click to the test screen's submit button, so this view triggers whatever that
 * button's own listener does.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.TestActivity;

public final class TestActivityClickListener implements View.OnClickListener {

    public final TestActivity activity;

    @Override
    public void onClick(View v) {
        this.activity.submitButton.performClick();
    }

    public TestActivityClickListener(TestActivity activity){
        this.activity = activity;
    }
}
