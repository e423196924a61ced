package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

/** Views of the YouTube player screen: its root, the scrolling details under the player and the comment box. */
public final class YoutubePlayerBinding {
    public final View rootView;
    public final ScrollView scrollView;
    public final EditText commentInput;
    /** Download buttons under the player (normal and high quality); set when the screen's layout has them. */
    public android.widget.TextView downloadButton;
    public android.widget.TextView highQualityDownloadButton;

    public YoutubePlayerBinding(View rootView, ScrollView scrollView, EditText commentInput) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.commentInput = commentInput;
    }

    public View getRoot() {
        return this.rootView;
    }
}
