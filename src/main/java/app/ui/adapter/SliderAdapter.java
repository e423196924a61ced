/*
 * Feeds slides to an image slider. Each slide's image is loaded into the holder, its scale type is
 * chosen by whether the device is a tablet, and taps go to an ItemClickListener that carries the
 * adapter, the slide and the code 5.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.alerts.AppConfig;
import app.util.AppUtils;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.SliderModel;
import com.edudrive.exampur.R;
import slider.BaseSliderAdapter;
import views.ViewInflater;

import java.util.List;

public final class SliderAdapter extends BaseSliderAdapter {
    public final MainActivity activity;
    public final boolean autoScroll;
    public boolean tablet = AppConfig.isShowFolderDetailTabOnSlider();
    public final List<SliderModel> slides;

    public static final class SliderViewHolder extends BaseSliderAdapter.Holder {
        public ImageView gifImage;
        public ImageView sliderImage;
        public View root;

        public SliderViewHolder(View view) {
            super(view);
            this.sliderImage = (ImageView) view.findViewById(R.id.iv_auto_image_slider);
            this.gifImage = (ImageView) view.findViewById(R.id.iv_gif_container);
            this.root = view;
        }
    }

    public SliderAdapter(Activity activity2, List<SliderModel> list, boolean z) {
        // The activity is cast to MainActivity, so passing any other activity type throws
        // ClassCastException.
        this.activity = (MainActivity) activity2;
        this.slides = list;
        this.autoScroll = z;
    }

    @Override
    public BaseSliderAdapter.Holder onCreateViewHolder (ViewGroup viewGroup){
        return new SliderViewHolder(ViewInflater.inflate(viewGroup, R.layout.image_slider_layout_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder (BaseSliderAdapter.Holder holder, int i){
        SliderViewHolder sliderViewHolder = (SliderViewHolder) holder;
        SliderModel sliderModel = this.slides.get(i);
        AppUtils.loadImage(sliderViewHolder.root.getContext(), sliderViewHolder.sliderImage, sliderModel.getImage());
        // On tablets, CENTER_INSIDE keeps the image's aspect ratio without cropping. On phones,
        // FIT_XY stretches the image to fill the view. The scale type is set on every bind because
        // holders are reused.
        if (AppUtils.isTablet(this.activity)) {
            sliderViewHolder.sliderImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            sliderViewHolder.sliderImage.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        // A new listener is made on each bind, so a reused view always points to the slide at its
        // current position.
        sliderViewHolder.root.setOnClickListener(new ItemClickListener(this, sliderModel, 5));
    }

    @Override
    public int getCount (){
        return this.slides.size();
    }
}
