/*
 * Shows a growing list of trending news cards mixed with loading rows. addItems appends a page and
 * redraws everything. getItemViewType maps each entry to type 0 for news or type 1 for loading,
 * and onCreateViewHolder inflates the matching layout. Binding a news card sets its title,
 * rewrites the publication date from an RFC 822-style text into a 12-hour display form, and wires
 * handlers for the read-now control and the card. The activity passed to the constructor is not
 * kept.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCardBinding;
import app.callbacks.DynamicLinkView;
import app.binding.LoadingItemBinding;
import views.ViewInflater;
import com.tornevo.core.model.TrendingNew;
import com.edudrive.exampur.R;

import java.util.TimeZone;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class TrendingNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Its type extends DynamicLinkView, so any implementation must also satisfy that interface.
     */
    public final TrendingNewsListener listener;

    /**
     * Starts empty, and addItems appends to it. Entries may be null.
     */
    public List<TrendingNew> items;

    public TrendingNewsAdapter(Activity activity, TrendingNewsListener trendingNewsListener) {
        super();
        this.listener = trendingNewsListener;
        // A mutable ArrayList is needed because addItems calls addAll on it.
        this.items = new ArrayList<>();
    }

    public interface TrendingNewsListener extends DynamicLinkView {
        void onReadNow(TrendingNew trendingNew);

        void onShare(TrendingNew trendingNew);
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            // bind checks the loading layout's views, but the result is discarded because loading
            // rows show nothing specific to an item.
            LoadingItemBinding.bind(view);
        }
    }

    public final class TrendingNewsViewHolder extends RecyclerView.ViewHolder {
        public final ItemCardBinding binding;

        public TrendingNewsViewHolder(View view) {
            super(view);
            // i records the child being sought, so the exception names the first missing view. For
            // example, date_time is reported if the first three children were found but it was
            // not.
            int i = R.id.bseOrNse;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.bseOrNse);
            if (textView != null) {
                CardView cardView = (CardView) view;
                i = R.id.cvr_image;
                CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, R.id.cvr_image);
                if (cardView2 != null) {
                    i = R.id.cvrOthers;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.cvrOthers);
                    if (relativeLayout != null) {
                        i = R.id.date_time;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.date_time);
                        if (textView2 != null) {
                            i = com.razorpay.R.id.image;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                            if (imageView != null) {
                                i = R.id.readNowBtn;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.readNowBtn);
                                if (textView3 != null) {
                                    i = R.id.share;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.share);
                                    if (imageView2 != null) {
                                        i = R.id.share_layout;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.share_layout);
                                        if (linearLayout != null) {
                                            i = R.id.share_tv;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.share_tv);
                                            if (textView4 != null) {
                                                i = com.razorpay.R.id.title;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                                                if (textView5 != null) {
                                                    // The root CardView appears twice in the argument
                                                    // list, matching two slots of the binding.
                                                    this.binding = new ItemCardBinding(cardView, textView, cardView, cardView2, relativeLayout, textView2, imageView, textView3, imageView2, linearLayout, textView4, textView5);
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
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final void addItems(List<TrendingNew> list) {
        List<TrendingNew> list2 = this.items;
        // Throws NullPointerException on a null page before the list is touched, so items stays
        // intact.
        Intrinsics.checkNotNull(list);
        list2.addAll(list);
        // Redraws all rows rather than signalling an inserted range.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // Null entries are shown as loading rows
    @Override
    public int getItemViewType(int i) {
        // For items [news, news, null] the types are 0, 0 and 1, so the last entry is drawn as a
        // loading row.
        return this.items.get(i) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Dispatches on the holder's class rather than the view type. Loading holders need no
        // data.
        if (viewHolder instanceof TrendingNewsViewHolder) {
            TrendingNewsViewHolder trendingNewsViewHolder = (TrendingNewsViewHolder) viewHolder;
            Object obj = this.items.get(i);
            // A type-0 holder is only created for a non-null entry, so this check holds unless
            // items changed without a notification.
            Intrinsics.checkNotNull(obj);
            TrendingNew trendingNew = (TrendingNew) obj;
            ItemCardBinding itemCardBinding = trendingNewsViewHolder.binding;
            ((TextView) itemCardBinding.footerBinding).setText(trendingNew.getTitle());
            String pubDate = trendingNew.getPubDate();
            // Expects English day and month names and a numeric zone offset. Locale.ENGLISH keeps
            // parsing working on devices set to other languages.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            try {
                Date parse = simpleDateFormat.parse(pubDate);
                // No locale or zone is given, so the output uses the device defaults. For example,
                // an item at 14:30 GMT shows as 08:00 PM on a device at +05:30.
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("EEE, dd MMM yyyy hh:mm a");
                Intrinsics.checkNotNull(parse);
                String format = simpleDateFormat2.format(parse);
                itemCardBinding.subtitleText.setText(format.toString());
            } catch (ParseException e) {
                // A date that fails to parse leaves the subtitle as it was, and binding still goes
                // on to wire the handlers.
                e.printStackTrace();
            }
            itemCardBinding.priceText.setOnClickListener(new ItemActionDispatcher(this, trendingNew, 4));
            itemCardBinding.rootLayout.setVisibility(View.GONE);
            itemCardBinding.rootLayout.setOnClickListener(new ItemClickListener(this, trendingNew, 29));
        } else if (viewHolder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 0 gets the news card layout, and every other type, including 1, gets the loading
        // layout.
        if (i == 0) {
            View inflate = ViewInflater.inflate(viewGroup, R.layout.item_trending_news_finance, viewGroup, false, "inflate(...)");
            return new TrendingNewsViewHolder(inflate);
        } else if (i != 1) {
            View inflate2 = ViewInflater.inflate(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)");
            return new LoadingViewHolder(inflate2);
        } else {
            View inflate3 = ViewInflater.inflate(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)");
            return new LoadingViewHolder(inflate3);
        }
    }
}
