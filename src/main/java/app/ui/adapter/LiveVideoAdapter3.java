/*
 * Binds LiveVideoModel entries to two row kinds in a RecyclerView, upcoming rows and live rows,
 * and launches playback screens from them. getItemViewType turns each model's live status into a
 * type number, onCreateViewHolder inflates the matching layout and onBindViewHolder fills it, so
 * all three must agree on those numbers. Stream and quality choices arrive through the two
 * listener interfaces. A chosen stream goes to playLive, which starts ExoLiveActivity. A chosen
 * live quality becomes an AllRecordModel for specialRecordManager before StreamingActivity starts.
 * The holder constructors read the adapter's useFullWidth and activity, and in full-width mode
 * they write its screenWidth.
 */
package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.edudrive.exampur.R;

import app.callbacks.LiveView;
import helpers.LayoutInflaterHelper;
import app.listeners.ClickDispatcher;
import logging.Logger2;
import app.util.AppUtils;

import java.util.List;

public final class LiveVideoAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements QualityAdapter.QualityClickListener, LiveQualityAdapter.OnStreamSelectedListener {
    public Context context;
    public Dialog dialog;
    /**
     * Clicked programmatically by onStreamSelected and onLiveQualityClick, so it must be set
     * before either callback fires.
     */
    public ImageView hiddenButton;
    public List<LiveVideoModel> liveVideos;
    public Activity activity;
    /**
     * When true, rows are sized from the screen width and both the alternating backgrounds and the
     * compact layout are skipped.
     */
    public boolean useFullWidth;
    public LiveView specialRecordManager;
    /**
     * Display width in pixels from the most recent holder constructor; it is written only when
     * useFullWidth is true.
     */
    public int screenWidth;

    /**
     * Views of the live-row layout, used for view types 1 and 2.
     */
    public final class LiveViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public LinearLayout youtubeButton;
        public TextView viewPdfButton;
        public TextView viewPdfButton2;
        public LinearLayout mainLayout;
        public ImageView playIcon;

        public LinearLayout dataLayout;
        public LinearLayout imageLayout;
        public final LiveVideoAdapter3 adapter;

        public LiveViewHolder(View v) {
            super(v);
            adapter=LiveVideoAdapter3.this;
            icon = (ImageView) v.findViewById(com.razorpay.R.id.icon);
            title = (TextView) v.findViewById(R.id.youtubelive_title);
            youtubeButton = (LinearLayout) v.findViewById(R.id.youtubevideobutton);
            viewPdfButton = (TextView) v.findViewById(R.id.viewpdfbutton);
            viewPdfButton2 = (TextView) v.findViewById(R.id.viewpdfbutton2);
            mainLayout = (LinearLayout) v.findViewById(R.id.mainlayout);
            playIcon = (ImageView) v.findViewById(R.id.play);
            dataLayout = (LinearLayout) v.findViewById(R.id.data_layout);
            imageLayout = (LinearLayout) v.findViewById(R.id.image_layout);
            // In full-width mode each row is the display width divided by 1.45, about 69%: 1080
            // pixels gives 744.8, truncated to 744. The cast expects mainLayout's existing params
            // to be RecyclerView.LayoutParams and throws ClassCastException otherwise.
            if (useFullWidth) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((android.app.Activity) activity).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                screenWidth = displayMetrics.widthPixels;
                double width = screenWidth / 1.45;
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mainLayout.getLayoutParams();
                layoutParams.height = layoutParams.height;
                layoutParams.width = (int) width;
                mainLayout.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Views of the upcoming-row layout, used for view type 0.
     */
    public final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView upcomingText;
        public ImageView icon;
        public LinearLayout youtubeButton;
        public LinearLayout mainLayout;
        public final LiveVideoAdapter3 adapter;

        public UpcomingViewHolder(View v) {
            super(v);
            adapter=LiveVideoAdapter3.this;
            title = (TextView) v.findViewById(R.id.youtubelive_title);
            upcomingText = (TextView) v.findViewById(R.id.upcomingtext);
            icon = (ImageView) v.findViewById(com.razorpay.R.id.icon);
            youtubeButton = (LinearLayout) v.findViewById(R.id.youtubevideobutton);
            mainLayout = (LinearLayout) v.findViewById(R.id.mainlayout);
            // Same width rule as the live row. Here mainLayout's params must be
            // FrameLayout.LayoutParams and the activity must be a MainActivity, or the casts
            // throw.
            if (useFullWidth) {
                DisplayMetrics metrics = new DisplayMetrics();
                ((MainActivity)activity).getWindowManager().getDefaultDisplay().getMetrics(metrics);
                screenWidth = metrics.widthPixels;
                double width = screenWidth / 1.45;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
                layoutParams.height = layoutParams.height;
                layoutParams.width = (int) width;
                mainLayout.setLayoutParams(layoutParams);
            }

        }

    }

