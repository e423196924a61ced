/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance holds a case
 * number and three untyped references, and onClick switches on that number, casts the references
 * to the types the case expects, and runs that screen's action: starting activities, dismissing
 * dialogs, toggling selections, or passing work to view models and listeners. The constructor that
 * built the handler decides which slot holds which object, so the casts in each case must match
 * what the creator passed, or the click fails with a ClassCastException. Some cases share mutable
 * state with their creator, such as a one-element Boolean array that option clicks set and a
 * submit click reads. Case 25 hands off to handleTestSeriesClick, and any case number without its
 * own branch falls into the default branch.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.NavDrawerType;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TileType;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.edudrive.exampur.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Iterator;
import java.util.List;

import app.ui.adapter.CategoryAdapter2;
import app.ui.adapter.DownloadListAdapter;
import app.ui.adapter.FolderAdapter;
import app.ui.adapter.LiveVideoAdapter;
import app.ui.adapter.LiveVideoAdapter2;
import app.ui.adapter.NavDrawerAdapter;
import app.ui.adapter.NotificationAdapter2;
import app.ui.adapter.PdfDownloadAdapter;
import app.ui.adapter.PurchaseAdapter;
import app.ui.adapter.QuizListAdapter;
import app.ui.adapter.PdfRecordAdapter;
import app.ui.adapter.SliderAdapter2;
import adapter.StudyMaterialAdapter;
import app.ui.adapter.TestSeriesAdapter5;
import app.ui.adapter.TestSeriesAdapter;
import app.alerts.AppConfig;
import app.alerts.PaymentSheetHelper;
import analytics.AnalyticsLogger;
import app.binding.ContentViewBinding;
import app.binding.CourseCardBinding2;
import app.binding.OptionItemBinding;
import app.binding.PaymentsDialogBinding;
import app.binding.WebPlayerBinding;
import app.callbacks.RecordDetailView;
import app.binding.InfoLayoutBinding;
import logging.Logger2;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui.BookOrderDetailFragment;
import app.ui.CourseChooserFragment;
import app.ui.DocumentViewerActivity;
import app.ui.SubscriptionFolderCoursesFragment;
import app.ui.TestSubjectiveFragment;
import app.ui.WebViewFragment;
import app.util.AppUtils;

