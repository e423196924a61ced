/*
 * Lists top scorers with rank, name, marks and an optional photo. Whether photos show is decided
 * once, in the constructor: only when the app configuration has been updated and its top-scorer
 * photo flag equals "1". Binding then sets the photo view's visibility for each row and starts a
 * Glide load into that view.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AppConfig;
import app.binding.CommentBoxBinding;
import app.util.AppUtils;
import com.tornevo.core.model.TopScorerItem;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class TopScorerAdapter extends RecyclerView.Adapter {
    public List<TopScorerItem> items;
    /**
     * Fixed at construction, so a configuration change afterwards has no effect until a new
     * adapter is built.
     */
    public boolean showPhoto;

    public static final class TopScorerViewHolder extends RecyclerView.ViewHolder {
        public CommentBoxBinding binding;

        public TopScorerViewHolder(View view) {
            super(view);

            // id tracks the current lookup, so the exception below reports the first absent child.
            int id = R.id.name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name);
            if (textView != null) {
                id = R.id.photo;
                CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.photo);
                if (circleImageView != null) {
                    id = R.id.s_no;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.s_no);
                    if (textView2 != null) {
                        id = R.id.score;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.score);
                        if (textView3 != null) {
                            this.binding = new CommentBoxBinding((LinearLayout) view, textView, circleImageView, textView2, textView3, 21);
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
    }

    public TopScorerAdapter(Context context, List<TopScorerItem> list) {
        boolean photoEnabled;
        AppConfig appConfig = AppConfig.instance;
        // Checked first so that a configuration that has not been loaded falls back to no photos
        // instead of reading its test settings.
        if (appConfig.isConfigurationUpdated()) {
            // areEqual tolerates a null flag, which yields false. For example, "1" shows photos,
            // while "0" or null hides them.
            photoEnabled = Intrinsics.areEqual("1", appConfig.getConfiguration().getTest().getPHOTO_IN_TOP_SCORERS());
        } else {
            photoEnabled = false;
        }
        this.showPhoto = photoEnabled;
        this.context = context;
        this.items = list;
    }

    @Override
    public int getItemCount() {
        List<TopScorerItem> list = this.items;
        // A null list counts as empty, so no rows are shown instead of failing.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TopScorerViewHolder holder = (TopScorerViewHolder) viewHolder;
        TopScorerItem item = this.items.get(position);

        ((TextView) holder.binding.thirdView).setText(String.valueOf(item.getRank()));
        ((TextView) holder.binding.secondView).setText(item.getName());
        ((TextView) holder.binding.fourthView).setText(item.getMarks());
        ((CircleImageView) holder.binding.firstView).setVisibility(this.showPhoto ? View.VISIBLE : View.GONE);

        // Scorers without a photo get a generic avatar
        if (AppUtils.isNullOrEmpty(item.getPhoto())) {
            // The Glide request is tied to the row's context, so it follows that context's
            // lifecycle.
            Glide.with(holder.binding.getLinearRoot().getContext())
                    .load("https://cdn-icons-png.flaticon.com/128/847/847969.png")
                    .into((CircleImageView) holder.binding.firstView);
        } else {
            Glide.with(holder.binding.getLinearRoot().getContext())
                    .load(item.getPhoto())
                    .into((CircleImageView) holder.binding.firstView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Uses the stored context rather than the parent's to inflate, and does not attach the row
        // to the parent.
        View view = LayoutInflater.from(this.context).inflate(R.layout.top_scorer_list_item, viewGroup, false);
        return new TopScorerViewHolder(view);
    }

    /**
     * Declared last but assigned in the constructor. onCreateViewHolder depends on it being set.
     */
    public Context context;
}
