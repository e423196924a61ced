/*
 * Shows and edits the signed-in user's general profile inside a host container whose view id
 * arrives as the "container" argument. onViewCreated reads that id, starts loadProfile, then wires
 * each link to replace the container's contents with another screen. loadProfile fetches the user
 * record, fills the fields, caches values in preferences and sets the Aadhaar section. userId and
 * the field texts it fills are what the save button later bundles for UpdateFragment. The currency
 * spinner writes the chosen currency back to settings.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.alerts.AppConfig;
import app.binding.FragmentGeneralBinding;
import helpers.LayoutInflaterHelper;
import app.network.ApiClient;
import app.util.AppUtils;

import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.GeneralResponse;
import com.edudrive.exampur.R;
import com.google.gson.Gson;

import java.util.List;

public class GeneralFragment extends BaseFragment {

    /**
     * Host activity, set in onViewCreated; the 401 branch of loadProfile uses it to show the
     * session-timeout toast.
     */
    public FragmentActivity activity;

    public FragmentGeneralBinding binding;
    /**
     * userId stays null until a successful loadProfile sets it, so tapping save before the first
     * load passes a null "id".
     */
    public String currency, userId;

    /**
     * Currency codes from settings; when the spinner is shown, a placeholder is inserted at index
     * 0 so spinner positions equal list indices.
     */
    public List<String> currencies;
    /**
     * These flags are fixed once per instance by the initializer block below and are not re-read
     * on refresh.
     */
    public boolean hideUpdateProfile = false, currencyEnabled, aadharEnabled;
    /**
     * -1 until onViewCreated reads the "container" argument; every navigation handler replaces the
     * fragment in this container.
     */
    public int containerId = -1;
    /**
     * Index of the one user record loadProfile reads from the response list.
     */
    public static final int ZERO_VALUE = 0;

    {
        // The && checks isConfigurationUpdated first, so getConfiguration is only reached after an
        // update. "1".equals(...) yields false for a null flag, so only the exact value "1" hides
        // the button.
        hideUpdateProfile = (AppConfig.INSTANCE.isConfigurationUpdated() && "1".equals(
                AppConfig.INSTANCE.getConfiguration().getBasic().getHIDE_UPDATE_PROFILE()));
        currencyEnabled = AppConfig.isMultiCurrencyEnabled();
        aadharEnabled = AppConfig.isAadharEnabled();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent; the fragment framework attaches the returned root.
        binding = FragmentGeneralBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        // requireArguments throws IllegalStateException when no arguments were set. A missing
        // "container" key yields 0 from getInt.
        containerId = requireArguments().getInt("container");
        // The request is asynchronous, so the listeners set up below are in place before the
        // response callbacks can touch the views.
        loadProfile();
        currencies = settings.getCurrencies();
        currency = settings.getCurrency();
        boolean showPassword = false;
        // Any exception while reading the flag, such as absent arguments, leaves showPassword
        // false.
        try {
            showPassword = getArguments().getBoolean("showPassword", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (showPassword) {
            // With showPassword true, the password screen opens straight away, on top of this
            // fragment.
            openSecurityFragment();
        }
        // Each navigation handler follows the same pattern. It adds the transaction to the back
        // stack under a tag, so Back returns here, and replaces the container's contents.
        // commitAllowingStateLoss does not throw when the activity's state is already saved, but
        // the transaction may then be lost on restore.
        binding.setupAadhar.setOnClickListener(v -> {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            String tag = "AadharVerification";
            ft.addToBackStack(tag);
            AadharVerificationFragment fragment = new AadharVerificationFragment();
            ft.replace(containerId, fragment, null);
            ft.commitAllowingStateLoss();
        });

        binding.updateProfile.setVisibility(hideUpdateProfile ? View.GONE : View.VISIBLE);
        binding.updateProfile.setOnClickListener(view1 -> {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            String tag = "UpdateProfile";
            ft.addToBackStack(tag);
            // ProfileFragment receives the container id through its constructor, unlike the other
            // screens opened here.
            ProfileFragment fragment = new ProfileFragment(containerId);
            ft.replace(containerId, fragment, null);
            ft.commitAllowingStateLoss();
        });

        // Pull-to-refresh reruns loadProfile, and each of its outcome paths clears the refresh
        // indicator.
        binding.swipeRefresh.setOnRefreshListener(this::loadProfile);

        binding.updatePassword.setOnClickListener(v -> openSecurityFragment());

        SpannableString title = new SpannableString("Update Password");
        // The underline span covers the whole text, from 0 to its length, with no span flags.
        title.setSpan(new UnderlineSpan(), 0, title.length(), 0);
        binding.updatePassword.setText(title);

        SpannableString title1 = new SpannableString(activity.getResources().getString(R.string.developer_access));
        title1.setSpan(new UnderlineSpan(), 0, title1.length(), 0);
        binding.developerAccess.setText(title1);

        SpannableString title2 = new SpannableString(AppUtils.getAppString(R.string.update_profile_text));
        title2.setSpan(new UnderlineSpan(), 0, title2.length(), 0);
        binding.updateProfile.setText(title2);

        SpannableString title3 = new SpannableString("Disable Account");
        title3.setSpan(new UnderlineSpan(), 0, title3.length(), 0);
        binding.disableProfile.setText(title3);

        SpannableString title4 = new SpannableString("Refer and Earn");
        title4.setSpan(new UnderlineSpan(), 0, title4.length(), 0);
        binding.referrals.setText(title4);
        binding.disableProfile.setOnClickListener(v -> {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            String tag = "DisableAccount";
            ft.addToBackStack(tag);
            DisableAccountFragment fragment = new DisableAccountFragment();
            ft.replace(containerId, fragment, null);
            ft.commitAllowingStateLoss();
        });
        binding.disableProfile.setVisibility(View.VISIBLE);
        // Developer access is shown only when the "ACTIVATE_SCREENSHOT" preference is true, and is
        // hidden when that key is absent.
        binding.developerAccess.setVisibility(prefs.getBoolean("ACTIVATE_SCREENSHOT", false) ? View.VISIBLE : View.GONE);
        binding.developerAccess.setOnClickListener(v -> {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            String tag = "DeveloperAccess";
            ft.addToBackStack(tag);
            DeveloperAccessFragment fragment = new DeveloperAccessFragment();
            ft.replace(containerId, fragment, null);
            ft.commitAllowingStateLoss();
        });
        // These rows are hidden whatever the data, yet loadProfile still fills their views and the
        // save handler still reads their text.
        binding.usernameLayout.setVisibility(View.GONE);
        binding.emailLayout.setVisibility(View.GONE);
        binding.passwordLayout.setVisibility(View.GONE);
        binding.infoOneLayout.setVisibility(View.GONE);
        binding.infoTwoLayout.setVisibility(View.GONE);
        binding.districtLayout.setVisibility(View.GONE);
        // The indicator stays on until a network callback in loadProfile clears it.
        binding.swipeRefresh.setRefreshing(true);
        // The layout is hidden before the commit, and the current field texts go into the bundle.
        // Info one and two are sent as "p1" and "p2", and the container id is passed so
        // UpdateFragment can navigate within the same container.
        binding.generalSave.setOnClickListener(v -> {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            String tag = "UpdateGeneral";
            ft.addToBackStack(tag);
            binding.generalLayout.setVisibility(View.GONE);
            UpdateFragment fragment = new UpdateFragment();
            Bundle bundle = new Bundle();
            bundle.putString("name", binding.generalName.getText().toString());
            bundle.putString("phone", binding.generalMobileNo.getText().toString());
            bundle.putString("email", binding.generalEmailId.getText().toString());
            bundle.putString("username", binding.generalUserName.getText().toString());
            bundle.putString("id", userId);
            bundle.putString("district", binding.district.getText().toString());
            bundle.putString("p1", binding.infoOne.getText().toString());
            bundle.putString("p2", binding.infoTwo.getText().toString());
            bundle.putInt("container", containerId);
            fragment.setArguments(bundle);
            ft.replace(containerId, fragment, null);
            ft.commitAllowingStateLoss();
        });

        ConfigurationModel configurationModel = settings.getConfigurationModel();
        // Refer and Earn is visible only when the configuration exists and enableReferEarn equals
        // "1". A null configuration, an empty value or any other value hides it.
        if (configurationModel != null && !AppUtils.isNullOrEmpty(configurationModel.getEnableReferEarn())) {
            binding.referrals.setVisibility(configurationModel.getEnableReferEarn().equals("1")
                    ? View.VISIBLE : View.GONE);
        } else {
            binding.referrals.setVisibility(View.GONE);
        }
        binding.referrals.setOnClickListener(v -> {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            String tag = "Referrals";
            ft.addToBackStack(tag);
            ReferralFragment fragment = new ReferralFragment();
            ft.replace(containerId, fragment, null);
            ft.commitAllowingStateLoss();
        });

        // Example: currencies ["INR", "USD"] become ["Select Currency", "INR", "USD"], and a saved
        // "USD" selects position 2. With an empty list or multi-currency disabled, the whole
        // layout is hidden.
        if (!AppUtils.isListEmpty(currencies) && currencyEnabled) {
            currencies.add(0, "Select Currency");
            binding.currencyLayout.setVisibility(View.VISIBLE);
            binding.currencySpinner.setAdapter(AppUtils
                    .createSpinnerAdapter(context, currencies,
                            android.R.layout.simple_spinner_item,
                            android.R.layout.simple_spinner_dropdown_item));
            if (!AppUtils.isNullOrEmpty(currency))
                binding.currencySpinner.setSelection(currencies.indexOf(currency));
        } else
            binding.currencyLayout.setVisibility(View.GONE);

        // The listener is attached even when the currency layout is hidden.
        binding.currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Select Currency" placeholder and is ignored. Picking position
                // 1 in the example above stores "INR" both here and in settings.
                if (position > 0) {
                    currency = currencies.get(position);
                    settings.setCurrency(currency);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    /**
     * The password change opens as a separate activity, not a fragment in the container, so it is
     * not part of this fragment's back stack.
     */
    public final void openSecurityFragment() {
        startActivity(new android.content.Intent(getActivity(), com.tornevo.core.activity.ChangePasswordActivity.class));
    }

    /**
     * With no active network, no request is made and the no-internet view replaces the form.
     * Otherwise the session user id is parsed as an int, which throws NumberFormatException unless
     * it is a numeric string.
     */
    public final void loadProfile() {
        if (isNetworkAvailable()) {
            getContext();
            ApiClient.getInstance().getApi().getUserDt(Integer.parseInt(session.getUserId())).enqueue(new retrofit2.Callback<GeneralResponse>() {
                @Override
                public void onResponse(retrofit2.Call<GeneralResponse> call, retrofit2.Response<GeneralResponse> response) {
                    // Only a successful HTTP status with non-null data updates the screen, and
                    // only the first record of the list is used.
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            List<GeneralModel> liveUserCourses = response.body().getData();
                            Gson gson = new Gson();
                            // The record is turned into a JSON tree so the "password" property can
                            // be removed before the details are cached under "USER_DETAILS".
                            // apply() writes in the background.
                            com.google.gson.JsonObject userDetails = gson.toJsonTree(liveUserCourses.get(0)).getAsJsonObject();
                            userDetails.remove("password");
                            prefs.edit().putString("USER_DETAILS", userDetails.toString()).apply();
                            binding.generalName.setText(liveUserCourses.get(0).getName());
                            binding.generalMobileNo.setText(liveUserCourses.get(0).getPhone());
                            binding.generalEmailId.setText(liveUserCourses.get(0).getEmail());
                            binding.generalUserName.setText(liveUserCourses.get(0).getUsername());
                            binding.generalPassword.setText(liveUserCourses.get(0).getPassword());
                            // Optional fields are written to session preferences only when
                            // non-empty, so an empty value from the server leaves the previously
                            // stored value. infoThree is saved as "country", infofour as
                            // "collegename" and infofive as "batch".
                            if(!AppUtils.isNullOrEmpty(liveUserCourses.get(0).getDistrict())) {
                                binding.district.setText(liveUserCourses.get(0).getDistrict());
                                LayoutInflaterHelper.putPreference(session.prefs, "district", liveUserCourses.get(0).getDistrict());
                            }
                            if (!AppUtils.isNullOrEmpty(liveUserCourses.get(0).getInfoOne())) {
                                LayoutInflaterHelper.putPreference(session.prefs, "info_1", liveUserCourses.get(0).getInfoOne());
                                binding.infoOne.setText(liveUserCourses.get(0).getInfoOne());
                            }
                            if (!AppUtils.isNullOrEmpty(liveUserCourses.get(0).getInfoTwo())) {
                                LayoutInflaterHelper.putPreference(session.prefs, "info_2", liveUserCourses.get(0).getInfoTwo());
                                binding.infoTwo.setText(liveUserCourses.get(0).getInfoTwo());
                            }
                            if (!AppUtils.isNullOrEmpty(liveUserCourses.get(0).getInfoThree())) {
                                LayoutInflaterHelper.putPreference(session.prefs, "country", liveUserCourses.get(0).getInfoThree());
                            }
                            if (!AppUtils.isNullOrEmpty(liveUserCourses.get(0).getInfofour())) {
                                LayoutInflaterHelper.putPreference(session.prefs, "collegename", liveUserCourses.get(0).getInfofour());
                            }
                            if (!AppUtils.isNullOrEmpty(liveUserCourses.get(0).getInfoThree())){
                                LayoutInflaterHelper.putPreference(session.prefs, "country", liveUserCourses.get(0).getInfoThree());
                            }
                            if (!AppUtils.isNullOrEmpty(liveUserCourses.get(0).getInfofive())) {
                                LayoutInflaterHelper.putPreference(session.prefs, "batch", liveUserCourses.get(0).getInfofive());
                            }
                            if (!AppUtils.isNullOrEmpty(liveUserCourses.get(0).getState()))
                                session.setState(liveUserCourses.get(0).getState());
                            // Update Password is hidden when the returned password is an empty
                            // string and shown otherwise.
                            if (liveUserCourses.get(0).getPassword().isEmpty())
                                binding.updatePassword.setVisibility(View.GONE);
                            else
                                binding.updatePassword.setVisibility(View.VISIBLE);
                            // Saved so the save handler can send it as "id" to UpdateFragment.
                            userId = liveUserCourses.get(ZERO_VALUE).getId();
                            binding.generalLayout.setVisibility(View.VISIBLE);
                            binding.generalNoInternet.setVisibility(View.GONE);
                            // The Aadhaar section appears only when the feature is enabled and
                            // both the image and the status are non-null. An empty image with
                            // status 0 shows the setup button. A non-empty image shows the status
                            // text: "in Progress" in yellow for status 0, "Approved" in green for
                            // status 1.
                            if(aadharEnabled && liveUserCourses.get(0).getAadharImage() != null && liveUserCourses.get(0).getAadharStatus() != null) {
                                binding.aadharLayout.setVisibility(View.VISIBLE);
                                if(AppUtils.isNullOrEmpty(liveUserCourses.get(0).getAadharImage()) && liveUserCourses.get(0).getAadharStatus() == 0) {
                                    binding.setupAadhar.setVisibility(View.VISIBLE);
                                    binding.status.setVisibility(View.GONE);
                                }else {
                                    binding.setupAadhar.setVisibility(View.GONE);
                                    binding.status.setVisibility(View.VISIBLE);
                                    if(!AppUtils.isNullOrEmpty(liveUserCourses.get(0).getAadharImage()) && liveUserCourses.get(0).getAadharStatus() == 0) {
                                        binding.status.setText("Aadhaar Verification is in Progress");
                                        binding.status.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.yellow_800));
                                    }
                                    if(!AppUtils.isNullOrEmpty(liveUserCourses.get(0).getAadharImage()) && liveUserCourses.get(0).getAadharStatus() == 1) {
                                        binding.status.setText("Aadhaar Approved");
                                        binding.status.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.green_800));
                                    }
                                }
                            }else {
                                binding.aadharLayout.setVisibility(View.GONE);
                            }

                            // Refresh the greeting of the registered holder with the updated name
                            if(NotificationsAdapter.globalHolder != null) {
                                // The name comes from the session of the holder's owner,
                                // title-cased and formatted into welcome_string after the hello_
                                // text. An empty name falls back to hello_blank.
                                if(!AppUtils.isNullOrEmpty(NotificationsAdapter.globalHolder.owner.session.getName())) {
                                    NotificationsAdapter.globalHolder.owner.binding.timerText.setText(String.format(AppUtils.getAppString(R.string.welcome_string), AppUtils.getAppString(R.string.hello_), AppUtils
                                            .toTitleCase(NotificationsAdapter.globalHolder.owner.session.getName())));
                                } else {
                                    NotificationsAdapter.globalHolder.owner.binding.timerText.setText(AppUtils
                                            .getAppString(R.string.hello_blank));
                                }
                            }
                        }
                    } else {
                        // A 401 shows the session-timeout toast and logs the user out. Any other
                        // error code shows the no-internet view. A successful response with null
                        // data leaves the views as they were.
                        if (401 == response.raw().code()) {
                            LayoutInflaterHelper.showToast(activity, R.string.session_timeout, activity, 0);
                            logout();
                        } else {
                            binding.generalLayout.setVisibility(View.GONE);
                            binding.generalNoInternet.setVisibility(View.VISIBLE);
                        }
                    }
                    // Runs after both the success and the error branches, ending the refresh
                    // started by the swipe or by onViewCreated.
                    binding.swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(retrofit2.Call<GeneralResponse> call, Throwable t) {
                    // A transport failure, such as a timeout or no route, is shown the same way as
                    // being offline: the form and the save button are hidden.
                    binding.swipeRefresh.setRefreshing(false);
                    binding.generalLayout.setVisibility(View.GONE);
                    binding.generalNoInternet.setVisibility(View.VISIBLE);
                    binding.generalSave.setVisibility(View.GONE);
                }
            });
        } else {
            binding.swipeRefresh.setRefreshing(false);
            binding.generalLayout.setVisibility(View.GONE);
            binding.generalNoInternet.setVisibility(View.VISIBLE);
            binding.generalSave.setVisibility(View.GONE);
        }
    }

    public final Boolean isNetworkAvailable() {
        // requireActivity throws when the fragment is detached.
        ConnectivityManager connectivityManager = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // True whenever any network is active; this does not prove the server can be reached,
        // which is why onFailure handles the same no-internet view.
        return connectivityManager.getActiveNetworkInfo() != null;
    }

}
