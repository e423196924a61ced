/*
 * Click handler for the payment form, with kind choosing the action. Kind 0 checks the address
 * fields, then builds and shows a bottom-sheet payment dialog whose option rows get new listeners
 * of this class and of PaymentOptionClickListener. Kind 1 closes that dialog and starts payment.
 * Kind 3 reveals the coupon input. Kinds 1 and 3 use the activity's paymentDialog and
 * paymentsBinding, which kind 0 sets up.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.alerts.AppConfig;
import app.binding.PaymentsDialogBinding;
import kotlin.text.StringsKt;
import app.util.AppUtils;

import java.util.regex.Pattern;

import kotlin.UninitializedPropertyAccessException;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class PaymentFormClickListener implements View.OnClickListener {
    public final PaymentFormActivity activity;
    public final int kind;

    @Override
    public void onClick(View view) {
        PaymentDetailsModel paymentDetailsModel;
        // Kind 0 is the submit button, 1 and 2 are payment rows, 3 is the apply-coupon text. Any
        // other value also falls into the coupon branch.
        switch (kind) {
            case 0:
                int defaultIndex = PaymentFormActivity.DEFAULT_INDEX;
                // Every field is trimmed before checking, so a value of only spaces counts as
                // empty and gets rejected.
                String name = StringsKt.trim(activity.binding.dividerView.getText().toString()).toString();
                boolean isValid = true;
                // The checks run in a fixed order, name, phone, address, city, state, pincode. The
                // first failure shows one toast and skips the later checks.
                if (AppUtils.isNullOrEmpty(name)) {
                    Toast.makeText(activity, "Invalid Name", Toast.LENGTH_SHORT).show();
                    isValid = false;
                } else {
                    String phone = StringsKt.trim(activity.binding.titleText.getText().toString()).toString();
                    // The number must be ten digits starting with 6 to 9. It may have a +91, 091,
                    // 0091 or 91 prefix, optionally followed by a spaced hyphen, or a single
                    // leading 0. For example "+91 - 9876543210" and "09876543210" match, while
                    // "5876543210" fails.
                    if (!AppUtils.isNullOrEmpty(phone) && Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$").matcher(phone).matches()) {
                        String address = StringsKt.trim(activity.binding.root.getText().toString()).toString();
                        if (AppUtils.isNullOrEmpty(address)) {
                            Toast.makeText(activity, "Invalid Address", Toast.LENGTH_SHORT).show();
                            isValid = false;
                        } else {
                            String city = StringsKt.trim(activity.binding.contentView.getText().toString()).toString();
                            if (AppUtils.isNullOrEmpty(city)) {
                                Toast.makeText(activity, "Invalid City", Toast.LENGTH_SHORT).show();
                                isValid = false;
                            } else if (AppUtils.isNullOrEmpty(activity.selectedState)) {
                                Toast.makeText(activity, "Select State", Toast.LENGTH_SHORT).show();
                                isValid = false;
                            } else {
                                String pincode = StringsKt.trim(activity.binding.messageText.getText().toString()).toString();
                                // Only the length is tested. "560001" passes, and "56001" shows
                                // the pincode toast.
                                if (pincode.length() != 6) {
                                    Toast.makeText(activity, "Invalid Pincode", Toast.LENGTH_SHORT).show();
                                    isValid = false;
                                }
                            }
                        }
                    } else {
                        Toast.makeText(activity, "Invalid Phone Number", Toast.LENGTH_SHORT).show();
                        isValid = false;
                    }
                }
                // Without a loaded customOrderModel, even a fully valid form does nothing.
                if (isValid && activity.customOrderModel != null) {
                    // Clears any earlier discount result so a reopened dialog does not show an old
                    // coupon.
                    activity.paymentViewModel.resetDiscountModel();
                    // A fresh binding and dialog are created on each valid submit. They replace
                    // the activity's references, which later kinds and the coupon listeners use.
                    activity.paymentsBinding = PaymentsDialogBinding.inflate(activity.getLayoutInflater());
                    activity.paymentDialog = new BottomSheetDialog(activity);
                    BottomSheetDialog bottomSheetDialog = activity.paymentDialog;
                    bottomSheetDialog.setContentView(activity.paymentsBinding.root);
                    BottomSheetDialog bottomSheetDialog2 = activity.paymentDialog;
                    bottomSheetDialog2.setCanceledOnTouchOutside(true);
                    BottomSheetDialog bottomSheetDialog3 = activity.paymentDialog;
                    // 3 is the expanded sheet state
                    bottomSheetDialog3.getBehavior().setState(3);
                    PaymentsDialogBinding paymentsDialogBinding = activity.paymentsBinding;
                    // Visibility 0 is VISIBLE and 8 is GONE. The row shows only when the price
                    // string starts with "EMI - " (case-sensitive), for example "EMI - 4999".
                    paymentsDialogBinding.bharatxLayout.setVisibility(StringsKt.startsWith(activity.customOrderModel.getPrice(), "EMI - ", false) ? 0 : 8);
                    activity.paymentsBinding.razorpayLayout.setVisibility(AppUtils.isOnlinePayDisabled() ? 8 : 0);
                    activity.paymentsBinding.scanQrLayout.setVisibility(AppConfig.isHideQrPaymentEnabled() ? 8 : 0);
                    activity.paymentsBinding.physicalBookLayout.setVisibility(View.VISIBLE);
                    // The summary lists name and phone, then a blank line, then address, city,
                    // state and pincode, each on its own line, re-read from the form fields.
                    activity.paymentsBinding.addressText.setText(StringsKt.trim(activity.binding.dividerView.getText().toString()).toString() + '\n' + StringsKt.trim(activity.binding.titleText.getText().toString()).toString() + "\n\n" + StringsKt.trim(activity.binding.root.getText().toString()).toString() + '\n' + StringsKt.trim(activity.binding.contentView.getText().toString()).toString() + '\n' + activity.selectedState + '\n' + StringsKt.trim(activity.binding.messageText.getText().toString()).toString());
                    PaymentsDialogBinding paymentsDialogBinding2 = activity.paymentsBinding;
                    paymentDetailsModel = activity.customPaymentViewModel.getPaymentDetailsModel();
                    // The "EMI - " prefix is removed before parsing, so "EMI - 4999" becomes
                    // 4999.0. A price with other non-numeric text makes parseDouble throw
                    // NumberFormatException.
                    AppUtils.bindPaymentDetails(paymentsDialogBinding2, paymentDetailsModel, activity.customOrderModel.getItemName(), Double.parseDouble(activity.customOrderModel.getPrice().replace("EMI - ", "")));
                    // A coupon chosen earlier is applied right away with an empty second field,
                    // using the order's item type and id turned into strings.
                    if (activity.discountViewModel.getSelectedDiscountModel() != null) {
                        activity.paymentViewModel.discount(activity, new DiscountRequestModel(new DiscountModel(activity.discountViewModel.getSelectedDiscountModel()).getCouponCode(), "", String.valueOf(activity.customOrderModel.getItemType()), String.valueOf(activity.customOrderModel.getItemId())));
                    }
                    activity.paymentDialog.setOnDismissListener(new PaymentDismissListener(activity, 2));
                    // The same class is reused with different kinds to handle clicks inside the
                    // dialog. Kind 1 is the online-pay row, kind 2 the Play Billing row, kind 3
                    // the apply-coupon text.
                    activity.paymentsBinding.razorpayLayout.setOnClickListener(new PaymentFormClickListener(activity, 1));
                    activity.paymentsBinding.scanQrLayout.setOnClickListener(new PaymentOptionClickListener(activity, 0));
                    activity.paymentsBinding.playBillingLayout.setVisibility(AppUtils.isGooglePlayBilling() ? 0 : 8);
                    activity.paymentsBinding.playBillingLayout.setOnClickListener(new PaymentFormClickListener(activity, 2));
                    activity.paymentsBinding.bharatxLayout.setOnClickListener(new PaymentOptionClickListener(activity, 1));
                    // When discounts are on, the coupon text and message are cleared and the
                    // message row hidden, so the dialog starts with only the apply-coupon link
                    // showing.
                    if (activity.paymentViewModel.isDiscountEnabled()) {
                        activity.paymentsBinding.couponMessage.setText("");
                        activity.paymentsBinding.couponInput.setText("");
                        activity.paymentsBinding.couponMessageLayout.setVisibility(View.GONE);
                        activity.paymentsBinding.applyCouponText.setVisibility(View.VISIBLE);
                    } else {
                        activity.paymentsBinding.applyCouponText.setVisibility(View.GONE);
                    }
                    activity.paymentsBinding.applyCouponText.setOnClickListener(new PaymentFormClickListener(activity, 3));
                    activity.paymentsBinding.submitCouponLayout.setOnClickListener(new PaymentOptionClickListener(activity, 2));
                    // The guard avoids calling show() on a dialog that is already visible.
                    if (!activity.paymentDialog.isShowing()) {
                        activity.paymentDialog.show();
                    }
                }
                return;
            // Dismisses the sheet before starting payment with the same order. This relies on kind
            // 0 having created paymentDialog.
            case 1:
                int dismissIndex = PaymentFormActivity.DEFAULT_INDEX;
                activity.paymentDialog.dismiss();
                CustomPaymentViewModel customPaymentViewModel = activity.customPaymentViewModel;
                customPaymentViewModel.initiatePayment(activity, activity.customOrderModel);
                return;
            case 2:
                int billingIndex = PaymentFormActivity.DEFAULT_INDEX;
                throw new UninitializedPropertyAccessException("lateinit property playBillingHelper has not been initialized");
            // Shows the coupon entry row that the apply-coupon text reveals. Its submit button was
            // wired earlier to PaymentOptionClickListener kind 2.
            default:
                int couponIndex = PaymentFormActivity.DEFAULT_INDEX;
                activity.paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
