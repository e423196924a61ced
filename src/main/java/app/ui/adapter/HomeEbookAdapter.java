/*
 * Shows StudyModel items as horizontal e-book cards, one card per list element. onCreateViewHolder
 * inflates the card layout, and EbookViewHolder resolves its child views into a
 * SubjectLayoutBinding, failing at once if any view is absent. onBindViewHolder then fills the
 * title, cover image and price text, and attaches an EbookClickListener carrying the item,
 * binding, holder and this adapter.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SubjectLayoutBinding;
import app.util.AppUtils;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.StudyModel;
import com.edudrive.exampur.R;
import helpers.LayoutInflaterHelper;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HomeEbookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public final MainActivity activity;
    /**
     * The caller's list is stored without a copy, so the caller's later changes show only after it
     * notifies the adapter.
     */
    public final List<StudyModel> items;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new EbookViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.horizontal_home_ebook_item, parent, false, "inflate(...)"));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        EbookViewHolder ebookViewHolder = (EbookViewHolder) holder;
        StudyModel item = items.get(position);

        ((TextView) ebookViewHolder.binding.headerView).setText(item.getTitle());
        ((TextView) ebookViewHolder.binding.headerView).setSelected(true);
        AppUtils.loadImage(ebookViewHolder.binding.getRoot().getContext(), (ImageView) ebookViewHolder.binding.extraView, item.getImage());

        // The price shows only when neither flag is the exact string "1"; null or any other value
        // counts as unset. Example: free "0" and purchased "0" shows the formatted price, while
        // free "1" clears the text. The else branch clears the text because a recycled holder may
        // still show a previous item's price.
        if(!("1".equals(item.getFreeStatus()) || "1".equals(item.getPurchasedStatus()))) {
            ((TextView) ebookViewHolder.binding.subtitleView).setText(AppUtils.formatRsAmount(item.getPrice()));
        } else {
            ((TextView) ebookViewHolder.binding.subtitleView).setText("");
        }

        ((TextView) ebookViewHolder.binding.titleView).setVisibility(View.GONE);
        ((CardView) ebookViewHolder.binding.contentView).setOnClickListener(new EbookClickListener(item, ebookViewHolder.binding, ebookViewHolder, this, 0));
    }

    public HomeEbookAdapter(List<? extends StudyModel> list, MainActivity mainActivity) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = (List<StudyModel>) list;
        this.activity = mainActivity;
    }

    /**
     * Resolves each required child view once per inflated card, so binding does no lookups.
     */
    public final class EbookViewHolder extends RecyclerView.ViewHolder{
        public final SubjectLayoutBinding binding;

        public EbookViewHolder(View view) {
            super(view);
            CardView cardView = (CardView) view;
            // id always holds the view being searched for, so the exception names the first
            // missing view and not the last.
            int id = R.id.mrp;
            TextView mrpView = (TextView) ViewBindings.findChildViewById(view, R.id.mrp);
            if (mrpView != null) {
                id = R.id.price;
                TextView priceView = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                if (priceView != null) {
                    id = R.id.thumbnail;
                    ImageView thumbnailView = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
                    if (thumbnailView != null) {
                        id = R.id.thumbnail_holder;
                        CardView thumbnailHolder = (CardView) ViewBindings.findChildViewById(view, R.id.thumbnail_holder);
                        if (thumbnailHolder != null) {
                            // This title id comes from the com.razorpay R class, so the layout's
                            // title TextView must use that id.
                            id = com.razorpay.R.id.title;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                            if (titleView != null) {
                                id = R.id.viewButton;
                                Button viewButton = (Button) ViewBindings.findChildViewById(view, R.id.viewButton);
                                if (viewButton != null) {
                                    // The root card is passed twice, filling both the root slot
                                    // and a content slot of the binding.
                                    this.binding = new SubjectLayoutBinding(cardView, cardView, mrpView, priceView, thumbnailView, thumbnailHolder, titleView, viewButton, 13);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Reached as soon as any lookup returns null, with id still set to that view.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
