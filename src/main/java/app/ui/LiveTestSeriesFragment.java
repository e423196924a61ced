/*
 * Lists the live test series and starts their purchase. The view model loads the series and
 * reports back through the QuizTestSeriesView callbacks; showTestSeriesList shows only the series
 * that contain at least one test or PDF, and showNoData swaps in the no-network layout. A click on
 * an item opens either the offline test form or a payment sheet built through BillingManager and
 * PaymentSheetHelper. The sheet's binding is kept in a field so that a later discount result can
 * update the same sheet.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import app.ui.adapter.TestSeriesAdapter5;
import app.util.AppUtils;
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

public class LiveTestSeriesFragment extends BaseFragment implements QuizTestSeriesView ,
        TestSeriesAdapter5.TestSeriesListener, DiscountRedeemView, TextInputView {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public TestSeriesViewModel viewModel;
    /**
     * Holds the same instance as this; it is set in onViewCreated and passed where the fragment is
     * needed as a listener.
     */
    public LiveTestSeriesFragment self;
    public LinearLayout noNetworkLayout;
    /**
     * Replaced each time a payment sheet opens; applyDiscount writes into whichever sheet opened
     * last.
     */
    public PaymentsDialogBinding binding;
    public BillingManager presenter;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View baseView = inflater.inflate(R.layout.fragment_live_test_series, container, false);

        recyclerView = baseView.findViewById(R.id.test_series_list);
        noNetworkLayout = baseView.findViewById(R.id.no_network_layout);
        swipeRefresh = baseView.findViewById(R.id.test_series_swipe_refresh);

        return baseView;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        self = this;

        // The cast means this fragment must be hosted by a CourseCheckoutActivity.
        presenter = new BillingManager((CourseCheckoutActivity) requireActivity(), this);

        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        // With a study pass selected the series are always fetched again behind a progress
        // indicator; otherwise the cached list is shown at once and fetched only when it is empty.
        if (AppUtils.isStudyPassSelected()) {
                showProgress();
                viewModel.fetchLiveTestSeries(self);
            } else {
                if (viewModel.getLiveTestSeries().isEmpty()) {
                    viewModel.fetchLiveTestSeries(self);
                }
                showTestSeriesList(viewModel.getLiveTestSeries());
        }

        swipeRefresh.setOnRefreshListener(new PaginationCallback(this, 21));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the view model's current list on each resume.
        showTestSeriesList(viewModel.getLiveTestSeries());
    }

    @Override
    public void showSuccessMessage(String message) {
        if(context != null){
            Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showErrorMessage(String error) {
        if(context != null){
            Toast.makeText(context,error,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showQuizLoading() {
        viewModel.setMyTestSeries(false);
    }

    @Override
    public void showNoData() {
        hideProgress();
        // Stops the pull-to-refresh spinner too, so a failed refresh does not keep spinning.
        swipeRefresh.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showQuizSeries(List<QuizTestSeriesDataModel> quizSeriesList) {

    }

    @Override
    public void showQuizSeriesItem(QuizTestSeriesDataModel item) {

    }

    @Override
    public void showTestSeries(TestSeriesModel item) {
        viewModel.setSelectedTestSeries(item);
        viewModel.setHideSolution(false);
    }

    @Override
    public void showTestSeriesList(List<TestSeriesModel> testSeries) {
        hideProgress();
        recyclerView.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        final ArrayList<TestSeriesModel> list = new ArrayList<>();
        // Example: a total test title of "3" and a null PDF count give size 3, so the series is
        // kept; both "0" or both null give 0, so it is dropped. Integer.parseInt throws
        // NumberFormatException on text that is not a whole number.
        for (TestSeriesModel model : testSeries) {
            int size = 0;

            if (model.getTotalTestTitle() != null) {
                size = size + Integer.parseInt(model.getTotalTestTitle());
            }

            if (model.getTotaltestpdf() != null) {
                size = size + Integer.parseInt(model.getTotaltestpdf());
            }

            if (size > 0) {
                list.add(model);
            }
        }
        logging.Logger2.b("Size : " + list.size());
        // A new adapter is built on every call, so the list always matches the latest data.
        final TestSeriesAdapter5 adapter = new TestSeriesAdapter5(LiveTestSeriesFragment.this, (SubtitleView) getActivity(), self, this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearList() {
        hideProgress();
    }

    @Override
    public void dismissRefresh() {
        showProgress();
    }

    @Override
    public void onSearch(String keyword) {
        // The keyword is parsed as a whole number, so only numeric keywords can be passed here.
        showDemo("View Demo", 3, Integer.parseInt(keyword));
    }

    @Override
    public void onItemClick(TestSeriesModel item) {
        // Checked first, so when buying is disabled neither the offline form nor the payment sheet
        // opens.
        if (AppConfig.isBuyButtonDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }

        // Offline series skip payment: the model keeps the selected series for
        // OfflineTestFormActivity, which is given no extras.
        if (!AppUtils.isNullOrEmpty(item.getOfflineTest()) && Objects.equals(item.getOfflineTest(), "1")){
            viewModel.setOfflineTestSeries(item);

            Intent intent = new Intent(requireActivity(), OfflineTestFormActivity.class);
            startActivity(intent);
            return;
        }


        // Reuses the price plan id saved under COURSE_SELECTED_PRICE_PLAN_ID, or "" when none is
        // stored.
        DialogPaymentModel model = new DialogPaymentModel(
                item.getId(),
                PurchaseType.TestSeries,
                item.getTitle(),
                item.getLogo(),
                item.getOfferPrice(),
                item.getPriceWithoutGst(),
                item.getPrice(),
                item.getPriceKicker(),
                0,
                0,
                "",
                null,
                "",
                null,
                false,
                null,
                null,
                appPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "")
        );

        binding = PaymentsDialogBinding.inflate(getLayoutInflater());
        PaymentSheetHelper paymentSheetHelper = new PaymentSheetHelper(context, presenter);
        paymentSheetHelper.showPaymentSheet(binding, model, customPaymentViewModel, this,this,null);
    }

    @Override
    public void applyDiscount(DiscountModel discountModel) {
        hideProgress();
        // Passes on to the inherited two-argument overload, applying the discount to the payment
        // sheet held in binding.
        applyDiscount(binding, discountModel);
    }
}
