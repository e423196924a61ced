// Stand-in for PhotoView's PhotoView.
package com.github.chrisbanes.photoview;

public class PhotoView extends android.widget.ImageView {
    public PhotoView(android.content.Context context) { super(context); }
    public PhotoView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
