/*
 * Lists study material categories for MainActivity. Each card shows the category name and gets two
 * click listeners, one on the card and one on its button. openCategory starts
 * PDFDynamicCategoryActivity and passes the category name as the "category" extra.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.edudrive.exampur.R;
import app.binding.TestScreenBinding;
import views.ViewInflater;

import java.util.List;

public final class StudyCategoryAdapter extends RecyclerView.Adapter {
    public final MainActivity activity;
    public final List<StudyMaterialUniqueCategoryData> categories;

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        /**
         * The binding's fields are cast each time they are used: footer as TextView, content as
         * CardView and container as Button.
         */
        public final TestScreenBinding binding;

        public CategoryViewHolder(View view) {
            super(view);
            this.binding = TestScreenBinding.bindCardItem(view);
        }
    }

    public StudyCategoryAdapter(List<StudyMaterialUniqueCategoryData> list, MainActivity mainActivity) {
        this.categories = list;
        this.activity = mainActivity;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        // The position indexes straight into categories, so the list must not change size without
        // the adapter being notified.
        StudyMaterialUniqueCategoryData studyMaterialUniqueCategoryData = this.categories.get(i2);
        ((TextView) categoryViewHolder.binding.footer).setText(studyMaterialUniqueCategoryData.getCategory());
        ((TextView) categoryViewHolder.binding.footer).setSelected(true);
        ((CardView) categoryViewHolder.binding.content).setOnClickListener(new DetailsClickListener(this, studyMaterialUniqueCategoryData, 25));
        ((Button) categoryViewHolder.binding.container).setOnClickListener(new ItemClickListener(this, studyMaterialUniqueCategoryData, 19));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        View view = ViewInflater.inflate(viewGroup, R.layout.horizontal_home_study_material_item, viewGroup, false, "inflate(...)");
        return new CategoryViewHolder(view);
    }

    public final void openCategory(StudyMaterialUniqueCategoryData studyMaterialUniqueCategoryData) {
        // The intent carries only the category name; the target activity gets nothing else from
        // here.
        Intent intent = new Intent(this.activity, PDFDynamicCategoryActivity.class);
        intent.putExtra("category", studyMaterialUniqueCategoryData.getCategory());
        this.activity.startActivity(intent);
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }
}
