/*
 * Shows study materials of one type in a pull-to-refresh list. onCreateView binds seven required
 * child views into a SubjectLayoutBinding and throws if any is missing. onViewCreated then asks
 * StudyMaterialViewModel for type "5" with this fragment as the callback. showStudies displays the
 * list it is given, and showStudyEmpty shows a no-data message in its place.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.SubjectLayoutBinding;
import app.callbacks.StudyListView;
import app.ui.adapter.StudyListAdapter;
import app.util.AppUtils;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.edudrive.exampur.R;

import androidx.viewbinding.ViewBindings;

import java.util.List;

public class StudyMaterialFragment extends BaseFragment implements StudyListView {
    public StudyMaterialViewModel studyMaterialViewModel;
    /**
     * Holds the views bound in onCreateView. Its generic slots are cast back to concrete view
     * types wherever they are used.
     */
    public SubjectLayoutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_table, null, false);
        // id always names the view currently being sought, so the exception below reports the
        // first one missing. The root itself must be a ConstraintLayout for the cast when the
        // binding is built.
        int id = R.id.eBook_rcv;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.eBook_rcv);
        if (recyclerView != null) {
            id = R.id.ebookNoData;
            TextView noDataText = (TextView) ViewBindings.findChildViewById(view, R.id.ebookNoData);
            if (noDataText != null) {
                id = R.id.ebookNoInternet;
                TextView noInternetText = (TextView) ViewBindings.findChildViewById(view, R.id.ebookNoInternet);
                if (noInternetText != null) {
                    id = R.id.ebookRefresh;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.ebookRefresh);
                    if (refreshLayout != null) {
                        id = R.id.no_corse_image;
                        ImageView noCourseImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_corse_image);
                        if (noCourseImage != null) {
                            id = R.id.no_item;
                            TextView noItemText = (TextView) ViewBindings.findChildViewById(view, R.id.no_item);
                            if (noItemText != null) {
                                id = R.id.no_item_layout;
                                LinearLayout noItemLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_item_layout);
                                if (noItemLayout != null) {
                                    binding = new SubjectLayoutBinding((ConstraintLayout) view, recyclerView, noDataText, noInternetText,
                                            refreshLayout, noCourseImage, noItemText, noItemLayout, 12);
                                    return binding.getConstraintLayout();
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        // The type is passed as the string "5". The refresh listener is attached after this first
        // request is made.
        this.studyMaterialViewModel.getStudyMaterialsByType(String.valueOf(5), this);
        ((SwipeRefreshLayout) binding.extraView).setOnRefreshListener(new RefreshListener(this, 8));
    }

    /**
     * Each delivery builds a new adapter and replaces the old one, so no rows carry over between
     * calls. It stops the refresh spinner, hides both message views and shows the list even when
     * that list is empty.
     */
    @Override
    public void showStudies(List<StudyModel> studyModels) {
        ((SwipeRefreshLayout) binding.extraView).setRefreshing(false);
        StudyListAdapter adapter = new StudyListAdapter(getActivity(), studyModels, false, null);
        ((RecyclerView) binding.contentView).setHasFixedSize(true);
        ((RecyclerView) binding.contentView).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) binding.contentView).setAdapter(adapter);
        adapter.notifyDataSetChanged();
        ((TextView) binding.titleView).setVisibility(View.GONE);
        ((TextView) binding.subtitleView).setVisibility(View.GONE);
        ((RecyclerView) binding.contentView).setVisibility(View.VISIBLE);
        // An empty list also shows the no-item layout. In this class that layout is only made
        // visible, here, and no path hides it.
        if (studyModels.isEmpty()) ((LinearLayout) binding.actionView).setVisibility(View.VISIBLE);
    }

    /**
     * Puts the no-data string in the first message view and shows it. It also hides the second
     * message view and the list.
     */
    @Override
    public void showStudyEmpty() {
        ((TextView) binding.titleView).setText(AppUtils.getAppString(R.string.no_data_available));
        ((TextView) binding.titleView).setVisibility(View.VISIBLE);
        ((TextView) binding.subtitleView).setVisibility(View.GONE);
        ((RecyclerView) binding.contentView).setVisibility(View.GONE);
    }
}
