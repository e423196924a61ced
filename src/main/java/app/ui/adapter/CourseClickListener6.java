/*
 * Click handler for course rows of FolderCourseAdapter whose behaviour depends on a mode fixed by
 * the constructor used. Mode 0 always forwards the course to onCourseClick. Mode 1 treats a paid
 * flag of exactly "0" as free: it logs a details event when analytics is configured, then calls
 * onCourseInfoClick. Any other flag goes to onCourseClick.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;
import com.edudrive.exampur.R;

import analytics.AnalyticsLogger;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CourseClickListener6 implements View.OnClickListener {
    /**
     * 0 when built with (adapter, course), 1 when built with (course, adapter); only the parameter
     * order tells the two constructors apart.
     */
    public final int mode;
    public final CourseModel course;
    public final FolderCourseAdapter owner;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                FolderCourseAdapter handler = owner;
                CourseModel courseModel = course;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$course");
                handler.listener.onCourseClick(courseModel);
                return;
            // Every mode other than 0 takes this path.
            default:
                CourseModel courseModel2 = course;
                FolderCourseAdapter handler2 = owner;
                Intrinsics.checkNotNullParameter(courseModel2, "$course");
                Intrinsics.checkNotNullParameter(handler2, "this$0");
                // Exact string comparison, so a null or "1" flag both fall through to
                // onCourseClick.
                if (Intrinsics.areEqual(courseModel2.getIsPaid(), "0")) {
                    AnalyticsLogger analyticsLogger = null;
                    // The logger is created only when all three string resources are non-empty;
                    // otherwise it stays null and the event is skipped, but the info click still
                    // happens.
                    if (!AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_client_token))) {
                        analyticsLogger = new AnalyticsLogger(Appx.d);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", courseModel2.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", courseModel2.getCourseName());
                    if (analyticsLogger != null) {
                        analyticsLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                    }
                    handler2.listener.onCourseInfoClick(courseModel2);
                } else {
                    handler2.listener.onCourseClick(courseModel2);
                }
            }
    }

    /**
     * Sets mode 0: plain forwarding to onCourseClick.
     */
    public CourseClickListener6(FolderCourseAdapter handler, CourseModel courseModel) {
        this.mode = 0;
        this.owner = handler;
        this.course = courseModel;
    }

    /**
     * Sets mode 1: free courses open their info and log an event.
     */
    public CourseClickListener6(CourseModel courseModel, FolderCourseAdapter handler) {
        this.mode = 1;
        this.course = courseModel;
        this.owner = handler;
    }
}
