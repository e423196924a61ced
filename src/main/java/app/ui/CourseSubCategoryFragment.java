/*
 * Shows a list of courses narrowed by a category and sub-category taken from the fragment
 * arguments. The course list is read from an activity-scoped CourseViewModel, so nothing is
 * fetched here. The adapter gets this fragment as its CourseView2 callback. Through that callback,
 * showCourse2 stores the chosen course in the shared view model, and showNoData swaps the list for
 * the no-network layout.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CourseListAdapter4;
import app.callbacks.CourseView2;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.edudrive.exampur.R;

import java.util.ArrayList;
import java.util.List;

public class CourseSubCategoryFragment extends BaseFragment implements CourseView2 {

    public CourseViewModel courseViewModel;
    public RecyclerView courseRecycler;
    public LinearLayout noNetworkLayout;

    /**
     * Stays "" until onViewCreated replaces it with the "category" argument, which may itself be
     * null.
     */
    public String categoryName = "";

    public CourseSubCategoryFragment() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_sub_category_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        courseRecycler = view.findViewById(R.id.recycler);
        // Scoped to the activity, so getAllCourse returns whatever list the host or sibling
        // fragments already loaded into the same instance.
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);

        // Requires arguments to be set and "sub_category" to be present; a null value throws
        // NullPointerException at equalsIgnoreCase below.
        String category = getArguments().getString("sub_category");
        categoryName = getArguments().getString("category");
        List<CourseModel> courseList = courseViewModel.getAllCourse();
        // With a null or empty list the method returns before any adapter is attached, leaving
        // both views at their layout defaults.
        if(courseList == null || courseList.isEmpty()) return;
        courseRecycler.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        // "All" in any letter case becomes an empty string before it reaches the adapter.
        if(category.equalsIgnoreCase("All")) category = "";
        // The host activity must be a CategorizedCourseActivity, or this cast throws.
        CourseListAdapter4 mAdapter = new CourseListAdapter4((CategorizedCourseActivity) getActivity(), (CourseView2) this, this, courseList, categoryName, category);
        courseRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        courseRecycler.setAdapter(mAdapter);
    }

    @Override
    public void showCourses2(List<CourseModel> list) {

    }

    @Override
    public void showFeaturedCourses(List<CourseModel> list) {

    }

    @Override
    public void showCourse2(CourseModel courseModel) {
        // Stored in the activity-scoped view model, so the selection is visible to every component
        // sharing that instance.
        courseViewModel.setSelectedCourse(courseModel);
    }

    @Override
    public void showNoData() {
        courseRecycler.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        // Only a MainActivity host has its loading dialog hidden; under any other host this does
        // nothing.
        if (getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).hideLoadingDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
