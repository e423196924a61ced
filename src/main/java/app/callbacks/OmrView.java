/*
 * View callback for an OMR model, a loading flag, clearing state and closing.
 */
package app.callbacks;

import com.tornevo.core.model.TestOmrModel;

public interface OmrView extends BaseView {
    void close();
    void clearState();
    void setLoading(boolean loading);
    void showOmr(TestOmrModel omr);
}
