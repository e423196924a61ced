/*
 * Lists the top scorers of one test and shows a "no items" panel until data arrives. The test id
 * comes from the constructor or the arguments, and onViewCreated sets up the view model, the views
 * and the prefs. onResume then asks the view model to fetch the scorers with this fragment as the
 * callback, and showTopScorers swaps the panel for the filled list.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StubView;
import app.ui.adapter.TopScorerAdapter;
import app.util.AppUtils;
import com.tornevo.core.viewmodel.TestViewModel;
import com.edudrive.exampur.R;

public class TopScorersFragment extends BaseFragment implements StubView, app.callbacks.BaseDialogView {
    public String testId;
    public RecyclerView recyclerView;
    public TestViewModel viewModel;
    public LinearLayout noItemsLayout;
    public TopScorerAdapter adapter;
    public SharedPreferences prefs;

    public TopScorersFragment() {

    }

    /**
     * Stores the id in the arguments as well, so onViewCreated can read it back after the fragment
     * is recreated through the no-arg constructor.
     */
    public TopScorersFragment(String testId) {
        this.testId = testId;
        Bundle args = new Bundle();
        args.putString("testId", testId);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_top_scorers, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Depends on onViewCreated having already run, which sets viewModel and testId. Because of
        // that, every resume starts another fetch.
        viewModel.fetchTopScorers(testId, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // If the key is missing, this replaces any constructor value with null.
            testId = getArguments().getString("testId");
        }
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        prefs = AppUtils.getPrefs(getActivity());

        recyclerView = view.findViewById(R.id.top_scorers);
        noItemsLayout = view.findViewById(R.id.no_items);
        // The empty state is the starting point, and it stays visible until showTopScorers is
        // called.
        noItemsLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // A missing key yields an empty string, and the value read here is only passed to the
        // logger and not shown.
        String responseStr = prefs.getString("TOP_SCORERS_LIST", "");
        logging.Logger2.b(responseStr);
    }

    /** The test's top scorers, once fetched, in the list instead of the "no items" panel. */
    @Override
    public void showTopScorers(java.util.List<com.tornevo.core.model.TopScorerItem> list) {
        // A new adapter and layout manager are set on each call, so a repeated fetch replaces the
        // list instead of adding to it.
        adapter = new TopScorerAdapter(getActivity(), list);
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        noItemsLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }
}
