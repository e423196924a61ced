/*
 * Shows the options of a test question as tappable text cells, drawn with omr_option_item_selected
 * when selected and omr_option_item_unselected otherwise. selectedPosition records the adapter
 * position of the last selected option that was bound and starts at -1 for none. When a listener
 * is supplied, each cell's tap goes to an OptionClickListener that receives the listener, the
 * option, this adapter, the position and the holder.
 */
package app.ui.adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestOmrOptionModel;
import com.edudrive.exampur.R;
import helpers.LayoutInflaterHelper;
import androidx.core.content.res.ResourcesCompat;
import app.binding.LoadingItemBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OmrOptionAdapter extends RecyclerView.Adapter {
    public final List<TestOmrOptionModel> options;
    public final OnOptionSelectedListener listener;
    public int selectedPosition;

    public OmrOptionAdapter(List<TestOmrOptionModel> options, OnOptionSelectedListener listener) {
        this.options = options;
        this.listener = listener;
        this.selectedPosition = -1;
    }

    public interface OnOptionSelectedListener {
        void onOptionSelected(String text);
    }

    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final LoadingItemBinding binding;

        public OptionViewHolder(View view) {
            super(view);
            // The inflated layout's root is itself the TextView, so the same view fills both view
            // slots of LoadingItemBinding.
            TextView textView = (TextView) view;
            this.binding = new LoadingItemBinding(textView, textView, 9);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OptionViewHolder holder2 = (OptionViewHolder) holder;
        TestOmrOptionModel model = options.get(position);
        LoadingItemBinding binding = holder2.binding;
        ((TextView) binding.optionText).setText(model.getOption());

        if (model.isSelected()) {
            // Updated only while a selected option is being bound; if the third option is
            // selected, binding it sets selectedPosition to 2, and until such a row is bound it
            // stays -1.
            selectedPosition = holder2.getAdapterPosition();
        }

        // Both branches set a background, because a recycled view would otherwise keep the
        // drawable from its previous option.
        if (model.isSelected()) {
            Resources resources = ((TextView) binding.root).getResources();
            Resources.Theme theme = ((TextView) binding.root).getContext().getTheme();
            ((TextView) binding.optionText).setBackground(
                    ResourcesCompat.getDrawable(resources, R.drawable.omr_option_item_selected, theme)
            );
        } else {
            Resources resources = ((TextView) binding.root).getResources();
            Resources.Theme theme = ((TextView) binding.root).getContext().getTheme();
            ((TextView) binding.optionText).setBackground(
                    ResourcesCompat.getDrawable(resources, R.drawable.omr_option_item_unselected, theme)
            );
        }

        // The listener is final, so either every option gets a click handler or none does; with
        // null, no click handler is attached.
        OnOptionSelectedListener listener = this.listener;
        if (listener != null) {
            ((TextView) binding.optionText).setOnClickListener(new OptionClickListener(listener, model, this, position, holder2));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new OptionViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.omr_option_item_layout, parent, false, "inflate(...)"));
    }

    @Override
    public final int getItemCount() {
        return options.size();
    }
}
