/*
 * Bundles the views of a screen that combines a video PlayerView, three MaterialSpinners, buttons,
 * a message input, an avatar, two nested ItemBinding instances and a MaxAttemptDialogBinding
 * footer. The class has only a constructor, which copies each reference into a public final field.
 * No lookup or validation happens here, so the caller must locate every view and nested binding
 * before constructing it.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.binding.BindingContext;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PlayerLayoutBinding {
    public final Button backButton;
    public final LinearLayout backLayout;
    public final RelativeLayout headerLayout;
    public final RelativeLayout toolbarLayout;
    public final MaterialSpinner filterSpinner;
    public final TextView statusView;
    public final LinearLayout listLayout;
    public final BindingContext adapterHolder;
    public final MaterialSpinner sortSpinner;
    public final LinearLayout optionsLayout;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final Button fourthButton;
    public final Button fifthButton;
    public final TextView subtitleView;
    /**
     * secondaryItemBinding and itemBinding are nested ItemBinding instances. The caller decides
     * which variant each one holds, and their root accessors behave according to that variant.
     */
    public final ItemBinding secondaryItemBinding;
    public final LinearLayout bottomLayout;
    public final RelativeLayout playerContainer;
    public final PlayerView playerView;
    public final Button playButton;
    public final ImageButton closeButton;
    public final ImageView thumbnailView;
    public final Button muteButton;
    public final LinearLayout footerLayout;
    public final EditText messageInput;
    public final MaterialSpinner typeSpinner;
    public final ItemBinding itemBinding;
    public final CircleImageView avatarView;
    public final TextView titleView;
    public final MaxAttemptDialogBinding footerBinding;

    /**
     * Takes 31 arguments by position, in an order unlike the field declarations. Many share a type
     * (eight Buttons, three MaterialSpinners, two ItemBindings and several RelativeLayouts and
     * LinearLayouts), so swapping two of them still compiles but wires the wrong view into a
     * field.
     */
    public PlayerLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button backButton, @NonNull RelativeLayout headerLayout, @NonNull EditText messageInput, @NonNull LinearLayout footerLayout, @NonNull ItemBinding itemBinding, @NonNull CircleImageView avatarView, @NonNull TextView titleView, @NonNull MaterialSpinner typeSpinner, @NonNull Button firstButton, @NonNull Button secondButton, @NonNull LinearLayout optionsLayout, @NonNull Button thirdButton, @NonNull TextView subtitleView, @NonNull ItemBinding secondaryItemBinding, @NonNull LinearLayout bottomLayout, @NonNull MaterialSpinner sortSpinner, @NonNull Button fourthButton, @NonNull Button fifthButton, @NonNull ImageButton closeButton, @NonNull RelativeLayout toolbarLayout, @NonNull MaterialSpinner filterSpinner, @NonNull TextView statusView, @NonNull LinearLayout listLayout, @NonNull BindingContext adapterHolder, @NonNull RelativeLayout playerContainer, @NonNull PlayerView playerView, @NonNull Button playButton, @NonNull ImageView thumbnailView, @NonNull Button muteButton, @NonNull MaxAttemptDialogBinding footerBinding) {
        // The root LinearLayout is stored as backLayout. There is no separate root field, so this
        // is the field that reaches the screen's root view.
        this.backLayout = rootView;
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.messageInput = messageInput;
        this.footerLayout = footerLayout;
        this.itemBinding = itemBinding;
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.typeSpinner = typeSpinner;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.optionsLayout = optionsLayout;
        this.thirdButton = thirdButton;
        this.subtitleView = subtitleView;
        this.secondaryItemBinding = secondaryItemBinding;
        this.bottomLayout = bottomLayout;
        this.sortSpinner = sortSpinner;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.closeButton = closeButton;
        this.toolbarLayout = toolbarLayout;
        this.filterSpinner = filterSpinner;
        this.statusView = statusView;
        this.listLayout = listLayout;
        this.adapterHolder = adapterHolder;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.playButton = playButton;
        this.thumbnailView = thumbnailView;
        this.muteButton = muteButton;
        this.footerBinding = footerBinding;
    }
}
