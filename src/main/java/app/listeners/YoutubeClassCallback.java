/*
 * Handles the class list reply. On success it groups each exam with a video count other than "0"
 * by exam category, wraps each group as a section, sorts the sections and sets them as the
 * recycler's adapter. The category map comes from the caller and is filled in place, so entries
 * already in it are kept and extended.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.model.SectionModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.edudrive.exampur.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import app.ui.adapter.YoutubeClassSectionAdapter;
import logging.Logger2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class YoutubeClassCallback implements Callback<YoutubeClassExamListResponse> {
    public final HashMap categoryMap;
    public final YoutubeClassActivity2 activity;

    public YoutubeClassCallback(YoutubeClassActivity2 activity, HashMap categoryMap) {
        this.activity = activity;
        this.categoryMap = categoryMap;
    }

    @Override
    public void onResponse(Call<YoutubeClassExamListResponse> call, Response<YoutubeClassExamListResponse> response) {
        // Any unsuccessful or 3xx status stops here. Only a 401 reaches the activity's
        // unauthorized handling; other codes end without a message.
        if (!response.isSuccessful() || response.raw().code() >= 300) {
            if (401 == response.raw().code())
                activity.handleUnauthorized();
            return;
        }
        if(response.body() != null) {
            Logger2.log("Number of Course :" + response.body().getData().size());
            activity.examList = response.body().getData();
            ArrayList<SectionModel> finalList = new ArrayList<>();
            ArrayList<String> title = new ArrayList<>();
            for (int i = 0; i < activity.examList.size(); i++) {
                // Exams whose total video count equals "0", ignoring case, are left out of every
                // category.
                if (!activity.examList.get(i).getTotalvideos().equalsIgnoreCase("0")) {
                    // A category's list is created the first time it appears, and later exams
                    // append to it. For example, exams A (X), B (Y) and C (X) give X→[A, C] and
                    // Y→[B].
                    if (!categoryMap.containsKey(activity.examList.get(i).getExam_category())) {
                        categoryMap.put(activity.examList.get(i).getExam_category(), new ArrayList<YoutubeClassExamListModel>());
                    }
                    ((ArrayList<YoutubeClassExamListModel>) categoryMap.get(activity.examList.get(i).getExam_category())).add(activity.examList.get(i));
                }
                // title collects the distinct names of the same kept exams, and it is used only
                // for the size logged below.
                if (!(activity.examList.get(i)).getTotalvideos().equalsIgnoreCase("0"))
                    if (!title.contains(activity.examList.get(i).getExam_name())) {
                        title.add(activity.examList.get(i).getExam_name());
                    }
            }
            Logger2.log("Exam Title Size : " + title.size());
            // HashMap iteration order is unspecified, so the section order comes only from the
            // sort that follows.
            for (HashMap.Entry<String, ArrayList<YoutubeClassExamListModel>> entry : (Set<HashMap.Entry<String, ArrayList<YoutubeClassExamListModel>>>) categoryMap.entrySet()) {
                finalList.add(new SectionModel(entry.getKey(), entry.getValue()));
            }
            // Comparing m2 against m1 sorts the sections in descending order of getCertificate.
            finalList.sort(((m1, m2) -> m2.getCertificate().compareTo(m1.getCertificate())));
            YoutubeClassSectionAdapter adapter = new YoutubeClassSectionAdapter(activity, finalList);
            activity.examRecycler.setAdapter(adapter);
        }
    }

    @Override
    public void onFailure(Call<YoutubeClassExamListResponse> call, Throwable t) {
        // The throwable's text is appended to the server-error message in the toast.
        Toast.makeText(activity.getApplication(), activity.getResources().getString(R.string.server_error) + t, Toast.LENGTH_SHORT).show();
    }
}
