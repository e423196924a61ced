/*
 * Shows a swipe-to-refresh list of blog entries fetched through CurrentAffairsViewModel and opens
 * a tapped entry's content URL in WebViewActivity. onCreateView builds the CommentBoxBinding.
 * onViewCreated asks the view model for blogs, passing this fragment as the callback, and repeats
 * that request on every swipe. showBlogs receives each result, stops the refresh spinner and shows
 * either the list or the no-data panel. All three steps share the binding field, so showBlogs
 * depends on onCreateView having run first.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;
import com.edudrive.exampur.R;

import java.util.List;

import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;
import app.ui.adapter.NewBlogsAdapter;
import app.binding.CommentBoxBinding;
import app.binding.NoDataBinding;
import app.callbacks.BlogsView;

public final class BlogFragment extends BaseFragment implements BlogsView, NewBlogsAdapter.NewBlogListener {

    public static final int defaultIndex = 0;
    public CommentBoxBinding binding;
    public CurrentAffairsViewModel viewModel;
    public NewBlogsAdapter adapter;

    /**
     * Called by NewBlogsAdapter when a row is tapped. It passes the blog's content URL under "url"
     * and sets the "goBack" flag to true for WebViewActivity.
     */
    @Override
    public void onBlogSelected(NewBlogsDataModel blog) {
        final Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", blog.getContentUrl());
        intent.putExtra("goBack", true);
        startActivity(intent);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated with no parent and without attaching, so the container's layout params are not
        // applied here. The fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_new_blog, null, false);
        // Binds the layout's views, failing with the id of the first one that is missing.
        int missingId = R.id.daily_rcv;
        RecyclerView dailyRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.daily_rcv);
        if (dailyRecycler != null) {
            missingId = R.id.header;
            TextView headerText = (TextView) ViewBindings.findChildViewById(view, R.id.header);
            if (headerText != null) {
                missingId = R.id.no_data;
                View noDataView = ViewBindings.findChildViewById(view, R.id.no_data);
                if (noDataView != null) {
                    NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
                    missingId = R.id.refresh;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh);
                    if (refreshLayout != null) {
                        // The layout root must be a LinearLayout for this cast. The binding's
                        // generic fields take the arguments in order: firstView is the recycler,
                        // secondView the no-data binding, thirdView the header and fourthView the
                        // refresh layout, and every later cast relies on that order.
                        binding = new CommentBoxBinding((LinearLayout) view, dailyRecycler, headerText, noDataBinding, refreshLayout, 8);
                        return binding.getRootView();
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" name, which makes the failure
        // message identify the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned for as long as the fragment exists.
        viewModel = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);
        // Starts the first load, and the result comes back through showBlogs.
        viewModel.getNewBlogs(this);

        ((TextView) binding.thirdView).setText("Blogs");
        ((SwipeRefreshLayout) binding.fourthView).setOnRefreshListener(() -> viewModel.getNewBlogs(this));

    }

    /**
     * Each non-empty result builds a new adapter and layout manager that replace the previous
     * ones, rather than updating the old adapter.
     */
    @Override
    public void showBlogs(List<NewBlogsDataModel> blogs) {
        ((SwipeRefreshLayout) binding.fourthView).setRefreshing(false);

        if (!AppUtils.isListEmpty(blogs)) {
            ((NoDataBinding) binding.secondView).root.setVisibility(View.GONE);
            ((RecyclerView) binding.firstView).setVisibility(View.VISIBLE);
            adapter = new NewBlogsAdapter(BlogFragment.this);
            ((RecyclerView) binding.firstView).setLayoutManager(new LinearLayoutManager(context));
            ((RecyclerView) binding.firstView).setAdapter(adapter);
            // The list is handed to the adapter's differ, which computes and applies the row
            // changes.
            adapter.differ.submitList(blogs);
        } else {
            ((RecyclerView) binding.firstView).setVisibility(View.GONE);
            ((NoDataBinding) binding.secondView).root.setVisibility(View.VISIBLE);
            ((NoDataBinding) binding.secondView).messageView.setText("No Blogs");
        }
    }

}
