package app.listeners;

import android.view.View;

import com.google.android.youtube.player.internal.s_2;

/** Play button over a course's intro video: starts the loaded YouTube video (kind 1 course detail, kind 2 its second layout). */
public final class PlayButtonClickListener implements View.OnClickListener {
    public final s_2 player;
    public final int kind;

    public PlayButtonClickListener(s_2 player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
            default:
                player.play();
        }
    }
}
