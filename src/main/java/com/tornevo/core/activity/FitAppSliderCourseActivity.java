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
public class FitAppSliderCourseActivity extends BaseViewActivity implements app.callbacks.DiscountRedeemView {
    public CourseViewModel courseViewModel;
    public View sliderView;
    public com.google.android.exoplayer2.ExoPlayer player;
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
    public app.ui.adapter.InstructorAdapter instructorAdapter;
    public FitAppSliderCourseActivity hostActivity;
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
    public View cancelRequestButton;
    public String userId;
    public FitAppSliderCourseActivity presenter;
    public CouponViews couponViews;
    public PaymentViewModel discountViewModel;
    public Dialog upSellDialog;
    public SharedPreferences sharedpreferences;
    public android.util.ArrayMap upSellSelectedItems;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        hostActivity = this;
        presenter = this;
        courseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(CourseViewModel.class);
        discountViewModel = new androidx.lifecycle.ViewModelProvider(this).get(PaymentViewModel.class);
        setContentContainer(getTitleExtra("Fit App Slider Course"));
        showFragment("app.ui.CourseDetailFragment");
    }

    public void openFragment(Fragment arg0) {
    }

    /** The coupon form of the payment sheet. */
    public static final class CouponViews {
        public final EditText couponInput;

        public CouponViews(EditText couponInput) {
            this.couponInput = couponInput;
        }
    }

    /** Opens the course by its ids. */
    public void openCourse(String courseId, String testSeriesId, String isPaid) {
        openCourse(this.course, courseId, testSeriesId, isPaid);
    }

    /** Sends the demo request for the course with the phone number given; the server's answer is shown. */
    public void requestDemo(String userId, String courseId, String phone) {
        courseViewModel.requestDemo(this, courseId, phone);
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

    /** The course's demo video (a link, or a bare YouTube id): a tap on the video area opens it. */
    public String demoVideo;

    public void playDemoVideo(String video) {
        this.demoVideo = video;
        String url = video.startsWith("http") ? video : "https://www.youtube.com/watch?v=" + video;
        if (this.videoLayout != null) {
            this.videoLayout.setOnClickListener(v -> startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))));
        }
    }
}
