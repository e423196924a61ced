/*
 * View callback that receives a YouTube class model, that model paired with Progressive links, or
 * a single record. None of its methods has a default body.
 */
package app.callbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.Progressive;

import java.util.List;

public interface AllRecordYoutubeView extends BaseView {
    void showYoutubeClass(AllRecordYoutubeClassModel model);
    void showProgressiveLinks(AllRecordYoutubeClassModel model, List<Progressive> progressiveList);
    void showYoutubeRecord(AllRecordModel record);
}
