/*
 * Lists free classes for one exam, read from the "examid" argument, in a swipe-refreshable list
 * with a no-data view. onCreateView binds the layout by hand. onViewCreated sets up the list and
 * refresh listener, shows progress and asks FreeCoursesViewModel.getLive for the items, with this
 * fragment as the FreeClassView callback. The view model answers through showFreeClasses, which
 * shows either the list or, via showStudyEmpty, the empty state. The context kept from onAttach to
 * onDetach supplies the resources these callbacks read.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.SubjectLayoutBinding;
import app.callbacks.FreeClassView;
import app.ui.adapter.FreeClassAdapter;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.edudrive.exampur.R;

import java.util.List;

public class FreeClassesFragment4 extends BaseFragment implements FreeClassView {
    public static final int INITIAL_STATE = 0;
    public String examId;
    public FreeCoursesViewModel viewModel;
    public Context context;
    public Resources resources;
    public SubjectLayoutBinding binding;
    public FreeClassAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so onViewCreated can read resources; cleared in onDetach, so it is only usable
        // while attached.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root gets no layout params from the container.
        View view = inflater.inflate(R.layout.youtubelivefragment, null, false);
        // id always names the view being looked up, so the exception below reports the first
        // missing child. For example, if ebookNoInternet is absent, id holds R.id.ebookNoInternet
        // when the chain stops.
        int id = R.id.eBook_rcv;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.eBook_rcv);
        if (recyclerView != null) {
            id = R.id.ebookNoData;
            TextView noDataView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ebookNoData);
            if (noDataView != null) {
                id = R.id.ebookNoInternet;
                TextView noInternetView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ebookNoInternet);
                if (noInternetView != null) {
                    id = R.id.ebookRefresh;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ebookRefresh);
                    if (refreshLayout != null) {
                        id = R.id.no_data_image;
                        ImageView noDataImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data_image);
                        if (noDataImage != null) {
                            id = R.id.no_data_layout;
                            RelativeLayout noDataLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data_layout);
                            if (noDataLayout != null) {
                                id = R.id.no_data_text;
                                TextView noDataText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data_text);
                                if (noDataText != null) {
                                    // Only reached when all seven children exist. The binding is
                                    // kept for the callbacks that run after the fetch.
                                    binding = new SubjectLayoutBinding((ConstraintLayout) view, recyclerView, noDataView,
                                            noInternetView, refreshLayout, noDataImage, noDataLayout, noDataText, 18);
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
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be set and hold "examid", and a null Bundle throws here. context
        // must be non-null, which holds only between onAttach and onDetach.
        examId = getArguments().getString("examid");
        resources = context.getResources();
        ((RecyclerView) binding.titleView).setHasFixedSize(true);
        ((RecyclerView) binding.titleView).setLayoutManager(new LinearLayoutManager(getActivity()));
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        viewModel = new ViewModelProvider(FreeClassesFragment4.this).get(FreeCoursesViewModel.class);
        ((SwipeRefreshLayout) binding.footerView).setOnRefreshListener(new RefreshListener(this, 14));
        // Progress is shown before the request and hidden in both paths of showFreeClasses.
        showProgress();
        viewModel.getLive(examId, "1", this);
    }

    @Override
    public void showFreeClasses(List<? extends FreeClassModel> items) {
        // An empty list is routed to showStudyEmpty instead of showing a blank list.
        if (items.isEmpty()) {
            showStudyEmpty();
        }
        else {
            hideProgress();
            ((SwipeRefreshLayout) binding.footerView).setRefreshing(false);
            // The wildcard list is cast unchecked to List<FreeClassModel>. Each result replaces
            // the adapter with a new one.
            adapter = new FreeClassAdapter(getActivity(), 1, (List<FreeClassModel>) items);
            ((RecyclerView) binding.titleView).setAdapter(adapter);
            adapter.notifyDataSetChanged();
            ((View) binding.actionView).setVisibility(View.GONE);
            binding.rootView.setVisibility(View.GONE);
            binding.extraView.setVisibility(View.GONE);
            ((View) binding.titleView).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showStudyClasses(List<? extends YoutubeClassStudyModel> items) {
    }

    @Override
    public void showExamClasses(List<? extends YoutubeClassExamListModel> items) {
    }

    @Override
    public void showStudyEmpty() {
        // Reads resources set in onViewCreated, so it must not run before that.
        hideProgress();
        ((SwipeRefreshLayout) binding.footerView).setRefreshing(false);
        ((TextView) binding.actionView).setText(resources.getString(R.string.no_data_available));
        ((View) binding.actionView).setVisibility(View.VISIBLE);
        binding.rootView.setVisibility(View.VISIBLE);
        binding.extraView.setVisibility(View.GONE);
        ((View) binding.titleView).setVisibility(View.GONE);
    }
}
