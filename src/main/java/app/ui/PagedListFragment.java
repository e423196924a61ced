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
import app.listeners.PaginationCallback;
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
    public int page = 0;
    public int totalCount = 0;
    public List<ExamSpecialModel> videos = new ArrayList<>();
    public MultiLayoutBinding binding;
    public ExamSpecialAdapter adapter;
    public static ArrayList cachedVideos = new ArrayList<ExamSpecialModel>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live, null, false);
        int id = R.id.no_data_image;
        ImageView noDataImage = (ImageView) h6.a_2.n(view, R.id.no_data_image);
        if (noDataImage != null) {
            id = R.id.no_data_layout;
            RelativeLayout noDataLayout = (RelativeLayout) h6.a_2.n(view, R.id.no_data_layout);
            if (noDataLayout != null) {
                id = R.id.no_data_text;
                TextView noDataText = (TextView) h6.a_2.n(view, R.id.no_data_text);
                if (noDataText != null) {
                    id = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) h6.a_2.n(view, R.id.progress_bar);
                    if (progressBar != null) {
                        id = R.id.rv_live;
                        RecyclerView videoList = (RecyclerView) h6.a_2.n(view, R.id.rv_live);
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
        adapter = new ExamSpecialAdapter((RecyclerView) binding.actionView);
        ((RecyclerView) binding.actionView).setAdapter(adapter);
        loadPage(page);
        adapter.loadMoreCallback = new PaginationCallback(this, 15);
        adapter.itemClickListener = this;
    }

    public void loadPage(int page) {
        binding.pickerView.setVisibility(View.VISIBLE);
        ApiClient.getInstance().getApiService().getEPSpecial(String.valueOf(page)).i1(new pd.d_2<EPSpecialResponse>() {
            @Override
            public void onResponse(pd.b_2<EPSpecialResponse> call, pd.x_2<EPSpecialResponse> response) {
                binding.pickerView.setVisibility(View.GONE);
                if (response.b != null) {
                    if (response.b.getStatus() == 200) {
                        totalCount = Integer.parseInt(response.b.getTotal());
                        videos = response.b.getData();
                        if (videos.size() > 0) {
                            cachedVideos.clear();
                            cachedVideos.addAll(videos);
                            showEmptyState(cachedVideos.size() > 0 ? false : true);
                            ((RecyclerView) binding.actionView).getRecycledViewPool().a();
                            adapter.items.addAll(cachedVideos);
                            adapter.j();
                        } else {
                            showEmptyState(true);
                        }
                        adapter.isLoading = false;
                    } else {
                        Toast.makeText(requireContext(), response.b.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(requireContext(), response.a.c, Toast.LENGTH_SHORT).show();
                }
                if (401 == response.a.d) {
                    Toast.makeText(context, AppUtils.getAppString(R.string.session_timeout),
                            Toast.LENGTH_SHORT)
                            .show();
                    hideKeyboard();
                }
            }

            @Override
            public void onFailure(pd.b_2<EPSpecialResponse> call, Throwable e) {
                binding.pickerView.setVisibility(View.GONE);
                if (getActivity() != null) {
                    Toast.makeText(requireContext(), getActivity().getResources().getString(R.string.something_went_wrong_), Toast.LENGTH_SHORT).show();
                }
                td.a_2.d(e, "onFailure: ");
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
        saveLead("Viewed", Integer.parseInt(model.getId()), 6);
        Intent in = new Intent(requireActivity(), YoutubePlayer2Activity.class);
        in.putExtra("url", model.getLink());
        in.putExtra("title", model.getTitle());
        in.putExtra("is_notification", false);
        in.putExtra("is_current_affair", true);
        startActivity(in);
    }
}
