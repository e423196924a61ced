/*
 * Handles Play Core in-app update callbacks for the main activity, with the action code choosing
 * the stage. Action 0 calls onUpdateDownloaded when the install status is 11. Action 2 starts an
 * update flow when the checks pass and registers action 3 for that flow's result. Any other code
 * reads that result and shows a toast unless it is -1, and a failure at any stage goes to
 * onUpdateFailure.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;

public final class UpdateCheckListener
implements OnSuccessListener,
OnFailureListener {
    public final int action;
    public final MainActivity activity;

    public UpdateCheckListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void onFailure(Exception exception) {
        // Every action shares this handler, so the activity cannot tell from this call which stage
        // failed.
        this.activity.onUpdateFailure();
    }

    @Override
    public final void onSuccess(Object object) {
        switch (this.action) {
            case 0: {
                MainActivity mainActivity = this.activity;
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) object;
                logging.Logger2.b(appUpdateInfo.toString());
                if (appUpdateInfo.installStatus() == 11) {
                    mainActivity.onUpdateDownloaded();
                }
                return;
            }
            case 2: {
                MainActivity mainActivity = this.activity;
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) object;
                logging.Logger2.b(appUpdateInfo.toString());
                // All three checks must hold: availability 2, a priority of 4 or less, and the
                // type from defaultOptions(0) allowed. For example, availability 2 with priority 5
                // logs "No Update Available".
                if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.updatePriority() <= 4 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
                    mainActivity.appUpdateManager.startUpdateFlow(appUpdateInfo, mainActivity, AppUpdateOptions.defaultOptions(0)).addOnSuccessListener(new UpdateCheckListener(mainActivity, 3));
                } else {
                    logging.Logger2.b("No Update Available");
                }
                return;
            }
            default: {
                MainActivity mainActivity = this.activity;
                Integer resultCode = (Integer) object;
                // Only a result of -1 stays quiet; any other code, such as 0, shows the "Update
                // Cancelled" toast.
                if (resultCode.intValue() != -1) {
                    Toast.makeText(mainActivity, "Update Cancelled", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
