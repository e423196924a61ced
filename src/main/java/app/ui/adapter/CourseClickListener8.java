/*
 * Handles taps on a course in CourseListAdapter4, choosing the action from an integer type fixed
 * at construction and sending every outcome to the adapter's activity or listener. Type 0 opens
 * the course, first logging a demo view for courses whose isPaid is "0". Type 1 opens paid courses
 * or starts a purchase. Every other type opens paid courses or shows the course through the
 * listener.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.alerts.AppConfig;
import analytics.AnalyticsLogger;
import logging.Logger2;
import app.util.AppUtils;
import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;
import com.edudrive.exampur.R;

public final class CourseClickListener8 implements View.OnClickListener {
    public final int type;
    public final CourseListAdapter4 owner;
    public final CourseModel course;

    @Override
    public final void onClick(View view) {
        switch(type){
            case 0:{
                CourseListAdapter4 adapter = this.owner;
                CourseModel course = this.course;

                // getIsPaid must be non-null here, and for a "0" course the id must parse as an
                // int, or parseInt throws before the course opens.
                if (course.getIsPaid().equals("0")) {
                    adapter.activity.logAction("View Demo", 1, Integer.parseInt(course.getId()), false);
                }
                adapter.activity.openCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
                return;
            }
            case 1:{
                CourseListAdapter4 adapter = this.owner;
                CourseModel course = this.course;

                if ("1".equals(course.getIsPaid())) {
                    adapter.activity.openCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
                } else if (AppConfig.isBuyButtonDisabled()) {
                    Toast.makeText(adapter.activity, "This option isn't available", Toast.LENGTH_SHORT).show();
                } else {
                    // The analytics logger is only created when all Facebook settings are present
                    AnalyticsLogger logger = null;
                    if (!AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_client_token))) {
                        Appx mainApplication = Appx.instance;
                        logger = new AnalyticsLogger(mainApplication);
                    }
                    // The bundle is built even when no logger exists and is only sent when one was
                    // created.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", course.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", course.getCourseName());
                    if (logger != null) {
                        logger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                    }
                    // Broker purchase takes priority; without it, a course with no pricing plans
                    // is bought directly with the string "-1", and a course with plans shows the
                    // plan choice.
                    if (AppConfig.isBuyUsingBrokerId()) {
                        adapter.activity.buyUsingBroker(course);
                    } else if (AppUtils.isListEmpty(course.getPricingPlans())) {
                        adapter.activity.buyCourse(course, "-1");
                    } else {
                        adapter.activity.showPricingPlans(course);
                    }
                }
                return;
            }
            default:{
                CourseListAdapter4 adapter = this.owner;
                CourseModel course = this.course;

                // Unlike type 0, a null isPaid is handled here and falls to the listener branch.
                if ("1".equals(course.getIsPaid())) {
                    adapter.activity.openCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
                } else {
                    Logger2.log(course.toString());
                    // The adapter's listener must be non-null for this branch; the activity is
                    // notified after the listener.
                    adapter.listener.showCourse2(course);
                    adapter.activity.onCourseSelected();
                }
                return;
            }
        }
    }

    public CourseClickListener8(CourseListAdapter4 adapter, CourseModel course,int type) {
        this.type = type;
        this.owner = adapter;
        this.course = course;
    }
}
