// Stand-in for androidx.databinding.DataBinderMapper (data-binding runtime, not served here): makes the binding of a layout.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** The binding for view inflated from layoutId, or null when this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);
}
