/*
 * Shows one test attempt's result: onCreateView inflates the layout and resolves each required
 * child view into a DashboardLayoutBinding with a nested TestAnalysisBinding, then onViewCreated
 * fills the score, counts, accuracy and time texts, a half-ring pie of time spent and a bar chart
 * of answer counts from the OverviewEntity held in the arguments. Which optional parts appear
 * (cutoff message, link row, rank, percentile, solution video, PDF and image) depends on string
 * flags of the TestTitleModel returned by TestViewModel.getSelectedTestTitle. The fragment passes
 * itself, through the fragment field set in onCreateView, to TestViewModel.getTestRank and
 * testAnalysisUrl, and showRank writes a RankModel into the rank texts. So onCreateView must
 * finish before onViewCreated, and showRank needs both binding and viewModel already set. Helper
 * methods format seconds, parse "HH:mm:ss" strings and hex colors, and look up a rank for given
 * marks in a RankPredictor table.
 */
package app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AppConfig;
import app.binding.DashboardLayoutBinding;
import app.binding.TestAnalysisBinding;
import app.callbacks.BaseHeaderView;
import app.chart.ChartValueSelectedListener;
import app.ui.adapter.ClickDispatcher2;
import app.ui.adapter.SectionResultAdapter;
import app.util.AppUtils;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.RankModel;
import com.tornevo.core.model.RankPredictor;
import com.tornevo.core.model.SectionOverviewEntity;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.jjoe64.graphview.GraphView;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.skydoves.progressview.ProgressView;

import java.util.TimeZone;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds the binding and the parsed result between onCreateView and onViewCreated; all fields are
 * public and filled during those callbacks, except the two flags, which are read from AppConfig
 * when the instance is built.
 */
public class TestOverviewFragment extends BaseFragment implements BaseHeaderView {
    /**
     * Three colors used in the order correct, incorrect, unattempted. The pie data set and the bar
     * data set both take them in that order, so index 0 colors the first entry added to each
     * chart. They are built through parseColor during class initialisation, so each one is fully
     * opaque.
     */
    public static final int[] CHART_COLORS = new int[]{
            parseColor("#30e162"), parseColor("#f36459"), parseColor("#BDBDBD")
    };
    /**
     * Assigned at the end of a successful onCreateView and read by onViewCreated and showRank, so
     * neither may run before it is set. Several of its fields are cast to TextView, PieChart,
     * BarChart or ImageView where they are used.
     */
    public DashboardLayoutBinding binding;
    /**
     * Set by the one-argument constructor and again from the "overview" argument in onViewCreated.
     * When it is null, onViewCreated skips all score, chart and rank setup and only configures the
     * solution buttons, the solution image and the analysis request.
     */
    public OverviewEntity overview;
    /**
     * Host cast in onViewCreated; a host of another type throws ClassCastException there.
     */
    public TestResultActivity activity;
    /**
     * Read from AppConfig once per instance, at construction. True shows avatarImage and valueView
     * and gives leftFrame weight 1; false hides them and gives weight 3.
     */
    public boolean useWideLayout = AppConfig.isAppDetailsInResult();
    /**
     * When false, bottomLayout is hidden at the start of onViewCreated; its click listener is
     * still attached later, which does not make it visible again.
     */
    public boolean canShareResult = AppConfig.isShowTestResultShare();
    /**
     * Self reference assigned only when onCreateView builds the binding, then handed to
     * TestViewModel.getTestRank and testAnalysisUrl; it stays null if onCreateView throws.
     */
    public TestOverviewFragment fragment;
    /**
     * Obtained through ViewModelProvider(this) in onViewCreated, so it is scoped to this fragment;
     * showRank dereferences it and fails with NullPointerException if called earlier.
     */
    public TestViewModel viewModel;

    /**
     * Used when the framework re-creates the fragment; in that case overview is null until
     * onViewCreated restores it from the arguments bundle.
     */
    public TestOverviewFragment() {
    }

    /**
     * Removes every '#', reads the rest as base-16 and keeps only the low three bytes as red,
     * green and blue; Color.rgb makes the result opaque, so an alpha byte in an eight-digit value
     * is dropped. For "#0A0B0C" the parsed value is 0x0A0B0C, giving red 10, green 11 and blue 12.
     * A string that is not valid hex throws NumberFormatException.
     */
    public static int parseColor(String hex) {
        // Parsing as long lets values above 0x7FFFFFFF, such as eight-digit strings, be read
        // before the narrowing cast; the masks below then ignore the upper bits.
        int value = (int) Long.parseLong(hex.replace("#", ""), 16);
        return Color.rgb((value >> 16) & 0xFF, (value >> 8) & 0xFF, (value >> 0) & 0xFF);
    }

    /**
     * Parses an "HH:mm:ss" string as a time on the epoch day in UTC, so Date.getTime is the
     * milliseconds since midnight; integer division by 60000 drops leftover seconds. "01:30:45"
     * gives 5445000 ms and returns 90. An unparseable string is rethrown as a RuntimeException
     * wrapping the ParseException.
     */
    public long parseTimeMinutes(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        // Without UTC the local zone offset would shift the parsed instant away from epoch
        // midnight, and the result would be off by the device's offset.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        return date.getTime() / 60000;
    }

    /**
     * Stores the entity both in the field and in the arguments bundle under "overview", so the
     * value survives re-creation through the no-argument constructor; putSerializable requires
     * OverviewEntity to be Serializable.
     */
    public TestOverviewFragment(OverviewEntity overview) {
        this.overview = overview;
        Bundle args = new Bundle();
        args.putSerializable("overview", overview);
        setArguments(args);
    }

    /**
     * Same UTC parsing as parseTimeMinutes, but divides by 1000, so "01:30:45" returns 5445; the
     * pattern carries no milliseconds, so nothing is lost in the division.
     */
    public long parseTimeSeconds(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        return date.getTime() / 1000;
    }

