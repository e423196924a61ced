/*
 * Lists ProductDataItem entries with a title and an image, and treats null entries as loading
 * rows. getItemViewType returns 1 for a null element and 0 otherwise. onCreateViewHolder inflates
 * the product layout for 0 and the loading layout for any other value, and onBindViewHolder fills
 * only product rows. items starts empty and callers fill it directly, so adding a null element
 * shows a loading row in that position.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SubjectLayoutBinding;
import app.util.AppUtils;
import com.tornevo.core.model.ProductDataItem;
import com.edudrive.exampur.R;
import helpers.LayoutInflaterHelper;
import androidx.viewbinding.ViewBindings;
import app.binding.LoadingItemBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;

    /**
     * Raw list: every element must be null or a ProductDataItem, because both getItemViewType and
     * onBindViewHolder cast it.
     */
    public ArrayList items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        // Only type 0 gets the product layout; type 1 and any unknown type both get the loading
        // layout.
        if (viewType == 0) {
            return new ProductViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.product_data_item_adapter, parent, false, "inflate(...)"));
        } else if (viewType != 1) {
            return new LoadingViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.item_loading, parent, false, "inflate(...)"));
        } else {
            return new LoadingViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.item_loading, parent, false, "inflate(...)"));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductViewHolder) {
            ProductViewHolder productViewHolder = (ProductViewHolder) holder;
            Object obj = items.get(position);
            // A ProductViewHolder is only bound where getItemViewType returned 0, which means the
            // element was non-null.
            Intrinsics.checkNotNull(obj);
            ProductDataItem productItem = (ProductDataItem) obj;
            ((TextView) productViewHolder.binding.footerView).setText(productItem.getTitle());
            String image = productItem.getImage();
            // A product with a null image makes this check throw instead of loading nothing.
            Intrinsics.checkNotNullExpressionValue(image, "getImage(...)");
            AppUtils.loadImage(activity, (ImageView) productViewHolder.binding.titleView, image);
            return;
        }
        // Loading rows show fixed content and need no data.
        if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
        }
    }

    public ProductAdapter(Activity activity2) {
        this.activity = activity2;
        this.items = new ArrayList();
    }

    @Override

    public int getItemCount() {
        return items.size();
    }

    @Override

    public int getItemViewType(int position) {
        // Casting null succeeds, so a null slot yields 1. A non-null element of another type
        // throws ClassCastException here.
        return ((ProductDataItem) items.get(position)) == null ? 1 : 0;
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View view) {
            super(view);
            LoadingItemBinding.bind(view);
        }
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {

        public final SubjectLayoutBinding binding;

        /**
         * id always holds the view being searched for, so the exception names the first one
         * missing.
         */
        public ProductViewHolder(View view) {
            super(view);
            // The image and text ids come from the com.razorpay R class, so the product layout
            // must use those ids.
            int id = com.razorpay.R.id.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
            if (imageView != null) {
                id = R.id.mrpCutTV;
                TextView mrpCutView = (TextView) ViewBindings.findChildViewById(view, R.id.mrpCutTV);
                if (mrpCutView != null) {
                    id = R.id.priceTV;
                    TextView priceView = (TextView) ViewBindings.findChildViewById(view, R.id.priceTV);
                    if (priceView != null) {
                        id = com.razorpay.R.id.text;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.text);
                        if (textView != null) {
                            id = R.id.title_ll;
                            LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.title_ll);
                            if (titleLayout != null) {
                                id = R.id.validityTextTV;
                                TextView validityView = (TextView) ViewBindings.findChildViewById(view, R.id.validityTextTV);
                                if (validityView != null) {
                                    id = R.id.videoplayerRL;
                                    RelativeLayout videoPlayerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.videoplayerRL);
                                    if (videoPlayerLayout != null) {
                                        // The product layout's root must be a LinearLayout, or
                                        // this cast fails.
                                        this.binding = new SubjectLayoutBinding((LinearLayout) view, imageView, mrpCutView, priceView, textView, titleLayout, validityView,
                                                videoPlayerLayout);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached as soon as any of the seven lookups returns null.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
