/*
 * Shows the result screen after a quiz: the score against total marks, an optional accuracy
 * percentage, rank and top-scorer entries, and a randomly picked pop-up dialog. The full
 * constructor derives score and total from the attempts map and from remote quiz configuration
 * flags. onViewCreated then builds the dialogs and view model, fills and wires the views, and asks
 * QuizMainViewModel for rank and pop-ups with this fragment as the view. showRank,
 * showRankProgress, showTopScorers and showPopUp update the screen and rely on objects created in
 * onViewCreated. The pop-up is dismissed on pause, stop and destroy.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.edudrive.exampur.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import app.alerts.AppConfig;
import app.util.AppUtils;
import app.binding.CommentBoxBinding;
import app.binding.MainContentBinding;
import app.callbacks.BaseDialogView;
import app.ui.adapter.ItemClickListener2;
import timber.log.Timber;
import androidx.viewbinding.ViewBindings;

/**
 * Implements BaseDialogView so the fragment itself can be passed as the view argument to
 * getQuizRank and getPopups.
 */
public final class QuizOverviewFragment extends BaseFragment implements BaseDialogView {
    public FragmentActivity activity;
    public MainContentBinding binding;
    /**
     * Layout container id handed to e_2.d together with the top scorer fragment; set only by the
     * full constructor.
     */
    public int containerId;
    /**
     * Pop-up dialog built in onViewCreated; it stays null until then, which is why dismissPopUp
     * checks for null.
     */
    public Dialog dialog;
    public String exam;
    /**
     * When true, the total and score come from per-question marks instead of question counts.
     */
    public boolean positiveNegativeMarks;
    public CommentBoxBinding popUpBinding;
    /**
     * Either the quiz's marks parsed from its title model or, with count-based scoring, the
     * question count.
     */
    public int totalMarks;
    public ProgressDialog progressDialog;
    public boolean rankEnabled;
    public int quizId;
    /**
     * Picks which pop-up to show; created in onViewCreated, so showPopUp must not run before that.
     */
    public Random random;
    public boolean reviewMode;
    public boolean showAccuracy;
    public boolean showTopScorer;
    /**
     * Computed once in the constructor and also sent with the rank request.
     */
    public int score;
    public boolean solutionsEnabled;
    public QuizTitleModel quizTitle;
    public QuizMainViewModel viewModel;
    public QuizOverviewFragment overviewFragment;
    public int totalQuestions;
    /**
     * Questions grouped by attempt outcome; the correct list is read without a null check for
     * count-based scoring and for accuracy, so it must be present then.
     */
    public HashMap<AttemptType, List<QuizQuestionsModel>> attemptsByType;
    /** Back closes the screen when the quiz runs alone in its own activity (no quiz list beneath it). */
    public boolean finishOnBack;

    /**
     * Leaves quizTitle null, so onViewCreated returns before wiring anything and the screen stays
     * unpopulated.
     */
    public QuizOverviewFragment() {
    }

