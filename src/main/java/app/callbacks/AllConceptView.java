/*
 * Extends BaseView with one callback that receives a list of AllConceptModel items.
 */
package app.callbacks;

import com.tornevo.core.model.AllConceptModel;

import java.util.List;

public interface AllConceptView extends BaseView {

    void showConcepts(List<AllConceptModel> models);

}
