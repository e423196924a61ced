/*
 * Schedules, stores and refreshes course marketing reminders, and posts one-off sign-up and random
 * free-course notifications. Marketing notifications live as a Gson JSON list under the
 * MARKETING_NOTIFICATIONS preference key. Each method reads that list fresh with
 * getMarketingNotifications, changes the copy and writes it back, so edits to a returned list
 * persist only when saved. Scheduling sets exact RTC_WAKEUP alarms that deliver a notification or
 * random model to MarketingNotificationReceiver, which does the posting.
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
import androidx.core.app.NotificationCompat
import app.support.CoreUtils
import logging.Logger2
import views.ViewInflater
import app.util.AppUtils
import app.util.UserSession
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.RandomNotificationModel
import com.tornevo.core.receiver.MarketingNotificationReceiver
import com.edudrive.exampur.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit

class MarketingNotificationScheduler(private val context: Context) {
    private var preferences: SharedPreferences = AppUtils.getPrefs(context)

    /**
     * Returns at once when nothing is stored, the remote configuration has not loaded, the
     * MARKETING_NOTIFICATIONS flag is not "1", or the API level is below 26. Otherwise it sets an
     * alarm for each pending entry, persists the updated isNotified flags, then prunes exhausted
     * entries.
     */
    fun scheduleMarketingNotifications() {
        val notifications = getMarketingNotifications()
        if (AppUtils.isListEmpty(notifications) || (!AppConfig.INSTANCE.isConfigurationUpdated || "1" != AppConfig.configuration.basic.MARKETING_NOTIFICATIONS) || Build.VERSION.SDK_INT < Build.VERSION_CODES.O ) return
        val channel = NotificationChannel("1", "Notifications", NotificationManager.IMPORTANCE_HIGH)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        Logger2.info("Total notifications - " + notifications!!.size)
        for (marketingNotification in notifications) {
            // Entries already alarmed, and those whose noOfNotifications equals the configured
            // frequency, are skipped. For example, with a frequency of 3, an entry at count 3 is
            // left for the pruning loop below.
            if (!marketingNotification.isNotified && marketingNotification.noOfNotifications != AppConfig.getMarketingNotificationsFrequency().toInt()) {
                val intent = Intent(context, MarketingNotificationReceiver::class.java)
                intent.putExtra("notification", marketingNotification)
                // The request code comes from the entry id, and FLAG_UPDATE_CURRENT is set.
                // Rescheduling the same id therefore replaces its earlier alarm instead of adding
                // a second one.
                val pendingIntent = PendingIntent.getBroadcast(context, marketingNotification.id.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // Without exact-alarm permission on API 31+, the entry is left with
                        // isNotified false, so a later call tries it again.
                        if (!alarmManager.canScheduleExactAlarms()) continue
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, marketingNotification.notifyWhen, pendingIntent)
                    } else {
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, marketingNotification.notifyWhen, pendingIntent)
                    }
                    // This is set only after the alarm call returns. An exception thrown above
                    // skips it, and the swallowed failure leaves the entry pending.
                    marketingNotification.isNotified = true
                    Logger2.debug(marketingNotification.noOfNotifications.toString() + " Scheduling Notification for " + marketingNotification.title + " at " + DateFormat.format("dd/MM/yyyy hh:mm:ss", marketingNotification.notifyWhen))
                } catch (ignored: Exception) {
                }
            }
        }
        // The whole list must be saved before the pruning loop, because
        // removeMarketingNotification rereads preferences. apply updates the in-memory preferences
        // at once, so that reread sees these flags.
        preferences.edit().putString("MARKETING_NOTIFICATIONS", Gson().toJson(notifications)).apply()
        // Drop the notifications that reached the configured count without being scheduled
        for (marketingNotification in notifications) if (!marketingNotification.isNotified && marketingNotification.noOfNotifications == AppConfig.getMarketingNotificationsFrequency().toInt()) removeMarketingNotification(marketingNotification.id)
    }

    /**
     * Acts as an upsert by id: any stored entry with the same id is dropped and the new one is
     * appended at the end. The argument is dereferenced with !! whenever a list already exists, so
     * it must be non-null in that case.
     */
    fun saveMarketingNotification(marketingNotification: MarketingNotification?) {
        val notifications: MutableList<MarketingNotification?>
        val marketingNotifications = getMarketingNotifications()
        if (!AppUtils.isListEmpty(marketingNotifications)) {
            val newNotifications: MutableList<MarketingNotification?> = ArrayList()
            for (notification in marketingNotifications!!) if (notification.id != marketingNotification!!.id) newNotifications.add(notification)
            notifications = newNotifications.toMutableList()
            notifications.add(marketingNotification)
        } else {
            notifications = ArrayList()
            notifications.add(marketingNotification)
        }
        ViewInflater.saveList(notifications, preferences.edit(), "MARKETING_NOTIFICATIONS")
    }

    /**
     * Removes every entry with a matching id. When the list becomes empty, the key itself is
     * deleted rather than saving an empty list, so getMarketingNotifications then returns null.
     */
    fun removeMarketingNotification(itemId: String) {
        val notifications = getMarketingNotifications()
        if (!AppUtils.isListEmpty(notifications)) {
            notifications!!.removeIf { it.id == itemId }
            if (AppUtils.isListEmpty(notifications)) {
                CoreUtils.removePreference(preferences, "MARKETING_NOTIFICATIONS")
            } else {
                ViewInflater.saveList(notifications, preferences.edit(), "MARKETING_NOTIFICATIONS")
            }
        }
    }

    /**
     * Returns null when the key is absent, because Gson yields null for null input. Each call
     * builds a new list from the stored JSON.
     */
    fun getMarketingNotifications(): MutableList<MarketingNotification>? {
        val listType = object : TypeToken<MutableList<MarketingNotification>>() {
        }.type
        return Gson().fromJson(preferences.getString("MARKETING_NOTIFICATIONS", null), listType)
    }

    /** The Gson type of the stored list of marketing notifications. */
    class MarketingNotificationListType : TypeToken<MutableList<MarketingNotification>>()

    /**
     * Builds today's date in the device time zone, combined with a time of day. An empty or null
     * argument means 18:00. Otherwise the argument must be four digits, hours then minutes: "0930"
     * splits into "09" and "30", giving today at 09:30. A string shorter than two characters makes
     * substring throw.
     */
    fun getNotificationTimeMillis(notificationTime: String): Long {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val currentDate = simpleDateFormat.format(calendar.time)
        val splitDate = currentDate.split(" ")
        return if (AppUtils.isNullOrEmpty(notificationTime)) {
            simpleDateFormat.parse(splitDate[0] + " " + "18:00").time
        } else {
            val hour = notificationTime.substring(0, 2)
            val minute = notificationTime.substring(2)
            simpleDateFormat.parse(splitDate[0] + " " + hour + ":" + minute).time
        }
    }

    /**
     * A time of 0 is read as "from now". Either way, the configured delay in minutes is added:
     * with a delay of 30, 1,800,000 ms is added to the base time.
     */
    fun addDelayMillis(time: Long): Long {
        var notification = time
        if (notification == 0L) {
            notification = System.currentTimeMillis()
            return notification + TimeUnit.MINUTES.toMillis(AppConfig.getMarketingNotificationsDelay())
        }
        return notification + TimeUnit.MINUTES.toMillis(AppConfig.getMarketingNotificationsDelay())
    }

    fun showRegisterNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This posts when the configuration has not loaded yet, as well as when
            // SIGNUP_NOTIFICATIONS is "1". The marketing path instead requires a loaded
            // configuration.
            if (!AppConfig.INSTANCE.isConfigurationUpdated || "1" == AppConfig.configuration.basic.SIGNUP_NOTIFICATIONS) {
                val channel = NotificationChannel("2", "RegisterNotification", NotificationManager.IMPORTANCE_HIGH)
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
                val notificationBuilder = NotificationCompat.Builder(context, "2")
                notificationBuilder.setSmallIcon(R.drawable.ic_notification_icon)
                notificationBuilder.setContentTitle(AppUtils.getAppStringWithArg(R.string.register_notification_title, UserSession.getInstance().name))
                notificationBuilder.setContentText(AppUtils.getAppStringWithArg(R.string.register_notification_body, "Brightpath"))
                // The id is the current time truncated to Int, so successive calls normally post
                // separate notifications rather than replacing one another.
                notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())
            }
        }
    }

    /**
     * Only courses whose isPaid is "0" are candidates, and one is chosen uniformly at random. An
     * empty input, or one with no free course, returns null. Folder-wise courses, those with
     * folderWiseCourse "1", map to PurchaseType.FolderCourse, and every other course maps to
     * PurchaseType.Course.
     */
    fun pickRandomCourseNotification(courses: List<CourseModel>): RandomNotificationModel? {
        var randomNotificationModel: RandomNotificationModel? = null
        val freeCourses: MutableList<CourseModel> = ArrayList()
        for (course in courses) if (course.isPaid == "0") freeCourses.add(course)
        if (!AppUtils.isListEmpty(freeCourses)) {
            val courseModel = freeCourses[Random().nextInt(freeCourses.size)]
            randomNotificationModel = RandomNotificationModel(courseModel.courseName, courseModel.id, courseModel.courseThumbnail, if ("1" == courseModel.folderWiseCourse) PurchaseType.FolderCourse else PurchaseType.Course, 0L)
        }
        return randomNotificationModel
    }

    fun scheduleRandomNotification(model: RandomNotificationModel?) {
        // The model is persisted under RANDOM_NOTIFICATION before any version or permission check,
        // so it is stored even when no alarm is set.
        preferences.edit().putString("RANDOM_NOTIFICATION", Gson().toJson(model)).apply()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("1", "Notifications", NotificationManager.IMPORTANCE_HIGH)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            val intent = Intent(context, MarketingNotificationReceiver::class.java)
            intent.putExtra("random_notification", model)
            // A time-based request code keeps each random alarm distinct, so a new one does not
            // overwrite a pending one.
            val pendingIntent = PendingIntent.getBroadcast(context, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // On API 31+ without exact-alarm permission, no alarm is set, yet the log line
                    // below still runs. A null model throws at the !! inside the try and is
                    // swallowed, so no alarm results.
                    if (alarmManager.canScheduleExactAlarms()) alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, model!!.notifyWhen, pendingIntent)
                } else {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, model!!.notifyWhen, pendingIntent)
                }
                Logger2.debug("Scheduling Random Notification " + model!!.title + " at " + DateFormat.format("dd/MM/yyyy hh:mm:ss", model.notifyWhen))
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Copies mrp, price, thumbnail and name from the course with the same id onto each stored
     * notification, then writes the list back. Course entries match only courses whose
     * folderWiseCourse is "0", and FolderCourse entries match only those whose folderWiseCourse is
     * "1". Entries with no match, or with another type, are left unchanged.
     */
    fun updateMarketingNotifications(newCourses: List<CourseModel>) {
        val notifications = getMarketingNotifications()
        if (!AppUtils.isListEmpty(notifications)) for (notification in notifications!!) {
            if (notification.type == PurchaseType.Course) {
                var courseModel: CourseModel? = null
                // The first match wins. Ids that are duplicated among newCourses take the earliest
                // one.
                for (model in newCourses) if (model.id == notification.id && "0" == model.folderWiseCourse) {
                    courseModel = model
                    break
                }
                if (courseModel != null) {
                    notification.mrp = courseModel.mrp
                    notification.price = courseModel.price
                    notification.image = courseModel.courseThumbnail
                    notification.title = courseModel.courseName
                }
            } else if (notification.type == PurchaseType.FolderCourse) {
                var courseModel: CourseModel? = null
                for (model in newCourses) if (model.id == notification.id && "1" == model.folderWiseCourse) {
                    courseModel = model
                    break
                }
                if (courseModel != null) {
                    notification.mrp = courseModel.mrp
                    notification.price = courseModel.price
                    notification.image = courseModel.courseThumbnail
                    notification.title = courseModel.courseName
                }
            }
        }
        ViewInflater.saveList(notifications, preferences.edit(), "MARKETING_NOTIFICATIONS")
    }
}
