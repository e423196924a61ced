/*
 * A single View.OnClickListener that carries out one of many small click actions, chosen by the
 * kind number given at construction. The target and item fields hold the two objects that action
 * needs, and their types change with kind. Most cases cast these objects to an adapter, fragment,
 * binding, dialog or model. They then forward to a listener, open an activity through an Intent,
 * or start a payment or purchase flow. The casts are not checked first, so whoever builds a
 * dispatcher must pair each kind with objects of the types its case expects, or onClick throws
 * ClassCastException.
 */
package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.binding.HomeSectionBinding;
import app.callbacks.DynamicLinkView;
import com.stfalcon.chatkit.commons.models.IMessage;
import app.ui.CourseChooserFragment;
import app.ui.CourseDetailFragment;
import app.ui.CustomDoubtsFragment;
import app.ui.QuizFragment;
import app.ui.QuizSubjectiveFragment;
import app.ui.ReportOptionClickListener2;
import app.ui.ReportOptionClickListener;
import app.ui.ReportSubmitClickListener;
import app.ui.SubscriptionFolderCoursesFragment;
import app.ui.TestOverviewFragment;
import app.ui.TestSubjectiveResultFragment;
import app.util.AppUtils;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.BroadcastAdapterModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.utils.BroadcastCustomIncomingMessageViewHolder;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.edudrive.exampur.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import kotlin.text.StringsKt;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the branch of onClick: 0 to 20 have their own cases, and any other value goes to the
     * default branch.
     */
    public final int kind;
    /**
     * First captured object, whose type depends on kind; for example, a TestSeriesAdapter5 for
     * kind 0 but a TestTitleModel for kind 13.
     */
    public final Object target;
    /**
     * Second captured object, usually the row model or the other party to the action; for example,
     * a TestSeriesModel for kind 0 or a QuizSubjectiveFragment for kind 13.
     */
    public final Object item;

    @Override
    public final void onClick(View view) {
        // kind selects which captured click action runs
        switch (kind) {
            case 0:
                {
                    TestSeriesAdapter5 owner = (TestSeriesAdapter5) this.target;
                    TestSeriesModel series = (TestSeriesModel) item;
                    // With showFeatures on, the series is shared as a dynamic link built from its
                    // id, title, logo and the TestSeries link type; otherwise only its title goes
                    // to the plain text share.
                    if (owner.showFeatures) {
                        DynamicLinkView linkView = owner.dynamicLinkView;
                        String id = series.getId();
                        String title = series.getTitle();
                        AppLinkType type = AppLinkType.TestSeries;
                        String logo = series.getLogo();
                        linkView.openDynamicLink(new DynamicLinkModel(id, title, type, logo));
                    } else {
                        AppUtils.shareText(view.getContext(), series.getTitle());
                    }
                    return;
                }
            case 1:
                {
                    SubjectAdapter owner = (SubjectAdapter) this.target;
                    TestSeriesSubjectDataModel subject = (TestSeriesSubjectDataModel) item;
                    SubjectAdapter.SubjectClickListener listener = owner.listener;
                    // checkNotNull throws NullPointerException for a null subject, so a null model
                    // never reaches the listener.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(subject);
                    listener.onSubjectClick(subject);
                    return;
                }
            case 2:
                {
                    // Kinds 2, 3 and 4 only hand the row model to their adapter's listener, with
                    // no null check on the model.
                    TopGainerAdapter owner = (TopGainerAdapter) this.target;
                    TopGainerX gainer = (TopGainerX) item;
                    owner.listener.onGainerClick(gainer);
                    return;
                }
            case 3:
                {
                    TopLooserAdapter owner = (TopLooserAdapter) this.target;
                    TopLooser looser = (TopLooser) item;
                    owner.listener.onTopLooserSelected(looser);
                    return;
                }
            case 4:
                {
                    TrendingNewsAdapter owner = (TrendingNewsAdapter) this.target;
                    TrendingNew trending = (TrendingNew) item;
                    owner.listener.onReadNow(trending);
                    return;
                }
            case 5:
                {
                    TeacherCourseAdapter owner = (TeacherCourseAdapter) this.target;
                    TeacherPaidCourseModel course = (TeacherPaidCourseModel) item;
                    // String.valueOf lets isPaid be of any type: an Integer 1 or the String "1"
                    // both give "1" and open the paid course. A null gives "null" and takes the
                    // unpaid branch, which stores the course on the callback before the activity
                    // shows it.
                    if ("1".equals(String.valueOf(course.getIsPaid()))) {
                        owner.activity.openPaidCourse(course.getId(), course.getTestSeriesId(), String.valueOf(course.getIsPaid()));
                    } else {
                        owner.callback.setSelectedCourse(course);
                        owner.activity.showSelectedCourse();
                    }
                    return;
                }
            case 6:
                {
                    HomeSectionBinding binding = (HomeSectionBinding) this.target;
                    VideoDoubtUserDataModel doubt = (VideoDoubtUserDataModel) item;
                    // Opens the doubt's photo full screen, using the side layout card's context
                    // both to build the Intent and to start it.
                    Context context = ((CardView) binding.sideLayout).getContext();
                    Intent intent = new Intent(context, FullImageViewActivity.class);
                    intent.putExtra("image", doubt.getPhoto());
                    ((CardView) binding.sideLayout).getContext().startActivity(intent);
                    return;
                }
            case 7:
                {
                    QualityAdapter2 owner = (QualityAdapter2) this.target;
                    EncryptedRecordModel record = (EncryptedRecordModel) item;
                    QualityAdapter2.QualityListener listener = owner.listener;
                    // As in kind 1, a null record throws before the listener is called.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(record);
                    listener.onQualitySelected(record);
                    return;
                }
            case 8:
                {
                    FreeClassAdapter owner = (FreeClassAdapter) this.target;
                    FreeClassModel freeClass = (FreeClassModel) item;
                    Context context = owner.context;
                    // Opens the free class's PDF in the viewer; the PDF link is put under both
                    // "url" and "save_flag".
                    Intent intent = new Intent(context, PdfViewerActivity.class);
                    intent.putExtra("url", freeClass.getPdf_link());
                    intent.putExtra("title", freeClass.getTitle());
                    intent.putExtra("save_flag", freeClass.getPdf_link());
                    owner.context.startActivity(intent);
                    return;
                }
            case 9:
                {
                    Fragment fragment = (CourseDetailFragment) this.target;
                    CourseModel course = (CourseModel) item;
                    Activity activity = fragment.getActivity();
                    // The host activity's type decides which openCourse runs. Any other host goes
                    // through the static MainActivity.openPurchasedCourse, which needs a
                    // FragmentActivity or the cast throws.
                    if (activity instanceof CourseActivity) {
                        ((CourseActivity) activity).openCourse(course);
                    } else if (activity instanceof MainActivity) {
                        ((MainActivity) activity).openCourse(course);
                    } else if (activity instanceof ExampurStyleCourseActivity) {
                        ((ExampurStyleCourseActivity) activity).openCourse(course);
                    } else {
                        MainActivity.openPurchasedCourse((androidx.fragment.app.FragmentActivity) activity, course);
                    }
                    // The host activity is finished in every branch, after the course has been
                    // handed off.
                    activity.finish();
                    return;
                }
            case 10:
                {
                    CourseDetailFragment fragment = (CourseDetailFragment) this.target;
                    BottomSheetDialog dialog = (BottomSheetDialog) item;
                    // The sheet is dismissed and studyMaterialFlag is set to 1 before
                    // startPayment, so the payment starts with the flag already set.
                    dialog.dismiss();
                    fragment.studyMaterialFlag = 1;
                    fragment.startPayment();
                    return;
                }
            case 11:
                {
                    Dialog dialog = (Dialog) this.target;
                    CustomDoubtsFragment fragment = (CustomDoubtsFragment) item;
                    dialog.dismiss();
                    // After the dialog closes, a missing storage permission is requested through
                    // the fragment's launcher. Only when the permission is already held does the
                    // image picker open, limited to image MIME types.
                    if (!AppUtils.hasStoragePermission(fragment.requireActivity())) {
                        AppUtils.requestStoragePermission(fragment.permissionLauncher);
                    } else {
                        fragment.pickImageLauncher.launch("image/*");
                    }
                    return;
                }
            case 12:
                {
                    QuizFragment fragment = (QuizFragment) this.target;
                    Drawable icon = (Drawable) item;
                    Context context = fragment.getContext();
                    // Builds a cancelable report dialog and sets the same icon as the end drawable
                    // of all three reason options.
                    Dialog dialog = new Dialog(context);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.report_dialog);
                    View submitButton = (Button) dialog.findViewById(R.id.test_report_submit_btn);
                    TextView wrongQuestion = (TextView) dialog.findViewById(R.id.test_report_wrong_ques);
                    TextView wrongFormat = (TextView) dialog.findViewById(R.id.test_report_format);
                    TextView other = (TextView) dialog.findViewById(R.id.test_report_other);
                    EditText reportInfo = (EditText) dialog.findViewById(R.id.report_info);
                    wrongQuestion.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null);
                    wrongFormat.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null);
                    other.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null);
                    // Shared flag the option listeners and the submit listener read and write
                    Boolean[] optionSelected = {Boolean.FALSE};
                    // The first and third options use the ReportOptionClickListener class, told
                    // apart by a last argument of 0 or 1; the second uses
                    // ReportOptionClickListener2. Each option listener and the submit listener get
                    // the same views and the same flag array.
                    wrongQuestion.setOnClickListener(new ReportOptionClickListener(fragment, wrongQuestion, wrongFormat, other, reportInfo, optionSelected, 0));
                    wrongFormat.setOnClickListener(new ReportOptionClickListener2(fragment, wrongQuestion, wrongFormat, other, reportInfo, optionSelected, 0));
                    other.setOnClickListener(new ReportOptionClickListener(fragment, wrongQuestion, wrongFormat, other, reportInfo, optionSelected, 1));
                    submitButton.setOnClickListener(new ReportSubmitClickListener(fragment, optionSelected, reportInfo, dialog, 1));
                    dialog.show();
                    return;
                }
            case 13:
                {
                    TestTitleModel test = (TestTitleModel) this.target;
                    QuizSubjectiveFragment fragment = (QuizSubjectiveFragment) item;
                    // Only a test whose showResult is exactly "1" loads its attempt through the
                    // view model. Any other value, null included, shows a short toast with the
                    // show_result_error text (duration 0 is LENGTH_SHORT).
                    if (kotlin.jvm.internal.Intrinsics.areEqual("1", test.getShowResult())) {
                        TestSeriesViewModel viewModel = fragment.testSeriesViewModel;
                        viewModel.getTestAttempt(fragment, test);
                    } else {
                        Toast.makeText(fragment.activityContext,
                                fragment.requireActivity().getResources().getString(R.string.show_result_error), 0).show();
                    }
                    return;
                }
            case 14:
                {
                    SubscriptionFolderCoursesFragment fragment = (SubscriptionFolderCoursesFragment) this.target;
                    CourseModel course = (CourseModel) item;
                    Dialog dialog = fragment.upSellDialog;
                    // Closes the upsell dialog if it is open, then saves the selected upsell items
                    // as JSON under COURSE_UPSELL_ITEMS before payment starts. apply writes to
                    // disk asynchronously but updates the in-memory preferences at once.
                    if (dialog.isShowing()) {
                        Dialog upSellDialog = fragment.upSellDialog;
                        upSellDialog.dismiss();
                    }
                    SharedPreferences.Editor editor = fragment.sharedPreferences.edit();
                    Gson gson = new Gson();
                    ArrayMap selectedItems = fragment.upSellSelectedItems;
                    editor.putString("COURSE_UPSELL_ITEMS", gson.toJson(selectedItems)).apply();
                    fragment.startPayment(course);
                    return;
                }
            case 15:
                {
                    TestOverviewFragment fragment = (TestOverviewFragment) this.target;
                    TestTitleModel test = (TestTitleModel) item;
                    String title = test.getTitle();
                    // Builds the share message from string resources in this order: a greeting,
                    // the score as score/total, the quoted test title, and the test_share_end text
                    // filled with a fixed name. It then adds a download line with the app name and
                    // a store listing address ending in this package name. A score of 7 out of 10
                    // appears as "7/10".
                    String shareText = fragment.getActivity().getResources().getString(R.string.hi) + "\n\n"
                            + fragment.getActivity().getResources().getString(R.string.quiz_share_l) + " " + fragment.overview.score + "/"
                            + fragment.overview.total + " " + fragment.getActivity().getResources().getString(R.string.quiz_share_score)
                            + " \"" + title + "\" "
                            + fragment.getActivity().getResources().getString(R.string.test_share_end, "StudyHub") + "\n\n"
                            + fragment.getActivity().getResources().getString(R.string.download_the) + " "
                            + fragment.getActivity().getResources().getString(com.razorpay.R.string.app_name) + " "
                            + fragment.getActivity().getResources().getString(R.string.app)
                            + "\n\nhttps://play.google.com/store/apps/details?id=" + fragment.getActivity().getPackageName();
                    AppUtils.shareImage(fragment.getActivity(), shareText);
                    return;
                }
            case 16:
                {
                    TestSubjectiveResultFragment fragment = (TestSubjectiveResultFragment) this.target;
                    TestSubjectiveResultModel result = (TestSubjectiveResultModel) item;
                    TestSubjectiveActivity activity = fragment.activity;
                    // Opens the result PDF titled after the test selected in the view model, with
                    // save_flag fixed to "1".
                    Intent intent = new Intent(activity, PdfViewerActivity.class);
                    intent.putExtra("url", result.getResultPdfLink());
                    intent.putExtra("title", fragment.viewModel.getSelectedTestSubjective().getTitle());
                    intent.putExtra("save_flag", "1");
                    fragment.activity.startActivity(intent);
                    return;
                }
            case 17:
                {
                    CourseModel course = (CourseModel) this.target;
                    CourseChooserFragment fragment = (CourseChooserFragment) item;
                    // A course with no pricing plans passes the plan id "-1" to the fragment;
                    // otherwise the fragment shows its plan list.
                    if (AppUtils.isListEmpty(course.getPricingPlans())) {
                        fragment.handlePricePlanSelection("-1");
                    } else {
                        fragment.showPricingPlans();
                    }
                    return;
                }
            case 18:
                {
                    BottomSheetDialog dialog = (BottomSheetDialog) this.target;
                    CourseChooserFragment fragment = (CourseChooserFragment) item;
                    // Like kind 10, this dismisses the sheet and sets purchaseMode to 1 before
                    // startCoursePurchase runs.
                    dialog.dismiss();
                    fragment.purchaseMode = 1;
                    fragment.startCoursePurchase();
                    return;
                }
            case 19:
                {
                    BroadcastAdapterModel message = (BroadcastAdapterModel) this.target;
                    BroadcastCustomIncomingMessageViewHolder holder = (BroadcastCustomIncomingMessageViewHolder) item;
                    // Acts only when both type and url are non-empty, and type is matched ignoring
                    // case. "video" or "audio" opens the player with the url and the user comment,
                    // "pdf" opens the PDF viewer titled with the comment, and any other type does
                    // nothing.
                    if (!AppUtils.isNullOrEmpty(message.getType()) && !AppUtils.isNullOrEmpty(message.getUrl())) {
                        if (!StringsKt.equals(message.getType(), "video", true) && !StringsKt.equals(message.getType(), "audio", true)) {
                            if (StringsKt.equals(message.getType(), "pdf", true)) {
                                Context context = holder.itemView.getContext();
                                Intent intent = new Intent(context, PdfViewerActivity.class);
                                String url = message.getUrl();
                                kotlin.jvm.internal.Intrinsics.checkNotNull(url);
                                intent.putExtra("url", url);
                                intent.putExtra("title", message.getUserComment());
                                holder.itemView.getContext().startActivity(intent);
                            }
                        } else {
                            Context context = holder.itemView.getContext();
                            Intent intent = new Intent(context, CustomExoPlayerActivity.class);
                            String url = message.getUrl();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(url);
                            String userComment = message.getUserComment();
                            intent.putExtra("model", new CustomExoPlayerBundle(url, userComment));
                            holder.itemView.getContext().startActivity(intent);
                        }
                    }
                    return;
                }
            case 20:
                {
                    BaseTransientBottomBar snackbar = (Snackbar) this.target;
                    View.OnClickListener listener = (View.OnClickListener) item;
                    // The wrapped listener runs before the snackbar is dismissed, so a listener
                    // that throws leaves the snackbar shown.
                    listener.onClick(view);
                    snackbar.dismiss();
                    return;
                }
            default:
                {
                    // Any kind outside 0 to 20 lands here and needs target to be a
                    // MessagesListAdapter and item one of its Wrapper objects, or the casts throw.
                    MessagesListAdapter messagesAdapter = (MessagesListAdapter) this.target;
                    MessagesListAdapter.Wrapper holder = (MessagesListAdapter.Wrapper) item;
                    IMessage message = (IMessage) holder.item;
                    return;
                }
        }
    }

    /**
     * Parameters come in the order target, item, kind, unlike the field order; for example, new
     * ClickDispatcher2(adapter, series, 0) shares a test series row.
     */
    public ClickDispatcher2(Object target, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }
}
