package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Request forms (revision class requests). */
public class RequestFormViewModel extends BaseViewModel {
    public RequestFormViewModel(Application application) {
        super(application);
    }

    public void postRequest(BaseView view, RequestFormPostModel request) {
        post(getApi().postRevisionClass(request), view);
    }
}
