package app.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.IndexesModel;

import java.util.ArrayList;
import java.util.List;

/** Shortcut tiles of the markets screen (top gainers, top losers, news); a tapped tile scrolls to its section. */
public final class IndexesHolder extends RecyclerView.Adapter<IndexesHolder.IndexViewHolder> {
    public final FragmentActivity activity;
    public final IndexesListener listener;
    public List<IndexesModel> items = new ArrayList<>();

    /** Screens with the shortcut tiles: tile "2" shows top gainers, "3" top losers, "4" the news. */
    public interface IndexesListener {
        void scrollToTopGainers();

        void scrollToTopLoosers();

        void scrollToTrendingNews();

        default void openSection2() {
            scrollToTopGainers();
        }

        default void openSection3() {
            scrollToTopLoosers();
        }

        default void openSection4() {
            scrollToTrendingNews();
        }
    }

    public static final class IndexViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout root;
        public final ImageView icon;
        public final TextView title;

        public IndexViewHolder(LinearLayout root, ImageView icon, TextView title) {
            super(root);
            this.root = root;
            this.icon = icon;
            this.title = title;
        }
    }

    public IndexesHolder(FragmentActivity activity, IndexesListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public IndexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView icon = new ImageView(context);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        root.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        // the label takes its own width, not only the icon's
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new IndexViewHolder(root, icon, title);
    }

    @Override
    public void onBindViewHolder(IndexViewHolder holder, int position) {
        IndexesModel model = this.items.get(position);
        holder.icon.setImageResource(model.getImage());
        holder.title.setText(model.getTitle());
        holder.root.setOnClickListener(new ItemClickListener(model, this, 0));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void j() {
        notifyDataSetChanged();
    }
}
