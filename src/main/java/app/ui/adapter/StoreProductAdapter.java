/*
 * Shows store products in a RecyclerView, where a null entry stands for a loading row. The share
 * setting and the buy-button text are read from AppConfig when the adapter is created; each
 * ProductHolder then sets the share layout's visibility from the class of the hosting context.
 * Binding fills the title and image, shows the demo button only when a demo PDF is set, and
 * attaches four click listeners, one of which also receives the row position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DynamicLinkView;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.model.ProductDataItem;
import com.edudrive.exampur.R;
import app.alerts.AppConfig;
import app.util.AppUtils;
import views.ViewInflater;

import java.util.ArrayList;
import java.util.List;

public final class StoreProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * The list constructor uses the caller's list directly; the other two constructors start with
     * a new empty list.
     */
    public List<ProductDataItem> products;
    /**
     * Read once per adapter from AppConfig; ProductHolder consults it only when the context is a
     * StudyMaterialActivity.
     */
    public boolean showShareLayout = AppConfig.isBooksDynamicLinkSharing();
    public String shareText = AppConfig.getBuyNowText();
    /**
     * Null after the list constructor; the single-context constructor never assigns it, so there
     * it keeps Java's default of null.
     */
    public DynamicLinkView listener;

    public static final class LoadingHolder extends RecyclerView.ViewHolder {
        public LoadingHolder(View view) {
            super(view);
        }
    }

    public final class ProductHolder extends RecyclerView.ViewHolder {

        public final ImageView productImage;
        public final TextView title;
        public final Button buyButton;
        public final CardView cardLayout;
        public final LinearLayout shareLayout;
        public final Button demoButton;

        public ProductHolder(View view) {
            super(view);
            this.cardLayout = (CardView) view.findViewById(R.id.cardLayout);
            this.productImage = (ImageView) view.findViewById(com.razorpay.R.id.image);
            this.title = (TextView) view.findViewById(com.razorpay.R.id.title);
            this.buyButton = (Button) view.findViewById(R.id.buyButton);
            this.demoButton = (Button) view.findViewById(R.id.demo);
            this.shareLayout = (LinearLayout) view.findViewById(R.id.share_layout);
            // A StudyMaterialActivity context shows the share layout only when showShareLayout is
            // true; TeachersActivity and HomeStoreActivity always hide it; for any other context
            // it stays as the layout file defines it.
            if (StoreProductAdapter.this.context instanceof StudyMaterialActivity) {
                if (StoreProductAdapter.this.showShareLayout) {
                    this.shareLayout.setVisibility(View.VISIBLE);
                } else {
                    this.shareLayout.setVisibility(View.GONE);
                }
            } else if (StoreProductAdapter.this.context instanceof TeachersActivity) {
                this.shareLayout.setVisibility(View.GONE);
            } else if (StoreProductAdapter.this.context instanceof HomeStoreActivity) {
                this.shareLayout.setVisibility(View.GONE);
            }
        }
    }

    public StoreProductAdapter(List<ProductDataItem> list, Context context2) {
        this.products = list;
        this.context = context2;
        this.listener = null;
    }

    public StoreProductAdapter(Context context2, DynamicLinkView listener2) {
        this.products = new ArrayList();
        this.context = context2;
        this.listener = listener2;
    }

    public StoreProductAdapter(Context context2) {
        this.context = context2;
        this.products = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.products.size();
    }

    // Null entries stand for the loading row.
    @Override
    public final int getItemViewType(int position) {
        return this.products.get(position) == null ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return type == 0 ? new ProductHolder(ViewInflater.inflate(viewGroup, R.layout.element_store_product, viewGroup, false)) : new LoadingHolder(ViewInflater.inflate(viewGroup, R.layout.item_loading, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Loading rows, which come from null entries, get no binding.
        if (getItemViewType(position) == 1) {
            return;
        }
        ProductHolder productHolder = (ProductHolder) viewHolder;
        ProductDataItem productDataItem = this.products.get(position);
        productHolder.title.setText(productDataItem.getTitle());
        String image = productDataItem.getImage();
        AppUtils.loadImage(this.context, productHolder.productImage, image);
        // 8 and 0 are View.GONE and View.VISIBLE, so the demo button shows only when the product
        // has a demo PDF.
        productHolder.demoButton.setVisibility(AppUtils.isNullOrEmpty(productDataItem.getDemoPdf()) ? 8 : 0);
        productHolder.demoButton.setOnClickListener(new DetailsClickListener(this, productDataItem, 23));
        productHolder.buyButton.setText(this.shareText);
        // This listener receives the bound position together with the product.
        productHolder.buyButton.setOnClickListener(new CourseActionClickListener2(this, productDataItem, position, 4));
        productHolder.cardLayout.setOnClickListener(new ClickDispatcher3(productHolder, 5));
        productHolder.shareLayout.setOnClickListener(new ItemClickListener(this, productDataItem, 17));
    }
}
