/*
 * Lists the stream qualities of one live video as buttons. Each bound button shows its stream's
 * quality text and gets an ItemClickListener built with this adapter, the position and a type code
 * of 6. The adapter also keeps the video and an OnStreamSelectedListener, whose callback takes a
 * stream together with a video.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.edudrive.exampur.R;

import app.listeners.ItemClickListener;
import views.ViewInflater;

import java.util.List;

public class LiveQualityAdapter extends RecyclerView.Adapter {
    public List<LiveStreamModel> streams;
    public OnStreamSelectedListener listener;
    public LiveVideoModel video;

    public interface OnStreamSelectedListener {
        /**
         * Receives the chosen stream paired with the video the adapter was created for.
         */
        void onStreamSelected(LiveStreamModel stream,LiveVideoModel video);
    }

    public LiveQualityAdapter(List<LiveStreamModel> streams, LiveVideoModel video, OnStreamSelectedListener listener) {
        this.streams = streams;
        this.listener = listener;
        this.video=video;
    }

    public class QualityViewHolder extends RecyclerView.ViewHolder {
        public Button button;

        public QualityViewHolder(View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.qualityButton);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.single_quality_button, parent, false);
        return new QualityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QualityViewHolder actualHolder = (QualityViewHolder) holder;
        actualHolder.button.setText(streams.get(position).getQuality());
        // The position is captured at bind time, so the list must not change without notifying the
        // adapter, or a click could carry a stale index.
        actualHolder.button.setOnClickListener(new ItemClickListener(this,position,6));
    }

    @Override
    public int getItemCount() {
        return streams.size();
    }
}
