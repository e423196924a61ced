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
