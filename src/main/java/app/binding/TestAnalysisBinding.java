package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.jjoe64.graphview.GraphView;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.skydoves.progressview.ProgressView;

/** Binding of the included test-analysis panel of the test dashboard: its root and the views of the comparison with averages and the topper. */
public final class TestAnalysisBinding implements ViewBinding {
    public final View rootView;
    public final TextView avgAccText;
    public final ProgressView avgAccuracyView;
    public final ProgressView avgCorrectView;
    public final TextView avgCorrectText;
    public final ProgressView avgScoreView;
    public final TextView avgScoreText;
    public final ProgressView avgTimeView;
    public final TextView avgTimeText;
    public final ProgressView avgWrongView;
    public final TextView avgWrongText;
    public final GraphView lineGraphView;
    public final TextView marksView;
    public final CardView marksDistributionCard;
    public final TextView rankPredictorText;
    public final CardView rankPredictorCard;
    public final RulerValuePicker rankPredictorPicker;
    public final TextView rankValueView;
    public final TextView topperAccText;
    public final ProgressView topperAccuracyView;
    public final ProgressView topperCorrectView;
    public final TextView topperCorrectText;
    public final ProgressView topperScoreView;
    public final TextView topperScoreText;
    public final ProgressView topperTimeView;
    public final TextView topperTimeText;
    public final ProgressView topperWrongView;
    public final TextView topperWrongText;
    public final TextView uAccText;
    public final TextView uCorrectText;
    public final TextView uScoreText;
    public final TextView uTimeText;
    public final TextView uWrongText;
    public final ProgressView youAccuracyView;
    public final ProgressView youCorrectView;
    public final ProgressView youScoreView;
    public final ProgressView youTimeView;
    public final ProgressView youWrongView;

    public TestAnalysisBinding(View rootView) {
        this.rootView = rootView;
        this.avgAccText = null;
        this.avgAccuracyView = null;
        this.avgCorrectView = null;
        this.avgCorrectText = null;
        this.avgScoreView = null;
        this.avgScoreText = null;
        this.avgTimeView = null;
        this.avgTimeText = null;
        this.avgWrongView = null;
        this.avgWrongText = null;
        this.lineGraphView = null;
        this.marksView = null;
        this.marksDistributionCard = null;
        this.rankPredictorText = null;
        this.rankPredictorCard = null;
        this.rankPredictorPicker = null;
        this.rankValueView = null;
        this.topperAccText = null;
        this.topperAccuracyView = null;
        this.topperCorrectView = null;
        this.topperCorrectText = null;
        this.topperScoreView = null;
        this.topperScoreText = null;
        this.topperTimeView = null;
        this.topperTimeText = null;
        this.topperWrongView = null;
        this.topperWrongText = null;
        this.uAccText = null;
        this.uCorrectText = null;
        this.uScoreText = null;
        this.uTimeText = null;
        this.uWrongText = null;
        this.youAccuracyView = null;
        this.youCorrectView = null;
        this.youScoreView = null;
        this.youTimeView = null;
        this.youWrongView = null;
    }

    public TestAnalysisBinding(LinearLayout rootLayout,
            TextView avgAccText,
            ProgressView avgAccuracyView,
            ProgressView avgCorrectView,
            TextView avgCorrectText,
            ProgressView avgScoreView,
            TextView avgScoreText,
            ProgressView avgTimeView,
            TextView avgTimeText,
            ProgressView avgWrongView,
            TextView avgWrongText,
            GraphView lineGraphView,
            TextView marksView,
            CardView marksDistributionCard,
            TextView rankPredictorText,
            CardView rankPredictorCard,
            RulerValuePicker rankPredictorPicker,
            TextView rankValueView,
            TextView topperAccText,
            ProgressView topperAccuracyView,
            ProgressView topperCorrectView,
            TextView topperCorrectText,
            ProgressView topperScoreView,
            TextView topperScoreText,
            ProgressView topperTimeView,
            TextView topperTimeText,
            ProgressView topperWrongView,
            TextView topperWrongText,
            TextView uAccText,
            TextView uCorrectText,
            TextView uScoreText,
            TextView uTimeText,
            TextView uWrongText,
            ProgressView youAccuracyView,
            ProgressView youCorrectView,
            ProgressView youScoreView,
            ProgressView youTimeView,
            ProgressView youWrongView) {
        this.rootView = rootLayout;
        this.avgAccText = avgAccText;
        this.avgAccuracyView = avgAccuracyView;
        this.avgCorrectView = avgCorrectView;
        this.avgCorrectText = avgCorrectText;
        this.avgScoreView = avgScoreView;
        this.avgScoreText = avgScoreText;
        this.avgTimeView = avgTimeView;
        this.avgTimeText = avgTimeText;
        this.avgWrongView = avgWrongView;
        this.avgWrongText = avgWrongText;
        this.lineGraphView = lineGraphView;
        this.marksView = marksView;
        this.marksDistributionCard = marksDistributionCard;
        this.rankPredictorText = rankPredictorText;
        this.rankPredictorCard = rankPredictorCard;
        this.rankPredictorPicker = rankPredictorPicker;
        this.rankValueView = rankValueView;
        this.topperAccText = topperAccText;
        this.topperAccuracyView = topperAccuracyView;
        this.topperCorrectView = topperCorrectView;
        this.topperCorrectText = topperCorrectText;
        this.topperScoreView = topperScoreView;
        this.topperScoreText = topperScoreText;
        this.topperTimeView = topperTimeView;
        this.topperTimeText = topperTimeText;
        this.topperWrongView = topperWrongView;
        this.topperWrongText = topperWrongText;
        this.uAccText = uAccText;
        this.uCorrectText = uCorrectText;
        this.uScoreText = uScoreText;
        this.uTimeText = uTimeText;
        this.uWrongText = uWrongText;
        this.youAccuracyView = youAccuracyView;
        this.youCorrectView = youCorrectView;
        this.youScoreView = youScoreView;
        this.youTimeView = youTimeView;
        this.youWrongView = youWrongView;
    }

    public static TestAnalysisBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new TestAnalysisBinding(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
