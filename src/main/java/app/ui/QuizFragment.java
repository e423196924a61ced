/*
 * Runs one quiz attempt as a fragment, showing one multiple-choice question at a time with up to
 * five options, an optional countdown and an optional worked solution. onCreateView checks and
 * binds the layout, and onViewCreated gets the two view models, fills the three parallel option
 * lists, wires the click listeners, requests the questions and starts the timer. onQuestionsLoaded
 * stores the list and asks the live view model for a question; bindQuestion then draws it and
 * calls setupQuestionNavigator, which restores any saved answer and sets the navigation controls.
 * onOptionSelected locks and highlights the choice, and submitQuiz hands the results to an
 * overview fragment.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AppConfig;
import app.binding.QuizBinding;
import app.callbacks.BaseSelectionView;
import app.listeners.LiveDataObserver;
import app.listeners.ListClickHandler;
import app.listeners.MultiCaseObserver;
import app.listeners.TestLongClickListener;
import app.ui.adapter.ClickDispatcher2;
import app.ui.adapter.ItemClickListener2;
import app.ui.adapter.QuizNavAdapter;
import app.util.AppUtils;

import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.QuizLiveViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;
import com.google.gson.Gson;
import com.paytm.pgsdk.e_2;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import logging.Logger2;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class QuizFragment extends BaseFragment implements BaseSelectionView {

    /**
     * Assigned only in onCreateView, so every method that touches a view must run after the view
     * has been created.
     */
    public QuizBinding binding;

    /**
     * Loaded in onViewCreated from the option selector drawable; resetOptionBackground compares
     * each button's background to this exact object.
     */
    public Drawable optionDrawable;

    public QuizMainViewModel mainViewModel;
    public QuizLiveViewModel liveViewModel;
    /**
     * Must be non-null before bindQuestion or highlightAnswer runs, because setupQuestionNavigator
     * reads its id and highlightAnswer parses its answer.
     */
    public QuizQuestionsModel currentQuestion;
    /**
     * Reset by bindQuestion and set by onOptionSelected, so only the first tap on an option counts
     * for each shown question.
     */
    public boolean isAnswered;

    /**
     * Set by onQuestionsLoaded; submitQuiz serialises it to preferences and passes its size to the
     * overview.
     */
    public List<QuizQuestionsModel> questions;
    public QuizNavAdapter navigatorAdapter;
    /**
     * Set to this in onViewCreated and handed to each new QuizNavAdapter.
     */
    public QuizFragment quizFragmentRef;
    public final static int INITIAL_INDEX = 0;

    public int quizId;
    public String examName;
    /** The report reason the user picked for the current question. */
    public String selectedReason;
    /**
     * Zero-based position of currentQuestion in questions, recomputed on every bind and shown to
     * the user as currentIndex + 1.
     */
    public int currentIndex = 0;

    public CountDownTimer timer;
    /**
     * Milliseconds. The constructor derives it from the title's time in seconds, and each timer
     * tick overwrites it with the time still remaining.
     */
    public long timerLength;
    public QuizTitleModel quizTitle;
    /**
     * Passed unchanged to e_2.d and to the overview fragment in submitQuiz.
     */
    public int requestCode;
    public boolean isPremium;
    /**
     * currentOption and currentOptionImage are scratch fields that bindQuestion refills for each
     * option slot.
     */
    public String currentOption = "";
    public String currentOptionImage = "";
    public String questionText = "";
    /**
     * True only when instant solutions are off and solutionsEnabled is on; it hides next and
     * submit and delays the post-selection step by one second.
     */
    public boolean hideNextControls = false;

    /**
     * The three lists run in parallel: index i holds the text, button and image of option i + 1.
     */
    public final ArrayList<MathView> optionTexts = new ArrayList<>();
    public final ArrayList<LinearLayout> optionButtons = new ArrayList<>();
    public final ArrayList<ImageView> optionImages = new ArrayList<>();

    public boolean showSolutions;
    /**
     * The AppConfig flags are read once when the fragment is constructed; instantSolution is
     * replaced in onViewCreated from the quiz title.
     */
    public boolean instantSolution = false,
            solutionsEnabled = AppConfig.isQuizAutoNextEnabled(),
            wideLayout = AppConfig.isQuizReadMoreQuestion(),
            showPrevButton = AppConfig.isShowQuizNavigation(),
            showSkipLabel = AppConfig.isShowQuizSkipButton(),
            showRemoveAttempt = AppConfig.isShowClearAttemptEnabled(),
            hideOnEmpty = AppConfig.isMandatoryQuizSelection();
    /**
     * A no-argument Handler posts to the looper of the thread that constructs the fragment;
     * onOptionSelected uses it to delay the selection step.
     */
    public final Handler delayHandler = new Handler();

    /**
     * Leaves every quiz field at its default, so quizTitle stays null and timerLength stays 0.
     */
    public QuizFragment() {
    }

    /**
     * Both the id and the time must be integer strings, or parseInt throws NumberFormatException.
     * The time is in seconds and is multiplied as a long, so "90" gives 90000 ms and large values
     * don't overflow an int.
     */
    public QuizFragment(QuizTitleModel quizTitleModel, int requestCode, boolean isPremium) {
        Logger2.log(quizTitleModel.toString());
        this.quizId = Integer.parseInt(quizTitleModel.getId());
        this.examName = quizTitleModel.getExam();
        this.requestCode = requestCode;
        this.isPremium = isPremium;
        // A missing flag and any value other than "1" both leave solutions hidden.
        if (quizTitleModel.getShowSolutions() != null) showSolutions = quizTitleModel.getShowSolutions().equals("1");
        else showSolutions = false;
        this.timerLength = Integer.parseInt(quizTitleModel.getTime()) * 1000L;
        this.quizTitle = quizTitleModel;
    }

    @SuppressLint({"SetTextI18n"})
    public final void bindQuestion(final QuizQuestionsModel questionModel) {
        isAnswered = false;
        // With wideLayout on, questions of 250 or more characters get a fixed height plus a
        // show-more control; for example, a 300-character question is capped while a 120-character
        // one wraps. Every other case uses wrap_content with the same top margin.
        if (wideLayout) {
            if (!AppUtils.isNullOrEmpty(questionModel.getQuestion()) && questionModel.getQuestion().length() >= 250) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.quiz_question_height));
                params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp15), 0, 0);
                binding.questionText.setLayoutParams(params);
                binding.questionText.requestLayout();
                binding.showMoreQuestion.setVisibility(View.VISIBLE);
            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp15), 0, 0);
                binding.questionText.setLayoutParams(params);
                binding.questionText.requestLayout();
                binding.showMoreQuestion.setVisibility(View.GONE);
            }
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp15), 0, 0);
            binding.questionText.setLayoutParams(params);
            binding.questionText.requestLayout();
            binding.showMoreQuestion.setVisibility(View.GONE);
        }

        binding.questionText.setText(questionModel.getQuestion());

        // The solution web view gets a fixed mobile user agent, a viewport that isn't wide and
        // JavaScript turned on. A bare WebViewClient makes navigations load inside the view.
        binding.solution.getSettings().setUserAgentString( "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.5112.69 Mobile Safari/537.36" );
        binding.solution.getSettings().setUseWideViewPort(false);
        binding.solution.getSettings().setJavaScriptEnabled(true);
        binding.solution.setWebViewClient(new WebViewClient() {
        });

        // Solutions containing a closing math tag go to the MathView and everything else is loaded
        // as HTML into the web view, so only one of the two is ever visible.
        if (questionModel.getSolutionText().contains("</math>")) {
            binding.solutionMaths.setVisibility(View.VISIBLE);
            binding.solution.setVisibility(View.GONE);
            binding.solutionMaths.setText(questionModel.getSolutionText());
            binding.solutionMaths.setOnLongClickListener(TestLongClickListener.sixListener);
        } else {
            binding.solution.setVisibility(View.VISIBLE);
            binding.solutionMaths.setVisibility(View.GONE);
            binding.solution.loadHtml(questionModel.getSolutionText());
            binding.solution.setOnLongClickListener(TestLongClickListener.eightListener);
        }

        // Counts the saved answers whose option isn't "0", which marks no choice. For answers with
        // options "2", "0" and "4", the progress is 2.
        int progress = 0;

        for (QuizQuestionResponseModel eachModel : liveViewModel.getAnswers()) {
            if ("0".equals(eachModel.getOption())) continue;
            progress++;
        }
        binding.quizProgress.setProgress(progress);

        // Every slot first gets its background reset, then is filled from the matching getter. A
        // slot with empty option text is hidden entirely, and its image shows only when the image
        // URL is non-empty.
        for (int i = 0; i < optionTexts.size(); i++) {
            optionTexts.get(i).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            optionTexts.get(i).setClickable(true);
            resetOptionBackground(i);

            switch (i) {
                case 0:
                    currentOption = questionModel.getOption1();
                    currentOptionImage = questionModel.getOptionImage1();
                    break;
                case 1:
                    currentOption = questionModel.getOption2();
                    currentOptionImage = questionModel.getOptionImage2();
                    break;
                case 2:
                    currentOption = questionModel.getOption3();
                    currentOptionImage = questionModel.getOptionImage3();
                    break;
                case 3:
                    currentOption = questionModel.getOption4();
                    currentOptionImage = questionModel.getOptionImage4();
                    break;
                case 4:
                    currentOption = questionModel.getOption5();
                    currentOptionImage = questionModel.getOptionImage5();
                    break;
            }

            optionTexts.get(i).setText(currentOption);

            Glide.with(getActivity()).load(currentOptionImage).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(optionImages.get(i));
            if (!AppUtils.isNullOrEmpty(currentOptionImage)) {
                optionImages.get(i).setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(currentOptionImage).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(optionImages.get(i));
            } else optionImages.get(i).setVisibility(View.GONE);

            if (!AppUtils.isNullOrEmpty(currentOption)) optionButtons.get(i).setVisibility(View.VISIBLE);
            else optionButtons.get(i).setVisibility(View.GONE);
        }

        // Runs after the option loop so that a restored answer's highlight is the last background
        // change made.
        setupQuestionNavigator(questions);

        if (!AppUtils.isNullOrEmpty(questionModel.getQuestionImage())) {
            binding.questionImage.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(questionModel.getQuestionImage()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.questionImage);
        } else binding.questionImage.setVisibility(View.GONE);
    }

    /**
     * Swaps in the selector background unless the button's current background is the very same
     * object as optionDrawable.
     */
    public final void resetOptionBackground(int index) {
        if (optionButtons.get(index).getBackground() != optionDrawable)
            optionButtons.get(index).setBackgroundResource(R.drawable.options_button_selector);
    }

    /**
     * The loading bar is disabled before the null check, so a null result only disables it.
     * Otherwise the fragment is popped from the activity's manager, with a fallback to the parent
     * manager when getContext is null and the call throws. The view model then processes the
     * result, the question list is stored as JSON under CURRENT_QUIZ_DATA, and an overview
     * fragment built from the attempt responses goes to e_2.d.
     */
    public final void submitQuiz(QuizSolutionModel quizSolutionModel) {
        binding.loadingBar.setEnabled(false);
        if (quizSolutionModel == null) return;

        try {
            ((FragmentActivity) getContext()).getSupportFragmentManager().popBackStack();
        } catch (NullPointerException exception) {
            getParentFragmentManager().popBackStack();
        }

        liveViewModel.processSolutionResponse(quizSolutionModel);
        prefs.edit().putString("CURRENT_QUIZ_DATA", new Gson().toJson(questions)).apply();
        e_2.d(getContext(), requestCode, new QuizOverviewFragment(quizTitle, questions.size(), isPremium, requestCode, liveViewModel.attemptResponses), "QuizOverviewFragment");
    }

    /**
     * Always records the question in the live view model. Only in instant-solution mode does it
     * turn option clicks back on, undoing the lock that onOptionSelected applies in that mode.
     */
    public final void enableOptionClicks(QuizQuestionsModel questionModel, int currentQuestion) {

        liveViewModel.setCurrentQuestion(questionModel, currentQuestion);
        if (instantSolution) {
            for (int i = 0; i < optionButtons.size(); i++) {
                optionButtons.get(i).setClickable(true);
            }
            for (int i = 0; i < optionImages.size(); i++) {
                optionImages.get(i).setClickable(true);
            }
            for (int i = 0; i < optionTexts.size(); i++) {
                optionTexts.get(i).setClickable(true);
            }
        }
    }

    /**
     * Finds currentQuestion by id with a linear scan; if no entry matches, currentIndex stays 0.
     * The label shows only "Question n / ", because the total is in a separate view.
     * Remove-attempt and explanation start hidden, and skip follows its flag until a saved answer
     * is found.
     */
    public final void setupQuestionNavigator(List<QuizQuestionsModel> list) {
        currentIndex = 0;
        for (int i = 0; i < list.size(); i++) {
            if (currentQuestion.getId().equals(list.get(i).getId())) currentIndex = i;
        }
        binding.questionNumber.setText(getActivity().getResources().getString(R.string.question) + " " + (currentIndex + 1) + " / ");
        binding.removeAttempt.setVisibility(View.GONE);
        binding.explanation.setVisibility(View.GONE);
        binding.skip.setVisibility(showSkipLabel ? View.VISIBLE : View.GONE);

        QuizQuestionResponseModel model = null;
        for (int i = 0; i < liveViewModel.getAnswers().size(); i++) {
            // When a saved answer matches, remove-attempt appears only outside instant mode and
            // only when it is enabled, and the explanation needs the title's flag set to "1". Any
            // real option is highlighted and skip is hidden. The loop stops at the first match.
            if (liveViewModel.getAnswers().get(i).getQid().equals(currentQuestion.getId())) {
                model = liveViewModel.getAnswers().get(i);
                if (instantSolution) binding.removeAttempt.setVisibility(View.GONE);
                else if (showRemoveAttempt) binding.removeAttempt.setVisibility(View.VISIBLE);
                if (!"0".equals(liveViewModel.getAnswers().get(i).getOption()))
                    highlightAnswer(Integer.parseInt(liveViewModel.getAnswers().get(i).getOption()));
                if (instantSolution) binding.explanation.setVisibility(View.GONE);
                else if ("1".equals(quizTitle.getShowExplanation()))
                    binding.explanation.setVisibility(View.VISIBLE);
                binding.skip.setVisibility(View.GONE);
                break;
            }
        }

        // On the last question, or when next controls are hidden, next becomes INVISIBLE and keeps
        // its space. Otherwise it is removed while the question has no saved answer and selection
        // is mandatory. For example, with 10 questions, index 9 hides it.
        if (currentIndex == list.size() - 1 || hideNextControls)
            binding.next.setVisibility(View.INVISIBLE);
        else {
            if (model == null && hideOnEmpty) binding.next.setVisibility(View.GONE);
            else binding.next.setVisibility(View.VISIBLE);
        }

        // When navigation is off, previous is left alone here; onViewCreated has already removed
        // it.
        if (showPrevButton) {
            if (currentIndex == 0) binding.previous.setVisibility(View.INVISIBLE);
            else binding.previous.setVisibility(View.VISIBLE);
        }

        // A new adapter is built on every bind. The list scrolls so the current item sits about
        // fourth, so index 7 scrolls to position 4, and indexes 0 to 3 don't scroll at all.
        navigatorAdapter = new QuizNavAdapter(getActivity(), quizFragmentRef, list, liveViewModel.getAnswers(), currentQuestion);
        binding.listQuestionNavigation.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.listQuestionNavigation.setAdapter(navigatorAdapter);
        if (currentIndex > 3) binding.listQuestionNavigation.scrollToPosition(currentIndex - 3);
        navigatorAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the loader, stores the list through an unchecked cast, sets the progress maximum to
     * the question count, and resets the live view model's question pointer to -1 before asking it
     * for the next question.
     */
    public final void onQuestionsLoaded(List<? extends QuizQuestionsModel> result) {
        binding.loadingBar.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);
        questions = (List<QuizQuestionsModel>) result;
        liveViewModel.currentQuestion = -1;
        binding.totalQuestion.setText("" + result.size());
        binding.quizProgress.setProgress(0);
        binding.quizProgress.setMax(result.size());
        binding.quizTitle.setText(this.examName);
        liveViewModel.loadNextQuestion(questions);
        setContentVisibility(true);
    }

    /**
     * Covers the header, the question and the option MathViews only; option buttons and images
     * keep their own visibility.
     */
    public final void setContentVisibility(boolean isVisible) {
        int visibility = isVisible ? View.VISIBLE : View.GONE;
        binding.quizProgress.setVisibility(visibility);
        binding.quizTitle.setVisibility(visibility);
        binding.questionImage.setVisibility(visibility);
        for (MathView mathView : optionTexts) mathView.setVisibility(visibility);
        binding.questionText.setVisibility(visibility);
        binding.questionNumber.setVisibility(visibility);
        binding.totalQuestion.setVisibility(visibility);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz, null, false);
        // Every required child view is looked up in turn; the first one missing aborts with its resource name.
        int id;
        missingId:
        {
            id = R.id.explanation;
            MathView explanation = (MathView) ViewBindings.findChildViewById(view, id);
            if (explanation == null) break missingId;
            id = R.id.list_question_navigation;
            RecyclerView listQuestionNavigation = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (listQuestionNavigation == null) break missingId;
            id = R.id.loading_bar;
            ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (loadingBar == null) break missingId;
            id = R.id.next;
            ImageView next = (ImageView) ViewBindings.findChildViewById(view, id);
            if (next == null) break missingId;
            id = R.id.option_1;
            MathView option1 = (MathView) ViewBindings.findChildViewById(view, id);
            if (option1 == null) break missingId;
            id = R.id.option_2;
            MathView option2 = (MathView) ViewBindings.findChildViewById(view, id);
            if (option2 == null) break missingId;
            id = R.id.option_3;
            MathView option3 = (MathView) ViewBindings.findChildViewById(view, id);
            if (option3 == null) break missingId;
            id = R.id.option_4;
            MathView option4 = (MathView) ViewBindings.findChildViewById(view, id);
            if (option4 == null) break missingId;
            id = R.id.option_5;
            MathView option5 = (MathView) ViewBindings.findChildViewById(view, id);
            if (option5 == null) break missingId;
            id = R.id.option_button_1;
            LinearLayout optionButton1 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (optionButton1 == null) break missingId;
            id = R.id.option_button_2;
            LinearLayout optionButton2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (optionButton2 == null) break missingId;
            id = R.id.option_button_3;
            LinearLayout optionButton3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (optionButton3 == null) break missingId;
            id = R.id.option_button_4;
            LinearLayout optionButton4 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (optionButton4 == null) break missingId;
            id = R.id.option_button_5;
            LinearLayout optionButton5 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (optionButton5 == null) break missingId;
            id = R.id.option_image_1;
            ImageView optionImage1 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (optionImage1 == null) break missingId;
            id = R.id.option_image_2;
            ImageView optionImage2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (optionImage2 == null) break missingId;
            id = R.id.option_image_3;
            ImageView optionImage3 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (optionImage3 == null) break missingId;
            id = R.id.option_image_4;
            ImageView optionImage4 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (optionImage4 == null) break missingId;
            id = R.id.option_image_5;
            ImageView optionImage5 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (optionImage5 == null) break missingId;
            id = R.id.options_holder;
            // options_holder and question_number_holder are only checked for presence and aren't
            // passed to the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.previous;
            ImageView previous = (ImageView) ViewBindings.findChildViewById(view, id);
            if (previous == null) break missingId;
            id = R.id.question_image;
            ImageView questionImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (questionImage == null) break missingId;
            id = R.id.question_number;
            TextView questionNumber = (TextView) ViewBindings.findChildViewById(view, id);
            if (questionNumber == null) break missingId;
            id = R.id.question_number_holder;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.question_text;
            MathView questionTextView = (MathView) ViewBindings.findChildViewById(view, id);
            if (questionTextView == null) break missingId;
            id = R.id.quiz_progress;
            ProgressBar quizProgress = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (quizProgress == null) break missingId;
            id = R.id.quiz_title;
            TextView quizTitleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (quizTitleView == null) break missingId;
            id = R.id.remove_attempt;
            TextView removeAttempt = (TextView) ViewBindings.findChildViewById(view, id);
            if (removeAttempt == null) break missingId;
            id = R.id.report;
            ImageView report = (ImageView) ViewBindings.findChildViewById(view, id);
            if (report == null) break missingId;
            id = R.id.scroll_view;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
            if (scrollView == null) break missingId;
            id = R.id.show_more_question;
            LinearLayout showMoreQuestion = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (showMoreQuestion == null) break missingId;
            id = R.id.skip;
            TextView skip = (TextView) ViewBindings.findChildViewById(view, id);
            if (skip == null) break missingId;
            id = R.id.solution;
            AdvancedWebView solution = (AdvancedWebView) ViewBindings.findChildViewById(view, id);
            if (solution == null) break missingId;
            id = R.id.solution_layout;
            LinearLayout solutionLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (solutionLayout == null) break missingId;
            id = R.id.solution_maths;
            MathView solutionMaths = (MathView) ViewBindings.findChildViewById(view, id);
            if (solutionMaths == null) break missingId;
            id = R.id.submit;
            TextView submit = (TextView) ViewBindings.findChildViewById(view, id);
            if (submit == null) break missingId;
            // This id comes from a different R class than the others, but it is looked up in the
            // same inflated tree.
            id = com.razorpay.R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(view, id);
            if (time == null) break missingId;
            id = R.id.total_question;
            TextView totalQuestion = (TextView) ViewBindings.findChildViewById(view, id);
            if (totalQuestion == null) break missingId;

            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout root = (LinearLayout) view;
            binding = new QuizBinding(root, explanation, listQuestionNavigation, loadingBar, next,
                    option1, option2, option3, option4, option5,
                    optionButton1, optionButton2, optionButton3, optionButton4, optionButton5,
                    optionImage1, optionImage2, optionImage3, optionImage4, optionImage5,
                    previous, questionImage, questionNumber, questionTextView, quizProgress, quizTitleView,
                    removeAttempt, report, scrollView, showMoreQuestion, skip, solution,
                    solutionLayout, solutionMaths, submit, time, totalQuestion);
            return root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The order here matters: the view models exist before any observer or request uses them, the
     * option lists and optionDrawable are ready before a question can be bound, and the observers
     * are registered before the questions are requested.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        quizFragmentRef = this;
        liveViewModel = new ViewModelProvider(this).get(QuizLiveViewModel.class);
        mainViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        liveViewModel.init();

        // Instant solutions are on only when the title's flag is exactly "1"; null or empty means
        // off.
        this.instantSolution = !AppUtils.isNullOrEmpty(quizTitle.getShowInstantSolution()) && quizTitle.getShowInstantSolution().equals("1");
        // For example, with instant solutions off and solutionsEnabled on, this is true; with
        // instant solutions on, it is always false.
        this.hideNextControls = !instantSolution && solutionsEnabled;

        optionTexts.add(binding.option1);
        optionTexts.add(binding.option2);
        optionTexts.add(binding.option3);
        optionTexts.add(binding.option4);
        optionTexts.add(binding.option5);

        optionButtons.add(binding.optionButton1);
        optionButtons.add(binding.optionButton2);
        optionButtons.add(binding.optionButton3);
        optionButtons.add(binding.optionButton4);
        optionButtons.add(binding.optionButton5);

        optionImages.add(binding.optionImage1);
        optionImages.add(binding.optionImage2);
        optionImages.add(binding.optionImage3);
        optionImages.add(binding.optionImage4);
        optionImages.add(binding.optionImage5);

        optionDrawable = androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.options_button_selector);

        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        setContentVisibility(false);

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed,
        // even though the fragment lives on.
        liveViewModel.getCurrentQuestion().observe(getViewLifecycleOwner(), new MultiCaseObserver(this, 3));
        liveViewModel.isQuizComplete().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 4));
        mainViewModel.getQuizQuestions(liveViewModel.startIndex, quizId, this);

        for (int i = 0; i < optionButtons.size(); i++) {
            // Options are numbered from 1 here, which matches the one-based positions that
            // highlightAnswer and onOptionSelected expect.
            optionButtons.get(i).setOnClickListener(new PositionClickListener(this, i + 1, 0));
        }

        for (int i = 0; i < optionImages.size(); i++) {
            optionImages.get(i).setOnClickListener(new ListClickHandler(this, i + 1, 13));
        }

        for (int i = 0; i < optionTexts.size(); i++) {
            optionTexts.get(i).setOnClickListener(new PositionClickListener(this, i + 1, 1));
        }

        binding.skip.setOnClickListener(new QuizButtonClickListener(this, 1));

        binding.next.setOnClickListener(new QuizButtonClickListener(this, 4));

        binding.previous.setOnClickListener(new QuizButtonClickListener(this, 2));

        binding.removeAttempt.setOnClickListener(new QuizButtonClickListener(this, 5));

        binding.submit.setOnClickListener(new QuizButtonClickListener(this, 3));

        binding.explanation.setOnClickListener(new QuizButtonClickListener(this, 6));
        Logger2.log("timerLength : %s", timerLength);
        // Starts a countdown only for a positive length, ticking each second. Each tick stores
        // what remains and shows HH:MM:SS when at least an hour is left, otherwise MM:SS: 3725000
        // ms shows 01:02:05, and 125000 ms shows 02:05.
        if (timerLength > 0) {
            binding.time.setVisibility(View.VISIBLE);
            timer = new CountDownTimer(timerLength, 1000) {
                public void onTick(long millisUntilFinished) {
                    timerLength = millisUntilFinished;
                    long hours = (millisUntilFinished / (1000 * 60 * 60));
                    long mins = (millisUntilFinished / (1000 * 60)) % 60L;
                    long secs = (millisUntilFinished / 1000) % 60;
                    if (hours > 0)
                        binding.time.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, mins, secs));
                    else
                        binding.time.setText(String.format(Locale.getDefault(), "%02d:%02d", mins, secs));
                }

                // Zeroes the remaining time, then returns early when the fragment is no longer
                // attached, since the dialog needs an activity. Otherwise it shows a dialog that
                // can't be cancelled, whose button is handled by ItemClickListener2.
                public void onFinish() {
                    timerLength = 0;
                    if (timer != null) timer.cancel();
                    if (QuizFragment.this.getActivity() == null) return;
                    Dialog dialog = new Dialog(QuizFragment.this.getActivity());
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.end_test_dialog);
                    TextView textView = (TextView) dialog.findViewById(R.id.endTestText);
                    textView.setText(getResources().getString(R.string.test_end_text));
                    Button button = dialog.findViewById(R.id.test_view_result_btn);
                    button.setText(getResources().getString(R.string.view_result));
                    button.setOnClickListener(new ItemClickListener2(QuizFragment.this, dialog, 10));
                    dialog.show();
                }
            }.start();
        } else {
            binding.time.setVisibility(View.GONE);
        }

        // Adds the underline flag to skip and remove-attempt while keeping their existing paint
        // flags.
        binding.skip.setPaintFlags(binding.skip.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.removeAttempt.setPaintFlags(binding.removeAttempt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // In auto-advance mode both next and submit start hidden; setupQuestionNavigator later
        // keeps next invisible for every question.
        if (hideNextControls) {
            binding.submit.setVisibility(View.GONE);
            binding.next.setVisibility(View.GONE);
        } else {
            binding.submit.setVisibility(View.VISIBLE);
            binding.next.setVisibility(View.VISIBLE);
        }

        // A single flag controls both the previous button and the horizontal question navigator.
        if (showPrevButton) {
            binding.previous.setVisibility(View.VISIBLE);
            binding.listQuestionNavigation.setVisibility(View.VISIBLE);
        } else {
            binding.previous.setVisibility(View.GONE);
            binding.listQuestionNavigation.setVisibility(View.GONE);
        }

        Drawable reportDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_warning);
        // The warning icon is loaded once here and handed to the report click handler.
        binding.report.setOnClickListener(new ClickDispatcher2(this, reportDrawable, 12));

        binding.showMoreQuestion.setOnClickListener(new QuizButtonClickListener(this, 0));
    }

    /**
     * The position is one-based. Repeated taps are ignored until bindQuestion clears isAnswered.
     * The follow-up runnable is always posted, after 1000 ms in auto-advance mode and otherwise
     * with no delay, so it still runs after the current message. In instant mode the solution
     * appears and every option view stops taking clicks.
     */
    public final void onOptionSelected(int position) {
        if (isAnswered) return;
        isAnswered = true;
        highlightAnswer(position);

        delayHandler.postDelayed(new DelayedOptionRunnable(this, position, 0), hideNextControls ? 1000 : 0);
        if (instantSolution) {
            binding.solutionLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < optionButtons.size(); i++) optionButtons.get(i).setClickable(false);
            for (int i = 0; i < optionImages.size(); i++) optionImages.get(i).setClickable(false);
            for (int i = 0; i < optionTexts.size(); i++) optionTexts.get(i).setClickable(false);
        }
    }

    /**
     * Clears every option's highlight, then parses the stored answer as a one-based option number;
     * both it and position must be between 1 and 5. With solutions shown, the correct option turns
     * green and a different choice turns red, so answer "3" with position 1 makes button 2 green
     * and button 0 red. Otherwise only the chosen option is marked selected.
     */
    public final void highlightAnswer(int position) {

        for (int i = 0; i < optionTexts.size(); i++) resetOptionBackground(i);

        int correctAnswer = Integer.parseInt(currentQuestion.getAnswer());
        if (showSolutions) {
            optionButtons.get(correctAnswer - 1).setBackgroundResource(R.drawable.green_button_normal);
            if (position != correctAnswer)
                optionButtons.get(position - 1).setBackgroundResource(R.drawable.red_button_normal);
        } else {
            optionButtons.get(position - 1).setBackgroundResource(R.drawable.selected_button);
        }
    }
}
