package app.ui.adapter;

import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/** Test series of a course: logo, title and, while it is to be bought, its price and buy button; a tap opens the series, share sends its link. */
public final class TestSeriesAdapter2 extends RecyclerView.Adapter<TestSeriesAdapter2.ViewHolder> {
    public final Fragment fragment;
    public final TestSeriesAdapterListener listener;
    public final List<CourseTestSeriesDataModel> items = new ArrayList<>();
    public final boolean useDynamicLink = AppConfig.isTestsDynamicLinkSharing();
    public final String buttonText = AppConfig.getBuyNowText();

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
        // a series still to be bought shows its price (the old price struck through) and the buy button, which opens it
        boolean onSale = "0".equals(item.getIsPaid()) && !AppUtils.isNullOrEmpty(item.getOfferPrice()) && Double.parseDouble(item.getOfferPrice()) > 0;
        holder.binding.priceLayout.setVisibility(onSale ? View.VISIBLE : View.GONE);
        holder.binding.actionButton.setVisibility(onSale ? View.VISIBLE : View.GONE);
        holder.binding.actionButton.setText(buttonText);
        holder.binding.offerPriceText.setText(String.format("%s %s", AppUtils.getAppString(R.string.rs), item.getOfferPrice()));
        boolean reduced = onSale && !AppUtils.isNullOrEmpty(item.getPrice()) && Double.parseDouble(item.getPrice()) > Double.parseDouble(item.getOfferPrice());
        holder.binding.priceText.setVisibility(reduced ? View.VISIBLE : View.GONE);
        holder.binding.priceText.setText(String.format("%s %s", AppUtils.getAppString(R.string.rs), item.getPrice()), TextView.BufferType.SPANNABLE);
        ((Spannable) holder.binding.priceText.getText()).setSpan(new StrikethroughSpan(), 0, holder.binding.priceText.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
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
