package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Folder-wise courses: featured, filtered lists, sub-folders, folder contents and the selected course. */
public class FolderCourseViewModel extends BaseViewModel {
    public List<CourseModel> featuredFolderCourses = new ArrayList<>();

    public FolderCourseViewModel(Application application) {
        super(application);
    }

    public void setSelectedCourse(CourseModel course) { writeObject("SELECTED_FOLDER_COURSE", course); }

    /** The course kept as SELECTED_FOLDER_COURSE: a CourseModel, or a FolderCourseModel wrapping one under "course". */
    public CourseModel getSelectedCourse() {
        com.google.gson.JsonObject saved = readObject("SELECTED_FOLDER_COURSE", com.google.gson.JsonObject.class);
        if (saved == null) {
            return null;
        }
        if (saved.has("course") && saved.get("course").isJsonObject()) {
            return gson.fromJson(saved.get("course"), CourseModel.class);
        }
        return gson.fromJson(saved, CourseModel.class);
    }

    public void setSelectedBookUserModel(StoreOrderModel model) { writeObject("SELECTED_BOOK_USER_MODEL", model); }

    public Object getSelectedBookUserModel() { return readObject("SELECTED_BOOK_USER_MODEL", com.google.gson.JsonObject.class); }

    public List<CourseModel> getFeaturedFolderCourses() { return featuredFolderCourses; }

    public void getFeaturedFolderCourses(CourseFilterView view) {
        fetchList(getApi().getFeaturedCoursesV2(), view, CourseModel.class, list -> {
            featuredFolderCourses = list;
            view.showFilteredCourses(list);
        }, null);
    }

    private void filtered(CourseItemView view, int filter) {
        Map<String, String> params = new HashMap<>();
        params.put("filter", String.valueOf(filter));
        fetchList(getApi().getCourseListByParams(params), view, CourseModel.class, view::showCourseItems, null);
    }

    public void getFolderFilterOneCourses(CourseItemView view, int filter) { filtered(view, filter); }

    public void getFolderFilterTwoCourses(CourseItemView view, int filter) { filtered(view, filter); }

    public void getFolderFilterThreeCourses(CourseItemView view, int filter) { filtered(view, filter); }

    /** One page of folder courses from the given offset, of the exam a home tile chose (NEW_COURSE_FILTER); the view adds the page and advances its offset by its size. */
    public void getFolderCourses(CourseOrderView view, int start) {
        fetchList(getApi().getFolderCourses(String.valueOf(start), getPrefs().getString("NEW_COURSE_FILTER", "-1")), view, CourseModel.class,
                list -> view.showCoursesPage(list, list.size()), start > 0 ? null : () -> view.showCoursesPage(new ArrayList<CourseModel>(), 0));
    }

    public void getFolderCourses(CourseOrderView view, String examId) {
        fetchList(getApi().getFolderCourses("-1", examId), view, CourseModel.class, list -> view.showCoursesPage(list, 0), null);
    }

    public void getFolderFreeCourse(int start, CourseSearchView view) {
        getFolderFreeCourse(String.valueOf(start), view);
    }

    public void getFolderFreeCourse(String start, CourseSearchView view) {
        fetchList(getApi().getFreeCourseListNew(start), view, CourseModel.class, view::showSearchResults, null);
    }

    public void getSubFolderCourses(String parentId, FolderContentsView view) {
        Map<String, String> params = new HashMap<>();
        params.put("parent_id", parentId);
        fetchList(getApi().getSubFolderCourses(params), view, CourseModel.class, view::showCourses, null);
    }

    public void getFolderCoursesContentsV2(FolderContentsView view, int start, String courseId, String parentId, String search) {
        Map<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(start));
        params.put("course_id", courseId);
        params.put("parent_id", parentId);
        if (search != null) {
            params.put("search", search);
        }
        fetchList(getApi().getFolderContentsV2(params), view, AllRecordModel.class, list -> view.showRecords(list, parentId), () -> view.showRecords(new ArrayList<>(), parentId));
    }
}