/**
 * Every field is final and set only in a constructor, so a handler always runs the same branch on
 * the same objects however often it is clicked.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Picks the branch in onClick; 0 through 28 each have their own branch, and any other value,
     * negative ones included, runs the default branch.
     */
    public final int caseId;

    /**
     * Holds a different kind of object in each case, such as a dialog, a model, a view, a Context,
     * a report reason or a shared flag array, and each branch casts it to the type it expects.
     */
    public final Object target;
    /**
     * Most often the activity, adapter or fragment whose fields the branch reads or writes, but in
     * cases 8, 13, 15, 27 and the default branch it holds a dialog, model or binding.
     */
    public final Object owner;
    /**
     * The third reference; its type varies by case in the same way as target and owner.
     */
    public final Object extra;

    /**
     * The dialog goes into target, not owner. When a caller's first argument is statically typed
     * as BottomSheetDialog, Java picks this overload as the more specific one, so the order
     * differs from the general constructor. Cases 0, 2, 6, 7 and 28 cast target back to
     * BottomSheetDialog.
     */
    public ClickHandler(BottomSheetDialog dialog, Object owner, Object extra, int caseId) {
        this.caseId = caseId;
        this.target = dialog;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Stores each argument in the slot of the same name with no checks; a null only surfaces when
     * the chosen branch dereferences it.
     */
    public ClickHandler(Object owner, Object target, Object extra, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Fixes the case at 15. The course goes into extra and the adapter into target, which is the
     * layout case 15 casts back.
     */
    public ClickHandler(CourseCardBinding2 owner, CourseModel extra, FolderAdapter target) {
        this.caseId = 15;
        this.owner = owner;
        this.extra = extra;
        this.target = target;
    }

    /**
     * Runs when a test row is tapped, using the adapter in owner, the TestTitleModel in target and
     * the row holder in extra. It first demands automatic device time. It then reports an
     * unpublished test, or, for an activated row, checks purchase and the time window and asks
     * testHelper to start or show the test. For a row that isn't activated, it chooses an error
     * toast from the test's completion state.
     */
    private final void handleTestSeriesClick() {
        TestSeriesAdapter testTitleAdapter = (TestSeriesAdapter) this.owner;
        TestTitleModel testTitleModel = (TestTitleModel) this.target;
        TestSeriesAdapter.TestTitleViewHolder testTitleViewHolder = (TestSeriesAdapter.TestTitleViewHolder) this.extra;
        // Runs before anything else, so a redirect to the date settings screen skips the
        // onTestOpened notification and every later check. Only the exact string "0" triggers the
        // redirect.
        if (Settings.System.getString(testTitleAdapter.context.getContentResolver(), "auto_time").equals("0")) {
            Toast.makeText(testTitleAdapter.context, "Please switch date to auto mode", Toast.LENGTH_SHORT).show();
            testTitleAdapter.context.startActivity(new Intent("android.settings.DATE_SETTINGS"));
            return;
        }
        // The listener is optional. It is told before the publish check, so it also fires for
        // tests that then turn out to be unpublished.
        TestSeriesAdapter.TestTitleListener clickListener = testTitleAdapter.clickListener;
        if (clickListener != null) {
            clickListener.onTestOpened();
        }
        // A test with no question URL counts as not published; the toast is the whole response,
        // even for activated rows.
        if (AppUtils.isNullOrEmpty(testTitleModel.getTestQuestionUrl())) {
            Context context = testTitleAdapter.context;
            Toast.makeText(context, context.getResources().getString(R.string.test_not_published), Toast.LENGTH_SHORT).show();
        } else if (testTitleViewHolder.binding.container.isActivated()) {
            // Free tests still need a purchase of the course
            if ("0".equals(testTitleModel.getFreeFlag())) {
                // Only a null filter or the string "0" blocks the test; any other non-null filter
                // value counts as purchased. Tests whose free flag is anything other than "0" skip
                // this check entirely.
                String isPurchased = testTitleAdapter.filter;
                if (isPurchased == null || "0".equals(isPurchased)) {
                    Toast.makeText(testTitleAdapter.context, "You have to purchase the course to view this TestSeries", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // Only logs; the extra isTestLocked call here changes nothing.
            Logger2.log("testSeriesViewModel.isTestAttemptPresent(testTitleModel) :%s", testTitleAdapter.testHelper.isTestLocked(testTitleModel));
            Logger2.log(testTitleModel.toString());
            // Both bounds are parsed with the adapter's own dateTimeFormat, while the end value's
            // validity check below uses a fixed pattern string.
            long startTime = AppUtils.parseDateMillisWith(testTitleModel.getDateTime(), testTitleAdapter.dateTimeFormat);
            long endTime = AppUtils.parseDateMillisWith(testTitleModel.getEndDateTime(), testTitleAdapter.dateTimeFormat);
            // The window counts as open if now lies between start and end, both ends included, or
            // if start equals end, or if start is after end, or if the start string is invalid, or
            // if the end string fails the fixed pattern. Example: start 1000, end 5000, now 3000
            // passes the first clause. With now 6000 it fails the first clause, and because start
            // is before end the result then rests on the two string checks alone.
            boolean canAttempt = testTitleAdapter.currentTime.longValue() >= startTime && testTitleAdapter.currentTime.longValue() <= endTime
                    || startTime == endTime
                    || testTitleAdapter.currentTime.longValue() >= startTime && startTime > endTime
                    || AppUtils.isInvalidDateTime(testTitleModel.getDateTime())
                    || !AppUtils.isValidDateFormat(testTitleModel.getEndDateTime(), "yyyy-MM-dd hh:mm:ss z")
                    || startTime > endTime;
            // All three must hold: the window is open, a locked test's stored paper is not
            // completed, and the model is not both attempted and completed. Example: attempted
            // true and completed false passes the third test, so an unfinished attempt can still
            // be reopened.
            if (canAttempt
                    && (!testTitleAdapter.testHelper.isTestLocked(testTitleModel) || !testTitleAdapter.testHelper.getTestPaper(testTitleModel).isCompleted())
                    && (!testTitleModel.isAttempted() || !testTitleModel.isCompleted())) {
                // A test that is neither locked nor attempted starts fresh through
                // setTestSelected. Otherwise mode 2 is set before showTestTitle, so the helper
                // already holds the mode when it shows the title.
                if (!testTitleAdapter.testHelper.isTestLocked(testTitleModel) && !testTitleModel.isAttempted()) {
                    testTitleAdapter.testHelper.setTestSelected(testTitleModel, false);
                } else {
                    testTitleAdapter.testHelper.setTestId(2);
                    testTitleAdapter.testHelper.showTestTitle(testTitleModel);
                }
            } else {
                // Reached when the window is closed or the test is already finished; mode 3 is set
                // before showTestTitle, in the same order as above.
                testTitleAdapter.testHelper.setTestId(3);
                testTitleAdapter.testHelper.showTestTitle(testTitleModel);
            }
        } else if (testTitleAdapter.testHelper.isTestLocked(testTitleModel) && testTitleAdapter.testHelper.getTestPaper(testTitleModel).isCompleted() || testTitleModel.isAttempted() && testTitleModel.isCompleted()) {
            Context context = testTitleAdapter.context;
            Toast.makeText(context, context.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
        } else if (!testTitleAdapter.testHelper.isTestLocked(testTitleModel) && !testTitleModel.isAttempted()) {
            Context context = testTitleAdapter.context;
            Toast.makeText(context, context.getResources().getString(R.string.attempt_disabled_error), Toast.LENGTH_SHORT).show();
        } else {
            Context context = testTitleAdapter.context;
            Toast.makeText(context, context.getResources().getString(R.string.resume_disabled_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each branch ends in a return or a throw, so only one action runs per click. The view
     * argument is never read; all input comes from the three fields.
     */
    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            // Closes the installment sheet and hides the activity's progress dialog before moving
            // to the book order screen, so neither is left showing on the activity behind it.
            case 0: {
                CourseInstallmentActivity courseInstallmentActivity = (CourseInstallmentActivity) this.owner;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.target;
                CourseModel courseModel = (CourseModel) this.extra;
                bottomSheetDialog.dismiss();
                courseInstallmentActivity.hideProgressDialog();
                Bundle bundle = new Bundle();
                // putSerializable takes a Serializable, so CourseModel must implement it; the
                // receiving activity reads the model under the "courseModel" key.
                bundle.putSerializable("courseModel", courseModel);
                Intent intent = new Intent(courseInstallmentActivity, BookOrderDetailActivity.class);
                intent.putExtras(bundle);
                courseInstallmentActivity.startActivity(intent);
                return;
            }
            // Picks the second report option in the exo live player: the first option is repainted
            // with -1, which as ARGB is opaque white, and the second gets the selected drawable.
            // Setting slot 0 of the shared array is what lets that screen's submit click go ahead.
            case 1: {
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.owner;
                String reportReason = (String) this.target;
                // A one-element array shared with the dialog's other handlers; writing into it
                // lets every handler holding the same array see the selection.
                Boolean[] issueSelected = (Boolean[]) this.extra;
                ((TextView) exoLiveActivity.reportBinding.firstOption).setBackgroundColor(-1);
                ((TextView) exoLiveActivity.reportBinding.secondOption).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                reportReason.equals(((TextView) exoLiveActivity.reportBinding.secondOption).getText().toString());
                issueSelected[0] = Boolean.TRUE;
                return;
            }
            case 2: {
                // Book-choice sheet on the linked course screen. It is dismissed first, then
                // isBookSelected is set to 1 before buyCourse runs, so anything that reads the
                // flag during that call sees the book as chosen.
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.target;
                LinkedCourseActivity linkedCourseActivity = (LinkedCourseActivity) this.owner;
                CourseModel courseModel = (CourseModel) this.extra;
                bookSelectionDialog.dismiss();
                linkedCourseActivity.isBookSelected = 1;
                linkedCourseActivity.buyCourse(courseModel);
                return;
            }
            case 3: {
                // Same report-option step as case 1, but for the first option of the first live
                // player; repainting both options keeps exactly one option shown as selected.
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) this.owner;
                String reportReason = (String) this.target;
                Boolean[] issueSelected = (Boolean[]) this.extra;
                ((TextView) livePlayer1Activity.reportBinding.firstOption).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                ((TextView) livePlayer1Activity.reportBinding.secondOption).setBackgroundColor(-1);
                reportReason.equals(((TextView) livePlayer1Activity.reportBinding.firstOption).getText().toString());
                issueSelected[0] = Boolean.TRUE;
                return;
            }
            case 4: {
                // Submit button of the first live player's report dialog. Unboxing slot 0 needs a
                // non-null Boolean there. When no option has been picked, only a toast is shown
                // and the dialog stays open so the user can still choose one.
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) this.owner;
                Boolean[] issueSelected = (Boolean[]) this.target;
                Dialog dialog = (Dialog) this.extra;
                if (issueSelected[0]) {
                    Toast.makeText(livePlayer1Activity.activity, livePlayer1Activity.activity.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                    return;
                }
                Toast.makeText(livePlayer1Activity.activity, livePlayer1Activity.activity.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                return;
            }
            case 5: {
                // Second-option selection for the second live player, in the same way as case 1.
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) this.owner;
                String reportReason = (String) this.target;
                Boolean[] issueSelected = (Boolean[]) this.extra;
                ((TextView) livePlayer2Activity.reportBinding.firstOption).setBackgroundColor(-1);
                ((TextView) livePlayer2Activity.reportBinding.secondOption).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                reportReason.equals(((TextView) livePlayer2Activity.reportBinding.secondOption).getText().toString());
                issueSelected[0] = Boolean.TRUE;
                return;
            }
            case 6: {
                // Checkout confirm on the cart. The sheet is dismissed before the lookup so it is
                // gone whichever way the flow goes. A null cartItems list throws the
                // uninitialised-property exception at the end of this branch instead of checking
                // out.
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.target;
                NewCartActivity newCartActivity = (NewCartActivity) this.owner;
                WebPlayerBinding webPlayerBinding = (WebPlayerBinding) this.extra;
                bottomSheetDialog.dismiss();
                List<DialogPaymentModel> list = newCartActivity.cartItems;
                if (list != null) {
                    // A selected book or a store item needs the book order flow
                    boolean hasBookItem = false;
                    // Stops at the first item that has a book chosen (isBookSelected equals 1) or
                    // whose type is Store. Example: a course with isBookSelected 0 followed by a
                    // store item finds a match on the second item. An empty list skips the loop
                    // and goes straight to order creation.
                    if (!list.isEmpty()) {
                        Iterator<DialogPaymentModel> iterator = list.iterator();
                        while (true) {
                            if (iterator.hasNext()) {
                                DialogPaymentModel item = iterator.next();
                                // Items that are neither book-selected nor Store hit continue and
                                // the scan moves on; a match falls through to set the flag and
                                // break, and running out of items reaches the outer break.
                                if (item.isBookSelected() != 1) {
                                    if (item.getItemType() != PurchaseType.Store) {
                                        continue;
                                    }
                                }
                                hasBookItem = true;
                                break;
                            }
                            break;
                        }
                    }
                    if (hasBookItem) {
                        // The fromCart flag tells the book order screen the request came from the
                        // cart instead of from a single course.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("fromCart", true);
                        // The Context for the Intent comes from the binding's scroll view, while
                        // the cart activity itself starts it.
                        Context context = webPlayerBinding.scrollView.getContext();
                        Intent intent = new Intent(context, BookOrderDetailActivity.class);
                        intent.putExtras(bundle);
                        newCartActivity.startActivity(intent);
                        // Finishing the cart takes it off the back stack, so Back from the book
                        // order screen doesn't return to a cart that has been checked out.
                        newCartActivity.finish();
                        return;
                    }
                    // Carts with no book or store item create the order directly, with an empty
                    // string as the second argument.
                    newCartActivity.cartViewModel.createOrderForCart(newCartActivity, "");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("cartItems");
                // The throw call above never returns; this statement only satisfies the compiler's
                // reachability rules.
                throw null;
            }
            case 7: {
                // Book-choice sheet for an offline center course. It builds the arguments for a
                // BookOrderDetailFragment and adds that fragment over the activity instead of
                // starting a new activity.
                OfflineCenterCoursesActivity offlineCenterCoursesActivity = (OfflineCenterCoursesActivity) this.owner;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.target;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) this.extra;
                bookSelectionDialog.dismiss();
                offlineCenterCoursesActivity.isBookSelected = 1;
                Bundle bundle = new Bundle();
                // Integer.parseInt throws NumberFormatException if the model id is not a plain
                // decimal number, and then the fragment is never shown.
                bundle.putInt("id", Integer.parseInt(offlineCenterCourseModel.getId()));
                // The item type is fixed at 1 here, and the book price comes from
                // getBook().getDiscountPrice(), so this course must carry a non-null book.
                bundle.putInt("itemType", 1);
                bundle.putString("courseName", offlineCenterCourseModel.getCourseName());
                bundle.putString("amount", offlineCenterCourseModel.getPrice());
                bundle.putString("bookAmount", offlineCenterCourseModel.getBook().getDiscountPrice());
                // Reads back the flag just set to 1, so the fragment always receives 1 from this
                // path.
                bundle.putInt("isBookSelected", offlineCenterCoursesActivity.isBookSelected);
                bundle.putString("activity", "OfflineCenterCoursesActivity");
                Fragment bookOrderDetailFragment = new BookOrderDetailFragment();
                bookOrderDetailFragment.setArguments(bundle);
                offlineCenterCoursesActivity.hideProgressDialog();
                androidx.fragment.app.FragmentManager fragmentManager = offlineCenterCoursesActivity.fragmentManager;
                androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // The transaction is kept in the activity's field, and the next two calls go
                // through that field, so it must stay the same object until commit.
                offlineCenterCoursesActivity.fragmentTransaction = fragmentTransaction;
                // Adds rather than replaces, so the course list stays underneath; the tag and
                // back-stack name are both "BOOK_ORDER_DETAIL", which lets Back remove the
                // fragment again.
                fragmentTransaction.add(R.id.offlineCenterFragmentLayout, bookOrderDetailFragment, "BOOK_ORDER_DETAIL");
                offlineCenterCoursesActivity.fragmentTransaction.addToBackStack("BOOK_ORDER_DETAIL");
                offlineCenterCoursesActivity.fragmentTransaction.commit();
                return;
            }
            case 8: {
                // Result dialog after an OMR test. The dialog is closed first, then the button's
                // label decides the action, so the label must match the view_result string exactly
                // for the result to load.
                Dialog dialog = (Dialog) this.owner;
                Button button = (Button) this.target;
                TestOmrMainActivity testOmrMainActivity = (TestOmrMainActivity) this.extra;
                dialog.dismiss();
                if (Intrinsics.areEqual(button.getText(), AppUtils.getAppString(R.string.view_result))) {
                    TestOmrViewModel testOmrViewModel = testOmrMainActivity.testOmrViewModel;
                    if (testOmrViewModel != null) {
                        // The false argument goes to the view model's result request; this path
                        // leaves the activity open.
                        testOmrViewModel.getTestOmrWithUrl(testOmrMainActivity, false);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                        throw null;
                    }
                }
                // Any other label means the result isn't out yet: the user gets a long toast and
                // the test screen closes.
                Toast.makeText(testOmrMainActivity, testOmrMainActivity.getResources().getString(R.string.result_would_be_declared_soon), Toast.LENGTH_LONG).show();
                testOmrMainActivity.finish();
                return;
            }
            case 9: {
                // Submit button of the teacher rating dialog; userRating is a mutable int box that
                // the dialog's star controls share with this handler.
                VideoDoubtPlayerActivity videoDoubtPlayerActivity = (VideoDoubtPlayerActivity) this.owner;
                Ref.IntRef userRating = (Ref.IntRef) this.target;
                Dialog ratingDialog = (Dialog) this.extra;
                CourseLiveDoubtsViewModel courseLiveDoubtsViewModel = videoDoubtPlayerActivity.courseLiveDoubtsViewModel;
                if (courseLiveDoubtsViewModel != null) {
                    // The rating goes as a decimal string, for example an element of 4 becomes
                    // "4".
                    String rating = String.valueOf(userRating.element);
                    VideoDoubtUserDataModel videoDoubtUserDataModel = videoDoubtPlayerActivity.doubtUserDataModel;
                    // doubtUserDataModel must be set by now; checkNotNull throws if it is null,
                    // before anything is posted.
                    Intrinsics.checkNotNull(videoDoubtUserDataModel);
                    String teacherId = String.valueOf(videoDoubtUserDataModel.getAcceptedByTeacherId());
                    VideoDoubtUserDataModel videoDoubtUserDataModel2 = videoDoubtPlayerActivity.doubtUserDataModel;
                    Intrinsics.checkNotNull(videoDoubtUserDataModel2);
                    courseLiveDoubtsViewModel.postTeacherRating(videoDoubtPlayerActivity, rating, teacherId, videoDoubtUserDataModel2.getDoubtKey());
                    // The dialog closes right after the post request is issued, without waiting
                    // for its result.
                    ratingDialog.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("courseLiveDoubtsViewModel");
                throw null;
            }
            case 10: {
                // First-option selection in the web live player's report dialog, in the same way
                // as case 3.
                WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = (WebViewPlayerActivityLiveNew) this.owner;
                String reportReason = (String) this.target;
                Boolean[] issueSelected = (Boolean[]) this.extra;
                ((TextView) webViewPlayerActivityLiveNew.reportBinding.firstOption).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                ((TextView) webViewPlayerActivityLiveNew.reportBinding.secondOption).setBackgroundColor(-1);
                reportReason.equals(((TextView) webViewPlayerActivityLiveNew.reportBinding.firstOption).getText().toString());
                issueSelected[0] = Boolean.TRUE;
                return;
            }
            case 11: {
                // Submit for the web live player's report dialog; like case 4, it closes only
                // after an issue has been picked.
                WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = (WebViewPlayerActivityLiveNew) this.owner;
                Boolean[] issueSelected = (Boolean[]) this.target;
                Dialog dialog = (Dialog) this.extra;
                if (issueSelected[0]) {
                    Toast.makeText(webViewPlayerActivityLiveNew.activity, webViewPlayerActivityLiveNew.activity.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                    return;
                }
                Toast.makeText(webViewPlayerActivityLiveNew.activity, webViewPlayerActivityLiveNew.activity.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                return;
            }
            case 12: {
                // Opens a study material link. Only links ending exactly in ".pdf"
                // (case-sensitive, so ".PDF" doesn't match) go to the in-app PDF viewer; anything
                // else goes to an ACTION_VIEW intent for another app to handle.
                StudyMaterialAdapter studyMaterialAdapter = (StudyMaterialAdapter) this.owner;
                StudyModel studyModel = (StudyModel) this.target;
                StudyMaterialAdapter.StudyViewHolder studyViewHolder = (StudyMaterialAdapter.StudyViewHolder) this.extra;
                if (studyModel.getPdfLink().endsWith(".pdf")) {
                    ((Button) studyViewHolder.binding.actionText).setEnabled(false);
                    // The button stays disabled until DelayedAction2 runs on the holder 2.5
                    // seconds later, so repeated taps in that time do nothing. new Handler() binds
                    // to the looper of the calling thread, which is the main thread inside
                    // onClick.
                    new Handler().postDelayed(new DelayedAction2(studyViewHolder, 28), 2500L);
                    Intent intent = new Intent(studyMaterialAdapter.activity, PdfViewerActivity.class);
                    intent.putExtra("title", studyModel.getTitle());
                    intent.putExtra("url", studyModel.getPdfLink());
                    // The viewer gets the model's save flag unchanged, unlike case 16, which
                    // always passes "0".
                    intent.putExtra("save_flag", studyModel.getSaveFlag());
                    studyMaterialAdapter.activity.startActivity(intent);
                    return;
                }
                // Uri.parse does not validate the link; if no installed app handles the VIEW
                // intent, startActivity throws ActivityNotFoundException.
                studyMaterialAdapter.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(studyModel.getPdfLink())));
                return;
            }
            case 13: {
                // Slider banner tap: typeflag picks the screen to open. A null or empty flag does
                // nothing, a non-numeric one throws NumberFormatException on the first parseInt,
                // and numbers without a branch, such as 9 or 12 through 19, fall through silently.
                SliderModel sliderModel = (SliderModel) this.owner;
                InfoLayoutBinding sliderItemView = (InfoLayoutBinding) this.target;
                SliderAdapter2 sliderAdapter2 = (SliderAdapter2) this.extra;
                if (!AppUtils.isNullOrEmpty(sliderModel.getTypeflag())) {
                    // Each else-if parses the flag again. Example: "3" fails the == 1 and == 2
                    // tests and opens the video player with the slider's title and URL.
                    if (Integer.parseInt(sliderModel.getTypeflag()) == 1) {
                        Context context = sliderItemView.getRoot().getContext();
                        Intent intent = new Intent(context, SliderCourseActivity.class);
                        intent.putExtra("type", sliderModel.getTypeflag());
                        intent.putExtra("id", sliderModel.getItemid());
                        intent.putExtra("url", sliderModel.getUrl());
                        // The is_notification extra is false on every slider path that sends it,
                        // so the target screens can tell a slider tap apart from a notification.
                        intent.putExtra("is_notification", false);
                        sliderItemView.getRoot().getContext().startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 2) {
                        Context context = sliderItemView.getRoot().getContext();
                        Intent intent = new Intent(context, SliderTestSeriesActivity.class);
                        intent.putExtra("type", sliderModel.getTypeflag());
                        intent.putExtra("id", sliderModel.getItemid());
                        intent.putExtra("is_notification", false);
                        sliderItemView.getRoot().getContext().startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 3) {
                        Context context = sliderItemView.getRoot().getContext();
                        Intent intent = new Intent(context, YoutubePlayer2Activity.class);
                        intent.putExtra("title", sliderModel.getTitle());
                        intent.putExtra("url", sliderModel.getUrl());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("is_slider", true);
                        sliderItemView.getRoot().getContext().startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 4) {
                        // Type 4 opens the course list with no extras, so that screen does not
                        // receive the slider's item id.
                        Context context = sliderItemView.getRoot().getContext();
                        Intent intent = new Intent(context, CourseActivity.class);
                        sliderItemView.getRoot().getContext().startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 5) {
                        // An empty URL gets a toast, not an intent.
                        if (!AppUtils.isNullOrEmpty(sliderModel.getUrl())) {
                            String sliderUrl = sliderModel.getUrl();
                            Intent intent;
                            // The match is case-sensitive (ignoreCase is false) and looks anywhere
                            // in the string. URLs containing this host go to an outside app
                            // through ACTION_VIEW, and all others open in the in-app
                            // WebViewActivity.
                            if (StringsKt.contains(sliderUrl, "amazon.in", false)) {
                                intent = new Intent("android.intent.action.VIEW");
                                intent.setData(Uri.parse(sliderModel.getUrl()));
                            } else {
                                Context context = sliderItemView.getRoot().getContext();
                                intent = new Intent(context, WebViewActivity.class);
                                intent.putExtra("url", sliderModel.getUrl());
                                intent.putExtra("is_notification", false);
                            }
                            sliderItemView.getRoot().getContext().startActivity(intent);
                        } else {
                            Toast.makeText(sliderItemView.getRoot().getContext(), "Empty Url", Toast.LENGTH_SHORT).show();
                        }
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 6) {
                        Context context = sliderItemView.getRoot().getContext();
                        // The special-class payload must be non-null, since every extra is read
                        // from it. qualitySelectionEnabled is always false and specialClass always
                        // true on this path.
                        Intent intent = new Intent(context, ExoLiveActivity.class);
                        intent.putExtra("url", sliderModel.getSpecialClass().getFileLink());
                        intent.putExtra("isPremiere", sliderModel.getSpecialClass().getIsPremiere());
                        intent.putExtra("chatID", sliderModel.getSpecialClass().getRecordingSchedule());
                        intent.putExtra("title", sliderModel.getSpecialClass().getTitle());
                        intent.putExtra("image", sliderModel.getSpecialClass().getThumbnail());
                        intent.putExtra("courseID", sliderModel.getSpecialClass().getCourseId());
                        intent.putExtra("liveCourseID", sliderModel.getSpecialClass().getVideoId());
                        intent.putExtra("isVideoSeekable", sliderModel.getSpecialClass().getLiveRewindEnable());
                        intent.putExtra("ytFlag", sliderModel.getSpecialClass().getYtFlag());
                        intent.putExtra("specialClass", true);
                        intent.putExtra("qualitySelectionEnabled", false);
                        intent.putExtra("live_quiz_id", sliderModel.getSpecialClass().getLiveQuizId());
                        intent.putExtra("specialCourseModel", sliderModel.getSpecialClass().getSpecialCourse());
                        intent.putExtra("mainModel", sliderModel.getSpecialClass());
                        sliderItemView.getRoot().getContext().startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 7) {
                        Intent intent;
                        // The adapter's enabled flag decides between the explore screen and the
                        // course detail screen; both get the same id extra.
                        if (sliderAdapter2.enabled) {
                            Context context = sliderItemView.getRoot().getContext();
                            intent = new Intent(context, FolderCourseExploreActivity.class);
                        } else {
                            Context context = sliderItemView.getRoot().getContext();
                            intent = new Intent(context, FolderNewCourseDetailActivity.class);
                        }
                        intent.putExtra("id", sliderModel.getItemid());
                        sliderItemView.getRoot().getContext().startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 8) {
                        TileType tileTypeHelper = TileType.INSTANCE;
                        Context context = sliderItemView.getRoot().getContext();
                        String tileType = sliderModel.getTileType();
                        // TileType resolves the intent from the slider's tile type string; this
                        // branch starts whatever intent it returns.
                        Intent tileActivity = tileTypeHelper.getTileActivity(context, tileType);
                        sliderItemView.getRoot().getContext().startActivity(tileActivity);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 10) {
                        Context context = sliderItemView.getRoot().getContext();
                        Intent intent = new Intent(context, StudyMaterialActivity.class);
                        sliderItemView.getRoot().getContext().startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 11) {
                        Context context = sliderItemView.getRoot().getContext();
                        Intent intent = new Intent(context, PDFNotesDynamicActivity.class);
                        intent.putExtra("is_notification", false);
                        sliderItemView.getRoot().getContext().startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 20) {
                        Intent intent;
                        // An item id of exactly "0" opens study material limited to books; any
                        // other id opens the store for that item.
                        if (Intrinsics.areEqual("0", sliderModel.getItemid())) {
                            Context context = sliderItemView.getRoot().getContext();
                            intent = new Intent(context, StudyMaterialActivity.class);
                            intent.putExtra("isBook", false);
                            intent.putExtra("categorizedBook", false);
                            intent.putExtra("onlyBook", true);
                        } else {
                            Context context = sliderItemView.getRoot().getContext();
                            intent = new Intent(context, StoreActivity.class);
                            intent.putExtra("id", sliderModel.getItemid());
                            intent.putExtra("is_notification", false);
                        }
                        sliderItemView.getRoot().getContext().startActivity(intent);
                    }
                }
                return;
            }
            case 14: {
                // Live class tap: the image's own click listener runs first and synchronously
                // through callOnClick, and then the live player opens.
                LiveVideoAdapter2 liveVideoAdapter2 = (LiveVideoAdapter2) this.owner;
                ImageView imageView = (ImageView) this.target;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.extra;
                imageView.callOnClick();
                liveVideoAdapter2.openLivePlayer(liveVideoModel);
                return;
            }
            case 15: {
                // Folder course card tap. It first schedules a purchase-reminder notification
                // built from the course's name, id, prices and test series id, and then opens the
                // course through the adapter's listener.
                CourseCardBinding2 courseCardBinding2 = (CourseCardBinding2) this.owner;
                CourseModel course = (CourseModel) this.extra;
                FolderAdapter folderAdapter = (FolderAdapter) this.target;
                Context context = ((CardView) courseCardBinding2.root).getContext();
                String courseName = course.getCourseName();
                String id = course.getId();
                String courseThumbnail = course.getCourseThumbnail();
                String price = course.getPrice();
                String priceWithoutGst = course.getPriceWithoutGst();
                String mrp = course.getMrp();
                String test_series_id = course.getTest_series_id();
                // FolderCourse is both stored in the notification and passed on as the decimal
                // string of its key, so the two always agree.
                PurchaseType purchaseType = PurchaseType.FolderCourse;
                AppUtils.scheduleNotification(context, new PurchaseNotificationModel(courseName, id, courseThumbnail, price, priceWithoutGst, mrp, test_series_id, purchaseType));
                folderAdapter.listener.openCourse(course, course.getId(), String.valueOf(purchaseType.getKey()));
                return;
            }
            case 16: {
                // Notification row tap. An empty link only shows a toast. A link with ".pdf"
                // anywhere in it, not only at the end as in case 12, opens the PDF viewer with
                // save_flag "0".
                NotificationAdapter2 notificationAdapter2 = (NotificationAdapter2) this.owner;
                JobNotification jobNotification = (JobNotification) this.target;
                NotificationAdapter2.NotificationHolder notificationHolder = (NotificationAdapter2.NotificationHolder) this.extra;
                if (AppUtils.isNullOrEmpty(jobNotification.getLink())) {
                    Toast.makeText(notificationHolder.binding.getRoot().getContext(), "Url is empty", Toast.LENGTH_SHORT).show();
                    return;
                } else if (jobNotification.getLink().contains(".pdf")) {
                    Intent intent = new Intent(notificationAdapter2.activity, PdfViewerActivity.class);
                    intent.putExtra("url", jobNotification.getLink());
                    intent.putExtra("title", jobNotification.getTitle());
                    intent.putExtra("save_flag", "0");
                    notificationAdapter2.activity.startActivity(intent);
                    return;
                } else {
                    com.paytm.pgsdk.e_2.d(notificationAdapter2.activity, R.id.cf_fragment_container, WebViewFragment.newInstance(jobNotification.getLink()), "WebViewFragment");
                    return;
                }
            }
            case 17: {
                // Toggles a preference category on tap. The id string is parsed to an int, so a
                // non-numeric id throws NumberFormatException before the background changes.
                CategoryAdapter2 categoryAdapter2 = (CategoryAdapter2) this.owner;
                AppCategoryDataModel appCategoryDataModel = (AppCategoryDataModel) this.target;
                CategoryAdapter2.CategoryViewHolder categoryViewHolder = (CategoryAdapter2.CategoryViewHolder) this.extra;
                if (categoryAdapter2.activity.selectedCategories.contains(Integer.parseInt(appCategoryDataModel.getId()))) {
                    final RelativeLayout relativeLayout = (RelativeLayout) categoryViewHolder.binding.root;
                    Resources resources = categoryAdapter2.activity.getResources();
                    Resources.Theme theme = categoryAdapter2.activity.getTheme();
                    relativeLayout.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.preference_category_unselected, theme));
                    PreferenceCategoryActivity preferenceCategoryActivity = categoryAdapter2.activity;
                    int parseInt = Integer.parseInt(appCategoryDataModel.getId());
                    List<Integer> selectedCategories = preferenceCategoryActivity.selectedCategories;
                    // indexOf finds the first matching Integer, and remove(int) deletes at that
                    // position, which is safe because contains has just proven the id is present.
                    // Example: with [3, 12, 7] and id "12", index 1 is removed, leaving [3, 7].
                    selectedCategories.remove(selectedCategories.indexOf(Integer.valueOf(parseInt)));
                    return;
                }
                final RelativeLayout relativeLayout = (RelativeLayout) categoryViewHolder.binding.root;
                Resources resources = categoryAdapter2.activity.getResources();
                Resources.Theme theme = categoryAdapter2.activity.getTheme();
                relativeLayout.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.preference_category_selected, theme));
                PreferenceCategoryActivity preferenceCategoryActivity = categoryAdapter2.activity;
                int parseInt = Integer.parseInt(appCategoryDataModel.getId());
                // The contains check keeps each id in the list at most once, even if the view was
                // repainted as selected while the id was already stored.
                if (!preferenceCategoryActivity.selectedCategories.contains(parseInt)) {
                    preferenceCategoryActivity.selectedCategories.add(Integer.valueOf(parseInt));
                }
                return;
            }
            case 18: {
                // Purchase row tap. Extension is offered only when extended validity parses above
                // 0, the extension price isn't "-1", and the end date hasn't passed its end of
                // day. Example: validity "30", price "499" and an end date tomorrow open the
                // payment sheet, while validity "0" opens the course instead.
                PurchaseAdapter purchaseAdapter = (PurchaseAdapter) this.owner;
                PurchasedCourseModel purchasedCourseModel = (PurchasedCourseModel) this.target;
                MyPurchaseModel myPurchaseModel = (MyPurchaseModel) this.extra;
                if (Integer.parseInt(purchasedCourseModel.getExtendedValidity()) > 0 && !purchasedCourseModel.getExtendedValidityPrice().equalsIgnoreCase("-1") && AppUtils.isNotExpiredEndOfDay(myPurchaseModel.getEnddatetime())) {
                    // The adapter's listener must be a DocumentViewerActivity, and its getActivity
                    // must return a MyPurchaseActivity; otherwise the casts throw.
                    DocumentViewerActivity documentViewerActivity = (DocumentViewerActivity) purchaseAdapter.listener;
                    if (AppConfig.isBuyButtonDisabled()) {
                        Toast.makeText(documentViewerActivity.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                    } else {
                        MyPurchaseActivity myPurchaseActivity = (MyPurchaseActivity) documentViewerActivity.getActivity();
                        // IS_EXTENDED is saved before the sheet opens; apply writes to disk in the
                        // background, but later reads in this process already see the new value.
                        myPurchaseActivity.sharedPreferences.edit().putBoolean("IS_EXTENDED", true).apply();
                        String id = purchasedCourseModel.getId();
                        // A folder-wise flag of exactly "1" marks a folder course; any other
                        // value, null included, counts as a plain course.
                        PurchaseType purchaseType = "1".equals(purchasedCourseModel.getFolderWiseCourse()) ? PurchaseType.FolderCourse : PurchaseType.Course;
                        String courseName = purchasedCourseModel.getCourseName();
                        String courseThumbnail = purchasedCourseModel.getCourseThumbnail();
                        String price = purchasedCourseModel.getPrice();
                        String testid = purchasedCourseModel.getTestid();
                        String extendedValidity = purchasedCourseModel.getExtendedValidity();
                        String extendedValidityPrice = purchasedCourseModel.getExtendedValidityPrice();
                        // The price plan id comes from shared preferences and is an empty string
                        // when none has been stored.
                        String pricePlanId = myPurchaseActivity.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                        DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(id, purchaseType, courseName, courseThumbnail,
                                price, null, null, null, 0, 0, testid, null, "", null, true, extendedValidity,
                                extendedValidityPrice, pricePlanId);
                        myPurchaseActivity.paymentsDialogBinding = PaymentsDialogBinding.inflate(myPurchaseActivity.getLayoutInflater());
                        new PaymentSheetHelper(myPurchaseActivity, myPurchaseActivity.billingManager).showPaymentSheet(myPurchaseActivity.paymentsDialogBinding, dialogPaymentModel, myPurchaseActivity.paymentViewModel, myPurchaseActivity, myPurchaseActivity, null);
                    }
                    return;
                }
                // Without an offered extension, the purchase is turned into a CourseModel and
                // stored as the selected course before MyCourseActivity starts, with isPurchased
                // passed as "1".
                CourseModel courseModel = new CourseModel(purchasedCourseModel);
                ((DocumentViewerActivity) purchaseAdapter.listener).courseViewModel.setSelectedCourse(courseModel);
                Intent intent = new Intent(purchaseAdapter.context, MyCourseActivity.class);
                intent.putExtra("courseid", purchasedCourseModel.getId());
                intent.putExtra("testid", purchasedCourseModel.getTestid());
                intent.putExtra("isPurchased", "1");
                purchaseAdapter.context.startActivity(intent);
                return;
            }
            case 19: {
                // Navigation drawer item tap. The item's type string is compared with each
                // NavDrawerType in turn, the first match wins, and a type that matches none does
                // nothing. checkNotNull throws if the adapter passed a null model.
                NavDrawerAdapter navDrawerAdapter = (NavDrawerAdapter) this.owner;
                OptionItemBinding optionItemBinding = (OptionItemBinding) this.target;
                NavDrawerModel navDrawerModel = (NavDrawerModel) this.extra;
                LinearLayout root = optionItemBinding.getRoot();
                Intrinsics.checkNotNull(navDrawerModel);
                MainActivity mainActivity = (MainActivity) navDrawerAdapter.listener;
                if (navDrawerModel.getType().equals(NavDrawerType.HOME.getType())) {
                    mainActivity.openHome(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.APP_TUTORIAL.getType())) {
                    mainActivity.openAppTutorial(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.APP_CATEGORY.getType())) {
                    mainActivity.openPreference(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.DOWNLOADS.getType())) {
                    mainActivity.openDownloads(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.MY_PURCHASES.getType())) {
                    mainActivity.openMyPurchase(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.MY_DOUBTS.getType())) {
                    mainActivity.openMyDoubts(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.TIMETABLE.getType())) {
                    mainActivity.openMytimetable(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.STUDENT_PROGRESS_REPORT.getType())) {
                    mainActivity.openStudentProgressReport(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.TESTIMONIAL.getType())) {
                    mainActivity.openTestimonials(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.ELIGIBILITY_CALCULATOR.getType())) {
                    mainActivity.openEligibilityCalculator(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.HELP.getType())) {
                    mainActivity.openHelp(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.SETTINGS.getType())) {
                    mainActivity.openSettings(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.MY_BOOKS.getType())) {
                    mainActivity.openMyBooks(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.RATE.getType())) {
                    mainActivity.rateApp(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.SHARE.getType())) {
                    mainActivity.shareApp(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.TERMS_CONDITIONS.getType())) {
                    // Terms and privacy close the drawer before checking the URL, so the drawer
                    // closes even when the result is only the "Url is empty" toast.
                    mainActivity.drawerToggle.closeDrawer(android.view.Gravity.START, false);
                    if (!AppUtils.isNullOrEmpty(navDrawerModel.getUrl())) {
                        com.paytm.pgsdk.e_2.A(mainActivity, com.razorpay.R.id.content, WebViewFragment.newInstance(navDrawerModel.getUrl()), "WebViewFragment");
                        return;
                    } else {
                        Toast.makeText(mainActivity, "Url is empty", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (navDrawerModel.getType().equals(NavDrawerType.PRIVACY_POLICY.getType())) {
                    mainActivity.drawerToggle.closeDrawer(android.view.Gravity.START, false);
                    if (!AppUtils.isNullOrEmpty(navDrawerModel.getUrl())) {
                        com.paytm.pgsdk.e_2.A(mainActivity, com.razorpay.R.id.content, WebViewFragment.newInstance(navDrawerModel.getUrl()), "WebViewFragment");
                        return;
                    } else {
                        Toast.makeText(mainActivity, "Url is empty", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (navDrawerModel.getType().equals(NavDrawerType.REFUND_POLICY.getType())) {
                    // Refund policy closes the drawer only when the URL is present, so with an
                    // empty URL the drawer stays open behind the toast.
                    if (!AppUtils.isNullOrEmpty(navDrawerModel.getUrl())) {
                        mainActivity.drawerToggle.closeDrawer(android.view.Gravity.START, false);
                        com.paytm.pgsdk.e_2.A(mainActivity, com.razorpay.R.id.content, WebViewFragment.newInstance(navDrawerModel.getUrl()), "WebViewFragment");
                        return;
                    }
                    Toast.makeText(mainActivity, "Url is empty", Toast.LENGTH_SHORT).show();
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.REFER_AND_EARN.getType())) {
                    mainActivity.openReferAndEarn(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.CALL_US.getType())) {
                    mainActivity.drawerToggle.closeDrawer(android.view.Gravity.START, false);
                    // Call-us passes the config helper's social links to AppUtils.dialPhone after
                    // the drawer closes.
                    AppUtils.dialPhone(mainActivity, mainActivity.configHelper.getSocialLinks());
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.SOCIAL_HELP.getType())) {
                    mainActivity.openSocialHelp(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.FEED.getType())) {
                    mainActivity.openFeed(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.SYLLABUS.getType())) {
                    mainActivity.openSyllabus(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.HELP_CHAT.getType())) {
                    mainActivity.openHelpChat(root);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.LOGOUT.getType())) {
                    mainActivity.LogOut(root);
                    return;
                } else {
                    return;
                }
            }
            case 20: {
                // Delete icon on a downloaded PDF. It only asks for confirmation; deletion runs in
                // DialogClickHandler, built with this adapter, the holder and code 1, when Delete
                // is pressed, while Cancel has no listener and just dismisses the dialog.
                PdfDownloadAdapter pdfDownloadAdapter = (PdfDownloadAdapter) this.owner;
                Context context = (Context) this.target;
                PdfDownloadAdapter.PdfViewHolder pdfViewHolder = (PdfDownloadAdapter.PdfViewHolder) this.extra;
                new AlertDialog.Builder(context).setMessage(context.getString(R.string.delete_pdf_title)).setPositiveButton(R.string.delete, new DialogClickHandler(pdfDownloadAdapter, pdfViewHolder, 1)).setNegativeButton(R.string.cancel, null).show();
                return;
            }
            case 21: {
                // Same confirmation for a download list row, with code 2 passed to
                // DialogClickHandler.
                DownloadListAdapter downloadListAdapter = (DownloadListAdapter) this.owner;
                Context context = (Context) this.target;
                DownloadListAdapter.DownloadViewHolder downloadViewHolder = (DownloadListAdapter.DownloadViewHolder) this.extra;
                new AlertDialog.Builder(context).setMessage(context.getString(R.string.delete_title)).setPositiveButton(R.string.delete, new DialogClickHandler(downloadListAdapter, downloadViewHolder, 2)).setNegativeButton(R.string.cancel, null).show();
                return;
            }
            case 22: {
                QuizListAdapter quizListAdapter = (QuizListAdapter) this.owner;
                QuizTitleModel quizTitleModel = (QuizTitleModel) this.target;
                QuizListAdapter.QuizViewHolder quizViewHolder = (QuizListAdapter.QuizViewHolder) this.extra;
                // The listener hears about the quiz before the label changes. A checkattempt of
                // "1" relabels the row as a reattempt, any other number leaves it alone, and a
                // non-numeric value throws after the listener has already run.
                quizListAdapter.listener.onQuizClick(quizTitleModel);
                if (Integer.parseInt(quizTitleModel.getCheckattempt()) == 1) {
                    quizViewHolder.binding.quizAttempt.setText(AppUtils.getAppString(R.string.reattempt));
                    return;
                }
                return;
            }
            case 23: {
                PdfRecordAdapter recordAdapter = (PdfRecordAdapter) this.owner;
                AllRecordModel allRecordModel = (AllRecordModel) this.target;
                ImageView close = (ImageView) this.extra;
                // The record listener is optional and is told the record's id and its ytFlag only
                // when set; the play listener is not checked for null.
                RecordDetailView recordDetailView = recordAdapter.videoRecordListener;
                if (recordDetailView != null) {
                    recordDetailView.showPosition(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                recordAdapter.listener.onRecordPlay(allRecordModel);
                // The close icon's own click handler runs synchronously before the player activity
                // starts.
                close.callOnClick();
                Activity activity = recordAdapter.activity;
                // PlayerRecordYoutube2Activity is started with no extras.
                activity.startActivity(new Intent(activity, PlayerRecordYoutube2Activity.class));
                return;
            }
            case 24: {
                TestSeriesAdapter5 testSeriesAdapter5 = (TestSeriesAdapter5) this.owner;
                TestSeriesAdapter5.TestSeriesViewHolder testSeriesViewHolder = (TestSeriesAdapter5.TestSeriesViewHolder) this.target;
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.extra;
                // When buying is disabled, the tap only shows a toast, and neither the analytics
                // event nor the listener runs.
                if (AppConfig.isBuyButtonDisabled()) {
                    Toast.makeText(testSeriesViewHolder.binding.getRoot().getContext(), "This option isn't available", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Events are only logged when the Facebook settings are present
                AnalyticsLogger analyticsLogger;
                // The logger is created only when all three string resources are non-empty; when
                // any is empty the event is skipped, but the listener below still gets the tap.
                if (!AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_app_id))
                        && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.fb_login_protocol_scheme))
                        && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_client_token))) {
                    analyticsLogger = new AnalyticsLogger(Appx.instance);
                } else {
                    analyticsLogger = null;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", testSeriesModel.getId());
                bundle.putString("type", "Test-Series");
                bundle.putString("title", testSeriesModel.getTitle());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle);
                }
                testSeriesAdapter5.listener.onItemClick(testSeriesModel);
                return;
            }
            case 25:
                handleTestSeriesClick();
                return;
            case 26: {
                // Unlike case 14, streaming starts first and the image's click listener runs
                // afterwards.
                LiveVideoAdapter liveVideoAdapter = (LiveVideoAdapter) this.owner;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.target;
                ImageView imageView = (ImageView) this.extra;
                liveVideoAdapter.startStreaming(liveVideoModel);
                imageView.callOnClick();
                return;
            }
            case 27: {
                TestTitleModel testTitleModel = (TestTitleModel) this.owner;
                TestSubjectiveFragment testSubjectiveFragment = (TestSubjectiveFragment) this.target;
                Dialog dialog = (Dialog) this.extra;
                // Only a show-result value of exactly "1" fetches the attempt; any other value
                // gets the result error toast. The dialog is dismissed in both cases.
                if (Intrinsics.areEqual("1", testTitleModel.getShowResult())) {
                    // A lateinit-style guard: an unset view model throws the
                    // uninitialised-property exception, so the dialog is left open.
                    TestSeriesViewModel testSeriesViewModel = testSubjectiveFragment.testSeriesViewModel;
                    if (testSeriesViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                    TestSubjectiveFragment testTitleFragmentListener = testSubjectiveFragment;
                    if (testTitleFragmentListener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testTitleFragmentListener");
                        throw null;
                    }
                    testSeriesViewModel.getTestAttempt(testTitleFragmentListener, testTitleModel);
                } else {
                    Toast.makeText(testSubjectiveFragment.context, testSubjectiveFragment.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
                return;
            }
            case 28: {
                // Book-choice sheet on the subscription folder screen: it is dismissed, and the
                // compulsory study material flag is set to 1 before startPayment, so that call
                // sees the new value.
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.target;
                SubscriptionFolderCoursesFragment subscriptionFolderCoursesFragment = (SubscriptionFolderCoursesFragment) this.owner;
                CourseModel courseModel = (CourseModel) this.extra;
                bookSelectionDialog.dismiss();
                subscriptionFolderCoursesFragment.studyMaterialCompulsoryFlag = 1;
                subscriptionFolderCoursesFragment.startPayment(courseModel);
                return;
            }
            default: {
                // Access request button of the course chooser. The button changes to the
                // access-requested label, turns grey and is disabled before the request is sent,
                // so a second tap can't send it again.
                ContentViewBinding contentViewBinding = (ContentViewBinding) this.owner;
                CourseChooserFragment courseChooserFragment = (CourseChooserFragment) this.target;
                CourseModel courseModel = (CourseModel) this.extra;
                ((Button) contentViewBinding.secondaryButton).setText(AppUtils.getAppString(R.string.access_requested));
                ((Button) contentViewBinding.secondaryButton).setBackground(courseChooserFragment.requireActivity().getResources().getDrawable(R.drawable.round_button_grey));
                ((Button) contentViewBinding.secondaryButton).setEnabled(false);
                CourseViewModel courseViewModel = courseChooserFragment.courseViewModel;
                // The view model and videoCourseDetailFragment must both be initialised; if either
                // is missing, the matching uninitialised-property exception is thrown after the
                // button has already been disabled.
                if (courseViewModel != null) {
                    CourseChooserFragment videoCourseDetailFragment = courseChooserFragment.videoCourseDetailFragment;
                    if (videoCourseDetailFragment != null) {
                        courseViewModel.itemAccessRequests(videoCourseDetailFragment, courseModel);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("videoCourseDetailFragment");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                    throw null;
                }
            }
        }
    }
}