    /**
     * The context must be an Activity, because it is cast and also kept as activity for display
     * metrics and the compact-layout check.
     */
    public LiveVideoAdapter3(Context context, List<LiveVideoModel> liveVideos, Dialog dialog, boolean useFullWidth, LiveView specialRecordManager) {
        this.context = context;
        this.liveVideos = liveVideos;
        this.activity = (Activity) context;
        this.dialog = dialog;
        this.useFullWidth = useFullWidth;
        this.specialRecordManager = specialRecordManager;
    }

    @Override
    public final void onStreamSelected(LiveStreamModel selectedStream, LiveVideoModel model) {
        if (model != null) {
            hiddenButton.callOnClick();
            playLive(model, selectedStream.getPath(), selectedStream.getQuality(),false);
        }
    }

    @Override
    public final void onRecordQualityClick(QualityModel qualityModel, AllRecordModel record) {}

    @Override
    public final void onLiveQualityClick(QualityModel qualityModel, LiveVideoModel model) {
        // When the model has no thumbnail, the medium YouTube thumbnail built from its file link
        // is used instead.
        AllRecordModel record = new AllRecordModel(
                model.getChatStatus(),
                model.getQuizTitleId(),
                "",
                model.getId(),
                model.getTitle(),
                "",
                qualityModel.getPath(),
                AppUtils.isNullOrEmpty(model.getThumbnail()) ? AppUtils.getYoutubeThumbnailMedium(model.getFileLink()) : model.getThumbnail()
        );
        record.setCourseId(model.getCourseId());
        record.setYtFlag(model.getYtFlag());
        record.setShowQualities(false);
        specialRecordManager.showRecord(record);
        Intent intent = new Intent(context, StreamingActivity.class);
        intent.putExtra("specialClass", true);
        intent.putExtra("specialCourseModel", model.getSpecialCourse());
        context.startActivity(intent);
        hiddenButton.callOnClick();
    }

