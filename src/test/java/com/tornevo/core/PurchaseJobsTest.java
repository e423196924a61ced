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
import com.tornevo.core.activity.ScanQRActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.PaymentFormActivity;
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
import app.ui.FolderCourseDetailFragment;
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

    /** From the dashboard: the "Paid Courses" tile, then the course's "view details", which opens its detail screen. */
    static CourseDetailFragment openCourse(String name) throws Exception {
        androidx.fragment.app.FragmentActivity courses = (androidx.fragment.app.FragmentActivity) tapTile(startAppWithTiles(), "PAID_COURSES");
        app.ui.CourseListFragment all = (app.ui.CourseListFragment) courses.getSupportFragmentManager().getFragments().get(0);
        assertRowSeen((RecyclerView) all.binding.listView, name);
        CatalogueJobsTest.rowWith((RecyclerView) all.binding.listView, name).findViewById(R.id.view_details).performClick();
        androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) follow(courses);
        shadowOf(Looper.getMainLooper()).idle();
        return (CourseDetailFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    static JsonObject lastOrder() {
        int n = ApiServer.data().getAsJsonArray("orders").size();
        return n == 0 ? null : ApiServer.data().getAsJsonArray("orders").get(n - 1).getAsJsonObject();
    }

    /** Whether the payment gateway's checkout opened last is the one of the server's order. */
    static boolean gatewayOpenedFor(JsonObject order) {
        return com.razorpay.Checkout.opened != null && order.get("order_id").getAsString().equals(com.razorpay.Checkout.opened.lastOptions.optString("order_id"));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The row of the named course in the course list of the dashboard's "Courses" screen (FolderCoursesActivity), laid out. */
    static View courseRow(Activity courses, String name) throws Exception {
        RecyclerView list = courses.findViewById(R.id.course_recycler);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            View row = laidOut(list).findViewHolderForAdapterPosition(i).itemView;
            if (AccountAndHomeJobsTest.textOf(row).contains(name)) {
                return row;
            }
        }
        throw new AssertionError("no course " + name);
    }

    /** From the dashboard: the "Courses" tile, then the course's row, which opens its explore screen. */
    static FolderCourseDetailFragment exploreCourse(MainActivity main, String name) throws Exception {
        Activity courses = tapTile(main, "FOLDER_COURSES_FILTER");
        courseRow(courses, name).performClick();
        FolderCourseExploreActivity explore = (FolderCourseExploreActivity) follow(courses);
        return (FolderCourseDetailFragment) explore.getSupportFragmentManager().findFragmentById(explore.containerId);
    }

    /** The explored course's buy button: the payment sheet it opens. */
    static android.app.Dialog buy(FolderCourseDetailFragment course) {
        course.binding.courseButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(android.app.Dialog sheet, int id) {
        return ((TextView) sheet.findViewById(id)).getText().toString();
    }

    /** The courses the dashboard's My Courses tab lists, once it has listed n of them. */
    static String myCourses(MainActivity main, int n) throws Exception {
        main.findViewById(R.id.navigation_my_courses).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.MyCourseFragment mine = (app.ui.MyCourseFragment) main.getSupportFragmentManager().findFragmentByTag("MyCourseFragment");
        RecyclerView list = mine.binding.courseRecycler;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        return AccountAndHomeJobsTest.textOf(laidOut(list));
    }

    @Test
    public void exploredCourseTakesTheServersCouponAndItsUnpaidOrderEndsWithTheGatewaysFailure() throws Exception {
        FolderCourseDetailFragment course = exploreCourse(startAppWithTiles(), "SSC CGL Complete Course");
        android.app.Dialog sheet = buy(course);
        assertTrue(sheet.isShowing());
        assertEquals("₹ 999.00", text(sheet, R.id.price));
        assertSeen(sheet.findViewById(R.id.razorpay_layout));

        sheet.findViewById(R.id.apply_coupon).performClick();
        assertSeen(sheet.findViewById(R.id.submit_coupon));
        sheet.findViewById(R.id.submit_coupon).performClick();
        assertEquals("Please enter a coupon code", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.coupon_text)).setText("SAVE10");
        sheet.findViewById(R.id.submit_coupon).performClick();
        await(() -> text(sheet, R.id.coupon_message).length() > 0);
        assertEquals("Coupon applied successfully - 10% off up to 150", text(sheet, R.id.coupon_message));
        assertEquals("₹ 899.00", text(sheet, R.id.total));

        int ordersBefore = ApiServer.data().getAsJsonArray("orders").size();
        sheet.findViewById(R.id.razorpay_layout).performClick();
        await(() -> "Payment server unavailable".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ordersBefore + 1, ApiServer.data().getAsJsonArray("orders").size());
        JsonObject order = lastOrder();
        assertEquals("101", order.get("item_id").getAsString());
        assertEquals("SAVE10", order.get("coupon_code").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
        assertEquals(course.requireActivity(), com.razorpay.Checkout.opened.lastActivity);
        assertFalse(((com.tornevo.core.activity.BaseViewActivity) course.requireActivity()).progressDialog.isShowing());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void currencyChosenInTheProfileShowsTheSheetsTotalInThatCurrency() throws Exception {
        configuration("ENABLE_MULTI_CURRENCY", "1", "NEW_UI_IN_FOLDER_COURSES", "1");
        MainActivity main = startAppWithTiles();
        Spinner currencies = AccountAndHomeJobsTest.profileTab(main).binding.currencySpinner;
        assertSeen(currencies);
        java.util.List<String> codes = new java.util.ArrayList<>();
        for (int i = 0; i < currencies.getCount(); i++) {
            codes.add(String.valueOf(currencies.getItemAtPosition(i)));
        }
        assertTrue(codes.toString(), codes.contains("USD") && codes.contains("EUR"));
        currencies.setSelection(codes.indexOf("USD"));
        shadowOf(Looper.getMainLooper()).idle();
        main.bottomNavigationView.findViewById(R.id.navigation_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sheet = buy(exploreCourse(main, "SSC CGL Complete Course"));
        assertSeen(sheet.findViewById(R.id.currency_convert_total));
        assertEquals("Total in USD (approx.)", text(sheet, R.id.currency_convert_text));
        assertEquals("$ 11.99", text(sheet, R.id.currency_convert_total));
    }

    @Test
    public void failedPaymentOffersHelpWithThePaymentIssueChosen() throws Exception {
        FolderCourseDetailFragment course = exploreCourse(startAppWithTiles(), "SSC CGL Complete Course");
        buy(course).findViewById(R.id.razorpay_layout).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof app.util.DialogHolder);
        app.util.DialogHolder failed = (app.util.DialogHolder) ShadowDialog.getLatestDialog();
        assertSeen(failed.okButton);
        failed.helpButton.performClick();
        Activity help = follow(course.requireActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Payment issue", ((Spinner) help.findViewById(R.id.issue_spinner)).getSelectedItem().toString());
        ((EditText) help.findViewById(R.id.phone)).setText("9876543210");
        ((EditText) help.findViewById(R.id.problem)).setText("The payment failed twice.");
        help.findViewById(R.id.submit_issue).performClick();
        await(() -> ApiServer.data().has("posted:help"));
        assertEquals("Payment issue", ApiServer.data().getAsJsonArray("posted:help").get(0).getAsJsonObject().get("issue").getAsString());
    }

    @Test
    public void paymentTheGatewayCompletesIsRecordedAndTheCourseJoinsMyCourses() throws Exception {
        MainActivity main = startAppWithTiles();
        FolderCourseDetailFragment course = exploreCourse(main, "Banking Foundation");
        buy(course).findViewById(R.id.razorpay_layout).performClick();
        await(() -> "Payment server unavailable".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ApiServer.data().getAsJsonArray("purchases").size());

        com.razorpay.Checkout.opened.completePayment("pay_test_1");
        await(() -> "Purchase successful".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = lastOrder();
        assertTrue(order.get("paid").getAsBoolean());
        assertEquals("pay_test_1", order.get("transaction_id").getAsString());
        JsonArray purchases = ApiServer.data().getAsJsonArray("purchases");
        assertEquals("102", purchases.get(purchases.size() - 1).getAsJsonObject().get("itemid").getAsString());
        assertTrue(myCourses(main, 1).contains("Banking Foundation"));
    }

    @Test
    public void expiredCouponEndsTheCouponWaitAsInvalid() throws Exception {
        android.app.Dialog sheet = buy(exploreCourse(startAppWithTiles(), "SSC CGL Complete Course"));
        assertEquals(View.GONE, sheet.findViewById(R.id.coupon_message_layout).getVisibility());
        sheet.findViewById(R.id.apply_coupon).performClick();
        ((EditText) sheet.findViewById(R.id.coupon_text)).setText("OLD20");
        sheet.findViewById(R.id.submit_coupon).performClick();
        await(() -> text(sheet, R.id.coupon_message).length() > 0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.invalid_coupon), text(sheet, R.id.coupon_message));
        assertEquals(View.GONE, sheet.findViewById(R.id.loading).getVisibility());
        assertEquals("₹ 999.00", text(sheet, R.id.price));
    }

    @Test
    public void courseOfferedFreeIsEnrolledAndJoinsMyCoursesAndMyPurchases() throws Exception {
        add("courses", "{\"id\":\"105\",\"courseName\":\"Free Current Affairs\",\"price\":\"-10\",\"mrp\":\"0\",\"isPaid\":\"0\",\"courseThumbnail\":\"\","
                + "\"courseDemoVideo\":\"\",\"test_series_id\":\"0\",\"folderWiseCourse\":\"1\"}");
        MainActivity main = startAppWithTiles();
        FolderCourseDetailFragment course = exploreCourse(main, "Free Current Affairs");
        assertEquals(View.GONE, course.binding.courseButton.getVisibility());
        assertSeen(course.binding.viewDetailsButton);
        assertEquals("Enroll for free", course.binding.viewDetailsButton.getText().toString());
        course.binding.viewDetailsButton.performClick();
        JsonArray purchases = ApiServer.data().getAsJsonArray("purchases");
        await(() -> purchases.size() == 1);
        assertEquals("105", purchases.get(0).getAsJsonObject().get("itemid").getAsString());
        assertEquals("1", purchases.get(0).getAsJsonObject().get("userid").getAsString());
        assertTrue(myCourses(main, 1).contains("Free Current Affairs"));

        int position = 0;
        for (com.tornevo.core.model.NavDrawerModel item : main.navDrawerAdapter.differ.getCurrentList()) {
            if (item.getType().equals(com.tornevo.core.model.NavDrawerType.MY_PURCHASES.getType())) {
                break;
            }
            position++;
        }
        RecyclerView drawer = main.findViewById(R.id.main_nav_drawer_list);
        drawer.scrollToPosition(position);
        laidOut(drawer).findViewHolderForAdapterPosition(position).itemView.performClick();
        MyPurchaseActivity screen = (MyPurchaseActivity) follow(main);
        app.ui.DocumentViewerActivity list = (app.ui.DocumentViewerActivity) screen.getSupportFragmentManager().getFragments().get(0);
        await(() -> list.adapter.purchases != null && list.adapter.getItemCount() == 1);
        assertTrue(AccountAndHomeJobsTest.textOf(laidOut(list.binding.recyclerView)).contains("Free Current Affairs"));
    }

    @Test
    public void interestedFlowAsksForTheLockedPhoneNumberInsteadOfPayment() throws Exception {
        configuration("INTERESTED_PAYMENT_FLOW", "1", "course.EXAMPUR_STYLE_PAID_COURSE", "1");
        CourseDetailFragment course = openCourse("SSC CGL Complete Course");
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
    public void featuredCourseIsBoughtThroughTheBrokerLinkedToIt() throws Exception {
        configuration("course.BUY_USING_BROKER_ID", "1", "NEW_UI_IN_FOLDER_COURSES", "1");
        ApiServer.data().getAsJsonArray("courses").get(0).getAsJsonObject().addProperty("isFeatured", "1");
        add("brokers", "{\"broker_id\":\"ZR1001\",\"broker_type\":\"Zerodha\",\"item_id\":\"102\"}");
        add("brokers", "{\"broker_id\":\"ZR1001\",\"broker_type\":\"Zerodha\",\"item_id\":\"101\"}");
        add("brokers", "{\"broker_id\":\"ZR2002\",\"broker_type\":\"Zerodha\",\"item_id\":\"102\"}");
        MainActivity main = startAppWithTiles();
        FolderCourseDetailFragment course = exploreCourse(main, "SSC CGL Complete Course");
        android.app.Dialog brokerDialog = buy(course);
        assertTrue(brokerDialog.isShowing());
        assertSeen((View) course.brokerBinding.closeIcon);
        ((View) course.brokerBinding.primaryButton).performClick();
        assertSeen((View) course.brokerBinding.submitButton);
        ((View) course.brokerBinding.submitButton).performClick();
        assertEquals("Please enter the Broker ID", ShadowToast.getTextOfLatestToast());
        assertTrue(brokerDialog.isShowing());

        ((EditText) course.brokerBinding.brokerIdInput).setText("ZR2002");
        ((View) course.brokerBinding.submitButton).performClick();
        assertFalse(brokerDialog.isShowing());
        okhttp3.Dispatcher calls = app.network.ApiClient.getInstance().okHttpClient.dispatcher();
        await(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        assertEquals(0, ApiServer.data().getAsJsonArray("purchases").size());

        buy(course);
        ((View) course.brokerBinding.primaryButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) course.brokerBinding.brokerIdInput).setText("ZR1001");
        ((View) course.brokerBinding.submitButton).performClick();
        JsonArray purchases = ApiServer.data().getAsJsonArray("purchases");
        await(() -> purchases.size() == 1);
        assertEquals("101", purchases.get(0).getAsJsonObject().get("itemid").getAsString());
        assertEquals(0, ApiServer.data().getAsJsonArray("orders").size());
        assertTrue(myCourses(main, 1).contains("SSC CGL Complete Course"));
    }

    @Test
    public void paymentFormChecksTheAddressThenOffersThePaymentSheetAndLeavesTheOrderUnpaid() throws Exception {
        configuration("SHOW_PAYMENT_FORM", "1", "course.EXAMPUR_STYLE_PAID_COURSE", "1");
        CourseDetailFragment course = openCourse("SSC CGL Complete Course");
        course.binding.bottomLayout.performClick();
        Intent next = AppStartTest.nextStarted(course.requireActivity());
        assertEquals(PaymentFormActivity.class.getName(), next.getComponent().getClassName());

        PaymentFormActivity form = Robolectric.buildActivity(PaymentFormActivity.class, next).setup().get();
        form.binding.dividerView.setText("Asha Verma");
        form.binding.titleText.setText("12345");
        form.submitButton.performClick();
        assertEquals("Invalid Phone Number", ShadowToast.getTextOfLatestToast());
        assertNull(form.paymentDialog);

        submitPaymentForm(form);
        assertTrue(form.paymentDialog.isShowing());
        assertTrue(form.paymentsBinding.addressText.getText().toString().contains("12 Park Street"));
        assertEquals("₹ 999.00", form.paymentsBinding.priceText.getText().toString());
        applyCoupon(form.paymentsBinding, "SAVE10");
        assertEquals("₹ 899.00", form.paymentsBinding.totalText.getText().toString());

        int ordersBefore = ApiServer.data().getAsJsonArray("orders").size();
        form.paymentsBinding.razorpayLayout.performClick();
        await(() -> ApiServer.data().getAsJsonArray("orders").size() > ordersBefore);
        assertEquals("101", lastOrder().get("item_id").getAsString());
        assertEquals(899.0, lastOrder().get("amount").getAsDouble(), 0.001);
        assertFalse(lastOrder().get("paid").getAsBoolean());
    }

    @Test
    public void emiRequestIsSentForTheCourseAndItsAnswerClosesTheScreen() throws Exception {
        CourseDetailFragment course = openCourse("SSC CGL Complete Course");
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
        configuration("AADHAAR_CHECK_ON_VIEW_COURSE", "0", "course.EXAMPUR_STYLE_PAID_COURSE", "1");
        ApiServer.data().getAsJsonArray("courses").get(0).getAsJsonObject().addProperty("isAadharMandatory", "1");
        CourseDetailFragment course = openCourse("SSC CGL Complete Course");
        AppUtils.getPrefs(RuntimeEnvironment.getApplication()).edit().putString("USER_DETAILS", "{\"aadharImage\":\"\",\"aadharStatus\":0}").commit();
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        course.binding.bottomLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("Aadhaar verification is required before purchase"));
        assertEquals(AadhaarActivity.class.getName(), shadowOf(course.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void cartKeepsTheCourseOnceAndItsCheckoutOpensThePaymentOfTheCartsOrder() throws Exception {
        configuration("ADD_TO_CART", "1", "NEW_UI_IN_FOLDER_COURSES", "1");
        FolderCourseDetailFragment course = exploreCourse(startAppWithTiles(), "Banking Foundation");
        buy(course);
        assertEquals("Added to Cart", ShadowToast.getTextOfLatestToast());
        Intent cartIntent = shadowOf(course.requireActivity()).getNextStartedActivity();
        assertEquals(NewCartActivity.class.getName(), cartIntent.getComponent().getClassName());

        buy(course);
        assertEquals("Banking Foundation already is in cart", ShadowToast.getTextOfLatestToast());
        CartManager cart = new CartManager(RuntimeEnvironment.getApplication());
        assertEquals(1, cart.getCartItems().size());

        NewCartActivity cartScreen = (NewCartActivity) launch(cartIntent);
        assertEquals(1, cartScreen.cartAdapter.getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertSeen(cartScreen.cartList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.remove));
        assertEquals("Total : ₹ 499.00", cartScreen.totalText.getText().toString());
        cartScreen.checkoutButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) cartScreen.summaryBinding.primaryButton).performClick();
        await(() -> "Payment server unavailable".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = lastOrder();
        assertEquals("499.00", order.get("amount").getAsString());
        assertEquals("102", order.getAsJsonArray("items").get(0).getAsJsonObject().get("itemId").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
        assertRazorpayOpened(cartScreen, order, 49900L);
        assertEquals(1, cart.getCartItems().size());

        com.razorpay.Checkout.opened.completePayment("pay_cart_1");
        await(() -> { shadowOf(Looper.getMainLooper()).idle(); return lastOrder().get("paid").getAsBoolean(); });
        assertEquals(0, cart.getCartItems().size());
        assertEquals("Your cart is empty", cartScreen.totalText.getText().toString());
    }

    @Test
    public void cartWithABookSavesTheDeliveryAddressThenOpensThePaymentOfTheCartsOrder() throws Exception {
        configuration("ADD_TO_CART", "1", "NEW_UI_IN_FOLDER_COURSES", "1");
        add("courses", "{\"id\":\"163\",\"courseName\":\"Railway Batch with Guide\",\"courseThumbnail\":\"\",\"price\":\"999\",\"mrp\":\"1299\",\"isPaid\":\"0\",\"folderWiseCourse\":\"1\",\"test_series_id\":\"0\",\"courseDemoVideo\":\"\",\"courseDemoPdf\":\"\",\"bookId\":\"7\",\"bookCompulsory\":\"0\","
                + "\"bookModel\":{\"id\":\"7\",\"title\":\"SSC CGL Guide\",\"price\":\"250\",\"discountPrice\":\"150\",\"image\":\"\"}}");
        FolderCourseDetailFragment course = CatalogueJobsTest.exploreFolderCourse("Railway Batch with Guide");
        buy(course).getWindow().getDecorView().findViewById(R.id.comboBookProceed).performClick();
        NewCartActivity cartScreen = (NewCartActivity) follow(course.requireActivity());
        assertEquals("Total : ₹ 1249.00", cartScreen.totalText.getText().toString());
        cartScreen.checkoutButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) cartScreen.summaryBinding.primaryButton).performClick();

        BookOrderDetailActivity screen = (BookOrderDetailActivity) follow(cartScreen);
        app.binding.BookOrderDetailBinding form = fillAddress(screen);
        verifyPincode(screen);
        form.checkOutBtn.performClick();
        await(() -> "Payment server unavailable".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray addresses = ApiServer.data().getAsJsonArray("payment_addresses");
        assertEquals("800001", addresses.get(addresses.size() - 1).getAsJsonObject().get("pinCode").getAsString());
        JsonObject order = lastOrder();
        assertEquals("1249.00", order.get("amount").getAsString());
        assertEquals("163", order.getAsJsonArray("items").get(0).getAsJsonObject().get("itemId").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
        assertRazorpayOpened(screen, order, 124900L);

        com.razorpay.Checkout.opened.completePayment("pay_cart_2");
        await(() -> { shadowOf(Looper.getMainLooper()).idle(); return lastOrder().get("paid").getAsBoolean(); });
        assertEquals(0, new CartManager(RuntimeEnvironment.getApplication()).getCartItems().size());
    }

    /** My Purchases from the drawer, listing a course bought until 2030 whose validity six more months extend for ₹199 (₹499 to buy). */
    private static MyPurchaseActivity myPurchasesWithAnExtension() throws Exception {
        ApiServer.data().getAsJsonArray("purchases").add(new Gson().fromJson("{\"userid\":\"1\",\"itemid\":\"102\",\"itemtypeid\":\"1\",\"dateTime\":\"2026-01-10\","
                + "\"enddatetime\":\"2030-12-31\",\"invoiceURL\":\"https://example.com/invoice/102\",\"certificateUrl\":\"https://example.com/certificate/102\",\"downloadLink\":\"\",\"course\":[{\"id\":\"102\","
                + "\"courseName\":\"Banking Foundation\",\"courseThumbnail\":\"\",\"price\":\"499\",\"extendedValidity\":\"6\","
                + "\"extendedValidityPrice\":\"199\",\"folderWiseCourse\":\"0\",\"showEmiPay\":0}]}", JsonObject.class));
        MainActivity main = startApp();
        AccountAndHomeJobsTest.clickDrawerItem(main, com.tornevo.core.model.NavDrawerType.MY_PURCHASES);
        return (MyPurchaseActivity) follow(main);
    }

    /** The first row of My Purchases' list, laid out. */
    private static app.ui.adapter.PurchaseAdapter.CoursePurchaseViewHolder firstPurchase(MyPurchaseActivity screen) throws Exception {
        app.ui.DocumentViewerActivity list = (app.ui.DocumentViewerActivity) screen.getSupportFragmentManager().getFragments().get(0);
        await(() -> list.adapter.purchases != null && list.adapter.getItemCount() > 0);
        return (app.ui.adapter.PurchaseAdapter.CoursePurchaseViewHolder) laidOut(list.binding.recyclerView).findViewHolderForAdapterPosition(0);
    }

    @Test
    public void myPurchasesListsTheCourseOpensItsCertificateAndOffersItsValidityExtensionUnpaid() throws Exception {
        MyPurchaseActivity screen = myPurchasesWithAnExtension();
        app.ui.adapter.PurchaseAdapter.CoursePurchaseViewHolder row = firstPurchase(screen);
        TextView extend = (TextView) row.binding.shareButton;
        assertEquals("Extend the Purchase for 6 months", extend.getText().toString());
        assertTrue(row.binding.openButton.getText().length() > 0);
        assertRowSeen((RecyclerView) row.itemView.getParent(), "Banking Foundation");
        row.binding.downloadButton.requestRectangleOnScreen(new android.graphics.Rect(0, 0, 1, 1), true);
        assertSeen(row.binding.downloadButton);
        row.binding.downloadButton.performClick();
        Intent certificate = AppStartTest.nextStarted(screen);
        assertEquals(com.tornevo.core.activity.PdfViewerActivity.class.getName(), certificate.getComponent().getClassName());
        assertEquals("https://example.com/certificate/102", certificate.getStringExtra("url"));
        extend.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("₹ 199.00", screen.paymentsDialogBinding.priceText.getText().toString());
        applyCoupon(screen.paymentsDialogBinding, "SAVE10");
        assertEquals("₹ 179.00", screen.paymentsDialogBinding.totalText.getText().toString());
        int ordersBefore = ApiServer.data().getAsJsonArray("orders").size();
        screen.paymentsDialogBinding.razorpayLayout.performClick();
        await(() -> ApiServer.data().getAsJsonArray("orders").size() > ordersBefore);
        assertEquals("102", lastOrder().get("item_id").getAsString());
        assertEquals("1", lastOrder().get("is_extended").getAsString());
        assertEquals(179.0, lastOrder().get("amount").getAsDouble(), 0.001);
        assertFalse(lastOrder().get("paid").getAsBoolean());
        await(() -> PurchaseJobsTest.gatewayOpenedFor(lastOrder()));
        assertEquals(17900L, com.razorpay.Checkout.opened.lastOptions.getLong("amount"));
    }

    @Test
    public void validityExtensionPaidByUpiQrIsChargedTheExtensionsPrice() throws Exception {
        configuration("HIDE_QR_PAYMENT", "0");
        MyPurchaseActivity screen = myPurchasesWithAnExtension();
        ((View) firstPurchase(screen).binding.shareButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("₹ 199.00", screen.paymentsDialogBinding.priceText.getText().toString());
        screen.paymentsDialogBinding.scanQrLayout.performClick();
        ScanQRActivity qr = (ScanQRActivity) follow(screen);
        assertEquals("Amount : ₹ 199.00", qr.amountText.getText().toString());
    }

    @Test
    public void aPaymentSheetLeftUnpaidIsRemindedOfOnceTheAppStartsAgain() throws Exception {
        configuration("MARKETING_NOTIFICATIONS", "1", "MARKETING_NOTIFICATIONS_FREQUENCY", "3");
        MyPurchaseActivity screen = myPurchasesWithAnExtension();
        ((View) firstPurchase(screen).binding.shareButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true);
        startApp();
        android.app.AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(android.app.AlarmManager.class);
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm reminder = shadowOf(alarms).peekNextScheduledAlarm();
        assertTrue(reminder.getTriggerAtMs() > System.currentTimeMillis() + java.util.concurrent.TimeUnit.MINUTES.toMillis(299));
        reminder.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        android.app.Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Banking Foundation", shown.extras.getString(android.app.Notification.EXTRA_TITLE));
        String offerEnds = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(7).toString();
        assertTrue(shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString().endsWith("Offer ends " + offerEnds));
    }

    /** Enters the coupon on the payment sheet and applies it; the sheet says it is applied. */
    static void applyCoupon(PaymentsDialogBinding sheet, String code) throws InterruptedException {
        sheet.applyCouponText.performClick();
        sheet.couponInput.setText(code);
        sheet.submitCouponLayout.performClick();
        await(() -> sheet.couponMessage.getText().length() > 0);
        assertEquals("Coupon applied successfully - 10% off up to 150", sheet.couponMessage.getText().toString());
    }

    /** Fills the payment form's phone and address as a user types them, then submits it. */
    static void submitPaymentForm(PaymentFormActivity form) {
        form.binding.titleText.setText("9876543210");
        form.binding.root.setText("12 Park Street");
        form.binding.contentView.setText("New Delhi");
        form.stateSpinner.setSelection(9);
        form.binding.messageText.setText("110001");
        shadowOf(Looper.getMainLooper()).idle();
        form.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fails unless Razorpay was opened on the screen for the server order's id and the amount in paise. */
    static void assertRazorpayOpened(android.app.Activity screen, JsonObject order, long paise) throws org.json.JSONException {
        assertEquals(screen, com.razorpay.Checkout.opened.lastActivity);
        assertEquals(paise, com.razorpay.Checkout.opened.lastOptions.getLong("amount"));
        assertEquals(order.get("order_id").getAsString(), com.razorpay.Checkout.opened.lastOptions.getString("order_id"));
    }

    /** The book order screen's delivery address form, filled but for its pincode. */
    static app.binding.BookOrderDetailBinding fillAddress(BookOrderDetailActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        return fillAddress((app.ui.BookOrderDetailFragment) screen.getSupportFragmentManager().getFragments().get(0));
    }

    static app.binding.BookOrderDetailBinding fillAddress(app.ui.BookOrderDetailFragment order) {
        app.binding.BookOrderDetailBinding form = order.binding;
        form.userName.setText("Asha Verma");
        form.userCareOf.setText("R. Verma");
        form.userPhone.setText("9876543210");
        form.userPhone2.setText("9876543211");
        form.userAddress.setText("12 Park Street");
        form.userPost.setText("GPO");
        form.userCity.setText("Patna");
        form.landMarkEt.setText("Near the park");
        form.userState.setSelection(4);
        return form;
    }

    /** The form's pincode 800001, verified as deliverable, so that its checkout is allowed. */
    static void verifyPincode(app.ui.BookOrderDetailFragment order) throws InterruptedException {
        order.binding.pincodeInput.setText("800001");
        order.binding.userPinCode.setText("800001");
        order.binding.verifyPincode.performClick();
        await(() -> order.placeButton);
    }

    static void verifyPincode(BookOrderDetailActivity screen) throws InterruptedException {
        verifyPincode((app.ui.BookOrderDetailFragment) screen.getSupportFragmentManager().getFragments().get(0));
    }

    @Test
    public void bookBundledWithACourseNeedsAVerifiedPincodeThenPaysCourseAndBookUnpaid() throws Exception {
        add("courses", "{\"id\":\"162\",\"courseName\":\"Constable Batch with Guide\",\"courseThumbnail\":\"\",\"price\":\"999\",\"mrp\":\"1299\",\"isPaid\":\"0\",\"folderWiseCourse\":\"1\",\"test_series_id\":\"0\",\"courseDemoVideo\":\"\",\"courseDemoPdf\":\"\",\"bookId\":\"7\",\"bookCompulsory\":\"0\","
                + "\"bookModel\":{\"id\":\"7\",\"title\":\"SSC CGL Guide\",\"price\":\"250\",\"discountPrice\":\"150\",\"image\":\"\"}}");
        FolderCourseDetailFragment course = CatalogueJobsTest.exploreFolderCourse("Constable Batch with Guide");
        course.binding.courseButton.performClick();
        View bookSheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertSeen(bookSheet.findViewById(R.id.comboBookSkip));
        assertSeen(bookSheet.findViewById(R.id.comboBookProceed));
        bookSheet.findViewById(R.id.comboBookProceed).performClick();
        BookOrderDetailActivity screen = (BookOrderDetailActivity) follow(course.requireActivity());
        app.binding.BookOrderDetailBinding form = fillAddress(screen);
        shadowOf(Looper.getMainLooper()).idle();
        ((View) form.checkOutBtn.getParent().getParent()).scrollTo(0, ((View) form.checkOutBtn.getParent()).getHeight());
        assertSeen(form.verifyPincode);
        assertSeen(form.checkOutBtn);
        form.checkOutBtn.performClick();
        assertEquals("Verify Pincode Before Proceeding", ShadowToast.getTextOfLatestToast());

        verifyPincode(screen);
        form.checkOutBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        PaymentsDialogBinding sheet = screen.paymentsBinding;
        assertEquals("₹ 1249.00", sheet.priceText.getText().toString());
        applyCoupon(sheet, "SAVE10");
        assertEquals("₹ 1124.00", sheet.totalText.getText().toString());
        int ordersBefore = ApiServer.data().getAsJsonArray("orders").size();
        sheet.razorpayLayout.performClick();
        await(() -> ApiServer.data().getAsJsonArray("orders").size() > ordersBefore);
        assertEquals("162", lastOrder().get("item_id").getAsString());
        assertEquals("1", lastOrder().get("is_book_selected").getAsString());
        assertEquals(1124.0, lastOrder().get("amount").getAsDouble(), 0.001);
        assertEquals("800001", lastOrder().getAsJsonObject("address").get("pinCode").getAsString());
        assertFalse(lastOrder().get("paid").getAsBoolean());
    }

    @Test
    public void bookOrderPaidByUpiQrKeepsItsAddressAndOpensTheQrScreen() throws Exception {
        configuration("HIDE_QR_PAYMENT", "0", "NEW_UI_IN_FOLDER_COURSES", "1");
        add("courses", "{\"id\":\"164\",\"courseName\":\"Police Batch with Guide\",\"courseThumbnail\":\"\",\"price\":\"999\",\"mrp\":\"1299\",\"isPaid\":\"0\",\"folderWiseCourse\":\"1\",\"test_series_id\":\"0\",\"courseDemoVideo\":\"\",\"courseDemoPdf\":\"\",\"bookId\":\"7\",\"bookCompulsory\":\"0\","
                + "\"bookModel\":{\"id\":\"7\",\"title\":\"SSC CGL Guide\",\"price\":\"250\",\"discountPrice\":\"150\",\"image\":\"\"}}");
        FolderCourseDetailFragment course = CatalogueJobsTest.exploreFolderCourse("Police Batch with Guide");
        course.binding.courseButton.performClick();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.comboBookProceed).performClick();
        BookOrderDetailActivity screen = (BookOrderDetailActivity) follow(course.requireActivity());
        app.binding.BookOrderDetailBinding form = fillAddress(screen);
        verifyPincode(screen);
        form.checkOutBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.paymentsBinding.scanQrLayout.performClick();
        ScanQRActivity qr = (ScanQRActivity) follow(screen);
        assertEquals("Amount : ₹ 1249.00", qr.amountText.getText().toString());
        JsonArray addresses = ApiServer.data().getAsJsonArray("payment_addresses");
        JsonObject address = addresses.get(addresses.size() - 1).getAsJsonObject();
        assertEquals("164", address.get("item_id").getAsString());
        assertEquals("800001", address.get("pinCode").getAsString());
    }

    /** The store's product list, laid out so that its rows exist. */
    private static View firstProductRow(Activity store) throws Exception {
        StoreFragment list = (StoreFragment) ((androidx.fragment.app.FragmentActivity) store).getSupportFragmentManager().getFragments().get(0);
        await(() -> list.adapter.getItemCount() > 0);
        RecyclerView recycler = (RecyclerView) list.binding.container;
        return laidOut(recycler).getChildAt(0);
    }

    @Test
    public void storeProductIsShownCheckedOutToADeliverableAddressAndLeftUnpaid() throws Exception {
        ApiServer.data().getAsJsonArray("products").get(0).getAsJsonObject().addProperty("image", picture("store/201.png"));
        Activity store = CatalogueJobsTest.tapHomeTile(startApp(), "Store");
        View row = firstProductRow(store);
        assertEquals("SSC Practice Book", ((TextView) row.findViewById(R.id.title)).getText().toString());
        row.findViewById(R.id.buyButton).performClick();

        StoreActivity product = (StoreActivity) follow(store);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SSC Practice Book", ((TextView) product.findViewById(R.id.productName)).getText().toString());
        assertEquals("₹ 299", ((TextView) product.findViewById(R.id.productTotal)).getText().toString());
        await(() -> ((android.widget.ImageView) product.findViewById(R.id.productImage)).getDrawable() != null);
        assertSeen(product.findViewById(R.id.productPrice));
        checkOut(product);

        assertEquals("201", product.storeOrderModel.getProductId());
        assertEquals("110001", product.storeOrderModel.pinCode);
        PaymentsDialogBinding sheet = product.paymentsDialogBinding;
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("₹ 299.00", sheet.priceText.getText().toString());
        applyCoupon(sheet, "SAVE10");
        assertEquals("₹ 269.00", sheet.totalText.getText().toString());
        int ordersBefore = ApiServer.data().getAsJsonArray("orders").size();
        sheet.razorpayLayout.performClick();
        await(() -> ApiServer.data().getAsJsonArray("orders").size() > ordersBefore);
        assertEquals("201", lastOrder().get("item_id").getAsString());
        assertEquals(269.0, lastOrder().get("amount").getAsDouble(), 0.001);
        assertEquals("12 Park Street", lastOrder().getAsJsonObject("address").get("address").getAsString());
        assertFalse(lastOrder().get("paid").getAsBoolean());
    }

    @Test
    public void disabledBuyButtonOnlySaysSoInTheStore() throws Exception {
        configuration("DISABLE_BUY_BUTTON", "1");
        Activity store = CatalogueJobsTest.tapHomeTile(startApp(), "Store");
        firstProductRow(store).findViewById(R.id.buyButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("This option isn't available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(store).getNextStartedActivity());
    }

    @Test
    public void storeCheckoutRefusesAShortPincode() throws Exception {
        StoreActivity product = openFirstProduct();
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

    /** The product page's Buy, then the checkout's delivery address, verified and filled, and its Checkout. */
    private static void checkOut(StoreActivity product) throws InterruptedException {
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
    }

    /** From the dashboard's Store tile: the first product's page. */
    private static StoreActivity openFirstProduct() throws Exception {
        Activity store = CatalogueJobsTest.tapHomeTile(startApp(), "Store");
        firstProductRow(store).findViewById(R.id.buyButton).performClick();
        StoreActivity product = (StoreActivity) follow(store);
        shadowOf(Looper.getMainLooper()).idle();
        return product;
    }

    @Test
    public void storeProductOfQuantityTwoIsOrderedAndChargedForTwo() throws Exception {
        StoreActivity product = openFirstProduct();
        Spinner quantity = product.findViewById(R.id.productQuantity);
        quantity.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("₹ 598", ((TextView) product.findViewById(R.id.productTotal)).getText().toString());
        checkOut(product);
        assertEquals("2", product.storeOrderModel.quantity);
        assertEquals("₹ 598.00", product.paymentsDialogBinding.priceText.getText().toString());
        int ordersBefore = ApiServer.data().getAsJsonArray("orders").size();
        product.paymentsDialogBinding.razorpayLayout.performClick();
        await(() -> ApiServer.data().getAsJsonArray("orders").size() > ordersBefore);
        assertEquals(598.0, lastOrder().get("amount").getAsDouble(), 0.001);
        await(() -> gatewayOpenedFor(lastOrder()));
        assertRazorpayOpened(product, lastOrder(), 59800L);
    }

    @Test
    public void aFeedPostOfOneProductOpensThatProductsPage() throws Exception {
        add("products", "{\"id\":\"202\",\"title\":\"CGL Guide Book\",\"price\":\"199\",\"mrp\":\"249\",\"image\":\"\",\"description\":\"Solved CGL papers\",\"priceWithoutShipping\":\"149\",\"shippingPrice\":\"50\",\"priceKicker\":\"\",\"sizes\":\"\",\"colors\":\"\",\"status\":\"1\",\"demoPdf\":\"\",\"category\":\"Books\",\"subcategory\":\"SSC\"}");
        StoreActivity product = (StoreActivity) follow(CommunityJobsTest.tapOnlyFeedPost("CGL Guide Book is out", "7", "202"));
        await(() -> product.findViewById(R.id.productName) != null);
        laidOut(product.getWindow().getDecorView());
        assertEquals("CGL Guide Book", ((TextView) product.findViewById(R.id.productName)).getText().toString());
        assertEquals("₹ 199", ((TextView) product.findViewById(R.id.productTotal)).getText().toString());
        assertSeen(product.findViewById(R.id.productName));
    }
}
