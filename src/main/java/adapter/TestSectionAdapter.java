package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.edudrive.exampur.R;
import com.tornevo.core.model.TestNavModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.TestNavAdapter;

/**
 * Question palette of a sectioned test, one row per section: the section's title over a grid of its questions with their answer
 * states. Made for the selected section tab with the answers given so far; the listener is the test screen.
 */
public final class TestSectionAdapter extends RecyclerView.Adapter<TestSectionAdapter.SectionViewHolder> {
    public final List<TestSectionModel> sections;
    public final Context context;
    public final int sectionTab;
    public final ArrayList answers;
    public final Object listener;

    public TestSectionAdapter(List<TestSectionModel> sections, Context context, int sectionTab, ArrayList answers, Object listener) {
        this.sections = sections == null ? new ArrayList<>() : sections;
        this.context = context;
        this.sectionTab = sectionTab;
        this.answers = answers;
        this.listener = listener;
    }

    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final RecyclerView list;

        public SectionViewHolder(View view) {
            super(view);
            this.label = (TextView) view.findViewById(R.id.name);
            this.list = (RecyclerView) view.findViewById(R.id.recycler_view);
        }
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.test_ui_2_section_dialog_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        TestSectionModel section = sections.get(position);
        if (holder.label != null) {
            holder.label.setText(section.getSectionTitle());
        }
        if (holder.list == null) return;
        holder.list.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 6));
        holder.list.setHasFixedSize(true);
        ArrayList<TestNavModel> questions = new ArrayList<>();
        for (TestQuestionModel question : section.getTestQuestionModelArrayList()) {
            questions.add(new TestNavModel(section.getSectionId(), question.getQuestionId(), question.getQuestion(), question.getState()));
        }
        holder.list.setAdapter(new TestNavAdapter(questions));
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }
}
