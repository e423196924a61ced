/*
 * Lists the quality levels of an HLS stream as buttons and reports a tap through a click listener
 * built with this adapter and the chosen HlsQualityModel. Each label comes from the model's
 * resolution: 720 gives "720p", and 0 gives "Audio", or "Audio Only" when it is the only entry.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LoadingItemBinding;
import helpers.LayoutInflaterHelper;

import com.tornevo.core.model.HlsQualityModel;
import com.edudrive.exampur.R;

import java.util.List;

public final class HlsQualityAdapter extends RecyclerView.Adapter {
    public final List<HlsQualityModel> qualities;
    public final QualityListener listener;

    public interface QualityListener {
        void onQualityClicked(HlsQualityModel hlsQualityModel);
    }

    public final class QualityViewHolder extends RecyclerView.ViewHolder {
        public final LoadingItemBinding binding;

        public QualityViewHolder(View view) {
            super(view);
            // The inflated view is itself the Button, so it is passed as both the root and the
            // button.
            Button button = (Button) view;
            this.binding = new LoadingItemBinding(button, button, 11);
        }
    }

    public HlsQualityAdapter(List<HlsQualityModel> qualities, QualityListener qualityListener) {
        this.qualities = qualities;
        this.listener = qualityListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QualityViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.single_quality_button, parent, false, "inflate(...)"));
    }

    @Override
    public final int getItemCount() {
        return this.qualities.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i2) {
        QualityViewHolder viewHolder = (QualityViewHolder) holder;
        HlsQualityModel hlsQualityModel = this.qualities.get(i2);
        // The single-entry test must run first; otherwise every 0 resolution would take the plain
        // "Audio" branch.
        if (hlsQualityModel.getRes() == 0 && getItemCount() == 1) {
            ((Button) viewHolder.binding.button).setText("Audio Only");
        } else if (hlsQualityModel.getRes() == 0) {
            ((Button) viewHolder.binding.button).setText("Audio");
        } else {
            ((Button) viewHolder.binding.button).setText(hlsQualityModel.getRes() + "p");
        }
        ((Button) viewHolder.binding.button).setOnClickListener(new DetailsClickListener(this, hlsQualityModel, 2));
    }
}
