package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Views of fragment_book_order_detail: the delivery address form of a book order. */
public final class BookOrderDetailBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView addressIcon;
    public final Button checkOutBtn;
    public final ImageView cityIcon;
    public final ImageView coIcon;
    public final EditText landMarkEt;
    public final ImageView landMarkIcon;
    public final ImageView phIcon;
    public final ImageView phIcon2;
    public final ImageView pinCodeIcon;
    public final TextView pincodeStatus;
    public final ImageView postIcon;
    public final ImageView stateIcon;
    public final EditText userAddress;
    public final EditText userCareOf;
    public final EditText userCity;
    public final ImageView userIcon;
    public final EditText userName;
    public final EditText userPhone;
    public final EditText userPhone2;
    public final EditText userPinCode;
    public final EditText pincodeInput;
    public final EditText userPost;
    public final Spinner userState;
    public final TextView verifyPincode;

    public BookOrderDetailBinding(RelativeLayout root, ImageView addressIcon, Button checkOutBtn, ImageView cityIcon,
            ImageView coIcon, EditText landMarkEt, ImageView landMarkIcon, ImageView phIcon, ImageView phIcon2,
            ImageView pinCodeIcon, TextView pincodeStatus, ImageView postIcon, ImageView stateIcon, EditText userAddress,
            EditText userCareOf, EditText userCity, ImageView userIcon, EditText userName, EditText userPhone,
            EditText userPhone2, EditText userPinCode, EditText userPost, Spinner userState, TextView verifyPincode) {
        this.root = root;
        this.addressIcon = addressIcon;
        this.checkOutBtn = checkOutBtn;
        this.cityIcon = cityIcon;
        this.coIcon = coIcon;
        this.landMarkEt = landMarkEt;
        this.landMarkIcon = landMarkIcon;
        this.phIcon = phIcon;
        this.phIcon2 = phIcon2;
        this.pinCodeIcon = pinCodeIcon;
        this.pincodeStatus = pincodeStatus;
        this.postIcon = postIcon;
        this.stateIcon = stateIcon;
        this.userAddress = userAddress;
        this.userCareOf = userCareOf;
        this.userCity = userCity;
        this.userIcon = userIcon;
        this.userName = userName;
        this.userPhone = userPhone;
        this.userPhone2 = userPhone2;
        this.userPinCode = userPinCode;
        this.pincodeInput = userPinCode;
        this.userPost = userPost;
        this.userState = userState;
        this.verifyPincode = verifyPincode;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
