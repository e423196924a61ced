package com.tornevo.core.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.CourseModel;

import app.callbacks.BaseView;
import app.util.AppUtils;
import app.util.UserSession;

/**
 * Common parts of the app's screens: a title bar and a content container built in code, the app's preferences,
 * the signed-in user, a progress dialog and the BaseView answers the view models call back.
 */
public abstract class BaseViewActivity extends app.listeners.CourseCheckoutActivity implements BaseView, app.callbacks.CustomOrderView,
        app.callbacks.DiscountRedeemView, app.callbacks.TextInputView {
    public SharedPreferences sharedPreferences;
    public UserSession loginManager;
    public UserSession userSession;
    public LinearLayout rootLayout;
    public TextView titleView;
    public FrameLayout container;
    public int containerId;
    public app.binding.PaymentsDialogBinding paymentsBinding;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sharedPreferences = AppUtils.getPrefs(this);
        loginManager = UserSession.getInstance();
        userSession = loginManager;
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
    }

    /** Makes the screen: a title line over a container that holds the content, and shows it. */
    public FrameLayout setContentContainer(String title) {
        rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        titleView.setPadding(pad, pad, pad, pad);
        titleView.setTextSize(20);
        rootLayout.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container = new FrameLayout(this);
        containerId = View.generateViewId();
        container.setId(containerId);
        rootLayout.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(rootLayout);
        setScreenTitle(title);
        return container;
    }

    public void setScreenTitle(String title) {
        if (title == null) {
            title = "";
        }
        setTitle(title);
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /** The "title" extra, or the given default. */
    public String getTitleExtra(String defaultTitle) {
        String title = getIntent().getStringExtra("title");
        return AppUtils.isNullOrEmpty(title) ? defaultTitle : title;
    }

    /** Shows the screen's fragment, named by its class, in the container; a screen that is not in this build says so. */
    public void showFragment(String fragmentClassName) {
        Fragment fragment;
        try {
            fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), fragmentClassName);
        } catch (Fragment.InstantiationException e) {
            showMessage("This screen is not available in this build.");
            return;
        }
        showFragment(fragment);
    }

    /** Shows the fragment in the screen's container, with the activity's extras as its arguments. */
    public void showFragment(Fragment fragment) {
        if (container == null) {
            setContentContainer(getTitleExtra(""));
        }
        if (fragment.getArguments() == null && getIntent().getExtras() != null) {
            fragment.setArguments(new Bundle(getIntent().getExtras()));
        }
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    /** Shows a plain message in the screen's container. */
    public void showMessage(String text) {
        if (container == null) {
            setContentContainer(getTitleExtra(""));
        }
        TextView textView = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        textView.setText(text);
        container.removeAllViews();
        container.addView(textView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showProgress(String message) {
        if (progressDialog == null || isFinishing()) {
            return;
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    /** A form error, shown as a toast. */
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void showToast(String message) {
        if (!AppUtils.isNullOrEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showDialog(String title, String message, int icon, String positiveButton) {
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setIcon(icon).setPositiveButton(positiveButton, null).show();
    }

    @Override
    public void showProgress() {
        showProgress("Loading...");
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showNetworkError() {
        hideProgress();
        Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideKeyboard() {
        AppUtils.hideKeyboard(this);
    }

    /** Opens a purchased course: keeps it as the selected course and shows its detail screen. */
    public void openCourse(CourseModel course) {
        new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.CourseViewModel.class).setSelectedCourse(course);
        startActivity(new android.content.Intent().setClassName(this, "com.tornevo.core.activity.CourseDetailActivity"));
    }

    /** A bought course opens with its tabs (course id, test series id, paid flag). */
    public void openPaidCourse(String courseId, String testSeriesId, String isPaid) {
        android.content.Intent intent = new android.content.Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testSeriesId);
        intent.putExtra("isPurchased", isPaid);
        startActivity(intent);
    }

    /** A bought course that needs a verified Aadhaar: the user is told to verify it first. */
    public void showAadharDialog(CourseModel course) {
        new AlertDialog.Builder(this).setTitle("Aadhaar verification required")
                .setMessage("Verify your Aadhaar in your profile to open " + course.getCourseName() + ".")
                .setPositiveButton("OK", null).show();
    }

    /** Opens a course from a list row (course, id, test series id, paid flag). */
    public void openCourse(CourseModel course, String courseId, String testSeriesId, String isPaid) {
        openCourse(course);
    }

    @Override
    public void openCourse(CourseModel courseData, String batchId, String courseId) {
    }

    /** The quiz-title answers of the player screens (QuizTestTitleView): a fetched quiz opens its attempt screen. */
    public void showQuizTitle(com.tornevo.core.model.QuizTitleModel quizTitleModel) {
        android.content.Intent intent = new android.content.Intent(this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    public void showTestDetails(com.tornevo.core.model.TestTitleModel testTitle) {
    }

    public void showTestStatus(com.tornevo.core.model.TestTitleModel testTitle, boolean b) {
    }

    public void setTestLoading(boolean isLoading) {
        if (isLoading) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    public void setTestChecked(com.tornevo.core.model.TestTitleModel testTitle, boolean isChecked) {
    }

    public void showErrorMessage(String message) {
        showToast(message);
    }

    public void showSuccessMessage(String message) {
        showToast(message);
    }

    /** Signed in: the dashboard opens as the only screen. */
    public void openDashboard() {
        android.content.Intent intent = new android.content.Intent(this, MainActivity.class);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** Fetches the course of the id (get/course_by_id), selects it and shows the fragment that shows it; else says there is none. */
    public void showCourseById(String id, java.util.function.Consumer<com.tornevo.core.model.CourseModel> select, String fragmentName) {
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        params.put("id", id);
        showProgress();
        app.network.ApiClient.getInstance().getApi().getCourseById(params).enqueue(new retrofit2.Callback<com.tornevo.core.model.SliderCourseResponse>() {
            @Override
            public void onResponse(retrofit2.Call<com.tornevo.core.model.SliderCourseResponse> call, retrofit2.Response<com.tornevo.core.model.SliderCourseResponse> response) {
                hideProgress();
                if (response.body() != null && !app.util.AppUtils.isListEmpty(response.body().data)) {
                    select.accept(response.body().data.get(0));
                    showFragment(fragmentName);
                } else {
                    showMessage(getString(com.edudrive.exampur.R.string.no_data_available));
                }
            }

            @Override
            public void onFailure(retrofit2.Call<com.tornevo.core.model.SliderCourseResponse> call, Throwable t) {
                hideProgress();
                showNetworkError();
            }
        });
    }

    /** The QR code for a payment sheet's order is made (CustomPaymentViewModel.createQRCode): the QR screen opens. */
    public void showEmpty() {
        hideProgress();
        startActivity(new android.content.Intent(this, ScanQRActivity.class));
    }

    public void showOrderSuccess() {
        hideProgress();
    }

    public void clearList() {
        hideProgress();
    }

    public void dismissRefresh() {
        hideProgress();
    }

    /** Shows a coupon's result: its message when the server accepted it, else that it is invalid. */
    public void applyDiscount(com.tornevo.core.model.DiscountModel discountModel) {
        applyDiscount(paymentsBinding, discountModel);
    }

    /** The payment sheet for the item: paying online makes the server's order, left unpaid until the payment gateway answers. */
    @Override
    public void showPaymentSheet(com.tornevo.core.model.DialogPaymentModel dialogPaymentModel, com.tornevo.core.model.StoreOrderModel storeOrderModel) {
        paymentsBinding = app.binding.PaymentsDialogBinding.inflate(getLayoutInflater());
        new app.alerts.PaymentSheetHelper(this, new app.alerts.BillingManager(this, this)).showPaymentSheet(paymentsBinding, dialogPaymentModel,
                new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.CustomPaymentViewModel.class), this, this, storeOrderModel);
    }

    /**
     * Shows a coupon's result on the payment sheet when one is open, as the screens' fragments show it (CheckoutFragment's
     * applyDiscount, run by a fragment of this screen without a view: the discount, the discounted price and total), else as a toast.
     */
    public void applyDiscount(app.binding.PaymentsDialogBinding sheet, com.tornevo.core.model.DiscountModel discountModel) {
        hideProgress();
        if (sheet == null) {
            showToast(discountModel == null ? getString(com.edudrive.exampur.R.string.invalid_coupon) : discountModel.getCouponMessage());
            return;
        }
        app.ui.CheckoutFragment checkout = (app.ui.CheckoutFragment) getSupportFragmentManager().findFragmentByTag("checkout");
        if (checkout == null) {
            checkout = new app.ui.CheckoutFragment();
            getSupportFragmentManager().beginTransaction().add(checkout, "checkout").commitNow();
        }
        checkout.appPrefs = sharedPreferences;
        checkout.dashboardViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.DashboardViewModel.class);
        checkout.applyDiscount(sheet, discountModel);
    }
}
