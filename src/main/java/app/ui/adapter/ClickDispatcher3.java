/*
 * Routes click events from many screens through one View.OnClickListener. Each instance holds a
 * target object and an integer kind; onClick switches on the kind, casts the target to the type
 * that branch expects, and runs that branch's action. Actions range from forwarding the click to
 * another view, toggling or dismissing views and sharing text, to validating forms and starting
 * purchase flows that build a DialogPaymentModel and show a payment sheet. Several longer actions
 * live in private helpers called from their cases, and any kind without its own case falls through
 * to the player-overlay helper. Whoever constructs the listener must pair each kind with the
 * matching target type, because a mismatched pair fails with a ClassCastException only when the
 * view is clicked.
 */
package app.ui.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.AnalyticsLogger;
import app.alerts.AppConfig;
import app.alerts.BillingManager;
import app.alerts.CartManager;
import app.alerts.PaymentSheetHelper;
import app.binding.FolderCoursesBinding;
import app.binding.FragmentOfflineTestFormBinding;
import app.binding.StockItemBinding;
import app.binding.PaymentsDialogBinding;
import app.binding.ContentLayoutBinding2;
import app.listeners.DismissDialogListener;
import app.listeners.DialogDismissListener;
import app.support.CoreUtils;
import app.ui.BookOrderDetailFragment;
import app.ui.CheckoutFragment;
import app.ui.CourseOpenFragment;
import app.ui.PurchasedCourseFragment;
import app.ui.CustomDoubtsFragment;
import app.ui.DispatchRunnable;
import app.ui.FolderCoursesFragment2;
import app.ui.ImageSourceClickListener;
import app.ui.MyTestSeriesFragment;
import app.ui.OfflineTestFormFragment;
import app.ui.ProductInfoFragment;
import app.ui.ProfileFragment;
import app.ui.QuizTestTitleFragment;
import app.ui.RequestFormFragment;
import app.ui.StoreCheckoutFragment;
import app.ui.TestPdfFragment;
import app.ui.TestSeriesTitleFragment;
import app.ui.TestSubjectiveFragment;
import app.ui.TestTermsFragment;
import app.util.AppUtils;
import app.util.DialogHolder;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TrendingNewsListActivity;
import com.tornevo.core.fragment.MarketFragmentFinance;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.utils.CustomIncomingMessageViewHolder;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.youtube.YTubePlayerView;
import com.edudrive.exampur.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import validation.FormValidators;
import views.ViewInflater;

/**
 * Each instance serves one clickable view and keeps no mutable state of its own, so every click
 * re-reads the target's current fields at that moment.
 */
