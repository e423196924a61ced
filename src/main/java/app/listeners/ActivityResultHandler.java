/*
 * Handles three kinds of activity result for AddDoubtActivity, chosen by kind: a
 * storage-permission answer, a picked audio file and a camera capture. The audio path reads the
 * file size through the content resolver and rejects files over 5 MB. Otherwise it shows the
 * file's display name and stores the URI on the activity. The camera path wraps the photo at
 * takePhotoPath in a crop request and starts CropImageActivity, whose result returns to the
 * activity.
 */
package app.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.tornevo.core.activity.AddDoubtActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import views.ViewInflater;
import app.support.CoreUtils;

import java.io.File;

// Activity result callbacks of AddDoubtActivity. Kinds:
//   0 storage permission, 1 picked audio file, any other: photo taken with the camera.
public final class ActivityResultHandler implements ActivityResultCallback {
	public final int kind;
	public final AddDoubtActivity activity;

	public ActivityResultHandler(AddDoubtActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onActivityResult(Object o) {
		// Declared outside the switch so the finally block in kind 1 can close it.
		Cursor c = null;
		switch (kind) {
			case 0: {
				Boolean granted = (Boolean) o;
				// A denied permission only shows a toast, and nothing is requested again here.
				if (!granted) {
					Toast.makeText(activity, "Need Storage Permission to upload images / audio", Toast.LENGTH_SHORT).show();
				}
				break;
			}
			case 1: {
				ActivityResult result = (ActivityResult) o;
				Intent data = result.getData();
				// A null result Intent ends the case with no message, while an Intent without a
				// URI shows the failure toast.
				if (data != null) {
					Uri uri = data.getData();
					if (uri != null) {
						// Stays 0 if the query returns no row or a null size, so such files pass
						// the size check below.
						int length = 0;
						try {
							final String[] projection = {
									MediaStore.Images.Media.SIZE,
							};
							c = activity.getContentResolver().query(uri, projection, null, null, null);
							if (c != null && c.moveToFirst()) {
								int columnIndex = c.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE);
								String size = c.getString(columnIndex);
								if (size != null) {
									length = Integer.parseInt(size);
								}
							}
						} finally {
							if (c != null) {
								c.close();
							}
						}
						logging.Logger2.b("%s KB", CoreUtils.newBuilder("Size : ").append((length / 1024)).toString());
						// 5242880 is 5 × 1024 × 1024 bytes. For example, a 6,000,000-byte file is
						// rejected and its URI is not stored.
						if (length > 5242880) {
							Toast.makeText(activity, "Please select a file below 5 MB", Toast.LENGTH_SHORT).show();
							return;
						}
						activity.binding.leftLayout.setVisibility(View.VISIBLE);
						TextView fileName = (TextView) activity.binding.primaryView;

						String fileNameFinal = null;
						// This second query uses a null projection, so it reads all columns and
						// can take DISPLAY_NAME for the label.
						Cursor returnCursor = activity.getContentResolver().query(uri, null, null, null, null);
						if (returnCursor != null) {
							returnCursor.moveToFirst();
						}
						int nameIndex = returnCursor != null ? returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME) : 0;
						fileNameFinal = returnCursor != null ? returnCursor.getString(nameIndex) : null;
						if (returnCursor != null) {
							returnCursor.close();
						}
						fileName.setText(fileNameFinal);
						activity.selectedFileUri = uri;
					} else {
						Toast.makeText(activity, "Failed to get the audio", Toast.LENGTH_SHORT).show();
					}
				}
				break;
			}
			default: {
				Boolean result = (Boolean) o;
				// Only a true result leads to cropping the photo at takePhotoPath, and false shows
				// a toast.
				if (result) {
					Uri uri = Uri.fromFile(new File(activity.takePhotoPath));
					CropImageOptions options = new CropImageOptions();
					options.showCropOverlay = true;
					options.guidelines = CropImageView.Guidelines.ON;
					options.validate();
					options.validate();
					Intent intent = new Intent();
					intent.setClass(activity, CropImageActivity.class);
					// The crop source URI and the options travel inside one Bundle under
					// CROP_IMAGE_EXTRA_BUNDLE. The crop result comes back to the activity with
					// request code 203.
					intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", ViewInflater.buildBundle("CROP_IMAGE_EXTRA_SOURCE", uri, "CROP_IMAGE_EXTRA_OPTIONS", options));
					activity.startActivityForResult(intent, 203);
				} else {
					Toast.makeText(activity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
				}
				break;
			}
		}
	}
}
