package app.ui;

/** Video doubts: kind 0 is the storage permission answer, kind 1 the photo just taken (DoubtResultCallback). */
public final class ResultListener extends DoubtResultCallback {
    public ResultListener(VideoDoubtFragment fragment, int kind) {
        super(fragment, kind, false);
    }
}
