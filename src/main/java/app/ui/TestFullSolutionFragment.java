/*
 * Shows one test question with its answer options and its worked solution. The data constructor
 * packs the question, its solution, the question list, the position and the solution list into the
 * argument bundle. onCreateView inflates the layout and gathers its children into a
 * MainContentBinding. onViewCreated reads the bundle back, wires listeners, the options list and
 * the MathView and web view settings, then calls showQuestion. showQuestion fills the views,
 * choosing for each text whether it goes to a MathView, a plain TextView or a web view. The
 * methods share the binding, adapter and model fields, so onCreateView must run before
 * onViewCreated, which must run before showQuestion.
 */
package app.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AppConfig;
import app.binding.MainContentBinding;
import app.binding.MaxAttemptDialogBinding;
import common.FontLoader;
import app.listeners.TestLongClickListener;
import logging.Logger2;
import app.support.CoreUtils;
import app.ui.adapter.TestOptionAdapter;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

/**
 * The inputs are kept both in public fields and in the argument bundle, so an instance re-created
 * by the framework through the no-argument constructor can restore them in onViewCreated.
 */
public class TestFullSolutionFragment extends BaseFragment {

    /**
     * Index of the first question; showQuestion hides headerView when position equals it, and it
     * is also passed as the int argument to two click listeners.
     */
    public static final int DEFAULT_INDEX = 0;
    
    /**
     * showQuestion dereferences this without a check, so onViewCreated calls showQuestion only
     * when it is non-null.
     */
    public TestQuestionModel question;
    /**
     * showQuestion reads its images, text, video and heading without null checks, so it must be
     * non-null and have non-null solution text by then; the data constructor substitutes an empty
     * model for null.
     */
    public TestQuestionSolutionModel solution;
    /**
     * Only its size is used here, to detect the last position; it is replaced by the bundle copy
     * in onViewCreated and must be non-null when showQuestion runs.
     */
    public List<TestQuestionModel> questions = new ArrayList<>();
    public ArrayList<TestQuestionSolutionModel> solutions = new ArrayList<>();
    /**
     * Zero-based index of the shown question within questions; showQuestion compares it with 0 and
     * with size minus one.
     */
    public int position = 0;
    public String pageTitle = "";
    public TestViewModel viewModel;
    
    /**
     * Read from AppConfig once per instance, at field initialization, and applied to both web
     * views' wide-viewport setting in onViewCreated.
     */
    public final boolean wideViewPort = AppConfig.isWebviewWideViewportEnabled();
    /**
     * Also read once; decides in onViewCreated whether binding.spinner is visible.
     */
    public final boolean showReport = AppConfig.isShowReportInFullSolution();
    
    public FontLoader fontLoader;
    /**
     * Created in onViewCreated; showQuestion replaces its options and optionNumbers lists directly
     * and then notifies it.
     */
    public TestOptionAdapter optionAdapter;
    
    /**
     * Set only by onCreateView once every required child view is found; the other methods read it
     * without a null check.
     */
    public MainContentBinding binding;
    
    /**
     * Needed so the framework can re-create the fragment; such an instance has a null question and
     * solution and empty lists until onViewCreated reads the arguments.
     */
    public TestFullSolutionFragment() {
    }
    
