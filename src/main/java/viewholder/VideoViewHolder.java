package viewholder;

import android.view.View;
import android.widget.TextView;

/**
 * Views of a card row: the root, a label, the clickable card and the title; kind names the layout the row comes from.
 */
public final class VideoViewHolder {
    public final View root;
    public final TextView labelText;
    public final View cardRoot;
    public final TextView titleText;
    public final int kind;

    public VideoViewHolder(View root, TextView labelText, View cardRoot, TextView titleText, int kind) {
        this.root = root;
        this.labelText = labelText;
        this.cardRoot = cardRoot;
        this.titleText = titleText;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
