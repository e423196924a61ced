/*
 * ViewPager adapter showing one image card per current-affairs byte. Each page is inflated, its
 * image loaded through Glide, added to the container and returned as its own key, and building the
 * final page can ask the hosting fragment for the next batch.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.tornevo.core.model.CurrentAffairBytesModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.edudrive.exampur.R;

import app.callbacks.BaseNavView;
import app.listeners.ListClickHandler;
import app.ui.CurrentAffairsBytesFragment;

import java.util.List;

public final class CurrentAffairPagerAdapter extends PagerAdapter {
    /**
     * cardView, imageView and v are overwritten by each instantiateItem, so they only refer to the
     * most recently built page.
     */
    public CardView cardView;
    public ImageView imageView;
    public BaseNavView listener;
    public List<CurrentAffairBytesModel> items;
    public LayoutInflater inflater;
    public Activity activity;
    public View v;

    public CurrentAffairPagerAdapter(Activity context, BaseNavView listener, List<CurrentAffairBytesModel> items) {
        activity = context;
        this.listener = listener;
        this.items = items;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Works because instantiateItem returns the inflated view itself as the page's key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        v = inflater.inflate(R.layout.element_current_affair_bytes, container, false);
        cardView = v.findViewById(R.id.cardview);
        imageView = v.findViewById(com.razorpay.R.id.image);
        Glide.with(activity)
                .load(items.get(position).getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        container.addView(v);
        cardView.setOnClickListener(new ListClickHandler(this, position, 2));
        // True only for the last index: with 10 items, position 9 gives 10 - 9 = 1.
        if ((items.size() - position) == 1) {
            // Last page shown: ask the hosting fragment for more bytes unless it has no more
            int size = items.size();
            // The constructor's listener must be this fragment class, or the cast throws
            // ClassCastException.
            CurrentAffairsBytesFragment fragment = (CurrentAffairsBytesFragment) listener;
            if (!fragment.isLastPage) {
                fragment.currentPosition = position - 1;
                // Sends the current count, 10 in the example above, together with the fragment's
                // self reference.
                fragment.viewModel.currentAffairBytes(fragment.self, size);
            }
        }
        return v;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page's root view must be a CardView, since the key object is cast to one before
        // removal.
        container.removeView((CardView) object);
    }
}
