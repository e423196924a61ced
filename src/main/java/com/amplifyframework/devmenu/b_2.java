/*
 * Routes a click to one of thirty screen-specific handlers picked by the integer in field a, with
 * fields b and c holding the objects that handler needs. Each handler casts b and c to the types
 * it expects, so the creator of an instance must pair the type code with matching objects or a
 * ClassCastException is thrown on click. Most branches dismiss a dialog, hand a model to an
 * adapter or activity listener, start another activity, or write pending upsell selections to
 * shared preferences before starting a purchase. The integer upSellTotal is declared once before
 * the switch but is only summed in case 5.
 */
package com.amplifyframework.devmenu;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.binding.TwoChildBinding;

import app.ui.adapter.AudioAdapter;
import app.ui.adapter.CourseAdapter2;
import app.ui.adapter.CourseAdapter4;
import app.ui.adapter.CourseAdapter7;
import adapter.CourseCategoryAdapter;
import app.ui.adapter.FolderAdapter2;
import app.ui.adapter.FolderChatAdapter;
import app.ui.adapter.LiveClassAdapter;
import app.ui.adapter.OfferAdapter;
import adapter.TestSectionAdapter;
import app.ui.adapter.TestSeriesAdapter2;
import app.ui.adapter.RecordedClassAdapter;
import analytics.AnalyticsLogger;
import app.binding.ItemCardBinding;
import app.binding.PaymentsDialogBinding;
import app.binding.ViewHolderBinding;
import app.ui.CourseTabsFragment2;
import fragment.TestToolbarBinding;
import app.alerts.AppConfig;
import app.alerts.BillingManager;
import app.alerts.PaymentSheetHelper;
import logging.Logger2;
import app.util.AppUtils;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.AddDoubtActivity;
import com.tornevo.core.activity.CounsellingWebViewActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestOmrInstructionsActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.TestSectionTabListener;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.AudioModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TileType;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.edudrive.exampur.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click listener: {@code a} selects which screen's handler runs,
 * {@code b} and {@code c} are the values that handler works on.
 */
public final class b_2 implements View.OnClickListener {
    /**
     * Type code chosen at construction; values 0 to 28 select a matching case and every other
     * value, negative ones included, falls through to the default branch.
     */
    public final int a;
    /**
     * First context object, usually the owning activity or adapter; case 27 is the exception and
     * stores the course model here.
     */
    public final Object b;
    /**
     * Second context object, usually the model or dialog the handler acts on; in case 27 it holds
     * the adapter instead.
     */
    public final Object c;

    /**
     * The type code is the last argument but lands in field a, while the first two arguments go to
     * b and c in order; swapping them makes the casts in onClick fail.
     */
    public b_2(Object first, Object second, int type) {
        this.a = type;
        this.b = first;
        this.c = second;
    }

