package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Comments on recorded videos and live polls, kept in the app's preferences (the app's realtime store stand-in). */
public class FirebaseViewModel extends BaseViewModel {
    public FirebaseViewModel(Application application) {
        super(application);
    }

    public void sendRecordedComment(RecordedCommentModel comment, String videoId) {
        List<com.google.gson.JsonObject> list = readList("RECORDED_COMMENTS_" + videoId, listType(com.google.gson.JsonObject.class));
        list.add(tree(comment));
        writeList("RECORDED_COMMENTS_" + videoId, list);
    }

    public void getLiveClassPoll(PollView view, String liveId) {
        HashMap<String, Object> poll = gson.fromJson(getPrefs().getString("POLL_" + liveId, "{}"), HashMap.class);
        view.showPollResult(poll, false);
    }

    public void getPollVotes(PollView view, String pollId) {
        HashMap<String, Object> votes = gson.fromJson(getPrefs().getString("POLL_VOTES_" + pollId, "{}"), HashMap.class);
        view.showPollResult(votes, true);
    }

    public void getSavedPollOptions(PollView view, String liveId) {
        List<Long> ids = readList("POLL_VOTED_" + liveId, listType(Long.class));
        view.showVotedIds(ids);
    }

    public void removePollListener(String liveId) {
    }

    public void updateVotes(String liveId, String pollId, String option, String userId, String userName, long pollNumber) {
        HashMap<String, Object> votes = gson.fromJson(getPrefs().getString("POLL_VOTES_" + pollId, "{}"), HashMap.class);
        Object count = votes.get(option);
        votes.put(option, (count instanceof Number ? ((Number) count).longValue() : 0L) + 1);
        getPrefs().edit().putString("POLL_VOTES_" + pollId, gson.toJson(votes)).apply();
        List<Long> ids = readList("POLL_VOTED_" + liveId, listType(Long.class));
        ids.add(pollNumber);
        writeList("POLL_VOTED_" + liveId, ids);
    }
}
