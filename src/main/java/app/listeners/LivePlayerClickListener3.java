/*
 * Handles clicks on a live player screen, with the mode given at construction picking which
 * control the listener serves. Mode 0 toggles the chat list and comment box, mode 1 sends the
 * typed comment, and mode 2 hands off to the activity's option handler. Mode 3 toggles the pinned
 * message panel, and any other mode opens the course screen for the video's course. The listener
 * keeps no state of its own; it reads and changes the activity's bindings and fields in place.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;

import app.binding.LiveChatLayoutBinding;
import app.binding.OptionsBinding;
import views.ViewInflater;
import app.util.AppUtils;

public final class LivePlayerClickListener3
implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: values 0 to 3 have their own handling and all others go to
     * the default branch.
     */
    public final int mode;
    public final WebViewPlayerActivityLiveNew activity;

    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Toggle the chat list and swap the chat/close icon.
                WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = this.activity;
                // A visibility of 0 is taken as the open state here, so this branch hides both the
                // list and the comment box and puts the chat icon back.
                if (((RecyclerView)((OptionsBinding)webViewPlayerActivityLiveNew.binding.optionsBinding).recyclerView).getVisibility() == 0) {
                    ((RecyclerView)((OptionsBinding)webViewPlayerActivityLiveNew.binding.optionsBinding).recyclerView).setVisibility(View.GONE);
                    ((RelativeLayout)((OptionsBinding)webViewPlayerActivityLiveNew.binding.optionsBinding).commentLayout).setVisibility(View.GONE);
                    Glide.with(webViewPlayerActivityLiveNew).load(R.drawable.ic_chat).into((ImageView)((OptionsBinding)webViewPlayerActivityLiveNew.binding.optionsBinding).chatButton);
                    return;
                }
                ((RecyclerView)((OptionsBinding)webViewPlayerActivityLiveNew.binding.optionsBinding).recyclerView).setVisibility(View.VISIBLE);
                // The comment box only comes back when the activity has not disabled comments, so
                // reopening chat keeps it hidden in that case.
                if (!webViewPlayerActivityLiveNew.commentsDisabled) {
                    ((RelativeLayout)((OptionsBinding)webViewPlayerActivityLiveNew.binding.optionsBinding).commentLayout).setVisibility(View.VISIBLE);
                }
                Glide.with(webViewPlayerActivityLiveNew).load(R.drawable.ic_close_white).into((ImageView)((OptionsBinding)webViewPlayerActivityLiveNew.binding.optionsBinding).chatButton);
                return;
            }
            default: {
                WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = this.activity;
                // Declared before the later cases but reached only for modes with no case of their
                // own; the course id and an isSpecial flag of true go to SliderCourseActivity as
                // extras.
                Intent intent = new Intent(webViewPlayerActivityLiveNew, SliderCourseActivity.class);
                intent.putExtra("id", webViewPlayerActivityLiveNew.videoModel.getCourseId());
                intent.putExtra("isSpecial", true);
                webViewPlayerActivityLiveNew.startActivity(intent);
                return;
            }
            case 1: {
                WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = this.activity;
                String string = ViewInflater.readText((EditText)((OptionsBinding)webViewPlayerActivityLiveNew.binding.optionsBinding).commentEditText);
                // Null or empty text shows a hint toast and sends nothing.
                if (AppUtils.isNullOrEmpty(string)) {
                    Toast.makeText(webViewPlayerActivityLiveNew, webViewPlayerActivityLiveNew.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                ((EditText)((OptionsBinding)webViewPlayerActivityLiveNew.binding.optionsBinding).commentEditText).setText("");
                webViewPlayerActivityLiveNew.sendComment(string);
                return;
            }
            case 2: {
                WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = this.activity;
                webViewPlayerActivityLiveNew.handleOptionClick();
                return;
            }
            // Mode 3 has no body here; it leaves the switch and runs the pinned-panel toggle
            // below, the only code after the switch.
            case 3: 
        }
        WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = this.activity;
        // The label names the action for the next tap: "show" right after the panel is hidden,
        // "hide" right after it is shown.
        if (((RelativeLayout)((LiveChatLayoutBinding)webViewPlayerActivityLiveNew.binding.liveChatBinding).pinnedBinding).getVisibility() == 0) {
            ((LiveChatLayoutBinding)webViewPlayerActivityLiveNew.binding.liveChatBinding).hideText.setText(AppUtils.getAppString(R.string.show));
            ((RelativeLayout)((LiveChatLayoutBinding)webViewPlayerActivityLiveNew.binding.liveChatBinding).pinnedBinding).setVisibility(View.GONE);
        } else {
            ((LiveChatLayoutBinding)webViewPlayerActivityLiveNew.binding.liveChatBinding).hideText.setText(AppUtils.getAppString(R.string.hide));
            ((RelativeLayout)((LiveChatLayoutBinding)webViewPlayerActivityLiveNew.binding.liveChatBinding).pinnedBinding).setVisibility(View.VISIBLE);
        }
        // Underline the show/hide label.
        ((LiveChatLayoutBinding)webViewPlayerActivityLiveNew.binding.liveChatBinding).hideText.setPaintFlags(((LiveChatLayoutBinding)webViewPlayerActivityLiveNew.binding.liveChatBinding).hideText.getPaintFlags() | 8);
    }

    public LivePlayerClickListener3(WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew, int mode) {
        this.mode = mode;
        this.activity = webViewPlayerActivityLiveNew;
    }
}
