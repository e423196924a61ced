/*
 * Builds the result screen for a finished test by merging each question with its downloaded
 * solution, grading every answer, and filling an overview entity plus per-section lists of
 * correct, wrong and unattempted questions. onViewCreated drives the whole pass, section by
 * section and question by question, and writes into the maps and counters declared as fields. It
 * then passes the combined lists through filterByAttemptType to build result pages for a tabbed
 * pager. When no test paper was supplied, it instead builds quiz attempt pages from
 * attemptsByType. prefs is set in onCreateView, and showQuestion reads it afterwards to pick a
 * solution language.
 */
package app.ui;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.alerts.AppConfig;
import app.callbacks.TestQuestionView;
import app.ui.adapter.ClickDispatcher;
import app.ui.adapter.TabPagerAdapter;
import app.util.AppUtils;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.SectionOverviewEntity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.edudrive.exampur.R;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.Arrays;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Implements TestQuestionView, so showQuestion can open a full solution page for a question chosen
 * on a result page.
 */
public class ResultFragment extends BaseFragment implements TestQuestionView {
    /**
     * Passed to TabPagerAdapter; the overview page is always the first page added, at position 0.
     */
    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * Quiz attempts grouped by attempt type, read only in the branch with no test paper; get
     * returns null for a type that has no entry.
     */
    public final LinkedHashMap<AttemptType, List<QuizQuestionsModel>> attemptsByType = new LinkedHashMap<>();
    public TestSeriesViewModel testSeriesViewModel;
    public TestViewModel testViewModel;
    public TestPaperModel testPaper;
    /**
     * Solutions in the primary language and in the translation. showQuestion picks one list by the
     * CHANGE_SOLUTION_LANGUAGE preference, and an empty translated list turns off all translation
     * bookkeeping during grading.
     */
    public ArrayList<TestQuestionSolutionModel> solutions;
    public ArrayList<TestQuestionSolutionModel> translatedSolutions;
    public TextView resultHeading;
    public ViewPager resultPager;
    public TabLayout tabLayout;
    public SharedPreferences prefs;
    public SharedPreferences.Editor preferencesEditor;
    public TestOverviewFragment overviewFragment;
    /**
     * Typed as BaseFragment because these hold TestResultFragment pages when a paper is present
     * and QuizAttemptFragment pages when it is not.
     */
    public BaseFragment correctFragment;
    public BaseFragment incorrectFragment;
    public BaseFragment unattemptedFragment;
    public TestResultFragment solutionsFragment;
    /**
     * Running totals for the whole test: outcome counts, time buckets, score, maximum marks and
     * one SectionOverviewEntity per section.
     */
    public final OverviewEntity overviewEntity = new OverviewEntity();
    /**
     * Per-section question lists keyed by section title. LinkedHashMap keeps sections in paper
     * order, and a repeated title replaces the earlier section's lists because onViewCreated calls
     * put with fresh lists.
     */
    public final LinkedHashMap<String, List<TestQuestionModel>> correctQuestionsBySection = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<TestQuestionModel>> incorrectQuestionsBySection = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<TestQuestionModel>> unattemptedQuestionsBySection = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<TestQuestionModel>> correctTranslationsBySection = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<TestQuestionModel>> incorrectTranslationsBySection = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<TestQuestionModel>> unattemptedTranslationsBySection = new LinkedHashMap<>();
    /**
     * Every graded question of a section, tagged with its attempt type; filterByAttemptType
     * flattens these into the list each result page shows.
     */
    public final LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedQuestionsBySection = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedTranslationsBySection = new LinkedHashMap<>();
    public final LinkedHashMap<String, Integer> sectionQuestionCounts = new LinkedHashMap<>();
    /**
     * Read once from AppConfig when the fragment object is created.
     */
    public final boolean topScorersEnabled = AppConfig.isTopScorersEnabled();
    public final boolean solutionsEnabled = AppConfig.isCombinedInResult();
    public ImageView changeLanguageIcon;
    public TopScorersFragment topScorersFragment = null;
    /**
     * Question and translated-question totals across all sections; the language toggle is shown
     * only when the two are equal and non-zero.
     */
    public int totalQuestionCount = 0;
    public int totalTranslationCount = 0;

