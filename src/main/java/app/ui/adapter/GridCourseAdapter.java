package app.ui.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tornevo.core.model.CourseModel;

import java.util.ArrayList;

/** Folder courses as a two-column grid of cards (thumbnail and name); a null item is the loading cell at the end of a page. */
public final class GridCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface GridCourseListener extends CourseAdapter3.CourseClickListener {
        void onCourseClicked(CourseModel courseModel);

        void onActionDone();
    }

    public ArrayList<CourseModel> items = new ArrayList<>();
    public final GridCourseListener listener;

    public GridCourseAdapter(GridCourseListener listener) {
        this.listener = listener;
    }

    public static final class CourseCardHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView name;

        public CourseCardHolder(LinearLayout card, ImageView thumbnail, TextView name) {
            super(card);
            this.thumbnail = thumbnail;
            this.name = name;
        }
    }

    public static final class LoadingHolder extends RecyclerView.ViewHolder {
        public LoadingHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            ProgressBar progressBar = new ProgressBar(parent.getContext());
            progressBar.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new LoadingHolder(progressBar);
        }
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        LinearLayout card = new LinearLayout(parent.getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(padding, padding, padding, padding);
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView thumbnail = new ImageView(parent.getContext());
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        card.addView(thumbnail, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (96 * parent.getResources().getDisplayMetrics().density)));
        TextView name = new TextView(parent.getContext());
        name.setGravity(Gravity.CENTER_HORIZONTAL);
        name.setMaxLines(2);
        card.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CourseCardHolder(card, thumbnail, name);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof CourseCardHolder)) {
            return;
        }
        CourseCardHolder cardHolder = (CourseCardHolder) holder;
        CourseModel course = this.items.get(position);
        cardHolder.name.setText(course.courseName);
        Glide.with(cardHolder.thumbnail).load(course.courseThumbnail).into(cardHolder.thumbnail);
        cardHolder.itemView.setOnClickListener(v -> this.listener.onCourseSelected(course));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
