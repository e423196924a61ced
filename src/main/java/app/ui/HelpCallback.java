package app.ui;

/** Answer of a help ticket sent from the help screen. */
public interface HelpCallback {
    void onApiSuccess(MessageModel successResponse);

    void onApiError(MessageModel errorResponse);

    void onApiResponseFailure(Throwable throwable);
}
