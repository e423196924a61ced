/*
 * Shows the user's own test series in a swipe-to-refresh list, with separate layouts for no
 * network and for no series. The series come from a fragment-scoped TestSeriesViewModel, which is
 * given this fragment as its callback. Results come back through showTestSeriesList or showNoData,
 * and those toggle the three layouts, so onViewCreated must have bound the views before any
 * callback arrives. Tapping a series opens either the offline test form or a payment sheet.
 * applyDiscount then writes into the payment binding that the last tap created.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.edudrive.exampur.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.AppUtils;
import app.handlers.PaginationCallback;
import app.listeners.CourseCheckoutActivity;
import app.ui.adapter.ClickDispatcher3;
import app.ui.adapter.TestSeriesAdapter5;
import app.binding.PaymentsDialogBinding;
import app.alerts.AppConfig;
import app.alerts.BillingManager;
import app.alerts.PaymentSheetHelper;
import app.callbacks.DiscountRedeemView;
import app.callbacks.QuizTestSeriesView;
import app.callbacks.SubtitleView;
import app.callbacks.TextInputView;

public class MyTestSeriesFragment extends BaseFragment implements QuizTestSeriesView, TestSeriesAdapter5.TestSeriesListener, DiscountRedeemView, TextInputView {

    /**
     * Set only by the second constructor; when the framework recreates the fragment through the
     * no-argument constructor it stays null.
     */
    public TestSeriesFragment3 presenter;

    public TestSeriesViewModel viewModel;
    public LinearLayout noNetworkLayout;
    public LinearLayout noTestSeriesLayout;
    public RecyclerView testSeriesList;
    /**
     * Self reference assigned in onViewCreated and handed to the view model fetch and the adapter
     * as their callback.
     */
    public MyTestSeriesFragment thisFragment;
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Built in onViewCreated from the host activity cast to CourseCheckoutActivity, so any other
     * host type fails there with ClassCastException.
     */
    public BillingManager dialogHelper;
    /**
     * Replaced by a freshly inflated binding on every tap that opens the payment sheet; discount
     * results are written into the latest one.
     */
    public PaymentsDialogBinding paymentBinding;

    /**
     * Fragments must keep a public no-argument constructor so the framework can recreate them
     * after process or configuration changes.
     */
    public MyTestSeriesFragment() {
    }

    public MyTestSeriesFragment(TestSeriesFragment3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_test_series, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        thisFragment = this;
        testSeriesList = view.findViewById(R.id.test_series_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        noTestSeriesLayout = view.findViewById(R.id.no_test_series_layout);
        TextView browseTestSeries = view.findViewById(R.id.browse_test_series);
        swipeRefresh = view.findViewById(R.id.test_series_swipe_refresh);
        dialogHelper = new BillingManager((CourseCheckoutActivity) requireActivity(), this);
        // ViewModelProvider(this) scopes the view model to this fragment, so its cached list
        // outlives view recreation and is reused below.
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // With a study pass selected the list is always refetched behind a progress indicator.
        // Otherwise a fetch starts only when the cache is empty, and the cached list is drawn at
        // once either way.
        if (AppUtils.isStudyPassSelected()) {
            showProgress();
            viewModel.fetchMyTestSeries(thisFragment);
        } else {
            if (viewModel.getMyTestSeries().isEmpty()) {
                viewModel.fetchMyTestSeries(thisFragment);
            }
            showTestSeriesList(viewModel.getMyTestSeries());
        }
        // Refresh gestures and the browse button are handed to dispatcher objects built from this
        // fragment and an integer code.
        swipeRefresh.setOnRefreshListener(new PaginationCallback(this, 24));
        browseTestSeries.setOnClickListener(new ClickDispatcher3(this,  15));
    }

    @Override
    public void onSearch(String query) {
        // The query must hold a decimal integer; anything else makes Integer.parseInt throw
        // NumberFormatException.
        saveLead("View Demo", 3, Integer.parseInt(query));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the view model's current list every time the fragment returns to the
        // foreground, without fetching.
        showTestSeriesList(viewModel.getMyTestSeries());
    }

    @Override
    public void onItemClick(TestSeriesModel testSeriesModel) {
        // While buying is disabled the tap only shows a toast and neither screen opens.
        if (AppConfig.isBuyButtonDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
        } else {
            // Only an offline-test flag exactly equal to "1" stores the series and opens the form
            // activity. A null, empty or other value goes to the payment sheet.
            if (!AppUtils.isNullOrEmpty(testSeriesModel.getOfflineTest()) && Objects.equals(testSeriesModel.getOfflineTest(), "1")) {
                viewModel.setOfflineTestSeries(testSeriesModel);
                startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
            } else {
                // Prices come from the series itself; the numeric and text fields after the price
                // kicker are zeros, empty strings, nulls and false. The saved price plan id falls
                // back to "" when none is stored.
                DialogPaymentModel paymentModel = new DialogPaymentModel(testSeriesModel.getId(), PurchaseType.TestSeries, testSeriesModel.getTitle(), testSeriesModel.getLogo(),
                        testSeriesModel.getOfferPrice(), testSeriesModel.getPriceWithoutGst(), testSeriesModel.getPrice(), testSeriesModel.getPriceKicker(), 0, 0, "", null, "",
                        null, false, null, null, sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""));
                paymentBinding = PaymentsDialogBinding.inflate(getLayoutInflater());
                new PaymentSheetHelper(context, dialogHelper).showPaymentSheet(paymentBinding, paymentModel, customPaymentViewModel, this, this, null);
            }
        }
    }

    @Override
    public void showTestSeries(TestSeriesModel testSeriesModel) {
        // Records which series was chosen and clears the hide-solution flag on the shared view
        // model.
        viewModel.setHideSolution(false);
        viewModel.setSelectedTestSeries(testSeriesModel);
    }

    @Override
    public void showQuizSeries(List<QuizTestSeriesDataModel> testSeriesModelList) {

    }

    @Override
    public void showQuizSeriesItem(QuizTestSeriesDataModel quizTestSeriesDataModel) {

    }

    @Override
    public void showQuizLoading() {
        // Marks the view model's my-test-series flag as true when quiz loading is signalled.
        viewModel.setMyTestSeries(true);
    }

    @Override
    public void showNoData() {
        // Stops both loading indicators and leaves only the no-network layout visible.
        hideProgress();
        swipeRefresh.setRefreshing(false);
        testSeriesList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
        noTestSeriesLayout.setVisibility(View.GONE);
    }

    @Override
    public void showTestSeriesList(List<TestSeriesModel> testSeriesModelList) {
        hideProgress();
        noNetworkLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        // The branch follows the view model's presence flag, not the size of the list passed in,
        // so an empty list with the flag set still shows an empty RecyclerView.
        if (viewModel.isMyTestSeriesPresent()) {
            testSeriesList.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            noTestSeriesLayout.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            // Only series that contain at least one test or PDF are listed
            ArrayList<TestSeriesModel> isNotEmptyList = new ArrayList<>();
            // Example: a total test title of "3" and a null PDF count give 3, so the series is
            // kept; "0" and "0" give 0, so it is dropped. A non-numeric count throws
            // NumberFormatException.
            for (TestSeriesModel testSeriesModel : testSeriesModelList) {
                int totalCount = 0;
                if (testSeriesModel.getTotalTestTitle() != null) {
                    totalCount += Integer.parseInt(testSeriesModel.getTotalTestTitle());
                }
                if (testSeriesModel.getTotaltestpdf() != null) {
                    totalCount += Integer.parseInt(testSeriesModel.getTotaltestpdf());
                }
                if (totalCount > 0) isNotEmptyList.add(testSeriesModel);
            }
            // A new adapter is built on each call, and the host activity must implement
            // SubtitleView for the cast to succeed.
            TestSeriesAdapter5 testSeriesAdapter = new TestSeriesAdapter5(this, (SubtitleView) getActivity(), thisFragment, this, isNotEmptyList);
            testSeriesList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            testSeriesList.setAdapter(testSeriesAdapter);
            testSeriesAdapter.notifyDataSetChanged();
        } else {
            // The no-network layout was already hidden above, so only the empty-state layout
            // remains.
            noTestSeriesLayout.setVisibility(View.VISIBLE);
            testSeriesList.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismissRefresh() {
        showProgress();
    }

    @Override
    public void applyDiscount(DiscountModel discountModel) {
        // Forwards to the overload that takes the binding, which uses the binding from the last
        // payment tap, so a payment sheet should have been opened first.
        hideProgress();
        applyDiscount(paymentBinding, discountModel);
    }

    @Override
    public void clearList() {
        hideProgress();
    }

    @Override
    public void showSuccessMessage(String message) {
        // The context check makes messages that arrive after the fragment loses its context do
        // nothing instead of building a toast.
        if(context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showErrorMessage(String message) {
        if(context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
