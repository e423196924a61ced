/*
 * Shows a paged list of quiz titles for one exam name: "latest" selects the latest-quiz query and
 * any other name selects the per-exam one. The view model loads pages by offset and reports back
 * through the QuizTitleView methods, which append the results to the adapter. Scrolling near the
 * end appends a null loading row, sets loadingMore and requests the next offset; the next result
 * removes that row and clears the flag. Clicking a title opens a QuizFragment in the container
 * picked from sectionId.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoDataBinding;
import app.binding.RecyclerSectionBinding;
import app.ui.adapter.QuizListAdapter;
import app.util.AppUtils;
import app.callbacks.QuizTitleView;
import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.edudrive.exampur.R;
import com.google.gson.Gson;

import java.util.List;

public class QuizListFragment extends CheckoutFragment implements QuizTitleView, QuizListAdapter.OnQuizClickListener {

    /**
     * Set while a page request is outstanding; it blocks further scroll-triggered requests until a
     * result arrives.
     */
    public boolean loadingMore = false;
    /**
     * -1 means no container was given, so onQuizClick falls back to dq_fragment_container.
     */
    public int sectionId;

    public String examName;
    public QuizMainViewModel viewModel;
    public QuizListAdapter adapter;
    public QuizListFragment self;

    public FragmentActivity activity;

    public RecyclerSectionBinding binding;

    /**
     * The exam is put in both the field and the arguments. onViewCreated reads the arguments only
     * when the field is null, as happens after the fragment is recreated through the no-argument
     * constructor.
     */
    public static QuizListFragment newInstance(String exam) {
        QuizListFragment fragment = new QuizListFragment();
        Bundle args = new Bundle();
        args.putString("exam", exam);
        args.putSerializable("serialize", null);
        fragment.setArguments(args);
        fragment.examName = exam;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz_list, null, false);
        int id1 = R.id.no_data_layout;
        View no;
        no = androidx.viewbinding.ViewBindings.findChildViewById(view, id1);
        if (no != null) {
            NoDataBinding noDataBinding = NoDataBinding.bind(no);
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.quiz_list_recycler);
            // If no_data_layout is missing, the exception names it. If only the recycler is
            // missing, id1 is switched to the recycler's id so that the exception names that view
            // instead.
            if (recyclerView == null) {
                id1 = R.id.quiz_list_recycler;
            } else {
                binding = new RecyclerSectionBinding((LinearLayout) view, noDataBinding, recyclerView, 2);

                return binding.getContainer();
            }
        }

        String id2 = view.getResources().getResourceName(id1);

        throw new NullPointerException("Missing required view with ID: ".concat(id2));
    }

    public QuizListFragment() {
        this.sectionId = -1;
    }

    public QuizListFragment(int id) {
        this.examName = "current affairs";
        this.sectionId = id;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        self = this;
        if (examName == null && getArguments() != null)
            examName = getArguments().getString("exam");
        // Scoped to this fragment, so each instance gets its own view model.
        viewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        adapter = new QuizListAdapter(self, this, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);

        // With no exam name, no first page is requested and the scroll listener never requests
        // more.
        if (examName != null) {
            if (examName.equalsIgnoreCase("latest")) {
                viewModel.getLatestQuiz(0, this);
            } else {
                viewModel.getQuizTitles(0, examName, this);
            }

        }
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (AppUtils.isNearListEnd(binding.recyclerView)) {
                    if (!loadingMore && examName != null) {
                        // a null item shows the loading row at the end
                        adapter.items.add(null);
                        adapter.notifyItemInserted(adapter.getItemCount() - 1);
                        loadingMore = true;
                        // After the null row is added, the count minus one equals the number of
                        // loaded titles: with 20 titles the count is 21 and the next offset is 20.
                        if (examName.equalsIgnoreCase("Latest")) {
                            viewModel.getLatestQuiz(adapter.getItemCount() - 1, self);
                        } else {
                            viewModel.getQuizTitles(adapter.getItemCount() - 1, examName, self);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
    }

    @Override
    public void onQuizClick(QuizTitleModel quizTitle) {
        int containerId = sectionId;
        if (containerId == -1)
            containerId = R.id.dq_fragment_container;
        QuizFragment quizFragment;
        quizFragment = new QuizFragment(quizTitle, containerId, false);
        com.paytm.pgsdk.e_2.d(activity, containerId, quizFragment, "QuizFragment");
    }

    @Override
    public void showQuizExams(List<? extends QuizExam> quizExams) {

    }

    @Override
    public void showQuizTitleList(List<? extends QuizTitleModel> items) {
        // While paging, the adapter count still includes the loading row, so a page that comes
        // back empty then never shows the empty state.
        setEmptyState(AppUtils.isListEmpty(items) && adapter.getItemCount() == 0);
        if (loadingMore) {
            adapter.removeLoadingItem();
            loadingMore = false;
        }
        if (items != null)
            adapter.addItems((List) items);
    }

    @Override
    public void showQuizTitle(QuizTitleModel quizTitle) {
        // Marks the returned title as attempted by its id; an id that is not an integer makes
        // parseInt throw.
        updateItemStatus("Attempted", 12, Integer.parseInt(quizTitle.getId()));
    }

    @Override
    public void showQuizTitles(List<? extends QuizTitleModel> items) {
        setEmptyState(AppUtils.isListEmpty(items) && adapter.getItemCount() == 0);
        if (loadingMore) {
            adapter.removeLoadingItem();
            loadingMore = false;
        }
        if (items != null)
            adapter.addItems((List) items);
    }

    @Override
    public void addQuizTitle(QuizTitleModel quizTitle) {
        // Stores the title as JSON under CURRENT_QUIZ_MODEL in the inherited preferences,
        // replacing any earlier value.
        appPrefs.edit().putString("CURRENT_QUIZ_MODEL", new Gson().toJson(quizTitle)).apply();
    }

    /**
     * Shows either the list or the no-data section, never both, and always sets the no-quiz
     * message.
     */
    public void setEmptyState(boolean state) {
        binding.recyclerView.setVisibility(state ? View.GONE : View.VISIBLE);
        binding.sectionBinding.root.setVisibility(state ? View.VISIBLE : View.GONE);
        binding.sectionBinding.message.setText(AppUtils.getAppString(R.string.no_quiz_available));
    }
}
