/*
 * Lists a course's test series fetched by course id, and sends a tapped series to a subject list
 * or a test list. onViewCreated reads the arguments, builds the adapter and RecyclerView, starts
 * the fetch and sets a pull-to-refresh listener. The view model answers through showTestSeries, or
 * through clearList, which shows the no-network layout. A tap records the series, saves its paid
 * status and requests its subjects; showSubjects then picks the next activity by subject count.
 * onCreateView must run first, because each later step reads binding.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.alerts.PaidStatusStore;
import app.callbacks.TestSeriesSubjectView;
import app.callbacks.TestSeriesView;
import logging.Logger2;
import app.ui.adapter.TestSeriesAdapter2;
import app.util.AppUtils;
import app.binding.NoNetworkBinding;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.edudrive.exampur.R;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class TestSeriesFragment extends BaseFragment implements TestSeriesView, TestSeriesAdapter2.TestSeriesAdapterListener, TestSeriesSubjectView {

    public NoNetworkBinding binding;
    public TestSeriesViewModel viewModel;
    public TestSeriesAdapter2 adapter;
    
    public static final int NO_ID = 0;

    public String courseId;
    /**
     * Purchase flag kept as a string from the arguments; onTestSeriesClick saves null as "0".
     */
    public String isPurchased;
    public boolean isFolderCourse;

    /**
     * Stops the refresh spinner and swaps the list for the no-network layout.
     */
    @Override
    public void clearList() {
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        ((RecyclerView) binding.testSeriesRecycler).setVisibility(View.GONE);
        ((LinearLayout) binding.noNetworkLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void showTestSeries(@NonNull List<CourseTestSeriesDataModel> list) {
        ((LinearLayout) binding.noNetworkLayout).setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        // Emptying and refreshing before adding makes each result replace the earlier items rather
        // than append to them, e.g. on a repeated fetch.
        adapter.items.clear();
        adapter.refreshList();
        adapter.items.addAll(list);
        adapter.refreshList();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the XML layout_ attributes on the root are not resolved
        // against a container.
        View binding = inflater.inflate(R.layout.course_test_series_layout, null, false);
        // id always names the view being looked up, so the exception below can report the missing
        // one.
        int id = R.id.no_network_layout;
        RelativeLayout root;
        LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(binding, id);
        if (layout != null) {
            id = R.id.swipe_refresh;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(binding, id);
            if (refreshLayout != null) {
                id = R.id.test_series_recycler;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(binding, id);
                if (recyclerView != null) {
                    this.binding = new NoNetworkBinding((RelativeLayout) binding, layout, refreshLayout, recyclerView, 10);
                    root = (RelativeLayout) this.binding.getRoot();
                    return root;
                }
            }
        }
        // Reached only when a lookup returned null; id then holds that view's id.
        String missingId = binding.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireArguments throws if no arguments were set; the catch logs the error and falls
        // back to courseId "-1", leaving isPurchased null and isFolderCourse false.
        try {
            courseId = requireArguments().getString("courseid");
            requireArguments().getString("testid");
            isPurchased = requireArguments().getString("isPurchased");
            isFolderCourse = requireArguments().getBoolean("isFolderCourse", false);
        } catch (Exception e) {
            Logger2.log(e);
            courseId = "-1";
        }

        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // The adapter must exist before the fetch, because showTestSeries writes into
        // adapter.items.
        adapter = new TestSeriesAdapter2(this, this);
        ((RecyclerView) binding.testSeriesRecycler).setAdapter(adapter);
        ((RecyclerView) binding.testSeriesRecycler).setHasFixedSize(true);
        ((RecyclerView) binding.testSeriesRecycler).setLayoutManager(new LinearLayoutManager(context));
        // This fragment is passed as the TestSeriesView, so results arrive in showTestSeries or
        // clearList.
        viewModel.fetchTestSeriesByCourseID(this, courseId, isFolderCourse);
        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new SwipeRefreshHandler(this, 18));
    }

    @Override
    public void onTestSeriesClick(@NonNull CourseTestSeriesDataModel testSeriesDataModel) {
        // The tapped series is stored in the view model before its subjects are requested.
        viewModel.setSelectedCourseTestSeries(testSeriesDataModel);
        // The paid status is keyed by item type and series id; a null isPurchased is stored as
        // "0".
        new PaidStatusStore(context).savePaidStatus(
                (isPurchased == null) ? "0" : isPurchased,
                PaidStatusStore.PaidItemType.TestSeries,
                testSeriesDataModel.getId()
        );
        // Subjects for this series come back through showSubjects.
        viewModel.fetchTestSeriesSubject(this, testSeriesDataModel.getId());
    }

    @Override
    public void showSubjects(List<TestSeriesSubjectDataModel> list) {
        // For example, 3 subjects open TestSeriesSubjectActivity; 1 subject opens
        // NewTestTitleActivity with that subject's id; an empty list opens NewTestTitleActivity
        // with only testid -1.
        if (!AppUtils.isListEmpty(list) && list.size() >= 2) {
            Intent intent = new Intent(getActivity(), TestSeriesSubjectActivity.class);
            intent.putExtra("type", "course");
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), NewTestTitleActivity.class);
            intent.putExtra("isPurchased", isPurchased);
            if (AppUtils.isListEmpty(list)) {
                // testid is -1 in both cases; only subjectId differs between them.
                intent.putExtra("testid", -1);
            } else {
                intent.putExtra("subjectId", list.get(0).getSubjectid());
                intent.putExtra("testid", -1);
            }
            startActivity(intent);
        }
    }
}
