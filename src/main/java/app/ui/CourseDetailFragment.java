/*
 * Shows one course's detail screen and runs the purchase path that starts from it. onCreateView
 * binds the layout by hand. onViewCreated then creates the view models, preferences and listeners
 * and asks the course view model for the selected course. addCourse fills prices, features,
 * description, offers and the demo, which plays in an embedded YouTube fragment for 11-character
 * values and in ExoPlayer otherwise. A purchase begins in startPurchaseFlow (also reached after
 * showDiscount stores an offer), passes through Aadhaar, broker and pricing-plan steps, then
 * proceedWithPlan offers up-sells, study material or a book before startPayment opens the payment
 * sheet. The chosen plan id, plan model and discount travel between steps through
 * SharedPreferences, and the lifecycle methods release the ExoPlayer on pause and rebuild the demo
 * on resume.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AppConfig;
import app.alerts.BillingManager;
import app.alerts.CartManager;
import app.alerts.PaymentSheetHelper;
import app.binding.OtpCheckBinding;
import app.binding.PaymentsDialogBinding;
import app.binding.QuizLayoutBinding;
import app.binding.VideoLessonBinding;
import app.binding.ViewHolderBinding;
import app.callbacks.CourseListView2;
import app.callbacks.DiscountRedeemView;
import app.callbacks.DiscountView;
import app.callbacks.FacultyView;
import app.callbacks.TextInputView;
import app.binding.NoNetworkBinding;
import app.helper.LayoutHelper;
import app.util.HtmlTextLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.listeners.ClickActionListener;
import app.listeners.CourseCheckoutActivity;
import app.listeners.PlayButtonClickListener;
import logging.Logger2;
import androidx.core.content.res.ResourcesCompat;
import app.binding.PricingPlansBinding;
import app.support.CoreUtils;
import views.ViewInflater;
import app.ui.adapter.CartUpSellAdapter;
import app.ui.adapter.ClickDispatcher2;
import app.ui.adapter.CoursePricingPlansAdapter;
import app.ui.adapter.FacultyAdapter;
import app.ui.adapter.OfferAdapter;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FacultyViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.gson.Gson;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements seven callback interfaces so the view models, adapters and payment helpers it hands
 * itself to can report back into this one fragment. Most of these callbacks either update the
 * bound views or open the next step of the purchase path.
 */
public class CourseDetailFragment extends BaseFragment implements CourseListView2, DiscountRedeemView, CoursePricingPlansAdapter.PricingPlanListener, FacultyView, CartUpSellAdapter.UpSellListener, DiscountView, TextInputView {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Inflated anew by each startPayment call. applyDiscount and dismissRefresh read it, so both
     * need startPayment to have run first, or they dereference a null binding.
     */
    public PaymentsDialogBinding paymentBinding;
    /**
     * Built by hand in onCreateView. Every method that touches views goes through it, so none of
     * them may run before onCreateView has returned.
     */
    public VideoLessonBinding binding;
    public CourseViewModel courseViewModel;
    /**
     * Set to this fragment in onViewCreated and handed to courseViewModel.getSelectedCourse as the
     * CourseListView2 callback.
     */
    public CourseDetailFragment detailFragment;
    public Dialog requestDemoDialog;
    /**
     * Null whenever no ExoPlayer instance is alive. onPause and onDestroy release it and null it.
     * initializePlayer releases any existing instance before building its replacement.
     */
    public ExoPlayer player;
    public BillingManager paymentHandler;
    public ImageView fullscreenIcon;
    /**
     * Holds the buy-now label text from AppConfig. It is read once in the constructor and shown in
     * titleText by onViewCreated.
     */
    public String instructorName;
    /**
     * Created only in the YouTube branch of addCourse. onResume reuses it to reinitialize the
     * YouTube fragment with the same video id.
     */
    public PlayerHolder playerHolder;
    public YouTubePlayerSupportFragmentX youTubePlayerFragment;
    /**
     * Assigned only in addCourse. The purchase methods, the lifecycle checks and the date texts in
     * onViewCreated all read it.
     */
    public CourseModel course;
    public NoNetworkBinding requestDemoBinding;
    /**
     * Assigned in onViewCreated. Carries the selected plan id, the plan model and the discount
     * model between the separate purchase steps.
     */
    public SharedPreferences preferences;
    /**
     * Created in onViewCreated and dismissed on pause, stop and destroy through dismissInfoSheet.
     */
    public BottomSheetDialog infoSheet;
    public FragmentActivity host;
    /**
     * Recreated every time showPricingPlans runs; onPlanSelected dismisses whichever instance is
     * current.
     */
    public BottomSheetDialog pricingPlanSheet;
    public FacultyViewModel facultyViewModel;
    public FacultyAdapter facultyAdapter;
    /**
     * Both are recreated in proceedWithPlan when the course has up-sell items. onItemChecked
     * writes the running total into the binding's quaternary view.
     */
    public BottomSheetDialog upSellSheet;
    public QuizLayoutBinding upSellBinding;
    /**
     * Maps an up-sell id to its discount price string, keyed by id so the same item never counts
     * twice. It is replaced by an empty map each time the up-sell sheet opens and stays null
     * before that. Whatever it holds at that moment goes into the payment or cart model.
     */
    public ArrayMap<String, String> selectedUpSells;
    public PaymentViewModel paymentViewModel3;
    /**
     * These four flags are read from AppConfig once, in the constructor, so configuration changes
     * made after construction do not reach this screen.
     */
    public boolean showEndDate;
    public boolean showExtraInfo;
    public boolean showFaculty;
    public boolean disableThumbnail;
    /**
     * Both start at 0 and are set to 1 when the course makes study material or a book compulsory.
     * Nothing in this class sets them back, so once raised they flow into every later payment
     * model this instance builds.
     */
    public int studyMaterialFlag;
    public int bookFlag;
    /**
     * Created by hideLoader2 and dismissed by showLoader, so showLoader needs hideLoader2 to have
     * run first.
     */
    public Dialog otpDialog;
    /**
     * Created in onViewCreated; shown by dismissRefresh and hidden again by clearList.
     */
    public ProgressDialog progressDialog3;

    /**
     * Reads the configuration once at construction. Each configuration flag is true only when the
     * configuration has been updated and the stored value equals "1". Objects.equals with the
     * literal first yields false, rather than throwing, when the stored value is null.
     */
    public CourseDetailFragment() {
        new ArrayList<>();
        showFaculty = AppConfig.instance.isConfigurationUpdated() && Objects.equals("1", AppConfig.instance.getConfiguration().getCourse().getENABLE_FACULTY_IN_COURSE_DETAIL());
        instructorName = AppConfig.getBuyNowText();
        showExtraInfo = AppConfig.isStartEndLayoutEnabled();
        showEndDate = AppConfig.isExpiryDateEnabled();
        disableThumbnail = AppConfig.instance.isConfigurationUpdated() && Objects.equals("1", AppConfig.instance.getConfiguration().getCourse().getDISABLE_THUMBNAIL_IN_DETAILS());
        // demoPdfEnabled is declared further down, but field position does not matter for
        // assignment here. It gates the demo PDF button in addCourse.
        demoPdfEnabled = AppConfig.instance.isConfigurationUpdated() && Objects.equals("1", AppConfig.instance.getConfiguration().getCourse().getCOURSE_DEMO_PDF_ENABLED());
    }

