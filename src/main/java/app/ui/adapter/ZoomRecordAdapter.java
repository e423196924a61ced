/*
 * Lists ZoomRecordModel entries in a RecyclerView, one row each with a title, a date-time text and
 * a thumbnail. onCreateViewHolder inflates element_zoom_record and binds its required children by
 * ID into an OptionsBinding, throwing if any is missing. onBindViewHolder fills that binding and
 * gives the watch area a click handler built from the record. The hosting activity must implement
 * ZoomRecordView, and the records list is used as passed in.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.ZoomRecordModel;
import com.edudrive.exampur.R;

import java.util.List;

import app.binding.OptionsBinding;
import app.callbacks.ZoomRecordView;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

public final class ZoomRecordAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public List<ZoomRecordModel> records;
    public ZoomRecordView listener;

    public ZoomRecordAdapter(Activity activity, List<ZoomRecordModel> records) {
        this.records = records;
        this.activity = activity;

        // Throws ClassCastException when the activity does not implement ZoomRecordView.
        this.listener = (ZoomRecordView) activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the activity's inflater and not attached, with the parent used only for
        // layout params.
        View v = LayoutInflater.from(activity).inflate(R.layout.element_zoom_record, parent, false);
        // missingId holds the ID about to be looked up, so the exception names the first child the
        // layout lacks.
        int missingId = R.id.data_layout;
        LinearLayout dataLayout = (LinearLayout) ViewBindings.findChildViewById(v, R.id.data_layout);
        if (dataLayout != null) {
            missingId = com.razorpay.R.id.icon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(v, com.razorpay.R.id.icon);
            if (iconView != null) {
                missingId = R.id.layout;
                LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(v, R.id.layout);
                if (layout != null) {
                    missingId = com.razorpay.R.id.time;
                    TextView timeView = (TextView) ViewBindings.findChildViewById(v, com.razorpay.R.id.time);
                    if (timeView != null) {
                        missingId = com.razorpay.R.id.title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(v, com.razorpay.R.id.title);
                        if (titleView != null) {
                            missingId = R.id.watch;
                            LinearLayout watchLayout = (LinearLayout) ViewBindings.findChildViewById(v, R.id.watch);
                            if (watchLayout != null) {
                                // The root must be a LinearLayout, or this cast throws.
                                LinearLayout root = (LinearLayout) v;
                                OptionsBinding binding = new OptionsBinding(root, dataLayout, iconView, layout, timeView, titleView, watchLayout);
                                return new ZoomRecordViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holderP, int position) {
        ZoomRecordViewHolder holder = (ZoomRecordViewHolder) holderP;
        // Each bind reads the current list, so changes to it only appear after the adapter is
        // notified.
        ZoomRecordModel record = records.get(position);

        ((TextView) holder.binding.title).setText(record.getTitle());

        ((TextView) holder.binding.time).setText(record.getDatetime());

        AppUtils.loadImage(activity, (ImageView) holder.binding.icon, record.getThumbnail());

        ((LinearLayout) holder.binding.watch).setOnClickListener(new ItemClickListener2(this, record,3));
    }

    @Override
    public final int getItemCount() {
        // Each record is one row, and this adapter has no loading rows.
        return records.size();
    }

    public static final class ZoomRecordViewHolder extends RecyclerView.ViewHolder {
        public OptionsBinding binding;

        /**
         * The binding's LinearLayout becomes the item view, and the binding is kept for bind
         * calls.
         */
        public ZoomRecordViewHolder(OptionsBinding binding) {
            super(binding.getLinearLayout());
            this.binding = binding;
        }
    }
}
