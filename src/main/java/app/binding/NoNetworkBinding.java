package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.edudrive.exampur.R;

/** Binding shared by several small layouts: a root view and up to three child slots, told apart by kind. */
public final class NoNetworkBinding implements ViewBinding {
    public final int kind;
    public final View rootView;
    public final Object noData;
    public final Object noNetworkLayout;
    public final Object cancelRequest;
    public final Object mrpText;
    public final Object chapterView;
    public final Object firstView;
    public final Object progressBar;
    public final Object imageView;
    public final Object titleView;
    public final Object nameView;
    public final Object primary;
    public final Object image;
    public final Object tabLayout;
    public final Object titleText;
    public final Object swipeRefresh;
    public final Object number;
    public final Object priceText;
    public final Object questionView;
    public final Object offlineCenterCard;
    public final Object secondView;
    public final Object thumbnail;
    public final Object ratingBar;
    public final Object logoView;
    public final Object secondary;
    public final Object card;
    public final Object viewPager;
    public final Object coursesRecycler;
    public final Object testSeriesRecycler;
    public final Object submitRequest;
    public final Object validityText;
    public final Object subjectView;
    public final Object offlineCenterName;
    public final Object thirdView;
    public final Object videoView;
    public final Object submitButton;
    public final Object itemLayout;
    public final Object title;
    public final Object quaternary;
    public final Object layout;
    public final Object text;

    public NoNetworkBinding(View rootView, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.noData = first;
        this.noNetworkLayout = first;
        this.cancelRequest = first;
        this.mrpText = first;
        this.chapterView = first;
        this.firstView = first;
        this.progressBar = first;
        this.imageView = first;
        this.titleView = first;
        this.nameView = first;
        this.primary = first;
        this.image = first;
        this.tabLayout = second;
        this.titleText = second;
        this.swipeRefresh = second;
        this.number = second;
        this.priceText = second;
        this.questionView = second;
        this.offlineCenterCard = second;
        this.secondView = second;
        this.thumbnail = second;
        this.ratingBar = second;
        this.logoView = second;
        this.secondary = second;
        this.card = second;
        this.viewPager = third;
        this.coursesRecycler = third;
        this.testSeriesRecycler = third;
        this.submitRequest = third;
        this.validityText = third;
        this.subjectView = third;
        this.offlineCenterName = third;
        this.thirdView = third;
        this.videoView = third;
        this.submitButton = third;
        this.itemLayout = third;
        this.title = third;
        this.quaternary = third;
        this.layout = rootView;
        this.text = null;
    }

    /** Binding of a subject item (grid_view_subject_element, list_view_subject_element) or of the no-network view (its layout and message): views are looked up by id. */
    private NoNetworkBinding(View rootView, View logo, View layout, View name, View message) {
        this.kind = 0;
        this.rootView = rootView;
        this.noData = null;
        this.noNetworkLayout = null;
        this.cancelRequest = null;
        this.mrpText = null;
        this.chapterView = null;
        this.firstView = null;
        this.progressBar = null;
        this.imageView = logo;
        this.titleView = name;
        this.nameView = name;
        this.primary = logo;
        this.image = logo;
        this.tabLayout = null;
        this.titleText = name;
        this.swipeRefresh = null;
        this.number = null;
        this.priceText = null;
        this.questionView = null;
        this.offlineCenterCard = null;
        this.secondView = null;
        this.thumbnail = logo;
        this.ratingBar = null;
        this.logoView = logo;
        this.secondary = layout;
        this.card = layout;
        this.viewPager = null;
        this.coursesRecycler = null;
        this.testSeriesRecycler = null;
        this.submitRequest = null;
        this.validityText = null;
        this.subjectView = null;
        this.offlineCenterName = null;
        this.thirdView = null;
        this.videoView = null;
        this.submitButton = null;
        this.itemLayout = layout;
        this.title = name;
        this.quaternary = name;
        this.layout = rootView;
        this.text = message;
    }

    /** The review input of the rating dialog (inflate). */
    public Object reviewInput;

    /** The rating dialog: a title, the rating bar (five stars), a review input and the submit button, in a column. */
    public static NoNetworkBinding inflate(android.view.LayoutInflater inflater) {
        android.content.Context context = inflater.getContext();
        android.widget.LinearLayout root = new android.widget.LinearLayout(context);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        android.widget.TextView title = new android.widget.TextView(context);
        title.setTextSize(18);
        android.widget.RatingBar ratingBar = new android.widget.RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        android.widget.EditText review = new android.widget.EditText(context);
        review.setHint("Write your review");
        android.widget.Button submit = new android.widget.Button(context);
        submit.setText("Submit");
        root.addView(title);
        root.addView(ratingBar, new android.widget.LinearLayout.LayoutParams(-2, -2));
        root.addView(review);
        root.addView(submit);
        NoNetworkBinding binding = new NoNetworkBinding(root, title, ratingBar, submit, 0);
        binding.reviewInput = review;
        return binding;
    }

    public static NoNetworkBinding bind(View view) {
        View logo = ViewBindings.findChildViewById(view, R.id.imageView3);
        View layout = ViewBindings.findChildViewById(view, R.id.mainlayout);
        View name = ViewBindings.findChildViewById(view, R.id.textView2);
        View message = ViewBindings.findChildViewById(view, R.id.no_network_text);
        return new NoNetworkBinding(view, logo, layout, name, message);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public final View root() {
        return this.rootView;
    }

    public final CardView getCardRoot() {
        return (CardView) this.rootView;
    }

    public final RelativeLayout getRelativeRoot() {
        return (RelativeLayout) this.rootView;
    }
}
