/*
 * Routes a click on a recorded YouTube class row to RecordedClassAdapter.handleYoutubeClassClick,
 * passing the holder's outer adapter and the class model. Mode 0 and every other mode make that
 * same call.
 */
package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.AllRecordYoutubeClassModel;

public final class YoutubeClassClickListener implements View.OnClickListener {

    public final int mode;
    public final RecordedClassAdapter.YoutubeClassHolder holder;
    public final AllRecordYoutubeClassModel model;

    public YoutubeClassClickListener(RecordedClassAdapter.YoutubeClassHolder youtubeClassHolder,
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
                // The outer adapter is read from the holder at click time.
                RecordedClassAdapter.handleYoutubeClassClick(holder.outer, model);
                return;
            default:
                RecordedClassAdapter.handleYoutubeClassClick(holder.outer, model);
                return;
        }
    }
}
