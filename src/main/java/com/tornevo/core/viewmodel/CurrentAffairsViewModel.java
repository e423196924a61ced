package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.CurrentAffairBytesModel;
import com.tornevo.core.model.NewBlogsDataModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.BaseView;
import app.callbacks.BlogsView;

/** Blogs and current-affair bytes. */
public class CurrentAffairsViewModel extends BaseViewModel {
    public final MutableLiveData<List<CurrentAffairBytesModel>> bytes = new MutableLiveData<>();

    public CurrentAffairsViewModel(Application application) {
        super(application);
    }

    public void getNewBlogs(BlogsView view) {
        fetchList(getApi().getBlogs("-1"), view, NewBlogsDataModel.class, view::showBlogs, () -> view.showBlogs(new ArrayList<>()));
    }

    public void currentAffairBytes(BaseView view, int start) {
        fetchList(getApi().getCurrentAffairBytes(start, getPrefs().getString("language", "en")), view, CurrentAffairBytesModel.class,
                list -> showBytes(view, list), () -> showBytes(view, new ArrayList<>()));
    }

    /** Keeps the fetched bytes and hands them to the bytes screen that asked. */
    private void showBytes(BaseView view, List<CurrentAffairBytesModel> list) {
        bytes.setValue(list);
        if (view instanceof app.ui.CurrentAffairsBytesFragment) {
            ((app.ui.CurrentAffairsBytesFragment) view).showBytes(list);
        }
    }

    public MutableLiveData<List<CurrentAffairBytesModel>> getBytes() {
        return bytes;
    }
}
