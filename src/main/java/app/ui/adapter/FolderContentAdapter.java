/*
 * Shows the mixed contents of a course folder in a RecyclerView and starts the matching viewer or
 * player when an item is acted on. getItemViewType turns each AllRecordModel in items into an
 * integer code from its material type, live status and date, onCreateViewHolder inflates the
 * matching layout into one of the nested holders, and onBindViewHolder fills that holder's binding
 * and installs click listeners. onRecordClick, the RecordClickListener entry point for a video,
 * stores selectedModel and picks a route: a web player, a quality picker, a media-id lookup
 * answered through showQualities, a player-choice popup or direct streaming through playStreaming.
 * The quality dialogs share one Dialog and the qualityBinding inflated at each video-row bind, so
 * a video row must be bound before any quality dialog, and onRecordClick must run before
 * showQualities or onQualityClicked. Configuration flags read once in the constructor decide
 * automatic quality choice, folder counts, dates and watched marks.
 */
package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.TestPaperModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;
import com.google.gson.Gson;

import app.binding.HomeSectionBinding;
import app.binding.LockedItemBinding;
import app.binding.PlayerLayoutBinding2;
import app.binding.QuizAttemptBinding;
import app.binding.SocialLinksBinding;
import app.binding.TestScreenBinding;
import app.binding.ViewHolderBinding;
import app.callbacks.HlsQualityView;
import app.callbacks.PageSelectListener;
import app.callbacks.RecordClickListener;
import app.callbacks.RecordDetailView;
import app.callbacks.ThrottledClickListener;
import androidx.core.content.ContextCompat;
import app.alerts.AppConfig;
import app.binding.BindingContext;
import helpers.LayoutInflaterHelper;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.ClickActionListener;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher2;
import app.listeners.MultiActionClickListener;
import app.binding.LoadingItemBinding;
import logging.Logger2;
import app.support.CoreUtils;
import kotlin.text.StringsKt;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts both as the list adapter and as the callback target for what it starts: the quality
 * adapters it creates receive this instance, listener.loadMediaId receives it as the
 * HlsQualityView, and onRecordClick is its RecordClickListener method. Every navigation goes
 * through activity, and every popup reuses the single dialog field.
 */
public final class FolderContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HlsQualityView, HlsQualityAdapter.QualityListener, QualityAdapter.QualityClickListener, RecordClickListener {

    /**
     * Used to start each viewer activity, to read strings while binding and to reach preferences;
     * showQualityDialog also checks isFinishing on it before showing anything.
     */
    public final Activity activity;

    /**
     * Host callbacks used here: test-paper lookups while binding test rows, the screenshot check
     * before playback, media-id resolution, and onContentSelected, which receives each model just
     * before a player activity starts.
     */
    public final ContentActionListener listener;
    /**
     * One Dialog shared by the player-choice popup and both quality pickers; each path calls
     * setContentView before show, so the latest caller replaces whatever was displayed. The
     * constructor does not check it, but all three popups need it non-null.
     */
    public final Dialog dialog;
    public final Context context;
    /**
     * Optional; when null, the position report made before playback is skipped.
     */
    public final RecordDetailView progressTracker;
    /**
     * True when AppConfig reports the video popup disabled; then a quality is chosen with
     * pickHlsUrl or pickQuality instead of showing a picker dialog.
     */
    public final boolean autoSelectQuality;
    public final PageSelectListener adapterCallback;
    /**
     * When true, folder rows hide their videos/files/tests summary line.
     */
    public final boolean hideCountInFolder;

    /**
     * Raw list of AllRecordModel rows; a null entry gets viewTypeNone and is drawn as a loading
     * row. Nothing in this class calls a notify method, so whoever changes the list must notify
     * the adapter.
     */
    public ArrayList items;

    public final int typeTest;
    public final boolean showDates;
    public final boolean showWatchedMark;
    public final boolean hasFullAccess;

    public final int typeVideo;
    public final int typeQuiz;
    public final int typePdf;
    public final int typeDoc;
    public final int typeLink;
    public final int typeImage;
    public final int typeCodingTest;
    public final int typeUpcoming;
    /**
     * Returned for null items; onCreateViewHolder has no case for it and falls through to the
     * loading layout, as any unknown code does.
     */
    public final int viewTypeNone;
    /**
     * Quality-picker layout, inflated again at every video-row bind and read through
     * getQualityBinding; it stays null until a video row has been bound, so opening a quality
     * dialog before then throws.
     */
    public TestScreenBinding qualityBinding;
    /**
     * Last model passed to onRecordClick; showQualities and onQualityClicked read it because their
     * callbacks carry only quality data, not the record.
     */
    public AllRecordModel selectedModel;

