package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import com.tornevo.core.viewmodel.PaymentViewModel;

/**
 * Up Teacher Details screen; reads the extras teacher_id: the teacher's courses in a TeacherCourseAdapter list; a course's
 * details (TeacherCourseClickListener, onSelectionDone) open CourseDetailFragment2 in its teacher view over the list.
 */
public class UpTeacherDetailsActivity extends BaseViewActivity implements app.callbacks.DiscountRedeemView, app.callbacks.PaidCourseListView, app.callbacks.TeacherCoursesListener {
    public PaymentViewModel discountViewModel;
    public Dialog paymentDialog;
    public int quantity;
    public View applyCouponText;
    public android.widget.LinearLayout couponLayout;
    public android.widget.EditText couponEditText;
    public android.widget.LinearLayout submitCouponLayout;
    public android.widget.LinearLayout couponMessageLayout;
    public android.widget.ImageView couponIcon;
    public android.widget.TextView couponMessageText;
    public Dialog dialog;
    public View detailsView;
    public Context paymentContext;
    public com.tornevo.core.viewmodel.CourseViewModel paymentApi;
    public PaymentViewModel priceCalculator;
    public Dialog requestDialog;
    public java.util.List<com.tornevo.core.model.TeacherPaidCourseModel> courses = new java.util.ArrayList<>();
    public app.ui.adapter.TeacherCourseAdapter adapter;
    public androidx.recyclerview.widget.RecyclerView courseList;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        paymentContext = this;
        paymentApi = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.CourseViewModel.class);
        priceCalculator = discountViewModel = new androidx.lifecycle.ViewModelProvider(this).get(PaymentViewModel.class);
        setContentContainer(getTitleExtra("Up Teacher Details"));
        courseList = new androidx.recyclerview.widget.RecyclerView(this);
        courseList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        adapter = new app.ui.adapter.TeacherCourseAdapter(this, this, courses, this);
        courseList.setAdapter(adapter);
        container.addView(courseList);
        paymentApi.fetchAllCoursesByTeacherId(this, getIntent().getStringExtra("teacher_id"));
    }

    @Override
    public void addPaidCourse(com.tornevo.core.model.TeacherPaidCourseModel course) {
        courses.add(course);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showPaidCourses(java.util.List<com.tornevo.core.model.TeacherPaidCourseModel> paidCourses) {
        courses.clear();
        courses.addAll(paidCourses);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearPaidCourses() {
        courses.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void selectCourse(com.tornevo.core.model.TeacherPaidCourseModel course) {
        paymentApi.setSelectedTeacherCourse(course);
    }

    @Override
    public void setSelectedCourse(com.tornevo.core.model.TeacherPaidCourseModel course) {
        paymentApi.setSelectedTeacherCourse(course);
    }

    @Override
    public void clearList() {
    }

    @Override
    public void dismissRefresh() {
    }

    /** A coupon was accepted: the payment sheet shows its message in place of the coupon form. */
    @Override
    public void applyDiscount(com.tornevo.core.model.DiscountModel discountModel) {
        if (couponLayout != null) {
            couponLayout.setVisibility(View.GONE);
        }
        if (couponMessageLayout != null) {
            couponMessageLayout.setVisibility(View.VISIBLE);
        }
        if (couponMessageText != null && discountModel != null) {
            couponMessageText.setText(discountModel.getCouponMessage());
        }
    }

    /** The course the list selected, over the list. */
    public void openSelectedCourse() {
        onSelectionDone();
    }

    /** The payment sheet for the course the list selected (not bought yet). */
    public void showSelectedCourse() {
        com.tornevo.core.model.TeacherPaidCourseModel course = paymentApi.readObject("SELECTED_TEACHER_COURSE", com.tornevo.core.model.TeacherPaidCourseModel.class);
        if (course != null) {
            showPaymentSheet(Integer.parseInt(course.getId()), course.getCourseName(), course.getPrice());
        }
    }

    /** The payment sheet: pay by Razorpay (the order stays unpaid until the gateway answers), or enter a coupon first. */
    public void showPaymentSheet(int courseId, String courseName, String price) {
        int itemType = com.tornevo.core.model.PurchaseType.Course.getKey();
        discountViewModel.resetDiscountModel();
        (paymentDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this)).setContentView(com.edudrive.exampur.R.layout.dialog_payments);
        paymentDialog.setCanceledOnTouchOutside(true);
        quantity = 1;
        paymentDialog.findViewById(com.edudrive.exampur.R.id.razorpay_layout).setOnClickListener(new app.listeners.PaymentClickListener2(this, courseId, itemType, courseName, price, this));
        applyCouponText = paymentDialog.findViewById(com.edudrive.exampur.R.id.apply_coupon);
        detailsView = couponLayout = (android.widget.LinearLayout) paymentDialog.findViewById(com.edudrive.exampur.R.id.coupon_layout);
        couponEditText = (android.widget.EditText) paymentDialog.findViewById(com.edudrive.exampur.R.id.coupon_text);
        submitCouponLayout = (android.widget.LinearLayout) paymentDialog.findViewById(com.edudrive.exampur.R.id.submit_coupon);
        couponMessageLayout = (android.widget.LinearLayout) paymentDialog.findViewById(com.edudrive.exampur.R.id.coupon_message_layout);
        couponIcon = (android.widget.ImageView) paymentDialog.findViewById(com.edudrive.exampur.R.id.coupon_icon);
        couponMessageText = (android.widget.TextView) paymentDialog.findViewById(com.edudrive.exampur.R.id.coupon_message);
        applyCouponText.setOnClickListener(new app.listeners.MultiActionClickListener(this, 5));
        submitCouponLayout.setOnClickListener(new listeners.CouponSubmitListener(this, itemType, courseId, 2));
        paymentDialog.show();
    }

    /** The selected course's details, over the list. */
    public void onSelectionDone() {
        getSupportFragmentManager().beginTransaction().add(containerId, new app.ui.CourseDetailFragment2(true), "COURSE_DETAIL").addToBackStack("COURSE_DETAIL").commitAllowingStateLoss();
    }

    public void openPaidCourseById(String courseId, String testSeriesId, String isPaid) {
        openPaidCourse(courseId, testSeriesId, isPaid);
    }
}
