package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.edudrive.exampur.R;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.viewbinding.ViewBindings;

/** Answer video of an instant doubt (layout_doubt_answer_player): the player (actionView) and the full-screen button. */
public final class DoubtAnswerPlayerBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final PlayerView actionView;

    @NonNull
    public final ImageView fullscreenButton;

    public DoubtAnswerPlayerBinding(LinearLayout root, PlayerView actionView, ImageView fullscreenButton) {
        this.root = root;
        this.actionView = actionView;
        this.fullscreenButton = fullscreenButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DoubtAnswerPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_doubt_answer_player, null, false));
    }

    @NonNull
    public static DoubtAnswerPlayerBinding bind(@NonNull View view) {
        int id = R.id.player_view;
        PlayerView actionView = ViewBindings.findChildViewById(view, id);
        if (actionView != null) {
            id = R.id.fullscreen;
            ImageView fullscreenButton = ViewBindings.findChildViewById(view, id);
            if (fullscreenButton != null) {
                return new DoubtAnswerPlayerBinding((LinearLayout) view, actionView, fullscreenButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
