/*
 * Feeds a RecyclerView with rows for a list of commodity quotes, where a null entry in items
 * stands for a loading row. getItemViewType maps each position to type 0 for a quote or 1 for
 * null. onCreateViewHolder inflates the matching layout, and onBindViewHolder fills quote rows
 * from the model at that position. The items list is public and filled by callers, since nothing
 * here adds to it. The change value of each quote picks an up or down arrow and a colour.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CommoditiesModel;
import com.edudrive.exampur.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.ProfileFormBinding;
import helpers.LayoutInflaterHelper;
import app.binding.LoadingItemBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class CommoditiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only as the context for resolving text colours when a quote row is bound.
     */
    public Activity activity;
    /**
     * Starts empty; a null entry is allowed and is shown as a loading row, because getItemViewType
     * returns 1 for it.
     */
    public List<CommoditiesModel> items;

    public CommoditiesAdapter(Activity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    /**
     * Holder for a quote row: it looks up every child view of the commodity card and bundles them
     * into one ProfileFormBinding, so binding never searches the tree again.
     */
    public final class CommodityViewHolder extends RecyclerView.ViewHolder {
        public final ProfileFormBinding binding;

        public CommodityViewHolder(View view) {
            super(view);
            // i always holds the id of the lookup in progress, so when one returns null the
            // exception after the nested checks names exactly that view; for example, if price is
            // absent, i is R.id.price at that point.
            int i = R.id.bseOrNse;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.bseOrNse);
            if (textView != null) {
                // The row root must itself be a CardView or this cast throws ClassCastException;
                // it is passed to the binding twice, once as root and once as a card field.
                CardView cardView = (CardView) view;
                i = R.id.discount_range;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.discount_range);
                if (textView2 != null) {
                    i = com.razorpay.R.id.image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                    if (imageView != null) {
                        i = R.id.imgDown;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgDown);
                        if (imageView2 != null) {
                            i = R.id.imgUp;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgUp);
                            if (imageView3 != null) {
                                i = R.id.mrp;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.mrp);
                                if (textView3 != null) {
                                    i = R.id.price;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                                    if (textView4 != null) {
                                        i = R.id.price_cvr;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.price_cvr);
                                        if (linearLayout != null) {
                                            i = R.id.price_layout;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.price_layout);
                                            if (linearLayout2 != null) {
                                                i = R.id.stock_price;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.stock_price);
                                                if (textView5 != null) {
                                                    i = com.razorpay.R.id.title;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                                                    if (textView6 != null) {
                                                        i = R.id.up_or_down_title;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.up_or_down_title);
                                                        if (textView7 != null) {
                                                            // Arguments must follow the constructor's parameter
                                                            // order, because the binding fields read in
                                                            // onBindViewHolder get their views from these
                                                            // positions.
                                                            this.binding = new ProfileFormBinding(cardView, textView, cardView, textView2, imageView, imageView2, imageView3, textView3, textView4, linearLayout, linearLayout2, textView5, textView6, textView7);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null; getResourceName turns the
            // numeric id into a readable resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    /**
     * Holder for the loading row; the binding returned by bind is not kept, since nothing on this
     * row is filled in.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            LoadingItemBinding.bind(view);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Quote rows are the only holders that receive data.
        if (viewHolder instanceof CommodityViewHolder) {
            CommodityViewHolder commodityViewHolder = (CommodityViewHolder) viewHolder;
            // The entry is non-null here because getItemViewType returned 0 for this position;
            // checkNotNull throws if the list changed in between without a notify call.
            CommoditiesModel commoditiesModel = items.get(i);
            Intrinsics.checkNotNull(commoditiesModel);
            CommoditiesModel newsDetailModel = commoditiesModel;
            ProfileFormBinding profileFormBinding = commodityViewHolder.binding;
            ((TextView) profileFormBinding.progressView).setText(newsDetailModel.getName());
            ((TextView) profileFormBinding.statusView).setText(newsDetailModel.getLast_price().toString());
            // change is a string parsed on each bind, so null or non-numeric text throws here.
            // Example: "1.25" shows the up arrow and "+1.25" in green; "-0.5" shows the down arrow
            // and "-0.5" unchanged in red; "0.00" hides both arrows and shows white text.
            if (Double.parseDouble(newsDetailModel.getChange()) > 0.0d) {
                ((ImageView) profileFormBinding.badgeView).setVisibility(View.VISIBLE);
                ((ImageView) profileFormBinding.extraView).setVisibility(View.GONE);
                ((TextView) profileFormBinding.actionView).setText(new StringBuilder().append('+').append(newsDetailModel.getChange()).toString());
                ((TextView) profileFormBinding.actionView).setTextColor(ContextCompat.getColor(activity, R.color.green));
                return;
            } else if (Double.parseDouble(newsDetailModel.getChange()) < 0.0d) {
                ((ImageView) profileFormBinding.extraView).setVisibility(View.VISIBLE);
                ((ImageView) profileFormBinding.badgeView).setVisibility(View.GONE);
                ((TextView) profileFormBinding.actionView).setText(newsDetailModel.getChange());
                ((TextView) profileFormBinding.actionView).setTextColor(ContextCompat.getColor(activity, R.color.red));
                return;
            } else {
                ((ImageView) profileFormBinding.badgeView).setVisibility(View.GONE);
                ((ImageView) profileFormBinding.extraView).setVisibility(View.GONE);
                ((TextView) profileFormBinding.actionView).setText(newsDetailModel.getChange());
                ((TextView) profileFormBinding.actionView).setTextColor(ContextCompat.getColor(activity, R.color.white));
                return;
            }
        } else if (viewHolder instanceof LoadingViewHolder) {
            // Loading rows take no data, so nothing is set.
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 0 gets the commodity layout; type 1 and any other value get the loading layout.
        if (i != 0) {
            if (i != 1) {
                View inflate = LayoutInflaterHelper.inflate(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)");
                return new LoadingViewHolder(inflate);
            }
            View inflate2 = LayoutInflaterHelper.inflate(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)");
            return new LoadingViewHolder(inflate2);
        }
        View inflate3 = LayoutInflaterHelper.inflate(viewGroup, R.layout.item_commodities, viewGroup, false, "inflate(...)");
        return new CommodityViewHolder(inflate3);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The count includes null loading entries, so each placeholder takes one row.
        return items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // A null entry becomes type 1 (loading); anything else becomes type 0 (quote).
        return items.get(i) == null ? 1 : 0;
    }
}
