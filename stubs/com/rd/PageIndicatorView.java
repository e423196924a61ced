// Stand-in for PageIndicatorView's PageIndicatorView.
package com.rd;

public class PageIndicatorView extends android.view.View {
    public PageIndicatorView(android.content.Context context) { super(context); }
    public PageIndicatorView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
