/*
 * Shows a list of featured stocks in which a null entry stands for a loading row. getItemViewType
 * maps non-null entries to type 0 and null entries to type 1. onCreateViewHolder inflates the
 * stock card for type 0 and the loading layout for any other type. onBindViewHolder fills only
 * stock rows, putting the stock's name on one button of the card binding. The stock holder looks
 * up each child of the card by id in a fixed order and builds the binding only when every lookup
 * succeeds.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.QuestionBinding;

import com.tornevo.core.model.FeaturedStocksModel;
import com.edudrive.exampur.R;

import app.binding.LoadingItemBinding;
import kotlin.jvm.internal.Intrinsics;
import helpers.LayoutInflaterHelper;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public class FeaturedStocksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty and is filled from outside. Null elements are allowed and mark loading rows, so
     * getItemCount counts them along with real stocks.
     */
    public List<FeaturedStocksModel> stocks = new ArrayList<>();

    /**
     * The parent null check throws at once, before anything is inflated.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 0 gives a stock card. The two remaining branches are identical, so type 1 and any
        // unexpected type both get a loading row.
        if (i == 0) {
            return new FeaturedStockViewHolder(
                    LayoutInflaterHelper.inflate(viewGroup, R.layout.item_featured_stocks_finance, viewGroup, false, "inflate(...)")
            );
        } else if (i != 1) {
            return new LoadingViewHolder(
                    LayoutInflaterHelper.inflate(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)")
            );
        } else {
            return new LoadingViewHolder(
                    LayoutInflaterHelper.inflate(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)")
            );
        }
    }

    /**
     * Position i indexes stocks directly, so the list must not change without notifying the
     * adapter, or a type chosen earlier can disagree with the element bound now.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Dispatches on the holder class, not the view type. This matches because
        // onCreateViewHolder ties type 0 to one holder class and every other type to the other.
        if (viewHolder instanceof FeaturedStockViewHolder) {
            FeaturedStockViewHolder viewHolder2 = (FeaturedStockViewHolder) viewHolder;
            Object obj = this.stocks.get(i);
            // A null here means a stock holder was bound at a loading position; the check throws
            // rather than binding it.
            Intrinsics.checkNotNull(obj);
            FeaturedStocksModel stock = (FeaturedStocksModel) obj;
            // Only the name is set. The card's other views keep the values from the layout, since
            // this adapter sets nothing else on them.
            viewHolder2.binding.option4Button.setText(stock.getName());
        } else if (viewHolder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;

        }
    }

    public int getItemCount() {
        return this.stocks.size();
    }

    /**
     * Example: for [stockA, null], position 0 gives type 0 and position 1 gives type 1, so the
     * list ends in a loading row.
     */
    public int getItemViewType(int i) {
        return this.stocks.get(i) == null ? 1 : 0;
    }

    /**
     * Holds the card's views in a QuestionBinding that the constructor assembles by hand from
     * individual lookups.
     */
    public final class FeaturedStockViewHolder extends RecyclerView.ViewHolder {
        public final QuestionBinding binding;

        /**
         * Each lookup first stores its id in id and goes deeper only when the view is found. After
         * any failed lookup, id still holds that view's id, and the thrown message names it.
         */
        public FeaturedStockViewHolder(View view) {
            super(view);
            
            int id = R.id.buy;
            Button buyButton = (Button) ViewBindings.findChildViewById(view, id);
            if(buyButton != null) {
                // The root is cast to CardView only after the buy button is found; a root of
                // another type throws ClassCastException.
                CardView root = (CardView)view;

                id = R.id.discount_range;
                TextView discountRangeText = (TextView) ViewBindings.findChildViewById(view, id);
                if(discountRangeText != null) {

                    id = R.id.free;
                    Button freeButton = (Button) ViewBindings.findChildViewById(view, id);
                    if(freeButton != null) {

                        // This id and the title id further down come from com.razorpay.R rather
                        // than the app's R, so the layout must use those resource ids.
                        id = com.razorpay.R.id.image;
                        ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
                        if(image != null) {

                            id = R.id.imgDown;
                            ImageView imgDown = (ImageView) ViewBindings.findChildViewById(view, id);
                            if(imgDown != null) {

                                id = R.id.imgUp;
                                ImageView imgUp = (ImageView) ViewBindings.findChildViewById(view, id);
                                if(imgUp != null) {

                                    id = R.id.installment;
                                    Button installmentButton = (Button) ViewBindings.findChildViewById(view, id);
                                    // The lookups continue in the same pattern. Their order
                                    // decides which missing view is reported first when several
                                    // are absent.
                                    if(installmentButton != null) {

                                        id = R.id.mrp;
                                        TextView mrpText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if(mrpText != null) {

                                            id = R.id.new_batch_tag;
                                            ImageView newBatchTag = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if(newBatchTag != null) {

                                                id = R.id.price;
                                                TextView priceText = (TextView) ViewBindings.findChildViewById(view, id);
                                                if(priceText != null) {

                                                    id = R.id.price_layout;
                                                    LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if(priceLayout != null) {

                                                        id = R.id.share;
                                                        ImageView share = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if(share != null) {

                                                            id = R.id.share_layout;
                                                            LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                            if(shareLayout != null) {

                                                                id = R.id.share_tv;
                                                                TextView shareText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if(shareText != null) {

                                                                    id = R.id.stock_price;
                                                                    TextView stockPriceText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if(stockPriceText != null) {

                                                                        id = com.razorpay.R.id.title;
                                                                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if(titleText != null) {

                                                                            id = R.id.up_or_down_title;
                                                                            TextView upOrDownText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if(upOrDownText != null) {

                                                                                id = R.id.view_course;
                                                                                Button viewCourse = (Button) ViewBindings.findChildViewById(view, id);
                                                                                if(viewCourse != null) {

                                                                                    id = R.id.view_demo;
                                                                                    Button viewDemoButton = (Button) ViewBindings.findChildViewById(view, id);
                                                                                    if(viewDemoButton != null) {

                                                                                        id = R.id.view_detail;
                                                                                        Button viewDetailButton = (Button) ViewBindings.findChildViewById(view, id);
                                                                                        if(viewDetailButton != null) {

                                                                                            // The CardView root is passed in two argument
                                                                                            // positions. The assignment is followed by return,
                                                                                            // so the throw below runs only on a failed lookup.
                                                                                            this.binding = new QuestionBinding(root, buyButton, root, discountRangeText, freeButton, image, imgDown, imgUp, installmentButton, mrpText, newBatchTag, priceText, priceLayout, share, shareLayout, shareText, stockPriceText, titleText, upOrDownText, viewCourse, viewDemoButton, viewDetailButton);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the stored id into its full resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    /**
     * Placeholder holder with no fields; the binding returned by bind is not kept.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            LoadingItemBinding.bind(view);
        }
    }
}
