package com.tornevo.core.activity;

import android.os.Bundle;

/** Video Doubts User screen: the user's doubts with their state (VideoDoubtAdapter); a solved one's answer opens in the player. */
public class VideoDoubtsUserActivity extends BaseViewActivity implements app.callbacks.VideoDoubtView {
    public androidx.recyclerview.widget.RecyclerView doubtList;
    public app.ui.adapter.VideoDoubtAdapter adapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("My Doubts"));
        doubtList = new androidx.recyclerview.widget.RecyclerView(this);
        doubtList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        adapter = new app.ui.adapter.VideoDoubtAdapter();
        doubtList.setAdapter(adapter);
        container.addView(doubtList);
        new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel.class).getUserLiveDoubts(this);
    }

    @Override
    public void showVideoDoubtUsers(java.util.List<com.tornevo.core.model.VideoDoubtUserDataModel> doubts) {
        hideProgress();
        if (doubts.isEmpty()) {
            showMessage("You have not asked any doubt yet");
            return;
        }
        adapter.differ.submitList(doubts);
    }
}
