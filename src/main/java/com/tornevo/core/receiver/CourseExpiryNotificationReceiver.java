package com.tornevo.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tornevo.core.model.CourseExpiryNotificationModel;
import com.tornevo.core.model.CourseModel;

/** Shows the course-expiry reminder that CourseExpiryScheduler set an alarm for (extra "course"). */
public class CourseExpiryNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Object extra = intent == null ? null : intent.getSerializableExtra("course");
        if (!(extra instanceof CourseExpiryNotificationModel)) {
            return;
        }
        CourseModel course = ((CourseExpiryNotificationModel) extra).getCourseModel();
        if (course == null) {
            return;
        }
        String name = course.getCourseName() == null ? "Your course" : course.getCourseName();
        String expiry = course.getExpiryDate();
        String text = expiry == null || expiry.isEmpty()
                ? name + " is about to expire. Extend the validity to keep learning."
                : name + " expires on " + expiry + ". Extend the validity to keep learning.";
        NotificationPoster.post(context, "99", "Course-Expiry-Notification", (int) System.currentTimeMillis(), "Course expiry reminder", text);
    }
}
