/*
 * Extends BaseView with callbacks for a list of QualityResponseDataItem items and for an error
 * message.
 */
package app.callbacks;

import com.tornevo.core.model.QualityResponseDataItem;

import java.util.List;

public interface QualityView extends BaseView {

    void showQualities(List<QualityResponseDataItem> qualities);
    void showQualityError(String message);

}
