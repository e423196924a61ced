/*
 * Binds the views of a live-chat screen, including an included poll layout and a pinned-comment
 * layout, into one class whose fields are shared by three constructors. bind walks the view tree
 * one required id at a time, nesting each lookup inside the previous success, and calls the
 * layoutType 1 constructor only when every view is found. The other two constructors set
 * layoutType 0 and 2 and fill the same fields with different widget types. Fields typed Object or
 * View therefore hold different kinds of object per layoutType, so readers cast according to it.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.youtube.YTubePlayerView;
import com.edudrive.exampur.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

import androidx.viewbinding.ViewBindings;

public final class LiveChatLayoutBinding {
  public final int layoutType;
  public final View chatLayout;
  public final RelativeLayout rootLayout;
  public final LinearLayout bottomLayout;
  public final View textLayout;
  public final LinearLayout infoLayout;
  public final Object pollBinding;
  public final Button sendButton;
  public final Object overlayText;
  public final View marginViewTop;
  public final View marginViewBottom;
  public final Object liveChatLayout;
  public final View chatList;
  public final TextView leaderboardText;
  public final TextView disabledText;
  public final Object chatModeSpinner;
  public final TextView hideText;
  public final Object pinnedBinding;
  public final View commentBox;
  public final Object liveChatText;
  // The live-chat panel shown again when the poll / subject overlay closes.
  public final View bottomBar;

  /**
   * Requires view to be the RelativeLayout root of the live-chat layout; each found child is
   * passed on, and the first id that cannot be found ends the search with a NullPointerException
   * naming that id's resource.
   */
  public static LiveChatLayoutBinding bind(View view){
    // missingId is set to each id just before its lookup, so when a lookup returns null the value
    // left here is exactly the id that failed, and it is the one the message at the end names.
    int missingId = R.id.bottom_layout;
    LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bottom_layout);
    // The labeled block lets the failure of a top-level view after the poll escape through break
    // lookup to the shared exception at the end, while poll-child failures throw their own message
    // inside.
    lookup:
    {
      if (bottomLayout != null) {
        // The cast throws ClassCastException if the root is not a RelativeLayout; the same object
        // is later passed as both the rootLayout and chatLayout arguments.
        RelativeLayout rootLayout = (RelativeLayout) view;
        missingId = R.id.chat_list;
        RecyclerView chatList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.chat_list);
        if(chatList != null) {
          missingId = R.id.chat_mode;
          MaterialSpinner chatmode = (MaterialSpinner) ViewBindings.findChildViewById(view, R.id.chat_mode);
          if(chatmode != null) {
            missingId = R.id.comment_box;
            EditText commentBox = (EditText) ViewBindings.findChildViewById(view, R.id.comment_box);
            if(commentBox != null) {
              missingId = R.id.disabled_text;
              TextView disabledText = (TextView) ViewBindings.findChildViewById(view, R.id.disabled_text);
              if(disabledText != null) {
                missingId = R.id.hide;
                TextView hide = (TextView) ViewBindings.findChildViewById(view, R.id.hide);
                if(hide != null) {
                  // This id comes from another package's R class rather than the app's own, so the
                  // info view is looked up under that id.
                  missingId = com.razorpay.R.id.info;
                  LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(view, com.razorpay.R.id.info);
                  if(infoLayout != null) {
                    missingId = R.id.leaderboard;
                    TextView leaderboard = (TextView) ViewBindings.findChildViewById(view, R.id.leaderboard);
                    if(leaderboard != null) {
                      missingId = R.id.live_chat;
                      RelativeLayout liveChat = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.live_chat);
                      if(liveChat != null) {
                        missingId = R.id.live_chat_text;
                        TextView liveChatText = (TextView) ViewBindings.findChildViewById(view, R.id.live_chat_text);
                        if(liveChatText!=null) {
                          missingId = R.id.live_class_poll;
                          // Looked up as a plain View and cast to LinearLayout only when the
                          // CommentBoxBinding is built.
                          View liveClassPoll = ViewBindings.findChildViewById(view, R.id.live_class_poll);
                          if(liveClassPoll != null) {
                            // The poll is an included layout, so its children are looked up inside it
                            int missingPollId = R.id.options;
                            // Poll children use their own tracker, missingPollId, so a failure
                            // here reports the poll child's id rather than the outer
                            // live_class_poll id still held in missingId.
                            RecyclerView options = (RecyclerView) ViewBindings.findChildViewById(liveClassPoll, R.id.options);
                            if(options != null) {
                              missingPollId = R.id.question_text;
                              TextView questionText = (TextView) ViewBindings.findChildViewById(liveClassPoll, R.id.question_text);
                              if(questionText!=null) {
                                missingPollId = R.id.timer;
                                TextView timer = (TextView) ViewBindings.findChildViewById(liveClassPoll, R.id.timer);
                                if(timer!=null) {
                                  missingPollId = R.id.view;
                                  ImageView pollImage = (ImageView) ViewBindings.findChildViewById(liveClassPoll, R.id.view);
                                  if(pollImage!=null) {
                                    // Wraps the poll root and its four children in a
                                    // CommentBoxBinding; the cast requires the included poll
                                    // layout's root to be a LinearLayout.
                                    CommentBoxBinding pollLayout = new CommentBoxBinding((LinearLayout) liveClassPoll, options,questionText,timer,pollImage,3);
                                    missingId = R.id.overlay_text;
                                    TextView overlaytext = (TextView) ViewBindings.findChildViewById(view, R.id.overlay_text);
                                    if(overlaytext != null) {
                                      missingId = R.id.pinned_layout;
                                      View pinnedLayout = ViewBindings.findChildViewById(view, R.id.pinned_layout);
                                      if(pinnedLayout != null) {
                                        // The pinned layout is handed to
                                        // ItemBinding.bindCommentLayout, whose rootView the
                                        // layoutType 1 constructor later searches for
                                        // live_chat_layout.
                                        ItemBinding includePinnedLayout = ItemBinding.bindCommentLayout(pinnedLayout);
                                        missingId = R.id.send;
                                        Button send = (Button) ViewBindings.findChildViewById(view, R.id.send);
                                        if(send != null) {
                                          missingId = R.id.simple_margin_view_1;
                                          View simpleMarginView1 = ViewBindings.findChildViewById(view, R.id.simple_margin_view_1);
                                          if(simpleMarginView1!=null) {
                                            missingId = R.id.simple_margin_view_2;
                                            View simpleMarginView2 = ViewBindings.findChildViewById(view, R.id.simple_margin_view_2);
                                            if(simpleMarginView2!=null) {
                                              missingId = R.id.text_layout;
                                              RelativeLayout textLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.text_layout);
                                              if(textLayout != null) {
                                                // Every required view was found, so the layoutType 1
                                                // constructor receives them; rootLayout appears
                                                // twice, filling both the rootLayout and chatLayout
                                                // parameters.
                                                return new LiveChatLayoutBinding(rootLayout,bottomLayout,rootLayout,chatList,chatmode,commentBox,disabledText,hide,infoLayout,leaderboard,liveChat,liveChatText,pollLayout, overlaytext, includePinnedLayout,send,simpleMarginView1,simpleMarginView2,textLayout);
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                    // Reached only when all poll children exist but a later
                                    // top-level view is missing; leaving the block skips the poll
                                    // exception and throws using missingId instead.
                                    break lookup;
                                  }
                                }
                              }
                            }
                            // Reached when a poll child is missing; for example, if timer is
                            // absent, missingPollId still holds R.id.timer and the message names
                            // that resource.
                            String pollResourceName = liveClassPoll.getResources().getResourceName(missingPollId);
                            throw new NullPointerException("Missing required view with ID: ".concat(pollResourceName));
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when a top-level lookup fails, either by falling out of the nested ifs or through
    // break lookup; getResourceName turns missingId into a readable name for the message.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Builds the layoutType 0 form, where the shared fields hold other bindings and widgets:
   * chatModeSpinner is itself a LiveChatLayoutBinding, liveChatLayout a PlayerControlsBinding,
   * pollBinding an ImageView and textLayout a YTubePlayerView; bottomBar is left null.
   */
  public LiveChatLayoutBinding(LinearLayout bottomLayout, LinearLayout infoLayout, LiveChatLayoutBinding chatModeSpinner,
      EditText commentBox, RelativeLayout rootLayout, TextView disabledText, PlayerControlsBinding liveChatLayout,
      SubjectLayoutBinding liveChatText, LinearLayout chatLayout, ImageView pollBinding, Button sendButton,
      View marginViewTop, View marginViewBottom, TextView hideText, LinearLayout chatList, TextView leaderboardText,
      ToolbarBinding overlayText, MaxAttemptDialogBinding pinnedBinding, YTubePlayerView textLayout) {
    this.layoutType = 0;
    this.bottomBar = null;
    this.bottomLayout = bottomLayout;
    this.infoLayout = infoLayout;
    this.chatModeSpinner = chatModeSpinner;
    this.commentBox = commentBox;
    this.rootLayout = rootLayout;
    this.disabledText = disabledText;
    this.liveChatLayout = liveChatLayout;
    this.liveChatText = liveChatText;
    this.chatLayout = chatLayout;
    this.pollBinding = pollBinding;
    this.sendButton = sendButton;
    this.marginViewTop = marginViewTop;
    this.marginViewBottom = marginViewBottom;
    this.hideText = hideText;
    this.chatList = chatList;
    this.leaderboardText = leaderboardText;
    this.overlayText = overlayText;
    this.pinnedBinding = pinnedBinding;
    this.textLayout = textLayout;
  }

  /**
   * Builds the layoutType 2 form; here commentBox is a RecyclerView, chatModeSpinner a
   * RelativeLayout, liveChatText a Button, and pollBinding and several other fields TextViews.
   * bottomBar is again null, so only the layoutType 1 constructor sets it.
   */
  public LiveChatLayoutBinding(RelativeLayout rootLayout, LinearLayout bottomLayout, LinearLayout infoLayout,
      LinearLayout chatLayout, TextView disabledText, RelativeLayout chatModeSpinner, TextView hideText,
      TextView leaderboardText, RecyclerView commentBox, LinearLayout chatList, View marginViewTop,
      LinearLayout liveChatLayout, Button sendButton, Button liveChatText, TextView pollBinding,
      TextView marginViewBottom, TextView overlayText, TextView pinnedBinding, TextView textLayout) {
    this.layoutType = 2;
    this.bottomBar = null;
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.infoLayout = infoLayout;
    this.chatLayout = chatLayout;
    this.disabledText = disabledText;
    this.chatModeSpinner = chatModeSpinner;
    this.hideText = hideText;
    this.leaderboardText = leaderboardText;
    this.commentBox = commentBox;
    this.chatList = chatList;
    this.marginViewTop = marginViewTop;
    this.liveChatLayout = liveChatLayout;
    this.sendButton = sendButton;
    this.liveChatText = liveChatText;
    this.pollBinding = pollBinding;
    this.marginViewBottom = marginViewBottom;
    this.overlayText = overlayText;
    this.pinnedBinding = pinnedBinding;
    this.textLayout = textLayout;
  }


  /**
   * Returns rootLayout whatever the layoutType, since both switch branches read the same field;
   * every constructor assigns it.
   */
  public final RelativeLayout getRelativeRoot() {
    switch (this.layoutType) {
      case 1: {
        return this.rootLayout;
      }
      default: {
        return this.rootLayout;
      }
    }
  }

  /**
   * Builds the layoutType 1 form that bind produces; pinnedBinding must not be null, because the
   * constructor reads its rootView.
   */
  public LiveChatLayoutBinding(RelativeLayout rootLayout, LinearLayout bottomLayout, RelativeLayout chatLayout,
      RecyclerView chatList, MaterialSpinner chatModeSpinner, EditText commentBox, TextView disabledText,
      TextView hideText, LinearLayout infoLayout, TextView leaderboardText, RelativeLayout liveChatLayout,
      TextView liveChatText, CommentBoxBinding pollBinding, TextView overlayText, ItemBinding pinnedBinding,
      Button sendButton, View marginViewTop, View marginViewBottom, RelativeLayout textLayout) {
    this.layoutType = 1;
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    // Callers read the message list as chatLayout and the comment input as chatList.
    this.chatLayout = chatList;
    this.chatList = commentBox;
    // bottomBar and liveChatLayout end up referring to the same live_chat RelativeLayout passed in
    // by bind.
    this.bottomBar = liveChatLayout;
    this.chatModeSpinner = chatModeSpinner;
    // commentBox and chatList both hold the same EditText after this line.
    this.commentBox = commentBox;
    this.disabledText = disabledText;
    this.hideText = hideText;
    this.infoLayout = infoLayout;
    this.leaderboardText = leaderboardText;
    this.liveChatLayout = liveChatLayout;
    this.liveChatText = liveChatText;
    // pollBinding holds the CommentBoxBinding built from the poll layout, not a view, which is why
    // the field is typed Object.
    this.pollBinding = pollBinding;
    this.overlayText = overlayText;
    // The pinned comment's layout, which the hide / show toggle acts on.
    this.pinnedBinding = pinnedBinding.rootView.findViewById(R.id.live_chat_layout);
    this.sendButton = sendButton;
    this.marginViewTop = marginViewTop;
    this.marginViewBottom = marginViewBottom;
    this.textLayout = textLayout;
  }
}
