/*
 * Shows a list of free live and upcoming classes for one exam, with pull-to-refresh and an
 * empty-state view. onCreateView inflates the layout and builds the binding. onViewCreated then
 * reads the exam id from the arguments, wires the recycler and refresh listener, shows progress
 * and asks FreeCoursesViewModel for the videos, with this fragment as the callback view. The
 * result comes back through showFreeClasses, which hands a non-empty list to a new
 * FreeClassAdapter, or through showStudyEmpty, which swaps the list for the no-data views. Both
 * callbacks use the binding without a null check, so it must exist before either runs.
 */
package app.ui;

import android.content.Context;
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

import app.binding.StockItemBinding;
import app.handlers.PaginationCallback;
import app.ui.adapter.FreeClassAdapter;
import app.callbacks.BaseErrorView;
import app.callbacks.FreeClassView;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.edudrive.exampur.R;
import com.google.firebase.database.annotations.NotNull;

import java.util.List;

public class FreeClassesFragment extends BaseFragment implements FreeClassView, BaseErrorView {
    public static final int STABILITY;
    public VimeoVideoViewModel vimeoVideoViewModel;
    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
     */
    public Context attachedContext;

    public FreeCoursesViewModel freeCoursesViewModel;
    public String examId;

    static {
        STABILITY = 0;
    }

    @Override
    public void showFreeClasses(List<? extends FreeClassModel> list) {
        // A new adapter is built for every non-empty result. An empty list goes to the same
        // no-data path as showStudyEmpty.
        if (!list.isEmpty()) {
            hideProgress();
            ((SwipeRefreshLayout) binding.itemRight).setRefreshing(false);
            ((RecyclerView) binding.container).setVisibility(View.VISIBLE);
            FreeClassAdapter freeClassAdapter = new FreeClassAdapter(getActivity(), 1, (List) list);
            ((RecyclerView) binding.container).setAdapter(freeClassAdapter);
        } else {
            showStudyEmpty();
        }
    }

    @Override
    public void showExamClasses(List<? extends YoutubeClassExamListModel> list) {
    }

    @Override
    public void showStudyClasses(List<? extends YoutubeClassStudyModel> list) {
    }

    @Override
    public void showStudyEmpty() {
        // Hides progress and stops the refresh spinner. It then shows the no-data text and layout
        // and hides the title and the list.
        hideProgress();
        logging.Logger2.b("noData: ");
        ((SwipeRefreshLayout) binding.itemRight).setRefreshing(false);
        ((TextView) binding.upOrDownTitle).setVisibility(View.VISIBLE);
        ((RelativeLayout) binding.imageUp).setVisibility(View.VISIBLE);
        ((TextView) binding.title).setVisibility(View.GONE);
        ((RecyclerView) binding.container).setVisibility(View.GONE);
    }

    /**
     * Built in onCreateView. Its fields are read through casts: container as the RecyclerView,
     * itemRight as the SwipeRefreshLayout.
     */
    public StockItemBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent and not attached. The fragment framework adds the returned
        // root to its container.
        View inflate = layoutInflater.inflate(R.layout.youtubeliveandupcominglayout, null, false);
        // i always holds the id currently being looked up, so when a lookup returns null the
        // exception below names that view. For example, a layout without ebookNoData fails with
        // that id's resource name.
        int i = R.id.eBook_rcv;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
        if (recyclerView != null) {
            i = R.id.ebookNoData;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                i = R.id.ebookNoInternet;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                if (textView2 != null) {
                    i = R.id.no_data_image;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                    if (imageView != null) {
                        i = R.id.no_data_layout;
                        RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                        if (relativeLayout != null) {
                            i = R.id.no_data_text;
                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                            if (textView3 != null) {
                                i = R.id.swipeRefresher;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                if (swipeRefreshLayout != null) {
                                    // The views are passed to StockItemBinding in lookup order,
                                    // with the inflated root cast to ConstraintLayout.
                                    binding = new StockItemBinding((ConstraintLayout) inflate, recyclerView, textView, textView2, imageView, relativeLayout, textView3, swipeRefreshLayout);
                                    return binding.getConstraintLayoutRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDetach() {
        // The context is cleared before super.onDetach().
        this.attachedContext = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Needs arguments holding an examid entry. If getArguments() returns null, this line
        // throws NullPointerException.
        this.examId = getArguments().getString("examid");

        // The video view model is scoped to the host activity and is shared with that activity's
        // other fragments. The free-courses one is scoped to this fragment alone.
        this.vimeoVideoViewModel = (VimeoVideoViewModel) new ViewModelProvider(getActivity()).get(VimeoVideoViewModel.class);
        this.freeCoursesViewModel = (FreeCoursesViewModel) new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        ((RecyclerView) this.binding.container).setHasFixedSize(true);
        ((RecyclerView) this.binding.container).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((SwipeRefreshLayout) this.binding.itemRight).setOnRefreshListener(new PaginationCallback(this, 19));
        // Progress is shown before the request and hidden by whichever callback receives the
        // result.
        showProgress();
        this.freeCoursesViewModel.getLiveAndUpcomingVideos(this.examId, this);
    }
}
