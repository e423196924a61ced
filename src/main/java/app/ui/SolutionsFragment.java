package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.QuizQuestionsModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.QuizSolutionAdapter;

/** Solutions of an attempted quiz: every question with its answer and explanation. */
public class SolutionsFragment extends BaseFragment {
    public List<QuizQuestionsModel> questions;
    public RecyclerView recyclerView;

    public SolutionsFragment() {
        this.questions = new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    public SolutionsFragment(List questions) {
        this.questions = questions == null ? new ArrayList<>() : (List<QuizQuestionsModel>) questions;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setAdapter(new QuizSolutionAdapter(requireContext(), questions));
    }
}
