/*
 * Click handler for the image upload screen. Kind 0 opens a gallery picker, or asks for storage
 * permission first if it is missing. Any other kind uploads the chosen image: it reads the display
 * name and size through the content resolver and takes the file extension from the name. It then
 * hands the activity's input stream, extension and URI to the view model, so imageUri and
 * inputStream must be set before this click.
 */
package app.listeners;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.model.MediaModel;
import com.tornevo.core.viewmodel.InstantDoubtsViewModel;
import com.edudrive.exampur.R;

import java.io.InputStream;

import app.util.AppUtils;
import kotlin.io.CloseableKt;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class UploadImageClickListener implements View.OnClickListener {

	public final UploadImageActivity activity;
	public final int kind;

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
		case 0: {
			UploadImageActivity activity = this.activity;
			Intrinsics.checkNotNullParameter(activity, "this$0");
			// Without storage permission this click only makes the request, and the user must tap
			// again after granting to open the picker.
			if (AppUtils.hasStoragePermission(activity)) {
				Intent intent = new Intent();
				intent.setType("image/*");
				intent.setAction("android.intent.action.PICK");
				ActivityResultLauncher<Intent> galleryLauncher = activity.galleryLauncher;
				if (galleryLauncher != null) {
					// Wrapped in a chooser so the user picks which gallery app answers the PICK
					// intent for any image type.
					galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getAppString(R.string.select_image)));
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
					throw null;
				}
			} else {
				ActivityResultLauncher<String> readStoragePermission = activity.readStoragePermission;
				if (readStoragePermission != null) {
					AppUtils.requestStoragePermission(readStoragePermission);
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
					throw null;
				}
			}
			break;
		}
		default: {
			UploadImageActivity activity = this.activity;
			Intrinsics.checkNotNullParameter(activity, "this$0");
			Uri sourceUri = activity.imageUri;
			Intrinsics.checkNotNull(sourceUri);
			// _display_name and _size are the standard openable-column names a content provider
			// exposes for a URI.
			String[] strArr = { "_display_name", "_size" };
			ContentResolver resolver = activity.getContentResolver();
			Cursor query = resolver.query(sourceUri, strArr, null, null, null, null);

			MediaModel model = null;
			if (query != null) {
				try {
					int columnIndex = query.getColumnIndexOrThrow("_display_name");
					int columnIndex2 = query.getColumnIndexOrThrow("_size");

					// If several rows come back the last one wins, and with no rows model stays
					// null.
					while (query.moveToNext()) {
						String string = query.getString(columnIndex);
						// The size column is read with getInt, so it is held as an int.
						int i = query.getInt(columnIndex2);
						Logger2.b(string + " - " + i);
						Intrinsics.checkNotNull(string);
						model = new MediaModel(string, i);
					}
				} catch (Throwable th) {
					// The error is rethrown, and finally closes the cursor with the error
					// attached. The normal path closes it just after, so the cursor is closed on
					// both paths.
					try {
						throw th;
					} finally {
						CloseableKt.closeFinally(query, th);
					}
				}
				CloseableKt.closeFinally(query, null);
			}

			InstantDoubtsViewModel instantDoubtsViewModel = activity.viewModel;
			if (instantDoubtsViewModel == null) {
				Intrinsics.throwUninitializedPropertyAccessException("viewModel");
				throw null;
			}

			InputStream stream = activity.inputStream;
			Intrinsics.checkNotNull(stream);
			String extension;
			boolean missingModel = model == null;
			if (missingModel) {
				// Without metadata the extension falls back to ".png".
				extension = ".png";
			} else {
				String name = model.getName();
				// The extension keeps its dot, so "photo.jpg" gives ".jpg". A name with no dot
				// gives index 0, so the whole name, for example "photo", is passed.
				int lastIndexOf = name.lastIndexOf('.');
				if (lastIndexOf == -1)
					lastIndexOf = 0;

				extension = name.substring(lastIndexOf);
			}

			Intrinsics.checkNotNull(extension);
			Uri uri = activity.imageUri;
			Intrinsics.checkNotNull(uri);
			instantDoubtsViewModel.uploadImageByApi(activity, stream, extension, uri);
			break;
		}
		}
	}

	public UploadImageClickListener(UploadImageActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}
}
