/*
 * Shows the sub-categories of one course category in a list and reacts to Google Drive course
 * callbacks. onViewCreated looks up the views, gets a CourseViewModel shared with the host
 * activity, reads "category" and "sub_category" from the arguments, and observes the view model's
 * list for that category through a CategoryObserver given this fragment and the sub category.
 * showDriveLoader hides the list and shows the no-network layout, showDriveCourse stores the
 * chosen course in the view model, and the other callbacks do nothing.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.edudrive.exampur.R;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.GoogleDriveView;

public class CourseSubCategoryFragment2 extends BaseFragment implements GoogleDriveView {

    public RecyclerView recyclerView;
    public CourseViewModel viewModel;
    public LinearLayout noNetworkLayout;
    public static final int DEFAULT_PAGE = 0;

    public String category = "";

    public CourseSubCategoryFragment2() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_sub_category_fragment, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recycler);
        // Scoped to the activity, so the course selected here is visible to other fragments of the
        // same activity that ask for this view model.
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        // Both keys come from the arguments, which must be set before the view is created; without
        // them getArguments() returns null and this line throws.
        String sub_category = getArguments().getString("sub_category");
        category = getArguments().getString("category");
        // Tied to the view lifecycle, so the observer is removed when this fragment's view is
        // destroyed and added again on the next onViewCreated.
        viewModel.getGDSubCategorizedList(category).observe(getViewLifecycleOwner(), new CategoryObserver(this, sub_category));
    }

    @Override
    public final void showDriveLoader() {
        recyclerView.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showEmpty4() {

    }

    @Override
    public final void showDriveCourse(GoogleDriveCourseModel googleDriveCourseModel) {
        viewModel.setSelectedGDCourse(googleDriveCourseModel);
    }

    @Override
    public final void showDriveCourses(List<GoogleDriveCourseModel> googleDriveCourseModelList) {

    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

}
