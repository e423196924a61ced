/*
 * Shows a per-section summary of a test submission: section name, question count, and the
 * answered, marked-for-review and not-visited counts. Items live in an AsyncListDiffer built over
 * this adapter with a TestSubmitDiffCallback. New lists are submitted to differ, which compares
 * old and new lists off the main thread and then dispatches the row changes to this adapter.
 * getItemCount and binding both read differ.getCurrentList().
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestSubmitDetailsModel;
import com.edudrive.exampur.R;

import app.binding.TestScreenBinding;
import kotlin.Lazy;
import helpers.LayoutInflaterHelper;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;

public final class TestSubmitSectionAdapter extends RecyclerView.Adapter {
    public final Lazy differLazy$delegate;
    public final AsyncListDiffer<TestSubmitDetailsModel> differ;

    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        public final TestScreenBinding binding;

        public SectionViewHolder(View view) {
            super(view);
            // id is advanced before each lookup, so the exception names the first missing
            // TextView, in the order answered, marked for review, number of questions, not
            // visited, section name.
            int id = R.id.answered;
            TextView answered = (TextView) ViewBindings.findChildViewById(view, R.id.answered);
            if (answered != null) {
                id = R.id.marked_for_review;
                TextView markedForReview = (TextView) ViewBindings.findChildViewById(view, R.id.marked_for_review);
                if (markedForReview != null) {
                    id = R.id.no_of_questions;
                    TextView noOfQuestions = (TextView) ViewBindings.findChildViewById(view, R.id.no_of_questions);
                    if (noOfQuestions != null) {
                        id = R.id.not_visited;
                        TextView notVisited = (TextView) ViewBindings.findChildViewById(view, R.id.not_visited);
                        if (notVisited != null) {
                            id = R.id.section_name;
                            TextView sectionName = (TextView) ViewBindings.findChildViewById(view, R.id.section_name);
                            if (sectionName != null) {
                                // The root is cast to LinearLayout, so the item layout must use
                                // one at the top.
                                this.binding = new TestScreenBinding(((LinearLayout) view), answered, markedForReview, noOfQuestions, notVisited, sectionName, 13);
                                return;
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    public TestSubmitSectionAdapter() {
        // getValue is called on the next line, so the lazy callback is created at construction
        // rather than deferred.
        this.differLazy$delegate = (Lazy) LazyKt.lazy(TestSubmitDiffFactory.INSTANCE);
        this.differ = new AsyncListDiffer<>(this, ((TestSubmitDiffCallback) this.differLazy$delegate.getValue()));
    }

    @Override
    public int getItemCount() {
        // Until a list is submitted the current list is empty, so the count is 0 and no rows are
        // bound.
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionViewHolder viewHolder = (SectionViewHolder) holder;
        TestSubmitDetailsModel model = this.differ.getCurrentList().get(position);
        // Counts are converted with String.valueOf because an int passed straight to setText would
        // be taken as a string resource id.
        TestScreenBinding binding = viewHolder.binding;
        ((TextView) binding.container).setText(model.getSectionName());
        ((TextView) binding.footer).setText(String.valueOf(model.getNoOfQuestions()));
        ((TextView) binding.header).setText(String.valueOf(model.getAnswered()));
        ((TextView) binding.content).setText(String.valueOf(model.getMarkedForReview()));
        ((TextView) binding.bottomBar).setText(String.valueOf(model.getNotVisited()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflaterHelper.inflate(parent, R.layout.test_submit_section_item_layout, parent, false, "inflate(...)");
        return new SectionViewHolder(view);
    }
}
