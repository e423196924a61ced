/*
 * Lists the sections of a test, each with a title and a nested six-column grid of its questions.
 * On each bind, every question is copied into a TestNavModel with section id, question id, text
 * and state. A new TestNavAdapter is then installed for that grid. The holder checks its two
 * required child views at construction and throws if either is absent.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SectionBinding2;
import com.tornevo.core.model.TestNavModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionModel;
import com.edudrive.exampur.R;
import helpers.LayoutInflaterHelper;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public final class TestSectionAdapter extends RecyclerView.Adapter {
    public final List<TestSectionModel> sections;

    public TestSectionAdapter(List<? extends TestSectionModel> adapterList) {
        // Unchecked cast of the wildcard list. The list is stored by reference, not copied.
        this.sections = (List<TestSectionModel>) adapterList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSectionAdapter.SectionViewHolder holder1 = (TestSectionAdapter.SectionViewHolder) holder;
        TestSectionModel section = sections.get(position);
        SectionBinding2 binding = holder1.binding;
        binding.label.setText(section.getSectionTitle());
        // A new six-column grid manager is created and attached on every bind, replacing the one
        // from any earlier bind of a recycled holder.
        GridLayoutManager manager = new GridLayoutManager(binding.getContainer().getContext(), 6);
        binding.list.setLayoutManager(manager);
        binding.list.setHasFixedSize(true);

        int n = section.getTestQuestionModelArrayList().size();
        for (int i = 0; i < n; i++) {
            TestQuestionModel q = section.getTestQuestionModelArrayList().get(i);
            q.getState();
        }

        // Snapshot of each question's state at bind time. A later state change shows only after
        // this section is bound again.
        ArrayList arrayList = new ArrayList();
        n = section.getTestQuestionModelArrayList().size();
        for(int i = 0; i < n; i++) {
            String sectionId = section.getSectionId();
            String questionId = section.getTestQuestionModelArrayList().get(i).getQuestionId();
            String question = section.getTestQuestionModelArrayList().get(i).getQuestion();
            int state = section.getTestQuestionModelArrayList().get(i).getState();
            arrayList.add(new TestNavModel(sectionId, questionId, question, state));
        }
        // Each bind creates its own nav adapter, so grids never share one between sections.
        TestNavAdapter adapter = new TestNavAdapter(arrayList);
        binding.list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, as RecyclerView adds the item view itself.
        TestSectionAdapter.SectionViewHolder holder = new TestSectionAdapter.SectionViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.test_ui_2_section_dialog_layout, parent, false,
                "inflate(...)"));
        return holder;
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        public final SectionBinding2 binding;

        /**
         * The id variable tracks the lookup in progress, so a failure reports the first missing
         * view: name, then recycler_view.
         */
        public SectionViewHolder(View view) {
            super(view);
            int id = R.id.name;
            TextView label = ((TextView) ViewBindings.findChildViewById(view, R.id.name));
            if (label != null) {
                id = R.id.recycler_view;
                RecyclerView list = ((RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view));
                if (list != null) {
                    binding = new SectionBinding2((LinearLayout) view, label, list, 2);
                    return;
                }
            }
            // Builds the error from the resource name of the missing id and throws
            // NullPointerException.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
