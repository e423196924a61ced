/*
 * Opens FreeCourseRecordActivity for one topic when clicked. It passes the owning adapter's exam
 * and subject ids and the topic's id as extras named "examid", "subjectid" and "topicid". The
 * adapter fields are read when the click happens, not when the listener is built.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.FreeCourseRecordActivity;
import com.tornevo.core.model.AllTopicYoutubeClassModel;

public final class FreeCourseClickListener implements View.OnClickListener {
    public final TopicListAdapter owner;
    public final AllTopicYoutubeClassModel topic;

    public FreeCourseClickListener(TopicListAdapter adapter, AllTopicYoutubeClassModel topicModel) {
        this.owner = adapter;
        this.topic = topicModel;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(owner.activity, FreeCourseRecordActivity.class);
        intent.putExtra("examid", owner.examId);
        intent.putExtra("subjectid", owner.subjectId);
        intent.putExtra("topicid", topic.getTopicid());
        owner.activity.startActivity(intent);
    }
}
