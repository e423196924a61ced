package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.adapter.RecordedClassAdapter;
import app.util.AppUtils;
import com.tornevo.core.model.AllRecordYoutubeClassModel;

/** Kind 22: the "YouTube" choice of the upcoming class's player chooser, which plays the class in the YouTube app or browser. */
public final class ModelClickDispatcher implements View.OnClickListener {
    public final Object owner;
    public final Object model;
    public final int kind;

    public ModelClickDispatcher(Object owner, Object model, int kind) {
        this.owner = owner;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 22:
            default: {
                RecordedClassAdapter fragment = (RecordedClassAdapter) owner;
                AllRecordYoutubeClassModel record = (AllRecordYoutubeClassModel) model;
                String url = "https://www.youtube.com/watch?v=" + AppUtils.extractYoutubeId(record.getFile_link());
                fragment.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                fragment.playerDialog.dismiss();
            }
        }
    }
}
