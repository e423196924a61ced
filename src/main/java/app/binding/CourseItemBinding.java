/*
 * Binds a course list item card through the androidx data binding library. The public constructor
 * collects eight view slots by id, passes seven of them to the superclass and registers itself on
 * the root view. No variables are bound, so the dirty flag only tracks whether the first rebind,
 * scheduled from the constructor, has run yet.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.edudrive.exampur.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CourseItemBinding extends DataBindingBase {

    /**
     * Maps each child view id to its slot in the array that mapBindings returns. Slot 0 is not in
     * the map; the constructor reads the card from it.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * The constructor sets this to 1 and executeBindings clears it. Any nonzero value makes
     * hasPendingBindings return true.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.iv_item_logo, 1);
        viewIdMap.put(R.id.tv_item_name, 2);
        viewIdMap.put(R.id.tv_item_desc, 3);
        viewIdMap.put(R.id.btn_view_course, 4);
        viewIdMap.put(R.id.btn_view_invoice, 5);
        viewIdMap.put(R.id.btn_view_certificate, 6);
        viewIdMap.put(R.id.btn_download, 7);
    }

    public CourseItemBinding(View root) {
        // Views are collected once, before the superclass constructor runs
        this(root, ViewDataBinding.mapBindings(root, 8, viewIdMap));
    }

    private CourseItemBinding(View root, Object[] bindings) {
        // Slots go to the superclass in the order 7, 6, 4, 5, 1, 3, 2, not in id order. Each cast
        // throws ClassCastException if the layout puts a different widget type under that id.
        super(root,
            (MaterialButton) bindings[7], (MaterialButton) bindings[6], (MaterialButton) bindings[4], (MaterialButton) bindings[5], (ImageView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]
        );
        MaterialCardView card = (MaterialCardView) bindings[0];
        card.setTag(null);

        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which resets the flag; until it runs, hasPendingBindings
        // returns true.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
