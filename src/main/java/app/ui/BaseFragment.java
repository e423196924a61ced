package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

import app.binding.PaymentsDialogBinding;
import app.util.AppUtils;
import app.util.UserSession;

/**
 * Base of the app's screens: the checkout base (progress, toasts, purchase and Aadhaar gate, leads, coupons)
 * plus the preferences, the signed-in user's session and the shared view models under the names the screens use.
 */
public class BaseFragment extends CheckoutFragment {
    public SharedPreferences prefs;
    public SharedPreferences sharedPreferences;
    public SharedPreferences sharedpreferences;
    public UserSession loginManager;
    public UserSession userSession;
    public UserSession userManager;
    public UserSession session;
    public DashboardViewModel homeRepository;
    public DashboardViewModel homeViewModel;
    public DashboardViewModel contentViewModel;
    public DashboardViewModel settings;
    public CourseViewModel apiClient;
    public CourseViewModel leadViewModel;
    public CourseViewModel leadsViewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        appPrefs = AppUtils.getPrefs(context);
        prefs = appPrefs;
        sharedPreferences = appPrefs;
        sharedpreferences = appPrefs;
        sessionPrefs = AppUtils.getTilesPrefs(context);
        sessionHelper = new UserSession(context);
        loginManager = sessionHelper;
        userSession = sessionHelper;
        userManager = sessionHelper;
        session = sessionHelper;
        ViewModelProvider provider = new ViewModelProvider(this);
        dashboardViewModel = provider.get(DashboardViewModel.class);
        homeRepository = dashboardViewModel;
        homeViewModel = dashboardViewModel;
        contentViewModel = dashboardViewModel;
        settings = dashboardViewModel;
        apiClient = provider.get(CourseViewModel.class);
        leadViewModel = apiClient;
        leadsViewModel = apiClient;
    }

    public void showLoading() {
        showProgress();
    }

    public void hideLoading() {
        hideProgress();
    }

    public void dismissProgress() {
        hideProgress();
    }

    public void setupData(View view) {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().detach(this).attach(this).commit();
        }
    }

    public final void showDemo(String actionType, int courseId, int folderId) {
        saveLead(actionType, courseId, folderId);
    }

    public final void openQuizScreen(String actionType, int courseId, int folderId) {
        saveLead(actionType, courseId, folderId);
    }

    public final void showDiscount(PaymentsDialogBinding binding, DiscountModel discountModel) {
        applyDiscount(binding, discountModel);
    }

    public final void applyDiscountToPayment(PaymentsDialogBinding binding, DiscountModel discountModel) {
        applyDiscount(binding, discountModel);
    }
}
