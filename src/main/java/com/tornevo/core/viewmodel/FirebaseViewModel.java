package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/**
 * Comments on recorded videos, live chat, live doubts and live polls, in the Firebase Realtime Database.
 * Layout: {node}/{pushKey} comments (replies under {key}/replies); {chatId}/{pushKey} live chat; live_doubts/{pushKey};
 * polls/{liveId} the poll (active_poll_data, poll_config), its votes under votes/{created_at} (totalOptions, option_i),
 * each user's vote under voters/{created_at}/{userId} and the leaderboard under leaderboard/{userId} (name, score).
 */
public class FirebaseViewModel extends BaseViewModel {
    public final Map<String, ValueEventListener> pollListeners = new HashMap<>();

    public FirebaseViewModel(Application application) {
        super(application);
    }

    public DatabaseReference getReference() {
        return FirebaseDatabase.getInstance().getReference();
    }

    /** A model as the database stores it; a time given as ServerValue.TIMESTAMP is filled in by the database. */
    public Map<String, Object> toValue(Object model, Object postedAtValue) {
        Map<String, Object> value = gson.fromJson(gson.toJsonTree(model), listMapType());
        if (value == null) {
            value = new HashMap<>();
        }
        if (postedAtValue instanceof Map) {
            value.put("postedAt", postedAtValue);
        }
        return value;
    }

    private static java.lang.reflect.Type listMapType() {
        return new com.google.gson.reflect.TypeToken<Map<String, Object>>() {
        }.getType();
    }

    public String sendRecordedComment(RecordedCommentModel comment, String node) {
        if (comment == null || node == null || node.isEmpty()) {
            return null;
        }
        DatabaseReference ref = getReference().child(node).push();
        ref.setValue(toValue(comment, comment.postedAtValue));
        return ref.getKey();
    }

    /** Writes the whole reply list of the comment under key. */
    public void sendRecordedCommentReply(List<RecordedCommentModel> replies, String node, String key) {
        if (node == null || node.isEmpty() || key == null || key.isEmpty()) {
            return;
        }
        List<Object> values = new ArrayList<>();
        if (replies != null) {
            for (RecordedCommentModel reply : replies) {
                values.add(toValue(reply, reply.postedAtValue));
            }
        }
        getReference().child(node).child(key).child("replies").setValue(values);
    }

    public String sendLiveComment(LiveChatModel comment, String chatId) {
        if (comment == null || chatId == null || chatId.isEmpty()) {
            return null;
        }
        DatabaseReference ref = getReference().child(chatId).push();
        ref.setValue(toValue(comment, comment.postedAtValue));
        return ref.getKey();
    }

    /** Stores a live doubt and gives the key it is stored under. */
    public String setLiveDoubts(Object doubt) {
        if (doubt == null) {
            return null;
        }
        DatabaseReference ref = getReference().child("live_doubts").push();
        Map<String, Object> value = toValue(doubt, null);
        value.put("postedAt", ServerValue.TIMESTAMP);
        ref.setValue(value);
        return ref.getKey();
    }

    private DatabaseReference poll(String liveId) {
        return getReference().child("polls").child(liveId == null || liveId.isEmpty() ? "-" : liveId);
    }

