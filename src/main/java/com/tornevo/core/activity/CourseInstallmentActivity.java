package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import com.tornevo.core.model.CourseModel;

/**
 * Course Installment screen: the instalments of the course kept in COURSE_INSTALLMENT_MODEL (CourseInstallmentAdapter, a tap
 * selects or unselects one) and a buy button (a_2 case 7: consecutive instalments only) whose payment sheet sells the selected ones.
 */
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
        sharedpreferences = app.util.AppUtils.getPrefs(this);
        courseModel = new com.google.gson.Gson().fromJson(sharedpreferences.getString("COURSE_INSTALLMENT_MODEL", ""), CourseModel.class);
        currentCourse = courseModel;
        selectedInstallments = new java.util.ArrayList<>();
        setContentContainer(getTitleExtra("Course Installment"));
        if (courseModel == null || app.util.AppUtils.isListEmpty(courseModel.getInstallationModels())) {
            showMessage("No installments");
            return;
        }
        for (com.tornevo.core.model.CourseInstallationModel installment : courseModel.getInstallationModels()) {
            if (installment.getInsIspaid() == 1) {
                installmentOffset = Math.max(installmentOffset, installment.getInsNo());
            }
        }
        setScreenTitle(courseModel.getCourseName());
        android.widget.LinearLayout content = new android.widget.LinearLayout(this);
        content.setOrientation(android.widget.LinearLayout.VERTICAL);
        installmentList = new androidx.recyclerview.widget.RecyclerView(this);
        installmentList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        installmentAdapter = new app.ui.adapter.CourseInstallmentAdapter(courseModel.getInstallationModels(), this);
        installmentList.setAdapter(installmentAdapter);
        content.addView(installmentList, new android.widget.LinearLayout.LayoutParams(-1, 0, 1f));
        buyButton = new android.widget.Button(this);
        buyButton.setText("Buy Now");
        buyButton.setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 7));
        content.addView(buyButton);
        container.addView(content);
    }

    public androidx.recyclerview.widget.RecyclerView installmentList;
    public app.ui.adapter.CourseInstallmentAdapter installmentAdapter;
    public android.widget.Button buyButton;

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

    /** The payment sheet for the selected instalments of the course: their prices together. */
    public void buyCourse(CourseModel course) {
        double price = 0;
        java.util.List<String> numbers = new java.util.ArrayList<>();
        for (com.tornevo.core.model.CourseInstallationModel installment : selectedInstallments) {
            price += installment.getInsPrice();
            numbers.add(String.valueOf(installment.getInsNo()));
        }
        // the order of this payment is for these instalments (AppUtils.getSelectedInstallments)
        sharedpreferences.edit().putString("SELECTED_INSTALLMENTS", android.text.TextUtils.join(",", numbers)).apply();
        com.tornevo.core.model.DialogPaymentModel dialogPaymentModel = new com.tornevo.core.model.DialogPaymentModel(course.getId(),
                com.tornevo.core.model.PurchaseType.Course, course.getCourseName(), course.getCourseThumbnail(), String.valueOf(price), "", "", "", 0, 0, "",
                null, "", null, false, null, null, sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""));
        showPaymentSheet(dialogPaymentModel, null);
    }

    /** Leaving the screen leaves no instalments chosen for other orders. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        sharedpreferences.edit().remove("SELECTED_INSTALLMENTS").apply();
    }
}
