/*
 * Lists TopGainerX entries in a RecyclerView with three row kinds: a vertical card, a horizontal
 * card and a loading row. A null entry becomes a loading row, and the horizontal flag chosen at
 * construction decides which card the other entries use. Binding writes the title and last price,
 * then shows an up or down arrow and a green, red or white change text from the sign of the
 * percentage change. setGainers replaces the whole list with a copy and redraws all rows. Tapping
 * a vertical card goes to a ClickDispatcher2, and tapping a horizontal card goes to an
 * ItemClickListener, each built with this adapter and the row's item.
 */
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
import kotlin.collections.CollectionsKt;
import helpers.LayoutInflaterHelper;

import com.tornevo.core.model.TopGainerX;
import com.edudrive.exampur.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TopGainerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Fixed at construction and applied to every non-null entry, so one adapter never mixes
     * vertical and horizontal cards.
     */
    public boolean horizontal;
    public List<TopGainerX> gainers;
    public final TopGainerListener listener;

    public final class GainerViewHolder extends RecyclerView.ViewHolder {
        public final InstructorBinding binding;

        public GainerViewHolder(View view) {
            super(view);
            this.binding = InstructorBinding.bind(view);
        }
    }

    public final class HorizontalGainerViewHolder extends RecyclerView.ViewHolder {
        public final StockItemBinding binding;

        public HorizontalGainerViewHolder(View view) {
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

    public interface TopGainerListener extends BaseView {
        void onGainerClick(TopGainerX topGainerX);
    }

    public TopGainerAdapter(Activity activity, TopGainerListener topGainerListener, boolean z) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(topGainerListener, "listener");
        this.activity = activity;
        this.listener = topGainerListener;
        this.horizontal = z;
        // Starts empty, so the list shows nothing until setGainers is called.
        this.gainers = new ArrayList();
    }

    @Override
    public int getItemViewType(int i) {
        // Null entries return 1 whatever the flag is, and other entries return 2 for horizontal or
        // 0 for vertical.
        TopGainerX topGainerX = this.gainers.get(i);
        if (topGainerX == null) {
            return 1;
        }
        return this.horizontal ? 2 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // 0 is the vertical card, 1 the loading row and 2 the horizontal card, and any other value
        // also gets a loading row.
        return i == 0 ? new GainerViewHolder(LayoutInflaterHelper.inflate(viewGroup, R.layout.item_top_gainers_or_loosers, viewGroup, false, "inflate(...)")) : i == 1 ? new LoadingViewHolder(LayoutInflaterHelper.inflate(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)")) : i == 2 ? new HorizontalGainerViewHolder(LayoutInflaterHelper.inflate(viewGroup, R.layout.item_top_gainer_looser_horizontal, viewGroup, false, "inflate(...)")) : new LoadingViewHolder(LayoutInflaterHelper.inflate(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)"));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Loading rows fall through without binding, and only the two card holders are filled.
        if (viewHolder instanceof GainerViewHolder) {
            TopGainerX topGainerX = this.gainers.get(i);
            Intrinsics.checkNotNull(topGainerX);
            TopGainerX topGainerX2 = topGainerX;
            InstructorBinding instructorBinding = ((GainerViewHolder) viewHolder).binding;
            ((TextView) instructorBinding.title).setText((CharSequence) topGainerX2.getTitle());
            ((CardView) instructorBinding.card).setOnClickListener(new ClickDispatcher2(this, topGainerX2, 2));
            ((TextView) instructorBinding.ltp).setText(topGainerX2.getLTP().toString());
            ((ImageView) instructorBinding.upArrow).setVisibility(View.GONE);
            ((ImageView) instructorBinding.downArrow).setVisibility(View.GONE);
            // Both arrows are hidden first so a recycled row never keeps the previous item's
            // arrow. For example, pChange "1.5" with change "2" shows the up arrow and green
            // "1.5%(2.0)", since Double adds ".0" to whole numbers. "0" shows no arrow and white
            // text, and non-numeric text throws NumberFormatException.
            if (Double.parseDouble(topGainerX2.getPChange()) > 0.0d) {
                ((ImageView) instructorBinding.upArrow).setVisibility(View.VISIBLE);
                ((TextView) instructorBinding.changeText).setText(((Double.parseDouble(topGainerX2.getPChange()) + "%") + "(") + Double.parseDouble(topGainerX2.getChange()) + ')');
                ((TextView) instructorBinding.changeText).setTextColor(ContextCompat.getColor(this.activity, R.color.green));
            } else if (Double.parseDouble(topGainerX2.getPChange()) < 0.0d) {
                ((ImageView) instructorBinding.downArrow).setVisibility(View.VISIBLE);
                ((TextView) instructorBinding.changeText).setText(((Double.parseDouble(topGainerX2.getPChange()) + "%") + "(") + Double.parseDouble(topGainerX2.getChange()) + ')');
                ((TextView) instructorBinding.changeText).setTextColor(ContextCompat.getColor(this.activity, R.color.red));
            } else {
                ((TextView) instructorBinding.changeText).setText(((Double.parseDouble(topGainerX2.getPChange()) + "%") + "(") + Double.parseDouble(topGainerX2.getChange()) + ')');
                ((TextView) instructorBinding.changeText).setTextColor(ContextCompat.getColor(this.activity, R.color.white));
            }
        } else if (!(viewHolder instanceof LoadingViewHolder)) {
            // Same sign rules as the vertical card, but applied to the StockItemBinding views,
            // with clicks sent through ItemClickListener type 27.
            if (viewHolder instanceof HorizontalGainerViewHolder) {
                TopGainerX topGainerX3 = this.gainers.get(i);
                Intrinsics.checkNotNull(topGainerX3);
                TopGainerX topGainerX4 = topGainerX3;
                StockItemBinding stockItemBinding = ((HorizontalGainerViewHolder) viewHolder).binding;
                ((TextView) stockItemBinding.title).setText((CharSequence) topGainerX4.getTitle());
                ((CardView) stockItemBinding.container).setOnClickListener(new ItemClickListener(this, topGainerX4, 27));
                ((TextView) stockItemBinding.stockPrice).setText(topGainerX4.getLTP().toString());
                ((ImageView) stockItemBinding.imageUp).setVisibility(View.GONE);
                ((ImageView) stockItemBinding.imageDown).setVisibility(View.GONE);
                // For example, pChange "-0.8" with change "-3.25" shows the down arrow and red
                // "-0.8%(-3.25)".
                if (Double.parseDouble(topGainerX4.getPChange()) > 0.0d) {
                    ((ImageView) stockItemBinding.imageUp).setVisibility(View.VISIBLE);
                    ((TextView) stockItemBinding.upOrDownTitle).setText(((Double.parseDouble(topGainerX4.getPChange()) + "%") + "(") + Double.parseDouble(topGainerX4.getChange()) + ')');
                    ((TextView) stockItemBinding.upOrDownTitle).setTextColor(ContextCompat.getColor(this.activity, R.color.green));
                } else if (Double.parseDouble(topGainerX4.getPChange()) < 0.0d) {
                    ((ImageView) stockItemBinding.imageDown).setVisibility(View.VISIBLE);
                    ((TextView) stockItemBinding.upOrDownTitle).setText(((Double.parseDouble(topGainerX4.getPChange()) + "%") + "(") + Double.parseDouble(topGainerX4.getChange()) + ')');
                    ((TextView) stockItemBinding.upOrDownTitle).setTextColor(ContextCompat.getColor(this.activity, R.color.red));
                } else {
                    ((TextView) stockItemBinding.upOrDownTitle).setText(((Double.parseDouble(topGainerX4.getPChange()) + "%") + "(") + Double.parseDouble(topGainerX4.getChange()) + ')');
                    ((TextView) stockItemBinding.upOrDownTitle).setTextColor(ContextCompat.getColor(this.activity, R.color.white));
                }
            }
        }
    }

    public int getItemCount() {
        return this.gainers.size();
    }

    public final void setGainers(List<TopGainerX> list) {
        // toMutableList makes a new list, so later changes to the caller's list do not reach the
        // adapter until setGainers is called again.
        this.gainers = CollectionsKt.toMutableList(list);
        notifyDataSetChanged();
    }
}
