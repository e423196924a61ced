/*
 * Handles failed Play Services tasks, with a mode choosing whether the exception is printed,
 * logged or passed to the chat room view model; four shared instances cover modes 0 to 3.
 */
package app.listeners;

import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;
import com.google.android.gms.tasks.OnFailureListener;

import logging.Logger2;
import app.support.CoreUtils;

public final class TaskFailureListener
implements OnFailureListener {
    /**
     * Each instance holds only its fixed mode, so one can be reused for any number of tasks.
     */
    public static final TaskFailureListener PRINT_STACK_TRACE = new TaskFailureListener(0);
    public static final TaskFailureListener TOKEN_LOG = new TaskFailureListener(1);
    public static final TaskFailureListener SIGNUP_LOG = new TaskFailureListener(2);
    public static final TaskFailureListener CHAT_LOG = new TaskFailureListener(3);
    public final int mode;

    @Override
    public final void onFailure(Exception exception) {
        switch (this.mode) {
            // Mode 3 (CHAT_LOG) and any unlisted mode hand the exception to the chat room view
            // model.
            default: {
                FolderCourseChatRoomViewModel.handleTokenFailure(exception);
                return;
            }
            case 2: {
                // Modes 1 and 2 log the same text; here it goes through a format string, while
                // mode 1 builds it by appending.
                Logger2.log("Token Generation Error :%s", exception.toString());
                return;
            }
            case 1: {
                Logger2.log(CoreUtils.newBuilder("Token Generation Error :").append(exception.toString()).toString());
                return;
            }
            case 0: {
                // Writes the trace to standard error, not to Logger2.
                exception.printStackTrace();
                return;
            }
        }
    }

    public TaskFailureListener(int n) {
        this.mode = n;
    }
}
