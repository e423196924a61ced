/*
 * Responds to a LiveData list update for a category sub-fragment. It shows the list, hides the
 * no-network layout and installs a fresh vertical adapter built from the list and the fragment's
 * filter.
 */
package app.ui;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.GoogleDriveCourseAdapter;
import com.tornevo.core.activity.GoogleDriveCourseActivity;

import java.util.List;

public final class CategoryObserver implements Observer {
    public final CourseSubCategoryFragment2 fragment;
    public final String filter;


    public CategoryObserver(CourseSubCategoryFragment2 fragment, String filter) {
        super();
        this.fragment = fragment;
        this.filter = filter;
    }

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        // A null emission changes nothing, so whatever the views showed before stays on screen.
        if (list != null) {
            this.fragment.recyclerView.setVisibility(View.VISIBLE);
            this.fragment.noNetworkLayout.setVisibility(View.GONE);
            GoogleDriveCourseActivity activity = (GoogleDriveCourseActivity) this.fragment.getActivity();
            // "All" means no category filter
            String category = this.filter.equalsIgnoreCase("All") ? "" : this.filter;
            GoogleDriveCourseAdapter adapter = new GoogleDriveCourseAdapter(activity, this.fragment, list, category);
            RecyclerView recyclerView = this.fragment.recyclerView;
            // Orientation 1 is vertical and false keeps normal order; a new manager and adapter
            // replace the old ones on each update.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.fragment.getContext(), 1, false));
            this.fragment.recyclerView.setAdapter(adapter);
        }
    }
}
