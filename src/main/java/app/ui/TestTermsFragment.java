/*
 * Shows the terms for the selected test. onCreateView inflates the layout, finds every required
 * child view and packs them into a ViewHolderBinding, throwing if one is missing. onViewCreated
 * reads the selected test from TestViewModel, fills in the title, total duration and maximum
 * marks, wires the agree button and refresh listener, then calls loadTestTerms. loadTestTerms
 * checks the network and calls one of two terms endpoints, chosen by whether a study pass is
 * selected. On success it points the WebView at the returned terms URL, and every outcome sets
 * which of tempBuffer, inverseMatrix and yBuffer is visible.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ViewHolderBinding;
import app.network.ApiClient;
import app.support.CoreUtils;
import app.ui.adapter.ClickDispatcher;
import app.ui.adapter.ClickDispatcher3;
import app.util.AppUtils;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestTermsResponse;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.edudrive.exampur.R;

import views.ViewInflater;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import logging.Logger2;
import androidx.viewbinding.ViewBindings;

public class TestTermsFragment extends BaseFragment {
    public static final int defaultFlag = 0;
    /**
     * Filled in onCreateView. Every later method reads the views through these fields, so nothing
     * here can run before the view is created.
     */
    public ViewHolderBinding binding;
    public TestTitleModel selectedTest;
    public TestActivity testActivity;
    public TestTermsFragment(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the XML root's layout params are not resolved against a
        // container. The root is later cast to SwipeRefreshLayout.
        View view = inflater.inflate(R.layout.fragment_test_terms, null, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int id = R.id.test_term_duration;
        // Each lookup is nested inside the previous one's null check, so the first missing view
        // stops the chain while id still names it. For example, if the marks view is absent, id
        // holds test_term_marks when the exception is built.
        TextView durationText = (TextView) ViewBindings.findChildViewById(view, R.id.test_term_duration);
        if (durationText != null) {
            id = R.id.test_term_marks;
            TextView marksText = (TextView) ViewBindings.findChildViewById(view, R.id.test_term_marks);
            if (marksText != null) {
                id = R.id.testTerms_agree_btn;
                Button agreeButton = (Button) ViewBindings.findChildViewById(view, R.id.testTerms_agree_btn);
                if (agreeButton != null) {
                    id = R.id.test_terms_duration_layout;
                    LinearLayout durationLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.test_terms_duration_layout);
                    if (durationLayout != null) {
                        id = R.id.test_terms_internet;
                        ConstraintLayout internetLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.test_terms_internet);
                        if (internetLayout != null) {
                            id = R.id.test_terms_name;
                            TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.test_terms_name);
                            if (nameText != null) {
                                id = R.id.testTermsNoData;
                                TextView noDataText = (TextView) ViewBindings.findChildViewById(view, R.id.testTermsNoData);
                                if (noDataText != null) {
                                    id = R.id.testTermsNoInternet;
                                    TextView noInternetText = (TextView) ViewBindings.findChildViewById(view, R.id.testTermsNoInternet);
                                    if (noInternetText != null) {
                                        // The root view is the swipe layout itself. It is passed
                                        // to the binding twice: once as the root and once in a
                                        // child slot.
                                        SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) view;
                                        id = R.id.webView;
                                        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
                                        if (webView != null) {
                                            // Stores the binding in the field and returns its
                                            // root, which is the view the fragment displays.
                                            return (SwipeRefreshLayout) (binding = new ViewHolderBinding(swipeLayout, durationText, marksText, agreeButton,
                                                    durationLayout, internetLayout, nameText, noDataText, noInternetText, swipeLayout, webView)).getRoot();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The resource name of that id goes into the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The selected test comes from TestViewModel. The rest of this method and loadTestTerms
        // read it without a null check.
        TestViewModel testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        // The host must be a TestActivity, which also serves as the context for the network check
        // and the session-timeout toast.
        testActivity = (TestActivity) getActivity();
        selectedTest = testViewModel.getSelectedTestTitle();
        ((TextView) binding.scratchBuffer).setText(selectedTest.getTitle());
        // The time may be several parts joined by "+" or "," and these are summed as whole
        // minutes, so "30+45" shows 75 and "20,40" shows 60. Each part must parse as an int, or
        // NumberFormatException is thrown. A value with neither separator is shown unchanged.
        if (selectedTest.getTime().contains("+")) {
            int timeTaken = 0;
            // String.split takes a regular expression, so the plus sign is escaped to be matched
            // literally.
            String[] timeCombine = selectedTest.getTime().split("\\+");
            int length = timeCombine.length;
            for (int k=0; k<length; k++) {
                timeTaken += Integer.parseInt(timeCombine[k]);
            }
            ((TextView) binding.transformHolder).setText(AppUtils.getAppString(R.string.duration_colon) + " " + timeTaken + " " + AppUtils.getAppString(R.string.mins));
        } else if (selectedTest.getTime().contains(",")) {
            int timeTaken = 0;
            String[] timeComb = selectedTest.getTime().split(",");
            int length = timeComb.length;
            for (int k=0; k<length; k++) {
                timeTaken += Integer.parseInt(timeComb[k]);
            }
            ((TextView) binding.transformHolder).setText(AppUtils.getAppString(R.string.duration_colon) + " " + timeTaken + " " + AppUtils.getAppString(R.string.mins));
        } else {
            ((TextView) binding.transformHolder).setText(AppUtils.getAppString(R.string.duration_colon) + " " + selectedTest.getTime() + " " + AppUtils.getAppString(R.string.mins));
        }
        ((TextView) binding.xBuffer).setText(AppUtils.getAppString(R.string.maximum_marks) + " " + selectedTest.getMarks());
        ((SwipeRefreshLayout) binding.scaleMatrix).setEnabled(false);
        ((Button) binding.pointBuffer).setOnClickListener(new ClickDispatcher3(this, 25));
        ((Button) binding.pointBuffer).setOnClickListener(new ClickDispatcher(this, 24));
        // The first load runs here, after the title, duration and marks are filled in.
        loadTestTerms();
        ((SwipeRefreshLayout) binding.scaleMatrix).setOnRefreshListener(new RefreshListener(this, 10));
    }

    /**
     * With no network, goes straight to the offline state at the end of the method. With a
     * network, shows the spinner and a please-wait message in tempBuffer, hides the other two
     * views, and sends one request whose callbacks end the spinner.
     */
    public final void loadTestTerms() {
        if (AppUtils.isNetworkAvailable(this.testActivity)) {
            ((SwipeRefreshLayout) binding.scaleMatrix).setRefreshing(true);
            ((TextView) binding.tempBuffer).setText(AppUtils.getAppString(R.string.please_wait_));
            ((ConstraintLayout) binding.yBuffer).setVisibility(View.GONE);
            ((TextView) binding.inverseMatrix).setVisibility(View.GONE);
            ((TextView) binding.tempBuffer).setVisibility(View.VISIBLE);
            // In study-pass mode, the dynamic endpoint is called with a URL built from
            // "get/get_test_termsv2" and the page gets TermsWebClient. Both branches parse the
            // test id as an int, so a non-numeric id throws before any request is sent.
            if (AppUtils.isStudyPassSelected()) {
                ApiClient.getInstance().getService().getTestTermsDynamic(ViewInflater.buildUrl(new StringBuilder(), "get/get_test_termsv2"), Integer.parseInt(selectedTest.getId())).enqueue(new Callback<TestTermsResponse>() {

                    // Retrofit calls this when no HTTP response was obtained. The spinner stops
                    // and tempBuffer shows the server-not-responding message, with the other two
                    // views hidden.
                    @Override
                    public void onFailure(Call<TestTermsResponse> call, Throwable t) {
                        ((SwipeRefreshLayout) binding.scaleMatrix).setRefreshing(false);
                        ((TextView) binding.tempBuffer).setText(AppUtils.getAppString(R.string.server_not_responding));
                        ((TextView) binding.tempBuffer).setVisibility(View.VISIBLE);
                        ((TextView) binding.inverseMatrix).setVisibility(View.GONE);
                        ((ConstraintLayout) binding.yBuffer).setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(Call<TestTermsResponse> call, Response<TestTermsResponse> response) {
                        // The raw HTTP status code is logged before any branching on it.
                        Logger2.log(CoreUtils.newBuilder("on Response ").append(response.raw().code()).toString());
                        // isSuccessful accepts 2xx codes, and the body is then read without a null
                        // check. A null data field gives the no-data message instead of loading
                        // the page.
                        if (response.isSuccessful()) {
                            if (response.body().getData() != null) {
                                // Before loading, the WebView is given JavaScript, DOM storage,
                                // overview mode and a wide viewport, plus a TermsWebClient so
                                // links open inside it. Only yBuffer is then left visible.
                                Logger2.log(CoreUtils.newBuilder("Response : ").append(response.body().toString()).toString());
                                ((WebView) binding.extraMatrix).getSettings().setJavaScriptEnabled(true);
                                ((WebView) binding.extraMatrix).setWebChromeClient(new WebChromeClient());
                                ((WebView) binding.extraMatrix).getSettings().setDomStorageEnabled(true);
                                ((WebView) binding.extraMatrix).getSettings().setLoadWithOverviewMode(true);
                                ((WebView) binding.extraMatrix).getSettings().setUseWideViewPort(true);
                                ((WebView) binding.extraMatrix).getSettings().setCacheMode(1);
                                ((WebView) binding.extraMatrix).setWebViewClient(new TermsWebClient(response));
                                ((WebView) binding.extraMatrix).loadUrl(response.body().getData().getTermsUrl());
                                ((TextView) binding.tempBuffer).setVisibility(View.GONE);
                                ((TextView) binding.inverseMatrix).setVisibility(View.GONE);
                                ((ConstraintLayout) binding.yBuffer).setVisibility(View.VISIBLE);
                            } else {
                                ((TextView) binding.tempBuffer).setText(AppUtils.getAppString(R.string.no_data_available));
                                ((TextView) binding.tempBuffer).setVisibility(View.VISIBLE);
                                ((TextView) binding.inverseMatrix).setVisibility(View.GONE);
                                ((ConstraintLayout) binding.yBuffer).setVisibility(View.GONE);
                            }
                        } else if (401 == response.raw().code()) {
                            // A 401 shows a session-timeout toast and hides the keyboard. The
                            // status views keep their please-wait state, and only the spinner is
                            // stopped after the branches.
                            Toast.makeText(TestTermsFragment.this.testActivity, AppUtils.getAppString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                            TestTermsFragment.this.hideKeyboard();
                        } else {
                            ((TextView) binding.tempBuffer).setText(AppUtils.getAppString(R.string.no_response_from_server));
                            ((TextView) binding.tempBuffer).setVisibility(View.VISIBLE);
                            ((TextView) binding.inverseMatrix).setVisibility(View.GONE);
                            ((ConstraintLayout) binding.yBuffer).setVisibility(View.GONE);
                        }
                        ((SwipeRefreshLayout) TestTermsFragment.this.binding.scaleMatrix).setRefreshing(false);
                    }
                });
                // Returning here stops the standard terms request below from also being sent.
                return;
            }
            // Outside study-pass mode, the fixed getTestTerms endpoint is used, with the same test
            // id parsing.
            ApiClient.getInstance().getService().getTestTerms(Integer.parseInt(this.selectedTest.getId())).enqueue(new Callback<TestTermsResponse>() {

                @Override
                public void onFailure(Call<TestTermsResponse> call, Throwable t) {
                    ((SwipeRefreshLayout) binding.scaleMatrix).setRefreshing(false);
                    ((TextView) binding.tempBuffer).setText(AppUtils.getAppString(R.string.server_not_responding));
                    ((TextView) binding.tempBuffer).setVisibility(View.VISIBLE);
                    ((TextView) binding.inverseMatrix).setVisibility(View.GONE);
                    ((ConstraintLayout) binding.yBuffer).setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<TestTermsResponse> call, Response<TestTermsResponse> response) {
                    Logger2.log(CoreUtils.newBuilder("on Response ").append(response.raw().code()).toString());
                    // The success, 401 and other-status branches mirror the study-pass callback.
                    // The only difference is that TermsWebClientAlt is attached to the page.
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            Logger2.log(CoreUtils.newBuilder("Response : ").append(response.body().toString()).toString());
                            ((WebView) TestTermsFragment.this.binding.extraMatrix).getSettings().setJavaScriptEnabled(true);
                            ((WebView) TestTermsFragment.this.binding.extraMatrix).setWebChromeClient(new WebChromeClient());
                            ((WebView) TestTermsFragment.this.binding.extraMatrix).getSettings().setDomStorageEnabled(true);
                            ((WebView) TestTermsFragment.this.binding.extraMatrix).getSettings().setLoadWithOverviewMode(true);
                            ((WebView) TestTermsFragment.this.binding.extraMatrix).getSettings().setUseWideViewPort(true);
                            ((WebView) TestTermsFragment.this.binding.extraMatrix).getSettings().setCacheMode(1);
                            ((WebView) TestTermsFragment.this.binding.extraMatrix).setWebViewClient(new TermsWebClientAlt(response));
                            ((WebView) TestTermsFragment.this.binding.extraMatrix).loadUrl(response.body().getData().getTermsUrl());
                            ((TextView) TestTermsFragment.this.binding.tempBuffer).setVisibility(View.GONE);
                            ((TextView) TestTermsFragment.this.binding.inverseMatrix).setVisibility(View.GONE);
                            ((ConstraintLayout) TestTermsFragment.this.binding.yBuffer).setVisibility(View.VISIBLE);
                        } else {
                            ((TextView) TestTermsFragment.this.binding.tempBuffer).setText(AppUtils.getAppString(R.string.no_data_available));
                            ((TextView) TestTermsFragment.this.binding.tempBuffer).setVisibility(View.VISIBLE);
                            ((TextView) TestTermsFragment.this.binding.inverseMatrix).setVisibility(View.GONE);
                            ((ConstraintLayout) TestTermsFragment.this.binding.yBuffer).setVisibility(View.GONE);
                        }
                    } else if (401 == response.raw().code()) {
                        Toast.makeText(TestTermsFragment.this.testActivity, AppUtils.getAppString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                        TestTermsFragment.this.hideKeyboard();
                    } else {
                        ((TextView) TestTermsFragment.this.binding.tempBuffer).setText(AppUtils.getAppString(R.string.no_response_from_server));
                        ((TextView) TestTermsFragment.this.binding.tempBuffer).setVisibility(View.VISIBLE);
                        ((TextView) TestTermsFragment.this.binding.inverseMatrix).setVisibility(View.GONE);
                        ((ConstraintLayout) TestTermsFragment.this.binding.yBuffer).setVisibility(View.GONE);
                    }
                    ((SwipeRefreshLayout) TestTermsFragment.this.binding.scaleMatrix).setRefreshing(false);
                }
            });
            // Returning here keeps the offline-state code below for the case where
            // isNetworkAvailable is false.
            return;
        }
        ((SwipeRefreshLayout) binding.scaleMatrix).setRefreshing(false);
        ((TextView) binding.inverseMatrix).setText(AppUtils.getAppString(R.string.no_internet_));
        ((TextView) binding.tempBuffer).setVisibility(View.GONE);
        ((TextView) binding.inverseMatrix).setVisibility(View.VISIBLE);
        ((ConstraintLayout) binding.yBuffer).setVisibility(View.GONE);
    }
}
