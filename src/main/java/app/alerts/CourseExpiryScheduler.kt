/*
 * Schedules exact alarms that warn about purchased courses nearing expiry, and keeps two JSON
 * lists in SharedPreferences so later runs know what is already scheduled.
 * scheduleExpiryNotifications filters the courses and picks those not yet stored, or stored under
 * a different folderWiseCourse. For each it builds a model at 12:00 +05:30 on the expiry day plus
 * two reminders on the days before, and passes each one to scheduleNotification.
 * scheduleNotification sets the alarm and appends a "<courseId>_<folderWiseCourse>_<code>" entry
 * to the request-code list. A second pass compares stored expiry dates with current ones; on a
 * change it cancels the old alarms by those codes, drops the stored models and schedules new ones.
 */
package app.alerts

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.text.format.DateFormat
import android.util.ArrayMap
import com.tornevo.core.model.CourseExpiryNotificationModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.receiver.CourseExpiryNotificationReceiver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.Logger2
import app.util.AppUtils
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

/**
 * State lives in prefs rather than in fields, so each call re-reads the stored lists instead of
 * relying on anything held by the instance.
 */
class CourseExpiryScheduler(val appContext: Context) {

    /**
     * Holds both JSON lists: scheduled models under "SCHEDULED_COURSE_EXPIRIES" and request-code
     * strings under requestCodesKey.
     */
    var prefs: SharedPreferences = AppUtils.getPrefs(appContext)
    /**
     * Key of the JSON array of request-code strings written by scheduleNotification and read back
     * when alarms are cancelled.
     */
    val requestCodesKey: String = "COURSE_EXPIRY_REQUEST_CODES"
    /**
     * Local clock time joined with the expiry date and a fixed +05:30 offset to give the main
     * notification time.
     */
    val notifyTime: String = "12:00:00"

