/*
 * Lets the user edit profile fields, prefilled from the session and default shared preferences,
 * and sends the name and phone to the profile update API. `onCreateView` binds the profile layout
 * and an OTP dialog layout by hand. `onViewCreated` fills the fields and builds the dialog from
 * the OTP binding. When OTP sign-in succeeds the dialog closes and `updateProfile` runs; a
 * successful update saves name and phone to the session and swaps the container for
 * `GeneralFragment`. The container id lives in `id` and survives recreation through the saved
 * instance state.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.StatusResponseModel;
import com.edudrive.exampur.R;

import app.binding.CommentBoxBinding;
import app.binding.ProfileLayoutBinding;
import app.callbacks.OtpSignInView;
import app.network.ApiClient;
import app.support.CoreUtils;
import app.ui.adapter.ClickDispatcher;
import app.ui.adapter.ClickDispatcher3;
import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.viewbinding.ViewBindings;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.HashMap;
import java.util.Objects;

public class ProfileFragment extends BaseFragment implements OtpSignInView {

    public ProfileLayoutBinding binding;
    public FragmentActivity activity;
    public Dialog otpDialog;
    public CommentBoxBinding otpBinding;
    /**
     * Created in `onViewCreated` and scoped to this fragment through `ViewModelProvider(this)`.
     */
    public com.tornevo.core.viewmodel.AuthenticationViewModel otpViewModel;
    /**
     * Id of the container view that `GeneralFragment` replaces after a successful update; saved
     * under "profile_container_id".
     */
    public int id;

    public ProfileFragment(int id) {
        this.id = id;
    }

    /**
     * Used when the framework recreates the fragment; `id` then starts at 0 until `onCreate`
     * restores the saved value.
     */
    public ProfileFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current `id` is the default, so a bundle without the key keeps the constructor's
            // value.
            this.id = savedInstanceState.getInt("profile_container_id", this.id);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("profile_container_id", this.id);
    }

    @Override
    public void onSignInSuccess(OTPSignInResponse data) {
        ((OtpTextView) this.otpBinding.thirdView).showSuccess();
        // Dismisses only when the dialog is showing, then updates the profile whether or not it
        // was.
        if (this.otpDialog.isShowing()) {
            this.otpDialog.dismiss();
        }
        updateProfile();
    }

    @Override
    public void onSignInFailed() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout params of `container` are not applied; the
        // root is returned as is.
        View view = inflater.inflate(R.layout.fragment_profile, null, false);
        // Bind the profile views by hand; the first missing view is reported by its id.
        int missingId = R.id.district;
        findViews: {
            EditText districtInput = (EditText) ViewBindings.findChildViewById(view, R.id.district);
            if (districtInput == null) {
                break findViews;
            }
            missingId = R.id.district_icon;
            ImageView districtIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.district_icon);
            if (districtIcon == null) {
                break findViews;
            }
            missingId = R.id.district_layout;
            RelativeLayout districtLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.district_layout);
            if (districtLayout == null) {
                break findViews;
            }
            missingId = R.id.district_text;
            TextView districtText = (TextView) ViewBindings.findChildViewById(view, R.id.district_text);
            if (districtText == null) {
                break findViews;
            }
            missingId = R.id.email;
            EditText emailInput = (EditText) ViewBindings.findChildViewById(view, R.id.email);
            if (emailInput == null) {
                break findViews;
            }
            missingId = R.id.emailIcon;
            ImageView emailIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.emailIcon);
            if (emailIcon == null) {
                break findViews;
            }
            missingId = R.id.email_layout;
            RelativeLayout emailLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.email_layout);
            if (emailLayout == null) {
                break findViews;
            }
            missingId = R.id.formEmail;
            TextView formEmail = (TextView) ViewBindings.findChildViewById(view, R.id.formEmail);
            if (formEmail == null) {
                break findViews;
            }
            missingId = R.id.formUser;
            TextView formUser = (TextView) ViewBindings.findChildViewById(view, R.id.formUser);
            if (formUser == null) {
                break findViews;
            }
            missingId = R.id.formUser2;
            // `formUser2` and `general_no_internet` are only checked for presence and are not
            // passed to the binding.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.formUser2) == null) {
                break findViews;
            }
            missingId = R.id.general_mobile_no;
            EditText mobileInput = (EditText) ViewBindings.findChildViewById(view, R.id.general_mobile_no);
            if (mobileInput == null) {
                break findViews;
            }
            missingId = R.id.general_name;
            EditText nameInput = (EditText) ViewBindings.findChildViewById(view, R.id.general_name);
            if (nameInput == null) {
                break findViews;
            }
            missingId = R.id.general_no_internet;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.general_no_internet) == null) {
                break findViews;
            }
            // The root must itself be a `SwipeRefreshLayout`, or this cast throws
            // `ClassCastException`; it is passed to the binding twice, as root and as refresh
            // layout.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view;
            missingId = R.id.info_one;
            EditText infoOneInput = (EditText) ViewBindings.findChildViewById(view, R.id.info_one);
            if (infoOneInput == null) {
                break findViews;
            }
            missingId = R.id.info_one_icon;
            ImageView infoOneIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.info_one_icon);
            if (infoOneIcon == null) {
                break findViews;
            }
            missingId = R.id.info_one_layout;
            RelativeLayout infoOneLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.info_one_layout);
            if (infoOneLayout == null) {
                break findViews;
            }
            missingId = R.id.info_one_text;
            TextView infoOneText = (TextView) ViewBindings.findChildViewById(view, R.id.info_one_text);
            if (infoOneText == null) {
                break findViews;
            }
            missingId = R.id.info_two;
            EditText infoTwoInput = (EditText) ViewBindings.findChildViewById(view, R.id.info_two);
            if (infoTwoInput == null) {
                break findViews;
            }
            missingId = R.id.info_two_icon;
            ImageView infoTwoIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.info_two_icon);
            if (infoTwoIcon == null) {
                break findViews;
            }
            missingId = R.id.info_two_layout;
            RelativeLayout infoTwoLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.info_two_layout);
            if (infoTwoLayout == null) {
                break findViews;
            }
            missingId = R.id.info_two_text;
            TextView infoTwoText = (TextView) ViewBindings.findChildViewById(view, R.id.info_two_text);
            if (infoTwoText == null) {
                break findViews;
            }
            missingId = R.id.layout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout);
            if (contentLayout == null) {
                break findViews;
            }
            missingId = R.id.name_layout;
            RelativeLayout nameLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.name_layout);
            if (nameLayout == null) {
                break findViews;
            }
            missingId = R.id.submit;
            Button submitButton = (Button) ViewBindings.findChildViewById(view, R.id.submit);
            if (submitButton == null) {
                break findViews;
            }
            missingId = R.id.userIcon;
            ImageView userIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.userIcon);
            if (userIcon == null) {
                break findViews;
            }
            missingId = R.id.userIcon2;
            ImageView userIcon2 = (ImageView) ViewBindings.findChildViewById(view, R.id.userIcon2);
            if (userIcon2 == null) {
                break findViews;
            }
            // The arguments go by position, so their order must match the binding's constructor;
            // the field names used later (`titleView`, `separatorView`, `noteInput` and others)
            // are what that constructor maps them to.
            this.binding = new ProfileLayoutBinding(refreshLayout, districtInput, districtIcon, districtLayout,
                    districtText, emailInput, emailIcon, emailLayout, formEmail, formUser, mobileInput, nameInput,
                    refreshLayout, infoOneInput, infoOneIcon, infoOneLayout, infoOneText, infoTwoInput, infoTwoIcon,
                    infoTwoLayout, infoTwoText, contentLayout, nameLayout, submitButton, userIcon, userIcon2);

            // The OTP dialog layout is inflated here, not in `onViewCreated`, so `otpBinding`
            // exists before the dialog is given its content there.
            View otpView = inflater.inflate(R.layout.otp_dialog_layout, null, false);
            int otpMissingId = R.id.header;
            FrameLayout header = (FrameLayout) ViewBindings.findChildViewById(otpView, R.id.header);
            if (header != null) {
                otpMissingId = R.id.otp_view;
                OtpTextView otpTextView = (OtpTextView) ViewBindings.findChildViewById(otpView, R.id.otp_view);
                if (otpTextView != null) {
                    otpMissingId = R.id.submit;
                    Button otpSubmit = (Button) ViewBindings.findChildViewById(otpView, R.id.submit);
                    if (otpSubmit != null) {
                        // The title view's id comes from the `com.razorpay` R class rather than
                        // the app's own.
                        otpMissingId = com.razorpay.R.id.title;
                        TextView otpTitle = (TextView) ViewBindings.findChildViewById(otpView, com.razorpay.R.id.title);
                        if (otpTitle != null) {
                            this.otpBinding = new CommentBoxBinding((ViewGroup) otpView, (Object) header, (Object) otpTitle,
                                    (Object) otpTextView, (Object) otpSubmit, 16);
                            // Only reached when every profile view and every OTP view was found.
                            return (SwipeRefreshLayout) this.binding.refreshLayout;
                        }
                    }
                }
            }
            // Reports the first OTP view not found, resolving its name against the OTP layout's
            // resources.
            throw new NullPointerException("Missing required view with ID: ".concat(otpView.getResources().getResourceName(otpMissingId)));
        }
        // Reached only when a profile view is missing; the OTP layout is never inflated in that
        // case.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored for `updateProfile`, which reads the Android id from it.
        this.activity = getActivity();
        ((EditText) this.binding.titleView).setText(sessionHelper.getName());
        ((EditText) this.binding.separatorView).setText(sessionHelper.getPhone());
        ((EditText) this.binding.noteInput).setText(sessionHelper.getEmail());
        // Info one, info two and district come from default shared preferences, with "" when a key
        // is absent.
        SharedPreferences sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(sessionHelper.context);
        ((EditText) this.binding.summaryView).setText(sharedPreferences2.getString("info_1", ""));
        ((EditText) this.binding.playerView).setText(sharedPreferences2.getString("info_2", ""));
        this.binding.searchInput.setText(sharedPreferences2.getString("district", ""));
        ((EditText) this.binding.noteInput).setText(sessionHelper.getEmail());
        this.otpDialog = new Dialog(this.context);
        this.otpViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.AuthenticationViewModel.class);
        // Relies on `otpBinding` from `onCreateView`; if that threw, this method is never reached.
        this.otpDialog.setContentView(this.otpBinding.getRelativeRoot());
        Window window = this.otpDialog.getWindow();
        // Throws `NullPointerException` if the dialog has no window, before any of the styling
        // below is applied.
        Objects.requireNonNull(window);
        window.setBackgroundDrawableResource(17170445);
        // Touching outside the dialog will not close it; it closes through `onSignInSuccess` or
        // other code.
        this.otpDialog.setCanceledOnTouchOutside(false);
        ((Button) this.otpBinding.fourthView).setOnClickListener(new ClickDispatcher(this, 18));
        ((EditText) this.binding.separatorView).setEnabled(true);
        ((RelativeLayout) this.binding.overlayHolder).setVisibility(View.VISIBLE);
        this.binding.footerLayout.setVisibility(View.GONE);
        ((RelativeLayout) this.binding.scrollContainer).setVisibility(View.GONE);
        ((RelativeLayout) this.binding.progressView).setVisibility(View.GONE);
        this.binding.toolbarLayout.setVisibility(View.GONE);
        // What the click does depends on how `ClickDispatcher3` handles code 22.
        this.binding.actionButton.setOnClickListener(new ClickDispatcher3(this, 22));
    }

    /**
     * Shows a progress dialog, posts the profile form to `updateProfileV3`, and handles the result
     * on the Retrofit callback; each path in the callback dismisses the dialog first.
     */
    public void updateProfile() {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("Updating Profile");
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        HashMap<String, String> hashMap = new HashMap<>();
        // Only name and phone come from the form; user id, photo and device token come from the
        // session, so the email and info fields are not sent.
        hashMap.put("userid", sessionHelper.getUserId());
        hashMap.put("name", ((EditText) this.binding.titleView).getText().toString());
        hashMap.put("phone", ((EditText) this.binding.separatorView).getText().toString());
        hashMap.put("photo", sessionHelper.getPhoto());
        hashMap.put("devicetoken", sessionHelper.getDeviceToken());
        // Uses `activity`, so `onViewCreated` must have run before this method is called.
        hashMap.put("mydeviceid", AppUtils.getAndroidId(this.activity));
        hashMap.put("update_type", "PROFILE_UPDATE");
        ApiClient.getInstance().getApi().updateProfileV3(hashMap).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                progressDialog.dismiss();
                // Success needs both `isSuccessful()` and code exactly 200; a 203 is also
                // successful, but it takes the branch below.
                if (response.isSuccessful() && response.raw().code() == 200) {
                    if (response.body() != null) {
                        ProfileFragment.this.sessionHelper.setName(((EditText) ProfileFragment.this.binding.titleView).getText().toString());
                        ProfileFragment.this.sessionHelper.setPhone(((EditText) ProfileFragment.this.binding.separatorView).getText().toString());
                        // If the fragment has left its activity, the session is already updated
                        // but no toast or navigation happens.
                        if (ProfileFragment.this.getActivity() == null) {
                            return;
                        }
                        Toast.makeText(ProfileFragment.this.getActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                        // Pops the current back stack entry, then puts `GeneralFragment` into
                        // container `id` under the back stack name "GeneralFragment".
                        ProfileFragment.this.getActivity().getSupportFragmentManager().popBackStack();
                        Bundle bundle = new Bundle();
                        // The target fragment gets the same container id under the key
                        // "container".
                        bundle.putInt("container", ProfileFragment.this.id);
                        GeneralFragment generalFragment = new GeneralFragment();
                        generalFragment.setArguments(bundle);
                        FragmentManager supportFragmentManager = ProfileFragment.this.getActivity().getSupportFragmentManager();
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        transaction.addToBackStack("GeneralFragment");
                        transaction.replace(ProfileFragment.this.id, generalFragment, null);
                        // Allowing state loss lets the commit go through even if the activity has
                        // already saved its state, which can happen while the request is in
                        // flight.
                        transaction.commitAllowingStateLoss();
                    }
                } else if (response.raw().code() == 203) {
                    // A 203 only shows the server's message; the session and screen stay
                    // unchanged.
                    Toast.makeText(ProfileFragment.this.getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else if (401 == response.raw().code()) {
                    // A 401 only hides the keyboard and shows no message.
                    ProfileFragment.this.hideKeyboard();
                } else {
                    Toast.makeText(ProfileFragment.this.getActivity(), CoreUtils.newBuilder("error ").append(response.errorBody().toString()).toString(), Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable th) {
                // Network or conversion failures show the throwable's message in a short toast.
                progressDialog.dismiss();
                Toast.makeText(ProfileFragment.this.getActivity(), th.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void showOtpError(String message) {
        hideProgress();
        this.otpDialog.show();
    }
}