    /**
     * Every branch returns or throws, so exactly one handler runs per click; the clicked view is
     * passed on only in case 0.
     */
    @Override
    public final void onClick(View view) {

        int type = this.a;
        // Running total of upsell prices, used only by case 5; it starts at zero on each click, so
        // totals never carry over between clicks.
        int upSellTotal = 0;
        switch (type) {
            case 0:
                // Delegates to a static helper on the fragment, passing the stored context and the
                // clicked view unchanged.
                DevMenuFileIssueFragment.W((DevMenuFileIssueFragment) this.b, (Context) this.c, view);
                return;
            case 1:
                // The intrinsic checks below throw NullPointerException at once if either captured
                // object is null, before the dialog is touched.
                Dialog dialog = (Dialog) this.b;
                AddDoubtActivity addDoubtActivity = (AddDoubtActivity) this.c;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(addDoubtActivity, "this$0");
                // The chooser dialog is closed first, so it goes away whether the gallery opens or
                // a permission request is shown instead.
                dialog.dismiss();
                // With storage permission, a PICK intent for any image type is wrapped in a
                // chooser titled from a string resource and sent to the activity's gallery
                // launcher.
                if (AppUtils.hasStoragePermission(addDoubtActivity)) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.PICK");
                    // Both launchers must be set on the activity before this click happens; a null
                    // launcher makes the intrinsic call throw
                    // UninitializedPropertyAccessException, and the throw null after it is never
                    // reached.
                    ActivityResultLauncher<Intent> galleryLauncher = addDoubtActivity.galleryLauncher;
                    if (galleryLauncher != null) {
                        galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getAppString(R.string.select_image)));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                        throw null;
                    }
                } else {
                    // Without permission, the request goes through the permission launcher and no
                    // picker is shown; a second tap after granting is needed to open the gallery.
                    ActivityResultLauncher<String> storagePermission = addDoubtActivity.storagePermission;
                    if (storagePermission != null) {
                        AppUtils.requestStoragePermission(storagePermission);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                        throw null;
                    }
                }
            case 2:
                // Case 2 reads upSellDialog directly with no initialization check, so a null
                // dialog here fails with a NullPointerException rather than the named exception
                // used in cases 3, 6, 7 and 8.
                CourseActivity courseActivity = (CourseActivity) this.b;
                CourseModel courseModel = (CourseModel) this.c;
                // Dismissing only when showing avoids calling dismiss on a dialog that is already
                // closed.
                if (courseActivity.upSellDialog.isShowing()) {
                    courseActivity.upSellDialog.dismiss();
                }
                // The chosen upsell items are serialized to JSON and stored under
                // COURSE_UPSELL_ITEMS before buyCourse runs; apply() writes to disk later but
                // updates the in-memory preferences at once, so a read during the purchase already
                // sees the new value.
                courseActivity.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(courseActivity.upSellSelectedItems)).apply();
                // Purchase starts for the course model captured in c, with zeros and null for the
                // remaining parameters.
                courseActivity.buyCourse(courseModel, 0, 0, null);
                return;
            case 3:
                // Each field read below is checked: a null upSellDialog throws
                // UninitializedPropertyAccessException instead of being dismissed.
                CourseInstallmentActivity courseInstallmentActivity = (CourseInstallmentActivity) this.b;
                CourseModel installmentCourse = (CourseModel) this.c;
                Intrinsics.checkNotNullParameter(courseInstallmentActivity, "this$0");
                Intrinsics.checkNotNullParameter(installmentCourse, "$courseModel");
                // The dialog field is read twice, once to test isShowing and once to dismiss, and
                // both reads are null-checked.
                Dialog installmentDialog = courseInstallmentActivity.upSellDialog;
                if (installmentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                } else if (installmentDialog.isShowing()) {
                    Dialog dialogToDismiss = courseInstallmentActivity.upSellDialog;
                    if (dialogToDismiss != null) {
                        dialogToDismiss.dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                }
                courseInstallmentActivity.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(courseInstallmentActivity.upSellSelectedItems)).apply();
                // The purchase uses the activity's currentCourse field; the course model in c is
                // only null-checked above.
                courseInstallmentActivity.buyCourse(courseInstallmentActivity.currentCourse);
                return;
            case 4:
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) this.b;
                CourseModel exampurCourse = (CourseModel) this.c;
                // Same flow as case 2: dismiss the upsell dialog if visible, store the selections
                // as JSON, then buy the course from c.
                if (exampurStyleCourseActivity.upSellDialog.isShowing()) {
                    exampurStyleCourseActivity.upSellDialog.dismiss();
                }
                exampurStyleCourseActivity.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(exampurStyleCourseActivity.upSellSelectedItems)).apply();
                exampurStyleCourseActivity.buyCourse(exampurCourse, 0, 0, null);
                return;
            case 5:
                // Case 5 opens the payment dialog itself instead of calling buyCourse, computing
                // the amount from the selected course price plus every selected upsell price.
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) this.b;
                CourseModel upSellCourse = (CourseModel) this.c;
                if (fitAppSliderCourseActivity.upSellDialog.isShowing()) {
                    fitAppSliderCourseActivity.upSellDialog.dismiss();
                }
                fitAppSliderCourseActivity.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(fitAppSliderCourseActivity.upSellSelectedItems)).apply();
                // The course id and price are strings parsed with Integer.parseInt, so a
                // non-numeric or empty value throws NumberFormatException after the dialog has
                // already been dismissed and the selections saved.
                int parseInt = Integer.parseInt(fitAppSliderCourseActivity.selectedCourse.getId());
                int key = PurchaseType.Course.getKey();
                String courseName = fitAppSliderCourseActivity.selectedCourse.getCourseName();
                // The map values are cast to strings and each is parsed as an integer; an empty
                // map leaves the total at zero.
                for (String upSellPrice : (Collection<String>) fitAppSliderCourseActivity.upSellSelectedItems.values()) {
                    upSellTotal += Integer.parseInt(upSellPrice);
                }
                // Amount is (course price + upsell total) * 100; for a price of "499" with upsell
                // values "100" and "50" the total is 150 and the amount is (499 + 150) * 100 =
                // 64900. Int arithmetic wraps if the sum exceeds 21474836, since the product would
                // pass Integer.MAX_VALUE.
                fitAppSliderCourseActivity.showPaymentDialog(parseInt, key, courseName, Integer.valueOf(Integer.parseInt(fitAppSliderCourseActivity.selectedCourse.getPrice()) + upSellTotal).intValue() * 100, 0, 0, new PaymentDetailsModel(upSellCourse.getPriceKicker(), upSellCourse.getPriceWithoutGst(), upSellCourse.getCourseThumbnail()));
                return;
            case 6:
                // Same checked-dismiss and save sequence as case 3, but the purchase uses the
                // course captured in c.
                FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) this.b;
                CourseModel levelCourse = (CourseModel) this.c;
                Intrinsics.checkNotNullParameter(folderLevelCoursesActivity, "this$0");
                Intrinsics.checkNotNullParameter(levelCourse, "$courseModel");
                Dialog levelDialog = folderLevelCoursesActivity.upSellDialog;
                if (levelDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                } else if (levelDialog.isShowing()) {
                    Dialog dialogToDismiss = folderLevelCoursesActivity.upSellDialog;
                    if (dialogToDismiss != null) {
                        dialogToDismiss.dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                }
                folderLevelCoursesActivity.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(folderLevelCoursesActivity.upSellSelectedItems)).apply();
                folderLevelCoursesActivity.buyCourse(levelCourse);
                return;
            case 7:
                // Besides the dialog, this activity's upSellSelectedItems map is also checked
                // before the preferences are written.
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) this.b;
                CourseModel detailCourse = (CourseModel) this.c;
                Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(detailCourse, "$courseModel");
                Dialog detailDialog = folderNewCourseDetailActivity.upSellDialog;
                if (detailDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                } else if (detailDialog.isShowing()) {
                    Dialog dialogToDismiss = folderNewCourseDetailActivity.upSellDialog;
                    if (dialogToDismiss != null) {
                        dialogToDismiss.dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                }
                // The editor and Gson are created before the map check; if the map is null,
                // nothing is written, buyCourse is skipped and
                // UninitializedPropertyAccessException is thrown.
                SharedPreferences.Editor editor = folderNewCourseDetailActivity.sharedpreferences.edit();
                Gson gson = new Gson();
                ArrayMap upSellItems = folderNewCourseDetailActivity.upSellSelectedItems;
                if (upSellItems != null) {
                    editor.putString("COURSE_UPSELL_ITEMS", gson.toJson(upSellItems)).apply();
                    folderNewCourseDetailActivity.buyCourse(detailCourse, null);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                throw null;
            case 8:
                // Identical to case 6 apart from the activity type: checked dismiss, save
                // selections, then buy the course from c.
                LinkedCourseActivity linkedCourseActivity = (LinkedCourseActivity) this.b;
                CourseModel linkedCourse = (CourseModel) this.c;
                Intrinsics.checkNotNullParameter(linkedCourseActivity, "this$0");
                Intrinsics.checkNotNullParameter(linkedCourse, "$courseModel");
                Dialog linkedDialog = linkedCourseActivity.upSellDialog;
                if (linkedDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                } else if (linkedDialog.isShowing()) {
                    Dialog dialogToDismiss = linkedCourseActivity.upSellDialog;
                    if (dialogToDismiss != null) {
                        dialogToDismiss.dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                }
                linkedCourseActivity.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(linkedCourseActivity.upSellSelectedItems)).apply();
                linkedCourseActivity.buyCourse(linkedCourse);
                return;
            case 9:
                // Handles a promotional pop-up: the dialog is closed and the model logged, then
                // the numeric type flag picks which screen opens.
                MainActivity mainActivity = (MainActivity) this.b;
                PopUpModel popUpModel = (PopUpModel) this.c;
                // Dismissal happens before the flag is parsed, so the pop-up closes even if a
                // non-numeric flag then makes parseInt throw NumberFormatException.
                mainActivity.popUpDialog.dismiss();
                Logger2.log(popUpModel.toString());
                // The flag is parsed again in each comparison; a value such as "2" fails the first
                // test and matches the second, opening the test series slider. Flags 6, 12 and
                // above, or zero and below, match nothing and the click only closes the pop-up.
                if (Integer.parseInt(popUpModel.getTypeFlag()) == 1) {
                    Intent intent = new Intent(mainActivity, SliderCourseActivity.class);
                    intent.putExtra("type", popUpModel.getTypeFlag());
                    intent.putExtra("id", popUpModel.getItemId());
                    intent.putExtra("url", popUpModel.getUrl());
                    intent.putExtra("is_notification", false);
                    mainActivity.startActivity(intent);
                    return;
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 2) {
                    Intent intent = new Intent(mainActivity, SliderTestSeriesActivity.class);
                    intent.putExtra("type", popUpModel.getTypeFlag());
                    intent.putExtra("id", popUpModel.getItemId());
                    intent.putExtra("is_notification", false);
                    mainActivity.startActivity(intent);
                    return;
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 3) {
                    Intent intent = new Intent(mainActivity, YoutubePlayer2Activity.class);
                    intent.putExtra("title", popUpModel.getTitle());
                    intent.putExtra("url", popUpModel.getUrl());
                    intent.putExtra("is_notification", false);
                    intent.putExtra("is_slider", true);
                    mainActivity.startActivity(intent);
                    return;
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 4) {
                    mainActivity.startActivity(new Intent(mainActivity, CourseActivity.class));
                    return;
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 5) {
                    Intent intent = new Intent(mainActivity, WebViewActivity.class);
                    intent.putExtra("url", popUpModel.getUrl());
                    intent.putExtra("is_notification", false);
                    mainActivity.startActivity(intent);
                    return;
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 7) {
                    Intent intent = new Intent(mainActivity, FolderNewCourseDetailActivity.class);
                    intent.putExtra("id", popUpModel.getItemId());
                    mainActivity.startActivity(intent);
                    return;
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 8) {
                    Intent intent = new Intent(mainActivity, StoreActivity.class);
                    intent.putExtra("id", popUpModel.getItemId());
                    intent.putExtra("is_notification", false);
                    mainActivity.startActivity(intent);
                    return;
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 9) {
                    // Flag 9 lets TileType build the intent from the pop-up's tile type rather
                    // than naming an activity here.
                    mainActivity.startActivity(TileType.INSTANCE.getTileActivity(mainActivity, popUpModel.getTileType()));
                    return;
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 10) {
                    // Flag 10 opens study material with book flags set so that only books are
                    // requested.
                    Intent intent = new Intent(mainActivity, StudyMaterialActivity.class);
                    intent.putExtra("isBook", false);
                    intent.putExtra("categorizedBook", false);
                    intent.putExtra("onlyBook", true);
                    intent.putExtra("is_notification", false);
                    mainActivity.startActivity(intent);
                    return;
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 11) {
                    Intent intent = new Intent(mainActivity, PDFNotesDynamicActivity.class);
                    intent.putExtra("id", popUpModel.getItemId());
                    intent.putExtra("is_notification", false);
                    mainActivity.startActivity(intent);
                    return;
                } else {
                    return;
                }
            case 10:
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) this.b;
                // Closes the bottom sheet and sets paymentMode to 1 before buyCourse runs, so the
                // purchase sees the new mode.
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.c;
                Objects.requireNonNull(sliderCourseActivity);
                bottomSheetDialog.dismiss();
                // Assigned before the call on the next line; reversing the two would start the
                // purchase under the previous mode.
                sliderCourseActivity.paymentMode = 1;
                sliderCourseActivity.buyCourse(1, 0, null);
                return;
            case 11:
                TestActivity testActivity = (TestActivity) this.b;
                // Reloads the question list according to the activity's isTranslated flag,
                // translated when true and original when false, then closes the dialog.
                Dialog questionDialog = (Dialog) this.c;
                if (testActivity.isTranslated) {
                    testActivity.setQuestions(testActivity.testQuestions.getTranslatedQuestions());
                } else {
                    testActivity.setQuestions(testActivity.testQuestions.getOriginalQuestions());
                }
                questionDialog.dismiss();
                return;
            case 12:
                // requireNonNull throws at once on a null activity; the sheet is dismissed before
                // onSheetConfirm so the confirm logic runs with it closed.
                TestActivity sheetTestActivity = (TestActivity) this.b;
                BottomSheetDialog testBottomSheet = (BottomSheetDialog) this.c;
                Objects.requireNonNull(sheetTestActivity);
                testBottomSheet.dismiss();
                sheetTestActivity.onSheetConfirm();
                return;
            case 13:
                // Switches the section view to the second tab: the first tab label is shrunk to 14
                // and greyed, the second enlarged to 16 and shown in black.
                TestSectionTabListener tabListener = (TestSectionTabListener) this.b;
                ArrayList sectionAnswers = (ArrayList) this.c;
                tabListener.activity.sectionTab = 1;
                tabListener.activity.firstTabText.setTextSize(14.0f);
                tabListener.activity.firstTabText.setTextColor(Color.parseColor("#818080"));
                tabListener.activity.secondTabText.setTextSize(16.0f);
                tabListener.activity.secondTabText.setTextColor(Color.parseColor("#000000"));
                TestActivity sectionActivity = tabListener.activity;
                // A new adapter is created on each click from the activity's section list, the tab
                // index and the answer list in c, replacing any adapter already set on the
                // recycler.
                TestSectionAdapter sectionAdapter = new TestSectionAdapter(sectionActivity.sectionList, sectionActivity.activity, sectionActivity.sectionTab, sectionAnswers, sectionActivity.sectionListener);
                tabListener.activity.sectionRecycler.setAdapter(sectionAdapter);
                sectionAdapter.notifyDataSetChanged();
                return;
            case 14:
                // Prepares the OMR answer sheet in the view model, then opens the OMR test screen
                // and finishes this instructions screen so back navigation does not return here.
                TestOmrInstructionsActivity testOmrInstructionsActivity = (TestOmrInstructionsActivity) this.b;
                ItemCardBinding itemCardBinding = (ItemCardBinding) this.c;
                Intrinsics.checkNotNullParameter(testOmrInstructionsActivity, "this$0");
                Intrinsics.checkNotNullParameter(itemCardBinding, "$this_apply");
                TestOmrViewModel testOmrViewModel = testOmrInstructionsActivity.testOmrViewModel;
                if (testOmrViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                } else if (testOmrViewModel.getTestStatus() == TestOmrTestStatus.RESUME) {
                    TestOmrViewModel resumeViewModel = testOmrInstructionsActivity.testOmrViewModel;
                    if (resumeViewModel != null) {
                        TestPdfModel selectedTestPdfModel = resumeViewModel.getSelectedTestPdfModel();
                        Intrinsics.checkNotNull(selectedTestPdfModel);
                        // checkNotNull on the previous line throws if no test PDF is selected; the
                        // lookup returns null when no saved sheet exists for that PDF.
                        TestOmrModel testOmrFromList = resumeViewModel.getTestOmrFromList(selectedTestPdfModel);
                        Unit restored;
                        if (testOmrFromList != null) {
                            TestOmrViewModel savedViewModel = testOmrInstructionsActivity.testOmrViewModel;
                            if (savedViewModel != null) {
                                savedViewModel.setTestOMRModel(testOmrFromList);
                                restored = Unit.INSTANCE;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                                throw null;
                            }
                        } else {
                            // restored stays null only when no saved sheet was found, which is
                            // what triggers the fresh sheet below.
                            restored = null;
                        }
                        // No saved OMR sheet for this test: start a fresh one
                        if (restored == null) {
                            TestOmrViewModel freshViewModel = testOmrInstructionsActivity.testOmrViewModel;
                            if (freshViewModel != null) {
                                TestPdfModel freshTestPdfModel = freshViewModel.getSelectedTestPdfModel();
                                Intrinsics.checkNotNull(freshTestPdfModel);
                                freshViewModel.setTestOMRModel(new TestOmrModel(freshTestPdfModel));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                        throw null;
                    }
                } else {
                    // Every non-resume status, including a null one, starts from an empty sheet
                    // for the selected PDF, discarding any earlier one held by the view model.
                    TestOmrViewModel newTestViewModel = testOmrInstructionsActivity.testOmrViewModel;
                    if (newTestViewModel != null) {
                        TestPdfModel newTestPdfModel = newTestViewModel.getSelectedTestPdfModel();
                        Intrinsics.checkNotNull(newTestPdfModel);
                        newTestViewModel.setTestOMRModel(new TestOmrModel(newTestPdfModel));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                        throw null;
                    }
                }
                // The view model is fully set before the next activity starts, and finish() runs
                // last so this screen is removed from the back stack.
                testOmrInstructionsActivity.startActivity(new Intent(testOmrInstructionsActivity, TestOmrMainActivity.class));
                testOmrInstructionsActivity.finish();
                return;
            case 15:
                // Handles the buy action for a test series: a disabled buy button only shows a
                // toast and returns, before any analytics or payment work.
                TestSeriesSubjectActivity testSeriesSubjectActivity = (TestSeriesSubjectActivity) this.b;
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.c;
                Intrinsics.checkNotNullParameter(testSeriesSubjectActivity, "this$0");
                if (AppConfig.isBuyButtonDisabled()) {
                    Toast.makeText(testSeriesSubjectActivity, "This option isn't available", Toast.LENGTH_SHORT).show();
                    return;
                }
                AnalyticsLogger analyticsLogger;
                // Analytics are only logged when all Facebook settings are present
                if (!AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_client_token))) {
                    Appx appx = Appx.instance;
                    analyticsLogger = new AnalyticsLogger(appx);
                } else {
                    analyticsLogger = null;
                }
                // The bundle is built even when no logger exists; it then goes unused and no event
                // is logged.
                Bundle bundle = new Bundle();
                bundle.putString("id", testSeriesModel.getId());
                bundle.putString("type", "Test-Series");
                bundle.putString("title", testSeriesModel.getTitle());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle);
                }
                // An offline test flag of exactly "1" routes to the offline form after storing the
                // series in the view model; any other value, or an empty or null flag, goes to the
                // payment sheet.
                if (!AppUtils.isNullOrEmpty(testSeriesModel.getOfflineTest()) && testSeriesModel.getOfflineTest().equals("1")) {
                    TestSeriesViewModel testSeriesViewModel = testSeriesSubjectActivity.testSeriesViewModel;
                    if (testSeriesViewModel != null) {
                        testSeriesViewModel.setOfflineTestSeries(testSeriesModel);
                        testSeriesSubjectActivity.startActivity(new Intent(testSeriesSubjectActivity, OfflineTestFormActivity.class));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                } else {
                    String id = testSeriesModel.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    PurchaseType purchaseType = PurchaseType.TestSeries;
                    String title = testSeriesModel.getTitle();
                    Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                    String logo = testSeriesModel.getLogo();
                    Intrinsics.checkNotNullExpressionValue(logo, "getLogo(...)");
                    String offerPrice = testSeriesModel.getOfferPrice();
                    Intrinsics.checkNotNullExpressionValue(offerPrice, "getOfferPrice(...)");
                    // The payment model takes id, title, logo and offer price, each already
                    // checked non-null, plus the price plan id stored in preferences, which
                    // defaults to an empty string when absent.
                    DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(id, purchaseType, title, logo, offerPrice, testSeriesModel.getPriceWithoutGst(), testSeriesModel.getPrice(), testSeriesModel.getPriceKicker(), 0, 0, "", null, "", null, false, null, null, testSeriesSubjectActivity.sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""));
                    // The payments binding is inflated anew on every click and stored on the
                    // activity, so the sheet shown below always uses the newest binding.
                    testSeriesSubjectActivity.paymentsBinding = PaymentsDialogBinding.inflate(testSeriesSubjectActivity.getLayoutInflater());
                    BillingManager billingManager = testSeriesSubjectActivity.playBillingHelper;
                    if (billingManager != null) {
                        PaymentSheetHelper paymentSheetHelper = new PaymentSheetHelper(testSeriesSubjectActivity, billingManager);
                        PaymentsDialogBinding paymentsDialogBinding = testSeriesSubjectActivity.paymentsBinding;
                        if (paymentsDialogBinding != null) {
                            CustomPaymentViewModel customPaymentViewModel = testSeriesSubjectActivity.customPaymentViewModel;
                            Intrinsics.checkNotNullExpressionValue(customPaymentViewModel, "customPaymentViewModel");
                            paymentSheetHelper.showPaymentSheet(paymentsDialogBinding, dialogPaymentModel, customPaymentViewModel, testSeriesSubjectActivity, testSeriesSubjectActivity, null);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                    throw null;
                }
            case 16:
                // Validates the phone number typed into the request dialog; an empty field gets a
                // prompt and keeps the dialog open.
                UpTeacherDetailsActivity upTeacherDetailsActivity = (UpTeacherDetailsActivity) this.b;
                EditText editText = (EditText) this.c;
                Objects.requireNonNull(upTeacherDetailsActivity);
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                    return;
                } else if (android.support.v4.media.session.b_2.e(editText) == 10) {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    upTeacherDetailsActivity.requestDialog.dismiss();
                    return;
                } else {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                    return;
                }
            case 17:
                // Converts the audio item to an AllRecordModel with its id, title and decrypted
                // download link, and hands it to the adapter's listener before opening the
                // streaming screen.
                AudioAdapter audioAdapter = (AudioAdapter) this.b;
                AudioModel audioModel = (AudioModel) this.c;
                // The getClass() call is there only for its null check: a null adapter throws
                // NullPointerException before any model is built.
                audioAdapter.getClass();
                AllRecordModel allRecordModel = new AllRecordModel(audioModel.getId(), audioModel.getTitle(), audioModel.getDecryptedDownloadLink());
                audioAdapter.listener.showRecord(allRecordModel);
                Logger2.log("Hi : " + allRecordModel.toString());
                audioAdapter.activity.startActivity(new Intent(audioAdapter.activity, StreamingActivity.class));
                return;
            case 18:
                // Forwards the folder course to the adapter's listener after both captured values
                // pass the null checks.
                FolderAdapter2 folderAdapter2 = (FolderAdapter2) this.b;
                CourseModel folder = (CourseModel) this.c;
                Intrinsics.checkNotNullParameter(folderAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(folder, "$folder");
                folderAdapter2.listener.onFolderClick(folder);
                return;
            case 19:
                // Opens the counselling web view with the model's link; the context comes from the
                // binding's root returned by d(), which is used both to build and to start the
                // intent.
                TwoChildBinding counsellingBinding = (TwoChildBinding) this.b;
                CounsellingDataModel counsellingDataModel = (CounsellingDataModel) this.c;
                Intrinsics.checkNotNullParameter(counsellingBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(counsellingDataModel, "$model");
                Intent counsellingIntent = new Intent(counsellingBinding.d().getContext(), CounsellingWebViewActivity.class);
                counsellingIntent.putExtra("url", counsellingDataModel.getCLink());
                counsellingBinding.d().getContext().startActivity(counsellingIntent);
                return;
            case 20:
                // Opens a course tabs fragment for the clicked category, replacing the content of
                // R.id.layout.
                CourseCategoryAdapter courseCategoryAdapter = (CourseCategoryAdapter) this.b;
                String examCategory = ((CourseCategoryItem) this.c).getExamCategory();
                CourseCategoryAdapter.CategoryListener categoryListener = courseCategoryAdapter.listener;
                CourseTabsFragment2 courseTabsFragment2 = new CourseTabsFragment2(examCategory);
                // The category listener is cast to TestToolbarBinding to reach its fragment
                // manager; a listener of any other type throws ClassCastException here.
                TestToolbarBinding testToolbarBinding = (TestToolbarBinding) categoryListener;
                FragmentManager supportFragmentManager = testToolbarBinding.requireFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // Adding the transaction to the back stack under this name lets back navigation
                // return to the category list.
                transaction.addToBackStack("GOOGLE_DRIVE_COURSE_CATEGORY");
                transaction.replace(R.id.layout, courseTabsFragment2, "GOOGLE_DRIVE_COURSE_CATEGORY");
                // commitAllowingStateLoss lets the replace go through even after the activity has
                // saved its state, though the change may then be lost if the activity is restored.
                transaction.commitAllowingStateLoss();
                return;
            case 21:
                // Passes the clicked test series item to the adapter's listener once both captured
                // values are confirmed non-null.
                TestSeriesAdapter2 testSeriesAdapter2 = (TestSeriesAdapter2) this.b;
                CourseTestSeriesDataModel courseTestSeriesDataModel = (CourseTestSeriesDataModel) this.c;
                Intrinsics.checkNotNullParameter(testSeriesAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(courseTestSeriesDataModel, "$singleItem");
                testSeriesAdapter2.listener.onTestSeriesClick(courseTestSeriesDataModel);
                return;
            case 22:
                // Opens the doubt comment's image in full-screen view, using the binding root's
                // context for both creating and starting the intent.
                ViewHolderBinding viewHolderBinding = (ViewHolderBinding) this.b;
                DoubtCommentDataModel doubtCommentDataModel = (DoubtCommentDataModel) this.c;
                Intrinsics.checkNotNullParameter(viewHolderBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(doubtCommentDataModel, "$item");
                Intent imageIntent = new Intent(viewHolderBinding.getRoot().getContext(), FullImageViewActivity.class);
                imageIntent.putExtra("image", doubtCommentDataModel.getImage());
                viewHolderBinding.getRoot().getContext().startActivity(imageIntent);
                return;
            case 23:
                // Passes the featured discount to the adapter's listener to show it.
                OfferAdapter offerAdapter = (OfferAdapter) this.b;
                FeaturedDiscountDataModel featuredDiscountDataModel = (FeaturedDiscountDataModel) this.c;
                Intrinsics.checkNotNullParameter(offerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(featuredDiscountDataModel, "$item");
                offerAdapter.listener.showDiscount(featuredDiscountDataModel);
                return;
            case 24:
                // Reports the selected course to the adapter's listener after the null checks.
                CourseAdapter2 courseAdapter2 = (CourseAdapter2) this.b;
                CourseModel courseItem = (CourseModel) this.c;
                Intrinsics.checkNotNullParameter(courseAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(courseItem, "$item");
                courseAdapter2.listener.onCourseSelected(courseItem);
                return;
            case 25:
                // Fills the adapter's shared intent with the class's video id and title on each
                // click and starts it; the same intent object is reused, so the extras from the
                // previous click are overwritten.
                LiveClassAdapter liveClassAdapter = (LiveClassAdapter) this.b;
                NavigationLiveClassDataModel navigationLiveClassDataModel = (NavigationLiveClassDataModel) this.c;
                liveClassAdapter.getClass();
                Logger2.log(navigationLiveClassDataModel.toString());
                liveClassAdapter.intent.putExtra("model.getVideoId()", navigationLiveClassDataModel.getVideoId());
                liveClassAdapter.intent.putExtra("title", navigationLiveClassDataModel.getTitle());
                liveClassAdapter.activity.startActivity(liveClassAdapter.intent);
                return;
            case 26:
                // Only the adapter is checked as a parameter; a null chat room model makes
                // checkNotNull throw before the listener is called.
                FolderChatAdapter folderChatAdapter = (FolderChatAdapter) this.b;
                FolderCourseChatRoomModel folderCourseChatRoomModel = (FolderCourseChatRoomModel) this.c;
                Intrinsics.checkNotNullParameter(folderChatAdapter, "this$0");
                FolderChatAdapter.FolderChatListener folderChatListener = folderChatAdapter.listener;
                Intrinsics.checkNotNull(folderCourseChatRoomModel);
                folderChatListener.onItemClick(folderCourseChatRoomModel);
                return;
            case 27:
                // Here the order is reversed: b holds the course and c the adapter, so the creator
                // must pass them the other way round from the other adapter cases.
                CourseModel course = (CourseModel) this.b;
                CourseAdapter7 courseAdapter7 = (CourseAdapter7) this.c;
                Intrinsics.checkNotNullParameter(course, "$course");
                Intrinsics.checkNotNullParameter(courseAdapter7, "this$0");
                // areEqual is null-tolerant, so only an isPaid value of exactly "0" counts as
                // free; "1", null or any other string goes to the paid handler.
                if (Intrinsics.areEqual(course.getIsPaid(), "0")) {
                    courseAdapter7.listener.onFreeCourseClick(course);
                    return;
                } else {
                    courseAdapter7.listener.onPaidCourseClick(course);
                    return;
                }
            case 28:
                // The course is checked non-null before it is passed to the adapter's listener.
                CourseAdapter4 courseAdapter4 = (CourseAdapter4) this.b;
                CourseModel adapterCourse = (CourseModel) this.c;
                Intrinsics.checkNotNullParameter(courseAdapter4, "this$0");
                Intrinsics.checkNotNull(adapterCourse);
                courseAdapter4.listener.onCourseClick(adapterCourse);
                return;
            default:
                // Any type code outside 0 to 28 runs this recorded-class branch, so b must be a
                // RecordedClassAdapter or the cast throws.
                RecordedClassAdapter upcomingClassFragment = (RecordedClassAdapter) this.b;
                AllRecordYoutubeClassModel allRecordYoutubeClassModel = (AllRecordYoutubeClassModel) this.c;
                upcomingClassFragment.getClass();
                Intent playerIntent = new Intent(upcomingClassFragment.activity, YoutubePlayer2Activity.class);
                // The model's file link is sent under the videoId key, next to the title, the chat
                // status and a false is_notification flag.
                playerIntent.putExtra("videoId", allRecordYoutubeClassModel.getFile_link());
                playerIntent.putExtra("title", allRecordYoutubeClassModel.getTitle());
                playerIntent.putExtra("is_notification", false);
                playerIntent.putExtra("chat_status", allRecordYoutubeClassModel.getChatStatus());
                upcomingClassFragment.activity.startActivity(playerIntent);
                // The adapter's dialog is dismissed only after the player activity has been
                // started.
                upcomingClassFragment.dialog.dismiss();
                return;
        }
    }
}
