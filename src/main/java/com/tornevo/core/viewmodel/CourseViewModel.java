package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.ItemAccessRequestModel;
import com.tornevo.core.model.TeacherPaidCourseModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.BaseView;
import app.callbacks.CourseCategoryView;
import app.callbacks.CourseFilterView;
import app.callbacks.CourseListView2;
import app.callbacks.CourseView2;
import app.callbacks.GoogleDriveView;
import app.callbacks.PaidCourseListView;
import app.callbacks.TeacherPaidCourseView;
import retrofit2.Call;

/** Course lists (all, by class, filtered, subscription, mine, featured, by teacher, Google-Drive), categories and the selected course. */
public class CourseViewModel extends BaseViewModel {
    public List<CourseModel> allCourse = new ArrayList<>();

    /** The course whose broker dialog was last shown (CheckoutFragment.showBrokerDialog keeps it as BROKER_COURSE_MODEL). */
    public CourseModel getBrokerCourseModel() {
        return new com.google.gson.Gson().fromJson(getPrefs().getString("BROKER_COURSE_MODEL", null), CourseModel.class);
    }
    public List<CourseModel> myCourse = new ArrayList<>();
    public List<CourseModel> subscriptionCourses = new ArrayList<>();
    public List<CourseModel> featuredNormalCourses = new ArrayList<>();
    public List<TeacherPaidCourseModel> allTeacherPaidCourse = new ArrayList<>();
    public List<GoogleDriveCourseModel> allTeacherGDCourse = new ArrayList<>();
    public List<GoogleDriveCourseModel> allGDCourses = new ArrayList<>();
    public final MutableLiveData<GoogleDriveCourseListResponse> gdCourses = new MutableLiveData<>();

    public CourseViewModel(Application application) {
        super(application);
    }

    public void setSelectedCourse(CourseModel courseModel) {
        writeObject("SELECTED_COURSE", courseModel);
    }

    public CourseModel getSelectedCourseModel() {
        return readObject("SELECTED_COURSE", CourseModel.class);
    }

    public void getSelectedCourse(CourseListView2 view) {
        CourseModel course = getSelectedCourseModel();
        if (course != null) {
            view.addCourse(course);
        }
    }

    public void setSelectedGDCourse(GoogleDriveCourseModel course) {
        writeObject("SELECTED_GD_COURSE", course);
    }

    public GoogleDriveCourseModel getSelectedGDCourse(GoogleDriveView view) {
        GoogleDriveCourseModel course = readObject("SELECTED_GD_COURSE", GoogleDriveCourseModel.class);
        if (course != null) {
            view.showDriveCourse(course);
        }
        return course;
    }

    public void setSelectedTeacherCourse(TeacherPaidCourseModel course) {
        writeObject("SELECTED_TEACHER_COURSE", course);
    }

    public void getSelectedTeacherCourse(TeacherPaidCourseView view) {
        TeacherPaidCourseModel course = readObject("SELECTED_TEACHER_COURSE", TeacherPaidCourseModel.class);
        if (course != null) {
            view.showCourseDetail(course);
        }
    }

    public void setSelectedInstructor(com.tornevo.core.model.InstructorDataItem instructor) {
        getPrefs().edit().putString("SELECTED_INSTRUCTOR", instructor.getId()).apply();
    }

    public void getSelectedInstructor(BaseView view) {
        String teacher = getPrefs().getString("SELECTED_INSTRUCTOR", null);
        if (teacher != null && view instanceof app.callbacks.CourseView2) {
            getInstructorCourses((CourseView2) view, teacher);
        }
    }

    public List<CourseModel> getAllCourse() {
        if (allCourse.isEmpty()) {
            allCourse = readList("ALL_COURSES", listType(CourseModel.class));
        }
        return allCourse;
    }

    public List<CourseModel> getMyCourse() {
        return myCourse;
    }

    public boolean isMyCoursePresent() {
        if (myCourse.isEmpty()) {
            myCourse = readList("MY_COURSES", listType(CourseModel.class));
        }
        return !myCourse.isEmpty();
    }

    public List<CourseModel> getSubscriptionCourses() {
        return subscriptionCourses;
    }

    public List<CourseModel> getFeaturedNormalCourses() {
        return featuredNormalCourses;
    }

    public List<TeacherPaidCourseModel> getAllTeacherPaidCourse() {
        return allTeacherPaidCourse;
    }

    public List<GoogleDriveCourseModel> getAllTeacherGDCourse() {
        return allTeacherGDCourse;
    }

    public List<CourseCategoryItem> getCourseCategoriesFromCache() {
        return readList("COURSE_CATEGORIES", listType(CourseCategoryItem.class));
    }

