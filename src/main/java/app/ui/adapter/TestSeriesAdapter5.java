package app.ui.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestSeriesModel;
import com.edudrive.exampur.R;

import java.util.List;

import app.alerts.AppConfig;
import logging.Logger2;
import app.binding.InstructorBinding;
import app.callbacks.CourseListView;
import app.callbacks.DynamicLinkView;
import app.callbacks.QuizTestSeriesView;
import app.callbacks.SubtitleView;
import app.ui.adapter.listeners.TestSeriesClickListener;
import app.util.AppUtils;
import views.ViewInflater;

public final class TestSeriesAdapter5 extends RecyclerView.Adapter {
    public QuizTestSeriesView presenter;
    public SubtitleView enrollmentHandler;
    public TestSeriesListener listener;
    public final List<TestSeriesModel> testSeries;
    public String mode = "";
    public boolean showFeatures = AppConfig.isTestsDynamicLinkSharing();
    public boolean showFreeTestButton = AppConfig.isTestSeriesViewDemo();
    public String buttonText = AppConfig.getBuyNowText();
    public boolean showOfferPrice = AppConfig.isShowTestSeriesPrice();


    public Activity activity;
    public DynamicLinkView dynamicLinkView;

    public TestSeriesAdapter5(TestSeriesListener listener, SubtitleView enrollmentHandler, QuizTestSeriesView presenter, DynamicLinkView dynamicLinkView, List<TestSeriesModel> testSeries) {
        this.listener = listener;
        this.testSeries = testSeries;
        this.enrollmentHandler = enrollmentHandler;
        this.presenter = presenter;
        this.dynamicLinkView = dynamicLinkView;
    }

