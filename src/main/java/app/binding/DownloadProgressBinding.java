/*
 * Data-binding implementation for the download layout; it shows the text value in a TextView.
 * setText stores the string, marks flag bit 1 and requests a rebind. executeBindings, which the
 * data binding framework runs later, reads and clears the flags under the object's lock and then
 * pushes the text through BindingAdapters.setText.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import com.edudrive.exampur.R;
import com.google.android.material.button.MaterialButton;

public final class DownloadProgressBinding extends DownloadButtonBinding {
    /**
     * Maps btn_download to slot 2 and progress_bar to slot 3 of the four-slot array that
     * mapBindings fills; slot 0 holds the root FrameLayout and slot 1 the text view.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final TextView mboundView1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.btn_download, 2);
        VIEW_IDS.put(R.id.progress_bar, 3);
    }

    public DownloadProgressBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, VIEW_IDS));
    }

    // Receives the views mapped once from the layout so the button can go to the super constructor.
    private DownloadProgressBinding(View view, Object[] objectI) {
        super(view, (MaterialButton) objectI[2]);
        ProgressBar progressBar = (ProgressBar) objectI[3];
        this.dirtyFlags = -1;
        ((FrameLayout) objectI[0]).setTag(null);
        TextView textView = (TextView) objectI[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks the first full pass, so the text is applied even if setText is never
            // called.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long j10;
        synchronized (this) {
            j10 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.text;
        // Mask 3 covers both bits. Right after construction the flags are 2, and 2 & 3 = 2, so the
        // text (null until set) is applied; after only a setText call the flags are 1 and the text
        // is applied as well.
        if ((j10 & 3) != 0) {
            BindingAdapters.setText(this.mboundView1, str);
        }
    }

    @Override
    public final void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        y();
        requestRebind();
    }
}
