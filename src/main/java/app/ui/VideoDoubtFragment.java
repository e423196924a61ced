/*
 * Builds an image screen that can be shown locked, registers camera, permission and activity
 * launchers, and turns a cropped image into a preview and a stored Base64 string. onCreateView
 * inflates the layout and checks every required child view before building the binding, which
 * every later step reads. onViewCreated then applies the lock state from the "isPurchased"
 * argument, registers four activity result launchers, requests storage permission and attaches six
 * click listeners. When a crop result reaches onActivityResult, it changes which parts of the
 * layout are visible, shows the decoded image and saves it to preferences as Base64.
 * compressBitmap and getImageUri are helpers that shrink a bitmap to a pixel budget and save a
 * bitmap to the device's image store.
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
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.edudrive.exampur.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.util.Objects;

import app.binding.HomeSectionBinding;
import androidx.activity.result.contract.ActivityResultContracts;
import app.support.CoreUtils;
import app.util.AppUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class VideoDoubtFragment extends BaseFragment {

    /**
     * Pixel budget for compressBitmap: any image with more than 300000 pixels is scaled down so
     * that width times height ends at or just below this value.
     */
    public final double maxPixels = 300000;

    /**
     * JPEG quality, on the 0 to 100 scale, used by getImageUri; compressBitmap takes its quality
     * as a parameter instead.
     */
    public final int compressQuality = 70;
    public static final int REQUEST_CODE = 203; // the image crop screen, whose result onActivityResult reads
    public HomeSectionBinding binding;
    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<String> cameraPermission;
    /**
     * Registered with the TakePicture contract, which is launched with the Uri the camera app
     * writes the full-size photo to and reports back whether a picture was saved.
     */
    public ActivityResultLauncher<Uri> takePictureLauncher;
    /**
     * Generic StartActivityForResult launcher; its results go to a ResultHandler built with index
     * 1.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher;
    public Uri imageUri;
    public String selectedImage;
    /**
     * Raw "isPurchased" argument string; it stays null when the fragment has no arguments, and
     * isLocked treats null as unlocked.
     */
    public String isPurchased;

    /**
     * Static helper that takes the fragment only to read its maxPixels. It returns a Pair of the
     * Base64 JPEG text and the bitmap actually encoded, which is the scaled copy when scaling
     * happened and the caller's bitmap otherwise. Any failure is rethrown unchanged through
     * sneakyThrow.
     */
    public static Pair compressBitmap(VideoDoubtFragment videoDoubtFragment, Bitmap bitmap, int i) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            double width = bitmap.getWidth();
            double height = bitmap.getHeight();
            // Scale down to at most maxPixels pixels, keeping the aspect ratio.
            if (width * height > videoDoubtFragment.maxPixels) {
                // Scaling both sides by sqrt(budget / area) multiplies the area by exactly budget
                // / area. Example: 1000 x 600 = 600000 pixels gives sqrt(0.5) ≈ 0.7071, so the
                // result is 707 x 424 = 299768 pixels; the int casts truncate, which keeps the
                // result at or below the budget.
                double sqrt = Math.sqrt(videoDoubtFragment.maxPixels / (width * height));
                // The filter flag true requests bilinear filtering, which gives a smoother
                // downscale.
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (width * sqrt), (int) (height * sqrt), true);
            }
            // Quality i is the JPEG quality from 0 to 100; lower values give smaller output.
            bitmap.compress(Bitmap.CompressFormat.JPEG, i, byteArrayOutputStream);
            if ((Object) byteArrayOutputStream instanceof FileOutputStream) {
                byteArrayOutputStream.close();
            }
            // Flag 0 is Base64.DEFAULT, which wraps the encoded text with line breaks, so anything
            // decoding this string must accept newlines.
            return new Pair<>(Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0), bitmap);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Saves the bitmap to the device's shared image store under the title "Compressed_" plus the
     * current time in milliseconds. It returns the content Uri of the new entry, or null when the
     * store rejects the insert.
     */
    public final Uri getImageUri(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, byteArrayOutputStream);
        String path = MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), bitmap, CoreUtils.newBuilder("Compressed_").append(System.currentTimeMillis()).toString(), (String) null);
        if (path == null) {
            return null;
        }
        Uri parse = Uri.parse(path);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        return parse;
    }

    /**
     * True only when isPurchased is non-empty and exactly "0"; null, empty or any other value,
     * such as "1", leaves the screen unlocked.
     */
    public final boolean isLocked() {
        return !AppUtils.isNullOrEmpty(this.isPurchased) && Intrinsics.areEqual(this.isPurchased, "0");
    }

    @Override
    public void onActivityResult(int i, int i11, Intent intent) {
        try {
            super.onActivityResult(i, i11, intent);
            if (i == 203) {
                // The crop result is read before the result code is checked, so the OK branch and
                // the 204 branch can both use it.
                CropImageView.CropResult cropResult = CropImage.getActivityResult(intent);
                if (i11 != -1) {
                    if (i11 != 204) {
                        return;
                    }
                    Objects.requireNonNull(cropResult);
                    return;
                }
                // binding is only set in onCreateView, so a result that arrives while no view
                // exists throws UninitializedPropertyAccessException rather than a
                // NullPointerException.
                HomeSectionBinding homeSectionBinding = this.binding;
                if (homeSectionBinding != null) {
                    ((RelativeLayout) homeSectionBinding.thirdText).setVisibility(View.VISIBLE);
                    HomeSectionBinding homeSectionBinding2 = this.binding;
                    if (homeSectionBinding2 != null) {
                        ((LinearLayout) homeSectionBinding2.bottomLayout).setVisibility(View.GONE);
                        // The cropped image is decoded from the Uri the crop library returns;
                        // openInputStream throws FileNotFoundException if that content can no
                        // longer be opened.
                        Bitmap decodeStream = BitmapFactory.decodeStream(requireActivity().getContentResolver().openInputStream(cropResult.getUri()));
                        HomeSectionBinding homeSectionBinding3 = this.binding;
                        if (homeSectionBinding3 != null) {
                            ((ImageView) homeSectionBinding3.logoImage).setImageBitmap(decodeStream);
                            // The image is saved under SAVED_IMAGE_BASE64 in the prefs inherited
                            // from BaseFragment; apply writes asynchronously, so this call does
                            // not wait for the disk.
                            this.prefs.edit().putString("SAVED_IMAGE_BASE64", AppUtils.bitmapToBase64(decodeStream)).apply();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // This uses the fragment's own getLayoutInflater rather than the parameter, and passes a
        // null parent with attachToRoot false, so the returned view is attached by the framework
        // and not here.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_video_doubt, (ViewGroup) null, false);
        int i = R.id.bottom_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.bottom_layout);
        if (linearLayout != null) {
            i = R.id.how_to;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.how_to);
            if (textView != null) {
                i = R.id.layout;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout);
                if (linearLayout2 != null) {
                    i = R.id.lock;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.lock);
                    if (imageView != null) {
                        i = R.id.my_doubts;
                        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.my_doubts);
                        if (button != null) {
                            i = R.id.options_layout;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.options_layout);
                            if (linearLayout3 != null) {
                                i = R.id.pick_from_gallery;
                                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.pick_from_gallery);
                                if (imageButton != null) {
                                    i = R.id.preview;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.preview);
                                    if (relativeLayout != null) {
                                        i = R.id.preview_image;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.preview_image);
                                        if (imageView2 != null) {
                                            i = R.id.retry;
                                            Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.retry);
                                            if (button2 != null) {
                                                i = R.id.take_photo;
                                                ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.take_photo);
                                                if (imageButton2 != null) {
                                                    i = R.id.upload;
                                                    Button button3 = (Button) ViewBindings.findChildViewById(inflate, R.id.upload);
                                                    if (button3 != null) {
                                                        // The inflated root is cast to RelativeLayout, so
                                                        // the layout's top-level element must be one or a
                                                        // ClassCastException follows.
                                                        this.binding = new HomeSectionBinding((RelativeLayout) inflate, linearLayout, textView, linearLayout2, imageView, button, linearLayout3, imageButton, relativeLayout, imageView2, button2, imageButton2, button3);
                                                        android.view.ViewGroup pickLayout = this.binding.pickLayout();
                                                        Intrinsics.checkNotNullExpressionValue(pickLayout, "getRoot(...)");
                                                        return pickLayout;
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
            }
        }
        // Reached when any lookup returned null; getResourceName turns the ID held in i into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        try {
            // requireArguments throws IllegalStateException when no arguments were set; the
            // exception is swallowed, which leaves isPurchased null and the screen unlocked.
            this.isPurchased = requireArguments().getString("isPurchased");
        } catch (Exception unused) {
        }
        // When locked, the binding's iconImage is shown and middleLayout is dimmed to 60% opacity;
        // when unlocked, the icon is hidden and full opacity is restored.
        if (isLocked()) {
            HomeSectionBinding homeSectionBinding = this.binding;
            if (homeSectionBinding != null) {
                homeSectionBinding.iconImage.setVisibility(View.VISIBLE);
                HomeSectionBinding homeSectionBinding2 = this.binding;
                if (homeSectionBinding2 != null) {
                    ((LinearLayout) homeSectionBinding2.middleLayout).setAlpha(0.6f);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            HomeSectionBinding homeSectionBinding3 = this.binding;
            if (homeSectionBinding3 != null) {
                homeSectionBinding3.iconImage.setVisibility(View.GONE);
                HomeSectionBinding homeSectionBinding4 = this.binding;
                if (homeSectionBinding4 != null) {
                    ((LinearLayout) homeSectionBinding4.middleLayout).setAlpha(1.0f);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Each launcher gets a callback object built with this fragment and an index;
        // ResultListener and ResultHandler are each used twice, once with index 0 and once with
        // index 1.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultListener(this, 0));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.readStoragePermission = registerForActivityResult;
        ActivityResultLauncher registerForActivityResult2 = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultHandler(this, 0));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult2, "registerForActivityResult(...)");
        this.cameraPermission = registerForActivityResult2;
        ActivityResultLauncher registerForActivityResult3 = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ResultListener(this, 1));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult3, "registerForActivityResult(...)");
        this.takePictureLauncher = registerForActivityResult3;
        ActivityResultLauncher registerForActivityResult4 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultHandler(this, 1));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult4, "registerForActivityResult(...)");
        this.activityResultLauncher = registerForActivityResult4;
        ActivityResultLauncher<String> permissionLauncher = this.readStoragePermission;
        if (permissionLauncher != null) {
            // The storage permission request goes through the newly registered launcher and is
            // made every time the view is created.
            AppUtils.requestStoragePermission(permissionLauncher);
            HomeSectionBinding homeSectionBinding5 = this.binding;
            if (homeSectionBinding5 != null) {
                ((TextView) homeSectionBinding5.headerView).setOnClickListener(new DoubtClickListener4(this, 0));
                HomeSectionBinding homeSectionBinding6 = this.binding;
                if (homeSectionBinding6 != null) {
                    ((Button) homeSectionBinding6.firstText).setOnClickListener(new DoubtsClickListener(this, 0));
                    HomeSectionBinding homeSectionBinding7 = this.binding;
                    if (homeSectionBinding7 != null) {
                        ((ImageButton) homeSectionBinding7.rightImage).setOnClickListener(new DoubtClickListener4(this, 1));
                        HomeSectionBinding homeSectionBinding8 = this.binding;
                        if (homeSectionBinding8 != null) {
                            ((ImageButton) homeSectionBinding8.secondText).setOnClickListener(new DoubtsClickListener(this, 1));
                            HomeSectionBinding homeSectionBinding9 = this.binding;
                            if (homeSectionBinding9 != null) {
                                ((Button) homeSectionBinding9.fourthText).setOnClickListener(new DoubtClickListener4(this, 2));
                                HomeSectionBinding homeSectionBinding10 = this.binding;
                                if (homeSectionBinding10 != null) {
                                    ((Button) homeSectionBinding10.leftImage).setOnClickListener(new DoubtsClickListener(this, 2));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
            throw null;
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // throwable propagates with its own type and stack trace. Callers write throw
        // sneakyThrow(...) so the compiler sees that the path ends there.
        throw (T) thrown;
    }
}
