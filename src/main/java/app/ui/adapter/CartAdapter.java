/*
 * Shows a shopping cart in a RecyclerView. Each DialogPaymentModel row gets a title, an image that
 * falls back to the app logo, the payable price, an optional struck-through MRP with a discount
 * percentage, an optional handling-fee line built from the price kicker, and the item type in
 * upper case. CartViewHolder resolves the child views of new_cart_item_layout once into a
 * ViewHolderBinding, and onBindViewHolder then fills them from items. getEffectivePrice picks the
 * price string used both for display and for the discount.
 */
package app.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewHolderBinding;
import app.util.AppUtils;
import com.tornevo.core.model.DialogPaymentModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;
import helpers.LayoutInflaterHelper;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import app.support.CoreUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class CartAdapter extends RecyclerView.Adapter {
    public OnCartItemRemoveListener listener;
    /**
     * Read by position in onBindViewHolder and sized by getItemCount; it starts empty and nothing
     * in this class fills it or calls notify, so code that edits or replaces it must notify the
     * adapter.
     */
    public List<DialogPaymentModel> items;

    public interface OnCartItemRemoveListener {
        void onRemove(DialogPaymentModel item);
    }

    public CartAdapter(OnCartItemRemoveListener onCartItemRemoveListener) {
        Intrinsics.checkNotNullParameter(onCartItemRemoveListener, "listener");
        this.listener = onCartItemRemoveListener;
        this.items = new ArrayList<>();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CartViewHolder holder = (CartViewHolder) viewHolder;
        DialogPaymentModel item = items.get(position);
        ViewHolderBinding binding = holder.binding;
        ((TextView) binding.scaleMatrix).setText(item.getTitle());
        // An empty or missing image URL loads the bundled app logo instead, so a recycled row
        // never keeps the previous item's picture.
        if (!AppUtils.isNullOrEmpty(item.getImage())) {
            Glide.with(binding.getCardView().getContext())
                    .load(item.getImage())
                    .into((ImageView) binding.tempBuffer);
        } else {
            Glide.with(binding.getCardView().getContext())
                    .load(R.drawable.app_logo)
                    .into((ImageView) binding.tempBuffer);
        }

        ((TextView) binding.inverseMatrix).setText(AppUtils.formatRupeeString(getEffectivePrice(item)));

        // Null, empty and the sentinel strings "0", "-1" and "-10" hide both the MRP and the
        // discount views.
        if (!AppUtils.isNullOrEmpty(item.getMrp())
                && !Intrinsics.areEqual(item.getMrp(), "0")
                && !Intrinsics.areEqual(item.getMrp(), "-1")
                && !Intrinsics.areEqual(item.getMrp(), "-10")) {

            String mrp = item.getMrp();
            Intrinsics.checkNotNull(mrp);
            String price = item.getPrice();

            // Compare the amounts numerically; plain text comparison misorders e.g. "1000" and "999"
            boolean mrpHigher;
            try {
                mrpHigher = Double.parseDouble(mrp) > Double.parseDouble(price);
            } catch (NumberFormatException | NullPointerException e) {
                // If parsing fails, the check falls back to plain text order, where for example
                // "50" ranks above "100".
                mrpHigher = mrp.compareTo(price) > 0;
            }

            // The MRP is compared with getPrice(), while the discount uses getEffectivePrice();
            // e.g. mrp "1200" with price "999" passes, and the percentage is then worked out from
            // 1200 against the effective price.
            if (mrpHigher) {
                ((TextView) binding.yBuffer).setVisibility(View.VISIBLE);
                ((TextView) binding.xBuffer).setVisibility(View.VISIBLE);
                ((TextView) binding.yBuffer).setText(AppUtils.formatRupeeString(item.getMrp()));
                TextView discountPrice = (TextView) binding.yBuffer;
                // The strike-through flag is OR-ed into the existing paint flags and is not
                // cleared elsewhere; the other branches hide the view instead.
                discountPrice.setPaintFlags(discountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ((TextView) binding.xBuffer).setText(AppUtils.getDiscountPercent(item.getMrp(), getEffectivePrice(item)));
            } else {
                ((TextView) binding.yBuffer).setVisibility(View.GONE);
                ((TextView) binding.xBuffer).setVisibility(View.GONE);
            }
        } else {
            ((TextView) binding.yBuffer).setVisibility(View.GONE);
            ((TextView) binding.xBuffer).setVisibility(View.GONE);
        }

        String priceKicker = item.getPriceKicker();
        // The fee line is hidden for null, empty, "0", "0.00" and any value containing a minus
        // sign; a value such as "0.0" still passes and yields a fee of 0.
        if (!AppUtils.isNullOrEmpty(priceKicker)
                && !Intrinsics.areEqual(item.getPriceKicker(), "0")
                && !StringsKt.contains(priceKicker, "-", false)
                && !Intrinsics.areEqual(item.getPriceKicker(), "0.00")) {
            ((TextView) binding.scratchBuffer).setVisibility(View.VISIBLE);
            TextView textView = (TextView) binding.scratchBuffer;
            String priceKicker1 = item.getPriceKicker();
            Intrinsics.checkNotNull(priceKicker1);
            // The kicker is a percentage of the price, rounded up: kicker "2.5" with price "999"
            // gives 0.025 × 999 = 24.975, shown as 25. Neither parse is guarded, so a non-numeric
            // or missing kicker or price throws here.
            double kickerValue = Double.parseDouble(priceKicker1) / 100.0;
            double price = Double.parseDouble(item.getPrice());
            double value = Math.ceil(kickerValue * price);
            String s = CoreUtils.newBuilder("+ ")
                    .append(AppUtils.formatRupees(value))
                    .append(" (Internet Handling Fees)")
                    .toString();
            Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
            textView.setText(s);
        } else {
            ((TextView) binding.scratchBuffer).setVisibility(View.GONE);
        }

        TextView yTypeName = (TextView) binding.extraMatrix;
        String name = item.getItemType().name();
        // Locale.ROOT keeps the upper-casing independent of the device locale, which in Turkish,
        // for instance, would map i to a dotted capital.
        String upperCase = name.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        yTypeName.setText(upperCase);

        ((ImageView) binding.pointBuffer).setOnClickListener(new CourseActionClickListener2(this, position, item, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new CartAdapter.CartViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.new_cart_item_layout, parent, false, "inflate(...)"));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Returns priceWithoutGst when it holds a real value, otherwise price: priceWithoutGst "847"
     * with price "999" gives "847", while null, empty, "-1" or "0" fall back to "999".
     */
    public final String getEffectivePrice(DialogPaymentModel item) {
        return (!AppUtils.isNullOrEmpty(item.getPriceWithoutGst())
                && !Intrinsics.areEqual(item.getPriceWithoutGst(), "-1")
                && !Intrinsics.areEqual(item.getPriceWithoutGst(), "0")
        ) ? item.getPriceWithoutGst() : item.getPrice();
    }

    public final class CartViewHolder extends RecyclerView.ViewHolder {
        public final ViewHolderBinding binding;

        public CartViewHolder(View itemView) {
            super(itemView);
            // id always holds the resource being looked up, so the first null lookup falls through
            // to the throw with that id; a layout without R.id.price, for example, ends with id ==
            // R.id.price and the message names it.
            int id = R.id.card_layout;
            CardView cardLayout = (CardView) ViewBindings.findChildViewById(itemView, R.id.card_layout);
            if (cardLayout != null) {
                id = R.id.discount_percentage;
                TextView discountPercentage = (TextView) ViewBindings.findChildViewById(itemView, R.id.discount_percentage);
                if (discountPercentage != null) {
                    id = R.id.discount_price;
                    TextView discountPrice = (TextView) ViewBindings.findChildViewById(itemView, R.id.discount_price);
                    if (discountPrice != null) {
                        id = com.razorpay.R.id.image;
                        ImageView image = (ImageView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.image);
                        if (image != null) {
                            id = R.id.kicker;
                            TextView kicker = (TextView) ViewBindings.findChildViewById(itemView, R.id.kicker);
                            if (kicker != null) {
                                id = R.id.price;
                                TextView price = (TextView) ViewBindings.findChildViewById(itemView, R.id.price);
                                if (price != null) {
                                    id = R.id.price_layout;
                                    LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.price_layout);
                                    if (priceLayout != null) {
                                        id = R.id.remove;
                                        ImageView remove = (ImageView) ViewBindings.findChildViewById(itemView, R.id.remove);
                                        if (remove != null) {
                                            id = com.razorpay.R.id.title;
                                            TextView title = (TextView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.title);
                                            if (title != null) {
                                                id = R.id.type;
                                                TextView type = (TextView) ViewBindings.findChildViewById(itemView, R.id.type);
                                                if (type != null) {
                                                    // Reached only when all ten child views exist; the
                                                    // root itself must also be a CardView or this cast
                                                    // fails.
                                                    this.binding = new ViewHolderBinding((CardView) itemView, cardLayout, discountPercentage,
                                                            discountPrice, image, kicker, price, priceLayout, remove, title, type);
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
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
