package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.SliderModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.BaseView;
import app.callbacks.FallbackView;
import app.callbacks.InstructorView;

/** Home dashboard: slider, instructors, free enrolment, leads, teacher ratings, YouTube quota and the stored configuration. */
public class DashboardViewModel extends BaseViewModel {
    public List<SliderModel> sliderData = new ArrayList<>();
    public List<InstructorDataItem> allInstructors = new ArrayList<>();

    public DashboardViewModel(Application application) {
        super(application);
    }

    public List<SliderModel> getSliderData() {
        if (sliderData.isEmpty()) {
            sliderData = readList("SLIDER_DATA", listType(SliderModel.class));
        }
        return sliderData;
    }

    public void fetchSliderData(FallbackView view, boolean refresh) {
        call(getApi().getSliders("-1", getUserIdInt()), new Result<Object>() {
            @Override
            public void onData(Object body) {
                sliderData = dataList(body, SliderModel.class);
                writeList("SLIDER_DATA", sliderData);
                view.onLoadComplete();
            }

            @Override
            public void onError(String message) {
                view.onLoadComplete();
            }
        });
    }

    public List<InstructorDataItem> getAllInstructors() {
        return allInstructors;
    }

    public void getInstructors(InstructorView view, int start) {
        fetchList(getApi().getTeachers(String.valueOf(start)), view, InstructorDataItem.class, list -> {
            allInstructors = list;
            view.showInstructors(list);
        }, null);
    }

    public ConfigurationModel getConfigurationModel() {
        return readObject("CONFIGURATION_MODEL", ConfigurationModel.class);
    }

    public void addFreePurchase(BaseView view, String itemType, String itemId) {
        view.showProgress();
        post(getApi().addFreePurchase(itemType, itemId, "", "-1"), view);
    }

    public void insertLeads(String remarks, int itemId, int itemType) {
        call(getApi().insertLeadsData(getUserId(), itemId, itemType, remarks), body -> { });
    }

    public void postYoutubeQuota(String apiKey, String quota) {
        call(getApi().updateApiQuota(apiKey, quota), body -> { });
    }

    public void rateTeacher(BaseView view, String courseId, String videoId, String ytFlag, float rating, String comment) {
        post(getApi().postTeacherRating(json("user_id", getUserId(), "course_id", courseId, "video_id", videoId,
                "ytFlag", ytFlag, "rating", rating, "comment", comment)), view);
    }
}
