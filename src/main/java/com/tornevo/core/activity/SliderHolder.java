package com.tornevo.core.activity;

/** Holds the SliderCourseActivity for the click handlers of its course slider (ClickDispatcher case 0 buys the shown course). */
public class SliderHolder {
    public final SliderCourseActivity activity;

    public SliderHolder(SliderCourseActivity activity) {
        this.activity = activity;
    }
}
