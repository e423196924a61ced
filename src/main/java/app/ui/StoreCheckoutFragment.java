/*
 * Collects a delivery address for a store product and starts payment for it. onCreateView looks up
 * each required child view and builds a SpinnerFormBinding, or throws with the resource name of
 * the first missing one. onViewCreated reads the ordered and original products from the arguments,
 * fills a state spinner whose first row is a hint, and routes clicks on the submit and footer
 * views through dispatcher objects. showProductStatus sets the submit button's look and a note.
 * submitOrder copies the address fields into a StoreOrderModel, stores it on the hosting
 * StoreActivity, and opens the payment sheet unless buying is disabled.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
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
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.edudrive.exampur.R;

import app.alerts.AppConfig;
import app.alerts.PaymentSheetHelper;
import app.binding.PaymentsDialogBinding;
import app.binding.SpinnerFormBinding;
import app.callbacks.ProductView;
import app.ui.adapter.ClickDispatcher;
import app.ui.adapter.ClickDispatcher3;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Must be hosted by StoreActivity, because submitOrder casts getActivity() to that type.
 */
public class StoreCheckoutFragment extends BaseFragment implements ProductView {

    /**
     * Address values that submitOrder reads as they stand when it is called; any still null go
     * into the order as null. Within this class, only state is assigned, by the spinner listener.
     */
    public String name, address, pinCode, careOf, state, city, landmark, post, phone, phone2;
    /**
     * Created fresh in onViewCreated and filled in submitOrder, which then hands it to the
     * activity.
     */
    public StoreOrderModel order;

    public StoreViewModel viewModel;

