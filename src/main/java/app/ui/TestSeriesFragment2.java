/*
 * Shows a pull-to-refresh list of test series held in a shared view model, and sends a tapped item
 * either to an offline test form or to a payment sheet. onViewCreated binds the views, creates the
 * view model and billing manager, and decides whether to fetch. showTestSeriesList and showNoData
 * switch between the list and the no-network layout and stop the refresh spinner. The inflated
 * payment dialog binding is kept in a field so that a later discount result can update the same
 * dialog. The quiz-series callbacks do nothing here.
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

import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.edudrive.exampur.R;

import app.alerts.AppConfig;
import app.alerts.BillingManager;
import app.alerts.PaymentSheetHelper;
import app.binding.PaymentsDialogBinding;
import app.callbacks.DiscountRedeemView;
import app.callbacks.QuizTestSeriesView;
import app.callbacks.SubtitleView;
import app.callbacks.TextInputView;
import app.listeners.CourseCheckoutActivity;
import app.ui.adapter.TestSeriesAdapter5;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TestSeriesFragment2 extends BaseFragment implements QuizTestSeriesView, TestSeriesAdapter5.TestSeriesListener, DiscountRedeemView, TextInputView {
  public TestSeriesViewModel viewModel;
  public RecyclerView testSeriesList;
  public SwipeRefreshLayout swipeRefresh;
  public LinearLayout noNetworkLayout;
  /**
   * Holds this same instance, set in onViewCreated, and passed to the fetch call and the adapter.
   */
  public TestSeriesFragment2 fragment;
  /**
   * Set each time a payment sheet opens and read by applyDiscount, so a discount always updates
   * the most recently opened dialog.
   */
  public PaymentsDialogBinding dialogBinding;
  public BillingManager paymentHelper;

  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    return layoutInflater.inflate(R.layout.fragment_free_test_series, viewGroup, false);
  }

  public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
    super.onViewCreated(view, bundle);
    this.fragment = this;
    this.testSeriesList = view.findViewById(R.id.test_series_list);
    LinearLayout noNetworkLayout = view.findViewById(R.id.no_network_layout);
    this.noNetworkLayout = noNetworkLayout;
    this.swipeRefresh = view.findViewById(R.id.test_series_swipe_refresh);
    this.viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
    // The host activity must be a CourseCheckoutActivity, or this cast throws ClassCastException.
    this.paymentHelper = new BillingManager((CourseCheckoutActivity) requireActivity(), this);
    // With a study pass selected, the list is always fetched again behind a progress indicator.
    // Otherwise the cached list is fetched only when it is empty, and whatever is cached, possibly
    // nothing, is shown at once.
    if (AppUtils.isStudyPassSelected()) {
      this.showProgress();
      this.viewModel.fetchFreeTestSeries(this.fragment);
    } else {
      // Passes this fragment as the view for the fetch, so a non-empty cache avoids a network call
      // on recreation.
      if (this.viewModel.getFreeTestSeries().isEmpty()) {
        this.viewModel.fetchFreeTestSeries(this.fragment);
      }

      this.showTestSeriesList(viewModel.getFreeTestSeries());
    }

    // Pull-to-refresh handler
    this.swipeRefresh.setOnRefreshListener(new SwipeRefreshHandler(this, 25));
  }

  @Override
  public void clearList() {
    hideProgress();
  }

  public void onResume() {
    super.onResume();
    // Rebuilds the adapter from the view model's current list each time the fragment resumes.
    this.showTestSeriesList(this.viewModel.getFreeTestSeries());
  }

  @Override
  public void onItemClick(@NonNull TestSeriesModel testSeriesModel) {
    // Checks run in order: a disabled buy button blocks everything, then an offline flag of
    // exactly "1" opens the offline form, and everything else goes to payment.
    if (AppConfig.isBuyButtonDisabled()) {
      Toast.makeText(this.context, "This option isn't available", Toast.LENGTH_SHORT).show();
    } else if (!AppUtils.isNullOrEmpty(testSeriesModel.getOfflineTest()) && Objects.equals(testSeriesModel.getOfflineTest(), "1")) {
      // Stores the tapped item in the shared view model before starting the activity.
      this.viewModel.setOfflineTestSeries(testSeriesModel);
      this.startActivity(new Intent(this.requireActivity(), OfflineTestFormActivity.class));
    } else {
      // Only the test series' id, title, logo and prices are filled in. The other fields take
      // zeros, empty strings, nulls and false, and the plan id comes from preferences with "" as
      // default.
      DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(testSeriesModel.getId(), PurchaseType.TestSeries, testSeriesModel.getTitle(), testSeriesModel.getLogo(), testSeriesModel.getOfferPrice(), testSeriesModel.getPriceWithoutGst(), testSeriesModel.getPrice(), testSeriesModel.getPriceKicker(), 0, 0, "", null, "", null, false, null, null, this.appPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""));
      this.dialogBinding = PaymentsDialogBinding.inflate(getLayoutInflater());
      PaymentSheetHelper sheetHelper = new PaymentSheetHelper(this.context, this.paymentHelper);
      sheetHelper.showPaymentSheet(dialogBinding, dialogPaymentModel, this.customPaymentViewModel, this, this, null);
    }
  }

  @Override
  public void showTestSeriesList(List<TestSeriesModel> testSeries) {
    hideProgress();
    this.testSeriesList.setVisibility(View.VISIBLE);
    this.noNetworkLayout.setVisibility(LinearLayout.GONE);
    this.swipeRefresh.setRefreshing(false);
    // Keeps only entries whose total test count parses to zero or more. For example, "5" is kept
    // and "-1" is dropped. A value that isn't a number makes Integer.parseInt throw.
    ArrayList<TestSeriesModel> freeTestSeries = new ArrayList<>();
    for (TestSeriesModel t : testSeries) {
      if (Integer.parseInt(t.getTotalTestTitle()) < 0) continue;
      freeTestSeries.add(t);
    }
    // The activity must also implement SubtitleView for this cast to succeed.
    TestSeriesAdapter5 adapter = new TestSeriesAdapter5(this, ((SubtitleView) this.getActivity()), this.fragment, this, freeTestSeries);
    this.testSeriesList.setLayoutManager(new LinearLayoutManager(this.getContext()));
    this.testSeriesList.setAdapter(adapter);
    // The adapter is new on every call, so the whole list is redrawn each time.
    adapter.notifyDataSetChanged();
  }

  @Override
  public void showTestSeries(TestSeriesModel testSeriesModel) {
    this.viewModel.setHideSolution(false);
    this.viewModel.setSelectedTestSeries(testSeriesModel);
  }

  @Override
  public void onSearch(String s) {
    // The search text must be an integer string. It is passed as the third argument to openDemo.
    int intatr = Integer.parseInt(s);
    this.openDemo("View Demo", 3, intatr);
  }

  @Override
  public void showQuizSeriesItem(QuizTestSeriesDataModel quizTestSeriesDataModel) {
  }

  @Override
  public void showQuizSeries(List<QuizTestSeriesDataModel> quizTestSeriesDataModels) {
  }

  @Override
  public void showQuizLoading() {
    // Only clears the my-test-series flag in the view model. No loading view is shown.
    this.viewModel.setMyTestSeries(false);
  }

  @Override
  public void showErrorMessage(String string) {
    // Skips the toast when the fragment has no context, such as after it has been detached.
    if (this.context != null) Toast.makeText(this.context, string, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showSuccessMessage(String string) {
    if (this.context != null) Toast.makeText(this.context, string, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showNoData() {
    // Hides the list and shows the no-network layout, stopping both progress indicators.
    hideProgress();
    this.swipeRefresh.setRefreshing(false);
    this.testSeriesList.setVisibility(View.GONE);
    this.noNetworkLayout.setVisibility(LinearLayout.VISIBLE);
  }

  @Override
  public void applyDiscount(DiscountModel discountModel) {
    hideProgress();
    // Writes the discount into the dialog binding kept from the last onItemClick.
    this.applyDiscountToDialog(dialogBinding, discountModel);
  }

  @Override
  public void dismissRefresh() {
    this.showProgress();
  }
}
