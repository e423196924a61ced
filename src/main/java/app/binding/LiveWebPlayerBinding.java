package app.binding;

import android.view.View;

/** Views of the live web player screen: the chat panel (two forms), the comment box, the options bar and the subject panel. */
public final class LiveWebPlayerBinding {
    public final View rootView;
    public final Object liveChatLayout;
    public final Object liveChatBinding;
    public final Object commentBox;
    public final Object optionsBinding;
    public final Object subjectLayout;

    public LiveWebPlayerBinding(View rootView, Object liveChatLayout, Object commentBox, Object optionsBinding, Object subjectLayout) {
        this.rootView = rootView;
        this.liveChatLayout = liveChatLayout;
        this.liveChatBinding = liveChatLayout;
        this.commentBox = commentBox;
        this.optionsBinding = optionsBinding;
        this.subjectLayout = subjectLayout;
    }

    public View getRoot() {
        return this.rootView;
    }
}
