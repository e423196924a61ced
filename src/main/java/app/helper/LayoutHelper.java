package app.helper;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.ViewHolderBinding;

/** Small layout set-ups shared by the course screens. */
public final class LayoutHelper {

    private LayoutHelper() {
    }

    /** Gives the list a linear layout manager with the given orientation and order. */
    public static void configureLayoutManager(int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout));
    }

    /** Puts the binding's root view in the bottom sheet, which is cancelled by a tap outside when cancelable. */
    public static void setupSheet(ViewHolderBinding binding, BottomSheetDialog dialog, boolean cancelable) {
        View root = binding.getRoot();
        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }
}
