package app.callbacks;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

import java.util.List;

/**
 * View lớp trừu tượng Test Series Subject
 */
public interface TestSeriesSubjectView extends BaseView {

    /**
     * Hàm hiển thị danh sách Test Series Subject
     * @param testSeriesSubjectDataModels danh sách
     */
    void showSubjects(List<TestSeriesSubjectDataModel> testSeriesSubjectDataModels);
}
