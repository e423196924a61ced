/*
 * View callback that shows a list of course test series models or clears it.
 */
package app.callbacks;

import com.tornevo.core.model.CourseTestSeriesDataModel;

import java.util.List;

public interface TestSeriesView extends BaseView {
    void showTestSeries(List<CourseTestSeriesDataModel> dataModelList);
    void clearList();
}