    /**
     * Leaves testPaper and both solution lists null, which sends onViewCreated into the quiz
     * branch.
     */
    public ResultFragment() {}

    /**
     * Copies both lists into new ArrayLists, so neither may be null, and later changes to the
     * caller's lists don't reach this fragment.
     */
    public ResultFragment(TestPaperModel testPaper, List<TestQuestionSolutionModel> solutions, List<TestQuestionSolutionModel> translatedSolutions) {
        this.testPaper = testPaper;
        this.solutions = new ArrayList<>(solutions);
        this.translatedSolutions = new ArrayList<>(translatedSolutions);
    }

    @Override
    public final void showQuestion(TestQuestionModel question, List<TestQuestionModel> allQuestions, int currentIndex) {
        // Looks up the solution in the list chosen by CHANGE_SOLUTION_LANGUAGE (default false,
        // meaning the primary list). tryFind(...).orNull() yields the first entry the predicate
        // accepts, or null if there is none. This needs prefs, which onCreateView sets.
        TestQuestionSolutionModel solution = Iterables.tryFind(prefs.getBoolean("CHANGE_SOLUTION_LANGUAGE", false) ? translatedSolutions : solutions, new QuestionSolutionPredicate(question, 0)).orNull();
        // Builds the full-solution page from the question, its solution, the whole question list,
        // the current position and the same chosen solution list, and passes it on with the
        // container id and the tag "FullSolutionFragment".
        com.paytm.pgsdk.e_2.d(getContext(), R.id.test_fragment_container, new TestFullSolutionFragment(question, solution, allQuestions, currentIndex, prefs.getBoolean("CHANGE_SOLUTION_LANGUAGE", false) ? translatedSolutions : solutions), "FullSolutionFragment");
    }

