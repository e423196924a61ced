package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.ui.adapter.CourseAdapter5;
import app.ui.adapter.CourseAdapter6;
import app.ui.adapter.CourseInstallmentAdapter;
import app.ui.adapter.CoursePricingPlansAdapter;
import app.ui.adapter.FolderContentAdapter;
import app.ui.adapter.FolderCourseAdapter;
import app.ui.adapter.LiveVideoAdapter;
import app.ui.adapter.LiveVideoAdapter2;
import app.ui.adapter.MarketingAdapter;
import app.ui.adapter.QuizListAdapter;
import app.ui.adapter.QuizListAdapter.QuizViewHolder;
import app.ui.adapter.RecordAdapter;
import app.ui.adapter.SocialHelpAdapter;
import app.ui.adapter.StockTrackerAdapter;
import app.binding.CourseCardBinding2;
import app.binding.ExamCardBinding;
import app.binding.ItemBinding;
import app.binding.PlayerLayoutBinding2;
import app.binding.ViewHolderBinding;
import app.alerts.AppConfig;
import app.alerts.CartManager;
import app.alerts.PricingPlanMapTypeToken;
import app.ui.BookOrderDetailFragment;
import app.ui.CheckoutFragment;
import app.ui.CourseChooserFragment;
import app.ui.CourseDetailFragment;
import app.ui.SubscriptionFolderCoursesFragment;
import app.ui.TestPdfFragment;
import app.ui.TestSeriesTitleFragment;
import app.support.CoreUtils;
import app.util.AppUtils;
import app.callbacks.RecordDetailView;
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
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.SocialHelpModel;
import com.tornevo.core.model.SocialLinksType;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.binding.NoNetworkBinding;
import logging.Logger2;
import views.ViewInflater;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One listener class serves many screens. actionId picks the branch, and that branch casts target,
 * payload and extra to fixed types. A mismatch between actionId and the passed objects throws
 * ClassCastException on click. Any actionId outside 0..28 runs the default branch.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final Object payload;
    public final int actionId;
    public final Object extra;
    public final Object target;

    /**
     * The argument order (target, payload, extra, actionId) differs from the field order. Callers
     * must pass the objects in the roles the matching case casts them to.
     */
    public ClickActionListener(final Object target, final Object payload, final Object extra, final int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(final View view) {
        switch (actionId) {
            case 0:
                final CourseCheckoutActivity checkoutActivity = (CourseCheckoutActivity) target;
                final BrokerBodyModel brokerModel = (BrokerBodyModel) payload;
                final Dialog brokerDialog = (Dialog) extra;
                final String brokerId = ViewInflater.readText((EditText) checkoutActivity.brokerBinding.brokerIdInput);
                // An empty or missing broker ID keeps the dialog open and shows a toast. The
                // dialog is dismissed before the purchase call, so it is already gone when the
                // request starts.
                if (!AppUtils.isNullOrEmpty(brokerId)) {
                    brokerModel.setBrokerId(brokerId);
                    brokerDialog.dismiss();
                    checkoutActivity.paymentViewModel.addPurchaseThroughBrokerId(checkoutActivity, brokerModel);
                } else {
                    Toast.makeText(checkoutActivity.brokerBinding.getRoot().getContext(), "Please enter the Broker ID", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                final ExoLiveActivity exoLiveActivity = (ExoLiveActivity) target;
                final String s = (String) payload;
                // The one-element Boolean array is a shared mutable flag. The submit handler (case
                // 2) reads index 0 to know an option was picked, so both listeners must get the
                // same array.
                final Boolean[] substantiateReady = (Boolean[]) extra;
                ((TextView) exoLiveActivity.reportBinding.optionOne).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                ((TextView) exoLiveActivity.reportBinding.optionTwo).setBackgroundColor(-1);
                s.equals(((TextView) exoLiveActivity.reportBinding.optionOne).getText().toString());
                substantiateReady[0] = Boolean.TRUE;
                break;
            case 2:
                final ExoLiveActivity initiateLiveStreamAttempt = (ExoLiveActivity) target;
                final Boolean[] reportSubmissionOutcome = (Boolean[]) payload;
                final Dialog activity = (Dialog) extra;
                Objects.requireNonNull(initiateLiveStreamAttempt);
                // The report dialog closes only after an option has set the flag. Without one the
                // user gets the select_an_issue toast and the dialog stays open.
                if (reportSubmissionOutcome[0]) {
                    Toast.makeText(initiateLiveStreamAttempt.activity, initiateLiveStreamAttempt.activity.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    activity.dismiss();
                } else {
                    Toast.makeText(initiateLiveStreamAttempt.activity, initiateLiveStreamAttempt.activity.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                }
                break;
            case 3:
                final BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) target;
                final LinkedCourseActivity courseActivity = (LinkedCourseActivity) payload;
                final CourseModel courseModel = (CourseModel) extra;
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(courseActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                bookSelectionDialog.dismiss();
                // The book flag is cleared before purchaseCourse runs. This path buys the course
                // without the book.
                courseActivity.isBookSelected = 0;
                courseActivity.purchaseCourse(courseModel);
                break;
            case 4:
                final LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) target;
                final String s2 = (String) payload;
                // Same flag pattern as case 1, but this listener selects optionTwo. The submit
                // side must read the same array instance.
                final Boolean[] initiateLiveStreamAttempt2 = (Boolean[]) extra;
                ((TextView) livePlayer1Activity.reportBinding.optionOne).setBackgroundColor(-1);
                ((TextView) livePlayer1Activity.reportBinding.optionTwo).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                s2.equals(((TextView) livePlayer1Activity.reportBinding.optionTwo).getText().toString());
                initiateLiveStreamAttempt2[0] = Boolean.TRUE;
                break;
            case 5:
                final LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) target;
                final String s3 = (String) payload;
                // Mirrors case 1 for LivePlayer2Activity. Case 6 reads this flag.
                final Boolean[] reportSubmissionOutcome2 = (Boolean[]) extra;
                ((TextView) livePlayer2Activity.reportBinding.optionOne).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                ((TextView) livePlayer2Activity.reportBinding.optionTwo).setBackgroundColor(-1);
                s3.equals(((TextView) livePlayer2Activity.reportBinding.optionOne).getText().toString());
                reportSubmissionOutcome2[0] = Boolean.TRUE;
                break;
            case 6:
                final LivePlayer2Activity livePlayer2Activity2 = (LivePlayer2Activity) target;
                final Boolean[] reportSubmissionOutcome3 = (Boolean[]) payload;
                final Dialog notifyInstructorFailure = (Dialog) extra;
                Objects.requireNonNull(livePlayer2Activity2);
                // Mirrors case 2: dismiss and confirm only when an issue was chosen, otherwise
                // keep the dialog and prompt.
                if (reportSubmissionOutcome3[0]) {
                    Toast.makeText(livePlayer2Activity2.activity, livePlayer2Activity2.activity.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    notifyInstructorFailure.dismiss();
                } else {
                    Toast.makeText(livePlayer2Activity2.activity, livePlayer2Activity2.activity.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                }
                break;
            case 7:
                final OfflineCenterCoursesActivity offlineCenterCoursesActivity2 = (OfflineCenterCoursesActivity) target;
                final BottomSheetDialog dialog = (BottomSheetDialog) payload;
                final OfflineCenterCourseModel model = (OfflineCenterCourseModel) extra;
                Objects.requireNonNull(offlineCenterCoursesActivity2);
                dialog.dismiss();
                // The flag must be 0 before the call because its value is passed as the last
                // argument. Course id must be a plain integer string or parseInt throws
                // NumberFormatException.
                offlineCenterCoursesActivity2.isBookSelected = 0;
                offlineCenterCoursesActivity2.purchaseCourse(Integer.parseInt(model.getId()), model.getCourseName(), model, offlineCenterCoursesActivity2, offlineCenterCoursesActivity2.isBookSelected);
                break;
            case 8:
                final SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) target;
                final BottomSheetDialog sliderBookDialog = (BottomSheetDialog) payload;
                final CourseModel model2 = (CourseModel) extra;
                // This path buys with the book, so the flag is set to 1 before either cart or
                // direct checkout reads it.
                sliderCourseActivity.isBookSelected = 1;
                sliderBookDialog.dismiss();
                if (AppConfig.isAddToCartEnabled()) {
                    final String id18 = model2.getId();
                    final PurchaseType course7 = PurchaseType.Course;
                    final String orderId18 = model2.getCourseName();
                    final String thumbnail7 = model2.getCourseThumbnail();
                    final String template4 = AppUtils.getPriceWithCourseBook(model2);
                    final String message4 = model2.getPriceWithoutGst();
                    final String concatWith4 = model2.getMrp();
                    final String pushToWebSocket4 = model2.getPriceKicker();
                    final int errorCode4 = sliderCourseActivity.selectedOption;
                    final String localeCode4 = model2.getTest_series_id();
                    final ArrayMap substantiateContentReady = sliderCourseActivity.upSellSelectedItems;
                    // With no plan chosen the plan id falls back to the empty string.
                    final String localeFormat4 = sliderCourseActivity.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                    // The cart entry takes its price from getPriceWithCourseBook and the book
                    // choice from selectedOption, together with the selected upsell items.
                    final DialogPaymentModel liveSessionLaunched4 = new DialogPaymentModel(id18, course7, orderId18, thumbnail7, template4, message4, concatWith4, pushToWebSocket4, errorCode4, 1, localeCode4, substantiateContentReady, "", null, false, null, null, localeFormat4);
                    new CartManager(sliderCourseActivity).addToCart(liveSessionLaunched4);
                } else {
                    final Bundle emitRecordingStopEvent4 = new Bundle();
                    // The id must parse as an integer. The receiving fragment gets the item type
                    // as the PurchaseType key and the caller name "SliderCourseActivity".
                    emitRecordingStopEvent4.putInt("id", Integer.parseInt(model2.getId()));
                    emitRecordingStopEvent4.putInt("itemType", PurchaseType.Course.getKey());
                    emitRecordingStopEvent4.putString("courseName", model2.getCourseName());
                    emitRecordingStopEvent4.putString("amount", AppUtils.getPriceWithCourseBook(sliderCourseActivity.courseModel));
                    emitRecordingStopEvent4.putInt("isBookSelected", sliderCourseActivity.isBookSelected);
                    emitRecordingStopEvent4.putString("activity", "SliderCourseActivity");
                    emitRecordingStopEvent4.putSerializable("courseModel", model2);
                    final Fragment callErrorCallback4 = new BookOrderDetailFragment();
                    callErrorCallback4.setArguments(emitRecordingStopEvent4);
                    sliderCourseActivity.showFragment(callErrorCallback4);
                }
                break;
            case 9:
                final WebViewPlayerActivityLiveNew webViewPlayerActivity2 = (WebViewPlayerActivityLiveNew) target;
                final String s4 = (String) payload;
                // Selects optionTwo for the web player's report dialog and raises the shared flag
                // at index 0.
                final Boolean[] x = (Boolean[]) extra;
                ((TextView) webViewPlayerActivity2.reportBinding.optionOne).setBackgroundColor(-1);
                ((TextView) webViewPlayerActivity2.reportBinding.optionTwo).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                s4.equals(((TextView) webViewPlayerActivity2.reportBinding.optionTwo).getText().toString());
                x[0] = Boolean.TRUE;
                break;
            case 10:
                final CourseInstallationModel item = (CourseInstallationModel) target;
                final CourseInstallmentAdapter onUninstall = (CourseInstallmentAdapter) payload;
                final ItemBinding clearBufferedState = (ItemBinding) extra;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(onUninstall, "this$0");
                Intrinsics.checkNotNullParameter(clearBufferedState, "$this_apply");
                // An installment can be toggled only if it is selectable (insCanselect 1) and not
                // yet paid (insIspaid not 1). Anything else, including a paid one, only shows the
                // toast.
                if (item.getInsCanselect() == 1 && item.getInsIspaid() != 1) {
                    final ArrayList<CourseInstallationModel> list = onUninstall.activity.selectedInstallments;
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                        throw null;
                    }
                    boolean handleDecoderReinitialization = true;
                    // A tap on an installment that is not yet in the list tries to add it. A tap
                    // on one already in the list removes it.
                    if (!list.contains(item)) {
                        final CourseInstallmentActivity startPes = onUninstall.activity;
                        Objects.requireNonNull(startPes);
                        final ArrayList<CourseInstallationModel> enterSeamlessQualityChanges = startPes.selectedInstallments;
                        if (enterSeamlessQualityChanges == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                            throw null;
                        }
                        if (AppUtils.isListEmpty(enterSeamlessQualityChanges)) {
                            final CourseModel onSecondaryDecoderError = startPes.courseModel;
                            if (onSecondaryDecoderError == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                                throw null;
                            }
                            // Every paid installment overwrites lastPaidInstallmentNo as the loop
                            // goes, so it ends at the insNo of the last paid entry in list order.
                            // If no entry is paid, the field keeps the value it already had.
                            for (final CourseInstallationModel renewStream : onSecondaryDecoderError.getInstallationModels()) {
                                if (renewStream.getInsIspaid() == 1) {
                                    startPes.lastPaidInstallmentNo = renewStream.getInsNo();
                                }
                            }
                            // Only the installment right after the last paid one may be selected first
                            if (startPes.lastPaidInstallmentNo != 0) {
                                handleDecoderReinitialization = (startPes.lastPaidInstallmentNo + 1 == item.getInsNo());
                            }
                        } else {
                            final ArrayList<CourseInstallationModel> mergeRenderers = startPes.selectedInstallments;
                            if (mergeRenderers == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                                throw null;
                            }
                            // Once something is selected, the next pick must follow the last one
                            // added. With [3, 4] selected only 5 is accepted, and a tap on 7 gets
                            // the toast.
                            handleDecoderReinitialization = (mergeRenderers.get(mergeRenderers.size() - 1).getInsNo() + 1 == item.getInsNo());
                        }
                        if (handleDecoderReinitialization) {
                            final ArrayList<CourseInstallationModel> selectTracksForPrimaryDecoder = startPes.selectedInstallments;
                            if (selectTracksForPrimaryDecoder == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                                throw null;
                            }
                            selectTracksForPrimaryDecoder.add(item);
                        } else {
                            Toast.makeText(startPes, "Only consecutive installments can be selected", Toast.LENGTH_SHORT).show();
                        }
                        // The style changes only when the item was really added, so a rejected tap
                        // leaves the row looking unselected.
                        if (handleDecoderReinitialization) {
                            onUninstall.applyUnpaidStyle(clearBufferedState);
                        }
                    } else {
                        // Deselection resets the row style first and then removes the item from
                        // wherever it sits in the list. Removal uses the model's equals.
                        onUninstall.resetItemState(clearBufferedState);
                        final CourseInstallmentActivity startPes2 = onUninstall.activity;
                        Objects.requireNonNull(startPes2);
                        final ArrayList<CourseInstallationModel> capabilityForRendererType = startPes2.selectedInstallments;
                        if (capabilityForRendererType == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                            throw null;
                        }
                        capabilityForRendererType.remove(item);
                    }
                } else {
                    Toast.makeText(clearBufferedState.getRoot().getContext(), "This installment cannot be paid now", Toast.LENGTH_SHORT).show();
                }
                break;
            case 11:
                final LiveVideoAdapter2 liveVideoAdapter2 = (LiveVideoAdapter2) target;
                final LiveVideoModel liveVideoModel = (LiveVideoModel) payload;
                final ImageView imageView = (ImageView) extra;
                // The player opens before the ImageView's own click listener runs. Case 22 does
                // the same two steps in the reverse order.
                liveVideoAdapter2.openLivePlayer(liveVideoModel);
                imageView.callOnClick();
                break;
            case 12:
                final NoNetworkBinding noNetworkBinding = (NoNetworkBinding) target;
                final CoursePricingPlansAdapter coursePricingPlansAdapter = (CoursePricingPlansAdapter) payload;
                final CoursePricingPlansModel coursePricingPlansModel = (CoursePricingPlansModel) extra;
                Intrinsics.checkNotNullParameter(noNetworkBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(coursePricingPlansAdapter, "this$0");
                if (AppConfig.isAddToCartEnabled()) {
                    final Context context = noNetworkBinding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    final SharedPreferences preferences = AppUtils.getSharedPrefs(context);
                    final CourseModel courseModel2 = coursePricingPlansAdapter.course;
                    Intrinsics.checkNotNull(coursePricingPlansModel);
                    Intrinsics.checkNotNullParameter(courseModel2, "course");
                    final Type type2 = new PricingPlanMapTypeToken().getType();
                    Intrinsics.checkNotNullExpressionValue(type2, "getType(...)");
                    // The cart keeps one pricing plan per course as JSON under
                    // PRICING_PLAN_MAP_FOR_CART. A missing preference parses to null, which is
                    // replaced by an empty LinkedHashMap so the put below always has a map.
                    final Map<String, CoursePricingPlansModel> bindServer = (Map<String, CoursePricingPlansModel>) new Gson().fromJson(preferences.getString("PRICING_PLAN_MAP_FOR_CART", null), type2);
                    final Map<String, CoursePricingPlansModel> preferencesForServer = (bindServer == null) ? new LinkedHashMap() : bindServer;
                    // The key is course id and folder flag joined by "|", e.g. id "42" with flag
                    // "1" gives "42|1". Picking again for the same pair replaces the stored plan.
                    preferencesForServer.put(courseModel2.getId() + "|" + courseModel2.getFolderWiseCourse(), coursePricingPlansModel);
                    // apply() writes asynchronously. The new map is in memory at once, and a read
                    // right after it already sees the change.
                    preferences.edit().putString("PRICING_PLAN_MAP_FOR_CART", new Gson().toJson(preferencesForServer)).apply();
                }
                // The listener is told about the plan whether or not the cart is enabled. The cart
                // branch only adds the persisted copy.
                Intrinsics.checkNotNull(coursePricingPlansModel);
                coursePricingPlansAdapter.listener.onPlanSelected(coursePricingPlansAdapter.course, coursePricingPlansModel);
                break;
            case 13:
                final CourseCardBinding2 courseCardBinding = (CourseCardBinding2) target;
                final CourseModel course = (CourseModel) payload;
                final CourseAdapter5 courseAdapter5 = (CourseAdapter5) extra;
                Intrinsics.checkNotNullParameter(courseCardBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(course, "$course");
                Intrinsics.checkNotNullParameter(courseAdapter5, "this$0");
                final Context context2 = ((CardView) courseCardBinding.cardView).getContext();
                final String courseName8 = course.getCourseName();
                Intrinsics.checkNotNullExpressionValue(courseName8, "getCourseName(...)");
                final String id19 = course.getId();
                Intrinsics.checkNotNullExpressionValue(id19, "getId(...)");
                final String thumbnail8 = course.getCourseThumbnail();
                Intrinsics.checkNotNullExpressionValue(thumbnail8, "getCourseThumbnail(...)");
                final String price21 = course.getPrice();
                final String priceWithoutGst21 = course.getPriceWithoutGst();
                final String mrp24 = course.getMrp();
                final String test_series_id21 = course.getTest_series_id();
                Intrinsics.checkNotNullExpressionValue(test_series_id21, "getTest_series_id(...)");
                final PurchaseType folderCourse21 = PurchaseType.FolderCourse;
                final PurchaseNotificationModel purchaseNotificationModel21 = new PurchaseNotificationModel(courseName8, id19, thumbnail8, price21, priceWithoutGst21, mrp24, test_series_id21, folderCourse21);
                // A purchase notification is scheduled for the course on every tap, before the
                // course opens. The type is passed to openCourse as the FolderCourse key in string
                // form.
                AppUtils.scheduleNotification(context2, purchaseNotificationModel21);
                courseAdapter5.listener.openCourse(course, course.getId(), String.valueOf(folderCourse21.getKey()));
                break;
            case 14:
                final FolderContentAdapter folderContentAdapter = (FolderContentAdapter) target;
                final AllRecordModel allRecordModel = (AllRecordModel) payload;
                final PlayerLayoutBinding2 quizViewHolderBinding = (PlayerLayoutBinding2) extra;
                Intrinsics.checkNotNullParameter(folderContentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel, "$model");
                Intrinsics.checkNotNullParameter(quizViewHolderBinding, "$this_apply");
                // Locked content only shows the purchase toast. Unlocked content with an empty or
                // null link shows "Link is empty" instead of starting an intent.
                if (!folderContentAdapter.isLocked(allRecordModel)) {
                    if (AppUtils.isNullOrEmpty(allRecordModel.getFileLink())) {
                        Toast.makeText(folderContentAdapter.context, "Link is empty", Toast.LENGTH_SHORT).show();
                    } else {
                        final Uri parse = Uri.parse(allRecordModel.getFileLink());
                        final Intent bytesTotalRead = new Intent("android.intent.action.VIEW", parse);
                        // If no installed app handles the link, startActivity throws
                        // ActivityNotFoundException, and nothing here catches it.
                        quizViewHolderBinding.getRoot().getContext().startActivity(bytesTotalRead);
                    }
                } else {
                    Toast.makeText(folderContentAdapter.context, "Purchase the course to view the content", Toast.LENGTH_SHORT).show();
                }
                break;
            case 15:
                final FolderContentAdapter folderContentAdapter2 = (FolderContentAdapter) target;
                final AllRecordModel allRecordModel2 = (AllRecordModel) payload;
                final ImageView imageView2 = (ImageView) extra;
                Intrinsics.checkNotNullParameter(folderContentAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel2, "$model");
                Intrinsics.checkNotNullParameter(imageView2, "$close");
                final RecordDetailView recordDetailView = folderContentAdapter2.progressTracker;
                // showPosition is optional and is skipped when no callback is set. The content
                // selection and the player launch always happen.
                if (recordDetailView != null) {
                    recordDetailView.showPosition(allRecordModel2.getId(), allRecordModel2.getYtFlag());
                }
                folderContentAdapter2.listener.onContentSelected(allRecordModel2);
                imageView2.callOnClick();
                // The Intent carries no extras. The record reaches the player only through the
                // calls above.
                folderContentAdapter2.activity.startActivity(new Intent(folderContentAdapter2.activity, PlayerRecordYoutube2Activity.class));
                break;
            case 16:
                final ExamCardBinding examCardBinding = (ExamCardBinding) target;
                final CourseModel course2 = (CourseModel) payload;
                final FolderCourseAdapter folderCourseAdapter = (FolderCourseAdapter) extra;
                Intrinsics.checkNotNullParameter(examCardBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(course2, "$course");
                Intrinsics.checkNotNullParameter(folderCourseAdapter, "this$0");
                final Context context3 = examCardBinding.getRoot().getContext();
                final String courseName9 = course2.getCourseName();
                Intrinsics.checkNotNullExpressionValue(courseName9, "getCourseName(...)");
                final String id20 = course2.getId();
                Intrinsics.checkNotNullExpressionValue(id20, "getId(...)");
                final String thumbnail9 = course2.getCourseThumbnail();
                Intrinsics.checkNotNullExpressionValue(thumbnail9, "getCourseThumbnail(...)");
                final String price22 = course2.getPrice();
                final String priceWithoutGst22 = course2.getPriceWithoutGst();
                final String mrp25 = course2.getMrp();
                final String test_series_id22 = course2.getTest_series_id();
                Intrinsics.checkNotNullExpressionValue(test_series_id22, "getTest_series_id(...)");
                final PurchaseType purchaseType21 = PurchaseType.FolderCourse;
                final PurchaseNotificationModel purchaseNotificationModel22 = new PurchaseNotificationModel(courseName9, id20, thumbnail9, price22, priceWithoutGst22, mrp25, test_series_id22, purchaseType21);
                // Same flow as case 13: schedule the purchase notification, then open with the
                // FolderCourse key.
                AppUtils.scheduleNotification(context3, purchaseNotificationModel22);
                folderCourseAdapter.listener.openCourse(course2, course2.getId(), String.valueOf(purchaseType21.getKey()));
                break;
            case 17:
                final RecordAdapter recordListAdapter = (RecordAdapter) target;
                final AllRecordModel allRecordModel3 = (AllRecordModel) payload;
                final ImageView imageView3 = (ImageView) extra;
                // Same order as case 15: optional position callback, record update, ImageView
                // click, then player launch with no extras.
                final RecordDetailView recordDetailView2 = recordListAdapter.callback;
                if (recordDetailView2 != null) {
                    recordDetailView2.showPosition(allRecordModel3.getId(), allRecordModel3.getYtFlag());
                }
                recordListAdapter.actions.updateRecord(allRecordModel3);
                imageView3.callOnClick();
                recordListAdapter.activity.startActivity(new Intent(recordListAdapter.activity, PlayerRecordYoutube2Activity.class));
                break;
            case 18:
                final QuizListAdapter quizListAdapter = (QuizListAdapter) target;
                final QuizTitleModel quizTitleModel = (QuizTitleModel) payload;
                final QuizViewHolder quizViewHolder = (QuizViewHolder) extra;
                Objects.requireNonNull(quizListAdapter);
                // Listener, repository and selection are all updated before the label check, so a
                // parse failure still leaves them updated.
                Logger2.log("QuizTitleModel : %s", quizTitleModel.toString());
                quizListAdapter.listener.onQuizClick(quizTitleModel);
                quizListAdapter.quizRepository.showQuizTitle(quizTitleModel);
                quizListAdapter.setSelectedQuiz(quizTitleModel);
                // checkattempt must be an integer string or parseInt throws. Only 1 relabels the
                // button to reattempt. Other values leave the current label unchanged.
                if (Integer.parseInt(quizTitleModel.getCheckattempt()) == 1) {
                    quizViewHolder.binding.quizAttempt.setText(AppUtils.getAppString(R.string.reattempt));
                    break;
                }
                break;
            case 19:
                final SocialHelpModel socialHelpModel = (SocialHelpModel) target;
                final app.binding.TwoChildBinding navigationGoingUp = (app.binding.TwoChildBinding) payload;
                final SocialHelpAdapter webView = (SocialHelpAdapter) extra;
                Intrinsics.checkNotNullParameter(navigationGoingUp, "$this_apply");
                Intrinsics.checkNotNullParameter(webView, "this$0");
                final SocialLinksType type10 = socialHelpModel.getType();
                // A null type throws NullPointerException at the switch. Types other than PHONE
                // and EMAIL are opened as a plain URL.
                switch (type10) {
                    case PHONE:
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call.
                        final Intent recordingOfflinePlayback10 = new Intent("android.intent.action.DIAL");
                        recordingOfflinePlayback10.setData(Uri.parse(CoreUtils.newBuilder("tel:").append(socialHelpModel.getUrl()).toString()));
                        navigationGoingUp.d().getContext().startActivity(recordingOfflinePlayback10);
                        break;
                    case EMAIL:
                        // Only the email intent is guarded. A failure there shows "No App Found".
                        // PHONE and the default URL have no catch.
                        try {
                            final Uri parse2 = Uri.parse("mailto:" + socialHelpModel.getUrl());
                            final Intent vodPlaybackError = new Intent("android.intent.action.VIEW", parse2);
                            navigationGoingUp.d().getContext().startActivity(vodPlaybackError);
                            break;
                        } catch (Exception ex) {
                            Toast.makeText(navigationGoingUp.d().getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    default:
                        final String url3 = socialHelpModel.getUrl();
                        final Context context4 = navigationGoingUp.d().getContext();
                        final Uri parse3 = Uri.parse(url3);
                        context4.startActivity(new Intent("android.intent.action.VIEW", parse3));
                        break;
                }
                break;
            case 20:
                final CourseModel courseModel3 = (CourseModel) target;
                final Context context5 = (Context) payload;
                final CourseAdapter6 courseAdapter6 = (CourseAdapter6) extra;
                Intrinsics.checkNotNullParameter(courseAdapter6, "this$0");
                // Only an isPaid value of exactly "1" opens the course. Any other value, null
                // included, goes down the purchase path.
                if (Intrinsics.areEqual("1", courseModel3.getIsPaid())) {
                    // A context that is neither CourseActivity nor MainActivity does nothing here.
                    // In the purchase path it still gets the scheduled notification.
                    if (context5 instanceof CourseActivity) {
                        ((CourseActivity) context5).openCourse(courseModel3);
                    } else if (context5 instanceof MainActivity) {
                        ((MainActivity) context5).openCourse(courseModel3);
                    }
                } else {
                    Intrinsics.checkNotNull(context5);
                    final String courseName10 = courseModel3.getCourseName();
                    Intrinsics.checkNotNullExpressionValue(courseName10, "getCourseName(...)");
                    final String id21 = courseModel3.getId();
                    Intrinsics.checkNotNullExpressionValue(id21, "getId(...)");
                    final String thumbnail10 = courseModel3.getCourseThumbnail();
                    Intrinsics.checkNotNullExpressionValue(thumbnail10, "getCourseThumbnail(...)");
                    final String price23 = courseModel3.getPrice();
                    final String priceWithoutGst23 = courseModel3.getPriceWithoutGst();
                    final String mrp26 = courseModel3.getMrp();
                    final String test_series_id23 = courseModel3.getTest_series_id();
                    Intrinsics.checkNotNullExpressionValue(test_series_id23, "getTest_series_id(...)");
                    final PurchaseNotificationModel purchaseNotificationModel23 = new PurchaseNotificationModel(courseName10, id21, thumbnail10, price23, priceWithoutGst23, mrp26, test_series_id23, PurchaseType.Course);
                    AppUtils.scheduleNotification(context5, purchaseNotificationModel23);
                    final String course8 = courseModel3.getPrice();
                    Intrinsics.checkNotNullExpressionValue(course8, "getPrice(...)");
                    // price must be a plain integer string. Something like "499.00", empty or null
                    // makes parseInt throw. The toast fires only for a negative price on a course
                    // whose isPaid is "0".
                    if (Integer.parseInt(course8) < 0 && Intrinsics.areEqual("0", courseModel3.getIsPaid())) {
                        Toast.makeText(context5, context5.getResources().getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
                    } else if (context5 instanceof CourseActivity) {
                        final CourseActivity courseActivity2 = (CourseActivity) context5;
                        // An empty plan list buys the course straight away with plan id "-1".
                        // Otherwise the user picks a plan first.
                        if (AppUtils.isListEmpty(courseModel3.getPricingPlans())) {
                            courseActivity2.purchaseCourse(courseModel3, "-1");
                        } else {
                            courseActivity2.showPricingPlans(courseModel3);
                        }
                    } else if (context5 instanceof MainActivity) {
                        final MainActivity mainActivity = (MainActivity) context5;
                        if (AppUtils.isListEmpty(courseModel3.getPricingPlans())) {
                            mainActivity.purchaseCourse(courseModel3, "-1");
                        } else {
                            mainActivity.showPricingPlans(courseModel3);
                        }
                    }
                }
                break;
            case 21:
                final StockTrackerAdapter stockTrackerAdapter = (StockTrackerAdapter) target;
                final app.binding.TwoChildBinding navigationGoingUpOrDown3 = (app.binding.TwoChildBinding) payload;
                final StockTrackerDataModel stockTrackerDataModel3 = (StockTrackerDataModel) extra;
                Intrinsics.checkNotNullParameter(stockTrackerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(navigationGoingUpOrDown3, "$this_apply");
                final boolean fromBookmarks = stockTrackerAdapter.bookmarkEnabled;
                final Integer value3 = R.drawable.ic_un_bookmark;
                final Integer learning_choose_logout = R.drawable.ic_bookmarked;
                // With bookmarkEnabled the third onBookmarkChanged argument is true, otherwise
                // false. Membership in items decides the direction: a contained stock is
                // unbookmarked, any other is bookmarked.
                if (fromBookmarks) {
                    final List<StockTrackerDataModel> list2 = stockTrackerAdapter.items;
                    Unit adInterval4;
                    if (list2 != null) {
                        // contains uses StockTrackerDataModel.equals, so the tapped model must
                        // compare equal to the stored entry for the unbookmark path to be taken.
                        if (list2.contains(stockTrackerDataModel3)) {
                            // The icon is swapped before the listener runs, so the row shows the
                            // new state even before the list is updated.
                            Glide.with(navigationGoingUpOrDown3.c().getContext()).load(value3).into((ImageView) navigationGoingUpOrDown3.c);
                            Intrinsics.checkNotNull(stockTrackerDataModel3);
                            stockTrackerAdapter.listener.onBookmarkChanged(false, stockTrackerDataModel3, true);
                        } else {
                            Glide.with(navigationGoingUpOrDown3.c().getContext()).load(learning_choose_logout).into((ImageView) navigationGoingUpOrDown3.c);
                            Intrinsics.checkNotNull(stockTrackerDataModel3);
                            stockTrackerAdapter.listener.onBookmarkChanged(true, stockTrackerDataModel3, true);
                        }
                        adInterval4 = Unit.INSTANCE;
                    } else {
                        adInterval4 = null;
                    }
                    // No bookmark list yet: treat the stock as not bookmarked
                    if (adInterval4 == null) {
                        Glide.with(navigationGoingUpOrDown3.c().getContext()).load(learning_choose_logout).into((ImageView) navigationGoingUpOrDown3.c);
                        Intrinsics.checkNotNull(stockTrackerDataModel3);
                        stockTrackerAdapter.listener.onBookmarkChanged(true, stockTrackerDataModel3, true);
                        break;
                    }
                    break;
                } else if (!AppUtils.isListEmpty(stockTrackerAdapter.items)) {
                    final List<StockTrackerDataModel> data4 = stockTrackerAdapter.items;
                    Intrinsics.checkNotNull(data4);
                    if (data4.contains(stockTrackerDataModel3)) {
                        Glide.with(navigationGoingUpOrDown3.c().getContext()).load(value3).into((ImageView) navigationGoingUpOrDown3.c);
                        Intrinsics.checkNotNull(stockTrackerDataModel3);
                        stockTrackerAdapter.listener.onBookmarkChanged(false, stockTrackerDataModel3, false);
                        break;
                    } else {
                        Glide.with(navigationGoingUpOrDown3.c().getContext()).load(learning_choose_logout).into((ImageView) navigationGoingUpOrDown3.c);
                        Intrinsics.checkNotNull(stockTrackerDataModel3);
                        stockTrackerAdapter.listener.onBookmarkChanged(true, stockTrackerDataModel3, false);
                        break;
                    }
                } else {
                    Glide.with(navigationGoingUpOrDown3.c().getContext()).load(learning_choose_logout).into((ImageView) navigationGoingUpOrDown3.c);
                    Intrinsics.checkNotNull(stockTrackerDataModel3);
                    stockTrackerAdapter.listener.onBookmarkChanged(true, stockTrackerDataModel3, false);
                    break;
                }
            case 22:
                final LiveVideoAdapter liveVideoAdapter = (LiveVideoAdapter) target;
                final ImageView imageView4 = (ImageView) payload;
                final LiveVideoModel liveVideoModel17 = (LiveVideoModel) extra;
                Objects.requireNonNull(liveVideoAdapter);
                // The ImageView's click listener runs first, then the player opens. This is the
                // reverse of case 11.
                imageView4.callOnClick();
                liveVideoAdapter.openLivePlayer(liveVideoModel17);
                break;
            case 23:
                final MarketingNotification marketingNotification = (MarketingNotification) target;
                final ViewHolderBinding viewHolderBinding = (ViewHolderBinding) payload;
                final MarketingAdapter marketingAdapter = (MarketingAdapter) extra;
                Intrinsics.checkNotNullParameter(marketingNotification, "$item");
                Intrinsics.checkNotNullParameter(viewHolderBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(marketingAdapter, "this$0");
                // Course items open the slider course screen. FolderCourse items open explore when
                // prices are shown and detail otherwise. Any other type ignores the tap.
                if (marketingNotification.getType() == PurchaseType.Course) {
                    final Intent onAdStart2 = new Intent(viewHolderBinding.getRoot().getContext(), SliderCourseActivity.class);
                    onAdStart2.putExtra("id", marketingNotification.getId());
                    viewHolderBinding.getRoot().getContext().startActivity(onAdStart2);
                    break;
                } else if (marketingNotification.getType() == PurchaseType.FolderCourse) {
                    final Intent intent2 = marketingAdapter.showPrices ? new Intent(viewHolderBinding.getRoot().getContext(), FolderCourseExploreActivity.class) : new Intent(viewHolderBinding.getRoot().getContext(), FolderNewCourseDetailActivity.class);
                    intent2.putExtra("id", marketingNotification.getId());
                    viewHolderBinding.getRoot().getContext().startActivity(intent2);
                    break;
                } else {
                    break;
                }
            case 24:
                final CourseDetailFragment courseDetailFragment = (CourseDetailFragment) target;
                final BottomSheetDialog bookSelectionDialog2 = (BottomSheetDialog) payload;
                final CourseModel courseModel4 = (CourseModel) extra;
                // The book flag is set to 1 before the dialog closes and before the cart or order
                // flow reads it.
                courseDetailFragment.bookFlag = 1;
                bookSelectionDialog2.dismiss();
                if (AppConfig.isAddToCartEnabled()) {
                    final String id22 = courseModel4.getId();
                    final PurchaseType course9 = PurchaseType.Course;
                    final String orderId19 = courseModel4.getCourseName();
                    final String thumbnail11 = courseModel4.getCourseThumbnail();
                    final String template5 = AppUtils.getPriceWithCourseBook(courseModel4);
                    final String message5 = courseModel4.getPriceWithoutGst();
                    final String concatWith5 = courseModel4.getMrp();
                    final String pushToWebSocket5 = courseModel4.getPriceKicker();
                    // studyMaterialFlag is passed in the position case 8 fills with
                    // selectedOption.
                    final int errorCode5 = courseDetailFragment.studyMaterialFlag;
                    final String localeCode5 = courseModel4.getTest_series_id();
                    final ArrayMap substantiateContentReady2 = courseDetailFragment.selectedUpSells;
                    final String localeFormat5 = courseDetailFragment.preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                    final DialogPaymentModel liveSessionLaunched5 = new DialogPaymentModel(id22, course9, orderId19, thumbnail11, template5, message5, concatWith5, pushToWebSocket5, errorCode5, 1, localeCode5, substantiateContentReady2, "", null, false, null, null, localeFormat5);
                    final Context context6 = courseDetailFragment.requireContext();
                    new CartManager(context6).addToCart(liveSessionLaunched5);
                    break;
                } else {
                    courseDetailFragment.openBookOrderFragment();
                    break;
                }
            case 25:
                final CheckoutFragment checkoutFragment = (CheckoutFragment) target;
                final BrokerBodyModel brokerBodyModel = (BrokerBodyModel) payload;
                final Dialog dialog2 = (Dialog) extra;
                final String brokerId2 = ViewInflater.readText((EditText) checkoutFragment.brokerBinding.brokerIdInput);
                // Same rule as the activity checkout: no broker ID means no dismiss and no
                // purchase request.
                if (!AppUtils.isNullOrEmpty(brokerId2)) {
                    brokerBodyModel.setBrokerId(brokerId2);
                    dialog2.dismiss();
                    checkoutFragment.paymentViewModel.addPurchaseThroughBrokerId(checkoutFragment, brokerBodyModel);
                } else {
                    Toast.makeText(checkoutFragment.brokerBinding.getRoot().getContext(), "Please enter the Broker ID", Toast.LENGTH_SHORT).show();
                }
                break;
            case 26:
                final TestPdfModel testPdfModel3 = (TestPdfModel) target;
                final TestPdfFragment testPdfFragment = (TestPdfFragment) payload;
                final Dialog dialog3 = (Dialog) extra;
                Intrinsics.checkNotNullParameter(testPdfModel3, "$testPdfModel");
                Intrinsics.checkNotNullParameter(testPdfFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                // Results open only when showResult is exactly "1". The test status is set to
                // ENDED before the PDF opens.
                if (Intrinsics.areEqual("1", testPdfModel3.getShowResult())) {
                    final TestOmrViewModel referrer12 = testPdfFragment.testOmrViewModel;
                    if (referrer12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                        throw null;
                    }
                    referrer12.setTestStatus(TestOmrTestStatus.ENDED);
                    testPdfFragment.onPdfOpen(testPdfModel3);
                } else {
                    Toast.makeText(testPdfFragment.getActivity(), testPdfFragment.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                // The dialog is dismissed on both branches, so an unavailable result still closes
                // it after the toast.
                dialog3.dismiss();
                break;
            case 27:
                final TestTitleModel successMessage = (TestTitleModel) target;
                final TestSeriesTitleFragment testSeriesTitleFragment = (TestSeriesTitleFragment) payload;
                final Dialog dialog4 = (Dialog) extra;
                Intrinsics.checkNotNullParameter(successMessage, "$testTitleModel");
                Intrinsics.checkNotNullParameter(testSeriesTitleFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog4, "$dialog");
                // Only a showResult of "1" fetches the attempt. Otherwise a toast shows. The
                // dialog closes either way.
                if (Intrinsics.areEqual("1", successMessage.getShowResult())) {
                    final TestSeriesViewModel bothAdsReady = testSeriesTitleFragment.testSeriesViewModel;
                    if (bothAdsReady == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                    final TestSeriesTitleFragment ctx4 = testSeriesTitleFragment;
                    if (ctx4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testTitleFragmentListener");
                        throw null;
                    }
                    bothAdsReady.getTestAttempt(ctx4, successMessage);
                } else {
                    Toast.makeText(testSeriesTitleFragment.getActivity(), testSeriesTitleFragment.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                dialog4.dismiss();
                break;
            case 28:
                final BottomSheetDialog bookSelectionDialog3 = (BottomSheetDialog) target;
                final SubscriptionFolderCoursesFragment subscriptionFolderCoursesFragment = (SubscriptionFolderCoursesFragment) payload;
                final CourseModel courseModel5 = (CourseModel) extra;
                Intrinsics.checkNotNullParameter(bookSelectionDialog3, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(subscriptionFolderCoursesFragment, "this$0");
                Intrinsics.checkNotNullParameter(courseModel5, "$courseModel");
                bookSelectionDialog3.dismiss();
                // The study-material flag is cleared before startPayment reads it. This path pays
                // without the book.
                subscriptionFolderCoursesFragment.studyMaterialCompulsoryFlag = 0;
                subscriptionFolderCoursesFragment.startPayment(courseModel5);
                break;
            default:
                final CourseChooserFragment courseChooserFragment = (CourseChooserFragment) target;
                final BottomSheetDialog bookSelectionDialog4 = (BottomSheetDialog) payload;
                final CourseModel courseModel6 = (CourseModel) extra;
                Intrinsics.checkNotNullParameter(courseChooserFragment, "this$0");
                Intrinsics.checkNotNullParameter(bookSelectionDialog4, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(courseModel6, "$courseModel");
                // Book mode is set and the selected course stored in the view model before the
                // cart or order screen needs them.
                courseChooserFragment.bookPurchaseMode = 1;
                bookSelectionDialog4.dismiss();
                courseChooserFragment.courseViewModel.setSelectedCourse(courseModel6);
                if (AppConfig.isAddToCartEnabled()) {
                    final String id23 = courseModel6.getId();
                    Intrinsics.checkNotNullExpressionValue(id23, "getId(...)");
                    final PurchaseType course10 = PurchaseType.Course;
                    final String orderId20 = courseModel6.getCourseName();
                    Intrinsics.checkNotNullExpressionValue(orderId20, "getCourseName(...)");
                    final String thumbnail12 = courseModel6.getCourseThumbnail();
                    Intrinsics.checkNotNullExpressionValue(thumbnail12, "getCourseThumbnail(...)");
                    final String template6 = AppUtils.getPriceWithCourseBook(courseModel6);
                    Intrinsics.checkNotNullExpressionValue(template6, "getPriceWithCourseBook(...)");
                    final String message6 = courseModel6.getPriceWithoutGst();
                    final String concatWith6 = courseModel6.getMrp();
                    final String pushToWebSocket6 = courseModel6.getPriceKicker();
                    final int errorCode6 = courseChooserFragment.purchaseMode;
                    final String localeCode6 = courseModel6.getTest_series_id();
                    Intrinsics.checkNotNullExpressionValue(localeCode6, "getTest_series_id(...)");
                    final ArrayMap substantiateContentReady3 = courseChooserFragment.upSellSelectedItems;
                    // upSellSelectedItems must be initialised before this tap. If it is null, an
                    // uninitialized-property exception is thrown and nothing is added to the cart.
                    if (substantiateContentReady3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                        throw null;
                    }
                    final String localeFormat6 = courseChooserFragment.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                    final DialogPaymentModel liveSessionLaunched6 = new DialogPaymentModel(id23, course10, orderId20, thumbnail12, template6, message6, concatWith6, pushToWebSocket6, errorCode6, 1, localeCode6, substantiateContentReady3, "", null, false, null, null, localeFormat6);
                    final Context context7 = courseChooserFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context7, "requireContext(...)");
                    new CartManager(context7).addToCart(liveSessionLaunched6);
                    break;
                } else {
                    final Bundle releaseVideoDecoderResources6 = new Bundle();
                    releaseVideoDecoderResources6.putSerializable("courseModel", courseModel6);
                    // frompaid "1" goes to BookOrderDetailActivity together with the serialized
                    // course.
                    releaseVideoDecoderResources6.putString("frompaid", "1");
                    final Context context8 = courseChooserFragment.requireContext();
                    final Intent checkpointReached6 = new Intent(context8, BookOrderDetailActivity.class);
                    checkpointReached6.putExtras(releaseVideoDecoderResources6);
                    courseChooserFragment.startActivity(checkpointReached6);
                    break;
                }
        }
    }
}
