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
            sliderData = readList("SLIDER_LIST", listType(SliderModel.class));
        }
        return sliderData;
    }

    public void fetchSliderData(FallbackView view, boolean refresh) {
        call(getApi().getSliders("-1", getUserIdInt()), new Result<Object>() {
            @Override
            public void onData(Object body) {
                sliderData = dataList(body, SliderModel.class);
                writeList("SLIDER_LIST", sliderData);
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

    /** Currency codes the user can pick: the keys of the stored conversion rates, the base one (INR, which the sheets show as it is) first. */
    public List<String> getCurrencies() {
        List<String> codes = new ArrayList<>();
        codes.add("INR");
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

    /** Disabled course ids (stored as "DISABLED_IDS") less the ids the user has checked ("CHECKED_IDS"). */
    public com.tornevo.core.model.UnCheckedDisabledIdsModel getUnCheckedDisabledIds() {
        com.tornevo.core.model.UnCheckedDisabledIdsModel disabled = readObject("DISABLED_IDS", com.tornevo.core.model.UnCheckedDisabledIdsModel.class);
        com.tornevo.core.model.UnCheckedDisabledIdsModel result = new com.tornevo.core.model.UnCheckedDisabledIdsModel();
        if (disabled == null) {
            return result;
        }
        List<String> checked = readList("CHECKED_IDS", listType(String.class));
        for (String id : orEmpty(disabled.getNormal_courses())) {
            if (!checked.contains(id)) result.normal_courses.add(id);
        }
        for (String id : orEmpty(disabled.getFolder_wise_courses())) {
            if (!checked.contains(id)) result.folder_wise_courses.add(id);
        }
        return result;
    }

    public void setCheckedIds(boolean checked, String id) {
        List<String> ids = readList("CHECKED_IDS", listType(String.class));
        ids.remove(id);
        if (checked) ids.add(id);
        writeList("CHECKED_IDS", ids);
    }

    /** Fetches the signed-in user's details (get_user_dt) and keeps them, less the password, as USER_DETAILS, where the profile and the purchase checks read them, and their referral credits as AVAILABLE_REFERRAL_CREDITS. */
    public void fetchUserDetails(BaseView view) {
        fetchList(getApi().getUserDt(getUserIdInt()), view, com.tornevo.core.model.GeneralModel.class,
                details -> {
                    com.google.gson.JsonObject userDetails = gson.toJsonTree(details.get(0)).getAsJsonObject();
                    userDetails.remove("password");
                    getPrefs().edit().putString("USER_DETAILS", userDetails.toString()).putString("AVAILABLE_REFERRAL_CREDITS", details.get(0).getReferCredits()).apply();
                }, null);
    }

    public ConfigurationModel getConfigurationModel() {
        return readObject("CONFIGURATION_MODEL", ConfigurationModel.class);
    }

    public void addFreePurchase(BaseView view, String itemId, String itemType) {
        view.showProgress();
        post(getApi().addFreePurchase(itemType, itemId, "", "-1"), view);
    }

    public void insertLeads(String remarks, int itemId, int itemType) {
        call(getApi().insertLeadsData(getUserId(), itemId, itemType, remarks), body -> { });
    }

    public void postYoutubeQuota(String apiKey, String quota) {
        call(getApi().updateApiQuota(apiKey, quota), body -> { });
    }

    /** Sends an OTP to the phone (or email) for signing in. */
    public void getOTP(String phone, app.callbacks.OtpSignInView view) {
        String deviceId = getUserPrefs().getString("device_id", android.os.Build.SERIAL == null ? "" : android.os.Build.SERIAL);
        call(getApi().sendOtp(phone, deviceId), view, new Result<Object>() {
            @Override
            public void onData(Object body) {
                view.hideProgress();
                if (!ok(body)) {
                    view.showOtpError(message(body));
                } else {
                    view.showToast(message(body));
                }
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                view.showOtpError(message);
            }
        });
    }

    /** Completes the profile of a user signed in by OTP (update_type SIGNUP); the name, email and phone sent are kept in the session. */
    public void updateProfileThroughOTP(java.util.HashMap<String, String> params, app.callbacks.ProfileUpdateView view) {
        call(getApi().updateProfileV3(params), view, new Result<Object>() {
            @Override
            public void onData(Object body) {
                if (ok(body)) {
                    getUserPrefs().edit()
                            .putString("name", params.get("name"))
                            .putString("emailid", params.get("email"))
                            .putString("phone", params.get("phone"))
                            .apply();
                }
                view.onProfileUpdated(ok(body), message(body));
            }

            @Override
            public void onError(String message) {
                view.onProfileUpdated(false, message);
            }
        });
    }

    public void rateTeacher(BaseView view, String courseId, String videoId, String ytFlag, float rating, String comment) {
        post(getApi().postTeacherRating(json("user_id", getUserId(), "course_id", courseId, "video_id", videoId,
                "ytFlag", ytFlag, "rating", rating, "comment", comment)), view);
    }
}
