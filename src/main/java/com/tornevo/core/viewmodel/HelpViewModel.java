package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Help requests (post/help) and the user's past requests. */
public class HelpViewModel extends BaseViewModel {
    public HelpViewModel(Application application) {
        super(application);
    }

    public void postHelp(String email, String reason, String phone, String issue, String userName, String photo, BaseView view) {
        post(getApi().postHelpRequest(email, reason, phone, issue, userName, photo), view);
    }
}
