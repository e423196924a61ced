/*
 * Handles two click actions on the course detail screen, chosen by the variant given to the
 * constructor. Variant 0 logs a buy-now analytics event with the course id, type and title. It
 * then blocks an unpaid course with a negative price by showing a toast, and otherwise calls the
 * activity's proceedToPurchase. Any other variant opens FolderCourseTabContentsActivity. The
 * buy-now path reads the activity's courseModel on each step, which must be set before the click
 * or an uninitialized-property exception is thrown.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.model.CourseModel;
import com.edudrive.exampur.R;

public final class BuyNowClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 runs the buy-now flow, and every other value opens the
     * course contents.
     */
    public final int variant;
    public final FolderCourseDetailActivity activity;

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                FolderCourseDetailActivity activity = this.activity;
                int i10 = FolderCourseDetailActivity.requestCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AnalyticsLogger analyticsLogger = null;
                // The logger is built only when all three Facebook settings are non-empty;
                // otherwise it stays null, the event is skipped, and the price checks still run.
                if (!AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_client_token))) {
                    analyticsLogger = new AnalyticsLogger(Appx.instance);
                }
                Bundle bundle = new Bundle();
                CourseModel courseModel = activity.courseModel;
                if (courseModel != null) {
                    bundle.putString("id", courseModel.getId());
                    bundle.putString("type", "Course");
                    CourseModel courseModel2 = activity.courseModel;
                    if (courseModel2 != null) {
                        bundle.putString("title", courseModel2.getCourseName());
                        // Logging happens before the price check, so a click that ends in the
                        // invalid-price toast is still recorded.
                        if (analyticsLogger != null) {
                            analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                        }
                        CourseModel courseModel3 = activity.courseModel;
                        if (courseModel3 != null) {
                            String price = courseModel3.getPrice();
                            Intrinsics.checkNotNullExpressionValue(price, "getPrice(...)");
                            // parseInt throws NumberFormatException for a price that is not a
                            // whole number, such as "99.5". Example: price "-1" with isPaid "0"
                            // shows the toast; "-1" with isPaid "1", or "499", goes on to
                            // proceedToPurchase.
                            if (Integer.parseInt(price) < 0) {
                                CourseModel courseModel4 = activity.courseModel;
                                if (courseModel4 != null) {
                                    if (Intrinsics.areEqual("0", courseModel4.getIsPaid().toString())) {
                                        Toast.makeText(activity, AppUtils.getAppString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                                    throw null;
                                }
                            }
                            activity.proceedToPurchase();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                // Each null courseModel branch ends in a throw like this one, naming the property
                // courseModel.
                Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                throw null;
            }
            default:
                Context context = this.activity;
                int i11 = FolderCourseDetailActivity.requestCode;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // The contents screen is opened with a plain intent that carries no extras.
                context.startActivity(new Intent(context, FolderCourseTabContentsActivity.class));
                return;
        }
    }

    public BuyNowClickListener(FolderCourseDetailActivity folderCourseDetailActivity, int i10) {
        this.variant = i10;
        this.activity = folderCourseDetailActivity;
    }
}
