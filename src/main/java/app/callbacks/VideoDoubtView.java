/*
 * Extends BaseView with one callback that takes a list of VideoDoubtUserDataModel items.
 */
package app.callbacks;

import com.tornevo.core.model.VideoDoubtUserDataModel;

import java.util.List;

public interface VideoDoubtView extends BaseView {

    void showVideoDoubtUsers(List<VideoDoubtUserDataModel> videoDoubtUserDataModels);

}
