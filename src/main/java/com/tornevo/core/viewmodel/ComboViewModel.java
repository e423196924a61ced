package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.ComboModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.BaseView;

/** Course combos from get/getcombo. */
public class ComboViewModel extends BaseViewModel {
    public ComboViewModel(Application application) {
        super(application);
    }

    public List<ComboModel> getCombo() {
        return readList("COMBO_LIST", listType(ComboModel.class));
    }

    public void fetchCombos(BaseView view) {
        fetchList(getApi().getCombos(-1, getUserId()), view, ComboModel.class, list -> writeList("COMBO_LIST", list),
                () -> writeList("COMBO_LIST", new ArrayList<>()));
    }
}
