/*
 * Draws the numbered question palette of a quiz, one cell per question. For each cell, binding
 * looks up the response recorded for that question. It then picks background, text color and
 * weight from two facts: whether the question was answered and whether it is the current one.
 * Binding the current question when it has an answer also tells the quiz screen to highlight the
 * chosen option. The question, response and current-question fields are held by reference and read
 * again on every bind.
 */
package app.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.BaseSelectionView;
import app.binding.PricingPlansBinding;
import logging.Logger2;
import app.support.CoreUtils;
import app.ui.QuizFragment;
import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.edudrive.exampur.R;

import java.util.List;

import androidx.viewbinding.ViewBindings;

public final class QuizNavAdapter extends RecyclerView.Adapter {
    /**
     * Searched linearly for every cell that is bound, so binding costs grow with the number of
     * responses.
     */
    public List<QuizQuestionResponseModel> responses;

    public Activity activity;
    /**
     * Compared by id against each question during binding, so it and its id must be non-null.
     */
    public QuizQuestionsModel currentQuestion;

    public List<QuizQuestionsModel> questions;

    /**
     * Cast to QuizFragment when the current question has an answer. Any other implementation makes
     * that bind throw ClassCastException.
     */
    public BaseSelectionView listener;

    public static final class QuizNavViewHolder extends RecyclerView.ViewHolder {
        public PricingPlansBinding binding;

        public QuizNavViewHolder(PricingPlansBinding pricingPlansBinding) {
            super(pricingPlansBinding.getRoot());

            this.binding = pricingPlansBinding;
        }
    }

    public QuizNavAdapter(Activity activity, BaseSelectionView baseSelectionView, List<QuizQuestionsModel> list, List<QuizQuestionResponseModel> list2, QuizQuestionsModel quizQuestionsModel) {
        this.questions = list;
        this.activity = activity;
        this.listener = baseSelectionView;
        this.responses = list2;
        this.currentQuestion = quizQuestionsModel;
    }

    @Override
    public int getItemCount() {
        return this.questions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        QuizNavViewHolder quizNavViewHolder = (QuizNavViewHolder) viewHolder;
        QuizQuestionsModel quizQuestionsModel = this.questions.get(i);
        QuizQuestionResponseModel quizQuestionResponseModel = null;
        // The loop has no break, so if several responses share the question id, the last one in
        // the list is used.
        for (QuizQuestionResponseModel next : this.responses) {
            if (quizQuestionsModel.getId().equals(next.getQid())) {
                Logger2.debug(CoreUtils.newBuilder("Attempt : ").append(next.toString()).toString());
                quizQuestionResponseModel = next;
            }
        }
        ((TextView) quizNavViewHolder.binding.questionNumber).setText(String.valueOf(i + 1));
        // Option "0" means the question was not answered
        if (quizQuestionResponseModel == null || "0".equals(quizQuestionResponseModel.getOption())) {
            ((TextView) quizNavViewHolder.binding.questionNumber).setBackgroundResource(this.currentQuestion.getId().equals(quizQuestionsModel.getId()) ? R.drawable.unattempted_current_drawable : R.drawable.ic_test_unattempted);
            // With current question id 7, the cell for id 7 gets the current unattempted drawable
            // and black text, while the cell for id 8 gets the plain drawable and grey text.
            TextView textView = (TextView) quizNavViewHolder.binding.questionNumber;
            StringBuilder sb = new StringBuilder();
            sb.append(this.currentQuestion.getId().equals(quizQuestionsModel.getId()) ? "#000000" : "#818080");
            textView.setTextColor(Color.parseColor(sb.toString()));
        } else {
            ((TextView) quizNavViewHolder.binding.questionNumber).setBackgroundResource(this.currentQuestion.getId().equals(quizQuestionsModel.getId()) ? R.drawable.attempted_current_drawable : R.drawable.ic_test_attempted);
            ((TextView) quizNavViewHolder.binding.questionNumber).setTextColor(-1);
            // Only for the current question, the stored option string is parsed as an int, so a
            // non-numeric option throws NumberFormatException here.
            if (this.currentQuestion.getId().equals(quizQuestionsModel.getId())) {
                ((QuizFragment) this.listener).highlightAnswer(Integer.parseInt(quizQuestionResponseModel.getOption()));
            }
        }
        // Style 1 is bold. Other cells reset the typeface to the default, because a recycled cell
        // may still be bold.
        if (this.currentQuestion.getId().equals(quizQuestionsModel.getId())) {
            ((TextView) quizNavViewHolder.binding.questionNumber).setTypeface(((TextView) quizNavViewHolder.binding.questionNumber).getTypeface(), 1);
        } else {
            ((TextView) quizNavViewHolder.binding.questionNumber).setTypeface(null);
        }
        ((RelativeLayout) quizNavViewHolder.binding.container).setOnClickListener(new CourseActionClickListener2(this, quizQuestionsModel, i, 2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the stored activity rather than the parent's context, and leaves attaching
        // the row to RecyclerView.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.element_quiz_nav, viewGroup, false);
        int id = R.id.question_number;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.question_number);
        if (textView != null) {
            PricingPlansBinding binding = new PricingPlansBinding((RelativeLayout) inflate, (RelativeLayout) inflate, textView, 9);
            return new QuizNavViewHolder(binding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
