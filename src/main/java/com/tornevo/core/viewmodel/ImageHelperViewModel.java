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
                if (!ok(body) || url.isEmpty()) {
                    view.showToast(message(body));
                    return;
                }
                byte[] bytes;
                try (java.io.InputStream in = file != null ? new java.io.FileInputStream(file) : getApplication().getContentResolver().openInputStream(uri)) {
                    bytes = okio.Okio.buffer(okio.Okio.source(in)).readByteArray();
                } catch (java.io.IOException | RuntimeException e) {
                    view.showToast("File not found");
                    return;
                }
                android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
                okhttp3.Request put = new okhttp3.Request.Builder().url(url).put(okhttp3.RequestBody.create(bytes, okhttp3.MediaType.parse("application/octet-stream"))).build();
                app.network.ApiClient.getInstance().okHttpClient.newCall(put).enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(okhttp3.Call c, java.io.IOException e) {
                        main.post(() -> view.showToast("Upload failed"));
                    }

                    @Override
                    public void onResponse(okhttp3.Call c, okhttp3.Response response) {
                        boolean stored = response.isSuccessful();
                        response.close();
                        main.post(() -> uploaded(view, stored ? url.split("\\?")[0] : null));
                    }
                });
            }

            @Override
            public void onError(String message) {
                view.showToast(message);
            }
        });
    }

    /** The uploaded file's address goes to the screen that asked for it (SearchQueryView.showSearchResults). */
    public void uploaded(BaseView view, String url) {
        if (url == null) {
            view.showToast("Upload failed");
            return;
        }
        getPrefs().edit().putString("LAST_UPLOAD_URL", url).apply();
        view.showToast("Uploaded");
        if (view instanceof SearchQueryView) {
            ((SearchQueryView) view).showSearchResults(url);
        }
    }
}
