package app.ui;

import android.view.View;
import android.widget.RadioGroup;

/** "Already enrolled?" choice of the offline test form: keeps the answer and shows the enrolment fields only for "yes". */
public final class ExamToggleListener implements RadioGroup.OnCheckedChangeListener {
    public final OfflineTestFormFragment fragment;

    public ExamToggleListener(OfflineTestFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        OfflineTestFormFragment owner = this.fragment;
        boolean enrolled = checkedId == owner.binding.radioYes.getId();
        owner.binding.enrolledLayout.setVisibility(enrolled ? View.VISIBLE : View.GONE);
        if (owner.formModel != null) {
            owner.formModel.setEnrolled(enrolled ? "1" : "0");
        }
    }
}
