/*
 * Extends BaseView with a callback for an OfflineTestFormModel and a showFormLoading callback that
 * takes no arguments.
 */
package app.callbacks;

import com.tornevo.core.model.OfflineTestFormModel;

public interface OfflineTestFormView extends BaseView {
    void showForm(OfflineTestFormModel form);
    void showFormLoading();
}
