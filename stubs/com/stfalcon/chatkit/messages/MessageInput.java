// Stand-in for ChatKit's MessageInput: a text box with send and attachment buttons that call the listeners set on it.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class MessageInput extends RelativeLayout {
    public interface InputListener {
        boolean onSubmit();
    }

    public interface AttachmentsListener {
        void onAddAttachments();
    }

    public interface TypingListener {
        void onStartTyping();
        void onStopTyping();
    }

    public final EditText messageInput;
    public final Button messageSendButton;
    public final Button attachmentButton;
    public InputListener inputListener;
    public AttachmentsListener attachmentsListener;
    public TypingListener typingListener;
    public boolean typing;

    public MessageInput(Context context) { this(context, null); }

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        attachmentButton = new Button(context);
        attachmentButton.setText("+");
        messageInput = new EditText(context);
        messageSendButton = new Button(context);
        messageSendButton.setText("\u27A4");
        row.addView(attachmentButton);
        row.addView(messageInput, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.addView(messageSendButton);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        messageSendButton.setOnClickListener(v -> {
            if (inputListener != null && inputListener.onSubmit()) messageInput.setText("");
        });
        attachmentButton.setOnClickListener(v -> {
            if (attachmentsListener != null) attachmentsListener.onAddAttachments();
        });
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                boolean now = s.length() > 0;
                if (typingListener != null && now != typing) {
                    if (now) typingListener.onStartTyping(); else typingListener.onStopTyping();
                }
                typing = now;
            }
        });
    }

    public EditText getInputEditText() { return messageInput; }

    public Button getButton() { return messageSendButton; }

    public void setInputListener(InputListener listener) { this.inputListener = listener; }

    public void setAttachmentsListener(AttachmentsListener listener) { this.attachmentsListener = listener; }

    public void setTypingListener(TypingListener listener) { this.typingListener = listener; }
}
