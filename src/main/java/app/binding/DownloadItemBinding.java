package app.binding;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One row of the downloads lists (videos and PDFs): title, status line, progress bar, an action button
 * (pause / resume / retry) and a delete icon. The row's views are laid out in code.
 */
public final class DownloadItemBinding {
    public final LinearLayout rootView;
    public final TextView titleView;
    public final TextView statusView;
    public final ProgressBar progressBar;
    public final Button actionView;
    public final ImageView deleteView;

    public DownloadItemBinding(LinearLayout rootView, TextView titleView, TextView statusView, ProgressBar progressBar,
            Button actionView, ImageView deleteView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.statusView = statusView;
        this.progressBar = progressBar;
        this.actionView = actionView;
        this.deleteView = deleteView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DownloadItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Context context = inflater.getContext();
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        root.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        TextView title = new TextView(context);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextSize(16f);
        texts.addView(title);

        TextView status = new TextView(context);
        status.setTextSize(13f);
        texts.addView(status);

        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        texts.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button action = new Button(context);
        action.setAllCaps(false);
        root.addView(action, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView delete = new ImageView(context);
        delete.setImageResource(android.R.drawable.ic_menu_delete);
        delete.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
        root.addView(delete, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new DownloadItemBinding(root, title, status, progressBar, action, delete);
    }

    /** Shows a download's state: title, status text, progress and the action the button offers. */
    public void showState(String title, com.tonyodev.fetch2.Download download, long etaMillis, long bytesPerSecond) {
        this.titleView.setText(title);
        if (download == null) {
            this.statusView.setText("");
            this.progressBar.setVisibility(View.GONE);
            this.actionView.setVisibility(View.GONE);
            return;
        }
        int progress = Math.max(download.getProgress(), 0);
        this.progressBar.setProgress(progress);
        String status;
        String action = null;
        switch (download.getStatus()) {
            case COMPLETED:
                status = "Downloaded";
                break;
            case DOWNLOADING:
                status = "Downloading " + progress + " %" + (bytesPerSecond > 0 ? "  " + (bytesPerSecond / 1024) + " KB/s" : "")
                        + (etaMillis > 0 ? "  " + (etaMillis / 1000) + " s left" : "");
                action = "Pause";
                break;
            case QUEUED:
            case ADDED:
                status = "Queued";
                action = "Pause";
                break;
            case PAUSED:
                status = "Paused " + progress + " %";
                action = "Resume";
                break;
            case FAILED:
                status = "Failed";
                action = "Retry";
                break;
            case CANCELLED:
                status = "Cancelled";
                action = "Retry";
                break;
            default:
                status = download.getStatus().name();
                break;
        }
        this.statusView.setText(status);
        this.progressBar.setVisibility(download.getStatus() == com.tonyodev.fetch2.Status.COMPLETED ? View.GONE : View.VISIBLE);
        this.actionView.setVisibility(action == null ? View.GONE : View.VISIBLE);
        if (action != null) {
            this.actionView.setText(action);
        }
    }
}
