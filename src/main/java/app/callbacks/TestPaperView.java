/*
 * Extends BaseView with test paper callbacks. Besides callbacks that push data, it has two query
 * methods, getTestPaper and isTestLocked, through which callers get answers back from the view.
 */
package app.callbacks;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.List;

public interface TestPaperView extends BaseView {

    /**
     * Returns a TestPaperModel for the given test, so the view supplies data instead of only
     * displaying it.
     */
    TestPaperModel getTestPaper(TestTitleModel test);

    void showTestSeries(TestSeriesModel testSeriesData);

    void setTestId(int testId);

    void showTestTitle(TestTitleModel testTitle);

    /**
     * Delivers three parallel lists in one call: test titles, PDFs and subjective items.
     */
    void showTestData(List<TestTitleModel> testTitles, List<TestPdfModel> testPdfModels, List<TestSubjectiveModel> testSubjectiveModels);

    void showSubjectiveItem(TestSubjectiveModel testSubjectiveModel);

    boolean isTestLocked(TestTitleModel test);

    void showQuizItem(QuizTestSeriesDataModel testSeries);

    void hideTest(TestTitleModel testTitle);

    void showEmpty3();

    /**
     * Selection state and enabled state are each set per TestTitleModel item.
     */
    void setTestSelected(TestTitleModel homeTestSeriesItem, boolean isSelected);

    void setTestEnabled(TestTitleModel homeTestSeriesItem, boolean isEnabled);

    void setRefreshing2(boolean isRefreshed);

}
