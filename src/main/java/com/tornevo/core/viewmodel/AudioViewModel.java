package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.AudioView;
import com.tornevo.core.model.AudioModel;

/** Audio classes (get/audio_class), page by page from start. */
public class AudioViewModel extends BaseViewModel {
    public AudioViewModel(Application application) {
        super(application);
    }

    /** Fetches the audio classes from start; a list goes to the view, an empty or failed answer as an empty list. */
    public void getAudioClasses(AudioView view, int start) {
        fetchList(getApi().getAudioClasses(start), view, AudioModel.class, view::showAudios, () -> view.showAudios(new java.util.ArrayList<>()));
    }
}
