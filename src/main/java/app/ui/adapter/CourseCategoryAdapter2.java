/*
 * Shows course categories as a list of cards, each with a logo loaded through Glide, the category
 * name and an optional animated badge. RecyclerView calls onCreateViewHolder to inflate a row and
 * capture its four views. It then calls onBindViewHolder to fill them from the item at that
 * position in the shared categories list, whose size getItemCount reports. The logo shape is fixed
 * when the adapter is built, and each card's click is handed to a ClickDispatcher2 that holds the
 * adapter and the bound item.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.alerts.AppConfig;
import app.listeners.ClickDispatcher2;
import app.util.AppUtils;
import com.tornevo.core.model.CourseCategoryItem;
import com.edudrive.exampur.R;

import java.util.List;
import java.util.Objects;

public final class CourseCategoryAdapter2 extends RecyclerView.Adapter {
    /**
     * Decided once per adapter. Until the configuration has been updated, the logos are circular.
     * After that, only a flag value of exactly "1" keeps them circular, and a null flag counts as
     * false through Objects.equals.
     */
    public boolean isCircleShape = !AppConfig.instance.isConfigurationUpdated() ? true : Objects.equals("1", AppConfig.instance.getConfiguration().getCourse().getCIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES());
    public Context context;
    public List<CourseCategoryItem> categories;
    public CourseCategoryListener listener;

    public static final class CourseCategoryViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView topicText;
        public ImageView logoImage;
        public ImageView newBatchBadge;

        /**
         * Looks up the card, topic text, logo and badge once, so binding does not search the view
         * tree again for each item.
         */
        public CourseCategoryViewHolder(View view) {
            super(view);
            this.cardView = (CardView) itemView.findViewById(R.id.topicrowcard);
            this.topicText = (TextView) itemView.findViewById(R.id.textviewtopic);
            this.logoImage = (ImageView) itemView.findViewById(R.id.logo);
            this.newBatchBadge = (ImageView) itemView.findViewById(R.id.new_batch);
        }
    }

    public interface CourseCategoryListener {
    }

    public CourseCategoryAdapter2(Context context, List<CourseCategoryItem> list, CourseCategoryListener courseCategoryListener) {
        this.context = context;
        this.categories = list;
        this.listener = courseCategoryListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.alltopicrow, parent, false);
        // Replaces the inflated params so each row spans the full width (-1, MATCH_PARENT) and
        // wraps its content height (-2, WRAP_CONTENT).
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new CourseCategoryViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseCategoryViewHolder courseCategoryViewHolder = (CourseCategoryViewHolder) holder;
        CourseCategoryItem courseCategoryItem = this.categories.get(position);
        if (this.isCircleShape) {
            // Only the circular branch shows the app logo while loading. Both branches fall back
            // to it on error and cache original and transformed images on disk.
            Glide.with(this.context).load(courseCategoryItem.getLogo()).apply(RequestOptions.circleCropTransform().placeholder(R.drawable.app_logo).error(R.drawable.app_logo)).diskCacheStrategy(DiskCacheStrategy.ALL).into(courseCategoryViewHolder.logoImage);
        } else {
            Glide.with(this.context).load(courseCategoryItem.getLogo()).error(R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.ALL).into(courseCategoryViewHolder.logoImage);
        }
        // The null or empty check runs first, so equals is never called on a null value. Any value
        // other than "1" hides the badge, which matters because a recycled row may still show it
        // from an earlier item.
        if (!AppUtils.isNullOrEmpty(courseCategoryItem.getGifDisplay()) && courseCategoryItem.getGifDisplay().equals("1")) {
            courseCategoryViewHolder.newBatchBadge.setVisibility(View.VISIBLE);
            Glide.with(this.context).asGif().load(R.drawable.newbatch).into(courseCategoryViewHolder.newBatchBadge);
        } else {
            courseCategoryViewHolder.newBatchBadge.setVisibility(View.GONE);
        }
        courseCategoryViewHolder.topicText.setText(courseCategoryItem.getExamCategory());
        // A new listener is built on every bind, so a recycled card dispatches the item now at
        // this position rather than the one it showed before.
        courseCategoryViewHolder.cardView.setOnClickListener(new ClickDispatcher2(this, courseCategoryItem, 11));
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }
}
