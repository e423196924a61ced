// Stand-in for skydoves ProgressView.
package com.skydoves.progressview;

public class ProgressView extends android.widget.FrameLayout {
    public ProgressView(android.content.Context context) { super(context); }
    public ProgressView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
