/*
 * Extends BaseView with callbacks for study lists, PDF note lists and a study loading flag.
 */
package app.callbacks;

import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.StudyModel;

import java.util.List;

public interface StudyView extends BaseView {

    void showStudies(List<StudyModel> studies);

    void showPdfNotes(List<PDFNotesDynamicListDataModel> pdfNotes);

    void setStudyLoading(boolean isLoaded);

}
