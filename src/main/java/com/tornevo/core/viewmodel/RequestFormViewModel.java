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

    /** Sends the request; the form shows the server's answer (RequestFormFragment.showLongToast). */
    public void postRequest(BaseView view, RequestFormPostModel request) {
        call(getApi().postRevisionClass(request), view, new Result<Object>() {
            @Override
            public void onData(Object body) {
                answer(view, message(body));
            }

            @Override
            public void onError(String message) {
                answer(view, message);
            }
        });
    }

    public void answer(BaseView view, String message) {
        if (view instanceof app.ui.RequestFormFragment) {
            ((app.ui.RequestFormFragment) view).showLongToast(message);
        } else {
            view.showToast(message);
        }
    }
}