    /**
     * Writes the rank into the binding's webView, cast to TextView, and the percentile into
     * helpView. The total is left out only when getShowTotalStudents is non-empty and not "1":
     * rank 12 of 340 then shows "12". For "1" or an empty or null flag it shows "12 / 340".
     * Requires viewModel and binding, so it must not run before onViewCreated.
     */
    public void showRank(RankModel rankModel) {
        if (!AppUtils.isNullOrEmpty(viewModel.getSelectedTestTitle().getShowTotalStudents())) {
            if (viewModel.getSelectedTestTitle().getShowTotalStudents().equals("1")) {
                ((TextView) binding.webView).setText(rankModel.getRank() + " / " + rankModel.getTotal());
            } else ((TextView) binding.webView).setText(String.valueOf(rankModel.getRank()));
        } else ((TextView) binding.webView).setText(rankModel.getRank() + " / " + rankModel.getTotal());

        // The percentile string from RankModel is shown as it is, with no formatting or suffix
        // added here.
        binding.helpView.setText(rankModel.getPercentile());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the container's layout params are not applied to the root.
        // The root must be a NestedScrollView, because the binding constructor below casts it.
        View rootView = inflater.inflate(R.layout.fragment_test_over_view, null, false);
        // The first missing view stops the lookup and its resource name is reported.
        int missingId = R.id.accuracy;
        TextView accuracyView = ViewBindings.findChildViewById(rootView, R.id.accuracy);
        // The label lets a failure among the lookups that follow the analysis section leave the
        // whole nest with one break, reaching the single root-layout throw at the end.
        findViews:
        if (accuracyView != null) {
            missingId = R.id.app_logo;
            ImageView appLogoView = ViewBindings.findChildViewById(rootView, R.id.app_logo);
            if (appLogoView != null) {
                missingId = R.id.app_name;
                TextView appNameView = ViewBindings.findChildViewById(rootView, R.id.app_name);
                if (appNameView != null) {
                    missingId = R.id.bar_chart;
                    BarChart barChart = ViewBindings.findChildViewById(rootView, R.id.bar_chart);
                    if (barChart != null) {
                        missingId = R.id.chart1;
                        PieChart pieChart = ViewBindings.findChildViewById(rootView, R.id.chart1);
                        if (pieChart != null) {
                            missingId = R.id.correct_count;
                            TextView correctCountView = ViewBindings.findChildViewById(rootView, R.id.correct_count);
                            if (correctCountView != null) {
                                missingId = R.id.correct_time;
                                TextView correctTimeView = ViewBindings.findChildViewById(rootView, R.id.correct_time);
                                if (correctTimeView != null) {
                                    missingId = R.id.cutoff_text;
                                    TextView cutoffTextView = ViewBindings.findChildViewById(rootView, R.id.cutoff_text);
                                    if (cutoffTextView != null) {
                                        missingId = R.id.incorrect_count;
                                        TextView incorrectCountView = ViewBindings.findChildViewById(rootView, R.id.incorrect_count);
                                        if (incorrectCountView != null) {
                                            missingId = R.id.incorrect_time;
                                            TextView incorrectTimeView = ViewBindings.findChildViewById(rootView, R.id.incorrect_time);
                                            if (incorrectTimeView != null) {
                                                missingId = R.id.join_telegram;
                                                LinearLayout joinTelegramLayout = ViewBindings.findChildViewById(rootView, R.id.join_telegram);
                                                if (joinTelegramLayout != null) {
                                                    missingId = R.id.percentile;
                                                    TextView percentileView = ViewBindings.findChildViewById(rootView, R.id.percentile);
                                                    if (percentileView != null) {
                                                        missingId = R.id.percentile_layout;
                                                        LinearLayout percentileLayout = ViewBindings.findChildViewById(rootView, R.id.percentile_layout);
                                                        if (percentileLayout != null) {
                                                            missingId = R.id.rank;
                                                            TextView rankView = ViewBindings.findChildViewById(rootView, R.id.rank);
                                                            if (rankView != null) {
                                                                missingId = R.id.rank_layout;
                                                                LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, R.id.rank_layout);
                                                                if (rankLayout != null) {
                                                                    missingId = R.id.refresh_layout;
                                                                    LinearLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
                                                                    if (refreshLayout != null) {
                                                                        missingId = R.id.section_result_list;
                                                                        RecyclerView sectionResultList = ViewBindings.findChildViewById(rootView, R.id.section_result_list);
                                                                        if (sectionResultList != null) {
                                                                            missingId = R.id.section_title;
                                                                            TextView sectionTitleView = ViewBindings.findChildViewById(rootView, R.id.section_title);
                                                                            if (sectionTitleView != null) {
                                                                                missingId = R.id.share_layout;
                                                                                LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, R.id.share_layout);
                                                                                if (shareLayout != null) {
                                                                                    missingId = R.id.solution_image;
                                                                                    ImageView solutionImageView = ViewBindings.findChildViewById(rootView, R.id.solution_image);
                                                                                    if (solutionImageView != null) {
                                                                                        missingId = R.id.stats_title;
                                                                                        TextView statsTitleView = ViewBindings.findChildViewById(rootView, R.id.stats_title);
                                                                                        if (statsTitleView != null) {
                                                                                            missingId = R.id.testAnalysisLayout;
                                                                                            // The analysis section is looked up as a single
                                                                                            // view; its children are then searched inside it,
                                                                                            // not in the root, and a failure among them is
                                                                                            // tracked in missingAnalysisId.
                                                                                            View testAnalysisView = ViewBindings.findChildViewById(rootView, R.id.testAnalysisLayout);
                                                                                            if (testAnalysisView != null) {
                                                                                                // Kept apart from missingId so that a missing child
                                                                                                // of testAnalysisLayout is named by its own id and
                                                                                                // resolved through that view's resources.
                                                                                                int missingAnalysisId = R.id.avgAccTxt;
                                                                                                TextView avgAccText = ViewBindings.findChildViewById(testAnalysisView, R.id.avgAccTxt);
                                                                                                if (avgAccText != null) {
                                                                                                missingAnalysisId = R.id.avg_accuracy;
                                                                                                ProgressView avgAccuracyView = ViewBindings.findChildViewById(testAnalysisView, R.id.avg_accuracy);
                                                                                                if (avgAccuracyView != null) {
                                                                                                missingAnalysisId = R.id.avg_correct;
                                                                                                ProgressView avgCorrectView = ViewBindings.findChildViewById(testAnalysisView, R.id.avg_correct);
                                                                                                if (avgCorrectView != null) {
                                                                                                missingAnalysisId = R.id.avgCorrectTxt;
                                                                                                TextView avgCorrectText = ViewBindings.findChildViewById(testAnalysisView, R.id.avgCorrectTxt);
                                                                                                if (avgCorrectText != null) {
                                                                                                missingAnalysisId = R.id.avg_score;
                                                                                                ProgressView avgScoreView = ViewBindings.findChildViewById(testAnalysisView, R.id.avg_score);
                                                                                                if (avgScoreView != null) {
                                                                                                missingAnalysisId = R.id.avgScoreTxt;
                                                                                                TextView avgScoreText = ViewBindings.findChildViewById(testAnalysisView, R.id.avgScoreTxt);
                                                                                                if (avgScoreText != null) {
                                                                                                missingAnalysisId = R.id.avg_time;
                                                                                                ProgressView avgTimeView = ViewBindings.findChildViewById(testAnalysisView, R.id.avg_time);
                                                                                                if (avgTimeView != null) {
                                                                                                missingAnalysisId = R.id.avgTimeTxt;
                                                                                                TextView avgTimeText = ViewBindings.findChildViewById(testAnalysisView, R.id.avgTimeTxt);
                                                                                                if (avgTimeText != null) {
                                                                                                missingAnalysisId = R.id.avg_wrong;
                                                                                                ProgressView avgWrongView = ViewBindings.findChildViewById(testAnalysisView, R.id.avg_wrong);
                                                                                                if (avgWrongView != null) {
                                                                                                missingAnalysisId = R.id.avgWrongTxt;
                                                                                                TextView avgWrongText = ViewBindings.findChildViewById(testAnalysisView, R.id.avgWrongTxt);
                                                                                                if (avgWrongText != null) {
                                                                                                missingAnalysisId = R.id.compare_with_topper;
                                                                                                TextView compareWithTopperView = ViewBindings.findChildViewById(testAnalysisView, R.id.compare_with_topper);
                                                                                                if (compareWithTopperView != null) {
                                                                                                missingAnalysisId = R.id.compare_with_topper_card;
                                                                                                CardView compareWithTopperCard = ViewBindings.findChildViewById(testAnalysisView, R.id.compare_with_topper_card);
                                                                                                if (compareWithTopperCard != null) {
                                                                                                missingAnalysisId = R.id.linegraphview;
                                                                                                GraphView lineGraphView = ViewBindings.findChildViewById(testAnalysisView, R.id.linegraphview);
                                                                                                if (lineGraphView != null) {
                                                                                                missingAnalysisId = R.id.marks;
                                                                                                TextView marksView = ViewBindings.findChildViewById(testAnalysisView, R.id.marks);
                                                                                                if (marksView != null) {
                                                                                                missingAnalysisId = R.id.marks_distribution_card;
                                                                                                CardView marksDistributionCard = ViewBindings.findChildViewById(testAnalysisView, R.id.marks_distribution_card);
                                                                                                if (marksDistributionCard != null) {
                                                                                                missingAnalysisId = R.id.rank_predictor;
                                                                                                TextView rankPredictorText = ViewBindings.findChildViewById(testAnalysisView, R.id.rank_predictor);
                                                                                                if (rankPredictorText != null) {
                                                                                                missingAnalysisId = R.id.rank_predictor_card;
                                                                                                CardView rankPredictorCard = ViewBindings.findChildViewById(testAnalysisView, R.id.rank_predictor_card);
                                                                                                if (rankPredictorCard != null) {
                                                                                                missingAnalysisId = R.id.rank_predictor_view;
                                                                                                RulerValuePicker rankPredictorPicker = ViewBindings.findChildViewById(testAnalysisView, R.id.rank_predictor_view);
                                                                                                if (rankPredictorPicker != null) {
                                                                                                missingAnalysisId = R.id.rank_value;
                                                                                                TextView rankValueView = ViewBindings.findChildViewById(testAnalysisView, R.id.rank_value);
                                                                                                if (rankValueView != null) {
                                                                                                missingAnalysisId = R.id.row1;
                                                                                                LinearLayout row1 = ViewBindings.findChildViewById(testAnalysisView, R.id.row1);
                                                                                                if (row1 != null) {
                                                                                                missingAnalysisId = R.id.row2;
                                                                                                LinearLayout row2 = ViewBindings.findChildViewById(testAnalysisView, R.id.row2);
                                                                                                if (row2 != null) {
                                                                                                missingAnalysisId = R.id.row3;
                                                                                                LinearLayout row3 = ViewBindings.findChildViewById(testAnalysisView, R.id.row3);
                                                                                                if (row3 != null) {
                                                                                                missingAnalysisId = R.id.row4;
                                                                                                LinearLayout row4 = ViewBindings.findChildViewById(testAnalysisView, R.id.row4);
                                                                                                if (row4 != null) {
                                                                                                missingAnalysisId = R.id.row5;
                                                                                                LinearLayout row5 = ViewBindings.findChildViewById(testAnalysisView, R.id.row5);
                                                                                                if (row5 != null) {
                                                                                                missingAnalysisId = R.id.row6;
                                                                                                LinearLayout row6 = ViewBindings.findChildViewById(testAnalysisView, R.id.row6);
                                                                                                if (row6 != null) {
                                                                                                missingAnalysisId = R.id.shareperlayout;
                                                                                                LinearLayout sharePerLayout = ViewBindings.findChildViewById(testAnalysisView, R.id.shareperlayout);
                                                                                                if (sharePerLayout != null) {
                                                                                                missingAnalysisId = R.id.table_layout;
                                                                                                LinearLayout tableLayout = ViewBindings.findChildViewById(testAnalysisView, R.id.table_layout);
                                                                                                if (tableLayout != null) {
                                                                                                missingAnalysisId = R.id.topperAccTxt;
                                                                                                TextView topperAccText = ViewBindings.findChildViewById(testAnalysisView, R.id.topperAccTxt);
                                                                                                if (topperAccText != null) {
                                                                                                missingAnalysisId = R.id.topper_accuracy;
                                                                                                ProgressView topperAccuracyView = ViewBindings.findChildViewById(testAnalysisView, R.id.topper_accuracy);
                                                                                                if (topperAccuracyView != null) {
                                                                                                missingAnalysisId = R.id.topper_correct;
                                                                                                ProgressView topperCorrectView = ViewBindings.findChildViewById(testAnalysisView, R.id.topper_correct);
                                                                                                if (topperCorrectView != null) {
                                                                                                missingAnalysisId = R.id.topperCorrectTxt;
                                                                                                TextView topperCorrectText = ViewBindings.findChildViewById(testAnalysisView, R.id.topperCorrectTxt);
                                                                                                if (topperCorrectText != null) {
                                                                                                missingAnalysisId = R.id.topper_score;
                                                                                                ProgressView topperScoreView = ViewBindings.findChildViewById(testAnalysisView, R.id.topper_score);
                                                                                                if (topperScoreView != null) {
                                                                                                missingAnalysisId = R.id.topperScoreTxt;
                                                                                                TextView topperScoreText = ViewBindings.findChildViewById(testAnalysisView, R.id.topperScoreTxt);
                                                                                                if (topperScoreText != null) {
                                                                                                missingAnalysisId = R.id.topper_time;
                                                                                                ProgressView topperTimeView = ViewBindings.findChildViewById(testAnalysisView, R.id.topper_time);
                                                                                                if (topperTimeView != null) {
                                                                                                missingAnalysisId = R.id.topperTimeTxt;
                                                                                                TextView topperTimeText = ViewBindings.findChildViewById(testAnalysisView, R.id.topperTimeTxt);
                                                                                                if (topperTimeText != null) {
                                                                                                missingAnalysisId = R.id.topper_wrong;
                                                                                                ProgressView topperWrongView = ViewBindings.findChildViewById(testAnalysisView, R.id.topper_wrong);
                                                                                                if (topperWrongView != null) {
                                                                                                missingAnalysisId = R.id.topperWrongTxt;
                                                                                                TextView topperWrongText = ViewBindings.findChildViewById(testAnalysisView, R.id.topperWrongTxt);
                                                                                                if (topperWrongText != null) {
                                                                                                missingAnalysisId = R.id.uAccTxt;
                                                                                                TextView uAccText = ViewBindings.findChildViewById(testAnalysisView, R.id.uAccTxt);
                                                                                                if (uAccText != null) {
                                                                                                missingAnalysisId = R.id.uCorrectTxt;
                                                                                                TextView uCorrectText = ViewBindings.findChildViewById(testAnalysisView, R.id.uCorrectTxt);
                                                                                                if (uCorrectText != null) {
                                                                                                missingAnalysisId = R.id.uScoreTxt;
                                                                                                TextView uScoreText = ViewBindings.findChildViewById(testAnalysisView, R.id.uScoreTxt);
                                                                                                if (uScoreText != null) {
                                                                                                missingAnalysisId = R.id.uTimeTxt;
                                                                                                TextView uTimeText = ViewBindings.findChildViewById(testAnalysisView, R.id.uTimeTxt);
                                                                                                if (uTimeText != null) {
                                                                                                missingAnalysisId = R.id.uWrongTxt;
                                                                                                TextView uWrongText = ViewBindings.findChildViewById(testAnalysisView, R.id.uWrongTxt);
                                                                                                if (uWrongText != null) {
                                                                                                missingAnalysisId = R.id.you_accuracy;
                                                                                                ProgressView youAccuracyView = ViewBindings.findChildViewById(testAnalysisView, R.id.you_accuracy);
                                                                                                if (youAccuracyView != null) {
                                                                                                missingAnalysisId = R.id.you_correct;
                                                                                                ProgressView youCorrectView = ViewBindings.findChildViewById(testAnalysisView, R.id.you_correct);
                                                                                                if (youCorrectView != null) {
                                                                                                missingAnalysisId = R.id.you_score;
                                                                                                ProgressView youScoreView = ViewBindings.findChildViewById(testAnalysisView, R.id.you_score);
                                                                                                if (youScoreView != null) {
                                                                                                missingAnalysisId = R.id.you_time;
                                                                                                ProgressView youTimeView = ViewBindings.findChildViewById(testAnalysisView, R.id.you_time);
                                                                                                if (youTimeView != null) {
                                                                                                missingAnalysisId = R.id.you_wrong;
                                                                                                ProgressView youWrongView = ViewBindings.findChildViewById(testAnalysisView, R.id.you_wrong);
                                                                                                if (youWrongView != null) {
                                                                                                // Built only after every analysis lookup above has
                                                                                                // succeeded, including the row, table and
                                                                                                // compare-with-topper views; the cast requires
                                                                                                // testAnalysisLayout to be a LinearLayout.
                                                                                                TestAnalysisBinding testAnalysisBinding = new TestAnalysisBinding((LinearLayout) testAnalysisView, avgAccText, avgAccuracyView, avgCorrectView, avgCorrectText, avgScoreView, avgScoreText, avgTimeView, avgTimeText, avgWrongView, avgWrongText, lineGraphView, marksView, marksDistributionCard, rankPredictorText, rankPredictorCard, rankPredictorPicker, rankValueView, topperAccText, topperAccuracyView, topperCorrectView, topperCorrectText, topperScoreView, topperScoreText, topperTimeView, topperTimeText, topperWrongView, topperWrongText, uAccText, uCorrectText, uScoreText, uTimeText, uWrongText, youAccuracyView, youCorrectView, youScoreView, youTimeView, youWrongView);
                                                                                                // Lookups return to the root layout here, so a
                                                                                                // failure from this point sets missingId again and
                                                                                                // exits through break findViews.
                                                                                                missingId = R.id.time_card;
                                                                                                CardView timeCard = ViewBindings.findChildViewById(rootView, R.id.time_card);
                                                                                                if (timeCard != null) {
                                                                                                missingId = R.id.total_time;
                                                                                                TextView totalTimeView = ViewBindings.findChildViewById(rootView, R.id.total_time);
                                                                                                if (totalTimeView != null) {
                                                                                                missingId = R.id.un_attempt_count;
                                                                                                TextView unAttemptCountView = ViewBindings.findChildViewById(rootView, R.id.un_attempt_count);
                                                                                                if (unAttemptCountView != null) {
                                                                                                missingId = R.id.unattempt_time;
                                                                                                TextView unattemptTimeView = ViewBindings.findChildViewById(rootView, R.id.unattempt_time);
                                                                                                if (unattemptTimeView != null) {
                                                                                                missingId = R.id.view_solution;
                                                                                                Button viewSolutionButton = ViewBindings.findChildViewById(rootView, R.id.view_solution);
                                                                                                if (viewSolutionButton != null) {
                                                                                                missingId = R.id.view_solution_pdf;
                                                                                                Button viewSolutionPdfButton = ViewBindings.findChildViewById(rootView, R.id.view_solution_pdf);
                                                                                                if (viewSolutionPdfButton != null) {
                                                                                                missingId = R.id.your_score;
                                                                                                TextView yourScoreView = ViewBindings.findChildViewById(rootView, R.id.your_score);
                                                                                                if (yourScoreView != null) {
                                                                                                // Assembled only when every root and analysis lookup
                                                                                                // has succeeded; from here on binding is non-null
                                                                                                // for onViewCreated and showRank.
                                                                                                this.binding = new DashboardLayoutBinding((NestedScrollView) rootView, accuracyView, appLogoView, appNameView, barChart, pieChart, correctCountView, correctTimeView, cutoffTextView, incorrectCountView, incorrectTimeView, joinTelegramLayout, percentileView, percentileLayout, rankView, rankLayout, refreshLayout, sectionResultList, sectionTitleView, shareLayout, solutionImageView, statsTitleView, testAnalysisBinding, timeCard, totalTimeView, unAttemptCountView, unattemptTimeView, viewSolutionButton, viewSolutionPdfButton, yourScoreView);
                                                                                                // Stored so that onViewCreated can hand this
                                                                                                // instance to the TestViewModel calls.
                                                                                                this.fragment = this;
                                                                                                // The view returned here becomes the fragment's view
                                                                                                // and is the one passed to onViewCreated.
                                                                                                return binding.pieContainer;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                // Reached when time_card or a later root view is
                                                                                                // missing; the break skips the analysis throw below,
                                                                                                // so the message names missingId from the root
                                                                                                // layout instead of the last analysis id.
                                                                                                break findViews;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                // Reached when a child of testAnalysisLayout is
                                                                                                // missing; getResourceName turns the numeric id into
                                                                                                // its full resource name for the message.
                                                                                                String resourceName = testAnalysisView.getResources().getResourceName(missingAnalysisId);
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a root-layout view is missing, either by falling out of the nested checks
        // before the analysis section or through break findViews after it.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Fills the result screen from overview and the selected TestTitleModel. Score, chart and rank
     * setup run only when overview is non-null; the solution buttons, the solution image and the
     * analysis request at the end run in every case.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bundle copy overrides the constructor field, which matters after re-creation, when
        // the field starts out null.
        if (getArguments() != null) {
            overview = (OverviewEntity) getArguments().getSerializable("overview");
        }
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        activity = (TestResultActivity) getActivity();
        if (!canShareResult) {
            binding.bottomLayout.setVisibility(View.GONE);
        }
        hideProgress();
        if (overview != null) {

            // Logs the whole entity through its toString before any view is filled.
            logging.Logger2.b(overview.toString());
            // Accuracy counts only attempted questions: correct*100/(correct+incorrect). With 30
            // correct and 10 incorrect it is 75.0, and unattempted questions do not lower it. The
            // correct > 0 test yields 0 when nothing is correct, which also keeps the divisor from
            // being zero.
            double accuracy = overview.correct > 0 ? ((double) overview.correct * 100) / (overview.correct + overview.incorrect) : 0;
            // The value passes through AppUtils.roundDown before it is shown with a trailing "%".
            double roundedResult = AppUtils.roundDown(accuracy);

            ((TextView) binding.playerSlot).setText(overview.score + "/" + overview.total);
            // Counts become strings by concatenation with an empty string; the score text set just
            // above is joined as "score/total".
            binding.labelView.setText("" + overview.correct);
            binding.totalView.setText("" + overview.incorrect);
            ((TextView) binding.secondCard).setText(overview.unattempted + "");
            binding.headingView.setText(roundedResult + "%");

            ((TextView) binding.firstCard).setText(formatDuration(overview.totalTimeConsumed));
            // formatDuration treats each consumed-time field as a count of seconds, so 125 shows
            // as "2 min 5 sec".
            binding.captionView.setText(formatDuration(overview.correctAnswerTimeConsumed));
            binding.averageView.setText(formatDuration(overview.wrongAnswerTimeConsumed));
            ((TextView) binding.thirdCard).setText(formatDuration(overview.unAttemptedAnswerTimeConsumed));

            // Every flag below is a string compared with equals, so a value such as "1" and "1.0"
            // are not treated alike.
            TestTitleModel test = viewModel.getSelectedTestTitle();
            // The link row is shown only when a link exists, the score threshold is not "-1",
            // "0.00" or "0", and the score reaches it: with threshold "40", a score of 42 shows
            // the row and 38 hides it. A threshold that is not numeric throws
            // NumberFormatException from parseDouble.
            if (!AppUtils.isNullOrEmpty(test.getTelegramLink()) &&
                    !test.getTelegramScore().equals("-1") && !test.getTelegramScore().equals("0.00") && !test.getTelegramScore().equals("0")) {
                if (overview.score >= Double.parseDouble(test.getTelegramScore())) {
                    binding.listLayout.setVisibility(View.VISIBLE);
                    binding.listLayout.setOnClickListener(new ShareResultClickListener(this, test, 1));
                } else binding.listLayout.setVisibility(View.GONE);
            } else binding.listLayout.setVisibility(View.GONE);

            // The cutoff follows the same rule: an empty, "-1", "0.00" or "0" cutoff hides the
            // message; otherwise the message appears only when the score is at least the cutoff,
            // so a cutoff of "33.5" with score 33.5 shows it.
            if (AppUtils.isNullOrEmpty(test.getCutoffScore()) || test.getCutoffScore().equals("-1") ||
                    test.getCutoffScore().equals("0.00") || test.getCutoffScore().equals("0")) {
                binding.detailView.setVisibility(View.GONE);
            } else if (overview.score >= Double.parseDouble(test.getCutoffScore())) {
                binding.detailView.setVisibility(View.VISIBLE);
                binding.detailView.setText(AppUtils.getAppString(R.string.congratulations_you_have_cleared_the_cut_off));
            } else binding.detailView.setVisibility(View.GONE);

            // Width 0 with a weight makes leftFrame share its parent's width by weight; the
            // weights of the other children in that row decide the final split, with 1 used when
            // the avatar and value views show and 3 when they are hidden.
            if (useWideLayout) {
                binding.avatarImage.setVisibility(View.VISIBLE);
                binding.valueView.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                binding.leftFrame.setLayoutParams(layoutParams);
            } else {
                binding.avatarImage.setVisibility(View.GONE);
                binding.valueView.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 3.0f);
                binding.leftFrame.setLayoutParams(layoutParams);
            }

            // When AppUtils.isListEmpty reports the section list empty, the section area is
            // hidden; otherwise the list is shown vertically with one SectionResultAdapter row per
            // entry.
            if (AppUtils.isListEmpty(overview.sectionOverviewEntityArrayList)) {
                binding.gridRecycler.setVisibility(View.GONE);

            } else {
                binding.gridRecycler.setVisibility(View.VISIBLE);
                ArrayList<SectionOverviewEntity> gridFeaturesListData = overview.sectionOverviewEntityArrayList;
                RecyclerView.Adapter listAdapter = new SectionResultAdapter(gridFeaturesListData);
                binding.itemsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                binding.itemsRecycler.setAdapter(listAdapter);
                listAdapter.notifyDataSetChanged();
            }

            // The time pie is set up only when some time was recorded; otherwise menuButton is
            // hidden and the pie keeps its layout defaults with no data.
            if (overview.totalTimeConsumed > 0) {
                binding.menuButton.setVisibility(View.VISIBLE);
                binding.bannerView.setBackgroundColor(Color.WHITE);
                DisplayMetrics metrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int screenHeight = metrics.heightPixels;
                // The bottom margin is set to minus 65% of the screen height in pixels: on a
                // display 2000 pixels tall, i is 1300 and the margin is -1300. The cast below
                // needs bannerView's parent to be a RelativeLayout.
                int i = (int) (screenHeight * 0.65);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.bannerView.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, -i);
                binding.bannerView.setLayoutParams(layoutParams);


                formatDuration(3853);
                ((PieChart) binding.bannerView).setUsePercentValues(false);
                ((PieChart) binding.bannerView).getDescription().setEnabled(false);
                ((PieChart) binding.bannerView).setDrawHoleEnabled(true);
                ((PieChart) binding.bannerView).setHoleColor(Color.WHITE);
                ((PieChart) binding.bannerView).setTransparentCircleColor(Color.WHITE);
                ((PieChart) binding.bannerView).setTransparentCircleAlpha(110);
                ((PieChart) binding.bannerView).setHoleRadius(58f);
                ((PieChart) binding.bannerView).setTransparentCircleRadius(61f);
                ((PieChart) binding.bannerView).setDrawCenterText(true);
                ((PieChart) binding.bannerView).setRotationEnabled(false);
                ((PieChart) binding.bannerView).setHighlightPerTapEnabled(true);
                ((PieChart) binding.bannerView).setMaxAngle(180f);
                ((PieChart) binding.bannerView).setRotationAngle(180f);
                ((PieChart) binding.bannerView).setCenterTextOffset(0f, -20f);
                ((PieChart) binding.bannerView).setDrawEntryLabels(false);


                // The chart set up above draws only 180 degrees starting from 180, a half ring
                // with a 58% hole inside a 61% transparent circle; rotation is off and taps
                // highlight slices. The three shares start at 0 and remain 0 if no time was
                // recorded.
                float correctAnswerTimePercentage = 0f;
                float unAttemptedAnswerTimePercentage = 0f;
                float wrongAnswerTimePercentage = 0;

                List<PieEntry> pieEntries = new ArrayList<>();
                // Each share uses whole-number arithmetic, because these time fields are integral
                // (they are passed to formatDuration(long)), and is truncated before it widens to
                // float. With 100 s correct out of 300 s the share is 10000/300 = 33, so the three
                // slices can add up to less than 100.
                if (overview.totalTimeConsumed != 0) {
                    correctAnswerTimePercentage = overview.correctAnswerTimeConsumed * 100 / overview.totalTimeConsumed;
                    wrongAnswerTimePercentage = overview.wrongAnswerTimeConsumed * 100 / overview.totalTimeConsumed;
                    unAttemptedAnswerTimePercentage = overview.unAttemptedAnswerTimeConsumed * 100 / overview.totalTimeConsumed;
                }

                // Entries are added as correct, incorrect, unattempted to match CHART_COLORS;
                // labels are not drawn on the slices because entry labels are off, so only the
                // legend shows them.
                pieEntries.add(new PieEntry(correctAnswerTimePercentage, "Correct"));
                pieEntries.add(new PieEntry(wrongAnswerTimePercentage, "Incorrect"));
                pieEntries.add(new PieEntry(unAttemptedAnswerTimePercentage, "Unattempted"));


                PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
                // The charting library reads slice space and selection shift in dp.
                pieDataSet.setSliceSpace(3);
                pieDataSet.setSelectionShift(5);

                pieDataSet.setColors(CHART_COLORS);
                PieData pieData = new PieData(pieDataSet);
                // Value text is suppressed three ways: EmptyValueFormatter, text size 0, and
                // setDrawValues(false) on each data set, so no numbers appear on the slices.
                pieData.setValueFormatter(new EmptyValueFormatter());
                pieData.setValueTextSize(0f);
                for (IPieDataSet dataSet : pieData.getDataSets()) {
                    dataSet.setDrawValues(false);
                }

                for (IPieDataSet dataSet : pieData.getDataSets()) {
                    dataSet.setDrawIcons(false);
                }
                ((PieChart) binding.bannerView).setData(pieData);
                // invalidate redraws with the new data; the 1400 ms ease-in-out Y animation then
                // grows the slices in.
                binding.bannerView.invalidate();
                ((PieChart) binding.bannerView).animateY(1400, Easing.EaseInOutQuad);

                // The legend sits above the chart, centred and in one horizontal row outside the
                // drawing area, with 7 units between entries and no extra vertical offset.
                Legend legend = ((PieChart) binding.bannerView).getLegend();
                legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                legend.setDrawInside(false);
                legend.setXEntrySpace(7f);
                legend.setYEntrySpace(0f);
                legend.setYOffset(0f);
                ((PieChart) binding.bannerView).setEntryLabelColor(Color.WHITE);
                ((PieChart) binding.bannerView).setEntryLabelTextSize(12f);
            } else binding.menuButton.setVisibility(View.GONE);

            // The bar chart needs at least one question across the three counts; with all three at
            // zero it is hidden and none of the setup below runs.
            if ((overview.correct + overview.incorrect + overview.unattempted > 0)) {
                ((BarChart) binding.barContainer).setOnChartValueSelectedListener(new ChartValueSelectedListener());
                ((BarChart) binding.barContainer).setDrawBarShadow(false);
                ((BarChart) binding.barContainer).setDrawValueAboveBar(true);
                ((BarChart) binding.barContainer).getDescription().setEnabled(false);
                ((BarChart) binding.barContainer).getAxisLeft().setDrawGridLines(false);
                ((BarChart) binding.barContainer).getAxisRight().setDrawGridLines(false);
                ((BarChart) binding.barContainer).getAxisLeft().setEnabled(false);
                ((BarChart) binding.barContainer).getAxisRight().setEnabled(false);
                ((BarChart) binding.barContainer).getLegend().setEnabled(false);
                ((BarChart) binding.barContainer).setMaxVisibleValueCount(60);
                ((BarChart) binding.barContainer).setPinchZoom(false);
                ((BarChart) binding.barContainer).setDrawGridBackground(false);
                ((BarChart) binding.barContainer).animateY(2000, Easing.Linear);
                // X values 0, 1 and 2 are turned into category labels by AnswerStatusFormatter;
                // granularity 1 keeps labels on whole steps, so no label falls between bars.
                XAxis xAxis = ((BarChart) binding.barContainer).getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setDrawGridLines(false);
                xAxis.setGranularity(1f);
                xAxis.setLabelCount(7);
                xAxis.setValueFormatter(new AnswerStatusFormatter());


                // The left axis uses up to 8 labels with whole-number formatting, starts at 0 and
                // leaves 15% of the range as headroom above the tallest bar.
                YAxis leftAxis = ((BarChart) binding.barContainer).getAxisLeft();
                leftAxis.setLabelCount(8, false);
                leftAxis.setValueFormatter(new IntegerAxisFormatter());
                leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                leftAxis.setSpaceTop(15f);
                leftAxis.setAxisMinimum(0f);

                // One bar per answer status, at x positions 0 to 2 in the same order as
                // CHART_COLORS and the pie entries.
                ArrayList<BarEntry> values = new ArrayList<>();
                values.add(new BarEntry(0, (float) overview.correct));
                values.add(new BarEntry(1, (float) overview.incorrect));
                values.add(new BarEntry(2, (float) overview.unattempted));
                // If the chart already holds a data set, its values are replaced and the data set,
                // the data and the chart are notified in that order so the chart recalculates its
                // ranges; otherwise a new BarData is attached.
                if (((BarChart) binding.barContainer).getData() != null && (((BarChart) binding.barContainer).getData()).getDataSetCount() > 0) {
                    BarDataSet set = (BarDataSet) ((BarChart) binding.barContainer).getData().getDataSetByIndex(0);
                    set.setValues(values);
                    set.notifyDataSetChanged();
                    ((BarChart) binding.barContainer).getData().notifyDataChanged();
                    ((BarChart) binding.barContainer).notifyDataSetChanged();
                } else {
                    // The new data set gets an empty label, the shared colors and no icons; its
                    // value text is formatted by QuestionCountFormatter at size 10.
                    BarDataSet set1 = new BarDataSet(values, "");
                    set1.setColors(CHART_COLORS);
                    set1.setDrawIcons(false);
                    ArrayList dataSets = new ArrayList<>();
                    dataSets.add(set1);
                    BarData data = new BarData(dataSets);
                    data.setValueTextSize(10f);
                    // A bar width of 0.9 in x units leaves a gap of 0.1 between neighbouring bars,
                    // which sit 1 apart.
                    data.setBarWidth(0.9f);
                    data.setValueFormatter(new QuestionCountFormatter());
                    ((BarChart) binding.barContainer).setData(data);
                }
                binding.barContainer.setVisibility(View.VISIBLE);
            } else binding.barContainer.setVisibility(View.GONE);
            // Attached even when canShareResult has hidden bottomLayout; hiding the view does not
            // clear this listener.
            binding.bottomLayout.setOnClickListener(new ClickDispatcher2(this, test, 15));
            // The rank request and both flag checks share one try block: any exception hides the
            // rank and percentile layouts instead of stopping the setup of the screen.
            try {
                TestTitleModel test1 = viewModel.getSelectedTestTitle();
                // Sends the score along with this fragment, which was stored in onCreateView, to
                // TestViewModel.getTestRank.
                viewModel.getTestRank(fragment, overview.score);
                // The rank and percentile layouts appear only for the flag "1"; null, empty or any
                // other text hides them.
                if (!AppUtils.isNullOrEmpty(test1.getShowRank()) && test1.getShowRank().equals("1")) {
                    binding.chartLayout.setVisibility(View.VISIBLE);
                } else binding.chartLayout.setVisibility(View.GONE);

                if (!AppUtils.isNullOrEmpty(test1.getShowPercentile()) && test1.getShowPercentile().equals("1")) {
                    binding.chipLayout.setVisibility(View.VISIBLE);

                } else binding.chipLayout.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
                binding.chartLayout.setVisibility(View.GONE);
                binding.chipLayout.setVisibility(View.GONE);
            }
        }

        // Runs whether or not overview is present; each branch below dereferences test, so a null
        // result throws NullPointerException here.
        TestTitleModel test = viewModel.getSelectedTestTitle();

        // The video button needs both a non-empty video value and the flag "1"; otherwise it is
        // hidden, though its listener is still set.
        boolean showVideos = !AppUtils.isNullOrEmpty(test.getTestSolutionsVideo()) && "1".equals(test.getShowSolutionsVideo());
        binding.retryButton.setVisibility(showVideos ? View.VISIBLE : View.GONE);
        // TestResultClickListener is built with 0 here and with 1 for footerLayout below, so one
        // listener class serves both clicks.
        binding.retryButton.setOnClickListener(new TestResultClickListener(this, 0));
        // Only the flag "1" shows the PDF button; the non-empty check is on that same flag, and no
        // PDF value is checked separately.
        boolean showPDFs = !AppUtils.isNullOrEmpty(test.getShowSolutionsPdf()) && "1".equals(test.getShowSolutionsPdf());
        binding.submitButton.setVisibility(showPDFs ? View.VISIBLE : View.GONE);
        binding.submitButton.setOnClickListener(new ShareResultClickListener(this, test, 0));
        // For the flag "1" the solution image is loaded with Glide into secondRecycler, cast to
        // ImageView; Glide.with(this) ties the request to this fragment's lifecycle.
        if (!AppUtils.isNullOrEmpty(test.getShowSolutionsImage()) && test.getShowSolutionsImage().equals("1")) {
            binding.secondRecycler.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(test.getTestSolutionsImage())
                    .into((ImageView) binding.secondRecycler);
        } else binding.secondRecycler.setVisibility(View.GONE);
        binding.footerLayout.setOnClickListener(new TestResultClickListener(this, 1));
        // The final step passes this fragment to the view model's analysis request, after all
        // views have been configured.
        viewModel.testAnalysisUrl(fragment);
    }


    /**
     * Looks up a rank in a table of RankPredictor rows whose marks are strings. Marks equal to the
     * last row's marks give that row's rank, and marks above them give 0. Otherwise the step
     * between the first two rows' marks defines a band [rowMarks, rowMarks+step) for each row, and
     * the first row whose band holds the marks wins. With rows of marks 10, 20, 30 and ranks 50,
     * 20, 5: 30 gives 5, 35 gives 0, 25 gives 20, and 5 gives 0.
     */
    public int getRankForMarks(List<RankPredictor> data, int marks) {
        // Stays 0 and is the result when the marks exceed the last row.
        int rankMarks = 0;
        // The list must be non-empty, or get(size - 1) throws; a marks string that is not a number
        // throws NumberFormatException.
        if (marks == Float.parseFloat(data.get(data.size() - 1).getMarks())) {
            return data.get(data.size() - 1).getRank();
        } else {
            if (marks > Float.parseFloat(data.get(data.size() - 1).getMarks())) {
                return rankMarks;
            } else {
                // The rows are scanned in list order, and only rows whose marks do not exceed the
                // requested marks are tested against their band.
                for (int i = 0; i < data.size(); i++) {
                    if (Float.parseFloat(data.get(i).getMarks()) <= (float) marks) {
                        float currentMarks = Float.parseFloat(data.get(i).getMarks());
                        // The band width is recomputed on each pass from rows 0 and 1. Tracing 25
                        // through rows 10 and 20: 10+10 = 20 is not above 25, but 20+10 = 30 is,
                        // so row 1's rank is returned.
                        if (Float.parseFloat(data.get(1).getMarks()) - Float.parseFloat(data.get(0).getMarks()) + currentMarks > (float) marks) {
                            return data.get(i).getRank();
                        }
                    }

                }
            }
            // Reached when no row's band contains the marks, for example marks below every row.
            return 0;

        }

    }

    /**
     * Splits a whole number of seconds into hours, minutes and seconds with integer division: 3853
     * gives 1 hour, 253 left, then 4 minutes and 13 seconds, so "1 hr 4 min 13 sec".
     */
    public String formatDuration(long seconds) {
        long hours = seconds / 3600;
        long remainingSeconds = seconds % 3600;
        long minutes = remainingSeconds / 60;
        remainingSeconds = remainingSeconds % 60;
        // Leading zero units are dropped but inner ones are kept: 3600 gives "1 hr 0 min 0 sec",
        // 59 gives "59 sec", and 0 gives "0 sec".
        if (hours > 0) {
            return hours + " hr " + minutes + " min " + remainingSeconds + " sec";
        } else if (minutes > 0) {
            return minutes + " min " + remainingSeconds + " sec";
        } else {
            return remainingSeconds + " sec";
        }
    }


}
