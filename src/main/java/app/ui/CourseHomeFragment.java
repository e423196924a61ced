package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ExamCategoryAdapter;

/** Course home: the exam categories as cards; a tapped category opens its tab in the course pager (listener). */
public class CourseHomeFragment extends Fragment implements ExamCategoryAdapter.CategoryClickListener {
    public CoursePagerFragment listener;
    public RecyclerView categoryList;

    public CourseHomeFragment() {
    }

    public CourseHomeFragment(CoursePagerFragment listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        categoryList = new RecyclerView(inflater.getContext());
        categoryList.setLayoutManager(new GridLayoutManager(inflater.getContext(), 2));
        return categoryList;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (listener != null) {
            categoryList.setAdapter(new ExamCategoryAdapter(listener.categoryItems, this));
        }
    }
}
