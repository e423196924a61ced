/*
 * Routes a tap on a course row to one of several course actions, chosen by the action code given
 * to the constructor. Each branch reads the adapter's handlers, activity, tags and flags at click
 * time. The branches show course details, schedule a purchase notification and then open the
 * course, log a buy-now event and open an unpaid course, open content for a paid course, or share
 * the course as a dynamic link or URL. Codes 0 and 4, 1 and 5, 2 and 6, and 3 and any other value
 * make the same calls.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsLogger;
import app.util.AppUtils;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.edudrive.exampur.R;

public final class CourseActionListener implements View.OnClickListener {
 /**
  * Picks the branch in onClick: codes 0 to 6 have their own case, and any other value falls to the
  * default branch, which does the same as code 3.
  */
 public final int actionType;
 /**
  * The adapter's clickHandler, actionHandler, activity, tags and showBadge are read when the click
  * happens, not at construction, so later changes to them on the adapter take effect.
  */
 public final CourseListAdapter presenter;
 public final CourseModel course;

 @Override
 public final void  onClick (View technologyCourseProvider){

   AnalyticsLogger logger;
  switch (this.actionType) {
      case 0:
          CourseListAdapter courseListAdapter0 = this.presenter;
          CourseModel courseModel0 = this.course;
          // The click handler is told first, and only then does the activity show the details
          // screen.
          courseListAdapter0.clickHandler.showCourse2(courseModel0);
          courseListAdapter0.activity.showCourseDetails(courseModel0);
          return;
      case 1:
            CourseListAdapter courseListAdapter = this.presenter;
          CourseModel courseModel = this.course;
          ExampurStyleCourseActivity courseActivity = courseListAdapter.activity;
        
          // The course's name, id, thumbnail, price, price without GST, MRP and test series id are
          // copied into a notification model marked as a course purchase, which is scheduled
          // before the course is opened.
          String courseName = courseModel.getCourseName();
       String id = courseModel.getId();
        
          String courseSample = courseModel.getCourseThumbnail();
        
          String price = courseModel.getPrice();
        
          String formPrice = courseModel.getPriceWithoutGst();
        
          String listPrice = courseModel.getMrp();
        
          String editText = courseModel.getTest_series_id();
        
          PurchaseNotificationModel purchaseNotificationModel = new PurchaseNotificationModel(courseName, id, courseSample, price, formPrice, listPrice, editText, PurchaseType.Course);
        AppUtils.scheduleNotification(courseActivity, purchaseNotificationModel);
          // The purchase type is sent as the string form of PurchaseType.Course's key, not as the
          // enum itself.
          courseListAdapter.clickHandler.openCourse(courseModel, courseModel.getId(), String.valueOf(PurchaseType.Course.getKey()));
        return;
      case 2:
            CourseListAdapter courseListAdapter2 = this.presenter;
          CourseModel courseModel2 = this.course;
          courseListAdapter2.clickHandler.showCourse2(courseModel2);
          // Only the exact string "1" counts as paid. Null, "0" or any other value takes the
          // unpaid path, and equals on the literal avoids a null dereference.
          if (!"1".equals(courseModel2.getIsPaid())) {
              // An analytics logger is made only when all three Facebook resource strings are
              // non-empty. Otherwise the event is skipped, but openCourse still runs.
              if (AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_app_id)) || AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.fb_login_protocol_scheme)) || AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_client_token))) {
                  logger = null;
              } else {
                  logger = new AnalyticsLogger(Appx.instance);
              }
              Bundle bundle = new Bundle();
              bundle.putString("id", courseModel2.getId());
              bundle.putString("type", "Course");
              bundle.putString("title", courseModel2.getCourseName());
              if (logger != null) {
                  logger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
              }
              courseListAdapter2.openCourse(courseModel2);
          } else if (courseListAdapter2.tags.contains(courseModel2.getId())) {
              // For a paid course, an id found in the adapter's tags opens the content directly
              // with both position arguments at 0. Any other paid course goes to the details
              // screen.
              courseListAdapter2.activity.openCourseContent(courseModel2, 0, 0, null);
          } else {
              courseListAdapter2.activity.showCourseDetails(courseModel2);
          }
          return;
      case 3:
            CourseListAdapter linkAdapter = this.presenter;
          CourseModel linkCourse = this.course;
          // With showBadge set, the course is shared as a dynamic link built from its id, name,
          // the Course link type and its thumbnail. Without it, the course name is passed to
          // openUrl.
          if (linkAdapter.showBadge) {
              linkAdapter.actionHandler.openDynamicLink(new DynamicLinkModel(linkCourse.getId(), linkCourse.getCourseName(), AppLinkType.Course, linkCourse.getCourseThumbnail()));
              return;
          }
          linkAdapter.actionHandler.openUrl(linkCourse.getCourseName());
          return;
      case 4:
            CourseListAdapter courseListAdapter3 = this.presenter;
          CourseModel courseModel3 = this.course;
          courseListAdapter3.clickHandler.showCourse2(courseModel3);
          courseListAdapter3.activity.showCourseDetails(courseModel3);
          return;
      case 5:
            CourseListAdapter courseListAdapter4 = this.presenter;
          CourseModel courseModel4 = this.course;
          ExampurStyleCourseActivity courseActivity2 = courseListAdapter4.activity;
          String courseName2 = courseModel4.getCourseName();
          String id2 = courseModel4.getId();
          String courseSample2 = courseModel4.getCourseThumbnail();
          String price2 = courseModel4.getPrice();
          String formPrice2 = courseModel4.getPriceWithoutGst();
          String listPrice2 = courseModel4.getMrp();
          String editText2 = courseModel4.getTest_series_id();
          PurchaseNotificationModel purchaseNotificationModel2 = new PurchaseNotificationModel(courseName2, id2, courseSample2, price2, formPrice2, listPrice2, editText2, PurchaseType.Course);
        AppUtils.scheduleNotification(courseActivity2, purchaseNotificationModel2);
          courseListAdapter4.clickHandler.openCourse(courseModel4, courseModel4.getId(), String.valueOf(PurchaseType.Course.getKey()));
        return;
      case 6:
            CourseActionListener courseActionListener = this;
     CourseListAdapter courseListAdapter5 = courseActionListener.presenter;
          CourseModel courseModel5 = courseActionListener.course;
          courseListAdapter5.clickHandler.showCourse2(courseModel5);
          if (!"1".equals(courseModel5.getIsPaid())) {
          // These nested checks reach the same result as case 2's combined condition: a logger
          // exists only when the app id, protocol scheme and client token are all non-empty.
          if (!AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_app_id))) {
             if (AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.fb_login_protocol_scheme))) {
                 logger = null;
             } else if (AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_client_token))) {
                 logger = null;
             } else {
                logger = new AnalyticsLogger(Appx.instance);
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("id", courseModel5.getId());
                bundle2.putString("type", "Course");
                bundle2.putString("title", courseModel5.getCourseName());
                if (logger != null) {
                logger.logEvent("BUY_NOW_CLICKED_COURSE", bundle2);
                  }
                  courseListAdapter5.openCourse(courseModel5);
                     return;
               }
              // With an empty app id there is no logger, so no event is logged, but the unpaid
              // course is still opened.
              logger = null;
              Bundle bundle2 = new Bundle();
              bundle2.putString("id", courseModel5.getId());
              bundle2.putString("type", "Course");
              bundle2.putString("title", courseModel5.getCourseName());
              if (logger != null) {
              logger.logEvent("BUY_NOW_CLICKED_COURSE", bundle2);
              }
              courseListAdapter5.openCourse(courseModel5);
               } else if (courseListAdapter5.tags.contains(courseModel5.getId())) {
              courseListAdapter5.activity.openCourseContent(courseModel5, 0, 0, null);
             } else {
          courseListAdapter5.activity.showCourseDetails(courseModel5);
              }
         return;
     default:
          // Any action code outside 0 to 6 lands here.
          CourseListAdapter courseListAdapter6 = this.presenter;
         CourseModel courseModel6 = this.course;
         if (courseListAdapter6.showBadge) {
          courseListAdapter6.actionHandler.openDynamicLink(new DynamicLinkModel(courseModel6.getId(), courseModel6.getCourseName(), AppLinkType.Course, courseModel6.getCourseThumbnail()));
            return;
         } else {
               courseListAdapter6.actionHandler.openUrl(courseModel6.getCourseName());
         return;
          }
      }
  }


 /**
  * The action code, adapter and course are set once here and never change.
  */
 public CourseActionListener(CourseListAdapter courseListAdapter, CourseModel courseModel, int i) {
  this.actionType = i;
  this.presenter = courseListAdapter;
  this.course = courseModel;
  }

    }
