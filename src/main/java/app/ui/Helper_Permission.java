package app.ui;

/** Request codes of the help screen's permission requests: storage and camera for choosing an image (PERMISSION_REQUEST_CODE), for taking one (PERMISSION_REQUEST_CODE1). */
public final class Helper_Permission {
    public static final int PERMISSION_REQUEST_CODE = 10011;
    public static final int PERMISSION_REQUEST_CODE1 = 10012;

    private Helper_Permission() {
    }
}
