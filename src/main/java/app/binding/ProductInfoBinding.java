package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

/** View binding of fragment_product_info (a store product: image, name, description, prices, options, buy button). */
public final class ProductInfoBinding {
    public final RelativeLayout rootView;
    public final Button buyBtn;
    public final TextView discountPercentage;
    public final TextView mrp;
    public final TextView mrpTitle;
    public final Spinner productColor;
    public final TextView productDesc;
    public final ImageView productImage;
    public final TextView productName;
    public final TextView productPrice;
    public final Spinner productQuantity;
    public final Spinner productSize;
    public final TextView productTotal;
    public final TextView quantityChange;
    public final TextView shippingPrice;
    public final LinearLayout spinners;

    public ProductInfoBinding(RelativeLayout rootView, Button buyBtn, TextView discountPercentage, TextView mrp,
            TextView mrpTitle, Spinner productColor, TextView productDesc, ImageView productImage, TextView productName,
            TextView productPrice, Spinner productQuantity, Spinner productSize, TextView productTotal,
            TextView quantityChange, TextView shippingPrice, LinearLayout spinners) {
        this.rootView = rootView;
        this.buyBtn = buyBtn;
        this.discountPercentage = discountPercentage;
        this.mrp = mrp;
        this.mrpTitle = mrpTitle;
        this.productColor = productColor;
        this.productDesc = productDesc;
        this.productImage = productImage;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productQuantity = productQuantity;
        this.productSize = productSize;
        this.productTotal = productTotal;
        this.quantityChange = quantityChange;
        this.shippingPrice = shippingPrice;
        this.spinners = spinners;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
