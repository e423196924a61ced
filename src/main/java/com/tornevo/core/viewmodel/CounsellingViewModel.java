package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.CounsellingDataModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.CounsellingView;

/** Counselling sessions from get/counsellinglist. */
public class CounsellingViewModel extends BaseViewModel {
    public List<CounsellingDataModel> counsellingData = new ArrayList<>();

    public CounsellingViewModel(Application application) {
        super(application);
    }

    public void getCounsellingData(CounsellingView view) {
        fetchList(getApi().getCounsellingList(), view, CounsellingDataModel.class, list -> {
            counsellingData = list;
            view.showCounsellingData(list);
        }, () -> view.showCounsellingData(new ArrayList<>()));
    }

    public List<CounsellingDataModel> getCounsellingList() {
        return counsellingData;
    }
}
