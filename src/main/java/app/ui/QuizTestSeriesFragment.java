/*
 * Lists quiz test series and starts their purchase. onCreateView builds MultiLayoutBinding by
 * looking up each required child. onViewCreated sets the title, creates the view model,
 * BillingManager and adapter, then requests the series, which come back through the
 * QuizTestSeriesView callbacks. Pull-to-refresh is routed through PaginationCallback with code 29.
 * startPayment opens a payment sheet with this fragment as the discount and text-input receiver,
 * and applyDiscount later updates that same sheet through the stored paymentBinding.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.alerts.BillingManager;
import app.alerts.PaymentSheetHelper;
import app.binding.MultiLayoutBinding;
import app.binding.NoDataBinding;
import app.binding.PaymentsDialogBinding;
import app.callbacks.DiscountRedeemView;
import app.callbacks.QuizTestSeriesView;
import app.callbacks.SubtitleView;
import app.callbacks.TextInputView;
import app.handlers.PaginationCallback;
import app.listeners.CourseCheckoutActivity;
import app.ui.adapter.TestSeriesAdapter4;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.edudrive.exampur.R;

import java.util.ArrayList;
import java.util.List;

public class QuizTestSeriesFragment extends BaseFragment implements QuizTestSeriesView, TestSeriesAdapter4.TestSeriesListener, DiscountRedeemView, TextInputView {

    public MultiLayoutBinding binding;
    public TestSeriesViewModel testSeriesViewModel;
    public TestSeriesAdapter4 quizAdapter;
    public PaymentsDialogBinding paymentBinding;
    /**
     * Null when the no-arg constructor is used; an empty or null title shows "Free Weekly Tests".
     */
    public String seriesTitle;
    /**
     * Created in onViewCreated, so startPayment only works after the view exists.
     */
    public BillingManager paymentHelper;

    public QuizTestSeriesFragment(String seriesTitle) {
        this.seriesTitle = seriesTitle;
    }
    public QuizTestSeriesFragment(){};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters declared on the root element are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_quiz_test_series_layout, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported
        int id = R.id.no_data;
        View noDataView = ViewBindings.findChildViewById(view, R.id.no_data);
        if (noDataView != null) {
            NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
            id = R.id.no_network_layout;
            LinearLayout noNetworkLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_network_layout);
            if (noNetworkLayout != null) {
                id = R.id.quizTestSeriesRecycler;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.quizTestSeriesRecycler);
                if (recyclerView != null) {
                    id = R.id.quizTestSeriesRefresher;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.quizTestSeriesRefresher);
                    if (refreshLayout != null) {
                        id = com.razorpay.R.id.title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                        if (titleView != null) {
                            // The layout's root must be a RelativeLayout, or this cast throws.
                            binding = new MultiLayoutBinding((RelativeLayout) view, noDataBinding, noNetworkLayout, recyclerView, refreshLayout, titleView);
                            return binding.getRelativeRoot();
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Thrown whenever any required child is missing; the message ends with the full resource
        // name of that child.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) binding.titleView).setText(AppUtils.isNullOrEmpty(seriesTitle) ? "Free Weekly Tests" : seriesTitle);
        // Scoped to this fragment rather than the activity.
        testSeriesViewModel = new ViewModelProvider(QuizTestSeriesFragment.this).get(TestSeriesViewModel.class);
        // The host must be a CourseCheckoutActivity, and the adapter below also casts the same
        // activity to SubtitleView.
        CourseCheckoutActivity courseCheckoutActivity = (CourseCheckoutActivity) requireActivity();
        paymentHelper = new BillingManager(courseCheckoutActivity,this);
        quizAdapter = new TestSeriesAdapter4((TestSeriesAdapter4.TestSeriesListener) QuizTestSeriesFragment.this, QuizTestSeriesFragment.this, (SubtitleView) getActivity(), QuizTestSeriesFragment.this);
        ((RecyclerView) binding.listView).setLayoutManager(new LinearLayoutManager(QuizTestSeriesFragment.this.getContext(), LinearLayoutManager.VERTICAL, false));
        ((RecyclerView) binding.listView).setAdapter(quizAdapter);
        // Replies arrive through showQuizSeries or showNoData.
        testSeriesViewModel.fetchQuizTestSeries(QuizTestSeriesFragment.this);
        ((SwipeRefreshLayout) binding.actionView).setOnRefreshListener(new PaginationCallback(QuizTestSeriesFragment.this, 29));
    }

    public final void startPayment(final QuizTestSeriesDataModel quizTestSeriesDataModel) {
        // The price plan id comes from the "COURSE_SELECTED_PRICE_PLAN_ID" preference, defaulting
        // to ""; the remaining arguments are filled with zeros, empty strings, nulls and false.
        final DialogPaymentModel paymentModel = new DialogPaymentModel(quizTestSeriesDataModel.getId(), PurchaseType.TestSeries, quizTestSeriesDataModel.getTitle(), quizTestSeriesDataModel.getLogo(), quizTestSeriesDataModel.getOfferPrice(), quizTestSeriesDataModel.getPriceWithoutGst(), quizTestSeriesDataModel.getPrice(), quizTestSeriesDataModel.getPriceKicker(), 0,0,"",null,"",null,false,null,null, appPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""));
        // Kept in a field so applyDiscount can reach the open sheet later; each call replaces the
        // previous binding.
        paymentBinding = PaymentsDialogBinding.inflate(getLayoutInflater());
        new PaymentSheetHelper(context,paymentHelper).showPaymentSheet(paymentBinding,paymentModel,QuizTestSeriesFragment.this.customPaymentViewModel, QuizTestSeriesFragment.this,QuizTestSeriesFragment.this,null);

    }

    @Override
    public void dismissRefresh() {
        // Shows the progress indicator; clearList is the callback that hides it again.
        showProgress();
    }

    @Override
    public void clearList() {
        hideProgress();
    }

    @Override
    public void showSuccessMessage(String message) {
        // The toast is skipped when context is null.
        if(context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMessage(String message) {
        if(context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showQuizLoading() {
        // Only resets the view model's my-test-series flag; no loading UI changes here.
        testSeriesViewModel.setMyTestSeries(false);
    }

    @Override
    public void showQuizSeries(List<QuizTestSeriesDataModel> list) {
        // An empty list shows the "No Quiz Series" message and hides both the no-network layout
        // and the list; this branch does not stop the refresh spinner.
        if(AppUtils.isListEmpty(list)) {
            ((NoDataBinding) binding.noData).root.setVisibility(View.VISIBLE);
            ((LinearLayout) binding.rootView).setVisibility(View.GONE);
            ((RecyclerView) binding.listView).setVisibility(View.GONE);
            ((NoDataBinding) binding.noData).messageText.setText("No Quiz Series");
        } else {
            ((NoDataBinding) binding.noData).root.setVisibility(View.GONE);
            ((RecyclerView) binding.listView).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.rootView).setVisibility(View.GONE);
            ((SwipeRefreshLayout) binding.actionView).setRefreshing(false);
            final List<QuizTestSeriesDataModel> quizTestSeriesDataModels = new ArrayList<>();
            for(QuizTestSeriesDataModel model : list) {
                // Keeps models whose total test title count parses to zero or more, so "3" is kept
                // and "-1" dropped; a non-numeric count throws NumberFormatException.
                if (Integer.parseInt(model.getTotaltesttitle()) >= 0) {
                    quizTestSeriesDataModels.add(model);
                }
            }
            TestSeriesAdapter4 adapter = quizAdapter;
            // The adapter's items are replaced directly, so a full notifyDataSetChanged is needed
            // to redraw.
            adapter.items = quizTestSeriesDataModels;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showTestSeriesList(List<TestSeriesModel> list) {
    }

    @Override
    public void showTestSeries(TestSeriesModel testSeriesModel) {

    }

    @Override
    public void showQuizSeriesItem(QuizTestSeriesDataModel quizTestSeriesDataModel) {
        // The hide-solution flag is cleared before the selection is published.
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedQuizTestSeries(quizTestSeriesDataModel);

    }

    @Override
    public void showNoData() {
        ((SwipeRefreshLayout) binding.actionView).setRefreshing(false);
        ((RecyclerView) binding.listView).setVisibility(View.GONE);
        ((LinearLayout) binding.rootView).setVisibility(View.VISIBLE);
    }


    @Override
    public void applyDiscount(DiscountModel discountModel) {
        // Uses the paymentBinding from the most recent startPayment, so a sheet must have been
        // opened first.
        hideProgress();
        applyDiscountToPayment(paymentBinding,discountModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
