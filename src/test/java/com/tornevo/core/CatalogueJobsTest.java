package com.tornevo.core;

import static com.tornevo.core.AccountAndHomeJobsTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.edudrive.exampur.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.EligibilityCalculatorActivity;
import com.tornevo.core.activity.EligibilityCalculatorResultActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.InstructorDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import fragment.TestToolbarBinding;
import in.aabhasjindal.otptextview.OtpTextView;

import com.tornevo.core.activity.CourseExploreActivity;
import app.ui.CourseChooserFragment;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import app.ui.CategorizedBooksFragment;
import app.ui.CategoryCourseFragment;
import app.ui.CourseDetailFragment;
import app.ui.CourseDetailFragment3;
import app.ui.CourseListFragment;
import app.ui.CourseSubCategoryFragment2;
import app.ui.CourseTabsFragment2;
import app.ui.FolderCourseDetailFragment;
import app.ui.HomeFragment7;
import app.ui.InstructorFragment;
import app.ui.StoreFragment;
import app.ui.SubCategoryFragment;
import app.ui.SubscriptionCoursesFragment;
import app.ui.adapter.CourseAdapter5;
import app.ui.adapter.CourseCategoryAdapter2;
import app.ui.adapter.CourseListAdapter3;
import app.ui.adapter.GridAdapter2;
import app.ui.adapter.OfflineCenterAdapter;
import app.ui.adapter.OfflineCenterCourseAdapter;
import app.ui.adapter.TeacherCourseAdapter;
import app.ui.adapter.TeacherCoursesAdapter;
import app.util.AppUtils;

