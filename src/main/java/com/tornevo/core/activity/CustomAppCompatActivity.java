package com.tornevo.core.activity;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.model.CustomOrderModel;

import app.ui.CheckoutFragment;

/** Base of the app's screens; fragments cast their host to it for the action bar and checkout. */
public class CustomAppCompatActivity extends AppCompatActivity {
    public CustomOrderModel checkoutOrder;

    /** Shows the checkout screen for the order that the hosted screen has prepared. */
    public void launchCheckout(Activity activity, CustomOrderModel orderModel) {
        this.checkoutOrder = orderModel;
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new CheckoutFragment(), "CheckoutFragment")
                .addToBackStack("CheckoutFragment")
                .commit();
    }
}
