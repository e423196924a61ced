package app.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.InstructorBinding;
import app.binding.LoadingItemBinding;
import app.binding.StockItemBinding;
import app.callbacks.BaseView;
import helpers.LayoutInflaterHelper;

import com.tornevo.core.model.TopLooser;
import com.edudrive.exampur.R;

import java.util.ArrayList;
import java.util.List;

/** Market top losers, as a list (or a horizontal strip): name, last traded price and change, coloured by direction. */
public final class TopLooserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public boolean horizontal;
    public List<TopLooser> loosers;
    public final TopLooserListener listener;

    public final class LooserViewHolder extends RecyclerView.ViewHolder {
        public final InstructorBinding binding;

        public LooserViewHolder(View view) {
            super(view);
            this.binding = InstructorBinding.bind(view);
        }
    }

    public final class HorizontalLooserViewHolder extends RecyclerView.ViewHolder {
        public final StockItemBinding binding;

        public HorizontalLooserViewHolder(View view) {
            super(view);
            this.binding = StockItemBinding.bind(view);
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            LoadingItemBinding.bind(view);
        }
    }

    /** Screens showing top losers; each names its own handler for a tapped stock. */
    public interface TopLooserListener extends BaseView {
        default void openLooserDetail(TopLooser topLooser) {
            onTopLooserClick(topLooser);
        }

        default void onTopLooserClick(TopLooser topLooser) {
            openLooserDetail(topLooser);
        }

        default void onLooserClick(TopLooser topLooser) {
            openLooserDetail(topLooser);
        }

        default void onTopLooserSelected(TopLooser topLooser) {
            openLooserDetail(topLooser);
        }
    }

    public TopLooserAdapter(Activity activity, TopLooserListener listener, boolean horizontal) {
        this.activity = activity;
        this.listener = listener;
        this.horizontal = horizontal;
        this.loosers = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        if (this.loosers.get(position) == null) {
            return 1;
        }
        return this.horizontal ? 2 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new LooserViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.item_top_gainers_or_loosers, parent, false, "inflate(...)"));
        }
        if (viewType == 2) {
            return new HorizontalLooserViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.item_top_gainer_looser_horizontal, parent, false, "inflate(...)"));
        }
        return new LoadingViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.item_loading, parent, false, "inflate(...)"));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TopLooser looser = this.loosers.get(position);
        if (looser == null) return;
        double percent = Double.parseDouble(looser.getPChange());
        String changeText = percent + "%(" + Double.parseDouble(looser.getChange()) + ')';
        int color = ContextCompat.getColor(this.activity, percent < 0.0d ? R.color.red : percent > 0.0d ? R.color.green : R.color.white);
        if (viewHolder instanceof LooserViewHolder) {
            InstructorBinding binding = ((LooserViewHolder) viewHolder).binding;
            ((TextView) binding.title).setText(looser.getTitle());
            ((TextView) binding.ltp).setText(String.valueOf(looser.getLTP()));
            ((CardView) binding.card).setOnClickListener(new ClickDispatcher2(this, looser, 3));
            ((ImageView) binding.downArrow).setVisibility(percent < 0.0d ? View.VISIBLE : View.GONE);
            ((ImageView) binding.upArrow).setVisibility(percent > 0.0d ? View.VISIBLE : View.GONE);
            ((TextView) binding.changeText).setText(changeText);
            ((TextView) binding.changeText).setTextColor(color);
        } else if (viewHolder instanceof HorizontalLooserViewHolder) {
            StockItemBinding binding = ((HorizontalLooserViewHolder) viewHolder).binding;
            ((TextView) binding.title).setText(looser.getTitle());
            ((TextView) binding.stockPrice).setText(String.valueOf(looser.getLTP()));
            ((CardView) binding.container).setOnClickListener(new ItemClickListener(this, looser, 28));
            ((ImageView) binding.imageDown).setVisibility(percent < 0.0d ? View.VISIBLE : View.GONE);
            ((ImageView) binding.imageUp).setVisibility(percent > 0.0d ? View.VISIBLE : View.GONE);
            ((TextView) binding.upOrDownTitle).setText(changeText);
            ((TextView) binding.upOrDownTitle).setTextColor(color);
        }
    }

    @Override
    public int getItemCount() {
        return this.loosers.size();
    }

    public final void setLoosers(List<TopLooser> list) {
        this.loosers = new ArrayList<>(list);
        notifyDataSetChanged();
    }
}
