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

    /** Sends the contact form (the issue's text and the message); the server's answer is shown on the view. */
    public void callHelp(BaseView view, String email, String name, String phone, String issue, String message, String issueId) {
        post(getApi().postHelpRequest(email, message, phone, issue, name, ""), view);
    }

    /** Sends a help ticket (the issue chosen, the problem told, the screenshot's uploaded address, the sender's details); the server's answer goes to the callback. */
    public void raiseTicketWithImage(app.util.UserSession session, String name, String phone, String email, String issue, String problem, String photo, app.ui.HelpCallback callback) {
        call(getApi().postHelpRequest(email, problem, phone, issue, name, photo == null ? "" : photo), new Result<Object>() {
            @Override
            public void onData(Object body) {
                if (ok(body)) {
                    callback.onApiSuccess(new app.ui.MessageModel(message(body)));
                } else {
                    callback.onApiError(new app.ui.MessageModel(message(body)));
                }
            }

            @Override
            public void onError(String message) {
                callback.onApiResponseFailure(new Exception(message));
            }
        });
    }
}
