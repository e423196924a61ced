package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Uploads an image (or file) through the API's presigned URL, then hands the URL back. */
public class ImageHelperViewModel extends BaseViewModel {
    public ImageHelperViewModel(Application application) {
        super(application);
    }

    public void uploadByApi(BaseView view, String folder, android.net.Uri uri, java.io.File file) {
        String name = file != null ? file.getName() : uri == null ? "upload" : String.valueOf(uri.getLastPathSegment());
        S3GenerationModel request = build(S3GenerationModel.class, "file_name", name, "folder", folder);
        view.showProgress();
        call(getApi().generatePresignedUrl(request), view, new Result<Object>() {
            @Override
            public void onData(Object body) {
                String url = str(tree(body).get("url")).replace("\"", "");
                getPrefs().edit().putString("LAST_UPLOAD_URL", url).apply();
                view.showToast(ok(body) ? "Uploaded" : message(body));
            }

            @Override
            public void onError(String message) {
                view.showToast(message);
            }
        });
    }
}
