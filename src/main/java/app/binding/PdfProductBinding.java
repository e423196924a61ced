/*
 * Wraps the views of a PDF product card, inflated by inflate, or of three other view groups passed
 * in by callers, each constructor tagging the object with a variant from 0 to 3. The view fields
 * are shared across variants and typed broadly, so a field such as titleView or imageHolder holds
 * different widgets depending on which constructor ran. inflate checks each required child of the
 * product card in turn and hands them to the variant-2 constructor. openButton is the only mutable
 * view field and starts out as the same object as viewButton in every constructor.
 */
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
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.edudrive.exampur.R;

import app.binding.BindingContext;
import androidx.viewbinding.ViewBindings;

public final class PdfProductBinding {
    public final int variant;
    public final LinearLayout rootLayout;

    /**
     * A FrameLayout (0), LinearLayout (1), the root CardView (2) or a SwipeRefreshLayout (3).
     */
    public final ViewGroup cardView;
    public final View buyButton;
    public final ViewGroup innerCard;
    /**
     * Object because it takes a NoDataBinding in variant 0 and plain views (RelativeLayout,
     * TextView, RecyclerView) in the others.
     */
    public final Object imageHolder;
    public final View demoButton;
    public final ViewGroup priceLayout;
    public final ImageView imageView;
    public final TextView mrpView;
    public final TextView titleView;
    public final Object viewButton;
    /**
     * Not final, unlike the others; each constructor sets it to the object it also stores in
     * viewButton, so the two differ only once a caller reassigns this one.
     */
    public Object openButton;

    /**
     * Looks up the nine required children in a fixed order, updating id before each lookup so that
     * when a check fails id still names the first missing child; for example if buy and demo exist
     * but the image view is absent, the exception names the image id and the later lookups are
     * skipped.
     */
    public static PdfProductBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated against the parent for layout parameters but not attached to it, leaving the
        // caller to add the card.
        View view = layoutInflater.inflate(R.layout.element_pdf_product, viewGroup, false);
        int id = R.id.buy;
        Button buy = (Button) ViewBindings.findChildViewById(view, id);
        if (buy != null) {
            id = R.id.demo;
            Button demo = (Button) ViewBindings.findChildViewById(view, id);
            if (demo != null) {
                // The image and title ids come from com.razorpay.R, not the app's own R.
                id = com.razorpay.R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
                if (image != null) {
                    // The inflated root itself is the CardView; it is passed twice below, as
                    // cardView2 and image2.
                    CardView image2 = (CardView) view;
                    id = R.id.mrp;
                    TextView mrp = (TextView) ViewBindings.findChildViewById(view, id);
                    if (mrp != null) {
                        id = R.id.price;
                        TextView price = (TextView) ViewBindings.findChildViewById(view, id);
                        if (price != null) {
                            id = R.id.price_layout;
                            LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (priceLayout != null) {
                                id = R.id.share_layout;
                                LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (shareLayout != null) {
                                    id = com.razorpay.R.id.title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (title != null) {
                                        id = R.id.view;
                                        Button view2 = (Button) ViewBindings.findChildViewById(view, id);
                                        if (view2 != null) {
                                            PdfProductBinding binding = new PdfProductBinding(image2, buy, demo, image, image2, mrp, price, priceLayout, shareLayout, title, view2);
                                            return binding;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, with id holding that lookup's resource id.
        String idName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    /**
     * Variant 0: stores a NoDataBinding in imageHolder, an EditText in mrpView and a
     * BindingContext in both viewButton and openButton.
     */
    public PdfProductBinding(
            LinearLayout rootView,
            FrameLayout input,
            FrameLayout cardView2,
            RecyclerView rvReportReason,
            NoDataBinding noDataView,
            FrameLayout notGivenView,
            RelativeLayout positionLayout,
            ImageView reportBtn,
            EditText scoreLayout,
            TextView otherText,
            BindingContext titleTextView
    ) {
        super();
        this.variant = 0;
        this.rootLayout = rootView;
        this.cardView = input;
        this.buyButton = cardView2;
        this.innerCard = rvReportReason;
        this.imageHolder = noDataView;
        this.demoButton = notGivenView;
        this.priceLayout = positionLayout;
        this.imageView = reportBtn;
        this.mrpView = scoreLayout;
        this.titleView = otherText;
        this.viewButton = titleTextView;
        this.openButton = titleTextView;
    }

    /**
     * Variant 1: the EditText lands in mrpView and the RecyclerView in innerCard, with the
     * BindingContext again shared by viewButton and openButton.
     */
    public PdfProductBinding(
            LinearLayout rootView,
            ImageView textArea,
            TextView view,
            RelativeLayout backBtn,
            LinearLayout submitLayout,
            RecyclerView textInputLayout,
            Button viewResults,
            EditText exitButton,
            ImageView submitBtn,
            RelativeLayout finishTestLayout,
            BindingContext dialogTextView
    ) {
        super();
        this.variant = 1;
        this.rootLayout = rootView;
        this.imageView = textArea;
        this.titleView = view;
        this.priceLayout = backBtn;
        this.cardView = submitLayout;
        this.innerCard = textInputLayout;
        this.buyButton = viewResults;
        this.mrpView = exitButton;
        this.demoButton = submitBtn;
        this.imageHolder = finishTestLayout;
        this.viewButton = dialogTextView;
        this.openButton = dialogTextView;
    }

    /**
     * Variant 2, used by inflate: fields are filled by position, not name, so titleView holds the
     * mrp view, mrpView the title view, imageHolder the price view, rootLayout the price layout
     * and priceLayout the share layout; as called from inflate, cardView and innerCard both refer
     * to the root card.
     */
    public PdfProductBinding(
            CardView cardView2,
            Button buy,
            Button demo,
            ImageView image,
            CardView image2,
            TextView mrp,
            TextView price,
            LinearLayout priceLayout,
            LinearLayout shareLayout,
            TextView title,
            Button view
    ) {
        super();
        this.variant = 2;
        this.cardView = cardView2;
        this.buyButton = buy;
        this.demoButton = demo;
        this.imageView = image;
        this.innerCard = image2;
        this.titleView = mrp;
        this.imageHolder = price;
        this.rootLayout = priceLayout;
        this.priceLayout = shareLayout;
        this.mrpView = title;
        this.viewButton = view;
        this.openButton = view;
    }

    /**
     * Variant 3: two SwipeRefreshLayouts fill cardView and priceLayout, a LinearLayout becomes
     * rootLayout, and a RecyclerView is shared by viewButton and openButton.
     */
    public PdfProductBinding(
            SwipeRefreshLayout rlExamData,
            TextView cluster,
            RecyclerView examReportLayout,
            ImageView backBtn,
            TextView bodyText,
            LinearLayout headerLayout,
            TextView adapter,
            RecyclerView ivShare,
            SwipeRefreshLayout btnClose,
            TextView testSubmitTv,
            RecyclerView list
    ) {
        super();
        this.variant = 3;
        this.cardView = rlExamData;
        this.titleView = cluster;
        this.innerCard = examReportLayout;
        this.imageView = backBtn;
        this.buyButton = bodyText;
        this.rootLayout = headerLayout;
        this.demoButton = adapter;
        this.imageHolder = ivShare;
        this.priceLayout = btnClose;
        this.mrpView = testSubmitTv;
        this.viewButton = list;
        this.openButton = list;
    }
}
