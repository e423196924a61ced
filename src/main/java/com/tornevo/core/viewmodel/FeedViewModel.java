package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.FeedDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callbacks.FeedView;

/** The feed of posts, for all courses or for one course. */
public class FeedViewModel extends BaseViewModel {
    public List<FeedDataModel> feeds = new ArrayList<>();

    public FeedViewModel(Application application) {
        super(application);
    }

    public void getFeed(String courseId, FeedView view, boolean allCourses, int start, boolean folderWiseCourse) {
        Map<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(start));
        params.put("course_id", allCourses ? "-1" : courseId);
        params.put("user_id", getUserId());
        params.put("folder_wise_course", folderWiseCourse ? "1" : "0");
        fetchList(getApi().getFeedPosts(params), view, FeedDataModel.class, list -> {
            feeds = list;
            view.showFeeds(list);
        }, () -> view.showFeeds(new ArrayList<>()));
    }
}
