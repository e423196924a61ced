/*
 * Gives four screens one shared set of fields. Each constructor records its screen in kind (0 to
 * 3) and stores its views in the shared slots. Slots are typed View, ViewGroup or Object because
 * each screen puts a different class in the same slot, and several constructors route an argument
 * to a field of another name or store one view in two fields. Non-final fields are extra,
 * screen-specific names that only some constructors set; the rest leave them null. Code reading a
 * slot has to branch on kind before casting.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.binding.BindingContext;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

public final class MainContentBinding {

    // Which of the four layouts this binding was built from.
    public final int kind;
    /**
     * A LinearLayout for kinds 0, 1 and 2 (for kind 1 it is audio_layout), and the solution_text
     * web view for kind 3.
     */
    public final ViewGroup adapter;
    public final View descriptionView;
    public final ImageView frameContainer;
    public final View headerView;
    public final View imageView;
    /**
     * A BindingContext for kind 0, a LinearLayout for kinds 1 and 2, and an ImageView for kind 3.
     */
    public final Object infoLayout;
    public final View logoImage;
    public final View primaryButton;

    /**
     * An ItemBinding for kind 0, a LinearLayout for kinds 1 and 2, and the test_option_list
     * RecyclerView for kind 3.
     */
    public final Object panel;

    /**
     * A FrameLayout for kinds 0, 2 and 3, but the doubt_recycler RecyclerView for kind 1.
     */
    public final ViewGroup contentFrame;
    public final View optionButton;
    public final View shareButton;
    /**
     * For kind 3 this is the root RelativeLayout; kind 1 puts question_layout here.
     */
    public final ViewGroup backButton;
    public final View footerView;
    public final View spinner;
    public final TextView subtitleText;
    public final View secondaryButton;
    public final ImageView thumbnailImage;

    public final TextView titleText;

    public final View toolbar;

    public final View vertical;

    /**
     * Set for kind 1 (the upload_image ImageView) and for kind 2 (a TextView); null for kinds 0
     * and 3.
     */
    public View playerView;

    /**
     * Only kind 1 sets this, to audio_layout, the same view as adapter.
     */
    public View attachmentLayout;

    public MainContentBinding(
            LinearLayout toolbar,
            EditText vertical,
            TextView subtitleText,
            LinearLayout secondaryButton,
            ImageView frameContainer,
            RecyclerView contentFrame,
            TextView titleText,
            RecyclerView backButton,
            TextView logoImage,
            LinearLayout optionButton,
            Spinner primaryButton,
            LinearLayout adapter,
            RelativeLayout footerView,
            ImageView thumbnailImage,
            Button headerView,
            LinearLayout imageView,
            TextView shareButton,
            LinearLayout panel,
            Spinner spinner,
            ImageView infoLayout,
            ImageView descriptionView) {
        // fragment_custom_doubts, in layout order: root, ask_question, audio_file_name, audio_layout, clear_audio,
        // doubt_recycler, doubts_heading, exam_filter_recycler, exam_label, exam_layout, exam_spinner, filter_by_exam,
        // no_data_layout, no_live_course_image, post_doubt, question_layout, teacher_label, teacher_layout,
        // teacher_spinner, upload_image, uploaded_image.
        this.kind = 1;
        // Arguments move to slots of other names here: root goes to vertical, ask_question to
        // footerView and exam_filter_recycler to toolbar.
        this.vertical = toolbar;
        this.footerView = vertical;
        // subtitleText and titleText swap: audio_file_name lands in titleText and doubts_heading
        // in subtitleText.
        this.titleText = subtitleText;
        this.adapter = secondaryButton;
        this.attachmentLayout = secondaryButton;
        this.frameContainer = frameContainer;
        this.contentFrame = contentFrame;
        this.subtitleText = titleText;
        this.toolbar = backButton;
        this.shareButton = logoImage;
        this.infoLayout = optionButton;
        this.secondaryButton = primaryButton;
        this.headerView = adapter;
        this.optionButton = footerView;
        this.thumbnailImage = thumbnailImage;
        this.logoImage = headerView;
        this.backButton = imageView;
        // imageView and primaryButton both hold teacher_label.
        this.imageView = shareButton;
        this.primaryButton = shareButton;
        this.panel = panel;
        this.spinner = spinner;
        // upload_image can be reached only through playerView.
        this.playerView = infoLayout;
        this.descriptionView = descriptionView;
    }

    /**
     * Kind 0: every argument is stored in the field of the same name, and no non-final field is
     * set.
     */
    public MainContentBinding(FrameLayout contentFrame, Button headerView, LinearLayout toolbar, EditText vertical,
                              ItemBinding panel, Button logoImage, Button primaryButton, LinearLayout secondaryButton, ImageView frameContainer,
                              ImageView thumbnailImage, FrameLayout backButton, Button footerView, LinearLayout optionButton, Button imageView,
                              Button shareButton, MaterialSpinner spinner, TextView subtitleText, LinearLayout adapter, TextView titleText, BindingContext infoLayout,
                              YouTubePlayerView descriptionView) {
        this.kind = 0;
        this.contentFrame = contentFrame;
        this.headerView = headerView;
        this.toolbar = toolbar;
        this.vertical = vertical;
        this.panel = panel;
        this.logoImage = logoImage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.frameContainer = frameContainer;
        this.thumbnailImage = thumbnailImage;
        this.backButton = backButton;
        this.footerView = footerView;
        this.optionButton = optionButton;
        this.imageView = imageView;
        this.shareButton = shareButton;
        this.spinner = spinner;
        this.subtitleText = subtitleText;
        this.adapter = adapter;
        this.titleText = titleText;
        this.infoLayout = infoLayout;
        this.descriptionView = descriptionView;
    }

    public MainContentBinding(RelativeLayout backButton, FrameLayout contentFrame, TextView subtitleText, TextView titleText,
                              TextView headerView, ImageView frameContainer, ImageView thumbnailImage, ImageView logoImage, TextView primaryButton,
                              AdvancedWebView footerView, MathView imageView, NestedScrollView shareButton, TextView toolbar, ImageView secondaryButton, ImageView optionButton,
                              AdvancedWebView adapter, MathView vertical, RecyclerView panel, ImageView spinner, MaxAttemptDialogBinding infoLayout,
                              TextView descriptionView) {
        // fragment_test_full_solution, in layout order: root, bottom_layout, full_solution, next, previous,
        // question_image, question_image2, question_image3, question_number, question_text, question_text_maths,
        // scrollView, solution_header, solutionImage1, solutionImage2, solution_text, solution_text_maths,
        // test_option_list, test_report, test_textview, view_video_solution.
        this.kind = 3;
        // For kind 3, questionImage, detailButton, scrollView, solutionWebView and listLayout
        // alias shared slots, while priceLayout and questionText are set only here.
        this.backButton = backButton;
        this.contentFrame = contentFrame;
        // full_solution goes to titleText and next goes to subtitleText.
        this.subtitleText = titleText;
        this.titleText = subtitleText;
        this.headerView = headerView;
        this.frameContainer = frameContainer;
        this.questionImage = frameContainer;
        this.thumbnailImage = thumbnailImage;
        this.logoImage = logoImage;
        // question_image3 fills both logoImage and primaryButton; question_number goes to
        // secondaryButton.
        this.primaryButton = logoImage;
        // footerView and vertical both receive solution_text_maths, while question_text, a web
        // view, ends up only in optionButton.
        this.footerView = vertical;
        this.imageView = imageView;
        this.detailButton = imageView;
        this.shareButton = shareButton;
        this.scrollView = shareButton;
        this.toolbar = toolbar;
        this.secondaryButton = primaryButton;
        this.priceLayout = secondaryButton;
        this.optionButton = footerView;
        this.adapter = adapter;
        this.solutionWebView = adapter;
        this.vertical = vertical;
        this.panel = panel;
        this.listLayout = panel;
        this.spinner = spinner;
        // infoLayout gets solutionImage2; the test_textview binding is kept only in questionText.
        this.infoLayout = optionButton;
        this.questionText = infoLayout;
        this.descriptionView = descriptionView;
    }

    /** The test full-solution screen (kind 3): first question image, solution image 1, option list, solution web view, question text, scroll view. */
    public ImageView questionImage;
    public ImageView priceLayout;
    public RecyclerView listLayout;
    public AdvancedWebView solutionWebView;
    public MaxAttemptDialogBinding questionText;
    public NestedScrollView scrollView;

    public MainContentBinding(FrameLayout contentFrame, TextView subtitleText, LinearLayout toolbar, RelativeLayout backButton,
                              RelativeLayout headerView, RelativeLayout logoImage, ImageView frameContainer, RelativeLayout primaryButton, ImageView thumbnailImage,
                              TextView titleText, LinearLayout secondaryButton, TextView footerView, TextView imageView, LinearLayout optionButton,
                              TextView shareButton, LinearLayout adapter, LinearLayout vertical, LinearLayout panel, LinearLayout spinner, TextView infoLayout,
                              TextView descriptionView) {
        // Kind 2 stores most arguments by name but copies some into a second field: primaryButton
        // also fills secondaryButton, shareButton also fills optionButton, imageView also fills
        // detailButton and backButton also fills tabLayout.
        this.kind = 2;
        this.detailButton = imageView;
        this.tabLayout = backButton;
        this.contentFrame = contentFrame;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.headerView = headerView;
        this.logoImage = logoImage;
        this.frameContainer = frameContainer;
        this.primaryButton = primaryButton;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.secondaryButton = primaryButton;
        this.footerView = footerView;
        this.imageView = imageView;
        this.optionButton = shareButton;
        this.shareButton = shareButton;
        this.adapter = adapter;
        this.vertical = vertical;
        this.panel = panel;
        this.spinner = spinner;
        // The optionButton argument goes to infoLayout, and the infoLayout argument goes to
        // playerView.
        this.infoLayout = optionButton;
        this.descriptionView = descriptionView;
        this.playerView = infoLayout;
    }

    /** The quiz result screen (kind 2): the score text and the attempt-another-quiz button. */
    public View detailButton;
    /**
     * Set only by kind 2, to the same RelativeLayout as backButton.
     */
    public View tabLayout;
    /** The recorded-class player's "mark as completed" button. */
    public View markCompleteButton;

    /**
     * Both branches cast contentFrame to FrameLayout. That holds for kinds 0, 2 and 3; for kind 1
     * the slot is a RecyclerView and the cast throws ClassCastException.
     */
    public final FrameLayout getContentFrame() {
        switch (this.kind) {
            case 0:
                return (FrameLayout) this.contentFrame;
            default:
                return (FrameLayout) this.contentFrame;
        }
    }
}
