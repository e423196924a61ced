/*
 * Handles clicks on CourseListAdapter3 course rows. Depending on the action code, a click starts a
 * purchase, schedules a purchase reminder and opens the course, or opens the course's slider or
 * detail view, and some paths log an analytics event first. Paid courses, those flagged "1", open
 * through the hosting activity, which is tested against three activity types in turn; if it is
 * none of them the click does nothing. The adapter holds the state read here: buyNowMode,
 * useSlider, activity and listener.
 */
package app.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsLogger;
import app.util.AppUtils;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.edudrive.exampur.R;

public final class CoursePurchaseClickListener2 implements View.OnClickListener {
    public final int action;
    public final CourseListAdapter3 adapter;

    public final CourseModel course;

    /**
     * The action codes are 0 for buy or open, 1 for remind and open, 2 for view details with
     * logging, and any other value for open without logging.
     */
    public CoursePurchaseClickListener2(CourseListAdapter3 courseListAdapter3, CourseModel courseModel, int i) {
        this.action = i;
        this.adapter = courseListAdapter3;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        // The logger starts null and is created per click only when all three Facebook resource
        // strings are non-empty, so the null checks below skip logging when any of them is
        // missing.
        AnalyticsLogger analyticsLogger = null;
        switch (this.action) {
            case 0:
                CourseListAdapter3 courseListAdapter3 = this.adapter;
                CourseModel courseModel = this.course;
                // In buy-now mode every course goes to purchase, whatever its paid flag. Outside
                // that mode, paid courses open and the others go to purchase.
                if (courseListAdapter3.buyNowMode) {
                    // Analytics are only available when the Facebook SDK is configured
                    if (!AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_client_token))) {
                        analyticsLogger = new AnalyticsLogger(Appx.instance);
                    }
                    // The event bundle carries the course id, the fixed type "Course" and the
                    // course name as title; every logged path here uses these same keys.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", courseModel.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", courseModel.getCourseName());
                    if (analyticsLogger != null) {
                        analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                    }
                    // The event is logged before startPurchase runs, so nothing that happens
                    // inside the purchase flow can drop it.
                    courseListAdapter3.startPurchase(courseModel);
                } else if ("1".equals(courseModel.getIsPaid())) {
                    // The hosting activity decides how a paid course opens. CourseActivity and
                    // MainActivity receive the whole model, UpTeacherDetailsActivity gets only the
                    // id, test series id and paid flag, and any other activity type ignores the
                    // click.
                    Activity activity = courseListAdapter3.activity;
                    if (activity instanceof CourseActivity) {
                        ((CourseActivity) activity).openPaidCourse(courseModel);
                    } else if (activity instanceof MainActivity) {
                        ((MainActivity) activity).openPurchasedCourse(courseModel);
                    } else if (activity instanceof UpTeacherDetailsActivity) {
                        ((UpTeacherDetailsActivity) activity).openPaidCourseById(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                    }
                } else {
                    // This repeats the logging and purchase of the buy-now path. It is reached for
                    // a course whose flag is not "1", a null flag included.
                    if (!AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_client_token))) {
                        analyticsLogger = new AnalyticsLogger(Appx.instance);
                    }
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("id", courseModel.getId());
                    bundle2.putString("type", "Course");
                    bundle2.putString("title", courseModel.getCourseName());
                    if (analyticsLogger != null) {
                        analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle2);
                    }
                    courseListAdapter3.startPurchase(courseModel);
                }
                return;
            case 1:
                CourseListAdapter3 courseListAdapter32 = this.adapter;
                CourseModel courseModel2 = this.course;
                // Course is the purchase type used both in the reminder model and, through its key
                // turned into a String, as the type argument of openCourse.
                PurchaseType purchaseType = PurchaseType.Course;
                // The reminder is scheduled before the course opens. It copies the name, id,
                // thumbnail, three price figures and test series id from the course.
                AppUtils.scheduleNotification(courseListAdapter32.activity, new PurchaseNotificationModel(courseModel2.getCourseName(), courseModel2.getId(), courseModel2.getCourseThumbnail(), courseModel2.getPrice(), courseModel2.getPriceWithoutGst(), courseModel2.getMrp(), courseModel2.getTest_series_id(), purchaseType));
                courseListAdapter32.listener.openCourse(courseModel2, courseModel2.getId(), String.valueOf(purchaseType.getKey()));
                return;
            case 2:
                CourseListAdapter3 courseListAdapter33 = this.adapter;
                CourseModel courseModel3 = this.course;
                if (!AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_client_token))) {
                    analyticsLogger = new AnalyticsLogger(Appx.instance);
                }
                Bundle bundle3 = new Bundle();
                bundle3.putString("id", courseModel3.getId());
                bundle3.putString("type", "Course");
                bundle3.putString("title", courseModel3.getCourseName());
                if (analyticsLogger != null) {
                    // This path logs a details event instead of the buy-now event, with a bundle
                    // of the same shape.
                    analyticsLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle3);
                }
                // useSlider chooses between the two detail views, the same choice the default
                // branch makes for unpaid courses.
                if (courseListAdapter33.useSlider) {
                    courseListAdapter33.openCourseSlider(courseModel3);
                } else {
                    courseListAdapter33.openCourseDetail(courseModel3);
                }
                return;
            default:
                CourseListAdapter3 courseListAdapter34 = this.adapter;
                CourseModel courseModel4 = this.course;
                // Paid courses take the activity dispatch, and unpaid ones fall through to the
                // slider or detail view without any analytics event.
                if ("1".equals(courseModel4.getIsPaid())) {
                    Activity activity2 = courseListAdapter34.activity;
                    if (activity2 instanceof CourseActivity) {
                        ((CourseActivity) activity2).openPaidCourse(courseModel4);
                    } else if (activity2 instanceof MainActivity) {
                        ((MainActivity) activity2).openPurchasedCourse(courseModel4);
                    } else if (activity2 instanceof UpTeacherDetailsActivity) {
                        ((UpTeacherDetailsActivity) activity2).openPaidCourseById(courseModel4.getId(), courseModel4.getTest_series_id(), courseModel4.getIsPaid());
                    }
                } else if (courseListAdapter34.useSlider) {
                    courseListAdapter34.openCourseSlider(courseModel4);
                } else {
                    courseListAdapter34.openCourseDetail(courseModel4);
                }
                return;
        }
    }
}
