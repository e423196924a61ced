/*
 * Shows marketing notifications as slider cards with an image, a title, prices and a buy button.
 * The view holder resolves each required child view once and bundles them into a
 * ViewHolderBinding. onBindViewHolder reads the notification at that position from the
 * notifications list, loads its image, sets the title and decides which price views to show.
 * Prices arrive as strings and are compared as integers, so the struck-out original price and
 * discount appear only for a real markdown. The buy button and a second image each get a fresh
 * click listener per bind that carries the bound notification.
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
import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;
import app.binding.ViewHolderBinding;
import app.alerts.AppConfig;
import helpers.LayoutInflaterHelper;
import app.listeners.ClickActionListener;
import app.util.AppUtils;
import com.tornevo.core.model.MarketingNotification;
import com.edudrive.exampur.R;

import java.util.List;
import java.util.Objects;

public final class MarketingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MarketingListener listener;
    public List<MarketingNotification> notifications;
    /**
     * Read from AppConfig once in the constructor, so later configuration changes do not reach an
     * existing adapter.
     */
    public final boolean showPrices;

    public interface MarketingListener {
        void onNotificationClicked(MarketingNotification notification);
    }

    public MarketingAdapter(MarketingListener listener, List<MarketingNotification> notifications) {
        this.listener = listener;
        this.notifications = notifications;
        this.showPrices = AppConfig.isNewUiInFolderCourses();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflaterHelper.inflate(parent, R.layout.unpurchased_course_slider_item_layout, parent, false, "inflate(...)");
        return new MarketingViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MarketingViewHolder viewHolder = (MarketingViewHolder) holder;
        MarketingNotification data = this.notifications.get(position);
        ViewHolderBinding viewHolderBinding = viewHolder.binding;
        // Uses the card's own context, taken from the binding, for the image load rather than a
        // context stored on the adapter.
        AppUtils.loadImage(viewHolderBinding.getCardView().getContext(), (ImageView) viewHolderBinding.scratchBuffer, data.getImage());
        ((TextView) viewHolderBinding.extraMatrix).setText(data.getTitle());
        // A missing MRP or price hides the whole price layout; both must be present before they
        // are parsed below.
        if (AppUtils.isNullOrEmpty(data.getMrp()) || AppUtils.isNullOrEmpty(data.getPrice())) {
            ((LinearLayout) viewHolderBinding.contentMatrix).setVisibility(View.GONE);
        } else {
            String mrp = data.getMrp();
            // Integer.parseInt throws NumberFormatException on anything that is not whole-number
            // text, such as a decimal price, so both non-empty strings must be integers.
            int parseInt = Integer.parseInt(mrp);
            String price = data.getPrice();
            // First of three gates: if the MRP is not above the price, the struck-out MRP and the
            // discount are hidden. Example: MRP "500" with a price of "500" or "600" stops here.
            if (parseInt <= Integer.parseInt(price)) {
                ((TextView) viewHolderBinding.inverseMatrix).setVisibility(View.GONE);
                ((TextView) viewHolderBinding.xBuffer).setVisibility(View.GONE);
            } else {
                String mrp2 = data.getMrp();
                // Second gate: a zero or negative MRP hides them too.
                if (Integer.parseInt(mrp2) <= 0) {
                    ((TextView) viewHolderBinding.inverseMatrix).setVisibility(View.GONE);
                    ((TextView) viewHolderBinding.xBuffer).setVisibility(View.GONE);
                } else {
                    String price2 = data.getPrice();
                    // Third gate: a non-positive price, or identical strings, hide them. Example:
                    // MRP "1000" with price "799" passes all three, so the MRP shows as a rupee
                    // string with strike-through and the discount text is built from both values.
                    if (Integer.parseInt(price2) <= 0 || Objects.equals(data.getMrp(), data.getPrice())) {
                        ((TextView) viewHolderBinding.inverseMatrix).setVisibility(View.GONE);
                        ((TextView) viewHolderBinding.xBuffer).setVisibility(View.GONE);
                    } else {
                        ((TextView) viewHolderBinding.inverseMatrix).setVisibility(View.VISIBLE);
                        ((TextView) viewHolderBinding.xBuffer).setVisibility(View.VISIBLE);
                        ((TextView) viewHolderBinding.inverseMatrix).setText(AppUtils.formatRupeeString(data.getMrp()));
                        // OR-ing in 16, the strike-through paint flag, keeps any flags the text
                        // view already had.
                        TextView inverseMatrix = (TextView) viewHolderBinding.inverseMatrix;
                        // Strike through the original price
                        inverseMatrix.setPaintFlags(inverseMatrix.getPaintFlags() | 16);
                        ((TextView) viewHolderBinding.xBuffer).setText(AppUtils.getDiscountPercent(data.getMrp(), data.getPrice()));
                    }
                }
            }
            ((TextView) viewHolderBinding.scaleMatrix).setText(AppUtils.formatRupeeString(data.getPrice()));
        }
        ((Button) viewHolderBinding.pointBuffer).setText(AppConfig.getBuyNowText());
        ((Button) viewHolderBinding.pointBuffer).setOnClickListener(new ClickActionListener(data, viewHolderBinding, this, 23));
        ((ImageView) viewHolderBinding.tempBuffer).setOnClickListener(new ItemClickListener2(this, data, 0));
    }

    @Override
    public final int getItemCount() {
        return this.notifications.size();
    }

    /**
     * Checks each required child in a fixed order while id holds the ID being looked up. When a
     * lookup returns null, the exception names the first missing view.
     */
    public final class MarketingViewHolder extends RecyclerView.ViewHolder {
        public final ViewHolderBinding binding;

        public MarketingViewHolder(View itemView) {
            super(itemView);
            int id = R.id.buy;
            // Each nested check runs only if the previous view was found; all ten views must exist
            // before the binding is built.
            Button buy = (Button) ViewBindings.findChildViewById(itemView, R.id.buy);
            if (buy != null) {
                id = R.id.delete;
                ImageView delete = (ImageView) ViewBindings.findChildViewById(itemView, R.id.delete);
                if (delete != null) {
                    id = R.id.discount_range;
                    TextView discountRange = (TextView) ViewBindings.findChildViewById(itemView, R.id.discount_range);
                    if (discountRange != null) {
                        id = R.id.divider;
                        View divider = ViewBindings.findChildViewById(itemView, R.id.divider);
                        if (divider != null) {
                            // The image and title IDs come from the com.razorpay R class rather
                            // than the app's own.
                            id = com.razorpay.R.id.image;
                            ImageView image = (ImageView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.image);
                            if (image != null) {
                                id = R.id.main;
                                LinearLayout main = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.main);
                                if (main != null) {
                                    id = R.id.mrp;
                                    TextView mrp = (TextView) ViewBindings.findChildViewById(itemView, R.id.mrp);
                                    if (mrp != null) {
                                        id = R.id.price;
                                        TextView price = (TextView) ViewBindings.findChildViewById(itemView, R.id.price);
                                        if (price != null) {
                                            id = R.id.price_layout;
                                            LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.price_layout);
                                            if (priceLayout != null) {
                                                id = com.razorpay.R.id.title;
                                                TextView title = (TextView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.title);
                                                if (title != null) {
                                                    // The cast assumes the inflated root view is a
                                                    // CardView.
                                                    this.binding = new ViewHolderBinding((CardView) itemView, buy, delete, discountRange, divider, image,
                                                            main, mrp, price, priceLayout, title);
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
            // Reached only when a lookup failed; the message uses the resource name of the missing
            // ID.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
