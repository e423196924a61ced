package com.tornevo.core;

import static com.tornevo.core.CatalogueJobsTest.awaitList;
import static com.tornevo.core.CatalogueJobsTest.payOnline;
import static com.tornevo.core.CatalogueJobsTest.rowWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.edudrive.exampur.R;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TeachersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import app.binding.BookOrderDetailBinding;
import app.ui.BookOrderDetailFragment;
import app.ui.CategoryCourseFragment;
import app.ui.CourseDetailFragment;
import app.ui.CourseListFragment;
import app.ui.CourseSubCategoryFragment;
import app.ui.adapter.CourseCategoryAdapter2;
import app.ui.adapter.CourseListAdapter3;
import app.ui.adapter.CourseListAdapter4;
import app.ui.adapter.TeacherCoursesAdapter;

/** Buying a course, and opening a bought one, from the course lists the dashboard's tiles open: the payment sheet's order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class CoursePurchaseJobsTest extends SignedInTestBase {

    /** The payment sheet shown last, once it shows the price. */
    static Dialog paymentSheet(String price) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(price, ((TextView) sheet.findViewById(R.id.price)).getText().toString());
        return sheet;
    }

    /** The Paid courses tile, with refer-and-earn and the UPI QR on and the credits given to the signed-in user. */
    static ExampurStyleCourseActivity paidCoursesWithCredits(String credits) throws Exception {
        serverConfiguration(c -> {
            c.enableReferEarn = "1";
            c.basic.HIDE_QR_PAYMENT = "0";
            c.basic.MARKETING_NOTIFICATIONS_DELAY_IN_MINS = "300";
        });
        ApiServer.data().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("referCredits", credits);
        return (ExampurStyleCourseActivity) tapTile(startAppWithTiles(), "PAID_COURSES");
    }

    /** Taps Buy on the course's row of the Paid courses list and returns the payment sheet it opens at the price. */
    static Dialog buyFromList(ExampurStyleCourseActivity courses, String name, String price) throws Exception {
        CourseListFragment all = (CourseListFragment) courses.getSupportFragmentManager().findFragmentById(courses.containerId);
        rowWith((RecyclerView) all.binding.listView, name).findViewById(R.id.course_button).performClick();
        return paymentSheet(price);
    }

    /** The detail screen of the course, opened by View details on its row of the Paid courses tile. */
    static CourseDetailActivity courseDetail(String name) throws Exception {
        ExampurStyleCourseActivity courses = (ExampurStyleCourseActivity) tapTile(startAppWithTiles(), "PAID_COURSES");
        CourseListFragment all = (CourseListFragment) courses.getSupportFragmentManager().findFragmentById(courses.containerId);
        rowWith((RecyclerView) all.binding.listView, name).findViewById(R.id.view_details).performClick();
        return (CourseDetailActivity) follow(courses);
    }

    /** The course list of the "All" tab of the category tile's first category. */
    static RecyclerView categoryCourses(CategorizedCourseActivity activity) throws Exception {
        RecyclerView categories = awaitList(activity, R.id.course_category_rv);
        ((CourseCategoryAdapter2.CourseCategoryViewHolder) categories.findViewHolderForAdapterPosition(0)).cardView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CategoryCourseFragment category = (CategoryCourseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.layout);
        CourseSubCategoryFragment[] tab = new CourseSubCategoryFragment[1];
        AppStartTest.await(() -> {
            for (androidx.fragment.app.Fragment f : category.getChildFragmentManager().getFragments()) {
                if (f instanceof CourseSubCategoryFragment && "all".equalsIgnoreCase(f.getArguments().getString("sub_category"))
                        && ((CourseSubCategoryFragment) f).courseRecycler.getAdapter() != null) {
                    tab[0] = (CourseSubCategoryFragment) f;
                }
            }
            return tab[0] != null;
        });
        return tab[0].courseRecycler;
    }

    @Test
    public void courseBoughtFromTheCourseListOpensItsPaymentSheetAndItsOrderStaysUnpaid() throws Exception {
        ExampurStyleCourseActivity courses = (ExampurStyleCourseActivity) tapTile(startAppWithTiles(), "PAID_COURSES");
        buyFromList(courses, "SSC CGL Complete Course", "₹ 999.00");
        JsonObject order = payOnline();
        assertEquals("101", order.get("item_id").getAsString());
        assertEquals(999.0, order.get("amount").getAsDouble(), 0.001);
        AppStartTest.await(() -> com.razorpay.Checkout.opened != null && com.razorpay.Checkout.opened.lastActivity == courses);
    }

    @Test
    public void referralCreditsTickedOnThePaymentSheetComeOffItsTotalAndTheOrder() throws Exception {
        Dialog sheet = buyFromList(paidCoursesWithCredits("150"), "SSC CGL Complete Course", "₹ 999.00");
        android.widget.CheckBox credits = sheet.findViewById(R.id.referral);
        TextView total = sheet.findViewById(R.id.total);
        credits.performClick();
        assertEquals("₹ 849.00", total.getText().toString());
        assertSeen(total);
        credits.performClick();
        assertEquals("₹ 999.00", total.getText().toString());
        credits.performClick();
        JsonObject order = payOnline();
        assertEquals("150", order.get("refer_credits").getAsString());
        assertEquals(849.0, order.get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void creditsTickedOnASheetClosedWithBackAreNotTakenOffTheNextCoursesOrder() throws Exception {
        ExampurStyleCourseActivity courses = paidCoursesWithCredits("300");
        Dialog sheet = buyFromList(courses, "SSC CGL Complete Course", "₹ 999.00");
        sheet.findViewById(R.id.referral).performClick();
        assertEquals("₹ 699.00", ((TextView) sheet.findViewById(R.id.total)).getText().toString());
        sheet.onBackPressed();
        buyFromList(courses, "Banking Foundation", "₹ 499.00");
        JsonObject order = payOnline();
        assertEquals("", order.get("refer_credits").getAsString());
        assertEquals(499.0, order.get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void upiQrOfASheetWithCreditsTickedAsksItsTotal() throws Exception {
        ExampurStyleCourseActivity courses = paidCoursesWithCredits("300");
        Dialog sheet = buyFromList(courses, "Banking Foundation", "₹ 499.00");
        sheet.findViewById(R.id.referral).performClick();
        assertEquals("₹ 199.00", ((TextView) sheet.findViewById(R.id.total)).getText().toString());
        sheet.findViewById(R.id.scan_qr).performClick();
        com.tornevo.core.activity.ScanQRActivity qr = (com.tornevo.core.activity.ScanQRActivity) follow(courses);
        assertEquals("Amount : ₹ 199.00", qr.amountText.getText().toString());
    }

    @Test
    public void courseBoughtFromItsDetailScreenEndsTheWaitWithTheGatewaysFailureAndItsOrderStaysUnpaid() throws Exception {
        CourseDetailActivity detailScreen = courseDetail("Banking Foundation");
        CourseDetailFragment detail = (CourseDetailFragment) detailScreen.getSupportFragmentManager().findFragmentById(detailScreen.containerId);
        detail.binding.bottomLayout.performClick();
        paymentSheet("₹ 499.00");
        assertEquals("102", payOnline().get("item_id").getAsString());
        AppStartTest.await(() -> "Payment server unavailable".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detailScreen.progressDialog.isShowing());
    }

    @Test
    public void courseSoldWithItsBookIsBoughtFromItsDetailScreenAfterTheDeliveryAddressWithCourseAndBookUnpaid() throws Exception {
        add("courses", "{\"id\":\"107\",\"courseName\":\"CGL with Guide\",\"price\":\"999\",\"mrp\":\"1299\",\"isPaid\":\"0\",\"test_series_id\":\"0\",\"folderWiseCourse\":\"0\","
                + "\"courseDemoVideo\":\"\",\"courseDemoPdf\":\"\",\"bookId\":\"7\",\"bookCompulsory\":\"1\",\"bookModel\":{\"id\":\"7\",\"title\":\"SSC CGL Guide\",\"price\":\"250\",\"discountPrice\":\"150\"}}");
        CourseDetailActivity detailScreen = courseDetail("CGL with Guide");
        CourseDetailFragment detail = (CourseDetailFragment) detailScreen.getSupportFragmentManager().findFragmentById(detailScreen.containerId);
        detail.binding.bottomLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BookOrderDetailFragment order = (BookOrderDetailFragment) detailScreen.getSupportFragmentManager().findFragmentByTag("BOOK_ORDER_DETAIL");
        BookOrderDetailBinding form = PurchaseJobsTest.fillAddress(order);
        PurchaseJobsTest.verifyPincode(order);
        form.checkOutBtn.performClick();
        paymentSheet("₹ 1249.00");
        JsonObject placed = payOnline();
        assertEquals("107", placed.get("item_id").getAsString());
        assertEquals("1", placed.get("is_book_selected").getAsString());
    }

    @Test
    public void courseNeedingAadhaarIsBoughtFromTheListOnlyAfterTheAadhaarIsUploaded() throws Exception {
        serverConfiguration(c -> {
            c.course.EXAMPUR_STYLE_PAID_COURSE = "1";
            c.basic.AADHAAR_CHECK_ON_VIEW_COURSE = "0";
            c.basic.MARKETING_NOTIFICATIONS_DELAY_IN_MINS = "300";
        });
        ApiServer.data().getAsJsonArray("courses").get(0).getAsJsonObject().addProperty("isAadharMandatory", "1");
        ExampurStyleCourseActivity courses = (ExampurStyleCourseActivity) tapTile(startAppWithTiles(), "PAID_COURSES");
        CourseListFragment all = (CourseListFragment) courses.getSupportFragmentManager().findFragmentById(courses.containerId);
        View buy = rowWith((RecyclerView) all.binding.listView, "SSC CGL Complete Course").findViewById(R.id.course_button);

        // the seed user as just signed in: the dashboard's start fetched the user's details
        landPendingAnswers();
        Dialog before = ShadowDialog.getLatestDialog();
        buy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Aadhaar verification is required before purchase", ShadowToast.getTextOfLatestToast());
        Intent aadhaar = shadowOf(courses).getNextStartedActivity();
        assertEquals(AadhaarActivity.class.getName(), aadhaar.getComponent().getClassName());
        assertEquals("no payment sheet before the Aadhaar is uploaded", before, ShadowDialog.getLatestDialog());

        java.io.File card = new java.io.File(java.nio.file.Files.createTempDirectory("aadhaar").toFile(), "aadhaar.jpg");
        java.nio.file.Files.write(card.toPath(), new byte[]{1, 2, 3});
        OnboardingJobsTest.uploadAadhaarFile((AadhaarActivity) launch(aadhaar), android.net.Uri.fromFile(card).toString());
        AppStartTest.await(() -> ShadowToast.showedToast("Profile updated"));
        landPendingAnswers();
        buy.performClick();
        paymentSheet("₹ 999.00");
    }

    @Test
    public void featuredCourseIsBoughtFromTheCourseListThroughTheBrokerLinkedToIt() throws Exception {
        serverConfiguration(c -> {
            c.course.EXAMPUR_STYLE_PAID_COURSE = "1";
            c.course.BUY_USING_BROKER_ID = "1";
        });
        ApiServer.data().getAsJsonArray("courses").get(0).getAsJsonObject().addProperty("isFeatured", "1");
        add("brokers", "{\"broker_id\":\"ZR1001\",\"broker_type\":\"Zerodha\",\"item_id\":\"101\"}");
        MainActivity main = startAppWithTiles();
        ExampurStyleCourseActivity courses = (ExampurStyleCourseActivity) tapTile(main, "PAID_COURSES");
        CourseListFragment all = (CourseListFragment) courses.getSupportFragmentManager().findFragmentById(courses.containerId);
        rowWith((RecyclerView) all.binding.listView, "SSC CGL Complete Course").findViewById(R.id.course_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(courses.dialogHelper.isShowing());
        courses.brokerBinding.primaryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, courses.brokerBinding.messageLayout.getVisibility());
        courses.brokerBinding.submitButton.performClick();
        assertEquals("Please enter the Broker ID", ShadowToast.getTextOfLatestToast());
        courses.brokerBinding.brokerIdInput.setText("ZR1001");
        courses.brokerBinding.submitButton.performClick();
        assertFalse(courses.dialogHelper.isShowing());
        com.google.gson.JsonArray purchases = ApiServer.data().getAsJsonArray("purchases");
        AppStartTest.await(() -> purchases.size() == 1);
        assertEquals("101", purchases.get(0).getAsJsonObject().get("itemid").getAsString());
        assertEquals(0, ApiServer.data().getAsJsonArray("orders").size());
    }

    @Test
    public void boughtCoursesCardInTheCourseListOpensTheCourse() throws Exception {
        add("courses", "{\"id\":\"105\",\"courseName\":\"CHSL Crash Course\",\"examCategory\":\"SSC\",\"price\":\"499\",\"mrp\":\"999\",\"isPaid\":\"1\",\"courseThumbnail\":\"\",\"courseDemoPdf\":\"\",\"courseDemoVideo\":\"\",\"test_series_id\":\"7\",\"folderWiseCourse\":\"0\"}");
        serverConfiguration(c -> c.course.EXAMPUR_STYLE_PAID_COURSE = "0");
        CourseActivity courses = (CourseActivity) tapTile(startAppWithTiles(), "PAID_COURSES_FILTER");
        CourseListFragment list = (CourseListFragment) courses.getSupportFragmentManager().findFragmentById(courses.containerId);
        RecyclerView rows = awaitList(courses, ((View) list.binding.listView).getId());
        CourseListAdapter3.CourseViewHolder row = (CourseListAdapter3.CourseViewHolder) rows.getChildViewHolder(rowWith(rows, "CHSL Crash Course"));
        ((View) row.binding.cardContainer).performClick();
        Intent next = AppStartTest.nextStarted(courses);
        assertEquals(MyCourseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("105", next.getStringExtra("courseid"));
        assertEquals("7", next.getStringExtra("testid"));
        assertEquals("1", next.getStringExtra("isPurchased"));
    }

    @Test
    public void courseListsDetailShownOverTheListBuysTheCourseUnpaid() throws Exception {
        serverConfiguration(c -> {
            c.course.EXAMPUR_STYLE_PAID_COURSE = "0";
            c.basic.MARKETING_NOTIFICATIONS_DELAY_IN_MINS = "300";
        });
        CourseActivity courses = (CourseActivity) tapTile(startAppWithTiles(), "PAID_COURSES_FILTER");
        CourseListFragment list = (CourseListFragment) courses.getSupportFragmentManager().findFragmentById(courses.containerId);
        RecyclerView rows = awaitList(courses, ((View) list.binding.listView).getId());
        CourseListAdapter3.CourseViewHolder row = (CourseListAdapter3.CourseViewHolder) rows.getChildViewHolder(rowWith(rows, "Banking Foundation"));
        ((View) row.binding.recyclerOne).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CourseDetailFragment detail = (CourseDetailFragment) courses.getSupportFragmentManager().findFragmentById(courses.containerId);
        assertEquals("Banking Foundation", detail.binding.subtitleText.getText().toString());
        detail.binding.bottomLayout.performClick();
        paymentSheet("₹ 499.00");
        JsonObject order = payOnline();
        assertEquals("102", order.get("item_id").getAsString());
        assertEquals(499.0, order.get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void courseBoughtFromACategorysListOpensItsPaymentSheetAndItsOrderStaysUnpaid() throws Exception {
        CategorizedCourseActivity activity = (CategorizedCourseActivity) tapTile(startAppWithTiles(), "CATEGORIZED_COURSES");
        RecyclerView courses = categoryCourses(activity);
        CourseListAdapter4.CourseViewHolder row = (CourseListAdapter4.CourseViewHolder) courses.getChildViewHolder(rowWith(courses, "SSC CGL Complete Course"));
        row.binding.courseButton.performClick();
        paymentSheet("₹ 999.00");
        assertEquals("101", payOnline().get("item_id").getAsString());
    }

    @Test
    public void categorysCourseShowsItsDetailOverTheList() throws Exception {
        CategorizedCourseActivity activity = (CategorizedCourseActivity) tapTile(startAppWithTiles(), "CATEGORIZED_COURSES");
        RecyclerView courses = categoryCourses(activity);
        CourseListAdapter4.CourseViewHolder row = (CourseListAdapter4.CourseViewHolder) courses.getChildViewHolder(rowWith(courses, "SSC CGL Complete Course"));
        row.binding.recyclerOne.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CourseDetailFragment detail = (CourseDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.layout);
        assertEquals("SSC CGL Complete Course", detail.binding.subtitleText.getText().toString());
        activity.getSupportFragmentManager().popBackStackImmediate();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.layout) instanceof CategoryCourseFragment);
    }

    /** The teachers tile's teacher with the name, and that teacher's course list. */
    static TeacherDetailsActivity teacher(String name) throws Exception {
        MainActivity main = startAppWithTiles();
        TeachersActivity teachers = (TeachersActivity) tapTile(main, "TEACHERS");
        AppStartTest.await(() -> teachers.teacherList.getAdapter() != null);
        rowWith(teachers.teacherList, name).findViewById(R.id.main_layout).performClick();
        return (TeacherDetailsActivity) follow(teachers);
    }

    @Test
    public void courseBoughtFromATeachersListOpensItsPaymentSheetAndItsOrderStaysUnpaid() throws Exception {
        TeacherDetailsActivity teacher = teacher("Meera Singh");
        RecyclerView courses = awaitList(teacher, R.id.course_list);
        TeacherCoursesAdapter.CourseViewHolder row = (TeacherCoursesAdapter.CourseViewHolder) courses.getChildViewHolder(rowWith(courses, "SSC CGL Complete Course"));
        row.actionButton.performClick();
        paymentSheet("₹ 999.00");
        JsonObject order = payOnline();
        assertEquals("101", order.get("item_id").getAsString());
        assertEquals(999.0, order.get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void teachersBoughtCourseOpensTheCourse() throws Exception {
        add("courses", "{\"id\":\"106\",\"courseName\":\"Maths by Meera\",\"price\":\"299\",\"mrp\":\"399\",\"isPaid\":\"1\",\"teacher_id\":\"11\",\"courseThumbnail\":\"\",\"test_series_id\":\"8\",\"folderWiseCourse\":\"0\"}");
        TeacherDetailsActivity teacher = teacher("Meera Singh");
        RecyclerView courses = awaitList(teacher, R.id.course_list);
        TeacherCoursesAdapter.CourseViewHolder row = (TeacherCoursesAdapter.CourseViewHolder) courses.getChildViewHolder(rowWith(courses, "Maths by Meera"));
        assertEquals(teacher.getString(R.string.view_course), row.actionButton.getText().toString());
        row.actionButton.performClick();
        Intent next = AppStartTest.nextStarted(teacher);
        assertEquals(MyCourseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("106", next.getStringExtra("courseid"));
        assertEquals("8", next.getStringExtra("testid"));
        assertEquals("1", next.getStringExtra("isPurchased"));
    }

    @Test
    public void pricingPlanChosenOnTheDetailScreenIsWhatTheSheetAndTheUpiQrCharge() throws Exception {
        PurchaseJobsTest.configuration("HIDE_QR_PAYMENT", "0", "course.EXAMPUR_STYLE_PAID_COURSE", "1");
        ApiServer.data().getAsJsonArray("courses").get(1).getAsJsonObject().add("pricingPlans", com.google.gson.JsonParser.parseString(
                "[{\"id\":\"7\",\"price\":\"799\",\"mrp\":\"999\",\"validity\":\"12\",\"validity_type\":\"months\"}]"));
        CourseDetailActivity detailScreen = courseDetail("Banking Foundation");
        CourseDetailFragment detail = (CourseDetailFragment) detailScreen.getSupportFragmentManager().findFragmentById(detailScreen.containerId);
        detail.binding.bottomLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView plans = AccountAndHomeJobsTest.laidOut((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view));
        plans.findViewHolderForAdapterPosition(0).itemView.performClick();
        paymentSheet("₹ 799.00").findViewById(R.id.scan_qr).performClick();
        com.tornevo.core.activity.ScanQRActivity qr = (com.tornevo.core.activity.ScanQRActivity) follow(detailScreen);
        assertEquals("Amount : ₹ 799.00", qr.amountText.getText().toString());
    }
}
