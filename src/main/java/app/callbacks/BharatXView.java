/*
 * Extends BaseView with a callback taking a BharatXDataModel and another taking a failure message.
 */
package app.callbacks;

import com.tornevo.core.model.BharatXDataModel;

public interface BharatXView extends BaseView {

    void showBharatX(BharatXDataModel bharatXDataModel);

    void showFailure(String message);

}
