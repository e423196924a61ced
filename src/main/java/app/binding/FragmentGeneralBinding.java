package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.edudrive.exampur.R;

import androidx.viewbinding.ViewBindings;

/** View binding of fragment_general: the profile tab's details form, profile actions and no-internet state. */
public final class FragmentGeneralBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout aadharLayout;
    public final LinearLayout currencyLayout;
    public final Spinner currencySpinner;
    public final TextView developerAccess;
    public final TextView disableProfile;
    public final EditText district;
    public final LinearLayout districtLayout;
    public final LinearLayout emailLayout;
    public final EditText generalEmailId;
    public final LinearLayout generalLayout;
    public final EditText generalMobileNo;
    public final EditText generalName;
    public final LinearLayout generalNoInternet;
    public final EditText generalPassword;
    public final Button generalSave;
    public final EditText generalUserName;
    public final EditText infoOne;
    public final LinearLayout infoOneLayout;
    public final EditText infoTwo;
    public final LinearLayout infoTwoLayout;
    public final LinearLayout passwordLayout;
    public final TextView referrals;
    public final Button setupAadhar;
    public final TextView status;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView updatePassword;
    public final TextView updateProfile;
    public final LinearLayout usernameLayout;

    public FragmentGeneralBinding(FrameLayout rootView, LinearLayout aadharLayout, LinearLayout currencyLayout, Spinner currencySpinner, TextView developerAccess, TextView disableProfile, EditText district, LinearLayout districtLayout, LinearLayout emailLayout, EditText generalEmailId, LinearLayout generalLayout, EditText generalMobileNo, EditText generalName, LinearLayout generalNoInternet, EditText generalPassword, Button generalSave, EditText generalUserName, EditText infoOne, LinearLayout infoOneLayout, EditText infoTwo, LinearLayout infoTwoLayout, LinearLayout passwordLayout, TextView referrals, Button setupAadhar, TextView status, SwipeRefreshLayout swipeRefresh, TextView updatePassword, TextView updateProfile, LinearLayout usernameLayout) {
        this.rootView = rootView;
        this.aadharLayout = aadharLayout;
        this.currencyLayout = currencyLayout;
        this.currencySpinner = currencySpinner;
        this.developerAccess = developerAccess;
        this.disableProfile = disableProfile;
        this.district = district;
        this.districtLayout = districtLayout;
        this.emailLayout = emailLayout;
        this.generalEmailId = generalEmailId;
        this.generalLayout = generalLayout;
        this.generalMobileNo = generalMobileNo;
        this.generalName = generalName;
        this.generalNoInternet = generalNoInternet;
        this.generalPassword = generalPassword;
        this.generalSave = generalSave;
        this.generalUserName = generalUserName;
        this.infoOne = infoOne;
        this.infoOneLayout = infoOneLayout;
        this.infoTwo = infoTwo;
        this.infoTwoLayout = infoTwoLayout;
        this.passwordLayout = passwordLayout;
        this.referrals = referrals;
        this.setupAadhar = setupAadhar;
        this.status = status;
        this.swipeRefresh = swipeRefresh;
        this.updatePassword = updatePassword;
        this.updateProfile = updateProfile;
        this.usernameLayout = usernameLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentGeneralBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGeneralBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_general, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGeneralBinding bind(View root) {
        return new FragmentGeneralBinding((FrameLayout) root,
                (LinearLayout) require(root, R.id.aadhar_layout),
                (LinearLayout) require(root, R.id.currency_layout),
                (Spinner) require(root, R.id.currency_spinner),
                (TextView) require(root, R.id.developer_access),
                (TextView) require(root, R.id.disable_profile),
                (EditText) require(root, R.id.district),
                (LinearLayout) require(root, R.id.district_layout),
                (LinearLayout) require(root, R.id.email_layout),
                (EditText) require(root, R.id.general_email_id),
                (LinearLayout) require(root, R.id.general_layout),
                (EditText) require(root, R.id.general_mobile_no),
                (EditText) require(root, R.id.general_name),
                (LinearLayout) require(root, R.id.general_no_internet),
                (EditText) require(root, R.id.general_password),
                (Button) require(root, R.id.general_save),
                (EditText) require(root, R.id.general_user_name),
                (EditText) require(root, R.id.info_one),
                (LinearLayout) require(root, R.id.info_one_layout),
                (EditText) require(root, R.id.info_two),
                (LinearLayout) require(root, R.id.info_two_layout),
                (LinearLayout) require(root, R.id.password_layout),
                (TextView) require(root, R.id.referrals),
                (Button) require(root, R.id.setup_aadhar),
                (TextView) require(root, R.id.status),
                (SwipeRefreshLayout) require(root, R.id.swipe_refresh),
                (TextView) require(root, R.id.update_password),
                (TextView) require(root, R.id.update_profile),
                (LinearLayout) require(root, R.id.username_layout));
    }

    // The view with the given id below root; a missing view is a layout error.
    private static View require(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
