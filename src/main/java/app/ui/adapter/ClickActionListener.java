/*
 * Handles taps on a RecordedClassAdapter row for one class model, branching on actionType. Type 0
 * chooses how to play the class from the adapter's openInYoutube flag and the model's file and
 * download links, acting through the adapter's activity, recordListener and playerDialog. Every
 * other type passes the adapter and model to RecordedClassAdapter.openRecord. The adapter is
 * reached through holder.outer when the tap happens, not when the listener is built.
 */
package app.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.edudrive.exampur.R;

import listeners.ModelClickDispatcher;
import listeners.OwnerClickDispatcher;
import logging.Logger2;
import app.util.AppUtils;

public final class ClickActionListener implements View.OnClickListener {
    public final int actionType;
    public final RecordedClassAdapter.YoutubeClassHolder holder;
    public final AllRecordYoutubeClassModel model;

    public ClickActionListener(RecordedClassAdapter.YoutubeClassHolder holder, AllRecordYoutubeClassModel model, int actionType) {
        this.actionType = actionType;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(android.view.View view) {
        switch (actionType) {
            case 0: {
                // Plays the class on YouTube, Vimeo, the streaming player, or lets the user pick a player
                RecordedClassAdapter fragment = holder.outer;
                // openInYoutube overrides every other branch: the video id is taken from the file
                // link and a watch URL built from it is opened with a VIEW intent.
                if (fragment.openInYoutube) {
                    String url = new StringBuilder("https://www.youtube.com/watch?v=").append(AppUtils.extractYoutubeId(model.getFile_link()))
                            .toString();
                    Logger2.log(url);
                    holder.outer.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } else if (fragment.recordListener != null && model.getFile_link() != null
                        && model.getFile_link().contains("vimeo.com")) {
                    RecordedClassAdapter owner = holder.outer;
                    // A Vimeo link containing "event", such as one with a vimeo.com/event path,
                    // opens in WebViewActivity as a rotatable page with is_notification false; any
                    // other Vimeo link goes to recordListener.onVimeoClick.
                    if (model.getFile_link().contains("event")) {
                        Intent intent = new Intent(owner.activity, WebViewActivity.class);
                        intent.putExtra("url", model.getFile_link());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("rotate", true);
                        owner.activity.startActivity(intent);
                    } else {
                        owner.recordListener.onVimeoClick(model);
                    }
                } else if (model.getDownload_link() != null && !model.getDownload_link().isEmpty()) {
                    RecordedClassAdapter owner = holder.outer;
                    // The streaming intent carries no extras, so the wrapped record, with an empty
                    // third field and the thumbnail, is stored on recordListener before the
                    // activity is started.
                    AllRecordModel recordModel = new AllRecordModel(model, model.getDownload_link(), "", model.getThumbnail());
                    owner.recordListener.setSelectedRecord(recordModel);
                    owner.activity.startActivity(new Intent(owner.activity, StreamingActivity.class));
                } else {
                    RecordedClassAdapter owner = holder.outer;
                    // Fallback when no link route applies: the adapter's shared dialog gets the
                    // player chooser on a transparent window, player3 is hidden, and two player
                    // choices plus close are wired before it is shown.
                    owner.playerDialog.setContentView(R.layout.select_player_layout);
                    owner.playerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    View player1 = owner.playerDialog.findViewById(R.id.player1);
                    View player2 = owner.playerDialog.findViewById(R.id.player2);
                    View player3 = owner.playerDialog.findViewById(R.id.player3);
                    View close = owner.playerDialog.findViewById(R.id.close);
                    player3.setVisibility(View.GONE);
                    player1.setOnClickListener(new com.amplifyframework.devmenu.b_2(owner, model, 29));
                    player2.setOnClickListener(new ModelClickDispatcher(owner, model, 22));
                    close.setOnClickListener(new OwnerClickDispatcher(owner, 20));
                    owner.playerDialog.show();
                }
                return;
            }
            // Type 1 and every other value open the record the same way.
            case 1:
                RecordedClassAdapter.openRecord(holder.outer, model);
                return;
            default:
                RecordedClassAdapter.openRecord(holder.outer, model);
                return;
        }
    }
}
