package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.edudrive.exampur.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.List;

import app.alerts.LivePollController;
import app.binding.BindingContext;
import app.binding.CommentBoxBinding;
import app.binding.LeaderboardBinding;
import app.binding.QuizLayoutBinding;
import app.ui.adapter.LiveChatAdapter;
import app.util.AppUtils;

/**
 * The live class players' common screen: the class title, the stream (its player is a library stand-in that shows the link),
 * the class's live chat (LiveChatAdapter over the chat node of the extra chatID, else classid / liveCourseID), the comment box
 * (hidden when chat_status is "0"; a blocked user cannot post, and a comment waits commentDelay after the last one), the
 * live quiz button when live_quiz_id names a quiz, the class's polls (LivePollController over the same key as the chat) and
 * the report control, whose dialog each player wires with its own listeners.
 */
public abstract class LiveClassScreenActivity extends BaseViewActivity implements app.callbacks.QuizTestTitleView {
    public String streamUrl;
    public String liveChatKey;
    public String liveQuizId;
    public boolean chatEnabled;
    public TextView streamView;
    public Button liveQuizButton;
    public RecyclerView liveChatList;
    public LiveChatAdapter liveChatAdapter;
    public List<LiveChatModel> liveComments = new ArrayList<>();
    public TextView chatDisabledText;
    public LinearLayout commentLayout;
    public EditText liveCommentBox;
    public Button liveSendButton;
    public FirebaseViewModel liveChatStore;
    public VideoRecordViewModel liveUserStatus;
    public VideoQuizViewModel liveQuizModel;
    public ValueEventListener liveChatListener;
    public boolean canComment = true;
    public long commentDelay = 30000;
    public LivePollController pollController;
    public TextView leaderboardText;
    public Button reportButton;
    public BindingContext reportBinding;

