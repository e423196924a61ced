// Stand-in for autoimageslider's SliderView: shows its adapter's current page and moves to the next page on its own while auto-cycling.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout implements Runnable {
    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    public SliderViewAdapter adapter;
    public SliderViewAdapter.ViewHolder holder;
    public int currentPage;
    public int autoCycleDirection = AUTO_CYCLE_DIRECTION_RIGHT;
    public int scrollTimeInSec = 2;
    public int indicatorSelectedColor;
    public int indicatorUnselectedColor;
    public boolean autoCycle;
    public boolean forward = true;
    public IndicatorAnimationType indicatorAnimation;
    public SliderAnimations transformAnimation;

    public SliderView(Context context) { super(context); }
    public SliderView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setSliderAdapter(SliderViewAdapter sliderAdapter) {
        this.adapter = sliderAdapter;
        this.holder = null;
        this.currentPage = 0;
        showPage();
    }

    public SliderViewAdapter getSliderAdapter() { return adapter; }

    public int getCurrentPagePosition() { return currentPage; }

    public void setCurrentPagePosition(int position) {
        this.currentPage = position;
        showPage();
    }

    public void showPage() {
        if (adapter == null || adapter.getCount() == 0) {
            removeAllViews();
            holder = null;
            return;
        }
        if (currentPage >= adapter.getCount()) currentPage = 0;
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this);
            removeAllViews();
            addView(holder.itemView);
        }
        adapter.onBindViewHolder(holder, currentPage);
    }

    public void slideToNextPosition() {
        if (adapter == null || adapter.getCount() == 0) return;
        int count = adapter.getCount();
        if (autoCycleDirection == AUTO_CYCLE_DIRECTION_LEFT) {
            currentPage = (currentPage - 1 + count) % count;
        } else if (autoCycleDirection == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
            if (forward && currentPage == count - 1) forward = false;
            else if (!forward && currentPage == 0) forward = true;
            currentPage = count == 1 ? 0 : currentPage + (forward ? 1 : -1);
        } else {
            currentPage = (currentPage + 1) % count;
        }
        showPage();
    }

    @Override
    public void run() {
        if (!autoCycle) return;
        slideToNextPosition();
        postDelayed(this, scrollTimeInSec * 1000L);
    }

    public void startAutoCycle() {
        removeCallbacks(this);
        autoCycle = true;
        postDelayed(this, scrollTimeInSec * 1000L);
    }

    public void stopAutoCycle() {
        autoCycle = false;
        removeCallbacks(this);
    }

    public void setAutoCycle(boolean autoCycle) {
        if (autoCycle) startAutoCycle(); else stopAutoCycle();
    }

    public boolean isAutoCycle() { return autoCycle; }

    public void setAutoCycleDirection(int direction) { this.autoCycleDirection = direction; }
    public void setScrollTimeInSec(int seconds) { this.scrollTimeInSec = seconds; }
    public int getScrollTimeInSec() { return scrollTimeInSec; }
    public void setIndicatorSelectedColor(int color) { this.indicatorSelectedColor = color; }
    public void setIndicatorUnselectedColor(int color) { this.indicatorUnselectedColor = color; }
    public void setIndicatorAnimation(IndicatorAnimationType type) { this.indicatorAnimation = type; }
    public void setSliderTransformAnimation(SliderAnimations animation) { this.transformAnimation = animation; }
    public void setIndicatorEnabled(boolean enabled) { }
    public void setIndicatorVisibility(boolean visible) { }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
