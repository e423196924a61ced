/*
 * Shows the result of a subjective test: marks, attempt and result dates, up to five section
 * scores and buttons for the result and solution PDFs. Everything is filled once in onCreateView:
 * it checks each of the 21 required child views, builds a QuestionBinding, takes the result model
 * from a TestSubjectiveViewModel scoped to this fragment, and sets text, visibility and click
 * listeners from it. onResume, which runs after the view exists, reports position 2 to a
 * SubjectiveTestView presenter, using the host activity as presenter when none was passed in.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import com.edudrive.exampur.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.alerts.AppConfig;
import app.binding.QuestionBinding;
import app.callbacks.SubjectiveTestView;
import app.ui.adapter.ClickDispatcher2;
import app.ui.adapter.ItemClickListener2;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

/**
 * Reads no fragment arguments; all displayed data comes from the view model.
 */
public class TestSubjectiveResultFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds the checked views; later code reaches them through the binding's own field names, not
     * the layout ids.
     */
    public QuestionBinding binding;
    /**
     * Supplies the single TestSubjectiveResultModel shown on this screen.
     */
    public TestSubjectiveViewModel viewModel;
    /**
     * Set by the one-argument constructor, or in onResume from the host activity; stays null if
     * neither applies.
     */
    public SubjectiveTestView presenter;
    /**
     * Cast in onCreateView; hosting this fragment in any other activity type throws
     * ClassCastException there.
     */
    public TestSubjectiveActivity activity;

    /**
     * Passes the presenter directly; a fragment recreated by the framework goes through the
     * no-argument constructor instead and gets its presenter in onResume.
     */
    public TestSubjectiveResultFragment(SubjectiveTestView presenter) {
        this.presenter = presenter;
    }

    /**
     * Needed for framework re-creation, which instantiates fragments through a public no-argument
     * constructor.
     */
    public TestSubjectiveResultFragment() {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against container without attaching; the fragment manager attaches the returned
        // root.
        View view = inflater.inflate(R.layout.fragment_test_subjective_result, container, false);
        // id always names the view being looked up, so when one is absent the exception below
        // reports that id; all 21 lookups must succeed before any data is shown.
        int id = R.id.attempted_on;

        TextView textView = ViewBindings.findChildViewById(view, R.id.attempted_on);
        if (textView != null) {
            id = R.id.marks_obtained;

            TextView marksObtained = ViewBindings.findChildViewById(view, R.id.marks_obtained);
            if (marksObtained != null) {
                id = R.id.result_date;

                TextView resultDate = ViewBindings.findChildViewById(view, R.id.result_date);
                if (resultDate != null) {
                    id = R.id.result_date_layout;

                    LinearLayout resultDateLayout = ViewBindings.findChildViewById(view, R.id.result_date_layout);
                    if (resultDateLayout != null) {
                        id = R.id.section_layout_1;

                        LinearLayout sectionLayout1 = ViewBindings.findChildViewById(view, R.id.section_layout_1);
                        if (sectionLayout1 != null) {
                            id = R.id.section_layout_2;

                            LinearLayout sectionLayout2 = ViewBindings.findChildViewById(view, R.id.section_layout_2);
                            if (sectionLayout2 != null) {
                                id = R.id.section_layout_3;

                                LinearLayout sectionLayout3 = ViewBindings.findChildViewById(view, R.id.section_layout_3);
                                if (sectionLayout3 != null) {
                                    id = R.id.section_layout_4;

                                    LinearLayout sectionLayout4 = ViewBindings.findChildViewById(view, R.id.section_layout_4);
                                    if (sectionLayout4 != null) {
                                        id = R.id.section_layout_5;

                                        LinearLayout sectionLayout5 = ViewBindings.findChildViewById(view, R.id.section_layout_5);
                                        if (sectionLayout5 != null) {
                                            id = R.id.section_marks_1;

                                            TextView sectionMarks1 = ViewBindings.findChildViewById(view, R.id.section_marks_1);
                                            if (sectionMarks1 != null) {
                                                id = R.id.section_marks_2;

                                                TextView sectionMarks2 = ViewBindings.findChildViewById(view, R.id.section_marks_2);
                                                if (sectionMarks2 != null) {
                                                    id = R.id.section_marks_3;

                                                    TextView sectionMarks3 = ViewBindings.findChildViewById(view, R.id.section_marks_3);
                                                    if (sectionMarks3 != null) {
                                                        id = R.id.section_marks_4;

                                                        TextView sectionMarks4 = ViewBindings.findChildViewById(view, R.id.section_marks_4);
                                                        if (sectionMarks4 != null) {
                                                            id = R.id.section_marks_5;

                                                            TextView sectionMarks5 = ViewBindings.findChildViewById(view, R.id.section_marks_5);
                                                            if (sectionMarks5 != null) {
                                                                id = R.id.section_name_1;

                                                                TextView sectionName1 = ViewBindings.findChildViewById(view, R.id.section_name_1);
                                                                if (sectionName1 != null) {
                                                                    id = R.id.section_name_2;

                                                                    TextView sectionName2 = ViewBindings.findChildViewById(view, R.id.section_name_2);
                                                                    if (sectionName2 != null) {
                                                                        id = R.id.section_name_3;

                                                                        TextView sectionName3 = ViewBindings.findChildViewById(view, R.id.section_name_3);
                                                                        if (sectionName3 != null) {
                                                                            id = R.id.section_name_4;

                                                                            TextView sectionName4 = ViewBindings.findChildViewById(view, R.id.section_name_4);
                                                                            if (sectionName4 != null) {
                                                                                id = R.id.section_name_5;

                                                                                TextView sectionName5 = ViewBindings.findChildViewById(view, R.id.section_name_5);
                                                                                if (sectionName5 != null) {
                                                                                    id = R.id.view_result;

                                                                                    TextView viewResult = ViewBindings.findChildViewById(view, R.id.view_result);
                                                                                    if (viewResult != null) {
                                                                                        id = R.id.view_solution;
                                                                                        TextView viewSolution = ViewBindings.findChildViewById(view, R.id.view_solution);
                                                                                        if (viewSolution != null) {
                                                                                            // The argument order fixes which view each binding
                                                                                            // field refers to, so the field names used below
                                                                                            // need not match the layout ids.
                                                                                            this.binding = new QuestionBinding((LinearLayout) view, textView, marksObtained, resultDate, resultDateLayout, sectionLayout1, sectionLayout2, sectionLayout3, sectionLayout4, sectionLayout5, sectionMarks1, sectionMarks2, sectionMarks3, sectionMarks4, sectionMarks5, sectionName1, sectionName2, sectionName3, sectionName4, sectionName5, viewResult, viewSolution);
                                                                                            // new ViewModelProvider(this) scopes the view model
                                                                                            // to this fragment rather than to the activity.
                                                                                            this.viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
                                                                                            this.activity = (TestSubjectiveActivity) getActivity();


                                                                                            // Must be non-null; every step below dereferences it
                                                                                            // without a check.
                                                                                            final TestSubjectiveResultModel testSubjectiveResult = this.viewModel.getTestSubjectiveResult();

                                                                                            // An empty string stands for no date, and the
                                                                                            // visibility checks below hide the matching view for
                                                                                            // it.
                                                                                            String attemptedDate = "", resultDateStr = "";

                                                                                            // Both formats use the default locale; the output
                                                                                            // keeps only the day, abbreviated month name and
                                                                                            // four-digit year, dropping the time.
                                                                                            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

                                                                                            DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");

                                                                                            // Both parses share one try block: if the attempt
                                                                                            // time fails to parse, the result time is skipped as
                                                                                            // well and both stay empty; if only the result time
                                                                                            // fails, the attempt date is kept.
                                                                                            try {
                                                                                                // Null, empty and the all-zero timestamp all mean no
                                                                                                // attempt time and leave attemptedDate empty.
                                                                                                if (!AppUtils.isNullOrEmpty(testSubjectiveResult.getAttemptDatetime()) && !testSubjectiveResult.getAttemptDatetime().equals("0000-00-00 00:00:00")) {
                                                                                                    Date date = inputFormat.parse(testSubjectiveResult.getAttemptDatetime());
                                                                                                    attemptedDate = outputFormat.format(date);
                                                                                                }

                                                                                                // Same rule for the result time, filling
                                                                                                // resultDateStr.
                                                                                                if (!AppUtils.isNullOrEmpty(testSubjectiveResult.getResultDatetime()) && !testSubjectiveResult.getResultDatetime().equals("0000-00-00 00:00:00")) {
                                                                                                    Date date = inputFormat.parse(testSubjectiveResult.getResultDatetime());
                                                                                                    resultDateStr = outputFormat.format(date);
                                                                                                }
                                                                                            } catch (ParseException e) {
                                                                                                // A parse failure is only logged; the screen still
                                                                                                // opens with the affected dates hidden.
                                                                                                e.printStackTrace();
                                                                                            }


                                                                                            // Marks are shown as the model gives them, with no
                                                                                            // formatting.
                                                                                            this.binding.secondaryText.setText(testSubjectiveResult.getMarksObtained());
                                                                                            // 8 and 0 are View.GONE and View.VISIBLE, so each
                                                                                            // date view is shown only when its string is
                                                                                            // non-empty.
                                                                                            this.binding.chooseOptionText.setVisibility(AppUtils.isNullOrEmpty(attemptedDate) ? 8 : 0);
                                                                                            this.binding.messageText.setVisibility(AppUtils.isNullOrEmpty(resultDateStr) ? 8 : 0);
                                                                                            // Text is set after visibility; a hidden view simply
                                                                                            // holds an empty string.
                                                                                            this.binding.chooseOptionText.setText(attemptedDate);
                                                                                            this.binding.messageText.setText(resultDateStr);


                                                                                            // Each of the five section rows is shown only when
                                                                                            // both its name and its marks are non-empty; a name
                                                                                            // with empty marks hides the whole row rather than
                                                                                            // showing a blank score.
                                                                                            if (!AppUtils.isNullOrEmpty(testSubjectiveResult.getSection1Name()) && !AppUtils.isNullOrEmpty(testSubjectiveResult.getSection1Marks())) {
                                                                                                ((LinearLayout) this.binding.option2Text).setVisibility(View.VISIBLE);
                                                                                                ((TextView) this.binding.option2Image).setText(testSubjectiveResult.getSection1Name());
                                                                                                this.binding.option2Button.setText(testSubjectiveResult.getSection1Marks());
                                                                                            } else {
                                                                                                ((LinearLayout) this.binding.option2Text).setVisibility(View.GONE);
                                                                                            }

                                                                                            if (!AppUtils.isNullOrEmpty(testSubjectiveResult.getSection2Name()) && !AppUtils.isNullOrEmpty(testSubjectiveResult.getSection2Marks())) {
                                                                                                ((LinearLayout) this.binding.option3Text).setVisibility(View.VISIBLE);
                                                                                                ((TextView) this.binding.option3Image).setText(testSubjectiveResult.getSection2Name());
                                                                                                this.binding.option3Button.setText(testSubjectiveResult.getSection2Marks());
                                                                                            } else {
                                                                                                ((LinearLayout) this.binding.option3Text).setVisibility(View.GONE);
                                                                                            }

                                                                                            if (!AppUtils.isNullOrEmpty(testSubjectiveResult.getSection3Name()) && !AppUtils.isNullOrEmpty(testSubjectiveResult.getSection3Marks())) {
                                                                                                ((LinearLayout) this.binding.option4Text).setVisibility(View.VISIBLE);
                                                                                                ((TextView) this.binding.option4Image).setText(testSubjectiveResult.getSection3Name());
                                                                                                this.binding.option4Button.setText(testSubjectiveResult.getSection3Marks());
                                                                                            } else {
                                                                                                ((LinearLayout) this.binding.option4Text).setVisibility(View.GONE);
                                                                                            }

                                                                                            if (!AppUtils.isNullOrEmpty(testSubjectiveResult.getSection4Name()) && !AppUtils.isNullOrEmpty(testSubjectiveResult.getSection4Marks())) {
                                                                                                ((LinearLayout) this.binding.option5Text).setVisibility(View.VISIBLE);
                                                                                                ((TextView) this.binding.option5Image).setText(testSubjectiveResult.getSection4Name());
                                                                                                this.binding.option5Button.setText(testSubjectiveResult.getSection4Marks());
                                                                                            } else {
                                                                                                ((LinearLayout) this.binding.option5Text).setVisibility(View.GONE);
                                                                                            }

                                                                                            // The fifth section uses differently named binding
                                                                                            // fields, cast to the same LinearLayout and TextView
                                                                                            // types, but follows the same rule.
                                                                                            if (!AppUtils.isNullOrEmpty(testSubjectiveResult.getSection5Name()) && !AppUtils.isNullOrEmpty(testSubjectiveResult.getSection5Marks())) {
                                                                                                ((LinearLayout) this.binding.option1Button).setVisibility(View.VISIBLE);
                                                                                                ((TextView) this.binding.optionsHolder).setText(testSubjectiveResult.getSection5Name());
                                                                                                ((TextView) this.binding.option1Image).setText(testSubjectiveResult.getSection5Marks());
                                                                                            } else {
                                                                                                ((LinearLayout) this.binding.option1Button).setVisibility(View.GONE);
                                                                                            }

                                                                                            // The result-link view is shown only for a non-empty
                                                                                            // link, so its listener is installed only when there
                                                                                            // is a link; the listener receives the whole result
                                                                                            // model and code 16.
                                                                                            if (AppUtils.isNullOrEmpty(testSubjectiveResult.getResultPdfLink())) {
                                                                                                ((TextView) this.binding.questionImage).setVisibility(View.GONE);
                                                                                            } else {
                                                                                                ((TextView) this.binding.questionImage).setVisibility(View.VISIBLE);
                                                                                                ((TextView) this.binding.questionImage).setOnClickListener(new ClickDispatcher2(this, testSubjectiveResult, 16));
                                                                                            }

                                                                                            // Same rule for the solution link, handled by
                                                                                            // ItemClickListener2 with the same model and code.
                                                                                            if (AppUtils.isNullOrEmpty(testSubjectiveResult.getSolutionPdfLink())) {
                                                                                                ((TextView) this.binding.questionText).setVisibility(View.GONE);
                                                                                            } else {
                                                                                                ((TextView) this.binding.questionText).setVisibility(View.VISIBLE);
                                                                                                ((TextView) this.binding.questionText).setOnClickListener(new ItemClickListener2(this, testSubjectiveResult, 16));
                                                                                            }

                                                                                            // option1Text is hidden only when the loaded
                                                                                            // configuration sets this flag to exactly "1"; any
                                                                                            // other value, or configuration not yet loaded,
                                                                                            // shows it.
                                                                                            if (AppConfig.INSTANCE.isConfigurationUpdated()) {
                                                                                                String temp = AppConfig.INSTANCE.getConfiguration().getTest().getHIDE_TEST_SUBJECTIVE_RESULT_DATE();
                                                                                                if (kotlin.jvm.internal.Intrinsics.areEqual("1", temp)) {
                                                                                                    this.binding.option1Text.setVisibility(View.GONE);
                                                                                                } else {
                                                                                                    binding.option1Text.setVisibility(View.VISIBLE);
                                                                                                }
                                                                                            } else {
                                                                                                // Visibility is set in every branch, so the result
                                                                                                // never depends on the layout's initial value.
                                                                                                this.binding.option1Text.setVisibility(View.VISIBLE);
                                                                                            }

                                                                                            return this.binding.rootLayout;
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
        }

        // Reached only when a lookup returned null; getResourceName turns the last tried id into a
        // readable name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /**
     * Runs each time the fragment returns to the foreground, after onCreateView has built the
     * view.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Prefers the presenter given to the constructor; otherwise uses the host activity if it
        // implements SubjectiveTestView, which covers a fragment recreated without one.
        if (presenter == null && getActivity() instanceof SubjectiveTestView) {
            presenter = (SubjectiveTestView) getActivity();
        }
        if (presenter != null) {
            // Runs on every resume, not only the first, so returning to this screen reports the
            // position again.
            presenter.setCurrentPosition(2);
        }
    }

}
