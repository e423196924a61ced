/*
 * Shows JobNotification entries in a RecyclerView, where a null entry stands for a loading row.
 * getItemViewType gives 1 for null and 0 otherwise, and onCreateViewHolder inflates the
 * notification layout or the loading layout to match. onBindViewHolder fills only notification
 * rows: it sets the title, loads the entry's image or the app logo through Glide with the stored
 * activity, and attaches two click handlers. The list starts empty and callers change it through
 * the public field.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FolderCoursesBinding;
import com.tornevo.core.model.JobNotification;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;
import app.binding.LoadingItemBinding;
import app.listeners.ClickHandler;
import app.util.AppUtils;
import views.ViewInflater;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

public final class NotificationAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callers fill this list; each null element becomes a loading row.
     */
    public final ArrayList<JobNotification> notifications;
    public final Activity activity;
    /**
     * Stored from the constructor; the per-row type comes from getItemViewType, not from this
     * field.
     */
    public final int viewType;

    /**
     * The loading row needs no data, so the result of the bind call is not kept.
     */
    public static final class LoadingHolder extends RecyclerView.ViewHolder {
        public LoadingHolder(View view) {
            super(view);
            LoadingItemBinding.bind(view);
        }
    }

    public static final class NotificationHolder extends RecyclerView.ViewHolder {

        public final FolderCoursesBinding binding;

        public NotificationHolder(View view) {
            super(view);
            // Each lookup first stores the ID it is about to seek in missingId, so the exception
            // names the first child that is absent.
            int missingId = com.razorpay.R.id.icon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
            if (iconView != null) {
                missingId = R.id.info_button;
                LinearLayout infoButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.info_button);
                if (infoButton != null) {
                    LinearLayout root = (LinearLayout) view;
                    missingId = R.id.name;
                    TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                    if (nameView != null) {
                        missingId = R.id.share;
                        ImageButton shareButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.share);
                        if (shareButton != null) {
                            missingId = R.id.share_layout;
                            LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.share_layout);
                            if (shareLayout != null) {
                                missingId = R.id.share_tv;
                                TextView shareText = (TextView) ViewBindings.findChildViewById(view, R.id.share_tv);
                                if (shareText != null) {
                                    missingId = R.id.study_item_view_Btn;
                                    TextView viewButton = (TextView) ViewBindings.findChildViewById(view, R.id.study_item_view_Btn);
                                    if (viewButton != null) {
                                        // The root is passed twice, in the first and fourth
                                        // positions, and must itself be a LinearLayout for the
                                        // cast above.
                                        this.binding = new FolderCoursesBinding(
                                                root, iconView, infoButton, root, nameView,
                                                shareButton, shareLayout, shareText, viewButton);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any lookup that returned null falls through to here.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    public NotificationAdapter2(int viewType, Activity activity) {
        this.viewType = viewType;
        this.activity = activity;
        this.notifications = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.notifications.size();
    }

    // Null entries stand for the loading row.
    @Override
    public final int getItemViewType(int position) {
        return (this.notifications.get(position) == null) ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Type 0 is a notification row; every other type, which getItemViewType gives only for
        // null entries, gets the loading layout.
        if (type == 0) {
            View inflate = ViewInflater.inflate(viewGroup, R.layout.notes_list_content, viewGroup, false);
            return new NotificationHolder(inflate);
        }
        View inflate2 = ViewInflater.inflate(viewGroup, R.layout.recycler_item_loading, viewGroup, false);
        return new LoadingHolder(inflate2);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows carry no data, so only notification holders are filled.
        if (holder instanceof NotificationHolder) {
            NotificationHolder notificationHolder = (NotificationHolder) holder;
            JobNotification jobNotification = (JobNotification) this.notifications.get(position);
            ((TextView) notificationHolder.binding.titleView).setText(jobNotification.getTitle());
            // When AppUtils.isNullOrEmpty reports no image, Glide loads the bundled app logo
            // instead of a URL.
            if (AppUtils.isNullOrEmpty(jobNotification.getImage())) {
                Glide.with(this.activity).load(Integer.valueOf(R.drawable.app_logo)).into((ImageView) notificationHolder.binding.imageView);
            } else {
                Glide.with(this.activity).load(jobNotification.getImage()).into((ImageView) notificationHolder.binding.imageView);
            }
            ((LinearLayout) notificationHolder.binding.infoButton).setOnClickListener(new ClickHandler(this, jobNotification, notificationHolder, 16));
            ((LinearLayout) notificationHolder.binding.shareLayout).setOnClickListener(new DetailsClickListener(this, jobNotification, 7));
        }
    }
}
