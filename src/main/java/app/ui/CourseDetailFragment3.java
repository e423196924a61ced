/*
 * Shows a paid course's details and runs its demo video, demo request and purchase flows.
 * onCreateView binds the layout, creates the course and payment view models and asks the course
 * view model for the selected course, passing this fragment as the callback. showCourseDetail then
 * fills the views, takes a video id from the demo link and starts the YouTube player, falling back
 * to a thumbnail when no id is found. Tapping buy opens a bottom sheet whose coupon views are kept
 * in fields, so applyDiscount can later write the coupon result into that sheet. The progress
 * dialog, OTP dialog and payment sheet are shared fields, and the sheet is dismissed on pause,
 * stop and destroy.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.DiscountRedeemView;
import app.callbacks.TeacherPaidCourseView;
import app.listeners.YouTubePlayerClickListener;
import app.util.AppConstants;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.android.youtube.player.internal.s_2;

import in.aabhasjindal.otptextview.OtpTextView;

import app.util.HtmlTextLoader;
import logging.Logger2;
import com.edudrive.exampur.R;

/**
 * Serves as the callback for both the course view model and the payment flow, and passes itself to
 * view model calls.
 */
public class CourseDetailFragment3 extends BaseFragment implements TeacherPaidCourseView, DiscountRedeemView {

    /**
     * Set to this in onCreateView and passed to view model calls from inside anonymous listeners,
     * where this would name the listener instead.
     */
    public CourseDetailFragment3 self;
    public TextView courseNameView, videoCountView, pdfCountView, testCountView, feature1View, feature2View,
            feature3View, feature4View, feature5View, priceView, descriptionView;
    public LinearLayout buyCourseLayout, videoLayout, pdfLayout, testLayout, requestDemoLayout;
    public CourseViewModel courseViewModel;
    /**
     * Set by showCourseDetail. The OTP submit handler reads its id, so course details must have
     * arrived before that dialog is used.
     */
    public TeacherPaidCourseModel courseModel;
    public RelativeLayout youtubeViewLayout;
    public CourseActivity courseActivity;
    public OtpTextView otpView;
    public TextView otpSubmitView, otpCancelView;
    public YouTubePlayerSupportFragmentX youtubePlayerFragment;
    public YouTubePlayer.OnInitializedListener playerInitListener;
    public ImageButton playVideoButton;
    public PaymentViewModel paymentViewModel5;

    /**
     * Bound anew from the payment sheet each time buy is tapped. applyDiscount writes into these,
     * so they always refer to the most recently opened sheet.
     */
    public LinearLayout couponLayout, submitCouponLayout, couponMessageLayout;
    public EditText couponEditText;
    public TextView applyCouponView, couponMessageView;
    public ImageView couponIconView;
    public BottomSheetDialog paymentSheet;

    public ImageView thumbnailView;
    /**
     * Created in onCreateView. dismissRefresh shows it and clearList hides it.
     */
    public ProgressDialog progressDialog8;
    /**
     * Decides which activity type onCreateView casts the host to. It stays false unless the
     * one-argument constructor was used.
     */
    public boolean isTeacher;
    public EditText demoNumberEdit;
    public Dialog otpDialog, demoDialog;
    public Button submitRequestButton, cancelRequestButton;

    public CourseDetailFragment3() {
    }

    /**
     * Marks the fragment as hosted by TeacherDetailsActivity.
     */
    public CourseDetailFragment3(boolean teacher) {
        isTeacher = true;
    }

