// Stand-in for CardSlider's CardSliderViewPager: a pager of cards (a horizontal ViewPager2 holding the adapter's items).
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class CardSliderViewPager extends FrameLayout {
    public final ViewPager2 pager;

    public CardSliderViewPager(Context context) { this(context, null); }

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) { pager.setAdapter(adapter); }

    public RecyclerView.Adapter<?> getAdapter() { return pager.getAdapter(); }

    public int getCurrentItem() { return pager.getCurrentItem(); }

    public void setCurrentItem(int item) { pager.setCurrentItem(item); }
}
