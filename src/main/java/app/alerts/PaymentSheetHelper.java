/*
 * Decides how a purchase of a DialogPaymentModel proceeds by checking AppConfig flags in a fixed
 * order. Add-to-cart hands the item to CartManager, and the interested flow opens
 * InterestedPaymentDialog. The payment-form flag stores details on CustomPaymentViewModel and
 * opens PaymentFormActivity; otherwise a BottomSheetDialog is filled from the
 * PaymentsDialogBinding. The view model is the shared state, holding the current order, the store
 * order, the payment details and the discount. In the sheet, each payment option and coupon
 * control gets its own click listener object, with coupon submission handled by
 * CouponApplyListener.
 */
package app.alerts;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.PaymentsDialogBinding;
import app.callbacks.CustomOrderView;
import app.callbacks.DiscountRedeemView;
import app.listeners.DialogDismissListener;
import app.ui.ReportSubmitListener;
import app.ui.adapter.ClickDispatcher;
import app.ui.adapter.EbookClickListener;
import app.ui.adapter.ItemClickListener2;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes a purchase to the cart, the interest form, the payment form or the payment bottom sheet.
 */
public final class PaymentSheetHelper {

    public final Context context;
    public final SharedPreferences prefs;
    public final BillingManager billingHelper;

    public PaymentSheetHelper(Context context, BillingManager playBillingHelper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(playBillingHelper, "playBillingHelper");
        this.context = context;
        this.billingHelper = playBillingHelper;
        SharedPreferences preferences = AppUtils.getPrefs(context);
        Intrinsics.checkNotNullExpressionValue(preferences, "getAppPreferences(...)");
        this.prefs = preferences;
    }

