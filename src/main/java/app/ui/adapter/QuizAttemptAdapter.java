/*
 * Lists a quiz's questions for review, each row showing a question number and the question text.
 * The text is shown in a math view when it contains MathML, and otherwise as HTML in a web view;
 * only one of the two is visible per row. The adapter-wide attempt type picks a single tint color,
 * which every row's number badge gets when its holder is created. Each holder also wires a
 * full-solution button and a touch listener on the web view, passing itself so these listeners can
 * reach the row and, through adapter, the enclosing adapter.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionsModel;
import com.edudrive.exampur.R;
import androidx.core.content.ContextCompat;
import app.listeners.MultiActionClickListener;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

public final class QuizAttemptAdapter extends RecyclerView.Adapter<QuizAttemptAdapter.QuizAttemptViewHolder> {
    public ArrayList<QuizQuestionsModel> questions;
    public Context context;
    public AttemptType attemptType;

    public int mode;

    /** The container the full solution screen replaces the attempt list in. */
    public int containerId = R.id.dq_fragment_container;

    public QuizAttemptAdapter(Context context, List<QuizQuestionsModel> questions, AttemptType attemptType,int mode) {
        this.context = context;
        // The list is copied, so later changes to the caller's list do not change the rows; a null
        // list throws NullPointerException here.
        this.questions = new ArrayList<>(questions);
        this.attemptType = attemptType;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        // questions can be null only if the public field is reassigned, since the constructor
        // always stores a non-null copy.
        if (this.questions != null) {
            return this.questions.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull QuizAttemptAdapter.QuizAttemptViewHolder holder, int position) {
        QuizQuestionsModel question = this.questions.get(position);

        // Questions with MathML markup are shown in the math view instead of the web view
        if (question.getQuestion().contains("</math>")) {
            // Both visibilities are set on every bind, because a recycled holder may still show
            // the other view from an earlier row.
            holder.solutionWebView.setVisibility(View.GONE);
            holder.solutionMathView.setVisibility(View.VISIBLE);
            holder.solutionMathView.setText(question.getQuestion());
        } else {
            holder.solutionWebView.setVisibility(View.VISIBLE);
            holder.solutionMathView.setVisibility(View.GONE);
            holder.solutionWebView.loadHtml(question.getQuestion());
        }

        holder.questionNumber.setText(question.getId());
    }

    @NonNull
    @Override
    public QuizAttemptAdapter.QuizAttemptViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.quiz_attempt_list_content, parent, false);
        return new QuizAttemptAdapter.QuizAttemptViewHolder(view);
    }

    public final class QuizAttemptViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets listeners that receive only the holder reach the enclosing adapter.
         */
        public final QuizAttemptAdapter adapter = QuizAttemptAdapter.this;
        public TextView questionNumber;

        public AdvancedWebView solutionWebView;
        public MathView solutionMathView;

        public Button fullSolutionButton;

        @SuppressLint("ClickableViewAccessibility")
        public QuizAttemptViewHolder(View view) {
            super(view);
            this.questionNumber = view.findViewById(R.id.attempt_question_number);
            this.solutionWebView = view.findViewById(R.id.question_solution);
            this.solutionMathView = view.findViewById(R.id.question_solution_maths);
            this.fullSolutionButton = view.findViewById(R.id.full_solution);

            // The tint follows the adapter's attemptType rather than the row, so every holder gets
            // the same color. A value not listed here keeps the layout's default tint, and a null
            // attemptType throws NullPointerException.
            switch (QuizAttemptAdapter.this.attemptType) {
                case unattempted:
                    this.questionNumber.setBackgroundTintList(ContextCompat.getColorStateList(QuizAttemptAdapter.this.context, R.color.grey_40));
                    break;
                case correct:
                    this.questionNumber.setBackgroundTintList(ContextCompat.getColorStateList(QuizAttemptAdapter.this.context, R.color.green_500));
                    break;
                case wrong:
                    this.questionNumber.setBackgroundTintList(ContextCompat.getColorStateList(QuizAttemptAdapter.this.context, R.color.red_500));
                    break;
            }

            // The holder is passed to both listeners, which lets them read its views and its
            // adapter.
            fullSolutionButton.setOnClickListener(new MultiActionClickListener(this,9));

            solutionWebView.setOnTouchListener(new RowTouchListener(this,0));

        }
    }
}
