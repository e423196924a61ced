/*
 * One click listener for the recorded-video player screen, where the action code picks what a
 * button does. Code 0 logs the record and fetches its quiz, 1 checks storage read permission, 2
 * opens the comments screen, and any other code sends the teacher rating. Most branches read the
 * record the activity must already hold in allRecordModel. When that field or another one a branch
 * needs is null, the branch throws Kotlin's uninitialized-property exception instead of doing
 * nothing.
 */
package app.listeners;

import android.content.pm.PackageManager;
import kotlin.text.StringsKt;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.edudrive.exampur.R;

public final class RecordActionClickListener implements View.OnClickListener {
    /**
     * Codes 0, 1 and 2 have their own cases; any other value sends the rating.
     */
    public final int action;
    public final PlayerRecordYoutube2Activity activity;

    public RecordActionClickListener(PlayerRecordYoutube2Activity playerRecordYoutube2Activity, int action) {
        this.action = action;
        this.activity = playerRecordYoutube2Activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PlayerRecordYoutube2Activity playerRecordYoutube2Activity = this.activity;
        switch (action) {
            case 0:
                // The indented text goes through trimIndent before logging, which drops the blank
                // first and last lines and the shared indent. A quiz title id of 42 with summary S
                // therefore logs as three lines: onCreate:, 42 and S.
                StringBuilder builder = new StringBuilder("\n                    onCreate: \n                    ");
                AllRecordModel allRecordModel = playerRecordYoutube2Activity.allRecordModel;
                if (allRecordModel != null) {
                    builder.append(allRecordModel.getQuizTitleId());
                    builder.append("\n                    ");
                    builder.append(playerRecordYoutube2Activity.logInfo.getSummary());
                    builder.append("\n                    ");
                    logging.Logger2.b(StringsKt.trimIndent(builder.toString()));
                    VideoQuizViewModel videoQuizViewModel = playerRecordYoutube2Activity.videoQuizViewModel;
                    if (videoQuizViewModel != null) {
                        AllRecordModel allRecordModel2 = playerRecordYoutube2Activity.allRecordModel;
                        if (allRecordModel2 != null) {
                            // Fetches the quiz linked to the record's quiz title id, passing the
                            // activity along; this branch finishes normally only when both the
                            // view model and the record are set.
                            videoQuizViewModel.fetchQuizByTitleId(playerRecordYoutube2Activity, allRecordModel2.getQuizTitleId());
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
            case 1:
                // On API 33 and above the permission check is skipped and the grant callback runs
                // at once.
                if (Build.VERSION.SDK_INT >= 33) {
                    playerRecordYoutube2Activity.onStoragePermissionGranted();
                } else if (androidx.core.content.ContextCompat.checkSelfPermission(playerRecordYoutube2Activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    playerRecordYoutube2Activity.onStoragePermissionGranted();
                } else {
                    // In both paths the permission is requested with the activity's
                    // storagePermissionCode. When the system says a rationale should be shown, a
                    // storage_permission toast appears first. The answer comes back to the
                    // activity, not to this listener.
                    if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(playerRecordYoutube2Activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                        androidx.core.app.ActivityCompat.requestPermissions(playerRecordYoutube2Activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, playerRecordYoutube2Activity.storagePermissionCode);
                        return;
                    } else {
                        Toast.makeText(playerRecordYoutube2Activity, playerRecordYoutube2Activity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                        androidx.core.app.ActivityCompat.requestPermissions(playerRecordYoutube2Activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, playerRecordYoutube2Activity.storagePermissionCode);
                        return;
                    }
                }
                return;
            case 2:
                // The comments screen gets the record title plus the activity's firebaseNode as
                // the key extra, and it opens only when both are set.
                Intent intent = new Intent(playerRecordYoutube2Activity, AllCommentsActivity.class);
                AllRecordModel allRecordModel3 = playerRecordYoutube2Activity.allRecordModel;
                if (allRecordModel3 != null) {
                    intent.putExtra("title", allRecordModel3.getTitle());
                    String firebaseNode = playerRecordYoutube2Activity.firebaseNode;
                    if (firebaseNode != null) {
                        intent.putExtra("key", firebaseNode);
                        playerRecordYoutube2Activity.startActivity(intent);
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            default:
                // The request carries the course id, the record id, the record's yt flag as a
                // string, the activity's teacherRating as it stands at tap time, and the review
                // text.
                DashboardViewModel dashboardViewModel = playerRecordYoutube2Activity.dashboardViewModel;
                AllRecordModel allRecordModel4 = playerRecordYoutube2Activity.allRecordModel;
                if (allRecordModel4 != null) {
                    String courseId = allRecordModel4.getCourseId();
                    AllRecordModel allRecordModel5 = playerRecordYoutube2Activity.allRecordModel;
                    if (allRecordModel5 != null) {
                        String id = allRecordModel5.getId();
                        AllRecordModel allRecordModel6 = playerRecordYoutube2Activity.allRecordModel;
                        if (allRecordModel6 != null) {
                            // the review typed in the dialog goes with the stars
                            playerRecordYoutube2Activity.ratingComment = ((android.widget.EditText) playerRecordYoutube2Activity.ratingDialogLayoutBinding.reviewInput).getText().toString();
                            dashboardViewModel.rateTeacher(playerRecordYoutube2Activity, courseId, id, String.valueOf(allRecordModel6.getYtFlag()), playerRecordYoutube2Activity.teacherRating, playerRecordYoutube2Activity.ratingComment);
                            // The dialog is closed only after the rating request has been issued.
                            // If ratingDialog was never set, the exception is thrown after the
                            // request has already gone out.
                            Dialog dialog = playerRecordYoutube2Activity.ratingDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                                return;
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("ratingDialog");
                                throw null;
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
        }
    }
}
