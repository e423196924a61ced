package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseModel;

/** Owner of a list of courses with chat rooms: hands the id of the course clicked to its listener and action callback. */
public class ChatCallbackOwner {

    public interface ChatListener {
        void onChatClicked(String courseId);
    }

    public interface ActionCallback {
        void onPrimaryAction(String courseId);

        void onSecondaryAction(String courseId);
    }

    public final ChatListener listener;
    public final ActionCallback callback;

    public ChatCallbackOwner(ChatListener listener, ActionCallback callback) {
        this.listener = listener;
        this.callback = callback;
    }

    /** A row of the list and the course it shows. */
    public static class ChatCallbackHolder extends RecyclerView.ViewHolder {
        public CourseModel item;

        public ChatCallbackHolder(View itemView) {
            super(itemView);
        }
    }
}
