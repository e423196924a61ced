package app.callbacks;

import java.io.File;

/**
 * Standalone callback, not a BaseView. Progress comes as a pair, so 50 of 200 means 25 percent.
 */
public interface FileUploadCallback {

    /**
     * Called when the operation finishes successfully
     */
    void onSuccess(String url, File addedFile);

    /**
     * Called when the operation fails
     */
    void onFailure(Exception e);

    /**
     * Reports the current progress
     *
     * @param progress current progress
     * @param maxProgress max value of the progress
     */
    void onProgress(int progress, int maxProgress);
}
