/*
 * Handles two clicks on the player's settings UI, chosen by the action code given at construction.
 * Code 0 opens the settings dialog with the quality row hidden and the current speed shown, and it
 * wires the speed row to a new listener with code 1. Any other code closes that dialog and opens a
 * speed list dialog whose adapter is given the index of the current speed. Both paths read and
 * write the activity's bindings and dialogs, so those must be set up before any click.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ExoActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.PlayerSettingsAdapter;
import app.util.AppUtils;

public final class ExoActionClickListener
implements View.OnClickListener {
    public final int action;
    public final ExoActivity activity;

    public ExoActionClickListener(ExoActivity exoActivity, int action) {
        this.action = action;
        this.activity = exoActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ExoActivity exoActivity = this.activity;
                exoActivity.settingsBinding.qualityLayout.setVisibility(View.GONE);
                exoActivity.settingsBinding.speedText.setText(exoActivity.playbackSpeed);
                // A fresh listener is attached each time the dialog opens, and it replaces any
                // earlier listener on the speed row.
                exoActivity.settingsBinding.speedLayout.setOnClickListener(new ExoActionClickListener(exoActivity, 1));
                exoActivity.settingsDialog.show();
                return;
            }
            default: {
                ExoActivity exoActivity = this.activity;
                exoActivity.settingsDialog.dismiss();
                List<String> speeds = AppUtils.getPlaybackSpeeds();
                // List.indexOf returns -1 when the current speed is not in the list, and that -1
                // is what the adapter receives as the selected position.
                int selectedIndex = ((ArrayList) AppUtils.getPlaybackSpeeds()).indexOf(exoActivity.playbackSpeed);
                PlayerSettingsAdapter adapter = new PlayerSettingsAdapter(speeds, selectedIndex, true, exoActivity);
                ((RecyclerView) exoActivity.speedListBinding.recyclerView).setLayoutManager(new LinearLayoutManager(exoActivity));
                ((RecyclerView) exoActivity.speedListBinding.recyclerView).setAdapter(adapter);
                exoActivity.speedDialog.show();
                return;
            }
        }
    }
}
