/*
 * Concrete binding for the exam item layout. The constructor maps the inflated views into slots,
 * marks a first bind as pending and asks for a rebind. setModel stores a model and flags it.
 * executeBindings then clears the flags under a lock and copies the model's date, views and title
 * strings into the three text views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.tornevo.core.model.ExamSpecialModel;
import com.edudrive.exampur.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ExamSpecialItemBindingImpl extends ExamSpecialItemBinding {
    /**
     * Ids of the views that are located by id, each paired with its slot in the bindings array;
     * slots 0 to 3 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new model and bit 0x2 marks a pending first bind; the constructor replaces
     * the initial all-ones value with 0x2.
     */
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mcv_1, 4);
        sViewsWithIds.put(R.id.btn_watch_now, 5);
        sViewsWithIds.put(R.id.iv_special_banner, 6);
        sViewsWithIds.put(R.id.play_button, 7);
    }

    public ExamSpecialItemBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 8, sViewsWithIds));
    }

    private ExamSpecialItemBindingImpl(View root, Object[] bindings) {
        // Slot 1 is the date text, 2 the views text, 3 the title, 4 the card, 6 the banner and 7
        // the play button.
        super(root,
                (ImageView) bindings[6],
                (MaterialCardView) bindings[4],
                (ImageButton) bindings[7],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[1]);
        // btn_watch_now is mapped but not kept
        RelativeLayout watchNowLayout = (RelativeLayout) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        this.dateText.setTag(null);
        this.viewsText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Makes the first executeBindings write the texts even if setModel is never called; in
            // that case each text view receives null.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void setModel(ExamSpecialModel model) {
        this.mExamModel = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        y();
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        // The flags are copied and reset inside the lock, so a setModel that runs during this pass
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        java.lang.String modelDateAndTime = null;
        java.lang.String modelViews = null;
        ExamSpecialModel model = mExamModel;
        // On the first pass the flags are 0x2, and 0x2 & 0x3 = 2, so the texts are written even
        // when the model is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelTitle = model.getTitle();
                modelDateAndTime = model.getDateAndTime();
                modelViews = model.getViews();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            adapters.BindingAdapters.setText(this.dateText, modelDateAndTime);
            adapters.BindingAdapters.setText(this.viewsText, modelViews);
            adapters.BindingAdapters.setText(this.titleText, modelTitle);
        }
    }
}
