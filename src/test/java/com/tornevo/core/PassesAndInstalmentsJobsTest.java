package com.tornevo.core;

import static com.tornevo.core.AccountAndHomeJobsTest.laidOut;
import static com.tornevo.core.AppStartTest.await;
import static com.tornevo.core.PurchaseJobsTest.configuration;
import static com.tornevo.core.PurchaseJobsTest.lastOrder;
import static com.tornevo.core.PurchaseJobsTest.seedCourse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.edudrive.exampur.R;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ScanQRActivity;
import com.tornevo.core.activity.StoreSearchActivity;
import com.tornevo.core.viewmodel.CourseViewModel;
import app.ui.CourseDetailFragment;
import app.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import apiserver.ApiServer;

/** Jobs of instalments, QR and Play Billing payments (JOBS.md D), combos, study pass, counselling and store search. */
@RunWith(RobolectricTestRunner.class)
public class PassesAndInstalmentsJobsTest extends SignedInTestBase {

    /** Lays the list out so that its rows exist and returns the row at the position. */
    private static View row(RecyclerView recycler, int position) {
        return laidOut(recycler).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void counsellingSessionsAreListedAndTheChosenOnesPaymentSheetMakesAnUnpaidOrder() throws Exception {
        CounsellingActivity counselling = (CounsellingActivity) tapTile(startAppWithTiles(), "COUNSELLING");
        await(() -> counselling.counsellingAdapter != null);
        assertEquals(2, counselling.counsellingAdapter.getItemCount());
        View session = row(counselling.sessionList, 1);
        assertEquals("Exam strategy session  ₹ 299", ((TextView) session.findViewById(R.id.textviewtopic)).getText().toString());
        session.findViewById(R.id.topicrowcard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("₹ 299.00", counselling.paymentsBinding.priceText.getText().toString());
        int ordersBefore = ApiServer.data().getAsJsonArray("orders").size();
        counselling.paymentsBinding.razorpayLayout.performClick();
        await(() -> ApiServer.data().getAsJsonArray("orders").size() > ordersBefore);
        assertEquals("2", lastOrder().get("item_id").getAsString());
        assertEquals(299.0, lastOrder().get("amount").getAsDouble(), 0.001);
        assertFalse(lastOrder().get("paid").getAsBoolean());
        await(() -> PurchaseJobsTest.gatewayOpenedFor(lastOrder()));
        assertEquals(29900L, com.razorpay.Checkout.opened.lastOptions.getLong("amount"));
    }

    @Test
    public void counsellingWithoutSessionsSaysSo() throws Exception {
        com.google.gson.JsonArray sessions = ApiServer.data().getAsJsonArray("counselling");
        com.google.gson.JsonArray kept = sessions.deepCopy();
        while (sessions.size() > 0) {
            sessions.remove(0);
        }
        try {
            CounsellingActivity counselling = (CounsellingActivity) tapTile(startAppWithTiles(), "COUNSELLING");
            await(() -> counselling.container.getChildAt(0) instanceof TextView && ((TextView) counselling.container.getChildAt(0)).getText().toString().equals("No Sessions"));
            assertNull(counselling.counsellingAdapter);
        } finally {
            sessions.addAll(kept);
        }
    }

    /** From the dashboard: the "Paid Courses" tile, then the instalment button of a course sold in instalments. */
    private static CourseInstallmentActivity openInstalments() throws Exception {
        configuration("course.EXAMPUR_STYLE_PAID_COURSE", "0");
        JsonObject course = new Gson().toJsonTree(seedCourse("101")).getAsJsonObject();
        course.addProperty("id", "108");
        course.addProperty("courseName", "CGL in Instalments");
        course.addProperty("showEmiPay", 1);
        course.add("installationModels", new Gson().fromJson("[{\"insNo\":1,\"insIspaid\":1,\"insCanselect\":0,\"insPrice\":\"400\",\"insExpiryDate\":\"2026-12-31\"},"
                + "{\"insNo\":2,\"insIspaid\":0,\"insCanselect\":1,\"insPrice\":\"300\",\"insValidity\":\"3\"},"
                + "{\"insNo\":3,\"insIspaid\":0,\"insCanselect\":1,\"insPrice\":\"299\",\"insValidity\":\"3\"}]", com.google.gson.JsonArray.class));
        add("courses", course.toString());
        androidx.fragment.app.FragmentActivity courses = (androidx.fragment.app.FragmentActivity) tapTile(startAppWithTiles(), "PAID_COURSES");
        RecyclerView list = (RecyclerView) ((app.ui.CourseListFragment) courses.getSupportFragmentManager().getFragments().get(0)).binding.listView;
        View row = CatalogueJobsTest.rowWith(list, "CGL in Instalments");
        TextView instalments = (TextView) ((app.ui.adapter.CourseListAdapter3.CourseViewHolder) list.getChildViewHolder(row)).binding.viewDetailsButton;
        assertEquals(courses.getString(R.string.buy_with_installment), instalments.getText().toString());
        instalments.performClick();
        CourseInstallmentActivity screen = (CourseInstallmentActivity) follow(courses);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void instalmentsOfTheCourseAreListedAndPayingTheNextTwoMakesAnUnpaidOrderOfTheirPrice() throws Exception {
        CourseInstallmentActivity screen = openInstalments();
        assertEquals(3, screen.installmentAdapter.getItemCount());
        View second = row(screen.installmentList, 1);
        assertEquals("Installment No : 2", ((TextView) second.findViewById(R.id.no)).getText().toString());
        assertEquals("Price : ₹300.00", ((TextView) second.findViewById(R.id.price)).getText().toString());
        assertEquals("Validity : 3 months", ((TextView) second.findViewById(R.id.title)).getText().toString());
        second.performClick();
        row(screen.installmentList, 2).performClick();
        assertEquals(2, screen.selectedInstallments.size());
        screen.buyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("₹ 599.00", screen.paymentsBinding.priceText.getText().toString());
        int ordersBefore = ApiServer.data().getAsJsonArray("orders").size();
        screen.paymentsBinding.razorpayLayout.performClick();
        await(() -> ApiServer.data().getAsJsonArray("orders").size() > ordersBefore);
        assertEquals("108", lastOrder().get("item_id").getAsString());
        assertEquals("2,3", lastOrder().get("installment_no").getAsString());
        assertEquals(599.0, lastOrder().get("amount").getAsDouble(), 0.001);
        assertFalse(lastOrder().get("paid").getAsBoolean());
        await(() -> PurchaseJobsTest.gatewayOpenedFor(lastOrder()));
        assertEquals(59900L, com.razorpay.Checkout.opened.lastOptions.getLong("amount"));
    }

    @Test
    public void instalmentsMustBeChosenInOrderAfterThePaidOnes() throws Exception {
        CourseInstallmentActivity screen = openInstalments();
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        screen.buyButton.performClick();
        assertEquals("Select at least one installment to buy", ShadowToast.getTextOfLatestToast());
        row(screen.installmentList, 0).performClick();
        assertEquals("This installment cannot be paid now", ShadowToast.getTextOfLatestToast());
        row(screen.installmentList, 2).performClick();
        assertEquals("Only consecutive installments can be selected", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.selectedInstallments.isEmpty());
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void upiQrPaymentShownByTheServersConfigurationMakesAnUnpaidQrForTheCoursePrice() throws Exception {
        configuration("HIDE_QR_PAYMENT", "0", "NEW_UI_IN_FOLDER_COURSES", "1");
        ApiServer.data().getAsJsonArray("courses").get(0).getAsJsonObject().add("upSellModelList", com.google.gson.JsonParser.parseString(
                "[{\"id\":\"31\",\"title\":\"Practice set book\",\"price\":\"300\",\"discountPrice\":\"200\",\"image\":\"\"}]"));
        app.ui.FolderCourseDetailFragment course = PurchaseJobsTest.exploreCourse(startAppWithTiles(), "SSC CGL Complete Course");
        View upSell = PurchaseJobsTest.buy(course).getWindow().getDecorView();
        RecyclerView addOns = laidOut((RecyclerView) upSell.findViewById(R.id.up_sell_recycler));
        await(() -> laidOut(addOns).findViewHolderForAdapterPosition(0) != null);
        CatalogueJobsTest.find(addOns.findViewHolderForAdapterPosition(0).itemView, android.widget.CheckBox.class).performClick();
        upSell.findViewById(R.id.proceed).performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        View scanQr = sheet.findViewById(R.id.scan_qr);
        assertEquals(View.VISIBLE, scanQr.getVisibility());
        scanQr.performClick();
        ScanQRActivity qr = (ScanQRActivity) follow(course.requireActivity());
        // the course with its add-on, as the sheet priced it
        assertEquals("Amount : ₹ 1199.00", qr.amountText.getText().toString());
        JsonObject made = ApiServer.data().getAsJsonArray("qr_payments").get(ApiServer.data().getAsJsonArray("qr_payments").size() - 1).getAsJsonObject();
        assertEquals("101", made.get("item_id").getAsString());
        assertEquals(made.get("upi_link").getAsString(), qr.upiLinkText.getText().toString());
        // the QR shown is the UPI link a UPI app reads
        android.graphics.Bitmap shown = ((android.graphics.drawable.BitmapDrawable) qr.qrImage.getDrawable()).getBitmap();
        int[] pixels = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(pixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        assertEquals(made.get("upi_link").getAsString(), new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(shown.getWidth(), shown.getHeight(), pixels)))).getText());
        assertSeen(qr.qrImage);
        qr.checkStatusButton.performClick();
        await(() -> qr.statusText.getText().toString().equals("Payment not completed"));
        assertFalse(qr.isFinishing());
        assertFalse(made.get("paid").getAsBoolean());
    }

    @Test
    public void playBillingPurchaseIsNotCompletedByTheBillingServiceAndTheCourseStaysLocked() throws Exception {
        configuration("GOOGLE_PLAY_BILLING", "1", "course.EXAMPUR_STYLE_PAID_COURSE", "1");
        CourseDetailFragment course = PurchaseJobsTest.openCourse("SSC CGL Complete Course");
        android.app.Activity detail = course.requireActivity();
        course.binding.bottomLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, course.paymentBinding.playBillingLayout.getVisibility());
        int purchasesBefore = ApiServer.data().getAsJsonArray("purchases").size();
        course.paymentBinding.playBillingLayout.performClick();
        await(() -> "Billing service unavailable on device.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sheet.isShowing());
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals(purchasesBefore, ApiServer.data().getAsJsonArray("purchases").size());
    }

    @Test
    public void comboIsListedAndBuyingItMakesAnUnpaidOrder() throws Exception {
        configuration("course.EXAMPUR_STYLE_PAID_COURSE", "0");
        org.robolectric.android.controller.ActivityController<com.tornevo.core.activity.CourseActivity> screen = Robolectric.buildActivity(com.tornevo.core.activity.CourseActivity.class).setup();
        com.tornevo.core.activity.CourseActivity courses = screen.get();
        app.ui.CourseListFragment list = (app.ui.CourseListFragment) courses.getSupportFragmentManager().getFragments().get(0);
        await(() -> ((RecyclerView) list.binding.listView).getAdapter() != null);
        app.ui.ComboFragment combos = new app.ui.ComboFragment();
        courses.getSupportFragmentManager().beginTransaction().replace(courses.containerId, combos).commitNow();
        await(() -> !combos.viewModel.getCombo().isEmpty());
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, combos.adapter.getItemCount());
        View combo = row(combos.comboList, 0);
        assertEquals("SSC + Banking", ((TextView) combo.findViewById(R.id.name)).getText().toString());
        int ordersBefore = ApiServer.data().getAsJsonArray("orders").size();
        combo.findViewById(R.id.combo_cardview).performClick();
        await(() -> ApiServer.data().getAsJsonArray("orders").size() > ordersBefore);
        assertEquals("401", lastOrder().get("item_id").getAsString());
        assertFalse(lastOrder().get("paid").getAsBoolean());
    }
    @Test
    public void storeSearchFindsTheProductAndItsBuyButtonOpensIt() throws Exception {
        StoreSearchActivity search = Robolectric.buildActivity(StoreSearchActivity.class).setup().get();
        search.searchInput.setText("practice");
        search.searchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        await(() -> search.adapter != null);
        assertEquals(1, search.adapter.getItemCount());
        View product = row(search.productList, 0);
        assertEquals("SSC Practice Book", ((TextView) product.findViewById(R.id.title)).getText().toString());
        product.findViewById(R.id.buyButton).performClick();
        Intent next = AppStartTest.nextStarted(search);
        assertEquals(com.tornevo.core.activity.StoreActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storeSearchNeedsTextAndSaysWhenNothingIsFound() throws Exception {
        StoreSearchActivity search = Robolectric.buildActivity(StoreSearchActivity.class).setup().get();
        search.searchButton.performClick();
        assertEquals("Please enter search text", ShadowToast.getTextOfLatestToast());
        assertNull(search.adapter);
        search.searchInput.setText("cricket");
        search.searchButton.performClick();
        await(() -> search.adapter != null);
        assertEquals(0, search.adapter.getItemCount());
        assertEquals("No Results Found", search.noResultText.getText().toString());
    }
    /** The study pass list as MainActivity shows it, with its teachers' rows laid out. */
    private static app.ui.StudyPassFragment openStudyPasses(com.tornevo.core.activity.MainActivity main) throws Exception {
        app.ui.StudyPassFragment passes = new app.ui.StudyPassFragment();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.content, passes, "STUDY_PASS").commitNow();
        await(() -> passes.studyPassTeachersAdapter.getItemCount() == 2);
        return passes;
    }

    @Test
    public void studyPassTeacherIsChosenAndOpensItsPass() throws Exception {
        com.tornevo.core.activity.MainActivity main = Robolectric.buildActivity(com.tornevo.core.activity.MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.StudyPassFragment passes = openStudyPasses(main);
        View teacher = row((RecyclerView) passes.binding.getStackedRecycler(), 0);
        assertEquals("Meera Singh", ((TextView) teacher.findViewById(R.id.name)).getText().toString());
        teacher.performClick();
        Intent next = AppStartTest.nextStarted(main);
        assertEquals(com.tornevo.core.activity.StudyPassActivity.class.getName(), next.getComponent().getClassName());
        com.tornevo.core.model.StudyPassDataModel chosen = new Gson().fromJson(AppUtils.getPrefs(main).getString("SELECTED_STUDYPASS", ""), com.tornevo.core.model.StudyPassDataModel.class);
        assertEquals("11", chosen.getId());
        assertEquals("get/course_by_teacher_id/", chosen.getApiUrl());
    }

    @Test
    public void studyPassWithoutItsBaseUrlIsNotOpened() throws Exception {
        JsonObject second = ApiServer.data().getAsJsonArray("study_pass_teachers").get(1).getAsJsonObject();
        String apiUrl = second.get("apiUrl").getAsString();
        second.addProperty("apiUrl", "");
        try {
            com.tornevo.core.activity.MainActivity main = Robolectric.buildActivity(com.tornevo.core.activity.MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            app.ui.StudyPassFragment passes = openStudyPasses(main);
            while (shadowOf(main).getNextStartedActivity() != null) {
                // the dashboard's own starts
            }
            row((RecyclerView) passes.binding.getStackedRecycler(), 1).performClick();
            assertEquals("Base Url is Empty", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            second.addProperty("apiUrl", apiUrl);
        }
    }

    @Test
    public void pickedStudyPassOpensItsScreenListingThePassCourses() throws Exception {
        com.tornevo.core.activity.MainActivity main = Robolectric.buildActivity(com.tornevo.core.activity.MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.StudyPassFragment passes = openStudyPasses(main);
        row((RecyclerView) passes.binding.getStackedRecycler(), 0).performClick();
        Intent next = AppStartTest.nextStarted(main);
        com.tornevo.core.activity.StudyPassActivity pass = Robolectric.buildActivity(com.tornevo.core.activity.StudyPassActivity.class, next).setup().get();
        app.ui.CourseListFragment courses = (app.ui.CourseListFragment) pass.getSupportFragmentManager().findFragmentById(pass.containerId);
        RecyclerView list = (RecyclerView) courses.binding.listView;
        await(() -> list.getAdapter() instanceof app.ui.adapter.CourseAdapter6 && list.getAdapter().getItemCount() == 2);
        assertTrue(AccountAndHomeJobsTest.textOf(row(list, 0)).contains("SSC CGL Complete Course"));
        assertTrue(AccountAndHomeJobsTest.textOf(row(list, 1)).contains("Free Reasoning Basics"));
    }

    @Test
    public void folderCourseChosenFromTheFreeCoursesOpensItsExploreScreen() throws Exception {
        com.tornevo.core.activity.FolderFreeCourseActivity free = Robolectric.buildActivity(com.tornevo.core.activity.FolderFreeCourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.tornevo.core.activity.FolderFreeCourseActivity.class).putExtra("title", "Free Courses")).setup().get();
        app.ui.FolderCourseFragment folders = (app.ui.FolderCourseFragment) free.getSupportFragmentManager().findFragmentById(free.containerId);
        RecyclerView list = (RecyclerView) folders.binding.coursesRecycler;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(CourseContentJobsTest.clickRow(row(list, 0)));
        Intent next = AppStartTest.nextStarted(free);
        com.tornevo.core.activity.FolderCourseExploreActivity explore = Robolectric.buildActivity(com.tornevo.core.activity.FolderCourseExploreActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.FolderCourseDetailFragment detail = (app.ui.FolderCourseDetailFragment) explore.getSupportFragmentManager().findFragmentById(explore.containerId);
        assertEquals("Free Reasoning Basics", detail.binding.statusText.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.courseButton.getVisibility());
    }

    @Test
    public void purchasedStudyPassListsItsCoursesAndOneOpensItsContents() throws Exception {
        com.google.gson.JsonArray purchases = ApiServer.data().getAsJsonArray("purchases");
        purchases.add(com.google.gson.JsonParser.parseString("{\"userid\":\"1\",\"itemid\":\"101\",\"itemtypeid\":\"1\"}"));
        try {
            com.tornevo.core.activity.MainActivity main = Robolectric.buildActivity(com.tornevo.core.activity.MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            app.ui.StudyPassPurchasesFragment passes = new app.ui.StudyPassPurchasesFragment();
            main.getSupportFragmentManager().beginTransaction().replace(R.id.content, passes, "STUDY_PASS_PURCHASES").commitNow();
            await(() -> passes.adapter.getItemCount() == 1);
            row((RecyclerView) passes.binding.recyclerView, 0).performClick();
            Intent next = AppStartTest.nextStarted(main);
            com.tornevo.core.activity.StudyPassPurchasedCoursesActivity pass = Robolectric.buildActivity(com.tornevo.core.activity.StudyPassPurchasedCoursesActivity.class, next).setup().get();
            await(() -> pass.listView.getAdapter() != null && pass.listView.getAdapter().getItemCount() == 2);
            assertTrue(CourseContentJobsTest.clickRow(row(pass.listView, 0)));
            Intent course = AppStartTest.nextStarted(pass);
            assertEquals(com.tornevo.core.activity.MyCourseActivity.class.getName(), course.getComponent().getClassName());
            assertEquals("101", course.getStringExtra("courseid"));
        } finally {
            purchases.remove(purchases.size() - 1);
        }
    }
    @Test
    public void instalmentsOfABoughtCourseArePaidFromMyPurchases() throws Exception {
        add("purchases", "{\"userid\":\"1\",\"itemid\":\"108\",\"itemtypeid\":\"1\",\"dateTime\":\"2026-01-10\",\"enddatetime\":\"2030-12-31\",\"invoiceURL\":\"\",\"certificateUrl\":\"\",\"downloadLink\":\"\","
                + "\"course\":[{\"id\":\"108\",\"courseName\":\"CGL in Instalments\",\"courseThumbnail\":\"\",\"price\":\"999\",\"extendedValidity\":\"0\",\"extendedValidityPrice\":\"-1\",\"folderWiseCourse\":\"0\",\"showEmiPay\":1,"
                + "\"installationModels\":[{\"insNo\":1,\"insIspaid\":1,\"insCanselect\":0,\"insPrice\":\"400\"},{\"insNo\":2,\"insIspaid\":0,\"insCanselect\":1,\"insPrice\":\"300\",\"insValidity\":\"3\"}]}]}");
        com.tornevo.core.activity.MainActivity main = startApp();
        AccountAndHomeJobsTest.clickDrawerItem(main, com.tornevo.core.model.NavDrawerType.MY_PURCHASES);
        com.tornevo.core.activity.MyPurchaseActivity screen = (com.tornevo.core.activity.MyPurchaseActivity) follow(main);
        app.ui.DocumentViewerActivity list = (app.ui.DocumentViewerActivity) screen.getSupportFragmentManager().getFragments().get(0);
        await(() -> list.adapter.purchases != null && list.adapter.getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        View payEmi = (View) ((app.ui.adapter.PurchaseAdapter.CoursePurchaseViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.infoButton;
        assertSeen(payEmi);
        payEmi.performClick();
        CourseInstallmentActivity instalments = (CourseInstallmentActivity) follow(screen);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, instalments.installmentAdapter.getItemCount());
        row(instalments.installmentList, 1).performClick();
        instalments.buyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("₹ 300.00", instalments.paymentsBinding.priceText.getText().toString());
    }
}
