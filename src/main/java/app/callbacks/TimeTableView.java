package app.callbacks;

import com.tornevo.core.model.LiveVideoModel;

import java.util.List;

public interface TimeTableView extends LiveVideoView {

    void showTimeTable(List<LiveVideoModel> liveVideoModels);
}
