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
    public DashboardViewModel dataref;
    public DashboardViewModel sliderRepository;
    public DashboardViewModel preferenceHelper;
    public SharedPreferences tilesSharedPreferences;
    public CourseViewModel apiClient;
    public CourseViewModel leadViewModel;
    public CourseViewModel leadsViewModel;
    public CourseViewModel courseViewModel;
    public Context fragmentContext;
    public Context hostContext;
    public Context activityContext;
    public com.tornevo.core.viewmodel.StudyPassViewModel studyPassViewModel;
    public com.tornevo.core.viewmodel.StudyPassViewModel stackHelper;
    public Context baseContext;
    public androidx.fragment.app.FragmentActivity hostActivity;
    public com.tornevo.core.viewmodel.SettingViewModel settingViewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        fragmentContext = context;
        hostContext = context;
        activityContext = context;
        baseContext = context;
        hostActivity = context instanceof androidx.fragment.app.FragmentActivity ? (androidx.fragment.app.FragmentActivity) context : null;
        appPrefs = AppUtils.getPrefs(context);
        prefs = appPrefs;
        sharedPreferences = appPrefs;
        sharedpreferences = appPrefs;
        sessionPrefs = AppUtils.getTilesPrefs(context);
        tilesSharedPreferences = sessionPrefs;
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
        dataref = dashboardViewModel;
        sliderRepository = dashboardViewModel;
        preferenceHelper = dashboardViewModel;
        apiClient = provider.get(CourseViewModel.class);
        leadViewModel = apiClient;
        leadsViewModel = apiClient;
        studyPassViewModel = provider.get(com.tornevo.core.viewmodel.StudyPassViewModel.class);
        stackHelper = studyPassViewModel;
        courseViewModel = apiClient;
        settingViewModel = provider.get(com.tornevo.core.viewmodel.SettingViewModel.class);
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

    public void hideLoader() {
        hideProgress();
    }

    /** Ends the session (an expired token) and returns to the sign-in screen. */
    public void logout() {
        if (loginManager != null) {
            loginManager.clearSession();
        }
        android.content.Intent intent = new android.content.Intent(requireActivity().getApplicationContext(), com.tornevo.core.activity.OpeningActivity.class);
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        requireActivity().finish();
    }

    /** An answer of 401 (token no longer valid): the session ends as in logout(). */
    public void handleUnauthorized() {
        logout();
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

    public final void btn(String actionType, int courseId, int folderId) {
        saveLead(actionType, courseId, folderId);
    }

    public final void openDemo(String actionType, int courseId, int folderId) {
        saveLead(actionType, courseId, folderId);
    }

    public final void applyDiscountToDialog(PaymentsDialogBinding binding, DiscountModel discountModel) {
        applyDiscount(binding, discountModel);
    }

    public final void showDiscount(PaymentsDialogBinding binding, DiscountModel discountModel) {
        applyDiscount(binding, discountModel);
    }

    public final void applyDiscountToPayment(PaymentsDialogBinding binding, DiscountModel discountModel) {
        applyDiscount(binding, discountModel);
    }

    public final void applyDiscountToPayments(PaymentsDialogBinding binding, DiscountModel discountModel) {
        applyDiscount(binding, discountModel);
    }

    public final void applyDiscountTo(PaymentsDialogBinding binding, DiscountModel discountModel) {
        applyDiscount(binding, discountModel);
    }

    /** An action started from a list item has finished: the progress goes away. */
    public void handleActionDone() {
        hideProgress();
    }

    /** Default for screens with no list of their own to empty before a reload. */
    public void clearList() {
    }

    /** Default for screens that show no refresh indicator of their own. */
    public void dismissRefresh() {
        showProgress();
    }
}
