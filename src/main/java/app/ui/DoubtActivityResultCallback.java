package app.ui;

/** Instant doubts: kind 0 is the camera permission answer, kind 1 the image picked from the gallery (DoubtResultCallback). */
public final class DoubtActivityResultCallback extends DoubtResultCallback {
    public DoubtActivityResultCallback(InstantDoubtFragment fragment, int kind) {
        super(fragment, kind, true);
    }
}
