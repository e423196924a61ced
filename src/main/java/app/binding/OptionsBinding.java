/*
 * Binds several unrelated layouts through one class. Each constructor fills the same seven slots
 * from its own argument order and records in kind which layout it came from. Some constructors
 * also copy their views into typed alias fields, which stay null for every other kind. bind() and
 * inflate() look views up by id in a fixed order and hand them to the kind 4 and kind 9
 * constructors respectively. The two getters cast a slot back to a layout type and only succeed
 * for kinds that stored that type there.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.edudrive.exampur.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.binding.BindingContext;
import androidx.viewbinding.ViewBindings;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

import im.delight.android.webview.AdvancedWebView;

import in.aabhasjindal.otptextview.OtpTextView;

import io.github.kexanie.library.MathView;

public final class OptionsBinding {
    // Selects which layout the generic slots hold.
    public final int kind;
    public final View linearLayout;
    public final View rightView;
    /**
     * relativeLayout and extraView are typed as Object because kind 9 puts a HeaderBindingRef in
     * relativeLayout, and kinds 0 and 3 put a BindingContext in extraView.
     */
    public final Object relativeLayout;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final Object extraView;
    /**
     * container through optionImage are set only by the kind 9 constructor, root through response
     * only by kind 11, and title through watch only by kind 10. On any other kind they are null.
     */
    public Object container;
    public Object optionLayout;
    public Object webView;
    public Object mathView;
    public Object numberText;
    public Object optionNumberText;
    public Object textBinding;
    public Object optionTextBinding;
    public Object optionImage;
    public Object root;
    public Object name;
    public Object postedOn;
    public Object issue;
    public Object reason;
    public Object response;
    public Object photo;
    public Object title;
    public Object time;
    public Object icon;
    public Object watch;

    /**
     * Unlike the others, this constructor takes kind as an argument instead of fixing it. It is
     * the only one that fills chatRoom, tabs, viewPager, noInternetLayout and requestFormButton.
     */
    public OptionsBinding(RelativeLayout relativeLayout, View linearLayout, View firstView, View secondView,
        ViewGroup thirdView, View rightView, View extraView, int kind) {
        this.kind = kind;
        this.relativeLayout = relativeLayout;
        this.linearLayout = linearLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.rightView = rightView;
        this.extraView = extraView;
        this.chatRoom = linearLayout;
        this.tabs = firstView;
        this.viewPager = secondView;
        this.noInternetLayout = thirdView;
        this.requestFormButton = extraView;
    }

    /** The purchased course screen (kind 5) under its layout id names. */
    public View chatRoom, tabs, viewPager, noInternetLayout, requestFormButton;

    /**
     * Before each lookup, i is set to the id about to be searched. When a lookup returns null, the
     * nested ifs fall through with i still naming that id. The root is cast to RelativeLayout and
     * passed twice, into the relativeLayout and linearLayout slots.
     */
    public static OptionsBinding bind(View view) {
        int i = R.id.close_overlay;
        ImageView close = (ImageView) ViewBindings.findChildViewById(view, R.id.close_overlay);
        if (close != null) {
            RelativeLayout root = (RelativeLayout) view;
            i = R.id.overLay_recycler;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.overLay_recycler);
            if (list != null) {
                i = R.id.overlay_comment_box_layout;
                RelativeLayout comment = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.overlay_comment_box_layout);
                if (comment != null) {
                    i = R.id.overlay_edit_text;
                    EditText edit = (EditText) ViewBindings.findChildViewById(view, R.id.overlay_edit_text);
                    if (edit != null) {
                        i = R.id.overlay_send_button;
                        Button sendButton = (Button) ViewBindings.findChildViewById(view, R.id.overlay_send_button);
                        if (sendButton != null) {
                            // The argument order matches the kind 4 constructor: the list becomes
                            // recyclerView, the comment row commentLayout, the edit text
                            // commentEditText, and the close image chatButton. The send button
                            // lands only in extraView.
                            return new OptionsBinding(root, close, root, list, comment, edit, sendButton);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the first id in the chain that
        // was not found. For example, if the edit text is absent, the message names
        // overlay_edit_text.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates element_options without attaching it to parent; the parent only supplies layout
     * params for the root, so the caller must add the returned view itself. The required children
     * are then looked up in turn, with i tracking the current id as in bind().
     */
    public static OptionsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View inflatedView = inflater.inflate(R.layout.element_options, parent, false);
        int i = com.razorpay.R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(inflatedView, com.razorpay.R.id.image);
        if (image != null) {
            i = R.id.layout;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(inflatedView, R.id.layout);
            if (layout != null) {
                i = R.id.number;
                TextView number = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.number);
                if (number != null) {
                    i = R.id.test_textview;
                    View testText = ViewBindings.findChildViewById(inflatedView, R.id.test_textview);
                    if (testText != null) {
                        // The test_textview child is wrapped in its own HeaderBindingRef before
                        // the next lookup. It becomes the kind 9 constructor's fifth argument.
                        HeaderBindingRef header = HeaderBindingRef.bind(testText);
                        i = com.razorpay.R.id.text;
                        AdvancedWebView webView = (AdvancedWebView) ViewBindings.findChildViewById(inflatedView, com.razorpay.R.id.text);
                        if (webView != null) {
                            i = R.id.text_maths;
                            MathView mathView = (MathView) ViewBindings.findChildViewById(inflatedView, R.id.text_maths);
                            if (mathView != null) {
                                // The inflated root is cast to LinearLayout, so the layout's
                                // top-level element must be one.
                                return new OptionsBinding((LinearLayout) inflatedView, image, layout, number, header, webView, mathView);
                            }
                        }
                    }
                }
            }
        }
        String missingId = inflatedView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Every kind takes the default branch, so this just casts the linearLayout slot. That works
     * only where the slot holds a LinearLayout or null; kinds 1, 4 and 11 store a floating action
     * button, a RelativeLayout and a CardView there.
     */
    public final LinearLayout getLinearLayout() {
        switch (this.kind) {
            default:
                return (LinearLayout) this.linearLayout;
        }
    }

    /**
     * Casts the relativeLayout slot, which holds a RelativeLayout for kinds 0, 1, 2, 3, 4 and 6
     * and for the constructor taking kind as an argument. Kinds 8, 9, 10, 11 and 12 store another
     * type there.
     */
    public final RelativeLayout getRelativeLayout() {
        switch (this.kind) {
            default:
                return (RelativeLayout) this.relativeLayout;
        }
    }

    /**
     * Kind 10 aliases by position: the parameter named firstView becomes time, secondView becomes
     * title, the image becomes icon and the trailing layout becomes watch.
     */
    public OptionsBinding(LinearLayout linearLayout, LinearLayout relativeLayout, ImageView rightView,
        LinearLayout thirdView, TextView firstView, TextView secondView,
        LinearLayout extraView) {
        this.kind = 10;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.rightView = rightView;
        this.thirdView = thirdView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.extraView = extraView;
        this.title = secondView;
        this.time = firstView;
        this.icon = rightView;
        this.watch = extraView;
    }

    /**
     * Kind 8 sets only the seven shared slots and no aliases; the OtpTextView goes into
     * relativeLayout.
     */
    public OptionsBinding(LinearLayout linear, TextView textOption, LinearLayout imageView,
        TextView optionWebView, OtpTextView optionMathView, TextView textView,
        TextView boxView) {
        this.kind = 8;
        this.linearLayout = linear;
        this.firstView = textOption;
        this.rightView = imageView;
        this.secondView = optionWebView;
        this.relativeLayout = optionMathView;
        this.thirdView = textView;
        this.extraView = boxView;
    }

    /**
     * Kind 12 fills imageView, upcomingText, youtubeTitle and videoButton from the image, the
     * first text, the third text and the trailing layout. The second text and the layout in
     * relativeLayout have no alias.
     */
    public OptionsBinding(LinearLayout infoLayout, ImageView imageView2, LinearLayout layoutCardSlider,
        TextView cardSliderImageView, TextView socialLinksRecyclerView,
        TextView writeButtonRecyclerView, LinearLayout eleventhRecyclerView) {
        this.kind = 12;
        this.linearLayout = infoLayout;
        this.rightView = imageView2;
        this.relativeLayout = layoutCardSlider;
        this.firstView = cardSliderImageView;
        this.secondView = socialLinksRecyclerView;
        this.thirdView = writeButtonRecyclerView;
        this.extraView = eleventhRecyclerView;
        this.imageView = imageView2;
        this.upcomingText = cardSliderImageView;
        this.youtubeTitle = writeButtonRecyclerView;
        this.videoButton = eleventhRecyclerView;
    }

    /** The upcoming live class row (kind 12): thumbnail, "live at" text, title and the watch button. */
    public View imageView, upcomingText, youtubeTitle, videoButton;

    /** The live web player's chat bar: the chat list, the comment row with its input, and the chat toggle button. */
    public Object recyclerView, commentLayout, chatButton, commentEditText;

    /**
     * Kind 3 sets no aliases; its root RelativeLayout goes into relativeLayout and the
     * BindingContext into extraView.
     */
    public OptionsBinding(RelativeLayout linearLayout, Button rightView, TextView linear,
        TextView relativeLayout, LinearLayout secondView,
        BindingContext linear2, LinearLayout spanView) {
        this.kind = 3;
        this.relativeLayout = linearLayout;
        this.rightView = rightView;
        this.firstView = linear;
        this.secondView = relativeLayout;
        this.linearLayout = secondView;
        this.extraView = linear2;
        this.thirdView = spanView;
    }

    /**
     * Kind 11 aliases every argument in order: the card becomes root, then issue, name, photo,
     * postedOn, reason and response.
     */
    public OptionsBinding(CardView name, TextView rating, TextView price,
        ImageView priceText, TextView offerPriceText, TextView titleText,
        TextView imageView) {
        this.kind = 11;
        this.linearLayout = name;
        this.firstView = rating;
        this.secondView = price;
        this.rightView = priceText;
        this.relativeLayout = offerPriceText;
        this.thirdView = titleText;
        this.extraView = imageView;
        this.root = name;
        this.issue = rating;
        this.name = price;
        this.photo = priceText;
        this.postedOn = offerPriceText;
        this.reason = titleText;
        this.response = imageView;
    }

    /**
     * Kind 6 sets no aliases; its two RecyclerViews go into thirdView and rightView.
     */
    public OptionsBinding(RelativeLayout linear, RecyclerView relativeLayout, TextView linearLayout,
        RecyclerView secondView, TextView linear2, LinearLayout spanView,
        TextView linearLayout2) {
        this.kind = 6;
        this.relativeLayout = linear;
        this.thirdView = relativeLayout;
        this.firstView = linearLayout;
        this.rightView = secondView;
        this.secondView = linear2;
        this.linearLayout = spanView;
        this.extraView = linearLayout2;
    }

    /**
     * Kind 9 is built by inflate(). The number text and the option layout are each exposed under
     * two alias names, and textBinding is derived from the HeaderBindingRef's root view.
     */
    public OptionsBinding(LinearLayout imageButton, ImageView rightView, LinearLayout relativeLayout,
        TextView cardView, HeaderBindingRef notificationRecyclerView,
        AdvancedWebView settingsRecyclerView, MathView linearLayout) {
        this.kind = 9;
        this.linearLayout = imageButton;
        this.rightView = rightView;
        this.secondView = relativeLayout;
        this.firstView = cardView;
        this.relativeLayout = notificationRecyclerView;
        this.thirdView = settingsRecyclerView;
        this.extraView = linearLayout;
        this.container = relativeLayout;
        this.optionLayout = relativeLayout;
        this.webView = settingsRecyclerView;
        this.mathView = linearLayout;
        this.numberText = cardView;
        this.optionNumberText = cardView;
        this.textBinding = MaxAttemptDialogBinding.bindTestQuestion(notificationRecyclerView.getRoot());
        // optionTextBinding is the same object as textBinding. Reassigning one alias later leaves
        // the other on the original.
        this.optionTextBinding = this.textBinding;
        this.optionImage = rightView;
    }

    /**
     * Kind 0 sets no aliases; its RecyclerView goes into thirdView and the BindingContext into
     * extraView.
     */
    public OptionsBinding(LinearLayout linearLayout, TextView secondView, ImageView linear,
        RelativeLayout relativeLayout, TextView spanView,
        RecyclerView recyclerView, BindingContext linearLayoutManager) {
        this.kind = 0;
        this.linearLayout = linearLayout;
        this.firstView = secondView;
        this.rightView = linear;
        this.relativeLayout = relativeLayout;
        this.secondView = spanView;
        this.thirdView = recyclerView;
        this.extraView = linearLayoutManager;
    }

    /**
     * Kind 4, built by bind(), is the only constructor that sets recyclerView, commentLayout,
     * commentEditText and chatButton.
     */
    public OptionsBinding(RelativeLayout relativeLayout, ImageView rightView, RelativeLayout linearLayout,
        RecyclerView thirdView, RelativeLayout firstView,
        EditText secondView, Button extraView) {
        this.kind = 4;
        this.relativeLayout = relativeLayout;
        this.rightView = rightView;
        this.linearLayout = linearLayout;
        this.thirdView = thirdView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.extraView = extraView;
        this.recyclerView = thirdView;
        this.commentLayout = firstView;
        this.commentEditText = secondView;
        this.chatButton = rightView;
    }

    /**
     * Kind 1 aliases by position rather than by parameter name. nextButton fills both fab and
     * actionFab, previousButton becomes downloadFab and nextLayout becomes saveFab.
     */
    public OptionsBinding(RelativeLayout relativeLayout, ExtendedFloatingActionButton nextButton, ExtendedFloatingActionButton previousButton,
        ExtendedFloatingActionButton nextLayout, ImageView drawerLayout, VerticalPdfViewPager drawerToggle,
        ProgressBar webView) {
        this.kind = 1;
        this.relativeLayout = relativeLayout;
        this.linearLayout = nextButton;
        this.firstView = previousButton;
        this.secondView = nextLayout;
        this.rightView = drawerLayout;
        this.thirdView = drawerToggle;
        this.extraView = webView;
        this.fab = nextButton;
        this.actionFab = nextButton;
        this.downloadFab = previousButton;
        this.saveFab = nextLayout;
        this.loadingImage = drawerLayout;
        this.pdfViewPager = drawerToggle;
        this.progressBar = webView;
    }

    /** The PDF pages screen (kind 1): fullscreen / options button, download and save buttons, loading image, pages, progress. */
    public Object fab, actionFab, downloadFab, saveFab, loadingImage, pdfViewPager, progressBar;

    /**
     * Kind 2 sets no aliases; the Toolbar goes into secondView and the FrameLayout into rightView.
     */
    public OptionsBinding(RelativeLayout linearLayout, Toolbar appBarLayout, TextView secondView,
        LinearLayout linear, RecyclerView relativeLayout,
        FrameLayout spanView, LinearLayout linearLayoutManager) {
        this.kind = 2;
        this.relativeLayout = linearLayout;
        this.secondView = appBarLayout;
        this.firstView = secondView;
        this.linearLayout = linear;
        this.thirdView = relativeLayout;
        this.rightView = spanView;
        this.extraView = linearLayoutManager;
    }

}
