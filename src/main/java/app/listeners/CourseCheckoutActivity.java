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
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.binding.BrokerCourseBinding;
import app.util.AppUtils;

/** Base of the screens that sell courses: progress, keyboard, the order, purchase notices and the broker dialog. */
public class CourseCheckoutActivity extends CustomAppCompatActivity {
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

    public void handlePurchaseNotification(PurchaseNotificationModel purchaseNotificationModel) {
        if (purchaseNotificationModel != null) {
            Toast.makeText(this, "Purchased " + purchaseNotificationModel.title, Toast.LENGTH_LONG).show();
        }
    }

    /** A featured course is bought through a broker: the dialog asks for it. */
    public void showBrokerDialog(CourseModel course) {
        appPreferences.edit().putString("BROKER_COURSE_MODEL", new Gson().toJson(course)).apply();
        brokerBinding = BrokerCourseBinding.inflateBrokerFlow(getLayoutInflater());
        dialogHelper = new Dialog(this);
        dialogHelper.setContentView(brokerBinding.getRoot());
        dialogHelper.setCanceledOnTouchOutside(true);
        if (!isFinishing()) {
            dialogHelper.show();
        }
    }
}
