package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.GoogleDriveCourseModel;
import logging.Logger2;

public final class GoogleDriveCourseClickListener implements View.OnClickListener {
    public final GoogleDriveCourseAdapter adapter;

    public final GoogleDriveCourseModel course;

    public GoogleDriveCourseClickListener(GoogleDriveCourseAdapter googleDriveCourseAdapter, GoogleDriveCourseModel googleDriveCourseModel) {
        this.adapter = googleDriveCourseAdapter;
        this.course = googleDriveCourseModel;
    }

    @Override
    public final void onClick(View view) {
        if ("1".equals(String.valueOf(this.course.getIsPaid()))) {
            GoogleDriveCourseAdapter googleDriveCourseAdapter = this.adapter;
            if (!googleDriveCourseAdapter.useAlternateHost) {
                googleDriveCourseAdapter.mainHost.openDriveCourse(this.course.getId(), "0");
                return;
            }
            GoogleDriveCourseAdapter googleDriveCourseAdapter2 = this.adapter;
            googleDriveCourseAdapter2.alternateHost.showDriveCourse(this.course.getId(), "0");
            return;
        }
        Logger2.log(this.course.toString());
        this.adapter.selectionHandler.setSelectedCourse(this.course);
        if (!this.adapter.useAlternateHost) {
            this.adapter.mainHost.openDrivePurchase();
            return;
        }
        this.adapter.alternateHost.showDrivePurchase();
    }
}
