/*
 * Lists note categories in a RecyclerView, one title row each, with alternating white and grey
 * backgrounds. Tapping a row hands the category to a DetailsClickListener with action code 12.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.NoteCategoryModel;
import com.edudrive.exampur.R;

import app.binding.TitleBinding;
import app.callbacks.NoteCategoryView;
import androidx.core.content.ContextCompat;

import java.util.List;

public final class NoteCategoryAdapter
extends RecyclerView.Adapter {
    public final List<NoteCategoryModel> categories;
    public final Activity activity;
    public final NoteCategoryView listener;

    public NoteCategoryAdapter(Activity activity, List<NoteCategoryModel> list) {
        this.categories = list;
        this.activity = activity;
        // The activity is cast to NoteCategoryView here, so an activity that does not implement it
        // makes construction fail with ClassCastException.
        this.listener = (NoteCategoryView) activity;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
        // Each row is inflated with the activity's LayoutInflater and wrapped in a TitleBinding
        // before it is handed to the holder.
        return new CategoryViewHolder(TitleBinding.bind(layoutInflater.inflate(R.layout.element_note_categorized, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        NoteCategoryModel category = this.categories.get(position);
        categoryViewHolder.binding.titleText.setText(category.getCategory());
        // A new listener is attached on each bind, so a reused holder always reacts with the
        // category now bound to it.
        categoryViewHolder.binding.containerLayout.setOnClickListener(new DetailsClickListener(this, category, 12));
        // Even positions are white and odd ones grey, so row 0 is white and row 3 is grey. The
        // colour is set on every bind, so a recycled holder takes its new position's colour.
        TitleBinding titleBinding = categoryViewHolder.binding;
        // Alternate row backgrounds
        titleBinding.containerLayout.setBackgroundColor(ContextCompat.getColor(titleBinding.getContainer().getContext(),
                position % 2 == 0 ? R.color.white : R.color.background_list_grey));
    }

    public static final class CategoryViewHolder
    extends RecyclerView.ViewHolder {
        public final TitleBinding binding;

        public CategoryViewHolder(TitleBinding titleBinding) {
            super(titleBinding.getContainer());
            this.binding = titleBinding;
        }
    }
}
