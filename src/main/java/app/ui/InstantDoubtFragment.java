/*
 * Shows the instant-doubt screen, where a user takes or picks an image, previews it and uploads
 * it. The view is built by looking up each child view and wrapping them in a binding.
 * onViewCreated sets the locked look from the isPurchased argument, registers four result
 * launchers and attaches click listeners that use those launchers. Cropped images come back
 * through onActivityResult, which shows the preview and stores the image as Base64 in prefs.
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

import com.edudrive.exampur.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.binding.PlayerControlsBinding;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.Pair;
import app.support.CoreUtils;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.util.Objects;

public final class InstantDoubtFragment extends BaseFragment {
    public PlayerControlsBinding binding;
    public String pendingImagePath;
    /**
     * The launchers are public and are registered in onViewCreated; each is null before that.
     */
    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<String> cameraPermission;
    public Uri photoUri;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<Uri> takePicture;
    public String isPurchased;
    /**
     * JPEG quality on the 0 to 100 scale, used by saveCompressedImage.
     */
    public final int compressQuality = 70;
    /**
     * Upper bound on width times height for compressToBase64; larger bitmaps are scaled down to at
     * most this many pixels.
     */
    public final double maxPixelCount = 300000;
    public static final int NO_FLAG = 0;

    /**
     * Static, with the fragment passed in, and reads only its maxPixelCount. Returns the Base64
     * text paired with the bitmap that was encoded, which is a new scaled bitmap when downscaling
     * happened and the input otherwise.
     */
    public static Pair<String, Bitmap> compressToBase64(InstantDoubtFragment fragment, Bitmap bitmap, int quality) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            double width = bitmap.getWidth();
            double height = bitmap.getHeight();
            double pixelCount = width * height;
            double maxPixels = fragment.maxPixelCount;
            if (pixelCount > maxPixels) {
                // Scale down so that the pixel count fits within maxPixelCount
                double scale = Math.sqrt(maxPixels / pixelCount);
                // Scaling both sides by the square root keeps the aspect ratio and divides the
                // area by the ratio. A 1000x600 bitmap (600000 pixels) gets a scale of sqrt(0.5),
                // about 0.7071, which gives 707x424, or 299768 pixels; the int casts truncate,
                // which keeps the result at or below the limit.
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (width * scale), (int) (height * scale), true);
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            }
            if ((Object) stream instanceof FileOutputStream) {
                stream.close();
            }
            byte[] bytes = stream.toByteArray();
            // Flag 0 is Base64.DEFAULT, which breaks the encoded text into lines.
            return new Pair<>(Base64.encodeToString(bytes, 0), bitmap);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_course_instant_doubts, null, false);
        // i always holds the id being looked up, so when a lookup returns null the exception below
        // names that view.
        int i = R.id.bottom_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.bottom_layout);
        if (linearLayout != null) {
            i = R.id.layout;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout);
            if (linearLayout2 != null) {
                i = R.id.lock;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.lock);
                if (imageView != null) {
                    i = R.id.options_layout;
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.options_layout);
                    if (linearLayout3 != null) {
                        i = R.id.pick_from_gallery;
                        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.pick_from_gallery);
                        if (imageButton != null) {
                            i = R.id.preview;
                            RelativeLayout previewLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.preview);
                            if (previewLayout != null) {
                                i = R.id.preview_image;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.preview_image);
                                if (imageView2 != null) {
                                    i = R.id.retry;
                                    Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.retry);
                                    if (button != null) {
                                        i = R.id.take_photo;
                                        ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.take_photo);
                                        if (imageButton2 != null) {
                                            i = R.id.upload;
                                            Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.upload);
                                            if (button2 != null) {
                                                RelativeLayout root = (RelativeLayout) inflate;
                                                this.binding = new PlayerControlsBinding(
                                                        root, linearLayout2, imageView, linearLayout3, imageButton,
                                                        previewLayout, imageView2, button, imageButton2, button2, 0);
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
        // Reached only when a lookup returned null; getResourceName turns i into the resource's
        // full name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(String.valueOf(inflate.getResources().getResourceName(i))));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getString returns null for a missing key, and hasPurchased treats null as false.
        this.isPurchased = requireArguments().getString("isPurchased");
        // When hasPurchased is true, the lock icon shows and the row is dimmed to 60% opacity;
        // otherwise the icon is removed from layout and opacity goes back to full.
        if (hasPurchased()) {
            this.binding.imageA.setVisibility(View.VISIBLE);
            this.binding.linearA.setAlpha(0.60f);
        } else {
            this.binding.imageA.setVisibility(View.GONE);
            this.binding.linearA.setAlpha(1f);
        }
        // Two callback classes serve all four launchers, told apart by the int passed with this
        // fragment.
        this.readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new DoubtResultCallback(this, 0));
        this.cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new DoubtActivityResultCallback(this, 0));
        this.takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), new DoubtResultCallback(this, 1));
        this.galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DoubtActivityResultCallback(this, 1));
        // Storage permission is requested as soon as the screen is set up, through the launcher
        // registered above, so this call has to stay after that registration.
        AppUtils.requestStoragePermission(this.readStoragePermission);

        // Each listener class is used with modes 0 and 1, splitting the two image buttons and the
        // two text buttons between them.
        this.binding.imageButtonB.setOnClickListener(new DoubtClickListener3(this, 0));
        this.binding.imageButtonA.setOnClickListener(new CourseDoubtsClickListener(this, 0));
        this.binding.buttonA.setOnClickListener(new DoubtClickListener3(this, 1));
        this.binding.buttonB.setOnClickListener(new CourseDoubtsClickListener(this, 1));
    }

    public final boolean hasPurchased() {
        // True only for the exact string "0"; null, empty and every other value give false.
        return !AppUtils.isNullOrEmpty(this.isPurchased) && "0".equals(this.isPurchased);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Only request code 203 is handled; every other result stops after the super call.
            if (requestCode != 203) return;

            CropImageView.CropResult result = com.theartofdev.edmodo.cropper.CropImage.getActivityResult(data);

            // -1 is Activity.RESULT_OK: the preview panel replaces the option buttons before the
            // image is decoded.
            if (resultCode == -1) {
                this.binding.layoutC.setVisibility(View.VISIBLE);
                this.binding.linearB.setVisibility(View.GONE);

                Bitmap bitmap = BitmapFactory.decodeStream(requireActivity().getContentResolver().openInputStream(result.getUri()));

                this.binding.imageC.setImageBitmap(bitmap);

                String base64Image = AppUtils.bitmapToBase64(bitmap);
                // apply writes asynchronously; the Base64 comes from AppUtils.bitmapToBase64 on
                // the full decoded bitmap, not from compressToBase64.
                prefs.edit().putString("SAVED_IMAGE_BASE64", base64Image).apply();
            } else if (resultCode == 204) {
                // For result code 204, the only check is that the crop result is non-null; nothing
                // is shown.
                Objects.requireNonNull(result);
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked FileNotFoundException that openInputStream can
            // raise, is rethrown unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null when MediaStore.Images.Media.insertImage reports no path, otherwise the Uri
     * parsed from it; the title is "Compressed_" plus the current time in milliseconds.
     */
    public final Uri saveCompressedImage(Bitmap original) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        original.compress(Bitmap.CompressFormat.JPEG, compressQuality, stream);

        String path = MediaStore.Images.Media.insertImage(
                requireActivity().getContentResolver(),
                original,
                CoreUtils.newBuilder("Compressed_")
                        .append(System.currentTimeMillis())
                        .toString(),
                null
        );
        if (path == null) {
            return null;
        }
        return Uri.parse(path);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable leaves unchanged;
        // callers write throw sneakyThrow(...) only to satisfy the compiler, since it never
        // returns.
        throw (T) thrown;
    }
}
