/*
 * Lists entries with a title, a value and today's value in a RecyclerView; addItems appends
 * entries, and a null entry becomes a loading row. Binding colours today's value by its sign. A
 * positive value gets a green tint and an up arrow, a negative one a red tint and a down arrow,
 * and zero gets white text with no icon. The view bound as tertiary is hidden on the last row and
 * shown on all others.
 */
package app.ui.adapter;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.QuizLayoutBinding;

import com.tornevo.core.model.SensexNiftyResponseModelItem;
import com.edudrive.exampur.R;

import androidx.core.content.ContextCompat;
import helpers.LayoutInflaterHelper;
import app.binding.LoadingItemBinding;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public final class TickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Source of the drawables and colours used when binding.
     */
    public Activity activity;

    /**
     * The binding returned by bind is discarded; the loading row needs no per-position data.
     */
    public final class TickerLoadingViewHolder extends RecyclerView.ViewHolder {

        public TickerLoadingViewHolder(View view) {
            super(view);
            LoadingItemBinding.bind(view);
        }
    }

    /**
     * Raw list whose entries are cast to SensexNiftyResponseModelItem when read, so any other type
     * throws ClassCastException, while null marks a loading row.
     */
    public ArrayList items;

    /**
     * Resolves the four child views of the ticker layout once, at creation.
     */
    public final class TickerViewHolder extends RecyclerView.ViewHolder {
        public final QuizLayoutBinding binding;

        public TickerViewHolder(View view) {
            super(view);
            // Each lookup records its id first, so a missing view can be reported by name
            int id = R.id.points_increase_or_decrease;
            TextView pointsChange = (TextView) ViewBindings.findChildViewById(view, R.id.points_increase_or_decrease);
            if (pointsChange != null) {
                id = R.id.title_txt;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title_txt);
                if (title != null) {
                    id = R.id.value_txt;
                    TextView value = (TextView) ViewBindings.findChildViewById(view, R.id.value_txt);
                    if (value != null) {
                        id = R.id.viewPie;
                        View viewPie = ViewBindings.findChildViewById(view, R.id.viewPie);
                        if (viewPie != null) {
                            // Arguments are positional, so reordering them changes which view each
                            // binding field names; the root cast throws if the layout root is not
                            // a LinearLayout.
                            this.binding = new QuizLayoutBinding((LinearLayout) view, (Object) title, viewPie, pointsChange, value, 8);
                            return;
                        }
                    }
                }
            }
            // id names the first lookup that came back null.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public TickerAdapter(Activity activity) {
        this.activity = activity;
        this.items = new ArrayList();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TickerViewHolder) {
            TickerViewHolder tickerViewHolder = (TickerViewHolder) holder;
            Object obj = this.items.get(position);
            // Non-null for this holder type, since getItemViewType gives 0 only for non-null
            // items.
            SensexNiftyResponseModelItem sensexNiftyResponseModelItem = (SensexNiftyResponseModelItem) obj;

            QuizLayoutBinding binding = tickerViewHolder.binding;

            ((TextView) binding.primary).setText(sensexNiftyResponseModelItem.getTitle());
            ((TextView) binding.secondary).setText(sensexNiftyResponseModelItem.getValue());
            ((TextView) binding.quaternary).setText(sensexNiftyResponseModelItem.getToday_value());
            // getToday_value must parse as a double or parseDouble throws. For example, "1.25"
            // takes the green branch, "-0.4" the red one, and "0.00" or "NaN" the neutral one,
            // since NaN compares neither above nor below zero.
            if (Double.parseDouble(sensexNiftyResponseModelItem.getToday_value()) > 0.0d) {
                Drawable drawable = this.activity.getResources().getDrawable(R.drawable.ic_arrow_up_fin);
                ((TextView) binding.quaternary).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                // Only the left slot holds a drawable, but every non-null compound drawable gets
                // the SRC_IN tint, which replaces its colours with green.
                Drawable[] compoundDrawables = ((TextView) binding.quaternary).getCompoundDrawables();
                for (Drawable compoundDrawable : compoundDrawables) {
                    if (compoundDrawable != null) {
                        compoundDrawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(((TextView) binding.quaternary).getContext(), R.color.green), PorterDuff.Mode.SRC_IN));
                    }
                }
                ((TextView) binding.quaternary).setTextColor(this.activity.getResources().getColor(R.color.green));
            } else if (Double.parseDouble(sensexNiftyResponseModelItem.getToday_value()) < 0.0d) {
                Drawable drawable = this.activity.getResources().getDrawable(R.drawable.ic_arrow_down_fin_red);
                ((TextView) binding.quaternary).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                Drawable[] compoundDrawables = ((TextView) binding.quaternary).getCompoundDrawables();
                for (Drawable compoundDrawable : compoundDrawables) {
                    if (compoundDrawable != null) {
                        compoundDrawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(((TextView) binding.quaternary).getContext(), R.color.red), PorterDuff.Mode.SRC_IN));
                    }
                }
                ((TextView) binding.quaternary).setTextColor(this.activity.getResources().getColor(R.color.red));
            } else {
                ((TextView) binding.quaternary).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ((TextView) binding.quaternary).setTextColor(this.activity.getResources().getColor(R.color.white));
            }

            // Recomputed on each bind because a row that was last before an append is no longer
            // last; the full refresh in addItems rebinds it.
            if (position == getItemCount() - 1) {
                ((View) binding.tertiary).setVisibility(View.GONE);
            } else {
                ((View) binding.tertiary).setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof TickerLoadingViewHolder) {
            TickerLoadingViewHolder tickerLoadingViewHolder = (TickerLoadingViewHolder) holder;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0 builds a ticker row; type 1 and any other value both build the same loading
        // holder.
        if (viewType != 0) {
            return viewType != 1 ? new TickerLoadingViewHolder(LayoutInflaterHelper.inflate(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)")) : new TickerLoadingViewHolder(LayoutInflaterHelper.inflate(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)"));
        }
        return new TickerViewHolder(LayoutInflaterHelper.inflate(viewGroup, R.layout.item_ticker, viewGroup, false, "inflate(...)"));
    }

    /**
     * Appends and refreshes the whole list, which also rebinds the previous last row.
     */
    public final void addItems(List<SensexNiftyResponseModelItem> list) {
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Null gives type 1 (loading); the cast only types the entry and throws for non-ticker
        // objects.
        return ((SensexNiftyResponseModelItem) this.items.get(position)) == null ? 1 : 0;
    }
}
