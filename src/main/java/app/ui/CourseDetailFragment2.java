/*
 * Shows the details of one paid course and the coupon state for buying it. onCreateView binds the
 * views, hides the thumbnail and the five feature rows, and creates the course and payment view
 * models. It then asks the course view model for the selected course, passing this fragment as the
 * callback view. showCourseDetail fills the screen, takes a YouTube video id from the demo link
 * and starts the embedded player, while applyDiscount swaps the coupon input for a result row. A
 * progress dialog is opened by dismissRefresh and closed by clearList; an OTP dialog is built by
 * hideLoader and closed, together with the host activity, by showLoader; onPause, onStop and
 * onDestroy each close the bottom sheet.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.listeners.PlayButtonClickListener;
import app.util.UserSession;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.android.youtube.player.internal.s_2;

import in.aabhasjindal.otptextview.OtpTextView;

import app.util.HtmlTextLoader;
import logging.Logger2;
import app.callbacks.DiscountRedeemView;
import app.callbacks.TeacherPaidCourseView;

public class CourseDetailFragment2 extends BaseFragment implements TeacherPaidCourseView, DiscountRedeemView {
    public static final int DEFAULT_POSITION = 0;
    public TextView courseName;
    public CourseViewModel courseViewModel;
    public TeacherPaidCourseModel teacherCourse;
    public BottomSheetDialog bottomSheet;
    public FrameLayout imageOutline;
    /**
     * Self reference set in onCreateView and handed to the course view model as the callback
     * target.
     */
    public CourseDetailFragment2 fragment;
    /**
     * Selects which activity type onCreateView casts the host to; it stays false with the
     * no-argument constructor.
     */
    public boolean isTeacherView;


    public CourseDetailFragment2() {
    }

    /**
     * Marks the fragment as hosted by the teacher details activity, so onCreateView casts the host
     * to that type instead of the main activity.
     */
    public CourseDetailFragment2(boolean _fromTeacherView) {
        isTeacherView = true;
    }


    public LinearLayout videoLayout, pdfLayout, testLayout,buyCourseLayout;

    /**
     * Dismisses the OTP dialog and finishes the host activity. The dialog field must already hold
     * a dialog, which hideLoader creates, or the dismiss call fails with a NullPointerException.
     */
    @Override
    public void showLoader() {
        dialog.dismiss();
        getActivity().finish();
    }

    /**
     * Builds and shows the OTP dialog and stores it in the shared dialog field, where showLoader
     * and the cancel button reach it.
     */
    @Override
    public void hideLoader() {
        dialog = new Dialog(getActivity());
        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_otp_check);
        // With cancel disabled, neither back nor an outside tap closes the dialog; only the cancel
        // button or showLoader does.
        dialog.setCancelable(false);

        otpSubmit = dialog.findViewById(R.id.otp_submit);
        OtpTextView otpTextView = dialog.findViewById(R.id.otp_view);
        otpCancel = dialog.findViewById(R.id.cancel);

        TextView otpNumber = dialog.findViewById(R.id.txt_otp_number);
        otpNumber.setText(getResources().getString(R.string.otp_message));

        dialog.show();

        otpSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CourseViewModel viewModel = courseViewModel;
                throw new NullPointerException();
            }
        });

        // Cancel closes only the dialog and leaves the activity open, unlike showLoader.
        otpCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }

    /**
     * Closes the progress dialog only when it exists and is showing, so calls made before
     * onCreateView or made twice do nothing.
     */
    @Override
    public void clearList() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }



    public TextView price;
    public RelativeLayout webViewLayout;
    public TextView videoCount;
    public TextView pdfCount;
    public TextView testCount;
    public TextView feature1;
    public TextView feature2;
    public TextView feature3;
    public TextView feature4;
    public TextView feature5;
    public LinearLayout requestDemoLayout;
    public TextView description;
    public ImageView thumbnail;
    public Dialog dialog;
    public EditText otpEditText;
    public Button otpCancelButton, otpResendButton;
    public MainActivity mainActivity;
    public PaymentViewModel paymentViewModel;


    public TextView otpSubmit, otpCancel;

    @Override
    public void applyDiscount(DiscountModel discount) {
        // Closes any progress dialog still open before the coupon result is shown.
        clearList();
        // A null discount counts as an invalid coupon. Both branches hide the input row and show
        // the result row; they differ only in the icon, the text colour and the message.
        if (discount == null) {
            couponInputLayout.setVisibility(View.GONE);
            couponResultLayout.setVisibility(View.VISIBLE);
            couponStatusIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            couponStatus.setTextColor(getActivity().getResources().getColor(R.color.red_900));
            couponStatus.setText(getActivity().getResources().getString(R.string.invalid_coupon));
        } else {
            couponInputLayout.setVisibility(View.GONE);
            couponResultLayout.setVisibility(View.VISIBLE);
            couponStatusIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_check_green));
            couponStatus.setTextColor(getActivity().getResources().getColor(R.color.success));
            // Gives "<applied text> - <coupon message>", joining the localized success string and
            // the server's coupon message.
            couponStatus.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discount.getCouponMessage()));
        }
    }

    @Override
    public void dismissRefresh() {
        progressDialog.show();
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
    }

    @Override
    public void showCourseDetail(TeacherPaidCourseModel currentCourse) {
        // Keeps the course on the fragment so later handlers can read it.
        teacherCourse = currentCourse;
        // The video id follows the last "=" of the demo link, or else its last "/"
        String videoId = "";
        // Example: for a link ending "watch?v=abc", lastIndexOf("=") plus 1 points just past the
        // "=", so the id becomes "abc".
        if (currentCourse.getCourseDemoVideo() != null) {
            videoId = currentCourse.getCourseDemoVideo().substring(currentCourse.getCourseDemoVideo().lastIndexOf("=") + 1);
        }
        // With no "=" in the link, lastIndexOf returns -1 and substring(0) returns the whole link,
        // so the equal lengths trigger the "/" split; for example "youtu.be/abc" gives "abc". A
        // trailing "=" gives an empty id, which also triggers the fallback.
        if (currentCourse.getCourseDemoVideo() != null
                && (videoId.length() == currentCourse.getCourseDemoVideo().length() || videoId.isEmpty())) {
            videoId = currentCourse.getCourseDemoVideo().substring(currentCourse.getCourseDemoVideo().lastIndexOf("/") + 1);
        }
        // An empty id (no demo link, or a link ending in "/") replaces the player area with the
        // course thumbnail loaded by Glide.
        if (videoId == null || videoId.isEmpty()) {
            webViewLayout.setVisibility(View.GONE);
            imageOutline.setVisibility(View.VISIBLE);
            thumbnail.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(currentCourse.getCourseThumbnail()).into(thumbnail);
        }
        // videoId is reassigned above, so the anonymous listener needs this final copy to capture
        // it.
        final String finalVideoId = videoId;
        // Once the player is ready, it loads and plays the video, binds the play button to that
        // same player instance and attaches a playback listener that points back to this fragment.
        // An initialization failure is ignored.
        videoInitListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer) {

                ((s_2) youTubePlayer).loadVideo(finalVideoId);
                ((s_2) youTubePlayer).play();
                playVideoButton.setOnClickListener(new PlayButtonClickListener((s_2) youTubePlayer, 2));
                ((s_2) youTubePlayer).setPlaybackEventListener(new PlaybackStateListener(CourseDetailFragment2.this));
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }

        };
        // youtubePlayerFragment comes from the child fragment manager in onCreateView, so
        // onCreateView must run before this callback.
        youtubePlayerFragment.initialize(videoInitListener);
        Logger2.log("Hi  " + currentCourse.getCourseDemoVideo());
        courseName.setText(currentCourse.getCourseName());
        HtmlTextLoader.setHtmlText(currentCourse.getCourseDescription(), description, null);
        // The counts come back as strings and are inserted as they are, so "12" becomes "12
        // Videos"; the parseInt calls below show they are expected to be numeric.
        videoCount.setText(String.format("%s Videos", currentCourse.getVideoCount()));
        pdfCount.setText(String.format("%s Course PDF", currentCourse.getPdfCount()));
        testCount.setText(String.format("%s Tests", currentCourse.getTestCount()));
        price.setText(currentCourse.getPrice());

        // Each feature row was hidden in onCreateView and is shown only when its text is non-null
        // and non-empty, so missing features leave no blank rows.
        if (currentCourse.getCourseFeature1() != null && !currentCourse.getCourseFeature1().isEmpty()) {
            feature1.setVisibility(View.VISIBLE);
            feature1.setText(currentCourse.getCourseFeature1());
        }

        if (currentCourse.getCourseFeature2() != null && !currentCourse.getCourseFeature2().isEmpty()) {
            feature2.setVisibility(View.VISIBLE);
            feature2.setText(currentCourse.getCourseFeature2());
        }

        if (currentCourse.getCourseFeature3() != null && !currentCourse.getCourseFeature3().isEmpty()) {
            feature3.setVisibility(View.VISIBLE);
            feature3.setText(currentCourse.getCourseFeature3());
        }

        if (currentCourse.getCourseFeature4() != null && !currentCourse.getCourseFeature4().isEmpty()) {
            feature4.setVisibility(View.VISIBLE);
            feature4.setText(currentCourse.getCourseFeature4());
        }

        if (currentCourse.getCourseFeature5() != null && !currentCourse.getCourseFeature5().isEmpty()) {
            feature5.setVisibility(View.VISIBLE);
            feature5.setText(currentCourse.getCourseFeature5());
        }

        // parseInt throws NumberFormatException for a null or non-numeric count. A count of 0 or
        // below hides the section.
        if (Integer.parseInt(currentCourse.getPdfCount()) > 0)
            pdfLayout.setVisibility(View.VISIBLE);
        else
            pdfLayout.setVisibility(View.GONE);

        if (Integer.parseInt(currentCourse.getVideoCount()) > 0)
            videoLayout.setVisibility(View.VISIBLE);
        else
            videoLayout.setVisibility(View.GONE);

        if (Integer.parseInt(currentCourse.getTestCount()) > 0)
            testLayout.setVisibility(View.VISIBLE);
        else
            testLayout.setVisibility(View.GONE);

        // The demo request row is hidden here, even though onCreateView gave it a click listener.
        requestDemoLayout.setVisibility(View.GONE);
        "0".equals(String.valueOf(currentCourse.getIsPaid()));
    }

    public Dialog demoDialog;
    public YouTubePlayerSupportFragmentX youtubePlayerFragment;
    public YouTubePlayer.OnInitializedListener videoInitListener;

    /**
     * onDestroy, onPause and onStop all close the bottom sheet; repeated calls are harmless
     * because dismissBottomSheet checks isShowing first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissBottomSheet();
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissBottomSheet();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissBottomSheet();
    }

    public ImageButton playVideoButton;
    public LinearLayout couponInputLayout, couponResultLayout, couponApplyLayout;
    public TextView couponLabel, couponStatus;
    public EditText couponEditText;
    public ImageView couponStatusIcon;
    public ProgressDialog progressDialog;

    @Override
    public void onResume() {
        super.onResume();
        // Clears the discount state in the payment view model each time the fragment resumes.
        paymentViewModel.resetDiscountModel();
    }

    /**
     * Does nothing when the sheet was never created or is already hidden.
     */
    public void dismissBottomSheet() {
        if (bottomSheet != null && bottomSheet.isShowing()) {
            bottomSheet.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_detail, container, false);
        youtubePlayerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);
        fragment=this;
        // Created here and reused by dismissRefresh and clearList.
        progressDialog = new ProgressDialog(getActivity());
        // The host activity is cast according to isTeacherView; hosting the fragment in another
        // activity type throws ClassCastException.
        if (!isTeacherView) {
            mainActivity = (MainActivity) getActivity();
        } else {
            UpTeacherDetailsActivity teacherActivity = (UpTeacherDetailsActivity) getActivity();
        }
        // ViewModelProvider(this) scopes both view models to this fragment rather than to the
        // activity, so they last through configuration changes but are not shared with the host.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        webViewLayout = view.findViewById(R.id.web_viewlayout);
        imageOutline = view.findViewById(R.id.image_outline);
        // The image area starts hidden; showCourseDetail reveals it only when no video id can be
        // found.
        imageOutline.setVisibility(View.GONE);
        thumbnail = view.findViewById(R.id.thumbnail);
        thumbnail.setVisibility(View.GONE);
        courseName = view.findViewById(R.id.name);
        videoCount = view.findViewById(R.id.video);
        pdfCount = view.findViewById(R.id.pdf);
        testCount = view.findViewById(R.id.test);
        price = view.findViewById(R.id.price);
        feature1 = view.findViewById(R.id.feature_1);
        feature2 = view.findViewById(R.id.feature_2);
        feature3 = view.findViewById(R.id.feature_3);
        feature4 = view.findViewById(R.id.feature_4);
        feature5 = view.findViewById(R.id.feature_5);
        feature1.setVisibility(View.GONE);
        feature2.setVisibility(View.GONE);
        feature3.setVisibility(View.GONE);
        feature4.setVisibility(View.GONE);
        feature5.setVisibility(View.GONE);
        requestDemoLayout = view.findViewById(R.id.request_demo);
        LinearLayout demoVideosLayout = view.findViewById(R.id.demo_videos);
        requestDemoLayout.setOnClickListener(new DemoRequestClickListener(this,0));
        description = view.findViewById(R.id.description);
        buyCourseLayout = view.findViewById(R.id.buy_course);
        videoLayout = view.findViewById(R.id.video_layout);
        pdfLayout = view.findViewById(R.id.pdf_layout);
        testLayout = view.findViewById(R.id.test_layout);
        // Requests the selected course, with this fragment acting as the TeacherPaidCourseView
        // that receives it.
        courseViewModel.getSelectedTeacherCourse(fragment);
        UserSession.getInstance().getUserId();
        playVideoButton = view.findViewById(R.id.playVideo);
        buyCourseLayout.setOnClickListener(new CheckoutClickListener(this,0));

        return view;
    }
}
