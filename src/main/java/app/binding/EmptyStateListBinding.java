/*
 * Data binding for a list screen with a progress bar and a no-data panel. The constructor finds
 * the views by id, registers itself on the root and marks itself dirty, so the framework schedules
 * executeBindings, which only resets the flags to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.edudrive.exampur.R;

public final class EmptyStateListBinding extends ImageViewBinding {
    /**
     * Maps each child view id to its slot in the array that mapBindings returns, and 6 is that
     * array's size; slot 0, absent from this map, holds the outer FrameLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.rv_previous, 1);
        viewIdMap.put(R.id.progress_bar, 2);
        viewIdMap.put(R.id.no_data_layout, 3);
        viewIdMap.put(R.id.no_data_image, 4);
        viewIdMap.put(R.id.no_data_text, 5);
    }

    public EmptyStateListBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 6, viewIdMap));
    }

    private EmptyStateListBinding(View root, Object[] components) {
        super(root, (ImageView) components[4]);
        RelativeLayout relativeLayout = (RelativeLayout) components[3];
        TextView textView = (TextView) components[5];
        ProgressBar progressBar = (ProgressBar) components[2];
        RecyclerView recyclerView = (RecyclerView) components[1];
        ((FrameLayout) components[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding return it later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
