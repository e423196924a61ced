/*
 * Opens one of three activities from a home-screen click, chosen by the type fixed at
 * construction. Type 0 opens PDF notes, 1 opens free classes, and any other value opens the
 * categorized course list. Each activity is started from the fragment's host activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;

public final class NavigationClickListener2 implements View.OnClickListener {
    public final int type;
    public final HomeFragment9 fragment;

    @Override
    public void onClick(View view) {


        switch (type) {
            case 0: {
                HomeFragment9 fragment = this.fragment;
                fragment.startActivity(new Intent(fragment.getActivity(), PDFNotesDynamicActivity.class));
                break;
            }
            case 1: {
                HomeFragment9 fragment2 = this.fragment;
                fragment2.startActivity(new Intent(fragment2.getActivity(), FreeClassActivity.class));
                break;
            }
            default:
                HomeFragment9 fragment3 = this.fragment;
                fragment3.startActivity(new Intent(fragment3.getActivity(), CategorizedCourseActivity.class));
                break;

        }
    }

    /**
     * Takes the fragment first and the type second.
     */
    public NavigationClickListener2(HomeFragment9 fileName, int r) {
        this.type = r;
        this.fragment = fileName;
    }
}
