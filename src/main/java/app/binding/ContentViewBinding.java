package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.widget.LoginButton;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textfield.TextInputEditText;

public final class ContentViewBinding {
    public final int variant;
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final View mediaView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final ViewGroup contentContainer;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ViewGroup cardContainer;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View entryView;

    @NonNull
    public final View bannerView;

    @NonNull
    public final View fieldView;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final View detailView;

    @NonNull
    public final ViewGroup listContainer;

    @NonNull
    public final View statusView;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final ViewGroup itemsContainer;

    @NonNull
    public final View iconView;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView noteText;

    /** The course card's join / request-access button. */
    public Button secondaryButton;

    public ContentViewBinding(RelativeLayout root, RelativeLayout contentContainer, ImageView logoImage,
            Button submitButton, TextView titleText, TextView subtitleText, CardView cardContainer,
            ImageView bannerView, LinearLayout headerLayout, TextView descriptionText, TextView footerText,
            TextView noteText, TextView detailView, LinearLayout infoLayout, RecyclerView listContainer,
            LinearLayout optionsLayout, RecyclerView itemsContainer, LinearLayout actionsLayout,
            Button primaryText, Button secondaryText, TextView captionText, TextView labelText,
            RecyclerView entryView, NestedScrollView fieldView, PlayerView mediaView, LinearLayout bottomLayout,
            TextView hintText, TextView statusView, ImageView iconView) {
        this.variant = 1;
        this.root = root;
        this.contentContainer = contentContainer;
        this.logoImage = logoImage;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardContainer = cardContainer;
        this.bannerView = bannerView;
        this.headerLayout = headerLayout;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.noteText = noteText;
        this.detailView = detailView;
        this.infoLayout = infoLayout;
        this.listContainer = listContainer;
        this.optionsLayout = optionsLayout;
        this.itemsContainer = itemsContainer;
        this.actionsLayout = actionsLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.captionText = captionText;
        this.labelText = labelText;
        this.entryView = entryView;
        this.fieldView = fieldView;
        this.mediaView = mediaView;
        this.bottomLayout = bottomLayout;
        this.hintText = hintText;
        this.statusView = statusView;
        this.iconView = iconView;
    }

    /** Inflates fragment_video_course_detail (the course screen with a demo video) into the second form of this binding. */
    public static ContentViewBinding inflate(android.view.LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(com.edudrive.exampur.R.layout.fragment_video_course_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        int[] ids = {com.edudrive.exampur.R.id.player_layout, com.edudrive.exampur.R.id.image, com.edudrive.exampur.R.id.buy_now,
                com.edudrive.exampur.R.id.description, com.edudrive.exampur.R.id.price, com.edudrive.exampur.R.id.video_layout,
                com.edudrive.exampur.R.id.thumbnail, com.edudrive.exampur.R.id.main_layout, com.edudrive.exampur.R.id.pdf,
                com.edudrive.exampur.R.id.audio, com.edudrive.exampur.R.id.mrp, com.edudrive.exampur.R.id.test,
                com.edudrive.exampur.R.id.faculty_layout, com.edudrive.exampur.R.id.faculty_recycler, com.edudrive.exampur.R.id.faq_layout,
                com.edudrive.exampur.R.id.faq_recycler, com.edudrive.exampur.R.id.physical_book, com.edudrive.exampur.R.id.request_demo,
                com.edudrive.exampur.R.id.join, com.edudrive.exampur.R.id.start_time, com.edudrive.exampur.R.id.discount,
                com.edudrive.exampur.R.id.offers, com.edudrive.exampur.R.id.scroll, com.edudrive.exampur.R.id.player_view,
                com.edudrive.exampur.R.id.start_end_layout, com.edudrive.exampur.R.id.video, com.edudrive.exampur.R.id.end_time,
                com.edudrive.exampur.R.id.image_view};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = androidx.viewbinding.ViewBindings.findChildViewById(view, ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        ContentViewBinding binding = new ContentViewBinding((RelativeLayout) view, (RelativeLayout) v[0], (ImageView) v[1],
                (Button) v[2], (TextView) v[3], (TextView) v[4], (CardView) v[5], (ImageView) v[6], (LinearLayout) v[7],
                (TextView) v[8], (TextView) v[9], (TextView) v[10], (TextView) v[11], (LinearLayout) v[12],
                (RecyclerView) v[13], (LinearLayout) v[14], (RecyclerView) v[15], (LinearLayout) v[16], (Button) v[17],
                (Button) v[18], (TextView) v[19], (TextView) v[20], (RecyclerView) v[21], (NestedScrollView) v[22],
                (PlayerView) v[23], (LinearLayout) v[24], (TextView) v[25], (TextView) v[26], (ImageView) v[27]);
        binding.secondaryButton = (Button) v[18];
        return binding;
    }

    @NonNull
    public final RelativeLayout getRoot() {
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }

    public ContentViewBinding(RelativeLayout root, LinearLayout headerLayout, TextView titleText,
            EditText primaryText, LinearLayout infoLayout, EditText secondaryText, LinearLayout optionsLayout,
            LinearLayout actionsLayout, LoginButton mediaView, LinearLayout bottomLayout, ImageView logoImage,
            EditText captionText, LinearLayout contentContainer, EditText labelText, LinearLayout cardContainer,
            TextView subtitleText, EditText entryView, LinearLayout bannerView, EditText fieldView,
            TextView descriptionText, TextInputEditText hintText, LinearLayout detailView,
            LinearLayout listContainer, ProgressBar statusView, Button submitButton, LinearLayout itemsContainer,
            Spinner iconView, TextView footerText, TextView noteText) {
        this.variant = 0;
        this.root = root;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.primaryText = primaryText;
        this.infoLayout = infoLayout;
        this.secondaryText = secondaryText;
        this.optionsLayout = optionsLayout;
        this.actionsLayout = actionsLayout;
        this.mediaView = mediaView;
        this.bottomLayout = bottomLayout;
        this.logoImage = logoImage;
        this.captionText = captionText;
        this.contentContainer = contentContainer;
        this.labelText = labelText;
        this.cardContainer = cardContainer;
        this.subtitleText = subtitleText;
        this.entryView = entryView;
        this.bannerView = bannerView;
        this.fieldView = fieldView;
        this.descriptionText = descriptionText;
        this.hintText = hintText;
        this.detailView = detailView;
        this.listContainer = listContainer;
        this.statusView = statusView;
        this.submitButton = submitButton;
        this.itemsContainer = itemsContainer;
        this.iconView = iconView;
        this.footerText = footerText;
        this.noteText = noteText;
    }
}
