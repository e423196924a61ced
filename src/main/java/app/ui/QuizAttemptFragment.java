/*
 * Displays a quiz attempt as a vertical RecyclerView of questions. The two-argument constructor
 * puts the attempt type and question list into the argument bundle, and onViewCreated reads both
 * back from there rather than from the fields, so a fragment recreated through the empty
 * constructor still gets its data. The adapter then receives those values together with
 * startIndex.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.QuizAttemptAdapter;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionsModel;
import com.edudrive.exampur.R;

import java.util.List;

public final class QuizAttemptFragment extends BaseFragment {

    public AttemptType attemptType;
    public int startIndex;
    public List<QuizQuestionsModel> questions;
    public RecyclerView attemptRecycler;

    public QuizAttemptFragment() {
    }

    public QuizAttemptFragment(AttemptType attemptType, List<QuizQuestionsModel> questions) {
        this.attemptType = attemptType;
        this.questions = questions;
        this.startIndex = 0;
        Bundle args = new Bundle();
        args.putSerializable("attemptType", attemptType);
        // The cast requires the list passed in to be a Serializable implementation at runtime;
        // otherwise it throws ClassCastException.
        args.putSerializable("questions", (java.io.Serializable) questions);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_attempt, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs an argument bundle holding both keys, which only the two-argument constructor or a
        // caller sets.
        attemptType = (AttemptType) getArguments().getSerializable("attemptType");
        questions = (List<QuizQuestionsModel>) getArguments().getSerializable("questions");

        attemptRecycler = view.findViewById(R.id.quiz_attempt_recycler);

        QuizAttemptAdapter quizAttemptAdapter = new QuizAttemptAdapter(getContext(), questions, attemptType, startIndex);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        attemptRecycler.setLayoutManager(linearLayoutManager);
        attemptRecycler.setAdapter(quizAttemptAdapter);
    }
}
