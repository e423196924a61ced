/*
 * Extends BaseView with one callback that takes a list of FAQDataModel items.
 */
package app.callbacks;

import com.tornevo.core.model.FAQDataModel;

import java.util.List;

public interface FaqView extends BaseView {

    void showFaqs(List<FAQDataModel> faqDataModels);

}
