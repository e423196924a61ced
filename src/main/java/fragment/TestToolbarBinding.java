package fragment;

import androidx.fragment.app.Fragment;

import adapter.CourseCategoryAdapter;

/** Google Drive courses screen: lists the course categories; a picked category's courses replace it in the same container. */
public class TestToolbarBinding extends Fragment implements CourseCategoryAdapter.CategoryListener {
}
