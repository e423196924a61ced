/*
 * Lists test series, keeps only some of them, and routes a tap either to a payment sheet or to an
 * offline test form. onViewCreated finds the views and takes a TestSeriesViewModel scoped to this
 * fragment. It draws whatever the model already holds and then asks the model to fetch, with this
 * fragment as the QuizTestSeriesView callback. showTestSeriesList and showNoData each leave
 * exactly one of the list, the empty layout and the no-network layout visible. The payment binding
 * made on a tap is kept in a field so that applyDiscount can update that same sheet later.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

import app.alerts.AppConfig;
import app.alerts.BillingManager;
import app.alerts.PaymentSheetHelper;
import app.binding.PaymentsDialogBinding;
import app.callbacks.DiscountRedeemView;
import app.callbacks.QuizTestSeriesView;
import app.callbacks.SubtitleView;
import app.callbacks.TextInputView;
import app.handlers.PaginationCallback;
import app.listeners.CourseCheckoutActivity;
import logging.Logger2;
import app.ui.adapter.TestSeriesAdapter5;
import app.util.AppUtils;

public class TestSeriesFragment4 extends BaseFragment implements QuizTestSeriesView, TestSeriesAdapter5.TestSeriesListener, DiscountRedeemView, TextInputView {
    public RecyclerView testSeriesList;
    public LinearLayout noNetworkLayout;
    public LinearLayout noTestSeriesLayout;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Same object as this; set in onViewCreated and passed as the fetch callback and as the
     * adapter's third argument.
     */
    public TestSeriesFragment4 self;
    public TestSeriesViewModel viewModel;
    /**
     * Replaced on each payment tap and read by applyDiscount, so it stays null until a payment
     * sheet has been shown.
     */
    public PaymentsDialogBinding binding;
    public BillingManager purchaseHelper;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.self = this;
        this.testSeriesList = (RecyclerView) view.findViewById(R.id.test_series_list);
        this.noNetworkLayout = (LinearLayout) view.findViewById(R.id.no_network_layout);
        this.noTestSeriesLayout = (LinearLayout) view.findViewById(R.id.no_test_series_layout);
        this.swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.test_series_swipe_refresh);
        this.viewModel = (TestSeriesViewModel) new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // The host activity must be a CourseCheckoutActivity, or this cast throws
        // ClassCastException.
        this.purchaseHelper = new BillingManager((CourseCheckoutActivity) requireActivity(), this);
        // Draws the cached list before fetching; onResume draws the cache again, so a new view
        // draws it twice.
        showTestSeriesList(this.viewModel.getAllTestSeries());
        this.viewModel.fetchAllTestSeries(this.self);
        this.swipeRefresh.setOnRefreshListener(new PaginationCallback(this, 14));
    }

    @Override
    public final void onItemClick(TestSeriesModel testSeriesModel) {
        // There are three outcomes. If buying is disabled, a toast is shown. If offlineTest is
        // null, empty or anything but "1", the payment sheet opens. If it is exactly "1", the
        // series is stored and OfflineTestFormActivity starts.
        if (AppConfig.isBuyButtonDisabled()) {
            Toast.makeText(this.context, "This option isn't available", Toast.LENGTH_SHORT).show();
        } else if (AppUtils.isNullOrEmpty(testSeriesModel.getOfflineTest()) || !Objects.equals(testSeriesModel.getOfflineTest(), "1")) {
            // Built from the series' prices plus the price plan id saved in prefs, which is ""
            // when none is saved.
            DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(testSeriesModel.getId(), PurchaseType.TestSeries, testSeriesModel.getTitle(), testSeriesModel.getLogo(), testSeriesModel.getOfferPrice(), testSeriesModel.getPriceWithoutGst(), testSeriesModel.getPrice(), testSeriesModel.getPriceKicker(), 0, 0, "", null, "", null, false, null, null, this.prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""));
            this.binding = PaymentsDialogBinding.inflate(getLayoutInflater());
            new PaymentSheetHelper(this.context, this.purchaseHelper).showPaymentSheet(this.binding, dialogPaymentModel, this.customPaymentViewModel, this, this, null);
        } else {
            this.viewModel.setOfflineTestSeries(testSeriesModel);
            startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
        }
    }

    @Override
    public final void applyDiscount(DiscountModel discountModel) {
        hideProgress();
        showDiscount(this.binding, discountModel);
    }

    @Override
    public final void showQuizLoading() {
        this.viewModel.setMyTestSeries(false);
    }

    @Override
    public final void showTestSeriesList(List<TestSeriesModel> list) {
        Logger2.log("setTestSeries");
        // Empty input stops the spinner and shows only the empty layout. A null list throws
        // NullPointerException here.
        if (list.size() == 0) {
            this.swipeRefresh.setRefreshing(false);
            this.noTestSeriesLayout.setVisibility(View.VISIBLE);
            this.testSeriesList.setVisibility(View.GONE);
            this.noNetworkLayout.setVisibility(View.GONE);
            return;
        }
        this.testSeriesList.setVisibility(View.VISIBLE);
        this.noNetworkLayout.setVisibility(View.GONE);
        this.noTestSeriesLayout.setVisibility(View.GONE);
        this.swipeRefresh.setRefreshing(false);
        ArrayList<TestSeriesModel> arrayList = new ArrayList<>();
        for (TestSeriesModel next : list) {
            // Only ids "18", "19" and "20" pass, and only with at least one test or PDF. Id "19"
            // with total test title "3" and no PDF count gives i = 3 and is kept. Id "18" with
            // both counts null gives 0 and is dropped. Id "7" is dropped whatever its counts.
            if (next.getId().equals("18") || next.getId().equals("19") || next.getId().equals("20")) {
                int i = 0;
                if (next.getTotalTestTitle() != null) {
                    // The counts are numeric strings; a non-numeric value makes parseInt throw
                    // NumberFormatException.
                    i = Integer.parseInt(next.getTotalTestTitle()) + 0;
                }
                if (next.getTotaltestpdf() != null) {
                    i += Integer.parseInt(next.getTotaltestpdf());
                }
                if (i > 0) {
                    arrayList.add(next);
                }
            }
        }
        // If the filter drops every series, the list stays visible with an empty adapter; the
        // empty layout is shown only for an empty input list.
        TestSeriesAdapter5 testSeriesAdapter5 = new TestSeriesAdapter5(this, (SubtitleView) getActivity(), this.self, null, arrayList);
        // Orientation 1 is vertical. Each call replaces both the layout manager and the adapter.
        this.testSeriesList.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        this.testSeriesList.setAdapter(testSeriesAdapter5);
        testSeriesAdapter5.notifyDataSetChanged();
    }

    @Override
    public final void showQuizSeriesItem(QuizTestSeriesDataModel quizTestSeriesDataModel) {
    }

    @Override
    public final void showQuizSeries(List<QuizTestSeriesDataModel> list) {
    }

    @Override
    public final void showTestSeries(TestSeriesModel testSeriesModel) {
        this.viewModel.setSelectedTestSeries(testSeriesModel);
        this.viewModel.setHideSolution(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger2.log("onResume");
        showTestSeriesList(this.viewModel.getAllTestSeries());
    }

    @Override
    public final void showNoData() {
        Logger2.log("setLayoutForNoConnection");
        this.swipeRefresh.setRefreshing(false);
        this.testSeriesList.setVisibility(View.GONE);
        this.noTestSeriesLayout.setVisibility(View.GONE);
        this.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showSuccessMessage(String str) {
        // context comes from the base fragment, and no toast is shown while it is null;
        // showErrorMessage follows the same rule.
        Context context2 = this.context;
        if (context2 != null) {
            Toast.makeText(context2, str, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showErrorMessage(String str) {
        Context context2 = this.context;
        if (context2 != null) {
            Toast.makeText(context2, str, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void dismissRefresh() {
        // Only shows the base progress indicator; swipeRefresh is left unchanged.
        showProgress();
    }

    @Override
    public final void clearList() {
        // Only hides the base progress indicator; the list is not cleared.
        hideProgress();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The framework attaches the view to the parent, not this call.
        return layoutInflater.inflate( R.layout.fragment_test_series, viewGroup, false);
    }

    @Override
    public final void onSearch(String courseID) {
        // courseID must be a decimal integer string, or parseInt throws NumberFormatException. The
        // number goes to saveLead with the label "View Demo" and the value 3.
        int course_id_ = Integer.parseInt(courseID);
        saveLead("View Demo", 3, course_id_);
    }
}
