package com.tornevo.core.activity;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.model.CustomOrderModel;

/** Base of the app's screens; fragments cast their host to it for the action bar and checkout. */
public class CustomAppCompatActivity extends AppCompatActivity {
    public CustomOrderModel checkoutOrder;

    /** Takes the order that the hosted screen has prepared to the checkout. */
    public void launchCheckout(Activity activity, CustomOrderModel orderModel) {
        this.checkoutOrder = orderModel;
    }
}
