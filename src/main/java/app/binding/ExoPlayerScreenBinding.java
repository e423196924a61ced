package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.edudrive.exampur.R;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.viewbinding.ViewBindings;

/** Video player screen (activity_custom_exo_player): the player in its frame (listView, portrait height until full screen) and the full-screen button. */
public final class ExoPlayerScreenBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout listView;

    @NonNull
    public final PlayerView pickerView;

    @NonNull
    public final ImageView fullscreenButton;

    public ExoPlayerScreenBinding(LinearLayout root, LinearLayout listView, PlayerView pickerView, ImageView fullscreenButton) {
        this.root = root;
        this.listView = listView;
        this.pickerView = pickerView;
        this.fullscreenButton = fullscreenButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ExoPlayerScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_custom_exo_player, null, false));
    }

    @NonNull
    public static ExoPlayerScreenBinding bind(@NonNull View view) {
        int id = R.id.video_layout;
        LinearLayout listView = ViewBindings.findChildViewById(view, id);
        if (listView != null) {
            id = R.id.player_view;
            PlayerView pickerView = ViewBindings.findChildViewById(view, id);
            if (pickerView != null) {
                id = R.id.fullscreen;
                ImageView fullscreenButton = ViewBindings.findChildViewById(view, id);
                if (fullscreenButton != null) {
                    return new ExoPlayerScreenBinding((LinearLayout) view, listView, pickerView, fullscreenButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
