/*
 * Shows test questions from a result screen and opens each question's solution, using a primary
 * and a secondary set of lists. newInstance fills a fresh fragment with question and solution
 * lists. onViewCreated gives a TestAttemptAdapter the first ten questions or full copies. A scroll
 * listener adds a null placeholder row, and loadMore clears the loading flag a second later. When
 * the adapter calls showQuestion, the solution list chosen by the CHANGE_SOLUTION_LANGUAGE
 * preference is searched for a match, and a TestFullSolutionFragment is built with it.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LeaderboardBinding;
import app.callbacks.TestQuestionView;
import app.ui.adapter.TestAttemptAdapter;

import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.edudrive.exampur.R;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class TestResultFragment extends BaseFragment implements TestQuestionView {
    public static final int INITIAL_POSITION = 0;


    public TestResultFragment() {
    }


    /**
     * Paging checks use only attempts; secondaryAttempts is sliced or copied alongside it.
     */
    public List<NewTestQuestionCombinedModel> attempts = new ArrayList<>(),
            secondaryAttempts = new ArrayList<>();
    public ArrayList<TestQuestionSolutionModel> solutions = new ArrayList<>(),
            secondarySolutions = new ArrayList<>();
    public TestAttemptAdapter adapter;
    public LeaderboardBinding binding;
    public boolean loadingMore;


    @Override
    public final void showQuestion(TestQuestionModel question, List<TestQuestionModel> questions, int position) {
        // A true preference selects the secondary solutions; false or unset selects the primary
        // ones.
        ArrayList<TestQuestionSolutionModel> solutions = isSolutionLanguageChanged() ? this.secondarySolutions : this.solutions;
        // Finds the first solution whose id equals the question's question id, using
        // Objects.equals; the result is null when nothing matches.
        TestQuestionSolutionModel solution =
                Iterables.tryFind(solutions,
                        input -> Objects.equals(input.getId(), question.getQuestionId())).orNull();

        TestFullSolutionFragment testFullSolutionFragment = new TestFullSolutionFragment(
                question,
                solution,
                questions,
                position,
                isSolutionLanguageChanged() ? this.secondarySolutions : this.solutions
        );
        // The new fragment is handed, with the container id and the tag FullSolutionFragment, to
        // d.
        com.paytm.pgsdk.e_2.d(getContext(), com.karumi.dexter.R.id.container, testFullSolutionFragment, "FullSolutionFragment");
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_test_result_layout, null, false);

        RecyclerView recyclerView;
        // test_recycler is the only required child; if it is missing, the exception carries its
        // resource name.
        if ((recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.test_recycler)) == null) {
            String missingId = view.getResources().getResourceName(R.id.test_recycler);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        binding = new LeaderboardBinding((LinearLayout) view, recyclerView, 1);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new TestAttemptAdapter(this, this);
        binding.leaderboardView.setLayoutManager(new LinearLayoutManager(context));
        binding.leaderboardView.setAdapter(adapter);
        adapter.questions.clear();
        if (adapter.secondaryQuestions != null) {
            adapter.secondaryQuestions.clear();
        }

        // Some cases: 25 and 25 items give ten of each; 25 and 8 give ten primary and an empty
        // secondary. With 8 primary, the last branch copies both lists whole, even a secondary
        // list longer than ten.
        if (attempts.size() > 10 && secondaryAttempts.size() > 10) {
            adapter.addQuestions(
                    attempts.subList(INITIAL_POSITION, 10),
                    secondaryAttempts.subList(INITIAL_POSITION, 10));
        } else if (attempts.size() > 10) {
            adapter.addQuestions(
                    attempts.subList(INITIAL_POSITION, 10), new ArrayList<>());
        } else {
            adapter.questions = CollectionsKt.toMutableList(attempts);
            adapter.secondaryQuestions = (ArrayList) CollectionsKt.toMutableList(secondaryAttempts);
            adapter.notifyDataSetChanged();
        }

        binding.leaderboardView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView r, int dx, int dy) {
                // Starts a step only when the list cannot scroll further down, the scroll is real
                // (dy non-zero), no load is pending, and the adapter's count differs from
                // attempts.size().
                if (!r.canScrollVertically(1) && dy != 0 && !loadingMore && adapter.getItemCount() != attempts.size()) {
                    // placeholder item shown while the next page loads
                    adapter.questions.add(null);
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                    loadingMore = true;
                    new Handler(
                            Looper.getMainLooper()).postDelayed(TestResultFragment.this::loadMore, 1000L);
                }
            }
        });
    }

    /**
     * An instance method that does not use this and returns a new fragment. The lists are stored
     * by reference, not copied. The solution lists must be ArrayList instances, or the casts throw
     * ClassCastException. A null argument fails the Kotlin check, which names the parameter.
     */
    public final TestResultFragment newInstance(List<NewTestQuestionCombinedModel> attempts, List<NewTestQuestionCombinedModel> secondaryAttempts, List<? extends TestQuestionSolutionModel> solutions, List<? extends TestQuestionSolutionModel> secondarySolutions) {
        Intrinsics.checkNotNullParameter(attempts, "attempts");
        Intrinsics.checkNotNullParameter(secondaryAttempts, "secondaryAttempts");
        Intrinsics.checkNotNullParameter(solutions, "solutions");
        Intrinsics.checkNotNullParameter(secondarySolutions, "secondarySolutions");
        TestResultFragment testResultFragment = new TestResultFragment();
        testResultFragment.attempts = attempts;
        testResultFragment.secondaryAttempts = secondaryAttempts;
        testResultFragment.solutions = (ArrayList<TestQuestionSolutionModel>) solutions;
        testResultFragment.secondarySolutions = (ArrayList<TestQuestionSolutionModel>) secondarySolutions;
        return testResultFragment;
    }

    public final void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs one second after the placeholder row is added. It calls the adapter's removeQuestions
     * and clears loadingMore so another step can start.
     */
    private void loadMore() {
        adapter.removeQuestions();
        loadingMore = false;
    }

    /**
     * The preference is read on every call, so a change applies from the next showQuestion onward.
     */
    public final boolean isSolutionLanguageChanged() {
        return appPrefs.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
    }

}
