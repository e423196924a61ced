package com.tornevo.core.activity;

import android.os.Bundle;

/** Exo Live screen; reads the extras url, isPremiere, chatID, title, image, courseID, liveCourseID, ytFlag, qualitySelectionEnabled, live_quiz_id, mainModel, isVideoSeekable, specialClass, specialCourseModel, chat_status, quality. */
public class ExoLiveActivity extends LiveClassScreenActivity {
    public String chatType;
    public boolean isBuffering;
    public String videoUrl;
    public ExoLiveActivity activity;
    public Binding binding;
    public boolean ready;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        showLiveScreen("Exo Live");
        activity = this;
        videoUrl = streamUrl;
        binding = new Binding(liveCommentBox);
        startPlayback(videoUrl);
    }

    /** The live screen's chat box. */
    public static final class Binding {
        public final android.widget.EditText chatEditText;

        public Binding(android.widget.EditText chatEditText) {
            this.chatEditText = chatEditText;
        }
    }

    @Override
    public android.view.View.OnClickListener[] reportListeners(Boolean[] selected, android.app.Dialog dialog) {
        return new android.view.View.OnClickListener[]{new app.listeners.ClickActionListener(this, "", selected, 1),
                new app.listeners.ClickHandler(this, "", selected, 1), new app.listeners.ClickActionListener(this, selected, dialog, 2)};
    }

    public void selectTab(int arg0) {
    }

    public void onListItemSelected(int arg0) {
    }

    /** Hands the stream to the player (a library stand-in): the link kept is the one playing. */
    public void startPlayback(String arg0) {
        videoUrl = arg0;
        ready = true;
    }
}