    /**
     * Overwrites the question's text, answer, marks, metadata and option text in place from the
     * first solution the predicate accepts, then returns the same object. Callers in this class
     * ignore the return value and rely on the mutation. With no matching solution, the question
     * comes back unchanged.
     */
    public final TestQuestionModel fillQuestionFromSolution(TestQuestionModel question, ArrayList<TestQuestionSolutionModel> solutions) {
        TestQuestionSolutionModel solution = Iterables.tryFind(solutions, new FilterPredicate(question, 0)).orNull();
        if (solution == null) {
            return question;
        }
        question.setQuestion(solution.getQuestion());
        question.setAnswer(solution.getAnswer());
        question.setQuestionType(solution.getQuestionType());
        question.setImageLink1(solution.getImageLink1());
        question.setImageLink2(solution.getImageLink2());
        question.setImageLink3(solution.getImageLink3());
        question.setDifficultyLevel(solution.getDifficultyLevel());
        question.setTopic(solution.getTopic());
        question.setExam(solution.getExam());
        question.setSubject(solution.getSubject());
        question.setConcept(solution.getConcept());
        question.setReportCount(solution.getReportCount());
        question.setPositiveMarks(solution.getPositiveMarks());
        question.setNegativeMarks(solution.getNegativeMarks());
        question.setQuestionHeading(solution.getQuestionHeading());
        question.setDirective(solution.getDirective());
        // Rebuilds up to ten options from the solution's numbered fields. createOption yields null
        // for an empty slot, so only filled slots are kept, and each keeps its slot number as its
        // index even when an earlier slot is skipped.
        List<TestOptionModel> testOptionModelArrayList = new ArrayList<>();
        TestOptionModel option1 = createOption(1, solution.getOption1(), solution.getOptionImage1(), solution.getOption1Text(), solution.getOption1Font());
        if (option1 != null) {
            testOptionModelArrayList.add(option1);
        }
        TestOptionModel option2 = createOption(2, solution.getOption2(), solution.getOptionImage2(), solution.getOption2Text(), solution.getOption2Font());
        if (option2 != null) {
            testOptionModelArrayList.add(option2);
        }
        TestOptionModel option3 = createOption(3, solution.getOption3(), solution.getOptionImage3(), solution.getOption3Text(), solution.getOption3Font());
        if (option3 != null) {
            testOptionModelArrayList.add(option3);
        }
        TestOptionModel option4 = createOption(4, solution.getOption4(), solution.getOptionImage4(), solution.getOption4Text(), solution.getOption4Font());
        if (option4 != null) {
            testOptionModelArrayList.add(option4);
        }
        TestOptionModel option5 = createOption(5, solution.getOption5(), solution.getOptionImage5(), solution.getOption5Text(), solution.getOption5Font());
        if (option5 != null) {
            testOptionModelArrayList.add(option5);
        }
        TestOptionModel option6 = createOption(6, solution.getOption6(), solution.getOptionImage6(), solution.getOption6Text(), solution.getOption6Font());
        if (option6 != null) {
            testOptionModelArrayList.add(option6);
        }
        TestOptionModel option7 = createOption(7, solution.getOption7(), solution.getOptionImage7(), solution.getOption7Text(), solution.getOption7Font());
        if (option7 != null) {
            testOptionModelArrayList.add(option7);
        }
        TestOptionModel option8 = createOption(8, solution.getOption8(), solution.getOptionImage8(), solution.getOption8Text(), solution.getOption8Font());
        if (option8 != null) {
            testOptionModelArrayList.add(option8);
        }
        TestOptionModel option9 = createOption(9, solution.getOption9(), solution.getOptionImage9(), solution.getOption9Text(), solution.getOption9Font());
        if (option9 != null) {
            testOptionModelArrayList.add(option9);
        }
        TestOptionModel option10 = createOption(10, solution.getOption10(), solution.getOptionImage10(), solution.getOption10Text(), solution.getOption10Font());
        if (option10 != null) {
            testOptionModelArrayList.add(option10);
        }
        // Keeps the question's own option objects, their order and their selection state, copying
        // only text and image from a matching rebuilt option; an option with no match stays as it
        // was.
        ArrayList<TestOptionModel> newOptionsList = new ArrayList<>();
        for (TestOptionModel o : question.getTestOptionModelArrayList()) {
            TestOptionModel testOptionModel = Iterables.tryFind(testOptionModelArrayList, new OptionFilterPredicate(o, 1)).orNull();
            if (testOptionModel != null) {
                o.setOption(testOptionModel.getOption());
                o.setOptionImage(testOptionModel.getOptionImage());
            }
            newOptionsList.add(o);
        }
        question.setTestOptionModelArrayList(newOptionsList);
        return question;
    }

    /**
     * Returns an option only when both strings are non-null and at least one is non-empty. For
     * example, option "" with image "img" yields an option, while "" with "", or a null image,
     * yields null. New options start unselected.
     */
    public final TestOptionModel createOption(int index, String option, String optionImage, String textviewoption, String fontfamily) {
        if (option != null && optionImage != null) {
            if (!option.equals("") || !optionImage.equals("")) {
                return new TestOptionModel(index, option, optionImage, false, textviewoption, fontfamily);
            }
        }
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result, container, false);
        // prefs is loaded here, before onViewCreated and before any showQuestion call reads
        // CHANGE_SOLUTION_LANGUAGE.
        prefs = AppUtils.getPrefs(getActivity());
        preferencesEditor = prefs.edit();
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        changeLanguageIcon = view.findViewById(R.id.change_language);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        resultHeading = view.findViewById(R.id.result_heading);
        resultPager = view.findViewById(R.id.result_pager);
        tabLayout = view.findViewById(R.id.result_tabs);
        // Links the tab strip to the pager, so tabs and their titles come from the adapter set at
        // the end of onViewCreated.
        tabLayout.setupWithViewPager(resultPager);
        resultHeading.setText("" + getActivity().getResources().getString(R.string.results_));

