/*
 * Shows one product, passed as the "data" argument: its image, title, HTML description, prices,
 * and spinners for size, color and quantity. It keeps the displayed total in step with the chosen
 * quantity. onAttach and onDetach hold the host context used by the spinner adapters and by Glide.
 * onCreateView builds ProductInfoBinding, and onViewCreated fills the views and installs listeners
 * that update selectedQuantity, selectedSize, selectedColor and price. The buy button's clicks go
 * to ClickDispatcher3, which is given this fragment.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevo.core.model.ProductDataItem;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;

import java.util.ArrayList;
import java.util.StringTokenizer;

import app.util.HtmlTextLoader;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;
import app.ui.adapter.ClickDispatcher3;
import app.binding.ProductInfoBinding;
import logging.Logger2;
import app.alerts.AppConfig;

/**
 * Holds the buyer's current choices in public fields, which the spinner listeners update as the
 * user picks.
 */
@SuppressWarnings("all")
public class ProductInfoFragment extends BaseFragment {

    /**
     * Starts as the product's price string, then becomes the chosen quantity times the unit price,
     * still stored as a decimal string.
     */
    public String price;
    public String selectedSize;
    public String selectedColor;
    public ProductInfoBinding binding;
    /**
     * Defaults to "1", which matches the first entry of the quantity spinner.
     */
    public String selectedQuantity = "1";

    public ProductDataItem product;
    /**
     * Valid only while attached: it is set in onAttach and set back to null in onDetach.
     */
    public Context hostContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.hostContext = context;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and without attaching; the framework attaches the returned root.
        View view = inflater.inflate(R.layout.fragment_product_info, null, false);
        // Binds the layout's views, failing with the id of the first one that is missing.
        int missingId = R.id.buyBtn;
        Button buyButton = (Button) ViewBindings.findChildViewById(view, R.id.buyBtn);
        if (buyButton != null) {
            missingId = R.id.discountPercentage;
            TextView discountText = (TextView) ViewBindings.findChildViewById(view, R.id.discountPercentage);
            if (discountText != null) {
                missingId = R.id.mrp;
                TextView mrpText = (TextView) ViewBindings.findChildViewById(view, R.id.mrp);
                if (mrpText != null) {
                    missingId = R.id.mrp_title;
                    TextView mrpTitleText = (TextView) ViewBindings.findChildViewById(view, R.id.mrp_title);
                    if (mrpTitleText != null) {
                        missingId = R.id.productColor;
                        Spinner colorSpinner = (Spinner) ViewBindings.findChildViewById(view, R.id.productColor);
                        if (colorSpinner != null) {
                            missingId = R.id.productDesc;
                            TextView descText = (TextView) ViewBindings.findChildViewById(view, R.id.productDesc);
                            if (descText != null) {
                                missingId = R.id.productImage;
                                ImageView productImage = (ImageView) ViewBindings.findChildViewById(view, R.id.productImage);
                                if (productImage != null) {
                                    missingId = R.id.productName;
                                    TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.productName);
                                    if (nameText != null) {
                                        missingId = R.id.productPrice;
                                        TextView priceText = (TextView) ViewBindings.findChildViewById(view, R.id.productPrice);
                                        if (priceText != null) {
                                            missingId = R.id.productQuantity;
                                            Spinner quantitySpinner = (Spinner) ViewBindings.findChildViewById(view, R.id.productQuantity);
                                            if (quantitySpinner != null) {
                                                missingId = R.id.productSize;
                                                Spinner sizeSpinner = (Spinner) ViewBindings.findChildViewById(view, R.id.productSize);
                                                if (sizeSpinner != null) {
                                                    missingId = R.id.productTotal;
                                                    TextView totalText = (TextView) ViewBindings.findChildViewById(view, R.id.productTotal);
                                                    if (totalText != null) {
                                                        missingId = R.id.quantityChange;
                                                        TextView quantityChangeText = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.quantityChange);
                                                        if (quantityChangeText != null) {
                                                            missingId = R.id.shippingPrice;
                                                            TextView shippingText = (TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.shippingPrice);
                                                            if (shippingText != null) {
                                                                missingId = R.id.spinners;
                                                                LinearLayout spinnersLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                        R.id.spinners);
                                                                if (spinnersLayout != null) {
                                                                    missingId = R.id.texts;
                                                                    // The "texts" layout must be present, but it is not
                                                                    // passed to the binding.
                                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.texts)
                                                                            != null) {
                                                                        // The layout root must be a RelativeLayout for this
                                                                        // cast.
                                                                        RelativeLayout root = (RelativeLayout) view;
                                                                        binding = new ProductInfoBinding(root, buyButton, discountText, mrpText,
                                                                                mrpTitleText, colorSpinner, descText, productImage, nameText,
                                                                                priceText, quantitySpinner, sizeSpinner, totalText,
                                                                                quantityChangeText, shippingText, spinnersLayout);
                                                                        return root;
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
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        hostContext = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The "data" argument must hold a ProductDataItem, or this cast fails.
        this.product = (com.tornevo.core.model.ProductDataItem) getArguments().get("data");
        ArrayList<String> sizes = new ArrayList<>();
        ArrayList<String> colors = new ArrayList<>();
        ArrayList<String> quantities = new ArrayList<>();
        // Quantity options are "1" to "10", so spinner position i holds the value i + 1.
        for (int i = 1; i <= 10; i++) {
            quantities.add(String.valueOf(i));
        }
        // Sizes are a comma-separated string, and each token is trimmed. StringTokenizer skips
        // empty tokens, so "S, M,,L" gives [S, M, L]; colors are split the same way below.
        StringTokenizer token = new StringTokenizer(this.product.getSizes(), ",");
        while (token.hasMoreTokens()) {
            sizes.add(token.nextToken().trim());
        }

        StringTokenizer token2 = new StringTokenizer(this.product.getColors(), ",");
        while (token2.hasMoreTokens()) {
            colors.add(token2.nextToken().trim());
        }

        // Each adapter shows its list with the platform's default spinner row layout. The
        // drop-down rows get the platform's drop-down layout below.
        ArrayAdapter<String> color = new ArrayAdapter<>(hostContext, android.R.layout.simple_spinner_item, colors);

        ArrayAdapter<String> size = new ArrayAdapter<>(hostContext, android.R.layout.simple_spinner_item, sizes);

        ArrayAdapter<String> quantity = new ArrayAdapter<>(hostContext, android.R.layout.simple_spinner_item, quantities);

        color.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        size.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        quantity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ((Spinner) binding.productSize).setAdapter(size);
        ((Spinner) binding.productColor).setAdapter(color);
        ((Spinner) binding.productQuantity).setAdapter(quantity);

        // Glide loads the product image into the view in the background.
        Glide.with(hostContext).load(this.product.getImage()).into((ImageView) binding.productImage);
        ((TextView) binding.productName).setText(this.product.getTitle());
        HtmlTextLoader.loadHtml(this.product.getDescription(), binding.productDesc, null);
        // Sets the starting total to the unit price, which matches the default quantity of 1.
        price = this.product.getPrice();
        ((TextView) binding.productPrice).setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), this.product.getPriceWithoutShipping()));
        ((TextView) binding.shippingPrice).setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), this.product.getShippingPrice()));
        ((TextView) binding.productTotal).setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), price));
        // The MRP, its title and the discount appear only when both strings are non-empty and
        // parse to MRP > price > 0. For example, MRP "500" and price "400" show a struck-through
        // MRP, while "400" and "400" hide all three. A non-numeric string would make
        // Integer.parseInt throw NumberFormatException.
        if (!this.product.getMrp().isEmpty() && !this.product.getPrice().isEmpty()) {
            if (Integer.parseInt(this.product.getMrp()) > Integer.parseInt(this.product.getPrice()) && Integer.parseInt(this.product.getMrp()) > 0 && Integer.parseInt(this.product.getPrice()) > 0) {
                binding.mrpTitle.setVisibility(View.VISIBLE);
                binding.mrp.setVisibility(View.VISIBLE);
                binding.discountPercentage.setVisibility(View.VISIBLE);
                StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
                // SPANNABLE makes getText return a Spannable, which the cast two lines below
                // requires.
                binding.mrp.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), this.product.getMrp()), TextView.BufferType.SPANNABLE);
                // The discount is worked out from the MRP and the price without shipping, not from
                // the full price used in the check above.
                binding.discountPercentage.setText(AppUtils.getDiscountPercent(this.product.getMrp(), this.product.getPriceWithoutShipping()));
                Spannable spannable = (Spannable) binding.mrp.getText();
                // The strike-through covers the whole text, currency label included.
                spannable.setSpan(STRIKE_THROUGH_SPAN, 0, binding.mrp.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                binding.mrp.setVisibility(View.GONE);
                binding.mrpTitle.setVisibility(View.GONE);
                binding.discountPercentage.setVisibility(View.GONE);
            }
        } else {
            binding.mrp.setVisibility(View.GONE);
            binding.mrpTitle.setVisibility(View.GONE);
            binding.discountPercentage.setVisibility(View.GONE);
        }
        ((Spinner) binding.productQuantity).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Spinner also reports its first selection once it is laid out, so this runs at
                // least once with "1".
                Logger2.log("onItemSelected: %s", adapterView.getSelectedItem());
                ProductInfoFragment.this.selectedQuantity = String.valueOf(adapterView.getSelectedItem());

