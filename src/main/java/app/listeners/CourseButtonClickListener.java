/*
 * Handles two buttons on the course detail screen, chosen by the variant. Variant 0 saves the
 * current course as JSON in the activity's preferences and opens the installment screen. Any other
 * variant opens the course contents. The exception is a course that marks Aadhaar as mandatory
 * while AppConfig.isAadhaarCheckRequired() returns false; there it calls checkAadhaarVerification
 * on the activity instead. A null courseModel at click time throws an uninitialized-property
 * exception.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.alerts.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.model.CourseModel;
import com.google.gson.Gson;

public final class CourseButtonClickListener implements View.OnClickListener {
    public final int variant;
    public final FolderCourseDetailActivity activity;

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                FolderCourseDetailActivity activity = this.activity;
                int i10 = FolderCourseDetailActivity.requestCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The course is written under COURSE_INSTALLMENT_MODEL before the installment
                // screen starts, so that key already holds this course when the screen opens.
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                SharedPreferences.Editor edit = activity.preferences.edit();
                Gson gson = new Gson();
                CourseModel courseModel = activity.courseModel;
                if (courseModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                edit.putString("COURSE_INSTALLMENT_MODEL", gson.toJson(courseModel)).apply();
                activity.startActivity(new Intent(activity, CourseInstallmentActivity.class));
                return;
            }
            default: {
                FolderCourseDetailActivity activity2 = this.activity;
                int i11 = FolderCourseDetailActivity.requestCode;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                CourseModel courseModel2 = activity2.courseModel;
                if (courseModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                } else if (AppUtils.isNullOrEmpty(courseModel2.getIsAadharMandatory())) {
                    activity2.startActivity(new Intent(activity2, FolderCourseTabContentsActivity.class));
                    return;
                } else {
                    CourseModel courseModel3 = activity2.courseModel;
                    if (courseModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                        throw null;
                    } else if (!Intrinsics.areEqual(courseModel3.getIsAadharMandatory(), "1") || AppConfig.isAadhaarCheckRequired()) {
                        activity2.startActivity(new Intent(activity2, FolderCourseTabContentsActivity.class));
                        return;
                    } else {
                        CourseModel courseModel4 = activity2.courseModel;
                        if (courseModel4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                            throw null;
                        } else {
                            activity2.checkAadhaarVerification(courseModel4);
                            return;
                        }
                    }
                }
            }
        }
    }

    public CourseButtonClickListener(FolderCourseDetailActivity folderCourseDetailActivity, int i10) {
        this.variant = i10;
        this.activity = folderCourseDetailActivity;
    }
}
