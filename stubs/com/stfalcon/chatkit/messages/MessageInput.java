// Stand-in for ChatKit's MessageInput: a text box with send and attachment buttons that call the listeners set on it.
// Listener interfaces under their shrunk names: c_2 input (N1 = onSubmit), b_2 attachments (o1 = onAddAttachments),
// d_2 typing (J2 = onStartTyping, K0 = onStopTyping).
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
    public interface c_2 {
        boolean N1();
    }

    public interface b_2 {
        void o1();
    }

    public interface d_2 {
        void J2();
        void K0();
    }

    public final EditText messageInput;
    public final Button messageSendButton;
    public final Button attachmentButton;
    public c_2 inputListener;
    public b_2 attachmentsListener;
    public d_2 typingListener;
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
            if (inputListener != null && inputListener.N1()) messageInput.setText("");
        });
        attachmentButton.setOnClickListener(v -> {
            if (attachmentsListener != null) attachmentsListener.o1();
        });
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                boolean now = s.length() > 0;
                if (typingListener != null && now != typing) {
                    if (now) typingListener.J2(); else typingListener.K0();
                }
                typing = now;
            }
        });
    }

    public EditText getInputEditText() { return messageInput; }

    public Button getButton() { return messageSendButton; }

    public void setInputListener(c_2 listener) { this.inputListener = listener; }

    public void setAttachmentsListener(b_2 listener) { this.attachmentsListener = listener; }

    public void setTypingListener(d_2 listener) { this.typingListener = listener; }
}
