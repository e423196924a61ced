/*
 * Holds references to the views of a question screen with a question text and image, five option
 * texts, option buttons and option images, and prompt and message texts. bind takes an already
 * inflated hierarchy and looks up twenty children by id in a fixed order. It passes them, with the
 * ScrollView root given twice, to the second constructor, and a missing id raises
 * NullPointerException naming it. That constructor's parameter order differs from the lookup
 * order, so field names do not describe what the fields hold after bind; the mapping at bind's
 * constructor call lists each field's contents.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.edudrive.exampur.R;

public final class QuestionBinding {

    /**
     * Typed ViewGroup to accept a CardView, a ScrollView or a LinearLayout from the three
     * constructors. bind stores the ScrollView root here.
     */
    public final ViewGroup option1Button;
    /**
     * After bind this also holds the ScrollView root, the same object as option1Button.
     */
    public final View option2Image;
    public final View option1Image;
    public final TextView chooseOptionText;
    public final View option2Text;
    public final View option3Image;
    public final View option4Image;
    public final View option5Image;
    public final View option3Text;
    /**
     * After bind this holds the message view.
     */
    public final TextView secondaryText;
    public final View optionsHolder;
    /**
     * After bind this holds option_1, not a message view.
     */
    public final TextView messageText;
    /**
     * After bind this holds option_button_1, not the scroll root.
     */
    public final LinearLayout rootLayout;
    public final View questionImage;
    public final LinearLayout option1Text;
    public final TextView option2Button;
    public final TextView option3Button;
    public final TextView option4Button;
    public final TextView option5Button;
    public final View option4Text;
    public final View option5Text;
    /**
     * After bind this holds question_image, an ImageView.
     */
    public final View questionText;

    /**
     * Stores each argument in the same-named field. It takes two CardViews, six Buttons and five
     * ImageViews, types bind never supplies in these positions, so bind does not use it.
     */
    public QuestionBinding(
        CardView option1Button,
        Button option2Image,
        CardView option1Image,
        TextView chooseOptionText,
        Button option2Text,
        ImageView option3Image,
        ImageView option4Image,
        ImageView option5Image,
        Button option3Text,
        TextView secondaryText,
        ImageView optionsHolder,
        TextView messageText,
        LinearLayout rootLayout,
        ImageView questionImage,
        LinearLayout option1Text,
        TextView option2Button,
        TextView option3Button,
        TextView option4Button,
        TextView option5Button,
        Button option4Text,
        Button option5Text,
        Button questionText
    ) {
        this.option1Button = option1Button;
        this.option2Image = option2Image;
        this.option1Image = option1Image;
        this.chooseOptionText = chooseOptionText;
        this.option2Text = option2Text;
        this.option3Image = option3Image;
        this.option4Image = option4Image;
        this.option5Image = option5Image;
        this.option3Text = option3Text;
        this.secondaryText = secondaryText;
        this.optionsHolder = optionsHolder;
        this.messageText = messageText;
        this.rootLayout = rootLayout;
        this.questionImage = questionImage;
        this.option1Text = option1Text;
        this.option2Button = option2Button;
        this.option3Button = option3Button;
        this.option4Button = option4Button;
        this.option5Button = option5Button;
        this.option4Text = option4Text;
        this.option5Text = option5Text;
        this.questionText = questionText;
    }

    /**
     * The constructor bind uses. bind passes its views in lookup order, so each field receives
     * whatever view sits at that position. For example, the fifth argument, option_1, lands in
     * messageText.
     */
    public QuestionBinding(
        ScrollView option1Button,
        TextView chooseOptionText,
        ScrollView option2Image,
        TextView secondaryText,
        TextView messageText,
        TextView option2Button,
        TextView option3Button,
        TextView option4Button,
        TextView option5Button,
        LinearLayout rootLayout,
        LinearLayout option1Text,
        LinearLayout option2Text,
        LinearLayout option3Text,
        LinearLayout option4Text,
        ImageView option3Image,
        ImageView option4Image,
        ImageView option5Image,
        ImageView optionsHolder,
        ImageView questionImage,
        LinearLayout option5Text,
        ImageView questionText,
        TextView option1Image
    ) {
        this.option1Button = option1Button;
        this.chooseOptionText = chooseOptionText;
        this.option2Image = option2Image;
        this.secondaryText = secondaryText;
        this.messageText = messageText;
        this.option2Button = option2Button;
        this.option3Button = option3Button;
        this.option4Button = option4Button;
        this.option5Button = option5Button;
        this.rootLayout = rootLayout;
        this.option1Text = option1Text;
        this.option2Text = option2Text;
        this.option3Text = option3Text;
        this.option4Text = option4Text;
        this.option3Image = option3Image;
        this.option4Image = option4Image;
        this.option5Image = option5Image;
        this.optionsHolder = optionsHolder;
        this.questionImage = questionImage;
        this.option5Text = option5Text;
        this.questionText = questionText;
        this.option1Image = option1Image;
    }

    /**
     * Takes only LinearLayouts and TextViews and stores each in the same-named field. bind cannot
     * use it, because bind passes a ScrollView first and ImageViews later.
     */
    public QuestionBinding(
        LinearLayout rootLayout,
        TextView chooseOptionText,
        TextView secondaryText,
        TextView messageText,
        LinearLayout option1Text,
        LinearLayout option2Text,
        LinearLayout option3Text,
        LinearLayout option4Text,
        LinearLayout option5Text,
        LinearLayout option1Button,
        TextView option2Button,
        TextView option3Button,
        TextView option4Button,
        TextView option5Button,
        TextView option1Image,
        TextView option2Image,
        TextView option3Image,
        TextView option4Image,
        TextView option5Image,
        TextView optionsHolder,
        TextView questionImage,
        TextView questionText
    ) {
        this.rootLayout = rootLayout;
        this.chooseOptionText = chooseOptionText;
        this.secondaryText = secondaryText;
        this.messageText = messageText;
        this.option1Text = option1Text;
        this.option2Text = option2Text;
        this.option3Text = option3Text;
        this.option4Text = option4Text;
        this.option5Text = option5Text;
        this.option1Button = option1Button;
        this.option2Button = option2Button;
        this.option3Button = option3Button;
        this.option4Button = option4Button;
        this.option5Button = option5Button;
        this.option1Image = option1Image;
        this.option2Image = option2Image;
        this.option3Image = option3Image;
        this.option4Image = option4Image;
        this.option5Image = option5Image;
        this.optionsHolder = optionsHolder;
        this.questionImage = questionImage;
        this.questionText = questionText;
    }

    /**
     * Does not inflate; the caller passes the root of an inflated question layout, and that root
     * must be a ScrollView. viewId is set before each lookup so that the first null leaves it
     * holding that id. For example, if option_3 is missing, the message names option_3 and the
     * later ids are never checked.
     */
    public static QuestionBinding bind(final View returnView) {
        int viewId = R.id.choose_option;
        final TextView chooseOption = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.choose_option);
        if (chooseOption != null) {
        // The cast runs only after choose_option is found, so a root of another type throws
        // ClassCastException rather than the missing-view exception.
        final ScrollView scrollView = (ScrollView) returnView;
        // This id comes from the com.razorpay R class, as the title id does in
        // BrokerCourseBinding.
        viewId = com.razorpay.R.id.message;
        final TextView message = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, com.razorpay.R.id.message);
        if (message != null) {
        viewId = R.id.option_1;
        final TextView option1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.option_1);
        if (option1 != null) {
        viewId = R.id.option_2;
        final TextView option2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.option_2);
        if (option2 != null) {
        viewId = R.id.option_3;
        final TextView option3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.option_3);
        if (option3 != null) {
        viewId = R.id.option_4;
        final TextView option4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.option_4);
        if (option4 != null) {
        viewId = R.id.option_5;
        final TextView option5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.option_5);
        if (option5 != null) {
        viewId = R.id.option_button_1;
        final LinearLayout optionButton1 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.option_button_1);
        if (optionButton1 != null) {
        viewId = R.id.option_button_2;
        final LinearLayout optionButton2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.option_button_2);
        if (optionButton2 != null) {
        viewId = R.id.option_button_3;
        final LinearLayout optionButton3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.option_button_3);
        if (optionButton3 != null) {
        viewId = R.id.option_button_4;
        final LinearLayout optionButton4 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.option_button_4);
        if (optionButton4 != null) {
        viewId = R.id.option_button_5;
        final LinearLayout optionButton5 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.option_button_5);
        if (optionButton5 != null) {
        viewId = R.id.option_image_1;
        final ImageView optionImage1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.option_image_1);
        if (optionImage1 != null) {
        viewId = R.id.option_image_2;
        final ImageView optionImage2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.option_image_2);
        if (optionImage2 != null) {
        viewId = R.id.option_image_3;
        final ImageView optionImage3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.option_image_3);
        if (optionImage3 != null) {
        viewId = R.id.option_image_4;
        final ImageView optionImage4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.option_image_4);
        if (optionImage4 != null) {
        viewId = R.id.option_image_5;
        final ImageView optionImage5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.option_image_5);
        if (optionImage5 != null) {
        viewId = R.id.options_holder;
        final LinearLayout optionsHolder = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.options_holder);
        if (optionsHolder != null) {
        viewId = R.id.question_image;
        final ImageView questionImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.question_image);
        if (questionImage != null) {
        viewId = R.id.question_text;
        final TextView questionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.question_text);
        if (questionText != null) {
            // Resulting fields: option1Button and option2Image hold the ScrollView;
            // chooseOptionText holds choose_option; secondaryText holds message; messageText holds
            // option_1; option2Button to option5Button hold option_2 to option_5; rootLayout holds
            // option_button_1; option1Text to option4Text hold option_button_2 to option_button_5;
            // option3Image to option5Image hold option_image_1 to option_image_3; optionsHolder
            // holds option_image_4; questionImage holds option_image_5; option5Text holds
            // options_holder; questionText holds question_image; option1Image holds question_text.
            return new QuestionBinding(scrollView, chooseOption, scrollView, message, option1, option2, option3, option4, option5, optionButton1, optionButton2, optionButton3, optionButton4, optionButton5, optionImage1, optionImage2, optionImage3, optionImage4, optionImage5, optionsHolder, questionImage, questionText);
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        // Reached only after a null lookup; the message carries the resource name of that id.
        final String missingId = returnView.getResources().getResourceName(viewId);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
