/*
 * Lists ZoomRecordModel entries, each row showing a thumbnail, a title and a line made of a
 * localized prefix plus the record's datetime text. onCreateViewHolder inflates the row and checks
 * for its icon, title and second text view before building a QuizLayoutBinding. onBindViewHolder
 * fills those views from the record at that position. The activity passed in is the context for
 * inflation, strings and image loading, and also the ZoomRecordView listener.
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

import app.binding.QuizLayoutBinding;
import app.callbacks.ZoomRecordView;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public class ZoomRecordAdapter2 extends RecyclerView.Adapter {

    public static final class ZoomRecordViewHolder extends RecyclerView.ViewHolder {
        public QuizLayoutBinding binding;

        public ZoomRecordViewHolder(QuizLayoutBinding binding) {
            super(binding.getLinearLayout());
            this.binding = binding;
        }
    }

    public Activity activity;
    public ZoomRecordView listener;
    public List<ZoomRecordModel> records;

    public ZoomRecordAdapter2(Activity activity, List<ZoomRecordModel> records) {
        this.records = records;
        this.activity = activity;
        // The cast requires the activity to implement ZoomRecordView; any other activity fails
        // here with a ClassCastException when the adapter is created.
        this.listener = (ZoomRecordView) activity;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.element_zoom_upcoming, parent, false);
        // i holds the id under test, so the exception reports the first missing child in the order
        // icon, title, upcoming text.
        int i = com.razorpay.R.id.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // The root is cast to LinearLayout and passed into the binding twice.
            LinearLayout linearLayout = (LinearLayout) view;
            i = com.razorpay.R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.upcoming_text;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    QuizLayoutBinding binding = new QuizLayoutBinding(linearLayout, imageView, linearLayout, textView, textView2, 5);
                    return new ZoomRecordViewHolder(binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ZoomRecordViewHolder zoomHolder = (ZoomRecordViewHolder) holder;
        // The second line joins the live_at string, a space and the record's datetime; e.g. a
        // prefix of "Live at" and a datetime of "6 PM" give "Live at 6 PM".
        ZoomRecordModel record = this.records.get(position);

        ((TextView) zoomHolder.binding.tertiary).setText(record.getTitle());
        ((TextView) zoomHolder.binding.secondary).setText(activity.getResources().getString(R.string.live_at) + " " + record.getDatetime());

        AppUtils.loadImage(activity, (ImageView) zoomHolder.binding.primary, record.getThumbnail());
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so later changes to it appear only after the adapter is
        // notified.
        return this.records.size();
    }
}
