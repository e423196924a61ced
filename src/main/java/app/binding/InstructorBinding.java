package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.edudrive.exampur.R;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Binding shared by the instructor page, the change-password form, top gainer / loser stock rows, test-series rows
 * and study-material PDF rows. Each constructor or factory fills the fields of its own layout.
 */
public final class InstructorBinding implements ViewBinding {
    public final View rootView;
    // fragment_instructor
    public FrameLayout clearLayout;
    public RecyclerView recyclerView;
    public LinearLayout courseSearchLayout;
    public TextView featuresText;
    public ImageView headerImage;
    public TextView headlineText;
    public TextView nameText;
    public LinearLayout nameLayout;
    public CircleImageView pictureImage;
    public TextView plansText;
    public FrameLayout searchLayout;
    public EditText searchText;
    // fragment_security
    public RelativeLayout currentPasswordLayout;
    public TextView formPassword;
    public TextView formPassword2;
    public TextView formPassword3;
    public ImageView passIcon;
    public ImageView passIcon2;
    public ImageView passIcon3;
    public TextView pf;
    public Button changeButton;
    public TextInputEditText confirmPasswordInput;
    public TextInputEditText currentPasswordInput;
    public TextInputEditText newPasswordInput;
    public TextInputEditText passwordInput;
    // item_top_gainers_or_loosers
    public CardView card;
    public TextView ltp;
    public ImageView upArrow;
    public ImageView downArrow;
    public TextView changeText;
    // element_test_series (two naming sets for the same views)
    public TextView title;
    public TextView titleText;
    public ImageView logo;
    public ImageView logoImage;
    public LinearLayout itemLayout;
    public LinearLayout rowLayout;
    public TextView testCountText;
    public LinearLayout priceLayout;
    public LinearLayout detailsLayout;
    public TextView offerPriceText;
    public TextView priceText;
    public Button freeTestButton;
    public Button actionButton;
    public Button paidButton;
    public LinearLayout shareLayout;
    // element_study_pdf
    public LinearLayout containerLayout;
    public LinearLayout headerLayout;
    public TextView titleView;
    public TextView priceView;
    public TextView button;
    public TextView viewPdfText;
    public LinearLayout mrpLayout;
    public TextView mrpView;
    public Button buyButton;
    public LinearLayout demoLayout;

    private InstructorBinding(View rootView) {
        this.rootView = rootView;
    }

    /** fragment_instructor: instructor header, plans, and the searchable course list. */
    public InstructorBinding(ScrollView rootView, FrameLayout clearLayout, RecyclerView recyclerView, LinearLayout courseSearchLayout, TextView featuresText, ImageView headerImage, TextView headlineText, TextView nameText, LinearLayout nameLayout, CircleImageView pictureImage, TextView plansText, FrameLayout searchLayout, EditText searchText) {
        this.rootView = rootView;
        this.clearLayout = clearLayout;
        this.recyclerView = recyclerView;
        this.courseSearchLayout = courseSearchLayout;
        this.featuresText = featuresText;
        this.headerImage = headerImage;
        this.headlineText = headlineText;
        this.nameText = nameText;
        this.nameLayout = nameLayout;
        this.pictureImage = pictureImage;
        this.plansText = plansText;
        this.searchLayout = searchLayout;
        this.searchText = searchText;
    }

    /** fragment_security: current / new / confirm password inputs and the change button. */
    public InstructorBinding(LinearLayout rootView, RelativeLayout currentPasswordLayout, TextView formPassword, TextView formPassword2, TextView formPassword3, ImageView passIcon, ImageView passIcon2, ImageView passIcon3, TextView pf, Button changeButton, TextInputEditText confirmPasswordInput, TextInputEditText currentPasswordInput, TextInputEditText newPasswordInput) {
        this.rootView = rootView;
        this.currentPasswordLayout = currentPasswordLayout;
        this.formPassword = formPassword;
        this.formPassword2 = formPassword2;
        this.formPassword3 = formPassword3;
        this.passIcon = passIcon;
        this.passIcon2 = passIcon2;
        this.passIcon3 = passIcon3;
        this.pf = pf;
        this.changeButton = changeButton;
        this.confirmPasswordInput = confirmPasswordInput;
        this.currentPasswordInput = currentPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.passwordInput = newPasswordInput;
    }

    /** Binds a stock row (item_top_gainers_or_loosers) or a test-series row (element_test_series). */
    public static InstructorBinding bind(View view) {
        InstructorBinding binding = new InstructorBinding(view);
        if (ViewBindings.findChildViewById(view, R.id.ltp) != null) {
            binding.card = (CardView) view;
            binding.title = (TextView) require(view, R.id.stock_title);
            binding.ltp = (TextView) require(view, R.id.ltp);
            binding.upArrow = (ImageView) require(view, R.id.up_arrow);
            binding.downArrow = (ImageView) require(view, R.id.down_arrow);
            binding.changeText = (TextView) require(view, R.id.change_text);
            return binding;
        }
        binding.itemLayout = (LinearLayout) require(view, R.id.test_series_item);
        binding.rowLayout = binding.itemLayout;
        binding.logo = (ImageView) require(view, R.id.test_series_logo);
        binding.logoImage = binding.logo;
        binding.title = (TextView) require(view, R.id.test_series_title);
        binding.titleText = binding.title;
        binding.testCountText = (TextView) require(view, R.id.test_series_count);
        binding.priceLayout = (LinearLayout) require(view, R.id.test_series_price_layout);
        binding.detailsLayout = binding.priceLayout;
        binding.offerPriceText = (TextView) require(view, R.id.test_series_offer_price);
        binding.priceText = (TextView) require(view, R.id.test_series_price);
        binding.shareLayout = (LinearLayout) require(view, R.id.test_series_share);
        binding.freeTestButton = (Button) require(view, R.id.test_series_free_test);
        binding.buyButton = binding.freeTestButton;
        binding.actionButton = (Button) require(view, R.id.test_series_action);
        binding.paidButton = binding.actionButton;
        return binding;
    }

    /** Inflates a study-material PDF row (element_study_pdf) into parent without attaching it. */
    public static InstructorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.element_study_pdf, parent, false);
        InstructorBinding binding = new InstructorBinding(view);
        binding.containerLayout = (LinearLayout) view;
        binding.headerLayout = (LinearLayout) require(view, R.id.pdf_header);
        binding.titleView = (TextView) require(view, R.id.pdf_title);
        binding.priceView = (TextView) require(view, R.id.pdf_price);
        binding.button = binding.priceView;
        binding.viewPdfText = binding.priceView;
        binding.mrpLayout = (LinearLayout) require(view, R.id.pdf_mrp_layout);
        binding.mrpView = (TextView) require(view, R.id.pdf_mrp);
        binding.buyButton = (Button) require(view, R.id.pdf_buy);
        binding.demoLayout = (LinearLayout) require(view, R.id.pdf_demo);
        binding.shareLayout = (LinearLayout) require(view, R.id.pdf_share);
        return binding;
    }

    @Override
    public View getRoot() {
        return this.rootView;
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
