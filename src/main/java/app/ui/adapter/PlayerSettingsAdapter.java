/*
 * Shows a fixed list of player setting choices, with a tick beside the one at selectedIndex.
 * getItemViewType returns one type for the whole list, picked by multiType, so all rows use the
 * same holder class. Both holders inflate the same layout and bind title and icon alike, differing
 * only in the click listener they attach. The list and the ticked position are final, so a
 * different selection needs a new adapter.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.OptionItemBinding;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;
import kotlin.jvm.internal.Intrinsics;
import views.ViewInflater;

import java.util.List;

public final class PlayerSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final boolean multiType;
    public final PlayerSettingsListener listener;
    public final List<String> items;
    public final int selectedIndex;
    /**
     * The view type returned when multiType is true; 0 is returned otherwise.
     */
    public final int selectedViewType = 1;

    public interface PlayerSettingsListener {
        void onOptionSelected(boolean z, String str);
    }

    public final class SelectedOptionViewHolder extends RecyclerView.ViewHolder {
        public final OptionItemBinding binding;

        public SelectedOptionViewHolder(View view) {
            super(view);
            this.binding = OptionItemBinding.bind(view);
        }
    }

    public final class SettingOptionViewHolder extends RecyclerView.ViewHolder {
        public final OptionItemBinding binding;

        public SettingOptionViewHolder(View view) {
            super(view);
            this.binding = OptionItemBinding.bind(view);
        }
    }

    public PlayerSettingsAdapter(List<String> list, int i, boolean z, PlayerSettingsListener playerSettingsListener) {
        Intrinsics.checkNotNullParameter((Object) list, "items");
        this.items = list;
        this.selectedIndex = i;
        this.multiType = z;
        this.listener = playerSettingsListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Ignores the position: with multiType true, each row gets type 1.
        return this.multiType ? this.selectedViewType : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter((Object) viewGroup, "parent");
        // Both branches inflate player_settings_item_layout; only the holder class differs.
        return i == this.selectedViewType ? new SelectedOptionViewHolder(ViewInflater.inflate(viewGroup, R.layout.player_settings_item_layout, viewGroup, false, "inflate(...)")) : new SettingOptionViewHolder(ViewInflater.inflate(viewGroup, R.layout.player_settings_item_layout, viewGroup, false, "inflate(...)"));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof SelectedOptionViewHolder) {
            SelectedOptionViewHolder selectedOptionViewHolder = (SelectedOptionViewHolder) viewHolder;
            String str = this.items.get(i);
            OptionItemBinding binding = selectedOptionViewHolder.binding;
            // A selectedIndex outside 0..size-1, such as -1, ticks no row.
            if (this.selectedIndex == i) {
                Glide.with(binding.getRoot().getContext()).load(R.drawable.ic_tick).into(binding.icon);
            } else {
                // Clearing is needed because a recycled holder may still show the tick from
                // another position.
                binding.icon.setImageDrawable((Drawable) null);
            }
            binding.title.setText(str);
            // Tap handling for rows built as SelectedOptionViewHolder, passing the adapter and the
            // item text.
            binding.getRoot().setOnClickListener(new DetailsClickListener(this, str, 17));
            return;
        }
        SettingOptionViewHolder settingOptionViewHolder = (SettingOptionViewHolder) viewHolder;
        String str2 = this.items.get(i);
        OptionItemBinding binding2 = settingOptionViewHolder.binding;
        // Same tick rule as above for the other holder class.
        if (this.selectedIndex == i) {
            Glide.with(binding2.getRoot().getContext()).load(R.drawable.ic_tick).into(binding2.icon);
        } else {
            binding2.icon.setImageDrawable((Drawable) null);
        }
        binding2.title.setText(str2);
        // Tap handling for SettingOptionViewHolder rows uses a different listener class with the
        // same item text.
        binding2.getRoot().setOnClickListener(new ItemClickListener(this, str2, 11));
    }
}
