package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.edudrive.exampur.R;
import com.tornevo.core.model.AllTopicYoutubeClassModel;

import java.util.List;

/** The topics of a free course's subject (exam and subject ids); a row opens the topic's recorded classes. */
public final class TopicListAdapter extends RecyclerView.Adapter<TopicListAdapter.TopicViewHolder> {
    public final Activity activity;
    public final List<AllTopicYoutubeClassModel> topics;
    public final String examId;
    public final String subjectId;

    public TopicListAdapter(Activity activity, List<AllTopicYoutubeClassModel> topics, String examId, String subjectId) {
        this.activity = activity;
        this.topics = topics;
        this.examId = examId;
        this.subjectId = subjectId;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.alltopicrow, parent, false));
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        AllTopicYoutubeClassModel topic = this.topics.get(position);
        holder.title.setText(topic.getTopicid());
        holder.itemView.setOnClickListener(new FreeCourseClickListener(this, topic));
    }

    @Override
    public int getItemCount() {
        return this.topics.size();
    }

    public static final class TopicViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public TopicViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.textviewtopic);
        }
    }
}
