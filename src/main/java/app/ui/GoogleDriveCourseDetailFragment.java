/*
 * Shows one Google Drive course's details and lets the user buy it, request a demo and see the
 * result of a coupon check. onCreateView inflates the layout, creates a ProgressDialog and two
 * ViewModels scoped to this fragment, and hides the thumbnail and the five feature rows. It then
 * asks CourseViewModel for the selected course, passing itself as the callback. showDriveCourse
 * fills in the title, price and teacher. dismissRefresh shows the progress dialog, clearList hides
 * it, and applyDiscount switches the coupon area to its result state. The lifecycle hooks close
 * bottomSheetDialog on pause, stop and destroy, and reset the payment ViewModel's discount on
 * every resume.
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

import app.callbacks.BaseListView;
import app.callbacks.DiscountRedeemView;
import app.ui.adapter.CourseAdapter;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.edudrive.exampur.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import de.hdodenhof.circleimageview.CircleImageView;

import in.aabhasjindal.otptextview.OtpTextView;

public class GoogleDriveCourseDetailFragment extends BaseFragment implements BaseListView, DiscountRedeemView, app.callbacks.GoogleDriveView {
    
    public YouTubePlayerSupportFragmentX youtubePlayerFragment;
    /**
     * Assigned only when fromTeacherDetails is false, so it stays null when the host is
     * TeacherDetailsActivity.
     */
    public GoogleDriveCourseActivity activity;
  
    public TextView nameText, priceText, descriptionText;
    public TextView feature1Text, feature2Text, feature3Text, feature4Text, feature5Text;
    public CircleImageView teacherImage;
    public TextView teacherNameText;
    public LinearLayout buyCourseLayout;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Always this same fragment, set in onCreateView and handed to getSelectedGDCourse as the
     * callback.
     */
    public GoogleDriveCourseDetailFragment detailCallback;
    public CourseViewModel courseViewModel;
    /**
     * Created in onCreateView, so dismissRefresh must not run before the view exists; clearList
     * null-checks it, dismissRefresh does not.
     */
    public ProgressDialog progressDialog2;
    public ImageButton playVideoButton;
    public RelativeLayout youtubeViewLayout;
    public ImageView thumbnailImage;
    public Dialog requestDemoDialog;
    public EditText phoneNumberEditText;
    public Button submitRequestButton, cancelRequestButton;
    /**
     * Null until showDriveCourse has run at least once.
     */
    public GoogleDriveCourseModel courseModel;
    /**
     * Decides which activity type getActivity() is cast to in onCreateView; a mismatch with the
     * real host throws ClassCastException at that cast.
     */
    public boolean fromTeacherDetails = false;
    public CourseAdapter courseAdapter;
    public TextView validityText;
    public BottomSheetDialog bottomSheetDialog;
    public PaymentViewModel paymentViewModel2;
    public OtpTextView otpTextView;
    public TextView infoText1, infoText2;
    public Dialog secondaryDialog;
    public EditText couponEditText;
    public TextView couponMessageText;
    public ImageView couponStatusIcon;
    public LinearLayout couponFormLayout,couponResultLayout,couponLayout;
    
    public GoogleDriveCourseDetailFragment() {
        // Required empty public constructor
    }
    
    /**
     * Pass true when the host activity is TeacherDetailsActivity rather than
     * GoogleDriveCourseActivity.
     */
    public GoogleDriveCourseDetailFragment(boolean fromTeacherDetails) {
        this.fromTeacherDetails = fromTeacherDetails;
    }
    
    @Override
    public final void clearList() {
        // The null and isShowing checks let this run at any time, even before onCreateView or
        // after the dialog is already gone, without failing.
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            progressDialog2.dismiss();
        }
    }
    
    @Override
    public final void applyDiscount(DiscountModel discountModel) {
        // Dismissed first so the loader from dismissRefresh goes away whether the coupon is
        // accepted or rejected.
        clearList();
        // A null model means the coupon was rejected: the form is swapped for the result row with
        // a red clear icon and the invalid-coupon text, and the method returns before the success
        // branch.
        if (discountModel == null) {
            couponFormLayout.setVisibility(View.GONE);
            couponResultLayout.setVisibility(View.VISIBLE);
            couponStatusIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            couponMessageText.setTextColor(getActivity().getResources().getColor(R.color.red_900));
            couponMessageText.setText(getActivity().getResources().getString(R.string.invalid_coupon));
            return;
        }

        couponFormLayout.setVisibility(View.GONE);
        couponResultLayout.setVisibility(View.VISIBLE);
        couponStatusIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_check_green));
        couponMessageText.setTextColor(getActivity().getResources().getColor(R.color.success));
        // The two parts are joined as "A - B", so the fixed success string and a message of "B"
        // read as "<success text> - B".
        couponMessageText.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
    }
    
    @Override
    public final void dismissRefresh() {
       // Made non-cancelable so Back cannot close the loader; it stays up until clearList or
       // applyDiscount dismisses it.
       progressDialog2.show();
       progressDialog2.setMessage(getResources().getString(R.string.please_wait));
       progressDialog2.setCancelable(false);
    }
    
    public final void dismissRequestDemoDialog() {
        // Called from onPause, onStop and onDestroy; after the first call the sheet is no longer
        // showing, so later calls do nothing.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_google_drive_course_detail, container, false);
    
        // Initialize youtubePlayerFragment
        youtubePlayerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);
        
        // Set up callback and other components
        detailCallback = this;
        // Bound to the host activity's context, and built again every time the view is recreated.
        progressDialog2 = new ProgressDialog(getActivity());
    
        if (!fromTeacherDetails) {
            activity = (GoogleDriveCourseActivity) getActivity();
        } else {
            TeacherDetailsActivity teacherDetailsActivity = (TeacherDetailsActivity) getActivity();
        }
    
        // ViewModel initialization
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // Providers keyed on this fragment give ViewModels that survive configuration changes and
        // are cleared when the fragment is finally destroyed.
        paymentViewModel2 = new ViewModelProvider(this).get(PaymentViewModel.class);

        youtubeViewLayout = view.findViewById(R.id.yt_view);
        thumbnailImage = view.findViewById(R.id.thumbnail);
        thumbnailImage.setVisibility(View.GONE);
        
        
        // UI Elements
        nameText = view.findViewById(R.id.name);
        TextView videoText = view.findViewById(R.id.video);
        TextView pdfText = view.findViewById(R.id.pdf);
        TextView testText = view.findViewById(R.id.test);
        priceText = view.findViewById(R.id.price);
        teacherImage = view.findViewById(R.id.teacher_image);
        teacherNameText = view.findViewById(R.id.teacher_name);
    
        feature1Text = view.findViewById(R.id.feature_1);
        feature2Text = view.findViewById(R.id.feature_2);
        feature3Text = view.findViewById(R.id.feature_3);
        feature4Text = view.findViewById(R.id.feature_4);
        feature5Text = view.findViewById(R.id.feature_5);
        // All five feature rows start hidden.
        feature1Text.setVisibility(View.GONE);
        feature2Text.setVisibility(View.GONE);
        feature3Text.setVisibility(View.GONE);
        feature4Text.setVisibility(View.GONE);
        feature5Text.setVisibility(View.GONE);
       
        LinearLayout requestDemoButton = view.findViewById(R.id.request_demo);
    
        // Request Demo Dialog
        requestDemoButton.setOnClickListener(view1 -> {
            // Each tap builds a new Dialog and reassigns the dialog, phone field and button
            // fields, so they always refer to the most recent dialog.
            requestDemoDialog = new Dialog(getActivity());
            requestDemoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            requestDemoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            requestDemoDialog.setContentView(R.layout.dialog_request_demo);
            phoneNumberEditText = requestDemoDialog.findViewById(R.id.number);
            submitRequestButton = requestDemoDialog.findViewById(R.id.submit_request);
            cancelRequestButton = requestDemoDialog.findViewById(R.id.cancel_request);
        
            requestDemoDialog.show();
            cancelRequestButton.setOnClickListener(view2 -> requestDemoDialog.dismiss());
            // The submit path reuses CourseDetailClickListener with mode 1, while the buy button
            // below uses mode 0.
            submitRequestButton.setOnClickListener(new CourseDetailClickListener(this, 1));
        });
    
        descriptionText = view.findViewById(R.id.description);
        buyCourseLayout = view.findViewById(R.id.buy_course);
        LinearLayout videoLayout = view.findViewById(R.id.video_layout);
        LinearLayout pdfLayout = view.findViewById(R.id.pdf_layout);
        LinearLayout testLayout = view.findViewById(R.id.test_layout);
    
        // Fetch Course Details from ViewModel
        courseViewModel.getSelectedGDCourse(detailCallback);
        SharedPreferences.Editor editor = getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
        
        // Play video button
        playVideoButton = view.findViewById(R.id.playVideo);
        
        // Buy Course Button
        buyCourseLayout.setOnClickListener(new CourseDetailClickListener(this, 0));
    
        return view;
    }

    
    /** Shows the drive course the list selected (title, price, teacher) and keeps it for Buy Now and the demo request. */
    @Override
    public final void showDriveCourse(GoogleDriveCourseModel course) {
        courseModel = course;
        nameText.setText(course.getTitle());
        // A price of "499" shows as "₹ 499", and the same format is used for any string price.
        priceText.setText(String.format("₹ %s", course.getPrice()));
        teacherNameText.setText(course.getTeacherName());
        app.util.AppUtils.loadImage(getContext(), teacherImage, course.getTeacherImage());
    }

    /**
     * List, empty-state and list-loader callbacks do nothing on this detail screen.
     */
    @Override
    public final void showDriveCourses(java.util.List<GoogleDriveCourseModel> courses) {
    }

    @Override
    public final void showEmpty4() {
    }

    @Override
    public final void showDriveLoader() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes the sheet so it is not left attached once the fragment is gone.
        dismissRequestDemoDialog();
    }
    
    @Override
    public final void onPause() {
        super.onPause();
        // Closes the sheet as soon as the fragment leaves the foreground.
        dismissRequestDemoDialog();
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so discount state held by PaymentViewModel is
        // reset before the user acts again.
        paymentViewModel2.resetDiscountModel();
    }
    
    @Override
    public final void onStop() {
        super.onStop();
        dismissRequestDemoDialog();
    }
}
