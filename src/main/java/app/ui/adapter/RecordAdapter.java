/*
 * Shows a course's records in a RecyclerView and decides how a tapped video is played.
 * getItemViewType picks a row kind for each record (PDF, quiz, test, upcoming, regular video, or a
 * loading row for null entries), and onCreateViewHolder and onBindViewHolder build and fill the
 * matching holder. A tap on a video row leads to onRecordClick, which stores selectedRecord and
 * then either handles live-status "0" streams itself or hands over to playRecord's ordered chain
 * of checks. Every route ends in the shared dialog (a quality chooser or the player popup), a web
 * view screen, or startStreaming, which writes URLs into the model, passes it to
 * RecordActions.updateRecord and opens the streaming screen. The quality callbacks read
 * selectedRecord and rowBinding, so a record click and a video-row bind must already have
 * happened.
 */
package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AppConfig;
import app.binding.HomeSectionBinding;
import app.binding.SubjectLayoutBinding;
import app.binding.TestScreenBinding;
import app.binding.ViewHolderBinding;
import app.callbacks.AllRecordView;
import app.callbacks.HlsQualityView;
import app.callbacks.PageSelectListener;
import app.callbacks.RecordClickListener;
import app.callbacks.RecordDetailView;
import app.callbacks.RecordEventListener;
import app.callbacks.ThrottledClickListener;
import app.listeners.ClickActionListener;
import app.listeners.ClickDispatcher;
import androidx.core.content.ContextCompat;
import logging.Logger2;
import app.util.AppUtils;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.TestPaperModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;
import com.google.gson.Gson;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements the quality, HLS and live-stream listener interfaces so the choosers and the media
 * lookup can call back into this adapter, and every one of those callbacks plays against
 * selectedRecord.
 */
public final class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements QualityAdapter.QualityClickListener, HlsQualityView, HlsQualityAdapter.QualityListener, RecordClickListener, LiveQualityAdapter.OnStreamSelectedListener {
    public final Activity activity;
    public final RecordActions actions;
    public final String courseId;
    /**
     * One Dialog is reused by the player popup and by every quality chooser, and each use replaces
     * its content view before showing it.
     */
    public final Dialog dialog;
    public final RecordEventListener eventListener;
    /**
     * Read once from configuration at construction, and isLocked combines it with courseId and
     * each record's free flag.
     */
    public boolean freeModeEnabled;
    public boolean isFolder;
    public boolean quizEnabled;
    public final List<AllRecordModel> records;
    public final RecordDetailView callback;
    /**
     * Reinflated on every video-row bind, so the quality dialogs always show the root of the
     * binding made by the most recent bind of a type 1 row.
     */
    public TestScreenBinding rowBinding;
    /**
     * Set by onRecordClick before any playback decision, because showQualities, onQualityClicked
     * and onStreamSelected receive no record of their own.
     */
    public AllRecordModel selectedRecord;
    public boolean showDates;
    public boolean showWatchedMarks;
    public boolean processingVideosEnabled;
    /**
     * When true, qualities are picked automatically from saved preferences and no chooser dialog
     * appears.
     */
    public boolean useSavedQuality;
    /**
     * Holds the actions object cast to PageSelectListener when it implements that interface, and
     * null otherwise.
     */
    public PageSelectListener mediaHandler;

    public RecordAdapter(Activity activity, List<AllRecordModel> records, Dialog dialog, String courseId, RecordDetailView callback, RecordEventListener eventListener, RecordActions actions, Boolean isFolder) {
        this.records = records;
        this.freeModeEnabled = AppConfig.isViewCourseIfNotPurchased();
        this.showDates = AppConfig.isShowDateTimeInPaidCourseRecord();
        this.showWatchedMarks = AppConfig.isVideoMarkAsComplete();
        // Stays false until the configuration has been updated, and then becomes true only when
        // PLAY_PROCESSING_VIDEOS is exactly "1".
        this.processingVideosEnabled = AppConfig.INSTANCE.isConfigurationUpdated() && "1".equals(AppConfig.INSTANCE.getConfiguration().getCourse().getPLAY_PROCESSING_VIDEOS());
        // Unlike the flag above, this defaults to true while the configuration has not been
        // updated, and only a loaded value other than "1" turns quizzes off.
        this.quizEnabled = !AppConfig.INSTANCE.isConfigurationUpdated() || "1".equals(AppConfig.INSTANCE.getConfiguration().getCourse().getVIDEO_QUIZ_ENABLED());
        this.useSavedQuality = AppConfig.isVideoPopupDisabled();
        // Set in the constructor, before any observer registers, because RecyclerView rejects
        // changing stable ids once the adapter has observers. The ids themselves are just
        // positions (see getItemId).
        setHasStableIds(true);
        this.activity = activity;
        this.dialog = dialog;
        this.courseId = courseId;
        this.callback = callback;
        this.eventListener = eventListener;
        this.actions = actions;
        this.isFolder = isFolder;
        // The instanceof test leaves mediaHandler null instead of throwing when the actions object
        // does not implement PageSelectListener.
        this.mediaHandler = actions instanceof PageSelectListener ? (PageSelectListener) actions : null;
    }

    /**
     * Static entry point that runs the same flow as a direct onRecordClick call, including the
     * screenshot check and the IS_FOLDER write.
     */
    public static void reportPlay(RecordAdapter adapter, AllRecordModel model) {
        adapter.onRecordClick(model);
    }

    /**
     * A record is locked only when free mode is on, the course id is null or "0", and the record's
     * free flag is "0". For example, free mode on, courseId "0" and free flag "0" gives locked;
     * courseId "42" with the same record gives unlocked; free mode off never locks anything.
     */
    public final boolean isLocked(AllRecordModel model) {
        return (this.freeModeEnabled && (this.courseId == null || "0".equals(this.courseId)) && "0".equals(model.getFreeFlag()));
    }