        // Counts pages for the offscreen limit, starting with the overview page.
        int tabCount = 1;
        if (testPaper != null) {
            // Resets the question totals, the time buckets and the maximum before the grading pass
            // adds to them.
            totalQuestionCount = 0;
            totalTranslationCount = 0;
            overviewEntity.totalTimeConsumed = 0;
            overviewEntity.correctAnswerTimeConsumed = 0;
            overviewEntity.wrongAnswerTimeConsumed = 0;
            overviewEntity.unAttemptedAnswerTimeConsumed = 0;
            // Marks may carry a fraction, and everything from the dot onward is cut before
            // parsing, so "85.5" gives a total of 85.
            String marks = testPaper.getMarks();
            if (marks.contains(".")) {
                marks = marks.substring(0, marks.indexOf('.'));
            }
            overviewEntity.total = Integer.parseInt(marks);
            if (!AppUtils.isListEmpty(testPaper.getTestSectionModelArrayList())) {
                for (TestSectionModel section : testPaper.getTestSectionModelArrayList()) {
                    double score = 0;
                    // Each section starts with fresh empty lists under its title, so the
                    // get(...).add calls below always find a list for the current section.
                    correctQuestionsBySection.put(section.getSectionTitle(), new ArrayList<>());
                    incorrectQuestionsBySection.put(section.getSectionTitle(), new ArrayList<>());
                    unattemptedQuestionsBySection.put(section.getSectionTitle(), new ArrayList<>());
                    combinedQuestionsBySection.put(section.getSectionTitle(), new ArrayList<>());
                    correctTranslationsBySection.put(section.getSectionTitle(), new ArrayList<>());
                    incorrectTranslationsBySection.put(section.getSectionTitle(), new ArrayList<>());
                    unattemptedTranslationsBySection.put(section.getSectionTitle(), new ArrayList<>());
                    combinedTranslationsBySection.put(section.getSectionTitle(), new ArrayList<>());
                    sectionQuestionCounts.put(section.getSectionTitle(), section.getTestQuestionModelArrayList().size());
                    SectionOverviewEntity sectionOverviewEntity = new SectionOverviewEntity();
                    sectionOverviewEntity.sectionName = section.getSectionTitle();
                    sectionOverviewEntity.sectionId = section.getSectionId();
                    sectionOverviewEntity.cutOffScore = section.getCutoffScore();
                    totalQuestionCount += section.getTestQuestionModelArrayList().size();
                    totalTranslationCount += section.getTranslationQuestionModelArrayList().size();
                    // Grades each question in turn. It fills the question from the solutions,
                    // pairs it with the translated question at the same index, decides correct,
                    // wrong or unattempted, and adds marks and time to both the section totals and
                    // the overall totals.
                    for (int j = 0; j < section.getTestQuestionModelArrayList().size(); j++) {
                        TestQuestionModel question = section.getTestQuestionModelArrayList().get(j);
                        fillQuestionFromSolution(question, solutions);
                        TestQuestionModel translatedQuestion = null;
                        // A translated question is picked only when the section has translations,
                        // translated solutions exist and the translation list reaches index j;
                        // otherwise translatedQuestion stays null.
                        if (!section.getTranslationQuestionModelArrayList().isEmpty()) {
                            if (translatedSolutions.size() > 0) {
                                if (section.getTranslationQuestionModelArrayList().size() > j) {
                                    translatedQuestion = section.getTranslationQuestionModelArrayList().get(j);
                                    fillQuestionFromSolution(translatedQuestion, translatedSolutions);
                                }
                            }
                        }
                        // The answer is a comma-separated list of 1-based option numbers, e.g.
                        // "1,3".
                        String[] answer = question.getAnswer().split(",");
                        // The section maximum adds each question's positive marks truncated to an
                        // int, so "2.5" adds 2.
                        sectionOverviewEntity.total += (int) Double.parseDouble(question.getPositiveMarks());
                        ArrayList<Integer> selectedOptions = new ArrayList<>();
                        // isRight only records that some option is selected, which is what
                        // separates a wrong answer from an unattempted one below.
                        boolean isRight = false;
                        boolean numerical = false;
                        // Typed answers: "[[a/b]]" lists accepted values, "((min,max))" gives an accepted range
                        if (question.getTestOptionModelArrayList().size() == 1 && !AppUtils.isNullOrEmpty(question.getTestOptionModelArrayList().get(0).getOptionVal()) && !question.getTestOptionModelArrayList().get(0).getOptionVal().trim().equals(question.getTestOptionModelArrayList().get(0).getOption())) {
                            // Accepted-values form: option "[[5/5.0]]" with typed value "5"
                            // matches the first entry and sets numerical. The option text becomes
                            // "Any of the following :" followed by "5/5.0", or just the bare value
                            // when only one is listed.
                            if (question.getTestOptionModelArrayList().get(0).getOption().startsWith("[[") && question.getTestOptionModelArrayList().get(0).getOption().endsWith("]]")) {
                                String[] NewoptionValues = question.getTestOptionModelArrayList().get(0).getOption().substring(2, question.getTestOptionModelArrayList().get(0).getOption().length() - 2).split("/");
                                for (int i = 0; i < NewoptionValues.length; i++) {
                                    if (question.getTestOptionModelArrayList().get(0).getOptionVal().equals(NewoptionValues[i])) {
                                        numerical = true;
                                    }
                                }
                                question.getTestOptionModelArrayList().get(0).setOption((NewoptionValues.length > 1 ? ("Any of the following :\n\n") : "") + question.getTestOptionModelArrayList().get(0).getOption().substring(2, question.getTestOptionModelArrayList().get(0).getOption().length() - 2));
                            }
                            // Range form with inclusive bounds: option "((2,4))" with typed value
                            // "3.5" passes the number pattern and 2 <= 3.5 <= 4, so numerical is
                            // set and the option shows 3.5. A value such as "abc" or "5" leaves
                            // numerical false, and the option shows "Answer should lie between :"
                            // followed by "2,4".
                            if (question.getTestOptionModelArrayList().get(0).getOption().startsWith("((") && question.getTestOptionModelArrayList().get(0).getOption().endsWith("))")) {
                                String[] NewoptionValues = question.getTestOptionModelArrayList().get(0).getOption().substring(2, question.getTestOptionModelArrayList().get(0).getOption().length() - 2).split(",");
                                String input = question.getTestOptionModelArrayList().get(0).getOptionVal();
                                Pattern pattern = Pattern.compile("-?\\d+(\\.\\d+)?");
                                boolean isNumeric = input != null && pattern.matcher(input).matches();
                                boolean rightvalue=false;
                                if(isNumeric){
                                    rightvalue=Double.parseDouble(question.getTestOptionModelArrayList().get(0).getOptionVal()) >= Double.parseDouble(NewoptionValues[0]) && Double.parseDouble(question.getTestOptionModelArrayList().get(0).getOptionVal()) <= Double.parseDouble(NewoptionValues[1]);

                                }
                                if (rightvalue) {
                                    numerical = true;
                                }
                                question.getTestOptionModelArrayList().get(0).setOption(numerical ? question.getTestOptionModelArrayList().get(0).getOptionVal() : ("Answer should lie between :\n\n" + question.getTestOptionModelArrayList().get(0).getOption().substring(2, question.getTestOptionModelArrayList().get(0).getOption().length() - 2)));

                            }
                            // When the typed value is not accepted, the single option is
                            // deselected and the typed value is appended as a selected option at
                            // position 2. The loop below then records [2], and the result page
                            // shows what was entered.
                            if(!numerical) {
                                TestOptionModel option = new TestOptionModel(2, "<p>" + question.getTestOptionModelArrayList().get(0).getOptionVal().trim() + "</p>", "", true, question.getTestOptionModelArrayList().get(0).getTextviewoption().trim(), question.getTestOptionModelArrayList().get(0).getFontfamily().trim());
                                question.getTestOptionModelArrayList().get(0).setSelected(false);
                                question.getTestOptionModelArrayList().add(option);
                            }
                        }
                        // Collects the 1-based positions of selected options; options at positions
                        // 0 and 2 selected give [1, 3].
                        for (int i = 0; i < question.getTestOptionModelArrayList().size(); i++) {
                            if (question.getTestOptionModelArrayList().get(i).isSelected()) {
                                selectedOptions.add(i + 1);
                                isRight = true;
                            }
                        }
                        boolean correctAttempt;
                        // Without partial marking, an attempt is correct only when the selection
                        // has the answer's size and holds every answer number. With answer "1,3",
                        // the selection [1,3] is correct, while [1] or [1,2] is not.
                        if (selectedOptions.size() == answer.length) {
                            correctAttempt = true;
                            for (String a : answer) {
                                if (!selectedOptions.contains(Integer.parseInt(a))) {
                                    correctAttempt = false;
                                }
                            }
                        } else {
                            correctAttempt = false;
                        }

                        int correct = 0;
                        // With partial marking set to "1" and at least one selection, this result
                        // overrides the one above. The attempt counts as correct when every
                        // selected option is in the answer, and correct counts those options. With
                        // answer "1,3", [1] is correct with correct = 1, while [1,2] is not.
                        if ("1".equals(testViewModel.getSelectedTestTitle().getPartialMarking()) && selectedOptions.size() > 0) {
                            correctAttempt = true;
                            for (int selectedOption : selectedOptions) {
                                if (Arrays.stream(answer).noneMatch(String.valueOf(selectedOption)::equals)) {
                                    correctAttempt = false;
                                } else {
                                    correct++;
                                }
                            }
                        }
                        // A non-correct attempt with any selection is wrong and loses the negative
                        // marks; with no selection it is unattempted and scores nothing. Each
                        // outcome adds the question to one bucket list and to the combined list
                        // with its type, and mirrors this in the translation maps when translated
                        // solutions exist.
                        if (!correctAttempt) {
                            if (isRight) {
                                score -= Double.parseDouble(question.getNegativeMarks());
                                overviewEntity.incorrect++;
                                sectionOverviewEntity.incorrect++;
                                overviewEntity.wrongAnswerTimeConsumed += question.getTimeConsumed();
                                sectionOverviewEntity.wrongAnswerTimeConsumed += question.getTimeConsumed();
                                incorrectQuestionsBySection.get(section.getSectionTitle()).add(question);
                                combinedQuestionsBySection.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(question, AttemptType.wrong));
                                if (translatedSolutions.size() > 0) {
                                    incorrectTranslationsBySection.get(section.getSectionTitle()).add(translatedQuestion);
                                    combinedTranslationsBySection.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(translatedQuestion, AttemptType.wrong));
                                }
                            } else {
                                overviewEntity.unattempted++;
                                sectionOverviewEntity.unattempted++;
                                overviewEntity.unAttemptedAnswerTimeConsumed += question.getTimeConsumed();
                                sectionOverviewEntity.unAttemptedAnswerTimeConsumed += question.getTimeConsumed();
                                unattemptedQuestionsBySection.get(section.getSectionTitle()).add(question);
                                combinedQuestionsBySection.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(question, AttemptType.unattempted));
                                if (translatedSolutions.size() > 0) {
                                    unattemptedTranslationsBySection.get(section.getSectionTitle()).add(translatedQuestion);
                                    combinedTranslationsBySection.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(translatedQuestion, AttemptType.unattempted));
                                }
                            }
                        } else {
                            // Partial credit scales positive marks by the share of answer options
                            // picked: positive "4" with 1 of 2 answer options gives 4 * 0.5 = 2.0.
                            if ("1".equals(testViewModel.getSelectedTestTitle().getPartialMarking())) {
                                float correctPercentage = (float) correct / answer.length;
                                score += Double.parseDouble(question.getPositiveMarks()) * correctPercentage;
                            } else {
                                score += Double.parseDouble(question.getPositiveMarks());
                            }
                            overviewEntity.correctAnswerTimeConsumed += question.getTimeConsumed();
                            overviewEntity.correct++;
                            sectionOverviewEntity.correctAnswerTimeConsumed += question.getTimeConsumed();
                            sectionOverviewEntity.correct++;
                            correctQuestionsBySection.get(section.getSectionTitle()).add(question);
                            combinedQuestionsBySection.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(question, AttemptType.correct));
                            if (translatedSolutions.size() > 0) {
                                correctTranslationsBySection.get(section.getSectionTitle()).add(translatedQuestion);
                                combinedTranslationsBySection.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(translatedQuestion, AttemptType.correct));
                            }
                        }
                        // The running section score is rounded after every question and written to
                        // the section as a string, so after the loop it holds the whole section's
                        // total.
                        score = AppUtils.roundUp(score);
                        overviewEntity.totalTimeConsumed += question.getTimeConsumed();
                        sectionOverviewEntity.totalTimeConsumed += question.getTimeConsumed();
                        sectionOverviewEntity.score = String.valueOf(score);
                    }
                    // A section without questions never has its score written by the loop, so this
                    // check keeps parseDouble away from an unset value. The overall score is
                    // rounded again after each section is added.
                    if (!AppUtils.isNullOrEmpty(sectionOverviewEntity.score)) {
                        overviewEntity.score += Double.parseDouble(sectionOverviewEntity.score);
                    }
                    overviewEntity.score = AppUtils.roundUp(overviewEntity.score);
                    overviewEntity.sectionOverviewEntityArrayList.add(sectionOverviewEntity);
                }
            }
            // The language toggle appears only when the total counts match and are positive: 50
            // questions with 50 translations show it, while 50 with 0, or 0 with 0, hide it.
            if (totalQuestionCount == totalTranslationCount && totalQuestionCount > 0) {
                changeLanguageIcon.setVisibility(View.VISIBLE);
            } else {
                changeLanguageIcon.setVisibility(View.GONE);
            }
            // Each answer page gets the combined lists filtered to one attempt type, in both
            // languages, plus both solution lists; the solutions page gets every entry.
            overviewFragment = new TestOverviewFragment(overviewEntity);
            correctFragment = new TestResultFragment().newInstance(filterByAttemptType(combinedQuestionsBySection, AttemptType.correct), filterByAttemptType(combinedTranslationsBySection, AttemptType.correct), solutions, translatedSolutions);
            incorrectFragment = new TestResultFragment().newInstance(filterByAttemptType(combinedQuestionsBySection, AttemptType.wrong), filterByAttemptType(combinedTranslationsBySection, AttemptType.wrong), solutions, translatedSolutions);
            unattemptedFragment = new TestResultFragment().newInstance(filterByAttemptType(combinedQuestionsBySection, AttemptType.unattempted), filterByAttemptType(combinedTranslationsBySection, AttemptType.unattempted), solutions, translatedSolutions);
            solutionsFragment = new TestResultFragment().newInstance(filterByAttemptType(combinedQuestionsBySection, AttemptType.combined), filterByAttemptType(combinedTranslationsBySection, AttemptType.combined), solutions, translatedSolutions);
            // topScorersFragment is created only here, with the paper id, so it stays null on the
            // quiz branch; the tab code below adds it only when a paper with sections exists.
            if (topScorersEnabled) {
                topScorersFragment = new TopScorersFragment(testPaper.getId());
            }
        } else {
            // In the quiz branch, the pages read their lists straight from attemptsByType, and the
            // overview shows overviewEntity without a grading pass.
            overviewFragment = new TestOverviewFragment(overviewEntity);
            correctFragment = new QuizAttemptFragment(AttemptType.correct, attemptsByType.get(AttemptType.correct));
            incorrectFragment = new QuizAttemptFragment(AttemptType.wrong, attemptsByType.get(AttemptType.wrong));
            unattemptedFragment = new QuizAttemptFragment(AttemptType.unattempted, attemptsByType.get(AttemptType.unattempted));
        }
        // The overview page is added in every case; the other pages are added only when the tab
        // strip is shown.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), DEFAULT_TAB_INDEX);
        adapter.addFragment(overviewFragment, getActivity().getResources().getString(R.string.overview));
        // Tabs are hidden when the view model asks to hide solutions, when there is no paper, or
        // when the paper has no sections; in those cases the pager holds only the overview page.
        if (testSeriesViewModel.getHideSolution() || testPaper == null || (testPaper != null && AppUtils.isListEmpty(testPaper.getTestSectionModelArrayList()))) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            try {
                TestTitleModel selectedTestTitle = testViewModel.getSelectedTestTitle();
                // Answer pages appear only when the selected test title's show-solutions flag is
                // "1". tabCount then counts the overview plus three pages, or four with the
                // solutions page.
                if (selectedTestTitle.getShowSolutions() != null && selectedTestTitle.getShowSolutions().equals("1")) {
                    adapter.addFragment(correctFragment, getActivity().getResources().getString(R.string.correct_));
                    adapter.addFragment(incorrectFragment, getActivity().getResources().getString(R.string.incorrect_));
                    adapter.addFragment(unattemptedFragment, getActivity().getResources().getString(R.string.unattempted_));
                    tabCount = 4;
                    if (solutionsEnabled) {
                        adapter.addFragment(solutionsFragment, getActivity().getResources().getString(R.string.solutions));
                        tabCount = 5;
                    }
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            if (topScorersEnabled) {
                adapter.addFragment(topScorersFragment, getString(R.string.top_scorers));
                tabCount++;
            }
            // The offscreen limit equals the number of pages added, so every page stays alive
            // while swiping. For example, with answer pages, no solutions page and top scorers,
            // the limit is 4 + 1 = 5.
            resultPager.setOffscreenPageLimit(tabCount);
        }
        resultPager.setAdapter(adapter);

        // The language icon's click handler is attached on every path, even when the icon is
        // hidden.
        changeLanguageIcon.setOnClickListener(new ClickDispatcher(this, 20));
    }

    /**
     * Flattens the per-section map, in key order, into entries that carry section title, question
     * and type, skipping titles whose list is null. It then keeps only the entries accepted by the
     * predicate for the requested type. For combined, or any other type, it returns all entries.
     */
    public final List<NewTestQuestionCombinedModel> filterByAttemptType(LinkedHashMap<String, List<TestQuestionCombinedModel>> questionModel, AttemptType from) {
        ArrayList<NewTestQuestionCombinedModel> combinedModels = new ArrayList<>();
        for (String key : questionModel.keySet()) {
            if (questionModel.get(key) == null) {
                continue;
            }
            for (TestQuestionCombinedModel attempt : questionModel.get(key)) {
                combinedModels.add(new NewTestQuestionCombinedModel(key, attempt.getQuestionModel(), attempt.getType()));
            }
        }
        AttemptType attemptType = AttemptType.correct;
        if (from == attemptType) {
            return combinedModels.stream()
                    .filter(AttemptTypePredicate.correctFilter)
                    .collect(Collectors.toList());
        } else if (from == AttemptType.unattempted) {
            return combinedModels.stream()
                    .filter(UnattemptedPredicate.unattemptedFilter)
                    .collect(Collectors.toList());
        } else if (from == AttemptType.wrong) {
            return combinedModels.stream()
                    .filter(AttemptTypePredicate.wrongFilter)
                    .collect(Collectors.toList());
        } else if (from == AttemptType.combined) {
            return combinedModels;
        }
        return combinedModels;
    }


}
