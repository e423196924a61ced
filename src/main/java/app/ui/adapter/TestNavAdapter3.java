/*
 * Builds a test's question navigator with one row per section, each holding a nested RecyclerView
 * of that section's questions. onCreateViewHolder picks one of four row layouts from the
 * listener's testUiType. onBindViewHolder turns the section's questions into TestNavModel entries
 * and gives them to a nested adapter. When layoutMode is 0 it uses a six-column TestGridAdapter
 * with a progress bar and per-state counts; any other value gives a single-column TestNavAdapter2
 * list. Each bind hides the nested list and attaches a ClickDispatcher3 to the section header.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.TestUiResolver;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestNavModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestUiTypes;
import com.edudrive.exampur.R;
import views.ViewInflater;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TestNavAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Indexed by section position, so in mode 0 it must hold at least as many entries as sections.
     */
    public final List<Integer> progressValues;
    public final TestUiResolver listener;
    public final List<TestSectionModel> sections;
    public final TestActivity activity;
    /**
     * 0 selects the grid with counts and progress; any other value selects the plain list.
     */
    public final int layoutMode;

    public TestNavAdapter3(List<TestSectionModel> sections, TestActivity activity, int layoutMode, List<Integer> progressValues, TestUiResolver listener) {
        this.sections = sections;
        this.activity = activity;
        this.layoutMode = layoutMode;
        this.progressValues = progressValues;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestNavViewHolder viewHolder = (TestNavViewHolder) holder;
        viewHolder.sectionName.setText(sections.get(position).getSectionTitle());
        viewHolder.sectionName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
        if (layoutMode == 0) {
            // A new layout manager and adapter are created on every bind, so a recycled row never
            // keeps another section's questions.
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 6);
            viewHolder.gridRecycler.setLayoutManager(layoutManager);
            viewHolder.gridRecycler.setHasFixedSize(true);
            // Hidden on every bind, so a recycled row always starts collapsed even if its previous
            // section was open.
            viewHolder.gridRecycler.setVisibility(View.GONE);
            viewHolder.progressBar.setProgress(progressValues.get(position));
            viewHolder.sectionName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);

            // State 3 counts as marked for review, state 2 as attempted and every other state as
            // not attempted. Example: states [2, 3, 0, 2] give review 1, attempted 2 and not
            // attempted 1.
            int markReviewCount = 0;
            int attemptCount = 0;
            int notAttemptCount = 0;
            for (int i = 0; i < sections.get(position).getTestQuestionModelArrayList().size(); i++) {
                TestQuestionModel item = sections.get(position).getTestQuestionModelArrayList().get(i);
                if (item.getState() == 3) {
                    markReviewCount++;
                } else if (item.getState() == 2) {
                    attemptCount++;
                } else {
                    notAttemptCount++;
                }
            }
            // %02d pads to two digits, so 1 shows as "01", while 100 or more shows all its digits.
            viewHolder.markReview.setText(String.format(Locale.getDefault(), "%02d", markReviewCount));
            viewHolder.attempt.setText(String.format(Locale.getDefault(), "%02d", attemptCount));
            viewHolder.notAttempt.setText(String.format(Locale.getDefault(), "%02d", notAttemptCount));

            // One entry per question in list order, carrying the section id, question id, question
            // and state.
            ArrayList<TestNavModel> gridList = new ArrayList<>();
            for (int i = 0; i < sections.get(position).getTestQuestionModelArrayList().size(); i++) {
                gridList.add(new TestNavModel(
                        sections.get(position).getSectionId(),
                        sections.get(position).getTestQuestionModelArrayList().get(i).getQuestionId(),
                        sections.get(position).getTestQuestionModelArrayList().get(i).getQuestion(),
                        sections.get(position).getTestQuestionModelArrayList().get(i).getState()));
            }
            // The grid adapter receives the listener, while the list adapter in the other mode is
            // built without it.
            TestGridAdapter adapter = new TestGridAdapter(gridList, activity, listener);
            viewHolder.gridRecycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            viewHolder.gridRecycler.setLayoutManager(layoutManager);
            // The list mode also starts hidden, and it leaves the progress and count views
            // untouched.
            viewHolder.gridRecycler.setVisibility(View.GONE);
            viewHolder.sectionName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);

            ArrayList<TestNavModel> gridList = new ArrayList<>();
            for (int i = 0; i < sections.get(position).getTestQuestionModelArrayList().size(); i++) {
                gridList.add(new TestNavModel(
                        sections.get(position).getSectionId(),
                        sections.get(position).getTestQuestionModelArrayList().get(i).getQuestionId(),
                        sections.get(position).getTestQuestionModelArrayList().get(i).getQuestion(),
                        sections.get(position).getTestQuestionModelArrayList().get(i).getState()));
            }
            TestNavAdapter2 adapter = new TestNavAdapter2(gridList, activity);
            viewHolder.gridRecycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        viewHolder.sectionLayout.setOnClickListener(new ClickDispatcher3(viewHolder, 6));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any value other than CTET, KVS or GATE, including null, falls through to the default
        // layout.
        TestUiTypes uiType = listener.testUiType;
        View view;
        if (uiType == TestUiTypes.CTET) {
            view = ViewInflater.inflate(parent, R.layout.element_test_nav_options_ui1, parent, false);
            return new TestNavViewHolder(view);
        } else if (uiType == TestUiTypes.KVS) {
            view = ViewInflater.inflate(parent, R.layout.element_test_nav_options_ui2, parent, false);
            return new TestNavViewHolder(view);
        } else if (uiType == TestUiTypes.GATE) {
            view = ViewInflater.inflate(parent, R.layout.element_test_nav_options_ui3, parent, false);
            return new TestNavViewHolder(view);
        } else {
            view = ViewInflater.inflate(parent, R.layout.element_test_nav_options, parent, false);
            return new TestNavViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    /**
     * Mode 0 binding uses every field, so row layouts used with layoutMode 0 must define all seven
     * ids. The other mode needs only the name, the section layout and the recycler.
     */
    public static final class TestNavViewHolder extends RecyclerView.ViewHolder {
        public TextView sectionName;
        public LinearLayout sectionLayout;
        public RecyclerView gridRecycler;
        public ProgressBar progressBar;
        public TextView markReview;
        public TextView attempt;
        public TextView notAttempt;

        public TestNavViewHolder(View view) {
            super(view);
            sectionName = view.findViewById(R.id.test_nav_section_name);
            sectionLayout = view.findViewById(R.id.test_nav_section_layout);
            gridRecycler = view.findViewById(R.id.test_nav_grid_recyclerView);
            progressBar = view.findViewById(R.id.test_nav_progress);
            markReview = view.findViewById(R.id.test_nav_mark_review);
            attempt = view.findViewById(R.id.test_nav_attempt);
            notAttempt = view.findViewById(R.id.test_nav_not_attempt);
        }
    }
}
