/*
 * Click handler for FolderContentAdapter. Depending on the action code, it either shows a short
 * toast saying the video is not live or dismisses the adapter's dialog.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;
import com.edudrive.exampur.R;

public final class LiveVideoClickListener5 implements View.OnClickListener {
    public final int action;
    public final FolderContentAdapter adapter;

    /**
     * Action 0 shows the toast, while 1 and every other value dismiss the dialog, so those codes
     * behave the same.
     */
    public LiveVideoClickListener5(FolderContentAdapter folderContentAdapter, int i) {
        this.action = i;
        this.adapter = folderContentAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FolderContentAdapter folderContentAdapter = this.adapter;
                // The toast text comes from the app string resource video_not_live_now, and the
                // adapter's context is used to show it.
                Toast.makeText(folderContentAdapter.context, AppUtils.getAppString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                FolderContentAdapter folderContentAdapter2 = this.adapter;
                folderContentAdapter2.dialog.dismiss();
                return;
            default:
                FolderContentAdapter folderContentAdapter3 = this.adapter;
                folderContentAdapter3.dialog.dismiss();
                return;
        }
    }
}
