/*
 * Starts a payment on click after closing the activity's payment dialog. It uses the course id,
 * test series id, plan name and price text captured at construction.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.UpTeacherDetailsActivity;

public final class PaymentClickListener2 implements View.OnClickListener {
        public final UpTeacherDetailsActivity teacherActivity;
        public final int courseId;
        public final int testSeriesId;
        public final String planName;
        public final String priceText;
        public final Activity context;
        /**
         * The only constructor sets both flag and mode to 0, and they are passed as the last two
         * payment arguments.
         */
        public final int flag;
        public final int mode;

        public PaymentClickListener2(UpTeacherDetailsActivity teacherActivity, int courseId, int testSeriesId, String planName, String priceText, Activity context) {
            this.teacherActivity = teacherActivity;
            this.courseId = courseId;
            this.testSeriesId = testSeriesId;
            this.planName = planName;
            this.priceText = priceText;
            this.context = context;
            this.flag = 0;
            this.mode = 0;
        }

        @Override
        public final void onClick(View view) {
            UpTeacherDetailsActivity upTeacherDetailsActivity = this.teacherActivity;
            int i_coures_id = this.courseId;
            int i_test = this.testSeriesId;
            String s_plan_type = this.planName;
            String priceText = this.priceText;
            Activity context2 = this.context;
            int i_gst_type = this.flag;
            int i_load_type = this.mode;
            // The dialog is dismissed first. The activity's priceCalculator then turns the price
            // text into the transaction amount, and a fixed 0 is passed ahead of flag and mode.
            upTeacherDetailsActivity.paymentDialog.dismiss();
            upTeacherDetailsActivity.paymentApi.callPaymentApi(upTeacherDetailsActivity.paymentContext, i_coures_id, i_test, s_plan_type, upTeacherDetailsActivity.priceCalculator.getTransactionPrice(priceText), context2, 0, i_gst_type, i_load_type);
        }
    }
