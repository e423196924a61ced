package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.listeners.ClickDispatcher2;
import app.util.AppUtils;
import com.edudrive.exampur.R;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;

/**
 * A course's recorded YouTube classes: a video row plays the class (YouTube app, Vimeo, the streaming player or a player
 * the user picks in playerDialog), a PDF row opens the class's PDF.
 */
public final class RecordedClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_VIDEO = 0;
    public static final int VIEW_PDF = 1;

    /** Receives the classes played on Vimeo and the record chosen for the streaming player. */
    public interface RecordListener {
        void onVimeoClick(AllRecordYoutubeClassModel model);

        void setSelectedRecord(AllRecordModel model);
    }

    public final Activity activity;
    public final List<AllRecordYoutubeClassModel> classes;
    public final RecordListener recordListener;
    public final boolean openInYoutube;
    public final Dialog playerDialog;
    public final Dialog dialog;

    public RecordedClassAdapter(Activity activity, List<AllRecordYoutubeClassModel> classes, RecordListener recordListener, boolean openInYoutube) {
        this.activity = activity;
        this.classes = classes;
        this.recordListener = recordListener;
        this.openInYoutube = openInYoutube;
        this.playerDialog = new Dialog(activity);
        this.dialog = this.playerDialog;
    }

    /** Plays the class in the in-app YouTube player. */
    public static void openRecord(RecordedClassAdapter adapter, AllRecordYoutubeClassModel model) {
        Intent intent = new Intent(adapter.activity, YoutubePlayer2Activity.class);
        intent.putExtra("videoId", model.getFile_link());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("is_notification", false);
        intent.putExtra("chat_status", model.getChatStatus());
        adapter.activity.startActivity(intent);
    }

    /** Streams the class's download link when it has one, else plays it in the YouTube player. */
    public static void handleYoutubeClassClick(RecordedClassAdapter adapter, AllRecordYoutubeClassModel model) {
        if (adapter.recordListener != null && !AppUtils.isNullOrEmpty(model.getDownload_link())) {
            adapter.recordListener.setSelectedRecord(new AllRecordModel(model, model.getDownload_link(), "", model.getThumbnail()));
            adapter.activity.startActivity(new Intent(adapter.activity, StreamingActivity.class));
            return;
        }
        openRecord(adapter, model);
    }

    public static boolean isPdf(AllRecordYoutubeClassModel model) {
        String link = model.getFile_link();
        return link != null && link.toLowerCase().endsWith(".pdf");
    }

    @Override
    public final int getItemViewType(int position) {
        return isPdf(this.classes.get(position)) ? VIEW_PDF : VIEW_VIDEO;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_PDF) {
            return new PdfViewHolder(this, inflater.inflate(R.layout.pdf_row, parent, false));
        }
        return new YoutubeClassHolder(this, inflater.inflate(R.layout.youtube_video_single, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AllRecordYoutubeClassModel model = this.classes.get(position);
        if (holder instanceof PdfViewHolder) {
            PdfViewHolder pdfHolder = (PdfViewHolder) holder;
            pdfHolder.title.setText(model.getTitle());
            pdfHolder.itemView.setOnClickListener(new ClickDispatcher2(pdfHolder, model, 23));
            return;
        }
        YoutubeClassHolder classHolder = (YoutubeClassHolder) holder;
        classHolder.title.setText(model.getTitle());
        AppUtils.loadImage(this.activity, classHolder.thumbnail, model.getThumbnail());
        classHolder.thumbnail.setOnClickListener(new ClickActionListener(classHolder, model, 0));
        classHolder.playButton.setOnClickListener(new ClickActionListener(classHolder, model, 0));
        classHolder.title.setOnClickListener(new YoutubeClassClickListener(classHolder, model, 0));
    }

    @Override
    public final int getItemCount() {
        return this.classes.size();
    }

    /** Row of a video class. */
    public static final class YoutubeClassHolder extends RecyclerView.ViewHolder {
        public final RecordedClassAdapter outer;
        public final ImageView thumbnail;
        public final TextView title;
        public final View playButton;

        public YoutubeClassHolder(RecordedClassAdapter outer, View view) {
            super(view);
            this.outer = outer;
            this.thumbnail = (ImageView) view.findViewById(R.id.youtube_thumbnail);
            this.title = (TextView) view.findViewById(R.id.youtube_title);
            this.playButton = view.findViewById(R.id.youtubeVideoView);
        }
    }

    /** Row of a class's PDF. */
    public static final class PdfViewHolder extends RecyclerView.ViewHolder {
        public static int syntheticMarker;
        public final RecordedClassAdapter outer;
        public final TextView title;

        public PdfViewHolder(RecordedClassAdapter outer, View view) {
            super(view);
            this.outer = outer;
            this.title = (TextView) view.findViewById(R.id.name);
        }
    }
}
