// Stand-in for Material's BottomSheetDragHandleView (Material 1.7+; the build uses 1.4.0): a handle that expands or collapses the bottom sheet it sits in.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BottomSheetDragHandleView extends View {

    public BottomSheetDragHandleView(Context context) {
        super(context);
    }

    public BottomSheetDragHandleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Expands a collapsed sheet and collapses an expanded one; false when the handle is not inside a bottom sheet. */
    public boolean a() {
        BottomSheetBehavior<?> behavior = findBehavior();
        if (behavior == null) {
            return false;
        }
        int state = behavior.getState();
        if (state == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(behavior.isHideable() && behavior.getSkipCollapsed()
                    ? BottomSheetBehavior.STATE_HIDDEN : BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        return true;
    }

    private BottomSheetBehavior<?> findBehavior() {
        View child = this;
        ViewParent parent = getParent();
        while (parent instanceof View) {
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof BottomSheetBehavior) {
                return (BottomSheetBehavior<?>) ((CoordinatorLayout.LayoutParams) params).getBehavior();
            }
            child = (View) parent;
            parent = parent.getParent();
        }
        return null;
    }
}
