package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;
import com.edudrive.exampur.R;

import analytics.AnalyticsLogger;
import app.util.AppUtils;

public final class CourseClickListener implements View.OnClickListener {
    public final int action;
    public final CourseModel course;
    public final GroupsFragment fragment;

    public CourseClickListener(CourseModel courseModel, GroupsFragment groupsFragment) {
        this.action = 1;
        this.course = courseModel;
        this.fragment = groupsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                GroupsFragment groupsFragment = this.fragment;
                CourseModel courseModel = this.course;
                groupsFragment.listener.openCourse(courseModel);
                return;
            default:
                CourseModel courseModel2 = this.course;
                GroupsFragment groupsFragment2 = this.fragment;
                AnalyticsLogger analyticsLogger = null;
                // Events are only logged when the Facebook SDK is configured.
                if (!AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_client_token))) {
                    analyticsLogger = new AnalyticsLogger(Appx.instance);
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", courseModel2.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", courseModel2.getCourseName());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                }
                groupsFragment2.listener.viewCourseDetails(courseModel2);
                return;
        }
    }

    public CourseClickListener(GroupsFragment groupsFragment, CourseModel courseModel) {
        this.action = 0;
        this.fragment = groupsFragment;
        this.course = courseModel;
    }
}
