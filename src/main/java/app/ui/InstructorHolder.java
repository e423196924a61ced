package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TestSeriesActivity;

/** "View all" links of the home sections: 0 test series, 1 featured videos, 2 courses, 3 e-books, 4 recorded courses. */
public final class InstructorHolder implements View.OnClickListener {
    public final HomeFragment9 fragment;
    public final int kind;

    public InstructorHolder(HomeFragment9 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment9 owner = this.fragment;
        Class<?> screen;
        switch (kind) {
            case 0:
                screen = TestSeriesActivity.class;
                break;
            case 1:
                screen = NavigationLiveClassActivity.class;
                break;
            case 3:
                screen = StudyMaterialActivity.class;
                break;
            default:
                screen = CourseActivity.class;
        }
        owner.startActivity(new Intent(owner.getActivity(), screen));
    }
}
