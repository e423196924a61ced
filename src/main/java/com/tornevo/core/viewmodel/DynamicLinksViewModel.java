package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Share links for courses, books and tests: made from the API base URL and the item. */
public class DynamicLinksViewModel extends BaseViewModel {
    public DynamicLinksViewModel(Application application) {
        super(application);
    }

    public String generateDynamicLink(android.content.Context context, DynamicLinkModel link) {
        com.google.gson.JsonObject t = tree(link);
        StringBuilder url = new StringBuilder(app.network.ApiClient.getBaseUrl()).append("share?");
        for (Map.Entry<String, com.google.gson.JsonElement> e : t.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                url.append(e.getKey()).append('=').append(android.net.Uri.encode(e.getValue().getAsString())).append('&');
            }
        }
        String shareLink = url.toString();
        if (context instanceof DynamicLinkView) {
            ((DynamicLinkView) context).openUrl(shareLink);
        } else {
            app.util.AppUtils.shareText(context, shareLink);
        }
        return shareLink;
    }
}
