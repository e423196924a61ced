/*
 * Extends BaseView with one callback that sets a status flag for a TestTitleModel.
 */
package app.callbacks;

import com.tornevo.core.model.TestTitleModel;

public interface TestTitleView extends BaseView {
    void setTestStatus(boolean status, TestTitleModel testTitle);
}
