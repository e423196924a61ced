/*
 * Shows the paid courses of one teacher, with pull-to-refresh and separate empty and offline
 * states. The teacher id travels in the argument bundle. onCreateView switches the shared layout
 * to its teacher section and asks CourseViewModel to fetch that teacher's courses with this
 * fragment as the callback. The view model answers through showPaidCourses or clearPaidCourses,
 * and a fetch is also started on every onResume and every swipe. Course selections from the
 * adapter come back through the listener methods, which all store the course as the view model's
 * selected teacher course.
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

import app.callbacks.PaidCourseListView;
import app.ui.adapter.TeacherCoursesAdapter;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.edudrive.exampur.R;

import java.util.List;

public class TeacherCoursesFragment extends BaseFragment implements  PaidCourseListView, app.callbacks.TeacherCoursesListener {
    public TeacherCoursesFragment adapterListener;
    public TeacherCoursesFragment refreshListener;
    public String teacherId;
    public LinearLayout noCourseLayout;
    public TeacherCoursesAdapter courseAdapter;
    public CourseViewModel courseViewModel;
    public RecyclerView courseList;
    public SwipeRefreshLayout swipeLayout;
    public LinearLayout noNetworkLayout;

    public TeacherCoursesFragment() {

    }

    public TeacherCoursesFragment(String id) {
        this.teacherId = id;
        Bundle args = new Bundle();
        args.putString("teacher_id", id);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The constructor value is the fallback, so a missing key keeps whatever teacherId
            // already holds.
            teacherId = getArguments().getString("teacher_id", teacherId);
        }

        View view = inflater.inflate(R.layout.fragment_teacher_course, container, false);

        // Both listener fields point at this fragment: the adapter receives adapterListener and
        // the view model receives refreshListener.
        adapterListener=this;

        refreshListener=this;

        swipeLayout = view.findViewById(R.id.swipe_layout);

        LinearLayout main_layout = view.findViewById(R.id.main_layout);
        main_layout.setVisibility(View.GONE);
        LinearLayout teacher_layout = view.findViewById(R.id.teacher_layout);
        teacher_layout.setVisibility(View.VISIBLE);

        noCourseLayout = view.findViewById(R.id.no_course_layout);

        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        courseViewModel.fetchAllCoursesByTeacherId(refreshListener, teacherId);

        courseList = view.findViewById(R.id.course_list);

        noNetworkLayout = view.findViewById(R.id.no_network_layout);

        // Renders what the view model already holds before the fetch answers. showPaidCourses
        // calls isEmpty on it, so it must be a non-null list.
        showPaidCourses(courseViewModel.getAllTeacherPaidCourse());

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                courseViewModel.fetchAllCoursesByTeacherId(refreshListener,teacherId);
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a new fetch each time the fragment resumes, in addition to the one started in
        // onCreateView.
        courseViewModel.fetchAllCoursesByTeacherId(refreshListener, teacherId);
    }

    @Override
    public void addPaidCourse(TeacherPaidCourseModel courseModel) {
        courseViewModel.setSelectedTeacherCourse(courseModel);
    }

    @Override
    public void selectCourse(TeacherPaidCourseModel course) {
        addPaidCourse(course);
    }

    @Override
    public void setSelectedCourse(TeacherPaidCourseModel course) {
        addPaidCourse(course);
    }

    @Override
    public void showPaidCourses(List<TeacherPaidCourseModel> courseList) {
        // Results can arrive after the fragment has been detached, and returning early then avoids
        // touching views and getActivity.
        if (!isAdded()) return;
        swipeLayout.setRefreshing(false);
        if (courseList.isEmpty()){
            this.courseList.setVisibility(View.GONE);
            noCourseLayout.setVisibility(View.VISIBLE);
        }else {
            this.courseList.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            noCourseLayout.setVisibility(View.GONE);
            // The adapter is rebuilt on every non-empty result. The host activity is cast to
            // TeacherDetailsActivity, so this fragment only works inside that activity.
            courseAdapter = new TeacherCoursesAdapter(getActivity(), adapterListener, courseList, (TeacherDetailsActivity) getActivity());
            this.courseList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            this.courseList.setAdapter(courseAdapter);
            courseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void clearPaidCourses() {
        // Stops the refresh spinner and replaces the list with the no-network layout; the next
        // non-empty showPaidCourses hides that layout again.
        swipeLayout.setRefreshing(false);
        courseList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }
}