/** The course catalogue and the store, reached from the dashboard: courses, their detail and purchase, teachers, offline centres, drive courses and the book store. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueJobsTest extends SignedInTestBase {

    /** Idles the main looper until the list shows at least one row, or fails after ten seconds. */
    static RecyclerView awaitList(Activity activity, int id) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            View v = activity.findViewById(id);
            if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 0) {
                return laidOut((RecyclerView) v);
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no list shown in " + activity.getClass().getSimpleName());
    }

    /** The row of the list (laid out) whose texts contain the text. */
    static View rowWith(RecyclerView list, String text) throws InterruptedException {
        AppStartTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        laidOut(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            RecyclerView.ViewHolder row = laidOut(list).findViewHolderForAdapterPosition(i);
            if (row != null && AccountAndHomeJobsTest.textOf(row.itemView).contains(text)) {
                return row.itemView;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    /** Taps the tile of the standard dashboard (HomeFragment7) with the title and returns the screen it opens. */
    static Activity tapHomeTile(MainActivity main, String title) throws InterruptedException {
        HomeFragment7 home = (HomeFragment7) main.currentFragment;
        GridAdapter2 tiles = (GridAdapter2) home.gridRecycler.getAdapter();
        for (int i = 0; i < tiles.getItemCount(); i++) {
            if (tiles.items.get(i).getName().equals(title)) {
                ((GridAdapter2.GridViewHolder) laidOut(home.gridRecycler).findViewHolderForAdapterPosition(i)).binding.cardTwo.performClick();
                return follow(main);
            }
        }
        throw new AssertionError("no tile " + title);
    }

    /**
     * Runs the standard dashboard's own handler of one of its tiles that it keeps out of the ten it shows (HomeFragment7's
     * tile list holds them; nothing else opens these screens) and returns the screen it opens.
     */
    static Activity homeTileAction(MainActivity main, int action) throws InterruptedException {
        ((HomeFragment7) main.currentFragment).onGridItemClick(action);
        return follow(main);
    }

    /** The first view of the type in the view's tree, or null. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A folder course from the "Courses" tile, opened on its explore screen. */
    static FolderCourseDetailFragment exploreFolderCourse(String name) throws Exception {
        MainActivity main = startAppWithTiles();
        FolderCoursesActivity folders = (FolderCoursesActivity) tapTile(main, "FOLDER_COURSES_FILTER");
        rowWith(awaitList(folders, R.id.course_recycler), name).performClick();
        FolderCourseExploreActivity explore = (FolderCourseExploreActivity) follow(folders);
        FolderCourseDetailFragment detail = (FolderCourseDetailFragment) explore.getSupportFragmentManager().findFragmentById(explore.containerId);
        assertEquals(name, detail.binding.statusText.getText().toString());
        return detail;
    }

    /** Pays the payment sheet shown last online and returns the order the server keeps for it (unpaid). */
    static JsonObject payOnline() throws InterruptedException {
        int before = ApiServer.data().getAsJsonArray("orders").size();
        ShadowDialog.getLatestDialog().findViewById(R.id.razorpay_layout).performClick();
        AppStartTest.await(() -> ApiServer.data().getAsJsonArray("orders").size() > before);
        JsonObject order = ApiServer.data().getAsJsonArray("orders").get(before).getAsJsonObject();
        assertEquals(false, order.get("paid").getAsBoolean());
        return order;
    }

    @Test
    public void exploredCourseListsItsOwnTeacherAndItsOwnFaqs() throws Exception {
        add("faqs", "{\"item_id\":\"102\",\"question\":\"Is the PO syllabus covered?\",\"answer\":\"Yes, prelims and mains.\"}");
        FolderCourseDetailFragment detail = exploreFolderCourse("Banking Foundation");
        RecyclerView faculty = (RecyclerView) detail.binding.recyclerOne;
        RecyclerView faqs = (RecyclerView) detail.binding.recyclerTwo;
        AppStartTest.await(() -> faculty.getAdapter().getItemCount() > 0 && faqs.getAdapter().getItemCount() > 0);
        assertEquals(1, faculty.getAdapter().getItemCount());
        assertEquals("Arjun Rao", ((TextView) laidOut(faculty).getChildAt(0).findViewById(R.id.faculty_name)).getText().toString());
        assertEquals(1, faqs.getAdapter().getItemCount());
        assertEquals("Is the PO syllabus covered?", ((TextView) laidOut(faqs).getChildAt(0).findViewById(R.id.faq_question)).getText().toString());
    }

    @Test
    public void courseDetailShowsTheTitleAndDescriptionAndNoBuyButtonOnceBought() throws Exception {
        add("courses", "{\"id\":\"150\",\"courseName\":\"Polity Crash Course\",\"courseDescription\":\"Ten weeks of polity\",\"price\":\"499\",\"mrp\":\"599\",\"isPaid\":\"0\",\"test_series_id\":\"0\",\"folderWiseCourse\":\"0\",\"courseDemoVideo\":\"\",\"courseDemoPdf\":\"\",\"showEmiPay\":1}");
        add("courses", "{\"id\":\"151\",\"courseName\":\"Bought History Course\",\"courseDescription\":\"Ancient to modern\",\"price\":\"299\",\"mrp\":\"399\",\"isPaid\":\"1\",\"test_series_id\":\"0\",\"folderWiseCourse\":\"0\",\"courseDemoVideo\":\"\",\"courseDemoPdf\":\"\"}");
        MainActivity main = startAppWithTiles();
        ExampurStyleCourseActivity courses = (ExampurStyleCourseActivity) tapTile(main, "PAID_COURSES");
        CourseListFragment all = (CourseListFragment) courses.getSupportFragmentManager().findFragmentById(courses.containerId);
        RecyclerView list = (RecyclerView) all.binding.listView;

        rowWith(list, "Polity Crash Course").findViewById(R.id.view_details).performClick();
        CourseDetailActivity detailScreen = (CourseDetailActivity) follow(courses);
        CourseDetailFragment detail = (CourseDetailFragment) detailScreen.getSupportFragmentManager().findFragmentById(detailScreen.containerId);
        assertEquals("Polity Crash Course", detail.binding.subtitleText.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.subtitleText.getVisibility());
        assertEquals(View.VISIBLE, detail.binding.webView.getVisibility());
        assertSeen(detail.binding.subtitleText);
        assertSeen(detail.binding.bottomLayout);
        assertSeen(detail.binding.leftLayout);
        assertEquals(detail.getString(R.string.buy_with_installment), AccountAndHomeJobsTest.textOf(detail.binding.leftLayout).trim());

        rowWith(list, "Bought History Course").findViewById(R.id.view_course).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CourseDetailFragment bought = (CourseDetailFragment) courses.getSupportFragmentManager().findFragmentById(courses.containerId);
        assertEquals("Bought History Course", bought.binding.subtitleText.getText().toString());
        assertEquals(View.GONE, bought.binding.bottomLayout.getVisibility());
        assertEquals(View.VISIBLE, bought.binding.bottomBar.getVisibility());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void courseListSharesTheCourse() throws Exception {
        MainActivity main = startAppWithTiles();
        ExampurStyleCourseActivity courses = (ExampurStyleCourseActivity) tapTile(main, "PAID_COURSES");
        CourseListFragment all = (CourseListFragment) courses.getSupportFragmentManager().findFragmentById(courses.containerId);
        rowWith((RecyclerView) all.binding.listView, "Banking Foundation").findViewById(R.id.share_layout).performClick();
        Intent chooser = AppStartTest.nextStarted(courses);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppUtils.getCourseShareText("Banking Foundation"), share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("com.edudrive.exampur.provider", ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

    @Test
    public void demoRequestChecksThePhoneNumberAndClosesOnlyOnTheRightCode() throws Exception {
        add("courses", "{\"id\":\"152\",\"courseName\":\"Mains Answer Writing\",\"courseDescription\":\"Sold on request\",\"price\":\"-10\",\"mrp\":\"0\",\"isPaid\":\"0\",\"test_series_id\":\"0\",\"folderWiseCourse\":\"0\",\"courseDemoVideo\":\"\",\"courseDemoPdf\":\"\"}");
        MainActivity main = startAppWithTiles();
        ExampurStyleCourseActivity courses = (ExampurStyleCourseActivity) tapTile(main, "PAID_COURSES");
        CourseListFragment all = (CourseListFragment) courses.getSupportFragmentManager().findFragmentById(courses.containerId);
        rowWith((RecyclerView) all.binding.listView, "Mains Answer Writing").findViewById(R.id.view_course).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CourseDetailFragment detail = (CourseDetailFragment) courses.getSupportFragmentManager().findFragmentById(courses.containerId);
        assertSeen(detail.binding.actionLayout);
        assertEquals("Request a demo", AccountAndHomeJobsTest.textOf(detail.binding.actionLayout).trim());
        detail.binding.actionLayout.performClick();
        EditText number = (EditText) detail.requestDemoBinding.number;
        View submit = (View) detail.requestDemoBinding.submitRequest;
        submit.performClick();
        assertEquals(detail.getString(R.string.please_enter_your_phone_number_to_continue), ShadowToast.getTextOfLatestToast());
        number.setText("98765");
        submit.performClick();
        assertEquals(detail.getString(R.string.please_enter_10_digit_number), ShadowToast.getTextOfLatestToast());
        number.setText("9876543210");
        submit.performClick();
        AppStartTest.await(() -> detail.otpDialog != null && detail.otpDialog.isShowing());
        assertSeen(detail.otpCheckBinding.otpSubmit);
        assertSeen(detail.otpCheckBinding.cancel);

        String code = ApiServer.data().getAsJsonArray("demo_requests").get(0).getAsJsonObject().get("democode").getAsString();
        EditText otp = ((OtpTextView) detail.otpCheckBinding.otpView).input;
        otp.setText(code.equals("1000") ? "1001" : "1000");
        detail.otpCheckBinding.otpSubmit.performClick();
        AccountAndHomeJobsTest.awaitToast("Invalid demo code");
        assertTrue("a wrong code leaves the code dialog open", detail.otpDialog.isShowing());
        otp.setText(code);
        detail.otpCheckBinding.otpSubmit.performClick();
        AccountAndHomeJobsTest.awaitToast("Demo verified");
        assertTrue(!detail.otpDialog.isShowing());
        assertTrue(ApiServer.data().getAsJsonArray("demo_requests").get(0).getAsJsonObject().get("verified").getAsBoolean());
    }

    @Test
    public void buyingIsRefusedWhenTheServerDisablesTheBuyButton() throws Exception {
        serverConfiguration(c -> {
            c.course.EXAMPUR_STYLE_PAID_COURSE = "1";
            c.basic.DISABLE_BUY_BUTTON = "1";
        });
        MainActivity main = startAppWithTiles();
        ExampurStyleCourseActivity courses = (ExampurStyleCourseActivity) tapTile(main, "PAID_COURSES");
        CourseListFragment all = (CourseListFragment) courses.getSupportFragmentManager().findFragmentById(courses.containerId);
        rowWith((RecyclerView) all.binding.listView, "SSC CGL Complete Course").findViewById(R.id.course_button).performClick();
        assertEquals("This option isn't available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(courses).getNextStartedActivity());
    }

    @Test
    public void driveCourseCategoriesAreListedAndOneShowsItsSubCategoryTabsAndCourses() throws Exception {
        MainActivity main = startApp();
        GoogleDriveCourseActivity drive = (GoogleDriveCourseActivity) homeTileAction(main, 25);
        TestToolbarBinding categories = (TestToolbarBinding) drive.getSupportFragmentManager().findFragmentById(drive.containerId);
        assertTrue(AccountAndHomeJobsTest.textOf(rowWith(categories.categoryList, "Banking")).contains("Banking"));
        rowWith(categories.categoryList, "SSC").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CourseTabsFragment2 tabs = (CourseTabsFragment2) drive.getSupportFragmentManager().findFragmentById(R.id.layout);
        AppStartTest.await(() -> tabs.viewPager.getAdapter() != null && tabs.viewPager.getAdapter().getCount() > 1);
        assertEquals("All", tabs.viewPager.getAdapter().getPageTitle(0).toString());
        assertEquals("CGL", tabs.viewPager.getAdapter().getPageTitle(1).toString());
        CourseSubCategoryFragment2 all = (CourseSubCategoryFragment2) tabs.getChildFragmentManager().getFragments().get(0);
        AppStartTest.await(() -> all.recyclerView.getAdapter() != null);
        assertEquals("SSC notes drive", ((TextView) rowWith(all.recyclerView, "SSC notes drive").findViewById(R.id.name)).getText().toString());
        assertSeen(assertRowSeen(all.recyclerView, "SSC notes drive").findViewById(R.id.course_cardview));
    }

    @Test
    public void driveCategoryListsOnlyItsOwnExamsCourses() throws Exception {
        MainActivity main = startApp();
        GoogleDriveCourseActivity drive = (GoogleDriveCourseActivity) homeTileAction(main, 25);
        TestToolbarBinding categories = (TestToolbarBinding) drive.getSupportFragmentManager().findFragmentById(drive.containerId);
        rowWith(categories.categoryList, "SSC").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CourseTabsFragment2 tabs = (CourseTabsFragment2) drive.getSupportFragmentManager().findFragmentById(R.id.layout);
        AppStartTest.await(() -> tabs.viewPager.getAdapter() != null && tabs.viewPager.getAdapter().getCount() > 1);
        CourseSubCategoryFragment2 all = (CourseSubCategoryFragment2) tabs.getChildFragmentManager().getFragments().get(0);
        AppStartTest.await(() -> all.recyclerView.getAdapter() != null);
        landPendingAnswers();
        assertEquals(1, all.recyclerView.getAdapter().getItemCount());
        assertRowSeen(all.recyclerView, "SSC notes drive");
    }

    /** The card of the drive course "Bank PO drive", from the drive courses' Banking category. */
    static View bankPoDriveCard(GoogleDriveCourseActivity drive) throws Exception {
        TestToolbarBinding categories = (TestToolbarBinding) drive.getSupportFragmentManager().findFragmentById(drive.containerId);
        rowWith(categories.categoryList, "Banking").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CourseTabsFragment2 tabs = (CourseTabsFragment2) drive.getSupportFragmentManager().findFragmentById(R.id.layout);
        AppStartTest.await(() -> tabs.viewPager.getAdapter() != null);
        CourseSubCategoryFragment2 all = (CourseSubCategoryFragment2) tabs.getChildFragmentManager().getFragments().get(0);
        AppStartTest.await(() -> all.recyclerView.getAdapter() != null);
        return rowWith(all.recyclerView, "Bank PO drive");
    }

    @Test
    public void driveCourseIsShownAndBoughtFromItsCard() throws Exception {
        GoogleDriveCourseActivity drive = (GoogleDriveCourseActivity) homeTileAction(startApp(), 25);
        View card = bankPoDriveCard(drive);
        card.findViewById(R.id.course_button).performClick();
        JsonObject order = payOnline();
        assertEquals("1102", order.get("item_id").getAsString());
        assertEquals("6", order.get("item_type").getAsString());
        card.findViewById(R.id.course_cardview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.GoogleDriveCourseDetailFragment detail = (app.ui.GoogleDriveCourseDetailFragment) drive.getSupportFragmentManager().findFragmentById(R.id.layout);
        assertEquals("Bank PO drive", detail.nameText.getText().toString());
        assertEquals("Arjun Rao", detail.teacherNameText.getText().toString());
        assertSeen(detail.getView().findViewById(R.id.request_demo));
        detail.buyCourseLayout.requestRectangleOnScreen(new android.graphics.Rect(0, 0, 1, 1), true);
        assertSeen(detail.buyCourseLayout);
        detail.buyCourseLayout.performClick();
        AppStartTest.await(() -> ApiServer.data().getAsJsonArray("orders").size() == 2);
        assertEquals("1102", ApiServer.data().getAsJsonArray("orders").get(1).getAsJsonObject().get("item_id").getAsString());
    }

    @Test
    public void driveCourseDemoIsRequestedWithTheTypedNumber() throws Exception {
        GoogleDriveCourseActivity drive = (GoogleDriveCourseActivity) homeTileAction(startApp(), 25);
        bankPoDriveCard(drive).findViewById(R.id.course_cardview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.GoogleDriveCourseDetailFragment detail = (app.ui.GoogleDriveCourseDetailFragment) drive.getSupportFragmentManager().findFragmentById(R.id.layout);
        detail.getView().findViewById(R.id.request_demo).performClick();
        detail.phoneNumberEditText.setText("9812345670");
        detail.requestDemoDialog.findViewById(R.id.submit_request).performClick();
        AppStartTest.await(() -> ApiServer.data().getAsJsonArray("demo_requests").size() == 1);
        assertEquals("9812345670", ApiServer.data().getAsJsonArray("demo_requests").get(0).getAsJsonObject().get("phone").getAsString());
    }

    @Test
    public void storeTileListsTheStoresProducts() throws Exception {
        for (int i = 2; i <= 12; i++) {
            add("products", "{\"id\":\"" + (200 + i) + "\",\"title\":\"Store item " + i + "\",\"price\":\"99\",\"image\":\"\",\"status\":\"1\"}");
        }
        MainActivity main = startApp();
        HomeFragment7 home = (HomeFragment7) main.currentFragment;
        assertSeen(home.greetingText);
        assertRowSeen(home.gridRecycler, "Courses");
        StudyMaterialActivity store = (StudyMaterialActivity) tapHomeTile(main, "Store");
        StoreFragment products = (StoreFragment) store.getSupportFragmentManager().findFragmentById(store.containerId);
        RecyclerView list = (RecyclerView) products.binding.container;
        assertTrue(AccountAndHomeJobsTest.textOf(rowWith(list, "SSC Practice Book")).contains("SSC Practice Book"));
        // scrolled to its end, the list shows each product once and no loading row
        for (int end = 7; end <= 9; end += 2) {
            list.scrollToPosition(end);
            laidOut(list);
            landPendingAnswers();
        }
        assertEquals(12, products.adapter.products.size());
        assertEquals(12, products.adapter.products.stream().filter(p -> p != null).map(p -> p.getTitle()).distinct().count());
    }

    @Test
    public void toolbarSearchListsTheCoursesFoundAndNoStoreItem() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.toolbar_search).performClick();
        com.tornevo.core.activity.SearchActivity search = (com.tornevo.core.activity.SearchActivity) follow(main);
        search.searchInput.setText("ssc");
        search.searchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppStartTest.await(() -> search.resultsList.getAdapter() != null);
        assertEquals(2, search.resultsList.getAdapter().getItemCount());
        assertRowSeen(search.resultsList, "SSC CGL Complete Course");
        assertRowSeen(search.resultsList, "Free Reasoning Basics");
    }

    @Test
    public void categorizedBooksTileOpensACategorysSubCategoriesAndTheirBooks() throws Exception {
        add("product_subcategories", "{\"category\":\"Books\",\"subCategory\":\"Banking\"}");
        add("product_categories", "{\"category\":\"Magazines\"}");
        MainActivity main = startAppWithTiles();
        StudyMaterialActivity store = (StudyMaterialActivity) tapTile(main, "CATEGORIZED_BOOKS");
        CategorizedBooksFragment categories = (CategorizedBooksFragment) store.getSupportFragmentManager().findFragmentById(store.containerId);
        CourseContentJobsTest.clickRow(rowWith(categories.binding.recyclerView, "Books"));
        shadowOf(Looper.getMainLooper()).idle();
        SubCategoryFragment subCategories = (SubCategoryFragment) store.getSupportFragmentManager().findFragmentById(store.containerId);
        RecyclerView subList = subCategories.binding.recyclerView;
        assertTrue(AccountAndHomeJobsTest.textOf(rowWith(subList, "Banking")).contains("Banking"));
        CourseContentJobsTest.clickRow(rowWith(subList, "SSC"));
        shadowOf(Looper.getMainLooper()).idle();
        StoreFragment books = (StoreFragment) store.getSupportFragmentManager().findFragmentById(store.containerId);
        assertTrue(AccountAndHomeJobsTest.textOf(rowWith((RecyclerView) books.binding.container, "SSC Practice Book")).contains("SSC Practice Book"));

        // a sub-category without books, and a category without sub-categories, say so on the store screen
        store.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        CourseContentJobsTest.clickRow(rowWith(subCategories.binding.recyclerView, "Banking"));
        shadowOf(Looper.getMainLooper()).idle();
        landPendingAnswers();
        assertSeen(((ViewGroup) ((StoreFragment) store.getSupportFragmentManager().findFragmentById(store.containerId)).binding.root).getChildAt(0));
        store.onBackPressed();
        store.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        CourseContentJobsTest.clickRow(rowWith(categories.binding.recyclerView, "Magazines"));
        shadowOf(Looper.getMainLooper()).idle();
        landPendingAnswers();
        assertSeen(((SubCategoryFragment) store.getSupportFragmentManager().findFragmentById(store.containerId)).binding.noItemLayout.getChildAt(0));
        assertFalse(store.isFinishing());
    }

    @Test
    public void affiliateStoreWithoutBookCategoriesSaysSo() throws Exception {
        ApiServer.data().add("product_categories", new com.google.gson.JsonArray());
        ExternalBookActivity store = (ExternalBookActivity) tapHomeTile(startApp(), "Affiliate Store");
        landPendingAnswers();
        assertSeen(((CategorizedBooksFragment) store.getSupportFragmentManager().findFragmentById(store.containerId)).binding.noItemLayout.getChildAt(0));
    }

    @Test
    public void affiliateStoreTileListsTheBookCategories() throws Exception {
        MainActivity main = startApp();
        ExternalBookActivity store = (ExternalBookActivity) tapHomeTile(main, "Affiliate Store");
        CategorizedBooksFragment categories = (CategorizedBooksFragment) store.getSupportFragmentManager().findFragmentById(store.containerId);
        assertTrue(AccountAndHomeJobsTest.textOf(rowWith(categories.binding.recyclerView, "Books")).contains("Books"));
        assertEquals(View.GONE, categories.binding.noItemLayout.getVisibility());
        assertSeen(assertRowSeen(categories.binding.recyclerView, "Books").findViewById(R.id.categorized_book_card));
    }

    @Test
    public void penDriveStoreListsTheProducts() throws Exception {
        MainActivity main = startApp();
        HomeStoreActivity store = (HomeStoreActivity) homeTileAction(main, 24);
        StoreFragment products = (StoreFragment) store.getSupportFragmentManager().findFragmentById(store.containerId);
        assertTrue(AccountAndHomeJobsTest.textOf(rowWith((RecyclerView) products.binding.container, "SSC Practice Book")).contains("SSC Practice Book"));
    }

    @Test
    public void categoryShowsItsSubCategoryTabs() throws Exception {
        MainActivity main = startAppWithTiles();
        CategorizedCourseActivity activity = (CategorizedCourseActivity) tapTile(main, "CATEGORIZED_COURSES");
        RecyclerView list = awaitList(activity, R.id.course_category_rv);
        assertEquals(2, list.getAdapter().getItemCount());
        assertSeen(assertRowSeen(list, "SSC").findViewById(R.id.topicrowcard));
        ((CourseCategoryAdapter2.CourseCategoryViewHolder) list.findViewHolderForAdapterPosition(0)).cardView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CategoryCourseFragment category = (CategoryCourseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.layout);
        TabLayout tabs = (TabLayout) category.binding.fourthView;
        for (int i = 0; i < 200 && tabs.getTabCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(3, tabs.getTabCount());
        assertEquals("All", tabs.getTabAt(0).getText().toString());
        assertEquals("CGL", tabs.getTabAt(1).getText().toString());
        assertEquals("CHSL", tabs.getTabAt(2).getText().toString());
        assertSeen(tabs);
    }

    @Test
    public void folderCourseOpensItsContents() throws Exception {
        serverConfiguration(c -> c.basic.NEW_UI_IN_FOLDER_COURSES = "0");
        MainActivity main = startAppWithTiles();
        FolderCoursesActivity folders = (FolderCoursesActivity) tapTile(main, "FOLDER_COURSES_FILTER");
        RecyclerView list = awaitList(folders, R.id.course_recycler);
        java.util.List<?> courses = ((CourseAdapter5) list.getAdapter()).courses;
        AppStartTest.await(() -> courses.contains(null) || courses.size() > 3);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, courses.stream().filter(java.util.Objects::nonNull).count());
        CourseAdapter5.CourseViewHolder row = (CourseAdapter5.CourseViewHolder) laidOut(list).findViewHolderForAdapterPosition(1);
        assertEquals("Banking Foundation", ((TextView) row.binding.installmentButton).getText().toString());
        ((View) row.binding.viewDetailButton).performClick();
        Intent next = AppStartTest.nextStarted(folders);
        assertEquals(FolderCourseTabContentsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Banking Foundation", new FolderCourseViewModel(RuntimeEnvironment.getApplication()).getSelectedCourse().getCourseName());
    }

    @Test
    public void comboCourseListsOnlyItsOwnSubCourses() throws Exception {
        add("courses", "{\"id\":\"170\",\"courseName\":\"SSC Banking Combo\",\"isCombo\":1,\"price\":\"1299\",\"mrp\":\"1999\",\"isPaid\":\"0\",\"folderWiseCourse\":\"1\",\"test_series_id\":\"0\"}");
        ApiServer.data().getAsJsonArray("courses").get(0).getAsJsonObject().addProperty("parent_id", "170");
        ApiServer.data().getAsJsonArray("courses").get(1).getAsJsonObject().addProperty("parent_id", "170");
        serverConfiguration(c -> c.basic.NEW_UI_IN_FOLDER_COURSES = "0");
        FolderCoursesActivity folders = (FolderCoursesActivity) tapTile(startAppWithTiles(), "FOLDER_COURSES_FILTER");
        rowWith(awaitList(folders, R.id.course_recycler), "SSC Banking Combo").findViewById(R.id.view_course).performClick();
        FolderCourseTabContentsActivity combo = (FolderCourseTabContentsActivity) follow(folders);
        RecyclerView subCourses = CommunityJobsTest.fragment(combo, app.ui.FolderCoursesFragment2.class).binding.subCoursesRecycler;
        AppStartTest.await(() -> subCourses.getAdapter().getItemCount() > 0);
        landPendingAnswers();
        assertEquals(2, subCourses.getAdapter().getItemCount());
        assertFalse(AccountAndHomeJobsTest.textOf(laidOut(subCourses)).contains("Free Reasoning Basics"));
    }

    @Test
    public void folderCoursePlanAndAddOnGoIntoTheOrder() throws Exception {
        add("courses", "{\"id\":\"160\",\"courseName\":\"Railway Group D Batch\",\"price\":\"800\",\"mrp\":\"1200\",\"isPaid\":\"0\",\"folderWiseCourse\":\"1\",\"test_series_id\":\"0\",\"courseDemoVideo\":\"\",\"courseDemoPdf\":\"\",\"showEmiPay\":1,"
                + "\"pricingPlans\":[{\"id\":\"7\",\"price\":\"800\",\"mrp\":\"1200\",\"validity\":\"6\",\"validity_type\":\"Months\"},{\"id\":\"8\",\"price\":\"1400\",\"mrp\":\"2000\",\"validity\":\"12\",\"validity_type\":\"Months\"}],"
                + "\"upSellModelList\":[{\"id\":\"31\",\"title\":\"Practice set book\",\"price\":\"300\",\"discountPrice\":\"200\",\"image\":\"\"}]}");
        FolderCourseDetailFragment detail = exploreFolderCourse("Railway Group D Batch");
        assertSeen(detail.binding.statusText);
        assertSeen(detail.binding.viewCourseButton);
        assertEquals(detail.getString(R.string.buy_with_installment), detail.binding.viewCourseButton.getText().toString());
        assertSeen(detail.binding.courseButton);
        detail.binding.courseButton.performClick();
        RecyclerView plans = laidOut(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class));
        assertEquals(2, plans.getAdapter().getItemCount());
        assertRowSeen(plans, "₹ 800");
        plans.findViewHolderForAdapterPosition(0).itemView.performClick();

        View upSell = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView addOns = laidOut((RecyclerView) upSell.findViewById(R.id.up_sell_recycler));
        AppStartTest.await(() -> laidOut(addOns).findViewHolderForAdapterPosition(0) != null);
        find(addOns.findViewHolderForAdapterPosition(0).itemView, CheckBox.class).performClick();
        assertTrue(((TextView) upSell.findViewById(R.id.final_price)).getText().toString().contains("1000"));
        assertSeen(upSell.findViewById(R.id.proceed));
        upSell.findViewById(R.id.proceed).performClick();

        assertEquals("1000", detail.customPaymentViewModel.getCurrentOrderModel().getPrice());
        JsonObject order = payOnline();
        assertEquals("160", order.get("item_id").getAsString());
        assertEquals("7", order.get("pricing_plan_id").getAsString());
        assertEquals("31", order.get("upsell_items").getAsString());
        assertEquals("200", order.get("upsell_prices").getAsString());
        assertEquals(1000.0, order.get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void folderCourseBookSheetSaysWithOrWithoutTheBookAndTheOrderKeepsTheChoice() throws Exception {
        add("courses", "{\"id\":\"161\",\"courseName\":\"Police Constable Batch\",\"price\":\"600\",\"mrp\":\"900\",\"isPaid\":\"0\",\"folderWiseCourse\":\"1\",\"test_series_id\":\"0\",\"courseDemoVideo\":\"\",\"courseDemoPdf\":\"\",\"bookId\":\"41\",\"bookCompulsory\":\"0\","
                + "\"bookModel\":{\"id\":\"41\",\"title\":\"Constable guide book\",\"price\":\"250\",\"discountPrice\":\"250\",\"image\":\"\"}}");
        FolderCourseDetailFragment detail = exploreFolderCourse("Police Constable Batch");
        detail.binding.courseButton.performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Buy with book", ((TextView) sheet.findViewById(R.id.comboBookProceed)).getText().toString());
        assertEquals("Buy without book", ((TextView) sheet.findViewById(R.id.comboBookSkip)).getText().toString());
        sheet.findViewById(R.id.comboBookSkip).performClick();

        JsonObject order = payOnline();
        assertEquals("161", order.get("item_id").getAsString());
        assertEquals("0", order.get("is_book_selected").getAsString());
        assertEquals(600.0, order.get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void teachersAreListedAndATeachersCourseOpens() throws Exception {
        // a course naming no teacher is none of hers
        add("courses", "{\"id\":\"171\",\"courseName\":\"Untaught Course\",\"price\":\"99\",\"mrp\":\"199\",\"isPaid\":\"0\",\"test_series_id\":\"0\",\"folderWiseCourse\":\"0\"}");
        MainActivity main = startAppWithTiles();
        TeachersActivity teachers = (TeachersActivity) tapTile(main, "TEACHERS");
        RecyclerView teacherList = teachers.teacherList;
        AppStartTest.await(() -> teacherList.getAdapter() != null);
        assertEquals(2, teacherList.getAdapter().getItemCount());
        rowWith(teacherList, "Meera Singh").findViewById(R.id.main_layout).performClick();
        TeacherDetailsActivity activity = (TeacherDetailsActivity) follow(teachers);
        assertEquals("11", activity.getIntent().getStringExtra("teacher_id"));
        RecyclerView list = awaitList(activity, R.id.course_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // the teacher's courses show without the no-data message
        assertFalse(activity.findViewById(R.id.no_course_layout).isShown());
        TeacherCoursesAdapter.CourseViewHolder row = (TeacherCoursesAdapter.CourseViewHolder) list.findViewHolderForAdapterPosition(1);
        // a priced row shows its details and buy buttons only
        assertFalse(row.itemView.findViewById(R.id.free).isShown() || row.itemView.findViewById(R.id.view_course).isShown());
        row.detailsView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CourseDetailFragment3 shown = (CourseDetailFragment3) activity.getSupportFragmentManager().findFragmentById(activity.containerId);
        assertEquals("Free Reasoning Basics", shown.courseNameView.getText().toString());
        // no demo video: the thumbnail shows in its place
        assertTrue(shown.thumbnailView.isShown());
    }

    @Test
    public void aTeachersCoursePageListsThatTeachersCoursesWhenItsScreenIsRecreated() throws Exception {
        TeachersActivity teachers = (TeachersActivity) tapTile(startAppWithTiles(), "TEACHERS");
        AppStartTest.await(() -> teachers.teacherList.getAdapter() != null);
        rowWith(teachers.teacherList, "Meera Singh").findViewById(R.id.main_layout).performClick();
        org.robolectric.android.controller.ActivityController<TeacherDetailsActivity> screen = Robolectric.buildActivity(TeacherDetailsActivity.class, AppStartTest.nextStarted(teachers)).setup();
        landPendingAnswers();
        // the system rebuilds the page through its empty constructor; what it asks for lands after what the first page asked for
        app.ui.TeacherCoursesFragment page = (app.ui.TeacherCoursesFragment) screen.recreate().get().getSupportFragmentManager().getFragments().get(0);
        landPendingAnswers();
        assertEquals("[SSC CGL Complete Course, Free Reasoning Basics]", page.courseViewModel.getAllTeacherPaidCourse().stream().map(com.tornevo.core.model.TeacherPaidCourseModel::getCourseName).collect(java.util.stream.Collectors.toList()).toString());
    }

    @Test
    public void aTeachersScreenTurnedWhileItsCoursesLoadStillListsThem() throws Exception {
        TeachersActivity teachers = (TeachersActivity) tapTile(startAppWithTiles(), "TEACHERS");
        AppStartTest.await(() -> teachers.teacherList.getAdapter() != null);
        rowWith(teachers.teacherList, "Meera Singh").findViewById(R.id.main_layout).performClick();
        org.robolectric.android.controller.ActivityController<TeacherDetailsActivity> screen;
        // the server answers only once the screen is turned (the stand-in routes under its class's lock)
        synchronized (apiserver.ApiServer.class) {
            screen = Robolectric.buildActivity(TeacherDetailsActivity.class, AppStartTest.nextStarted(teachers)).setup();
            screen.recreate();
        }
        landPendingAnswers();
        assertTrue(awaitList(screen.get(), R.id.course_list).getAdapter().getItemCount() > 0);
    }

    @Test
    public void teachersDriveCourseIsBoughtFromItsCard() throws Exception {
        TeachersActivity teachers = (TeachersActivity) tapTile(startAppWithTiles(), "TEACHERS");
        AppStartTest.await(() -> teachers.teacherList.getAdapter() != null);
        rowWith(teachers.teacherList, "Arjun Rao").findViewById(R.id.main_layout).performClick();
        TeacherDetailsActivity teacher = (TeacherDetailsActivity) follow(teachers);
        landPendingAnswers();
        // the teacher's drive courses tab, whose only creator is the unhosted TeacherCoursesFragment2
        teacher.showFragment(new app.ui.TeacherCoursesFragment3("12"));
        rowWith(awaitList(teacher, R.id.course_list), "Bank PO drive").findViewById(R.id.course_button).performClick();
        JsonObject order = payOnline();
        assertEquals("1102", order.get("item_id").getAsString());
        assertEquals("6", order.get("item_type").getAsString());
        assertFalse(teacher.paymentsDialog.isShowing());
    }

    @Test
    public void offlineCentreCourseIsBoughtThroughTheSheetsUnpaidOrderAndShared() throws Exception {
        apiserver.ApiServer.data().getAsJsonArray("offline_center_courses").get(0).getAsJsonObject().addProperty("courseThumbnail", picture("cgl.png"));
        MainActivity main = startAppWithTiles();
        OfflineCenterActivity centres = (OfflineCenterActivity) tapTile(main, "OFFLINE_CENTRES");
        RecyclerView list = awaitList(centres, centres.recyclerView.getId());
        assertEquals(2, list.getAdapter().getItemCount());
        OfflineCenterAdapter.OfflineCenterViewHolder row = (OfflineCenterAdapter.OfflineCenterViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Mukherjee Nagar, Delhi", ((TextView) row.binding.offlineCenterName).getText().toString());
        assertSeen((View) row.binding.offlineCenterCard);
        ((View) row.binding.offlineCenterCard).performClick();
        OfflineCenterCoursesActivity centre = (OfflineCenterCoursesActivity) follow(centres);
        assertEquals("Mukherjee Nagar, Delhi", centre.centerName);

        RecyclerView courses = centre.courseList;
        AppStartTest.await(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() > 0);
        assertRowSeen(courses, "SSC CGL Complete Course");
        OfflineCenterCourseAdapter.CourseViewHolder course = (OfflineCenterCourseAdapter.CourseViewHolder) courses.findViewHolderForAdapterPosition(0);
        ((View) course.binding.discountRange).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        JsonObject order = payOnline();
        assertEquals("101", order.get("item_id").getAsString());
        assertEquals(999.0, order.get("amount").getAsDouble(), 0.001);

        course.binding.shareLayout.performClick();
        Intent chooser = shadowOf(centre).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppUtils.getCourseShareText("SSC CGL Complete Course"), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void instructorSearchNeedsTextThenShowsTheTeachersCourses() throws Exception {
        AppUtils.getPrefs(RuntimeEnvironment.getApplication()).edit().putString("CURRENT_INSTRUCTOR", "11").apply();
        InstructorDetailActivity activity = Robolectric.buildActivity(InstructorDetailActivity.class).setup().get();
        InstructorFragment fragment = (InstructorFragment) activity.getSupportFragmentManager().findFragmentById(activity.containerId);
        assertSeen((View) fragment.binding.searchLayout);
        ((View) fragment.binding.searchLayout).performClick();
        assertEquals(activity.getString(R.string.please_enter_text_to_search_), ShadowToast.getTextOfLatestToast());

        ((TextView) fragment.binding.searchText).setText("CGL");
        ((View) fragment.binding.searchLayout).performClick();
        RecyclerView list = awaitList(activity, R.id.course_recycler);
        assertEquals("SSC CGL Complete Course", ((CourseListAdapter3) list.getAdapter()).courses.get(0).getCourseName());
    }

    @Test
    public void eligibilityNeedsStateAndAttemptHistory() throws Exception {
        MainActivity main = startApp();
        AccountAndHomeJobsTest.clickDrawerItem(main, com.tornevo.core.model.NavDrawerType.ELIGIBILITY_CALCULATOR);
        EligibilityCalculatorActivity activity = (EligibilityCalculatorActivity) follow(main);
        View next = ((ViewGroup) activity.stepOneLayout).getChildAt(1);
        next.performClick();
        assertEquals("Please select a state", ShadowToast.getTextOfLatestToast());

        activity.stateInput.setText("Bihar");
        next.performClick();
        assertEquals(View.VISIBLE, activity.stepTwoLayout.getVisibility());
        ViewGroup attempts = (ViewGroup) ((ViewGroup) activity.stepTwoLayout).getChildAt(0);
        View calculate = ((ViewGroup) activity.stepTwoLayout).getChildAt(1);
        calculate.performClick();
        assertEquals("Please select attempt history", ShadowToast.getTextOfLatestToast());

        attempts.getChildAt(0).performClick();
        calculate.performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(EligibilityCalculatorResultActivity.class.getName(), result.getComponent().getClassName());
        EligibilityCalculatorModel answers = (EligibilityCalculatorModel) result.getSerializableExtra("calculator_model");
        assertEquals("Bihar", answers.getState());
        assertEquals("First attempt", answers.getAttemptHistory());
        EligibilityCalculatorResultActivity screen = (EligibilityCalculatorResultActivity) launch(result);
        RecyclerView courses = CommunityJobsTest.shownList(screen.resultList);
        assertEquals(2, courses.getAdapter().getItemCount());
        assertSeen(shownRow(courses, 1).findViewById(R.id.prepareNow));
    }

    @Test
    public void subscriptionTabListsTheSubscriptionCourses() throws Exception {
        MainActivity main = DashboardJobsTest.startAppWithTabs("home,subscriptions");
        DashboardJobsTest.tapTab(main, R.id.navigation_subscriptions);
        SubscriptionCoursesFragment subscriptions = (SubscriptionCoursesFragment) main.getSupportFragmentManager().findFragmentByTag("SubscriptionCoursesFragment");
        CourseListFragment page = null;
        for (int i = 0; i < 200 && page == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (androidx.fragment.app.Fragment f : subscriptions.getChildFragmentManager().getFragments()) {
                if (f instanceof CourseListFragment) page = (CourseListFragment) f;
            }
            Thread.sleep(50);
        }
        assertEquals("All Courses", subscriptions.viewPagerAdapter.getPageTitle(0).toString());
        RecyclerView list = awaitList(main, ((View) page.binding.listView).getId());
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void subscriptionCourseOpensTheExploreScreenWhoseJoinAsksForAccess() throws Exception {
        add("courses", "{\"id\":\"106\",\"courseName\":\"Banking Pass\",\"examCategory\":\"Bank\",\"price\":\"-15\",\"mrp\":\"0\",\"isPaid\":\"0\",\"courseThumbnail\":\"\",\"courseDemoVideo\":\"\",\"folderWiseCourse\":\"0\"}");
        MainActivity main = DashboardJobsTest.startAppWithTabs("home,subscriptions");
        DashboardJobsTest.tapTab(main, R.id.navigation_subscriptions);
        RecyclerView list = awaitList(main, R.id.course_list);
        CourseListAdapter3.CourseViewHolder row = (CourseListAdapter3.CourseViewHolder) list.getChildViewHolder(rowWith(list, "Banking Pass"));
        ((View) row.binding.cardContainer).performClick();
        CourseExploreActivity explore = (CourseExploreActivity) follow(main);
        CourseChooserFragment chooser = (CourseChooserFragment) explore.getSupportFragmentManager().getFragments().get(0);
        Button join = (Button) chooser.binding.secondaryButton;
        AppStartTest.await(() -> { shadowOf(Looper.getMainLooper()).idle(); return join.getVisibility() == View.VISIBLE; });
        join.performClick();
        AppStartTest.await(() -> ApiServer.data().has("post/item_access_requests"));
        assertEquals("106", ApiServer.data().getAsJsonArray("post/item_access_requests").get(0).getAsJsonObject().get("item_id").getAsString());
        assertEquals(explore.getString(R.string.access_requested), join.getText().toString());
        assertFalse(join.isEnabled());
    }

    @Test
    public void teachersCourseIsBoughtThroughAnUnpaidOrder() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpTeacherDetailsActivity.class).putExtra("teacher_id", "11");
        UpTeacherDetailsActivity teacher = Robolectric.buildActivity(UpTeacherDetailsActivity.class, intent).setup().get();
        RecyclerView list = teacher.courseList;
        AppStartTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        laidOut(list);
        TeacherCourseAdapter.CourseViewHolder row = (TeacherCourseAdapter.CourseViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("SSC CGL Complete Course", row.name.getText().toString());
        row.courseButton.performClick();
        assertTrue(teacher.paymentDialog.isShowing());
        teacher.submitCouponLayout.performClick();
        assertEquals(teacher.getString(R.string.coupon_alert), ShadowToast.getTextOfLatestToast());

        com.google.gson.JsonArray orders = ApiServer.data().getAsJsonArray("orders");
        int before = orders.size();
        teacher.paymentDialog.findViewById(R.id.razorpay_layout).performClick();
        AppStartTest.await(() -> ApiServer.data().getAsJsonArray("orders").size() > before);
        JsonObject order = ApiServer.data().getAsJsonArray("orders").get(before).getAsJsonObject();
        assertEquals("101", order.get("item_id").getAsString());
        assertEquals(false, order.get("paid").getAsBoolean());
        assertTrue(!teacher.paymentDialog.isShowing());
    }
    @Test
    public void offlineCentreCourseWithItsBookChecksOutToThePaymentSheet() throws Exception {
        add("offline_center_courses", "{\"id\":\"165\",\"zoomcategory\":\"Mukherjee Nagar, Delhi\",\"courseName\":\"Classroom Batch with Guide\",\"isPaid\":0,\"price\":\"999\",\"courseThumbnail\":\"\",\"smallCourseLogo\":\"\","
                + "\"testSeriesId\":\"0\",\"courseFeature1\":\"\",\"emiEnabled\":\"0\",\"bookId\":\"7\",\"book\":{\"id\":\"7\",\"title\":\"SSC CGL Guide\",\"price\":\"250\",\"discountPrice\":\"150\",\"image\":\"\"}}");
        OfflineCenterActivity centres = (OfflineCenterActivity) tapTile(startAppWithTiles(), "OFFLINE_CENTRES");
        RecyclerView list = awaitList(centres, centres.recyclerView.getId());
        ((View) ((OfflineCenterAdapter.OfflineCenterViewHolder) list.findViewHolderForAdapterPosition(0)).binding.offlineCenterCard).performClick();
        OfflineCenterCoursesActivity centre = (OfflineCenterCoursesActivity) follow(centres);
        View row = rowWith(centre.courseList, "Classroom Batch with Guide");
        ((View) ((OfflineCenterCourseAdapter.CourseViewHolder) centre.courseList.getChildViewHolder(row)).binding.discountRange).performClick();
        java.util.ArrayList<View> withBook = new java.util.ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(withBook, "With book", View.FIND_VIEWS_WITH_TEXT);
        withBook.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.BookOrderDetailFragment book = (app.ui.BookOrderDetailFragment) centre.getSupportFragmentManager().findFragmentByTag("BOOK_ORDER_DETAIL");
        app.binding.BookOrderDetailBinding form = PurchaseJobsTest.fillAddress(book);
        PurchaseJobsTest.verifyPincode(book);
        form.checkOutBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("₹ 1149.00", centre.paymentsBinding.priceText.getText().toString());
        JsonObject order = payOnline();
        assertEquals("165", order.get("item_id").getAsString());
        assertEquals(1149.0, order.get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void aFeedPostOfOneTestSeriesOpensThatSeriesTests() throws Exception {
        Activity link = follow(CommunityJobsTest.tapOnlyFeedPost("New SSC mock series", "3", "501"));
        com.tornevo.core.activity.NewTestTitleActivity papers = (com.tornevo.core.activity.NewTestTitleActivity) follow(link);
        app.ui.TestSeriesTitleFragment tests = TestSeriesJobsTest.tests(papers, 3);
        assertEquals("SSC CGL Mock Series", tests.binding.name.getText().toString());
        assertRowSeen(tests.binding.testTitleList, "Mock 1");
        assertTrue(link.isFinishing());
    }
}
