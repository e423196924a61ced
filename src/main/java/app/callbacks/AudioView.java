/*
 * Extends BaseView with callbacks that receive either a list of AudioModel items or a single
 * AllRecordModel.
 */
package app.callbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioModel;

import java.util.List;

public interface AudioView extends BaseView {

    void showAudios(List<AudioModel> audioModels);

    void showRecord(AllRecordModel allRecordModel);
}
