/*
 * Serves as the failure callback for tasks, and the action code chooses the target type. Code 0
 * logs the failure and sends DynamicLinksActivity on to SplashActivity, closing itself; code 2
 * reports the exception message to a token completion listener; every other code hands the target
 * and the exception to RemoteConfigManager.b.
 */
package app.listeners;

import android.content.Intent;

import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.SplashActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.perf.config.RemoteConfigManager;

import java.util.Objects;

import logging.Logger2;

public final class FailureTaskListener implements OnFailureListener {

    // Selects which failure handler runs.
    public final int action;
    public final Object target;

    public FailureTaskListener(final Object target, final int n) {
        this.action = n;
        this.target = target;
    }

    @Override
    public final void onFailure(final Exception ex) {
        final int action = this.action;
        switch (action) {
            default: {
                RemoteConfigManager.b((RemoteConfigManager)this.target, ex);
                return;
            }
            // ex.getMessage() can be null, and in that case null is passed to onError as is.
            case 2: {
                ((TokenProvider.GetTokenCompletionListener)this.target).onError(ex.getMessage());
                return;
            }
            case 0: {
                final DynamicLinksActivity dynamicLinksActivity = (DynamicLinksActivity)this.target;
                Objects.requireNonNull(dynamicLinksActivity);
                Logger2.log("DeepLinkCouldn't read dynamic link data");
                dynamicLinksActivity.startActivity(new Intent(dynamicLinksActivity, SplashActivity.class));
                dynamicLinksActivity.finish();
                return;
            }
        }
    }
}
