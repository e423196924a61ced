/*
 * Collects a delivery address for a book order and gates checkout on a pin code check.
 * onCreateView inflates the layout and builds the binding by hand, failing fast if any expected
 * view is absent. onViewCreated then fills the state spinner, wires the verify and checkout
 * buttons, and trims a country prefix from both phone fields. The verify result comes back through
 * showProductStatus, which sets placeButton and the checkout button's look, so the button's state
 * depends on that callback having run. The other ProductView callbacks do nothing here, except
 * showProductEmpty, which closes the host activity.
 */
package app.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.binding.BookOrderDetailBinding;
import app.callbacks.ProductView;
import app.ui.adapter.ClickDispatcher;
import app.ui.adapter.ClickDispatcher3;
import app.util.AppUtils;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.edudrive.exampur.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BookOrderDetailFragment extends BaseFragment implements ProductView{

    /**
     * Set in onCreateView; the other methods here reach their views only through it.
     */
    public BookOrderDetailBinding binding;
    /**
     * Spinner entries: index 0 holds the "State" placeholder, and the rest come from the state
     * string array in resource order.
     */
    public final ArrayList<String> states = new ArrayList<>();
    /**
     * Text of the spinner's current item, written by its selection listener; null until that
     * listener first fires.
     */
    public String selectedState;
    public StoreViewModel storeViewModel;
    /**
     * Fragment arguments captured in onCreateView; null if the fragment was created without a
     * Bundle.
     */
    public Bundle args;
    /**
     * Replaced by a new empty instance each time onViewCreated runs.
     */
    public StoreOrderModel storeOrder;
    /**
     * Mirrors the last status passed to showProductStatus; false until a true status arrives.
     */
    public boolean placeButton = false;

    @Override
    public void showProducts(List<ProductDataItem> products) {
        // not required here
    }

    @Override
    public void setProductsLoading(boolean isLoading) {
        // not required here
    }

    /**
     * Applies the pin code check result: true locks the pin code field and gives the checkout
     * button its active background, and false gives it the disabled background. In both cases a
     * message that AppUtils.isNullOrEmpty accepts is shown, in green for true or red for false;
     * any other message hides the status line.
     */
    @Override
    public void showProductStatus(Boolean status, String message) {
        // Recorded first so the flag matches the button look set below.
        placeButton = status;
        if (status){
            // Disabling the field keeps the checked pin code from being edited afterwards; the
            // false branch leaves the field's enabled state as it is.
            binding.userPinCode.setEnabled(false);
            binding.checkOutBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.secondary_button_background));
            if (!AppUtils.isNullOrEmpty(message)){
                binding.pincodeStatus.setVisibility(View.VISIBLE);
                binding.pincodeStatus.setText(message);
                binding.pincodeStatus.setTextColor(ContextCompat.getColor(context, R.color.green_600));
            }else{
                binding.pincodeStatus.setVisibility(View.GONE);
            }
        }else{
            binding.checkOutBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.disabled_button_background));
            if (!AppUtils.isNullOrEmpty(message)){
                binding.pincodeStatus.setVisibility(View.VISIBLE);
                binding.pincodeStatus.setText(message);
                binding.pincodeStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
            }else{
                binding.pincodeStatus.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Closes the whole host activity, not just this fragment.
     */
    @Override
    public void showProductEmpty() {
        getActivity().finish();
    }

    public BookOrderDetailFragment() {
    }

    /**
     * Inflates without attaching to container and returns the layout's root, which must be a
     * RelativeLayout for the cast near the end.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        args = getArguments();
        View rootView = inflater.inflate(R.layout.fragment_book_order_detail, null, false);

        // look up every view of the layout; the first missing one is reported below
        int id;
        // Setting id before each lookup is what lets the report name the right view, because a
        // break leaves id at the failed lookup. Views such as address, city and the form sections
        // are checked for presence only and are not passed to the binding.
        bind: {
            id = R.id.address;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break bind;
            }
            id = R.id.addressIcon;
            ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
            if (addressIcon == null) {
                break bind;
            }
            id = R.id.checkOutBtn;
            Button checkOutBtn = ViewBindings.findChildViewById(rootView, id);
            if (checkOutBtn == null) {
                break bind;
            }
            id = R.id.city;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break bind;
            }
            id = R.id.cityIcon;
            ImageView cityIcon = ViewBindings.findChildViewById(rootView, id);
            if (cityIcon == null) {
                break bind;
            }
            id = R.id.coIcon;
            ImageView coIcon = ViewBindings.findChildViewById(rootView, id);
            if (coIcon == null) {
                break bind;
            }
            id = R.id.formCo;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break bind;
            }
            id = R.id.formPh;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break bind;
            }
            id = R.id.formPh2;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break bind;
            }
            id = R.id.formState;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break bind;
            }
            id = R.id.formUser;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break bind;
            }
            id = R.id.landMark;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break bind;
            }
            id = R.id.landMarkEt;
            EditText landMarkEt = ViewBindings.findChildViewById(rootView, id);
            if (landMarkEt == null) {
                break bind;
            }
            id = R.id.landMarkIcon;
            ImageView landMarkIcon = ViewBindings.findChildViewById(rootView, id);
            if (landMarkIcon == null) {
                break bind;
            }
            id = R.id.phIcon;
            ImageView phIcon = ViewBindings.findChildViewById(rootView, id);
            if (phIcon == null) {
                break bind;
            }
            id = R.id.phIcon2;
            ImageView phIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (phIcon2 == null) {
                break bind;
            }
            id = R.id.pinCode;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break bind;
            }
            id = R.id.pinCodeIcon;
            ImageView pinCodeIcon = ViewBindings.findChildViewById(rootView, id);
            if (pinCodeIcon == null) {
                break bind;
            }
            id = R.id.pincode_status;
            TextView pincodeStatus = ViewBindings.findChildViewById(rootView, id);
            if (pincodeStatus == null) {
                break bind;
            }
            id = R.id.post;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break bind;
            }
            id = R.id.postIcon;
            ImageView postIcon = ViewBindings.findChildViewById(rootView, id);
            if (postIcon == null) {
                break bind;
            }
            id = R.id.stateIcon;
            ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
            if (stateIcon == null) {
                break bind;
            }
            id = R.id.userAddress;
            EditText userAddress = ViewBindings.findChildViewById(rootView, id);
            if (userAddress == null) {
                break bind;
            }
            id = R.id.userCareOf;
            EditText userCareOf = ViewBindings.findChildViewById(rootView, id);
            if (userCareOf == null) {
                break bind;
            }
            id = R.id.userCity;
            EditText userCity = ViewBindings.findChildViewById(rootView, id);
            if (userCity == null) {
                break bind;
            }
            id = R.id.userIcon;
            ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
            if (userIcon == null) {
                break bind;
            }
            id = R.id.userName;
            EditText userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break bind;
            }
            id = R.id.userPhone;
            EditText userPhone = ViewBindings.findChildViewById(rootView, id);
            if (userPhone == null) {
                break bind;
            }
            id = R.id.userPhone2;
            EditText userPhone2 = ViewBindings.findChildViewById(rootView, id);
            if (userPhone2 == null) {
                break bind;
            }
            id = R.id.userPinCode;
            EditText userPinCode = ViewBindings.findChildViewById(rootView, id);
            if (userPinCode == null) {
                break bind;
            }
            id = R.id.userPost;
            EditText userPost = ViewBindings.findChildViewById(rootView, id);
            if (userPost == null) {
                break bind;
            }
            id = R.id.userState;
            Spinner userState = ViewBindings.findChildViewById(rootView, id);
            if (userState == null) {
                break bind;
            }
            id = R.id.verify_pincode;
            TextView verifyPincode = ViewBindings.findChildViewById(rootView, id);
            if (verifyPincode == null) {
                break bind;
            }
            // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
            RelativeLayout root = (RelativeLayout) rootView;
            // Constructor arguments are positional, so their order must match
            // BookOrderDetailBinding's parameter list.
            binding = new BookOrderDetailBinding(root, addressIcon, checkOutBtn, cityIcon,
                    coIcon, landMarkEt, landMarkIcon, phIcon, phIcon2, pinCodeIcon,
                    pincodeStatus, postIcon, stateIcon, userAddress, userCareOf,
                    userCity, userIcon, userName, userPhone, userPhone2,
                    userPinCode, userPost, userState, verifyPincode);
            return root;
        }
        // Reached only through a break; getResourceName gives the full package:type/entry name of
        // the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the same StoreViewModel instance survives configuration
        // changes while the fragment lives.
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        storeOrder = new StoreOrderModel();
        //set up states spinner

        states.add("State");

        // The placeholder is added before the resource array so that it sits at index 0, which the
        // adapter below treats specially.
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));

        ArrayAdapter<String> courseSpinnerArrayAdapter = new ArrayAdapter<String>(
                context, R.layout.spinner_item, states){
            // Position 0 cannot be picked from the dropdown, but it can still be the spinner's
            // displayed item, since nothing here moves the initial selection off it.
            @Override
            public boolean isEnabled(int position) {
                if(position == 0) {
                    return false;
                }
                return true;
            }
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                // Draws the placeholder row in the hint colour and every real state in dark blue;
                // the cast assumes the root of spinner_item is a TextView.
                if (position == 0) {
                    mTextView.setTextColor(context.getResources().getColor(R.color.hint_color));
                } else {
                    mTextView.setTextColor(context.getResources().getColor(R.color.dark_blue));
                }
                return mView;
            }     };
        // The same item layout serves both the closed spinner and its dropdown rows.
        courseSpinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.userState.setAdapter(courseSpinnerArrayAdapter);
        binding.userState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the item's text rather than its index, so the placeholder arrives as the
                // string "State" if position 0 is reported.
                selectedState = String.valueOf(adapterView.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Starts with the disabled look, matching placeButton being false; only showProductStatus
        // changes it afterwards.
        binding.checkOutBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.disabled_button_background));

        //on click listener

        binding.verifyPincode.setOnClickListener(new ClickDispatcher(this, 4));

        binding.checkOutBtn.setOnClickListener(new ClickDispatcher3(this, 8));

        // Thirteen characters fit a "+91" prefix plus a 10-digit number; the single filter array
        // is shared by both phone fields.
        int maxLength = 13;
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(maxLength);

        binding.userPhone.setFilters(fArray);
        binding.userPhone2.setFilters(fArray);

        binding.userPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Only text longer than 10 characters is trimmed, so a plain 10-digit number
                // passes untouched. For example, "+919876543210" (13 characters) becomes
                // "9876543210", and "919876543210" (12 characters) loses its first two characters
                // to give the same result. replace removes every "+91" in the text, not just the
                // leading one.
                String text = binding.userPhone.getText().toString();
                if(text.length()>10) {
                    if (text.startsWith("+91")) {
                        String removed = text.replace("+91", "");
                        // The watcher is removed before setText so that the change it makes does
                        // not call it again. It is not added back, so later edits to this field
                        // are left as typed.
                        binding.userPhone.removeTextChangedListener(this);
                        binding.userPhone.setText(removed);
                    }else if (text.startsWith("91")) {
                        String removed = text.substring(2);
                        binding.userPhone.removeTextChangedListener(this);
                        binding.userPhone.setText(removed);
                    }
                }
            }
        });

        binding.userPhone2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Same prefix trimming as the first phone field, with the same one-time removal of
                // the watcher.
                String text = binding.userPhone2.getText().toString();

                if(text.length()> 10) {
                    if (text.startsWith("+91")) {
                        String removed = text.replace("+91", "");
                        binding.userPhone2.removeTextChangedListener(this);
                        binding.userPhone2.setText(removed);
                    }else if (text.startsWith("91")) {
                        String removed = text.substring(2);
                        binding.userPhone2.removeTextChangedListener(this);
                        binding.userPhone2.setText(removed);
                    }
                }
            }
        });
    }
}
