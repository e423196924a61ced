package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Dynamic PDF notes: categories (notes2_unique_categories) and the notes of one (notes2_list). */
public class PDFNotesDynamicViewModel extends BaseViewModel {
    public List<PDFNotesDynamicDataModel> allPDFNotesDynamicList = new ArrayList<>();

    public PDFNotesDynamicViewModel(Application application) {
        super(application);
    }

    public List<PDFNotesDynamicDataModel> getAllPDFNotesDynamicList() { return allPDFNotesDynamicList; }

    public void getPDFNotesDynamic(StudyMaterialView view, boolean refresh) {
        fetchList(getApi().getPdfNoteCategories(), view, PDFNotesDynamicDataModel.class, list -> {
            allPDFNotesDynamicList = list;
            view.showPdfList(list);
        }, null);
    }

    public void getPDFNotesDynamicList(StudyView view, String category, int start) {
        view.setStudyLoading(true);
        fetchList(getApi().getPdfNotesList(start, category), view, PDFNotesDynamicListDataModel.class, list -> {
            view.setStudyLoading(false);
            view.showPdfNotes(list);
        }, () -> {
            view.setStudyLoading(false);
            view.showPdfNotes(new ArrayList<>());
        });
    }
}
