/*
 * Lets the user attach a photo for a doubt and previews it, with a lock overlay when the content
 * is not purchased. onCreateView builds the binding by hand and throws, naming the first absent
 * view, if a required child is missing. onViewCreated reads the isPurchased argument to set the
 * lock state, registers four activity-result launchers and attaches the four button listeners. A
 * successful crop result in onActivityResult replaces the options with a preview, then decodes the
 * image and stores it in shared preferences as Base64. compressAndEncode and saveBitmapToUri
 * shrink or JPEG-encode bitmaps for those flows.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;

import app.binding.PlayerControlsBinding;
import app.support.CoreUtils;
import app.util.AppUtils;

import com.edudrive.exampur.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.util.Objects;

public final class LiveDoubtsFragment extends BaseFragment {
	public PlayerControlsBinding binding;
	public ActivityResultLauncher<String> readStoragePermission;
	public ActivityResultLauncher<String> cameraPermission;
	public ActivityResultLauncher<Uri> takePictureLauncher;
	public ActivityResultLauncher<Intent> intentLauncher;
	public String savedImage;
	/**
	 * JPEG quality on the 0–100 scale, used by saveBitmapToUri.
	 */
	public final int compressQuality;
	/**
	 * Upper limit on width × height enforced by compressAndEncode.
	 */
	public final double maxPixelArea;
	public Uri photoUri;
	/**
	 * Read from the fragment arguments; only the exact value "0" locks the content.
	 */
	public String isPurchased;
	public static final int DEFAULT_CODE = 0;

	public LiveDoubtsFragment() {
		super();
		this.compressQuality=70;
		this.maxPixelArea=300000.0;
	}

	/**
	 * Returns a Pair of the Base64 JPEG text and the bitmap that was actually encoded, which is
	 * either the scaled copy or the input itself.
	 */
	public static kotlin.Pair compressAndEncode(LiveDoubtsFragment fragment, Bitmap bitmap, int quality) {
		try {
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			double width = bitmap.getWidth();
			double height = bitmap.getHeight();
			double area = width * height;
			Bitmap result;
			if (area > fragment.maxPixelArea) {
				// Scale down so the pixel count stays within maxPixelArea
				double scale = Math.sqrt(fragment.maxPixelArea / area);
				// Example: 1000×1200 = 1,200,000 px, scale = sqrt(300000/1200000) = 0.5, giving
				// 500×600 = 300,000 px; the (int) casts truncate, so the result can fall slightly
				// below the cap.
				result = Bitmap.createScaledBitmap(bitmap, (int)(width * scale), (int)(height * scale), true);
				result.compress(Bitmap.CompressFormat.JPEG, quality, stream);
			} else {
				// Images at or under the cap are encoded at full size and returned unchanged.
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
				result = bitmap;
			}
			if ((Object) stream instanceof FileOutputStream) {
				stream.close();
			}

			byte[] bytes = stream.toByteArray();
			// Flag 0 is Base64.DEFAULT, which inserts line breaks into the output text.
			return new kotlin.Pair<>(Base64.encodeToString(bytes, 0), result);
		} catch (Throwable thrown) {
			// Rethrows the original exception without wrapping it, so callers see its real type.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			super.onActivityResult(requestCode, resultCode, data);
			// Results with any other request code only reach the superclass call.
			if (requestCode == 203) {
				CropImageView.CropResult cropResult = com.theartofdev.edmodo.cropper.CropImage.getActivityResult(data);
				// -1 is Activity.RESULT_OK; every other result code leaves the UI unchanged.
				if (resultCode != -1) {
					if (resultCode == 204) {
						// Cropping failed
						Objects.requireNonNull(cropResult);
					}
				} else {
					binding.preview.setVisibility(View.VISIBLE);
					binding.optionsLayout.setVisibility(View.GONE);
					
					// Decodes the full-size cropped file through the content resolver; a failure
					// to open it is rethrown through sneakyThrow.
					Bitmap bitmap = BitmapFactory.decodeStream(this.requireActivity().getContentResolver().openInputStream(cropResult.getUri()));
					binding.previewImage.setImageBitmap(bitmap);
					String key = "SAVED_IMAGE_BASE64";
					// apply() writes asynchronously, and each successful crop overwrites the
					// earlier value under this key.
					sharedPreferences.edit().putString(key, AppUtils.bitmapToBase64(bitmap)).apply();
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with a null parent, so the container argument is ignored and the root's layout
		// params are not resolved against it.
		View view = this.getLayoutInflater().inflate(R.layout.fragment_live_doubts, null, false);
		// Updated just before each lookup, so when a lookup returns null it holds the id of the
		// first absent view for the error message.
		int missingId = R.id.bottom_layout;
		// bottom_layout is only checked for presence and is not kept in the binding.
		if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.bottom_layout) != null) {
			missingId = R.id.layout;
			LinearLayout layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout);
			if (layout != null) {
				missingId = R.id.lock;
				ImageView lock = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lock);
				if (lock != null) {
					missingId = R.id.options_layout;
					LinearLayout optionsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.options_layout);
					if (optionsLayout != null) {
						missingId = R.id.pick_from_gallery;
						ImageButton pickFromGallery = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pick_from_gallery);
						if (pickFromGallery != null) {
							missingId = R.id.preview;
							RelativeLayout preview = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.preview);
							if (preview != null) {
								missingId = R.id.preview_image;
								ImageView previewImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.preview_image);
								if (previewImage != null) {
									missingId = R.id.retry;
									Button retry = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.retry);
									if (retry != null) {
										missingId = R.id.take_photo;
										ImageButton takePhoto = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.take_photo);
										if (takePhoto != null) {
											missingId = R.id.upload;
											Button upload = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.upload);
											if (upload != null) {
												RelativeLayout root = (RelativeLayout) view;
												this.binding = new PlayerControlsBinding(root, layout, lock, optionsLayout, pickFromGallery, preview, previewImage, retry, takePhoto, upload, 1);
												return root;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		
		// Reached only when a lookup fails; the message uses the full resource name of the absent
		// view.
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// requireArguments throws when no arguments were set; that case is ignored, isPurchased
		// stays null and the content is treated as unlocked.
		try {
			this.isPurchased = this.requireArguments().getString("isPurchased");
		} catch (Exception ignored) {
		}
		// Locked state shows the lock icon and dims the content to 60% opacity; otherwise the icon
		// is hidden and opacity is restored to full.
		if (this.isNotPurchased()) {
			binding.lock.setVisibility(View.VISIBLE);
			binding.layout.setAlpha(0.6F);
		} else {
			binding.lock.setVisibility(View.GONE);
			binding.layout.setAlpha(1.0F);
		}

		// The 0/1 mode passed to each callback class picks which handler runs; registration
		// happens here, before the fragment reaches STARTED.
		this.readStoragePermission = this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, 0));
		this.cameraPermission = this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new ImagePickResultCallback(this, 0));
		this.takePictureLauncher = this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.TakePicture(), new PermissionResultCallback(this, 1));
		this.intentLauncher = this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ImagePickResultCallback(this, 1));

		// Asks for storage permission each time the view is created, before any button is used.
		AppUtils.requestStoragePermission(this.readStoragePermission);
		binding.takePhoto.setOnClickListener(new PhotoAttachClickListener(this, 0));
		binding.pickFromGallery.setOnClickListener(new LiveDoubtClickListener(this, 0));
		binding.retry.setOnClickListener(new PhotoAttachClickListener(this, 1));
		binding.upload.setOnClickListener(new LiveDoubtClickListener(this, 1));
	}

	/**
	 * Returns null when MediaStore cannot insert the image, so callers must handle a null Uri.
	 */
	public final Uri saveBitmapToUri(Bitmap bitmap) {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, this.compressQuality, stream);
		
		// Built from the current time in milliseconds, so each saved image gets a new title.
		String title = CoreUtils.newBuilder("Compressed_").append(System.currentTimeMillis()).toString();
		String path = MediaStore.Images.Media.insertImage(this.requireActivity().getContentResolver(), bitmap, title, null);
		if (path == null) {
			return null;
		}
		Uri uri = Uri.parse(path);
		return uri;
	}

	public final boolean isNotPurchased() {
		// Only the exact string "0" gives true; null, "" and any other value count as purchased.
		return !AppUtils.isNullOrEmpty(this.isPurchased) && Objects.equals(this.isPurchased, "0");
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original Throwable propagates unchanged; the
		// RuntimeException return type is never produced and exists only so callers can write
		// "throw sneakyThrow(...)" as a statement.
		throw (T) thrown;
	}
	
}
