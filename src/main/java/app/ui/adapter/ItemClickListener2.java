/*
 * Turns a view click into one of many navigation, dialog or payment actions, chosen by the integer
 * kind fixed at construction. The two Object arguments are cast inside onClick to whatever that
 * kind expects, so a listener built with the wrong types fails only when clicked, with a
 * ClassCastException. Many branches build an Intent with string extras and start an activity
 * through a context taken from the fragment, adapter, binding, dialog or view holder passed in.
 * Others dismiss a dialog, save data to shared preferences, or call into a view model or a billing
 * helper.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import app.alerts.AppConfig;
import app.alerts.PaymentSheetHelper;
import app.alerts.InterestedPaymentDialog;
import app.binding.HomeSectionBinding;
import app.ui.CheckoutFragment;
import app.ui.DoubtCommentFragment;
import app.ui.NewDownloadFragment;
import app.ui.FolderCourseDetailFragment;
import app.ui.FolderCoursesFragment;
import app.ui.QuizFragment;
import app.ui.QuizOverviewFragment;
import app.ui.QuizTestPdfFragment;
import app.ui.QuizTestTitleFragment;
import app.ui.PdfDownloadFragment;
import app.ui.TestPdfFragment;
import app.ui.TestSubjectiveDownloadFragment;
import app.ui.SubjectiveUploadFragment;
import app.ui.TestSubjectiveResultFragment;
import app.util.AppUtils;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.model.ZoomRecordModel;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.utils.CustomIncomingMessageViewHolder;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.edudrive.exampur.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

/**
 * Click listener shared by several screens; {@code kind} selects which action runs
 * and how {@code first} and {@code second} are interpreted.
 */
public final class ItemClickListener2 implements View.OnClickListener {
    /**
     * Fixed for the life of the listener, so one instance always performs the same action; values
     * 0 to 20 have their own cases and every other value falls to the default branch.
     */
    public final int kind;

    /**
     * Usually the owning adapter, fragment or binding, but for kind 5 and kind 19 it is the dialog
     * and for kinds 12, 13, 20 and default it is the data model.
     */
    public final Object first;

    /**
     * The partner of first for the chosen kind, typically the model or dialog the action works on;
     * it may be a View, as for kinds 8 and 9.
     */
    public final Object second;

