/*
 * Shows the study classes for one exam in a three-column grid. onViewCreated reads the exam id,
 * sets up the grid and refresh listener, shows progress and asks FreeCoursesViewModel for the
 * classes. It passes this fragment as the FreeClassView that receives the result. showStudyClasses
 * or showStudyEmpty then hides progress, stops the refresh spinner and switches visibility between
 * the grid and the title text. The free-class and exam-class callbacks are left empty.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.MultiLayoutBinding;
import app.callbacks.FreeClassView;
import app.ui.adapter.SubjectGridAdapter;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.edudrive.exampur.R;

import java.util.List;

public class FreeClassesFragment3 extends BaseFragment implements FreeClassView {
    public MultiLayoutBinding binding;
    public SubjectGridAdapter classAdapter;
    /**
     * Set from the "examid" argument in onViewCreated and reused for both the load request and
     * every adapter built from a result.
     */
    public String examId;
    public FreeCoursesViewModel freeCoursesViewModel;
    public FragmentActivity hostActivity;

    /**
     * No-argument constructor, so the exam id has to arrive through the arguments bundle under the
     * "examid" key before the view is created.
     */
    public FreeClassesFragment3(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The shared course-fragment binding is used, and its contentView, listView, titleView and
        // pickerView fields are cast to concrete view types at each use.
        binding = MultiLayoutBinding.inflateCourseFragment((LayoutInflater) inflater);
        return binding.getLinearRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hostActivity = getActivity();
        // getArguments() must be non-null here, or this line throws before any loading starts.
        examId = getArguments().getString("examid");
        ((RecyclerView) binding.contentView).setHasFixedSize(true);
        ((RecyclerView) binding.contentView).setLayoutManager(new GridLayoutManager(hostActivity, 3));
        // ViewModelProvider(this) ties the view model to this fragment's lifecycle.
        freeCoursesViewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        ((SwipeRefreshLayout) binding.listView).setOnRefreshListener(new CallbackDispatcher(this, 6));
        // Progress is shown before the request. Both study callbacks hide it again, so one of them
        // has to run to clear it.
        showProgress();
        freeCoursesViewModel.getYoutubeClassStudy(examId, this);
    }


    @Override
    public void showStudyClasses(
            List<? extends YoutubeClassStudyModel> classes) {
        // An empty list goes to the empty-state display, which hides progress and stops the
        // spinner itself, so returning early skips nothing.
        if (classes.isEmpty()) {
            showStudyEmpty();
            return;
        }

        hideProgress();
        ((SwipeRefreshLayout) binding.listView).setRefreshing(false);

        // A fresh adapter replaces the grid's contents on every result. The raw List cast lets the
        // wildcard-typed list reach the adapter constructor.
        classAdapter = new SubjectGridAdapter(hostActivity, (List) classes, examId);
        ((RecyclerView) binding.contentView).setAdapter(classAdapter);
        classAdapter.notifyDataSetChanged();
        ((TextView) binding.titleView).setVisibility(View.GONE);
        ((TextView) binding.pickerView).setVisibility(View.GONE);
        ((RecyclerView) binding.contentView).setVisibility(View.VISIBLE);
    }

    @Override
    public void showStudyEmpty() {
        // Ends loading, puts the no-data message in titleView and shows only that view, hiding
        // pickerView and the grid.
        hideProgress();
        ((SwipeRefreshLayout) binding.listView).setRefreshing(false);
        ((TextView) binding.titleView).setText(hostActivity.getResources().getString(R.string.no_data_available));

        ((TextView) binding.titleView).setVisibility(View.VISIBLE);
        ((TextView) binding.pickerView).setVisibility(View.GONE);
        ((RecyclerView) binding.contentView).setVisibility(View.GONE);
    }

    /**
     * Left empty, so a free-class list delivered to this fragment changes nothing on screen.
     */
    @Override
    public void showFreeClasses(
            List<? extends FreeClassModel> classes
    ) {

    }

    @Override
    public void showExamClasses(
            List<? extends YoutubeClassExamListModel> examClasses
    ) {

    }
}
