package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.adapter.ClickDispatcher3;

/** "Demo" tab of a purchased course: opens the course's own page (folder course detail or course slider) to watch its demo. */
public class CourseOpenFragment extends BaseFragment {
    public String courseId;
    public boolean isFolderCourse;
    public Button openButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(requireContext());
        text.setText("Watch the demo of this course");
        layout.addView(text);
        openButton = new Button(requireContext());
        openButton.setText("Open Demo");
        layout.addView(openButton);
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            courseId = arguments.getString("courseid");
            isFolderCourse = arguments.getBoolean("isFolderCourse", false);
        }
        openButton.setOnClickListener(new ClickDispatcher3(this, 11));
    }
}