    public TestSeriesAdapter5(Activity activity, List testSeries) {
        this.testSeries = testSeries;
        this.activity = activity;
        mode = "SEARCH";
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View v = ViewInflater.inflate(parent, R.layout.element_test_series, parent, false);
        return new TestSeriesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSeriesViewHolder testSeriesViewHolder = (TestSeriesViewHolder) holder;
        TestSeriesModel testSeries = this.testSeries.get(position);

        boolean isPaid;

        Logger2.log("ui");

        if (testSeries.getIsPaid().equals("0") && Integer.parseInt(testSeries.getOfferPrice()) > 0) {
            isPaid = true;
        } else {
            isPaid = false;
        }


        testSeriesViewHolder.binding.title.setText(testSeries.getTitle());

        if (testSeries.getFreeTest() != null &&
                testSeries.getTotalTestTitle() != null &&
                testSeries.getFreeTestpdf() != null &&
                testSeries.getPaidTestpdf() != null &&
                !testSeries.getFreeTest().isEmpty() &&
                !testSeries.getTotalTestTitle().isEmpty() &&
                !testSeries.getFreeTestpdf().isEmpty() &&
                !testSeries.getPaidTestpdf().isEmpty()) {
            int freeTest;
            freeTest = Integer.parseInt(testSeries.getFreeTest());
            freeTest = freeTest + Integer.parseInt(testSeries.getFreeTestpdf());
            int cost;
            cost = Integer.parseInt(testSeries.getPaidTestpdf());
            cost = cost + Integer.parseInt(testSeries.getTotalTestTitle());
            int premiumTest = cost - (Integer.parseInt(testSeries.getFreeTest()) + Integer.parseInt(testSeries.getFreeTestpdf()));
            if (freeTest == 0 && premiumTest == 0) {
                ((TextView) testSeriesViewHolder.binding.testCountText).setText("");
            } else if (freeTest == 0) {
                ((TextView) testSeriesViewHolder.binding.testCountText).setText(String.format("%s %s", premiumTest, testSeriesViewHolder.itemView.getResources().getString(R.string.premium_tests)));
            } else if (premiumTest == 0) {
                ((TextView) testSeriesViewHolder.binding.testCountText).setText(String.format("%s %s", freeTest, testSeriesViewHolder.itemView.getResources().getString(R.string.free_test)));
            } else {
                ((TextView) testSeriesViewHolder.binding.testCountText).setText(String.format("%s %s %s %s", freeTest, testSeriesViewHolder.itemView.getResources().getString(R.string.free_test_plus), premiumTest, testSeriesViewHolder.itemView.getResources().getString(R.string.premium_tests)));
            }
        }


        AppUtils.loadImage(testSeriesViewHolder.itemView.getContext(), testSeriesViewHolder.binding.logo, testSeries.getLogo());
        ((Button) testSeriesViewHolder.binding.actionButton).setVisibility(isPaid ? View.VISIBLE : View.GONE);

            testSeriesViewHolder.binding.getRoot().getContext();
            ((Button) testSeriesViewHolder.binding.actionButton).setText(buttonText);
            ((Button) testSeriesViewHolder.binding.actionButton).setEnabled(true);
        if (showFreeTestButton && isPaid == true ) {
            ((Button) testSeriesViewHolder.binding.freeTestButton).setVisibility(View.VISIBLE);
            ((LinearLayout) testSeriesViewHolder.binding.itemLayout).setEnabled(false);
        } else {
            ((Button) testSeriesViewHolder.binding.freeTestButton).setVisibility(View.GONE);
            ((LinearLayout) testSeriesViewHolder.binding.itemLayout).setEnabled(true);
        }

        if(showOfferPrice == true && "0".equals(testSeries.isPaid()) && Integer.parseInt(testSeries.getOfferPrice())>0){
            ((LinearLayout) testSeriesViewHolder.binding.priceLayout).setVisibility(View.VISIBLE);
            testSeriesViewHolder.binding.offerPriceText.setText(String.format("%s %s",AppUtils.getAppString(R.string.rs),testSeries.getOfferPrice()));
            double offerPrice = Double.parseDouble(testSeries.getPrice());
            if(offerPrice>Double.parseDouble(testSeries.getOfferPrice())){
                testSeriesViewHolder.binding.priceText.setVisibility(View.VISIBLE);
                StrikethroughSpan myStrikethrough = new StrikethroughSpan();
                testSeriesViewHolder.binding.priceText.setText(String.format("%s %s",AppUtils.getAppString(R.string.rs),testSeries.getPrice()), TextView.BufferType.SPANNABLE);
                Spannable mySpannable = (Spannable) testSeriesViewHolder.binding.priceText.getText();
                mySpannable.setSpan(myStrikethrough, 0, testSeriesViewHolder.binding.priceText.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else{
                testSeriesViewHolder.binding.priceText.setVisibility(View.GONE);
            }
        }else{
            ((LinearLayout) testSeriesViewHolder.binding.priceLayout).setVisibility(View.GONE);
        }






        ((Button) testSeriesViewHolder.binding.freeTestButton).setOnClickListener(new ItemClickListener(this, testSeries, 23));

        testSeriesViewHolder.binding.logo.setOnClickListener(new TestSeriesClickListener(this, isPaid, testSeriesViewHolder, testSeries));

        ((LinearLayout) testSeriesViewHolder.binding.itemLayout).setOnClickListener(new ClickDispatcher(testSeriesViewHolder, 1));

        ((LinearLayout) testSeriesViewHolder.binding.shareLayout).setOnClickListener(new ClickDispatcher2(this, testSeries, 0));

        ((Button) testSeriesViewHolder.binding.actionButton).setOnClickListener(new app.listeners.ClickHandler(this, testSeriesViewHolder, testSeries, 24));

        if(position%2 == 0){
            ((LinearLayout) testSeriesViewHolder.binding.itemLayout).setBackgroundColor(testSeriesViewHolder.itemView.getResources().getColor(R.color.white));
        }
        else{
            ((LinearLayout) testSeriesViewHolder.binding.itemLayout).setBackgroundColor(testSeriesViewHolder.itemView.getResources().getColor(R.color.background_list_grey));
        }
    }

    public final void onItemClicked(TestSeriesModel testSeries) {
        if (mode.isEmpty()) {
            presenter.showQuizLoading();
            presenter.showTestSeries(testSeries);
            if(testSeries.isPaid().equals("0") && Integer.parseInt(testSeries.getOfferPrice())>0){
                enrollmentHandler.showSubtitle("0");
            }
            else{
                enrollmentHandler.showSubtitle("1");
            }
        } else if ("SEARCH".equals(mode)) {
            final CourseListView v = (CourseListView) activity;
            boolean paid = !"0".equals(testSeries.isPaid());
            v.setLoading(paid);
            testSeries.setPaid("true".equals(testSeries.isPaid()) ? "1" : "0");
            v.showTestSeriesItem(testSeries);
            Logger2.log("test series id: %s", testSeries.getId());
            v.onRetry();
        }
    }

    @Override
    public int getItemCount() {
        return testSeries.size();
    }

    public interface TestSeriesListener {
        void onItemClick(TestSeriesModel testSeries);

        void onSearch(String query);

        /** The series whose free tests were asked for; a screen that keeps the choice overrides this. */
        default void onSeriesSelected(String testSeriesId) {
        }
    }

    public static final class TestSeriesViewHolder extends RecyclerView.ViewHolder {
        public final InstructorBinding binding;
        public boolean showShareLayout = AppConfig.isTestsDynamicLinkSharing();
        public TestSeriesViewHolder(View itemView) {
            super(itemView);
            binding = InstructorBinding.bind(itemView);
            if (AppUtils.isStudyPassSelected()) {
                ((LinearLayout) binding.shareLayout).setVisibility(View.GONE);
            } else if (showShareLayout == true) {
                ((LinearLayout) binding.shareLayout).setVisibility(View.VISIBLE);
            } else {
                ((LinearLayout) binding.shareLayout).setVisibility(View.GONE);
            }
        }
    }
}
