package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.CourseCategoryAdapter;

import com.tornevo.core.viewmodel.CourseViewModel;

/** Google Drive courses screen: lists the course categories; a picked category's courses replace it in the same container. */
public class TestToolbarBinding extends Fragment implements CourseCategoryAdapter.CategoryListener {
    public RecyclerView categoryList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        categoryList = new RecyclerView(inflater.getContext());
        categoryList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return categoryList;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new ViewModelProvider(requireActivity()).get(CourseViewModel.class).getGDCategories()
                .observe(getViewLifecycleOwner(), categories -> categoryList.setAdapter(new CourseCategoryAdapter(categories, this)));
    }
}
