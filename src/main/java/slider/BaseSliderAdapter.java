package slider;

import android.view.View;

import com.smarteist.autoimageslider.SliderViewAdapter;

/**
 * Base of the home banner slider adapters: a SliderViewAdapter whose pages are held by Holder.
 */
public abstract class BaseSliderAdapter extends SliderViewAdapter<BaseSliderAdapter.Holder> {

    public abstract static class Holder extends SliderViewAdapter.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
