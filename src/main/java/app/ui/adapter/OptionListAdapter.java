package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.listeners.MultiActionClickListener;

/** A list of text options; tapping a row (its text or the row itself) reports the option to the listener. */
public final class OptionListAdapter extends RecyclerView.Adapter<OptionListAdapter.OptionViewHolder> {
    public final List<String> options;
    public final OptionListener listener;

    public interface OptionListener {
        void onOptionSelected(int position, String option);
    }

    public OptionListAdapter(List<String> options, OptionListener listener) {
        this.options = options == null ? new ArrayList<>() : options;
        this.listener = listener;
    }

    public static final class OptionBinding {
        public final LinearLayout optionLayout;
        public final TextView optionText;

        public OptionBinding(LinearLayout optionLayout, TextView optionText) {
            this.optionLayout = optionLayout;
            this.optionText = optionText;
        }
    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final OptionBinding binding;

        public OptionViewHolder(OptionBinding binding) {
            super(binding.optionLayout);
            this.binding = binding;
        }
    }

    @Override
    public final OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView text = new TextView(parent.getContext());
        layout.addView(text);
        return new OptionViewHolder(new OptionBinding(layout, text));
    }

    @Override
    public final void onBindViewHolder(OptionViewHolder holder, int position) {
        String option = this.options.get(position);
        holder.binding.optionText.setText(option);
        holder.binding.optionText.setOnClickListener(new MultiActionClickListener(holder, 19));
        holder.binding.optionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = holder.getBindingAdapterPosition();
                if (listener != null && index != RecyclerView.NO_POSITION) {
                    listener.onOptionSelected(index, options.get(index));
                }
            }
        });
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }
}