    fun scheduleExpiryNotifications(myCourses: List<CourseModel>) {
        // An empty list returns before any stored state is read, so nothing is cancelled or
        // rescheduled.
        if (AppUtils.isListEmpty(myCourses)) return

        Logger2.log("init")
        val purchasedCourses: MutableList<CourseModel> = ArrayList()
        for (course in myCourses) {
            // A course counts as purchased only if its expiry is non-empty and not "0000-00-00"
            // and its price is not "-1"; both passes below work only on this filtered list.
            if (AppUtils.isNullOrEmpty(course.expiryDate)) continue
            if (course.expiryDate.equals("0000-00-00")) continue
            if (course.price.equals("-1")) continue
            purchasedCourses.add(course)
        }

        val coursesNeedNotification = ArrayList<CourseModel>()

        val scheduledCourseExpiries: MutableList<CourseExpiryNotificationModel> =
            loadScheduledExpiries()
        // With nothing stored yet, every purchased course is scheduled.
        if (AppUtils.isListEmpty(scheduledCourseExpiries)) {
            for (purchasedCourse in purchasedCourses) coursesNeedNotification.add(purchasedCourse)
        } else {
            // Despite its name, this maps course id to the stored folderWiseCourse; a course has
            // several stored models (main plus reminders), and the last one read wins.
            val courseIdExpiryDateMap = ArrayMap<String, String>()
            for (scheduledExpiryNotification in scheduledCourseExpiries) {
                courseIdExpiryDateMap[scheduledExpiryNotification.courseModel.id] =
                    scheduledExpiryNotification.courseModel.folderWiseCourse
            }

            // A course is scheduled when its id is not stored, or is stored under a different
            // folderWiseCourse; a matching id and folder is skipped here even if its date changed,
            // which the second pass handles.
            for (course in purchasedCourses) {
                if (courseIdExpiryDateMap.containsKey(course.id)) {
                    if (courseIdExpiryDateMap[course.id] != course.folderWiseCourse) coursesNeedNotification.add(
                        course
                    )
                } else {
                    coursesNeedNotification.add(course)
                }
            }
        }

        Logger2.log(coursesNeedNotification.size.toString())
        if (!AppUtils.isListEmpty(coursesNeedNotification)) {
            val courseExpiryNotificationModels = ArrayList<CourseExpiryNotificationModel>()
            for (course in coursesNeedNotification) {
                // The string looks like "<expiryDate> 12:00:00 +05:30" and is parsed to epoch
                // millis, so the time is fixed to that offset whatever the device time zone is.
                val courseNotifyTime = AppUtils.parseDateMillisWith(
                    StringBuilder().append(course.expiryDate).append(' ').append(this.notifyTime)
                        .append(" +05:30")
                        .toString(), SimpleDateFormat("yyyy-MM-dd HH:mm:ss z")
                )
                // The end of the expiry day in the same offset; it is stored unchanged on the main
                // model and on both reminders.
                val expiryTime = AppUtils.parseDateMillisWith(
                    course.expiryDate + " 23:59:59 +05:30",
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss z")
                )

                courseExpiryNotificationModels.add(
                    CourseExpiryNotificationModel(
                        course,
                        courseNotifyTime,
                        expiryTime
                    )
                )

                // Adds two more models one and two days earlier at the same clock time, so each
                // course yields three models sharing course and expiryTime.
                for (additionalReminder in computeReminderTimes(courseNotifyTime)) {
                    courseExpiryNotificationModels.add(
                        CourseExpiryNotificationModel(
                            course,
                            additionalReminder,
                            expiryTime
                        )
                    )
                }
            }

            if (!AppUtils.isListEmpty(courseExpiryNotificationModels)) {
                // Scheduling each model also appends its request code to prefs.
                for (courseExpiryNotificationModel in courseExpiryNotificationModels) scheduleNotification(
                    courseExpiryNotificationModel
                )

                // The stored list is re-read and extended rather than replaced, so entries for
                // courses not handled in this call are kept.
                val allScheduledExpiries: MutableList<CourseExpiryNotificationModel> =
                    loadScheduledExpiries()
                allScheduledExpiries.addAll(courseExpiryNotificationModels)

                this.prefs.edit().also { sp ->
                    sp.putString("SCHEDULED_COURSE_EXPIRIES", Gson().toJson(allScheduledExpiries)).apply()
                }
            }
        }

        // check if any course expiry time has been updated
        val scheduledExpiryNotifications = loadScheduledExpiries()
        // The list is re-read here so that it includes the models saved just above.
        if (!AppUtils.isListEmpty(scheduledExpiryNotifications)) {
            Logger2.log("Checking for expiry date differences")

            // The value joins folder and date, for example folder 7 and expiry D gives "7,D"; the
            // split below then yields [0] = folder and [1] = date.
            val courseIdExpiryDateMap = ArrayMap<String, String>()
            for (scheduledExpiryNotification in scheduledExpiryNotifications) {
                courseIdExpiryDateMap[scheduledExpiryNotification.courseModel.id] =
                    buildString {
                        append(scheduledExpiryNotification.courseModel.folderWiseCourse)
                        append(",")
                        append(scheduledExpiryNotification.courseModel.expiryDate)
                    }
            }

            for (course in purchasedCourses) {
                val oldFolderWiseCourseExpiry = courseIdExpiryDateMap[course.id]
                if (oldFolderWiseCourseExpiry != null) {
                    val folderWiseCourseExpiry =
                        oldFolderWiseCourseExpiry.split(",")

                    // Rescheduling happens only when the folder matches and the date differs;
                    // courses just scheduled in the first pass match on both and are skipped.
                    if (folderWiseCourseExpiry[0] == course.folderWiseCourse) {
                        if (folderWiseCourseExpiry[1] != course.expiryDate) {
                            Logger2.log(
                                "Updated Expiry course - " + course.courseName + " | " +
                                        "Old Expiry - " + folderWiseCourseExpiry[1] + " | New " +
                                        "Expiry - " + course.expiryDate
                            )

                            val oldCourseId = course.id
                            val oldFolder = course.folderWiseCourse

                            // This intent has no extras; PendingIntent matching ignores extras, so
                            // with the same request code getBroadcast returns the pending intent
                            // of the existing alarm, and cancel removes that alarm.
                            val notificationIntent = Intent(
                                appContext,
                                CourseExpiryNotificationReceiver::class.java
                            )

                            val alarmManager = appContext.getSystemService(
                                Context.ALARM_SERVICE
                            ) as AlarmManager

                            val oldRequestCodesList: MutableList<String> = loadRequestCodes()

                            // Cancelling alarms and removing stored models only happen when some
                            // request codes are stored; the new models below are scheduled either
                            // way.
                            if (!AppUtils.isListEmpty(oldRequestCodesList)) {
                                val requestCodesToCancel = ArrayList<Int>()

                                // stored request codes have the form <courseId>_<folderWiseCourse>_<code>
                                for (oldRequestCode in oldRequestCodesList) {
                                    // Entries without "_" are skipped; for example "42_7_123456"
                                    // gives course 42, folder 7 and code 123456.
                                    if (oldRequestCode.contains("_", false)) {
                                        val oldRequestCodeArr = oldRequestCode.split("_")

                                        val courseId = oldRequestCodeArr[0]
                                        val courseFolderId = oldRequestCodeArr[1]
                                        val requestCode = oldRequestCodeArr[2].toInt()

                                        if (oldCourseId == courseId && oldFolder == courseFolderId) {
                                            requestCodesToCancel.add(requestCode)
                                        }
                                    }
                                }

                                Logger2.log("Codes to cancel - $requestCodesToCancel")
                                for (reqCodeToCancel in requestCodesToCancel) {
                                    Logger2.log("Cancelling - $reqCodeToCancel")
                                    // Removes the exact entry rebuilt from its parts, so each
                                    // cancelled code also leaves the stored list.
                                    oldRequestCodesList.remove("${oldCourseId}_${oldFolder}_$reqCodeToCancel")
                                    val intent = PendingIntent.getBroadcast(
                                        appContext,
                                        reqCodeToCancel,
                                        notificationIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                                    )
                                    alarmManager.cancel(intent)
                                }

                                // The trimmed code list is saved before the stored models are
                                // changed.
                                this.prefs.edit().putString(this.requestCodesKey, Gson().toJson(oldRequestCodesList)).apply()

                                val oldExpiryModels = loadScheduledExpiries()
                                // Removes every stored model for this course and folder, main and
                                // reminders alike; res is true if any was removed.
                                val res: Boolean = oldExpiryModels.removeIf {
                                    oldCourseId == it.courseModel.id && oldFolder == it.courseModel.folderWiseCourse
                                }

                                Logger2.log("Course removed from cache - " + res)

                                prefs.edit().putString("SCHEDULED_COURSE_EXPIRIES", Gson().toJson(oldExpiryModels)).apply()
                            }

                            val courseExpiryNotificationModels =
                                ArrayList<CourseExpiryNotificationModel>()
                            // The same three-model build as the first pass, now from the new
                            // expiry date.
                            val courseNotifyTime = AppUtils.parseDateMillisWith(
                                StringBuilder().append(
                                    course.expiryDate
                                ).append(' ').append(this.notifyTime).append(" +05:30")
                                    .toString(), SimpleDateFormat("yyyy-MM-dd HH:mm:ss z")
                            )
                            val expiryTime = AppUtils.parseDateMillisWith(
                                buildString {
                                    append(course.expiryDate)
                                    append(" 23:59:59 +05:30")
                                },
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss z")
                            )

                            courseExpiryNotificationModels.add(
                                CourseExpiryNotificationModel(
                                    course,
                                    courseNotifyTime,
                                    expiryTime
                                )
                            )

                            for (additionalReminder in computeReminderTimes(courseNotifyTime)) {
                                courseExpiryNotificationModels.add(
                                    CourseExpiryNotificationModel(
                                        course,
                                        additionalReminder,
                                        expiryTime
                                    )
                                )
                            }

                            if (!AppUtils.isListEmpty(courseExpiryNotificationModels)) {
                                for (courseExpiryNotificationModel in courseExpiryNotificationModels) scheduleNotification(
                                    courseExpiryNotificationModel
                                )

                                // apply() updates the in-memory preferences at once, so this read
                                // already lacks the removed models, and the new ones take their
                                // place.
                                val allScheduledExpiries: MutableList<CourseExpiryNotificationModel> =
                                    loadScheduledExpiries()
                                allScheduledExpiries.addAll(courseExpiryNotificationModels)

                                this.prefs.edit().also { sp ->
                                    sp.putString("SCHEDULED_COURSE_EXPIRIES", Gson().toJson(allScheduledExpiries)).apply()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing below API 26: no alarm is set and no request code is stored. Creating the
     * channel on every call is allowed, because creating a channel that already exists does not
     * fail.
     */
    fun scheduleNotification(courseExpiryNotificationModel: CourseExpiryNotificationModel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val courseExpiryReminderNotificationChannel: NotificationChannel =
                NotificationChannel(
                    "99",
                    "Course-Expiry-Notification",
                    NotificationManager.IMPORTANCE_HIGH
                )

            val notificationManager: NotificationManager = appContext.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.createNotificationChannel(courseExpiryReminderNotificationChannel)

            val intent: Intent = Intent(appContext, CourseExpiryNotificationReceiver::class.java)
            // The whole model goes along as the "course" extra of the broadcast.
            intent.putExtra("course", courseExpiryNotificationModel)
            // <courseId>_<folderWiseCourse>_<code>; the last part is used as the PendingIntent request code
            val requestCodesList: MutableList<String> = loadRequestCodes()
            // Starts from the current millis truncated to Int, which may be negative, then steps
            // up until no stored entry ends in the same code, so each code is unique among the
            // stored entries.
            var code = System.currentTimeMillis().toInt()
            while (requestCodesList.any { it.substringAfterLast('_') == code.toString() }) code++
            val requestCode = "${courseExpiryNotificationModel.courseModel.id}_${courseExpiryNotificationModel.courseModel.folderWiseCourse}_${
                code
            }"
            requestCodesList.add(requestCode)
            prefs.edit().putString(requestCodesKey, Gson().toJson(requestCodesList)).apply()

            // The request code is the third part of the entry, for example 123456 from
            // "42_7_123456"; the same number is used later to cancel the alarm.
            val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
                appContext,
                requestCode.split("_")[2].toInt(),
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            val alarmManager: AlarmManager = appContext.getSystemService(
                Context.ALARM_SERVICE
            ) as AlarmManager

            // RTC_WAKEUP takes wall-clock millis. Any exception thrown by
            // setExactAndAllowWhileIdle, such as a SecurityException when exact alarms are not
            // allowed, is caught without logging, and the request code stays stored.
            try {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    courseExpiryNotificationModel.notifyWhen,
                    pendingIntent
                )
                Logger2.log("Scheduling Course Expiry Notification " + courseExpiryNotificationModel.courseModel.courseName + " at " + DateFormat.format(
                    "dd/MM/yyyy hh:mm:ss",
                    courseExpiryNotificationModel.notifyWhen
                ))
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Steps the same Calendar back one day at a time in the default time zone. For notifyWhen at
     * 12:00 on day D it returns [12:00 on D-1, 12:00 on D-2], and the local clock time holds
     * across daylight-saving shifts.
     */
    fun computeReminderTimes(notifyWhen: Long): List<Long> {
        val reminderTimes = ArrayList<Long>()
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTimeInMillis(notifyWhen)

        repeat(2) {
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            val reminderTime: Long = calendar.getTimeInMillis()
            reminderTimes.add(reminderTime)
        }
        return reminderTimes
    }

    /**
     * A missing key parses "[]" to an empty list; Gson builds an ArrayList for a List type, which
     * is why the cast to MutableList works.
     */
    fun loadScheduledExpiries(): MutableList<CourseExpiryNotificationModel> {
        val type: Type = object : TypeToken<List<CourseExpiryNotificationModel?>?>() {}.type
        return Gson().fromJson<Any>(
            prefs.getString("SCHEDULED_COURSE_EXPIRIES", "[]"), type
        ) as MutableList<CourseExpiryNotificationModel>
    }

    /**
     * Reads the request-code strings the same way, giving an empty mutable list when none are
     * stored.
     */
    fun loadRequestCodes(): MutableList<String> {
        val type: Type = object : TypeToken<List<String?>?>() {}.type
        return Gson().fromJson<Any>(prefs.getString(requestCodesKey, "[]"), type) as MutableList<String>
    }
}
