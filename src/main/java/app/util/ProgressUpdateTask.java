/*
 * One Runnable serving two targets chosen by kind: 0 forwards download progress to a
 * DownloadHost's listener, and any other value scrolls an AnchoredListView to a position and
 * offset.
 */
package app.util;

import widget.AnchoredListView;

public final class ProgressUpdateTask implements Runnable {
    public final int kind;
    public final int first;
    public final int second;
    public final Object target;

    public ProgressUpdateTask(Object target, int first, int second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The target must match the kind, or the cast throws ClassCastException. Here
                // first is the percentage and second the file length.
                DownloadHost instance = (DownloadHost) this.target;
                int percentage = this.first;
                int lenghtOfFile = this.second;
                instance.listener.onProgress(percentage, lenghtOfFile);
                return;
            default:
                // Here first is the adapter position and second the pixel distance from the list's
                // top.
                AnchoredListView listView = (AnchoredListView) this.target;
                int position = this.first;
                int offset = this.second;
                int state = AnchoredListView.STATE;
                listView.setSelectionFromTop(position, offset);
                listView.requestLayout();
                return;
        }
    }
}
