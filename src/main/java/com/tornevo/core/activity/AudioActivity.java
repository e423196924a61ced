package com.tornevo.core.activity;

import android.os.Bundle;

/** Audio screen: the audio classes (AudioAdapter); a class picked plays in the streaming player. Reads the extras title. */
public class AudioActivity extends BaseViewActivity implements app.callbacks.AudioView {
    public androidx.recyclerview.widget.RecyclerView audioRecycler;
    public com.tornevo.core.viewmodel.AudioViewModel audioViewModel;
    public com.tornevo.core.viewmodel.VideoRecordViewModel videoRecordViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Audio"));
        audioViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.AudioViewModel.class);
        videoRecordViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.VideoRecordViewModel.class);
        audioRecycler = new androidx.recyclerview.widget.RecyclerView(this);
        audioRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        container.addView(audioRecycler);
        audioViewModel.getAudioClasses(this, 0);
    }

    @Override
    public void showAudios(java.util.List<com.tornevo.core.model.AudioModel> audioModels) {
        if (audioModels.isEmpty()) {
            showMessage(getString(com.edudrive.exampur.R.string.no_data_available));
            return;
        }
        audioRecycler.setAdapter(new app.ui.adapter.AudioAdapter(this, audioModels));
    }

    /** The audio class picked: kept as the selected record, which the streaming player plays. */
    @Override
    public void showRecord(com.tornevo.core.model.AllRecordModel allRecordModel) {
        videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }
}
