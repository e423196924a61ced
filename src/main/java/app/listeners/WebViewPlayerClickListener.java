/*
 * One click listener class serves four controls of a web video player screen, with the type fixed
 * at construction picking the action. Type 0 toggles screen orientation. Type 1 records a pending
 * action and then either proceeds through onStorageAccessGranted or requests storage permission.
 * Type 2 forwards the click to the binding's action button. Any other type opens
 * AllCommentsActivity for the current record. Every branch first checks that the shared activity
 * is non-null, and throws UninitializedPropertyAccessException when a field it needs is still
 * null.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import app.binding.WebPlayerBinding;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.edudrive.exampur.R;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewPlayerClickListener implements View.OnClickListener {
    /**
     * Only 0, 1 and 2 have their own branches; every other value, for example 3, opens the
     * comments screen.
     */
    public final int type;
    public final WebViewPlayerActivity activity;

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                WebViewPlayerActivity activity = this.activity;
                int marker = WebViewPlayerActivity.initMarker;
                // Throws at once if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Toggle between forced landscape and unspecified orientation
                activity.setRequestedOrientation(activity.isLandscape ? -1 : 6);
                // The flag is flipped after the request, so taps alternate: with isLandscape false
                // the first tap requests 6 and sets it true, and the next tap requests -1.
                activity.isLandscape = !activity.isLandscape;
                return;
            case 1:
                WebViewPlayerActivity activity2 = this.activity;
                int marker2 = WebViewPlayerActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // Set before every branch below, including the path that only requests permission.
                activity2.pendingAction = "1";
                // On API 33 and higher, READ_EXTERNAL_STORAGE is not checked and access proceeds
                // directly.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity2.onStorageAccessGranted();
                    return;
                } else if (ContextCompat.checkSelfPermission(activity2, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    activity2.onStorageAccessGranted();
                    return;
                } else {
                    int helperMarker = 0;
                    // Both branches send the same request with code 10001, and the rationale case
                    // only adds a short toast before it. The result comes back through the
                    // activity's permission callback under that code.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity2, "android.permission.READ_EXTERNAL_STORAGE")) {
                        Toast.makeText(activity2, activity2.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                        ActivityCompat.requestPermissions(activity2, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10001);
                        return;
                    } else {
                        ActivityCompat.requestPermissions(activity2, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10001);
                        return;
                    }
                }
            case 2:
                WebViewPlayerActivity activity3 = this.activity;
                int marker3 = WebViewPlayerActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                WebPlayerBinding webPlayerBinding = activity3.binding;
                // Forwarding through performClick runs whatever listener the action button already
                // has.
                if (webPlayerBinding != null) {
                    ((Button) webPlayerBinding.actionButton).performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                WebViewPlayerActivity activity4 = this.activity;
                int marker4 = WebViewPlayerActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                // Both allRecordModel and firebaseNode must be non-null before the activity
                // starts; if either is null, the intent is dropped and an exception is thrown.
                Intent intent = new Intent(activity4, AllCommentsActivity.class);
                AllRecordModel allRecordModel = activity4.allRecordModel;
                if (allRecordModel != null) {
                    intent.putExtra("title", allRecordModel.getTitle());
                    String str = activity4.firebaseNode;
                    if (str != null) {
                        intent.putExtra("key", str);
                        activity4.startActivity(intent);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
        }
    }

    /**
     * The type never changes afterwards, so each instance performs a single one of the four
     * actions.
     */
    public WebViewPlayerClickListener(WebViewPlayerActivity webViewPlayerActivity, int type) {
        this.type = type;
        this.activity = webViewPlayerActivity;
    }
}
