/*
 * Holds every view and nested binding of a player screen in final fields set by one constructor,
 * with no kind tag and no methods. Nested bindings such as the comment box, quiz, question,
 * subject, options and dialog bindings sit beside plain views: the ExoPlayer PlayerView, the
 * quality spinner, the navigation buttons and text views. Callers reach the views of a nested
 * layout through that binding's own fields.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornevo.core.utils.quality_selection.QualitySelectionSpinner;
import com.google.android.exoplayer2.ui.PlayerView;

import app.binding.BindingContext;
import de.hdodenhof.circleimageview.CircleImageView;

public final class PlayerScreenBinding {
    /**
     * This CommentBoxBinding keeps the kind and slot layout given by whatever built it, so read
     * its positional slots according to its kind.
     */
    public final CommentBoxBinding commentBox;
    /**
     * headerBinding, sectionBinding, listBinding, itemBinding, captionBinding, toolbarBinding and
     * menuBinding are nested bindings, not views.
     */
    public final LiveChatLayoutBinding headerBinding;
    public final CircleImageView avatarImage;
    public final TextView titleText;
    public final ImageButton prevButton;
    public final ImageButton nextButton;
    public final RelativeLayout controlsLayout;
    public final LinearLayout contentLayout;
    public final ImageView logoImage;
    public final TextView speedText;
    public final ImageView coverImage;
    public final QuizLayoutBinding sectionBinding;
    public final LinearLayout bottomLayout;
    public final QuestionBinding listBinding;
    public final SubjectLayoutBinding itemBinding;
    public final TextView durationText;
    public final OptionsBinding captionBinding;
    public final RelativeLayout topBar;
    public final QualitySelectionSpinner qualitySpinner;
    public final ImageView thumbImage;
    public final Button retryButton;
    public final PlayerView playerView;
    public final RelativeLayout playerContainer;
    public final TextView captionText;
    public final BindingContext toolbarBinding;
    public final TextView timeText;
    public final Button fullscreenButton;
    public final MaxAttemptDialogBinding menuBinding;

    /**
     * Each argument after the first goes unchanged into the field of the same name; null arguments
     * pass straight through.
     */
    public PlayerScreenBinding(LinearLayout root2, CommentBoxBinding commentBox2, LiveChatLayoutBinding headerBinding2, CircleImageView avatarImage2, TextView titleText2, ImageButton prevButton2, ImageButton nextButton2, RelativeLayout controlsLayout2, LinearLayout contentLayout2, ImageView logoImage2, TextView speedText2, ImageView coverImage2, QuizLayoutBinding sectionBinding2, LinearLayout bottomLayout2, QuestionBinding listBinding2, SubjectLayoutBinding itemBinding2, TextView durationText2, OptionsBinding captionBinding2, RelativeLayout topBar2, QualitySelectionSpinner qualitySpinner2, ImageView thumbImage2, Button retryButton2, PlayerView playerView2, RelativeLayout playerContainer2, TextView captionText2, BindingContext toolbarBinding2, TextView timeText2, Button fullscreenButton2, MaxAttemptDialogBinding menuBinding2) {
        this.commentBox = commentBox2;
        this.headerBinding = headerBinding2;
        this.avatarImage = avatarImage2;
        this.titleText = titleText2;
        this.prevButton = prevButton2;
        this.nextButton = nextButton2;
        this.controlsLayout = controlsLayout2;
        this.contentLayout = contentLayout2;
        this.logoImage = logoImage2;
        this.speedText = speedText2;
        this.coverImage = coverImage2;
        this.sectionBinding = sectionBinding2;
        this.bottomLayout = bottomLayout2;
        this.listBinding = listBinding2;
        this.itemBinding = itemBinding2;
        this.durationText = durationText2;
        this.captionBinding = captionBinding2;
        this.topBar = topBar2;
        this.qualitySpinner = qualitySpinner2;
        this.thumbImage = thumbImage2;
        this.retryButton = retryButton2;
        this.playerView = playerView2;
        this.playerContainer = playerContainer2;
        this.captionText = captionText2;
        this.toolbarBinding = toolbarBinding2;
        this.timeText = timeText2;
        this.fullscreenButton = fullscreenButton2;
        this.menuBinding = menuBinding2;
    }
}
