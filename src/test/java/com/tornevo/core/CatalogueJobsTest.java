package com.tornevo.core;

import static com.tornevo.core.AccountAndHomeJobsTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.edudrive.exampur.R;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.EligibilityCalculatorActivity;
import com.tornevo.core.activity.EligibilityCalculatorResultActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.InstructorDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import app.alerts.AppConfig;
import app.ui.CategoryCourseFragment;
import app.ui.CourseDetailFragment;
import app.ui.CourseDetailFragment3;
import app.ui.CourseListFragment;
import app.ui.InstructorFragment;
import app.ui.SubscriptionCoursesFragment;
import app.ui.adapter.CourseAdapter5;
import app.ui.adapter.CourseCategoryAdapter2;
import app.ui.adapter.CourseListAdapter3;
import app.ui.adapter.OfflineCenterAdapter;
import app.ui.adapter.OfflineCenterCourseAdapter;
import app.ui.adapter.TeacherCourseAdapter;
import app.ui.adapter.TeacherCoursesAdapter;
import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class CatalogueJobsTest extends SignedInTestBase {

    /** Idles the main looper until the list shows at least one row, or fails after ten seconds. */
    static RecyclerView awaitList(android.app.Activity activity, int id) throws InterruptedException {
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

    /** Opens the course list (the server's configuration asks for the classic course style) and the first course's detail. */
    static CourseDetailFragment openFirstCourse() throws Exception {
        serverConfiguration(c -> c.course.EXAMPUR_STYLE_PAID_COURSE = "0");
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class).setup().get();
        CourseListFragment fragment = (CourseListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = awaitList(activity, ((View) fragment.binding.listView).getId());
        assertEquals(3, list.getAdapter().getItemCount());
        ((CourseListAdapter3.CourseViewHolder) list.findViewHolderForAdapterPosition(0)).binding.cardContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (CourseDetailFragment) activity.getSupportFragmentManager().findFragmentById(activity.containerId);
    }

    @Test
    public void courseListOpensTheChosenCourse() throws Exception {
        CourseDetailFragment shown = openFirstCourse();
        assertEquals("SSC CGL Complete Course", shown.binding.subtitleText.getText().toString());
    }

    @Test
    public void demoRequestChecksThePhoneNumber() throws Exception {
        CourseDetailFragment detail = openFirstCourse();
        detail.binding.bodyLayout.performClick();
        EditText number = (EditText) detail.requestDemoBinding.number;
        View submit = (View) detail.requestDemoBinding.submitRequest;
        submit.performClick();
        assertEquals(detail.getString(R.string.please_enter_your_phone_number_to_continue), ShadowToast.getTextOfLatestToast());
        number.setText("98765");
        submit.performClick();
        assertEquals(detail.getString(R.string.please_enter_10_digit_number), ShadowToast.getTextOfLatestToast());
        number.setText("9876543210");
        submit.performClick();
        for (int i = 0; i < 200 && detail.otpDialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("the demo code is asked for", detail.otpDialog.isShowing());
    }

    @Test
    public void buyingIsRefusedWhenTheServerDisablesTheBuyButton() throws Exception {
        serverConfiguration(c -> {
            c.course.EXAMPUR_STYLE_PAID_COURSE = "0";
            c.basic.DISABLE_BUY_BUTTON = "1";
        });
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class).setup().get();
        CourseListFragment fragment = (CourseListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = awaitList(activity, ((View) fragment.binding.listView).getId());
        ((CourseListAdapter3.CourseViewHolder) list.findViewHolderForAdapterPosition(0)).binding.courseButton.performClick();
        assertEquals("This option isn't available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void categoryShowsItsSubCategoryTabs() throws Exception {
        CategorizedCourseActivity activity = Robolectric.buildActivity(CategorizedCourseActivity.class).setup().get();
        RecyclerView list = awaitList(activity, R.id.course_category_rv);
        assertEquals(2, list.getAdapter().getItemCount());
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
    }

    @Test
    public void folderCourseOpensItsContents() throws Exception {
        serverConfiguration(c -> c.basic.NEW_UI_IN_FOLDER_COURSES = "0");
        FolderCoursesActivity activity = Robolectric.buildActivity(FolderCoursesActivity.class).setup().get();
        RecyclerView list = awaitList(activity, R.id.course_recycler);
        CourseAdapter5.CourseViewHolder row = (CourseAdapter5.CourseViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("Banking Foundation", ((TextView) row.binding.installmentButton).getText().toString());
        ((View) row.binding.viewDetailButton).performClick();
        Intent next = AppStartTest.nextStarted(activity);
        assertEquals(FolderCourseTabContentsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Banking Foundation", new FolderCourseViewModel(RuntimeEnvironment.getApplication()).getSelectedCourse().getCourseName());
    }

    @Test
    public void teacherCoursesOpenTheChosenCourse() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherDetailsActivity.class).putExtra("teacher_id", "11");
        TeacherDetailsActivity activity = Robolectric.buildActivity(TeacherDetailsActivity.class, intent).setup().get();
        RecyclerView list = awaitList(activity, R.id.course_list);
        assertEquals(2, list.getAdapter().getItemCount());
        TeacherCoursesAdapter.CourseViewHolder row = (TeacherCoursesAdapter.CourseViewHolder) list.findViewHolderForAdapterPosition(1);
        row.detailsView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CourseDetailFragment3 shown = (CourseDetailFragment3) activity.getSupportFragmentManager().findFragmentById(activity.containerId);
        assertEquals("Free Reasoning Basics", shown.courseNameView.getText().toString());
    }

    @Test
    public void offlineCentreOpensItsCourses() throws Exception {
        OfflineCenterActivity activity = Robolectric.buildActivity(OfflineCenterActivity.class).setup().get();
        RecyclerView list = awaitList(activity, activity.recyclerView.getId());
        assertEquals(2, list.getAdapter().getItemCount());
        OfflineCenterAdapter.OfflineCenterViewHolder row = (OfflineCenterAdapter.OfflineCenterViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Mukherjee Nagar, Delhi", ((TextView) row.binding.offlineCenterName).getText().toString());
        ((View) row.binding.offlineCenterCard).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OfflineCenterCoursesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Mukherjee Nagar, Delhi", next.getStringExtra("centerName"));
    }

    @Test
    public void instructorSearchNeedsTextThenShowsTheTeachersCourses() throws Exception {
        AppUtils.getPrefs(RuntimeEnvironment.getApplication()).edit().putString("CURRENT_INSTRUCTOR", "11").apply();
        InstructorDetailActivity activity = Robolectric.buildActivity(InstructorDetailActivity.class).setup().get();
        InstructorFragment fragment = (InstructorFragment) activity.getSupportFragmentManager().findFragmentById(activity.containerId);
        ((View) fragment.binding.searchLayout).performClick();
        assertEquals(activity.getString(R.string.please_enter_text_to_search_), ShadowToast.getTextOfLatestToast());

        ((TextView) fragment.binding.searchText).setText("CGL");
        ((View) fragment.binding.searchLayout).performClick();
        RecyclerView list = awaitList(activity, R.id.course_recycler);
        assertEquals("SSC CGL Complete Course", ((CourseListAdapter3) list.getAdapter()).courses.get(0).getCourseName());
    }

    @Test
    public void eligibilityNeedsStateAndAttemptHistory() throws Exception {
        EligibilityCalculatorActivity activity = Robolectric.buildActivity(EligibilityCalculatorActivity.class).setup().get();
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
    }

    @Test
    public void subscriptionTabListsTheSubscriptionCourses() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openBottomNavSubscriptions(new RoboMenuItem(R.id.navigation_home));
        shadowOf(Looper.getMainLooper()).idle();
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
    public void offlineCentreCourseIsBoughtUnpaidAndShared() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfflineCenterCoursesActivity.class).putExtra("centerName", "Mukherjee Nagar, Delhi");
        OfflineCenterCoursesActivity centre = Robolectric.buildActivity(OfflineCenterCoursesActivity.class, intent).setup().get();
        RecyclerView list = centre.courseList;
        AppStartTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        laidOut(list);
        OfflineCenterCourseAdapter.CourseViewHolder row = (OfflineCenterCourseAdapter.CourseViewHolder) list.findViewHolderForAdapterPosition(0);
        ((View) row.binding.discountRange).performClick();
        assertEquals("101", centre.checkoutOrder.getItemId());
        assertEquals("999", centre.checkoutOrder.getPrice());
        assertEquals("Order: SSC CGL Complete Course ₹999", ShadowToast.getTextOfLatestToast());

        row.binding.shareLayout.performClick();
        Intent chooser = shadowOf(centre).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppUtils.getCourseShareText("SSC CGL Complete Course"), share.getStringExtra(Intent.EXTRA_TEXT));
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
        com.google.gson.JsonObject order = ApiServer.data().getAsJsonArray("orders").get(before).getAsJsonObject();
        assertEquals("101", order.get("item_id").getAsString());
        assertEquals(false, order.get("paid").getAsBoolean());
        assertTrue(!teacher.paymentDialog.isShowing());
    }
}