    /**
     * Only listener, context and activity are null-checked. The configuration flags are sampled
     * once here, so a later AppConfig change takes effect only in a new adapter.
     */
    public FolderContentAdapter(ContentActionListener listener, Dialog dialog, Context context, boolean hasFullAccess, RecordDetailView progressTracker, PageSelectListener adapterCallback, Activity activity) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activity, "activity");

        this.items = new ArrayList();
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
        this.hasFullAccess = hasFullAccess;
        this.progressTracker = progressTracker;
        this.adapterCallback = adapterCallback;
        this.activity = activity;

        // View-type codes returned by getItemViewType and matched in onCreateViewHolder; folder
        // rows use the literal 0 instead of a field. The values are all distinct, so each code
        // selects exactly one holder class.
        this.typePdf = 1;
        this.typeVideo = 2;
        this.typeUpcoming = 3;
        this.typeDoc = 8;
        this.typeCodingTest = 9;
        this.typeTest = 4;
        this.typeImage = 5;
        this.typeQuiz = 6;
        this.typeLink = 7;
        this.viewTypeNone = -1;

        AppConfig appConfig = AppConfig.INSTANCE;
        autoSelectQuality = AppConfig.isVideoPopupDisabled();

        // Counts are hidden only when the configuration has been loaded and
        // HIDE_COUNT_IN_FOLDER_COURSES is exactly "1"; before an update, or with "0", null or any
        // other value, counts are shown.
        if (appConfig.isConfigurationUpdated()) {
            hideCountInFolder = "1".equals(appConfig.getConfiguration().getCourse().getHIDE_COUNT_IN_FOLDER_COURSES());
        } else {
            hideCountInFolder = false;
        }

        // showDates drives the date text on pdf, document and video rows; showWatchedMark drives
        // the played mark on video rows.
        this.showDates = AppConfig.isShowDateTimeInPaidCourseRecord();

        this.showWatchedMark = AppConfig.isVideoMarkAsComplete();
    }

    /**
     * Dispatches on the holder class, which onCreateViewHolder chose from getItemViewType, so each
     * branch can cast items.get(position) to AllRecordModel; only the loading branch copes with a
     * null item. Each branch returns right after its own work, so at most one branch runs per
     * bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FolderViewHolder) {
            FolderViewHolder folderHolder = (FolderViewHolder) holder;
            Object obj = this.items.get(position);
            Intrinsics.checkNotNull(obj);
            final AllRecordModel model = (AllRecordModel) obj;
            // Computed once per bind and captured by the click listener, so a change in access
            // rights only shows after the row is bound again.
            final boolean isLocked = isLocked(model);
            final PlayerLayoutBinding2 binding = folderHolder.binding;
            // An unlocked row is set to full opacity and loses the lock badge; a locked row only
            // gains the badge.
            if (!isLocked) {
                binding.getRootRelative().setAlpha(1.0f);
                binding.lockView.setVisibility(View.GONE);
            } else {
                binding.lockView.setVisibility(View.VISIBLE);
            }
            ((TextView) binding.titleView).setText(model.getTitle());

            // Server thumbnail when present, otherwise the bundled folder icon; both load through
            // Glide with the row's context.
            if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {
                Glide.with(binding.getRootRelative().getContext()).load(model.getThumbnail()).into((ImageView) binding.iconView);
            } else {
                Glide.with(binding.getRootRelative().getContext()).load(R.drawable.ic_folder).into((ImageView) binding.iconView);
            }

            // Builds the summary from three string counts, skipping any that is null, empty or
            // "0", each kept phrase following the text built so far. Example: videos "3", files
            // "0", tests "2" gives "3 video(s), 2 test(s)", the files phrase being skipped.
            if (!hideCountInFolder) {

                binding.countView.setVisibility(View.VISIBLE);
                String stringBuilder = "";

                if (!AppUtils.isNullOrEmpty(model.getVideosCount()) && !model.getVideosCount().equals("0")) {
                    stringBuilder = CoreUtils.newBuilder(stringBuilder).append(model.getVideosCount()).append(" video(s), ").toString();
                }

                if (!AppUtils.isNullOrEmpty(model.getFilesCount()) && !model.getFilesCount().equals("0")) {
                    stringBuilder = CoreUtils.newBuilder(stringBuilder).append(model.getFilesCount()).append(" file(s), ").toString();
                }

                if (!AppUtils.isNullOrEmpty(model.getTestsCount()) && !model.getTestsCount().equals("0")) {
                    stringBuilder = CoreUtils.newBuilder(stringBuilder).append(model.getTestsCount()).append(" test(s)").toString();
                }

                binding.countView.setText(stringBuilder);
            } else {
                binding.countView.setVisibility(View.GONE);
            }

            // Badge hidden for an empty or "0" free count; otherwise the singular form is used
            // only for exactly "1", so "1" reads "1 free content" and "4" reads "4 free contents".
            if (AppUtils.isNullOrEmpty(model.getFreeContentCount()) || model.getFreeContentCount().equals("0")) {
                ((TextView) binding.freeContentView).setVisibility(View.GONE);
            } else {
                ((TextView) binding.freeContentView).setVisibility(View.VISIBLE);
                ((TextView) binding.freeContentView).setText(model.getFreeContentCount().equals("1") ? new StringBuilder().append(model.getFreeContentCount()).append(" free content").toString() : new StringBuilder().append(model.getFreeContentCount()).append(" free contents").toString());
            }


            // The view button's listener captures the lock state and the model, while the row-wide
            // listener receives only the binding and a code.
            binding.viewButton.setOnClickListener(new AllRecordClickListener(isLocked, this, (AllRecordModel) model, 1));
            binding.getRootRelative().setOnClickListener(new MultiActionClickListener(binding, 17));
            return;
        }
        // PDF rows reach this branch only with a live status other than "2", because
        // getItemViewType sends those rows to the upcoming type.
        if (holder instanceof PdfViewHolder) {
            PdfViewHolder pdfHolder = (PdfViewHolder) holder;
            Object obj = this.items.get(position);
            Intrinsics.checkNotNull(obj);
            final AllRecordModel model = (AllRecordModel) obj;
            final boolean isLocked = isLocked(model);
            final LockedItemBinding binding = pdfHolder.binding;

            binding.titleView.setText(model.getTitle());
            if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {
                Glide.with(binding.getRootLayout()).load(model.getThumbnail()).into(binding.iconView);
            } else {
                Glide.with(binding.getRootLayout()).load(R.drawable.ic_folder_pdf).into(binding.iconView);
            }

            if (!isLocked) {
                binding.getRootLayout().setAlpha(1.0f);
                binding.lockView.setVisibility(View.GONE);
            } else {
                binding.lockView.setVisibility(View.VISIBLE);
            }

            // Available case: the date is empty or AppUtils.isExpired calls it past. The date text
            // then follows showDates and the view label gets the opening listener; a date not yet
            // past falls to the display below.
            if ((AppUtils.isNullOrEmpty(model.getDateAndTime()) || AppUtils.isExpired(model.getDateAndTime())) && !Intrinsics.areEqual(model.getLiveStatus(), "2")) {
                if (showDates) {
                    binding.timeView.setText(model.getDateAndTime());
                    binding.timeView.setVisibility( View.VISIBLE);
                } else {
                    binding.timeView.setVisibility( View.GONE);
                }
                binding.viewLabel.setOnClickListener(new ItemClickListener3(isLocked, this, (AllRecordModel) model, 0));
                binding.getRootLayout().setOnClickListener(new ClickDispatcher(binding, 15));
                return;
            }
            // Not yet available: the label is hidden and the date is shown in red as "Accessible
            // on : <date>" regardless of showDates, and the row-wide listener receives no model.
            binding.viewLabel.setVisibility(View.GONE);
            binding.timeView.setVisibility(View.VISIBLE);

            TextView textView = binding.timeView;
            String format = String.format("Accessible on : %s", Arrays.copyOf(new Object[]{model.getDateAndTime()}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            textView.setText(format);
            binding.timeView.setTextColor(ContextCompat.getColor(binding.getRootLayout().getContext(), R.color.red));
            binding.getRootLayout().setOnClickListener(new ItemActionClickListener2(this, 1));
            return;
        }
        // Each video bind re-inflates qualityBinding from this adapter's context, so the quality
        // dialogs use the layout from the most recent video bind.
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            Object obj = this.items.get(position);
            Intrinsics.checkNotNull(obj);
            final AllRecordModel model = (AllRecordModel) obj;
            final boolean isLocked = isLocked(model);
            this.qualityBinding = TestScreenBinding.inflate(LayoutInflater.from(this.context));
            final SocialLinksBinding binding = videoHolder.binding;

            // getThumbnailUrl falls back to a thumbnail derived from the file link when the model
            // has none.
            AppUtils.loadImage(binding.getRootLayout().getContext(), binding.logoImage, getThumbnailUrl(model));
            if (!isLocked) {
                binding.getRootLayout().setAlpha(1.0f);
                binding.lockIcon.setVisibility(View.GONE);
            } else {
                binding.lockIcon.setVisibility(View.VISIBLE);
            }
            // The played mark shows only when showWatchedMark is on and is_played equals "1"
            // ignoring case; null, empty or any other value hides it.
            if (!showWatchedMark || AppUtils.isNullOrEmpty(model.getIs_played()) || !StringsKt.equals(model.getIs_played(), "1", true)) {
                binding.webIcon.setVisibility(View.GONE);
            } else {
                binding.webIcon.setVisibility(View.VISIBLE);
            }

            ((TextView) binding.telegramIcon).setText(model.getTitle());
            if (model.getLiveStatus().equals("2")) {
                videoHolder.binding.twitterIcon.setVisibility(View.VISIBLE);
                ((TextView) videoHolder.binding.telephoneIcon).setText(this.activity.getResources().getString(R.string.premieres) + " " + model.getDateAndTime());
            } else {
                videoHolder.binding.twitterIcon.setVisibility(View.GONE);
            }

            // With showDates on, the plain date overwrites the text chosen above and the date row
            // is forced visible; with it off, the row keeps the visibility the live-status check
            // gave it.
            if (showDates) {
                ((TextView) videoHolder.binding.telephoneIcon).setText(model.getDateAndTime());
                videoHolder.binding.twitterIcon.setVisibility(View.VISIBLE);
            }

            // Optional limits: a non-empty max time shows "Time Allowed : <value>" and a non-empty
            // duration shows "Duration : <value>"; an empty value hides its row.
            if (!AppUtils.isNullOrEmpty(model.getMaxTimeAllowed())) {
                ((View) binding.socialsRecycler).setVisibility( View.VISIBLE);
                binding.followUsText.setText(CoreUtils.newBuilder("Time Allowed : ").append(model.getMaxTimeAllowed()).toString());
            } else {
                ((View) binding.socialsRecycler).setVisibility( View.GONE);
            }

            if (!AppUtils.isNullOrEmpty(model.getDuration())) {
                binding.facebookIcon.setVisibility( View.VISIBLE);
                binding.durationText.setText(CoreUtils.newBuilder("Duration : ").append(model.getDuration()).toString());
            } else {
                binding.facebookIcon.setVisibility( View.GONE);
            }

            // The container listener is set before the PDF checks below, which may hide the
            // container altogether.
            binding.socialContainer.setOnClickListener(new ThrottledClickListener(new VideoAccessAction(isLocked, this, position, model)));
            // Four PDF-link cases: none hides all three views; exactly one link shows the
            // container and the single whatsappIcon button, wired with a different listener class
            // and code depending on which link exists; both links also show youtubeIcon with its
            // own listener. Example: pdfLink empty and pdfLink2 set takes the third case.
            if (AppUtils.isNullOrEmpty(model.getPdfLink()) && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                binding.whatsappIcon.setVisibility(View.GONE);
                binding.socialContainer.setVisibility(View.GONE);
                binding.youtubeIcon.setVisibility(View.GONE);
            } else if (!AppUtils.isNullOrEmpty(model.getPdfLink()) && AppUtils.isNullOrEmpty(model.getPdfLink2())) {

                binding.whatsappIcon.setVisibility(View.VISIBLE);
                binding.socialContainer.setVisibility(View.VISIBLE);
                binding.youtubeIcon.setVisibility(View.GONE);
                binding.whatsappIcon.setOnClickListener(new AllRecordClickListener(isLocked, this, (AllRecordModel) model, 2));
            } else if (AppUtils.isNullOrEmpty(model.getPdfLink()) && !AppUtils.isNullOrEmpty(model.getPdfLink2())) {

                binding.whatsappIcon.setVisibility(View.VISIBLE);
                binding.socialContainer.setVisibility(View.VISIBLE);
                binding.youtubeIcon.setVisibility(View.GONE);
                binding.whatsappIcon.setOnClickListener(new ItemClickListener3(isLocked, this, model, 1));
            } else if (!AppUtils.isNullOrEmpty(model.getPdfLink()) && !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                binding.whatsappIcon.setVisibility(View.VISIBLE);
                binding.socialContainer.setVisibility(View.VISIBLE);
                binding.youtubeIcon.setVisibility(View.VISIBLE);
                binding.whatsappIcon.setOnClickListener(new AllRecordClickListener(isLocked, this, model, 3));
                binding.youtubeIcon.setOnClickListener(new ItemClickListener3(isLocked, this, model, 2));
            }

            // Row taps are throttled and the row action receives only the binding.
            binding.getRootLayout().setOnClickListener(new ThrottledClickListener(new LinearLayoutClickAction(binding)));
            return;
        }
        // Loading rows have no data to show; their holder only inflates the layout.
        if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingHolder = (LoadingViewHolder) holder;
            return;
        }
        // In this binding, yBuffer is treated as the lock icon, tempBuffer receives the thumbnail,
        // extraMatrix the title and transformHolder the action label; viewMatrix and inverseMatrix
        // are the two click targets.
        if (holder instanceof TestViewHolder) {
            TestViewHolder testHolder= (TestViewHolder) holder;
            Object obj = this.items.get(position);
            Intrinsics.checkNotNull(obj);
            final AllRecordModel model = (AllRecordModel) obj;
            ((TextView) testHolder.binding.extraMatrix).setText(model.getTitle());

            final boolean isLocked = isLocked(model);
            ImageView imageView = (ImageView) testHolder.binding.yBuffer;

            // Unlike the other row types, the alpha reset is applied to the lock icon view itself
            // rather than to the row root.
            if (!isLocked) {
                imageView.setAlpha(1.0f);
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
            }

            if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {
                Glide.with(testHolder.binding.getRelativeLayout().getContext()).load(model.getThumbnail()).into((ImageView) testHolder.binding.tempBuffer);
            } else {
                Glide.with(testHolder.binding.getRelativeLayout().getContext()).load(R.drawable.ic_folder_test).into((ImageView) testHolder.binding.tempBuffer);
            }

            ((View) testHolder.binding.viewMatrix).setOnClickListener(new AllRecordClickListener2(this, model, 1));
            ((View) testHolder.binding.inverseMatrix).setOnClickListener(new QuizClickListener(this, model, 1));

            // The second click target is shown only when the listener already holds a test paper
            // for this quiz title id.
            if (this.listener.hasTestPaper(model.getQuizTitleId())) {
                ((View) testHolder.binding.inverseMatrix).setVisibility(View.VISIBLE);
            } else {
                ((View) testHolder.binding.inverseMatrix).setVisibility(View.GONE);
            }

            // The action label has three states from the stored paper: completed gives
            // view_results, present but not completed gives resume_test, absent gives attempt.
            // Each state returns at once, so a later check never overwrites the label.
            // getTestPaper must be non-null whenever hasTestPaper is true, or checkNotNull throws.
            if (this.listener.hasTestPaper(model.getQuizTitleId())) {
                TestPaperModel testPaper = this.listener.getTestPaper(model.getQuizTitleId());
                Intrinsics.checkNotNull(testPaper);
                if (testPaper.isCompleted()) {
                    ((TextView) testHolder.binding.transformHolder).setText(this.activity.getResources().getString(R.string.view_results));
                    return;
                }
            }

            if (this.listener.hasTestPaper(model.getQuizTitleId())) {
                ((TextView) testHolder.binding.transformHolder).setText(this.activity.getResources().getString(R.string.resume_test));
                return;
            } else {
                ((TextView) testHolder.binding.transformHolder).setText(this.activity.getResources().getString(R.string.attempt));
                return;
            }
        }
        // Image rows have no lock handling. Without a thumbnail the app logo is shown and the
        // branch returns before any click listener is set.
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            Object obj = this.items.get(position);
            Intrinsics.checkNotNull(obj);
            final AllRecordModel model = (AllRecordModel) obj;
            final BindingContext binding = imageHolder.binding;

            ((TextView) binding.titleView).setText(model.getTitle());
            if (AppUtils.isNullOrEmpty(model.getThumbnail())) {
                Glide.with(binding.getRoot().getContext()).load(R.drawable.app_logo).into((ImageView) binding.thumbnailView);
                return;
            } else {
                Glide.with(binding.getRoot().getContext()).load(model.getThumbnail()).into((ImageView) binding.thumbnailView);
                binding.getRoot().setOnClickListener(new ClickDispatcher2(binding, model, 21));
                return;
            }
        }
        // Upcoming rows show the upcoming_video_text string and the raw date joined by one space;
        // their click listener receives no model.
        if (holder instanceof UpcomingVideoViewHolder) {
            UpcomingVideoViewHolder upcomingHolder = (UpcomingVideoViewHolder) holder;
            Object obj = this.items.get(position);
            Intrinsics.checkNotNull(obj);
            final AllRecordModel model = (AllRecordModel) obj;
            final HomeSectionBinding binding = upcomingHolder.binding;

            AppUtils.loadImage(binding.pickLayout().getContext(), binding.iconImage, model.getThumbnail());
            ((TextView) binding.headerView).setText(model.getTitle());
            TextView textView = (TextView) binding.secondText;
            String format = String.format("%s %s", Arrays.copyOf(new Object[]{AppUtils.getAppString(R.string.upcoming_video_text), model.getDateAndTime()}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            textView.setText(format);
            binding.pickLayout().setOnClickListener(new LiveVideoClickListener5(this, 0));
            return;
        }
        // Quiz rows express the lock state as the icon background rather than a badge: the lock
        // drawable when locked, the arrow otherwise. An empty thumbnail leaves quizImage
        // untouched.
        if (holder instanceof QuizViewHolder) {
            QuizViewHolder quizHolder = (QuizViewHolder) holder;
            Object obj = this.items.get(position);
            Intrinsics.checkNotNull(obj);
            final AllRecordModel model = (AllRecordModel) obj;
            final QuizAttemptBinding binding = quizHolder.binding;

            binding.quizTitle.setText(model.getTitle());
            ImageView imageView = binding.secondAttemptIcon;
            if (isLocked(model)) {
                imageView.setBackground(ContextCompat.getDrawable(binding.rootLayout.getContext(), R.drawable.ic_lock_white));
            } else {
                imageView.setBackground(ContextCompat.getDrawable(binding.rootLayout.getContext(), R.drawable.ic_icons8_right_arrow));
            }
            if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {
                Glide.with(binding.quizImage).load(model.getThumbnail()).into(binding.quizImage);
            }
            binding.rootLayout.setOnClickListener(new QuizClickListener(this, model, 0));
            return;
        }
        // Link rows reuse the folder layout and binding, hiding its count and free-content views.
        // The black tint is applied only to the fallback quick-links icon; a server thumbnail is
        // loaded untinted.
        if (holder instanceof LinkViewHolder) {
            LinkViewHolder linkHolder = (LinkViewHolder) holder;
            Object obj = this.items.get(position);
            Intrinsics.checkNotNull(obj);
            final AllRecordModel model = (AllRecordModel) obj;
            final PlayerLayoutBinding2 binding = linkHolder.binding;
            ((TextView) binding.titleView).setText(model.getTitle());
            if (!isLocked(model)) {
                binding.getRootRelative().setAlpha(1.0f);
                binding.lockView.setVisibility(View.GONE);
            } else {
                binding.lockView.setVisibility(View.VISIBLE);
            }

            if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {
                Glide.with(binding.getRootRelative().getContext()).load(model.getThumbnail()).into((ImageView) binding.iconView);
            } else {
                Glide.with(binding.getRootRelative().getContext()).load(R.drawable.ic_quick_links).into((ImageView) binding.iconView);
                ((ImageView) binding.iconView).setColorFilter(ContextCompat.getColor(binding.getRootRelative().getContext(), R.color.black));
            }

            binding.countView.setVisibility(View.GONE);
            ((TextView) binding.freeContentView).setVisibility(View.GONE);
            binding.viewButton.setOnClickListener(new ClickActionListener(this, model, binding, 14));
            binding.getRootRelative().setOnClickListener(new ClickDispatcher(binding, 14));
            return;
        }
        // Coding-test rows load no thumbnail and no date; only the title, the lock badge and two
        // listeners are bound.
        if (holder instanceof CodingTestViewHolder) {
            CodingTestViewHolder codingHolder = (CodingTestViewHolder) holder;
            Object obj = this.items.get(position);
            Intrinsics.checkNotNull(obj);
            final AllRecordModel model = (AllRecordModel) obj;
            boolean isLocked = isLocked(model);
            final LockedItemBinding binding = codingHolder.binding;

            binding.titleView.setText(model.getTitle());

            if (!isLocked) {
                binding.getRootLayout().setAlpha(1.0f);
                binding.lockView.setVisibility(View.GONE);
            } else {
                binding.lockView.setVisibility(View.VISIBLE);
            }
            binding.viewLabel.setOnClickListener(new AllRecordClickListener(isLocked, this, (AllRecordModel) model, 0));
            binding.getRootLayout().setOnClickListener(new MultiActionClickListener(binding, 16));
            return;
        }
        // Documents share the pdf layout and LockedItemBinding but never take the
        // not-yet-available path: the date follows showDates alone, and the view label listener is
        // not given the lock state.
        if (holder instanceof DocumentViewHolder) {
            DocumentViewHolder documentHolder = (DocumentViewHolder) holder;
            Object obj = this.items.get(position);
            Intrinsics.checkNotNull(obj);
            final AllRecordModel model = (AllRecordModel) obj;
            boolean isLocked = isLocked(model);
            final LockedItemBinding binding = documentHolder.binding;

            if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {
                Glide.with(binding.getRootLayout()).load(model.getThumbnail()).into(binding.iconView);
            } else {
                Glide.with(binding.getRootLayout()).load(R.drawable.ic_folder_document).into(binding.iconView);
            }

            if (!isLocked) {
                binding.getRootLayout().setAlpha(1.0f);
                binding.lockView.setVisibility(View.GONE);
            } else {
                binding.lockView.setVisibility(View.VISIBLE);
            }

            if (showDates) {
                binding.timeView.setText(model.getDateAndTime());
                binding.timeView.setVisibility(View.VISIBLE);
            } else {
                binding.timeView.setVisibility(View.GONE);
            }

            binding.titleView.setText(model.getTitle());

            binding.viewLabel.setOnClickListener(new AllRecordClickListener2(this, (AllRecordModel) model, 0));
            binding.getRootLayout().setOnClickListener(new MultiActionClickListener(binding, 15));
        }
    }

    /**
     * Maps each code from getItemViewType to a layout and holder class, with 0 meaning a folder.
     * Link rows reuse the folder layout and document rows reuse the pdf layout. Any code not
     * listed, including viewTypeNone, inflates item_loading.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 0) {
            return new FolderViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.folder_course_content_folder, parent, false, "inflate(...)"));
        }
        if (viewType == this.typePdf) {
            return new PdfViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.folder_course_content_pdf, parent, false, "inflate(...)"));
        }
        if (viewType == this.typeVideo) {
            return new VideoViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.folder_course_content_video, parent, false, "inflate(...)"));
        }
        if (viewType == this.typeUpcoming) {
            return new UpcomingVideoViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.folder_course_content_upcoming_video, parent, false, "inflate(...)"));
        }
        if (viewType == this.typeTest) {
            return new TestViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.test_list_content, parent, false, "inflate(...)"));
        }
        if (viewType == this.typeImage) {
            return new ImageViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.image_list_content, parent, false, "inflate(...)"));
        }
        if (viewType == this.typeQuiz) {
            return new QuizViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.quiz_list_content, parent, false, "inflate(...)"));
        }
        if (viewType == this.typeLink) {
            return new LinkViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.folder_course_content_folder, parent, false, "inflate(...)"));
        }
        if (viewType == this.typeDoc) {
            return new DocumentViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.folder_course_content_pdf, parent, false, "inflate(...)"));
        }
        if (viewType == this.typeCodingTest) {
            return new CodingTestViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.folder_course_content_coding_test, parent, false, "inflate(...)"));
        }
        return new LoadingViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.item_loading, parent, false, "inflate(...)"));
    }

    // Locked when the user has no full access and the item is not marked free.
    public final boolean isLocked(AllRecordModel model) {
        // A non-empty free flag locks the item only when it is exactly "0" and access is not full;
        // an empty flag falls back to the access flag alone. Example: hasFullAccess false with
        // flag "1" is unlocked, with flag "0" or an empty flag is locked; hasFullAccess true is
        // never locked.
        return !AppUtils.isNullOrEmpty(model.getFreeFlag().toString()) ? !this.hasFullAccess && Intrinsics.areEqual(model.getFreeFlag().toString(), "0") : !this.hasFullAccess;
    }

    /**
     * Builds its binding by hand: it looks up thumbnail, thumbnail_layout and title in that order
     * and stops at the first one missing. The root must be a LinearLayout and each found view must
     * have the type it is cast to.
     */
    public final class ImageViewHolder extends RecyclerView.ViewHolder {

        public final BindingContext binding;

        public ImageViewHolder(View view) {
            super(view);
            int id;
            View findOptionalViewById = ViewBindings.findChildViewById(view, R.id.thumbnail);
            if (findOptionalViewById != null) {
                ImageView imageView = (ImageView) findOptionalViewById;
                View findOptionalViewById2 = ViewBindings.findChildViewById(view, R.id.thumbnail_layout);
                if (findOptionalViewById2 != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) findOptionalViewById2;
                    View findOptionalViewById3 = ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                    if (findOptionalViewById3 != null) {
                        this.binding = new BindingContext((LinearLayout) view, imageView, relativeLayout, (TextView) findOptionalViewById3, 11);
                        return;
                    }
                    id = com.razorpay.R.id.title;
                } else {
                    id = R.id.thumbnail_layout;
                }
            } else {
                id = R.id.thumbnail;
            }
            // The first missing id is turned into its resource name for the error, so a layout
            // lacking thumbnail_layout reports that name even if title is also absent.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Uses the same binding helper as PdfViewHolder, since both inflate folder_course_content_pdf.
     */
    public final class DocumentViewHolder extends RecyclerView.ViewHolder {

        public final LockedItemBinding binding;

        public DocumentViewHolder(View view) {
            super(view);
            this.binding = LockedItemBinding.bindLockedItem(view);
        }
    }

    /**
     * Checks six child views, icon, lock, main_layout, time, title and view, in that order, and
     * builds LockedItemBinding with a RelativeLayout root; a missing view throws
     * NullPointerException naming the first absent id.
     */
    public final class CodingTestViewHolder extends RecyclerView.ViewHolder {

        public final LockedItemBinding binding;

        public CodingTestViewHolder(View view) {
            super(view);
            int id;
            View findOptionalViewById = ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
            if (findOptionalViewById != null) {
                ImageView  imageView = (ImageView) findOptionalViewById;
                View findOptionalViewById2 = ViewBindings.findChildViewById(view, R.id.lock);
                if (findOptionalViewById2 != null) {
                    ImageView  imageView2 = (ImageView) findOptionalViewById2;
                    View findOptionalViewById3 = ViewBindings.findChildViewById(view, R.id.main_layout);
                    if (findOptionalViewById3 != null) {
                        LinearLayout linearLayout = (LinearLayout) findOptionalViewById3;
                        View findOptionalViewById4 = ViewBindings.findChildViewById(view, com.razorpay.R.id.time);
                        if (findOptionalViewById4 != null) {
                            TextView  textView = (TextView) findOptionalViewById4;
                            View findOptionalViewById5 = ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                            if (findOptionalViewById5 != null) {
                                TextView  textView2 = (TextView) findOptionalViewById5;
                                View findOptionalViewById6 = ViewBindings.findChildViewById(view, R.id.view);
                                if (findOptionalViewById6 != null) {
                                    this.binding = new LockedItemBinding((RelativeLayout) view, imageView, imageView2, textView, textView2, (TextView) findOptionalViewById6, 0);
                                    return;
                                }
                                id = R.id.view;
                            } else {
                                id = com.razorpay.R.id.title;
                            }
                        } else {
                            id = com.razorpay.R.id.time;
                        }
                    } else {
                        id = R.id.main_layout;
                    }
                } else {
                    id = R.id.lock;
                }
            } else {
                id = com.razorpay.R.id.icon;
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Binds the folder layout exactly as FolderViewHolder does.
     */
    public final class LinkViewHolder extends RecyclerView.ViewHolder {

        public final PlayerLayoutBinding2 binding;

        public LinkViewHolder(View view) {
            super(view);
            this.binding = PlayerLayoutBinding2.bind(view);
        }
    }

    public final class QuizViewHolder extends RecyclerView.ViewHolder {

        public final QuizAttemptBinding binding;

        public QuizViewHolder(View view) {
            super(view);
            this.binding = QuizAttemptBinding.bind(view);
        }
    }

    /**
     * Requires twelve child views in the order icon, lock, main_layout, play, title,
     * upcoming_date, upcoming_layout, upcomingtext, view, view_2, viewpdfbutton,
     * youtubevideobutton, and passes them to HomeSectionBinding in that order after the
     * RelativeLayout root. The first absent id is the one reported.
     */
    public final class UpcomingVideoViewHolder extends RecyclerView.ViewHolder {

        public final HomeSectionBinding binding;

        public UpcomingVideoViewHolder(View view) {
            super(view);
            int id;
            View findOptionalViewById = ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
            if (findOptionalViewById != null) {
                ImageView imageView = (ImageView) findOptionalViewById;
                View findOptionalViewById2 = ViewBindings.findChildViewById(view, R.id.lock);
                if (findOptionalViewById2 != null) {
                    ImageView imageView2 = (ImageView) findOptionalViewById2;
                    View findOptionalViewById3 = ViewBindings.findChildViewById(view, R.id.main_layout);
                    if (findOptionalViewById3 != null) {
                        LinearLayout linearLayout = (LinearLayout) findOptionalViewById3;
                        View findOptionalViewById4 = ViewBindings.findChildViewById(view, R.id.play);
                        if (findOptionalViewById4 != null) {
                            LinearLayout linearLayout2 = (LinearLayout) findOptionalViewById4;
                            View findOptionalViewById5 = ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                            if (findOptionalViewById5 != null) {
                                TextView  textView = (TextView) findOptionalViewById5;
                                View findOptionalViewById6 = ViewBindings.findChildViewById(view, R.id.upcoming_date);
                                if (findOptionalViewById6 != null) {
                                    TextView  textView2 = (TextView) findOptionalViewById6;
                                    View findOptionalViewById7 = ViewBindings.findChildViewById(view, R.id.upcoming_layout);
                                    if (findOptionalViewById7 != null) {
                                        LinearLayout linearLayout3 = (LinearLayout) findOptionalViewById7;
                                        View findOptionalViewById8 = ViewBindings.findChildViewById(view, R.id.upcomingtext);
                                        if (findOptionalViewById8 != null) {
                                            TextView  textView3 = (TextView) findOptionalViewById8;
                                            View findOptionalViewById9 = ViewBindings.findChildViewById(view, R.id.view);
                                            if (findOptionalViewById9 != null) {
                                                TextView  textView4 = (TextView) findOptionalViewById9;
                                                View findOptionalViewById10 = ViewBindings.findChildViewById(view, R.id.view_2);
                                                if (findOptionalViewById10 != null) {
                                                    TextView  textView5 = (TextView) findOptionalViewById10;
                                                    View findOptionalViewById11 = ViewBindings.findChildViewById(view, R.id.viewpdfbutton);
                                                    if (findOptionalViewById11 != null) {
                                                        TextView  textView6 = (TextView) findOptionalViewById11;
                                                        View findOptionalViewById12 = ViewBindings.findChildViewById(view, R.id.youtubevideobutton);
                                                        if (findOptionalViewById12 != null) {
                                                            this.binding = new HomeSectionBinding((RelativeLayout) view, imageView, imageView2, linearLayout, linearLayout2, textView, textView2, linearLayout3, textView3, textView4, textView5, textView6, (LinearLayout) findOptionalViewById12);
                                                            return;
                                                        }
                                                        id = R.id.youtubevideobutton;
                                                    } else {
                                                        id = R.id.viewpdfbutton;
                                                    }
                                                } else {
                                                    id = R.id.view_2;
                                                }
                                            } else {
                                                id = R.id.view;
                                            }
                                        } else {
                                            id = R.id.upcomingtext;
                                        }
                                    } else {
                                        id = R.id.upcoming_layout;
                                    }
                                } else {
                                    id = R.id.upcoming_date;
                                }
                            } else {
                                id = com.razorpay.R.id.title;
                            }
                        } else {
                            id = R.id.play;
                        }
                    } else {
                        id = R.id.main_layout;
                    }
                } else {
                    id = R.id.lock;
                }
            } else {
                id = com.razorpay.R.id.icon;
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class TestViewHolder extends RecyclerView.ViewHolder {

        public final ViewHolderBinding binding;

        public TestViewHolder(View view) {
            super(view);
            this.binding = ViewHolderBinding.bind(view);
        }
    }

    /**
     * Requires fourteen child views in the order duration, duration_layout, icon, lock,
     * main_layout, play, time, time_layout, title, upcoming_date, upcoming_layout, videoplayed,
     * view, view_2; SocialLinksBinding receives them in that same order after the RelativeLayout
     * root.
     */
    public final class VideoViewHolder extends RecyclerView.ViewHolder {

        public final SocialLinksBinding binding;

        public VideoViewHolder(View view) {
            super(view);
            int id;
            View findOptionalViewById = ViewBindings.findChildViewById(view, R.id.duration);
            if (findOptionalViewById != null) {
                TextView  textView = (TextView) findOptionalViewById;
                View findOptionalViewById2 = ViewBindings.findChildViewById(view, R.id.duration_layout);
                if (findOptionalViewById2 != null) {
                    LinearLayout linearLayout = (LinearLayout) findOptionalViewById2;
                    View findOptionalViewById3 = ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
                    if (findOptionalViewById3 != null) {
                        ImageView  imageView = (ImageView) findOptionalViewById3;
                        View findOptionalViewById4 = ViewBindings.findChildViewById(view, R.id.lock);
                        if (findOptionalViewById4 != null) {
                            ImageView  imageView2 = (ImageView) findOptionalViewById4;
                            View findOptionalViewById5 = ViewBindings.findChildViewById(view, R.id.main_layout);
                            if (findOptionalViewById5 != null) {
                                LinearLayout linearLayout2 = (LinearLayout) findOptionalViewById5;
                                View findOptionalViewById6 = ViewBindings.findChildViewById(view, R.id.play);
                                if (findOptionalViewById6 != null) {
                                    LinearLayout linearLayout3 = (LinearLayout) findOptionalViewById6;
                                    View findOptionalViewById7 = ViewBindings.findChildViewById(view, com.razorpay.R.id.time);
                                    if (findOptionalViewById7 != null) {
                                        TextView  textView2 = (TextView) findOptionalViewById7;
                                        View findOptionalViewById8 = ViewBindings.findChildViewById(view, R.id.time_layout);
                                        if (findOptionalViewById8 != null) {
                                            LinearLayout linearLayout4 = (LinearLayout) findOptionalViewById8;
                                            View findOptionalViewById9 = ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                                            if (findOptionalViewById9 != null) {
                                                TextView  textView3 = (TextView) findOptionalViewById9;
                                                View findOptionalViewById10 = ViewBindings.findChildViewById(view, R.id.upcoming_date);
                                                if (findOptionalViewById10 != null) {
                                                    TextView  textView4 = (TextView) findOptionalViewById10;
                                                    View findOptionalViewById11 = ViewBindings.findChildViewById(view, R.id.upcoming_layout);
                                                    if (findOptionalViewById11 != null) {
                                                        LinearLayout linearLayout5 = (LinearLayout) findOptionalViewById11;
                                                        View findOptionalViewById12 = ViewBindings.findChildViewById(view, R.id.videoplayed);
                                                        if (findOptionalViewById12 != null) {
                                                            ImageView  imageView3 = (ImageView) findOptionalViewById12;
                                                            View findOptionalViewById13 = ViewBindings.findChildViewById(view, R.id.view);
                                                            if (findOptionalViewById13 != null) {
                                                                TextView  textView5 = (TextView) findOptionalViewById13;
                                                                View findOptionalViewById14 = ViewBindings.findChildViewById(view, R.id.view_2);
                                                                if (findOptionalViewById14 != null) {
                                                                    this.binding = new SocialLinksBinding((RelativeLayout) view, textView, linearLayout, imageView, imageView2, linearLayout2, linearLayout3, textView2, linearLayout4, textView3, textView4, linearLayout5, imageView3, textView5, (TextView) findOptionalViewById14);
                                                                    return;
                                                                }
                                                                id = R.id.view_2;
                                                            } else {
                                                                id = R.id.view;
                                                            }
                                                        } else {
                                                            id = R.id.videoplayed;
                                                        }
                                                    } else {
                                                        id = R.id.upcoming_layout;
                                                    }
                                                } else {
                                                    id = R.id.upcoming_date;
                                                }
                                            } else {
                                                id = com.razorpay.R.id.title;
                                            }
                                        } else {
                                            id = R.id.time_layout;
                                        }
                                    } else {
                                        id = com.razorpay.R.id.time;
                                    }
                                } else {
                                    id = R.id.play;
                                }
                            } else {
                                id = R.id.main_layout;
                            }
                        } else {
                            id = R.id.lock;
                        }
                    } else {
                        id = com.razorpay.R.id.icon;
                    }
                } else {
                    id = R.id.duration_layout;
                }
            } else {
                id = R.id.duration;
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {

        public final PlayerLayoutBinding2 binding;

        public FolderViewHolder(View view) {
            super(view);
            this.binding = PlayerLayoutBinding2.bind(view);
        }
    }

    public final class PdfViewHolder extends RecyclerView.ViewHolder {

        public final LockedItemBinding binding;

        public PdfViewHolder(View view) {
            super(view);
            this.binding = LockedItemBinding.bindLockedItem(view);
        }
    }

    /**
     * A row is upcoming when its live status is "2", or when it is a video with a non-empty date
     * that isExpiredWithFormat, reading "dd-MM-yyyy hh:mm aa", does not call past. Every other row
     * is typed by material type, ignoring case. Examples: a video with a future date gives 3; the
     * same video once that time has passed gives 2; "PDF" gives 1; a null or unrecognised material
     * such as "folder" gives 0, the folder layout.
     */
    @Override
    public final int getItemViewType(int position) {
        AllRecordModel model = (AllRecordModel) this.items.get(position);
        if (model == null) {
            return this.viewTypeNone;
        }
        if ((AppUtils.isNullOrEmpty(model.getDateAndTime()) || !StringsKt.equals(model.getMaterialType(), "video", true) || AppUtils.isExpiredWithFormat(model.getDateAndTime(), "dd-MM-yyyy hh:mm aa")) && !Intrinsics.areEqual(model.getLiveStatus(), "2")) {
            if (StringsKt.equals(model.getMaterialType(), "pdf", true)) {
                return this.typePdf;
            }
            if (StringsKt.equals(model.getMaterialType(), "video", true)) {
                return this.typeVideo;
            }
            if (StringsKt.equals(model.getMaterialType(), "test", true)) {
                return this.typeTest;
            }
            if (StringsKt.equals(model.getMaterialType(), "image", true)) {
                return this.typeImage;
            }
            if (StringsKt.equals(model.getMaterialType(), "quiz", true)) {
                return this.typeQuiz;
            }
            if (StringsKt.equals(model.getMaterialType(), "link", true)) {
                return this.typeLink;
            }
            if (StringsKt.equals(model.getMaterialType(), "doc", true)) {
                return this.typeDoc;
            }
            return StringsKt.equals(model.getMaterialType(), "coding_test", true) ? this.typeCodingTest : 0;
        }
        return this.typeUpcoming;
    }

    /**
     * The bind result is not kept, since nothing is ever set on a loading row.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            LoadingItemBinding.bind(view);
        }
    }

    /**
     * Null placeholder entries are counted too, so loading rows take positions like real items.
     */
    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Returns the model's thumbnail when set; otherwise asks AppUtils for a medium YouTube
     * thumbnail of the id extracted from the file link. Either result must be non-null or
     * checkNotNull throws. The playback paths store this value on the model as its image URL.
     */
    public final String getThumbnailUrl(AllRecordModel model) {
        String thumbnail;
        if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {
            thumbnail = model.getThumbnail();
            Intrinsics.checkNotNull(thumbnail);
        } else {
            thumbnail = AppUtils.getYoutubeThumbnailMedium(AppUtils.extractYoutubeId(model.getFileLink()));
            Intrinsics.checkNotNull(thumbnail);
        }
        return thumbnail;
    }

    /**
     * Left empty, so a live-quality click reaching this adapter has no effect.
     */
    @Override
    public void onLiveQualityClick(QualityModel qualityModel, LiveVideoModel liveVideoModel) {
    }

    /**
     * Opens the second PDF link in PdfViewerActivity with the title and save flag; the "key" extra
     * is added only when the second-link encryption flag is exactly "1". openPdf below does the
     * same for the first link with its own flag and key.
     */
    public final void openPdfV2(AllRecordModel model) {
        Intent intent = new Intent(this.activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink2());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());
        if (Intrinsics.areEqual("1", model.getIsPdf2Encrypted())) {
            intent.putExtra("key", model.getPdf2EncryptionKey());
        }
        this.activity.startActivity(intent);
    }

    public final void openPdf(AllRecordModel model) {
        Intent intent = new Intent(this.activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());
        if (Intrinsics.areEqual("1", model.getIsPdfEncrypted())) {
            intent.putExtra("key", model.getPdfEncryptionKey());
        }
        this.activity.startActivity(intent);
    }

    /**
     * Stores the chosen QualityModel as JSON under CURRENT_QUALITY using apply, which writes
     * asynchronously, then streams its path with no secondary URL and no in-player quality list.
     */
    public final void playQuality(QualityModel quality, AllRecordModel model) {
        AppUtils.getPrefs(this.activity).edit().putString("CURRENT_QUALITY", new Gson().toJson(quality)).apply();
        playStreaming(model, quality.getPath(), "", false);
    }

    /**
     * Common launch step: report the position to progressTracker if present, write the URLs, the
     * quality-list flag and the thumbnail onto the model itself, pass it to
     * listener.onContentSelected, then start StreamingActivity. The model is changed in place, so
     * the same object in items keeps these values. The Intent carries no extras, so the listener
     * call is the only place this method hands the model on.
     */
    public final void playStreaming(AllRecordModel model, String currentUrl, String secondaryUrl, boolean showQualities) {
        RecordDetailView recordDetailView = this.progressTracker;
        if (recordDetailView != null) {
            recordDetailView.showPosition(model.getId(), model.getYtFlag());
        }
        model.setShowQualities(showQualities);
        model.setCurrentUrl(currentUrl);
        model.setSecondaryUrl(secondaryUrl);
        model.setImageUrl(getThumbnailUrl(model));
        Logger2.log(model.toString());
        this.listener.onContentSelected(model);
        this.activity.startActivity(new Intent(this.activity, StreamingActivity.class));
    }

    /**
     * Fills the shared dialog with select_player_layout on a transparent window background;
     * getWindow must be non-null. The third button is hidden when hasDownloadLink is true. Each
     * button receives the model and the close icon, while the close icon's listener receives only
     * this adapter.
     */
    public final void showSelectPlayerDialog(AllRecordModel model) {
        this.dialog.setContentView(R.layout.select_player_layout);
        Window window = this.dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        View findViewById = this.dialog.findViewById(R.id.player1);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        Button button = (Button) findViewById;
        View findViewById2 = this.dialog.findViewById(R.id.player2);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        Button button2 = (Button) findViewById2;
        View findViewById3 = this.dialog.findViewById(R.id.player3);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        Button button3 = (Button) findViewById3;
        View findViewById4 = this.dialog.findViewById(R.id.close);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        ImageView imageView = (ImageView) findViewById4;
        if (hasDownloadLink(model)) {
            button3.setVisibility(View.GONE);
        }
        button.setOnClickListener(new DownloadClickListener2(this, model, imageView));
        button2.setOnClickListener(new ClickActionListener(this, model, imageView, 15));
        button3.setOnClickListener(new DownloadClickListener2(model, imageView, this));
        imageView.setOnClickListener(new LiveVideoClickListener5(this, 2));
        this.dialog.show();
    }

    /**
     * Callback for listener.loadMediaId, which receives this adapter; it works on selectedModel,
     * so onRecordClick must have stored one. Fallbacks run in order: HLS qualities, then the
     * model's download_links, then a ytFlag 2 link containing vimeo.com, then the popup for ytFlag
     * 1, else direct streaming. download_links must be non-null even when HLS qualities exist,
     * because it is checked first.
     */
    @Override
    public void showQualities(List<HlsQualityModel> qualities) {
        List<QualityModel> downloadLinks = getSelectedModel().getDownload_links();
        Intrinsics.checkNotNullExpressionValue(downloadLinks, "getDownload_links(...)");
        if (!AppUtils.isListEmpty(qualities)) {
            AppUtils.saveVideoQualities(AppUtils.toCustomQualities(qualities));
            // Auto mode streams the URL pickHlsUrl chooses; otherwise the HLS picker is shown in
            // the shared dialog through qualityBinding, which needs a bound video row.
            if (this.autoSelectQuality) {
                playStreaming(getSelectedModel(), AppUtils.pickHlsUrl(qualities), "", false);
                return;
            } else {
                this.dialog.setContentView(getQualityBinding().getLinearLayout());
                Window window = this.dialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                HlsQualityAdapter hlsQualityAdapter = new HlsQualityAdapter(qualities, this);
                ((RecyclerView) getQualityBinding().container).setLayoutManager(new LinearLayoutManager(this.activity));
                ((RecyclerView) getQualityBinding().container).setAdapter(hlsQualityAdapter);
                ((ImageView) getQualityBinding().bottomBar).setOnClickListener(new ItemActionClickListener2(this, 0));
                this.dialog.show();
                return;
            }
        }
        // Same choice for plain download links: auto mode plays pickQuality's result through
        // playQuality, which also stores it; otherwise the plain quality dialog opens.
        if (!AppUtils.isListEmpty(downloadLinks)) {
            AppUtils.saveVideoQualities(AppUtils.toCustomQualitiesPlain(downloadLinks));
            if (this.autoSelectQuality) {
                QualityModel userQualityModel = AppUtils.pickQuality(downloadLinks);
                Intrinsics.checkNotNullExpressionValue(userQualityModel, "getUserQualityModel(...)");
                playQuality(userQualityModel, getSelectedModel());
                return;
            } else {
                showQualityDialog(downloadLinks, getSelectedModel());
                return;
            }
        }
        // A ytFlag 2 link containing vimeo.com goes to openWebViewEvent only when hasDownloadLink
        // is true, that is when neither download link is non-empty, not "0" and free of single
        // quotes; otherwise the checks below run.
        if (getSelectedModel().getYtFlag() == 2) {
            String fileLink = getSelectedModel().getFileLink();
            Intrinsics.checkNotNullExpressionValue(fileLink, "getFileLink(...)");
            if (StringsKt.contains(fileLink, "vimeo.com", false) && hasDownloadLink(getSelectedModel())) {
                openWebViewEvent(getSelectedModel());
                return;
            }
        }
        if (getSelectedModel().getYtFlag() == 1) {
            showSelectPlayerDialog(getSelectedModel());
        } else {
            AllRecordModel model = getSelectedModel();
            // Direct playback passes both download links and asks for the in-player quality list.
            playStreaming(model, model.getDownloadLink(), getSelectedModel().getDownloadLink2(), true);
        }
    }

    /**
     * Stores the offered qualities, then fills the shared dialog with qualityBinding and a
     * QualityAdapter that gets this adapter as its click listener. Nothing at all happens while
     * the activity is finishing, so no dialog is shown over a closing screen.
     */
    public final void showQualityDialog(List<? extends QualityModel> qualities, AllRecordModel model) {
        if (!this.activity.isFinishing()) {
            AppUtils.saveVideoQualities(AppUtils.toCustomQualitiesPlain((List<QualityModel>) qualities));
            this.dialog.setContentView(getQualityBinding().getLinearLayout());
            Window window = this.dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            QualityAdapter qualityAdapter = new QualityAdapter((List) qualities, model, this);
            ((RecyclerView) getQualityBinding().container).setLayoutManager(new LinearLayoutManager(this.activity));
            ((RecyclerView) getQualityBinding().container).setAdapter(qualityAdapter);
            ImageView imageView = (ImageView) getQualityBinding().bottomBar;
            // The close icon receives a different listener here than in the HLS picker; the
            // quality callbacks trigger whichever is current through callOnClick.
            imageView.setOnClickListener(new LiveVideoClickListener5(this, 1));
            this.dialog.show();
        }
    }

    // True when neither download link is a plain direct link (empty, "0" or wrapped in quotes).
    public final boolean hasDownloadLink(AllRecordModel model) {
        // Any link that is non-empty, not "0" ignoring case and free of single quotes returns
        // false at once. Examples: a normal URL in the first link gives false; first link "0" with
        // an empty second link gives true; both links wrapped in single quotes give true.
        if (!AppUtils.isNullOrEmpty(model.getDownloadLink()) && !StringsKt.equals(model.getDownloadLink(), "0", true)) {
            String downloadLink = model.getDownloadLink();
            Intrinsics.checkNotNullExpressionValue(downloadLink, "getDownloadLink(...)");
            if (!StringsKt.contains(downloadLink, "'", false)) {
                return false;
            }
        }
        if (!AppUtils.isNullOrEmpty(model.getDownloadLink2()) && !StringsKt.equals(model.getDownloadLink2(), "0", true)) {
            String downloadLink2 = model.getDownloadLink2();
            Intrinsics.checkNotNullExpressionValue(downloadLink2, "getDownloadLink2(...)");
            if (!StringsKt.contains(downloadLink2, "'", false)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reports the position first, then opens WebViewActivity only for a file link containing
     * "event", with rotate true and is_notification false; for any other link only the position
     * report happens.
     */
    public final void openWebViewEvent(AllRecordModel model) {
        RecordDetailView recordDetailView = this.progressTracker;
        if (recordDetailView != null) {
            recordDetailView.showPosition(model.getId(), model.getYtFlag());
        }
        String fileLink = model.getFileLink();
        Intrinsics.checkNotNullExpressionValue(fileLink, "getFileLink(...)");
        if (StringsKt.contains(fileLink, "event", false)) {
            Intent intent = new Intent(this.activity, WebViewActivity.class);
            intent.putExtra("url", model.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            this.activity.startActivity(intent);
        }
    }

    /**
     * Host-side operations: hasTestPaper and getTestPaper for test rows, isScreenshotBlocked
     * before playback, loadMediaId to resolve a media id and answer through the passed
     * HlsQualityView, and onContentSelected just before a player starts.
     */
    public interface ContentActionListener {
        boolean hasTestPaper(String str);

        boolean isScreenshotBlocked();

        void loadMediaId(String str, HlsQualityView hlsQualityView);

        void onContentPlayed(AllRecordModel allRecordModel);

        void onContentSelected(AllRecordModel allRecordModel);

        void openLink(String str, boolean z);

        void openMediaTitle(String str);

        TestPaperModel getTestPaper(String str);

        void openFolder(AllRecordModel folder);
    }

    /**
     * Entry point for playing a video record; a null model is ignored. The model becomes
     * selectedModel before the screenshot check, so even a blocked attempt replaces the selection.
     * Routes are tried in a fixed priority and the first match returns: player token, recording
     * type "3" with links, embed URL, media id, download links, a ytFlag 2 vimeo.com link, popup
     * for ytFlag 1, direct stream.
     */
    @Override
    public void onRecordClick(AllRecordModel model) {
        if (model != null) {
            this.selectedModel = model;

            // When the host reports screenshots blocked, the please_disable_screenshot string is
            // shown as a short toast and nothing plays.
            if (this.listener.isScreenshotBlocked()) {
                Toast.makeText(this.context, AppUtils.getAppString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
                return;
            }
            // IS_FOLDER is set to true before routing, so it holds for every route below,
            // including those that only open a dialog.
            AppUtils.getPrefs(this.activity).edit().putBoolean("IS_FOLDER", true).apply();

            List<QualityModel> downloadLinks = model.getDownload_links();

            // A player token takes priority over every other route: the model gets its thumbnail,
            // goes to onContentSelected, and WebViewPlayerActivityNew starts with no extras.
            if (!AppUtils.isNullOrEmpty(model.getVideo_player_token())) {
                Logger2.log("Playing Webview");
                RecordDetailView recordDetailView = this.progressTracker;
                if (recordDetailView != null) {
                    recordDetailView.showPosition(model.getId(), model.getYtFlag());
                }
                model.setImageUrl(getThumbnailUrl(model));
                this.listener.onContentSelected(model);
                this.activity.startActivity(new Intent(this.activity, WebViewPlayerActivityNew.class));
                return;
            }
            // Recording type "3" with download links takes the quality path here, ahead of the
            // embed URL and media-id checks; without links it falls through. Example: type "3",
            // two links and autoSelectQuality true play pickQuality's choice at once.
            if (!AppUtils.isNullOrEmpty(model.getRecordingType()) && Intrinsics.areEqual(model.getRecordingType(), "3") && !AppUtils.isListEmpty(downloadLinks)) {
                Logger2.log("Playing DRM");
                AppUtils.saveVideoQualities(AppUtils.toCustomQualitiesPlain(downloadLinks));
                if (this.autoSelectQuality) {
                    QualityModel userQualityModel = AppUtils.pickQuality(downloadLinks);
                    Intrinsics.checkNotNullExpressionValue(userQualityModel, "getUserQualityModel(...)");
                    playQuality(userQualityModel, model);
                    return;
                } else {
                    showQualityDialog(downloadLinks, model);
                    return;
                }
            }
            // An embed URL uses the same onContentSelected handoff but starts
            // WebViewPlayerActivity.
            if (!AppUtils.isNullOrEmpty(model.getEmbedUrl())) {
                Logger2.log("Playing Webview");
                RecordDetailView recordDetailView = this.progressTracker;
                if (recordDetailView != null) {
                    recordDetailView.showPosition(model.getId(), model.getYtFlag());
                }
                model.setImageUrl(getThumbnailUrl(model));
                this.listener.onContentSelected(model);
                this.activity.startActivity(new Intent(this.activity, WebViewPlayerActivity.class));
                return;
            }
            // Media-id playback is asynchronous: this returns at once, and if the listener later
            // calls showQualities on this adapter, that continues with selectedModel.
            if (!AppUtils.isNullOrEmpty(model.getMediaId())) {
                Logger2.log("Playing Media ID");
                ContentActionListener contentActionListener = this.listener;
                String mediaId = model.getMediaId();
                Intrinsics.checkNotNullExpressionValue(mediaId, "getMediaId(...)");
                contentActionListener.loadMediaId(mediaId, this);
                return;
            }
            if (!AppUtils.isListEmpty(downloadLinks)) {
                Logger2.log("Playing Qualities");
                AppUtils.saveVideoQualities(AppUtils.toCustomQualitiesPlain(downloadLinks));
                if (this.autoSelectQuality) {
                    QualityModel userQualityModel = AppUtils.pickQuality(downloadLinks);
                    Intrinsics.checkNotNullExpressionValue(userQualityModel, "getUserQualityModel(...)");
                    playQuality(userQualityModel, model);
                    return;
                } else {
                    showQualityDialog(downloadLinks, model);
                    return;
                }
            }
            if (model.getYtFlag() == 2) {
                String fileLink = model.getFileLink();
                Intrinsics.checkNotNullExpressionValue(fileLink, "getFileLink(...)");
                if (StringsKt.contains(fileLink, "vimeo.com", false) && hasDownloadLink(model)) {
                    Logger2.log("Playing Vimeo");
                    openWebViewEvent(model);
                    return;
                }
            }
            if (model.getYtFlag() == 1) {
                Logger2.log("Playing Popup");
                showSelectPlayerDialog(model);
            } else {
                Logger2.log("Playing direct");
                playStreaming(model, model.getDownloadLink(), model.getDownloadLink2(), true);
            }
        }
    }

    /**
     * HLS picker choice: streams its URL for selectedModel without storing the choice, unlike
     * onRecordQualityClick, then runs the close icon's current listener.
     */
    @Override
    public void onQualityClicked(HlsQualityModel quality) {
        playStreaming(getSelectedModel(), quality.getUrl(), "", false);
        ((ImageView) getQualityBinding().bottomBar).callOnClick();
    }

    /**
     * Throws UninitializedPropertyAccessException until a video row has been bound, since only
     * that bind fills qualityBinding.
     */
    public final TestScreenBinding getQualityBinding() {
        TestScreenBinding testScreenBinding = this.qualityBinding;
        if (testScreenBinding != null) {
            return testScreenBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("qualityBinding");
        throw null;
    }

    /**
     * Same guard for selectedModel, which only onRecordClick sets; showQualities and
     * onQualityClicked read it through here.
     */
    public final AllRecordModel getSelectedModel() {
        AllRecordModel allRecordModel = this.selectedModel;
        if (allRecordModel != null) {
            return allRecordModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
        throw null;
    }

    /**
     * Plain-quality choice: saves qualityModel.getQuality() through saveUserQuality, then
     * playQuality also stores the whole model as CURRENT_QUALITY before streaming, and finally the
     * close icon's listener runs.
     */
    @Override
    public void onRecordQualityClick(QualityModel qualityModel, AllRecordModel model) {
        Intrinsics.checkNotNullParameter(qualityModel, "qualityModel");
        Intrinsics.checkNotNullParameter(model, "model");
        AppUtils.saveUserQuality(qualityModel.getQuality());
        playQuality(qualityModel, model);
        ((ImageView) getQualityBinding().bottomBar).callOnClick();
    }
}
