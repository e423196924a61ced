/*
 * Shows course categories in a vertical list built from JSON cached in shared preferences. The
 * context captured in onAttach is used in onViewCreated to open the preferences. onViewCreated
 * also asks CourseViewModel to fetch the categorized list, passing this fragment as the receiver.
 * loadCategorizedCourses then parses the stored JSON and binds a CourseCategoryAdapter2. It relies
 * on recyclerView and preferences already being set, so it can only run after onViewCreated.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ReservedView;
import app.ui.adapter.CourseCategoryAdapter2;
import app.util.AppUtils;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.edudrive.exampur.R;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CategorizedCourseFragment extends BaseFragment implements CourseCategoryAdapter2.CourseCategoryListener, ReservedView {

    public List<CourseCategoryItem> courseCategories = new ArrayList<>();
    public RecyclerView recyclerView;
    public SharedPreferences preferences;
    public ArrayList pendingItems = new ArrayList<>();
    public CategorizedCourseFragment categoryFragment;
    /**
     * Context held from onAttach until onDetach, and null outside that window.
     */
    public Context context11;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        context11 = context;
    }

    @Override
    public void onDetach() {
        context11 = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        categoryFragment = this;

        recyclerView = view.findViewById(R.id.course_category_rv);
        preferences = AppUtils.getPrefs(context11);
        preferences.edit();
        // The fragment itself is passed as the receiver of the fetch result.
        new ViewModelProvider(this).get(CourseViewModel.class).fetchCategorizedCourseList(categoryFragment);
    }

    public void loadCategorizedCourses() {
        // The token subclass keeps the List<CourseCategoryItem> element type, which Gson needs in
        // order to build typed items rather than generic maps.
        Type type = new CourseListTypeToken().getType();
        courseCategories = new ArrayList<>();
        courseCategories = new Gson().fromJson(preferences.getString("ALL_CATEGORIZED_COURSE_LIST", ""), type);
        // When AppUtils.isListEmpty reports the parsed result empty, a fresh empty list goes to
        // the adapter instead.
        if (AppUtils.isListEmpty(courseCategories)) {
            courseCategories = new ArrayList<>();
        }

        pendingItems.clear();

        // The fragment receives item events as the adapter's CourseCategoryListener.
        CourseCategoryAdapter2 courseAdapter = new CourseCategoryAdapter2(context11, courseCategories, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context11));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(courseAdapter);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.categorized_course_fragment, container, false);
    }
}