    public QuizOverviewFragment(QuizTitleModel quizTitle, int questionCount, boolean reviewMode, int containerId, HashMap<AttemptType, List<QuizQuestionsModel>> attempts) {
        int score = 0;
        // Each of these flags is on only when remote configuration has loaded and its value is the
        // string "1"; until configuration arrives they are all off.
        this.rankEnabled = AppConfig.instance.isConfigurationUpdated() && "1".equals(AppConfig.instance.getConfiguration().getQuiz().getQUIZ_RANK_ENABLED());
        this.positiveNegativeMarks = AppConfig.instance.isConfigurationUpdated() && "1".equals(AppConfig.instance.getConfiguration().getQuiz().getQUIZ_POSITIVE_NEGATIVE_MARKS());
        this.showAccuracy = AppConfig.instance.isConfigurationUpdated() && "1".equals(AppConfig.instance.getConfiguration().getQuiz().getQUIZ_SHOW_ACCURACY());
        this.showTopScorer = AppConfig.instance.isConfigurationUpdated() && "1".equals(AppConfig.instance.getConfiguration().getQuiz().getQUIZ_TOP_SCORER());
        // Solutions take the opposite default: shown while configuration has not loaded, and
        // afterwards only when the flag is "1".
        this.solutionsEnabled = !AppConfig.instance.isConfigurationUpdated() || "1".equals(AppConfig.instance.getConfiguration().getQuiz().getQUIZ_SOLUTIONS_ENABLED());
        this.quizTitle = quizTitle;
        this.attemptsByType = attempts;
        // Integer.parseInt throws NumberFormatException if the marks string is not a whole number.
        this.totalMarks = this.positiveNegativeMarks ? Integer.parseInt(quizTitle.getMarks()) : questionCount;
        // Adds each correct question's getCorrectScore and subtracts the same field for each wrong
        // one, so three correct questions worth 2 and one wrong worth 2 give 6 - 2 = 4; a missing
        // or empty list adds nothing, and the result can go below zero.
        if (this.positiveNegativeMarks) {
            if (!AppUtils.isListEmpty(this.attemptsByType.get(AttemptType.correct))) {
                for (QuizQuestionsModel quizQuestionsModel : this.attemptsByType.get(AttemptType.correct)) {
                    score += Integer.parseInt(quizQuestionsModel.getCorrectScore());
                }
            }
            if (!AppUtils.isListEmpty(this.attemptsByType.get(AttemptType.wrong))) {
                for (QuizQuestionsModel quizQuestionsModel2 : this.attemptsByType.get(AttemptType.wrong)) {
                    score -= Integer.parseInt(quizQuestionsModel2.getCorrectScore());
                }
            }
        } else {
            // One point per correct question, so 5 correct of 10 gives score 5 against a total of
            // 10; a missing correct list throws NullPointerException here.
            score = attempts.get(AttemptType.correct).size();
        }
        this.score = score;
        this.exam = quizTitle.getExam();
        this.reviewMode = reviewMode;
        // The quiz id must parse as an integer; it is sent with the rank request.
        this.quizId = Integer.parseInt(quizTitle.getId());
        this.containerId = containerId;
        this.totalQuestions = questionCount;
    }

    /**
     * Inside MainActivity this passes a new home fragment, chosen by the stored tiles
     * configuration, to e_2.A; in any other activity it finishes that activity.
     */
    public void openHome() {
        if (this.activity instanceof MainActivity) {
            // When the "TILES_CONFIG" preference is absent, Gson returns null for the null string,
            // which falls through to HomeFragment7.
            TilesModel tilesModel = new Gson().fromJson(this.appPrefs.getString("TILES_CONFIG", null), TilesModel.class);
            // Only an isActive value of exactly 1 selects HomeFragment4.
            if (tilesModel != null && tilesModel.isActive() == 1) {
                com.paytm.pgsdk.e_2.A(this.context, com.razorpay.R.id.content, new HomeFragment4(), HomeFragment4.class.getSimpleName());
                return;
            } else {
                com.paytm.pgsdk.e_2.A(this.context, com.razorpay.R.id.content, new HomeFragment7(), "HomeFragment");
                return;
            }
        }
        this.activity.finish();
    }

    /**
     * Picks one pop-up at random and shows it; a null or empty list does nothing. The close and
     * card listeners are attached even when the dialog is not shown.
     */
    public void showPopUp(ArrayList<PopUpModel> arrayList) {
        if (!AppUtils.isListEmpty(arrayList)) {
            // nextInt(size) yields 0 to size - 1, e.g. 0, 1 or 2 for three entries.
            PopUpModel popUpModel = arrayList.get(this.random.nextInt(arrayList.size()));
            // The dialog appears only when both title and image link are non-empty; these getters
            // must not return null or isEmpty throws.
            if (!popUpModel.getTitle().isEmpty() && !popUpModel.getImageLink().isEmpty()) {
                ((TextView) this.popUpBinding.secondView).setText(popUpModel.getTitle());
                Context context = this.context;
                // With no context the image load is skipped, but the dialog is still shown.
                if (context != null) {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(popUpModel.getImageLink())
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into((ImageView) this.popUpBinding.thirdView);
                }
                this.dialog.show();
            }
            ((ImageView) this.popUpBinding.firstView).setOnClickListener(new QuizDialogClickListener(this, 1));
            ((CardView) this.popUpBinding.fourthView).setOnClickListener(new ItemClickListener2(this, popUpModel, 11));
        }
    }

