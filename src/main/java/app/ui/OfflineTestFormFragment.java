/*
 * Collects an offline test registration form: text fields, a date-of-birth picker, a yes/no radio
 * group and seven spinners whose picks are written into an OfflineTestFormModel. onCreateView
 * inflates the layout and checks that every required child view exists. onViewCreated then fills
 * the spinners from string-array resources, each with a placeholder at position 0, and builds a
 * district-to-tehsil map so that choosing a district refills the tehsil spinner through
 * updateTehsilAdapter. Spinner and date callbacks all write into the shared formModel, which
 * onViewCreated creates. showFormLoading confirms a post and passes the model on to the listener,
 * or to the host activity when there is no listener.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.binding.FragmentOfflineTestFormBinding;
import app.callbacks.OfflineTestFormView;
import app.ui.adapter.ClickDispatcher;
import app.ui.adapter.ClickDispatcher3;
import app.util.AppUtils;
import app.util.FormSpinnerType;
import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.edudrive.exampur.R;
import viewhelpers.ArrayUtils;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Acts as its own spinner, date-set and form-view listener, so one instance handles every callback
 * from its widgets.
 */
public final class OfflineTestFormFragment
extends BaseFragment
implements AdapterView.OnItemSelectedListener,
OfflineTestFormView,
DatePickerDialog.OnDateSetListener {
    /**
     * Declared as position 0, the same position the spinners reserve for their "Select ..."
     * placeholder.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set by onCreateView and read by every later callback, so those callbacks need onCreateView
     * to have finished first.
     */
    public FragmentOfflineTestFormBinding binding;
    /**
     * Seven backing lists, one per spinner kind, indexed by FormSpinnerType ordinal; the adapters
     * wrap these same list objects, so changing a list changes what its adapter shows.
     */
    public ArrayList<ArrayList<String>> listOfStrings;
    /**
     * Seven adapter slots in the same ordinal order as listOfStrings; they start as null and
     * onViewCreated fills all of them.
     */
    public ArrayList<ArrayAdapter<String>> listOfSpinnerAdapters;
    /**
     * Maps each district name to its tehsil names; it holds only the districts whose tehsil arrays
     * loaded before the first failure.
     */
    public HashMap<String, List<String>> districtToTehsil;
    /**
     * District names in resource order; position i here matches the array resource
     * "district_(i+1)".
     */
    public List<String> districtList;
    /**
     * Created in onViewCreated after the listeners are attached, and filled in piece by piece by
     * onItemSelected and onDateSet.
     */
    public OfflineTestFormModel formModel;
    /**
     * Taken from the activity scope, so it is the same instance other fragments of that activity
     * get, and it supplies the test series id.
     */
    public TestSeriesViewModel viewModel;
    /**
     * May be null; showFormLoading then sends the model to the host activity.
     */
    public final OfflineTestFormView listener;

    /**
     * Lets the caller choose who receives the finished form model, instead of the host activity.
     */
    public OfflineTestFormFragment(OfflineTestFormView listener) {
        super();
        this.listener = listener;
    }

    /**
     * The framework re-creates fragments through this no-argument constructor, so a re-created
     * fragment has no listener and relies on the activity.
     */
    public OfflineTestFormFragment() {
        this(null);
    }

    /**
     * Despite its name, it shows a success toast and then hands formModel to the receiver.
     */
    @Override
    public final void showFormLoading() {
        // The activity is fetched first because it serves both as the toast context and as the
        // fallback receiver.
        FragmentActivity activity = this.requireActivity();
        // Hands the current formModel to showForm; when listener is null the host activity must
        // implement OfflineTestFormView, or the cast throws ClassCastException.
        Toast.makeText(activity, "Posted Successfully!", Toast.LENGTH_SHORT).show();
        (this.listener != null ? this.listener : (OfflineTestFormView) activity).showForm(this.formModel);
    }

    /**
     * Builds the binding by hand instead of through an inflate helper, so every required child is
     * checked here.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached, because the fragment manager attaches the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_offline_test_form_layout, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.address;
        // Each lookup sets missingId before it runs, so if any view is absent the loop of checks
        // falls through with missingId naming the first one not found.
        EditText address = (EditText) ViewBindings.findChildViewById(view, R.id.address);
        // The checks go in a fixed order: address, care_of, confirm_mobile and so on down to
        // tehsil_layout. One failed check skips all later ones.
        if (address != null) {
            missingId = R.id.care_of;
            EditText careOf = (EditText) ViewBindings.findChildViewById(view, R.id.care_of);
            if (careOf != null) {
                missingId = R.id.confirm_mobile;
                EditText confirmMobile = (EditText) ViewBindings.findChildViewById(view, R.id.confirm_mobile);
                if (confirmMobile != null) {
                    missingId = R.id.district;
                    Spinner district = (Spinner) ViewBindings.findChildViewById(view, R.id.district);
                    if (district != null) {
                        missingId = R.id.dob;
                        EditText dob = (EditText) ViewBindings.findChildViewById(view, R.id.dob);
                        if (dob != null) {
                            missingId = R.id.email;
                            EditText email = (EditText) ViewBindings.findChildViewById(view, R.id.email);
                            if (email != null) {
                                missingId = R.id.enrolled_layout;
                                LinearLayout enrolledLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.enrolled_layout);
                                if (enrolledLayout != null) {
                                    missingId = R.id.exam_city;
                                    Spinner examCity = (Spinner) ViewBindings.findChildViewById(view, R.id.exam_city);
                                    if (examCity != null) {
                                        missingId = R.id.full_name;
                                        EditText fullName = (EditText) ViewBindings.findChildViewById(view, R.id.full_name);
                                        if (fullName != null) {
                                            missingId = R.id.language_1;
                                            Spinner language1 = (Spinner) ViewBindings.findChildViewById(view, R.id.language_1);
                                            if (language1 != null) {
                                                missingId = R.id.language_2;
                                                Spinner language2 = (Spinner) ViewBindings.findChildViewById(view, R.id.language_2);
                                                if (language2 != null) {
                                                    missingId = R.id.mobile;
                                                    EditText mobile = (EditText) ViewBindings.findChildViewById(view, R.id.mobile);
                                                    if (mobile != null) {
                                                        missingId = R.id.proceed;
                                                        Button proceed = (Button) ViewBindings.findChildViewById(view, R.id.proceed);
                                                        if (proceed != null) {
                                                            missingId = R.id.radio_group;
                                                            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.radio_group);
                                                            if (radioGroup != null) {
                                                                missingId = R.id.radio_no;
                                                                RadioButton radioNo = (RadioButton) ViewBindings.findChildViewById(view, R.id.radio_no);
                                                                if (radioNo != null) {
                                                                    missingId = R.id.radio_yes;
                                                                    RadioButton radioYes = (RadioButton) ViewBindings.findChildViewById(view, R.id.radio_yes);
                                                                    if (radioYes != null) {
                                                                        missingId = R.id.select_exam;
                                                                        Spinner selectExam = (Spinner) ViewBindings.findChildViewById(view, R.id.select_exam);
                                                                        if (selectExam != null) {
                                                                            missingId = R.id.select_option;
                                                                            Spinner selectOption = (Spinner) ViewBindings.findChildViewById(view, R.id.select_option);
                                                                            if (selectOption != null) {
                                                                                missingId = R.id.tehsil;
                                                                                Spinner tehsil = (Spinner) ViewBindings.findChildViewById(view, R.id.tehsil);
                                                                                if (tehsil != null) {
                                                                                    missingId = R.id.tehsil_layout;
                                                                                    LinearLayout tehsilLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tehsil_layout);
                                                                                    if (tehsilLayout != null) {
                                                                                        // The root is cast to RelativeLayout, so the
                                                                                        // layout's top element has to be that type.
                                                                                        RelativeLayout root = (RelativeLayout) view;
                                                                                        // The binding is built only when all twenty child
                                                                                        // views are present.
                                                                                        this.binding = new FragmentOfflineTestFormBinding(root,
                                                                                                address, careOf, confirmMobile, district, dob,
                                                                                                email, enrolledLayout, examCity, fullName,
                                                                                                language1, language2, mobile, proceed,
                                                                                                radioGroup, radioNo, radioYes, selectExam,
                                                                                                selectOption, tehsil, tehsilLayout);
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
        // Reached only when some lookup returned null; the resource name turns the numeric id into
        // something readable in the crash message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Writes the chosen date both to the visible field and to the model, so the two stay the same.
     */
    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        String yearText = String.valueOf(year);
        // DatePicker months are zero-based, so month index 0 becomes "1" here.
        String monthText = String.valueOf(month + 1);
        // Gives day-month-year joined by hyphens with no zero padding, so a day of 5 and month
        // index 2 start the text as "5-3-".
        String date = String.valueOf(dayOfMonth) + "-" + monthText + "-" + yearText;
        // This fragment is its own OnDateSetListener; the dob click handler set in onViewCreated
        // is what opens the picker.
        this.binding.dob.setText(date);
        this.formModel.setDob(date);
    }

    /**
     * Routes each selection by comparing the spinner's view id with the binding's spinners, so
     * every spinner shares this one listener.
     */
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        int viewId = adapterView.getId();
        // position 0 of every spinner is the "Select ..." placeholder
        if (viewId == this.binding.selectExam.getId()) {
            if (position == 0) {
                this.formModel.setSelectedExam("");
            } else {
                this.formModel.setSelectedExam(adapterView.getSelectedItem().toString());
            }
        } else if (viewId == this.binding.language1.getId()) {
            if (position == 0) {
                this.formModel.setLanguage1("");
            } else {
                this.formModel.setLanguage1(adapterView.getSelectedItem().toString());
            }
        } else if (viewId == this.binding.language2.getId()) {
            if (position == 0) {
                this.formModel.setLanguage2("");
            } else {
                this.formModel.setLanguage2(adapterView.getSelectedItem().toString());
            }
        } else if (viewId == this.binding.examCity.getId()) {
            if (position == 0) {
                this.formModel.setExamCenterCity("");
            } else {
                this.formModel.setExamCenterCity(adapterView.getSelectedItem().toString());
            }
        } else if (viewId == this.binding.district.getId()) {
            // Going back to the district placeholder also clears the tehsil choices, leaving only
            // their own placeholder.
            if (position == 0) {
                this.formModel.setDistrict("");
                this.updateTehsilAdapter(Collections.emptyList());
            } else {
                // The district is stored first because the tehsil lookup below reads it back from
                // the model.
                this.formModel.setDistrict(adapterView.getSelectedItem().toString());
                List<String> tehsils = this.districtToTehsil.get(this.formModel.getDistrict());
                // Throws NullPointerException if the chosen district has no map entry, which
                // happens when its tehsil array failed to load in onViewCreated.
                this.updateTehsilAdapter(Objects.requireNonNull(tehsils));
            }
        } else if (viewId == this.binding.tehsil.getId()) {
            if (position == 0) {
                this.formModel.setTehsil("");
            } else {
                this.formModel.setTehsil(adapterView.getSelectedItem().toString());
            }
        } else if (viewId == this.binding.selectOption.getId()) {
            if (position == 0) {
                this.formModel.setSelectedOption("");
            } else {
                this.formModel.setSelectedOption(adapterView.getSelectedItem().toString());
            }
        }
    }

    /**
     * The ordering of the steps matters: resources and map first, then the lists, then the
     * adapters, then the listeners and the model.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = this.requireActivity();
        // Scoped to the activity so the offline test series chosen elsewhere in that activity is
        // visible here.
        this.viewModel = new ViewModelProvider(activity).get(TestSeriesViewModel.class);
        String[] districts = this.getResources().getStringArray(R.array.district);
        this.districtList = ArrayUtils.toList(Arrays.copyOf(districts, districts.length));
        this.districtToTehsil = new HashMap<>();
        try {
            // Size is read once; each turn reads district n and looks up array "district_n". With
            // three districts it looks up district_1, district_2 and district_3 and stores them
            // under the names at positions 0, 1 and 2.
            int size = this.districtList.size();
            int index = 0;
            while (index < size) {
                int next = index + 1;
                // tehsils of the n-th district live in the array resource "district_n"
                String arrayName = "district_" + next;
                String districtName = this.districtList.get(index);
                // getIdentifier returns 0 when no array has that name, and getStringArray then
                // throws, which ends the loop.
                String[] tehsils = this.getResources()
                        .getStringArray(this.getResources().getIdentifier(arrayName, "array", this.requireActivity().getPackageName()));
                this.districtToTehsil.put(districtName, ArrayUtils.toList(Arrays.copyOf(tehsils, tehsils.length)));
                index = next;
            }
        } catch (Exception exception) {
            // the map keeps the districts read before the failure
        }
        // Seven lists are created, one for each slot the ordinal indexes below reach.
        this.listOfStrings = ArrayUtils.toArrayList(new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>(),
                new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>());
        // Adapter slots start as null and are filled one by one below; the loop further down needs
        // every slot filled.
        this.listOfSpinnerAdapters = ArrayUtils.<ArrayAdapter<String>>toArrayList(null, null, null, null, null, null, null);
        // Each list starts with its placeholder so that position 0 is never a real value, which
        // onItemSelected relies on.
        this.listOfStrings.get(FormSpinnerType.EXAM.ordinal()).add("Select Exam");
        this.listOfStrings.get(FormSpinnerType.LANGUAGE_1.ordinal()).add("Select Language 1");
        this.listOfStrings.get(FormSpinnerType.LANGUAGE_2.ordinal()).add("Select Language 2");
        this.listOfStrings.get(FormSpinnerType.EXAM_CENTER.ordinal()).add("Select Exam Center City");
        this.listOfStrings.get(FormSpinnerType.DISTRICT.ordinal()).add("Select District");
        // The tehsil list keeps only its placeholder until a district is chosen.
        this.listOfStrings.get(FormSpinnerType.TEHSIL.ordinal()).add("Select Tehsil");
        this.listOfStrings.get(FormSpinnerType.OPTION.ordinal()).add("Select Option");
        String[] exams = this.getResources().getStringArray(R.array.select_exam);
        this.listOfStrings.get(FormSpinnerType.EXAM.ordinal()).addAll(ArrayUtils.toList(Arrays.copyOf(exams, exams.length)));
        String[] languages1 = this.getResources().getStringArray(R.array.language_1);
        this.listOfStrings.get(FormSpinnerType.LANGUAGE_1.ordinal()).addAll(ArrayUtils.toList(Arrays.copyOf(languages1, languages1.length)));
        String[] languages2 = this.getResources().getStringArray(R.array.language_2);
        this.listOfStrings.get(FormSpinnerType.LANGUAGE_2.ordinal()).addAll(ArrayUtils.toList(Arrays.copyOf(languages2, languages2.length)));
        String[] examCenters = this.getResources().getStringArray(R.array.exam_centers);
        this.listOfStrings.get(FormSpinnerType.EXAM_CENTER.ordinal()).addAll(ArrayUtils.toList(Arrays.copyOf(examCenters, examCenters.length)));
        // Uses the same districtList that keys districtToTehsil, so spinner text and map keys
        // match exactly.
        this.listOfStrings.get(FormSpinnerType.DISTRICT.ordinal()).addAll(this.districtList);
        String[] options = this.getResources().getStringArray(R.array.select_option);
        this.listOfStrings.get(FormSpinnerType.OPTION.ordinal()).addAll(ArrayUtils.toList(Arrays.copyOf(options, options.length)));
        // Each adapter wraps its backing list itself, not a copy, so updateTehsilAdapter can clear
        // and refill the tehsil list.
        this.listOfSpinnerAdapters.set(FormSpinnerType.EXAM.ordinal(), new ArrayAdapter<>(this.requireActivity(), R.layout.spinner_item, this.listOfStrings.get(FormSpinnerType.EXAM.ordinal())));
        this.listOfSpinnerAdapters.set(FormSpinnerType.LANGUAGE_1.ordinal(), new ArrayAdapter<>(this.requireActivity(), R.layout.spinner_item, this.listOfStrings.get(FormSpinnerType.LANGUAGE_1.ordinal())));
        this.listOfSpinnerAdapters.set(FormSpinnerType.LANGUAGE_2.ordinal(), new ArrayAdapter<>(this.requireActivity(), R.layout.spinner_item, this.listOfStrings.get(FormSpinnerType.LANGUAGE_2.ordinal())));
        this.listOfSpinnerAdapters.set(FormSpinnerType.EXAM_CENTER.ordinal(), new ArrayAdapter<>(this.requireActivity(), R.layout.spinner_item, this.listOfStrings.get(FormSpinnerType.EXAM_CENTER.ordinal())));
        this.listOfSpinnerAdapters.set(FormSpinnerType.DISTRICT.ordinal(), new ArrayAdapter<>(this.requireActivity(), R.layout.spinner_item, this.listOfStrings.get(FormSpinnerType.DISTRICT.ordinal())));
        this.listOfSpinnerAdapters.set(FormSpinnerType.TEHSIL.ordinal(), new ArrayAdapter<>(this.requireActivity(), R.layout.spinner_item, this.listOfStrings.get(FormSpinnerType.TEHSIL.ordinal())));
        this.listOfSpinnerAdapters.set(FormSpinnerType.OPTION.ordinal(), new ArrayAdapter<>(this.requireActivity(), R.layout.spinner_item, this.listOfStrings.get(FormSpinnerType.OPTION.ordinal())));
        // Uses the same item layout for the dropdown rows as for the closed spinner.
        for (ArrayAdapter<String> adapter : this.listOfSpinnerAdapters) {
            adapter.setDropDownViewResource(R.layout.spinner_item);
        }
        // Adapters are attached before the listeners so selection callbacks arrive only after
        // every spinner is filled.
        this.binding.selectExam.setAdapter(this.listOfSpinnerAdapters.get(FormSpinnerType.EXAM.ordinal()));
        this.binding.language1.setAdapter(this.listOfSpinnerAdapters.get(FormSpinnerType.LANGUAGE_1.ordinal()));
        this.binding.language2.setAdapter(this.listOfSpinnerAdapters.get(FormSpinnerType.LANGUAGE_2.ordinal()));
        this.binding.examCity.setAdapter(this.listOfSpinnerAdapters.get(FormSpinnerType.EXAM_CENTER.ordinal()));
        this.binding.district.setAdapter(this.listOfSpinnerAdapters.get(FormSpinnerType.DISTRICT.ordinal()));
        this.binding.tehsil.setAdapter(this.listOfSpinnerAdapters.get(FormSpinnerType.TEHSIL.ordinal()));
        this.binding.selectOption.setAdapter(this.listOfSpinnerAdapters.get(FormSpinnerType.OPTION.ordinal()));
        // All seven spinners share this fragment as listener, and onItemSelected tells them apart
        // by view id.
        this.binding.selectExam.setOnItemSelectedListener(this);
        this.binding.language1.setOnItemSelectedListener(this);
        this.binding.language2.setOnItemSelectedListener(this);
        this.binding.examCity.setOnItemSelectedListener(this);
        this.binding.district.setOnItemSelectedListener(this);
        this.binding.tehsil.setOnItemSelectedListener(this);
        this.binding.selectOption.setOnItemSelectedListener(this);
        // The model is created here, after the listeners are set, so onItemSelected must not run
        // before this method returns.
        OfflineTestFormModel model = this.formModel = new OfflineTestFormModel();
        // Needs the shared view model to already hold an offline test series, because getId is
        // called on it straight away.
        String testSeriesId = this.viewModel.getOfflineTestSeries().getId();
        model.setTestSeriesID(testSeriesId);
        // Proceed and dob clicks go through shared dispatcher classes that call back into this
        // fragment, chosen by the integer passed in.
        this.binding.proceed.setOnClickListener(new ClickDispatcher3(this, 19));
        this.binding.dob.setOnClickListener(new ClickDispatcher(this, 16));
        // The yes/no radio group reports its changes to an ExamToggleListener built around this
        // fragment.
        this.binding.radioGroup.setOnCheckedChangeListener(new ExamToggleListener(this));
    }

    /**
     * Refills the tehsil list in place: placeholder first, then the given tehsils, so position 0
     * keeps meaning "nothing chosen".
     */
    public final void updateTehsilAdapter(List<String> tehsils) {
        // Clearing the list the old adapter wraps drops tehsils left over from the previous
        // district.
        this.listOfStrings.get(FormSpinnerType.TEHSIL.ordinal()).clear();
        this.listOfStrings.get(FormSpinnerType.TEHSIL.ordinal()).add("Select Tehsil");
        // An empty list, as the district placeholder passes, leaves only "Select Tehsil".
        if (!AppUtils.isListEmpty(tehsils)) {
            this.listOfStrings.get(FormSpinnerType.TEHSIL.ordinal()).addAll(tehsils);
        }
        // A new adapter over the same list is built and stored in the tehsil slot so
        // listOfSpinnerAdapters stays in step with the spinner.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this.requireActivity(), R.layout.spinner_item, this.listOfStrings.get(FormSpinnerType.TEHSIL.ordinal()));
        adapter.setDropDownViewResource(R.layout.spinner_item);
        this.listOfSpinnerAdapters.set(FormSpinnerType.TEHSIL.ordinal(), adapter);
        // Setting the adapter redraws the tehsil spinner with the new choices.
        this.binding.tehsil.setAdapter(adapter);
    }

    /**
     * This fragment's own showForm does nothing; showFormLoading sends the model to the listener
     * or activity, not to this method.
     */
    @Override
    public final void showForm(OfflineTestFormModel model) {
    }

    /**
     * A spinner losing its selection leaves the last value in formModel.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
