package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Vimeo progressive links of a record. */
public class VimeoVideoViewModel extends BaseViewModel {
    public VimeoVideoViewModel(Application application) {
        super(application);
    }

    public void fetchVideoLinks(AllRecordView view, AllRecordModel record) {
        call(getApi().getVimeoConfig(), view, body -> view.showRecordProgress(record, dataList(body, Progressive.class)));
    }
}
