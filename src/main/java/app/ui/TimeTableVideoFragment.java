/*
 * Shows a timetable of live videos in a pull-to-refresh list and starts playback of recorded
 * items. onCreateView binds the layout, creates three fragment-scoped view models, a Dialog and
 * the refresh listener, and asks the live view model to check a block list. onResume then fetches
 * the timetable. Results arrive in showTimeTable, and messages arrive in showToast. Both stop the
 * refresh spinner and swap the list against the no-network block. A tapped record with a player
 * token opens a web player activity with the record's details as extras.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.RefreshListBinding;
import app.callbacks.HolderView;
import app.callbacks.LiveVideoView;
import app.callbacks.RecordClickListener;
import app.callbacks.TimeTableView;
import app.ui.adapter.LiveVideoAdapter;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.core.viewmodel.TimeTableViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.edudrive.exampur.R;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;
import app.binding.NoNetworkBinding;

public class TimeTableVideoFragment extends CheckoutFragment implements HolderView, TimeTableView, LiveVideoAdapter.LiveVideoCallback, RecordClickListener {
    public RefreshListBinding binding;
    public TimeTableViewModel timeTableViewModel;
    /**
     * This holds this same instance, set in onCreateView, and is passed as the callback target to
     * the view models.
     */
    public TimeTableVideoFragment timeTableFragment;
    public LiveUpcomingViewModel liveUpcomingViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public Dialog dialog;
    /**
     * The activity is captured once in onCreateView. The dialog, the layout manager and the
     * screenshot check all use this copy.
     */
    public androidx.fragment.app.FragmentActivity fragmentActivity;
    
    @Override
    public void onResume() {
        super.onResume();
        // The fetch runs on every resume, so returning to the screen reloads the timetable. It
        // relies on onCreateView having set both fields.
        this.timeTableViewModel.fetchTimeTable(this.timeTableFragment);
    }
    
    @Override
    public void showLiveVideo(LiveVideoModel liveVideoModel) {
        this.liveUpcomingViewModel.setSelectedLiveVideoModel(liveVideoModel);
    }
    
    @Override
    public void showToast(String s) {
        // A message replaces the content: the text goes into the no-network block, while the list
        // and the empty layout are hidden.
        this.binding.swipeRefresh.setRefreshing(false);
        ((LinearLayout) this.binding.adapter.layout).setVisibility(View.VISIBLE);
        ((TextView) this.binding.adapter.text).setText(s);
        this.binding.list.setVisibility(View.GONE);
        this.binding.emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showTimeTable(java.util.List<LiveVideoModel> list) {
        this.binding.swipeRefresh.setRefreshing(false);
        // A fresh layout manager and adapter are built per result. The adapter gets this fragment
        // in three callback roles plus the shared dialog.
        this.binding.list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.fragmentActivity));
        this.binding.list.setAdapter(new LiveVideoAdapter(this.fragmentActivity, this, list, this.dialog, this, this));
        this.binding.list.setVisibility(View.VISIBLE);
        ((LinearLayout) this.binding.adapter.layout).setVisibility(View.GONE);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, android.os.Bundle bundle) {
        android.view.View inflate = layoutInflater.inflate(R.layout.fragment_time_table_video, viewGroup, false);
        // i tracks the id being looked up, so the exception below names the first missing child.
        int i = R.id.no_live_class_layout;
        android.widget.RelativeLayout relativeLayout = (android.widget.RelativeLayout) ViewBindings.findChildViewById(inflate, i);
        if (relativeLayout != null) {
            i = R.id.no_live_course_image;
            android.widget.ImageView imageView = (android.widget.ImageView) ViewBindings.findChildViewById(inflate, i);
            if (imageView != null) {
                i = R.id.no_network;
                android.view.View findView = ViewBindings.findChildViewById(inflate, i);
                if (findView != null) {
                    NoNetworkBinding noNetworkBinding = NoNetworkBinding.bind(findView);
                    i = R.id.timetable_list;
                    androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(inflate, i);
                    if (recyclerView != null) {
                        i = R.id.timetable_swipe_refresh;
                        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, i);
                        if (swipeRefreshLayout != null) {
                            this.binding = new RefreshListBinding((android.widget.LinearLayout) inflate, relativeLayout, imageView, noNetworkBinding, recyclerView, swipeRefreshLayout, 1);
                            this.videoRecordViewModel = (VideoRecordViewModel) new androidx.lifecycle.ViewModelProvider(this).get(VideoRecordViewModel.class);
                            this.timeTableViewModel = (TimeTableViewModel) new androidx.lifecycle.ViewModelProvider(this).get(TimeTableViewModel.class);
                            this.liveUpcomingViewModel = (LiveUpcomingViewModel) new androidx.lifecycle.ViewModelProvider(this).get(LiveUpcomingViewModel.class);
                            // The activity must be captured before the Dialog is built on it; a
                            // detached fragment would give null here.
                            this.fragmentActivity = getActivity();
                            this.timeTableFragment = this;
                            this.dialog = new Dialog(this.fragmentActivity);
                            this.binding.swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this, 4));
                            // The block-list check starts during view creation, with this fragment
                            // as the target for its result.
                            this.liveUpcomingViewModel.checkBlockList(this.timeTableFragment);
                            RefreshListBinding refreshListBinding = this.binding;
                            // Both branches return the same root view.
                            switch (refreshListBinding.layoutVariant) {
                                case 0:
                                    return refreshListBinding.root;
                                default:
                                    return refreshListBinding.root;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
    
    @Override
    public boolean isScreenshotBlocked() {
        // The check returns true only when bit 8192 of the window flags is clear and
        // ACTIVATE_SCREENSHOT is false, which is also its default. Example: flags 0 with the key
        // absent gives true. Any flags value with 8192 set gives false.
        return (this.fragmentActivity.getWindow().getAttributes().flags & 8192) == 0 && !this.appPrefs.getBoolean("ACTIVATE_SCREENSHOT", false);
    }
    
    @Override
    public void updateRecord(AllRecordModel allRecordModel) {
        this.liveUpcomingViewModel.setSelectedRecordVideo(allRecordModel);
    }
    
    @Override
    public void onRecordClick(AllRecordModel allRecordModel) {
        // Records without a player token are ignored with no message.
        if (!AppUtils.isNullOrEmpty(allRecordModel.getVideo_player_token())) {
            this.videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
            // The view model is updated before the player launches, and the intent is built on the
            // inherited context field.
            Intent intent = new Intent(this.context, WebViewPlayerActivityLiveNew.class);
            intent.putExtra("url", allRecordModel.getCurrentUrl());
            intent.putExtra("title", allRecordModel.getTitle());
            intent.putExtra("isPremiere", allRecordModel.getIsPremiere());
            intent.putExtra("chatID", allRecordModel.getRecordingSchedule());
            intent.putExtra("image", allRecordModel.getThumbnail());
            intent.putExtra("courseID", allRecordModel.getCourseId());
            intent.putExtra("liveCourseID", allRecordModel.getVideoId());
            intent.putExtra("ytFlag", allRecordModel.getYtFlag());
            // Seeking is sent as the string "false", not as a boolean extra.
            intent.putExtra("isVideoSeekable", "false");
            intent.putExtra("chat_status", allRecordModel.getChatStatus());
            intent.putExtra("live_quiz_id", allRecordModel.getQuizTitleId());
            this.context.startActivity(intent);
        }
    }
    
    @Override
    public void launchWebView(RecordClickListener recordClickListener, String s, String s2, String s3, int i) {
        // Any nonzero i becomes true; only 0 gives false.
        boolean z = i != 0;
        this.videoRecordViewModel.getVideoDetailsById(recordClickListener, s, s2, s3, z);
    }
}
