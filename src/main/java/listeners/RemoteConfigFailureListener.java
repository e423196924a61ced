package listeners;

import android.app.Activity;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import logging.Logger2;

/**
 * Remote config could not be fetched on the settings screen (developer tap sequence): the developer PIN dialog cannot be
 * shown, so the screen says so and screenshots stay as they are.
 */
public final class RemoteConfigFailureListener implements OnFailureListener {
    public final Activity activity;
    public final int kind;

    public RemoteConfigFailureListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        Logger2.error(e);
        Toast.makeText(activity, "Unable to reach the server. Try again later", Toast.LENGTH_SHORT).show();
    }
}
