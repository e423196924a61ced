/*
 * RecyclerView adapter that lists quiz test series and opens one in one of two modes fixed by the
 * constructor. The listener constructor starts with an empty list and works through the quiz,
 * subtitle and dynamic-link views; the search constructor takes a ready list and an Activity and
 * sets source to "SEARCH". A bind stripes the row, fills logo and title, decides the discount and
 * demo buttons, writes free and premium test counts and attaches row, buy, details and paid
 * listeners. openTestSeries branches on source to reach the matching screen.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.edudrive.exampur.R;

import app.binding.InstructorBinding;
import app.callbacks.CourseListView;
import app.callbacks.DynamicLinkView;
import app.callbacks.QuizTestSeriesView;
import app.callbacks.SubtitleView;
import app.listeners.ListClickHandler;
import logging.Logger2;
import app.alerts.AppConfig;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class TestSeriesAdapter4 extends RecyclerView.Adapter<TestSeriesAdapter4.TestSeriesViewHolder> {
    public DynamicLinkView dynamicLinkView;
    /**
     * Both config flags are read once per adapter, at construction.
     */
    public boolean isDynamicLinkSharing = AppConfig.isTestsDynamicLinkSharing();
    public Activity activity;
    public List<QuizTestSeriesDataModel> items;
    public QuizTestSeriesView testSeriesView;
    public SubtitleView subtitleView;
    public boolean isViewDemo = AppConfig.isTestSeriesViewDemo();
    /**
     * Empty selects the view-callback path in openTestSeries and "SEARCH" the activity path; any
     * other value makes it do nothing.
     */
    public String source = "";
    public TestSeriesListener listener;

    public TestSeriesAdapter4(TestSeriesListener listener, QuizTestSeriesView testSeriesView, SubtitleView pricer, DynamicLinkView dynamicLinkView) {
        this.listener = listener;
        items = new ArrayList<>();
        this.testSeriesView = testSeriesView;
        subtitleView = pricer;
        this.dynamicLinkView = dynamicLinkView;
    }

    /**
     * Search mode: testSeriesView, subtitleView, listener and dynamicLinkView stay null, so only
     * the activity path of openTestSeries may run; the given list is used directly.
     */
    public TestSeriesAdapter4(Activity context, List<QuizTestSeriesDataModel> testSeries) {
        items = testSeries;
        activity = context;
        source = "SEARCH";
    }

    public static final class TestSeriesViewHolder extends RecyclerView.ViewHolder {
        public final InstructorBinding binding;

        public TestSeriesViewHolder(InstructorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public TestSeriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new TestSeriesViewHolder(InstructorBinding.bind(layoutInflater.inflate(R.layout.element_test_series, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull TestSeriesViewHolder holder, int position) {
        final QuizTestSeriesDataModel data = items.get(position);
        // isPaid must be non-null; offerPrice is parsed only when isPaid is "0" and must then be
        // digits. For example, isPaid "0" with offerPrice "199" gives true, while isPaid "1" gives
        // false without parsing.
        boolean isDiscountAvailable = data.getIsPaid().equals("0") && Integer.parseInt(data.getOfferPrice()) > 0;
        // Even positions get a white row, odd positions grey.
        if (position % 2 == 0) {
            ((LinearLayout) holder.binding.rowLayout).setBackgroundColor(holder.binding.getRoot().getResources().getColor(R.color.white));
        } else {
            ((LinearLayout) holder.binding.rowLayout).setBackgroundColor(holder.binding.getRoot().getResources().getColor(R.color.background_list_grey));
        }
        AppUtils.loadImage(holder.binding.getRoot().getContext(), holder.binding.logoImage, data.getLogo());
        holder.binding.titleText.setText(data.getTitle());
        ((LinearLayout) holder.binding.detailsLayout).setVisibility(View.GONE);
        // In demo mode with a discount the buy button shows and the row is disabled, which keeps
        // taps on the row from reaching its click listener.
        if (isViewDemo && isDiscountAvailable) {
            ((Button) holder.binding.buyButton).setVisibility(View.VISIBLE);
            ((LinearLayout) holder.binding.rowLayout).setEnabled(false);
        } else {
            ((Button) holder.binding.buyButton).setVisibility(View.GONE);
            ((LinearLayout) holder.binding.rowLayout).setEnabled(true);
        }
        // If any of the four counts is null or empty, the count text keeps whatever it already
        // had.
        if (data.getFreetest() != null && data.getTotaltesttitle() != null && data.getFreetestpdf() != null && data.getPaidtestpdf() != null) {
            if (!data.getFreetest().isEmpty() && !data.getTotaltesttitle().isEmpty() && !data.getFreetestpdf().isEmpty() && !data.getPaidtestpdf().isEmpty()) {
                // Example: freetest 2, freetestpdf 1, paidtestpdf 3, totaltesttitle 10 gives free
                // 3 and paid (3 + 10) - 3 = 10, shown as "3", the free-plus string, "10" and the
                // premium string.
                int freeTests = Integer.parseInt(data.getFreetest()) + Integer.parseInt(data.getFreetestpdf());
                int paidTests = (Integer.parseInt(data.getPaidtestpdf()) + Integer.parseInt(data.getTotaltesttitle())) - (Integer.parseInt(data.getFreetest()) + Integer.parseInt(data.getFreetestpdf()));
                // Both zero clears the text; otherwise a zero side is left out of the message.
                if (freeTests != 0 || paidTests != 0) {
                    if (freeTests == 0) {
                        ((TextView) holder.binding.testCountText).setText(String.format("%s %s", paidTests, holder.binding.getRoot().getResources().getString(R.string.premium_tests)));
                    } else if (paidTests == 0) {
                        ((TextView) holder.binding.testCountText).setText(String.format("%s %s", freeTests, holder.binding.getRoot().getResources().getString(R.string.free_test)));
                    } else {
                        ((TextView) holder.binding.testCountText).setText(String.format("%s %s %s %s", freeTests, holder.binding.getRoot().getResources().getString(R.string.free_test_plus), paidTests, holder.binding.getRoot().getResources().getString(R.string.premium_tests)));
                    }
                } else {
                    ((TextView) holder.binding.testCountText).setText("");
                }
            }
        }
        ((LinearLayout) holder.binding.rowLayout).setOnClickListener(new RecordClickListener(this, isDiscountAvailable, data));
        ((Button) holder.binding.buyButton).setOnClickListener(new QuizSeriesClickListener(this, data,0));
        ((LinearLayout) holder.binding.detailsLayout).setOnClickListener(new ListClickHandler(this, position, 6));
        ((Button) holder.binding.paidButton).setVisibility(isDiscountAvailable ? View.VISIBLE : View.GONE);
        ((Button) holder.binding.paidButton).setOnClickListener(new QuizSeriesClickListener(this, data,1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Opens a series through the screen matching source; with the same model it repeats the
     * discount rule used during binding.
     */
    public final void openTestSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {
        if (source.isEmpty()) {
            testSeriesView.showQuizLoading();
            testSeriesView.showQuizSeriesItem(quizTestSeriesDataModel);
            // Subtitle is "0" exactly when a discount applies, as in isDiscountAvailable, and "1"
            // otherwise.
            subtitleView.showSubtitle(quizTestSeriesDataModel.getIsPaid().equals("0") && Integer.parseInt(quizTestSeriesDataModel.getOfferPrice()) > 0 ? "0" : "1");
        } else if ("SEARCH".equals(source)) {
            CourseListView courseDetailsActivity = (CourseListView) activity;
            // Reads isPaid before it is rewritten below, so a raw "true" still gives
            // setLoading(true).
            courseDetailsActivity.setLoading(!"0".equals(quizTestSeriesDataModel.getIsPaid()));
            // Rewrites the model's own isPaid: "true" or "1" become "1", and anything else, null
            // included, becomes "0".
            quizTestSeriesDataModel.setIsPaid(!"true".equals(quizTestSeriesDataModel.getIsPaid()) && !"1".equals(quizTestSeriesDataModel.getIsPaid()) ? "0" : "1");
            courseDetailsActivity.showQuizSeriesItem(quizTestSeriesDataModel);
            Logger2.log("test series id: %s", quizTestSeriesDataModel.getId());
            // Called last, after the item has been handed to the activity.
            courseDetailsActivity.onRetry();
        }
    }

    public interface TestSeriesListener {
    }
}
