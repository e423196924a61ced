/*
 * Holds a LinearLayout container and two child views as final references, with an integer
 * layoutType supplied by the caller to tell layouts apart.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class ContainerLayoutBinding {
    public final int layoutType;
    public final LinearLayout containerLayout;
    public final View firstView;
    public final View secondView;

    public ContainerLayoutBinding(LinearLayout layout, View firstView, View secondView, int layoutType) {
        this.layoutType = layoutType;
        this.containerLayout = layout;
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
