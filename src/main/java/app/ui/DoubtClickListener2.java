/*
 * Handles clicks on a doubt comment screen in one of two modes chosen by type. Type 0 builds an
 * AllRecordModel from the fragment's current doubt (id, text and audio) and passes it to
 * onDocumentClicked. Any other type opens a dialog of camera, gallery, audio and close buttons,
 * each wired to a listener that gets this dialog and the fragment.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import app.listeners.DialogDismissClickListener;
import app.ui.adapter.ItemClickListener2;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.edudrive.exampur.R;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class DoubtClickListener2 implements View.OnClickListener {
    public final DoubtCommentFragment doubtFragment;
    /**
     * 0 opens the doubt's record; every other value opens the picker dialog.
     */
    public final int type;

    public DoubtClickListener2(DoubtCommentFragment doubtFragment, int type) {
        this.type = type;
        this.doubtFragment = doubtFragment;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(doubtFragment, "this$0");
                DoubtListDataModel doubt = doubtFragment.doubt;
                // The doubt is read again before each getter. If it is null,
                // UninitializedPropertyAccessException naming "doubt" is thrown, so this mode
                // needs the fragment's doubt to be set first.
                if (doubt == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("doubt");
                    throw null;
                }
                String id = doubt.getId();
                DoubtListDataModel doubt2 = doubtFragment.doubt;
                if (doubt2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("doubt");
                    throw null;
                }
                String doubtText = doubt2.getDoubt();
                DoubtListDataModel doubt3 = doubtFragment.doubt;
                if (doubt3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("doubt");
                    throw null;
                }
                String audio = doubt3.getAudio();
                doubtFragment.onDocumentClicked(new AllRecordModel(id, doubtText, audio));
                break;
            }

            default: {
                Intrinsics.checkNotNullParameter(doubtFragment, "this$0");
                Logger2.log("showImageDialog");
                // A new dialog is built on every click. It is cancelable, so the back key closes
                // it as well as the close icon.
                Dialog dialog = new Dialog(doubtFragment.requireContext());
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                // getWindow can be null for a dialog not tied to a window; the check throws in
                // that case before the background is set.
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // The content view must be set before the findViewById calls, which search this
                // layout. A missing id returns null and the following setOnClickListener would
                // throw.
                dialog.setContentView(R.layout.image_dialog);
                Button camera = dialog.findViewById(R.id.camera);
                // Camera and audio share DialogOptionClickListener with modes 0 and 1. Gallery
                // uses ItemClickListener2 with mode 5, and close uses DialogDismissClickListener
                // with mode 3.
                camera.setOnClickListener(new DialogOptionClickListener(dialog, doubtFragment, 0));
                Button gallery = dialog.findViewById(R.id.gallery);
                gallery.setOnClickListener(new ItemClickListener2(dialog, doubtFragment, 5));
                Button audioSelectionButton = dialog.findViewById(R.id.choose_audio);
                audioSelectionButton.setOnClickListener(new DialogOptionClickListener(dialog, doubtFragment, 1));
                ImageView close = dialog.findViewById(R.id.close);
                close.setOnClickListener(new DialogDismissClickListener(dialog, 3));
                dialog.show();
                break;
            }
        }
    }
}
