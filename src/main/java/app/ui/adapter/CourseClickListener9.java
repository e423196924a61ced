/*
 * Handles taps on CourseListAdapter4 course rows; the action is chosen by the type code fixed at
 * construction. Code 0 schedules a notification built from the course's purchase fields and then
 * asks the adapter's listener to open the course. Code 1 logs an analytics event only when three
 * app string resources are set, shows the course details and then tells the host activity. Any
 * other code opens the course as a dynamic link or by URL, depending on the adapter's feature
 * flag. All state comes from the owning adapter and the course captured when the listener was
 * made.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.edudrive.exampur.R;

import analytics.AnalyticsLogger;
import app.util.AppUtils;
import logging.Logger2;

public final class CourseClickListener9 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value for the link branch.
     */
    public final int type;
    public final CourseListAdapter4 owner;
    public final CourseModel course;

    public CourseClickListener9(CourseListAdapter4 courseListAdapter4, CourseModel courseModel, int type) {
        this.type = type;
        this.owner = courseListAdapter4;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CourseListAdapter4 adapter = this.owner;
                CourseModel courseModel = this.course;
                CategorizedCourseActivity categorizedCourseActivity = adapter.activity;
                String course_name = courseModel.getCourseName();
                String id = courseModel.getId();
                String course_thumbnail = courseModel.getCourseThumbnail();
                String price = courseModel.getPrice();
                String price_without_gst = courseModel.getPriceWithoutGst();
                String mrp = courseModel.getMrp();
                String test_series_id = courseModel.getTest_series_id();
                PurchaseType course2 = PurchaseType.Course;

                // The notification is scheduled before the course is opened, with
                // PurchaseType.Course marking the kind of item it describes.
                AppUtils.scheduleNotification(categorizedCourseActivity, new PurchaseNotificationModel(course_name, id, course_thumbnail, price, price_without_gst, mrp, test_series_id, course2));

                // The purchase type key is turned into text with String.valueOf because openCourse
                // takes it as a String.
                adapter.listener.openCourse(courseModel, courseModel.getId(), String.valueOf(PurchaseType.Course.getKey()));
                return;
            case 1:
                CourseListAdapter4 detailsAdapter = this.owner;
                CourseModel detailsCourse = this.course;
                Logger2.log(detailsCourse.toString());
                AnalyticsLogger firebaseAnalytics = null;
                // The logger is created only when all three string resources are non-empty; if any
                // is null or empty it stays null and the event below is skipped, but the details
                // are still shown.
                if (!AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_client_token))) {
                    Appx appx = Appx.d;
                    firebaseAnalytics = new AnalyticsLogger(appx);
                }
                // The event carries the course id, the fixed type "Course" and the course name as
                // the title.
                Bundle bundle = new Bundle();
                bundle.putString("id", detailsCourse.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", detailsCourse.getCourseName());
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                }
                detailsAdapter.listener.showCourse2(detailsCourse);
                // The listener shows the course first, and only then is the activity notified.
                detailsAdapter.activity.onCourseDetailsShown();
                return;
            default:
                CourseListAdapter4 linkAdapter = this.owner;
                CourseModel linkCourse = this.course;
                // With the flag on, a link is built from the id, the name, AppLinkType.Course and
                // the thumbnail; with it off, only the course name is passed to openUrl.
                if (linkAdapter.isFeatureEnabled) {
                    linkAdapter.callback.openDynamicLink(new DynamicLinkModel(linkCourse.getId(), linkCourse.getCourseName(), AppLinkType.Course, linkCourse.getCourseThumbnail()));
                    return;
                }
                linkAdapter.callback.openUrl(linkCourse.getCourseName());
        }
    }
}
