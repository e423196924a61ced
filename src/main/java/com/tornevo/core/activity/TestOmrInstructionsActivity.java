package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.binding.ItemCardBinding;
import com.amplifyframework.devmenu.b_2;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;

/**
 * Test Omr Instructions screen: the selected OMR test (kept by TestOmrViewModel) with its time, questions and marks, and
 * the start button (b_2 case 14) that starts or resumes its OMR sheet in TestOmrMainActivity.
 */
public class TestOmrInstructionsActivity extends BaseViewActivity {
    public TestOmrViewModel testOmrViewModel;
    public ItemCardBinding binding;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Test Omr Instructions"));
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        TestPdfModel test = testOmrViewModel.getSelectedTestPdfModel();
        if (test == null) {
            showMessage("No Data Found");
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setTextSize(18);
        title.setText(test.getTitle());
        TextView time = new TextView(this);
        time.setText("Time: " + test.getTime() + " min");
        TextView questions = new TextView(this);
        questions.setText("Questions: " + test.getQuestions());
        TextView marks = new TextView(this);
        marks.setText("Marks: " + test.getMarks());
        TextView instructions = new TextView(this);
        instructions.setText("Mark one option for each question on the OMR sheet and submit it before the time ends.");
        Button start = new Button(this);
        start.setText(testOmrViewModel.getTestStatus() == com.tornevo.core.model.TestOmrTestStatus.RESUME ? "Resume Test" : "Start Test");
        layout.addView(title);
        layout.addView(time);
        layout.addView(questions);
        layout.addView(marks);
        layout.addView(instructions);
        layout.addView(start);
        container.addView(layout);
        binding = new ItemCardBinding(layout, start, (android.widget.CheckBox) null, layout, title, (LinearLayout) null, instructions, (app.binding.BindingContext) null, time, marks, questions, (android.webkit.WebView) null);
        start.setOnClickListener(new b_2(this, binding, 14));
    }
}
