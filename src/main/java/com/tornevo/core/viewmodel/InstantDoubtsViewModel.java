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
}
