package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.StudyModel;

import java.util.List;

import app.callbacks.BaseView;

/** Notes of a category from get/notes_list. */
public class NoteViewModel extends BaseViewModel {
    public final MutableLiveData<List<StudyModel>> notes = new MutableLiveData<>();

    public NoteViewModel(Application application) {
        super(application);
    }

    public void getNotes(BaseView view, String category) {
        fetchList(getApi().getNotesList(-1, category), view, StudyModel.class, notes::setValue, () -> view.showToast("No Notes"));
    }

    public MutableLiveData<List<StudyModel>> getNotes() {
        return notes;
    }
}
