package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.edudrive.exampur.R;

/** View binding for doubt_expanded_layout: one doubt with its comments and the reply box. */
public final class DoubtExpandedBinding {
    public final LinearLayout root;
    public final TextView username;
    public final TextView time;
    public final TextView examName;
    public final TextView doubtText;
    public final CardView imageCard;
    public final ImageView doubtImage;
    public final ImageView audio;
    public final RecyclerView commentsRecycler;
    public final ImageView uploadedImage;
    public final LinearLayout audioLayout;
    public final TextView audioFileName;
    public final ImageView clearAudio;
    public final ImageView uploadImage;
    public final EditText comment;
    public final EditText doubtInput;
    public final Button postReply;

    public DoubtExpandedBinding(LinearLayout root, TextView username, TextView time, TextView examName, TextView doubtText,
                                CardView imageCard, ImageView doubtImage, ImageView audio, RecyclerView commentsRecycler,
                                ImageView uploadedImage, LinearLayout audioLayout, TextView audioFileName, ImageView clearAudio,
                                ImageView uploadImage, EditText comment, Button postReply) {
        this.root = root;
        this.username = username;
        this.time = time;
        this.examName = examName;
        this.doubtText = doubtText;
        this.imageCard = imageCard;
        this.doubtImage = doubtImage;
        this.audio = audio;
        this.commentsRecycler = commentsRecycler;
        this.uploadedImage = uploadedImage;
        this.audioLayout = audioLayout;
        this.audioFileName = audioFileName;
        this.clearAudio = clearAudio;
        this.uploadImage = uploadImage;
        this.comment = comment;
        this.doubtInput = comment;
        this.postReply = postReply;
    }

    public LinearLayout getRoot() {
        return this.root;
    }

    public static DoubtExpandedBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.doubt_expanded_layout, null, false));
    }

    public static DoubtExpandedBinding bind(View view) {
        int[] ids = {R.id.username, R.id.time, R.id.exam_name, R.id.doubt_text, R.id.image_card, R.id.doubt_image, R.id.audio,
                R.id.comments_recycler, R.id.uploaded_image, R.id.audio_layout, R.id.audio_file_name, R.id.clear_audio,
                R.id.upload_image, R.id.comment, R.id.post_reply};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new DoubtExpandedBinding((LinearLayout) view, (TextView) views[0], (TextView) views[1], (TextView) views[2],
                (TextView) views[3], (CardView) views[4], (ImageView) views[5], (ImageView) views[6], (RecyclerView) views[7],
                (ImageView) views[8], (LinearLayout) views[9], (TextView) views[10], (ImageView) views[11], (ImageView) views[12],
                (EditText) views[13], (Button) views[14]);
    }
}