    @Override
    public void hideLoader2() {
        // Builds and shows a non-cancelable OTP dialog over the host activity, binding its six
        // child views by hand before creating the dialog.
        View view = getLayoutInflater().inflate(R.layout.dialog_otp_check, null, false);
        // id always names the view about to be looked up. When a lookup returns null, the
        // exception at the end reports that resource. Example: if only ll_block_date is absent,
        // the cancel lookup succeeds, id becomes ll_block_date, the next check fails and that name
        // is thrown.
        int id = R.id.cancel;
        TextView cancel = (TextView) ViewBindings.findChildViewById(view, R.id.cancel);
        if (cancel != null) {
            id = R.id.ll_block_date;
            LinearLayout blockDateLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_block_date);
            if (blockDateLayout != null) {
                id = R.id.otp_submit;
                TextView otpSubmit = (TextView) ViewBindings.findChildViewById(view, R.id.otp_submit);
                if (otpSubmit != null) {
                    id = R.id.otp_view;
                    OtpTextView otpView = (OtpTextView) ViewBindings.findChildViewById(view, R.id.otp_view);
                    if (otpView != null) {
                        id = R.id.timer;
                        TextView timer = (TextView) ViewBindings.findChildViewById(view, R.id.timer);
                        if (timer != null) {
                            id = R.id.txt_otp_number;
                            TextView txtOtpNumber = (TextView) ViewBindings.findChildViewById(view, R.id.txt_otp_number);
                            if (txtOtpNumber != null) {
                                // The cast assumes the layout's top element is a LinearLayout; any
                                // other root type throws ClassCastException here.
                                otpCheckBinding = new OtpCheckBinding((LinearLayout) view, cancel, blockDateLayout, otpSubmit, otpView, timer, txtOtpNumber);

                                otpDialog = new Dialog(host);
                                // No title bar and a transparent window background leave the
                                // layout's own shape as the only visible frame.
                                otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                otpDialog.setContentView(otpCheckBinding.getRoot());
                                // Not cancelable, so Back and outside touches cannot close it.
                                // Only the submit and cancel listeners wired below can lead away
                                // from it.
                                otpDialog.setCancelable(false);

                                // The prompt text comes from the otp_message string resource
                                // rather than from any value passed in.
                                otpCheckBinding.txtOtpNumber.setText(getResources().getString(R.string.otp_message));
                                otpDialog.show();

                                // Submit and cancel each get a shared listener class built with
                                // this fragment and code 3. Those classes are reused across this
                                // file with different codes, so the code must stay unique per
                                // dialog.
                                otpCheckBinding.otpSubmit.setOnClickListener(new CourseActionClickListener(this, 3));

                                otpCheckBinding.cancel.setOnClickListener(new FragmentClickListener(this, 3));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public OtpCheckBinding otpCheckBinding;

    @Override
    public void showLoader() {
        // Dismisses the OTP dialog. Throws NullPointerException if hideLoader2 has not created it
        // yet.
        otpDialog.dismiss();
    }

    @Override
    public void addCourse(CourseModel courseModel) {
        // Receives the selected course and fills the whole detail screen from it. Several views
        // get their visibility set more than once and the last assignment wins, so the order of
        // the blocks below decides what the user finally sees. The course is stored first because
        // later calls, such as the discount request at the end, read the field.
        course = courseModel;

        // For a course the user does not own (isPaid "0"), records a demo lead with the server.
        // equals is called on the value, so a null isPaid throws here.
        if (courseModel.getIsPaid().equals("0")) {
            apiClient.postDemoLeads(course.getId(), "1", "1");
        }

        // The faculty list is requested only when the faculty section is enabled. Its results come
        // back through showFaculty.
        if (showFaculty) {
            facultyViewModel.getFaculties(course.getId(), false, this, false);
        }

        // Without a demo video, both player containers are hidden and a still image fills
        // frameHolder instead.
        if (AppUtils.isNullOrEmpty(courseModel.getCourseDemoVideo())) {
            binding.cardContainer.setVisibility(View.GONE);
            binding.playerBar.setVisibility(View.GONE);
            binding.frameHolder.setVisibility(View.VISIBLE);
            // disableThumbnail swaps the course thumbnail for the app logo.
            // DiskCacheStrategy.RESOURCE makes Glide cache the decoded image rather than the
            // original download.
            if (disableThumbnail) {
                Glide.with(binding.topLayout.getContext())
                        .load(R.drawable.app_logo)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(binding.badgeImage);
            } else {
                Glide.with(binding.topLayout.getContext())
                        .load(courseModel.getCourseThumbnail())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(binding.badgeImage);
            }

        } else {
            // Any value of exactly 11 characters is treated as a YouTube id and played in the
            // embedded YouTube fragment. Every other value goes to ExoPlayer as a URL.
            if (isYouTubeVideoId(courseModel.getCourseDemoVideo())) {
                binding.playerBar.setVisibility(View.GONE);
                binding.cardContainer.setVisibility(View.VISIBLE);
                String url1;
                // Takes the text after the last "=" or, failing that, after the last "/". Example:
                // "abcdefghijk" contains neither, so lastIndexOf returns -1 and substring(0) gives
                // the whole string. Its length then matches, so the "/" pass runs and again yields
                // the whole string, which becomes videoId.
                url1 = courseModel.getCourseDemoVideo().substring(courseModel.getCourseDemoVideo().lastIndexOf("=") + 1);
                if (url1.length() == courseModel.getCourseDemoVideo().length() || url1.isEmpty()) {
                    url1 = courseModel.getCourseDemoVideo().substring(courseModel.getCourseDemoVideo().lastIndexOf("/") + 1);

                }
                final String videoId = url1;
                // The holder keeps the id so onResume can reinitialize with it. Playback itself
                // starts in the holder's onInitializationSuccess.
                playerHolder = new PlayerHolder(videoId);
                youTubePlayerFragment.initialize(playerHolder);

            } else {
                binding.cardContainer.setVisibility(View.GONE);
                binding.playerBar.setVisibility(View.VISIBLE);
                // ExoPlayer path: playerBar is shown and initializePlayer streams the value as a
                // URI.
                initializePlayer(courseModel.getCourseDemoVideo());
            }

        }

        // The demo PDF button needs all three conditions: the course is not owned, the demo PDF
        // path is non-empty and the config flag is on. isEmpty is called on the path, so it must
        // not be null.
        if ("0".equals(courseModel.getIsPaid()) && !(courseModel.getCourseDemoPdf().isEmpty()) && demoPdfEnabled) {
            binding.extraLayout.setVisibility(View.VISIBLE);
        } else {
            binding.extraLayout.setVisibility(View.GONE);
        }

        // The EMI option shows only when showEmiPay is exactly 1. Its listener is attached either
        // way, but a GONE view receives no taps.
        binding.leftLayout.setVisibility(courseModel.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
        binding.leftLayout.setOnClickListener(new ModelClickListener(this, courseModel, 0));

        // Owned course: the purchase areas and the demo PDF are hidden and bottomBar becomes the
        // entry point. Its tap goes through ClickDispatcher2 with code 9.
        if ("1".equals(courseModel.getIsPaid())) {
            binding.container.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
            binding.extraLayout.setVisibility(View.GONE);
            binding.bottomBar.setVisibility(View.VISIBLE);
            binding.bottomBar.setOnClickListener(new ClickDispatcher2(this, courseModel, 9));
        } else {
            binding.container.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.bottomBar.setVisibility(View.GONE);
        }

        binding.subtitleText.setText(courseModel.getCourseName());

        String str = courseModel.getCourseDescription();
        HtmlTextLoader.load(str, binding.descriptionText, binding.webView);

        // String.format with "%s" only converts whatever pickPrice returns into a String.
        binding.statusText.setText(String.format("%s", AppUtils.pickPrice(courseModel.getPrice(), courseModel.getPriceWithoutGst(), true)));

        // Shows the MRP and the discount only when the MRP is present and exceeds the price, both
        // are positive and the strings differ. An "EMI - " prefix is stripped from the price
        // before parsing. Example: MRP "1200" with price "EMI - 900" gives 1200 > 900 > 0, so the
        // branch runs. Non-numeric values make Double.parseDouble throw NumberFormatException.
        if (courseModel.getMrp() != null && !courseModel.getMrp().isEmpty() && !courseModel.getPrice().isEmpty() && Double.parseDouble(courseModel.getMrp()) > Double.parseDouble(courseModel.getPrice().replace("EMI - ", "")) && Double.parseDouble(courseModel.getMrp()) > 0 && Double.parseDouble(courseModel.getPrice().replace("EMI - ", "")) > 0 && !courseModel.getMrp().equals(courseModel.getPrice())) {
            if (courseModel.getPrice().equals("-3") || "1".equals(courseModel.getIsPaid())) {
                binding.bottomLayout.setVisibility(View.GONE);
            } else {
                binding.bottomLayout.setVisibility(View.VISIBLE);
            }
            binding.captionText.setVisibility(View.VISIBLE);
            binding.noteText.setVisibility(View.VISIBLE);
            binding.headerText.setVisibility(View.VISIBLE);
            // BufferType.SPANNABLE makes the TextView store its text as a Spannable, which is why
            // the cast of getText succeeds. The span then strikes through the whole MRP, from
            // index 0 to its length.
            StrikethroughSpan s_STRIKE_THROUGH_SPAN = new StrikethroughSpan();
            binding.captionText.setText(courseModel.getMrp(), TextView.BufferType.SPANNABLE);
            Spannable spannable = (Spannable) binding.captionText.getText();
            int start = 0;
            int end = courseModel.getMrp().length();
            spannable.setSpan(s_STRIKE_THROUGH_SPAN, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The discount label is computed from the MRP and the price with the "EMI - " prefix
            // already removed.
            binding.headerText.setText(AppUtils.getDiscountPercent(courseModel.getMrp(), courseModel.getPrice().replace("EMI - ", "")));
        } else {
            binding.captionText.setVisibility(View.GONE);
            binding.noteText.setVisibility(View.GONE);
            binding.headerText.setVisibility(View.GONE);
        }

        // Runs after the pricing block and overrides its bottomLayout setting. Price "-10" on a
        // course the user does not own replaces the buy area with actionLayout. Otherwise
        // bottomLayout is hidden only for an owned course.
        if ("-10".equals(courseModel.getPrice()) && "0".equals(courseModel.getIsPaid())) {
            binding.actionLayout.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.GONE);
        } else {
            binding.actionLayout.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility("1".equals(courseModel.getIsPaid()) ? View.GONE : View.VISIBLE);
        }

        // Attached in every case, but actionLayout only receives taps while the branch above has
        // made it visible.
        binding.actionLayout.setOnClickListener(new ModelClickListener(this, courseModel, 1));

        binding.priceText.setText(courseModel.getCourseFeature1());

        binding.dateText.setText(courseModel.getCourseFeature2());

        binding.timeText.setText(courseModel.getCourseFeature3());

        binding.countText.setText(courseModel.getCourseFeature4());

        binding.labelText.setText(courseModel.getCourseFeature5());

        // setSelected(true) is what lets a TextView with marquee ellipsizing scroll; without it,
        // long feature text stays cut off.
        binding.priceText.setSelected(true);
        binding.dateText.setSelected(true);
        binding.timeText.setSelected(true);
        binding.countText.setSelected(true);
        binding.labelText.setSelected(true);

        // bodyLayout and the offer strip start hidden. showDiscounts reveals the strip once the
        // featured-discount request below returns a non-empty list.
        binding.bodyLayout.setVisibility(View.GONE);

        binding.optionRecycler.setVisibility(View.GONE);
        // This fragment is passed as the callback, so the results arrive in showDiscounts.
        apiClient.getFeaturedDiscountsByCourseId(this, course.getId(), false);
    }

    @Override
    public void showErrorMessage(String msg) {
        // Skips the toast when no context is held.
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showSuccessMessage(String msg) {
        // Same handling as showErrorMessage; success and error messages look identical to the
        // user.
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void clearList() {
        // Hides the progress dialog only when it exists and is showing, so repeated calls do
        // nothing.
        if (progressDialog3 != null && progressDialog3.isShowing()) {
            progressDialog3.dismiss();
        }
    }

    @Override
    public void showDiscounts(List<FeaturedDiscountDataModel> discounts) {
        // An empty list hides the offer strip. Otherwise a new OfferAdapter, with this fragment as
        // its listener, fills a horizontal list, replacing any earlier adapter.
        if (!AppUtils.isListEmpty(discounts)) {
            binding.optionRecycler.setVisibility(View.VISIBLE);
            OfferAdapter offerAdapter = new OfferAdapter(this, discounts);
            LayoutHelper.configureLayoutManager(RecyclerView.HORIZONTAL, false, binding.optionRecycler);
            binding.optionRecycler.setAdapter(offerAdapter);
        } else {
            binding.optionRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void applyDiscount(DiscountModel discountModel) {
        // Hides the progress dialog shown by dismissRefresh first, then passes the current payment
        // sheet binding and the result to the two-argument overload.
        clearList();
        applyDiscount(paymentBinding, discountModel);
    }

    public void startPayment() {
        // Opens the payment sheet for the course. The model combines the course data, the price
        // with any "EMI - " prefix removed, the study material and book flags and the chosen
        // up-sells. It also carries the plan id that proceedWithPlan stored, read back from
        // preferences with an empty default.
        DialogPaymentModel paymentModel = new DialogPaymentModel(course.getId(), PurchaseType.Course, course.getCourseName(), course.getCourseThumbnail(), course.getPrice().replace("EMI - ", ""), course.getPriceWithoutGst(), course.getMrp(), course.getPriceKicker(), studyMaterialFlag, bookFlag, course.getTest_series_id(), selectedUpSells, "", null, false, null, null, preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""));
        // A new binding is inflated on each call and replaces the previous one that applyDiscount
        // and dismissRefresh would otherwise use.
        paymentBinding = PaymentsDialogBinding.inflate(getLayoutInflater());
        // PaymentSheetHelper gets the billing manager created in onViewCreated, so this method
        // needs onViewCreated to have run.
        PaymentSheetHelper paymentSheetHelper = new PaymentSheetHelper(context, paymentHandler);
        paymentSheetHelper.showPaymentSheet(paymentBinding, paymentModel, customPaymentViewModel, this, this, null);
    }

    @Override
    public void proceedWithPurchase(CourseModel bundle) {
        // When the Aadhaar check is required, continues in the same order as startPurchaseFlow:
        // broker dialog, then plan "-1" when there are no pricing plans, then the plan sheet. The
        // broker dialog and the plan check use the passed course, while proceedWithPlan and
        // showPricingPlans work on the course field. Otherwise the course is stored in the view
        // model and MyCourseActivity opens with its id, test series id and owned flag.
        if (AppConfig.isAadhaarCheckRequired()) {
            if (AppConfig.isBuyUsingBrokerId()) {
                showBrokerDialog(bundle);
            } else if (AppUtils.isListEmpty(bundle.getPricingPlans())) {
                proceedWithPlan("-1");
            } else {
                showPricingPlans();
            }
        } else {
            courseViewModel.setSelectedCourse(bundle);
            Intent intent = new Intent(context, MyCourseActivity.class);
            intent.putExtra("courseid", bundle.getId());
            intent.putExtra("testid", bundle.getTest_series_id());
            intent.putExtra("isPurchased", bundle.getIsPaid());
            startActivity(intent);
        }
    }

    public void showRequestDemoDialog() {
        // Builds the request-demo dialog by hand with the same id-tracking pattern as hideLoader2.
        // Unlike the OTP dialog it stays cancelable, and its cancel and submit buttons get
        // listener code 4.
        View view = getLayoutInflater().inflate(R.layout.dialog_request_demo, null, false);
        int id = R.id.cancel_request;
        Button cancelRequest = (Button) ViewBindings.findChildViewById(view, R.id.cancel_request);
        if (cancelRequest != null) {
            id = R.id.number;
            EditText number = (EditText) ViewBindings.findChildViewById(view, R.id.number);
            if (number != null) {
                id = R.id.submit_request;
                Button submitRequest = (Button) ViewBindings.findChildViewById(view, R.id.submit_request);
                if (submitRequest != null) {
                    requestDemoBinding = new NoNetworkBinding((LinearLayout) view, cancelRequest, number, submitRequest, 11);
                    requestDemoDialog = new Dialog(host);
                    requestDemoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    requestDemoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    requestDemoDialog.setContentView(requestDemoBinding.getRoot());
                    // Shown before the listeners are attached; both are wired in the same call, so
                    // a tap cannot arrive in between.
                    requestDemoDialog.show();

                    ((View) requestDemoBinding.cancelRequest).setOnClickListener(new CourseActionClickListener(this, 4));

                    ((View) requestDemoBinding.submitRequest).setOnClickListener(new FragmentClickListener(this, 4));
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null; the message names the view
        // stored in id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the detail layout with no parent and ignores the supplied inflater and
        // container. Every required view is then checked, and the first missing one is thrown.
        View view = getLayoutInflater().inflate(R.layout.fragment_course_detail, null, false);
        // id is updated before each lookup so the exception at the end names the missing view.
        // Some ids, such as bottom_layout, demo_videos and rupee, are only checked for presence
        // and are not passed to the binding, so removing them from the layout still fails here.
        int id = R.id.bottom_layout;
        if (ViewBindings.findChildViewById(view, R.id.bottom_layout) != null) {
            id = R.id.buy_course;
            LinearLayout buyCourse = (LinearLayout) ViewBindings.findChildViewById(view, R.id.buy_course);
            if (buyCourse != null) {
                id = R.id.buy_text;
                TextView buyText = (TextView) ViewBindings.findChildViewById(view, R.id.buy_text);
                if (buyText != null) {
                    id = R.id.course_installment;
                    LinearLayout courseInstallment = (LinearLayout) ViewBindings.findChildViewById(view, R.id.course_installment);
                    if (courseInstallment != null) {
                        id = R.id.demo_videos;
                        if (ViewBindings.findChildViewById(view, R.id.demo_videos) != null) {
                            id = R.id.description;
                            TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.description);
                            if (description != null) {
                                id = R.id.description_web_view;
                                WebView descriptionWebView = (WebView) ViewBindings.findChildViewById(view, R.id.description_web_view);
                                if (descriptionWebView != null) {
                                    id = R.id.discount_range;
                                    TextView discountRange = (TextView) ViewBindings.findChildViewById(view, R.id.discount_range);
                                    if (discountRange != null) {
                                        id = R.id.end_time;
                                        TextView endTime = (TextView) ViewBindings.findChildViewById(view, R.id.end_time);
                                        if (endTime != null) {
                                            id = R.id.faculty_layout;
                                            LinearLayout facultyLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.faculty_layout);
                                            if (facultyLayout != null) {
                                                id = R.id.faculty_recycler;
                                                RecyclerView facultyRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.faculty_recycler);
                                                if (facultyRecycler != null) {
                                                    id = R.id.feature_1;
                                                    TextView feature1 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_1);
                                                    if (feature1 != null) {
                                                        id = R.id.feature_2;
                                                        TextView feature2 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_2);
                                                        if (feature2 != null) {
                                                            id = R.id.feature_3;
                                                            TextView feature3 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_3);
                                                            if (feature3 != null) {
                                                                id = R.id.feature_4;
                                                                TextView feature4 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_4);
                                                                if (feature4 != null) {
                                                                    id = R.id.feature_5;
                                                                    TextView feature5 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_5);
                                                                    if (feature5 != null) {
                                                                        id = R.id.free;
                                                                        LinearLayout free = (LinearLayout) ViewBindings.findChildViewById(view, R.id.free);
                                                                        if (free != null) {
                                                                            id = R.id.image_outline;
                                                                            FrameLayout imageOutline = (FrameLayout) ViewBindings.findChildViewById(view, R.id.image_outline);
                                                                            if (imageOutline != null) {
                                                                                id = R.id.mrp;
                                                                                TextView mrp = (TextView) ViewBindings.findChildViewById(view, R.id.mrp);
                                                                                if (mrp != null) {
                                                                                    id = R.id.name;
                                                                                    TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                                                                                    if (name != null) {
                                                                                        id = R.id.offers;
                                                                                        RecyclerView offers = (RecyclerView) ViewBindings.findChildViewById(view, R.id.offers);
                                                                                        if (offers != null) {
                                                                                            id = R.id.pdf;
                                                                                            if (ViewBindings.findChildViewById(view, R.id.pdf) != null) {
                                                                                                id = R.id.pdf_layout;
                                                                                                if (ViewBindings.findChildViewById(view, R.id.pdf_layout) != null) {
                                                                                                    id = R.id.physical_book;
                                                                                                    LinearLayout physicalBook = (LinearLayout) ViewBindings.findChildViewById(view, R.id.physical_book);
                                                                                                    if (physicalBook != null) {
                                                                                                        id = R.id.playVideo;
                                                                                                        ImageButton playVideo = (ImageButton) ViewBindings.findChildViewById(view, R.id.playVideo);
                                                                                                        if (playVideo != null) {
                                                                                                            id = R.id.player_layout;
                                                                                                            RelativeLayout playerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.player_layout);
                                                                                                            if (playerLayout != null) {
                                                                                                                id = R.id.player_view;
                                                                                                                PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, R.id.player_view);
                                                                                                                if (playerView != null) {
                                                                                                                    id = R.id.price;
                                                                                                                    TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                                                                                                                    if (price != null) {
                                                                                                                        id = R.id.price_ic;
                                                                                                                        ImageView priceIc = (ImageView) ViewBindings.findChildViewById(view, R.id.price_ic);
                                                                                                                        if (priceIc != null) {
                                                                                                                            id = R.id.price_layout;
                                                                                                                            ConstraintLayout priceLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.price_layout);
                                                                                                                            if (priceLayout != null) {
                                                                                                                                id = R.id.request_demo;
                                                                                                                                LinearLayout requestDemo = (LinearLayout) ViewBindings.findChildViewById(view, R.id.request_demo);
                                                                                                                                if (requestDemo != null) {
                                                                                                                                    id = R.id.request_emi;
                                                                                                                                    LinearLayout requestEmi = (LinearLayout) ViewBindings.findChildViewById(view, R.id.request_emi);
                                                                                                                                    if (requestEmi != null) {
                                                                                                                                        id = R.id.rupee;
                                                                                                                                        if (ViewBindings.findChildViewById(view, R.id.rupee) != null) {
                                                                                                                                            id = R.id.rupee_mrp;
                                                                                                                                            TextView rupeeMrp = (TextView) ViewBindings.findChildViewById(view, R.id.rupee_mrp);
                                                                                                                                            if (rupeeMrp != null) {
                                                                                                                                                id = R.id.showDemoPdf;
                                                                                                                                                LinearLayout showDemoPdf = (LinearLayout) ViewBindings.findChildViewById(view, R.id.showDemoPdf);
                                                                                                                                                if (showDemoPdf != null) {
                                                                                                                                                    id = R.id.start_end_layout;
                                                                                                                                                    LinearLayout startEndLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.start_end_layout);
                                                                                                                                                    if (startEndLayout != null) {
                                                                                                                                                        id = R.id.start_time;
                                                                                                                                                        TextView startTime = (TextView) ViewBindings.findChildViewById(view, R.id.start_time);
                                                                                                                                                        if (startTime != null) {
                                                                                                                                                            id = R.id.test;
                                                                                                                                                            if (ViewBindings.findChildViewById(view, R.id.test) != null) {
                                                                                                                                                                id = R.id.test_layout;
                                                                                                                                                                if (ViewBindings.findChildViewById(view, R.id.test_layout) != null) {
                                                                                                                                                                    id = R.id.thumbnail;
                                                                                                                                                                    ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
                                                                                                                                                                    if (thumbnail != null) {
                                                                                                                                                                        id = R.id.video;
                                                                                                                                                                        if (ViewBindings.findChildViewById(view, R.id.video) != null) {
                                                                                                                                                                            id = R.id.video_layout;
                                                                                                                                                                            if (ViewBindings.findChildViewById(view, R.id.video_layout) != null) {
                                                                                                                                                                                id = R.id.view_course;
                                                                                                                                                                                LinearLayout viewCourse = (LinearLayout) ViewBindings.findChildViewById(view, R.id.view_course);
                                                                                                                                                                                if (viewCourse != null) {
                                                                                                                                                                                    id = R.id.web_viewlayout;
                                                                                                                                                                                    RelativeLayout webViewLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.web_viewlayout);
                                                                                                                                                                                    if (webViewLayout != null) {
                                                                                                                                                                                        // The root must be a LinearLayout for this cast and
                                                                                                                                                                                        // for the binding constructor.
                                                                                                                                                                                        LinearLayout root = (LinearLayout) view;
                                                                                                                                                                                        binding = new VideoLessonBinding(root, buyCourse, buyText, courseInstallment, description, descriptionWebView, discountRange, endTime, facultyLayout, facultyRecycler, feature1, feature2, feature3, feature4, feature5, free, imageOutline, mrp, name, offers, physicalBook, playVideo, playerLayout, playerView, price, priceIc, priceLayout,
                                                                                                                                                                                                requestDemo, requestEmi, rupeeMrp, showDemoPdf, startEndLayout, startTime, thumbnail, viewCourse, webViewLayout);
                                                                                                                                                                                        return root;
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any nested check fails.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public void showPricingPlans() {
        // Opens a bottom sheet listing the course's plans. The adapter reports a pick to this
        // fragment through onPlanSelected, which dismisses the sheet.
        CoursePricingPlansAdapter adapter = new CoursePricingPlansAdapter(course, this);

        // A new sheet is built on every call and kept in pricingPlanSheet so onPlanSelected can
        // dismiss the current one.
        pricingPlanSheet = new BottomSheetDialog(getActivity(), R.style.SheetDialog);
        PricingPlansBinding bindingPlansBinding = PricingPlansBinding.inflate(getLayoutInflater());
        pricingPlanSheet.setContentView(bindingPlansBinding.getRoot());

        bindingPlansBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingPlansBinding.recyclerView.setAdapter(adapter);

        if (!pricingPlanSheet.isShowing()) {
            pricingPlanSheet.show();
        }
    }

    public void startPurchaseFlow() {
        // Entry point for buying. A disabled buy button ends with a toast. Otherwise the order is
        // the Aadhaar check, then the broker dialog when buying by broker id, then plan "-1" when
        // there are no pricing plans, then the plan sheet. Example: with broker mode off and an
        // empty plan list, plan id "-1" is stored and proceedWithPlan continues at once.
        if (AppConfig.isBuyButtonDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
        } else if (!AppUtils.isNullOrEmpty(course.getIsAadharMandatory())) {
            // The Aadhaar check runs only when the course value is "1" and the configuration also
            // requires it; either alone skips it.
            if (course.getIsAadharMandatory().equals("1") && AppConfig.isAadhaarCheckRequired()) {
                checkAadhaarAndPurchase(course);
            } else if (AppConfig.isBuyUsingBrokerId()) {
                showBrokerDialog(course);
            } else if (AppUtils.isListEmpty(course.getPricingPlans())) {
                proceedWithPlan("-1");
            } else {
                showPricingPlans();
            }
        } else {
            if (AppConfig.isBuyUsingBrokerId()) {
                showBrokerDialog(course);
            } else if (AppUtils.isListEmpty(course.getPricingPlans())) {
                proceedWithPlan("-1");
            } else {
                showPricingPlans();
            }
        }
    }

    @Override
    public void onPlanSelected(CourseModel bundle, CoursePricingPlansModel pricingPlansModel) {
        // Closes the plan sheet and saves the chosen plan as JSON under
        // COURSE_SELECTED_PRICE_PLAN_MODEL before continuing with its id. apply() writes to disk
        // in the background, but the in-memory value is visible to the next read at once.
        if (pricingPlanSheet != null && pricingPlanSheet.isShowing()) {
            pricingPlanSheet.dismiss();
        }

        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(pricingPlansModel)).apply();

        proceedWithPlan(pricingPlansModel.getId());
    }

    @Override
    public void onBrokerDialogSkipped() {
        // Continues where the broker dialog would have led: plan "-1" when the course has no
        // plans, otherwise the plan sheet.
        if (AppUtils.isListEmpty(course.getPricingPlans())) {
            proceedWithPlan("-1");
        } else {
            showPricingPlans();
        }
    }

    public void proceedWithPlan(String planId) {
        // Stores the plan id first, because startPayment and the cart model read it back from
        // preferences. After that exactly one path runs, checked in order: up-sell sheet, study
        // material offer, book offer, or direct payment. A compulsory study material or book skips
        // its sheet and sets the matching flag to 1.
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();

        // Up-sells take precedence: the study material and book checks are not reached when this
        // list is non-empty.
        if (!AppUtils.isListEmpty(course.getUpSellModelList())) {
            upSellBinding = QuizLayoutBinding.inflate(getLayoutInflater());
            CourseModel model = course;
            // The adapter gets its own empty map. Selections reach this fragment through
            // onItemChecked, which fills selectedUpSells.
            CartUpSellAdapter adapter = new CartUpSellAdapter(this, model, new ArrayMap<>());

            upSellSheet = new BottomSheetDialog(context, R.style.SheetDialog);
            upSellSheet.setContentView(upSellBinding.getRelativeLayout());
            upSellSheet.setCanceledOnTouchOutside(true);

            // Reset here so selections from an earlier sheet do not carry into this one or into
            // the payment model built afterwards.
            selectedUpSells = new ArrayMap<>();

            ((RecyclerView) upSellBinding.primary).setLayoutManager(new LinearLayoutManager(context));
            ((RecyclerView) upSellBinding.primary).setAdapter(adapter);

            adapter.differ.submitList(model.getUpSellModelList());

            // Total price init
            ((TextView) upSellBinding.quaternary).setText(CoreUtils.newBuilder("Total Price : ₹ ").append(model.getPrice()).toString());
            ((View) upSellBinding.tertiary).setOnClickListener(new CourseActionClickListener(this, 5));

            if (!upSellSheet.isShowing()) {
                upSellSheet.show();
            }
        } else if (AppUtils.hasStudyMaterial(course)) {
            // Null-checked first because equals is called on it; only "1" counts as compulsory.
            if ((course.getStudyMaterialCompulsory() != null) && course.getStudyMaterialCompulsory().equals("1")) {
                // Set before startPayment so the payment model records the study material as
                // included.
                studyMaterialFlag = 1;
                startPayment();
            } else {
                CourseModel model = course;

                // The local binding shadows the binding field inside this block; the sheet and its
                // binding are created fresh on each call.
                ViewHolderBinding binding = ViewHolderBinding.inflate(getLayoutInflater());
                BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.SheetDialog);

                LayoutHelper.setupSheet(binding, dialog, true);

                ((TextView) binding.inverseMatrix).setText(model.getStudyMaterial().getTitle());
                ((TextView) binding.transformHolder).setText(model.getStudyMaterial().getPrice());
                ((TextView) binding.transformHolder).setPaintFlags(((TextView) binding.transformHolder).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ((TextView) binding.contentMatrix).setText(model.getStudyMaterial().getDiscountPrice());
                // The same placeholder drawable, resolved against the activity theme, is used
                // while loading and when loading fails.
                Glide.with(this)
                        .load(model.getStudyMaterial().getImage())
                        .placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme()))
                        .error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme()))
                        .into((ImageView) binding.tempBuffer);

                ((View) binding.scaleMatrix).setOnClickListener(new DialogClickListener(this, dialog, 0));

                ((View) binding.pointBuffer).setOnClickListener(new ClickDispatcher2(this, dialog, 10));

                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        } else if (AppUtils.hasBook(course)) {
            // Compulsory book: bookFlag becomes 1 and no sheet is shown.
            if ((course.getBookCompulsory() != null) && course.getBookCompulsory().equals("1")) {
                bookFlag = 1;

                // With the cart enabled, the course goes into the cart instead of to payment. The
                // model takes AppUtils.sumPrices(course) as its amount and passes 1 directly as
                // the book flag.
                if (AppConfig.isAddToCartEnabled()) {
                    DialogPaymentModel model = new DialogPaymentModel(course.getId(), PurchaseType.Course, course.getCourseName(), course.getCourseThumbnail(), AppUtils.sumPrices(course), course.getPriceWithoutGst(), course.getMrp(), course.getPriceKicker(), studyMaterialFlag, 1, course.getTest_series_id(), selectedUpSells, "", null, false, null, null, preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""));

                    CartManager handler = new CartManager(requireContext());
                    handler.addToCart(model);
                } else {
                    // Without a cart, the book order screen takes over, receiving bookFlag and the
                    // summed amount as arguments.
                    openBookOrderFragment();
                }
            } else {
                CourseModel model = course;

                // Same sheet layout as the study material offer, but the discount price and
                // yBuffer views are hidden, so only one price is shown.
                ViewHolderBinding binding = ViewHolderBinding.inflate(getLayoutInflater());
                BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.SheetDialog);

                LayoutHelper.setupSheet(binding, dialog, true);

                ((TextView) binding.inverseMatrix).setText(model.getBookModel().getTitle());
                ((TextView) binding.transformHolder).setText(model.getBookModel().getPrice());
                ((View) binding.contentMatrix).setVisibility(View.GONE);
                ((View) binding.yBuffer).setVisibility(View.GONE);
                Glide.with(this)
                        .load(model.getBookModel().getImage())
                        .placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme()))
                        .error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme()))
                        .into((ImageView) binding.tempBuffer);

                ((View) binding.scaleMatrix).setOnClickListener(new DialogClickListener(this, dialog, 1));

                ((View) binding.pointBuffer).setOnClickListener(new ClickActionListener(this, dialog, model, 24));

                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        } else {
            // No up-sells, study material or book: payment opens directly.
            startPayment();
        }
    }

    @Override
    public void onItemChecked(CourseUpSellModel bundle, boolean z, CourseModel bundle2) {
        // Recomputes the up-sell total from scratch on every toggle: the base price with "EMI - "
        // removed plus every selected up-sell's discount price. Example: base "EMI - 500" with
        // up-sells at "100" and "50" checked gives 650; unchecking the "50" item gives 600.
        // Integer.parseInt throws NumberFormatException for decimal or blank prices. The two
        // branches differ only in whether the id is added or removed.
        if (z) {
            // put replaces an existing entry with the same id, so repeated checks are counted
            // once.
            selectedUpSells.put(bundle.getId(), bundle.getDiscountPrice());
            int total = Integer.parseInt(bundle2.getPrice().replace("EMI - ", ""));
            for (String price : selectedUpSells.values()) {
                total = total + Integer.parseInt(price);
            }
            ViewInflater.setTotalText("Total Price : ₹ ", total, (TextView) upSellBinding.quaternary);
        } else {
            // Removing an id that is not present leaves the map unchanged, so the total simply
            // stays the same.
            selectedUpSells.remove(bundle.getId());
            int total = Integer.parseInt(bundle2.getPrice().replace("EMI - ", ""));
            for (String price : selectedUpSells.values()) {
                total = total + Integer.parseInt(price);
            }
            ViewInflater.setTotalText("Total Price : ₹ ", total, (TextView) upSellBinding.quaternary);
        }
    }

    public void dismissInfoSheet() {
        // The null check covers calls made before onViewCreated created the sheet.
        if (infoSheet != null && infoSheet.isShowing()) {
            infoSheet.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears CURRENT_INSTRUCTOR in the app preferences when the fragment goes away.
        AppUtils.getPrefs(getActivity()).edit().putString("CURRENT_INSTRUCTOR", "").apply();
        dismissInfoSheet();
        // Releases the player only if onPause has not already done so.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the ExoPlayer on every pause so it holds no resources while the screen is
        // hidden. onResume builds a new one from the course URL.
        if (player != null) {
            player.release();
            player = null;
        }
        dismissInfoSheet();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the demo from the stored course: the YouTube fragment is reinitialized with the
        // existing holder, otherwise a new ExoPlayer is built. Nothing happens while course is
        // still null. initializePlayer releases any player it finds, so starting again here never
        // leaves two players alive.
        if (course != null && course.getCourseDemoVideo() != null && !course.getCourseDemoVideo().isEmpty()) {
            if (isYouTubeVideoId(course.getCourseDemoVideo())) {
                youTubePlayerFragment.initialize(playerHolder);
            } else {
                initializePlayer(course.getCourseDemoVideo());
            }
        }
        // The discount kept in paymentViewModel3 is reset on every resume, not only the first.
        paymentViewModel3.resetDiscountModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Tears down the YouTube fragment for YouTube demos. onResume later calls initialize on it
        // again with the same holder.
        if (course != null && course.getCourseDemoVideo() != null && !course.getCourseDemoVideo().isEmpty()) {
            if (isYouTubeVideoId(course.getCourseDemoVideo())) {
                youTubePlayerFragment.onDestroy();
            }
        }
        dismissInfoSheet();
    }

    public boolean demoPdfEnabled;
    public boolean demoPlaying = false;

    // YouTube video ids are 11 characters long
    public boolean isYouTubeVideoId(String demoVideo) {
        // Only the length is checked and the content is never inspected, so any 11-character
        // string passes. A null argument throws.
        return demoVideo.length() == 11;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Wires the screen after onCreateView has built binding, and the order matters.
        // youTubePlayerFragment, facultyViewModel, facultyAdapter and binding must exist before
        // getSelectedCourse, because addCourse uses them. The lines after that call read course,
        // which only addCourse assigns.
        super.onViewCreated(view, savedInstanceState);

        // The YouTube fragment must be declared in the layout under youtube_player_view; it is
        // found through the child fragment manager.
        youTubePlayerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);

        detailFragment = this;

        progressDialog3 = new ProgressDialog(getActivity());
        infoSheet = new BottomSheetDialog(getActivity());

        // The host must be a CourseCheckoutActivity; the cast below and the one for BillingManager
        // throw ClassCastException otherwise.
        host = getActivity();

        ((CourseCheckoutActivity) host).hideProgress();

        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        paymentViewModel3 = new ViewModelProvider(this).get(PaymentViewModel.class);

        facultyViewModel = new ViewModelProvider(this).get(FacultyViewModel.class);
        facultyAdapter = new FacultyAdapter();

        // BillingManager gets the activity and this fragment. startPayment later passes it on to
        // PaymentSheetHelper.
        paymentHandler = new BillingManager((CourseCheckoutActivity) requireActivity(), this);

        // The fullscreen icon comes from the player view's controller layout. If that layout lacks
        // it, the listener setup below throws NullPointerException.
        fullscreenIcon = binding.playerView.findViewById(R.id.exo_fullscreen_icon);

        binding.listLayout.setVisibility(showFaculty ? View.VISIBLE : View.GONE);

        LayoutHelper.configureLayoutManager(RecyclerView.HORIZONTAL, false, binding.itemRecycler);
        binding.itemRecycler.setAdapter(facultyAdapter);

        // Set the fullscreen toggle button click listener
        fullscreenIcon.setOnClickListener(new FragmentClickListener(this, 0));

        // Must be assigned before any purchase step, since each of them reads or writes it.
        preferences = AppUtils.getPrefs(getContext());

        // Passes this fragment as the CourseListView2 callback for the selected course.
        courseViewModel.getSelectedCourse(detailFragment);

        binding.bodyLayout.setOnClickListener(new CourseActionClickListener(this, 0));

        "0".equals(String.valueOf(course.getIsPaid()));

        binding.titleText.setText(instructorName);

        // bottomLayout is the buy area; its tap goes through FragmentClickListener with code 1.
        binding.bottomLayout.setEnabled(true);
        binding.bottomLayout.setOnClickListener(new FragmentClickListener(this, 1));
        binding.bodyLayout.setOnClickListener(new CourseActionClickListener(this, 1));

        binding.footerLayout.setOnClickListener(new FragmentClickListener(this, 2));
        binding.extraLayout.setOnClickListener(new CourseActionClickListener(this, 2));

        // The start/end date row follows the constructor flag. The texts below stay empty when the
        // course has no start or end date.
        binding.extraLayout2.setVisibility(showExtraInfo ? View.VISIBLE : View.GONE);

        binding.summaryText.setText(!AppUtils.isNullOrEmpty(course.getStartDate()) ? CoreUtils.newBuilder("Starts on ").append(AppUtils.formatOrdinalDate(course.getStartDate())).toString() : "");

        binding.footerText.setText(!AppUtils.isNullOrEmpty(course.getEndDate()) ? CoreUtils.newBuilder("Ends on ").append(AppUtils.formatOrdinalDate(course.getEndDate())).toString() : "");

        binding.optionLayout.setVisibility(showEndDate ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds a fresh ExoPlayer for a single progressive media file at path, rather than an
     * adaptive stream, and starts playback once it is prepared.
     */
    public void initializePlayer(String path) {
        Logger2.log("initializePlayer : " + path);
        // Releasing the old instance first keeps only one player alive when addCourse and onResume
        // both call this.
        if (player != null) player.release();
        // Create a new ExoPlayer instance
        player = new ExoPlayer.Builder(getContext()).build();
        binding.playerView.setPlayer(player);

        Uri uri = Uri.parse(path);

        // The data source sends "courseplayer" as its user agent on network requests.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(), "courseplayer");
        ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri));

        // Setting playWhenReady before prepare means playback starts on its own as soon as enough
        // is buffered.
        player.setPlayWhenReady(true);
        binding.playerView.setUseController(true);
        // false keeps the current position instead of resetting it; on a new player that position
        // is the start.
        player.setMediaSource(videoSource, false);
        player.prepare();

        // RESIZE_MODE_FIT scales the video to fit inside the view without cropping, leaving bars
        // where the aspect ratios differ.
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
    }

    public void openBookOrderFragment() {
        // Opens the book order screen with the course details as arguments. Integer.parseInt
        // throws NumberFormatException when the course id is not numeric.
        Bundle bundle = new Bundle();
        bundle.putInt("id", Integer.parseInt(course.getId()));
        bundle.putInt("itemType", 1);
        bundle.putInt("isBookSelected", bookFlag);
        bundle.putString("courseName", course.getCourseName());
        bundle.putString("amount", AppUtils.sumPrices(course));
        // putSerializable accepts only a Serializable, so CourseModel must implement it for this
        // line to compile.
        bundle.putSerializable("courseModel", course);

        // The "activity" argument names the host type. For a host of none of the four listed
        // types, neither the argument nor the fragment is added.
        if (host instanceof CourseActivity) {
            bundle.putString("activity", "CourseActivity");
        } else if (host instanceof ExampurStyleCourseActivity) {
            bundle.putString("activity", "ExampurStyleCourseActivity");
        } else if (host instanceof CourseDetailActivity) {
            bundle.putString("activity", "CourseDetailActivity");
        } else if (host instanceof CategorizedCourseActivity) {
            bundle.putString("activity", "CategorizedCourseActivity");
        }

        Fragment fragment = new BookOrderDetailFragment();
        fragment.setArguments(bundle);
        if (host instanceof CourseActivity) {
            ((CourseActivity) host).showFragment(fragment);
        } else if (host instanceof ExampurStyleCourseActivity) {
            ((ExampurStyleCourseActivity) host).showFragment(fragment);
        } else if (host instanceof CourseDetailActivity) {
            // For CourseDetailActivity the fragment is added on top under R.id.fragment_container
            // with tag BOOK_ORDER_DETAIL and placed on the back stack, so Back returns to the
            // course.
            CourseDetailActivity activity = (CourseDetailActivity) host;
            activity.hideProgress();
            androidx.fragment.app.FragmentManager fragmentManager = activity.fragmentManager;
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fragment_container, fragment, "BOOK_ORDER_DETAIL");
            transaction.addToBackStack("BOOK_ORDER_DETAIL");
            // commitAllowingStateLoss lets the transaction go through even after the activity has
            // saved its state, accepting that the change may be lost if the activity is restored.
            transaction.commitAllowingStateLoss();
        } else if (host instanceof CategorizedCourseActivity) {
            ((CategorizedCourseActivity) host).showFragment(fragment);
        }
    }

    @Override
    public void dismissRefresh() {
        // Shows the blocking progress dialog and, in the payment sheet, swaps the apply-coupon
        // text for the loading bar. paymentBinding must come from an earlier startPayment.
        // clearList hides the dialog again.
        progressDialog3.show();
        progressDialog3.setMessage(getResources().getString(R.string.please_wait));
        progressDialog3.setCancelable(false);

        paymentBinding.loadingBar.setVisibility(View.VISIBLE);
        paymentBinding.applyCouponText.setVisibility(View.GONE);
    }

    @Override
    public void showDiscount(FeaturedDiscountDataModel model) {
        // Saves the tapped offer as JSON under SELECTED_DISCOUNT_MODEL, then starts the purchase
        // flow straight away, so choosing an offer also begins buying.
        preferences.edit().putString("SELECTED_DISCOUNT_MODEL", new Gson().toJson(model)).apply();

        startPurchaseFlow();
    }

    @Override
    public void showFaculty(List<FacultyDataModel> facultyDataModel) {
        // An empty list hides the faculty section even when the constructor flag showed it.
        // Otherwise the faculties go into the adapter created in onViewCreated.
        if (AppUtils.isListEmpty(facultyDataModel)) {
            binding.listLayout.setVisibility(View.GONE);
        } else {
            binding.listLayout.setVisibility(View.VISIBLE);
            facultyAdapter.addFaculties(facultyDataModel);
        }
    }

    /**
     * Initialization callback for the YouTube fragment that remembers which video to load. It is
     * created once per addCourse and reused by onResume.
     */
    public final class PlayerHolder implements YouTubePlayer.OnInitializedListener {
        private final String videoId;
        public final CourseDetailFragment outer = CourseDetailFragment.this;

        PlayerHolder(String videoId) {
            this.videoId = videoId;
        }

        @Override
        public final void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player) {
            String id = videoId;
            com.google.android.youtube.player.internal.s_2 youTubePlayer = (com.google.android.youtube.player.internal.s_2) player;
            youTubePlayer.loadVideo(id);
            youTubePlayer.play();
            // The close button is rebound on every successful initialization, so it always
            // controls the newest player instance.
            CourseDetailFragment.this.binding.closeButton.setOnClickListener(new PlayButtonClickListener(youTubePlayer, 1));
            youTubePlayer.setPlaybackEventListener(new YouTubePlaybackListener(this));
        }

        @Override
        public final void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        }
    }
}
