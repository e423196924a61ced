package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** The downloads list, kept in preferences per user, with the latest PDF and video download. */
public class NewDownloadViewModel extends BaseViewModel {
    public NewDownloadModel latestPdfDownloadModel;
    public NewDownloadModel latestVideoDownloadModel;

    public NewDownloadViewModel(Application application) {
        super(application);
    }

    private String key(String userId) { return "NEW_DOWNLOADS_" + userId; }

    public List<NewDownloadModel> getNewDownloadModelList(String userId) {
        return readList(key(userId), listType(NewDownloadModel.class));
    }

    public void addToDownloadList(NewDownloadModel model, String userId) {
        List<NewDownloadModel> list = getNewDownloadModelList(userId);
        list.add(model);
        writeList(key(userId), list);
    }

    public NewDownloadModel getNewDownloadModelByUrl(String url, String userId) {
        for (NewDownloadModel m : getNewDownloadModelList(userId)) {
            if (Objects.equals(url, m.getDownloadLink())) {
                return m;
            }
        }
        return null;
    }

    public boolean isDownloadAlreadyPresent(String id, String url, String userId) {
        for (NewDownloadModel m : getNewDownloadModelList(userId)) {
            if (Objects.equals(url, m.getDownloadLink()) || Objects.equals(str(id), str(m.getId()))) {
                return true;
            }
        }
        return false;
    }

    public boolean isDownloadAlreadyPresentUsingURL(String url, String userId) {
        return getNewDownloadModelByUrl(url, userId) != null;
    }

    /** Marks the saved download of this url as encrypted on disk ("1"). */
    public void setEncryptFile(String url, String userId) {
        List<NewDownloadModel> list = getNewDownloadModelList(userId);
        for (NewDownloadModel m : list) {
            if (Objects.equals(url, m.getDownloadLink())) {
                m.encryption = "1";
            }
        }
        writeList(key(userId), list);
    }

    /** The download a screen asked for last, kept until the downloads screen enqueues it. */
    public NewDownloadModel getLatestPdfDownloadModel() {
        return latestPdfDownloadModel != null ? latestPdfDownloadModel : readObject("LATEST_PDF_DOWNLOAD", NewDownloadModel.class);
    }

    public void setLatestPdfDownloadModel(NewDownloadModel model) {
        latestPdfDownloadModel = model;
        writeObject("LATEST_PDF_DOWNLOAD", model);
    }

    public NewDownloadModel getLatestVideoDownloadModel() {
        return latestVideoDownloadModel != null ? latestVideoDownloadModel : readObject("LATEST_VIDEO_DOWNLOAD", NewDownloadModel.class);
    }

    public void setLatestVideoDownloadModel(NewDownloadModel model) {
        latestVideoDownloadModel = model;
        writeObject("LATEST_VIDEO_DOWNLOAD", model);
    }

    public void deleteFileFromDownloadList(String url, String userId) {
        List<NewDownloadModel> list = getNewDownloadModelList(userId);
        list.removeIf(m -> Objects.equals(url, m.getDownloadLink()));
        writeList(key(userId), list);
    }
}
