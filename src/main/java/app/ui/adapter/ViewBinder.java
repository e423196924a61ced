package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.DoubtListDataModel;

/** Click on a doubt row: (adapter, doubt) deletes the doubt, (doubt, adapter) plays its audio. */
public final class ViewBinder implements View.OnClickListener {
    public final DoubtAdapter adapter;
    public final DoubtListDataModel doubt;
    public final int kind;

    public ViewBinder(DoubtAdapter adapter, DoubtListDataModel doubt) {
        this.adapter = adapter;
        this.doubt = doubt;
        this.kind = 0;
    }

    public ViewBinder(DoubtListDataModel doubt, DoubtAdapter adapter) {
        this.adapter = adapter;
        this.doubt = doubt;
        this.kind = 1;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.adapter.listener.onAudioPlay(this.doubt.getId());
        } else {
            this.adapter.listener.onRecordSelected(new com.tornevo.core.model.AllRecordModel(this.doubt.getId(), this.doubt.getDoubt(), this.doubt.getAudio()));
        }
    }
}
