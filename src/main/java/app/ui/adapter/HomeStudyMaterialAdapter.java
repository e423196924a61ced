/*
 * Shows study-material categories as horizontal cards, one per PDFNotesDynamicDataModel, each with
 * the category name, a click handler on the card and another on the button. openCategory opens
 * PDFDynamicCategoryActivity from the MainActivity passed in and hands it the category name under
 * the "category" extra.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TestScreenBinding;
import app.listeners.ClickDispatcher2;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.edudrive.exampur.R;

import java.util.List;

public final class HomeStudyMaterialAdapter extends RecyclerView.Adapter {
    public MainActivity activity;
    public List<PDFNotesDynamicDataModel> items;

    public HomeStudyMaterialAdapter(List<PDFNotesDynamicDataModel> items, MainActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.horizontal_home_study_material_item, parent, false);
        // bindCardItem wraps the inflated card, and the holder keeps that binding, so later binds
        // need no further view lookups.
        return new CategoryViewHolder(TestScreenBinding.bindCardItem(view));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        // The category text is also marked selected, which is the state a marquee-ellipsized
        // TextView needs before it scrolls a long name.
        PDFNotesDynamicDataModel item = items.get(position);
        ((TextView) holder.binding.footer).setText(item.getCategory());
        ((TextView) holder.binding.footer).setSelected(true);
        ((CardView) holder.binding.content).setOnClickListener(new ClickDispatcher2(this, item, 28));
        ((Button) holder.binding.container).setOnClickListener(new DetailsClickListener(this, item, 4));
    }

    public final void openCategory(PDFNotesDynamicDataModel item) {
        // The same activity builds the intent and starts it, so openCategory needs the
        // MainActivity given at construction to be non-null and still running.
        Intent intent = new Intent(activity, PDFDynamicCategoryActivity.class);
        intent.putExtra("category", item.getCategory());
        activity.startActivity(intent);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TestScreenBinding binding;

        public CategoryViewHolder(TestScreenBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
