package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.edudrive.exampur.R;

import androidx.viewbinding.ViewBindings;

/** Price bar of a folder course (layout_folder_price_bar): the price and the buy action. */
public final class FolderPriceBarBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RelativeLayout priceLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView buyButton;

    public FolderPriceBarBinding(LinearLayout root, RelativeLayout priceLayout, TextView priceText, TextView buyButton) {
        this.root = root;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.buyButton = buyButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static FolderPriceBarBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_folder_price_bar, null, false));
    }

    @NonNull
    public static FolderPriceBarBinding bind(@NonNull View view) {
        int id = R.id.price_layout;
        RelativeLayout priceLayout = ViewBindings.findChildViewById(view, id);
        if (priceLayout != null) {
            id = R.id.price;
            TextView priceText = ViewBindings.findChildViewById(view, id);
            if (priceText != null) {
                id = R.id.buy;
                TextView buyButton = ViewBindings.findChildViewById(view, id);
                if (buyButton != null) {
                    return new FolderPriceBarBinding((LinearLayout) view, priceLayout, priceText, buyButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
