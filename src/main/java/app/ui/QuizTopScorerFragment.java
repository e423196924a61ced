package app.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TopScorerItem;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.TopScorerAdapter;

/** Leaderboard of a quiz: its title and the top scorers handed over by the quiz overview. */
public class QuizTopScorerFragment extends BaseFragment {
    public QuizTitleModel quizTitle;
    public List<TopScorerItem> scorers;
    public RecyclerView recyclerView;
    public TextView emptyText;

    public QuizTopScorerFragment() {
        this.scorers = new ArrayList<>();
    }

    public QuizTopScorerFragment(QuizTitleModel quizTitle, List<TopScorerItem> scorers) {
        this.quizTitle = quizTitle;
        this.scorers = scorers == null ? new ArrayList<>() : scorers;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(requireContext());
        title.setTextSize(18);
        title.setText(quizTitle == null ? "Top Scorers" : quizTitle.getTitle() + " - Top Scorers");
        layout.addView(title);
        emptyText = new TextView(requireContext());
        emptyText.setText("No scores yet");
        emptyText.setGravity(Gravity.CENTER);
        layout.addView(emptyText, new LinearLayout.LayoutParams(-1, -2));
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        layout.addView(recyclerView, new LinearLayout.LayoutParams(-1, -1));
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean empty = scorers.isEmpty();
        emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        recyclerView.setAdapter(new TopScorerAdapter(requireContext(), scorers));
    }
}
