/*
 * Starts a Razorpay checkout for the course shown in an unpaid live-class fragment when the bound
 * view is clicked. It builds a PaymentHelper with the course price in hundredths, records the
 * course id and an item type on it, assembles a notes object and the checkout options, then opens
 * Checkout on the fragment's activity.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.fragment.FragmentLiveClassYoutubeUnpaid;
import com.tornevo.core.utils.PaymentHelper;
import com.edudrive.exampur.R;
import com.razorpay.Checkout;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiConstants;
import logging.Logger2;
import app.util.AppUtils;

public final class PaymentClickListener implements View.OnClickListener {

    public final FragmentLiveClassYoutubeUnpaid fragment;

    public PaymentClickListener(FragmentLiveClassYoutubeUnpaid fragmentLiveClassYoutubeUnpaid) {
        this.fragment = fragmentLiveClassYoutubeUnpaid;
    }

    @Override
    public final void onClick(View view) {
        // The price is parsed as a whole number and multiplied by 100, so "499" becomes 49900. A
        // decimal or null price throws NumberFormatException, which is not caught here.
        PaymentHelper paymentHelper = new PaymentHelper(
                this.fragment.getContext(),
                String.valueOf(Integer.parseInt(this.fragment.courseModel.getPrice()) * 100));
        int parseInt = Integer.parseInt(this.fragment.courseModel.getId());
        String courseName = this.fragment.courseModel.getCourse_name();
        Integer valueOf = Integer.parseInt(this.fragment.courseModel.getPrice()) * 100;
        FragmentActivity activity = this.fragment.getActivity();
        paymentHelper.itemId = parseInt;
        paymentHelper.itemType = 1;
        Checkout checkout = new Checkout();
        checkout.setImage(R.drawable.app_logo);
        JSONObject jSONObject = new JSONObject();
        // Builds the notes object that is attached to the options below. A JSONException here only
        // prints a stack trace, and the checkout still opens.
        try {
            jSONObject.put("base_url", ApiConstants.BASE_URL);
            jSONObject.put("user_id", paymentHelper.userPrefs.getUserId());
            jSONObject.put("item_type", 1);
            jSONObject.put("item_id", parseInt);
            jSONObject.put("amount", paymentHelper.amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        paymentHelper.description = new StringBuilder("Buying a Course : ").append(AppUtils.collapseSpaces(courseName)).toString();
        paymentHelper.amount = valueOf;
        // Any failure while building the options or opening the checkout is logged with its
        // message and nothing further happens. The options are logged only after open returns.
        try {
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("name", "Example Academy");
            jSONObject2.put("description", paymentHelper.description);
            jSONObject2.put("currency", "INR");
            jSONObject2.put("amount", paymentHelper.amount);
            jSONObject2.put("prefill.email", paymentHelper.userPrefs.getEmail());
            jSONObject2.put("prefill.contact", paymentHelper.userPrefs.getPhone());
            jSONObject2.put("payment_capture", 1);
            jSONObject2.put("notes", jSONObject);
            checkout.open(activity, jSONObject2);
            Logger2.log(jSONObject2.toString());
        } catch (Exception e2) {
            Logger2.log("Error in starting Razorpay Checkout %s", e2.getMessage());
        }
    }
}
