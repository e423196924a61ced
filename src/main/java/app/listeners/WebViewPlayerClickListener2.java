/*
 * Handles clicks on WebViewPlayerActivity, with three paths chosen by mode. Mode 0 fetches the
 * video's quiz by its quiz title id. Mode 1 checks read storage permission and then starts picking
 * a file to upload. Every other mode posts the typed comment. Each path reads and writes fields on
 * the activity, so its view models, binding and login manager must already be set.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.ui.adapter.CommentsAdapter;
import app.binding.WebPlayerBinding;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.edudrive.exampur.R;
import com.google.firebase.database.ServerValue;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import logging.Logger2;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;

public final class WebViewPlayerClickListener2 implements View.OnClickListener {
    public final int mode;
    public final WebViewPlayerActivity activity;

    @Override
    public void onClick(View view) {
        if (this.mode == 0) {
            WebViewPlayerActivity webViewPlayerActivity = this.activity;
            // trimIndent strips the shared leading whitespace and the blank first and last lines
            // from this debug message.
            Logger2.debug(StringsKt.trimIndent("\n                    onCreate: \n                    " +
                    webViewPlayerActivity.allRecordModel +
                    ".quizTitleId\n                    " +
                    webViewPlayerActivity.loginManager.getUserId() +
                    "\n                    "));
            VideoQuizViewModel videoQuizViewModel = webViewPlayerActivity.videoQuizViewModel;
            AllRecordModel allRecordModel = webViewPlayerActivity.allRecordModel;
            videoQuizViewModel.fetchQuizByTitleId(webViewPlayerActivity, allRecordModel.getQuizTitleId());
        }
        else if (this.mode == 1) {
            WebViewPlayerActivity webViewPlayerActivity = this.activity;
            // uploadType is set before the permission check, so it holds 2 even when this click
            // only requests permission.
            webViewPlayerActivity.uploadType = "2";
            // On API 33 and later no runtime check is made. Earlier versions call pickFile only
            // when read storage permission is already granted.
            if (Build.VERSION.SDK_INT >= 33 || ContextCompat.checkSelfPermission(webViewPlayerActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                webViewPlayerActivity.pickFile();
                return;
            }
            // Both branches request the permission with code 10001. When the system says a
            // rationale is due, a storage permission toast is shown first.
            if (ActivityCompat.shouldShowRequestPermissionRationale(webViewPlayerActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                Toast.makeText(webViewPlayerActivity, webViewPlayerActivity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                ActivityCompat.requestPermissions(webViewPlayerActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10001);
                return;
            } else {
                ActivityCompat.requestPermissions(webViewPlayerActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10001);
                return;
            }
        }
        else {
            WebViewPlayerActivity webViewPlayerActivity = this.activity;
            WebPlayerBinding webPlayerBinding = webViewPlayerActivity.binding;
            String comment = ((EditText) webPlayerBinding.inputField).getText().toString();
            VideoRecordViewModel videoRecordViewModel = webViewPlayerActivity.videoRecordViewModel;
            // A blocked user gets a toast and nothing is sent; this check comes before the
            // empty-text check.
            if (videoRecordViewModel.isUserBlocked()) {
                Toast.makeText(webViewPlayerActivity, webViewPlayerActivity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                return;
            }
            if (comment.length() > 0) {
                // The wait message shows commentDelay in whole seconds by integer division, so
                // 30000 gives 30 and 45500 gives 45.
                if (!webViewPlayerActivity.canComment) {
                    String format = String.format(webViewPlayerActivity.getResources().getString(R.string.wait_30secs), Arrays.copyOf(new Object[]{Integer.valueOf(webViewPlayerActivity.commentDelay / 1000)}, 1));
                    Toast.makeText(webViewPlayerActivity, format, Toast.LENGTH_SHORT).show();
                    return;
                }
                // canComment is cleared before sending, and a DelayedAction with code 23 is posted
                // for commentDelay milliseconds later.
                webViewPlayerActivity.canComment = false;
                new Handler().postDelayed(new DelayedAction(webViewPlayerActivity, 23), webViewPlayerActivity.commentDelay);
                // ServerValue.TIMESTAMP is filled in by the database on write. The local copy then
                // gets the device time in postedAt, so the list holds a concrete time.
                RecordedCommentModel recordedCommentModel = new RecordedCommentModel(webViewPlayerActivity.loginManager.getUserId(), webViewPlayerActivity.loginManager.getUserName(), comment, ServerValue.TIMESTAMP, new ArrayList());
                FirebaseViewModel firebaseViewModel = webViewPlayerActivity.firebaseViewModel;
                String firebaseNode = webViewPlayerActivity.firebaseNode;
                firebaseViewModel.sendRecordedComment(recordedCommentModel, firebaseNode);
                recordedCommentModel.setPostedAt(System.currentTimeMillis());
                // The entry is wrapped in a map with an empty key and inserted at index 0. This
                // puts the newest comment first in localChat before the adapter receives the whole
                // list again.
                ArrayMap arrayMap = new ArrayMap();
                arrayMap.put("", recordedCommentModel);
                ArrayList arrayList = webViewPlayerActivity.localChat;
                arrayList.add(0, arrayMap);
                CommentsAdapter commentsAdapter = webViewPlayerActivity.commentsAdapter;
                ArrayList arrayList2 = webViewPlayerActivity.localChat;
                commentsAdapter.setComments(arrayList2);
                WebPlayerBinding webPlayerBinding2 = webViewPlayerActivity.binding;
                ((EditText) webPlayerBinding2.inputField).setText("");
                return;
            }
            // Only empty input reaches this toast, because whitespace-only text has a nonzero
            // length.
            Toast.makeText(webViewPlayerActivity, webViewPlayerActivity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
        }
    }

    public WebViewPlayerClickListener2(WebViewPlayerActivity webViewPlayerActivity, int mode){
        this.activity = webViewPlayerActivity;
        this.mode = mode;
    }
}
