package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Instant doubts: uploads the photo of a question and asks for its answer. */
public class InstantDoubtsViewModel extends BaseViewModel {
    public InstantDoubtsViewModel(Application application) {
        super(application);
    }

    public void uploadImageByApi(InstantDoubtView view, java.io.InputStream stream, String name, android.net.Uri uri) {
        S3GenerationModel request = build(S3GenerationModel.class, "file_name", name, "folder", "instant_doubts");
        view.showProgress();
        call(getApi().generatePresignedUrl(request), view, body -> {
            String url = str(tree(body).get("url")).replace("\"", "");
            byte[] bytes;
            try {
                bytes = okio.Okio.buffer(okio.Okio.source(stream)).readByteArray();
            } catch (java.io.IOException e) {
                view.showDoubtStatus(false, "Error", "File not found");
                return;
            }
            android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
            okhttp3.Request put = new okhttp3.Request.Builder().url(url).put(okhttp3.RequestBody.create(bytes, okhttp3.MediaType.parse("application/octet-stream"))).build();
            app.network.ApiClient.getInstance().okHttpClient.newCall(put).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call c, java.io.IOException e) {
                    main.post(() -> view.showDoubtStatus(false, "Error", "Upload failed"));
                }

                @Override
                public void onResponse(okhttp3.Call c, okhttp3.Response response) {
                    boolean stored = response.isSuccessful();
                    response.close();
                    main.post(() -> {
                        if (!stored) {
                            view.showDoubtStatus(false, "Error", "Upload failed");
                            return;
                        }
                        call(getApi().askDoubtnut(url), view, answer -> {
                            InstantDoubtsData data = dataObject(answer, InstantDoubtsData.class);
                            if (data != null) {
                                view.showDoubtData(data);
                            } else {
                                view.showDoubtStatus(false, "Error", message(answer));
                            }
                        });
                    });
                }
            });
        });
    }
}
