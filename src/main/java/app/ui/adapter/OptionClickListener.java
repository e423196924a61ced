/*
 * Serves three kinds of clicks in test screens, chosen by the constructor used: opening a question
 * from the test attempt list, toggling an answer option, and marking an OMR bubble. Each
 * constructor stores its adapter, item, position and an extra object whose meaning depends on the
 * mode. onClick casts these back to the types that mode expects. Option clicks record the new
 * state in the activity's question tracker before changing the model.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionModel;
import com.edudrive.exampur.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    // 0 opens a question of a test attempt, 1 toggles an answer option
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final Object item;
    public final int position;
    public final Object payload;

    /**
     * Mode 0: item is the question shown when the solution language has changed, and payload is
     * the regular question.
     */
    public OptionClickListener(TestAttemptAdapter testAttemptAdapter, NewTestQuestionCombinedModel reviewQuestion, NewTestQuestionCombinedModel question, int position) {
        this.mode = 0;
        this.adapter = testAttemptAdapter;
        this.item = reviewQuestion;
        this.payload = question;
        this.position = position;
    }

    /**
     * Mode 1: payload is the option's view holder, used to restyle the row and read its adapter
     * position.
     */
    public OptionClickListener(TestOptionsAdapter testOptionsAdapter, TestOptionModel testOptionModel, int position, TestOptionsAdapter.OptionViewHolder optionViewHolder) {
        this.mode = 1;
        this.adapter = testOptionsAdapter;
        this.item = testOptionModel;
        this.position = position;
        this.payload = optionViewHolder;
    }

    /**
     * Mode 2: payload is the selection listener, which is told of the marked bubble.
     */
    public OptionClickListener(OmrOptionAdapter.OnOptionSelectedListener listener, com.tornevo.core.model.TestOmrOptionModel option, OmrOptionAdapter omrOptionAdapter, int position, OmrOptionAdapter.OptionViewHolder optionViewHolder) {
        this.mode = 2;
        this.adapter = omrOptionAdapter;
        this.item = option;
        this.position = position;
        this.payload = listener;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = this.mode;
        Object clickedItem = this.item;
        RecyclerView.Adapter owner = this.adapter;
        int itemPosition = this.position;
        Object extra = this.payload;
        switch (currentMode) {
            case 2:
                // an OMR bubble: one option per question is marked
                OmrOptionAdapter omrOptionAdapter = (OmrOptionAdapter) owner;
                com.tornevo.core.model.TestOmrOptionModel omrOption = (com.tornevo.core.model.TestOmrOptionModel) clickedItem;
                // Every option of the adapter is cleared before the clicked one is set, so only
                // the clicked option stays marked, and the whole list is then redrawn.
                for (com.tornevo.core.model.TestOmrOptionModel other : omrOptionAdapter.options) {
                    other.selected = false;
                }
                omrOption.selected = true;
                // The listener gets the option value only after the selection and redraw are done.
                omrOptionAdapter.selectedPosition = itemPosition;
                omrOptionAdapter.notifyDataSetChanged();
                ((OmrOptionAdapter.OnOptionSelectedListener) this.payload).onOptionSelected(omrOption.getOption());
                return;
            case 0:
                TestAttemptAdapter testAttemptAdapter = (TestAttemptAdapter) owner;
                NewTestQuestionCombinedModel reviewQuestion = (NewTestQuestionCombinedModel) clickedItem;
                NewTestQuestionCombinedModel question = (NewTestQuestionCombinedModel) extra;
                Intrinsics.checkNotNullParameter(testAttemptAdapter, "this$0");
                Intrinsics.checkNotNullParameter(question, "$question");
                // When the solution language has changed, the review question is shown with the
                // secondaryQuestions list. A null review question makes the click do nothing, and
                // a null secondaryQuestions list makes checkNotNull throw.
                if (testAttemptAdapter.fragment.isSolutionLanguageChanged()) {
                    if (reviewQuestion != null) {
                        TestQuestionModel questionModel = reviewQuestion.getQuestionModel();
                        ArrayList secondaryQuestions = testAttemptAdapter.secondaryQuestions;
                        Intrinsics.checkNotNull(secondaryQuestions);
                        testAttemptAdapter.listener.showQuestion(questionModel, testAttemptAdapter.extractQuestionModels(secondaryQuestions), itemPosition);
                        return;
                    }
                    return;
                }
                // Otherwise the regular question is shown against the main questions list, with
                // the clicked position.
                testAttemptAdapter.listener.showQuestion(question.getQuestionModel(), testAttemptAdapter.extractQuestionModels(testAttemptAdapter.questions), itemPosition);
                return;
            default:
                TestOptionsAdapter testOptionsAdapter = (TestOptionsAdapter) owner;
                TestOptionModel testOptionModel = (TestOptionModel) clickedItem;
                TestOptionsAdapter.OptionViewHolder optionViewHolder = (TestOptionsAdapter.OptionViewHolder) extra;
                // Logs the question type on every option click, before any check.
                logging.Logger2.b("Question Type : %s", testOptionsAdapter.question.getQuestionType());
                TestActivity testActivity = testOptionsAdapter.activity;
                // Without an activity, the click is ignored.
                if (testActivity == null) {
                    return;
                }
                // When checkMaxQuestionCount returns true for this question number, the click
                // changes nothing.
                if (!testActivity.questionTracker.checkMaxQuestionCount(testOptionsAdapter.question.getQuestionNumber())) {
                    TestActivity currentActivity = testOptionsAdapter.activity;
                    TestQuestionModel testQuestionModel = testOptionsAdapter.question;
                    int optionNumber = testOptionModel.getOptionNumber();
                    // newState is computed from the model before it changes, so the tracker gets
                    // the state the option is about to take; a currently selected option is
                    // recorded as false.
                    boolean newState = !testOptionModel.isSelected();
                    currentActivity.questionTracker.updateOptionState(testQuestionModel.getQuestionNumber(), optionNumber, newState);
                    boolean isSelected = testOptionModel.isSelected();
                    // type "1" allows a single selected option
                    if (testOptionsAdapter.question.getQuestionType().equals("1")) {
                        // Every option is cleared and the clicked one set to the opposite of its
                        // old state, so clicking the chosen option again leaves none selected. For
                        // example, with option 0 selected, clicking option 2 clears both, selects
                        // 2, redraws rows 2 and 0, and moves selectedPosition to 2.
                        Iterator<TestOptionModel> it = testOptionsAdapter.options.iterator();
                        while (it.hasNext()) {
                            it.next().setSelected(false);
                        }
                        testOptionModel.setSelected(!isSelected);
                        testOptionsAdapter.notifyItemChanged(itemPosition);
                        testOptionsAdapter.notifyItemChanged(testOptionsAdapter.selectedPosition);
                        // The stored position comes from the holder's current adapter position,
                        // and the next single-choice click redraws it as the previous row.
                        testOptionsAdapter.selectedPosition = optionViewHolder.getAdapterPosition();
                        return;
                    } else if (isSelected) {
                        ((LinearLayout) optionViewHolder.binding.optionLayout).setBackgroundResource(R.drawable.option_unselected_drawable);
                        // Multi-select types restyle the row directly and flip the flag without
                        // notifying the adapter.
                        testOptionModel.setSelected(false);
                        return;
                    } else {
                        ((LinearLayout) optionViewHolder.binding.optionLayout).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                        testOptionModel.setSelected(true);
                        return;
                    }
                }
                return;
        }
    }
}
