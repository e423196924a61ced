/*
 * Lists live classes as rows and starts a matching viewer when one is opened. onCreateViewHolder
 * resolves the row's child views into a binding, and onBindViewHolder fills it with lock styling,
 * thumbnail, alternating background, and click handlers for the row, footer, PDF buttons and side
 * image. playVideo chooses how to open a class from its token, link, ytFlag and liveType: it
 * launches an activity, hands the item to a view model on a LiveUpcomingCourseFragment, or shows
 * the shared dialog to pick a player or a stream quality. A pick in the quality list comes back
 * through onStreamSelected, which closes that dialog and starts ExoLiveActivity with the chosen
 * stream.
 */
package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AppConfig;
import app.binding.BrokerCourseBinding;
import app.callbacks.BaseFilterView;
import app.callbacks.BaseView;
import app.callbacks.LiveVideoView;
import app.callbacks.RecordClickListener;
import app.callbacks.ThrottledClickListener;
import app.ui.LiveUpcomingCourseFragment;
import app.util.AppUtils;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LiveInteractiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.edudrive.exampur.R;
import logging.Logger2;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class LiveVideoAdapter2 extends RecyclerView.Adapter implements LiveQualityAdapter.OnStreamSelectedListener {

    public interface LiveVideoListener extends BaseView {
    }

    /**
     * Used both to inflate rows and as the context for every activity this adapter launches.
     */
    public Activity activity;
    public List<LiveVideoModel> videos;
    /**
     * Shared by the player-choice and quality-choice popups; each use replaces the content view
     * before showing the dialog.
     */
    public Dialog dialog;
    /**
     * Compared with "0" in isLocked, so a null value never locks a row.
     */
    public String userType;
    public BaseFilterView linkFetcher;
    public LiveVideoView recordStore;
    public LiveVideoListener presenter;
    public RecordClickListener detailsCallback;
    /**
     * Read once when the adapter is created, so a later config change only takes effect in a new
     * adapter.
     */
    public boolean isLockEnabled = AppConfig.isViewCourseIfNotPurchased();
    /**
     * Set only when playVideo opens the quality dialog, and clicked by onStreamSelected to close
     * that dialog, so it stays null until the quality branch has run at least once.
     */
    public ImageView qualityCloseButton;

    public LiveVideoAdapter2(Activity activity, BaseFilterView linkFetcher, LiveVideoView context, List<LiveVideoModel> videoList, Dialog dialog, String userType, LiveVideoListener communicator, RecordClickListener callback) {
        this.activity = activity;
        this.videos = videoList;
        this.dialog = dialog;
        this.userType = userType;
        this.linkFetcher = linkFetcher;
        this.recordStore = context;
        this.presenter = communicator;
        this.detailsCallback = callback;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.element_course_live, parent, false);
        // id follows each lookup, so the exception below names the first missing child. For
        // example, a layout without R.id.watch fails with that name after the other seven children
        // are found.
        int id = R.id.data_layout;
        LinearLayout dataLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.data_layout);
        if (dataLayout != null) {
            id = com.razorpay.R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
            if (image != null) {
                // The inflated root must be a LinearLayout; it fills two slots of the binding.
                LinearLayout root = (LinearLayout) view;
                id = R.id.lock;
                ImageView lock = (ImageView) ViewBindings.findChildViewById(view, R.id.lock);
                if (lock != null) {
                    id = R.id.play;
                    ImageView play = (ImageView) ViewBindings.findChildViewById(view, R.id.play);
                    if (play != null) {
                        id = com.razorpay.R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                        if (title != null) {
                            id = R.id.view_pdf;
                            TextView viewPdf = (TextView) ViewBindings.findChildViewById(view, R.id.view_pdf);
                            if (viewPdf != null) {
                                id = R.id.view_pdf_2;
                                TextView viewPdf2 = (TextView) ViewBindings.findChildViewById(view, R.id.view_pdf_2);
                                if (viewPdf2 != null) {
                                    id = R.id.watch;
                                    LinearLayout watch = (LinearLayout) ViewBindings.findChildViewById(view, R.id.watch);
                                    if (watch != null) {
                                        BrokerCourseBinding binding = new BrokerCourseBinding(root, dataLayout, image, root, lock, play, title,
                                                viewPdf, viewPdf2, watch, 2);
                                        return new LiveVideoViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public final boolean isLocked(LiveVideoModel item) {
        // A row counts as locked only when userType and the item's free flag are both the string
        // "0"; "0".equals returns false for null instead of throwing.
        return "0".equals(userType)
                && "0".equals(item.getFreeFlag());
    }

    /**
     * Starts LivePlayer1Activity with the item's file link and identifiers as extras. It does not
     * touch the dialog, so the dialog's buttons close the dialog themselves after calling it.
     */
    public final void openLivePlayer(LiveVideoModel video) {
        Intent intent = new Intent(this.activity, LivePlayer1Activity.class);
        intent.putExtra("url", video.getFileLink());
        intent.putExtra("courseID", video.getCourseId());
        intent.putExtra("liveCourseID", video.getVideoId());
        intent.putExtra("ytFlag", video.getYtFlag());
        intent.putExtra("title", video.getTitle());
        intent.putExtra("image", video.getThumbnail());
        intent.putExtra("classid", video.getId());
        intent.putExtra("chat_status", video.getChatStatus());
        intent.putExtra("live_quiz_id", video.getLiveQuizId());

        this.activity.startActivity(intent);
    }

    public final void openStreaming(LiveVideoModel video) {
        Logger2.log(video.toString());

        // The third constructor argument is an empty string; the others come from the video's
        // chat, quiz, id, title, link and thumbnail fields.
        AllRecordModel recordModel = new AllRecordModel(video.getChatStatus(), video.getQuizTitleId(), "", video.getId(),
                video.getTitle(), video.getDownloadLink2(), video.getDownloadLink(), video.getThumbnail());

        // The record is stored before StreamingActivity is started, so it is already in
        // recordStore when that activity launches.
        recordStore.updateRecord(recordModel);

        Intent intent = new Intent(this.activity, StreamingActivity.class);
        intent.putExtra("specialClass", true);
        intent.putExtra("specialCourseModel", video.getSpecialCourse());
        this.activity.startActivity(intent);
    }

    public final void openPdf(LiveVideoModel video) {
        Intent intent = new Intent(this.activity, PdfViewerActivity.class);
        intent.putExtra("url", video.getPdfLink());
        intent.putExtra("title", video.getTitle());
        intent.putExtra("save_flag", video.getSaveFlag());
        this.activity.startActivity(intent);
    }

    /**
     * Same as openPdf except that it opens the second PDF link.
     */
    public final void openSecondPdf(LiveVideoModel video) {
        Intent intent = new Intent(this.activity, PdfViewerActivity.class);
        intent.putExtra("url", video.getPdfLink2());
        intent.putExtra("title", video.getTitle());
        intent.putExtra("save_flag", video.getSaveFlag());
        this.activity.startActivity(intent);
    }

    /**
     * The stream url is passed apart from the model, so callers can use either the item's file
     * link or a path picked from its stream list. On the default path, quality is empty and
     * isQualitySelection is true; after a pick in the dialog, the picked quality is sent with
     * false.
     */
    public final void openExoPlayer(LiveVideoModel video, String streamUrl, String quality, boolean isQualitySelection) {
        Intent intent = new Intent(this.activity, ExoLiveActivity.class);
        intent.putExtra("url", streamUrl);
        intent.putExtra("courseID", video.getCourseId());
        intent.putExtra("liveCourseID", video.getVideoId());
        intent.putExtra("ytFlag", video.getYtFlag());
        intent.putExtra("isPremiere", video.getIsPremiere());
        intent.putExtra("title", video.getTitle());
        intent.putExtra("chatID", video.getRecordingSchedule());
        intent.putExtra("image", video.getThumbnail());
        intent.putExtra("chat_status", video.getChatStatus());
        intent.putExtra("live_quiz_id", video.getLiveQuizId());
        intent.putExtra("isVideoSeekable", video.getLiveRewindEnable());
        intent.putExtra("qualitySelectionEnabled", isQualitySelection);
        // Passing the whole model as an extra requires LiveVideoModel to be Serializable or
        // Parcelable.
        intent.putExtra("mainModel", video);
        intent.putExtra("quality", quality);

        this.activity.startActivity(intent);
    }

    @Override
    public final int getItemCount() {
        return videos.size();
    }

    public static final class LiveVideoViewHolder extends RecyclerView.ViewHolder {
        public BrokerCourseBinding binding;

        public LiveVideoViewHolder(BrokerCourseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LiveVideoViewHolder holder = (LiveVideoViewHolder) viewHolder;
        // Logged on every bind, so scrolling writes one log line per row shown.
        LiveVideoModel item2 = videos.get(position);
        Logger2.log(item2.toString());

        // Lock styling applies only when the config flag is on. Locked rows are dimmed to 0.8
        // alpha, show the lock icon and get a grey footer; unlocked rows return to full alpha with
        // the icon hidden.
        if (this.isLockEnabled) {
            if (this.isLocked(item2)) {
                ((LinearLayout) holder.binding.contentLayout).setAlpha(0.8f);
                ((ImageView) holder.binding.actionView).setVisibility(View.VISIBLE);
                ((LinearLayout) holder.binding.footerLayout).setBackgroundColor(this.activity.getResources().getColor(R.color.grey));
            }
            else {
                ((LinearLayout) holder.binding.contentLayout).setAlpha(1.0f);
                ((ImageView) holder.binding.actionView).setVisibility(View.GONE);
            }
        }

        holder.binding.titleText.setText(item2.getTitle());
        // With no thumbnail, the image comes from the file link through loadYoutubeThumbnail
        // instead.
        if (!AppUtils.isNullOrEmpty(item2.getThumbnail())) {
            AppUtils.loadImage(
                    this.activity,
                    (ImageView) holder.binding.imageView,
                    item2.getThumbnail());
        }
        else {
            AppUtils.loadYoutubeThumbnail(
                    this.activity,
                    (ImageView) holder.binding.imageView,
                    item2.getFileLink());
        }

        // Alternate row background colours
        int index = position % 2;
        // position is never negative, so index is only 0 or 1: row 0 gets #FCFCFC, row 1 gets
        // #F5F5F5, and row 2 gets #FCFCFC again.
        if (index != 0) {
            if (index == 1) {
                ((LinearLayout) holder.binding.contentLayout).setBackgroundColor(Color.parseColor("#F5F5F5"));
            }
        }
        else {
            ((LinearLayout) holder.binding.contentLayout).setBackgroundColor(Color.parseColor("#FCFCFC"));
        }

        ((LinearLayout) holder.binding.contentLayout).setOnClickListener(
                new ThrottledClickListener(
                        new LiveVideoRowClickListener(
                                holder,
                                0
                        )
                )
        );

        ((LinearLayout) holder.binding.footerLayout).setOnClickListener(
                new ThrottledClickListener(
                        new LiveVideoWatchClickListener(
                                this,
                                item2,
                                0
                        )
                )
        );

        // The four branches cover each mix of the two PDF links. With neither, both buttons are
        // hidden. With exactly one, rightAction shows alone with a listener for that case. With
        // both, rightAction and listView each show with their own listener.
        if (AppUtils.isNullOrEmpty(item2.getPdfLink())
                && AppUtils.isNullOrEmpty(item2.getPdfLink2())
        ) {
            ((TextView) holder.binding.rightAction).setVisibility(View.GONE);
            ((TextView) holder.binding.listView).setVisibility(View.GONE);
        }
        else if (AppUtils.isNullOrEmpty(item2.getPdfLink())
                && !AppUtils.isNullOrEmpty(item2.getPdfLink2())
        ) {
            ((TextView) holder.binding.rightAction).setVisibility(View.VISIBLE);
            ((TextView) holder.binding.listView).setVisibility(View.GONE);

            ((TextView) holder.binding.rightAction).setOnClickListener(
                    new LiveVideoClickListener2(
                            this,
                            item2,
                            0
                    )
            );
        }
        else if (!AppUtils.isNullOrEmpty(item2.getPdfLink())
                && AppUtils.isNullOrEmpty(item2.getPdfLink2())
        ) {
            ((TextView) holder.binding.rightAction).setVisibility(View.VISIBLE);
            ((TextView) holder.binding.listView).setVisibility(View.GONE);

            ((TextView) holder.binding.rightAction).setOnClickListener(
                    new LiveVideoClickListener(
                            this,
                            item2,
                            0
                    )
            );
        }
        else if (!AppUtils.isNullOrEmpty(item2.getPdfLink())
                && !AppUtils.isNullOrEmpty(item2.getPdfLink2())
        ) {
            ((TextView) holder.binding.listView).setVisibility(View.VISIBLE);
            ((TextView) holder.binding.rightAction).setVisibility(View.VISIBLE);

            ((TextView) holder.binding.rightAction).setOnClickListener(
                    new LiveVideoClickListener2(
                            this,
                            item2,
                            1
                    )
            );

            ((TextView) holder.binding.listView).setOnClickListener(
                    new LiveVideoClickListener(
                            this,
                            item2,
                            1
                    )
            );
        }

        ((ImageView) holder.binding.leftAction).setOnClickListener(
            new LiveVideoClickListener2(
                this,
                item2,
                2
            )
        );
    }

    /**
     * Checks run in a fixed order and the first match wins: player token, then a link with one of
     * the two meeting host names, then ytFlag 0 with liveType "2", then ytFlag 2 with a Vimeo
     * link, then ytFlag 1, then ytFlag 0. For example, a meeting link with ytFlag 1 opens in an
     * external app, never in the player chooser. presenter and linkFetcher must be
     * LiveUpcomingCourseFragment instances or the casts throw ClassCastException.
     */
    public final void playVideo(LiveVideoModel item2) {
        // recordStore receives the item before any branch runs, including items that match none of
        // the branches.
        recordStore.showLiveVideo(item2);
        if (!AppUtils.isNullOrEmpty(item2.getVideo_player_token())) {
            Logger2.log("Playing Webview");
            ((LiveUpcomingCourseFragment) this.presenter).recordViewModel.getVideoDetailsById(this.detailsCallback, item2.getCourseId(), String.valueOf(item2.getYtFlag()), item2.getId(), ((LiveUpcomingCourseFragment) this.presenter).folderCourse);
        } else if (!AppUtils.isNullOrEmpty(item2.getFileLink()) && (item2.getFileLink().toLowerCase().contains("meet.google.com") || item2.getFileLink().toLowerCase().contains("zoom.us"))) {
            // A plain VIEW intent lets the system choose an app that handles the meeting link.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(item2.getFileLink()));
            this.activity.startActivity(intent);
        } else if (item2.getYtFlag() == 0 && "2".equals(item2.getLiveType())) {
            this.activity.startActivity(new Intent(this.activity, LiveInteractiveActivity.class));
        }
        else if (item2.getYtFlag() == 2 && item2.getFileLink().contains("vimeo.com")) {
            Logger2.log(item2.toString());
            Logger2.log(item2.toString());
            Logger2.log(item2.getFileLink());

            // Vimeo links containing "event" open in the in-app web view with rotation on; other
            // Vimeo links go to the fragment's view model to fetch playable links. The file link
            // must be non-null in this branch, since contains is called on it directly.
            if (item2.getFileLink().contains("event")) {
                Intent intent = new Intent(this.activity, WebViewActivity.class);
                intent.putExtra("url", item2.getFileLink());
                intent.putExtra("is_notification", false);
                intent.putExtra("rotate", true);
                this.activity.startActivity(intent);
            } else {
                LiveUpcomingCourseFragment fragment = (LiveUpcomingCourseFragment) this.linkFetcher;
                fragment.vimeoViewModel.fetchVideoLinks(fragment, item2);
            }
        }
        else if (item2.getYtFlag() == 1) {
            if (!AppUtils.isNullOrEmpty(item2.getDownloadLink())) {
                // Reuses the shared dialog with the player-choice layout. In this branch the
                // download link is non-empty, so player2 ends up visible while player3 is always
                // hidden.
                this.dialog.setContentView(R.layout.select_player_layout);
                this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                Button buttonPlayer1 = this.dialog.findViewById(R.id.player1);
                Button buttonPlayer2 = this.dialog.findViewById(R.id.player2);
                Button buttonPlayer3 = this.dialog.findViewById(R.id.player3);

                if (AppUtils.isNullOrEmpty(item2.getDownloadLink())) {
                    buttonPlayer2.setVisibility(View.GONE);
                } else {
                    buttonPlayer2.setVisibility(View.VISIBLE);
                }

                ImageView imageView = this.dialog.findViewById(R.id.close);

                // Each player button opens its player and then clicks the close icon, which
                // dismisses the dialog through the listener set below; that listener is attached
                // before show, so it is in place before any button can be tapped.
                buttonPlayer1.setOnClickListener(v3 -> {
                    openLivePlayer(item2);
                    imageView.callOnClick();
                });

                buttonPlayer2.setOnClickListener(v3 -> {
                    openStreaming(item2);
                    imageView.callOnClick();
                });
                buttonPlayer3.setVisibility(View.GONE);

                imageView.setOnClickListener(v2 -> this.dialog.dismiss());

                this.dialog.show();
            } else {
                openLivePlayer(item2);
            }
        }
        else if (item2.getYtFlag() == 0) {
            // With no stream links, an empty download link plays the file link in ExoLiveActivity
            // with quality selection on, and a non-empty one opens the streaming screen; with
            // links, a quality list is shown.
            if (AppUtils.isListEmpty(item2.getLiveStreamLinks()) || item2.getLiveStreamLinks().size() <= 0) {
                if (AppUtils.isNullOrEmpty(item2.getDownloadLink())) {
                    openExoPlayer(item2, item2.getFileLink(), "", true);
                } else {
                    openStreaming(item2);
                }
            } else {
                this.dialog.setContentView(R.layout.select_quality_layout);
                RecyclerView qualityButtonRecycler = this.dialog.findViewById(R.id.qualityButtonRecycler);
                // Kept in a field rather than a local because onStreamSelected needs it later to
                // close this dialog.
                this.qualityCloseButton = this.dialog.findViewById(R.id.close);

                this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                // This adapter is passed as the listener, so a pick in the list comes back through
                // onStreamSelected.
                LiveQualityAdapter qualityAdapter = new LiveQualityAdapter(item2.getLiveStreamLinks(), item2, this);
                qualityButtonRecycler.setLayoutManager(new LinearLayoutManager(this.activity));
                qualityButtonRecycler.setAdapter(qualityAdapter);

                this.qualityCloseButton.setOnClickListener(v -> this.dialog.dismiss());

                this.dialog.show();
            }
        }
    }


    @Override
    public final void onStreamSelected(LiveStreamModel streamModel, LiveVideoModel videoModel) {
        // A null model is ignored and the dialog stays open. Otherwise the dialog is closed first,
        // then the chosen stream's path and quality go to openExoPlayer with quality selection
        // off.
        if (videoModel != null) {
            qualityCloseButton.callOnClick();
            openExoPlayer(videoModel, streamModel.getPath(), streamModel.getQuality(), false);
        }
    }
}
