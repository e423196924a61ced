/*
 * Handles taps for many screens through one listener class. The constructor stores a kind number
 * and two objects, and onClick switches on kind, casts target and data to the types that branch
 * expects, and runs one action. Kinds 0 to 28 each have a branch, and any other value runs the
 * default branch. Most branches call back into an adapter, fragment or activity, or start an
 * activity with extras taken from a model; several dismiss a dialog first. Nothing is kept between
 * clicks, so a wrong kind and object pairing only fails, with ClassCastException, when the view is
 * tapped.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.alerts.AppConfig;
import app.alerts.BillingManager;
import app.alerts.PaymentSheetHelper;
import app.binding.HomeFreeCourseItemBinding;
import app.binding.PaymentsDialogBinding;
import app.callbacks.FeedView;
import app.ui.CategorizedCourseFragment;
import app.ui.CategoryCourseFragment;
import app.ui.CourseHomeFragment;
import app.ui.CoursePagerFragment;
import app.ui.HomeFragment9;
import app.ui.adapter.ComboAdapter;
import app.ui.adapter.CounsellingAdapter;
import app.ui.adapter.CourseAdapter2;
import app.ui.adapter.CourseAdapter7;
import app.ui.adapter.CourseCategoryAdapter;
import app.ui.adapter.CourseCategoryAdapter2;
import app.ui.adapter.DoubtAdapter;
import app.ui.adapter.ExamCategoryAdapter;
import app.ui.adapter.FeaturedVideoAdapter;
import app.ui.adapter.FeedAdapter;
import app.ui.adapter.GoogleDriveCourseAdapter;
import app.ui.adapter.HomeStudyMaterialAdapter;
import app.ui.adapter.HomeTestSeriesAdapter;
import app.ui.adapter.RecordedClassAdapter;
import app.ui.adapter.TestSeriesAdapter2;
import app.util.AppUtils;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FacultyActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.edudrive.exampur.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import app.binding.BindingContext;
import logging.Logger2;
import app.binding.NoNetworkBinding;

import java.util.Objects;

/* One click listener shared by many screens; kind selects which action runs on target with data. */
public final class ClickDispatcher2
implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0 to 28 have their own case labels, and every other value,
     * negative ones included, runs the default branch.
     */
    public final int kind;
    /**
     * The object acted on; its required type depends on kind, for example an adapter for 22 or a
     * bottom sheet for 10, and it is only checked by the cast inside onClick.
     */
    public final Object target;
    /**
     * The item or helper the action uses, such as a model, an EditText or a dialog; like target,
     * its type must match what the chosen branch casts it to.
     */
    public final Object data;

    /**
     * Arguments arrive as target, data, kind, not in field order; swapping target and data still
     * compiles but throws ClassCastException on the first tap for branches whose two types differ.
     */
    public ClickDispatcher2(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // The default label comes first in source but only matches values with no case label of
        // their own; case 0 has no body and falls out of the switch into the statements after it.
        switch (this.kind) {
            default: {
                // Default branch: the adapter's listener must be a HomeFragment9, otherwise the
                // cast throws ClassCastException before the test series is passed on.
                HomeTestSeriesAdapter homeTestSeriesAdapter = (HomeTestSeriesAdapter)this.target;
                TestSeriesModel testSeriesModel = (TestSeriesModel)this.data;
                ((HomeFragment9)homeTestSeriesAdapter.listener).onTestSeriesSelected(testSeriesModel);
                return;
            }
            case 28: {
                // Kind 28 hands the study material item to its adapter's openCategory.
                HomeStudyMaterialAdapter homeStudyMaterialAdapter = (HomeStudyMaterialAdapter)this.target;
                PDFNotesDynamicDataModel pDFNotesDynamicDataModel = (PDFNotesDynamicDataModel)this.data;
                homeStudyMaterialAdapter.openCategory(pDFNotesDynamicDataModel);
                return;
            }
            case 27: {
                // Kind 27 launches FreeCourseActivity for an exam, with the exam id and name as
                // extras.
                HomeFreeCourseItemBinding examItemBinding = (HomeFreeCourseItemBinding)this.target;
                YoutubeClassExamListModel youtubeClassExamListModel = (YoutubeClassExamListModel)this.data;
                // These checks throw when either object is null, so nothing is launched for a null
                // binding or model.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(examItemBinding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(youtubeClassExamListModel, "$single");
                // The context comes from the binding's root view, so the launch needs no separate
                // activity reference.
                Context context = examItemBinding.root().getContext();
                Intent intent = new Intent(context, FreeCourseActivity.class);
                intent.putExtra("examid", youtubeClassExamListModel.getId());
                intent.putExtra("examName", youtubeClassExamListModel.getExam_name());
                examItemBinding.root().getContext().startActivity(intent);
                return;
            }
            case 26: {
                // Kind 26 passes the live class item to the adapter's openVideo.
                FeaturedVideoAdapter featuredVideoAdapter = (FeaturedVideoAdapter)this.target;
                NavigationLiveClassDataModel navigationLiveClassDataModel = (NavigationLiveClassDataModel)this.data;
                featuredVideoAdapter.openVideo(navigationLiveClassDataModel);
                return;
            }
            case 25: {
                // Kind 25 opens CategorizedCourseActivity with the item's exam category under the
                // key category, using the adapter's activity both to build and to start the
                // intent.
                CourseCategoryAdapter courseCategoryAdapter = (CourseCategoryAdapter)this.target;
                CourseCategoryItem courseCategoryItem = (CourseCategoryItem)this.data;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseCategoryAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseCategoryItem, "$model");
                Activity activity = courseCategoryAdapter.activity;
                Intent intent = new Intent(activity, CategorizedCourseActivity.class);
                intent.putExtra("category", courseCategoryItem.getExamCategory());
                courseCategoryAdapter.activity.startActivity(intent);
                return;
            }
            case 24: {
                GoogleDriveCourseModel googleDriveCourseModel;
                block23: {
                    // Kind 24 either opens a drive course directly or builds a payments bottom
                    // sheet for it, depending on isPaid and on whether the adapter serves the
                    // teacher details screen.
                    GoogleDriveCourseAdapter googleDriveCourseAdapter = (GoogleDriveCourseAdapter)this.target;
                    googleDriveCourseModel = (GoogleDriveCourseModel)this.data;
                    Objects.requireNonNull(googleDriveCourseAdapter);
                    // Comparing String.valueOf against "1" matches both the number 1 and the text
                    // "1"; a null isPaid becomes "null" and falls to the payment path.
                    if ("1".equals(String.valueOf(googleDriveCourseModel.getIsPaid()))) {
                        // When isPaid is 1 on the teacher details screen nothing happens;
                        // elsewhere the course opens with its id and a second argument of "0".
                        if (googleDriveCourseAdapter.isTeacherDetails) break block23;
                        googleDriveCourseAdapter.activity.openCourse(googleDriveCourseModel.getId(), "0");
                        break block23;
                    }
                    // Not paid: the sheet is built on the teacher screen when the adapter serves
                    // it, otherwise on the drive course screen further down.
                    if (googleDriveCourseAdapter.isTeacherDetails) {
                        TeacherDetailsActivity teacherDetailsActivity = googleDriveCourseAdapter.teacherActivity;
                        // parseInt throws NumberFormatException for a non-numeric id; "42" becomes
                        // 42, which both the payment and coupon listeners receive.
                        int itemId = Integer.parseInt(googleDriveCourseModel.getId());
                        String title = googleDriveCourseModel.getTitle();
                        GoogleDriveCourseActivity googleDriveCourseActivity = googleDriveCourseAdapter.activity;
                        // The reset runs before isDiscountEnabled is read further down, so that
                        // check sees the reset state.
                        teacherDetailsActivity.discountViewModel.resetDiscountModel();
                        teacherDetailsActivity.paymentsDialog = new BottomSheetDialog((Context)teacherDetailsActivity.activity);
                        // Content must be set before the findViewById calls that follow, because
                        // they look the views up inside this layout.
                        teacherDetailsActivity.paymentsDialog.setContentView(R.layout.dialog_payments);
                        teacherDetailsActivity.paymentsDialog.setCanceledOnTouchOutside(true);
                        Logger2.log("ItemType: %s", 6);
                        // The same item type 6 is stored on the activity and later passed to
                        // CouponSubmitClickListener.
                        teacherDetailsActivity.itemType = 6;
                        LinearLayout linearLayout = teacherDetailsActivity.paymentsDialog.findViewById((int)R.id.razorpay_layout);
                        // The trailing 1 here, against 0 in the drive branch, is the only argument
                        // that differs between the two PaymentClickListener builds; both also
                        // receive the adapter's drive activity.
                        linearLayout.setOnClickListener((View.OnClickListener)new PaymentClickListener(teacherDetailsActivity, itemId, title, googleDriveCourseModel, googleDriveCourseActivity, 1));
                        // The coupon views are stored on the teacher activity, which is the object
                        // handed to both coupon listeners below.
                        teacherDetailsActivity.applyCouponText = (TextView)teacherDetailsActivity.paymentsDialog.findViewById((int)R.id.apply_coupon);
                        teacherDetailsActivity.couponLayout = (LinearLayout)teacherDetailsActivity.paymentsDialog.findViewById((int)R.id.coupon_layout);
                        teacherDetailsActivity.couponText = (EditText)teacherDetailsActivity.paymentsDialog.findViewById((int)R.id.coupon_text);
                        teacherDetailsActivity.submitCouponLayout = (LinearLayout)teacherDetailsActivity.paymentsDialog.findViewById((int)R.id.submit_coupon);
                        teacherDetailsActivity.couponMessageLayout = (LinearLayout)teacherDetailsActivity.paymentsDialog.findViewById((int)R.id.coupon_message_layout);
                        teacherDetailsActivity.couponIcon = (ImageView)teacherDetailsActivity.paymentsDialog.findViewById((int)R.id.coupon_icon);
                        teacherDetailsActivity.couponMessage = (TextView)teacherDetailsActivity.paymentsDialog.findViewById((int)R.id.coupon_message);
                        // Apply coupon is shown only when discounts are enabled; otherwise GONE
                        // removes it from the layout entirely.
                        if (teacherDetailsActivity.discountViewModel.isDiscountEnabled()) {
                            teacherDetailsActivity.applyCouponText.setVisibility(View.VISIBLE);
                        } else {
                            teacherDetailsActivity.applyCouponText.setVisibility(View.GONE);
                        }
                        // Apply coupon routes back through ClickDispatcher with kind 3; the submit
                        // button gets item type 6, the item id and a trailing 2, against 1 in the
                        // drive branch.
                        teacherDetailsActivity.applyCouponText.setOnClickListener((View.OnClickListener)new ClickDispatcher(teacherDetailsActivity, 3));
                        teacherDetailsActivity.submitCouponLayout.setOnClickListener((View.OnClickListener)new CouponSubmitClickListener(teacherDetailsActivity, 6, itemId, 2));
                        // show is skipped only when the dialog already reports that it is showing.
                        if (teacherDetailsActivity.paymentsDialog.isShowing()) break block23;
                        teacherDetailsActivity.paymentsDialog.show();
                        break block23;
                    }
                    // Drive branch mirrors the teacher one, but builds the sheet with the drive
                    // activity itself as context and stores every view on that activity.
                    GoogleDriveCourseActivity googleDriveCourseActivity = googleDriveCourseAdapter.activity;
                    int itemId = Integer.parseInt(googleDriveCourseModel.getId());
                    String title = googleDriveCourseModel.getTitle();
                    GoogleDriveCourseActivity googleDriveCourseActivity2 = googleDriveCourseAdapter.activity;
                    googleDriveCourseActivity.discountViewModel.resetDiscountModel();
                    googleDriveCourseActivity.paymentsDialog = new BottomSheetDialog((Context)googleDriveCourseActivity);
                    googleDriveCourseActivity.paymentsDialog.setContentView(R.layout.dialog_payments);
                    googleDriveCourseActivity.paymentsDialog.setCanceledOnTouchOutside(true);
                    Logger2.log("ItemType: %s", 6);
                    googleDriveCourseActivity.itemType = 6;
                    LinearLayout linearLayout = googleDriveCourseActivity.paymentsDialog.findViewById((int)R.id.razorpay_layout);
                    linearLayout.setOnClickListener((View.OnClickListener)new PaymentClickListener(googleDriveCourseActivity, itemId, title, googleDriveCourseModel, googleDriveCourseActivity2, 0));
                    googleDriveCourseActivity.applyCouponText = (TextView)googleDriveCourseActivity.paymentsDialog.findViewById((int)R.id.apply_coupon);
                    googleDriveCourseActivity.couponLayout = (LinearLayout)googleDriveCourseActivity.paymentsDialog.findViewById((int)R.id.coupon_layout);
                    googleDriveCourseActivity.couponText = (EditText)googleDriveCourseActivity.paymentsDialog.findViewById((int)R.id.coupon_text);
                    googleDriveCourseActivity.submitCouponLayout = (LinearLayout)googleDriveCourseActivity.paymentsDialog.findViewById((int)R.id.submit_coupon);
                    googleDriveCourseActivity.couponMessageLayout = (LinearLayout)googleDriveCourseActivity.paymentsDialog.findViewById((int)R.id.coupon_message_layout);
                    googleDriveCourseActivity.couponIcon = (ImageView)googleDriveCourseActivity.paymentsDialog.findViewById((int)R.id.coupon_icon);
                    googleDriveCourseActivity.couponMessage = (TextView)googleDriveCourseActivity.paymentsDialog.findViewById((int)R.id.coupon_message);
                    if (googleDriveCourseActivity.discountViewModel.isDiscountEnabled()) {
                        googleDriveCourseActivity.applyCouponText.setVisibility(View.VISIBLE);
                    } else {
                        googleDriveCourseActivity.applyCouponText.setVisibility(View.GONE);
                    }
                    googleDriveCourseActivity.applyCouponText.setOnClickListener((View.OnClickListener)new com.amplifyframework.devmenu.a_2(googleDriveCourseActivity, 16));
                    // Submit coupon carries item type 6, the parsed id and a trailing 1.
                    googleDriveCourseActivity.submitCouponLayout.setOnClickListener((View.OnClickListener)new CouponSubmitClickListener(googleDriveCourseActivity, 6, itemId, 1));
                    if (googleDriveCourseActivity.paymentsDialog.isShowing()) break block23;
                    googleDriveCourseActivity.paymentsDialog.show();
                }
                return;
            }
            case 23: {
                // Kind 23 opens the PDF viewer through the holder's outer adapter activity,
                // passing the file link as url along with the title and save flag.
                RecordedClassAdapter.PdfViewHolder pdfViewHolder = (RecordedClassAdapter.PdfViewHolder)this.target;
                AllRecordYoutubeClassModel allRecordYoutubeClassModel = (AllRecordYoutubeClassModel)this.data;
                int marker = RecordedClassAdapter.PdfViewHolder.syntheticMarker;
                Objects.requireNonNull(pdfViewHolder);
                Activity activity = pdfViewHolder.outer.activity;
                Intent intent = new Intent(activity, PdfViewerActivity.class);
                intent.putExtra("url", allRecordYoutubeClassModel.getFile_link());
                intent.putExtra("title", allRecordYoutubeClassModel.getTitle());
                intent.putExtra("save_flag", allRecordYoutubeClassModel.getSave_flag());
                pdfViewHolder.outer.activity.startActivity(intent);
                return;
            }
            case 22: {
                // Kind 22 plays a recorded class: the file link is sent as the video id,
                // is_notification is fixed to false, and the adapter's dialog is dismissed only
                // after the player has been started.
                RecordedClassAdapter recordedClassAdapter = (RecordedClassAdapter)this.target;
                AllRecordYoutubeClassModel allRecordYoutubeClassModel = (AllRecordYoutubeClassModel)this.data;
                Objects.requireNonNull(recordedClassAdapter);
                Activity activity = recordedClassAdapter.activity;
                Intent intent = new Intent(activity, YoutubePlayer2Activity.class);
                intent.putExtra("videoId", allRecordYoutubeClassModel.getFile_link());
                intent.putExtra("title", allRecordYoutubeClassModel.getTitle());
                intent.putExtra("is_notification", false);
                intent.putExtra("chat_status", allRecordYoutubeClassModel.getChatStatus());
                recordedClassAdapter.activity.startActivity(intent);
                recordedClassAdapter.dialog.dismiss();
                return;
            }
            case 21: {
                // Kind 21 shows the record's thumbnail full screen, launching from the binding
                // root's context.
                BindingContext bindingContext = (BindingContext)this.target;
                AllRecordModel allRecordModel = (AllRecordModel)this.data;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindingContext, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allRecordModel, "$model");
                Context context = bindingContext.root().getContext();
                Intent intent = new Intent(context, FullImageViewActivity.class);
                intent.putExtra("image", allRecordModel.getThumbnail());
                bindingContext.root().getContext().startActivity(intent);
                return;
            }
            case 20: {
                // Kinds 20 and 18 both forward the course unchanged to their adapter's listener
                // through onCourseSelected.
                CourseAdapter7 courseAdapter7 = (CourseAdapter7)this.target;
                CourseModel courseModel = (CourseModel)this.data;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseAdapter7, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseModel, "$folder");
                courseAdapter7.listener.onCourseSelected(courseModel);
                return;
            }
            case 19: {
                // Kind 19 passes the feed item straight to the FeedView held as target.
                FeedView feedView = (FeedView)this.target;
                FeedDataModel feedDataModel = (FeedDataModel)this.data;
                int itemType = FeedAdapter.FeedViewHolder.itemType;
                feedView.showFeed(feedDataModel);
                return;
            }
            case 18: {
                CourseAdapter2 courseAdapter2 = (CourseAdapter2)this.target;
                CourseModel courseModel = (CourseModel)this.data;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseAdapter2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseModel, "$item");
                courseAdapter2.listener.onCourseSelected(courseModel);
                return;
            }
            case 17: {
                // Kind 17 launches the faculty screen with the whole model as the faculty extra.
                NoNetworkBinding noNetworkBinding = (NoNetworkBinding)this.target;
                FacultyDataModel facultyDataModel = (FacultyDataModel)this.data;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noNetworkBinding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(facultyDataModel, "$model");
                Context context = noNetworkBinding.root().getContext();
                Intent intent = new Intent(context, FacultyActivity.class);
                intent.putExtra("faculty", facultyDataModel);
                noNetworkBinding.root().getContext().startActivity(intent);
                return;
            }
            case 16: {
                // Kind 16 forwards the doubt item to the adapter listener's onDoubtClick.
                DoubtAdapter doubtAdapter = (DoubtAdapter)this.target;
                DoubtListDataModel doubtListDataModel = (DoubtListDataModel)this.data;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doubtAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doubtListDataModel, "$item");
                doubtAdapter.listener.onDoubtClick(doubtListDataModel);
                return;
            }
            case 15: {
                TestSeriesAdapter2 testSeriesAdapter2 = (TestSeriesAdapter2)this.target;
                CourseTestSeriesDataModel courseTestSeriesDataModel = (CourseTestSeriesDataModel)this.data;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(testSeriesAdapter2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseTestSeriesDataModel, "$singleItem");
                // With useDynamicLink set, a DynamicLinkModel of id, title, TestSeries type and
                // logo goes to openDynamicLink; otherwise the item's title is handed to openUrl.
                if (testSeriesAdapter2.useDynamicLink) {
                    testSeriesAdapter2.listener.openDynamicLink(new DynamicLinkModel(courseTestSeriesDataModel.getId(), courseTestSeriesDataModel.getTitle(), AppLinkType.TestSeries, courseTestSeriesDataModel.getLogo()));
                    return;
                }
                testSeriesAdapter2.listener.openUrl(courseTestSeriesDataModel.getTitle());
                return;
            }
            case 14: {
                // Kind 14 expects the adapter's listener to be a CourseHomeFragment whose own
                // listener is the pager fragment; a different listener type throws
                // ClassCastException.
                ExamCategoryAdapter examCategoryAdapter = (ExamCategoryAdapter)this.target;
                CourseCategoryItem courseCategoryItem = (CourseCategoryItem)this.data;
                ExamCategoryAdapter.CategoryClickListener categoryClickListener = examCategoryAdapter.listener;
                String examCategory = courseCategoryItem.getExamCategory();
                CourseHomeFragment courseHomeFragment = (CourseHomeFragment)categoryClickListener;
                // The pager moves to the category's index in its categories list; for the list
                // [SSC, Bank] and category Bank it shows page 1, and a missing category gives an
                // index of -1, which is passed unchanged.
                CoursePagerFragment coursePagerFragment = courseHomeFragment.listener;
                ((ViewPager)coursePagerFragment.binding.viewPager).setCurrentItem(coursePagerFragment.categories.indexOf(examCategory));
                return;
            }
            case 13: {
                // Kind 13 opens a payment sheet for a counselling item on the adapter's activity.
                CounsellingAdapter counsellingAdapter = (CounsellingAdapter)this.target;
                CounsellingDataModel counsellingDataModel = (CounsellingDataModel)this.data;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(counsellingAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(counsellingDataModel, "$model");
                CounsellingActivity counsellingActivity = counsellingAdapter.activity;
                Objects.requireNonNull(counsellingActivity);
                String cId = counsellingDataModel.getCId();
                PurchaseType purchaseType = PurchaseType.Counselling;
                String cTitle = counsellingDataModel.getCTitle();
                String cPrice = counsellingDataModel.getCPrice();
                // The selected price plan id comes from preferences, defaulting to an empty string
                // when none was saved.
                String pricePlanId = counsellingActivity.appPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                // Only id, purchase type Counselling, title, price and price plan id are filled;
                // every other field is blank, zero, false or null.
                DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(cId, purchaseType, cTitle, "", cPrice, "", "", "", 0, 0, "", null, "", null, false, null, null, pricePlanId);
                // A new binding is inflated on each tap and stored on the activity, then read back
                // just below.
                counsellingActivity.paymentsBinding = PaymentsDialogBinding.inflate(counsellingActivity.getLayoutInflater());
                BillingManager billingManager = counsellingActivity.playBillingHelper;
                // Both activity properties must be assigned before the tap; an unassigned one
                // makes the call throw UninitializedPropertyAccessException, so the throw after it
                // is never reached.
                if (billingManager == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                    throw null;
                }
                PaymentSheetHelper paymentSheetHelper = new PaymentSheetHelper(counsellingActivity, billingManager);
                PaymentsDialogBinding paymentsDialogBinding = counsellingActivity.paymentsBinding;
                if (paymentsDialogBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                CustomPaymentViewModel customPaymentViewModel = counsellingActivity.customPaymentViewModel;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(customPaymentViewModel, "customPaymentViewModel");
                // The counselling activity is passed twice, in the two positions after the view
                // model.
                paymentSheetHelper.showPaymentSheet(paymentsDialogBinding, dialogPaymentModel, customPaymentViewModel, counsellingActivity, counsellingActivity, null);
                return;
            }
            case 12: {
                // Kind 12 buys a combo; for a CourseActivity the payment API gets the parsed combo
                // id and the price the discount model returns for the combo's price, with three
                // trailing zeros.
                ComboAdapter comboAdapter = (ComboAdapter)this.target;
                ComboModel comboModel = (ComboModel)this.data;
                if (comboAdapter.activity instanceof CourseActivity) {
                    ((CourseActivity)comboAdapter.activity).paymentViewModel.callPaymentApi(((CourseActivity)comboAdapter.activity).paymentCallback, Integer.parseInt(comboModel.getId()), ((CourseActivity)comboAdapter.activity).discountViewModel.getTransactionPrice(comboModel.getPrice()), comboAdapter.activity, 0, 0, 0);
                    return;
                }
                // Any activity other than CourseActivity or MainActivity returns without any
                // action.
                if (!(comboAdapter.activity instanceof MainActivity)) return;
                MainActivity mainActivity = (MainActivity)comboAdapter.activity;
                int comboId = Integer.parseInt(comboModel.getId());
                String price = comboModel.getPrice();
                Objects.requireNonNull(mainActivity);
                return;
            }
            case 11: {
                // Kind 11 swaps a CategoryCourseFragment for the chosen exam category into
                // R.id.layout of the parent fragment manager.
                CourseCategoryAdapter2 courseCategoryAdapter2 = (CourseCategoryAdapter2)this.target;
                CourseCategoryItem courseCategoryItem = (CourseCategoryItem)this.data;
                CourseCategoryAdapter2.CourseCategoryListener courseCategoryListener = courseCategoryAdapter2.listener;
                String examCategory = courseCategoryItem.getExamCategory();
                CategorizedCourseFragment categorizedCourseFragment = (CategorizedCourseFragment)courseCategoryListener;
                Objects.requireNonNull(categorizedCourseFragment);
                CategoryCourseFragment categoryCourseFragment = new CategoryCourseFragment(examCategory);
                FragmentManager fragmentManager = categorizedCourseFragment.getParentFragmentManager();
                // Adding to the back stack under COURSE_CATEGORY2 lets Back pop the transaction
                // and restore the fragment that was replaced.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.addToBackStack("COURSE_CATEGORY2");
                transaction.replace(R.id.layout, (Fragment)categoryCourseFragment, "COURSE_CATEGORY2");
                // commitAllowingStateLoss lets the commit go through even after the host's state
                // has been saved, where commit would throw IllegalStateException.
                transaction.commitAllowingStateLoss();
                return;
            }
            case 10: {
                // Kind 10 dismisses the bottom sheet, then submits the test through the OMR view
                // model.
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)this.target;
                TestOmrMainActivity testOmrMainActivity = (TestOmrMainActivity)this.data;
                int marker = TestOmrMainActivity.syntheticMarker;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomDialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(testOmrMainActivity, "this$0");
                bottomSheetDialog.dismiss();
                TestOmrViewModel testOmrViewModel = testOmrMainActivity.testOmrViewModel;
                // An unassigned testOmrViewModel throws UninitializedPropertyAccessException, by
                // which point the sheet is already dismissed.
                if (testOmrViewModel != null) {
                    testOmrViewModel.submitTestByApi(testOmrMainActivity);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                throw null;
            }
            case 9: {
                // Kind 9 closes the bottom sheet first, then calls submitTest on the test
                // activity.
                TestActivity testActivity = (TestActivity)this.target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)this.data;
                int marker = TestActivity.syntheticMarker;
                Objects.requireNonNull(testActivity);
                bottomSheetDialog.dismiss();
                testActivity.submitTest();
                return;
            }
            case 8: {
                // Kinds 8, 5 and 3 check a callback phone number: empty text shows one toast, text
                // for which b_2.e returns 10 shows a success toast and closes the callback dialog,
                // and anything else asks for 10 digits.
                TeacherDetailsActivity teacherDetailsActivity = (TeacherDetailsActivity)this.target;
                EditText editText = (EditText)this.data;
                int marker = TeacherDetailsActivity.syntheticMarker;
                Objects.requireNonNull(teacherDetailsActivity);
                if (editText.getText().toString().isEmpty()) {
                    // Duration 1 is Toast.LENGTH_LONG, used for all three messages in this check.
                    Toast.makeText((Context)teacherDetailsActivity.getApplicationContext(), (CharSequence)"Please Enter your phone number to continue", (int)1).show();
                    return;
                }
                if (android.support.v4.media.session.b_2.e(editText) == 10) {
                    Toast.makeText((Context)teacherDetailsActivity.getApplicationContext(), (CharSequence)"Your Request is successfully Submitted", (int)1).show();
                    // The callback dialog closes only on success; on both error paths it stays
                    // open so the number can be corrected.
                    teacherDetailsActivity.callbackRequestDialog.dismiss();
                    return;
                }
                Toast.makeText((Context)teacherDetailsActivity.getApplicationContext(), (CharSequence)"Please Enter 10 digit number", (int)1).show();
                return;
            }
            case 7: {
                // Kind 7 is the upsell buy step: dismiss the dialog if it is showing, save
                // upSellItems as JSON, then buy with zeros and null.
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity)this.target;
                if (sliderCourseActivity.upSellDialog.isShowing()) {
                    sliderCourseActivity.upSellDialog.dismiss();
                }
                // apply updates the in-memory preferences at once and writes to disk later, so any
                // read of these preferences during buyCourse already sees the saved items.
                sliderCourseActivity.appPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(sliderCourseActivity.upSellItems)).apply();
                sliderCourseActivity.buyCourse(0, 0, null);
                return;
            }
            case 6: {
                // Kind 6 runs the same steps as kind 7 on the main screen, but passes the tapped
                // course to buyCourse.
                MainActivity mainActivity = (MainActivity)this.target;
                CourseModel courseModel = (CourseModel)this.data;
                if (mainActivity.upSellDialog.isShowing()) {
                    mainActivity.upSellDialog.dismiss();
                }
                mainActivity.appPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(mainActivity.upSellItems)).apply();
                mainActivity.buyCourse(courseModel, 0, 0, null);
                return;
            }
            case 5: {
                // Kind 5 repeats the phone number check of kind 8 on the drive course screen.
                GoogleDriveCourseActivity googleDriveCourseActivity = (GoogleDriveCourseActivity)this.target;
                EditText editText = (EditText)this.data;
                int marker = GoogleDriveCourseActivity.syntheticMarker;
                Objects.requireNonNull(googleDriveCourseActivity);
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText((Context)googleDriveCourseActivity.getApplicationContext(), (CharSequence)"Please Enter your phone number to continue", (int)1).show();
                    return;
                }
                if (android.support.v4.media.session.b_2.e(editText) == 10) {
                    Toast.makeText((Context)googleDriveCourseActivity.getApplicationContext(), (CharSequence)"Your Request is successfully Submitted", (int)1).show();
                    googleDriveCourseActivity.callbackRequestDialog.dismiss();
                    return;
                }
                Toast.makeText((Context)googleDriveCourseActivity.getApplicationContext(), (CharSequence)"Please Enter 10 digit number", (int)1).show();
                return;
            }
            case 4: {
                // Kind 4 is the upsell buy step for folder courses; upSellDialog must be assigned,
                // or UninitializedPropertyAccessException is thrown before anything is saved.
                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity)this.target;
                CourseModel courseModel = (CourseModel)this.data;
                int marker = FolderCourseDetailActivity.syntheticMarker;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderCourseDetailActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                Dialog dialog = folderCourseDetailActivity.upSellDialog;
                if (dialog == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
                // The property is read and null-checked again before dismiss, so an unassigned
                // dialog throws in either read.
                if (dialog.isShowing()) {
                    Dialog bookSelectionDialog = folderCourseDetailActivity.upSellDialog;
                    if (bookSelectionDialog != null) {
                        bookSelectionDialog.dismiss();
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                }
                // Items are saved before buyCourse runs, which receives the course and a null
                // second argument.
                folderCourseDetailActivity.appPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(folderCourseDetailActivity.upSellItems)).apply();
                folderCourseDetailActivity.buyCourse(courseModel, null);
                return;
            }
            case 3: {
                // Kind 3 repeats the phone check but takes its toast texts from string resources
                // instead of fixed English literals.
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity)this.target;
                EditText editText = (EditText)this.data;
                int marker = ExampurStyleCourseActivity.syntheticMarker;
                Objects.requireNonNull(exampurStyleCourseActivity);
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText((Context)exampurStyleCourseActivity.getApplicationContext(), (CharSequence)exampurStyleCourseActivity.getApplicationContext().getResources().getString(R.string.enter_phone_number), (int)1).show();
                    return;
                }
                if (android.support.v4.media.session.b_2.e(editText) == 10) {
                    Toast.makeText((Context)exampurStyleCourseActivity.getApplicationContext(), (CharSequence)exampurStyleCourseActivity.getApplicationContext().getResources().getString(R.string.request_success), (int)1).show();
                    exampurStyleCourseActivity.callbackRequestDialog.dismiss();
                    return;
                }
                Toast.makeText((Context)exampurStyleCourseActivity.getApplicationContext(), (CharSequence)exampurStyleCourseActivity.getApplicationContext().getResources().getString(R.string.enter_10_digits), (int)1).show();
                return;
            }
            case 2: {
                // Kind 2 dismisses the dialog first, so it closes even when no redirect URL is
                // configured.
                CourseCheckoutActivity courseCheckoutActivity = (CourseCheckoutActivity)this.target;
                Dialog dialog = (Dialog)this.data;
                Objects.requireNonNull(courseCheckoutActivity);
                dialog.dismiss();
                String url = AppConfig.getBrokerRedirectUrl();
                // A non-empty broker redirect URL is opened with an ACTION_VIEW intent, so the
                // system picks the app that handles it; otherwise a short toast, duration 0,
                // reports the empty URL.
                if (!AppUtils.isNullOrEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    courseCheckoutActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                    return;
                }
                Toast.makeText((Context)courseCheckoutActivity, (CharSequence)"Url is empty", (int)0).show();
                return;
            }
            case 1: {
                // Kind 1 closes the book selection sheet, then hands the activity's current
                // selectedBooks to onBooksSelected.
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)this.target;
                CourseInstallmentActivity courseInstallmentActivity = (CourseInstallmentActivity)this.data;
                int marker = CourseInstallmentActivity.syntheticMarker;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bookSelectionDialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseInstallmentActivity, "this$0");
                bottomSheetDialog.dismiss();
                courseInstallmentActivity.onBooksSelected(courseInstallmentActivity.selectedBooks);
                return;
            }
            // Kind 0 has no body here and falls through to the statements after the switch.
            case 0: 
        }
        // Kind 0 runs the same upsell buy steps as kind 6, on a CategorizedCourseActivity.
        CategorizedCourseActivity categorizedCourseActivity = (CategorizedCourseActivity)this.target;
        CourseModel courseModel = (CourseModel)this.data;
        if (categorizedCourseActivity.upSellDialog.isShowing()) {
            categorizedCourseActivity.upSellDialog.dismiss();
        }
        // Saved before buyCourse, so the upsell list is already in preferences when the purchase
        // for this course starts.
        categorizedCourseActivity.appPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(categorizedCourseActivity.upSellItems)).apply();
        categorizedCourseActivity.buyCourse(courseModel, 0, 0, null);
    }
}
