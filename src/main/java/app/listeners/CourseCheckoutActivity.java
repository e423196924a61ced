package app.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.binding.BrokerCourseBinding;
import app.util.AppUtils;

/** Base of the screens that sell courses: progress, keyboard, the order, the payment gateway's result, purchase notices and the broker dialog. */
public class CourseCheckoutActivity extends CustomAppCompatActivity implements com.razorpay.PaymentResultListener {
    public static final int initialValue = 0;
    public SharedPreferences appPreferences;
    public BrokerCourseBinding brokerBinding;
    public DashboardViewModel dashboardViewModel;
    public PaymentViewModel paymentViewModel;
    public Dialog dialogHelper;
    public ProgressDialog progressDialog;
    public CustomOrderModel currentOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPreferences = AppUtils.getPrefs(this);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
    }

    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
        }
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Keeps the order that the checkout made and shows what is to be paid. */
    public void showOrder(CustomOrderModel customOrderModel) {
        this.currentOrder = customOrderModel;
        appPreferences.edit().putString("CURRENT_ORDER_MODEL", new Gson().toJson(customOrderModel)).apply();
        Toast.makeText(this, "Order: " + customOrderModel.getItemName() + " ₹" + customOrderModel.getPrice(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void launchCheckout(android.app.Activity activity, CustomOrderModel orderModel) {
        super.launchCheckout(activity, orderModel);
        showOrder(orderModel);
    }

    /** The payment gateway's checkout (opened on this screen) ended unpaid: the wait ends, its message is shown and the payment-failed dialog offers help. */
    @Override
    public void onPaymentError(int code, String description) {
        hideProgress();
        Toast.makeText(this, description, Toast.LENGTH_LONG).show();
        if (!isFinishing()) {
            new app.util.DialogHolder(this, this).show();
        }
    }

    /** The payment gateway reports the payment done: the server records the purchase. */
    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        paymentViewModel.recordPurchase(this instanceof app.callbacks.BaseView ? (app.callbacks.BaseView) this : null, razorpayPaymentId);
    }

    public void handlePurchaseNotification(PurchaseNotificationModel purchaseNotificationModel) {
        if (purchaseNotificationModel != null) {
            Toast.makeText(this, "Purchased " + purchaseNotificationModel.title, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The Aadhaar gate before a purchase: a user whose Aadhaar is uploaded (and verified, unless the app only asks for the upload)
     * goes on to buy; a user without one is sent to upload it; a pending verification is reported.
     */
    public void checkAadhaarVerification(CourseModel course) {
        com.tornevo.core.model.GeneralModel userDetails = new Gson().fromJson(appPreferences.getString("USER_DETAILS", ""), com.tornevo.core.model.GeneralModel.class);
        if (userDetails == null) {
            Toast.makeText(this, AppUtils.getAppString(com.edudrive.exampur.R.string.aadhaar_verification_incomplete), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!AppUtils.isNullOrEmpty(userDetails.getAadharImage()) && (app.alerts.AppConfig.isAadhaarCheckRequired() || userDetails.getAadharStatus() == 1)) {
            proceedWithPurchase(course);
        } else if (AppUtils.isNullOrEmpty(userDetails.getAadharImage())) {
            Toast.makeText(this, AppUtils.getAppString(com.edudrive.exampur.R.string.aadhaar_verification_required), Toast.LENGTH_LONG).show();
            startActivity(new android.content.Intent(this, com.tornevo.core.activity.AadhaarActivity.class));
        } else if (userDetails.getAadharStatus() == 0) {
            Toast.makeText(this, AppUtils.getAppString(com.edudrive.exampur.R.string.aadhaar_verification_in_progress), Toast.LENGTH_SHORT).show();
        }
    }

    /** Buys the course once the Aadhaar gate is passed: through a broker, on a pricing plan to choose, or straight to its payment. */
    public void proceedWithPurchase(CourseModel course) {
        if (app.alerts.AppConfig.isBuyUsingBrokerId()) {
            showBrokerDialog(course);
        } else if (AppUtils.isListEmpty(course.getPricingPlans())) {
            purchaseCourse(course, "-1");
        } else {
            showPricingPlans(course);
        }
    }

    /** A course with pricing plans opens on its detail screen, where a plan is chosen before buying. */
    public void showPricingPlans(CourseModel courseModel) {
        openPricingPlans(courseModel, "-1");
    }

    public void openPricingPlans(CourseModel courseModel, String planId) {
        new ViewModelProvider(this).get(com.tornevo.core.viewmodel.CourseViewModel.class).setSelectedCourse(courseModel);
        android.content.Intent intent = new android.content.Intent().setClassName(this, "com.tornevo.core.activity.CourseDetailActivity");
        intent.putExtra("pricing_plan_id", planId);
        startActivity(intent);
    }

    /** Buying a course: the chosen pricing plan is kept and the course's payment opens; nothing is paid here. */
    public void purchaseCourse(CourseModel courseModel, String planId) {
        appPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        startPurchase(courseModel, 0, 0, null);
    }

    public void purchaseCourse(CourseModel courseModel, int studyMaterial, int bookSelected, StoreOrderModel storeOrderModel) {
        appPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
        startPurchase(courseModel, studyMaterial, bookSelected, storeOrderModel);
    }

    public void buyCourse(CourseModel courseModel, int studyMaterial, int bookSelected, StoreOrderModel storeOrderModel) {
        purchaseCourse(courseModel, studyMaterial, bookSelected, storeOrderModel);
    }

    /** The course's payment: its price (with the book's when a book order comes with it), the study material and book choices and the kept pricing plan. */
    public void startPurchase(CourseModel courseModel, int studyMaterial, int bookSelected, StoreOrderModel storeOrderModel) {
        showPaymentSheet(new DialogPaymentModel(courseModel.getId(), PurchaseType.Course, courseModel.getCourseName(), courseModel.getCourseThumbnail(),
                storeOrderModel == null ? courseModel.getPrice().replace("EMI - ", "") : AppUtils.sumPrices(courseModel), courseModel.getPriceWithoutGst(),
                courseModel.getMrp(), courseModel.getPriceKicker(), studyMaterial, bookSelected, courseModel.getTest_series_id(), null, "", null, false, null, null,
                appPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "")), storeOrderModel);
    }

    /** Takes the item's order to the checkout (nothing is paid here); the screens that answer the payment sheet show it instead. */
    public void showPaymentSheet(DialogPaymentModel dialogPaymentModel, StoreOrderModel storeOrderModel) {
        launchCheckout(this, new CustomOrderModel(dialogPaymentModel));
    }

    /** Opens the item a discount was asked for (course id and item type) to go on with buying it. */
    public void openCourse(CourseModel course, String itemId, String itemType) {
        android.content.Intent intent = new android.content.Intent().setClassName(this, "com.tornevo.core.activity.CourseDetailActivity");
        intent.putExtra("courseid", itemId);
        intent.putExtra("item_type", itemType);
        startActivity(intent);
    }

    /**
     * A featured course is bought through a broker: the dialog asks whether the user has an account with one, then for the
     * broker and its id, which the server checks (without one, the broker's sign-up page opens). Any other course goes on to its payment.
     */
    public void showBrokerDialog(CourseModel course) {
        if (!"1".equals(course.getIsFeatured())) {
            if (AppUtils.isListEmpty(course.getPricingPlans())) {
                purchaseCourse(course, "-1");
            } else {
                showPricingPlans(course);
            }
            return;
        }
        appPreferences.edit().putString("BROKER_COURSE_MODEL", new Gson().toJson(course)).apply();
        brokerBinding = BrokerCourseBinding.inflateBrokerFlow(getLayoutInflater());
        java.util.ArrayList<String> brokerNames = new java.util.ArrayList<>(java.util.Arrays.asList("Zerodha", "Upstox", "Angel One", "Dhan"));
        com.tornevo.core.model.BrokerBodyModel brokerBody = new com.tornevo.core.model.BrokerBodyModel();
        brokerBody.setItemType(String.valueOf(PurchaseType.Course.getKey()));
        brokerBody.setItemId(course.getId());
        dialogHelper = new Dialog(this);
        dialogHelper.setContentView(brokerBinding.getRoot());
        dialogHelper.setCanceledOnTouchOutside(true);
        ((View) brokerBinding.brokerLayout).setVisibility(View.VISIBLE);
        brokerBinding.messageLayout.setVisibility(View.GONE);
        brokerBinding.questionText.setText(AppUtils.getAppStringWithArg(com.edudrive.exampur.R.string.broker_flow_question, "Learnwell"));
        ((View) brokerBinding.closeIcon).setOnClickListener(new DialogDismissClickListener(dialogHelper, 2));
        ((View) brokerBinding.primaryButton).setOnClickListener(v -> {
            ((View) brokerBinding.brokerLayout).setVisibility(View.GONE);
            brokerBinding.messageLayout.setVisibility(View.VISIBLE);
        });
        ((View) brokerBinding.secondaryButton).setOnClickListener(new ClickDispatcher2(this, dialogHelper, 2));
        ((android.widget.Spinner) brokerBinding.brokerSpinner).setAdapter(AppUtils.createSpinnerAdapter(this, brokerNames,
                android.R.layout.simple_spinner_item, android.R.layout.simple_spinner_dropdown_item));
        ((android.widget.Spinner) brokerBinding.brokerSpinner).setOnItemSelectedListener(new app.ui.BrokerSpinnerListener(brokerBody, brokerNames));
        ((View) brokerBinding.submitButton).setOnClickListener(new ClickActionListener(this, brokerBody, dialogHelper, 0));
        if (!isFinishing()) {
            dialogHelper.show();
        }
    }
}
