/*
 * Handles a tap on one course row of a CourseListAdapter, with the int action fixed at
 * construction deciding what the tap does. Actions 0 and 3 store the course as JSON in preferences
 * under COURSE_INSTALLMENT_MODEL and then open CourseInstallmentActivity. Actions 1 and 4 either
 * show a demo or open EmiActivity, depending on the owner's showDemo flag. Action 2 and every
 * other value log the course, may send an analytics event, select the course in the owner's
 * courseViewModel and open the details screen. The listener keeps no state beyond its three final
 * fields and works through the owner's activity and view model.
 */
package app.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.model.CourseModel;
import com.edudrive.exampur.R;
import com.google.gson.Gson;

import analytics.AnalyticsLogger;
import app.util.AppUtils;
import logging.Logger2;

public final class CourseActionListener2 implements View.OnClickListener {
    public final int action;
    public final CourseListAdapter owner;
    public final CourseModel course;

    /**
     * The action is not checked here, so any value other than 0 to 4 falls to the default branch.
     * That branch acts like action 2 except that the course is logged after the analytics event
     * instead of before it.
     */
    public CourseActionListener2(CourseListAdapter courseListFragment, CourseModel courseModel, int action) {
        this.action = action;
        this.owner = courseListFragment;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background, so the JSON is already in memory before the next line starts the
                // installment screen.
                AppUtils.getPrefs(this.owner.activity).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(this.course)).apply();
                this.owner.activity.startActivity(new Intent(this.owner.activity, CourseInstallmentActivity.class));
                return;
            }
            case 1: {
                if (this.owner.showDemo) {
                    // Integer.parseInt needs the course id to be a decimal int string: "42" is
                    // logged as 42, while a non-numeric id throws NumberFormatException before the
                    // demo is shown.
                    this.owner.activity.logClickEvent("View Demo", 1, Integer.parseInt(this.course.getId()), false);
                    this.owner.activity.showDemo(this.course);
                } else {
                    // When demos are off, the id is passed to EmiActivity unparsed, as the String
                    // extra "itemId", so this path does not need a numeric id.
                    Intent intent = new Intent(this.owner.activity, EmiActivity.class);
                    intent.putExtra("itemId", this.course.getId());
                    this.owner.activity.startActivity(intent);
                }
                return;
            }
            case 2: {
                Logger2.log(this.course.toString());
                // Analytics are only reported when the Facebook configuration is present
                AnalyticsLogger analyticsLogger;
                // All three strings must be non-empty. If any one is null or empty, the logger
                // stays null and the event is skipped, but the selection and navigation below
                // still run.
                if (!AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_app_id))
                        && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.fb_login_protocol_scheme))
                        && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_client_token))) {
                    analyticsLogger = new AnalyticsLogger(Appx.instance);
                } else {
                    analyticsLogger = null;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", this.course.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", this.course.getCourseName());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                }
                // The course is written into the owner's shared courseViewModel before navigation,
                // so anything that reads the selection when the details screen opens already sees
                // this course.
                this.owner.courseViewModel.setSelectedCourse(this.course);
                this.owner.activity.openCourseDetails();
                return;
            }
            case 3: {
                AppUtils.getPrefs(this.owner.activity).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(this.course)).apply();
                this.owner.activity.startActivity(new Intent(this.owner.activity, CourseInstallmentActivity.class));
                return;
            }
            case 4: {
                if (this.owner.showDemo) {
                    this.owner.activity.logClickEvent("View Demo", 1, Integer.parseInt(this.course.getId()), false);
                    this.owner.activity.showDemo(this.course);
                } else {
                    Intent intent = new Intent(this.owner.activity, EmiActivity.class);
                    intent.putExtra("itemId", this.course.getId());
                    this.owner.activity.startActivity(intent);
                }
                return;
            }
            default: {
                // This repeats case 2 step for step, except that Logger2.log runs after the
                // analytics event.
                AnalyticsLogger analyticsLogger;
                if (!AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_app_id))
                        && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.fb_login_protocol_scheme))
                        && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_client_token))) {
                    analyticsLogger = new AnalyticsLogger(Appx.instance);
                } else {
                    analyticsLogger = null;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", this.course.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", this.course.getCourseName());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                }
                Logger2.log(this.course.toString());
                this.owner.courseViewModel.setSelectedCourse(this.course);
                this.owner.activity.openCourseDetails();
                return;
            }
        }
    }
}