    @Override
    public void showLoader() {
        // Builds a new non-cancelable OTP dialog on each call and replaces the otpDialog
        // reference. Back press cannot close it, so only the cancel view or hideLoader dismisses
        // it.
        otpDialog = new Dialog(getActivity());
        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        otpDialog.setContentView(R.layout.dialog_otp_check);
        otpDialog.setCancelable(false);

        otpSubmitView = otpDialog.findViewById(R.id.otp_submit);
        otpView = otpDialog.findViewById(R.id.otp_view);
        otpCancelView = otpDialog.findViewById(R.id.cancel);

        TextView textView = otpDialog.findViewById(R.id.txt_otp_number);
        textView.setText(getResources().getString(R.string.otp_message));
        otpDialog.show();

        otpSubmitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the loaded course's id together with the digits typed into the OTP view
                // for verification.
                courseViewModel.requestDemoVerification(self, courseModel.getId(), otpView.getOTP());
            }
        });

        otpCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otpDialog.dismiss();
            }
        });
    }

    @Override
    public void hideLoader() {
        // Closes the OTP dialog and then finishes the host activity, leaving the course screen.
        // otpDialog must already exist from showLoader.
        otpDialog.dismiss();
        getActivity().finish();
    }

    @Override
    public void showCourseDetail(TeacherPaidCourseModel teacherCourseModel) {
        courseModel = teacherCourseModel;

        // Takes the text after the last "=", so a link ending in "watch?v=abc12" yields "abc12".
        // When the link has no "=", lastIndexOf returns -1, the start index becomes 0, and the
        // whole link comes back.
        String videoId = teacherCourseModel.getCourseDemoVideo().substring(teacherCourseModel.getCourseDemoVideo().lastIndexOf("=") + 1);
        // A result as long as the link means no "=" was found, and an empty result means the link
        // ended in "=". In either case the id is taken after the last "/", so a link ending in
        // "/abc12" also yields "abc12".
        if (videoId.length() == teacherCourseModel.getCourseDemoVideo().length() || videoId.isEmpty()) {
            videoId = teacherCourseModel.getCourseDemoVideo().substring(teacherCourseModel.getCourseDemoVideo().lastIndexOf("/") + 1);
        }

        // substring never returns null, so only an empty id gets here, as when the link ends in
        // "/". The player area is then hidden, and the course thumbnail is loaded into the image
        // view that onCreateView hid.
        if (videoId == null || videoId.isEmpty()) {
            youtubeViewLayout.setVisibility(View.GONE);
            thumbnailView.setVisibility(View.VISIBLE);

            Glide.with(getContext())
                    .load(teacherCourseModel.getCourseThumbnail())
                    .into(thumbnailView);
        }

        // This final copy lets the anonymous listener below capture the id.
        final String videoLink = videoId;

        // Player setup runs whether or not an id was found. On success the player loads this id,
        // starts playing, and has the play button and a playback listener wired to it.
        playerInitListener = new PlayerInitListener(this, videoLink) {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer) {
                s_2 player = (s_2) youTubePlayer;
                player.loadVideo(videoLink);
                player.play();

                playVideoButton.setOnClickListener(new YouTubePlayerClickListener(player, 3));

                player.setPlaybackEventListener(new PlaybackListener2(this));
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
            }
        };

        String configValue = AppConstants.value;
        String configValueCopy = AppConstants.value;
        // youtubePlayerFragment is the child fragment looked up in onCreateView. The listener
        // above receives the outcome of this call.
        youtubePlayerFragment.initialize(playerInitListener);

        Logger2.log("Hi  " + teacherCourseModel.getCourseDemoVideo());

        courseNameView.setText(teacherCourseModel.getCourseName());
        HtmlTextLoader.loadHtml(teacherCourseModel.getCourseDescription(), descriptionView, null);
        // Counts are inserted as given, so a video count of "12" shows as "12 Videos".
        videoCountView.setText(String.format("%s Videos", teacherCourseModel.getVideoCount()));
        pdfCountView.setText(String.format("%s Course PDF", teacherCourseModel.getPdfCount()));
        testCountView.setText(String.format("%s Tests", teacherCourseModel.getTestCount()));
        // The price is prefixed with the currency string resource and one space.
        priceView.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), teacherCourseModel.getPrice()));

        // Feature views start hidden in onCreateView and are shown only for non-null, non-empty
        // text. None is hidden again here, so a view shown by an earlier call stays visible.
        if (!(teacherCourseModel.getCourseFeature1() == null || teacherCourseModel.getCourseFeature1().isEmpty())) {
            feature1View.setVisibility(View.VISIBLE);
            feature1View.setText(teacherCourseModel.getCourseFeature1());
        }

        if (!(teacherCourseModel.getCourseFeature2() == null || teacherCourseModel.getCourseFeature2().isEmpty())) {
            feature2View.setVisibility(View.VISIBLE);
            feature2View.setText(teacherCourseModel.getCourseFeature2());
        }

        if (!(teacherCourseModel.getCourseFeature3() == null || teacherCourseModel.getCourseFeature3().isEmpty())) {
            feature3View.setVisibility(View.VISIBLE);
            feature3View.setText(teacherCourseModel.getCourseFeature3());
        }

        if (!(teacherCourseModel.getCourseFeature4() == null || teacherCourseModel.getCourseFeature4().isEmpty())) {
            feature4View.setVisibility(View.VISIBLE);
            feature4View.setText(teacherCourseModel.getCourseFeature4());
        }

        if (!(teacherCourseModel.getCourseFeature5() == null || teacherCourseModel.getCourseFeature5().isEmpty())) {
            feature5View.setVisibility(View.VISIBLE);
            feature5View.setText(teacherCourseModel.getCourseFeature5());
        }

        // Counts arrive as strings, and each section shows only when its count is above zero. A
        // count that is null or not an integer makes parseInt throw NumberFormatException.
        if (Integer.parseInt(teacherCourseModel.getPdfCount()) > 0) {
            pdfLayout.setVisibility(View.VISIBLE);
        } else {
            pdfLayout.setVisibility(View.GONE);
        }

        if (Integer.parseInt(teacherCourseModel.getVideoCount()) > 0) {
            videoLayout.setVisibility(View.VISIBLE);
        } else {
            videoLayout.setVisibility(View.GONE);
        }

        if (Integer.parseInt(teacherCourseModel.getTestCount()) > 0) {
            testLayout.setVisibility(View.VISIBLE);
        } else {
            testLayout.setVisibility(View.GONE);
        }

        // The demo request entry is hidden once details are shown. Its click listener is set in
        // onCreateView.
        requestDemoLayout.setVisibility(View.GONE);
    }

    @Override
    public void applyDiscount(DiscountModel discountModel) {
        // Hides the please-wait dialog first, whatever the result.
        clearList();

        // A null model means the coupon was rejected, so the input row gives way to a red cross
        // and the invalid-coupon text. These views belong to the payment sheet, so the sheet must
        // have been opened first.
        if (discountModel == null) {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIconView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            couponMessageView.setTextColor(getActivity().getResources().getColor(R.color.red_900));
            couponMessageView.setText(getActivity().getResources().getString(R.string.invalid_coupon));
        } else {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            // On success the message joins the fixed success text and the model's own message, for
            // example "<success text> - 10% off".
            couponIconView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_check_green));
            couponMessageView.setTextColor(getActivity().getResources().getColor(R.color.success));
            couponMessageView.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
        }
    }

    @Override
    public void clearList() {
        // The null check and the showing check let this run even when nothing is loading.
        if (progressDialog8 != null && progressDialog8.isShowing()) {
            progressDialog8.dismiss();
        }
    }

    @Override
    public void dismissRefresh() {
        // Shows the shared progress dialog with the please-wait message and blocks back-press
        // dismissal. It needs onCreateView to have created the dialog.
        progressDialog8.show();
        progressDialog8.setMessage(getResources().getString(R.string.please_wait));
        progressDialog8.setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_course_detail, container, false);

        // The player is a child fragment of this one, looked up by id right after the layout is
        // inflated.
        youtubePlayerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);

        self = this;

        progressDialog8 = new ProgressDialog(getActivity());

        // The host is cast to CourseActivity for students and to TeacherDetailsActivity for
        // teachers. A host of any other type throws ClassCastException.
        if (!isTeacher) {
            courseActivity = (CourseActivity) getActivity();
        } else {
            TeacherDetailsActivity teacherDetailsActivity = (TeacherDetailsActivity) getActivity();
        }

        // Both view models are scoped to this fragment rather than to its activity.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel5 = new ViewModelProvider(this).get(PaymentViewModel.class);

        youtubeViewLayout = inflate.findViewById(R.id.yt_view);
        thumbnailView = inflate.findViewById(R.id.thumbnail);
        // Hidden until showCourseDetail finds no video id.
        thumbnailView.setVisibility(View.GONE);
        courseNameView = inflate.findViewById(R.id.name);
        videoCountView = inflate.findViewById(R.id.video);
        pdfCountView = inflate.findViewById(R.id.pdf);
        testCountView = inflate.findViewById(R.id.test);
        priceView = inflate.findViewById(R.id.price);

        feature1View = inflate.findViewById(R.id.feature_1);
        feature2View = inflate.findViewById(R.id.feature_2);
        feature3View = inflate.findViewById(R.id.feature_3);
        feature4View = inflate.findViewById(R.id.feature_4);
        feature5View = inflate.findViewById(R.id.feature_5);

        feature1View.setVisibility(View.GONE);
        feature2View.setVisibility(View.GONE);
        feature3View.setVisibility(View.GONE);
        feature4View.setVisibility(View.GONE);
        feature5View.setVisibility(View.GONE);

        requestDemoLayout = inflate.findViewById(R.id.request_demo);

        requestDemoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh demo-request dialog is built on each tap, and its number field and
                // buttons replace the previous fields. The two buttons get listener objects told
                // apart by the action code passed along with the fragment.
                demoDialog = new Dialog(getActivity());
                demoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                demoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                demoDialog.setContentView(R.layout.dialog_request_demo);

                demoNumberEdit = demoDialog.findViewById(R.id.number);
                submitRequestButton = demoDialog.findViewById(R.id.submit_request);
                cancelRequestButton = demoDialog.findViewById(R.id.cancel_request);

                demoDialog.show();

                cancelRequestButton.setOnClickListener(new CouponDiscountClickListener(CourseDetailFragment3.this, 1));
                submitRequestButton.setOnClickListener(new FragmentClickListener(CourseDetailFragment3.this, 2));
            }
        });

        descriptionView = inflate.findViewById(R.id.description);
        buyCourseLayout = inflate.findViewById(R.id.buy_course);
        videoLayout = inflate.findViewById(R.id.video_layout);
        pdfLayout = inflate.findViewById(R.id.pdf_layout);
        testLayout = inflate.findViewById(R.id.test_layout);

        playVideoButton = inflate.findViewById(R.id.playVideo);
        // Issued only after every view that showCourseDetail touches has been looked up, including
        // the player fragment and the play button.
        courseViewModel.getSelectedTeacherCourse(self);

        SharedPreferences.Editor editor = getContext().getSharedPreferences(
                "login-check", Context.MODE_PRIVATE).edit();


        buyCourseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the discount state before each new sheet, the same call onResume makes.
                paymentViewModel5.resetDiscountModel();
                paymentSheet = new BottomSheetDialog(getActivity());
                paymentSheet.setContentView(R.layout.dialog_payments);
                paymentSheet.setCanceledOnTouchOutside(true);

                applyCouponView = paymentSheet.findViewById(R.id.apply_coupon);
                couponLayout = paymentSheet.findViewById(R.id.coupon_layout);
                couponEditText = paymentSheet.findViewById(R.id.coupon_text);
                submitCouponLayout = paymentSheet.findViewById(R.id.submit_coupon);
                couponMessageLayout = paymentSheet.findViewById(R.id.coupon_message_layout);
                couponIconView = paymentSheet.findViewById(R.id.coupon_icon);
                couponMessageView = paymentSheet.findViewById(R.id.coupon_message);

                // The apply-coupon entry appears only when the payment view model reports
                // discounts as enabled.
                if (paymentViewModel5.isDiscountEnabled()) {
                    applyCouponView.setVisibility(View.VISIBLE);
                } else {
                    applyCouponView.setVisibility(View.GONE);
                }

                // Apply, submit and the pay-option row each get a listener built from the fragment
                // and an action code. The same two listener classes also serve the demo dialog,
                // with other codes.
                applyCouponView.setOnClickListener(new FragmentClickListener(CourseDetailFragment3.this, 0));
                submitCouponLayout.setOnClickListener(new CouponDiscountClickListener(CourseDetailFragment3.this, 0));

                ((LinearLayout) paymentSheet.findViewById(R.id.razorpay_layout)).setOnClickListener(new FragmentClickListener(CourseDetailFragment3.this, 1));

                if (!paymentSheet.isShowing())
                    paymentSheet.show();
            }
        });

        return inflate;
    }

    @Override
    public void onStop() {
        super.onStop();
        // The sheet is closed in onPause, onStop and onDestroy, so it is gone whichever of these
        // runs first.
        dismissPaymentSheet();
    }

    public void dismissPaymentSheet() {
        // paymentSheet stays null until buy is first tapped, so this check lets the lifecycle
        // callbacks call it at any time.
        if (paymentSheet != null && paymentSheet.isShowing()) {
            paymentSheet.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the same discount reset that opening the sheet does, on every resume.
        paymentViewModel5.resetDiscountModel();
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissPaymentSheet();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissPaymentSheet();
    }
}
