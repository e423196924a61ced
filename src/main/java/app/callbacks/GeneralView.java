/*
 * Extends BaseView with a callback for a GeneralModel and a hideLoading callback that takes no
 * arguments.
 */
package app.callbacks;

import com.tornevo.core.model.GeneralModel;

public interface GeneralView extends BaseView {
    void showGeneral(GeneralModel generalModel);
    void hideLoading();
}
