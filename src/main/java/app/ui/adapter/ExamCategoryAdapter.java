/*
 * Shows exam categories as cards, each with a circular logo and the category name. Every card gets
 * a ClickDispatcher2 that carries the adapter, the bound category and the code 14.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher2;
import com.tornevo.core.model.CourseCategoryItem;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import views.ViewInflater;

import java.util.List;

public final class ExamCategoryAdapter extends RecyclerView.Adapter {
    /**
     * The listener type declares no methods here; the adapter only stores it.
     */
    public final CategoryClickListener listener;
    public final List<CourseCategoryItem> categories;

    public interface CategoryClickListener {
    }

    public static final class ExamCategoryViewHolder extends RecyclerView.ViewHolder {
        public final CardView topicCard;
        public final TextView topicText;
        public final ImageView logoImage;

        public ExamCategoryViewHolder(View itemView) {
            super(itemView);
            this.topicCard = itemView.findViewById(R.id.topicrowcard);
            this.topicText = itemView.findViewById(R.id.textviewtopic);
            this.logoImage = itemView.findViewById(R.id.logo);
        }
    }

    public ExamCategoryAdapter(List<CourseCategoryItem> list, CategoryClickListener categoryClickListener) {
        this.categories = list;
        this.listener = categoryClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup viewGroup, int i){
        View view = ViewInflater.inflate(viewGroup, R.layout.element_exam_categories, viewGroup, false);
        return new ExamCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder (RecyclerView.ViewHolder viewHolder, int i){
        ExamCategoryViewHolder holder = (ExamCategoryViewHolder) viewHolder;
        CourseCategoryItem category = categories.get(i);

        // Glide loads the logo with a circle crop and shows the app logo both while loading and
        // when loading fails. DiskCacheStrategy.ALL caches both the source and the transformed
        // image on disk.
        Glide.with(holder.itemView.getContext())
                .load(category.getLogo())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.app_logo).error(R.drawable.app_logo))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.logoImage);

        holder.topicText.setText(category.getExamCategory());
        // Each bind makes a new dispatcher, so a recycled card always points to the category at
        // its current position.
        holder.topicCard.setOnClickListener(new ClickDispatcher2(this, category, 14));
    }

    @Override
    public int getItemCount () {
        // There is one card per category, so an empty list shows nothing.
        return categories.size();
    }
}
