package app.ui;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.GoogleDriveCourseModel;

/** Drive course detail buttons: 0 buys the course (payment for item type 6), 1 sends the demo request typed in the request dialog. */
public final class CourseDetailClickListener implements View.OnClickListener {
    public final GoogleDriveCourseDetailFragment fragment;
    public final int kind;

    public CourseDetailClickListener(GoogleDriveCourseDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        GoogleDriveCourseDetailFragment owner = this.fragment;
        GoogleDriveCourseModel course = owner.courseModel;
        if (course == null) return;
        if (kind == 0) {
            owner.courseViewModel.callPaymentApi(owner.activity, Integer.parseInt(course.getId()), 6, course.getTitle(),
                    owner.activity.paymentViewModel.getTransactionPrice(course.getPrice()), owner.activity, 0, 0, 0);
            return;
        }
        String phone = owner.phoneNumberEditText.getText().toString().trim();
        if (phone.length() != 10) {
            Toast.makeText(owner.requireContext(), "Please enter a 10 digit number", Toast.LENGTH_LONG).show();
            return;
        }
        owner.courseViewModel.requestDemo(owner, course.getId(), phone);
        Toast.makeText(owner.requireContext(), "Demo request sent", Toast.LENGTH_SHORT).show();
        owner.requestDemoDialog.dismiss();
    }
}