    /**
     * Opens the first PDF link with its title and save flag. The "key" extra is added only when
     * the encryption flag is exactly "1", so an unencrypted PDF's intent carries no key at all.
     */
    public static void openPdf(RecordAdapter adapter, AllRecordModel model) {
        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink());
        intent.putExtra("title", model.getTitle());
        if ("1".equals(model.getIsPdfEncrypted())) {
            intent.putExtra("key", model.getPdfEncryptionKey());
        }
        intent.putExtra("save_flag", model.getSaveFlag());
        adapter.activity.startActivity(intent);
    }

    /**
     * Same as openPdf but reads the second link and its own encryption flag and key, while the
     * title and save flag still come from the shared record fields.
     */
    public static void openSecondPdf(RecordAdapter adapter, AllRecordModel model) {
        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink2());
        intent.putExtra("title", model.getTitle());
        if ("1".equals(model.getIsPdf2Encrypted())) {
            intent.putExtra("key", model.getPdf2EncryptionKey());
        }
        intent.putExtra("save_flag", model.getSaveFlag());
        adapter.activity.startActivity(intent);
    }

    /**
     * Does nothing without a callback. The numeric ytFlag is turned into a String because the
     * callback takes it in that form.
     */
    public static void showRecordDetails(RecordAdapter adapter, AllRecordModel model) {
        if (adapter.callback != null) {
            adapter.callback.showRecordDetails(adapter, model.getCourseId(), String.valueOf(model.getYtFlag()), model.getId());
        }
    }

    /**
     * Tries playback routes in a fixed priority order and takes the first that matches: player
     * token, recording type "3" with download links, embed URL, media id, download links, the
     * ytFlag 2 external-link case, ytFlag 1 popup, and finally direct streaming. A record with
     * both a player token and an embed URL therefore always opens WebViewPlayerActivityNew.
     */
    public final void playRecord(AllRecordModel model) {
        List<QualityModel> qualityModels = model.getDownload_links();
        if (!AppUtils.isNullOrEmpty(model.getVideo_player_token())) {
            Logger2.log("Playing Webview");
            if (this.callback != null) {
                this.callback.showPosition(model.getId(), model.getYtFlag());
            }
            // The thumbnail is stored on the model before updateRecord so the record handed over
            // already carries an image URL. The activity intent has no extras.
            model.setImageUrl(getThumbnailUrl(model));
            this.actions.updateRecord(model);
            this.activity.startActivity(new Intent(this.activity, WebViewPlayerActivityNew.class));
        } else if (!AppUtils.isNullOrEmpty(model.getRecordingType()) && model.getRecordingType().equals("3") && !AppUtils.isListEmpty(qualityModels)) {
            Logger2.log("Playing DRM");
            // The full quality list is saved before any choice is made, whether the pick ends up
            // automatic or manual.
            AppUtils.saveVideoQualities(AppUtils.toCustomQualitiesPlain(qualityModels));
            // With saved-quality mode on, pickQuality picks from the list without a dialog;
            // otherwise the user chooses in showQualityChooser.
            if (useSavedQuality) {
                playWithQuality(AppUtils.pickQuality(qualityModels), model);
            } else {
                showQualityChooser(qualityModels, model);
            }
        } else if (!AppUtils.isNullOrEmpty(model.getEmbedUrl())) {
            Logger2.log("Playing Webview");
            if (this.callback != null) {
                this.callback.showPosition(model.getId(), model.getYtFlag());
            }
            model.setImageUrl(getThumbnailUrl(model));
            this.actions.updateRecord(model);
            this.activity.startActivity(new Intent(this.activity, WebViewPlayerActivity.class));
        } else if (!AppUtils.isNullOrEmpty(model.getMediaId())) {
            Logger2.log("Playing Media ID");
            // Passes this adapter as the HlsQualityView, and showQualities below is that
            // interface's handler. It continues the choice from selectedRecord, which the click
            // flow set earlier.
            this.actions.playMedia(model.getMediaId(), this);
        } else if (!AppUtils.isListEmpty(qualityModels)) {
            Logger2.log("Playing Qualities");
            AppUtils.saveVideoQualities(AppUtils.toCustomQualitiesPlain(qualityModels));
            if (useSavedQuality) {
                playWithQuality(AppUtils.pickQuality(qualityModels), model);
            } else {
                showQualityChooser(qualityModels, model);
            }
        } else if (model.getYtFlag() == 2 && model.getFileLink().contains("vimeo.com") && hasNoDownloadLink(model)) {
            Logger2.log("Playing Vimeo");
            openExternalLink(model);
        } else if (model.getYtFlag() == 1) {
            Logger2.log("Playing Popup");
            // For ytFlag 1 records the user picks a player in the popup instead of playback
            // starting right away.
            showPlayerPopup(model);
        } else {
            Logger2.log("Playing direct");
            // The last resort passes both download links and asks the player to show its quality
            // options, unlike the single-URL calls elsewhere that pass false.
            startStreaming(model, model.getDownloadLink(), model.getDownloadLink2(), true);
        }
    }

    /**
     * Persists the chosen quality as JSON under CURRENT_QUALITY, then streams its path with an
     * empty secondary URL and with the player's quality list off.
     */
    public final void playWithQuality(QualityModel quality, AllRecordModel model) {
        AppUtils.getPrefs(this.activity)
                .edit().putString("CURRENT_QUALITY", new Gson().toJson(quality)).apply();
        startStreaming(model, quality.getPath(), "", false);
    }

    /**
     * Uses the record's own thumbnail when there is one, and otherwise derives a medium thumbnail
     * from the file link.
     */
    public final String getThumbnailUrl(AllRecordModel model) {
        return !AppUtils.isNullOrEmpty(model.getThumbnail()) ? model.getThumbnail() : AppUtils.getYoutubeThumbnailMedium(model.getFileLink());
    }

    /**
     * Replaces the shared dialog's content with the player selection layout, so whatever chooser
     * was shown before is dropped.
     */
    public final void showPlayerPopup(AllRecordModel recordModel) {
        Dialog dialog = this.dialog;
        dialog.setContentView(R.layout.select_player_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button button1 = dialog.findViewById(R.id.player1);
        Button button2 = dialog.findViewById(R.id.player2);
        Button button3 = dialog.findViewById(R.id.player3);
        ImageView exitButton = dialog.findViewById(R.id.close);

        // The third player button is removed when neither download link is usable, so only the
        // first two choices remain.
        if (hasNoDownloadLink(recordModel)) {
            button3.setVisibility(View.GONE);
        }

        button1.setOnClickListener(new VideoDownloadClickListener(this, recordModel, exitButton, 0));
        button2.setOnClickListener(new ClickActionListener(this, recordModel, exitButton, 17));
        button3.setOnClickListener(new VideoDownloadClickListener(this, recordModel, exitButton, 1));
        // The close icon dismisses through DismissClickListener, and that is the dialog's only
        // close control in this layout.
        exitButton.setOnClickListener(new DismissClickListener(this, 1));
        dialog.show();
    }

    /**
     * Skipped entirely when the activity is finishing, so no dialog is shown over a closing
     * screen. Selection returns through this adapter as the listener passed to QualityAdapter.
     */
    public final void showQualityChooser(List<QualityModel> qualities, AllRecordModel record) {
        if (!this.activity.isFinishing()) {
            // Puts the root of rowBinding into the dialog, so this relies on a video row having
            // been bound at least once.
            this.dialog.setContentView(this.rowBinding.getLinearLayout());
            this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            QualityAdapter qualityAdapter = new QualityAdapter(qualities, record, this);
            RecyclerView recyclerView = (RecyclerView) this.rowBinding.container;
            recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
            recyclerView.setAdapter(qualityAdapter);

            ((ImageView) this.rowBinding.bottomBar).setOnClickListener(new ClickDispatcher(this, 23));
            this.dialog.show();
        }
    }

    public final boolean hasNoDownloadLink(AllRecordModel model) {
        return (model.getDownloadLink() == null || model.getDownloadLink().isEmpty() ||
                model.getDownloadLink().equalsIgnoreCase("0") || model.getDownloadLink().contains("'")) &&
                (model.getDownloadLink2() == null || model.getDownloadLink2().isEmpty() ||
                        model.getDownloadLink2().equalsIgnoreCase("0") || model.getDownloadLink2().contains("'"));
    }

    /**
     * Links containing "event" open in WebViewActivity with rotation enabled. Any other link is
     * passed to the host activity, which must implement AllRecordView or the cast throws
     * ClassCastException.
     */
    public final void openExternalLink(AllRecordModel model) {
        if (this.callback != null) {
            this.callback.showPosition(model.getId(), model.getYtFlag());
        }
        if (model.getFileLink().contains("event")) {
            Intent intent = new Intent(this.activity, WebViewActivity.class);
            intent.putExtra("url", model.getFileLink())
                    .putExtra("is_notification", false)
                    .putExtra("rotate", true);
            this.activity.startActivity(intent);
        } else {
            ((AllRecordView) this.activity).showRecord(model);
        }
    }

    /**
     * Every streaming route ends here. The URLs, the quality-list flag and the thumbnail are
     * written onto the model before updateRecord, then the player opens with an intent that has no
     * extras.
     */
    public final void startStreaming(AllRecordModel model, String primaryUrl, String secondaryUrl, boolean showQualities) {
        if (this.callback != null) {
            this.callback.showPosition(model.getId(), model.getYtFlag());
        }
        // showQualities is true only on the direct download-link fallbacks; every single-quality
        // route passes false.
        model.setShowQualities(showQualities);
        model.setCurrentUrl(primaryUrl);
        model.setSecondaryUrl(secondaryUrl);
        model.setImageUrl(getThumbnailUrl(model));
        this.actions.updateRecord(model);
        this.activity.startActivity(new Intent(this.activity, StreamingActivity.class));
    }

    /**
     * Binds each holder by the view type recomputed for its position. The casts match because
     * onCreateViewHolder built the holder for that same type.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = getItemViewType(position);
        // Null entries, meaning loading rows, have nothing to bind.
        if (viewType == -1) {
            return;
        }

        // PDF row: a lock state, a title, and either an "Accessible on" notice or the normal
        // action text.
        if (viewType == 0) {
            PdfRowHolder holder = (PdfRowHolder) viewHolder;
            AllRecordModel model = this.records.get(position);

            // Locked rows are dimmed to 0.8 alpha and show the extra view, and unlocked rows reset
            // both because holders are recycled.
            if (isLocked(model)) {
                holder.binding.subtitleView.setAlpha(0.8f);
                holder.binding.extraView.setVisibility(View.VISIBLE);
            } else {
                holder.binding.subtitleView.setAlpha(1.0f);
                holder.binding.extraView.setVisibility(View.GONE);
            }

            ((TextView) holder.binding.footerView).setText(model.getTitle());

            // A date that has not expired yet, or live status "2", shows the notice in red and
            // hides the title view. Because && binds tighter than ||, live status "2" alone is
            // enough.
            if (!AppUtils.isNullOrEmpty(model.getDateAndTime()) && !AppUtils.isExpired(model.getDateAndTime()) || model.getLiveStatus().equals("2")) {
                ((View) holder.binding.titleView).setVisibility(View.GONE);
                ((TextView) holder.binding.actionView).setText(String.format("Accessible on : %s", model.getDateAndTime()));
                ((TextView) holder.binding.actionView).setTextColor(ContextCompat.getColor(holder.binding.getLinearLayout().getContext(), R.color.red));
                // In the notice state the row listener is built with 0; in the normal state below
                // it is built with 1.
                holder.binding.getLinearLayout().setOnClickListener(new LockInfoClickListener(holder, 0));
            } else {
                ((View) holder.binding.titleView).setVisibility(View.VISIBLE);
                ((TextView) holder.binding.actionView).setText(holder.defaultActionText);
                ((TextView) holder.binding.actionView).setTextColor(holder.defaultActionColors);
                // The date replaces the default action text only when showDates is on. Otherwise
                // the default captured in the holder constructor stays, and restoring it first
                // undoes the red notice left on a recycled row.
                if (showDates) {
                    ((TextView) holder.binding.actionView).setText(model.getDateAndTime());
                }
                ((View) holder.binding.titleView).setOnClickListener(new DetailsClickListener(holder, model, 13));
                holder.binding.getLinearLayout().setOnClickListener(new LockInfoClickListener(holder, 1));
            }
        } else if (viewType == 2) {
            // Quiz row: a title, a lock or arrow icon, an optional thumbnail, and a listener on
            // the whole row.
            QuizRowHolder holder = (QuizRowHolder) viewHolder;
            AllRecordModel model = this.records.get(position);

            holder.quizTitle.setText(model.getTitle());

            // The lock icon marks locked records, and unlocked ones get the arrow.
            Drawable icon = isLocked(model) ?
                    ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_lock_white) :
                    ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_icons8_right_arrow);
            holder.quizAttempt2.setBackground(icon);

            // A thumbnail is loaded only when the record has one.
            if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {
                Glide.with(holder.quizImage)
                        .load(model.getThumbnail())
                        .into(holder.quizImage);
            }

            holder.itemView.setOnClickListener(new DetailsClickListener(holder, model, 14));
        } else if (viewType == 4) {
            // Test row: a title, a lock or arrow icon, and an action label chosen by the attempt
            // state.
            TestRowHolder holder = (TestRowHolder) viewHolder;
            AllRecordModel model = this.records.get(position);

            ((TextView) holder.binding.extraMatrix).setText(model.getTitle());

            ((ImageView) holder.binding.yBuffer).setBackground(isLocked(model) ?
                    this.activity.getResources().getDrawable(R.drawable.ic_lock_white) :
                    this.activity.getResources().getDrawable(R.drawable.ic_icons8_right_arrow));

            ((View) holder.binding.viewMatrix).setOnClickListener(new DetailsClickListener(holder, model, 15));
            ((View) holder.binding.inverseMatrix).setOnClickListener(new ItemClickListener(holder, model, 8));

            ((View) holder.binding.inverseMatrix).setVisibility(this.actions.hasQuizAttempt(model.getQuizTitleId()) ? View.VISIBLE : View.GONE);

            // A completed attempt gives "view results", an attempt that is not completed gives
            // "resume test", and no attempt gives "attempt". getTestPaper is only called after
            // hasQuizAttempt returned true for the same id.
            if (this.actions.hasQuizAttempt(model.getQuizTitleId()) && this.actions.getTestPaper(model.getQuizTitleId()).isCompleted()) {
                ((TextView) holder.binding.transformHolder).setText(this.activity.getResources().getString(R.string.view_results));
            } else if (this.actions.hasQuizAttempt(model.getQuizTitleId())) {
                ((TextView) holder.binding.transformHolder).setText(this.activity.getResources().getString(R.string.resume_test));
            } else {
                ((TextView) holder.binding.transformHolder).setText(this.activity.getResources().getString(R.string.attempt));
            }
        } else if (viewType == 1) {
            // Regular video row: lock state, watched mark, thumbnail, PDF buttons, quiz header and
            // a compact layout for small screens.
            RecordRowHolder holder = (RecordRowHolder) viewHolder;
            AllRecordModel model = this.records.get(position);

            if (isLocked(model)) {
                holder.binding.bottomLayout.setAlpha(0.8f);
                holder.binding.logoImage.setVisibility(View.VISIBLE);
            } else {
                holder.binding.bottomLayout.setAlpha(1.0f);
                holder.binding.logoImage.setVisibility(View.GONE);
            }

            // The watched mark needs the config flag and is_played equal to "1", compared ignoring
            // case.
            if (showWatchedMarks && !AppUtils.isNullOrEmpty(model.getIs_played()) && model.getIs_played().equalsIgnoreCase("1")) {
                holder.binding.leftImage.setVisibility(View.VISIBLE);
            } else {
                holder.binding.leftImage.setVisibility(View.GONE);
            }

            // Rebinding any video row replaces rowBinding, so the quality dialogs use the layout
            // from the most recent bind.
            this.rowBinding = TestScreenBinding.inflateQualityLayout(LayoutInflater.from(this.activity));

            ((TextView) holder.binding.fourthText).setText(model.getTitle());

            // Date text is set only when showDates is on.
            if (this.showDates) {
                ((TextView) holder.binding.thirdText).setText(model.getDateAndTime());
            }

            AppUtils.loadImage(this.activity, holder.binding.iconImage, getThumbnailUrl(model));

            // Tablets use CENTER_INSIDE and other devices use FIT_XY, so the thumbnail is never
            // cropped either way.
            if (AppUtils.isTablet(this.activity)) {
                holder.binding.iconImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else {
                holder.binding.iconImage.setScaleType(ImageView.ScaleType.FIT_XY);
            }

            // The main and side areas are wrapped in ThrottledClickListener, while the header gets
            // a plain listener.
            holder.binding.bottomLayout.setOnClickListener(new ThrottledClickListener(new RecordClickAction(holder, model)));
            holder.binding.sideLayout.setOnClickListener(new ThrottledClickListener(new LiveClickAction(holder, model, 1)));
            holder.binding.headerView.setOnClickListener(new RecordClickListener2(holder, model, 0));

            // Shows PDF buttons by which links exist. With only the second link present, the first
            // button is shown but gets a different listener than in the first-link-only case. With
            // both links present, both buttons are shown.
            if (AppUtils.isNullOrEmpty(model.getPdfLink()) && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                holder.binding.firstText.setVisibility(View.GONE);
                holder.binding.secondText.setVisibility(View.GONE);
            } else if (!AppUtils.isNullOrEmpty(model.getPdfLink()) && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                holder.binding.firstText.setVisibility(View.VISIBLE);
                holder.binding.secondText.setVisibility(View.GONE);
                holder.binding.firstText.setOnClickListener(new PdfClickListener2(holder, model, 0));
            } else if (AppUtils.isNullOrEmpty(model.getPdfLink()) && !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                holder.binding.firstText.setVisibility(View.VISIBLE);
                holder.binding.secondText.setVisibility(View.GONE);
                holder.binding.firstText.setOnClickListener(new RecordClickListener2(holder, model, 1));
            } else if (!AppUtils.isNullOrEmpty(model.getPdfLink()) && !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                holder.binding.firstText.setVisibility(View.VISIBLE);
                holder.binding.secondText.setVisibility(View.VISIBLE);
                holder.binding.firstText.setOnClickListener(new PdfClickListener2(holder, model, 1));
                holder.binding.secondText.setOnClickListener(new RecordClickListener2(holder, model, 2));
            }

            // The quiz header appears only when quizzes are enabled and the quiz title id parses
            // above zero. For example, "12" shows it and "0" hides it.
            if (this.quizEnabled) {
                if (Integer.parseInt(model.getQuizTitleId()) > 0) {
                    holder.binding.headerView.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.headerView.setVisibility(View.GONE);
                }
            } else {
                holder.binding.headerView.setVisibility(View.GONE);
            }

            // On screens of 4.5 diagonal or less, the bottom layout gets weight 7 at full width
            // and the middle layout gets weight 4 at zero width, with 5 px padding.
            if (AppUtils.getScreenDiagonal(this.activity) <= 4.5) {
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 7.0f);
                holder.binding.bottomLayout.setLayoutParams(params1);
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 4.0f);
                ((View) holder.binding.middleLayout).setLayoutParams(params2);
                holder.binding.bottomLayout.setPadding(5, 5, 5, 5);
            }
        } else if (viewType == 3) {
            // Upcoming row: a title, a thumbnail, and the upcoming text followed by the record's
            // date and time.
            UpcomingRowHolder holder = (UpcomingRowHolder) viewHolder;
            AllRecordModel model = this.records.get(position);

            holder.titleText.setText(model.getTitle());
            AppUtils.loadImage(this.activity, holder.thumbnail, getThumbnailUrl(model));
            holder.upcomingText.setText(String.format("%s %s", AppUtils.getAppString(R.string.upcoming_video_text), model.getDateAndTime()));
            holder.videoButton.setOnClickListener(new ClickDispatcher3(holder, 1));

            // Row backgrounds alternate by position, with even rows white and odd rows grey.
            if (position % 2 == 0) {
                holder.mainLayout.setBackgroundColor(ContextCompat.getColor(holder.mainLayout.getContext(), R.color.white));
            } else {
                holder.mainLayout.setBackgroundColor(ContextCompat.getColor(holder.mainLayout.getContext(), R.color.background_list_grey));
            }
        }
        return;
    }

    /**
     * Null entries are counted too and appear as loading rows.
     */
    @Override
    public final int getItemCount() {
        return this.records.size();
    }

    /**
     * Ids are positions, so an item moved within the list gets a new id.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Checks run in order and the first match wins: null gives -1, then the material type compared
     * ignoring case (PDF 0, QUIZ 2, TEST 4), then the upcoming test, and anything else gives 1.
     */
    @Override
    public final int getItemViewType(int position) {
        if (this.records.get(position) == null) {
            return -1;
        }
        if (this.records.get(position).getMaterialType().equalsIgnoreCase("PDF")) {
            return 0;
        }
        if (this.records.get(position).getMaterialType().equalsIgnoreCase("QUIZ")) {
            return 2;
        }
        if (this.records.get(position).getMaterialType().equalsIgnoreCase("TEST")) {
            return 4;
        }

        // A date still in the future, parsed with the pattern "dd-MM-yyyy hh:mm aa", or live
        // status "2" makes a non-material record an upcoming row (3).
        if ((!AppUtils.isNullOrEmpty(this.records.get(position).getDateAndTime()) && !AppUtils.isExpiredWithFormat(this.records.get(position).getDateAndTime(), "dd-MM-yyyy hh:mm aa")) ||
                this.records.get(position).getLiveStatus().equals("2")) {
            return 3;
        }
        return 1;
    }

    /**
     * Inflates a layout for each type without attaching it to the parent. Type 1, and any type not
     * listed, gets the regular video row layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            return new PdfRowHolder(LayoutInflater.from(this.activity)
                    .inflate(R.layout.pdf_row, viewGroup, false));
        }
        if (viewType == 2) {
            return new QuizRowHolder(LayoutInflater.from(this.activity)
                    .inflate(R.layout.quiz_list_content, viewGroup, false));
        }
        if (viewType == 4) {
            return new TestRowHolder(LayoutInflater.from(this.activity)
                    .inflate(R.layout.test_list_content, viewGroup, false));
        }
        if (viewType == 3) {
            return new UpcomingRowHolder(LayoutInflater.from(this.activity)
                    .inflate(R.layout.upcomingrow_timetable, viewGroup, false));
        }
        if (viewType == -1) {
            return new LoadingHolder(LayoutInflater.from(this.activity)
                    .inflate(R.layout.item_loading, viewGroup, false));
        }
        return new RecordRowHolder(LayoutInflater.from(this.activity)
                .inflate(R.layout.allrecordsrow, viewGroup, false));
    }

    /**
     * Null models are ignored. selectedRecord is assigned first so that later callbacks play the
     * same record.
     */
    @Override
    public final void onRecordClick(AllRecordModel model) {
        if (model != null) {
            this.selectedRecord = model;

            // While screenshots are blocked, the user only gets a toast and nothing is played.
            if (this.actions.isScreenshotBlocked()) {
                Activity activity = this.activity;
                Toast.makeText(activity, AppUtils.getAppString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
            } else {
                // The folder flag is written to preferences before any playback starts.
                AppUtils.getPrefs(this.activity)
                        .edit().putBoolean("IS_FOLDER", this.isFolder).apply();

                // The stream handling below runs only with processing videos enabled and live
                // status "0". Every other case goes to playRecord.
                if (processingVideosEnabled) {
                    if ("0".equals(model.getLiveStatus())) {
                        List<LiveStreamModel> streamQualities = model.getLiveStreamLinks();
                        // With neither a file link nor live stream links, the processing message
                        // is shown instead of playing.
                        if (AppUtils.isNullOrEmpty(model.getFileLink()) && AppUtils.isListEmpty(streamQualities)) {
                            Activity activity = this.activity;
                            Toast.makeText(activity, AppUtils.getAppString(R.string.processing_video_message), Toast.LENGTH_SHORT).show();
                        } else if (!AppUtils.isNullOrEmpty(model.getFileLink()) && model.getFileLink().contains(".m3u8") && !AppUtils.isListEmpty(streamQualities)) {
                            Logger2.log("m3u8 and LiveStream");
                            List<CustomQualityModel> customQualities = new ArrayList<>();
                            for(LiveStreamModel streamVideoModel : streamQualities) {
                                CustomQualityModel model1 = new CustomQualityModel(streamVideoModel.getQuality(), streamVideoModel.getPath());
                                customQualities.add(model1);
                            }
                            AppUtils.saveVideoQualities(customQualities);
                            if(useSavedQuality) {
                                String userQuality = AppUtils.getUserQuality();
                                LiveStreamModel selectedQuality = null;
                                if(!AppUtils.isNullOrEmpty(userQuality)) {
                                    for(LiveStreamModel video : streamQualities) {
                                        // Matching is by substring, so a saved quality of "720"
                                        // selects the first stream whose label contains it, such
                                        // as "720p".
                                        if(video.getQuality().contains(userQuality)) {
                                            selectedQuality = video;
                                            break;
                                        }
                                    }
                                    // No stream matches the saved quality: use the last one, or the one before it if the last is audio
                                    if (selectedQuality == null) {
                                        // For example, streams "360p", "720p", "audio" with saved
                                        // quality "1080" find no match. The last stream is audio,
                                        // so "720p" is chosen.
                                        selectedQuality = streamQualities.get(streamQualities.size() - 1);
                                        if(selectedQuality.getQuality().toLowerCase(Locale.ROOT).contains("audio")) {
                                            selectedQuality = streamQualities.get(streamQualities.size() - 2);
                                        }
                                    }
                                } else {
                                    // With no saved quality at all, the same last-stream or
                                    // second-to-last rule applies.
                                    selectedQuality = streamQualities.get(streamQualities.size() - 1);
                                    if(selectedQuality.getQuality().toLowerCase(Locale.ROOT).contains("audio")) {
                                        selectedQuality = streamQualities.get(streamQualities.size() - 2);
                                    }
                                }
                                // The automatic choice is stored under CURRENT_QUALITY like manual
                                // choices, then its path is streamed alone.
                                AppUtils.getPrefs(this.activity)
                                        .edit().putString("CURRENT_QUALITY", new Gson().toJson(selectedQuality)).apply();
                                startStreaming(model, selectedQuality.getPath(), "", false);
                            } else {
                                // The manual choice lists the streams in the shared dialog, and
                                // the pick returns through onStreamSelected because this adapter
                                // is the listener.
                                if (!activity.isFinishing()) {
                                    this.dialog.setContentView(this.rowBinding.getLinearLayout());
                                    this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                                    LiveQualityAdapter qualityAdapter = new LiveQualityAdapter(streamQualities, null, this);
                                    RecyclerView recyclerView = (RecyclerView) this.rowBinding.container;
                                    recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
                                    recyclerView.setAdapter(qualityAdapter);

                                    ((ImageView) this.rowBinding.bottomBar).setOnClickListener(new DismissClickListener(this, 2));
                                    this.dialog.show();
                                }
                            }
                        } else {
                            // Every remaining combination streams the file link as it is, with no
                            // secondary URL.
                            Logger2.log("Only m3u8");
                            startStreaming(model, model.getFileLink(), "", false);
                        }
                    } else {
                        playRecord(model);
                    }
                } else {
                    playRecord(model);
                }
            }
        }
    }

    /**
     * Streams the chosen HLS URL for selectedRecord, then runs the listener on the dialog's close
     * button, the one set when the chooser was shown, as a tap would.
     */
    @Override
    public final void onQualityClicked(HlsQualityModel quality) {
        startStreaming(this.selectedRecord, quality.getUrl(), "", false);
        ((ImageView) this.rowBinding.bottomBar).callOnClick();
    }

    /**
     * The quality label is saved before playing, so the saved-quality matching in onRecordClick
     * can find it next time.
     */
    @Override
    public final void onRecordQualityClick(QualityModel quality, AllRecordModel record) {
        AppUtils.saveUserQuality(quality.getQuality());
        playWithQuality(quality, record);
        ((ImageView) this.rowBinding.bottomBar).callOnClick();
    }

    /**
     * Only the stream's path is used; the video argument is ignored.
     */
    @Override
    public final void onStreamSelected(LiveStreamModel stream, LiveVideoModel video) {
        startStreaming(this.selectedRecord, stream.getPath(), "", false);
        ((ImageView) this.rowBinding.bottomBar).callOnClick();
    }

    @Override
    public final void onLiveQualityClick(QualityModel quality, LiveVideoModel video) {

    }

    /**
     * Continues the media-id route after the HLS list arrives. A non-empty HLS list wins, then the
     * record's download links, then the same external-link, popup and direct fallbacks as the end
     * of playRecord.
     */
    @Override
    public final void showQualities(List<HlsQualityModel> hlsQualities) {
        List<QualityModel> midQualities = this.selectedRecord.getDownload_links();

        if (!AppUtils.isListEmpty(hlsQualities)) {
            AppUtils.saveVideoQualities(AppUtils.toCustomQualities(hlsQualities));
            if(useSavedQuality) {
                // With saved-quality mode on, pickHlsUrl picks from the list and the chooser is
                // skipped.
                startStreaming(this.selectedRecord, AppUtils.pickHlsUrl(hlsQualities), "", false);
            } else {
                // Unlike showQualityChooser, this branch does not check whether the activity is
                // finishing before showing the dialog.
                this.dialog.setContentView(this.rowBinding.getLinearLayout());
                this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                HlsQualityAdapter qualityAdapter = new HlsQualityAdapter(hlsQualities, this);
                RecyclerView recyclerView = (RecyclerView) this.rowBinding.container;
                recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
                recyclerView.setAdapter(qualityAdapter);

                ((ImageView) this.rowBinding.bottomBar).setOnClickListener(new DismissClickListener(this, 0));
                this.dialog.show();
            }
        } else if (!AppUtils.isListEmpty(midQualities)) {
            AppUtils.saveVideoQualities(AppUtils.toCustomQualitiesPlain(midQualities));
            if(useSavedQuality) {
                playWithQuality(AppUtils.pickQuality(midQualities), this.selectedRecord);
            }  else {
                showQualityChooser(midQualities, this.selectedRecord);
            }
        } else if (this.selectedRecord.getYtFlag() == 2 && this.selectedRecord.getFileLink().contains("vimeo.com") && hasNoDownloadLink(this.selectedRecord)) {
            openExternalLink(this.selectedRecord);
        } else if (this.selectedRecord.getYtFlag() == 1) {
            showPlayerPopup(this.selectedRecord);
        } else {
            startStreaming(this.selectedRecord, this.selectedRecord.getDownloadLink(), this.selectedRecord.getDownloadLink2(), true);
        }
    }

    /**
     * Holder for null entries (type -1). onBindViewHolder returns before touching it.
     */
    public static final class LoadingHolder extends RecyclerView.ViewHolder {
        public LoadingHolder(View view) {
            super(view);
        }
    }

    /**
     * PDF row holder. The constructor checks each required child view in turn and sets missingId
     * before each lookup, so the exception names the first view that is absent.
     */
    public final class PdfRowHolder extends RecyclerView.ViewHolder {
        public final RecordAdapter adapter = RecordAdapter.this;
        public final SubjectLayoutBinding binding;
        private CharSequence defaultActionText;
        private ColorStateList defaultActionColors;

        public PdfRowHolder(View view) {
            super(view);
            int missingId = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
            if (icon != null) {
                missingId = R.id.info_button;
                LinearLayout infoButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.info_button);
                if (infoButton != null) {
                    missingId = R.id.layout;
                    LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout);
                    if (layout != null) {
                        missingId = R.id.lock;
                        ImageView lock = (ImageView) ViewBindings.findChildViewById(view, R.id.lock);
                        if (lock != null) {
                            missingId = R.id.name;
                            TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                            if (name != null) {
                                missingId = R.id.study_item_view_Btn;
                                TextView viewButton = (TextView) ViewBindings.findChildViewById(view, R.id.study_item_view_Btn);
                                if (viewButton != null) {
                                    missingId = com.razorpay.R.id.time;
                                    TextView time = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.time);
                                    if (time != null) {
                                        this.binding = new SubjectLayoutBinding((LinearLayout) view, icon, infoButton, layout, lock,
                                                name, viewButton, time, 15);
                                        // The default text and colours are captured from the
                                        // freshly inflated layout, before any bind changes them,
                                        // so onBindViewHolder can restore them on recycled rows.
                                        this.defaultActionText = ((TextView) this.binding.actionView).getText();
                                        this.defaultActionColors = ((TextView) this.binding.actionView).getTextColors();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, and it turns the recorded id into its
            // resource name for the message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Quiz holder using plain findViewById lookups with no presence checks.
     */
    public final class QuizRowHolder extends RecyclerView.ViewHolder {
        public final RecordAdapter adapter = RecordAdapter.this;
        public ImageView quizAttempt2;
        public ImageView quizImage;
        public TextView quizTitle;

        public QuizRowHolder(View view) {
            super(view);
            this.quizImage = view.findViewById(R.id.quiz_image);
            this.quizAttempt2 = view.findViewById(R.id.quiz_attempt2);
            this.quizTitle = view.findViewById(R.id.quiz_title);
            TextView quizQuestionCount = view.findViewById(R.id.quiz_question_count);
            TextView quizAttempt = view.findViewById(R.id.quiz_attempt);
            TextView attemptCount = view.findViewById(R.id.attempt_count);
        }
    }

    /**
     * Test holder that delegates its view lookups to ViewHolderBinding.bind.
     */
    public final class TestRowHolder extends RecyclerView.ViewHolder {
        public ViewHolderBinding binding;
        public final RecordAdapter adapter = RecordAdapter.this;

        public TestRowHolder(View view) {
            super(view);
            this.binding = ViewHolderBinding.bind(view);
        }
    }

    /**
     * Upcoming holder using plain findViewById lookups with no presence checks.
     */
    public final class UpcomingRowHolder extends RecyclerView.ViewHolder {
        public final RecordAdapter adapter = RecordAdapter.this;
        public ImageView thumbnail;
        public TextView titleText;
        public LinearLayout videoButton;
        public TextView upcomingText;
        public LinearLayout mainLayout;

        public UpcomingRowHolder(View view) {
            super(view);
            this.titleText = view.findViewById(R.id.youtubelive_title);
            this.upcomingText = view.findViewById(R.id.upcomingtext);
            this.thumbnail = view.findViewById(com.razorpay.R.id.icon);
            this.videoButton = view.findViewById(R.id.youtubevideobutton);
            this.mainLayout = view.findViewById(R.id.mainlayout);
        }
    }

    /**
     * Video row holder. It requires twelve child views, found in a fixed order, with missingId
     * tracking the id being looked up so a failure names the first missing view.
     */
    public final class RecordRowHolder extends RecyclerView.ViewHolder {
        public final HomeSectionBinding binding;
        public final RecordAdapter adapter = RecordAdapter.this;
        public final RecordAdapter outer = RecordAdapter.this;

        public RecordRowHolder(View view) {
            super(view);
            int missingId = R.id.attemptQuiz;
            TextView attemptQuiz = (TextView) ViewBindings.findChildViewById(view, R.id.attemptQuiz);
            if (attemptQuiz != null) {
                missingId = R.id.data_layout;
                LinearLayout dataLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.data_layout);
                if (dataLayout != null) {
                    missingId = com.razorpay.R.id.icon;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
                    if (icon != null) {
                        missingId = R.id.layout;
                        LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout);
                        if (layout != null) {
                            missingId = R.id.lock;
                            ImageView lock = (ImageView) ViewBindings.findChildViewById(view, R.id.lock);
                            if (lock != null) {
                                missingId = R.id.play;
                                ImageView play = (ImageView) ViewBindings.findChildViewById(view, R.id.play);
                                if (play != null) {
                                    missingId = R.id.videoplayed;
                                    ImageView videoPlayed = (ImageView) ViewBindings.findChildViewById(view, R.id.videoplayed);
                                    if (videoPlayed != null) {
                                        missingId = R.id.viewpdfbutton;
                                        TextView viewPdfButton = (TextView) ViewBindings.findChildViewById(view, R.id.viewpdfbutton);
                                        if (viewPdfButton != null) {
                                            missingId = R.id.viewpdfbutton2;
                                            TextView viewPdfButton2 = (TextView) ViewBindings.findChildViewById(view, R.id.viewpdfbutton2);
                                            if (viewPdfButton2 != null) {
                                                missingId = R.id.youtubelive_time;
                                                TextView time = (TextView) ViewBindings.findChildViewById(view, R.id.youtubelive_time);
                                                if (time != null) {
                                                    missingId = R.id.youtubelive_title;
                                                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.youtubelive_title);
                                                    if (title != null) {
                                                        missingId = R.id.youtubevideobutton;
                                                        LinearLayout videoButton = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                R.id.youtubevideobutton);
                                                        if (videoButton != null) {
                                                            this.binding = new HomeSectionBinding((LinearLayout) view, attemptQuiz, dataLayout,
                                                                    icon, layout, lock, play, videoPlayed, viewPdfButton, viewPdfButton2,
                                                                    time, title, videoButton);
                                                            return;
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
            // Reached only when some lookup returned null, and it reports that view's resource
            // name.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Host operations the adapter calls: updateRecord before each player screen opens, playMedia
     * for media ids, the quiz lookups for test rows, and the screenshot check on every record
     * click.
     */
    public interface RecordActions {
        void showMessage(String message);

        void openUrl(String url, boolean secure);

        /**
         * This adapter passes itself as the HlsQualityView, and its showQualities then continues
         * playback for selectedRecord.
         */
        void playMedia(String mediaId, HlsQualityView view);

        /**
         * Receives the model after its URLs, quality flag and thumbnail have been set, just before
         * a player activity starts.
         */
        void updateRecord(AllRecordModel model);

        TestPaperModel getTestPaper(String quizTitleId);

        /**
         * Called up to three times per test-row bind. Its result decides whether the attempts view
         * is visible and whether getTestPaper is consulted.
         */
        boolean hasQuizAttempt(String quizTitleId);

        void startQuiz(String quizTitleId);

        /**
         * When true, onRecordClick shows a toast and plays nothing.
         */
        boolean isScreenshotBlocked();
    }
}
