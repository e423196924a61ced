/*
 * Shows the review of one answered quiz question: the question, the learner's choice when it was
 * wrong, the correct option, the solution text and a solution video image. The question arrives
 * only through the one-argument constructor. With the no-argument constructor, the views are found
 * but no content is filled in.
 */
package app.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornevo.core.model.QuizQuestionsModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;

public final class FullSolutionFragment extends BaseFragment {

    public TextView questionText;
    public TextView wrongOption;
    public TextView correctOption;
    public TextView solutionText;
    public ImageView videoImage;

    public QuizQuestionsModel question;

    public FullSolutionFragment() {
    }

    public FullSolutionFragment(QuizQuestionsModel question) {
        this.question = question;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_full_solution, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        questionText = (TextView) view.findViewById(R.id.question_text);
        solutionText = (TextView) view.findViewById(R.id.solution_text);
        correctOption = (TextView) view.findViewById(R.id.correct_option);
        wrongOption = (TextView) view.findViewById(R.id.wrong_option);
        RelativeLayout youtubeButton = (RelativeLayout) view.findViewById(R.id.youtube_button);
        videoImage = (ImageView) view.findViewById(R.id.video_image);

        if (question == null) {
            return;
        }

        questionText.setText(question.getQuestion());

        // Answer and selected option are compared as strings, so "2" against "2" hides the
        // wrong-option line.
        if (question.getAnswer().equals(question.getSelectedOption())) {
            wrongOption.setVisibility(View.GONE);
        } else {
            wrongOption.setVisibility(View.VISIBLE);
            // The selected option's string is parsed to a number and mapped through getOptionText;
            // option texts and the solution are rendered as HTML.
            wrongOption.setText(Html.fromHtml(getOptionText(Integer.parseInt(question.getSelectedOption()))));
        }

        correctOption.setText(Html.fromHtml(getOptionText(Integer.parseInt(question.getAnswer()))));
        solutionText.setText(Html.fromHtml(question.getSolutionText()));

        // Glide loads the solution video value into the image view.
        Glide.with(getContext())
                .load(question.getSolutionVideo())
                .into(videoImage);

    }

    /**
     * Maps option numbers 1 to 4 to the matching option text; any other number, such as 0 or 5,
     * yields "Un-attempted".
     */
    public final String getOptionText(int correctAnswer) {
        switch (correctAnswer) {
            case 1:
                return question.getOption1();
            case 2:
                return question.getOption2();
            case 3:
                return question.getOption3();
            case 4:
                return question.getOption4();
            default:
                return "Un-attempted";
        }
    }
}
