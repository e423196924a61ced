package com.tornevo.core.activity;

import android.os.Bundle;

/** All Comments screen; reads the extras title, key. */
public class AllCommentsActivity extends BaseViewActivity implements app.ui.adapter.CommentsAdapter.CommentActionListener {
    public app.binding.AllCommentsBinding binding;
    public com.tornevo.core.viewmodel.VideoRecordViewModel videoRecordViewModel;
    public com.tornevo.core.viewmodel.FirebaseViewModel firebaseViewModel;
    /** Comments node of the class (extra "key"). */
    public String firebaseKey;
    /** A comment can be posted only once per cooldown. */
    public boolean canComment = true;
    public int cooldownMillis = 30000;
    /** The comment being replied to (key to comment), or null for a new comment, and its replies. */
    public java.util.Map<String, com.tornevo.core.model.RecordedCommentModel> replyMap;
    public java.util.List<com.tornevo.core.model.RecordedCommentModel> replies = new java.util.ArrayList<>();
    public java.util.List<java.util.Map<String, com.tornevo.core.model.RecordedCommentModel>> commentsList = new java.util.ArrayList<>();
    public app.ui.adapter.CommentsAdapter commentsAdapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("All Comments"));
        videoRecordViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.VideoRecordViewModel.class);
        firebaseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.FirebaseViewModel.class);
        firebaseKey = getIntent().getStringExtra("key");
        binding = app.binding.AllCommentsBinding.inflate(getLayoutInflater());
        container.addView(binding.getRoot());
        commentsAdapter = new app.ui.adapter.CommentsAdapter(this);
        binding.commentsRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        binding.commentsRecycler.setAdapter(commentsAdapter);
        commentsAdapter.setComments(commentsList);
        binding.sendButton.setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 3));
        StreamingActivity.loadComments(firebaseViewModel, firebaseKey, commentsList, commentsAdapter);
    }

    /** A comment picked in the list: the next comment written is a reply to it. */
    @Override
    public void onCommentSelected(java.util.Map<String, ? extends com.tornevo.core.model.RecordedCommentModel> comment) {
        if (comment == null || comment.isEmpty()) {
            replyMap = null;
            replies = new java.util.ArrayList<>();
            return;
        }
        replyMap = new java.util.HashMap<>(comment);
        com.tornevo.core.model.RecordedCommentModel selected = replyMap.values().iterator().next();
        replies = selected.getReplies() == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(selected.getReplies());
        binding.bodyView.setHint("Reply to " + selected.getUserName());
        binding.bodyView.requestFocus();
    }
}
