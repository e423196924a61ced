/*
 * Extends BaseView with callbacks for quiz series lists and items, test series lists and items, a
 * no-data case and quiz loading.
 */
package app.callbacks;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

public interface QuizTestSeriesView extends BaseView {

    void showQuizSeries(List<QuizTestSeriesDataModel> quizTestSeriesDataModels);

    void showQuizSeriesItem(QuizTestSeriesDataModel model);

    /**
     * Takes one TestSeriesModel, while showTestSeriesList takes the list.
     */
    void showTestSeries(TestSeriesModel testSeriesData);

    void showTestSeriesList(List<TestSeriesModel> testSeries);

    void showNoData();

    void showQuizLoading();

}
