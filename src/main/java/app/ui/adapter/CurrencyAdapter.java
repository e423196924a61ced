/*
 * Renders a list of currency quotes in which a null entry stands for a loading row.
 * getItemViewType maps null to type 1 and every other entry to type 0, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills quote rows from the model. The sign of the
 * parsed change value decides which arrow image is visible and whether the change text and the
 * side view are green, red or white. The activity is used only to resolve those colours.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlayerLayoutBinding2;
import helpers.LayoutInflaterHelper;
import app.binding.LoadingItemBinding;
import com.tornevo.core.model.CurrencyModel;
import com.edudrive.exampur.R;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public final class CurrencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Starts empty and is public, so callers fill it directly; appending null adds a loading row,
     * and the adapter must be notified of changes for the list to redraw.
     */
    public List<CurrencyModel> currencies;

    public final class CurrencyViewHolder extends RecyclerView.ViewHolder {

        public final PlayerLayoutBinding2 binding;

        /**
         * Resolves each required child in a fixed order; i10 always holds the id of the lookup
         * last tried, so when any lookup returns null the fall-through to the throw names exactly
         * that view. Example: if imgDown exists but imgUp does not, i10 is R.id.imgUp when the
         * exception message is built.
         */
        public CurrencyViewHolder(View view) {
            super(view);
            CardView cardView = (CardView) view;
            int i10 = R.id.imgDown;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i10);
            if (imageView != null) {
                i10 = R.id.imgUp;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i10);
                if (imageView2 != null) {
                    i10 = R.id.price_cvr;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i10);
                    if (relativeLayout != null) {
                        i10 = R.id.stock_price;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i10);
                        if (textView != null) {
                            i10 = com.razorpay.R.id.title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i10);
                            if (textView2 != null) {
                                i10 = R.id.up_or_down_title;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i10);
                                if (textView3 != null) {
                                    i10 = R.id.view1;
                                    View n10 = ViewBindings.findChildViewById(view, i10);
                                    if (n10 != null) {
                                        this.binding = new PlayerLayoutBinding2(cardView, cardView, imageView, imageView2, relativeLayout, textView, textView2, textView3, n10, 9);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the nested lookups returned null, since a complete set of
            // views returns early after building the binding.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            LoadingItemBinding.bind(view);
        }
    }

    public CurrencyAdapter(Activity activity) {
        this.activity = activity;
        this.currencies = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.currencies.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i10) {
        // Null marks a placeholder: type 1 selects the loading layout and any non-null entry gets
        // type 0.
        return this.currencies.get(i10) == null ? 1 : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        if (viewHolder instanceof CurrencyViewHolder) {
            CurrencyViewHolder currencyViewHolder = (CurrencyViewHolder) viewHolder;
            CurrencyModel currencyModel = this.currencies.get(i10);
            CurrencyModel currencyModel2 = currencyModel;
            PlayerLayoutBinding2 binding = currencyViewHolder.binding;
            ((TextView) binding.titleView).setText(currencyModel2.getName());
            ((TextView) binding.lockView).setText(String.valueOf(currencyModel2.getLastPrice()));
            // Double.parseDouble throws NullPointerException for a null change and
            // NumberFormatException for non-numeric text, so change must be a numeric string.
            // Example: change "1.25" and percent "0.4" give the text "+1.25(0.4)" in green with
            // enterButton shown and contentsView hidden.
            if (Double.parseDouble(currencyModel2.getChange()) > 0.0d) {
                ((ImageView) binding.enterButton).setVisibility(View.VISIBLE);
                ((ImageView) binding.contentsView).setVisibility(View.GONE);
                ((TextView) binding.freeContentView).setText('+' + currencyModel2.getChange() + '(' + currencyModel2.getPercentChange() + ')');
                ((TextView) binding.freeContentView).setTextColor(ContextCompat.getColor(this.activity, R.color.green));
                ((View) binding.resolutionView).setBackgroundColor(ContextCompat.getColor(this.activity, R.color.green));
                return;
            }
            // Negative values already carry their minus sign, so no prefix is added: change "-0.5"
            // and percent "0.3" give "-0.5(0.3)" in red, with the arrows swapped relative to the
            // positive case.
            if (Double.parseDouble(currencyModel2.getChange()) < 0.0d) {
                ((ImageView) binding.contentsView).setVisibility(View.VISIBLE);
                ((ImageView) binding.enterButton).setVisibility(View.GONE);
                ((TextView) binding.freeContentView).setText(currencyModel2.getChange() + '(' + currencyModel2.getPercentChange() + ')');
                ((TextView) binding.freeContentView).setTextColor(ContextCompat.getColor(this.activity, R.color.red));
                ((View) binding.resolutionView).setBackgroundColor(ContextCompat.getColor(this.activity, R.color.red));
                return;
            }
            ((ImageView) binding.enterButton).setVisibility(View.GONE);
            ((ImageView) binding.contentsView).setVisibility(View.GONE);
            ((TextView) binding.freeContentView).setText(currencyModel2.getChange());
            ((TextView) binding.freeContentView).setTextColor(ContextCompat.getColor(this.activity, R.color.white));
            ((View) binding.resolutionView).setBackgroundColor(ContextCompat.getColor(this.activity, R.color.white));
        } else if (viewHolder instanceof LoadingViewHolder) {
            // Loading rows carry no model data, so nothing is bound for them.
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        // Type 0 gets a quote row; every other type, 1 included, gets a loading row, so the two
        // remaining branches produce the same kind of holder.
        if (i10 == 0) {
            View b10 = LayoutInflaterHelper.inflate(viewGroup, R.layout.item_currencies_finance, viewGroup, false, "inflate(...)");
            return new CurrencyViewHolder(b10);
        }
        if (i10 != 1) {
            View b11 = LayoutInflaterHelper.inflate(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)");
            return new LoadingViewHolder(b11);
        }
        View b12 = LayoutInflaterHelper.inflate(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)");
        return new LoadingViewHolder(b12);
    }
}
