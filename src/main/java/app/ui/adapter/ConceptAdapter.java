package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllConceptModel;
import com.edudrive.exampur.R;

import java.util.List;

/** The concepts of a paid course's topic; a tapped concept opens its recorded classes (PaidCourseRecordActivity). */
public final class ConceptAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<AllConceptModel> concepts;
    public String courseId;
    public String subjectId;
    public String topicId;
    public String isPurchased;

    public final class ConceptViewHolder extends RecyclerView.ViewHolder {
        public CardView conceptCard = ((CardView) itemView.findViewById(R.id.topicrowcard));
        public TextView conceptName = ((TextView) itemView.findViewById(R.id.textviewtopic));
        public ImageView conceptLogo = itemView.findViewById(R.id.logo);

        public ConceptViewHolder(View view) {
            super(view);
        }
    }

    public ConceptAdapter(Context context, List<AllConceptModel> list, String courseId, String subjectId, String topicId, String isPurchased) {
        this.context = context;
        this.concepts = list;
        this.courseId = courseId;
        this.subjectId = subjectId;
        this.topicId = topicId;
        this.isPurchased = isPurchased;
    }

    @Override
    public final int getItemCount() {
        return this.concepts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ConceptViewHolder conceptViewHolder = (ConceptViewHolder) viewHolder;
        AllConceptModel allConceptModel = this.concepts.get(position);
        conceptViewHolder.conceptName.setText(allConceptModel.getConcept_name() == null ? allConceptModel.getConceptid() : allConceptModel.getConcept_name());
        conceptViewHolder.conceptCard.setOnClickListener(new ItemClickListener(this, allConceptModel, 7));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.alltopicrow, viewGroup, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ConceptViewHolder(view);
    }
}
