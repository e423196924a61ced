package com.tornevo.core.activity;

import android.os.Bundle;

/** Teachers screen: the teachers (get/teacherlist) in an InstructorAdapter3 list; a row opens the teacher's details. */
public class TeachersActivity extends BaseViewActivity implements app.callbacks.InstructorView {
    public androidx.recyclerview.widget.RecyclerView teacherList;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Teachers"));
        teacherList = new androidx.recyclerview.widget.RecyclerView(this);
        teacherList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        container.addView(teacherList);
        new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.DashboardViewModel.class).getInstructors(this, 0);
    }

    @Override
    public void showInstructors(java.util.List<com.tornevo.core.model.InstructorDataItem> instructors) {
        teacherList.setAdapter(new app.ui.adapter.InstructorAdapter3(this, instructors));
    }
}