public final class ClickDispatcher3 implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 28 have their own cases, and every other value,
     * negative ones included, runs showPlayerControls.
     */
    private final int kind;
    /**
     * The object the chosen branch acts on: a fragment, view, adapter, view holder, binding or
     * dialog, depending on kind. Each branch casts it to one concrete type, so it must be an
     * instance of that type.
     */
    private final Object target;

    /**
     * Arguments arrive as (target, kind), the reverse of the field order. Both are stored as
     * given, and nothing is checked until a click arrives.
     */
    public ClickDispatcher3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Validates the offline test form one field at a time and stops at the first failure with a
     * short toast naming that field. The text fields are checked in screen order: name, mobile,
     * confirm mobile, email, care-of and date of birth. Then come the exam, languages, city,
     * address, district, tehsil, enrolled and option values. Only when every check passes does it
     * copy the typed text into the fragment's formModel and post it through the fragment's
     * TestSeriesViewModel.
     */
    private void submitOfflineTestForm() {
        OfflineTestFormFragment fragment = (OfflineTestFormFragment) target;
        // Kotlin's checkNotNullParameter throws when the target is null, so a null target fails
        // here rather than at the first field access below.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentOfflineTestFormBinding binding = fragment.binding;
        // The binding is read again before every use. While it is still null, the Kotlin helper
        // throws UninitializedPropertyAccessException naming the property, so the throw statement
        // after it is never reached. The same pattern repeats for binding, formModel and viewModel
        // throughout.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The name is trimmed before FormValidators.isValidName sees it, so leading or trailing
        // spaces on their own do not change the result.
        boolean nameValid = FormValidators.isValidName(StringsKt.trim(binding.fullName.getText().toString()).toString());
        // Stays false unless the final option check passes. Every failed check, including the two
        // that break out of the labelled block, leaves it false, so nothing is posted.
        boolean valid = false;
        // This labelled block lets the two visibility-dependent checks, tehsil and enrolled, leave
        // all validation with a plain break instead of adding more nesting.
        validation:
        {
            if (!nameValid) {
                Context activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // Each failure shows one toast and then falls through to the end of the block.
                // Later checks never run, so the user only learns about the first invalid field.
                Toast.makeText(activity, "Invalid Name", Toast.LENGTH_SHORT).show();
            } else {
                FragmentOfflineTestFormBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The mobile field is trimmed and must pass FormValidators.isValidMobile before
                // the confirm field is looked at.
                if (!FormValidators.isValidMobile(StringsKt.trim(binding2.mobile.getText().toString()).toString())) {
                    Context activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    Toast.makeText(activity, "Invalid Mobile Number", Toast.LENGTH_SHORT).show();
                } else {
                    FragmentOfflineTestFormBinding binding3 = fragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The confirm field is checked on its own first and then compared with the
                    // mobile field. Both failures show the same "Mobile number doesn't match"
                    // toast.
                    if (FormValidators.isValidMobile(StringsKt.trim(binding3.confirmMobile.getText().toString()).toString())) {
                        FragmentOfflineTestFormBinding binding4 = fragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The mobile text comes from CoreUtils.getTrimmedText, while the confirm
                        // text is trimmed inline. Intrinsics.areEqual then compares the two with
                        // equals and tolerates null, so the match is exact and case-sensitive.
                        String mobile = CoreUtils.getTrimmedText(binding4.mobile);
                        FragmentOfflineTestFormBinding binding5 = fragment.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (Intrinsics.areEqual(mobile, StringsKt.trim(binding5.confirmMobile.getText().toString()).toString())) {
                            FragmentOfflineTestFormBinding binding6 = fragment.binding;
                            if (binding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Email is trimmed and checked with FormValidators.isValidEmail. It is
                            // reached only after both mobile numbers have passed and agree.
                            if (!FormValidators.isValidEmail(StringsKt.trim(binding6.email.getText().toString()).toString())) {
                                Context activity = fragment.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                Toast.makeText(activity, "Invalid Email", Toast.LENGTH_SHORT).show();
                            } else {
                                FragmentOfflineTestFormBinding binding7 = fragment.binding;
                                if (binding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Care-of only has to be non-empty after trimming. For example, "
                                // " trims to "" and fails, while any visible character passes.
                                if (!FormValidators.isNotEmpty(StringsKt.trim(binding7.careOf.getText().toString()).toString())) {
                                    Context activity = fragment.requireActivity();
                                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                    Toast.makeText(activity, "Invalid CareOf", Toast.LENGTH_SHORT).show();
                                } else {
                                    FragmentOfflineTestFormBinding binding8 = fragment.binding;
                                    if (binding8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Date of birth is only checked for presence here; its format
                                    // is not examined by this method.
                                    if (!FormValidators.isNotEmpty(StringsKt.trim(binding8.dateOfBirth.getText().toString()).toString())) {
                                        Context activity = fragment.requireActivity();
                                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                        Toast.makeText(activity, "Invalid Date of Birth", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // From here the checks read values held in formModel
                                        // rather than text from the binding. This means formModel
                                        // must already be set when the submit button is pressed,
                                        // or the Kotlin helper throws.
                                        OfflineTestFormModel formModel = fragment.formModel;
                                        if (formModel == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                            throw null;
                                        }
                                        // The selected exam, both languages and the exam centre
                                        // city must each be non-empty, in that order, before the
                                        // address field is checked.
                                        if (!FormValidators.isNotEmpty(formModel.getSelectedExam())) {
                                            Context activity = fragment.requireActivity();
                                            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                            Toast.makeText(activity, "Invalid Exam", Toast.LENGTH_SHORT).show();
                                        } else {
                                            OfflineTestFormModel formModel2 = fragment.formModel;
                                            if (formModel2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                throw null;
                                            }
                                            if (!FormValidators.isNotEmpty(formModel2.getLanguage1())) {
                                                Context activity = fragment.requireActivity();
                                                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                                Toast.makeText(activity, "Invalid Language 1", Toast.LENGTH_SHORT).show();
                                            } else {
                                                OfflineTestFormModel formModel3 = fragment.formModel;
                                                if (formModel3 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                    throw null;
                                                }
                                                if (!FormValidators.isNotEmpty(formModel3.getLanguage2())) {
                                                    Context activity = fragment.requireActivity();
                                                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                                    Toast.makeText(activity, "Invalid Language 2", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    OfflineTestFormModel formModel4 = fragment.formModel;
                                                    if (formModel4 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                        throw null;
                                                    }
                                                    if (!FormValidators.isNotEmpty(formModel4.getExamCenterCity())) {
                                                        Context activity = fragment.requireActivity();
                                                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                                        Toast.makeText(activity, "Invalid Exam Center City", Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        FragmentOfflineTestFormBinding binding9 = fragment.binding;
                                                        if (binding9 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // Address is read from the text field and trimmed,
                                                        // while the district check that follows reads the
                                                        // model again.
                                                        if (!FormValidators.isNotEmpty(StringsKt.trim(binding9.address.getText().toString()).toString())) {
                                                            Context activity = fragment.requireActivity();
                                                            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                                            Toast.makeText(activity, "Invalid Address", Toast.LENGTH_SHORT).show();
                                                        } else {
                                                            OfflineTestFormModel formModel5 = fragment.formModel;
                                                            if (formModel5 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                throw null;
                                                            }
                                                            if (!FormValidators.isNotEmpty(formModel5.getDistrict())) {
                                                                Context activity = fragment.requireActivity();
                                                                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                                                Toast.makeText(activity, "Invalid District", Toast.LENGTH_SHORT).show();
                                                            } else {
                                                                FragmentOfflineTestFormBinding binding10 = fragment.binding;
                                                                if (binding10 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // Tehsil is required only while its layout is
                                                                // VISIBLE. If the layout is INVISIBLE or GONE, the
                                                                // check is skipped and the model's tehsil value is
                                                                // not inspected at all.
                                                                if (binding10.tehsilLayout.getVisibility() == View.VISIBLE) {
                                                                    OfflineTestFormModel formModel6 = fragment.formModel;
                                                                    if (formModel6 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                        throw null;
                                                                    }
                                                                    if (!FormValidators.isNotEmpty(formModel6.getTehsil())) {
                                                                        Context activity = fragment.requireActivity();
                                                                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                                                        Toast.makeText(activity, "Invalid Tehsil", Toast.LENGTH_SHORT).show();
                                                                        // Leaves the whole labelled block, so valid stays
                                                                        // false and neither the enrolled nor the option
                                                                        // check runs.
                                                                        break validation;
                                                                    }
                                                                }
                                                                FragmentOfflineTestFormBinding binding11 = fragment.binding;
                                                                if (binding11 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // Enrolled data follows the same rule as tehsil: it
                                                                // is required only while enrolledLayout is VISIBLE.
                                                                if (binding11.enrolledLayout.getVisibility() == View.VISIBLE) {
                                                                    OfflineTestFormModel formModel7 = fragment.formModel;
                                                                    if (formModel7 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                        throw null;
                                                                    }
                                                                    if (!FormValidators.isNotEmpty(formModel7.getEnrolled())) {
                                                                        Context activity = fragment.requireActivity();
                                                                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                                                        Toast.makeText(activity, "Enrolled Data is missing", Toast.LENGTH_SHORT).show();
                                                                        // As with tehsil, this exits all validation with
                                                                        // valid still false.
                                                                        break validation;
                                                                    }
                                                                }
                                                                OfflineTestFormModel formModel8 = fragment.formModel;
                                                                if (formModel8 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                    throw null;
                                                                }
                                                                // The selected option is the last requirement.
                                                                // Passing it leads directly to copying the form text
                                                                // into the model.
                                                                if (!FormValidators.isNotEmpty(formModel8.getSelectedOption())) {
                                                                    Context activity = fragment.requireActivity();
                                                                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                                                    Toast.makeText(activity, "Invalid Option", Toast.LENGTH_SHORT).show();
                                                                } else {
                                                                    OfflineTestFormModel formModel9 = fragment.formModel;
                                                                    if (formModel9 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                        throw null;
                                                                    }
                                                                    FragmentOfflineTestFormBinding binding12 = fragment.binding;
                                                                    if (binding12 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // Only the five free-text fields are copied into the
                                                                    // model, each one trimmed: full name, mobile, email,
                                                                    // care-of and address. Exam, languages, city,
                                                                    // district, tehsil, enrolled and option already live
                                                                    // in the model and are left as they are. The
                                                                    // date-of-birth text is not copied by this method.
                                                                    formModel9.setFullName(StringsKt.trim(binding12.fullName.getText().toString()).toString());
                                                                    OfflineTestFormModel formModel10 = fragment.formModel;
                                                                    if (formModel10 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                        throw null;
                                                                    }
                                                                    FragmentOfflineTestFormBinding binding13 = fragment.binding;
                                                                    if (binding13 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    formModel10.setMobile(StringsKt.trim(binding13.mobile.getText().toString()).toString());
                                                                    OfflineTestFormModel formModel11 = fragment.formModel;
                                                                    if (formModel11 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                        throw null;
                                                                    }
                                                                    FragmentOfflineTestFormBinding binding14 = fragment.binding;
                                                                    if (binding14 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    formModel11.setEmail(StringsKt.trim(binding14.email.getText().toString()).toString());
                                                                    OfflineTestFormModel formModel12 = fragment.formModel;
                                                                    if (formModel12 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                        throw null;
                                                                    }
                                                                    FragmentOfflineTestFormBinding binding15 = fragment.binding;
                                                                    if (binding15 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    formModel12.setCareOf(StringsKt.trim(binding15.careOf.getText().toString()).toString());
                                                                    OfflineTestFormModel formModel13 = fragment.formModel;
                                                                    if (formModel13 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                        throw null;
                                                                    }
                                                                    FragmentOfflineTestFormBinding binding16 = fragment.binding;
                                                                    if (binding16 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    formModel13.setAddress(StringsKt.trim(binding16.address.getText().toString()).toString());
                                                                    // Set only on this deepest path, after all five text
                                                                    // fields have been written to the model.
                                                                    valid = true;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Reached when the confirm number is well-formed but differs from the
                            // mobile number.
                            Context activity = fragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                            Toast.makeText(activity, "Mobile number doesn't match", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Reached when the confirm number fails isValidMobile. The message is the
                        // same as for a mismatch.
                        Context activity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        Toast.makeText(activity, "Mobile number doesn't match", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        // Posting sits outside the labelled block, so every path through the checks, whether it
        // fell through or broke out, ends here. Only a fully valid form is sent.
        if (valid) {
            TestSeriesViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            OfflineTestFormModel formModel14 = fragment.formModel;
            if (formModel14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
            // Passes the filled model together with the fragment itself to postOfflineTestData.
            viewModel.postOfflineTestData(formModel14, fragment);
        }
    }

    /**
     * Requires the exam, subject, topic and comment fields in that order. The first field that
     * fails gets a long toast and the method returns. When all four pass, it hides the keyboard
     * and posts a RequestFormPostModel through the fragment's view model.
     */
    private void submitRequestForm() {
        RequestFormFragment fragment = (RequestFormFragment) target;
        // A field counts as filled only if ViewInflater.isEmpty reports false and b_2.e returns
        // non-zero for the same EditText. The checks nest, so a missing exam hides any problems in
        // later fields.
        if (!ViewInflater.isEmpty((EditText) fragment.binding.exam) && android.support.v4.media.session.b_2.e((EditText) fragment.binding.exam) != 0) {
            if (!ViewInflater.isEmpty((EditText) fragment.binding.subject) && android.support.v4.media.session.b_2.e((EditText) fragment.binding.subject) != 0) {
                if (!ViewInflater.isEmpty((EditText) fragment.binding.topic) && android.support.v4.media.session.b_2.e((EditText) fragment.binding.topic) != 0) {
                    if (!ViewInflater.isEmpty((EditText) fragment.binding.comment) && android.support.v4.media.session.b_2.e((EditText) fragment.binding.comment) != 0) {
                        // The keyboard is hidden before the request is posted, using the
                        // fragment's activity.
                        AppUtils.hideKeyboard(fragment.getActivity());
                        // The raw, untrimmed text of each field is sent. The constructor takes the
                        // course id, then exam, comment, subject and topic, and finally the user
                        // id from progressHelper; this order differs from the order in which the
                        // fields are checked above.
                        fragment.viewModel.postRequest(fragment, new RequestFormPostModel(fragment.courseId, ((EditText) fragment.binding.exam).getText().toString(), ((EditText) fragment.binding.comment).getText().toString(), ((EditText) fragment.binding.subject).getText().toString(), ((EditText) fragment.binding.topic).getText().toString(), fragment.progressHelper.getUserId()));
                        // Returns right after posting so none of the "missing" toasts below can
                        // run.
                        return;
                    }
                    fragment.showLongToast("Comment Field is Missing");
                    return;
                }
                fragment.showLongToast("Topic Field is Missing");
                return;
            }
            fragment.showLongToast("Subject Field is Missing");
            return;
        }
        // Only reached when the exam field itself fails, because every later failure returns
        // earlier.
        fragment.showLongToast("Exam Field is Missing");
    }

    /**
     * Shows the host TestActivity's progress dialog first and then asks its testViewModel to fetch
     * the test section. The dialog is therefore already showing while the fetch runs. The activity
     * itself is passed to the fetch.
     */
    private void loadTestSection() {
        TestActivity activity = ((TestTermsFragment) target).testActivity;
        activity.progressDialog.show();
        activity.testViewModel.fetchTestSection(activity);
    }

    /**
     * Forwards a tap on a child view of an admin chat message to the row's itemView, so the row's
     * own click listener runs. callOnClick returns false and does nothing when itemView has no
     * listener.
     */
    private void onMessageClicked() {
        RecyclerView.ViewHolder holder = (AdminChatIncomingMessageViewHolder) target;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        holder.itemView.callOnClick();
    }

    /**
     * Does the same for custom incoming messages: the child tap becomes a tap on the row's
     * itemView.
     */
    private void onCustomMessageClicked() {
        RecyclerView.ViewHolder holder = (CustomIncomingMessageViewHolder) target;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        holder.itemView.callOnClick();
    }

    /**
     * Shows the player's overlay immediately and sets the status text to "-". It also posts
     * DispatchRunnable(player, 10) to run on the overlay 400 ms later.
     */
    private void showPlayerControls() {
        YTubePlayerView player = (YTubePlayerView) target;
        player.overlay.setVisibility(View.VISIBLE);
        // postDelayed queues the runnable on the overlay's message queue to run no sooner than 400
        // ms from now. The overlay is already visible before that runnable runs.
        player.overlay.postDelayed(new DispatchRunnable(player, 10), 400L);
        player.setStatusText("-");
    }

    /**
     * Dispatches on kind. Every case ends in break, and the default case is last, so exactly one
     * branch runs per click. None of the branches reads the clicked view argument.
     */
    @Override
    public void onClick(View view) {
        switch (kind) {
            // Forwards the tap to the card root's own click listener, so a tap on this child
            // behaves the same as a tap on the whole card.
            case 0: {
                StockItemBinding binding = (StockItemBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                binding.getCardRoot().callOnClick();
                break;
            }
            // Upcoming rows only show a short toast with the not-live text. The toast uses the
            // adapter's activity as its context.
            case 1: {
                Toast.makeText(((RecordAdapter.UpcomingRowHolder) target).adapter.activity, AppUtils.getAppString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
                break;
            }
            // Closes the dialog held by the RecordAdapter. Kotlin's null-parameter check fails
            // first if the target is null.
            case 2: {
                RecordAdapter adapter = (RecordAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.dialog.dismiss();
                break;
            }
            // Reads the holder's current adapter position at click time, so the video reported
            // matches the row shown now rather than the one bound earlier. With no listener set,
            // the click does nothing.
            case 3: {
                RecommendedVideosAdapter.VideoViewHolder holder = (RecommendedVideosAdapter.VideoViewHolder) target;
                RecommendedVideosAdapter recommended = holder.adapter;
                ExamSpecialListener listener = recommended.listener;
                if (listener != null) {
                    listener.onExamSelected(recommended.videos.get(holder.getAdapterPosition()));
                }
                break;
            }
            // Closes the dialog held by LiveVideoAdapter3.
            case 4: {
                ((LiveVideoAdapter3) target).dialog.dismiss();
                break;
            }
            // Forwards the tap to the product row's buy button, so it runs whatever listener that
            // button has.
            case 5: {
                ((StoreProductAdapter.ProductHolder) target).buyButton.callOnClick();
                break;
            }
            // Treats only GONE as collapsed. From GONE, the grid expands and the up arrow appears;
            // from VISIBLE or INVISIBLE, it collapses to GONE with the down arrow. The arrow is
            // set as the right-side compound drawable, with 0 (no drawable) on the other three
            // sides.
            case 6: {
                TestNavAdapter3.TestNavViewHolder holder = (TestNavAdapter3.TestNavViewHolder) target;
                if (holder.gridRecycler.getVisibility() == View.GONE) {
                    holder.gridRecycler.setVisibility(View.VISIBLE);
                    holder.sectionName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_up, 0);
                } else {
                    holder.gridRecycler.setVisibility(View.GONE);
                    holder.sectionName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
                }
                break;
            }
            // Closes the dialog held by LiveVideoAdapter.
            case 7: {
                ((LiveVideoAdapter) target).dialog.dismiss();
                break;
            }
            // Place-order handler for the book order form. It requires a verified pincode, reads
            // every address field, validates them in a fixed order with a Snackbar for the first
            // failure, and copies them into storeOrder. It then stores the order in the
            // activity-scoped FolderCourseViewModel and starts the purchase path of whichever host
            // activity the "activity" argument names.
            case 8: {
                BookOrderDetailFragment fragment = (BookOrderDetailFragment) target;
                // placeButton must already be true. Otherwise only a toast appears, and no field
                // is read or saved.
                if (!fragment.placeButton) {
                    Toast.makeText(fragment.context, "Verify Pincode Before Proceeding", Toast.LENGTH_SHORT).show();
                    break;
                }
                // All fields are read once, before any check, so the setters below store exactly
                // the strings that were validated.
                String phone = ViewInflater.readText(fragment.binding.userPhone);
                String phone2 = ViewInflater.readText(fragment.binding.userPhone2);
                String careOf = ViewInflater.readText(fragment.binding.userCareOf);
                String post = ViewInflater.readText(fragment.binding.userPost);
                String pinCode = ViewInflater.readText(fragment.binding.userPinCode);
                String address = ViewInflater.readText(fragment.binding.userAddress);
                String city = ViewInflater.readText(fragment.binding.userCity);
                String landmark = ViewInflater.readText(fragment.binding.landMarkEt);
                String name = ViewInflater.readText(fragment.binding.userName);
                // Connectivity is checked before any field, so an offline user sees only this
                // message, whatever the form holds.
                if (!AppUtils.isNetworkAvailable(fragment.context)) {
                    // The duration 0 is Snackbar.LENGTH_LONG in the Material library, so every
                    // message in this branch shows for the long duration.
                    Snackbar.make(fragment.binding.root, fragment.getResources().getString(R.string.no_internet_connection), 0).show();
                    break;
                }
                // equalsIgnoreCase("") is true only for the empty string. Whether a name made only
                // of spaces counts as empty depends on what ViewInflater.readText returns.
                if (name.equalsIgnoreCase("")) {
                    Snackbar.make(fragment.binding.root, fragment.getResources().getString(R.string.enter_your_name), 0).show();
                    break;
                }
                // Care-of is required only when its field is not GONE. An INVISIBLE field still
                // counts as shown and must be filled.
                if (careOf.equalsIgnoreCase("") && fragment.binding.userCareOf.getVisibility() != View.GONE) {
                    Snackbar.make(fragment.binding.root, fragment.getResources().getString(R.string.please_enter_your_co), 0).show();
                    break;
                }
                // The primary phone must pass FormValidators.isValidMobile regardless of any
                // visibility.
                if (!FormValidators.isValidMobile(phone)) {
                    Snackbar.make(fragment.binding.root, fragment.getResources().getString(R.string.please_enter_your_phone_number_validation), 0).show();
                    break;
                }
                if (!FormValidators.isValidMobile(phone2) && AppUtils.isNullOrEmpty(phone2) && fragment.binding.userPhone2.getVisibility() != View.GONE) {
                    Snackbar.make(fragment.binding.root, fragment.getResources().getString(R.string.please_enter_your_alternate_phone_number_validation), 0).show();
                    break;
                }
                // From the address check on, an else-if chain shows a message for the first
                // failing condition: address, post (only when that field is not GONE), login
                // email, city, landmark, then state.
                if (address.equalsIgnoreCase("")) {
                    Snackbar.make(fragment.binding.root, fragment.getResources().getString(R.string.please_enter_your_address), 0).show();
                    break;
                } else if (post.equalsIgnoreCase("") && fragment.binding.userPost.getVisibility() != View.GONE) {
                    Snackbar.make(fragment.binding.root, fragment.getResources().getString(R.string.please_enter_your_post), 0).show();
                    break;
                } else if (!FormValidators.isValidEmail(fragment.loginManager.getEmail().trim())) {
                    Snackbar.make(fragment.binding.root, fragment.getResources().getString(R.string.please_enter_your_email_id), 0).show();
                    break;
                } else if (city.equalsIgnoreCase("")) {
                    Snackbar.make(fragment.binding.root, fragment.getResources().getString(R.string.invalid_city), 0).show();
                    break;
                } else if (landmark.equalsIgnoreCase("")) {
                    Snackbar.make(fragment.binding.root, fragment.getResources().getString(R.string.invalid_landmark), 0).show();
                    break;
                } else if (fragment.selectedState.equals("State")) {
                    Snackbar.make(fragment.binding.root, fragment.getResources().getString(R.string.please_select_state), 0).show();
                    break;
                }
                // Every validated value is written into the fragment's storeOrder. Colour and size
                // are set to "", quantity is fixed at "1", and the user id and email come from
                // loginManager.
                fragment.storeOrder.setName(name);
                fragment.storeOrder.setAddress(address);
                fragment.storeOrder.setLandmark(landmark);
                fragment.storeOrder.setPhone(phone);
                fragment.storeOrder.setPhone2(phone2);
                fragment.storeOrder.setCareOf(careOf);
                fragment.storeOrder.setPost(post);
                fragment.storeOrder.setCity(city);
                fragment.storeOrder.setColor("");
                fragment.storeOrder.setSize("");
                fragment.storeOrder.setState(fragment.selectedState);
                fragment.storeOrder.setQuantity("1");
                fragment.storeOrder.setUserId(fragment.loginManager.getUserId());
                fragment.storeOrder.setPinCode(pinCode);
                fragment.storeOrder.setEmail(fragment.loginManager.getEmail());
                // Logs the finished order through its toString before handing it on.
                Logger2.debug("Model: %s", fragment.storeOrder.toString());
                // Stores the order in the FolderCourseViewModel scoped to the host activity, so
                // code holding that activity's view model sees the same instance. The cart path
                // below reads it back through getSelectedBookUserModel.
                new ViewModelProvider(fragment.requireActivity()).get(FolderCourseViewModel.class).setSelectedBookUserModel(fragment.storeOrder);
                // The "activity" argument names the host activity class and selects the purchase
                // path below. A missing argument makes requireNonNull throw before the switch.
                String activityName = fragment.args.getString("activity");
                Logger2.debug("Activity: %s", activityName);
                // getSerializable returns null when "courseModel" is absent. The cart,
                // CourseDetailActivity, OfflineCenterCoursesActivity and default paths do not read
                // course; the other paths pass it on or dereference it.
                CourseModel course = (CourseModel) fragment.args.getSerializable("courseModel");
                // When AppConfig disables buying, the order has still been stored in the view
                // model above, but no purchase path starts and the fragment stays.
                if (AppConfig.isBuyButtonDisabled()) {
                    Toast.makeText(fragment.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                } else {
                    Objects.requireNonNull(activityName);
                    // Each case casts requireActivity() to the class it names. The argument must
                    // therefore match the real host activity, or a ClassCastException follows.
                    switch (activityName) {
                        // Hands the course and order to the activity's startPurchase. As in the
                        // FolderNewCourseDetailActivity case, the form fragment is not removed.
                        case "FolderCourseDetailActivity": {
                            FolderCourseDetailActivity courseActivity6 = (FolderCourseDetailActivity) fragment.requireActivity();
                            StoreOrderModel orderModel6 = fragment.storeOrder;
                            courseActivity6.startPurchase(course, orderModel6);
                            break;
                        }
                        // Takes one of two paths. From the cart, it saves the address against a
                        // synthetic "Cart Items" order; otherwise it builds a single-course
                        // DialogPaymentModel and shows the payment sheet. The fragment is removed
                        // on neither path.
                        case "BookOrderDetailActivity": {
                            BookOrderDetailActivity activity = (BookOrderDetailActivity) fragment.requireActivity();
                            StoreOrderModel orderModel = fragment.storeOrder;
                            boolean fromCart = fragment.args.getBoolean("fromCart");
                            Objects.requireNonNull(activity);
                            Intrinsics.checkNotNullParameter(orderModel, "storeOrderModel");
                            // Bundle.getBoolean returns false when "fromCart" is missing, so the
                            // single-course path is the default.
                            if (fromCart) {
                                int key = PurchaseType.Cart.getKey();
                                // The cart order carries the PurchaseType.Cart key, "0" in its id
                                // and amount slots, and the title "Cart Items". The address is
                                // read back from the view model set above rather than from
                                // orderModel directly.
                                CustomOrderModel cartOrder = new CustomOrderModel(0, "0", key, "", "0", "0", "Cart Items", "");
                                CustomPaymentViewModel paymentViewModel = activity.customPaymentViewModel;
                                FolderCourseViewModel folderCourseViewModel = activity.folderCourseViewModel;
                                if (folderCourseViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                                    throw null;
                                }
                                // The activity fills two separate parameters of
                                // saveAddressDetails. The break ends the whole
                                // BookOrderDetailActivity case, so no payment sheet is built for
                                // cart orders.
                                paymentViewModel.saveAddressDetails(activity, activity, folderCourseViewModel.getSelectedBookUserModel(), cartOrder);
                                break;
                            }
                            String purchaseFlag = activity.purchaseFlag;
                            DialogPaymentModel paymentModel2;
                            // A purchaseFlag of "1" selects PurchaseType.Course; null or any other
                            // value selects PurchaseType.FolderCourse. Apart from that type, the
                            // two branches build identical payment models.
                            if (purchaseFlag != null && Intrinsics.areEqual(purchaseFlag, "1")) {
                                Intrinsics.checkNotNull(course);
                                String id = course.getId();
                                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                                PurchaseType purchaseType = PurchaseType.Course;
                                String courseName = course.getCourseName();
                                Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                                String courseThumbnail = course.getCourseThumbnail();
                                Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                                // The price comes from the activity's getOrderPrice with both the
                                // course and this order. The MRP, kicker and price-without-GST
                                // values are copied straight from the course.
                                String price = activity.getOrderPrice(course, orderModel);
                                String priceWithoutGst = course.getPriceWithoutGst();
                                String mrp = course.getMrp();
                                String priceKicker = course.getPriceKicker();
                                String testSeriesId = course.getTest_series_id();
                                Intrinsics.checkNotNullExpressionValue(testSeriesId, "getTest_series_id(...)");
                                // The price plan id is read from shared preferences under
                                // COURSE_SELECTED_PRICE_PLAN_ID and defaults to "" when nothing
                                // was saved.
                                String pricePlanId = activity.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                                paymentModel2 = new DialogPaymentModel(id, purchaseType, courseName, courseThumbnail, price, priceWithoutGst, mrp, priceKicker, 0, 1, testSeriesId, null, "", null, false, null, null, pricePlanId);
                            } else {
                                Intrinsics.checkNotNull(course);
                                String id = course.getId();
                                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                                PurchaseType purchaseType = PurchaseType.FolderCourse;
                                String courseName = course.getCourseName();
                                Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                                String courseThumbnail = course.getCourseThumbnail();
                                Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                                String price = activity.getOrderPrice(course, orderModel);
                                String priceWithoutGst = course.getPriceWithoutGst();
                                String mrp = course.getMrp();
                                String priceKicker = course.getPriceKicker();
                                String testSeriesId = course.getTest_series_id();
                                Intrinsics.checkNotNullExpressionValue(testSeriesId, "getTest_series_id(...)");
                                String pricePlanId = activity.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                                paymentModel2 = new DialogPaymentModel(id, purchaseType, courseName, courseThumbnail, price, priceWithoutGst, mrp, priceKicker, 0, 1, testSeriesId, null, "", null, false, null, null, pricePlanId);
                            }
                            // A fresh dialog binding is inflated on every click and stored on the
                            // activity before the sheet helper receives it.
                            activity.paymentsBinding = PaymentsDialogBinding.inflate(activity.getLayoutInflater());
                            BillingManager billingManager = activity.playBillingHelper;
                            // The activity's playBillingHelper must be initialised before a sheet
                            // can be shown; otherwise the Kotlin helper throws.
                            if (billingManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                                throw null;
                            }
                            PaymentSheetHelper sheetHelper = new PaymentSheetHelper(activity, billingManager);
                            PaymentsDialogBinding paymentsBinding = activity.paymentsBinding;
                            if (paymentsBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                throw null;
                            }
                            CustomPaymentViewModel viewModel = activity.customPaymentViewModel;
                            Intrinsics.checkNotNullExpressionValue(viewModel, "customPaymentViewModel");
                            // The activity fills two parameters of showPaymentSheet, and the order
                            // model is passed along with the payment model.
                            sheetHelper.showPaymentSheet(paymentsBinding, paymentModel2, viewModel, activity, activity, orderModel);
                            break;
                        }
                        // Uses the host activity's own courseModel rather than the "courseModel"
                        // argument, shows the payment sheet, and then removes this form fragment.
                        case "CourseDetailActivity": {
                            CourseDetailActivity courseActivity7 = (CourseDetailActivity) fragment.requireActivity();
                            StoreOrderModel orderModel7 = fragment.storeOrder;
                            String id2 = courseActivity7.courseModel.getId();
                            PurchaseType purchaseType = PurchaseType.Course;
                            String courseName = courseActivity7.courseModel.getCourseName();
                            String courseThumbnail = courseActivity7.courseModel.getCourseThumbnail();
                            CourseModel selectedCourse = courseActivity7.courseModel;
                            // A non-null order, as storeOrder is here, takes the price from
                            // AppUtils.sumPrices. A null order would use the list price with any
                            // "EMI - " prefix removed, so "EMI - 999" becomes "999".
                            String price = orderModel7 == null ? selectedCourse.getPrice().replace("EMI - ", "") : AppUtils.sumPrices(selectedCourse);
                            String priceWithoutGst = courseActivity7.courseModel.getPriceWithoutGst();
                            String mrp = courseActivity7.courseModel.getMrp();
                            String priceKicker = courseActivity7.courseModel.getPriceKicker();
                            String testSeriesId = courseActivity7.courseModel.getTest_series_id();
                            String pricePlanId = courseActivity7.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                            DialogPaymentModel paymentModel8 = new DialogPaymentModel(id2, purchaseType, courseName, courseThumbnail, price, priceWithoutGst, mrp, priceKicker, 0, 1, testSeriesId, null, "", null, false, null, null, pricePlanId);
                            courseActivity7.paymentsBinding = PaymentsDialogBinding.inflate(courseActivity7.getLayoutInflater());
                            BillingManager billingManager = courseActivity7.playBillingHelper;
                            new PaymentSheetHelper(courseActivity7, billingManager).showPaymentSheet(courseActivity7.paymentsBinding, paymentModel8, courseActivity7.customPaymentViewModel, courseActivity7, courseActivity7, orderModel7);
                            // Removal uses commitAllowingStateLoss, so it still goes through after
                            // the activity has saved its instance state; the removal may then be
                            // missing from that saved state.
                            FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.remove(fragment);
                            transaction.commitAllowingStateLoss();
                            break;
                        }
                        // Starts the purchase with the course, 0, 1 and the order, and then
                        // removes this form fragment from the host.
                        case "ExampurStyleCourseActivity": {
                            ExampurStyleCourseActivity courseActivity4 = (ExampurStyleCourseActivity) fragment.requireActivity();
                            StoreOrderModel orderModel4 = fragment.storeOrder;
                            courseActivity4.startPurchase(course, 0, 1, orderModel4);
                            FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.remove(fragment);
                            transaction.commitAllowingStateLoss();
                            break;
                        }
                        // Same call shape as the previous case, on CourseActivity, followed by
                        // removal of the fragment.
                        case "CourseActivity": {
                            CourseActivity courseActivity5 = (CourseActivity) fragment.requireActivity();
                            StoreOrderModel orderModel5 = fragment.storeOrder;
                            courseActivity5.startPurchase(course, 0, 1, orderModel5);
                            FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.remove(fragment);
                            transaction.commitAllowingStateLoss();
                            break;
                        }
                        // Like FolderCourseDetailActivity, this case passes only the course and
                        // order, and it leaves the fragment in place.
                        case "FolderNewCourseDetailActivity": {
                            FolderNewCourseDetailActivity courseActivity2 = (FolderNewCourseDetailActivity) fragment.requireActivity();
                            StoreOrderModel orderModel2 = fragment.storeOrder;
                            courseActivity2.startPurchase(course, orderModel2);
                            break;
                        }
                        // Same startPurchase(course, 0, 1, order) call as the CourseActivity case,
                        // followed by removal of the fragment.
                        case "CategorizedCourseActivity": {
                            CategorizedCourseActivity courseActivity3 = (CategorizedCourseActivity) fragment.requireActivity();
                            StoreOrderModel orderModel3 = fragment.storeOrder;
                            courseActivity3.startPurchase(course, 0, 1, orderModel3);
                            FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.remove(fragment);
                            transaction.commitAllowingStateLoss();
                            break;
                        }
                        // MainActivity takes the same four arguments, and the form fragment is
                        // then removed.
                        case "MainActivity": {
                            MainActivity activity2 = (MainActivity) fragment.requireActivity();
                            StoreOrderModel orderModel1 = fragment.storeOrder;
                            activity2.startPurchase(course, 0, 1, orderModel1);
                            FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.remove(fragment);
                            transaction.commitAllowingStateLoss();
                            break;
                        }
                        // Passes numbers instead of strings. The course id and the
                        // AppUtils.sumPrices result both go through Integer.parseInt, which throws
                        // NumberFormatException for values such as "499.50" or "". The stored
                        // order is not passed on this path.
                        case "FitAppSliderCourseActivity": {
                            FitAppSliderCourseActivity courseActivity1 = (FitAppSliderCourseActivity) fragment.requireActivity();
                            int id = Integer.parseInt(course.getId());
                            String courseName = course.getCourseName();
                            Integer coursePrice = Integer.parseInt(AppUtils.sumPrices(course));
                            String priceKicker = course.getPriceKicker();
                            String priceWithoutGst = course.getPriceWithoutGst();
                            String courseThumbnail = course.getCourseThumbnail();
                            // The kicker, price without GST and thumbnail travel together in a
                            // PaymentDetailsModel, and the fragment is then removed.
                            courseActivity1.startPurchase(id, 1, courseName, coursePrice, 0, 1, new PaymentDetailsModel(priceKicker, priceWithoutGst, courseThumbnail));
                            FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.remove(fragment);
                            transaction.commitAllowingStateLoss();
                            break;
                        }
                        case "OfflineCenterCoursesActivity": {
                            // The total is the sum of the "amount" and "bookAmount" arguments, so
                            // "1200" and "300" give "1500". Both must be integer strings, and a
                            // missing value makes parseInt throw.
                            String total = String.valueOf(Integer.parseInt(fragment.args.getString("amount")) + Integer.parseInt(fragment.args.getString("bookAmount")));
                            ((com.tornevo.core.activity.OfflineCenterCoursesActivity) fragment.requireActivity()).showPaymentSheet(new DialogPaymentModel(String.valueOf(fragment.args.getInt("id")),
                                    PurchaseType.Course, fragment.args.getString("courseName"), "", total, "", "", "", 0, 1, "", null, "", null, false, null, null, ""), fragment.storeOrder);
                            break;
                        }
                        // Any other activity name is treated as SliderCourseActivity. It starts
                        // the purchase with 0, 1 and the order, shows the purchase container, and
                        // removes this fragment.
                        default: {
                            ((SliderCourseActivity) fragment.requireActivity()).startPurchase(0, 1, fragment.storeOrder);
                            ((SliderCourseActivity) fragment.requireActivity()).purchaseContainer.setVisibility(View.VISIBLE);
                            FragmentActivity hostActivity = (SliderCourseActivity) fragment.requireActivity();
                            Objects.requireNonNull(hostActivity);
                            FragmentManager fragmentManager1 = hostActivity.getSupportFragmentManager();
                            FragmentTransaction transaction = fragmentManager1.beginTransaction();
                            transaction.remove(fragment);
                            transaction.commitAllowingStateLoss();
                            break;
                        }
                    }
                }
                // Ends case 8 whether buying was disabled or one of the purchase paths ran.
                break;
            }
            // Opens RequestFormFragment for this course. The course id goes into its arguments
            // under the key "courseid", and the fragment is handed to e_2.d with the host
            // activity, a content container id and the tag "RequestFormFragment".
            case 9: {
                PurchasedCourseFragment fragment = (PurchasedCourseFragment) target;
                Objects.requireNonNull(fragment);
                Fragment trackFragment = new RequestFormFragment();
                Bundle args = new Bundle();
                args.putString("courseid", fragment.courseId);
                trackFragment.setArguments(args);
                com.paytm.pgsdk.e_2.d(fragment.activity, com.razorpay.R.id.content, trackFragment, "RequestFormFragment");
                break;
            }
            // Swaps the broker section for the message section. Nothing is sent; only the
            // visibility of the two layouts changes.
            case 10: {
                CheckoutFragment fragment = (CheckoutFragment) target;
                ((LinearLayout) fragment.brokerBinding.brokerLayout).setVisibility(View.GONE);
                fragment.brokerBinding.messageLayout.setVisibility(View.VISIBLE);
                break;
            }
            // Folder courses open FolderNewCourseDetailActivity with just the id; all others open
            // SliderCourseActivity with the id and fromCourse set to true. startActivity is called
            // on the fragment, so the fragment must still be attached.
            case 11: {
                CourseOpenFragment fragment = (CourseOpenFragment) target;
                Intent intent;
                if (!fragment.isFolderCourse) {
                    intent = new Intent(fragment.context, SliderCourseActivity.class);
                    intent.putExtra("id", fragment.courseId);
                    intent.putExtra("fromCourse", true);
                } else {
                    intent = new Intent(fragment.context, FolderNewCourseDetailActivity.class);
                    intent.putExtra("id", fragment.courseId);
                }
                fragment.startActivity(intent);
                break;
            }
            // Builds a new media-picker dialog on each click, with a transparent window
            // background. The camera, gallery, audio and close controls each get their own
            // listener, and each listener receives this dialog instance.
            case 12: {
                CustomDoubtsFragment fragment = (CustomDoubtsFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context mContext = fragment.requireContext();
                final Dialog dialog = new Dialog(mContext);
                // A cancelable dialog can also be closed with the back key, not only with the
                // close icon.
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                // getWindow can return null in the platform API. The Kotlin check turns that case
                // into an immediate exception before the background is set.
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(R.layout.image_dialog);
                ((Button) dialog.findViewById(R.id.camera)).setOnClickListener(new ImageSourceClickListener(dialog, fragment, 0));
                ((Button) dialog.findViewById(R.id.gallery)).setOnClickListener(new ClickDispatcher2(dialog, fragment, 11));
                ((Button) dialog.findViewById(R.id.choose_audio)).setOnClickListener(new ImageSourceClickListener(dialog, fragment, 1));
                ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogDismissListener(dialog, 1));
                // Shown only after all four listeners are attached, so no control is ever visible
                // without its handler.
                dialog.show();
                break;
            }
            // Clears the search box and then reloads the current folder's contents for vodCourseId
            // and currentFolderId, passing 0 and null for the remaining arguments.
            case 13: {
                FolderCoursesFragment2 fragment = (FolderCoursesFragment2) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FolderCoursesBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) binding.searchInput).getText().clear();
                FolderCourseViewModel model = fragment.folderCourseViewModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                    throw null;
                }
                model.getFolderCoursesContentsV2(fragment, 0, fragment.vodCourseId, fragment.currentFolderId, null);
                break;
            }
            // Opens the trending news list only when the fragment's list has at least one item. An
            // empty list makes the click do nothing, and an unset list throws.
            case 14: {
                MarketFragmentFinance fragment = (MarketFragmentFinance) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ArrayList<TrendingNew> arrayList = fragment.trendingNewsList;
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trendingNewsList");
                    throw null;
                }
                if (arrayList.size() > 0) {
                    FragmentActivity activity = fragment.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    Intent intent = new Intent(activity, TrendingNewsListActivity.class);
                    fragment.startActivity(intent);
                }
                break;
            }
            // Moves the presenter's view pager back to its first page, index 0.
            case 15: {
                ((MyTestSeriesFragment) target).presenter.viewPager.setCurrentItem(0);
                break;
            }
            // Buy-now handler on a test series screen. It logs an analytics event when possible
            // and sends offline test series to the offline form screen. For all other series it
            // hides the action row, shows the swipe-refresh container and opens the payment sheet.
            case 16: {
                TestPdfFragment fragment = (TestPdfFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (AppConfig.isBuyButtonDisabled()) {
                    Toast.makeText(fragment.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                } else {
                    AnalyticsLogger analyticsLogger = null;
                    // The logger is created only when all three app-level string resources are
                    // non-empty. Otherwise it stays null, and the event is skipped without any
                    // error.
                    if (!AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_client_token))) {
                        Appx app = Appx.instance;
                        analyticsLogger = new AnalyticsLogger(app);
                    }
                    Bundle bundle = new Bundle();
                    TestSeriesModel model = fragment.testSeriesModel;
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    bundle.putString("id", model.getId());
                    bundle.putString("type", "Test-Series");
                    TestSeriesModel model2 = fragment.testSeriesModel;
                    if (model2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    bundle.putString("title", model2.getTitle());
                    if (analyticsLogger != null) {
                        analyticsLogger.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle);
                    }
                    TestSeriesModel model3 = fragment.testSeriesModel;
                    if (model3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    // Only an offline-test value of exactly "1" routes away. Null, empty or any
                    // other value falls through to the payment sheet.
                    if (!AppUtils.isNullOrEmpty(model3.getOfflineTest())) {
                        TestSeriesModel model5 = fragment.testSeriesModel;
                        if (model5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            throw null;
                        }
                        if (model5.getOfflineTest().equals("1")) {
                            TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
                            if (testSeriesViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                                throw null;
                            }
                            TestSeriesModel offlineTestSeries = fragment.testSeriesModel;
                            if (offlineTestSeries == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                throw null;
                            }
                            // The series is stored on the fragment's TestSeriesViewModel before
                            // OfflineTestFormActivity starts.
                            testSeriesViewModel.setOfflineTestSeries(offlineTestSeries);
                            FragmentActivity activity = fragment.requireActivity();
                            Intent intent = new Intent(activity, OfflineTestFormActivity.class);
                            fragment.startActivity(intent);
                            // This break leaves the whole switch, so offline test series never
                            // reach the payment sheet.
                            break;
                        }
                    }
                    ContentLayoutBinding2 binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwipeRefreshLayout) binding.swipeRefresh).setVisibility(View.VISIBLE);
                    ContentLayoutBinding2 binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.actionsLayout.setVisibility(View.GONE);
                    TestSeriesModel model6 = fragment.testSeriesModel;
                    if (model6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    final String id = model6.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    PurchaseType type = PurchaseType.TestSeries;
                    TestSeriesModel model7 = fragment.testSeriesModel;
                    if (model7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    final String title = model7.getTitle();
                    Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                    TestSeriesModel model8 = fragment.testSeriesModel;
                    if (model8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String logo = model8.getLogo();
                    Intrinsics.checkNotNullExpressionValue(logo, "getLogo(...)");
                    TestSeriesModel model9 = fragment.testSeriesModel;
                    if (model9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    // The model's offer price fills the price slot of the payment model, and its
                    // getPrice value fills the mrp slot.
                    String price = model9.getOfferPrice();
                    Intrinsics.checkNotNullExpressionValue(price, "getOfferPrice(...)");
                    TestSeriesModel model10 = fragment.testSeriesModel;
                    if (model10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String priceWithoutGst = model10.getPriceWithoutGst();
                    TestSeriesModel model11 = fragment.testSeriesModel;
                    if (model11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String mrp = model11.getPrice();
                    TestSeriesModel model12 = fragment.testSeriesModel;
                    if (model12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String priceKicker = model12.getPriceKicker();
                    // The price plan id comes from shared preferences under
                    // COURSE_SELECTED_PRICE_PLAN_ID, with "" when none is stored.
                    String pricePlanId = fragment.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                    // Built with 0, 0 where the course payments in case 8 pass 0, 1, and with an
                    // empty test series id.
                    final DialogPaymentModel paymentModel = new DialogPaymentModel(id, type, title, logo, price, priceWithoutGst, mrp, priceKicker, 0, 0, "", null, "", null, false, null, null, pricePlanId);
                    // A new PaymentsDialogBinding is inflated on each click and stored on the
                    // fragment before the helper is built.
                    fragment.paymentsBinding = PaymentsDialogBinding.inflate(fragment.getLayoutInflater());
                    Context context = fragment.context;
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    // This screen's billing helper lives in paymentHelper and must be initialised;
                    // otherwise the Kotlin helper throws.
                    BillingManager billingManager = fragment.paymentHelper;
                    if (billingManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                        throw null;
                    }
                    final PaymentSheetHelper sheetHelper = new PaymentSheetHelper(context, billingManager);
                    PaymentsDialogBinding paymentsBinding = fragment.paymentsBinding;
                    if (paymentsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    CustomPaymentViewModel viewModel = fragment.customPaymentViewModel;
                    Intrinsics.checkNotNullExpressionValue(viewModel, "customPaymentViewModel");
                    // The fragment fills two parameters of showPaymentSheet, and null is passed
                    // where case 8 passes a store order.
                    sheetHelper.showPaymentSheet(paymentsBinding, paymentModel, viewModel, fragment, fragment, null);
                }
                break;
            }
            // Same flow as case 16, for the subjective test screen: analytics, the offline-test
            // redirect, then the payment sheet. The only difference is that the billing helper
            // comes from purchaseHelper.
            case 17: {
                TestSubjectiveFragment fragment = (TestSubjectiveFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (AppConfig.isBuyButtonDisabled()) {
                    Toast.makeText(fragment.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                } else {
                    AnalyticsLogger analyticsLogger = null;
                    // The analytics logger exists only when the same three string resources are
                    // all non-empty.
                    if (!AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_client_token))) {
                        Appx app = Appx.instance;
                        analyticsLogger = new AnalyticsLogger(app);
                    }
                    Bundle bundle = new Bundle();
                    TestSeriesModel model = fragment.testSeriesModel;
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    bundle.putString("id", model.getId());
                    bundle.putString("type", "Test-Series");
                    TestSeriesModel model2 = fragment.testSeriesModel;
                    if (model2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    bundle.putString("title", model2.getTitle());
                    if (analyticsLogger != null) {
                        analyticsLogger.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle);
                    }
                    TestSeriesModel model3 = fragment.testSeriesModel;
                    if (model3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    if (!AppUtils.isNullOrEmpty(model3.getOfflineTest())) {
                        TestSeriesModel model5 = fragment.testSeriesModel;
                        if (model5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            throw null;
                        }
                        // Again only "1" redirects to OfflineTestFormActivity, and the break below
                        // skips the payment sheet entirely.
                        if (model5.getOfflineTest().equals("1")) {
                            TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
                            if (testSeriesViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                                throw null;
                            }
                            TestSeriesModel offlineTestSeries = fragment.testSeriesModel;
                            if (offlineTestSeries == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                throw null;
                            }
                            testSeriesViewModel.setOfflineTestSeries(offlineTestSeries);
                            FragmentActivity activity = fragment.requireActivity();
                            Intent intent = new Intent(activity, OfflineTestFormActivity.class);
                            fragment.startActivity(intent);
                            break;
                        }
                    }
                    ContentLayoutBinding2 binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwipeRefreshLayout) binding.swipeRefresh).setVisibility(View.VISIBLE);
                    ContentLayoutBinding2 binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.actionsLayout.setVisibility(View.GONE);
                    TestSeriesModel model6 = fragment.testSeriesModel;
                    if (model6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    final String id = model6.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    PurchaseType type = PurchaseType.TestSeries;
                    TestSeriesModel model7 = fragment.testSeriesModel;
                    if (model7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    final String title = model7.getTitle();
                    Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                    TestSeriesModel model8 = fragment.testSeriesModel;
                    if (model8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String logo = model8.getLogo();
                    Intrinsics.checkNotNullExpressionValue(logo, "getLogo(...)");
                    TestSeriesModel model9 = fragment.testSeriesModel;
                    if (model9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String price = model9.getOfferPrice();
                    Intrinsics.checkNotNullExpressionValue(price, "getOfferPrice(...)");
                    TestSeriesModel model10 = fragment.testSeriesModel;
                    if (model10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String priceWithoutGst = model10.getPriceWithoutGst();
                    TestSeriesModel model11 = fragment.testSeriesModel;
                    if (model11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String mrp = model11.getPrice();
                    TestSeriesModel model12 = fragment.testSeriesModel;
                    if (model12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String priceKicker = model12.getPriceKicker();
                    String pricePlanId = fragment.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                    // The payment model has the same shape as in case 16: the offer price fills
                    // the price slot, getPrice fills the mrp slot, and 0, 0 and an empty test
                    // series id are passed.
                    final DialogPaymentModel paymentModel = new DialogPaymentModel(id, type, title, logo, price, priceWithoutGst, mrp, priceKicker, 0, 0, "", null, "", null, false, null, null, pricePlanId);
                    fragment.paymentsBinding = PaymentsDialogBinding.inflate(fragment.getLayoutInflater());
                    Context context = fragment.context;
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    // purchaseHelper must be initialised before the sheet can be shown.
                    BillingManager billingManager = fragment.purchaseHelper;
                    if (billingManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                        throw null;
                    }
                    final PaymentSheetHelper sheetHelper = new PaymentSheetHelper(context, billingManager);
                    PaymentsDialogBinding paymentsBinding = fragment.paymentsBinding;
                    if (paymentsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    CustomPaymentViewModel viewModel = fragment.customPaymentViewModel;
                    Intrinsics.checkNotNullExpressionValue(viewModel, "customPaymentViewModel");
                    sheetHelper.showPaymentSheet(paymentsBinding, paymentModel, viewModel, fragment, fragment, null);
                }
                break;
            }
            // Shares a text message about the test series. It contains the "get" string, the title
            // in double quotes, a phrase chosen by the title, a newline and the download string.
            case 18: {
                TestSeriesTitleFragment fragment = (TestSeriesTitleFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TestSeriesModel testSeriesModel = fragment.testSeriesModel;
                if (testSeriesModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String title = testSeriesModel.getTitle();
                Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                // contains with ignoreCase false is case-sensitive, so "PREVIOUS YEAR" selects the
                // previous-paper phrase and "Previous Year" selects the test-series phrase. Both
                // phrases are formatted with the same fixed name argument.
                String message = fragment.getResources().getString(R.string.test_series_get) + " \"" + title + "\" "
                        + (StringsKt.contains(title, "PREVIOUS", false)
                        ? fragment.getResources().getString(R.string.prev_paper_from, "Learnwise")
                        : fragment.getResources().getString(R.string.test_series_from, "Learnwise"))
                        + '\n' + fragment.requireActivity().getResources().getString(R.string.download_the);
                AppUtils.shareText(fragment.getActivity(), message);
                break;
            }
            case 19: {
                // Runs the offline test form validation and submission in submitOfflineTestForm.
                submitOfflineTestForm();
                break;
            }
            // Pincode verification only starts when the trimmed input is exactly 6 characters.
            // "560001" is sent to verifyPincode, while "56001" or "5600011" shows the Snackbar;
            // only the length is checked here, not whether the characters are digits.
            case 20: {
                StoreCheckoutFragment fragment = (StoreCheckoutFragment) target;
                if (((EditText) fragment.binding.pinCodeInput).getText().toString().trim().length() == 6) {
                    fragment.viewModel.verifyPincode(((EditText) fragment.binding.pinCodeInput).getText().toString().trim(), fragment);
                } else {
                    Snackbar.make(fragment.binding.getRoot(), "Enter Valid Pincode", Snackbar.LENGTH_SHORT).show();
                }
                break;
            }
            // Handles the product info buy action, taking one of two routes depending on
            // AppConfig.
            case 21: {
                ProductInfoFragment fragment = (ProductInfoFragment) target;
                Objects.requireNonNull(fragment);
                // With add-to-cart enabled, the product goes into CartManager as a Course-type
                // payment model and the screen stays. Otherwise a ProductDataItem order is built
                // and StoreCheckoutFragment replaces the contents of R.id.frame.
                if (AppConfig.isAddToCartEnabled()) {
                    String id = fragment.product.getId();
                    PurchaseType purchaseType = PurchaseType.Course;
                    String title = fragment.product.getTitle();
                    String image = fragment.product.getImage();
                    String price = fragment.product.getPrice();
                    String mrp = fragment.product.getMrp();
                    String priceKicker = fragment.product.getPriceKicker();
                    DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(id, purchaseType, title, image, price, null, mrp, priceKicker, 0, 0, "", null, null, null, false, null, null, null);
                    Context context = fragment.requireContext();
                    CartManager cartManager = new CartManager(context);
                    cartManager.addToCart(dialogPaymentModel);
                } else {
                    // The order carries the selected colour, size, price and quantity. The
                    // quantity is stored through setStatus, and the product object itself is sent
                    // alongside under "originalProduct".
                    ProductDataItem orderItem = new ProductDataItem();
                    Fragment checkoutFragment = new StoreCheckoutFragment();
                    Bundle bundle = new Bundle();
                    orderItem.setColors(fragment.selectedColor);
                    orderItem.setSizes(fragment.selectedSize);
                    orderItem.setPrice(fragment.price);
                    orderItem.setInstallmentAmount(fragment.product.getInstallmentAmount());
                    orderItem.setId(fragment.product.getId());
                    orderItem.setStatus(fragment.selectedQuantity);
                    bundle.putSerializable("order", orderItem);
                    bundle.putSerializable("originalProduct", fragment.product);
                    checkoutFragment.setArguments(bundle);
                    FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // No back-stack entry is added, so the system back action does not reverse
                    // this replacement through the fragment manager.
                    transaction.replace(R.id.frame, checkoutFragment, null);
                    transaction.commitAllowingStateLoss();
                }
                break;
            }
            // Saves the profile after checking connectivity, the name and the phone number.
            case 22: {
                ProfileFragment fragment = (ProfileFragment) target;
                // Any non-null active network counts as connected. Without one, only the "No
                // Internet Connection" dialog appears.
                Boolean connected = ((ConnectivityManager) fragment.getActivity().getSystemService("connectivity")).getActiveNetworkInfo() != null;
                if (connected) {
                    String s = ((EditText) fragment.binding.nameInput).getText().toString().trim();
                    Intrinsics.checkNotNullParameter(s, "s");
                    boolean valid;
                    // A blank name stops here with a toast, and the phone field is not examined.
                    if (AppUtils.isNullOrEmpty(s)) {
                        Toast.makeText(fragment.getActivity(), "Your Name cannot be blank", Toast.LENGTH_SHORT).show();
                        valid = false;
                    } else {
                        String t = ((EditText) fragment.binding.phoneInput).getText().toString().trim();
                        Intrinsics.checkNotNullParameter(t, "s");
                        // The phone must match this pattern. It allows an optional +91, 91, 091 or
                        // 0091 prefix (with an optional dash) or a single leading 0, followed by
                        // ten digits starting with 6 to 9. For example, "9876543210" and
                        // "+91-9876543210" match, while "5876543210" does not.
                        if (!AppUtils.isNullOrEmpty(t) && Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$").matcher(t).matches()) {
                            valid = true;
                        } else {
                            Toast.makeText(fragment.getActivity(), AppUtils.getAppString(R.string.please_enter_your_phone_number_validation), Toast.LENGTH_SHORT).show();
                            valid = false;
                        }
                    }
                    // If the phone differs from the login phone, an OTP is requested for the new
                    // number with a progress indicator shown. If it is unchanged, the profile is
                    // updated directly.
                    if (valid) {
                        if (!fragment.loginManager.getPhone().equals(((EditText) fragment.binding.phoneInput).getText().toString().trim())) {
                            fragment.showProgress();
                            fragment.otpViewModel.getOTPV2(((EditText) fragment.binding.phoneInput).getText().toString().trim(), fragment);
                        } else {
                            fragment.updateProfile();
                        }
                    }
                } else {
                    // The dialog's single "Ok" button uses DismissDialogListener, and the dialog
                    // is cancelable.
                    FragmentActivity activity = fragment.getActivity();
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("No Internet Connection");
                    builder.setCancelable(true).setPositiveButton("Ok", new DismissDialogListener()).create().show();
                }
                break;
            }
            // Shares a quiz message built from the "get" string, the quoted title, the quiz-from
            // string, a newline and the download string. All strings are read from the activity's
            // resources.
            case 23: {
                QuizTestTitleFragment fragment = (QuizTestTitleFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                QuizTestSeriesDataModel model = fragment.testSeriesModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String title = model.getTitle();
                Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                String message = fragment.requireActivity().getResources().getString(R.string.test_series_get)
                        + " \"" + title + "\" "
                        + fragment.requireActivity().getResources().getString(R.string.quiz_from) + "\n"
                        + fragment.requireActivity().getResources().getString(R.string.download_the);
                AppUtils.shareText(fragment.getActivity(), message);
                break;
            }
            case 24: {
                // Runs the request form validation and submission in submitRequestForm.
                submitRequestForm();
                break;
            }
            case 25: {
                // Shows the progress dialog and requests the test section through loadTestSection.
                loadTestSection();
                break;
            }
            case 26: {
                // Forwards the admin chat message tap to the row through onMessageClicked.
                onMessageClicked();
                break;
            }
            case 27: {
                // Forwards the custom message tap to the row through onCustomMessageClicked.
                onCustomMessageClicked();
                break;
            }
            case 28: {
                // DialogHolder is assignable to Dialog, so dismissing it closes that dialog
                // directly.
                Dialog progressDialog = (DialogHolder) target;
                progressDialog.dismiss();
                break;
            }
            // Any kind from outside 0 to 28 ends up here, and the target must then be a
            // YTubePlayerView.
            default: {
                showPlayerControls();
            }
        }
    }
}
