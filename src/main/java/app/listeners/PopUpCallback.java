/*
 * Receives the pop-up list for the current affairs screen. Failures and unsuccessful replies show
 * a server-error toast, except that a 401 goes to the activity's unauthorized handling. A success
 * records the version key, loads each pop-up into the activity's per-field maps and schedules the
 * pop-up display five seconds later.
 */
package app.listeners;

import android.os.Handler;
import android.widget.Toast;

import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PopUpResponseModel;
import com.edudrive.exampur.R;

import app.alerts.ApiVersionHelper;
import logging.Logger2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PopUpCallback implements Callback<PopUpResponseModel> {

    public final CurrentAffairsActivity activity;
    public final ApiVersionHelper popUpHelper;

    public PopUpCallback(CurrentAffairsActivity activity, ApiVersionHelper helper) {
        this.activity = activity;
        this.popUpHelper = helper;
    }

    @Override
    public void onFailure(Call<PopUpResponseModel> call, Throwable t) {
        Logger2.log("fetchPopUps Failure : "+ t);
        Toast.makeText(activity.getApplication(), activity.getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<PopUpResponseModel> call, Response<PopUpResponseModel> response) {
        if (!response.isSuccessful()) {
            if (401 == response.raw().code())
                activity.handleUnauthorized();
            else
                Toast.makeText(activity.getApplication(), activity.getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
            return;
        }
        // The stored version is updated only after a successful reply; failed calls return before
        // this line.
        popUpHelper.updateVersion("POPUP_API_VERSION");
        PopUpResponseModel body = response.body();
        // The activity's list is replaced by this reply's list, while the maps below are added to
        // rather than cleared.
        activity.popUpList = body.getPopUpModelArrayList();
        for (PopUpModel model: activity.popUpList) {
            // Each pop-up goes under the same running popUpCount key in all five maps, which keeps
            // the maps aligned. The counter is not reset here, so a second reply's keys continue
            // after the earlier count.
            activity.popUpTitles.put(activity.popUpCount, model.getTitle());
            activity.popUpImageLinks.put(activity.popUpCount, model.getImageLink());
            activity.popUpTypeFlags.put(activity.popUpCount, model.getTypeFlag());
            activity.popUpUrls.put(activity.popUpCount, model.getUrl());
            activity.popUpItemIds.put(activity.popUpCount, model.getItemId());
            activity.popUpCount++;
        }
        // The handler binds to the looper of the thread running this callback, and
        // showPopUpAfterDelay runs 5000 ms later.
        new Handler().postDelayed(
                activity::showPopUpAfterDelay,5000);
        if (401 == response.raw().code())
            activity.handleUnauthorized();
    }
}