    @SuppressWarnings("unchecked")
    private static HashMap<String, Object> asMap(Object value) {
        HashMap<String, Object> map = new HashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object child = e.getValue();
                map.put(String.valueOf(e.getKey()), child instanceof Map && !(child instanceof HashMap) ? asMap(child) : child);
            }
        }
        return map;
    }

    /** Watches the live class's poll: every change shows the poll on the view. */
    public void getLiveClassPoll(PollView view, String liveId) {
        removePollListener(liveId);
        ValueEventListener listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    view.showPollResult(asMap(snapshot.getValue()), false);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                view.showPollError(error.getMessage(), "error");
            }
        };
        pollListeners.put(liveId, listener);
        poll(liveId).addValueEventListener(listener);
    }

    private long activePollId(DataSnapshot pollSnapshot) {
        Object createdAt = pollSnapshot.child("active_poll_data").child("created_at").getValue();
        try {
            return createdAt == null ? 0L : Long.parseLong(String.valueOf(createdAt).replace(".0", ""));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The vote counts of the active poll (totalOptions, option_0 ...), once. */
    public void getPollVotes(PollView view, String liveId) {
        poll(liveId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                DataSnapshot votes = snapshot.child("votes").child(String.valueOf(activePollId(snapshot)));
                HashMap<String, Object> map = asMap(votes.getValue());
                Object options = snapshot.child("active_poll_data").child("totalOptions").getValue();
                if (!map.containsKey("totalOptions")) {
                    map.put("totalOptions", options == null ? 0L : options);
                }
                int total = Integer.parseInt(String.valueOf(map.get("totalOptions")).replace(".0", ""));
                for (int i = 0; i < total; i++) {
                    map.putIfAbsent("option_" + i, 0L);
                }
                view.submitPoll(map);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                view.showPollError(error.getMessage(), "error");
            }
        });
    }

    /** The options this user chose in the active poll. */
    public void getSavedPollOptions(PollView view, String liveId) {
        poll(liveId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                DataSnapshot mine = snapshot.child("voters").child(String.valueOf(activePollId(snapshot))).child(getUserId()).child("options");
                List<Long> ids = new ArrayList<>();
                for (DataSnapshot option : mine.getChildren()) {
                    Object value = option.getValue();
                    if (value instanceof Number) {
                        ids.add(((Number) value).longValue());
                    }
                }
                view.showVotedIds(ids);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                view.showVotedIds(new ArrayList<>());
            }
        });
    }

    public void removePollListener(String liveId) {
        ValueEventListener listener = pollListeners.remove(liveId);
        if (listener != null) {
            poll(liveId).removeEventListener(listener);
        }
    }

    /**
     * Counts this user's vote: adds one to each option newly chosen, keeps all that the user chose and, when the poll
     * has answers, adds a point on the leaderboard for a correct choice. A single-choice poll takes one vote a user.
     */
    public void updateVotes(String liveId, List<Long> options, List<String> values, List<Object> answers, String pollType, long createdAt) {
        DatabaseReference pollRef = poll(liveId);
        String userId = getUserId();
        pollRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                String pollId = String.valueOf(createdAt);
                DataSnapshot voted = snapshot.child("voters").child(pollId).child(userId);
                if (voted.exists() && "single_correct".equals(pollType)) {
                    return;
                }
                List<Object> chosenOptions = voted.child("options").getValue() instanceof List ? new ArrayList<>((List<?>) voted.child("options").getValue()) : new ArrayList<>();
                List<Object> chosenValues = voted.child("values").getValue() instanceof List ? new ArrayList<>((List<?>) voted.child("values").getValue()) : new ArrayList<>();
                Map<String, Object> update = new HashMap<>();
                List<Long> sent = options == null ? new ArrayList<>() : options;
                for (int i = 0; i < sent.size(); i++) {
                    if (chosenOptions.contains(sent.get(i))) {
                        continue;
                    }
                    chosenOptions.add(sent.get(i));
                    if (values != null) {
                        chosenValues.add(values.get(i));
                    }
                    update.put("votes/" + pollId + "/option_" + sent.get(i), ServerValue.increment(1));
                }
                if (voted.exists() && update.isEmpty()) {
                    return;
                }
                Map<String, Object> voter = new HashMap<>();
                voter.put("options", chosenOptions);
                voter.put("values", chosenValues);
                voter.put("pollType", pollType);
                voter.put("postedAt", ServerValue.TIMESTAMP);
                update.put("voters/" + pollId + "/" + userId, voter);
                if (answers != null && !answers.isEmpty()) {
                    Set<String> right = new HashSet<>();
                    for (Object answer : answers) {
                        right.add(String.valueOf(answer).replace(".0", ""));
                    }
                    Set<String> chosen = new HashSet<>();
                    for (Object option : chosenOptions) {
                        chosen.add(String.valueOf(option));
                    }
                    if (right.equals(chosen)) {
                        Object score = snapshot.child("leaderboard").child(userId).child("score").getValue();
                        long points = score == null ? 0L : Long.parseLong(String.valueOf(score).replace(".0", ""));
                        update.put("leaderboard/" + userId + "/score", points + 1);
                    }
                    update.put("leaderboard/" + userId + "/name", getUserPrefs().getString("name", ""));
                }
                pollRef.updateChildren(update);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    /** The top scorers of the live class's polls, highest first, at most count of them. */
    public void getLeaderBoardList(String liveId, PollView view, long count) {
        poll(liveId).child("leaderboard").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                List<PollLeaderboardModel> list = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    PollLeaderboardModel model = child.getValue(PollLeaderboardModel.class);
                    if (model != null) {
                        list.add(model);
                    }
                }
                list.sort((a, b) -> Integer.compare(b.score, a.score));
                if (count > 0 && list.size() > count) {
                    list = new ArrayList<>(list.subList(0, (int) count));
                }
                view.showLeaderboard(list);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                view.showLeaderboard(new ArrayList<>());
            }
        });
    }

    private static long number(String value) {
        try {
            return value == null ? 0L : Long.parseLong(value.replace(".0", ""));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
