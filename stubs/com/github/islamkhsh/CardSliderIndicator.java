// Stand-in for CardSlider's CardSliderIndicator: a row of dots, one per card shown.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CardSliderIndicator extends LinearLayout {
    public int indicatorsToShow;

    public CardSliderIndicator(Context context) { super(context); }
    public CardSliderIndicator(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setIndicatorsToShow(int count) {
        this.indicatorsToShow = count;
        removeAllViews();
        for (int i = 0; i < count; i++) {
            TextView dot = new TextView(getContext());
            dot.setText("\u2022");
            addView(dot);
        }
    }

    public int getIndicatorsToShow() { return indicatorsToShow; }
}
