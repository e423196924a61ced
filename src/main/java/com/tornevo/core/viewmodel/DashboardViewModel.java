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

    public List<com.tornevo.core.model.AppCategoryDataModel> getSavedAppCategoryModel() {
        return readList("APP_CATEGORY_MODEL", listType(com.tornevo.core.model.AppCategoryDataModel.class));
    }

    public void getAppCategories(app.callbacks.AppCategoryView view) {
        fetchList(getApi().getAppCategories(-1, getUserId()), view, com.tornevo.core.model.AppCategoryDataModel.class, list -> {
            writeList("APP_CATEGORY_MODEL", list);
            view.showAppCategories(list);
        }, view::showCategoriesEmpty);
    }

    public List<com.tornevo.core.model.TestimonialsDataModel> getCachedTestimonials() {
        return readList("TESTIMONIALS", listType(com.tornevo.core.model.TestimonialsDataModel.class));
    }

    public void getTestimonials(app.callbacks.TestimonialView view) {
        fetchList(getApi().getApprovedTestimonials("-1"), view, com.tornevo.core.model.TestimonialsDataModel.class, list -> {
            writeList("TESTIMONIALS", list);
            view.showTestimonials(list);
        }, view::showNoTestimonials);
    }

    /** Currency codes the user can pick: the keys of the stored conversion rates, the base one ("") first. */
    public List<String> getCurrencies() {
        List<String> codes = new ArrayList<>();
        codes.add("");
        com.google.gson.JsonObject rates = gson.fromJson(getPrefs().getString("CURRENCY_CONVERSION_DATA", "{}"), com.google.gson.JsonObject.class);
        if (rates != null) {
            codes.addAll(rates.keySet());
        }
        return codes;
    }

    public String getCurrency() {
        return getPrefs().getString("CURRENCY", "");
    }

    public void setCurrency(String currency) {
        getPrefs().edit().putString("CURRENCY", currency).apply();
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
