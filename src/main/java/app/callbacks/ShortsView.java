/*
 * Extends BaseView with one callback that takes a list of ShortsDataModel items.
 */
package app.callbacks;

import com.tornevo.core.model.ShortsDataModel;

import java.util.List;

public interface ShortsView extends BaseView {
    void showShorts(List<ShortsDataModel> shortModels);
}
