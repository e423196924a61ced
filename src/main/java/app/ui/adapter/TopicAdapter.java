/*
 * Lists topics as cards that show a logo and a name from each AllTopicModel, with a click handler
 * built from this adapter and the topic. Rows are inflated from the adapter's context and set to
 * full width, and the holder looks up its views in field initializers.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import com.tornevo.core.model.AllTopicModel;
import com.edudrive.exampur.R;

import java.util.List;

public final class TopicAdapter extends RecyclerView.Adapter {
    public Context context;
    public TopicListener listener;
    public List<AllTopicModel> topics;

    /**
     * Declares no methods, so any implementation can be passed.
     */
    public interface TopicListener {
    }

    public final class TopicViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(view) returns, so itemView is already set when these
         * lookups happen.
         */
        public CardView topicCard = ((CardView) itemView.findViewById(R.id.topicrowcard));
        public TextView topicName = ((TextView) itemView.findViewById(R.id.textviewtopic));
        public ImageView topicLogo = itemView.findViewById(R.id.logo);

        public TopicViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Stores the list by reference, so later changes need a notify call before they show.
     */
    public TopicAdapter(Context context, List<AllTopicModel> list, TopicListener topicListener) {
        this.context = context;
        this.topics = list;
        this.listener = topicListener;
    }

    @Override
    public final int getItemCount() {
        return this.topics.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TopicViewHolder topicViewHolder = (TopicViewHolder) viewHolder;
        AllTopicModel allTopicModel = this.topics.get(position);
        // The logo is loaded through AppUtils with the adapter's context.
        AppUtils.loadImage(this.context, topicViewHolder.topicLogo, allTopicModel.getTopic_logo());
        topicViewHolder.topicName.setText(allTopicModel.getTopic_name());
        topicViewHolder.topicCard.setOnClickListener(new ItemClickListener(this, allTopicModel, 10));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.alltopicrow, viewGroup, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row fills the list's width and
        // wraps its height.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new TopicViewHolder(view);
    }
}
