package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import com.tornevo.core.model.CourseModel;

/** Course Installment screen. */
public class CourseInstallmentActivity extends BaseViewActivity {
    public java.util.ArrayList<com.tornevo.core.model.CourseInstallationModel> selectedInstallments;
    public CourseModel courseModel;
    public int lastPaidInstallmentNo;
    public static int syntheticMarker;
    public Object selectedBooks;
    public Dialog upSellDialog;
    public SharedPreferences sharedpreferences;
    public android.util.ArrayMap upSellSelectedItems;
    public CourseModel currentCourse;
    /** Number of installments paid before the first one that can be bought now. */
    public int installmentOffset;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Course Installment"));
        showMessage(getTitleExtra("Course Installment"));
    }

    public void hideProgressDialog() {
    }

    public void onBooksSelected(Object arg0) {
    }

    /** Buys the selected installments directly (no broker): the Aadhaar gate first when the app asks for it. */
    public void proceedWithoutBroker() {
        if (app.alerts.AppConfig.isAadharEnabled()) {
            checkAadhaarVerification(courseModel);
        } else {
            buyCourse(courseModel);
        }
    }

    /** After the Aadhaar gate the selected installments are bought. */
    @Override
    public void proceedWithPurchase(CourseModel course) {
        buyCourse(course);
    }

    public void buyCourse(CourseModel arg0) {
    }
}
