/*
 * Shows featured discount coupons, one card for each FeaturedDiscountDataModel in the list given
 * to the constructor. Each card shows the offer text, the coupon code and the formatted expiry
 * date. A click on the inner layout goes to a listener built from this adapter and the model. The
 * holder finds its four child views by ID and throws if any is missing, so the layout and these
 * lookups must stay in step.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommentBoxBinding;
import app.callbacks.DiscountView;
import app.support.CoreUtils;
import app.util.AppUtils;
import views.ViewInflater;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.edudrive.exampur.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OfferAdapter extends RecyclerView.Adapter {
    public final DiscountView listener;
    /**
     * The field holds the caller's list itself, so later changes to it show here once the adapter
     * is notified.
     */
    public final List<FeaturedDiscountDataModel> offers;

    public OfferAdapter(DiscountView discountView, List<FeaturedDiscountDataModel> list) {
        Intrinsics.checkNotNullParameter(discountView, "listener");
        Intrinsics.checkNotNullParameter(list, "adapterList");
        this.listener = discountView;
        this.offers = list;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates OfferViewHolder.
        OfferViewHolder offerViewHolder = (OfferViewHolder) holder;
        FeaturedDiscountDataModel model = this.offers.get(position);
        CommentBoxBinding binding = offerViewHolder.binding;
        TextView offerTypeView = (TextView) binding.valueText;
        // A percentage wins when it is non-empty and not "0": percentOff "20" gives "Flat 20%
        // off". Otherwise the flat price is used, so flatPrice "100" gives "₹ 100 off".
        offerTypeView.setText(!AppUtils.isNullOrEmpty(model.getPercentOff()) && !Intrinsics.areEqual(model.getPercentOff(), "0") ?
                CoreUtils.newBuilder("Flat ").append(model.getPercentOff()).append("% off").toString() :
                CoreUtils.newBuilder("\u20b9 ").append(model.getFlatPrice()).append(" off").toString());
        TextView couponView = (TextView) binding.titleText;
        couponView.setText(model.getCouponCode());
        TextView endsOnView = (TextView) binding.detailText;
        // The expiry date goes through AppUtils.formatShortDate before the label text is put in
        // front of it.
        endsOnView.setText(CoreUtils.newBuilder("Coupon Expires on : ").append(AppUtils.formatShortDate(model.getExpiryDate())).toString());
        ((RelativeLayout) binding.layout).setOnClickListener(new com.amplifyframework.devmenu.b_2(this, model, 23));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewInflater.inflate(parent, R.layout.offer_item_layout, parent, false, "inflate(...)");
        return new OfferViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.offers.size();
    }

    public final class OfferViewHolder extends RecyclerView.ViewHolder {
        public final CommentBoxBinding binding;

        public OfferViewHolder(View view) {
            super(view);
            // id follows the lookup in progress, so the exception names the first child that is
            // missing.
            int id = R.id.coupon;
            TextView couponView = (TextView) ViewBindings.findChildViewById(view, R.id.coupon);
            if (couponView != null) {
                id = R.id.ends_on;
                TextView endsOnView = (TextView) ViewBindings.findChildViewById(view, R.id.ends_on);
                if (endsOnView != null) {
                    id = R.id.layout;
                    RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout);
                    if (layout != null) {
                        id = R.id.offer_type;
                        TextView offerTypeView = (TextView) ViewBindings.findChildViewById(view, R.id.offer_type);
                        if (offerTypeView != null) {
                            // 15 selects the offer item variant of the shared binding
                            this.binding = new CommentBoxBinding((CardView) view, couponView, (View) endsOnView, layout, offerTypeView, 15);
                            return;
                        }
                    }
                }
            }
            // Reached only when one of the lookups returned null.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
