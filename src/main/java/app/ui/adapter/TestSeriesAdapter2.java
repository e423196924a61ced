package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.edudrive.exampur.R;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.DynamicLinkModel;

import java.util.ArrayList;
import java.util.List;

import app.alerts.AppConfig;
import app.binding.InstructorBinding;
import app.listeners.ClickDispatcher2;
import app.util.AppUtils;

/** Test series of a course: logo and title; a tap opens the series, share sends its link. */
public final class TestSeriesAdapter2 extends RecyclerView.Adapter<TestSeriesAdapter2.ViewHolder> {
    public final Fragment fragment;
    public final TestSeriesAdapterListener listener;
    public final List<CourseTestSeriesDataModel> items = new ArrayList<>();
    public final boolean useDynamicLink = AppConfig.isTestsDynamicLinkSharing();

    public interface TestSeriesAdapterListener {
        void onTestSeriesClick(CourseTestSeriesDataModel testSeries);

        void openDynamicLink(DynamicLinkModel model);

        void openUrl(String title);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final InstructorBinding binding;

        public ViewHolder(InstructorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public TestSeriesAdapter2(Fragment fragment, TestSeriesAdapterListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    public final void refreshList() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(InstructorBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_series, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CourseTestSeriesDataModel item = items.get(position);
        holder.binding.title.setText(item.getTitle());
        AppUtils.loadImage(holder.binding.getRoot().getContext(), holder.binding.logo, item.getLogo());
        holder.binding.testCountText.setVisibility(View.GONE);
        holder.binding.priceLayout.setVisibility(View.GONE);
        holder.binding.freeTestButton.setVisibility(View.GONE);
        holder.binding.actionButton.setOnClickListener(v -> listener.onTestSeriesClick(item));
        holder.binding.itemLayout.setOnClickListener(v -> listener.onTestSeriesClick(item));
        holder.binding.shareLayout.setOnClickListener(new ClickDispatcher2(this, item, 15));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
