/*
 * Shows one row per entry of the test model's attempt list, each labelled with its question number
 * and holding a nested grid of lettered options. Binding builds spanCount option entries from A
 * onward, marks the one whose letter equals the attempt's selected option, and hands them to a
 * nested option adapter. The holder resolves its three child views once at creation and throws if
 * any is absent. Row taps go to a listener built with this adapter and the attempt.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBinding;
import kotlin.jvm.internal.Intrinsics;
import views.ViewInflater;
import app.util.DateFormatUtils;
import app.util.GridSpacingDecoration;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrOptionModel;
import com.edudrive.exampur.R;

import java.util.ArrayList;
import java.util.List;

public final class TestOmrAdapter extends RecyclerView.Adapter<TestOmrAdapter.OptionViewHolder> {
    public final TestOmrModel testModel;
    /**
     * Used both as the nested grid's column count and as the number of options built per question,
     * so all options of a question fit in one grid row.
     */
    public final int spanCount;
    public final TestOmrAdapter.OnAttemptClickListener attemptListener;

    public interface OnAttemptClickListener {
        void onAttemptClick(TestOmrAttemptModel attempt);
    }

    public TestOmrAdapter(TestOmrModel testAttemptModel, int spanCount, TestOmrAdapter.OnAttemptClickListener listener) {
        this.testModel=testAttemptModel;
        this.spanCount=spanCount;
        this.attemptListener=listener;
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OptionViewHolder(ViewInflater.inflate(parent, R.layout.omr_full_option_item_layout, parent, false, "inflate(...)"));
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        // The position indexes the same list that getItemCount measures, so that list must not
        // change size without the adapter being notified.
        TestOmrAttemptModel model = testModel.getTestAttempt().get(position);
        ((TextView) holder.binding.thirdChild).setText("Q-"+model.getQuestionNo());
        ((RecyclerView) holder.binding.secondChild).setLayoutManager(new GridLayoutManager(holder.binding.getRoot().getContext(), spanCount));
        ((RecyclerView) holder.binding.secondChild).addItemDecoration(new GridSpacingDecoration(spanCount, DateFormatUtils.dpToPx(holder.binding.getRoot().getContext(), 0)));

        // The option count comes from the column count, not from the attempt, so every question
        // shows the same number of options.
        int numberOfOptions = spanCount;
        String currentAnswer = model.getOptionSelected();
        List<TestOmrOptionModel> optionModels = new ArrayList<>();
        for (int i = 0; i < numberOfOptions; i++) {
            // Letters are 'A' plus the index modulo 26. With spanCount 4 the options are A, B, C,
            // D, and a 27th option would wrap back to A.
            char optionChar = (char) ('A' + (i % 26));
            String model_option = String.valueOf(optionChar);
            // areEqual tolerates null, so an attempt with no selected option checks nothing. With
            // "C" selected and four options, only the third entry is checked.
            boolean isChecked = Intrinsics.areEqual(currentAnswer, String.valueOf(optionChar));
            TestOmrOptionModel model2= new TestOmrOptionModel(model_option, isChecked );
            optionModels.add(model2);
        }

        OmrOptionAdapter adapter = new OmrOptionAdapter(optionModels, null);
        ((RecyclerView) holder.binding.secondChild).setAdapter(adapter);

        holder.binding.getRoot().setOnClickListener(new DetailsClickListener(this, model, 27));
        ((View) holder.binding.firstChild).setOnClickListener(new BindingClickListener(holder.binding, 0));
    }

    @Override
    public int getItemCount() {
        return testModel.getTestAttempt().size();
    }
    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            // remembers which view is looked up, to name it if it is missing
            int missingId = R.id.clickable_area;
            // The views are looked up in this order. Because missingId is moved on before each
            // lookup, the exception names the first view that was not found.
            View clickableArea = ViewBindings.findChildViewById(itemView, R.id.clickable_area);
            if (clickableArea != null) {
                missingId = R.id.options;
                RecyclerView options = (RecyclerView) ViewBindings.findChildViewById(itemView, R.id.options);
                if (options != null) {
                    missingId = R.id.question_no;
                    TextView questionNo = (TextView) ViewBindings.findChildViewById(itemView, R.id.question_no);
                    if (questionNo != null) {
                        binding = new ItemBinding((RelativeLayout) itemView, clickableArea, options, questionNo, 12);
                        return;
                    }
                }
            }
            // For example, if options is absent, missingId still holds R.id.options, and its
            // resource name is put in the message.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
