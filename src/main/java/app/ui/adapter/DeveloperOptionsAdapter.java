/*
 * Shows numbered rows, one for each label with the integer at the same index of a parallel list.
 * For example, position 0 with label "Cache" and number 3 shows "1. Cache - 3". The row count
 * comes from numbers, so labels must be at least that long or binding throws
 * IndexOutOfBoundsException.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.edudrive.exampur.R;

import java.util.List;

import app.binding.TextViewHolder;
import helpers.LayoutInflaterHelper;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class DeveloperOptionsAdapter extends RecyclerView.Adapter {
    public final List<Integer> numbers;
    public final List<String> labels;

    public DeveloperOptionsAdapter(List<Integer> list, List<String> list2) {
        this.numbers = list;
        this.labels = list2;
    }

    /**
     * Holder that keeps only the title text view of the row card.
     */
    public final class DeveloperOptionViewHolder extends RecyclerView.ViewHolder {
        public final TextViewHolder binding;

        public DeveloperOptionViewHolder(View view) {
            super(view);
            // A missing title view throws NullPointerException naming its resource, so a broken
            // layout fails at creation rather than at bind.
            TextView textView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
            if (textView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.razorpay.R.id.title)));
            } else {
                // Casting the root checks that the row is a CardView; the result is not used
                // afterwards.
                CardView cardView = (CardView) view;
                this.binding = new TextViewHolder(textView);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflaterHelper.inflate(viewGroup, R.layout.developer_option_layout, viewGroup, false, "inflate(...)");
        return new DeveloperOptionViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The shown position is 1-based; a null entry in numbers makes intValue throw
        // NullPointerException.
        String label = (i + 1) + ". " + labels.get(i) + " - " + numbers.get(i).intValue();
        ((DeveloperOptionViewHolder) viewHolder).binding.textView.setText(label);
    }

    @Override
    public final int getItemCount() {
        // Count is the length of numbers, not labels.
        return numbers.size();
    }
}
