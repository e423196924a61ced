package app.callbacks;

import android.app.Activity;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;

/**
 * This view is used in all other views and used to provide common methods that should be in every view
 */
public interface BaseView {
    /**
     * Every interface extending BaseView inherits these eight methods, so adding one here forces a
     * change in all implementers.
     */
    void showToast(String message);
    void showDialog(String title, String message, int icon, String positiveButton);
    void showProgress();
    void hideProgress();
    void showNetworkError();
    void hideKeyboard();
    void launchCheckout(Activity activity, CustomOrderModel bundle);
    void openCourse(CourseModel courseData, String batchId, String courseId);
}
