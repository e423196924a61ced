/*
 * Adapts a list of live sessions into a RecyclerView. Items whose live status is "1" become
 * playable live rows, and all others become upcoming rows. Binding wires each row's controls, and
 * the live row's video button runs LiveClickAction type 2, which calls back into startStreaming,
 * startExoLive and openLivePlayer and fills the shared dialog. The dialog and closeButton fields
 * are shared by all rows: the most recent click decides what the dialog holds, and
 * onStreamSelected depends on closeButton having been set when the quality picker was built. Each
 * holder checks its layout on creation and throws NullPointerException naming the first required
 * child view that is missing.
 */
package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.BaseView;
import app.callbacks.LiveVideoView;
import app.callbacks.RecordClickListener;
import app.callbacks.ThrottledClickListener;
import app.binding.BrokerCourseBinding;
import app.binding.OptionsBinding;
import app.util.AppUtils;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.edudrive.exampur.R;
import logging.Logger2;
import views.ViewInflater;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class LiveVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LiveQualityAdapter.OnStreamSelectedListener {
    /**
     * Assigned by LiveClickAction when it builds the quality picker. It must be set before
     * onStreamSelected runs.
     */
    public ImageView closeButton;
    public Activity activity;
    /**
     * One dialog reused by every row; its content view is replaced on each click that opens a
     * picker.
     */
    public Dialog dialog;
    /**
     * Read by position in getItemViewType and onBindViewHolder, and its size is the item count.
     */
    public List<LiveVideoModel> items;
    /**
     * Supplies the screenshot check and showLiveVideo to LiveClickAction, and receives the
     * converted record in startStreaming.
     */
    public LiveVideoView actionHandler;
    /**
     * Passed through unchanged to listener.launchWebView when a row has a player token.
     */
    public RecordClickListener owner;
    public LiveVideoCallback listener;

    public LiveVideoAdapter(Activity activity, LiveVideoView actionHandler, List<LiveVideoModel> list, Dialog dialog,
                            LiveVideoCallback listener, RecordClickListener owner) {
        this.activity = activity;
        this.items = list;
        this.actionHandler = actionHandler;
        this.dialog = dialog;
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType comes from getItemViewType: 0 builds an upcoming row and any other value builds
        // a live row.
        if (viewType == 0) {
            return new UpcomingViewHolder(ViewInflater.inflate(viewGroup, R.layout.upcomingrow_timetable, viewGroup, false));
        }
        return new LiveViewHolder(ViewInflater.inflate(viewGroup, R.layout.timetableliverow, viewGroup, false));
    }

    /**
     * Converts the live model into an AllRecordModel and hands it to updateRecord, then opens the
     * streaming screen. The intent carries only the specialClass flag, so the record reaches that
     * flow only through updateRecord, which runs first.
     */
    public void startStreaming(LiveVideoModel liveVideoModel) {
        AllRecordModel allRecordModel = new AllRecordModel(liveVideoModel.getChatStatus(), "", "", liveVideoModel.getId(), liveVideoModel.getTitle(), liveVideoModel.getDownloadLink2(), liveVideoModel.getDownloadLink(), liveVideoModel.getThumbnail());
        // The current URL is the download link and the secondary URL is cleared, whatever the
        // constructor stored.
        allRecordModel.setCurrentUrl(liveVideoModel.getDownloadLink());
        allRecordModel.setSecondaryUrl("");
        allRecordModel.setYtFlag(liveVideoModel.getYtFlag());
        allRecordModel.setCourseId(liveVideoModel.getCourseId());
        actionHandler.updateRecord(allRecordModel);
        Logger2.log(allRecordModel.toString());
        Intent intent = new Intent(this.activity, StreamingActivity.class);
        intent.putExtra("specialClass", false);
        this.activity.startActivity(intent);
    }

    /**
     * Launches ExoLiveActivity with the given url and quality. qualitySelectionEnabled is true
     * from the direct-play path in LiveClickAction and false after a stream was picked. The whole
     * model also goes in under mainModel, which the putExtra overloads allow only for Parcelable
     * or Serializable values.
     */
    public void startExoLive(LiveVideoModel liveVideoModel, String url, String quality, boolean qualitySelectionEnabled) {
        Logger2.log(liveVideoModel.toString());

        Intent intent = new Intent(activity, ExoLiveActivity.class);

        intent.putExtra("url", url);
        intent.putExtra("courseID", liveVideoModel.getCourseId());
        intent.putExtra("liveCourseID", liveVideoModel.getId());
        intent.putExtra("ytFlag", liveVideoModel.getYtFlag());

        intent.putExtra("title", liveVideoModel.getTitle());
        intent.putExtra("image", liveVideoModel.getThumbnail());
        intent.putExtra("isPremiere", liveVideoModel.getIsPremiere());

        intent.putExtra("chat_status", liveVideoModel.getChatStatus());
        intent.putExtra("isVideoSeekable", liveVideoModel.getLiveRewindEnable());
        intent.putExtra("live_quiz_id", liveVideoModel.getLiveQuizId());
        intent.putExtra("chatID", liveVideoModel.getRecordingSchedule());
        intent.putExtra("qualitySelectionEnabled", qualitySelectionEnabled);
        intent.putExtra("mainModel", liveVideoModel);
        intent.putExtra("quality", quality);

        activity.startActivity(intent);
    }


    @Override
    public void onStreamSelected(LiveStreamModel liveStreamModel, LiveVideoModel liveVideoModel) {
        if (liveVideoModel != null) {
            closeButton.callOnClick();
            startExoLive(liveVideoModel, liveStreamModel.getPath(), liveStreamModel.getQuality(), false);
        }
    }

    public class LiveViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both outer and adapter refer to the same enclosing adapter instance.
         */
        public final LiveVideoAdapter outer = LiveVideoAdapter.this;
        public final LiveVideoAdapter adapter = LiveVideoAdapter.this;
        public BrokerCourseBinding binding;

        public LiveViewHolder(View view) {
            super(view);
            // missingId is updated before each lookup, so the exception below names the first
            // child that was not found. The order of the lookups therefore decides which ID is
            // reported.
            int missingId = R.id.data_layout;
            LinearLayout dataLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.data_layout);
            if (dataLayout != null) {
                missingId = com.razorpay.R.id.icon;
                ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
                if (iconImage != null) {
                    missingId = R.id.image_layout;
                    LinearLayout imageLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.image_layout);
                    if (imageLayout != null) {
                        // The root view must be a LinearLayout. It is passed to the binding twice,
                        // as the root and as the row layout.
                        LinearLayout rootLayout = (LinearLayout) view;
                        missingId = R.id.play;
                        ImageView playImage = (ImageView) ViewBindings.findChildViewById(view, R.id.play);
                        if (playImage != null) {
                            missingId = R.id.viewpdfbutton;
                            TextView pdfButton = (TextView) ViewBindings.findChildViewById(view, R.id.viewpdfbutton);
                            if (pdfButton != null) {
                                missingId = R.id.viewpdfbutton2;
                                TextView pdfButton2 = (TextView) ViewBindings.findChildViewById(view, R.id.viewpdfbutton2);
                                if (pdfButton2 != null) {
                                    missingId = R.id.youtubelive_title;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.youtubelive_title);
                                    if (titleText != null) {
                                        missingId = R.id.youtubevideobutton;
                                        LinearLayout videoButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.youtubevideobutton);
                                        if (videoButton != null) {
                                            this.binding = new BrokerCourseBinding(rootLayout, dataLayout, iconImage, imageLayout, rootLayout, playImage, pdfButton, pdfButton2, titleText, videoButton, 6);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null, and missingId still holds that lookup's
            // ID.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The branch is chosen from getItemViewType again, which matches the holder type created
        // for this position.
        int itemViewType = getItemViewType(position);
        if (itemViewType == 0) {
            UpcomingViewHolder upcomingViewHolder = (UpcomingViewHolder) viewHolder;
            LiveVideoModel liveVideoModel = this.items.get(position);
            ((TextView) upcomingViewHolder.binding.youtubeTitle).setText(liveVideoModel.getTitle());
            if (!AppUtils.isNullOrEmpty(liveVideoModel.getThumbnail())) {
                AppUtils.loadImage(upcomingViewHolder.binding.getLinearLayout().getContext(), (ImageView) upcomingViewHolder.binding.imageView, liveVideoModel.getThumbnail());
            } else {
                AppUtils.loadYoutubeThumbnail(upcomingViewHolder.binding.getLinearLayout().getContext(), (ImageView) upcomingViewHolder.binding.imageView, liveVideoModel.getFileLink());
            }
            ((TextView) upcomingViewHolder.binding.upcomingText).setText(upcomingViewHolder.outer.activity.getResources().getString(R.string.live_at) + " " + liveVideoModel.getDateAndTime());
            ((LinearLayout) upcomingViewHolder.binding.videoButton).setOnClickListener(new ClickDispatcher(upcomingViewHolder, 3));
            // Background colours alternate by position: even positions are white and odd ones
            // grey, so position 0 is white and position 1 is grey.
            if (position % 2 == 0) {
                ((LinearLayout) upcomingViewHolder.binding.linearLayout).setBackgroundColor(upcomingViewHolder.outer.activity.getResources().getColor(R.color.white));
                return;
            } else {
                ((LinearLayout) upcomingViewHolder.binding.linearLayout).setBackgroundColor(upcomingViewHolder.outer.activity.getResources().getColor(R.color.background_list_grey));
                return;
            }
        }
        if (itemViewType == 1) {
            LiveViewHolder liveViewHolder = (LiveViewHolder) viewHolder;
            LiveVideoModel liveModel = this.items.get(position);
            ((TextView) liveViewHolder.binding.titleText).setText(liveModel.getTitle());
            ((TextView) liveViewHolder.binding.titleText).setSelected(true);
            if (!AppUtils.isNullOrEmpty(liveModel.getThumbnail())) {
                AppUtils.loadImage(liveViewHolder.binding.getRoot().getContext(), (ImageView) liveViewHolder.binding.thumbnailImage, liveModel.getThumbnail());
            } else {
                AppUtils.loadYoutubeThumbnail(liveViewHolder.binding.getRoot().getContext(), (ImageView) liveViewHolder.binding.thumbnailImage, liveModel.getFileLink());
            }
            ((LinearLayout) liveViewHolder.binding.videoButton).setOnClickListener(new ThrottledClickListener(new LiveClickAction(liveViewHolder, liveModel, 2)));
            ((LinearLayout) liveViewHolder.binding.rowLayout).setOnClickListener(new ThrottledClickListener(new RowClickAction(liveViewHolder, 1)));
            // The four empty/non-empty combinations of the two PDF links decide which buttons
            // show. For example, when only the second link is set, the first button is shown with
            // LiveRowActionListener code 0 and the second button is hidden. When both links are
            // empty, no listener is attached.
            if (AppUtils.isNullOrEmpty(liveModel.getPdfLink()) && AppUtils.isNullOrEmpty(liveModel.getPdfLink2())) {
                liveViewHolder.binding.pdfButton.setVisibility(View.GONE);
                ((TextView) liveViewHolder.binding.pdfButton2).setVisibility(View.GONE);
            } else if (AppUtils.isNullOrEmpty(liveModel.getPdfLink()) && !AppUtils.isNullOrEmpty(liveModel.getPdfLink2())) {
                liveViewHolder.binding.pdfButton.setVisibility(View.VISIBLE);
                ((TextView) liveViewHolder.binding.pdfButton2).setVisibility(View.GONE);
                liveViewHolder.binding.pdfButton.setOnClickListener(new LiveRowActionListener(liveViewHolder, liveModel, 0));
            } else if (!AppUtils.isNullOrEmpty(liveModel.getPdfLink()) && AppUtils.isNullOrEmpty(liveModel.getPdfLink2())) {
                liveViewHolder.binding.pdfButton.setVisibility(View.VISIBLE);
                ((TextView) liveViewHolder.binding.pdfButton2).setVisibility(View.GONE);
                liveViewHolder.binding.pdfButton.setOnClickListener(new PdfButtonListener(liveViewHolder, liveModel, 0));
            } else if (!AppUtils.isNullOrEmpty(liveModel.getPdfLink()) && !AppUtils.isNullOrEmpty(liveModel.getPdfLink2())) {
                liveViewHolder.binding.pdfButton.setVisibility(View.VISIBLE);
                ((TextView) liveViewHolder.binding.pdfButton2).setVisibility(View.VISIBLE);
                liveViewHolder.binding.pdfButton.setOnClickListener(new LiveRowActionListener(liveViewHolder, liveModel, 1));
                ((TextView) liveViewHolder.binding.pdfButton2).setOnClickListener(new PdfButtonListener(liveViewHolder, liveModel, 1));
            }
            ((ImageView) liveViewHolder.binding.playButton).setOnClickListener(new LiveRowActionListener(liveViewHolder, liveModel, 2));
            if (position % 2 == 0) {
                ((LinearLayout) liveViewHolder.binding.rowLayout).setBackgroundColor(liveViewHolder.outer.activity.getResources().getColor(R.color.white));
            } else {
                ((LinearLayout) liveViewHolder.binding.rowLayout).setBackgroundColor(liveViewHolder.outer.activity.getResources().getColor(R.color.background_list_grey));
            }
            // Compact row layout for small screens
            if (AppUtils.getScreenDiagonal(liveViewHolder.outer.activity) <= 4.5) {
                // MATCH_PARENT width, WRAP_CONTENT height and weight 7 in the row's parent. Below,
                // the image takes weight 2 at full height and the data column takes weight 4, each
                // with a 10-pixel left margin.
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2, 7.0f);
                ((LinearLayout) liveViewHolder.binding.rowLayout).setLayoutParams(rowParams);
                ViewGroup.MarginLayoutParams imageParams = new LinearLayout.LayoutParams(0, -1, 2.0f);
                imageParams.setMargins(10, 0, 0, 0);
                ((LinearLayout) liveViewHolder.binding.imageLayout).setLayoutParams(imageParams);
                ViewGroup.MarginLayoutParams dataParams = new LinearLayout.LayoutParams(0, -2, 4.0f);
                dataParams.setMargins(10, 0, 0, 0);
                liveViewHolder.binding.dataLayout.setLayoutParams(dataParams);
                ((LinearLayout) liveViewHolder.binding.rowLayout).setPadding(5, 5, 5, 5);
            }
        }
    }

    /**
     * Opens the alternative live player used for ytFlag 1 without a download link. Session and
     * course IDs are sent under two key names each: liveCourseID and classid, and courseID and
     * courseId.
     */
    public void openLivePlayer(LiveVideoModel liveVideoModel) {
        Intent intent = new Intent(this.activity, LivePlayer1Activity.class);
        intent.putExtra("url", liveVideoModel.getFileLink());
        intent.putExtra("title", liveVideoModel.getTitle());
        intent.putExtra("courseID", liveVideoModel.getCourseId());
        intent.putExtra("liveCourseID", liveVideoModel.getId());
        intent.putExtra("ytFlag", liveVideoModel.getYtFlag());
        intent.putExtra("image", liveVideoModel.getThumbnail());
        intent.putExtra("classid", liveVideoModel.getId());
        intent.putExtra("courseId", liveVideoModel.getCourseId());
        intent.putExtra("chat_status", liveVideoModel.getChatStatus());
        intent.putExtra("live_quiz_id", liveVideoModel.getLiveQuizId());
        this.activity.startActivity(intent);
    }

    public class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public final LiveVideoAdapter outer = LiveVideoAdapter.this;
        public OptionsBinding binding;

        /**
         * Same missing-view check as LiveViewHolder, over the children an upcoming row needs.
         */
        public UpcomingViewHolder(View view) {
            super(view);
            int missingId = com.razorpay.R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
            if (imageView != null) {
                // The root LinearLayout is passed twice to the binding, as root and as
                // linearLayout.
                LinearLayout linearLayout = (LinearLayout) view;
                missingId = R.id.upcomingtext;
                TextView upcomingText = (TextView) ViewBindings.findChildViewById(view, R.id.upcomingtext);
                if (upcomingText != null) {
                    missingId = R.id.viewpdfbutton;
                    TextView pdfButton = (TextView) ViewBindings.findChildViewById(view, R.id.viewpdfbutton);
                    if (pdfButton != null) {
                        missingId = R.id.youtubelive_title;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.youtubelive_title);
                        if (titleText != null) {
                            missingId = R.id.youtubevideobutton;
                            LinearLayout videoButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.youtubevideobutton);
                            if (videoButton != null) {
                                this.binding = new OptionsBinding(linearLayout, imageView, linearLayout, upcomingText, pdfButton, titleText, videoButton);
                                return;
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        return "1".equalsIgnoreCase(this.items.get(position).getLiveStatus()) ? 1 : 0;
    }

    /**
     * Host callback that LiveClickAction uses to open the web player for rows that carry a player
     * token.
     */
    public interface LiveVideoCallback extends BaseView {
        void launchWebView(RecordClickListener owner, String courseId, String ytFlag, String videoId, int folderWiseCourse);
    }

}
