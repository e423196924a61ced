package app.binding;

import android.view.View;
import android.widget.TextView;

/** Views of the YouTube live player screen: play / pause buttons, the played-time text and seek bar, the chat panel and the subject panel. */
public final class LivePlayerBinding {
    public final View rootView;
    public final View playButton;
    public final View pauseButton;
    public final TextView timeView;
    public final View seekBar;
    public final Object chatBinding;
    public final Object subjectBinding;

    public LivePlayerBinding(View rootView, View playButton, View pauseButton, TextView timeView, View seekBar, Object chatBinding, Object subjectBinding) {
        this.rootView = rootView;
        this.playButton = playButton;
        this.pauseButton = pauseButton;
        this.timeView = timeView;
        this.seekBar = seekBar;
        this.chatBinding = chatBinding;
        this.subjectBinding = subjectBinding;
    }

    public View getRoot() {
        return this.rootView;
    }
}
