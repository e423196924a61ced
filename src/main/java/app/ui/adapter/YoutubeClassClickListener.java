package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.AllRecordYoutubeClassModel;

public final class YoutubeClassClickListener implements View.OnClickListener {

    public final int mode;
    public final UpcomingClassFragment.YoutubeClassHolder holder;
    public final AllRecordYoutubeClassModel model;

    public YoutubeClassClickListener(UpcomingClassFragment.YoutubeClassHolder youtubeClassHolder,
                                     AllRecordYoutubeClassModel allRecordYoutubeClassModel,
                                     int i) {
        this.mode = i;
        this.holder = youtubeClassHolder;
        this.model = allRecordYoutubeClassModel;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                UpcomingClassFragment.handleYoutubeClassClick(holder.outer, model);
                return;
            default:
                UpcomingClassFragment.handleYoutubeClassClick(holder.outer, model);
                return;
        }
    }
}
