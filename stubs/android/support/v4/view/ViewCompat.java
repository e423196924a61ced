// Stands in for the Android support library's ViewCompat (support-compat), which GraphView's Viewport uses; not served from Maven Central.
package android.support.v4.view;

import android.view.View;

/** View helpers the support library offered for older platforms. */
public class ViewCompat {
    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
