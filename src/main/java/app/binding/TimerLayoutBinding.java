package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Binding of the test timer bar: its root and the text that shows the time left. */
public final class TimerLayoutBinding implements ViewBinding {
    public final View rootView;
    public final View timerText;

    public TimerLayoutBinding(View rootView, View timerText) {
        this.rootView = rootView;
        this.timerText = timerText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
