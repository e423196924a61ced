/*
 * Extends BaseView with callbacks for one FeedDataModel and for a list of them.
 */
package app.callbacks;

import com.tornevo.core.model.FeedDataModel;

import java.util.List;

public interface FeedView extends BaseView {

    void showFeed(FeedDataModel feedDataModel);

    void showFeeds(List<FeedDataModel> feedDataModels);

}
