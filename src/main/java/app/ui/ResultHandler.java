package app.ui;

/** Video doubts: kind 0 is the camera permission answer (then the photo is taken), kind 1 the image picked from the gallery (DoubtResultCallback). */
public final class ResultHandler extends DoubtResultCallback {
    public ResultHandler(VideoDoubtFragment fragment, int kind) {
        super(fragment, kind, true);
    }
}
