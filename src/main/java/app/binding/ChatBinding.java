/*
 * Groups a chat screen's root layout with its message input, its message list and a nested
 * TestScreenBinding, and keeps a kind tag exactly as given.
 */
package app.binding;

import android.widget.RelativeLayout;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

public final class ChatBinding {
    // Which layout this binding was built from.
    public final int kind;
    public final RelativeLayout root;
    public final MessageInput messageInput;
    public final MessagesList messagesList;
    public final TestScreenBinding presenter;

    /**
     * Arguments are stored by position: the third goes to messagesList and the fourth to
     * presenter.
     */
    public ChatBinding(RelativeLayout root2, MessageInput messageInput2, MessagesList messageInput3, TestScreenBinding messagesList2, int kind2) {
        this.kind = kind2;
        this.root = root2;
        this.messageInput = messageInput2;
        this.messagesList = messageInput3;
        this.presenter = messagesList2;
    }
}
