package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.Course;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

/** Fit App Slider Course screen: shows CourseDetailFragment. */
public class FitAppSliderCourseActivity extends BaseViewActivity {
    public CourseViewModel courseViewModel;
    public View sliderView;
    public Object player;
    public View loaderView;
    public int isBookSelected;
    public int paymentType;
    public CourseModel selectedCourse;
    public CourseModel course;
    public View videoLayout;
    public android.widget.ImageView thumbnailImage;
    public android.widget.TextView courseNameText;
    public View loadingView;
    public boolean showExtraButton;
    public View extraButton;
    public android.widget.TextView buyButton;
    public Object instructorAdapter;
    public Context hostActivity;
    public RecyclerView instructorRecycler;
    public View instructorSection;
    public android.widget.TextView priceText;
    public EditText mrpText;
    public View mrpLabel;
    public android.widget.TextView discountText;
    public android.widget.TextView feature1Text;
    public android.widget.TextView feature2Text;
    public android.widget.TextView feature3Text;
    public android.widget.TextView feature4Text;
    public android.widget.TextView feature5Text;
    public Dialog dialog;
    public Dialog requestDemoDialog;
    public EditText phoneInput;
    public View submitRequestButton;
    public Object cancelRequestButton;
    public String userId;
    public Object presenter;
    public Object couponViews;
    public PaymentViewModel discountViewModel;
    public Dialog upSellDialog;
    public SharedPreferences sharedpreferences;
    public android.util.ArrayMap upSellSelectedItems;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Fit App Slider Course"));
        showFragment("app.ui.CourseDetailFragment");
    }

    public void openFragment(Fragment arg0) {
    }

    public void onSessionExpired() {
    }

    public void startPurchase(int arg0, int arg1, String arg2, Integer arg3, int arg4, int arg5, PaymentDetailsModel arg6) {
    }

    public void startPayment(int arg0, int arg1, String arg2, int arg3, String arg4, int arg5, PaymentDetailsModel arg6) {
    }

    public void startPayment(int arg0, int arg1, String arg2, int arg3, int arg4, int arg5, PaymentDetailsModel arg6) {
    }

    public void showPaymentDialog(int arg0, int arg1, String arg2, int arg3, int arg4, int arg5, PaymentDetailsModel arg6) {
    }
}