    /**
     * dialogModel is used without a null check and must be non-null; storeOrderModel may be null.
     */
    public final void showPaymentSheet(
            PaymentsDialogBinding paymentsBinding,
            DialogPaymentModel dialogModel,
            CustomPaymentViewModel customPaymentViewModel,
            CustomOrderView customPaymentListener,
            DiscountRedeemView paymentDiscountListener,
            StoreOrderModel storeOrderModel) {
        Intrinsics.checkNotNullParameter(paymentsBinding, "paymentsBinding");
        Intrinsics.checkNotNullParameter(customPaymentViewModel, "customPaymentViewModel");
        Intrinsics.checkNotNullParameter(customPaymentListener, "customPaymentListener");
        Intrinsics.checkNotNullParameter(paymentDiscountListener, "paymentDiscountListener");

        // Built before the branches, though only the form and sheet paths use them.
        PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel(
                dialogModel.getPriceKicker(),
                dialogModel.getPriceWithoutGst(),
                dialogModel.getImage());
        CustomOrderModel customOrderModel = new CustomOrderModel(dialogModel);

        // The first enabled flag wins: with add-to-cart on, the interested, form and sheet paths
        // are never reached.
        if (AppConfig.isAddToCartEnabled()) {
            CartManager cartManager = new CartManager(this.context);
            cartManager.addToCart(dialogModel);
            return;
        }

        if (AppConfig.isInterestedPaymentFlow()) {
            InterestedPaymentDialog interestedPaymentDialog = new InterestedPaymentDialog(this.context);
            InterestedPaymentModel interestedModel;
            // Without a store order, the interested model is built from the dialog model alone.
            if (storeOrderModel == null) {
                interestedModel = new InterestedPaymentModel(dialogModel);
            } else {
                interestedModel = new InterestedPaymentModel(dialogModel, storeOrderModel);
            }
            // Falls back to "-1" when no plan id is stored, the same value CartManager treats as
            // no plan.
            String pricingPlanId = this.prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
            Intrinsics.checkNotNull(pricingPlanId);
            interestedModel.setPricingPlanId(pricingPlanId);
            interestedPaymentDialog.showDialog(interestedModel);
            return;
        }

        // Stored on the view model before either the form or the sheet opens; the cart and
        // interested paths leave it unchanged.
        customPaymentViewModel.setCurrentOrderModel(customOrderModel);
        customPaymentViewModel.setCurrentStoreOrderModel(storeOrderModel);

        if (AppConfig.isShowPaymentForm()) {
            customPaymentViewModel.setPaymentDetailsModel(paymentDetailsModel);
            context.startActivity(new Intent(context, PaymentFormActivity.class));
            return;
        }

        // Discount state is reset before the sheet is filled. A selected discount, if still
        // present, is requested again further down.
        customPaymentViewModel.resetDiscountModel();
        AppUtils.scheduleNotification(context, new PurchaseNotificationModel(dialogModel));
        String itemName = dialogModel.getTitle();
        // A non-empty extended validity price takes precedence: price "499" with extended "699"
        // passes 699.0. A null or non-numeric string fails in checkNotNull or parseDouble before
        // the sheet opens.
        String priceStr = AppUtils.isNullOrEmpty(dialogModel.getExtendedValidityPrice())
                ? dialogModel.getPrice()
                : dialogModel.getExtendedValidityPrice();
        Intrinsics.checkNotNull(priceStr);
        AppUtils.bindPaymentDetails(paymentsBinding, paymentDetailsModel, itemName, Double.parseDouble(priceStr));
        BottomSheetDialog dialog = new BottomSheetDialog(this.context);
        dialog.setContentView(paymentsBinding.root);
        dialog.setCanceledOnTouchOutside(true);
        // With discounts on, the coupon text, message and message layout left from any earlier use
        // of this binding are cleared, and the apply link is shown. With discounts off, only the
        // link is hidden.
        if (customPaymentViewModel.isDiscountEnabled()) {
            paymentsBinding.couponMessage.setText("");
            paymentsBinding.couponInput.setText("");
            paymentsBinding.couponMessageLayout.setVisibility(View.GONE);
            paymentsBinding.applyCouponText.setVisibility(View.VISIBLE);
        } else {
            paymentsBinding.applyCouponText.setVisibility(View.GONE);
        }
        // Each remaining payment option is shown or hidden by its own setting, while the layout
        // set just after the QR one is hidden on every call.
        paymentsBinding.razorpayLayout.setVisibility(AppUtils.isOnlinePayDisabled() ? View.GONE : View.VISIBLE);
        paymentsBinding.scanQrLayout.setVisibility(AppConfig.isHideQrPaymentEnabled() ? View.GONE : View.VISIBLE);
        paymentsBinding.bharatxLayout.setVisibility(View.GONE);
        paymentsBinding.playBillingLayout.setVisibility(AppUtils.isGooglePlayBilling() ? View.VISIBLE : View.GONE);

        // If a discount is still selected, its coupon code is sent again with this item's type key
        // and id, and paymentDiscountListener receives the result.
        if (customPaymentViewModel.getSelectedDiscountModel() != null) {
            DiscountModel selectedDiscountModel = new DiscountModel(customPaymentViewModel.getSelectedDiscountModel());
            customPaymentViewModel.applyDiscount(paymentDiscountListener, new DiscountRequestModel(
                    selectedDiscountModel.getCouponCode(),
                    "",
                    String.valueOf(dialogModel.getItemType().getKey()),
                    dialogModel.getItemId()));
        }
        // Listeners are attached after the content is set. The two payment option listeners
        // receive the dialog, the view model, the order callback and the order built above.
        dialog.setOnDismissListener(new DialogDismissListener(this, 1));
        paymentsBinding.applyCouponText.setOnClickListener(new ClickDispatcher(paymentsBinding, 25));
        paymentsBinding.submitCouponLayout.setOnClickListener(new CouponApplyListener(
                paymentsBinding, this, customPaymentViewModel, paymentDiscountListener, dialogModel));
        paymentsBinding.razorpayLayout.setOnClickListener(new ReportSubmitListener(dialog, customPaymentViewModel,
                customPaymentListener, customOrderModel, 3));
        paymentsBinding.scanQrLayout.setOnClickListener(new EbookClickListener(dialog, customPaymentViewModel,
                customPaymentListener, customOrderModel, 3));
        paymentsBinding.playBillingLayout.setOnClickListener(new ItemClickListener2(this, dialog, 18));
        if (!dialog.isShowing()) dialog.show();
    }
}
