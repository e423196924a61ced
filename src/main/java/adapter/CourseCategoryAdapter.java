package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.edudrive.exampur.R;
import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

/** Course categories of the Google Drive courses screen; picking one opens that category's courses through the listener's screen. */
public final class CourseCategoryAdapter extends RecyclerView.Adapter<CourseCategoryAdapter.CategoryViewHolder> {
    public final List<CourseCategoryItem> categories;
    public CategoryListener listener;

    /** The screen that shows the courses of a picked category. */
    public interface CategoryListener {
    }

    public CourseCategoryAdapter(List<CourseCategoryItem> categories, CategoryListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView topicText;

        public CategoryViewHolder(View view) {
            super(view);
            this.topicText = (TextView) view.findViewById(R.id.textviewtopic);
        }
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.alltopicrow, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        CourseCategoryItem item = categories.get(position);
        if (holder.topicText != null) {
            holder.topicText.setText(item.getExamCategory());
        }
        holder.itemView.setOnClickListener(new com.amplifyframework.devmenu.b_2(this, item, 20));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