    /**
     * Starts ExoLiveActivity with the given url and quality plus the model's fields, and sends the
     * whole model as mainModel. chatID carries the recording schedule and liveCourseID carries the
     * video id. specialClass is always true here.
     */
    public final void playLive(LiveVideoModel model, String url, String quality, boolean qualitySelectionEnabled) {
        Logger2.log(model.toString());
        Intent intent = new Intent(context, ExoLiveActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("chatID", model.getRecordingSchedule());
        intent.putExtra("isPremiere", model.getIsPremiere());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("image", model.getThumbnail());
        intent.putExtra("courseID", model.getCourseId());
        intent.putExtra("liveCourseID", model.getVideoId());
        intent.putExtra("ytFlag", model.getYtFlag());
        intent.putExtra("specialClass", true);
        intent.putExtra("qualitySelectionEnabled", qualitySelectionEnabled);
        intent.putExtra("specialCourseModel", model.getSpecialCourse());
        intent.putExtra("chat_status", model.getChatStatus());
        intent.putExtra("live_quiz_id", model.getLiveQuizId());
        intent.putExtra("mainModel", model);
        intent.putExtra("quality", quality);
        context.startActivity(intent);
    }

    @Override
    public final int getItemViewType(int position) {
        // Status "1" gives type 1, "3" gives type 2, and any other value, such as "2", gives type
        // 0, the upcoming row. The comparison ignores case, and the status must not be null
        // because it is dereferenced.
        if (liveVideos.get(position).getLiveStatus().equalsIgnoreCase("1")) {
            return 1;
        } else if (liveVideos.get(position).getLiveStatus().equalsIgnoreCase("3")) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public final int getItemCount() {
        return liveVideos.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Type 0 binds an upcoming row; types 1 and 2 both fall through to the live-row binding,
        // matching onCreateViewHolder.
        switch (getItemViewType(i)) {
            case 0:
                UpcomingViewHolder holder = (UpcomingViewHolder) viewHolder;
                LiveVideoModel model = liveVideos.get(i);
                holder.title.setText(model.getTitle());
                // holder.adapter.context and activity are the same object, both set in the
                // constructor.
                if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {
                    AppUtils.loadImage(holder.adapter.context, holder.icon, model.getThumbnail());
                } else {
                    AppUtils.loadYoutubeThumbnail(holder.adapter.context, holder.icon, model.getFileLink());
                }
                holder.upcomingText.setText(activity.getResources().getString(R.string.live_at) + " " + model.getDateAndTime());
                // Only the YouTube button gets a click listener on an upcoming row.
                holder.youtubeButton.setOnClickListener(new LiveClassToastListener(holder));
                if (!useFullWidth) {
                    // Without full width, rows alternate colours by position: even indexes (0, 2,
                    // …) are white and odd ones (1, 3, …) are grey.
                    if (i % 2 == 0) {
                        holder.mainLayout.setBackgroundColor(holder.adapter.context.getResources().getColor(R.color.white));
                    } else {
                        holder.mainLayout.setBackgroundColor(holder.adapter.context.getResources().getColor(R.color.background_list_grey));
                    }

                }
                break;
            default:
                LiveViewHolder holder2 = (LiveViewHolder) viewHolder;
                LiveVideoModel model2 = liveVideos.get(i);
                holder2.title.setText(model2.getTitle());
                if (!AppUtils.isNullOrEmpty(model2.getThumbnail())) {
                    AppUtils.loadImage(holder2.adapter.activity, holder2.icon, model2.getThumbnail());
                } else {
                    AppUtils.loadYoutubeThumbnail(holder2.adapter.activity, holder2.icon, model2.getFileLink());
                }
                holder2.youtubeButton.setOnClickListener(new LiveVideoClickListener4(holder2, model2, 0));
                holder2.mainLayout.setOnClickListener(new ClickDispatcher(holder2, 28));
                // Exactly one of four branches runs, chosen by which PDF links are present. With
                // no links, both buttons are hidden. With only the second link, viewPdfButton
                // shows with LiveVideoClickListener4 action 1. With only the first link,
                // viewPdfButton shows with PdfOpenClickListener2 action 0. With both links, both
                // buttons show: the first with LiveVideoClickListener4 action 2, the second with
                // PdfOpenClickListener2 action 1.
                if (AppUtils.isNullOrEmpty(model2.getPdfLink()) && AppUtils.isNullOrEmpty(model2.getPdfLink2())) {
                    holder2.viewPdfButton.setVisibility(View.GONE);
                    holder2.viewPdfButton2.setVisibility(View.GONE);
                } else if (AppUtils.isNullOrEmpty(model2.getPdfLink()) && !AppUtils.isNullOrEmpty(model2.getPdfLink2())) {
                    holder2.viewPdfButton.setVisibility(View.VISIBLE);
                    holder2.viewPdfButton2.setVisibility(View.GONE);
                    holder2.viewPdfButton.setOnClickListener(new LiveVideoClickListener4(holder2, model2, 1));
                } else if (!AppUtils.isNullOrEmpty(model2.getPdfLink()) && AppUtils.isNullOrEmpty(model2.getPdfLink2())) {
                    holder2.viewPdfButton.setVisibility(View.VISIBLE);
                    holder2.viewPdfButton2.setVisibility(View.GONE);
                    holder2.viewPdfButton.setOnClickListener(new PdfOpenClickListener2(holder2, model2, 0));
                } else if (!AppUtils.isNullOrEmpty(model2.getPdfLink()) && !AppUtils.isNullOrEmpty(model2.getPdfLink2())) {
                    holder2.viewPdfButton2.setVisibility(View.VISIBLE);
                    holder2.viewPdfButton.setVisibility(View.VISIBLE);
                    holder2.viewPdfButton.setOnClickListener(new LiveVideoClickListener4(holder2, model2, 2));
                    holder2.viewPdfButton2.setOnClickListener(new PdfOpenClickListener2(holder2, model2, 1));
                }

                // Same even-white, odd-grey alternation as the upcoming rows.
                if (!useFullWidth) {
                    if (i % 2 == 0) {
                        holder2.mainLayout.setBackgroundColor(holder2.adapter.context.getResources().getColor(R.color.white));
                    } else {

                        holder2.mainLayout.setBackgroundColor(holder2.adapter.context.getResources().getColor(R.color.background_list_grey));
                    }
                }
                // Compact row layout for small screens
                if (!holder2.adapter.useFullWidth && AppUtils.getScreenDiagonal(holder2.adapter.activity) <= 4.5) {
                    // The condition depends only on useFullWidth and the screen, so every row
                    // bound by one adapter gets the same result. The row fills the width with
                    // weight 7. The image and data columns have zero width and weights 2 and 4, so
                    // the data column takes twice the image column's share. Margins and padding
                    // are in raw pixels.
                    LinearLayout.LayoutParams adapterlayoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            7.0f
                    );
                    holder2.mainLayout.setLayoutParams(adapterlayoutParams);
                    LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            2.0f
                    );
                    imageLayoutParams.setMargins(10, 0, 0, 0);
                    holder2.imageLayout.setLayoutParams(imageLayoutParams);
                    LinearLayout.LayoutParams dataLayoutParams = new LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            4.0f
                    );
                    dataLayoutParams.setMargins(10, 0, 0, 0);
                    holder2.dataLayout.setLayoutParams(dataLayoutParams);
                    holder2.mainLayout.setPadding(5, 5, 5, 5);
                }
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the upcoming layout; any other type, including 1 and 2, inflates the
        // live layout.
        switch (viewType) {
            case 0:
                View v = LayoutInflaterHelper.inflate(parent, R.layout.upcomingrow_timetable, parent, false);
                return new UpcomingViewHolder(v);
            default:
                View v2 = LayoutInflaterHelper.inflate(parent, R.layout.timetableliverow, parent, false);
                return new LiveViewHolder(v2);
        }
    }
}
