/*
 * Extends BaseView with callbacks that hand a screen its content: records, courses, study
 * materials, products, test and quiz series, YouTube classes and PDF notes. It also has
 * single-item callbacks and state callbacks.
 */
package app.callbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

public interface CourseListView extends BaseView {

    void showRecords(List<AllRecordModel> records);

    void showCourses(List<CourseModel> courses);

    /**
     * Has the same List<CourseModel> signature as showCourses, so only the method name separates
     * the two.
     */
    void showCoursesByCategory(List<CourseModel> courses);

    void showStudyMaterials(List<StudyModel> studyModels);

    void showProducts(List<ProductDataItem> productList);

    void showTestSeries(List<TestSeriesModel> testSeriesData);

    /**
     * The single-item counterpart of showTestSeries: it takes one TestSeriesModel rather than a
     * list.
     */
    void showTestSeriesItem(TestSeriesModel testSeriesData);

    void showYoutubeClasses(List<AllRecordYoutubeClassModel> allRecordYoutubeClassModels);

    void showPdfNotes(List<PDFNotesDynamicListDataModel> pdfNotesModels);

    void showNotice(String message);

    void showStudyList(List<StudyModel> studyLists);

    void showQuizSeriesList(List<QuizTestSeriesDataModel> quizSeriesData);

    /**
     * Takes one QuizTestSeriesDataModel and is the single-item counterpart of showQuizSeriesList.
     */
    void showQuizSeriesItem(QuizTestSeriesDataModel quizTestSeriesModelList);

    /**
     * The four callbacks from here on carry no content: a retry, a refresh dismissal, a loading
     * flag and a list clear.
     */
    void onRetry();

    void dismissRefresh();

    void setLoading(boolean isLoaded);

    void clearList();

}
