/*
 * Click handler for the custom doubts screen. Mode 0 acts only when the trimmed text of the footer
 * input is non-empty. It then uploads the crop source URI if one is set, otherwise the uploaded
 * image URI, and calls showDoubtError with empty strings when neither exists. Empty text just
 * shows a toast. Any other mode hides the attachment layout and clears the crop source URI, so a
 * later post no longer uploads it.
 */
package app.ui;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.binding.MainContentBinding;
import app.util.AppUtils;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DoubtPostListener implements View.OnClickListener {
    // 0 posts the doubt, any other value removes the attachment
    public final int mode;
    /**
     * Provides the binding, both view models, the two URIs and showDoubtError.
     */
    public final CustomDoubtsFragment owner;

    public DoubtPostListener(CustomDoubtsFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CustomDoubtsFragment this$0 = owner;
                int zeroValue = CustomDoubtsFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                MainContentBinding mainContentBinding = this$0.binding;
                if (mainContentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Trimming first means input made only of whitespace counts as empty and reaches
                // the toast.
                if (!AppUtils.isNullOrEmpty(StringsKt.trim(((EditText) mainContentBinding.footerView).getText().toString()).toString())) {
                    // The crop source is checked before the uploaded image, so when both are set
                    // only the crop source is sent, with "-1" as the second argument.
                    Uri uri = this$0.getCropSourceUri();
                    if (uri != null) {
                        CustomDoubtsViewModel customDoubtsViewModel = this$0.viewModel;
                        if (customDoubtsViewModel != null) {
                            customDoubtsViewModel.uploadAudioByApi(this$0, "-1", uri);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                    Uri uri2 = this$0.getUploadedImageUri();
                    if (uri2 != null) {
                        ImageHelperViewModel imageHelperViewModel = this$0.imageHelperViewModel;
                        if (imageHelperViewModel != null) {
                            // Passes ".jpg" and a null last argument; the return ends the click
                            // once the upload has started.
                            imageHelperViewModel.uploadByApi(this$0, ".jpg", uri2, null);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("imageHelperViewModel");
                            throw null;
                        }
                    }
                    // With neither URI set, the text alone is not posted; the error callback
                    // receives two empty strings.
                    this$0.showDoubtError("", "");
                    return;
                }
                Toast.makeText(this$0.requireContext(), "Enter a doubt to post", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                CustomDoubtsFragment this$0 = owner;
                int zeroValue = CustomDoubtsFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                MainContentBinding mainContentBinding = this$0.binding;
                if (mainContentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) mainContentBinding.attachmentLayout).setVisibility(View.GONE);
                // Clearing the URI matters as well as hiding the layout, since mode 0 checks this
                // URI first.
                this$0.setCropSourceUri(null);
                return;
            }
        }
    }
}
