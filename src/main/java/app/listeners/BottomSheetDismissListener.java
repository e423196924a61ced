/*
 * Closes the bottom sheet dialog it was built with when clicked. The constructor's type code only
 * picks a switch branch, and every branch ends in dismiss(). Types other than 0 and 1 first pass
 * the dialog through a Kotlin non-null check.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetDismissListener implements View.OnClickListener {

    public final int type;

    public final BottomSheetDialog dialog;

    public BottomSheetDismissListener(BottomSheetDialog bottomSheetDialog, int type) {
        this.type = type;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 0 and 1 call dismiss directly, so a null dialog there fails with a
        // NullPointerException. The other types fail earlier, inside the Kotlin parameter check.
        switch (this.type) {
            case 0:
                BottomSheetDialog bottomSheetDialog = this.dialog;
                bottomSheetDialog.dismiss();
                return;
            case 1:
                BottomSheetDialog bottomSheetDialog2 = this.dialog;
                bottomSheetDialog2.dismiss();
                return;
            case 2:
                BottomSheetDialog bottomSheetDialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog3, "$bottomDialog");
                bottomSheetDialog3.dismiss();
                return;
            default:
                BottomSheetDialog bottomSheetDialog4 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog4, "$bottomSheetDialog");
                bottomSheetDialog4.dismiss();
                return;
        }
    }
}
