package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.edudrive.exampur.R;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.viewbinding.ViewBindings;

/** Views of the streaming player screen (activity_streaming): the player with its controls, the title, the download,
 * settings and full-screen buttons, the comment box with its send button (actionButton), and the comment list. */
public final class StreamingBinding {
    public final View rootView;
    public final PlayerView controlsOverlay;
    public final EditText commentInput;
    public final View actionButton;
    public final PdfLayoutBinding pdfLayout;
    public final TextView highQualityDownload;
    public final TextView lowQualityDownload;
    public TextView titleView;
    public View settingsButton;
    public View fullscreenButton;
    public TextView allCommentsButton;
    public RecyclerView commentsRecycler;

    public StreamingBinding(View rootView, PlayerView controlsOverlay, EditText commentInput, View actionButton, PdfLayoutBinding pdfLayout, TextView highQualityDownload, TextView lowQualityDownload) {
        this.rootView = rootView;
        this.controlsOverlay = controlsOverlay;
        this.commentInput = commentInput;
        this.actionButton = actionButton;
        this.pdfLayout = pdfLayout;
        this.highQualityDownload = highQualityDownload;
        this.lowQualityDownload = lowQualityDownload;
    }

    public View getRoot() {
        return this.rootView;
    }

    public static StreamingBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_streaming, null, false));
    }

    public static StreamingBinding bind(View view) {
        StreamingBinding binding = new StreamingBinding(view, ViewBindings.findChildViewById(view, R.id.player_view),
                ViewBindings.findChildViewById(view, R.id.comment), ViewBindings.findChildViewById(view, R.id.send), null,
                ViewBindings.findChildViewById(view, R.id.high_quality_download), ViewBindings.findChildViewById(view, R.id.low_quality_download));
        binding.titleView = ViewBindings.findChildViewById(view, R.id.video_title);
        binding.settingsButton = ViewBindings.findChildViewById(view, R.id.settings);
        binding.fullscreenButton = ViewBindings.findChildViewById(view, R.id.fullscreen);
        binding.allCommentsButton = ViewBindings.findChildViewById(view, R.id.view_all_comments);
        binding.commentsRecycler = ViewBindings.findChildViewById(view, R.id.comments_recycler);
        return binding;
    }
}