                ProductInfoFragment self = ProductInfoFragment.this;
                Object item = adapterView.getSelectedItem();

                ((TextView) self.binding.quantityChange).setText(String.valueOf(item));
                // Recomputes the total from the unit price; for a price of "250" and a chosen
                // quantity of "3", price becomes "750" and the total text shows the currency label
                // followed by 750.
                int q = Integer.parseInt(self.product.getPrice());
                self.price = String.valueOf(Integer.parseInt(String.valueOf(item)) * q);
                ((TextView) self.binding.productTotal).setText(String.format("%s %s", self.getActivity().getResources().getString(R.string.rs), self.price));

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        ((Spinner) binding.productSize).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the size text as chosen. It stays null until the spinner reports a
                // selection.
                selectedSize = String.valueOf(parent.getSelectedItem());

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        ((Spinner) binding.productColor).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the color text the same way. It stays null until the first selection is
                // reported, for example when the color list is empty.
                selectedColor = String.valueOf(parent.getSelectedItem());

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Only when add-to-cart is enabled is the button text replaced with the configured buy-now
        // text; otherwise the layout's text stays.
        if (AppConfig.isAddToCartEnabled())
            binding.buyBtn.setText(AppConfig.getBuyNowText());
        // Every tap goes to ClickDispatcher3 with this fragment and the code 21.
        binding.buyBtn.setOnClickListener(new ClickDispatcher3(this, 21));
    }


}
