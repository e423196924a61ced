/*
 * Extends BaseView with one callback that receives a list of CounsellingDataModel items.
 */
package app.callbacks;

import com.tornevo.core.model.CounsellingDataModel;

import java.util.List;

public interface CounsellingView extends BaseView {

    void showCounsellingData(List<CounsellingDataModel> counsellingDataModels);

}
