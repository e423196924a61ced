/*
 * Runs one of three play flows when a row is clicked. The flow is chosen by the integer type, and
 * the code runs when the object is invoked as a no-argument Kotlin function; LiveVideoAdapter
 * wraps it in a ThrottledClickListener. Type 0 guards playback on a LiveVideoAdapter2 by
 * screenshot blocking and course lock. Type 1 guards a RecordAdapter row by lock and processing
 * status, then reports the play. Any other type sends a live session to a web view, a meeting
 * link, an interactive screen, or a player or quality picker built in the adapter's shared dialog.
 */
package app.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.PageSelectListener;
import app.listeners.ClickActionListener;
import app.listeners.ClickHandler;
import app.util.AppUtils;
import com.tornevo.core.activity.LiveInteractiveActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.edudrive.exampur.R;
import kotlin.jvm.functions.Function0;
import logging.Logger2;

public final class LiveClickAction implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the live-row flow.
     * LiveVideoAdapter passes 2.
     */
    public final int type;
    /**
     * Receiver of the action, cast according to type: a LiveVideoAdapter2, a
     * RecordAdapter.RecordRowHolder, or a LiveVideoAdapter.LiveViewHolder. A mismatch with type
     * throws ClassCastException in invoke.
     */
    public final Object first;
    /**
     * Row model, cast as LiveVideoModel for type 0 and the default branch, and as AllRecordModel
     * for type 1.
     */
    public final Object second;

    /**
     * Arguments are taken in the order first, second, type, which differs from the field order.
     */
    public LiveClickAction(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int action = this.type;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (action) {
            case 0:
                LiveVideoAdapter2 adapter = (LiveVideoAdapter2) firstArg;
                LiveVideoModel actionLiveVideoModel = (LiveVideoModel) secondArg;
                // The screenshot check runs before any lock check, so even an unlocked video will
                // not play while blocking is active.
                if (adapter.recordStore.isScreenshotBlocked()) {
                    Toast.makeText(adapter.activity, AppUtils.getAppString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
                } else if (!adapter.isLockEnabled) {
                    adapter.playVideo(actionLiveVideoModel);
                } else if (adapter.isLocked(actionLiveVideoModel)) {
                    Toast.makeText(adapter.activity, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.playVideo(actionLiveVideoModel);
                }
                break;
            case 1:
                RecordAdapter.RecordRowHolder binder = (RecordAdapter.RecordRowHolder) firstArg;
                AllRecordModel model = (AllRecordModel) secondArg;
                // A locked record only shows the toast; mediaHandler is not notified and nothing
                // is reported.
                if (binder.outer.isLocked(model)) {
                    Toast.makeText(binder.outer.activity, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                } else {
                    PageSelectListener pageSelectListener = binder.outer.mediaHandler;
                    // mediaHandler is optional. When present it receives the holder's adapter
                    // position before the play decision, and that position is -1 if the holder is
                    // no longer bound.
                    if (pageSelectListener != null) {
                        pageSelectListener.onPageSelected(binder.getAdapterPosition());
                    }
                    // With processing videos enabled, even a record whose live status is "0" is
                    // played. Otherwise status "0" shows the processing message, and any other
                    // status, including null, is played.
                    if (binder.outer.processingVideosEnabled) {
                        RecordAdapter.reportPlay(binder.outer, model);
                    } else if ("0".equals(model.getLiveStatus())) {
                        Toast.makeText(binder.outer.activity, binder.outer.activity.getResources().getString(R.string.processing_video_message), Toast.LENGTH_SHORT).show();
                    } else {
                        RecordAdapter.reportPlay(binder.outer, model);
                    }
                }
                break;
            default:
                final LiveVideoAdapter.LiveViewHolder liveHolder = (LiveVideoAdapter.LiveViewHolder) firstArg;
                LiveVideoModel liveVideoModel = (LiveVideoModel) secondArg;
                // Type code handed to ClickDispatcher for the close button of the quality dialog.
                int dispatchType = 2;
                if (liveHolder.outer.actionHandler.isScreenshotBlocked()) {
                    Toast.makeText(liveHolder.outer.activity, AppUtils.getAppString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
                } else {
                    // showLiveVideo runs before a route is chosen, so it is called for every
                    // route, including the early returns below and ytFlag values other than 0 and
                    // 1.
                    liveHolder.outer.actionHandler.showLiveVideo(liveVideoModel);
                    // A non-empty player token takes precedence over every link on the model.
                    if (!AppUtils.isNullOrEmpty(liveVideoModel.getVideo_player_token())) {
                        Logger2.log("Playing Webview");
                        liveHolder.outer.listener.launchWebView(liveHolder.outer.owner, liveVideoModel.getCourseId(), String.valueOf(liveVideoModel.getYtFlag()), liveVideoModel.getId(), liveVideoModel.getFolder_wise_course());
                    } else {
                        // The file link is lower-cased before the substring test, so either
                        // meeting host matches in any letter case. It opens through an implicit
                        // VIEW intent and returns early.
                        if (!AppUtils.isNullOrEmpty(liveVideoModel.getFileLink()) && (liveVideoModel.getFileLink().toLowerCase().contains("meet.google.com") || liveVideoModel.getFileLink().toLowerCase().contains("zoom.us"))) {
                            liveHolder.outer.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(liveVideoModel.getFileLink())));
                            return null;
                        }
                        // ytFlag 0 with live type "2" opens the interactive activity with no
                        // extras. If ytFlag is neither 0 nor 1, nothing else happens.
                        if (liveVideoModel.getYtFlag() == 0 && "2".equals(liveVideoModel.getLiveType())) {
                            liveHolder.outer.activity.startActivity(new Intent(liveHolder.outer.activity, LiveInteractiveActivity.class));
                        } else if (liveVideoModel.getYtFlag() == 1) {
                            // With ytFlag 1, a download link leads to the player-choice dialog,
                            // and no download link falls through to openLivePlayer.
                            if (!AppUtils.isNullOrEmpty(liveVideoModel.getDownloadLink())) {
                                // The shared dialog's content is replaced on each use, so it shows
                                // whichever picker was built last.
                                liveHolder.outer.dialog.setContentView(R.layout.select_player_layout);
                                liveHolder.outer.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                Button oldPlayButton = (Button) liveHolder.outer.dialog.findViewById(R.id.player1);
                                Button player2 = (Button) liveHolder.outer.dialog.findViewById(R.id.player2);
                                Button latestPlayButton = (Button) liveHolder.outer.dialog.findViewById(R.id.player3);
                                final ImageView imageView = (ImageView) liveHolder.outer.dialog.findViewById(R.id.close);
                                if (AppUtils.isNullOrEmpty(liveVideoModel.getDownloadLink())) {
                                    player2.setVisibility(View.GONE);
                                } else {
                                    player2.setVisibility(View.VISIBLE);
                                }
                                oldPlayButton.setOnClickListener(new ClickActionListener(liveHolder.outer, imageView, liveVideoModel, 22));
                                player2.setOnClickListener(new ClickHandler(liveHolder.outer, liveVideoModel, imageView, 26));
                                latestPlayButton.setVisibility(View.GONE);
                                imageView.setOnClickListener(new ClickDispatcher3(liveHolder.outer, 7));
                                liveHolder.outer.dialog.show();
                                // The early return keeps openLivePlayer from also launching behind
                                // the dialog.
                                return null;
                            }
                            liveHolder.outer.openLivePlayer(liveVideoModel);
                        } else if (liveVideoModel.getYtFlag() == 0) {
                            // With no stream links, the row plays directly. It uses ExoLive on the
                            // file link with quality selection enabled, or the streaming screen
                            // when a download link exists.
                            if (AppUtils.isListEmpty(liveVideoModel.getLiveStreamLinks()) || !(liveVideoModel.getLiveStreamLinks().size() > 0)) {
                                if (AppUtils.isNullOrEmpty(liveVideoModel.getDownloadLink())) {
                                    liveHolder.outer.startExoLive(liveVideoModel, liveVideoModel.getFileLink(), "", true);
                                } else liveHolder.outer.startStreaming(liveVideoModel);
                                return null;
                            }
                            liveHolder.outer.dialog.setContentView(R.layout.select_quality_layout);
                            RecyclerView recyclerView = (RecyclerView) liveHolder.outer.dialog.findViewById(R.id.qualityButtonRecycler);
                            // The close image is stored on the adapter because onStreamSelected
                            // clicks it to dismiss this dialog before starting the player.
                            liveHolder.outer.closeButton = (ImageView) liveHolder.outer.dialog.findViewById(R.id.close);
                            liveHolder.outer.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            // The adapter is the selection listener, so a chosen stream comes back
                            // through LiveVideoAdapter.onStreamSelected.
                            LiveQualityAdapter liveQualityAdapter = new LiveQualityAdapter(liveVideoModel.getLiveStreamLinks(), liveVideoModel, liveHolder.outer);
                            recyclerView.setLayoutManager(new LinearLayoutManager(liveHolder.outer.activity));
                            recyclerView.setAdapter(liveQualityAdapter);
                            liveHolder.outer.closeButton.setOnClickListener(new ClickDispatcher(liveHolder.outer, dispatchType));
                            liveHolder.outer.dialog.show();
                        }
                    }
                }
                break;
        }
        // invoke always returns null; only its side effects matter.
        return null;
    }
}
