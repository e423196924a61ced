// Stands in for the view-binding class that R8 merged into androidx.navigation (as i_2): one class for several small layouts, each a root view with two
// child views (c, d) and a layout tag (a): 7 = course card (LinearLayout root), 11 = social help card (CardView root), 12 = stock row
// (RelativeLayout root), 0 = the unpurchased-courses section (card slider d with its indicator c), bound from its root with a(View).
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;

public class TwoChildBinding implements ViewBinding {
    public final int a;
    public final View b;
    public final View c;
    public final View d;

    public TwoChildBinding(View root, View first, View second, int tag) {
        this.b = root;
        this.c = first;
        this.d = second;
        this.a = tag;
    }

    /** Binds the unpurchased-courses section: its card slider and the slider's page indicator. */
    public static TwoChildBinding a(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        View indicator = find(view, CardSliderIndicator.class);
        View slider = find(view, CardSliderViewPager.class);
        return new TwoChildBinding(view, indicator, slider, 0);
    }

    private static View find(View view, Class<? extends View> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The root as the LinearLayout-rooted layouts use it. */
    public View b() {
        return b;
    }

    /** The root as the RelativeLayout-rooted layouts use it. */
    public View c() {
        return b;
    }

    /** The root as the CardView-rooted layouts use it. */
    public View d() {
        return b;
    }

    @Override
    public View getRoot() {
        return b;
    }
}