    /** Builds the screen from the extras the class lists put. */
    public void showLiveScreen(String defaultTitle) {
        setContentContainer(getTitleExtra(defaultTitle));
        liveChatStore = new ViewModelProvider(this).get(FirebaseViewModel.class);
        liveUserStatus = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        liveQuizModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        streamUrl = getIntent().getStringExtra("url");
        liveQuizId = getIntent().getStringExtra("live_quiz_id");
        liveChatKey = firstOf(getIntent().getStringExtra("chatID"), getIntent().getStringExtra("classid"), getIntent().getStringExtra("liveCourseID"));
        chatEnabled = !"0".equals(getIntent().getStringExtra("chat_status"));

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        streamView = new TextView(this);
        streamView.setText(AppUtils.isNullOrEmpty(streamUrl) ? "" : streamUrl);
        layout.addView(streamView);
        liveQuizButton = new Button(this);
        liveQuizButton.setText("Live Quiz");
        liveQuizButton.setVisibility(AppUtils.isNullOrEmpty(liveQuizId) || "0".equals(liveQuizId) ? View.GONE : View.VISIBLE);
        liveQuizButton.setOnClickListener(v -> liveQuizModel.fetchQuizByTitleId(this, liveQuizId));
        layout.addView(liveQuizButton);
        reportButton = new Button(this);
        reportButton.setText("Report");
        reportButton.setOnClickListener(v -> showReportDialog());
        layout.addView(reportButton);
        View poll = getLayoutInflater().inflate(R.layout.live_class_poll_layout, layout, false);
        layout.addView(poll);
        View landscapePoll = getLayoutInflater().inflate(R.layout.live_class_poll_layout, layout, false);
        layout.addView(landscapePoll);
        leaderboardText = new TextView(this);
        leaderboardText.setText("Leaderboard");
        leaderboardText.setVisibility(View.GONE);
        layout.addView(leaderboardText);
        liveChatList = new RecyclerView(this);
        liveChatList.setLayoutManager(new LinearLayoutManager(this));
        liveChatAdapter = new LiveChatAdapter(liveComments);
        liveChatList.setAdapter(liveChatAdapter);
        layout.addView(liveChatList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        chatDisabledText = new TextView(this);
        chatDisabledText.setText(getString(R.string.comment_disabled));
        layout.addView(chatDisabledText);
        commentLayout = new LinearLayout(this);
        liveCommentBox = new EditText(this);
        commentLayout.addView(liveCommentBox, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        liveSendButton = new Button(this);
        liveSendButton.setText("Send");
        liveSendButton.setOnClickListener(v -> onSendClicked());
        commentLayout.addView(liveSendButton);
        layout.addView(commentLayout);
        chatDisabledText.setVisibility(chatEnabled ? View.GONE : View.VISIBLE);
        commentLayout.setVisibility(chatEnabled ? View.VISIBLE : View.GONE);
        container.addView(layout);
        refreshChat();
        if (!AppUtils.isNullOrEmpty(liveChatKey)) {
            pollController = new LivePollController(this, liveChatKey, liveChatStore,
                    new CommentBoxBinding((LinearLayout) poll, (Object) poll.findViewById(R.id.options), (Object) poll.findViewById(R.id.question_text), (Object) poll.findViewById(R.id.timer), (Object) poll.findViewById(R.id.view), 3),
                    QuizLayoutBinding.bindQuestion(landscapePoll), LeaderboardBinding.inflate(getLayoutInflater()), leaderboardText, null);
        }
    }

    /** The report dialog: two issues to pick from and a confirm button, wired by the player's own listeners. */
    public void showReportDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(1);
        dialog.setContentView((reportBinding = BindingContext.inflate(getLayoutInflater())).getRoot());
        Boolean[] selected = {Boolean.FALSE};
        View.OnClickListener[] listeners = reportListeners(selected, dialog);
        ((TextView) reportBinding.firstOption).setOnClickListener(listeners[0]);
        ((TextView) reportBinding.secondOption).setOnClickListener(listeners[1]);
        ((Button) reportBinding.confirmButton).setOnClickListener(listeners[2]);
        dialog.show();
    }

    /** The player's listeners for the report dialog's first issue, second issue and confirm button. */
    public abstract View.OnClickListener[] reportListeners(Boolean[] selected, Dialog dialog);

    private static String firstOf(String... values) {
        for (String value : values) {
            if (!AppUtils.isNullOrEmpty(value) && !"0".equals(value)) {
                return value;
            }
        }
        return null;
    }

    /** Watches the class's chat node: every change shows the whole chat again. */
    public void refreshChat() {
        if (AppUtils.isNullOrEmpty(liveChatKey) || liveChatListener != null) {
            return;
        }
        liveChatListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                List<LiveChatModel> comments = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    LiveChatModel comment = child.getValue(LiveChatModel.class);
                    if (comment != null) {
                        comments.add(comment);
                    }
                }
                liveComments = comments;
                liveChatAdapter.updateList(liveComments);
                if (!liveComments.isEmpty()) {
                    liveChatList.scrollToPosition(liveComments.size() - 1);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        liveChatStore.getReference().child(liveChatKey).addValueEventListener(liveChatListener);
    }

    public void onSendClicked() {
        String comment = liveCommentBox.getText().toString().trim();
        if (AppUtils.isNullOrEmpty(comment)) {
            Toast.makeText(this, getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
            return;
        }
        liveCommentBox.setText("");
        sendComment(comment);
    }

    /** Posts the comment to the class's chat as the signed-in user. */
    public void sendComment(String comment) {
        if (liveUserStatus.isUserBlocked()) {
            Toast.makeText(this, getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!canComment) {
            Toast.makeText(this, String.format(getString(R.string.wait_30secs), commentDelay / 1000), Toast.LENGTH_SHORT).show();
            return;
        }
        canComment = false;
        new Handler(Looper.getMainLooper()).postDelayed(() -> canComment = true, commentDelay);
        liveChatStore.sendLiveComment(new LiveChatModel(loginManager.getUserId(), loginManager.getUserName(), comment, ServerValue.TIMESTAMP), liveChatKey);
    }

    @Override
    protected void onDestroy() {
        if (liveChatListener != null) {
            liveChatStore.getReference().child(liveChatKey).removeEventListener(liveChatListener);
        }
        if (pollController != null) {
            pollController.destroy();
        }
        super.onDestroy();
    }
}
