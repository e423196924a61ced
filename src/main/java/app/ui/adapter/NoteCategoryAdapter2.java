/*
 * Shows note category titles as a clickable list with alternating row colors. Each row's
 * background is chosen from the parity of its position, and its click handler is given the adapter
 * and the row index.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TitleBinding;
import app.callbacks.StudyMaterialView;
import androidx.core.content.ContextCompat;
import app.listeners.ListClickHandler;
import views.ViewInflater;
import com.edudrive.exampur.R;

import java.util.List;

public final class NoteCategoryAdapter2 extends RecyclerView.Adapter {
    public final StudyMaterialView listener;
    public final List<String> notes;

    public NoteCategoryAdapter2(List<String> list, StudyMaterialView studyMaterialView) {
        this.notes = list;
        this.listener = studyMaterialView;
    }

    @Override
    public int getItemCount() {
        return this.notes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NoteCategoryViewHolder noteCategoryViewHolder = (NoteCategoryViewHolder) viewHolder;
        TitleBinding binding = noteCategoryViewHolder.binding;
        binding.titleText.setText(this.notes.get(i));

        // Alternate row backgrounds
        Context context = binding.getContainer().getContext();
        int backgroundColor;
        // Even positions are white and odd ones grey: rows 0 and 2 are white and row 1 is grey.
        // The color is set on every bind because a recycled row keeps its old background.
        if (i % 2 == 0) {
            backgroundColor = R.color.white;
        } else {
            backgroundColor = R.color.background_list_grey;
        }
        binding.containerLayout.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));

        // The index is captured at bind time. If the list changes without a rebind, the handler
        // still carries the old position.
        binding.containerLayout.setOnClickListener(new ListClickHandler(this, i, 5));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewInflater.inflate(viewGroup, R.layout.element_note_categorized, viewGroup, false, "inflate(...)");
        return new NoteCategoryViewHolder(inflate);
    }

    public final class NoteCategoryViewHolder extends RecyclerView.ViewHolder {
        public final TitleBinding binding;

        public NoteCategoryViewHolder(View view) {
            super(view);

            // Resolves the row's child views once for each holder rather than on every bind.
            TitleBinding bind = TitleBinding.bind(view);

            this.binding = bind;
        }
    }
}
