package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

/** Slider Course screen: shows CourseDetailFragment with the extras (id, type, url, is_notification, isSpecial, previous, fromCourse, isStudyPass) as its arguments. */
public class SliderCourseActivity extends BaseViewActivity {
    public View purchaseContainer;
    public int isBookSelected;
    public int selectedOption;
    public android.util.ArrayMap upSellSelectedItems;
    public SharedPreferences sharedPreferences;
    public CourseModel courseModel;
    public app.callbacks.BaseView demoVerificationListener;
    public CourseViewModel courseViewModel;
    public in.aabhasjindal.otptextview.OtpTextView demoOtpModel;
    public Dialog requestDemoDialog;
    public Object demoNumberInput;
    public View submitRequestButton;
    public View cancelRequestButton;
    public Object selectedSortIndex;
    public int selectedFilterIndex;
    public Dialog dialog;
    public boolean isFullscreen;
    public android.widget.ImageView fullscreenButton;
    public com.google.android.exoplayer2.ui.StyledPlayerView playerView;
    public View playerContainer;
    public EditText phoneInput;
    public SliderCourseActivity activity;
    public Dialog demoDialog;
    public app.callbacks.BaseView demoListener;
    public CourseViewModel viewModel;
    public Dialog upSellDialog;
    public SharedPreferences appPreferences;
    public Object upSellItems;
    public Object paymentMode;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Slider Course"));
        courseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(CourseViewModel.class);
        showCourseById(getIntent().getStringExtra("id"), course -> courseViewModel.setSelectedCourse(courseModel = course), "app.ui.CourseDetailFragment");
    }

    public void buyCourse(String arg0) {
    }

    public void buyCourse(int arg0, int arg1, Object arg2) {
    }

    public void showPricingPlans() {
    }

    public void loadCourses(int arg0, int arg1, Object arg2) {
    }

    public void exitFullscreen() {
    }

    public void purchaseCourse(CourseModel arg0, String arg1, String arg2) {
    }

    /** Buys the screen's course with the given study-material and book choices and the book order. */
    public void startPurchase(int studyMaterial, int bookSelected, com.tornevo.core.model.StoreOrderModel storeOrderModel) {
        this.isBookSelected = bookSelected;
        launchCheckout(this, new com.tornevo.core.model.CustomOrderModel(0, courseModel.getId(), com.tornevo.core.model.PurchaseType.Course.getKey(), "", courseModel.getPrice(), courseModel.getPrice(), courseModel.getCourseName(), ""));
    }
}
