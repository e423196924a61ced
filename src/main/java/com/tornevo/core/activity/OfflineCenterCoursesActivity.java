package com.tornevo.core.activity;

import android.content.Context;
import android.os.Bundle;
import com.tornevo.core.model.OfflineCenterCourseModel;

/**
 * Offline Center Courses screen; reads the extras centerName: the centre's courses in an OfflineCenterCourseAdapter list;
 * a course's details (CourseDetailFragment of the selected course) are added over the list in offlineCenterFragmentLayout;
 * buying a course opens the payment sheet.
 */
public class OfflineCenterCoursesActivity extends BaseViewActivity implements app.callbacks.OfflineCenterView, app.callbacks.DynamicLinkView {
    public boolean openExplorePage;
    public Context context;
    public androidx.fragment.app.FragmentManager fragmentManager;
    public androidx.fragment.app.Fragment courseDetailFragment;
    public androidx.fragment.app.FragmentTransaction fragmentTransaction;
    public int isBookSelected;
    public String centerName;
    public com.tornevo.core.viewmodel.CourseViewModel courseViewModel;
    public androidx.recyclerview.widget.RecyclerView courseList;
    public java.util.List<String> purchasedIds = new java.util.ArrayList<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        context = this;
        fragmentManager = getSupportFragmentManager();
        centerName = getIntent().getStringExtra("centerName");
        setContentContainer(getTitleExtra(centerName == null ? "Offline Center Courses" : centerName));
        container.setId(containerId = com.edudrive.exampur.R.id.offlineCenterFragmentLayout);
        courseList = new androidx.recyclerview.widget.RecyclerView(this);
        courseList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        container.addView(courseList);
        courseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.CourseViewModel.class);
        courseViewModel.fetchOfflineCenterCourses(centerName, this);
    }

    @Override
    public void showCenters(java.util.List<com.tornevo.core.model.OfflineCenterModel> centers) {
    }

    @Override
    public void showCenterCourses(java.util.List<OfflineCenterCourseModel> courses) {
        if (app.util.AppUtils.isListEmpty(courses)) {
            showToast("No courses at this centre");
            return;
        }
        courseList.setAdapter(new app.ui.adapter.OfflineCenterCourseAdapter(this, courses, this, purchasedIds, this));
    }

    @Override
    public void showCenterCourse(OfflineCenterCourseModel course) {
    }

    /** The course picked becomes the selected course that the course detail screen shows. */
    @Override
    public void onCourseSelected(OfflineCenterCourseModel course) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        com.tornevo.core.model.CourseModel selected = gson.fromJson(gson.toJsonTree(course), com.tornevo.core.model.CourseModel.class);
        selected.test_series_id = course.getTestSeriesId();
        selected.courseDemoPdf = "";
        selected.courseDemoVideo = "";
        courseViewModel.setSelectedCourse(selected);
    }

    public void prepareCourseDetail() {
        courseDetailFragment = new app.ui.CourseDetailFragment();
    }

    public void hideProgressDialog() {
    }

    /** The course's details over the list. */
    public void openCourseDetails(int arg0, String arg1, OfflineCenterCourseModel arg2, OfflineCenterCoursesActivity arg3, int arg4) {
        prepareCourseDetail();
        (fragmentTransaction = fragmentManager.beginTransaction()).add(com.edudrive.exampur.R.id.offlineCenterFragmentLayout, courseDetailFragment, "COURSE_DETAIL");
        fragmentTransaction.addToBackStack("COURSE_DETAIL");
        fragmentTransaction.commit();
    }

    /** A paid course not bought yet: its purchase. */
    public void openCourseTestSeries(String id, String testSeriesId) {
        openPurchase(id, testSeriesId);
    }

    public void openBookCourse(OfflineCenterCourseModel course) {
        openCourseWithBook(course);
    }

    /** Buys the selected course (the one whose button was pressed). */
    public void openPurchase(String id, String testSeriesId) {
        com.tornevo.core.model.CourseModel course = courseViewModel.getSelectedCourseModel();
        isBookSelected = 0;
        showPaymentSheet(id, course.getCourseName(), course.getPrice());
    }

    /** The payment sheet for the course: paying online makes the server's order (unpaid until the gateway answers). */
    public void showPaymentSheet(String id, String courseName, String price) {
        com.tornevo.core.model.DialogPaymentModel dialogPaymentModel = new com.tornevo.core.model.DialogPaymentModel(id,
                com.tornevo.core.model.PurchaseType.Course, courseName, "", price, "", "", "", 0, isBookSelected, "",
                null, "", null, false, null, null, sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""));
        showPaymentSheet(dialogPaymentModel, null);
    }

    /** A course sold with a book: the sheet asks whether the book is bought too. */
    public void openCourseWithBook(OfflineCenterCourseModel course) {
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
        android.widget.LinearLayout sheet = new android.widget.LinearLayout(this);
        sheet.setOrientation(android.widget.LinearLayout.VERTICAL);
        android.widget.Button withBook = new android.widget.Button(this);
        withBook.setText("With book");
        withBook.setOnClickListener(new app.listeners.ClickHandler(this, dialog, course, 7));
        android.widget.Button withoutBook = new android.widget.Button(this);
        withoutBook.setText("Without book");
        withoutBook.setOnClickListener(new app.listeners.ClickActionListener(this, dialog, course, 7));
        sheet.addView(withBook);
        sheet.addView(withoutBook);
        dialog.setContentView(sheet);
        dialog.show();
    }

    /** The course's payment sheet; nothing is paid here. */
    public void purchaseCourse(int id, String courseName, OfflineCenterCourseModel course, OfflineCenterCoursesActivity activity, int bookSelected) {
        isBookSelected = bookSelected;
        showPaymentSheet(String.valueOf(id), courseName, course.getPrice());
    }

    /** The course's share link, made from the API base URL, is shared. */
    @Override
    public void openDynamicLink(com.tornevo.core.model.DynamicLinkModel link) {
        new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.DynamicLinksViewModel.class).generateDynamicLink(this, link);
    }

    /** Shares the link given, or the share text of the course named. */
    @Override
    public void openUrl(String text) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, text.startsWith("http") ? text : app.util.AppUtils.getCourseShareText(text));
        startActivity(android.content.Intent.createChooser(intent, "Share with"));
    }
}