    public SpinnerFormBinding binding;
    /**
     * Spinner entries: index 0 is the "State" hint, followed by the state names from resources.
     * The list is final, so entries are appended to it rather than the list being replaced.
     */
    public final ArrayList<String> list_of_states = new ArrayList<>();
    /**
     * Mirrors the last enable value given to showProductStatus; it starts false.
     */
    public boolean enabled = false;
    /**
     * Replaced in onViewCreated by the "order" argument; its id, status and price feed the order
     * and the payment model.
     */
    public ProductDataItem orderItem = new ProductDataItem();
    /**
     * Product from the "originalProduct" argument; it supplies the title, image, MRP and price
     * kicker shown on the payment sheet.
     */
    public ProductDataItem originalProduct;
    public Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Needed for the spinner adapter's colours and for the button backgrounds; it is null
        // after onDetach.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters are not resolved against
        // container; the fragment framework attaches the returned view itself.
        View root = inflater.inflate(R.layout.fragment_product_checkout, null, false);
        // id always holds the id currently being looked up, so when a lookup fails, the code after
        // the nesting reports exactly that view.
        int id = R.id.address;
        // Each lookup runs only if the previous one found its view; the first null drops out of
        // all the nested blocks to the throw below.
        TextView address = ViewBindings.findChildViewById(root, id);
        if (address != null) {
            id = R.id.addressIcon;
            ImageView addressIcon = ViewBindings.findChildViewById(root, id);
            if (addressIcon != null) {
                id = R.id.care_of_layout;
                RelativeLayout careOfLayout = ViewBindings.findChildViewById(root, id);
                if (careOfLayout != null) {     
                    id = R.id.checkOutBtn;
                    Button checkOutBtn = ViewBindings.findChildViewById(root, id);
                    if (checkOutBtn != null) {      
                        id = R.id.city;
                        TextView city = ViewBindings.findChildViewById(root, id);
                        if (city != null) {      
                            id = R.id.cityIcon;
                            ImageView cityIcon = ViewBindings.findChildViewById(root, id);
                            if (cityIcon != null) {      
                                id = R.id.coIcon;
                                ImageView coIcon = ViewBindings.findChildViewById(root, id);
                                if (coIcon != null) {  
                                    id = R.id.formCo;
                                    TextView formCo = ViewBindings.findChildViewById(root, id);
                                    if (formCo != null) {   
                                        id = R.id.formPh;
                                        TextView formPh = ViewBindings.findChildViewById(root, id);
                                        if (formPh != null) {    
                                            id = R.id.formPh2;
                                            TextView formPh2 = ViewBindings.findChildViewById(root, id);
                                            if (formPh2 != null) {      
                                                id = R.id.formState;
                                                TextView formState = ViewBindings.findChildViewById(root, id);
                                                if (formState != null) {      
                                                    id = R.id.formUser;
                                                    TextView formUser = ViewBindings.findChildViewById(root, id);
                                                    if (formUser != null) {             
                                                        id = R.id.landMark;
                                                        TextView landMark = ViewBindings.findChildViewById(root, id);
                                                        if (landMark != null) {          
                                                            id = R.id.landMarkEt;
                                                            EditText landMarkEt = ViewBindings.findChildViewById(root, id);
                                                            if (landMarkEt != null) {    
                                                                id = R.id.landMarkIcon;
                                                                ImageView landMarkIcon = ViewBindings.findChildViewById(root, id);
                                                                if (landMarkIcon != null) {          
                                                                    id = R.id.phIcon;
                                                                    ImageView phIcon = ViewBindings.findChildViewById(root, id);
                                                                    if (phIcon != null) {                    
                                                                        id = R.id.phIcon2;
                                                                        ImageView phIcon2 = ViewBindings.findChildViewById(root, id);
                                                                        if (phIcon2 != null) {     
                                                                            id = R.id.pinCode;
                                                                            TextView pinCode = ViewBindings.findChildViewById(root, id);
                                                                            if (pinCode != null) {      
                                                                                id = R.id.pinCodeIcon;
                                                                                ImageView pinCodeIcon = ViewBindings.findChildViewById(root, id);
                                                                                if (pinCodeIcon != null) {          
                                                                                    id = R.id.pincode_status;
                                                                                    TextView pincodeStatus = ViewBindings.findChildViewById(root, id);
                                                                                    if (pincodeStatus != null) {  
                                                                                        id = R.id.post;
                                                                                        TextView post = ViewBindings.findChildViewById(root, id);
                                                                                        if (post != null) {         
                                                                                            id = R.id.postIcon;
                                                                                            ImageView postIcon = ViewBindings.findChildViewById(root, id);
                                                                                            if (postIcon != null) {        
                                                                                                id = R.id.stateIcon;
                                                                                                ImageView stateIcon = ViewBindings.findChildViewById(root, id);
                                                                                                if (stateIcon != null) {
                                                                                                    id = R.id.userAddress;
                                                                                                    EditText userAddress = ViewBindings.findChildViewById(root, id);
                                                                                                    if (userAddress != null) {
                                                                                                        id = R.id.userCareOf;
                                                                                                        EditText userCareOf = ViewBindings.findChildViewById(root, id);
                                                                                                        if (userCareOf != null) {
                                                                                                            id = R.id.userCity;
                                                                                                            EditText userCity = ViewBindings.findChildViewById(root, id);
                                                                                                            if (userCity != null) {
                                                                                                                id = R.id.userIcon;
                                                                                                                ImageView userIcon = ViewBindings.findChildViewById(root, id);
                                                                                                                if (userIcon != null) {
                                                                                                                    id = R.id.userName;
                                                                                                                    EditText userName = ViewBindings.findChildViewById(root, id);
                                                                                                                    if (userName != null) {
                                                                                                                        id = R.id.userPhone;
                                                                                                                        EditText userPhone = ViewBindings.findChildViewById(root, id);
                                                                                                                        if (userPhone != null) {
                                                                                                                            id = R.id.userPhone2;
                                                                                                                            EditText userPhone2 = ViewBindings.findChildViewById(root, id);
                                                                                                                            if (userPhone2 != null) {
                                                                                                                                id = R.id.userPinCode;
                                                                                                                                EditText userPinCode = ViewBindings.findChildViewById(root, id);
                                                                                                                                if (userPinCode != null) {
                                                                                                                                    id = R.id.userPost;
                                                                                                                                    EditText userPost = ViewBindings.findChildViewById(root, id);
                                                                                                                                    if (userPost != null) {
                                                                                                                                        id = R.id.userState;
                                                                                                                                        Spinner stateSpinner = ViewBindings.findChildViewById(root, id);
                                                                                                                                        if (stateSpinner != null) {
                                                                                                                                            id = R.id.verify_pincode;
                                                                                                                                            TextView verifyPinCode = ViewBindings.findChildViewById(root, id);
                                                                                                                                            if (verifyPinCode != null) {
                                                                                                                                                // Reached only when every looked-up view exists. The
                                                                                                                                                // root is cast to RelativeLayout, so the layout's
                                                                                                                                                // root element must be one, or a ClassCastException
                                                                                                                                                // is thrown.
                                                                                                                                                this.binding = new SpinnerFormBinding((RelativeLayout) root, addressIcon, careOfLayout, checkOutBtn, cityIcon, coIcon, formState, formUser, landMark, landMarkEt, landMarkIcon, phIcon, phIcon2, pinCodeIcon, pincodeStatus, post, postIcon, stateIcon, userAddress, userCareOf, userCity, userIcon, userName, userPhone, userPhone2, userPinCode, userPost, stateSpinner, verifyPinCode);
                                                                                                                                                // Returning here skips the throw; getRoot gives the
                                                                                                                                                // inflated root view.
                                                                                                                                                return this.binding.getRoot();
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
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry form of the failing id, so the message
        // names the layout element that is absent.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared after detaching; the spinner colours and showProductStatus need it non-null, so
        // they must not run after this point.
        mContext = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments() must be non-null, and each value must be a ProductDataItem or null, or
        // the cast throws ClassCastException; a missing key gives null.
        orderItem = (ProductDataItem) getArguments().get("order");
        originalProduct = (ProductDataItem) getArguments().get("originalProduct");
        viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        // A new, empty order for each view creation, so earlier values are not carried over.
        order = new StoreOrderModel();

        // For example, with states X and Y in the array, the list reads ["State", X, Y], so real
        // states start at index 1.
        list_of_states.add("State");
        list_of_states.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));

        // The first entry is a non-selectable hint shown in the hint colour
        ArrayAdapter<String> lgenderAdapter = new ArrayAdapter<String>(mContext, R.layout.spinner_item, list_of_states) {
            @Override
            public boolean isEnabled(int position) {
                // Row 0 cannot be picked from the dropdown, though the spinner still shows it as
                // the initial selection.
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // super reuses or inflates the spinner_item row, which is then cast to TextView,
                // so that layout's root must be a TextView.
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // The colour is set on every bind because rows are reused: the hint row gets
                    // hint_color and state rows get dark_blue.
                    tv.setTextColor(mContext.getResources().getColor(R.color.hint_color));
                } else {
                    tv.setTextColor(mContext.getResources().getColor(R.color.dark_blue));
                }
                return view;
            }
        };

        // Dropdown rows use the same item layout as the closed spinner.
        lgenderAdapter.setDropDownViewResource(R.layout.spinner_item);
        // The spinner that the binding exposes as genderSpinner is the one that carries the state
        // list.
        binding.genderSpinner.setAdapter(lgenderAdapter);

        binding.genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the selected text, including the "State" hint if row 0 is selected; a
                // null selection becomes the string "null" through String.valueOf.
                state = String.valueOf(adapterView.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The submit view starts with the disabled background until showProductStatus reports
        // availability; only the drawable is changed here.
        binding.submitButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.disabled_button_background));

        // What a click does is decided inside the dispatchers, selected by codes 20 and 17; this
        // fragment is passed so they can reach its fields and methods.
        binding.footerLabel.setOnClickListener(new ClickDispatcher3(this, 20));
        binding.submitButton.setOnClickListener(new ClickDispatcher(this, 17));

        // The extra-fields container is shown only when AppConfig.isExtraFieldsInBookOrder()
        // returns true.
        binding.container.setVisibility(AppConfig.isExtraFieldsInBookOrder() ? View.VISIBLE : View.GONE);
    }

    /**
     * Copies the address fields into the shared order, adds the user id and email from
     * loginManager, and prices the order from orderItem. Color and size are always sent blank.
     */
    public void submitOrder() {
        order.setAddress(address);
        order.setLandmark(landmark);
        order.setPhone(phone);
        order.setPhone2(phone2);
        order.setCareOf(careOf);
        order.setPost(post);
        order.setCity(city);
        order.setColor("");
        order.setProductId(orderItem.getId());
        // Quantity is taken from orderItem's status value.
        order.setQuantity(this.orderItem.getStatus());
        order.setState(state);
        order.setSize("");
        order.setUserId(loginManager.getUserId());
        order.setPinCode(pinCode);
        order.setEmail(loginManager.getEmail());
        order.setPrice(orderItem.getPrice());
        order.setName(name);
        // Casting the host to StoreActivity; any other activity type throws ClassCastException.
        StoreActivity activity = (StoreActivity) getActivity();
        // A local alias of the field; both names refer to the same object.
        StoreOrderModel order = this.order;
        // productId must be a decimal int string, or NumberFormatException is thrown; the round
        // trip normalises it, so for example "007" becomes 7 and is stored as "7".
        int itemId = Integer.parseInt(order.getProductId());
        ProductDataItem productItem = originalProduct;
        // The order and product id are stored on the activity before the buy check, so they are
        // set even when the toast path is taken.
        activity.storeOrderModel = order;
        activity.productId = String.valueOf(itemId);
        // When buying is disabled, only a toast appears and no payment sheet opens.
        if (AppConfig.isBuyButtonDisabled()) {
            Toast.makeText(activity, "This option isn't available", Toast.LENGTH_SHORT).show();
        } else {
            // Title, image, MRP and kicker come from originalProduct, but the price comes from
            // orderItem, so the sheet can show the checkout price next to the catalogue MRP. The
            // last argument is the price plan id from the activity's preferences, which is empty
            // when none is stored.
            DialogPaymentModel paymentModel = new DialogPaymentModel(
                    String.valueOf(itemId),
                    PurchaseType.Store,
                    productItem.getTitle(),
                    productItem.getImage(),
                    orderItem.getPrice(),
                    "",
                    productItem.getMrp(),
                    productItem.getPriceKicker(),
                    0, 0, "", null, "", null, false, null, null,
                    activity.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""));
            // A fresh dialog binding is made for each submission and kept on the activity, so the
            // sheet and the activity share it.
            activity.paymentsDialogBinding = PaymentsDialogBinding.inflate(activity.getLayoutInflater());
            // The activity is passed twice as callback arguments, together with the filled order.
            new PaymentSheetHelper(activity, activity.paymentViewModel).showPaymentSheet(
                    activity.paymentsDialogBinding,
                    paymentModel,
                    activity.paymentSheetDialog,
                    activity,
                    activity,
                    order);
        }
    }

    @Override
    public void showProducts(List<ProductDataItem> products) {

    }

    @Override
    public void setProductsLoading(boolean isLoading) {

    }

    @Override
    public void showProductStatus(Boolean enable, String message) {
        // Saves the flag, then styles the button and the note. When enabled, userAddress is locked
        // and the button gets the active background. When not enabled, only the button goes back
        // to the disabled background, and userAddress keeps whatever state it had.
        enabled = enable;
        if (enable) {
            binding.userAddress.setEnabled(false);
            binding.submitButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.secondary_button_background));
            // A null or empty message hides the note; otherwise the note is shown in green.
            if (!AppUtils.isNullOrEmpty(message)) {
                binding.noteLabel.setVisibility(View.VISIBLE);
                binding.noteLabel.setText(message);
                binding.noteLabel.setTextColor(ContextCompat.getColor(mContext, R.color.green_600));
            } else {
                binding.noteLabel.setVisibility(View.GONE);
            }
        } else {
            binding.submitButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.disabled_button_background));
            // The same note handling as the enabled branch, but the text is shown in red.
            if (!AppUtils.isNullOrEmpty(message)) {
                binding.noteLabel.setVisibility(View.VISIBLE);
                binding.noteLabel.setText(message);
                binding.noteLabel.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            } else {
                binding.noteLabel.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showProductEmpty() {
        // An empty product result closes the host activity; getActivity() is null once the
        // fragment is detached, so this must be called while attached.
        getActivity().finish();
    }
}