    public ItemClickListener2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // Only forwards the notification to the adapter's listener; how it is handled is up to
            // that listener.
            case 0:
                MarketingAdapter marketingAdapter = (MarketingAdapter) this.first;
                MarketingNotification marketingNotification = (MarketingNotification) this.second;
                marketingAdapter.listener.onNotificationClicked(marketingNotification);
                return;
            // The context comes from the card in the binding, so the player starts from whatever
            // screen hosts that card; the doubt model travels whole under the "userDoubt" extra.
            case 1:
                HomeSectionBinding homeSectionBinding = (HomeSectionBinding) this.first;
                VideoDoubtUserDataModel videoDoubtUserDataModel = (VideoDoubtUserDataModel) this.second;
                Context context = ((CardView) homeSectionBinding.sideLayout).getContext();
                Intent intent = new Intent(context, (Class<?>) VideoDoubtPlayerActivity.class);
                intent.putExtra("userDoubt", videoDoubtUserDataModel);
                ((CardView) homeSectionBinding.sideLayout).getContext().startActivity(intent);
                return;
            // Opens the class link in the player screen with title and url, marked as not coming
            // from a notification.
            case 2:
                FreeClassAdapter youtubeLiveAdapter = (FreeClassAdapter) this.first;
                FreeClassModel freeClassModel = (FreeClassModel) this.second;
                Context context2 = youtubeLiveAdapter.context;
                Intent intent2 = new Intent(context2, (Class<?>) YoutubePlayer2Activity.class);
                intent2.putExtra("url", freeClassModel.getFile_link());
                intent2.putExtra("title", freeClassModel.getTitle());
                intent2.putExtra("is_notification", false);
                youtubeLiveAdapter.context.startActivity(intent2);
                return;
            case 3:
                ZoomRecordAdapter zoomRecordAdapter = (ZoomRecordAdapter) this.first;
                ZoomRecordModel zoomRecordModel = (ZoomRecordModel) this.second;
                // A generic VIEW intent lets any installed app that handles the link open it; if
                // none does, startActivity throws ActivityNotFoundException.
                Uri parse = Uri.parse(zoomRecordModel.getZoomlink());
                Intent intent3 = new Intent("android.intent.action.VIEW", parse);
                zoomRecordAdapter.activity.startActivity(intent3);
                return;
            case 4:
                CheckoutFragment checkoutFragment = (CheckoutFragment) this.first;
                Dialog dialog = (Dialog) this.second;
                // The dialog is dismissed before the URL check, so it closes even when only the
                // empty-URL toast follows.
                dialog.dismiss();
                String brokerRedirectUrl = AppConfig.getBrokerRedirectUrl();
                if (!AppUtils.isNullOrEmpty(brokerRedirectUrl)) {
                    Uri parse2 = Uri.parse(brokerRedirectUrl);
                    checkoutFragment.startActivity(new Intent("android.intent.action.VIEW", parse2));
                    return;
                }
                Context context3 = checkoutFragment.context;
                Toast.makeText(context3, "Url is empty", Toast.LENGTH_SHORT).show();
                return;
            case 5:
                Dialog dialog2 = (Dialog) this.first;
                DoubtCommentFragment doubtCommentFragment = (DoubtCommentFragment) this.second;
                dialog2.dismiss();
                // Without storage permission this only requests it and returns; the picker is not
                // opened in this click, so the user has to tap again after granting.
                if (!AppUtils.hasStoragePermission(doubtCommentFragment.requireActivity())) {
                    ActivityResultLauncher<String> permissionLauncher = doubtCommentFragment.storagePermission;
                    AppUtils.requestStoragePermission(permissionLauncher);
                    return;
                }
                Intent intent4 = new Intent();
                intent4.setType("image/*");
                intent4.setAction("android.intent.action.PICK");
                ActivityResultLauncher<Intent> galleryLauncher = doubtCommentFragment.imagePickerLauncher;
                // A chooser over a PICK intent for any image type; the chosen image is delivered
                // through imagePickerLauncher, not returned here.
                galleryLauncher.launch(Intent.createChooser(intent4, AppUtils.getAppString(R.string.select_image)));
                return;
            case 6:
                FolderCoursesFragment folderCoursesFragment = (FolderCoursesFragment) this.first;
                CourseModel courseModel = (CourseModel) this.second;
                Dialog dialog3 = folderCoursesFragment.upSellDialog;
                if (dialog3.isShowing()) {
                    Dialog upSellDialog = folderCoursesFragment.upSellDialog;
                    upSellDialog.dismiss();
                }
                // The up-sell prices are written as JSON under COURSE_UPSELL_ITEMS before payment
                // starts; apply updates the in-memory preferences at once and writes to disk
                // later, so later reads through these preferences already see the new value.
                folderCoursesFragment.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(folderCoursesFragment.upSellPrices)).apply();
                folderCoursesFragment.startPayment(courseModel);
                return;
            case 7:
                FolderCourseDetailFragment folderCourseDetailFragment = (FolderCourseDetailFragment) this.first;
                CourseModel courseModel2 = (CourseModel) this.second;
                Dialog dialog4 = folderCourseDetailFragment.upSellDialog;
                if (dialog4.isShowing()) {
                    Dialog upSellDialog2 = folderCourseDetailFragment.upSellDialog;
                    upSellDialog2.dismiss();
                }
                folderCourseDetailFragment.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(folderCourseDetailFragment.selectedUpSellPrices)).apply();
                // Same steps as kind 6, but it saves selectedUpSellPrices and opens the payment
                // sheet instead of starting the payment directly.
                folderCourseDetailFragment.showPaymentSheet(courseModel2);
                return;
            case 8:
                PdfDownloadFragment searchView = (PdfDownloadFragment) this.first;
                View view2 = (View) this.second;
                // Acts only when a search query is present: it clears the message and hides the
                // soft keyboard using the window token of the view passed as second.
                if (!searchView.searchQuery.isEmpty()) {
                    searchView.showMessage("");
                    ((InputMethodManager) searchView.activity.getSystemService("input_method")).hideSoftInputFromWindow(view2.getWindowToken(), 0);
                }
                return;
            case 9:
                NewDownloadFragment filterSearchView = (NewDownloadFragment) this.first;
                View view3 = (View) this.second;
                // Same behaviour as kind 8, applied to the download list fragment.
                if (!filterSearchView.searchQuery.isEmpty()) {
                    filterSearchView.showMessage("");
                    ((InputMethodManager) filterSearchView.activity.getSystemService("input_method")).hideSoftInputFromWindow(view3.getWindowToken(), 0);
                }
                return;
            case 10:
                QuizFragment quizFragment = (QuizFragment) this.first;
                Dialog dialog5 = (Dialog) this.second;
                // The dialog closes before submission, so it is gone whatever submitQuiz then
                // does.
                dialog5.dismiss();
                quizFragment.liveViewModel.submitQuiz();
                return;
            case 11:
                QuizOverviewFragment quizOverviewFragment = (QuizOverviewFragment) this.first;
                PopUpModel popUpModel = (PopUpModel) this.second;
                quizOverviewFragment.dialog.dismiss();
                // The dialog is already dismissed, so a non-numeric type flag still closes it
                // before parseInt throws NumberFormatException. Flag 1 opens the course slider
                // with type, id and url; 2 the test series slider without a url; 3 the video
                // player with title and url marked as slider; 4 the course screen; any other
                // number does nothing more. Example: "3" fails the checks for 1 and 2 and reaches
                // the player intent.
                int parseInt = Integer.parseInt(popUpModel.getTypeFlag());
                if (parseInt != 1) {
                    if (parseInt != 2) {
                        if (parseInt != 3) {
                            if (parseInt == 4) {
                                FragmentActivity fragmentActivity = quizOverviewFragment.activity;
                                quizOverviewFragment.startActivity(new Intent(fragmentActivity, (Class<?>) CourseActivity.class));
                                return;
                            }
                            return;
                        }
                        FragmentActivity fragmentActivity2 = quizOverviewFragment.activity;
                        Intent intent5 = new Intent(fragmentActivity2, (Class<?>) YoutubePlayer2Activity.class);
                        intent5.putExtra("title", popUpModel.getTitle());
                        intent5.putExtra("url", popUpModel.getUrl());
                        intent5.putExtra("is_notification", false);
                        intent5.putExtra("is_slider", true);
                        quizOverviewFragment.startActivity(intent5);
                        return;
                    }
                    FragmentActivity fragmentActivity3 = quizOverviewFragment.activity;
                    Intent intent6 = new Intent(fragmentActivity3, (Class<?>) SliderTestSeriesActivity.class);
                    intent6.putExtra("type", popUpModel.getTypeFlag());
                    intent6.putExtra("id", popUpModel.getId());
                    intent6.putExtra("is_notification", false);
                    quizOverviewFragment.startActivity(intent6);
                    return;
                }
                FragmentActivity fragmentActivity4 = quizOverviewFragment.activity;
                Intent intent7 = new Intent(fragmentActivity4, (Class<?>) SliderCourseActivity.class);
                intent7.putExtra("type", popUpModel.getTypeFlag());
                intent7.putExtra("id", popUpModel.getId());
                intent7.putExtra("url", popUpModel.getUrl());
                intent7.putExtra("is_notification", false);
                quizOverviewFragment.startActivity(intent7);
                return;
            case 12:
                TestTitleModel testTitleModel = (TestTitleModel) this.first;
                QuizTestPdfFragment quizTestPdfFragment = (QuizTestPdfFragment) this.second;
                // "1".equals is null-safe, so a null showResult counts as not allowed and shows
                // the error toast instead of fetching the attempt.
                if ("1".equals(testTitleModel.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = quizTestPdfFragment.testSeriesViewModel;
                    testSeriesViewModel.getTestAttempt(quizTestPdfFragment, testTitleModel);
                    return;
                }
                Toast.makeText(quizTestPdfFragment.context, quizTestPdfFragment.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                return;
            case 13:
                TestTitleModel testTitleModel2 = (TestTitleModel) this.first;
                QuizTestTitleFragment quizTestTitleFragment = (QuizTestTitleFragment) this.second;
                // Same rule as kind 12, for the test title list; the fragment itself is passed to
                // getTestAttempt.
                if ("1".equals(testTitleModel2.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel2 = quizTestTitleFragment.testSeriesViewModel;
                    testSeriesViewModel2.getTestAttempt(quizTestTitleFragment, testTitleModel2);
                    return;
                }
                Toast.makeText(quizTestTitleFragment.context, quizTestTitleFragment.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                return;
            case 14:
                TestPdfFragment testPdfFragment = (TestPdfFragment) this.first;
                TestPdfModel testPdfModel = (TestPdfModel) this.second;
                Context context4 = testPdfFragment.context;
                Intent intent8 = new Intent(context4, (Class<?>) PdfViewerActivity.class);
                intent8.putExtra("url", testPdfModel.getSolutionPdf());
                intent8.putExtra("title", testPdfModel.getTitle());
                // The save flag is fixed at "0" here, taken from the model in kind 15 and fixed at
                // "1" in kinds 16 and 17; it is always passed as a string.
                intent8.putExtra("save_flag", "0");
                testPdfFragment.context.startActivity(intent8);
                return;
            case 15:
                TestSubjectiveDownloadFragment testSubjectivePdfFragment = (TestSubjectiveDownloadFragment) this.first;
                TestSubjectiveModel testSubjectiveModel = (TestSubjectiveModel) this.second;
                TestSubjectiveActivity testSubjectiveActivity2 = testSubjectivePdfFragment.activity;
                Intent intent15 = new Intent(testSubjectiveActivity2, (Class<?>) PdfViewerActivity.class);
                intent15.putExtra("url", testSubjectiveModel.getPdfUrl());
                intent15.putExtra("title", testSubjectiveModel.getTitle());
                // Unlike the other PDF branches, the save flag comes from the model, so each
                // subjective test decides it.
                intent15.putExtra("save_flag", testSubjectiveModel.getSaveFlag());
                testSubjectivePdfFragment.activity.startActivity(intent15);
                return;
            case 16:
                TestSubjectiveResultFragment testSubjectiveResultFragment = (TestSubjectiveResultFragment) this.first;
                TestSubjectiveResultModel testSubjectiveResultModel = (TestSubjectiveResultModel) this.second;
                TestSubjectiveActivity testSubjectiveActivity = testSubjectiveResultFragment.activity;
                Intent intent14 = new Intent(testSubjectiveActivity, (Class<?>) PdfViewerActivity.class);
                intent14.putExtra("url", testSubjectiveResultModel.getSolutionPdfLink());
                // The title is taken from the view model's selected subjective test, not from the
                // result model, which supplies only the solution link.
                intent14.putExtra("title", testSubjectiveResultFragment.viewModel.getSelectedTestSubjective().getTitle());
                intent14.putExtra("save_flag", "1");
                testSubjectiveResultFragment.activity.startActivity(intent14);
                return;
            case 17:
                SubjectiveUploadFragment testSubjectiveResponseFragment = (SubjectiveUploadFragment) this.first;
                TestSubjectiveResultModel testSubjectiveResultModel2 = (TestSubjectiveResultModel) this.second;
                TestSubjectiveActivity testSubjectiveActivity3 = testSubjectiveResponseFragment.activity;
                Intent intent16 = new Intent(testSubjectiveActivity3, (Class<?>) PdfViewerActivity.class);
                // Opens the response PDF instead of the solution, with the same title source and
                // save flag as kind 16.
                intent16.putExtra("url", testSubjectiveResultModel2.getResponsePdfLink());
                intent16.putExtra("title", testSubjectiveResponseFragment.viewModel.getSelectedTestSubjective().getTitle());
                intent16.putExtra("save_flag", "1");
                testSubjectiveResponseFragment.activity.startActivity(intent16);
                return;
            case 18:
                PaymentSheetHelper confirmSheetHelper = (PaymentSheetHelper) this.first;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.second;
                // The billing flow is launched before the sheet is dismissed, so the sheet closes
                // only after the launch call returns.
                confirmSheetHelper.billingHelper.launchBillingFlow();
                bottomSheetDialog.dismiss();
                return;
            case 19:
                Dialog dialog7 = (Dialog) this.first;
                InterestedPaymentDialog settingsDialogHelper = (InterestedPaymentDialog) this.second;
                dialog7.dismiss();
                // The dialog helper's context serves both to build and to start the settings
                // intent, after the first dialog has been dismissed.
                Context context9 = settingsDialogHelper.getContext();
                Context context10 = settingsDialogHelper.getContext();
                context9.startActivity(new Intent(context10, (Class<?>) SettingActivity.class));
                return;
            case 20:
                AUUIChatModel aUUIChatModel = (AUUIChatModel) this.first;
                AdminChatIncomingMessageViewHolder adminChatIncomingMessageViewHolder = (AdminChatIncomingMessageViewHolder) this.second;
                // Messages without a type or without a URL are ignored, so nothing opens for plain
                // text entries.
                if (AppUtils.isNullOrEmpty(aUUIChatModel.getType()) || AppUtils.isNullOrEmpty(aUUIChatModel.getUrl())) {
                    return;
                }
                // The type is matched ignoring case: "Video" opens the player with the URL and
                // comment wrapped in a CustomExoPlayerBundle, "PDF" opens the viewer with the
                // comment as title, and any other type, "audio" included, does nothing here.
                if (aUUIChatModel.getType().equalsIgnoreCase("video")) {
                    Context context7 = adminChatIncomingMessageViewHolder.itemView.getContext();
                    Intent intent12 = new Intent(context7, (Class<?>) CustomExoPlayerActivity.class);
                    String url3 = aUUIChatModel.getUrl();
                    intent12.putExtra("model", new CustomExoPlayerBundle(url3, aUUIChatModel.getUserComment()));
                    adminChatIncomingMessageViewHolder.itemView.getContext().startActivity(intent12);
                    return;
                }
                if (aUUIChatModel.getType().equalsIgnoreCase("pdf")) {
                    Context context8 = adminChatIncomingMessageViewHolder.itemView.getContext();
                    Intent intent13 = new Intent(context8, (Class<?>) PdfViewerActivity.class);
                    String url4 = aUUIChatModel.getUrl();
                    intent13.putExtra("url", url4);
                    intent13.putExtra("title", aUUIChatModel.getUserComment());
                    adminChatIncomingMessageViewHolder.itemView.getContext().startActivity(intent13);
                    return;
                }
                return;
            default:
                // Reached for any kind not matched above, negatives included; it applies the same
                // rules as kind 20 to folder course chat messages, except that "audio" also opens
                // the player.
                AdapterFolderCourseChatModel adapterFolderCourseChatModel = (AdapterFolderCourseChatModel) this.first;
                CustomIncomingMessageViewHolder customIncomingMessageViewHolder = (CustomIncomingMessageViewHolder) this.second;
                if (AppUtils.isNullOrEmpty(adapterFolderCourseChatModel.getType()) || AppUtils.isNullOrEmpty(adapterFolderCourseChatModel.getUrl())) {
                    return;
                }
                if (adapterFolderCourseChatModel.getType().equalsIgnoreCase("video") || adapterFolderCourseChatModel.getType().equalsIgnoreCase("audio")) {
                    Context context5 = customIncomingMessageViewHolder.itemView.getContext();
                    Intent intent10 = new Intent(context5, (Class<?>) CustomExoPlayerActivity.class);
                    String url = adapterFolderCourseChatModel.getUrl();
                    intent10.putExtra("model", new CustomExoPlayerBundle(url, adapterFolderCourseChatModel.getUserComment()));
                    customIncomingMessageViewHolder.itemView.getContext().startActivity(intent10);
                    return;
                }
                if (adapterFolderCourseChatModel.getType().equalsIgnoreCase("pdf")) {
                    Context context6 = customIncomingMessageViewHolder.itemView.getContext();
                    Intent intent11 = new Intent(context6, (Class<?>) PdfViewerActivity.class);
                    String url2 = adapterFolderCourseChatModel.getUrl();
                    intent11.putExtra("url", url2);
                    intent11.putExtra("title", adapterFolderCourseChatModel.getUserComment());
                    customIncomingMessageViewHolder.itemView.getContext().startActivity(intent11);
                    return;
                }
                return;
        }
    }
}