    /**
     * Shows the progress dialog with a rank message, or hides it if it is showing; progressDialog
     * is created in onViewCreated, so passing true earlier throws NullPointerException.
     */
    public void showRankProgress(boolean show) {
        if (show) {
            this.progressDialog.setMessage("Calculating Rank...");
            this.progressDialog.show();
            return;
        }
        // ProgressDialog is a Dialog, so the same null and isShowing check used for the pop-up
        // applies.
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    public void showRank(com.tornevo.core.model.RankModel rankModel) {
        // Writes rank and total as text, e.g. rank 12 with total 340 shows "12 / 340".
        this.binding.subtitleText.setText(rankModel.getRank() + " / " + rankModel.getTotal());
    }

    /**
     * Logs the list, then hands a new QuizTopScorerFragment, built from this quiz's title model
     * and the list, to e_2.d with containerId.
     */
    public void showTopScorers(List<TopScorerItem> list) {
        Timber.d(list.toString());
        com.paytm.pgsdk.e_2.d(this.context, this.containerId, new QuizTopScorerFragment(this.quizTitle, list), "QuizTopScorerFragment");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching; the parent only supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.fragment_over_view, viewGroup, false);
        // i10 always holds the id being looked up, so when a lookup fails the exception at the end
        // names that first missing view.
        int i10 = R.id.accuracy;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.accuracy);
        if (textView != null) {
            i10 = R.id.accuracy_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.accuracy_layout);
            if (linearLayout != null) {
                i10 = R.id.attempt_another_quiz;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.attempt_another_quiz);
                if (relativeLayout != null) {
                    i10 = R.id.back_to_home;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.back_to_home);
                    if (relativeLayout2 != null) {
                        i10 = R.id.bottom_button_holder;
                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.bottom_button_holder);
                        if (relativeLayout3 != null) {
                            i10 = R.id.homeIcon;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.homeIcon);
                            if (imageView != null) {
                                i10 = R.id.main_layout;
                                RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.main_layout);
                                if (relativeLayout4 != null) {
                                    i10 = R.id.overview_image;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.overview_image);
                                    if (imageView2 != null) {
                                        i10 = R.id.rank;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.rank);
                                        if (textView2 != null) {
                                            i10 = R.id.rank_layout;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.rank_layout);
                                            if (linearLayout2 != null) {
                                                i10 = R.id.review;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.review);
                                                if (textView3 != null) {
                                                    i10 = R.id.score;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.score);
                                                    if (textView4 != null) {
                                                        i10 = R.id.share_layout;
                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.share_layout);
                                                        if (linearLayout3 != null) {
                                                            i10 = R.id.test_label;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.test_label);
                                                            if (textView5 != null) {
                                                                i10 = R.id.test_layout;
                                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.test_layout);
                                                                if (linearLayout4 != null) {
                                                                    i10 = R.id.test_series_button;
                                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.test_series_button);
                                                                    if (linearLayout5 != null) {
                                                                        i10 = R.id.top_scorer;
                                                                        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.top_scorer);
                                                                        if (linearLayout6 != null) {
                                                                            i10 = R.id.view_solutions;
                                                                            LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.view_solutions);
                                                                            if (linearLayout7 != null) {
                                                                                i10 = R.id.your_rank;
                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.your_rank);
                                                                                if (textView6 != null) {
                                                                                    i10 = R.id.your_score;
                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.your_score);
                                                                                    if (textView7 != null) {
                                                                                        // Reached only when all 21 lookups succeeded; the
                                                                                        // root FrameLayout becomes the fragment's view.
                                                                                        this.binding = new MainContentBinding((FrameLayout) inflate, textView, linearLayout, relativeLayout, relativeLayout2, relativeLayout3, imageView, relativeLayout4, imageView2, textView2, linearLayout2, textView3, textView4, linearLayout3, textView5, linearLayout4, linearLayout5, linearLayout6, linearLayout7, textView6, textView7);
                                                                                        return this.binding.getContentFrame();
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
        // Reached when any required child is absent, naming the resource of the failed id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing the pop-up here and in onPause and onStop keeps it from staying open after the
        // fragment leaves the screen.
        dismissPopUp();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Repeated calls across pause, stop and destroy do nothing once the dialog is closed.
        dismissPopUp();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissPopUp();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A fragment made with the empty constructor, as the system does when recreating
        // fragments, has no quiz data, so activity, dialogs and view model all stay null.
        if (this.quizTitle == null) {
            return;
        }
        this.activity = getActivity();
        this.overviewFragment = this;
        // Computed before any click listener is created.
        this.finishOnBack = this.activity instanceof VideoQuizAttemptActivity;
        this.random = new Random();
        // The view model is scoped to this fragment.
        this.viewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        this.progressDialog = new ProgressDialog(this.context);
        this.dialog = new Dialog(this.context);
        this.popUpBinding = CommentBoxBinding.inflate(getLayoutInflater());
        // Window features must be requested before the content view is set, so this comes before
        // setContentView.
        this.dialog.requestWindowFeature(1);
        Window window = this.dialog.getWindow();
        // Fails fast if the dialog has no window rather than failing on the next call.
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(-1));
        this.dialog.setContentView(this.popUpBinding.getRelativeRoot());
        this.binding.headerView.setOnClickListener(new QuizClickListener(this, 0));
        this.binding.tabLayout.setOnClickListener(new QuizDialogClickListener(this, 0));
        this.binding.footerView.setOnClickListener(new QuizClickListener(this, 1));
        // Integer halving sets the cutoff: with totalMarks 7 it is 3, so score 3 gets the
        // low-score image, red colour and text, and 4 gets the good-score ones; a zero total with
        // zero score also counts as low.
        if (this.score <= this.totalMarks / 2) {
            this.binding.thumbnailImage.setImageResource(R.drawable.ic_quiz_complete_icon);
            ((TextView) this.binding.detailButton).setTextColor(ContextCompat.getColor(this.context, R.color.red_500));
            ((TextView) this.binding.optionButton).setText(this.context.getResources().getString(R.string.bad_score_overview));
        } else {
            this.binding.thumbnailImage.setImageResource(R.drawable.good_score);
            ((TextView) this.binding.detailButton).setTextColor(ContextCompat.getColor(this.context, R.color.green_400));
            ((TextView) this.binding.optionButton).setText(this.context.getResources().getString(R.string.good_score_overview));
        }
        ((TextView) this.binding.detailButton).setText(this.score + "/" + this.totalMarks);
        // Accuracy is correct answers as a truncated percentage of questions: 7 correct of 9 gives
        // 700 / 9 = 77%. totalQuestions must be non-zero here or the division throws
        // ArithmeticException.
        if (this.showAccuracy) {
            ((LinearLayout) this.binding.toolbar).setVisibility(View.VISIBLE);
            this.binding.titleText.setText((this.attemptsByType.get(AttemptType.correct).size() * 100) / this.totalQuestions + "%");
        } else {
            ((LinearLayout) this.binding.toolbar).setVisibility(View.GONE);
        }
        // The top scorer entry is visible and clickable only when the flag is on.
        if (this.showTopScorer) {
            ((LinearLayout) this.binding.panel).setVisibility(View.VISIBLE);
            ((LinearLayout) this.binding.panel).setOnClickListener(new QuizDialogClickListener(this, 2));
        } else {
            ((LinearLayout) this.binding.panel).setVisibility(View.GONE);
        }
        ((LinearLayout) this.binding.spinner).setVisibility(this.solutionsEnabled ? View.VISIBLE : View.GONE);
        ((LinearLayout) this.binding.spinner).setOnClickListener(new QuizClickListener(this, 2));
        ((LinearLayout) this.binding.infoLayout).setOnClickListener(new QuizDialogClickListener(this, 3));
        ((RelativeLayout) this.binding.secondaryButton).setOnClickListener(null);
        // Only visibility depends on this flag; the rank is requested below in either case.
        if (this.rankEnabled) {
            ((TextView) this.binding.playerView).setVisibility(View.VISIBLE);
            this.binding.subtitleText.setVisibility(View.VISIBLE);
            Timber.d("Total : %s", this.totalMarks);
        } else {
            ((TextView) this.binding.playerView).setVisibility(View.GONE);
            this.binding.subtitleText.setVisibility(View.GONE);
        }
        // Sends quiz id, user id, score and total, with this fragment as the view.
        this.viewModel.getQuizRank(this.quizId, this.loginManager.getUserId(), this.score, this.totalMarks, this);
        // Pop-ups are requested only after the dialog, its binding and random exist, which
        // showPopUp needs.
        this.viewModel.getPopups(this);
    }

    /**
     * Does nothing when the dialog was never created or is already closed, so every lifecycle
     * callback can call it.
     */
    public void dismissPopUp() {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
