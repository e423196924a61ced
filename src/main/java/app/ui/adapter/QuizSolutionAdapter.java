/*
 * Lists quiz questions with their solutions. Each row shows the numbered question and an optional
 * question image. It also shows the text and image of the option named by the answer, plus an
 * optional solution heading, text, image and video button. MathView widgets hold the question,
 * answer and solution text, and every optional part is shown or hidden on each bind, so a recycled
 * row never keeps an earlier question's content. onCreateViewHolder inflates item_quiz_solution
 * and wraps its nine children in a LayoutVariantBinding, whose fields onBindViewHolder reads.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LayoutVariantBinding;
import com.tornevo.core.model.QuizQuestionsModel;
import com.edudrive.exampur.R;
import app.util.AppUtils;

import io.github.kexanie.library.MathView;

import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class QuizSolutionAdapter extends RecyclerView.Adapter {
    /**
     * Used to load the question, option and solution images on bind.
     */
    public Context context;
    /**
     * Read by index on bind and by size in getItemCount. It is stored by reference, so changes to
     * the caller's list need a notify call before they show.
     */
    public List<QuizQuestionsModel> questions;

    /**
     * The binding's getLinearRoot() is the item view handed to RecyclerView.
     */
    public final class QuizSolutionViewHolder extends RecyclerView.ViewHolder {
        public LayoutVariantBinding binding;

        public QuizSolutionViewHolder(LayoutVariantBinding layoutVariantBinding) {
            super(layoutVariantBinding.getLinearRoot());
            this.binding = layoutVariantBinding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a QuizSolutionViewHolder.
        QuizSolutionViewHolder quizSolutionViewHolder = (QuizSolutionViewHolder) holder;
        // The question is shown with its 1-based number; for example, position 0 with "What is
        // 2+2?" shows "1) What is 2+2?".
        QuizQuestionsModel quizQuestionsModel = this.questions.get(position);
        ((MathView) quizSolutionViewHolder.binding.bodyView).setText(String.format("%s) %s", Integer.valueOf(position + 1), quizQuestionsModel.getQuestion()));
        if (!AppUtils.isNullOrEmpty(quizQuestionsModel.getQuestionImage())) {
            ((ImageView) quizSolutionViewHolder.binding.actionView).setVisibility(View.VISIBLE);
            AppUtils.loadImage(context, (ImageView) quizSolutionViewHolder.binding.actionView, quizQuestionsModel.getQuestionImage());
        } else {
            ((ImageView) quizSolutionViewHolder.binding.actionView).setVisibility(View.GONE);
        }
        // answer names the correct option as "1" to "5" and must not be null, since switching on a
        // null String throws NullPointerException.
        String answer = quizQuestionsModel.getAnswer();

        String headerText = "";

        String iconText = "";

        // Example: answer "3" shows getOption3() and getOptionImage3(). Any other value leaves
        // both strings empty, so the answer view shows nothing and its image is hidden. The chosen
        // option text must not be null because it is trimmed.
        switch (answer) {
            case "1":
                headerText = quizQuestionsModel.getOption1();
                iconText = quizQuestionsModel.getOptionImage1();
                break;
            case "2":
                headerText = quizQuestionsModel.getOption2();
                iconText = quizQuestionsModel.getOptionImage2();
                break;
            case "3":
                headerText = quizQuestionsModel.getOption3();
                iconText = quizQuestionsModel.getOptionImage3();
                break;
            case "4":
                headerText = quizQuestionsModel.getOption4();
                iconText = quizQuestionsModel.getOptionImage4();
                break;
            case "5":
                headerText = quizQuestionsModel.getOption5();
                iconText = quizQuestionsModel.getOptionImage5();
                break;
        }

        ((MathView) quizSolutionViewHolder.binding.headerView).setText(headerText.trim());
        if (!AppUtils.isNullOrEmpty(iconText)) {
            ((ImageView) quizSolutionViewHolder.binding.iconView).setVisibility(View.VISIBLE);
            AppUtils.loadImage(context, (ImageView) quizSolutionViewHolder.binding.iconView, iconText);
        } else {
            ((ImageView) quizSolutionViewHolder.binding.iconView).setVisibility(View.GONE);
        }

        // The video button shows only when the solution video is non-empty and not "0". Its
        // DetailsClickListener, with type 20, is set even while the button is hidden.
        String solutionVideo = quizQuestionsModel.getSolutionVideo();
        ((Button) quizSolutionViewHolder.binding.buttonView).setVisibility((AppUtils.isNullOrEmpty(solutionVideo) || solutionVideo.equalsIgnoreCase("0")) ? View.GONE : View.VISIBLE);
        ((Button) quizSolutionViewHolder.binding.buttonView).setOnClickListener(new DetailsClickListener(this, quizQuestionsModel, 20));
        // Text and heading are trimmed before the emptiness checks, so values made only of
        // whitespace count as empty; both getters must return non-null.
        String solutionText = quizQuestionsModel.getSolutionText().trim();
        String solutionHeading = quizQuestionsModel.getSolutionHeading().trim();
        if (!AppUtils.isNullOrEmpty(solutionHeading)) {
            ((MathView) quizSolutionViewHolder.binding.titleView).setVisibility(View.VISIBLE);
            ((MathView) quizSolutionViewHolder.binding.titleView).setText(solutionHeading);
        } else {
            ((MathView) quizSolutionViewHolder.binding.titleView).setVisibility(View.GONE);
        }
        ((LinearLayout) quizSolutionViewHolder.binding.containerLayout).setOnClickListener(null);
        // The container's click listener is cleared just before this check, so a recycled row
        // loses any old handler. It is set again only when the solution text contains "href",
        // using an ItemClickListener built with the text, the holder and type 14.
        if (!AppUtils.isNullOrEmpty(solutionText)) {
            ((MathView) quizSolutionViewHolder.binding.footerView).setVisibility(View.VISIBLE);
            ((MathView) quizSolutionViewHolder.binding.footerView).setText(solutionText);
            if (solutionText.contains("href")) {
                ((LinearLayout) quizSolutionViewHolder.binding.containerLayout).setOnClickListener(new ItemClickListener(solutionText, quizSolutionViewHolder, 14));
            }
        } else {
            ((MathView) quizSolutionViewHolder.binding.footerView).setVisibility(View.GONE);
        }
        // The return ends bind once the solution image is shown; without a solution image, the
        // image view is hidden instead.
        if (!AppUtils.isNullOrEmpty(quizQuestionsModel.getSolutionImage())) {
            ((ImageView) quizSolutionViewHolder.binding.subtitleView).setVisibility(View.VISIBLE);
            AppUtils.loadImage(context, (ImageView) quizSolutionViewHolder.binding.subtitleView, quizQuestionsModel.getSolutionImage());
            return;
        }
        ((ImageView) quizSolutionViewHolder.binding.subtitleView).setVisibility(View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated against the parent without being attached, because RecyclerView attaches item
        // views itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_quiz_solution, viewGroup, false);
        // id always holds the last id tried, so a null lookup ends the chain and the exception
        // names that view. For example, a missing question_image is reported by that name.
        int id = R.id.answer;
        MathView mathView = (MathView) ViewBindings.findChildViewById(view, id);
        if (mathView != null) {
            id = R.id.answer_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.question;
                MathView mathView2 = (MathView) ViewBindings.findChildViewById(view, id);
                if (mathView2 != null) {
                    id = R.id.question_image;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = R.id.solution_header;
                        MathView mathView3 = (MathView) ViewBindings.findChildViewById(view, id);
                        if (mathView3 != null) {
                            id = R.id.solution_image;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView3 != null) {
                                id = R.id.solution_layout;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (linearLayout2 != null) {
                                    id = R.id.solution_text;
                                    MathView mathView4 = (MathView) ViewBindings.findChildViewById(view, id);
                                    if (mathView4 != null) {
                                        id = R.id.video_solution;
                                        Button button = (Button) ViewBindings.findChildViewById(view, id);
                                        if (button != null) {
                                            // The root must be a LinearLayout, and the children go
                                            // to the binding in lookup order.
                                            return new QuizSolutionViewHolder(new LayoutVariantBinding((LinearLayout) view, mathView, imageView, mathView2, imageView2, mathView3, imageView3, linearLayout2, mathView4, button));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Neither argument is copied or checked; questions must be non-null by the time getItemCount
     * is called.
     */
    public QuizSolutionAdapter(Context context, List<QuizQuestionsModel> list) {
        this.context = context;
        this.questions = list;
    }

    @Override
    public int getItemCount() {
        return this.questions.size();
    }
}
