package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Teachers (faculty) of a course from get/instructors. */
public class FacultyViewModel extends BaseViewModel {
    public FacultyViewModel(Application application) {
        super(application);
    }

    /** Teachers of a course; folderWiseCourse picks folder-wise courses, the list starts from the first page. */
    public void getFaculties(String courseId, boolean folderWiseCourse, FacultyView view, boolean refresh) {
        getFaculties(courseId, folderWiseCourse ? "1" : "0", view, "-1");
    }

    public void getFaculties(String courseId, String folderWiseCourse, FacultyView view, String start) {
        Map<String, String> params = new HashMap<>();
        params.put("course_id", courseId);
        params.put("folder_wise_course", folderWiseCourse);
        params.put("start", start);
        fetchList(getApi().getFaculty(params), view, FacultyDataModel.class, view::showFaculty, null);
    }
}
