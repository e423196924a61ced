package data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-user state of the admin chat, kept in the app's preferences: 0 (the default) means the user's chat
 * has not been set up yet. Observers of a user see the stored state.
 */
public final class ChatStateStore {
    private static ChatStateStore instance;

    public final SharedPreferences prefs;
    public final Map<String, MutableLiveData<Long>> states = new HashMap<>();

    private ChatStateStore(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("chat_state", Context.MODE_PRIVATE);
    }

    public static synchronized ChatStateStore getInstance(Context context) {
        if (instance == null) {
            instance = new ChatStateStore(context);
        }
        return instance;
    }

    /** The state of the user's chat, told again when it changes. */
    public final synchronized LiveData<Long> observe(String userId) {
        MutableLiveData<Long> state = states.get(userId);
        if (state == null) {
            state = new MutableLiveData<>(prefs.getLong(userId, 0L));
            states.put(userId, state);
        }
        return state;
    }

    /** Forgets the user's state, which goes back to 0. */
    public final synchronized void clear(String userId) {
        prefs.edit().remove(userId).apply();
        MutableLiveData<Long> state = states.get(userId);
        if (state != null) {
            state.postValue(0L);
        }
    }
}
