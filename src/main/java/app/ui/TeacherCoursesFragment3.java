/*
 * Shows a teacher's Google Drive courses in a pull-to-refresh list and serves as the
 * GoogleDriveView callback target for CourseViewModel. onCreateView reads the teacher id, binds
 * the views, asks the view model to fetch, and renders whatever list it already holds.
 * Pull-to-refresh and onResume repeat the fetch. The view model answers through the callbacks,
 * which switch between the course list, a no-course layout and a no-network layout.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.GoogleDriveView;
import app.ui.adapter.GoogleDriveCourseAdapter;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.edudrive.exampur.R;

import java.util.List;

public class TeacherCoursesFragment3 extends CheckoutFragment implements GoogleDriveView {

    public String teacherId;

    public RecyclerView recyclerView;

    public SwipeRefreshLayout swipeRefresh;

    public CourseViewModel viewModel;

    public GoogleDriveCourseAdapter adapter;

    public LinearLayout noNetworkLayout, noCourseLayout;

    public TeacherCoursesFragment3 self;
    public TeacherCoursesFragment3 self2;


    public TeacherCoursesFragment3() {
    }

    /**
     * Writes the id into the arguments bundle as well as the field, so a copy rebuilt through the
     * no-argument constructor can still recover it in onCreateView.
     */
    public TeacherCoursesFragment3(final String teacherId) {
        this.teacherId = teacherId;
        Bundle args = new Bundle();
        args.putString("teacher_id", teacherId);
        setArguments(args);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Keeps the current field value when the bundle has no "teacher_id" key.
            teacherId = getArguments().getString("teacher_id", teacherId);
        }
        View view = inflater.inflate(R.layout.fragment_teacher_course, container, false);
        self = this;
        self2 = this;
        swipeRefresh = view.findViewById(R.id.swipe_layout);
        LinearLayout layout = view.findViewById(R.id.main_layout);
        // The shared layout holds two modes: the main section is hidden and the teacher section
        // shown.
        layout.setVisibility(View.GONE);
        layout = view.findViewById(R.id.teacher_layout);
        layout.setVisibility(View.VISIBLE);
        noCourseLayout = view.findViewById(R.id.no_course_layout);
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        viewModel.fetchAllGDCoursesbyTeacherId(self2, teacherId);
        recyclerView = view.findViewById(R.id.course_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        // Draws the list the view model already holds straight away; showDriveCourses calls
        // isEmpty on it, so it must not be null.
        showDriveCourses(viewModel.getAllTeacherGDCourse());
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.fetchAllGDCoursesbyTeacherId(self2, teacherId);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on the first display, so a fresh fragment issues the fetch twice: once here
        // and once in onCreateView.
        viewModel.fetchAllGDCoursesbyTeacherId(self2, teacherId);
    }


    @Override
    public void showDriveLoader() {
        // Stops the refresh spinner and swaps the list for the no-network layout.
        swipeRefresh.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDriveCourses(List<GoogleDriveCourseModel> courses) {
        swipeRefresh.setRefreshing(false);
        // An empty result shows the no-course layout and leaves the no-network layout as it was.
        if (courses.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            noCourseLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            noCourseLayout.setVisibility(View.GONE);
            // Builds a new adapter for each non-empty result; the cast needs the host activity to
            // be a TeacherDetailsActivity.
            adapter = new GoogleDriveCourseAdapter((TeacherDetailsActivity) getActivity(), self, courses);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public void showDriveCourse(GoogleDriveCourseModel course) {
        viewModel.setSelectedGDCourse(course);
    }

    @Override
    public void showEmpty4()
    {
        // Only stops the spinner, and skips even that if the views are not yet bound.
        if (swipeRefresh != null)
            swipeRefresh.setRefreshing(false);
    }

}
