/*
 * Runs a course checkout screen inside a CourseCheckoutActivity. It gates purchases on the user's
 * Aadhaar state, offers a broker dialog for featured courses, shows progress and update dialogs,
 * and recomputes the payment dialog's price rows after a coupon lookup. onViewCreated wires the
 * view models, preferences and host that later callbacks use, while context is only set between
 * onAttach and onDetach. Prices pass through the dialog as rupee-formatted TextView text that
 * later steps parse back. A dynamic-link request that lacks storage permission waits in
 * pendingDynamicLink until the permission callback replays it.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.ClickActionListener;
import app.ui.adapter.ClickDispatcher;
import app.ui.adapter.ItemClickListener2;
import app.callbacks.BaseView;
import app.callbacks.BharatXView;
import app.callbacks.CustomOrderView;
import app.callbacks.DynamicLinkView;
import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.BharatXWebViewActivity;
import com.tornevo.core.activity.CheckActivity;
import com.tornevo.core.activity.ScanQRActivity;
import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.edudrive.exampur.R;
import com.google.gson.Gson;
import app.alerts.AppConfig;
import app.binding.BrokerCourseBinding;
import app.binding.PaymentsDialogBinding;
import app.listeners.CourseCheckoutActivity;
import app.listeners.DismissDialogListener;
import app.listeners.DialogDismissClickListener;
import app.listeners.ReferralCheckListener;
import app.listeners.UpdateConfirmListener;
import orders.CustomOrderHandler.CustomOrderListener;
import app.support.CoreUtils;
import app.util.AppUtils;
import app.util.UserSession;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public class CheckoutFragment extends Fragment implements BaseView, BharatXView, DynamicLinkView, CustomOrderView, CustomOrderListener {

    public PaymentViewModel paymentViewModel;
    public DashboardViewModel dashboardViewModel;
    public CustomPaymentViewModel customPaymentViewModel;
    public DynamicLinksViewModel dynamicLinksViewModel;
    /**
     * Set in onAttach and cleared in onDetach, so any callback that runs while the fragment is
     * detached sees null here.
     */
    public Context context;
    /**
     * Holds the user-details JSON, the referral credits and the course and transaction models that
     * this class saves as JSON.
     */
    public SharedPreferences appPrefs;
    public SharedPreferences sessionPrefs;
    /**
     * The host activity, cast in onViewCreated; hosting this fragment in any other activity type
     * throws ClassCastException there.
     */
    public CourseCheckoutActivity checkoutHost;
    /**
     * Replaced with a fresh inflation on each showBrokerDialog call; the primary button's lambda
     * reads this field when it is clicked.
     */
    public BrokerCourseBinding brokerBinding;
    public UserSession sessionHelper;
    /**
     * Created by showProgress and kept until hideProgress dismisses it; while it is showing,
     * showProgress creates no second dialog.
     */
    public ProgressDialog progressDialog;
    /**
     * A link parked by openDynamicLink; the permission callback consumes and clears it only on
     * grant, so on denial it stays set.
     */
    public DynamicLinkModel pendingDynamicLink;
    public ActivityResultLauncher<String> permissionLauncher;
    public static final int DEFAULT_INT = 0;

    /**
     * Returns price times rate, e.g. 1000 at a rate of 0.9 gives 900; both arguments unbox, so a
     * null Double throws NullPointerException.
     */
    private double multiplyByRate(Double currentPrice, Double cuttingPercentage) {
        return 1.0d * currentPrice * cuttingPercentage;
    }

    /**
     * Builds the grand total from rows applyDiscount has already written: discounted price plus
     * discounted GST, plus a handling fee when the kicker row is visible. baseAmount is the
     * undiscounted price plus GST. Each parsed TextView must hold only a rupee sign and a plain
     * number, or Double.parseDouble throws NumberFormatException.
     */
    private void updatePriceSummary(PaymentsDialogBinding binding, double baseAmount) {
        double discountedPrice = Double.parseDouble(
                binding.discountedPriceText.getText().toString().replace("₹", "").trim()
        );
        double discountedAmount = discountedPrice + Double.parseDouble(
                binding.discountedGstText.getText().toString().replace("₹", "").trim()
        );

        double discountAmount = Double.parseDouble(
                binding.discountText.getText().toString().replace("₹", "").trim()
        );

        logging.Logger2.b("discountedPrice : %s", discountedPrice);
        logging.Logger2.b("discount : %s", discountAmount);

        // The fee is added only if the kicker row was visible beforehand; its percent comes from
        // the payment details JSON saved under CURRENT_PAYMENT_DETAIL_MODEL.
        if (binding.kickerLayout.getVisibility() == View.VISIBLE) {
            SharedPreferences prefs = AppUtils.getPrefs(binding.applyCouponText.getContext());
            Gson gson = new Gson();
            PaymentDetailsModel paymentDetailsModel = gson.fromJson(
                    prefs.getString("CURRENT_PAYMENT_DETAIL_MODEL", null),
                    PaymentDetailsModel.class
            );

            binding.kickerLayout.setVisibility(View.VISIBLE);
            binding.totalLayout.setVisibility(View.VISIBLE);

            // The fee is the kicker percent of the amount after discount, rounded up to a whole
            // rupee: kicker "1.5", baseAmount 1180 and discount 100 give 1.5 × 1080 / 100 = 16.2,
            // so 17 is added.
            double kickerCalc = Double.parseDouble(paymentDetailsModel.getKicker()) * (baseAmount - discountAmount) / 100.0d;
            double kickerValue = Math.ceil(kickerCalc);

            binding.kickerText.setText(CoreUtils.newBuilder("+ ").append(AppUtils.formatRupees(kickerValue)).toString());
            discountedAmount += kickerValue;
        }

        binding.totalText.setText(AppUtils.formatRupees(discountedAmount));
    }

    /**
     * Reflows the price rows into two columns. Each label gets weight 0.5 out of a sum of 1.5, so
     * it takes a third of the row; a width of 0 lets the weight set the width, and -2 is
     * WRAP_CONTENT. One weightParams instance is shared by several labels, so editing it changes
     * all of them.
     */
    private void applyInternetFeesLayout(PaymentsDialogBinding dialogBinding) {
        LinearLayout.LayoutParams weightParams = new LinearLayout.LayoutParams(0, -2);
        LinearLayout.LayoutParams marginParams = new LinearLayout.LayoutParams(0, -2);

        weightParams.weight = 0.5f;
        dialogBinding.priceLayout.setWeightSum(1.5f);
        dialogBinding.priceValueText.setLayoutParams(weightParams);

        // The price value block takes the remaining weight of 1.0 and a left margin, so together
        // with the label it fills the 1.5 sum.
        marginParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp13);
        marginParams.weight = 1.0f;
        dialogBinding.priceValueLayout.setLayoutParams(marginParams);

        dialogBinding.discountLayout.setWeightSum(1.5f);
        dialogBinding.discountValueText.setLayoutParams(weightParams);

        dialogBinding.gstLayout.setWeightSum(1.5f);
        dialogBinding.gstValueText.setLayoutParams(weightParams);

        LinearLayout.LayoutParams spacingParams = new LinearLayout.LayoutParams(-2, -2);
        spacingParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp10);
        dialogBinding.gstText.setLayoutParams(spacingParams);

        dialogBinding.kickerLayout.setWeightSum(1.5f);
        dialogBinding.kickerValueText.setLayoutParams(weightParams);
        // Relabels the kicker row so the fee added in updatePriceSummary shows as an internet
        // handling fee.
        dialogBinding.kickerValueText.setText("Internet\nHandling Fees");

        dialogBinding.totalLayout.setWeightSum(1.5f);
        dialogBinding.totalValueText.setLayoutParams(weightParams);

        dialogBinding.currencyConvertLayout.setWeightSum(1.5f);
        dialogBinding.currencyConvertText.setLayoutParams(weightParams);
    }


    public void proceedWithPurchase(CourseModel course) {
    }

    /**
     * Reads the USER_DETAILS JSON from appPrefs; if Gson yields no model, the user is told that
     * verification is incomplete and nothing else happens.
     */
    public final void checkAadhaarAndPurchase(CourseModel course) {
        Gson gson = new Gson();
        String userDetailsString = appPrefs.getString("USER_DETAILS", "");
        GeneralModel userDetails = gson.fromJson(userDetailsString, GeneralModel.class);

        if (userDetails == null) {
            Toast.makeText(context, AppUtils.getAppString(com.edudrive.exampur.R.string.aadhaar_verification_incomplete), Toast.LENGTH_SHORT).show();
            return;
        }

        // Cases: with an image on file, the purchase goes ahead when
        // AppConfig.isAadhaarCheckRequired() is true or the status is 1. With no image, a toast
        // shows and AadhaarActivity opens. With an image, the flag false and status 0, an
        // in-progress toast shows. Any other status with the flag false does nothing.
        boolean shouldProceed =
                !AppUtils.isNullOrEmpty(userDetails.getAadharImage()) &&
                        (AppConfig.isAadhaarCheckRequired() || userDetails.getAadharStatus() == 1);

        if (shouldProceed) {
            proceedWithPurchase(course);
        } else if (AppUtils.isNullOrEmpty(userDetails.getAadharImage())) {
            Toast.makeText(context, AppUtils.getAppString(com.edudrive.exampur.R.string.aadhaar_verification_required), Toast.LENGTH_LONG).show();
            Intent intent = new Intent(context, AadhaarActivity.class);
            startActivity(intent);
        } else if (!AppUtils.isNullOrEmpty(userDetails.getAadharImage()) && userDetails.getAadharStatus() == 0) {
            Toast.makeText(context, AppUtils.getAppString(com.edudrive.exampur.R.string.aadhaar_verification_in_progress), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroy() {
        // onPause, onStop and onDestroy each route through hideProgress, so a showing progress
        // dialog is dismissed, subject to hideProgress's finishing check.
        super.onDestroy();
        hideProgress();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        hideProgress();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideProgress();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ViewModelProvider(this) scopes each model to this fragment, so the models live as long
        // as the fragment and are not shared with the host activity.
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        BharatXViewModel bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);

        // appPrefs and sessionPrefs are two separate preference files from AppUtils; the code here
        // reads and writes appPrefs.
        appPrefs = AppUtils.getPrefs(context);

        sessionPrefs = AppUtils.getTilesPrefs(context);

        sessionHelper = new UserSession(context);

        checkoutHost = (CourseCheckoutActivity) getActivity();
        // The permission launcher must be registered before the fragment reaches STARTED, which
        // holds in onViewCreated. On grant it replays the parked link and clears it.
        permissionLauncher = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    if (isGranted) {
                        if (pendingDynamicLink != null) {
                            dynamicLinksViewModel.generateDynamicLink(context, pendingDynamicLink);
                            pendingDynamicLink = null;
                        }
                    }
                }
        );
    }

    @Override
    public final void hideKeyboard() {
        if (checkoutHost != null) {
            checkoutHost.hideKeyboard();
        }
    }

    @Override
    public void showEmpty() {
        // Tries the stored context first and falls back to the host activity if starting fails; a
        // second failure is only logged.
        try { startActivity(new Intent(context, ScanQRActivity.class)); } catch (Exception e) {
            try { startActivity(new Intent(checkoutHost, ScanQRActivity.class)); } catch (Exception e2) {
                logging.Logger2.error(e2);
            }
        }
    }

    @Override
    public final void showProgress() {
        try {
            // requireActivity throws IllegalStateException when the fragment is detached; the
            // catch below logs that instead of crashing.
            boolean shouldShow = requireActivity() != null && isAdded() && !requireActivity().isFinishing();
            if (!shouldShow) return;
            if (progressDialog != null && progressDialog.isShowing()) return;

            progressDialog = new ProgressDialog(getActivity());
            progressDialog.show();
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            // Not cancelable, so the back button cannot dismiss it; only hideProgress does.
            progressDialog.setCancelable(false);
        } catch (Exception e2) {
            logging.Logger2.error(e2);
        }
    }

    @Override
    public void showFailure(String str) {
    }

    @Override
    public void showToast(String str) {
    }

    @Override
    public void showNetworkError() {
        Toast.makeText(context,
                getResources().getString(R.string.transaction_successful),
                Toast.LENGTH_LONG).show();
        if (checkoutHost != null) {
            checkoutHost.onBackPressed();
            checkoutHost.handlePurchaseNotification(AppUtils.getPurchaseNotification());
        }
    }

    @Override
    public void showOrder(CustomOrderModel customOrderModel) {
        checkoutHost.showOrder(customOrderModel);
    }

    @Override
    public void showOrderSuccess() {
    }

    @Override
    public final void launchCheckout(Activity activity, CustomOrderModel customOrderModel) {
    }

    @Override
    public final void showBharatX(BharatXDataModel bharatXDataModel) {
        // Saves the transaction model as JSON in appPrefs, then opens the web view with the
        // model's redirect URL in the "url" extra.
        appPrefs.edit().putString("BHARATX_TRANSACTION_MODEL", new Gson().toJson(bharatXDataModel)).apply();
        Intent intent = new Intent(getActivity(), BharatXWebViewActivity.class);
        intent.putExtra("url", bharatXDataModel.getRedirectUrl());
        startActivity(intent);
    }

    @Override
    public final void hideProgress() {
        try {
            // Dismissal is skipped when the activity is finishing; when the fragment is detached,
            // requireActivity throws and the catch logs it.
            boolean shouldHide = requireActivity() != null && !requireActivity().isFinishing();
            if (!shouldHide) return;

            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e2) {
            logging.Logger2.error(e2);
        }
    }

    @Override
    public final void installApk(boolean b) {
        // With false nothing happens. With true, it hands 561.apk from the app's external files
        // directory to the system installer through a content URI.
        if (b) {
            File file = new File(context.getExternalFilesDir(null).getAbsolutePath() + "/561.apk");
            // The authority must equal package name plus ".provider", matching a FileProvider in
            // the manifest, or getUriForFile throws IllegalArgumentException.
            Uri uriForFile = FileProvider.getUriForFile(
                    context,
                    context.getApplicationContext().getPackageName() + ".provider",
                    file
            );
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the installer read the
            // content URI.
            intent.setFlags(1);
            intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
            intent.putExtra("android.intent.extra.RETURN_RESULT", true);
            startActivity(intent);
        }
    }

    @Override
    public final void showDialog(String title, String message, int type, String apkUrl) {
        // Type 3 shows an in-place alert that cannot be cancelled; Update passes apkUrl and type 3
        // to UpdateConfirmListener. Every other type opens CheckActivity with the same values as
        // extras.
        if (type == 3) {
            String updateText = getResources().getString(R.string.update);
            String cancelText = getResources().getString(R.string.cancel);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(
                            updateText,
                            new UpdateConfirmListener(this, apkUrl, 3)
                    );

            builder.setNegativeButton(cancelText, new DismissDialogListener());
            builder.setCancelable(false);
            builder.create().show();
        } else {
            Intent intent = new Intent(getActivity(), CheckActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("message", message);
            intent.putExtra("type", type);
            intent.putExtra("apkurl", apkUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getActivity().startActivity(intent);
        }
    }

    public void onBrokerDialogSkipped() {
    }

    @Override
    public final void openCourse(CourseModel course, String type, String id) {
        // The broker flow needs both the AppConfig flag and a course; otherwise the item is
        // recorded as a free purchase by type and id.
        boolean canPurchase = AppConfig.isBuyUsingBrokerId() && course != null;
        if (canPurchase) {
            showBrokerDialog(course);
        } else {
            dashboardViewModel.addFreePurchase(this, type, id);
        }
    }

    /**
     * Builds the broker dialog only when isFeatured is exactly "1"; null, empty or any other value
     * goes to onBrokerDialogSkipped. The course is saved as JSON under BROKER_COURSE_MODEL before
     * the dialog is built. A null course throws NullPointerException, but openCourse never passes
     * one.
     */
    public final void showBrokerDialog(CourseModel course) {
        if (!AppUtils.isNullOrEmpty(course.getIsFeatured()) && course.getIsFeatured().equals("1")) {
            appPrefs.edit().putString("BROKER_COURSE_MODEL", new Gson().toJson(course)).apply();
            brokerBinding = BrokerCourseBinding.inflateBrokerFlow(getLayoutInflater());

            // The spinner adapter and BrokerSpinnerListener both get this same list, so position i
            // always maps to the name shown at i.
            ArrayList<String> brokerNames = new ArrayList<>();
            brokerNames.add("Zerodha");
            brokerNames.add("Upstox");
            brokerNames.add("Angel One");
            brokerNames.add("Dhan");

            // brokerBody collects the item type, course id and chosen broker name; the submit
            // listener reads it with action code 25.
            BrokerBodyModel brokerBody = new BrokerBodyModel();
            brokerBody.setItemType(String.valueOf(PurchaseType.FolderCourse.getKey()));
            brokerBody.setItemId(course.getId());

            Dialog dialog = new Dialog(requireContext());
            dialog.setContentView(brokerBinding.getRoot());
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            // Width is 80 percent of the screen, e.g. 1080 px gives 864 px; height -2 wraps the
            // content.
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8), -2);
            // The transparent window background lets the layout's own background show.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            ((LinearLayout) brokerBinding.brokerLayout).setVisibility(View.VISIBLE);
            // The dialog opens on the question step; the primary button swaps to the message step
            // by flipping the two layouts' visibility.
            brokerBinding.messageLayout.setVisibility(View.GONE);
            brokerBinding.questionText.setText(AppUtils.getAppStringWithArg(R.string.broker_flow_question, "Learnwell"));
            ((ImageView) brokerBinding.closeIcon).setOnClickListener(new DialogDismissClickListener(dialog, 2));
            ((Button) brokerBinding.primaryButton).setOnClickListener(v -> { brokerBinding.brokerLayout.setVisibility(View.GONE); brokerBinding.messageLayout.setVisibility(View.VISIBLE); });
            ((Button) brokerBinding.secondaryButton).setOnClickListener(new ItemClickListener2(this, dialog, 4));
            ((Spinner) brokerBinding.brokerSpinner).setAdapter(
                    AppUtils.createSpinnerAdapter(brokerBinding.getRoot().getContext(), brokerNames,
                            android.R.layout.simple_spinner_item, android.R.layout.simple_spinner_dropdown_item)
            );
            ((Spinner) brokerBinding.brokerSpinner).setOnItemSelectedListener(new BrokerSpinnerListener(brokerBody, brokerNames));
            ((Button) brokerBinding.submitButton).setOnClickListener(new app.listeners.ClickActionListener(this, brokerBody, dialog, 25));

            // Showing a dialog for a finishing activity can throw WindowManager.BadTokenException,
            // so the dialog is only shown while the activity is alive.
            if (!requireActivity().isFinishing()) {
                dialog.show();
            }
        } else {
            onBrokerDialogSkipped();
        }
    }

    @Override
    public final void openDynamicLink(DynamicLinkModel model) {
        // Without storage permission, the link is parked and a request is launched; the callback
        // in onViewCreated sends it on grant.
        boolean hasPermission = AppUtils.hasStoragePermission(requireActivity());
        if (hasPermission) {
            dynamicLinksViewModel.generateDynamicLink(context, model);
        } else {
            pendingDynamicLink = model;
            AppUtils.requestStoragePermission(permissionLauncher);
        }
    }

    @Override
    public void openUrl(String strValue) {
        AppUtils.shareImage(checkoutHost, AppUtils.getCourseShareText(strValue));
    }

    public final void saveLead(String actionType, int courseId, int folderId) {
        dashboardViewModel.insertLeads(actionType, courseId, folderId);
    }

    /**
     * Forwards to saveLead, which passes the same action type and ids to insertLeads.
     */
    public final void updateItemStatus(String actionType, int courseId, int folderId) {
        saveLead(actionType, courseId, folderId);
    }

    /**
     * Updates the payment dialog after a coupon lookup: null marks the coupon invalid; otherwise a
     * flat or percent discount is applied and the totals, referral credits and foreign-currency
     * line are recomputed. priceText, and gstText when its row is visible, must already hold the
     * undiscounted amounts.
     */
    public final void applyDiscount(PaymentsDialogBinding binding, DiscountModel discountModel) {
        // The loading bar is hidden before either outcome is drawn.
        binding.loadingBar.setVisibility(View.GONE);

        if (discountModel == null) {
            // No valid discount found
            binding.couponLayout.setVisibility(View.GONE);
            binding.couponMessageLayout.setVisibility(View.VISIBLE);
            binding.couponIcon.setImageDrawable(
                    androidx.core.content.res.ResourcesCompat.getDrawable(
                            getResources(), R.drawable.ic_clear_red, getResources().newTheme()
                    )
            );
            binding.couponMessage.setTextColor(getResources().getColor(R.color.red_900));
            binding.couponMessage.setText(getResources().getString(R.string.invalid_coupon));

            binding.discountLayout.setVisibility(View.GONE); // Hide discount row

            // Total row stays only while the kicker or GST row is shown
            int shouldShowTotal = binding.kickerLayout.getVisibility() == View.VISIBLE
                    || binding.gstLayout.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE;
            binding.totalLayout.setVisibility(shouldShowTotal);

        } else {
            // Coupon was valid and applied
            binding.referralCheckBox.setChecked(false);
            binding.applyCouponText.setVisibility(View.GONE);

            // Credits default to "0" when unset; any stored value that is not a number throws
            // NumberFormatException.
            double availableCredits = Double.parseDouble(
                    appPrefs.getString("AVAILABLE_REFERRAL_CREDITS", "0")
            );
            ConfigurationModel configurationModel = dashboardViewModel.getConfigurationModel();

            binding.couponLayout.setVisibility(View.GONE);
            binding.couponMessageLayout.setVisibility(View.VISIBLE);
            binding.couponIcon.setImageDrawable(
                    androidx.core.content.res.ResourcesCompat.getDrawable(
                            getResources(), R.drawable.ic_check_green, getResources().newTheme()
                    )
            );
            binding.couponMessage.setTextColor(getResources().getColor(R.color.success));
            binding.couponMessage.setText(
                    String.format("%s - %s",
                            getResources().getString(R.string.coupon_applied_successfully),
                            discountModel.getCouponMessage())
            );

            // Price calculations
            double base = Double.parseDouble(binding.priceText.getText().toString().replace("₹", "").trim());
            // A hidden GST row counts as 0; a visible one must read "+ ₹" followed by a number.
            double gst = (binding.gstLayout.getVisibility() == View.VISIBLE)
                    ? Double.parseDouble(binding.gstText.getText().toString().replace("+ ₹", "").trim())
                    : 0;

            // Both discount kinds measure against this sum, e.g. 1000 + 180 = 1180.
            double cumwt = base + gst;
            double discountAmount;
            double priceAfterDiscount;

            // A flat price that is not empty and not "0" wins; percentOff is only checked when no
            // flat price applies.
            if (!AppUtils.isNullOrEmpty(discountModel.getFlatPrice()) && !discountModel.getFlatPrice().equals("0")) {
                // Flat discount logic
                binding.discountLayout.setVisibility(View.VISIBLE);
                binding.totalLayout.setVisibility(View.VISIBLE);

                Objects.requireNonNull(binding.priceText.getText().toString().replace("₹", ""));
                discountAmount = Double.parseDouble(discountModel.getFlatPrice());

                // A maxDiscount that is empty, "0" or "-1" means no cap. Otherwise a larger
                // discount is capped and the message rewritten: flat 500 with max 300 becomes 300,
                // shown as "Flat 300/- Off".
                if (!AppUtils.isNullOrEmpty(discountModel.getMaxDiscount()) &&
                        !"0".equals(discountModel.getMaxDiscount()) && !"-1".equals(discountModel.getMaxDiscount()) &&
                        discountAmount > Double.parseDouble(discountModel.getMaxDiscount())) {
                    discountAmount = Double.parseDouble(discountModel.getMaxDiscount());
                    binding.couponMessage.setText(
                            String.format("%s - %s",
                                    getResources().getString(R.string.coupon_applied_successfully),
                                    CoreUtils.newBuilder("Flat ")
                                            .append(discountModel.getMaxDiscount()).append("/- Off").toString())
                    );
                }

                binding.discountText.setText(AppUtils.formatRupees(discountAmount));
                // cutPercent is the share left after the discount and is applied to base and GST
                // alike: 118 off 1180 gives 0.9, so 1000 becomes 900 and 180 becomes 162, with
                // Math.round dropping paise.
                double cutPercent = 1 - (discountAmount / cumwt);
                logging.Logger2.b("Cutting Percentage - %s", cutPercent);

                applyInternetFeesLayout(binding);
                binding.discountedPriceText.setVisibility(View.VISIBLE);
                // The original price and GST stay visible with strike-through next to their
                // discounted values.
                binding.priceText.setPaintFlags(binding.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.priceText.setText(AppUtils.formatRupees(base));
                binding.discountedPriceText.setText(AppUtils.formatRupees(Math.round(multiplyByRate(base, cutPercent))));

                binding.discountedGstText.setVisibility(View.VISIBLE);
                binding.gstText.setPaintFlags(binding.gstText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.gstText.setText(AppUtils.formatRupees(gst));
                binding.discountedGstText.setText(AppUtils.formatRupees(Math.round(multiplyByRate(gst, cutPercent))));

                // Has to run after the discounted rows and discountText are written, because
                // updatePriceSummary parses them; totalText is then read back as the payable
                // amount.
                updatePriceSummary(binding, cumwt);
                priceAfterDiscount = Double.parseDouble(binding.totalText.getText().toString().replace("₹", "").trim());
                logging.Logger2.b("Total Price - %s", priceAfterDiscount);

            } else if (!AppUtils.isNullOrEmpty(discountModel.getPercentOff()) && !discountModel.getPercentOff().equals("0")) {
                // Percentage discount logic
                binding.discountLayout.setVisibility(View.VISIBLE);
                binding.totalLayout.setVisibility(View.VISIBLE);

                Objects.requireNonNull(binding.priceText.getText().toString().replace("₹", ""));
                // The percent is rounded to whole rupees before capping: 10 percent of 1180 gives
                // 118.
                discountAmount = Math.round((Double.parseDouble(discountModel.getPercentOff()) / 100d) * cumwt);

                if (!AppUtils.isNullOrEmpty(discountModel.getMaxDiscount()) &&
                        !"0".equals(discountModel.getMaxDiscount()) && !"-1".equals(discountModel.getMaxDiscount()) &&
                        discountAmount > Double.parseDouble(discountModel.getMaxDiscount())) {
                    discountAmount = Double.parseDouble(discountModel.getMaxDiscount());
                    binding.couponMessage.setText(
                            String.format("%s - %s",
                                    getResources().getString(R.string.coupon_applied_successfully),
                                    CoreUtils.newBuilder("Flat ")
                                            .append(discountModel.getMaxDiscount()).append("/- Off").toString())
                    );
                }

                binding.discountText.setText(AppUtils.formatRupees(discountAmount));
                // Splits the discount over base and GST in proportion, the same way as the flat
                // branch.
                double cutPercent = 1 - (discountAmount / cumwt);
                logging.Logger2.b("Cutting Percentage - %s", cutPercent);

                applyInternetFeesLayout(binding);
                binding.discountedPriceText.setVisibility(View.VISIBLE);
                binding.priceText.setPaintFlags(binding.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.priceText.setText(AppUtils.formatRupees(base));
                binding.discountedPriceText.setText(AppUtils.formatRupees(Math.round(multiplyByRate(base, cutPercent))));

                binding.discountedGstText.setVisibility(View.VISIBLE);
                binding.gstText.setPaintFlags(binding.gstText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.gstText.setText(AppUtils.formatRupees(gst));
                binding.discountedGstText.setText(AppUtils.formatRupees(Math.round(multiplyByRate(gst, cutPercent))));

                updatePriceSummary(binding, cumwt);
                priceAfterDiscount = Double.parseDouble(binding.totalText.getText().toString().replace("₹", "").trim());
                logging.Logger2.b("Total Price - %s", priceAfterDiscount);
            } else {
                // With neither discount kind, no rows change and the payable amount counts as 0,
                // so the credit cap below goes to -10 and the credits checkbox is hidden.
                priceAfterDiscount = 0.0;
            }

            logging.Logger2.b("Total - %s", binding.totalText.getText().toString());
            logging.Logger2.b("Discounted - %s", binding.discountedPriceText.getText().toString());

            // Only an exact "₹ 0.00" in either text matches; the payment row click then goes to
            // ClickDispatcher with code 5.
            if (binding.totalText.getText().equals("₹ 0.00") || binding.discountedPriceText.getText().equals("₹ 0.00")) {
                binding.razorpayLayout.setOnClickListener(new ClickDispatcher(this, 5));
            }

            if (!Objects.equals(availableCredits, DEFAULT_INT) && configurationModel != null &&
                    !AppUtils.isNullOrEmpty(configurationModel.getEnableReferEarn())) {

                if (configurationModel.getEnableReferEarn().equals("1")) {
                    // Keeps at least 10 rupees payable: a price of 50 with 45 credits gives 5 <
                    // 10, so credits drop to 40; a price of 8 gives -2, which hides the option.
                    if (priceAfterDiscount - availableCredits < 10) {
                        availableCredits = priceAfterDiscount - 10;
                    }

                    if (availableCredits <= 0) {
                        // Clearing CURRENT_REFERRAL_CREDITS drops any credits kept from an earlier
                        // selection.
                        CoreUtils.removePreference(appPrefs, "CURRENT_REFERRAL_CREDITS");
                        binding.referralCheckBox.setVisibility(View.GONE);
                    } else {
                        binding.referralCheckBox.setVisibility(View.VISIBLE);
                        // Uses double's default string form, e.g. "Use Credits : ₹ 40.0".
                        binding.referralCheckBox.setText("Use Credits : ₹ " + availableCredits);
                    }
                } else {
                    CoreUtils.removePreference(appPrefs, "CURRENT_REFERRAL_CREDITS");
                    binding.referralCheckBox.setVisibility(View.GONE);
                    availableCredits = 0;
                }

            } else {
                CoreUtils.removePreference(appPrefs, "CURRENT_REFERRAL_CREDITS");
                binding.referralCheckBox.setVisibility(View.GONE);
                availableCredits = 0;
            }

            // The listener gets the final credit figure, which is 0 whenever the checkbox was
            // hidden.
            binding.referralCheckBox.setOnCheckedChangeListener(
                    new ReferralCheckListener(this, availableCredits, binding, 1)
            );

            // The conversion row shows only for a set currency code other than INR.
            if (!AppUtils.isNullOrEmpty(AppUtils.getCurrencyCode()) &&
                    !AppUtils.getCurrencyCode().equals("INR")) {

                binding.currencyConvertLayout.setVisibility(View.VISIBLE);
                binding.currencyConvertText.setText(CoreUtils.newBuilder("Total in ")
                        .append(AppUtils.getCurrencyCode()).append(" (approx.)").toString());

                // totalText must start with exactly "₹ ". A total of 1062 at a rate of 0.012 shows
                // as 12.74 after the currency symbol; %.2f uses the default locale's decimal mark.
                double totalInINR = Double.parseDouble(binding.totalText.getText().toString().replace("₹ ", ""));
                binding.currencyConvertTotal.setText(
                        AppUtils.getCurrencySymbol() + " " +
                                String.format("%.2f", totalInINR * AppUtils.getCurrencyRate())
                );

            } else {
                binding.currencyConvertLayout.setVisibility(View.GONE);
            }
        }
    }
}
