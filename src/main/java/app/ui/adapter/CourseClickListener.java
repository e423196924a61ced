/*
 * Handles a tap on a course for one of two hosts, a FolderAdapter or a CourseListAdapter3, chosen
 * by the constructor used; the other host field stays null. onClick sends every list-host tap to
 * onListClick. For a folder host, action 0 opens the course through the folder's listener, and any
 * other action logs a view-details event, when a logger could be made, before asking that listener
 * for details. In list mode the action selects installment plans, the demo or purchase path, or
 * sharing.
 */
package app.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.CourseModel;
import com.edudrive.exampur.R;

import analytics.AnalyticsLogger;
import app.util.AppUtils;

public final class CourseClickListener implements View.OnClickListener {
    /**
     * Chooses the branch a click takes and never changes; the two folder constructors fix it at 0
     * or 1, while the list constructor takes the caller's value.
     */
    public final int action;
    public final CourseModel course;
    public final FolderAdapter fragment;
    public final CourseListAdapter3 listAdapter;

    /**
     * Folder host with action 1, which falls to the default branch in onClick: log the event, then
     * show course details.
     */
    public CourseClickListener(CourseModel courseModel, FolderAdapter groupsFragment) {
        this.action = 1;
        this.course = courseModel;
        this.fragment = groupsFragment;
        this.listAdapter = null;
    }

    /** A course row of CourseListAdapter3: 0 its installment plans, 1 view the course (or its demo), 2 share it. */
    public CourseClickListener(CourseListAdapter3 adapter, CourseModel courseModel, int action) {
        this.action = action;
        this.course = courseModel;
        this.fragment = null;
        this.listAdapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Must come first: in list mode fragment is null, so the switch below would throw a
        // NullPointerException on fragment.listener.
        if (this.listAdapter != null) {
            onListClick(view);
            return;
        }
        switch (this.action) {
            case 0:
                FolderAdapter groupsFragment = this.fragment;
                CourseModel courseModel = this.course;
                groupsFragment.listener.openCourse(courseModel);
                return;
            // Reached for every action other than 0, which in folder mode means the value 1 set by
            // the first constructor.
            default:
                CourseModel courseModel2 = this.course;
                FolderAdapter groupsFragment2 = this.fragment;
                AnalyticsLogger analyticsLogger = null;
                // Events are only logged when the Facebook SDK is configured.
                if (!AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_client_token))) {
                    analyticsLogger = new AnalyticsLogger(Appx.instance);
                }
                // The bundle is built even when no logger exists; it carries the course id, the
                // fixed type "Course" and the course name as title.
                Bundle bundle = new Bundle();
                bundle.putString("id", courseModel2.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", courseModel2.getCourseName());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                }
                // Details open whether or not the event was logged.
                groupsFragment2.listener.viewCourseDetails(courseModel2);
                return;
        }
    }

    /**
     * Folder host with action 0: the course opens directly, with nothing logged.
     */
    public CourseClickListener(FolderAdapter groupsFragment, CourseModel courseModel) {
        this.action = 0;
        this.fragment = groupsFragment;
        this.course = courseModel;
        this.listAdapter = null;
    }

    public final void onListClick(View view) {
        CourseListAdapter3 adapter = this.listAdapter;
        CourseModel courseModel = this.course;
        switch (this.action) {
            case 0:
                // The course reaches CourseInstallmentActivity only through this preference entry,
                // since the intent below carries no extras; apply() updates the in-memory
                // preferences at once and writes to disk in the background.
                AppUtils.getPrefs(adapter.activity).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(courseModel)).apply();
                adapter.activity.startActivity(new Intent(adapter.activity, CourseInstallmentActivity.class));
                return;
            case 1:
                // Delegates to a new CoursePurchaseClickListener2 with its action 3, handing over
                // the same clicked view.
                new CoursePurchaseClickListener2(adapter, courseModel, 3).onClick(view);
                return;
            default:
                // Without a callback, a share tap does nothing.
                if (adapter.callback == null) {
                    return;
                }
                // showExtra selects a dynamic link built from the course id, name, the Course link
                // type and thumbnail; otherwise openUrl receives the course name.
                if (adapter.showExtra) {
                    adapter.callback.openDynamicLink(new DynamicLinkModel(courseModel.getId(), courseModel.getCourseName(), AppLinkType.Course, courseModel.getCourseThumbnail()));
                } else {
                    adapter.callback.openUrl(courseModel.getCourseName());
                }
        }
    }
}
