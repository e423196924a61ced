/*
 * Fragment pager with one PdfNotesFragment per entry of categoryList; the page count follows that
 * list, and FragmentStatePagerAdapter saves state of off-screen fragments.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.ui.PdfNotesFragment;

import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;

import java.util.List;

public final class StudyMaterialPagerAdapter extends FragmentStatePagerAdapter {
    public List<PDFNotesDynamicDataModel> categoryList;
    public List<StudyMaterialUniqueCategoryData> titleList;

    public StudyMaterialPagerAdapter(FragmentManager fm, List<PDFNotesDynamicDataModel> categoryList, List<StudyMaterialUniqueCategoryData> titleList) {
        super(fm);
        this.categoryList = categoryList;
        this.titleList = titleList;
    }

    @Override
    public int getCount() {
        return categoryList.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on each call from the category of the entry at position, which
        // must be below categoryList.size().
        return new PdfNotesFragment(categoryList.get(position).getCategory());
    }
}