    /**
     * The layout is inflated without attaching it to the container, then each child is looked up
     * by id in a fixed order. missingId is moved forward before each lookup, so a null result
     * falls through the nesting to the throw with exactly that id; if next is absent, the message
     * names R.id.next even though later ids were never checked.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_test_full_solution, null, false);
        // Look up every required child view; the id of the first missing one is reported
        int missingId = R.id.bottom_layout;
        FrameLayout bottomLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_layout);
        if (bottomLayout != null) {
            missingId = R.id.full_solution;
            TextView fullSolution = (TextView) ViewBindings.findChildViewById(rootView, R.id.full_solution);
            if (fullSolution != null) {
                missingId = R.id.next;
                TextView next = (TextView) ViewBindings.findChildViewById(rootView, R.id.next);
                if (next != null) {
                    missingId = R.id.previous;
                    TextView previous = (TextView) ViewBindings.findChildViewById(rootView, R.id.previous);
                    if (previous != null) {
                        missingId = R.id.question_image;
                        ImageView questionImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.question_image);
                        if (questionImage != null) {
                            missingId = R.id.question_image2;
                            ImageView questionImage2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.question_image2);
                            if (questionImage2 != null) {
                                missingId = R.id.question_image3;
                                ImageView questionImage3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.question_image3);
                                if (questionImage3 != null) {
                                    missingId = R.id.question_number;
                                    TextView questionNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.question_number);
                                    if (questionNumber != null) {
                                        missingId = R.id.question_text;
                                        AdvancedWebView questionText = (AdvancedWebView) ViewBindings.findChildViewById(rootView, R.id.question_text);
                                        if (questionText != null) {
                                            missingId = R.id.question_text_maths;
                                            MathView questionTextMaths = (MathView) ViewBindings.findChildViewById(rootView, R.id.question_text_maths);
                                            if (questionTextMaths != null) {
                                                // This id comes from another package's generated R
                                                // class, so the layout must declare its scroll view
                                                // under that resource id.
                                                missingId = com.razorpay.R.id.scrollView;
                                                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, com.razorpay.R.id.scrollView);
                                                if (scrollView != null) {
                                                    missingId = R.id.solution_header;
                                                    TextView solutionHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.solution_header);
                                                    if (solutionHeader != null) {
                                                        missingId = R.id.solutionImage1;
                                                        ImageView solutionImage1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.solutionImage1);
                                                        if (solutionImage1 != null) {
                                                            missingId = R.id.solutionImage2;
                                                            ImageView solutionImage2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.solutionImage2);
                                                            if (solutionImage2 != null) {
                                                                missingId = R.id.solution_text;
                                                                AdvancedWebView solutionText = (AdvancedWebView) ViewBindings.findChildViewById(rootView, R.id.solution_text);
                                                                if (solutionText != null) {
                                                                    missingId = R.id.solution_text_maths;
                                                                    MathView solutionTextMaths = (MathView) ViewBindings.findChildViewById(rootView, R.id.solution_text_maths);
                                                                    if (solutionTextMaths != null) {
                                                                        missingId = R.id.test_option_list;
                                                                        RecyclerView optionListView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.test_option_list);
                                                                        if (optionListView != null) {
                                                                            missingId = R.id.test_report;
                                                                            ImageView testReport = (ImageView) ViewBindings.findChildViewById(rootView, R.id.test_report);
                                                                            if (testReport != null) {
                                                                                missingId = R.id.test_textview;
                                                                                View testTextview = ViewBindings.findChildViewById(rootView, R.id.test_textview);
                                                                                if (testTextview != null) {
                                                                                    // The child found under test_textview is not stored
                                                                                    // as-is; a nested binding is built from it and
                                                                                    // passed to the MainContentBinding constructor in
                                                                                    // that slot.
                                                                                    MaxAttemptDialogBinding questionTextBinding = MaxAttemptDialogBinding.bindTestQuestion(testTextview);
                                                                                    missingId = R.id.view_video_solution;
                                                                                    TextView videoSolutionTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.view_video_solution);
                                                                                    if (videoSolutionTextView != null) {
                                                                                        // The layout's root must be a RelativeLayout; any
                                                                                        // other root type throws ClassCastException here.
                                                                                        RelativeLayout root = (RelativeLayout) rootView;
                                                                                        // The binding holds these views for the rest of the
                                                                                        // fragment's life; the argument order must match the
                                                                                        // MainContentBinding constructor's parameter order.
                                                                                        binding = new MainContentBinding(root, bottomLayout, fullSolution, next,
                                                                                                previous, questionImage, questionImage2, questionImage3, questionNumber,
                                                                                                questionText, questionTextMaths, scrollView, solutionHeader, solutionImage1,
                                                                                                solutionImage2, solutionText, solutionTextMaths, optionListView, testReport,
                                                                                                questionTextBinding, videoSolutionTextView);
                                                                                        return root;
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
        // Reached only when some lookup returned null; getResourceName turns missingId into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
    
    /**
     * Runs after onCreateView, so binding is already set. Bundle values overwrite whatever the
     * data constructor put in the fields, which is how a re-created instance gets its question
     * back.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the fields keep their defaults, question stays null and the
        // showQuestion call at the end is skipped.
        if (getArguments() != null) {
            question = (TestQuestionModel) getArguments().getSerializable("question");
            solution = (TestQuestionSolutionModel) getArguments().getSerializable("solution");
            // The stored values must be a List and an ArrayList respectively, or these casts throw
            // ClassCastException.
            questions = (List<TestQuestionModel>) getArguments().getSerializable("questions");
            position = getArguments().getInt("position");
            solutions = (ArrayList<TestQuestionSolutionModel>) getArguments().getSerializable("solutions");
        }
        
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        
        // The listeners set here receive this fragment and are attached once; later showQuestion
        // calls only change the visibility of headerView and subtitleText.
        binding.headerView.setOnClickListener(new SolutionClickListener(this, DEFAULT_INDEX));
        
        binding.subtitleText.setOnClickListener(new FullSolutionClickListener(this, DEFAULT_INDEX));
        
        // Both the font loader and the adapter must exist before showQuestion runs, since it uses
        // them.
        fontLoader = new FontLoader();
        optionAdapter = new TestOptionAdapter(getContext());
        
        // Vertical list of the question's options, fed by optionAdapter.
        binding.listLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listLayout.setAdapter(optionAdapter);
        
        // Same listener type as headerView but with 1 as its int argument; showQuestion shows this
        // view only when the solution has a video link.
        binding.descriptionView.setOnClickListener(new SolutionClickListener(this, 1));
        
        // The instanceof checks guard the casts, so MathJax automatic line breaking for all three
        // output modes is configured only when the bound view really is a MathView.
        if (binding.footerView instanceof MathView) {
            ((MathView) binding.footerView).config("MathJax.Hub.Config({\n" + "  CommonHTML: { linebreaks: { automatic: true } },\n" + "  \"HTML-CSS\": { linebreaks: { automatic: true } },\n" + "         SVG: { linebreaks: { automatic: true } }\n" + "});");
        }
        if (binding.detailButton instanceof MathView) {
            ((MathView) binding.detailButton).config("MathJax.Hub.Config({\n" + "  CommonHTML: { linebreaks: { automatic: true } },\n" + "  \"HTML-CSS\": { linebreaks: { automatic: true } },\n" + "         SVG: { linebreaks: { automatic: true } }\n" + "});");
        }
        
        ((AdvancedWebView) binding.optionButton).getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko)" + " Chrome/104.0.5112.69" + " Mobile Safari/537.36");
        ((AdvancedWebView) binding.optionButton).getSettings().setUseWideViewPort(wideViewPort);
        // The solution web view gets the same fixed mobile browser user-agent string and
        // wide-viewport flag as the question web view just above, all before showQuestion loads
        // any HTML into them.
        binding.solutionWebView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko)" + " Chrome/104.0.5112.69" + " Mobile Safari/537.36");
        binding.solutionWebView.getSettings().setUseWideViewPort(wideViewPort);
        
        // Visibility here depends only on config; showQuestion attaches this view's click listener
        // later.
        binding.spinner.setVisibility(showReport ? View.VISIBLE : View.GONE);
        
        // showQuestion also needs solution non-null; the data constructor ensures that for bundles
        // it wrote.
        if (question != null) {
            showQuestion();
        }
    }
    
    /**
     * Fills the views from question and solution and can run again for another question, hence the
     * reset of images and options first. Preconditions: binding and optionAdapter set; question,
     * solution, its solution text and questions non-null; question.getAnswer() a comma-separated
     * list of integers.
     */
    public final void showQuestion() {
        
        // All five image views are hidden and blanked first, so images from an earlier question
        // never remain when the new one has fewer links.
        binding.questionImage.setVisibility(View.GONE);
        binding.thumbnailImage.setVisibility(View.GONE);
        binding.primaryButton.setVisibility(View.GONE);
        binding.priceLayout.setVisibility(View.GONE);
        ((ImageView) binding.infoLayout).setVisibility(View.GONE);
        
        binding.questionImage.setImageDrawable(null);
        binding.thumbnailImage.setImageDrawable(null);
        ((ImageView) binding.primaryButton).setImageDrawable(null);
        binding.priceLayout.setImageDrawable(null);
        ((ImageView) binding.infoLayout).setImageDrawable(null);
        
        // The option list is emptied and redrawn before the new options are assigned.
        optionAdapter.options = new ArrayList<>();
        optionAdapter.optionNumbers = new ArrayList<>();
        optionAdapter.notifyDataSetChanged();
        
        ((TextView) binding.secondaryButton).setText(String.format("Question %s", question.getQuestionNumber()));
        
        // Each image view is shown and loaded through Glide only when its link is non-empty;
        // otherwise it stays hidden from the reset above.
        if (!AppUtils.isNullOrEmpty(question.getImageLink1())) {
            binding.questionImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(question.getImageLink1()).into(binding.questionImage);
        }
        if (!AppUtils.isNullOrEmpty(question.getImageLink2())) {
            binding.thumbnailImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(question.getImageLink2()).into(binding.thumbnailImage);
        }
        if (!AppUtils.isNullOrEmpty(question.getImageLink3())) {
            binding.primaryButton.setVisibility(View.VISIBLE);
            Glide.with(this).load(question.getImageLink3()).into((ImageView) binding.primaryButton);
        }
        
        // Solution images follow the same rule, going into the last two of the reset views.
        if (!AppUtils.isNullOrEmpty(solution.getSolution_image_1())) {
            binding.priceLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(solution.getSolution_image_1()).into(binding.priceLayout);
        }
        if (!AppUtils.isNullOrEmpty(solution.getSolution_image_2())) {
            ((ImageView) binding.infoLayout).setVisibility(View.VISIBLE);
            Glide.with(this).load(solution.getSolution_image_2()).into((ImageView) binding.infoLayout);
        }
        
        // The answer is a comma list of option numbers, so "2,4" gives [2, 4]. A part that is not
        // a bare integer, such as " 4" with a leading space or the empty first part of ",2", makes
        // Integer.parseInt throw NumberFormatException and stops showQuestion here.
        String[] anss = question.getAnswer().split(",");
        ArrayList<Integer> ans = new ArrayList<>();
        for (String an : anss) {
            ans.add(Integer.parseInt(an));
        }
        
        Logger2.log("Options - %s | Answers - %s", question.getTestOptionModelArrayList(), ans);
        
        // Both the option models and the correct option numbers are handed to the adapter before
        // it is notified.
        optionAdapter.options = question.getTestOptionModelArrayList();
        optionAdapter.optionNumbers = ans;
        optionAdapter.notifyItemRangeChanged(0, optionAdapter.options.size() - 1);
        
        // questionHead joins the heading, directive and question with <br/>, adding the separator
        // only when text already precedes it: heading "H", an empty directive and question "Q"
        // give "H<br/>Q"; a directive "D" alone gives "D".
        String questionHead = "";
        
        if (!AppUtils.isNullOrEmpty(question.getQuestionHeading())) {
            questionHead = question.getQuestionHeading();
        }
        
        if (!AppUtils.isNullOrEmpty(question.getDirective())) {
            if (!AppUtils.isNullOrEmpty(questionHead)) {
                questionHead = CoreUtils.concat(questionHead, "<br/>");
            }
            questionHead = CoreUtils.newBuilder(questionHead).append(question.getDirective()).toString();
        }
        
        if (!AppUtils.isNullOrEmpty(question.getQuestion())) {
            if (!AppUtils.isNullOrEmpty(questionHead)) {
                questionHead = CoreUtils.concat(questionHead, "<br/>");
            }
            questionHead = CoreUtils.newBuilder(questionHead).append(question.getQuestion()).toString();
        }
        
        // The view is chosen from the raw question field, not from questionHead, so markers in the
        // heading or directive alone do not pick the MathView.
        if (question != null && questionHead != null) {
            // Math markup goes to the MathView; otherwise plain text or the web view
            if (question.getQuestion() != null && question.getQuestion().contains("</math>")) {
                // Text that contains </math> or $ is shown in the MathView, with escapeDollar
                // applied to the whole questionHead.
                if (question.getQuestion().contains("$")) {
                    if (!AppUtils.isNullOrEmpty("1")) {
                        
                        binding.optionButton.setVisibility(View.GONE);
                        binding.detailButton.setVisibility(View.VISIBLE);
                        
                        ((MathView) binding.detailButton).setText(AppUtils.escapeDollar(questionHead));
                        
                        binding.detailButton.setOnLongClickListener(TestLongClickListener.sevenListener);
                        
                    } else {
                        
                        // On this path the questionText field, not questionHead, is rendered from
                        // HTML into the plain TextView, after loading the named font when there is
                        // one.
                        if (!AppUtils.isNullOrEmpty(question.getQuestionText())) {
                            if (!AppUtils.isNullOrEmpty(question.getQuestionFont())) {
                                fontLoader.loadFont(question.getQuestionFont(), binding.questionText.textView, getContext());
                            }
                            
                            binding.detailButton.setVisibility(View.GONE);
                            binding.optionButton.setVisibility(View.GONE);
                            binding.questionText.textView.setVisibility(View.VISIBLE);
                            
                            binding.questionText.textView.setText(Html.fromHtml(question.getQuestionText()));
                            
                            binding.questionText.textView.setOnLongClickListener(TestLongClickListener.oneListener);
                            
                        } else {
                            
                            // When there is no questionText, questionHead is loaded as HTML into
                            // the question web view.
                            binding.optionButton.setVisibility(View.VISIBLE);
                            binding.questionText.textView.setVisibility(View.GONE);
                            binding.detailButton.setVisibility(View.GONE);
                            
                            ((AdvancedWebView) binding.optionButton).loadHtml(questionHead);
                            
                            binding.optionButton.setOnLongClickListener(TestLongClickListener.eightListener);
                            
                        }
                        
                    }
                    
                } else {
                    
                    // </math> without any $ also goes to the MathView.
                    binding.optionButton.setVisibility(View.GONE);
                    binding.detailButton.setVisibility(View.VISIBLE);
                    
                    ((MathView) binding.detailButton).setText(AppUtils.escapeDollar(questionHead));
                    
                    binding.detailButton.setOnLongClickListener(TestLongClickListener.sevenListener);
                    
                }
            } else if (question.getQuestion() != null && question.getQuestion().contains("$")) {
                if (!AppUtils.isNullOrEmpty("1")) {
                    
                    binding.optionButton.setVisibility(View.GONE);
                    binding.detailButton.setVisibility(View.VISIBLE);
                    
                    ((MathView) binding.detailButton).setText(AppUtils.escapeDollar(questionHead));
                    
                    binding.detailButton.setOnLongClickListener(TestLongClickListener.sevenListener);
                    
                } else {
                    
                    if (!AppUtils.isNullOrEmpty(question.getQuestionText())) {
                        if (!AppUtils.isNullOrEmpty(question.getQuestionFont())) {
                            fontLoader.loadFont(question.getQuestionFont(), binding.questionText.textView, getContext());
                        }
                        
                        binding.detailButton.setVisibility(View.GONE);
                        binding.optionButton.setVisibility(View.GONE);
                        binding.questionText.textView.setVisibility(View.VISIBLE);
                        
                        binding.questionText.textView.setText(Html.fromHtml(question.getQuestionText()));
                        
                        binding.questionText.textView.setOnLongClickListener(TestLongClickListener.oneListener);
                        
                    } else {
                        
                        binding.optionButton.setVisibility(View.VISIBLE);
                        binding.questionText.textView.setVisibility(View.GONE);
                        binding.detailButton.setVisibility(View.GONE);
                        
                        ((AdvancedWebView) binding.optionButton).loadHtml(questionHead);
                        
                        binding.optionButton.setOnLongClickListener(TestLongClickListener.eightListener);
                        
                    }
                    
                }
                
            } else {
                
                // With neither marker the question shows as HTML text if questionText exists, and
                // otherwise in the web view.
                if (!AppUtils.isNullOrEmpty(question.getQuestionText())) {
                    if (!AppUtils.isNullOrEmpty(question.getQuestionFont())) {
                        fontLoader.loadFont(question.getQuestionFont(), binding.questionText.textView, getContext());
                    }
                    
                    binding.detailButton.setVisibility(View.GONE);
                    binding.optionButton.setVisibility(View.GONE);
                    binding.questionText.textView.setVisibility(View.VISIBLE);
                    
                    binding.questionText.textView.setText(Html.fromHtml(question.getQuestionText()));
                    
                    binding.questionText.textView.setOnLongClickListener(TestLongClickListener.oneListener);
                    
                } else {
                    
                    binding.optionButton.setVisibility(View.VISIBLE);
                    binding.questionText.textView.setVisibility(View.GONE);
                    binding.detailButton.setVisibility(View.GONE);
                    
                    ((AdvancedWebView) binding.optionButton).loadHtml(questionHead);
                    
                    binding.optionButton.setOnLongClickListener(TestLongClickListener.eightListener);
                    
                }
                
            }
        }
        
        // The solution is routed by the same markers on its own text: </math> or $ sends it
        // through escapeDollar into the footer MathView, otherwise it loads as HTML into the
        // solution web view. Each path sets both views' visibility, so exactly one of them shows;
        // a null solution text throws NullPointerException at this contains call.
        if ((solution.getSolutionText().contains("</math>"))) {
            if (solution.getSolutionText().contains("$")) {
                if (!AppUtils.isNullOrEmpty("1")) {
                    
                    binding.footerView.setVisibility(View.VISIBLE);
                    binding.solutionWebView.setVisibility(View.GONE);
                    
                    ((MathView) binding.footerView).setText(AppUtils.escapeDollar(solution.getSolutionText()));
                    
                    binding.footerView.setOnLongClickListener(TestLongClickListener.twoListener);
                    
                } else {
                    binding.solutionWebView.setVisibility(View.VISIBLE);
                    binding.footerView.setVisibility(View.GONE);
                    
                    binding.solutionWebView.loadHtml(solution.getSolutionText());
                    
                    binding.solutionWebView.setOnLongClickListener(TestLongClickListener.nineListener);
                }
                
            } else {
                binding.footerView.setVisibility(View.VISIBLE);
                binding.solutionWebView.setVisibility(View.GONE);
                
                ((MathView) binding.footerView).setText(AppUtils.escapeDollar(solution.getSolutionText()));
                
                binding.footerView.setOnLongClickListener(TestLongClickListener.twoListener);
            }
        } else if ((solution.getSolutionText().contains("$"))) {
            if (!AppUtils.isNullOrEmpty("1")) {
                
                binding.footerView.setVisibility(View.VISIBLE);
                binding.solutionWebView.setVisibility(View.GONE);
                
                ((MathView) binding.footerView).setText(AppUtils.escapeDollar(solution.getSolutionText()));
                
                binding.footerView.setOnLongClickListener(TestLongClickListener.twoListener);
                
            } else {
                binding.solutionWebView.setVisibility(View.VISIBLE);
                binding.footerView.setVisibility(View.GONE);
                
                binding.solutionWebView.loadHtml(solution.getSolutionText());
                
                binding.solutionWebView.setOnLongClickListener(TestLongClickListener.nineListener);
            }
        } else {
            binding.solutionWebView.setVisibility(View.VISIBLE);
            binding.footerView.setVisibility(View.GONE);
            
            binding.solutionWebView.loadHtml(solution.getSolutionText());
            
            binding.solutionWebView.setOnLongClickListener(TestLongClickListener.nineListener);
        }
        
        // The video control is visible only for a non-empty video link; its click listener was set
        // in onViewCreated.
        if (AppUtils.isNullOrEmpty(solution.getSolutionVideo())) {
            binding.descriptionView.setVisibility(View.GONE);
        } else {
            binding.descriptionView.setVisibility(View.VISIBLE);
        }
        
        // Position 0 hides headerView; any other position shows it.
        if (position == DEFAULT_INDEX) {
            binding.headerView.setVisibility(View.GONE);
        } else {
            binding.headerView.setVisibility(View.VISIBLE);
        }
        
        // With 10 questions, position 9 hides subtitleText. An empty list gives size minus one =
        // -1, which no valid position equals, so it stays visible.
        if (position == questions.size() - 1) {
            binding.subtitleText.setVisibility(View.GONE);
        } else {
            binding.subtitleText.setVisibility(View.VISIBLE);
        }
        
        // Reattached on every call, with this fragment and 1 as the int argument.
        binding.spinner.setOnClickListener(new FullSolutionClickListener(this, 1));
        
        // A heading of "0" is treated like an empty one and hides the toolbar view; any other
        // non-empty heading becomes its text.
        if (AppUtils.isNullOrEmpty(solution.getSolutionHeading()) || solution.getSolutionHeading().equals("0")) {
            binding.toolbar.setVisibility(View.GONE);
        } else {
            binding.toolbar.setVisibility(View.VISIBLE);
            ((TextView) binding.toolbar).setText(solution.getSolutionHeading());
        }
        
    }
    
    /**
     * Stores the inputs in fields and the same values in the argument bundle, so onViewCreated
     * reads identical data whether this instance or a re-created one is shown.
     */
    public TestFullSolutionFragment(TestQuestionModel question, TestQuestionSolutionModel solution, List<TestQuestionModel> questions, int position, ArrayList<TestQuestionSolutionModel> solutions) {
        
        this.question = question;
        
        // A null solution becomes an empty model, and that model, not null, goes into the bundle,
        // so later reads of solution do not hit null.
        if (solution == null) {
            this.solution = new TestQuestionSolutionModel();
        } else {
            this.solution = solution;
        }
        
        this.questions = questions;
        this.position = position;
        this.solutions = solutions;
        Bundle args = new Bundle();
        args.putSerializable("question", question);
        args.putSerializable("solution", this.solution);
        // The list is cast to Serializable, so it must be a serializable List implementation such
        // as ArrayList; otherwise the cast throws ClassCastException.
        args.putSerializable("questions", (java.io.Serializable) questions);
        args.putInt("position", position);
        args.putSerializable("solutions", solutions);
        setArguments(args);
        
    }
    
}
