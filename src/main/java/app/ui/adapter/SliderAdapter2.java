/*
 * Shows slider images as card items in a RecyclerView. Each bind loads the slider's image into the
 * card and sets a ClickHandler on the card root, carrying the slider, the binding, this adapter
 * and type 13. The enabled flag is read once from AppConfig when the adapter is built, so a later
 * config change does not reach an existing adapter.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.SliderModel;
import com.edudrive.exampur.R;
import app.alerts.AppConfig;
import helpers.LayoutInflaterHelper;
import app.listeners.ClickHandler;
import app.util.AppUtils;
import app.binding.InfoLayoutBinding;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class SliderAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by index on each bind; the caller's list is stored by reference.
     */
    public List<? extends SliderModel> sliders;
    /**
     * Holds AppConfig.isShowFolderDetailTabOnSlider() as it was at construction; no method in this
     * class reads it.
     */
    public final boolean enabled;

    public SliderAdapter2(List<? extends SliderModel> list) {
        this.sliders = list;
        this.enabled = AppConfig.isShowFolderDetailTabOnSlider();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The layout's root must be a CardView, because the holder casts it.
        View inflate = LayoutInflaterHelper.inflate(viewGroup, R.layout.card_type_slider_item_layout, viewGroup, false, "inflate(...)");
        return new SliderViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SliderViewHolder viewHolder = (SliderViewHolder) holder;
        SliderModel sliderModel = this.sliders.get(position);
        InfoLayoutBinding infoLayoutBinding = viewHolder.binding;
        // The image is loaded with the root view's context, so the adapter keeps no context of its
        // own.
        AppUtils.loadImage(infoLayoutBinding.getRoot().getContext(), (ImageView) infoLayoutBinding.image, sliderModel.getImage());
        infoLayoutBinding.getRoot().setOnClickListener(new ClickHandler(sliderModel, infoLayoutBinding, this, 13));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.sliders.size();
    }

    public final class SliderViewHolder extends RecyclerView.ViewHolder {
        public final InfoLayoutBinding binding;

        public SliderViewHolder(View view) {
            super(view);
            int id = R.id.image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView == null) {
                // Reached only when image_view is absent, and the message names that id.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The binding takes the CardView root and the image view.
            this.binding = new InfoLayoutBinding((CardView) view, imageView, 3);
        }
    }
}
