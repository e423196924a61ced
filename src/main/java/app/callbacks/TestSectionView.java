/*
 * Extends BaseView with section callbacks for loading, lists, a single section and enabling. It
 * also has a boolean query that asks whether a given section is active.
 */
package app.callbacks;

import com.tornevo.core.model.TestSectionServerModel;

import java.util.List;

public interface TestSectionView extends BaseView {
    void showSectionLoading(boolean loading);
    void showSections(List<TestSectionServerModel> sections);
    void showSection(TestSectionServerModel section);
    void setSectionEnabled(boolean enabled);
    boolean isSectionActive(TestSectionServerModel section);
}
