package com.tornevo.core;

import static com.tornevo.core.AccountAndHomeJobsTest.laidOut;
import static com.tornevo.core.AppStartTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.edudrive.exampur.R;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.activity.ScanQRActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import app.alerts.AppConfig;
import app.alerts.CartManager;
import app.binding.PaymentsDialogBinding;
import app.ui.CourseDetailFragment;
import app.ui.StoreCheckoutFragment;
import app.ui.StoreFragment;
import app.util.AppUtils;

/** Jobs of purchase and payments (JOBS.md D) and of the store (K): everything up to the payment gateway, which never pays. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseJobsTest extends SignedInTestBase {

    /** The server's configuration as the app keeps it, with the given flags of its basic section ("course." for its course section). */
    static void configuration(String... flags) throws Exception {
        ConfigurationModel config = AppConfig.instance.createDefaultConfiguration();
        config.configurationUpdated = "1";
        config.basic.MARKETING_NOTIFICATIONS_DELAY_IN_MINS = "300";
        for (int i = 0; i < flags.length; i += 2) {
            Object section = flags[i].startsWith("course.") ? config.course : config.basic;
            section.getClass().getField(flags[i].replace("course.", "")).set(section, flags[i + 1]);
        }
        serve(config);
    }

    static CourseModel seedCourse(String id) {
        for (JsonElement c : ApiServer.data().getAsJsonArray("courses")) {
            if (id.equals(c.getAsJsonObject().get("id").getAsString())) {
                return new Gson().fromJson(c, CourseModel.class);
            }
        }
        throw new AssertionError("no seed course " + id);
    }

    /** Opens the course's detail screen as the catalogue does (the course chosen in CourseViewModel). */
    private static CourseDetailFragment openCourse(CourseModel course) {
        new ViewModelProvider.AndroidViewModelFactory(RuntimeEnvironment.getApplication()).create(CourseViewModel.class).setSelectedCourse(course);
        CourseDetailActivity activity = Robolectric.buildActivity(CourseDetailActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (CourseDetailFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }


    static JsonObject lastOrder() {
        int n = ApiServer.data().getAsJsonArray("orders").size();
        return n == 0 ? null : ApiServer.data().getAsJsonArray("orders").get(n - 1).getAsJsonObject();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void courseCheckoutAppliesTheServersCouponAndCreatesAnUnpaidOrder() throws Exception {
        CourseDetailFragment course = openCourse(seedCourse("101"));
        course.binding.bottomLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PaymentsDialogBinding sheet = course.paymentBinding;
        android.app.Dialog sheetDialog = ShadowDialog.getLatestDialog();
        assertTrue(sheetDialog.isShowing());
        assertEquals("₹ 999.00", sheet.priceText.getText().toString());

        sheet.applyCouponText.performClick();
        sheet.submitCouponLayout.performClick();
        assertEquals("Please enter a coupon code", ShadowToast.getTextOfLatestToast());
        sheet.couponInput.setText("SAVE10");
        sheet.submitCouponLayout.performClick();
        await(() -> sheet.couponMessage.getText().length() > 0);
        assertEquals("Coupon applied successfully - 10% off up to 150", sheet.couponMessage.getText().toString());
        assertEquals("₹ 100.00", sheet.discountText.getText().toString());
        assertEquals("₹ 899.00", sheet.totalText.getText().toString());

        int ordersBefore = ApiServer.data().getAsJsonArray("orders").size();
        sheet.razorpayLayout.performClick();
        await(() -> ApiServer.data().getAsJsonArray("orders").size() > ordersBefore);
        JsonObject order = lastOrder();
        assertEquals("101", order.get("item_id").getAsString());
        assertEquals("SAVE10", order.get("coupon_code").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
        assertFalse(sheetDialog.isShowing());
    }

    @Test
    public void upiQrPaymentMakesAnUnpaidQrForTheCoursePriceAndOpensTheQrScreen() throws Exception {
        CourseDetailFragment course = openCourse(seedCourse("101"));
        course.binding.bottomLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        course.paymentBinding.scanQrLayout.performClick();
        Intent next = AppStartTest.nextStarted(course.requireActivity());
        assertEquals(ScanQRActivity.class.getName(), next.getComponent().getClassName());
        JsonArray qrs = ApiServer.data().getAsJsonArray("qr_payments");
        JsonObject qr = qrs.get(qrs.size() - 1).getAsJsonObject();
        assertEquals("101", qr.get("item_id").getAsString());
        assertEquals("999.00", qr.get("amount").getAsString());
        assertFalse(qr.get("paid").getAsBoolean());
    }

    @Test
    public void interestedFlowAsksForTheLockedPhoneNumberInsteadOfPayment() throws Exception {
        configuration("INTERESTED_PAYMENT_FLOW", "1");
        CourseDetailFragment course = openCourse(seedCourse("101"));
        course.binding.bottomLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText phone = dialog.findViewById(R.id.phone_number);
        assertEquals("9876543210", phone.getText().toString());
        assertFalse(phone.isEnabled());
        assertNull(dialog.findViewById(R.id.razorpay_layout));
    }

    @Test
    public void brokerPurchaseAsksForTheBrokerIdInsteadOfPayment() throws Exception {
        configuration("course.BUY_USING_BROKER_ID", "1");
        CourseModel featured = seedCourse("101");
        featured.isFeatured = "1";
        CourseDetailFragment course = openCourse(featured);
        course.binding.bottomLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog brokerDialog = ShadowDialog.getLatestDialog();
        assertTrue(brokerDialog.isShowing());
        assertNull(course.paymentBinding);
        ((View) course.brokerBinding.submitButton).performClick();
        assertEquals("Please enter the Broker ID", ShadowToast.getTextOfLatestToast());
        assertTrue(brokerDialog.isShowing());
    }

    @Test
    public void paymentFormChecksTheAddressThenOffersThePaymentSheetAndLeavesTheOrderUnpaid() throws Exception {
        configuration("SHOW_PAYMENT_FORM", "1");
        CourseDetailFragment course = openCourse(seedCourse("101"));
        course.binding.bottomLayout.performClick();
        Intent next = AppStartTest.nextStarted(course.requireActivity());
        assertEquals(PaymentFormActivity.class.getName(), next.getComponent().getClassName());

        PaymentFormActivity form = Robolectric.buildActivity(PaymentFormActivity.class, next).setup().get();
        form.binding.dividerView.setText("Asha Verma");
        form.binding.titleText.setText("12345");
        form.submitButton.performClick();
        assertEquals("Invalid Phone Number", ShadowToast.getTextOfLatestToast());
        assertNull(form.paymentDialog);

        form.binding.titleText.setText("9876543210");
        form.binding.root.setText("12 Park Street");
        form.binding.contentView.setText("New Delhi");
        form.stateSpinner.setSelection(9);
        form.binding.messageText.setText("110001");
        shadowOf(Looper.getMainLooper()).idle();
        form.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.paymentDialog.isShowing());
        assertTrue(form.paymentsBinding.addressText.getText().toString().contains("12 Park Street"));
        assertEquals("₹ 999.00", form.paymentsBinding.priceText.getText().toString());

        int ordersBefore = ApiServer.data().getAsJsonArray("orders").size();
        form.paymentsBinding.razorpayLayout.performClick();
        await(() -> ApiServer.data().getAsJsonArray("orders").size() > ordersBefore);
        assertEquals("101", lastOrder().get("item_id").getAsString());
        assertFalse(lastOrder().get("paid").getAsBoolean());
    }

    @Test
    public void emiRequestIsSentForTheCourseAndItsAnswerClosesTheScreen() throws Exception {
        CourseDetailFragment course = openCourse(seedCourse("101"));
        course.binding.footerLayout.performClick();
        Intent next = AppStartTest.nextStarted(course.requireActivity());
        assertEquals(EmiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("itemId"));

        EmiActivity emi = Robolectric.buildActivity(EmiActivity.class, next).setup().get();
        await(() -> emi.answerDialog != null);
        JsonArray requests = ApiServer.data().getAsJsonArray("emi_requests");
        JsonObject request = requests.get(requests.size() - 1).getAsJsonObject();
        assertEquals("101", request.get("itemid").getAsString());
        assertEquals("asha@example.com", request.get("email").getAsString());
        assertTrue(emi.answerDialog.isShowing());
        java.util.ArrayList<View> ok = new java.util.ArrayList<>();
        emi.answerDialog.getWindow().getDecorView().findViewsWithText(ok, "OK", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        assertTrue(emi.isFinishing());
    }

    @Test
    public void aadhaarGateSendsAnUnverifiedUserToUploadItFirst() throws Exception {
        configuration("AADHAAR_CHECK_ON_VIEW_COURSE", "0");
        AppUtils.getPrefs(RuntimeEnvironment.getApplication()).edit().putString("USER_DETAILS", "{\"aadharImage\":\"\",\"aadharStatus\":0}").commit();
        CourseModel mandatory = seedCourse("101");
        mandatory.isAadharMandatory = "1";
        CourseDetailFragment course = openCourse(mandatory);
        course.binding.bottomLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Aadhaar verification is required before purchase", ShadowToast.getTextOfLatestToast());
        assertEquals(AadhaarActivity.class.getName(), shadowOf(course.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void cartKeepsTheCourseOnceAndItsCheckoutCreatesAnUnpaidOrderKeepingTheCart() throws Exception {
        configuration("ADD_TO_CART", "1");
        CourseDetailFragment course = openCourse(seedCourse("102"));
        course.binding.bottomLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Added to Cart", ShadowToast.getTextOfLatestToast());
        Intent cartIntent = shadowOf(course.requireActivity()).getNextStartedActivity();
        assertEquals(NewCartActivity.class.getName(), cartIntent.getComponent().getClassName());

        course.binding.bottomLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Banking Foundation already is in cart", ShadowToast.getTextOfLatestToast());
        CartManager cart = new CartManager(RuntimeEnvironment.getApplication());
        assertEquals(1, cart.getCartItems().size());
        assertEquals("102", cart.getCartItems().get(0).getItemId());

        NewCartActivity cartScreen = Robolectric.buildActivity(NewCartActivity.class, cartIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, cartScreen.cartAdapter.getItemCount());
        assertEquals("Total : ₹ 499.00", cartScreen.totalText.getText().toString());
        int ordersBefore = ApiServer.data().getAsJsonArray("orders").size();
        cartScreen.checkoutButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) cartScreen.summaryBinding.primaryButton).performClick();
        await(() -> "Order created".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ordersBefore + 1, ApiServer.data().getAsJsonArray("orders").size());
        assertFalse(lastOrder().get("paid").getAsBoolean());
        assertEquals(1, cart.getCartItems().size());
    }

    @Test
    public void myPurchasesListsTheCourseAndOffersItsValidityExtensionUnpaid() throws Exception {
        JsonObject purchase = new Gson().fromJson("{\"userid\":\"1\",\"itemid\":\"102\",\"itemtypeid\":\"1\",\"dateTime\":\"2026-01-10\","
                + "\"enddatetime\":\"2030-12-31\",\"invoiceURL\":\"\",\"certificateUrl\":\"\",\"downloadLink\":\"\",\"course\":[{\"id\":\"102\","
                + "\"courseName\":\"Banking Foundation\",\"courseThumbnail\":\"\",\"price\":\"499\",\"extendedValidity\":\"6\","
                + "\"extendedValidityPrice\":\"199\",\"folderWiseCourse\":\"0\",\"showEmiPay\":0}]}", JsonObject.class);
        JsonArray purchases = ApiServer.data().getAsJsonArray("purchases");
        purchases.add(purchase);
        try {
            MyPurchaseActivity screen = Robolectric.buildActivity(MyPurchaseActivity.class).setup().get();
            app.ui.DocumentViewerActivity list = (app.ui.DocumentViewerActivity) screen.getSupportFragmentManager().getFragments().get(0);
            await(() -> list.adapter.purchases != null && list.adapter.getItemCount() > 0);
            RecyclerView recycler = list.binding.recyclerView;
            laidOut(recycler);
            app.ui.adapter.PurchaseAdapter.CoursePurchaseViewHolder row = (app.ui.adapter.PurchaseAdapter.CoursePurchaseViewHolder) recycler.findViewHolderForAdapterPosition(0);
            TextView extend = (TextView) row.binding.shareButton;
            assertEquals("Extend the Purchase for 6 months", extend.getText().toString());
            extend.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertEquals("₹ 199.00", screen.paymentsDialogBinding.priceText.getText().toString());
            int ordersBefore = ApiServer.data().getAsJsonArray("orders").size();
            screen.paymentsDialogBinding.razorpayLayout.performClick();
            await(() -> ApiServer.data().getAsJsonArray("orders").size() > ordersBefore);
            assertEquals("102", lastOrder().get("item_id").getAsString());
            assertFalse(lastOrder().get("paid").getAsBoolean());
        } finally {
            purchases.remove(purchase);
        }
    }

    @Test
    public void bookBundledWithACourseNeedsAVerifiedPincodeThenPaysCourseAndBookUnpaid() throws Exception {
        CourseModel withBook = seedCourse("101");
        withBook.bookId = "7";
        withBook.bookModel = new Gson().fromJson("{\"id\":\"7\",\"title\":\"SSC CGL Guide\",\"price\":\"250\",\"discountPrice\":\"150\"}", com.tornevo.core.model.CourseUpSellModel.class);
        Bundle extras = new Bundle();
        extras.putSerializable("courseModel", withBook);
        extras.putString("frompaid", "1");
        BookOrderDetailActivity screen = Robolectric.buildActivity(BookOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookOrderDetailActivity.class).putExtras(extras)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        app.binding.BookOrderDetailBinding form = ((app.ui.BookOrderDetailFragment) screen.getSupportFragmentManager().getFragments().get(0)).binding;
        form.userName.setText("Asha Verma");
        form.userCareOf.setText("R. Verma");
        form.userPhone.setText("9876543210");
        form.userPhone2.setText("9876543211");
        form.userAddress.setText("12 Park Street");
        form.userPost.setText("GPO");
        form.userCity.setText("Patna");
        form.landMarkEt.setText("Near the park");
        form.userState.setSelection(4);
        form.checkOutBtn.performClick();
        assertEquals("Verify Pincode Before Proceeding", ShadowToast.getTextOfLatestToast());

        form.pincodeInput.setText("800001");
        form.userPinCode.setText("800001");
        form.verifyPincode.performClick();
        await(() -> ((app.ui.BookOrderDetailFragment) screen.getSupportFragmentManager().getFragments().get(0)).placeButton);
        form.checkOutBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("₹ 1249.00", screen.paymentsBinding.priceText.getText().toString());
        int ordersBefore = ApiServer.data().getAsJsonArray("orders").size();
        screen.paymentsBinding.razorpayLayout.performClick();
        await(() -> ApiServer.data().getAsJsonArray("orders").size() > ordersBefore);
        assertEquals("101", lastOrder().get("item_id").getAsString());
        assertFalse(lastOrder().get("paid").getAsBoolean());
    }

    /** The store's product list, laid out so that its rows exist. */
    private static View firstProductRow(StoreActivity store) throws Exception {
        StoreFragment list = (StoreFragment) store.getSupportFragmentManager().findFragmentById(R.id.frame);
        await(() -> list.adapter.getItemCount() > 0);
        RecyclerView recycler = (RecyclerView) list.binding.container;
        return laidOut(recycler).getChildAt(0);
    }

    @Test
    public void storeProductIsShownCheckedOutToADeliverableAddressAndLeftUnpaid() throws Exception {
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        View row = firstProductRow(store);
        assertEquals("SSC Practice Book", ((TextView) row.findViewById(R.id.title)).getText().toString());
        row.findViewById(R.id.buyButton).performClick();

        StoreActivity product = Robolectric.buildActivity(StoreActivity.class, AppStartTest.nextStarted(store)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SSC Practice Book", ((TextView) product.findViewById(R.id.productName)).getText().toString());
        assertEquals("₹ 299", ((TextView) product.findViewById(R.id.productTotal)).getText().toString());
        product.findViewById(R.id.buyBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StoreCheckoutFragment checkout = (StoreCheckoutFragment) product.getSupportFragmentManager().findFragmentById(R.id.frame);

        type(product, R.id.userPinCode, "110001");
        product.findViewById(R.id.verify_pincode).performClick();
        await(() -> checkout.enabled);
        type(product, R.id.userName, "Asha Verma");
        type(product, R.id.userPhone, "9876543210");
        type(product, R.id.userAddress, "12 Park Street");
        type(product, R.id.userPost, "GPO");
        type(product, R.id.landMarkEt, "Near the park");
        type(product, R.id.userCity, "New Delhi");
        ((Spinner) product.findViewById(R.id.userState)).setSelection(9);
        shadowOf(Looper.getMainLooper()).idle();
        product.findViewById(R.id.checkOutBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("201", product.storeOrderModel.getProductId());
        assertEquals("110001", product.storeOrderModel.pinCode);
        PaymentsDialogBinding sheet = product.paymentsDialogBinding;
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("₹ 299.00", sheet.priceText.getText().toString());
        int ordersBefore = ApiServer.data().getAsJsonArray("orders").size();
        sheet.razorpayLayout.performClick();
        await(() -> ApiServer.data().getAsJsonArray("orders").size() > ordersBefore);
        assertEquals("201", lastOrder().get("item_id").getAsString());
        assertFalse(lastOrder().get("paid").getAsBoolean());
    }

    @Test
    public void disabledBuyButtonOnlySaysSoInTheStore() throws Exception {
        configuration("DISABLE_BUY_BUTTON", "1");
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        firstProductRow(store).findViewById(R.id.buyButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("This option isn't available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(store).getNextStartedActivity());
    }

    @Test
    public void storeCheckoutRefusesAShortPincode() throws Exception {
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        firstProductRow(store).findViewById(R.id.buyButton).performClick();
        StoreActivity product = Robolectric.buildActivity(StoreActivity.class, AppStartTest.nextStarted(store)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        product.findViewById(R.id.buyBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(product, R.id.userPinCode, "1100");
        product.findViewById(R.id.verify_pincode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView snack = product.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Enter Valid Pincode", snack.getText().toString());
        product.findViewById(R.id.checkOutBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