    public static List<CourseModel> byCategory(List<CourseModel> courses, String category) {
        List<CourseModel> out = new ArrayList<>();
        for (CourseModel c : courses) {
            if (category == null || category.isEmpty() || category.equalsIgnoreCase("All")
                    || category.equalsIgnoreCase(c.getExamCategory())) {
                out.add(c);
            }
        }
        return out;
    }

    public List<CourseModel> getCategoryCourses(String category) {
        return byCategory(getAllCourse(), category);
    }

    public List<CourseModel> getSubcriptionCategoryCourses(String category) {
        return byCategory(subscriptionCourses, category);
    }

    public List<CourseModel> getStudyPassCategoryCourses(String category) {
        return byCategory(readList("STUDY_PASS_COURSES", listType(CourseModel.class)), category);
    }

    private void showCourses(CourseView2 view, List<CourseModel> list) {
        view.hideLoader();
        if (list.isEmpty()) {
            view.showNoData();
        } else {
            view.showCourses2(list);
        }
    }

    private void loadCourses(Call<?> call, CourseView2 view, String cacheKey, java.util.function.Consumer<List<CourseModel>> keep) {
        view.showProgress();
        call(any(call), view, new Result<Object>() {
            @Override
            public void onData(Object body) {
                List<CourseModel> list = dataList(body, CourseModel.class);
                keep.accept(list);
                if (cacheKey != null) {
                    writeList(cacheKey, list);
                }
                showCourses(view, list);
            }

            @Override
            public void onError(String message) {
                view.hideLoader();
                view.showNoData();
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static Call<Object> any(Call<?> call) {
        return (Call<Object>) call;
    }

    /** A course list kept under key and shown as the view's featured-courses answer; a failed call shows no data. */
    private void showFeatured(Call<?> request, CourseView2 view, String key) {
        view.showProgress();
        call(any(request), view, new Result<Object>() {
            @Override
            public void onData(Object body) {
                List<CourseModel> list = dataList(body, CourseModel.class);
                if ("ALL_COURSES".equals(key)) {
                    allCourse = list;
                }
                writeList(key, list);
                view.hideLoader();
                view.showFeaturedCourses(list);
            }

            @Override
            public void onError(String message) {
                view.hideLoader();
                view.showNoData();
            }
        });
    }

    /** The whole course list goes to the view's featured-courses answer (the list screens and homes show it from there). */
    public void fetchAllCourses(CourseView2 view) {
        showFeatured(getApi().getCourseList(), view, "ALL_COURSES");
    }

    public void fetchAllCoursesByClass(int classNumber, CourseView2 view) {
        loadCourses(getApi().getCourseListByExam(classNumber), view, null, list -> allCourse = list);
    }

    public void fetchFilteredCourses(CourseView2 view, String filter) {
        view.showProgress();
        call(any(getApi().getCourseList()), view, new Result<Object>() {
            @Override
            public void onData(Object body) {
                allCourse = dataList(body, CourseModel.class);
                showCourses(view, byCategory(allCourse, filter));
            }

            @Override
            public void onError(String message) {
                view.hideLoader();
                view.showNoData();
            }
        });
    }

    /** The picked study pass's courses, from its apiUrl, kept under STUDY_PASS_COURSES and shown as the featured-courses answer (the study pass list). */
    public void fetchStackedCourses(CourseView2 view, String apiUrl, String teacherId) {
        showFeatured(getApi().getCourseByTeacherDynamic(apiUrl, teacherId), view, "STUDY_PASS_COURSES");
    }

    public void fetchSubscriptionCourses(CourseView2 view, boolean folderWiseCourse) {
        loadCourses(getApi().getSubscriptionCourses(folderWiseCourse ? "1" : "0"), view, null, list -> subscriptionCourses = list);
    }

    public void fetchMyCourses(CourseView2 view) {
        loadMyCourses(getApi().getMyCoursesByUser(getUserId()), view);
    }

    public void fetchMyCoursesByClass(int classNumber, CourseView2 view) {
        loadMyCourses(getApi().getMyCourses(getUserId(), classNumber), view);
    }

    /** The user's purchased courses, kept under MY_COURSES and shown as the screen's list (an empty list shows its no-purchase state). */
    private void loadMyCourses(Call<?> call, CourseView2 view) {
        call(any(call), view, new Result<Object>() {
            @Override
            public void onData(Object body) {
                myCourse = dataList(body, CourseModel.class);
                writeList("MY_COURSES", myCourse);
                view.hideLoader();
                view.showFeaturedCourses(myCourse);
            }

            @Override
            public void onError(String message) {
                view.hideLoader();
                view.showNoData();
            }
        });
    }

    public void getInstructorCourses(CourseView2 view, String teacherId) {
        getPrefs().edit().putString("SELECTED_INSTRUCTOR", teacherId).apply();
        loadCourses(getApi().getCoursesByTeacher(teacherId), view, null, list -> { });
    }

    /** The offline centres (get/zoomcategory) for the centre list. */
    public void fetchOfflineCenters(app.callbacks.OfflineCenterView view) {
        view.showProgress();
        call(any(getApi().getOfflineCenters()), view, body -> view.showCenters(dataList(body, com.tornevo.core.model.OfflineCenterModel.class)));
    }

    /** The courses of an offline centre (get/zoomcategory_courselist), for its courses screen. */
    public void fetchOfflineCenterCourses(String centerName, app.callbacks.OfflineCenterView view) {
        view.showProgress();
        call(any(getApi().getZoomCategoryCourses(centerName)), view, body -> view.showCenterCourses(dataList(body, com.tornevo.core.model.OfflineCenterCourseModel.class)));
    }

    public void fetchCategories() {
        call(any(getApi().getCourseCategories()), body -> writeList("COURSE_CATEGORIES", dataList(body, CourseCategoryItem.class)));
    }

    /** The course categories for the categorized course screen, kept under ALL_CATEGORIZED_COURSE_LIST; the screen then shows what is kept. */
    public void fetchCategorizedCourseList(app.callbacks.ReservedView view) {
        call(any(getApi().getCourseCategories()), new Result<Object>() {
            @Override
            public void onData(Object body) {
                writeList("ALL_CATEGORIZED_COURSE_LIST", dataList(body, CourseCategoryItem.class));
                view.loadCategorizedCourses();
            }

            @Override
            public void onError(String message) {
                view.loadCategorizedCourses();
            }
        });
    }

    public void fetchCategories(CourseCategoryView view) {
        call(any(getApi().getCourseCategories()), new Result<Object>() {
            @Override
            public void onData(Object body) {
                List<CourseCategoryItem> list = dataList(body, CourseCategoryItem.class);
                writeList("COURSE_CATEGORIES", list);
                view.hideCategoryLoader();
                view.showCategories2(list);
            }

            @Override
            public void onError(String message) {
                view.hideCategoryLoader();
            }
        });
    }

    public void getFeaturedNormalCourses(CourseFilterView view) {
        call(any(getApi().getFeaturedCourses("-1")), body -> {
            featuredNormalCourses = dataList(body, CourseModel.class);
            view.showFilteredCourses(featuredNormalCourses);
        });
    }

    /** The teacher's courses; a failed request clears the list the view shows. */
    public void fetchAllCoursesByTeacherId(PaidCourseListView view, String teacherId) {
        call(any(getApi().getPaidCoursesByTeacher(teacherId)), new Result<Object>() {
            @Override
            public void onData(Object body) {
                allTeacherPaidCourse = dataList(body, TeacherPaidCourseModel.class);
                view.showPaidCourses(allTeacherPaidCourse);
            }

            @Override
            public void onError(String message) {
                view.clearPaidCourses();
            }
        });
    }

    /** The teacher's drive courses; a failed request shows the view's no-network state (showDriveLoader). */
    public void fetchAllGDCoursesbyTeacherId(GoogleDriveView view, String teacherId) {
        call(any(getApi().getGoogleDriveCoursesByTeacher(teacherId)), new Result<Object>() {
            @Override
            public void onData(Object body) {
                allTeacherGDCourse = dataList(body, GoogleDriveCourseModel.class);
                if (allTeacherGDCourse.isEmpty()) {
                    view.showEmpty4();
                } else {
                    view.showDriveCourses(allTeacherGDCourse);
                }
            }

            @Override
            public void onError(String message) {
                view.showDriveLoader();
            }
        });
    }

    public LiveData<GoogleDriveCourseListResponse> getAllGDCourses(boolean cached) {
        if (!cached || gdCourses.getValue() == null) {
            call(getApi().getGoogleDriveCourses(), body -> {
                allGDCourses = dataList(body, GoogleDriveCourseModel.class);
                gdCourses.setValue(body);
            });
        }
        return gdCourses;
    }

    public LiveData<CourseSubCategoryResponse> getCategory(String exam) {
        MutableLiveData<CourseSubCategoryResponse> data = new MutableLiveData<>();
        call(getApi().getCourseSubCategories(exam), data::setValue);
        return data;
    }

    /** The exams that drive courses are sold for (get/gdcoursecategories_by_id). */
    public LiveData<List<CourseCategoryItem>> getGDCategories() {
        MutableLiveData<List<CourseCategoryItem>> data = new MutableLiveData<>();
        call(any(getApi().getGoogleDriveCourseCategories()), body -> data.setValue(dataList(body, CourseCategoryItem.class)));
        return data;
    }

    public LiveData<CourseSubCategoryResponse> getGDCategory(String exam) {
        MutableLiveData<CourseSubCategoryResponse> data = new MutableLiveData<>();
        call(getApi().getGoogleDriveSubCategories(exam), data::setValue);
        return data;
    }

    /** The drive courses of the category (their exam). */
    public LiveData<List<GoogleDriveCourseModel>> getGDSubCategorizedList(String category) {
        MutableLiveData<List<GoogleDriveCourseModel>> data = new MutableLiveData<>();
        call(getApi().getGoogleDriveCourses(), body -> {
            allGDCourses = dataList(body, GoogleDriveCourseModel.class);
            List<GoogleDriveCourseModel> courses = new ArrayList<>();
            for (GoogleDriveCourseModel course : allGDCourses) {
                if (category == null || category.equalsIgnoreCase(course.exam)) {
                    courses.add(course);
                }
            }
            data.setValue(courses);
        });
        return data;
    }

    public void itemAccessRequests(BaseView view, CourseModel course) {
        ItemAccessRequestModel request = build(ItemAccessRequestModel.class, "user_id", getUserId(),
                "item_id", course.getId(), "item_type", "10");
        call(any(getApi().postItemAccessRequest(request)), new Result<Object>() {
            @Override
            public void onData(Object body) {
                view.showToast(message(body));
            }

            @Override
            public void onError(String message) {
                view.showToast(message);
            }
        });
    }

    /** Asks for a demo of the course; a course-detail view then asks for the demo code sent to the phone (hideLoader2). */
    public void requestDemo(BaseView view, String courseId, String phone) {
        call(any(getApi().requestDemo(getUserId(), courseId, "10", phone)), new Result<Object>() {
            @Override
            public void onData(Object body) {
                view.showToast(message(body));
                if (view instanceof CourseListView2) {
                    ((CourseListView2) view).hideLoader2();
                }
            }

            @Override
            public void onError(String message) {
                view.showToast(message);
            }
        });
    }

    /** Checks the demo code: a right one closes the code dialog (showLoader); a wrong one leaves it open with the server's message. */
    public void requestDemoVerification(BaseView view, String courseId, String demoCode) {
        call(any(getApi().verifyDemoRequest(getUserId(), courseId, "10", demoCode)), new Result<Object>() {
            @Override
            public void onData(Object body) {
                if (!ok(body)) {
                    onError(message(body));
                    return;
                }
                if (view instanceof app.callbacks.TextInputView) {
                    ((app.callbacks.TextInputView) view).showSuccessMessage(message(body));
                } else {
                    view.showToast(message(body));
                }
                if (view instanceof CourseListView2) {
                    ((CourseListView2) view).showLoader();
                }
            }

            @Override
            public void onError(String message) {
                if (view instanceof app.callbacks.TextInputView) {
                    ((app.callbacks.TextInputView) view).showErrorMessage(message);
                } else {
                    view.showToast(message);
                }
            }
        });
    }
    /** Pays for an item: the order is made on the server and the payment opens on the activity (owner is the view told of failures). */
    public void callPaymentApi(Object owner, int itemId, int itemType, String title, String price, Activity activity,
                               int isStudyMaterialSelected, int isBookSelected, int isExtended) {
        createOrderAndPay(owner instanceof BaseView ? (BaseView) owner : null, activity, itemId, itemType, title, price, "",
                isStudyMaterialSelected, isBookSelected, isExtended);
    }

    /** Pays for a teacher's course at its price; owner is the screen (a fragment or an activity) showing it. */
    public void callPaymentApi(Object owner, TeacherPaidCourseModel course, int isStudyMaterialSelected, int isBookSelected, int isExtended) {
        Activity activity = owner instanceof Activity ? (Activity) owner
                : owner instanceof androidx.fragment.app.Fragment ? ((androidx.fragment.app.Fragment) owner).getActivity() : null;
        int itemId;
        try {
            itemId = Integer.parseInt(course.getId());
        } catch (NumberFormatException e) {
            return;
        }
        callPaymentApi(owner, itemId, 1, course.getCourseName(), course.getPrice(), activity, isStudyMaterialSelected, isBookSelected, isExtended);
    }

    /** Featured discounts offered on a course (folder-wise or not). */
    public void getFeaturedDiscountsByCourseId(app.callbacks.DiscountView view, String courseId, boolean folderWiseCourse) {
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("course_id", courseId);
        params.put("folder_wise_course", folderWiseCourse ? "1" : "0");
        params.put("user_id", getUserId());
        fetchList(getApi().getFeaturedDiscounts(params), view, com.tornevo.core.model.FeaturedDiscountDataModel.class, view::showDiscounts,
                () -> view.showDiscounts(new ArrayList<>()));
    }

    public void postDemoLeads(String courseId, String source, String type) {
        post(getApi().postDemoLead(json("user_id", getUserId(), "course_id", courseId, "source", source, "type", type)), null);
    }
}
