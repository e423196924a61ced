package app.ui.adapter;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.listeners.MultiActionClickListener;

/** The items of a selection dialog: tapping one reports it to the listener and closes the dialog. */
public final class SelectionDialogAdapter extends RecyclerView.Adapter<SelectionDialogAdapter.SelectionViewHolder> {
    public final Dialog dialog;
    public final List<String> items;
    public final SelectionListener listener;

    public interface SelectionListener {
        void onItemSelected(int position, String item);
    }

    public SelectionDialogAdapter(Dialog dialog, List<String> items, SelectionListener listener) {
        this.dialog = dialog;
        this.items = items == null ? new ArrayList<>() : items;
        this.listener = listener;
    }

    public final class SelectionViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout selectionLayout;
        public final TextView titleText;

        public SelectionViewHolder(LinearLayout selectionLayout, TextView titleText) {
            super(selectionLayout);
            this.selectionLayout = selectionLayout;
            this.titleText = titleText;
        }
    }

    @Override
    public final SelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView text = new TextView(parent.getContext());
        layout.addView(text);
        return new SelectionViewHolder(layout, text);
    }

    @Override
    public final void onBindViewHolder(SelectionViewHolder holder, int position) {
        holder.titleText.setText(this.items.get(position));
        holder.titleText.setOnClickListener(new MultiActionClickListener(holder, 21));
        holder.selectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = holder.getBindingAdapterPosition();
                if (index == RecyclerView.NO_POSITION) {
                    return;
                }
                if (listener != null) {
                    listener.onItemSelected(index, items.get(index));
                }
                new MultiActionClickListener(SelectionDialogAdapter.this, 20).onClick(view);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
