/*
 * Shows one button per video quality in a RecyclerView. The adapter is built either for a recorded
 * video or for a live video; the matching constructor stores that model and leaves the other null.
 * Each bound button gets an ItemClickListener made from this adapter and the row position, and
 * QualityClickListener declares one callback per video kind.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ItemClickListener;
import logging.Logger2;
import views.ViewInflater;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.edudrive.exampur.R;

import java.util.List;

public final class QualityAdapter extends RecyclerView.Adapter {
    public final QualityClickListener listener;
    /**
     * Exactly one of recordVideo and liveVideo is set, depending on which constructor ran; the
     * other stays null.
     */
    public AllRecordModel recordVideo;
    public LiveVideoModel liveVideo;
    public final List<QualityModel> qualities;

    public QualityAdapter(List<QualityModel> arrayList, AllRecordModel recordVideoModel, QualityClickListener record) {
        this.qualities = arrayList;
        this.listener = record;
        this.recordVideo = recordVideoModel;
    }

    public QualityAdapter(List<QualityModel> arrayList, LiveVideoModel liveVideoModel, QualityClickListener record) {
        this.qualities = arrayList;
        this.listener = record;
        this.liveVideo = liveVideoModel;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching, since RecyclerView adds the row itself.
        return new QualityViewHolder(ViewInflater.inflate(viewGroup, R.layout.single_quality_button, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        QualityViewHolder qualityViewHolder = (QualityViewHolder) viewHolder;
        // Logs the quality label on every bind, including rebinds of recycled rows.
        Logger2.log(this.qualities.get(i).getQuality());
        qualityViewHolder.button.setText(this.qualities.get(i).getQuality());
        // The listener gets the adapter, the position and the number 8, so it can reach qualities,
        // listener and the stored video model when tapped.
        qualityViewHolder.button.setOnClickListener(new ItemClickListener(this, i, 8));
    }

    @Override
    public final int getItemCount() {
        return this.qualities.size();
    }

    /**
     * One method per constructor's model kind, so the caller can tell whether the chosen quality
     * belongs to a live or a recorded video.
     */
    public interface QualityClickListener {
        void onLiveQualityClick(QualityModel quality, LiveVideoModel liveVideo);
        void onRecordQualityClick(QualityModel quality, AllRecordModel recordVideo);
    }

    public static final class QualityViewHolder extends RecyclerView.ViewHolder {
        public final Button button;

        public QualityViewHolder(View view) {
            super(view);
            // single_quality_button must contain a qualityButton view; otherwise button is null
            // and the first bind throws.
            Button button = view.findViewById(R.id.qualityButton);
            this.button = button;
        }
    }
}
