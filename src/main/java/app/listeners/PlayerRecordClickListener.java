/*
 * Dispatches five click actions on PlayerRecordYoutube2Activity by action code. Code 0 marks the
 * video played and hides its button, 1 starts a video download once storage access allows it, 2
 * posts a comment, 3 opens the rating dialog, and any other code toggles fullscreen. Every path
 * first checks that the captured activity is non-null and then reads the activity's fields
 * directly; where a needed field is null, the click ends with UninitializedPropertyAccessException
 * naming it. The comment path inserts the sent comment into its own local list, so the comment
 * shows in the adapter right after it is sent.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.app.Dialog;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.edudrive.exampur.R;
import com.google.firebase.database.ServerValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.binding.MainContentBinding;
import app.binding.NoNetworkBinding;
import androidx.core.app.ActivityCompat;
import app.ui.adapter.CommentsAdapter;
import app.util.AppUtils;

public final class PlayerRecordClickListener implements View.OnClickListener {

    // Selects which click handler runs.
    public final int action;
    public final PlayerRecordYoutube2Activity activity;

    public PlayerRecordClickListener(final PlayerRecordYoutube2Activity playerRecordYoutube2Activity, final int n) {
        this.action = n;
        this.activity = playerRecordYoutube2Activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            default: {
                final PlayerRecordYoutube2Activity activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Toggles between portrait and fullscreen landscape.
                if (activity.isFullscreen) {
                    activity.isFullscreen = false;
                    // Passing 0 clears all system UI flags, so the status and navigation bars come
                    // back.
                    activity.getWindow().getDecorView().setSystemUiVisibility(0);
                    // The action bar is null-checked first, so the toggle still works when the
                    // activity has none.
                    if (activity.getSupportActionBar() != null) {
                        final androidx.appcompat.app.ActionBar actionBar = activity.getSupportActionBar();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(actionBar);
                        actionBar.show();
                    }
                    activity.setRequestedOrientation(1);
                }
                else {
                    activity.isFullscreen = true;
                    // The flags set here are undone by the 0 written when leaving fullscreen;
                    // isFullscreen is flipped first, so the next click takes the other branch.
                    activity.getWindow().getDecorView().setSystemUiVisibility(4102);
                    if (activity.getSupportActionBar() != null) {
                        final androidx.appcompat.app.ActionBar actionBar2 = activity.getSupportActionBar();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(actionBar2);
                        actionBar2.hide();
                    }
                    activity.setRequestedOrientation(6);
                }
                return;
            }
            // Prepares and shows the rating dialog: tapping outside does not close it, it gets a
            // fixed title, and the rating bar and submit button are wired to listeners built with
            // codes 0 and 3. These listeners are set again on each click, replacing the earlier
            // ones.
            case 3: {
                final PlayerRecordYoutube2Activity activity2 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity2, "this$0");
                final Dialog dialog = activity2.ratingDialog;
                if (dialog != null) {
                    dialog.setCanceledOnTouchOutside(false);
                    final NoNetworkBinding layoutBinding = activity2.ratingDialogLayoutBinding;
                    if (layoutBinding != null) {
                        ((TextView) layoutBinding.titleView).setText("Rate this Teacher");
                        final NoNetworkBinding layoutBinding2 = activity2.ratingDialogLayoutBinding;
                        if (layoutBinding2 != null) {
                            ((RatingBar) layoutBinding2.ratingBar).setOnRatingBarChangeListener(new RatingChangeListener(activity2, 0));
                            final NoNetworkBinding layoutBinding3 = activity2.ratingDialogLayoutBinding;
                            if (layoutBinding3 != null) {
                                ((Button) layoutBinding3.submitButton).setOnClickListener(new RecordActionClickListener(activity2, 3));
                                // ratingDialog is read again just before show, and a null at that
                                // point fails the same way as the check at the top of this case.
                                final Dialog dialog2 = activity2.ratingDialog;
                                if (dialog2 != null) {
                                    dialog2.show();
                                    return;
                                }
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("ratingDialog");
                                throw null;
                            }
                            else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("ratingDialogLayoutBinding");
                                throw null;
                            }
                        }
                        else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("ratingDialogLayoutBinding");
                            throw null;
                        }
                    }
                    else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("ratingDialogLayoutBinding");
                        throw null;
                    }
                }
                else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("ratingDialog");
                    throw null;
                }
            }
            case 2: {
                final PlayerRecordYoutube2Activity activity3 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity3, "this$0");
                final MainContentBinding binding = activity3.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The text is read before any check, but the blocked-user test runs first, so a
                // blocked user gets the disabled toast even for empty text.
                final String string = ((EditText)binding.footerView).getText().toString();
                // videoRecordViewModel is needed for every outcome, including the empty-text
                // toast, so if it is unset none of the toasts appear.
                final VideoRecordViewModel videoRecordViewModel = activity3.videoRecordViewModel;
                if (videoRecordViewModel != null) {
                    if (videoRecordViewModel.isUserBlocked()) {
                        Toast.makeText(activity3, activity3.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                    }
                    else if (string.length() > 0) {
                        if (activity3.canComment) {
                            // canComment is cleared and DelayedAction is posted on the main looper
                            // for commentDelay milliseconds before anything is sent. Until the
                            // flag is set true again, further sends only show the wait toast.
                            activity3.canComment = false;
                            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(activity3, 18), activity3.commentDelay);
                            // The model carries ServerValue.TIMESTAMP, so the database fills in
                            // its own time when it writes the comment; the last argument is a new
                            // empty list.
                            final RecordedCommentModel recordedCommentModel = new RecordedCommentModel(activity3.loginManager.getUserId(), activity3.loginManager.getUserName(), string, ServerValue.TIMESTAMP, new ArrayList());
                            // firebaseViewModel and firebaseNode are checked only after the
                            // cooldown has started, so a failure here still leaves canComment
                            // false until the delayed action runs.
                            final FirebaseViewModel firebaseViewModel = activity3.firebaseViewModel;
                            if (firebaseViewModel == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                                throw null;
                            }
                            final String firebaseNode = activity3.firebaseNode;
                            if (firebaseNode == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                                throw null;
                            }
                            firebaseViewModel.sendRecordedComment(recordedCommentModel, firebaseNode);
                            // postedAt is set to the device time only after sendRecordedComment
                            // has been called with this same model.
                            recordedCommentModel.setPostedAt(System.currentTimeMillis());
                            // The comment is wrapped in a single-entry map to match the list of
                            // maps that localChat holds.
                            final ArrayMap arrayMap = new ArrayMap();
                            arrayMap.put("", recordedCommentModel);
                            final List localChat = activity3.localChat;
                            if (localChat == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("localChat");
                                throw null;
                            }
                            // Inserting at index 0 puts the newest comment first, and the whole
                            // list is then passed to the adapter again.
                            localChat.add(0, arrayMap);
                            final CommentsAdapter commentsAdapter = activity3.commentsAdapter;
                            if (commentsAdapter == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("commentsAdapter");
                                throw null;
                            }
                            final List<Map<String, RecordedCommentModel>> localChat2 = activity3.localChat;
                            if (localChat2 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("localChat");
                                throw null;
                            }
                            commentsAdapter.setComments(localChat2);
                            final MainContentBinding binding2 = activity3.binding;
                            // The input field is cleared only after the comment has been sent and
                            // inserted locally, so any failure above keeps the typed text.
                            if (binding2 != null) {
                                ((EditText)binding2.footerView).setText("");
                            }
                            else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        else {
                            // The wait message shows commentDelay in whole seconds by integer
                            // division; for example, 30000 becomes 30.
                            final String string2 = activity3.getResources().getString(R.string.wait_30secs);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            final String format = String.format(string2, Arrays.copyOf(new Object[] { activity3.commentDelay / 1000 }, 1));
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                            Toast.makeText(activity3, format, Toast.LENGTH_SHORT).show();
                        }
                    }
                    else {
                        Toast.makeText(activity3, activity3.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                throw null;
            }
            case 1: {
                final PlayerRecordYoutube2Activity activity4 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity4, "this$0");
                // From API 33 on, the download starts without checking READ_EXTERNAL_STORAGE.
                // Below that, it starts only if the permission is already granted; otherwise the
                // permission is requested with the activity's storagePermissionRequestCode.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity4.downloadVideo();
                    return;
                }
                if (androidx.core.content.ContextCompat.checkSelfPermission(activity4, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    activity4.downloadVideo();
                    return;
                }
                final boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity4, "android.permission.READ_EXTERNAL_STORAGE");
                final int requestCode = activity4.storagePermissionRequestCode;
                // Both branches request the permission with the same code, and the rationale case
                // only adds a toast first. This click never starts the download while the
                // permission is missing.
                if (showRationale) {
                    Toast.makeText(activity4, activity4.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    ActivityCompat.requestPermissions(activity4, new String[]{ "android.permission.READ_EXTERNAL_STORAGE" }, requestCode);
                    return;
                }
                ActivityCompat.requestPermissions(activity4, new String[]{ "android.permission.READ_EXTERNAL_STORAGE" }, requestCode);
                return;
            }
            case 0: {
                final PlayerRecordYoutube2Activity activity5 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity5, "this$0");
                final AllRecordModel allRecordModel = activity5.allRecordModel;
                if (allRecordModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                // markVideoPlayed gets the record, the activity and courseId. The button is hidden
                // and the toast shown only after it returns without throwing.
                AppUtils.markVideoPlayed(allRecordModel, activity5, activity5.courseId);
                final MainContentBinding binding3 = activity5.binding;
                if (binding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Button) binding3.markCompleteButton).setVisibility(View.GONE);
                Toast.makeText(activity5, "Mark as Completed Done", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
