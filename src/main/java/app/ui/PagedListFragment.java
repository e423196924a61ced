/*
 * Shows a paged list of exam-special videos. onCreateView binds the required child views, or
 * throws naming the first one missing. onViewCreated attaches the adapter and requests page 0.
 * loadPage's callback appends each returned page to the adapter and toggles the loading and empty
 * views. Tapping an item records a lead and opens the video player.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MultiLayoutBinding;
import app.handlers.PaginationCallback;
import app.network.ApiClient;
import app.ui.adapter.ExamSpecialAdapter;
import app.ui.adapter.ExamSpecialListener;
import app.util.AppUtils;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.EPSpecialResponse;
import com.tornevo.core.model.ExamSpecialModel;
import com.edudrive.exampur.R;

import java.util.ArrayList;
import java.util.List;

public class PagedListFragment extends BaseFragment implements ExamSpecialListener {
    /**
     * Never advanced here; loadPage uses the page value passed to it, and the first call passes 0.
     */
    public int page = 0;
    public int totalCount = 0;
    public List<ExamSpecialModel> videos = new ArrayList<>();
    public MultiLayoutBinding binding;
    public ExamSpecialAdapter adapter;
    /**
     * Static, so it is shared by every instance. Each successful non-empty response replaces it
     * with only that response's page.
     */
    public static ArrayList cachedVideos = new ArrayList<ExamSpecialModel>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the returned root is the view's FrameLayout, which the binding
        // requires.
        View view = inflater.inflate(R.layout.fragment_live, null, false);
        // id always holds the view being checked, so the exception names the first missing child.
        // For example, if no_data_text is absent, id is R.id.no_data_text at the throw.
        int id = R.id.no_data_image;
        ImageView noDataImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data_image);
        if (noDataImage != null) {
            id = R.id.no_data_layout;
            RelativeLayout noDataLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data_layout);
            if (noDataLayout != null) {
                id = R.id.no_data_text;
                TextView noDataText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data_text);
                if (noDataText != null) {
                    id = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progress_bar);
                    if (progressBar != null) {
                        id = R.id.rv_live;
                        RecyclerView videoList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_live);
                        if (videoList != null) {
                            binding = new MultiLayoutBinding((FrameLayout) view, noDataImage, noDataLayout, noDataText,
                                    progressBar, videoList);
                            return binding.getFrameRoot();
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
        // The binding must already exist, so this runs only after onCreateView has succeeded.
        adapter = new ExamSpecialAdapter((RecyclerView) binding.actionView);
        ((RecyclerView) binding.actionView).setAdapter(adapter);
        // The first request is sent before the pagination callback and click listener are
        // attached.
        loadPage(page);
        adapter.loadMoreCallback = new PaginationCallback(this, 15);
        adapter.itemClickListener = this;
    }

    public void loadPage(int page) {
        ((View) binding.pickerView).setVisibility(View.VISIBLE);
        // Runs asynchronously; the callbacks below hide the loading view whether the request
        // succeeds or fails.
        ApiClient.getInstance().getApiService().getExamSpecials(String.valueOf(page)).enqueue(new retrofit2.Callback<EPSpecialResponse>() {
            @Override
            public void onResponse(retrofit2.Call<EPSpecialResponse> call, retrofit2.Response<EPSpecialResponse> response) {
                ((View) binding.pickerView).setVisibility(View.GONE);
                if (response.body() != null) {
                    if (response.body().getStatus() == 200) {
                        // parseInt throws NumberFormatException if the total is not a decimal
                        // integer.
                        totalCount = Integer.parseInt(response.body().getTotal());
                        videos = response.body().getData();
                        if (videos.size() > 0) {
                            cachedVideos.clear();
                            cachedVideos.addAll(videos);
                            // Always passes false in this branch, because the branch is reached
                            // only when the page is non-empty.
                            showEmptyState(cachedVideos.size() > 0 ? false : true);
                            ((RecyclerView) binding.actionView).getRecycledViewPool().clear();
                            // Drops a null entry from the adapter list before the new page is
                            // appended.
                            adapter.items.remove(null);
                            // Appends to the existing rows, so the adapter accumulates pages while
                            // cachedVideos holds only the latest one.
                            adapter.items.addAll(cachedVideos);
                            adapter.notifyDataSetChanged();
                        } else {
                            showEmptyState(true);
                        }
                        // Reset only on a 200 status; other statuses and failures leave the flag
                        // as it was.
                        adapter.isLoading = false;
                    } else {
                        Toast.makeText(requireContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(requireContext(), response.raw().message(), Toast.LENGTH_SHORT).show();
                }
                // Checked after the body handling, so a 401 with no body shows the raw message
                // toast and then the session-timeout toast.
                if (401 == response.raw().code()) {
                    Toast.makeText(context, AppUtils.getAppString(R.string.session_timeout),
                            Toast.LENGTH_SHORT)
                            .show();
                    hideKeyboard();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<EPSpecialResponse> call, Throwable e) {
                ((View) binding.pickerView).setVisibility(View.GONE);
                // Guards against the fragment having been detached before the request finished;
                // the error is logged either way.
                if (getActivity() != null) {
                    Toast.makeText(requireContext(), getActivity().getResources().getString(R.string.something_went_wrong_), Toast.LENGTH_SHORT).show();
                }
                logging.Logger2.error(e, "onFailure: ");
            }
        });
    }

    public void showEmptyState(boolean show) {
        if (show) {
            ((TextView) binding.titleView).setText("No Videos");
            binding.contentView.setVisibility(View.VISIBLE);
        } else {
            binding.contentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onExamSelected(ExamSpecialModel model) {
        // Throws NumberFormatException if the model id is not numeric, and then no player is
        // started.
        saveLead("Viewed", Integer.parseInt(model.getId()), 6);
        Intent in = new Intent(requireActivity(), YoutubePlayer2Activity.class);
        in.putExtra("url", model.getLink());
        in.putExtra("title", model.getTitle());
        in.putExtra("is_notification", false);
        in.putExtra("is_current_affair", true);
        startActivity(in);
    }
}
