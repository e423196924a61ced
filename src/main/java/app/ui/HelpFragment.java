/*
 * Drives a support screen where the user picks an issue from a spinner, enters name, email, phone
 * and a problem text, optionally attaches a picture, and raises a ticket through HelpViewModel.
 * Four AppConfig flags read in the constructor decide which contact rows (WhatsApp, Telegram,
 * tutorial, call) onViewCreated shows. Pictures go from launchImagePicker through a permission
 * request or showImageChooser, then to launchCamera or the gallery, and land in onActivityResult,
 * which hands the chosen URI to ImageHelperViewModel. Submitting runs launchForm,
 * validateAndSubmit, launchImageUpload and launchForm1 in that order, and imageUri and
 * selectedIssue are the state these paths share.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import app.alerts.AppConfig;
import app.binding.ProfileFormBinding;
import app.callbacks.BaseRecyclerView;
import app.callbacks.SearchQueryView;

import kotlin.jvm.internal.Intrinsics;
import helpers.LayoutInflaterHelper;
import logging.Logger2;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.viewmodel.HelpViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.edudrive.exampur.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HelpFragment extends BaseFragment implements BaseRecyclerView, SearchQueryView {

    /**
     * Initial value for rotation, in degrees; launchCamera also resets rotation to 0 before it
     * reads EXIF data.
     */
    private static final int DEFAULT_FLAG = 0;
    ImageHelperViewModel imageViewModel;
    /**
     * URI of the camera output file while a capture is pending. It is cleared at the start of
     * launchCamera and before a gallery pick, and onActivityResult prefers it over the result
     * Intent's data.
     */
    private Uri imageUri;
    /**
     * Spinner entries: a prompt at index 0 followed by the issue_list array, so a selected
     * position above 0 means a real issue was chosen.
     */
    private final ArrayList<String> issues = new ArrayList<>();
    Dialog chooseImageDialog;

    /**
     * Degrees (0, 90, 180 or 270) taken from the EXIF orientation of the camera file in
     * launchCamera.
     */
    int rotation = DEFAULT_FLAG;

    /**
     * Set from the paymentFailed argument; when true, the issue spinner starts on its first real
     * entry.
     */
    boolean paymentFailed;

    /**
     * Each flag is true only when AppConfig has an updated configuration and the matching value
     * equals "1". A value of "0", any other text, or a configuration that is not yet updated
     * leaves the row hidden. Intrinsics.areEqual compares null-safely, so a null value gives
     * false.
     */
    public HelpFragment() {
        AppConfig config = AppConfig.INSTANCE;
        this.whatsappSupport = config.isConfigurationUpdated() ? Intrinsics.areEqual("1", config.getConfiguration().getSocial().getWHATSAPP_SUPPORT_IN_HELP_FRAGMENT()) : false;
        this.telegramSupport = config.isConfigurationUpdated() ? Intrinsics.areEqual("1", config.getConfiguration().getSocial().getTELEGRAM_SUPPORT_IN_HELP_FRAGMENT()) : false;
        this.watchAppTutorial = config.isConfigurationUpdated() ? Intrinsics.areEqual("1", config.getConfiguration().getBasic().getWATCH_APP_TUTORIAL_IN_HELP_FRAGMENT()) : false;
        this.callUs = config.isConfigurationUpdated() ? Intrinsics.areEqual("1", config.getConfiguration().getSocial().getCALL_US_IN_HELP_FRAGMENT()) : false;
    }

    HelpViewModel viewModel;
    ProfileFormBinding binding;
    boolean whatsappSupport;
    boolean telegramSupport;
    boolean watchAppTutorial;
    boolean callUs;
    HelpFragment self;

    /**
     * Id delivered through showSearchResults and sent with the ticket; it stays empty when that
     * callback never fires.
     */
    String selectedIssue = "";
    ProgressDialog progressDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The views are swapped before the result is checked, so even a cancelled pick leaves
        // avatar hidden and actionView shown.
        binding.avatar.setVisibility(View.GONE);
        ((CircleImageView) binding.actionView).setVisibility(View.VISIBLE);
        Logger2.log("onActivityResult");
        // Request Code: 1888 If Choose Image Using Camera
        // Request Code: 1 If Choosing from Gallery
        if ((requestCode != 1888 && requestCode != 1) || resultCode != Activity.RESULT_OK) {
            Logger2.log("ErrorOccurredActivityResult");
            return;
        }
        Uri selectedImage;
        // Only a gallery result carries the picked URI in data. The camera writes to the
        // EXTRA_OUTPUT file instead, so for code 1888 selectedImage starts as null.
        if (data != null && requestCode == 1) {
            selectedImage = data.getData();
        } else {
            Logger2.log("Image Null");
            selectedImage = null;
        }
        // A non-null imageUri wins over the Intent's data. Example: after launchCamera, imageUri
        // points at issue.jpg and that file is uploaded; before a gallery pick imageUri is
        // cleared, so the data URI is kept.
        if (imageUri != null) {
            selectedImage = imageUri;
        } else {
            Logger2.log("Image Null 2");
        }
        // Hands the URI to ImageHelperViewModel with this fragment and a .png extension;
        // selectedImage may still be null if neither source supplied one.
        imageViewModel.uploadByApi(this, ".png", selectedImage, null);
    }

    /**
     * Binds the layout by hand. Each child is looked up in a fixed order, and the next lookup runs
     * only when the previous one found its view.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = getLayoutInflater().inflate(R.layout.fragment_help, container, false);
        // Holds the ID being looked up at each step, so when a lookup fails the exception below
        // names exactly that ID.
        int binding$avatar = R.id.app_tutorial;
        android.widget.TextView avatar = (android.widget.TextView) ViewBindings.findChildViewById(root, R.id.app_tutorial);
        if (avatar != null) {
            binding$avatar = R.id.call;
            android.widget.TextView callText = (android.widget.TextView) ViewBindings.findChildViewById(root, R.id.call);
            if (callText != null) {
                binding$avatar = R.id.email;
                android.widget.EditText emailInput = (android.widget.EditText) ViewBindings.findChildViewById(root, R.id.email);
                if (emailInput != null) {
                    binding$avatar = com.razorpay.R.id.image;
                    ImageView helpImage = (ImageView) ViewBindings.findChildViewById(root, com.razorpay.R.id.image);
                    if (helpImage != null) {
                        binding$avatar = R.id.issue_spinner;
                        Spinner statusSpinner = (Spinner) ViewBindings.findChildViewById(root, R.id.issue_spinner);
                        if (statusSpinner != null) {
                            binding$avatar = R.id.name;
                            android.widget.EditText nameInput = (android.widget.EditText) ViewBindings.findChildViewById(root, R.id.name);
                            if (nameInput != null) {
                                binding$avatar = R.id.new_image;
                                CircleImageView newImage = (CircleImageView) ViewBindings.findChildViewById(root, R.id.new_image);
                                if (newImage != null) {
                                    binding$avatar = R.id.phone;
                                    android.widget.EditText phoneInput = (android.widget.EditText) ViewBindings.findChildViewById(root, R.id.phone);
                                    if (phoneInput != null) {
                                        binding$avatar = R.id.problem;
                                        android.widget.EditText problemInput = (android.widget.EditText) ViewBindings.findChildViewById(root, R.id.problem);
                                        if (problemInput != null) {
                                            binding$avatar = R.id.submit_issue;
                                            android.widget.LinearLayout emailSelectContainer = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, R.id.submit_issue);
                                            if (emailSelectContainer != null) {
                                                binding$avatar = R.id.telegram_support;
                                                android.widget.LinearLayout telegramSelectContainer = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, R.id.telegram_support);
                                                if (telegramSelectContainer != null) {
                                                    binding$avatar = R.id.upload_image;
                                                    android.widget.LinearLayout callSelectContainer = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, R.id.upload_image);
                                                    if (callSelectContainer != null) {
                                                        binding$avatar = R.id.whatsapp_support;
                                                        android.widget.LinearLayout whatsappSelectContainer = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, R.id.whatsapp_support);
                                                        if (whatsappSelectContainer != null) {
                                                            // The layout root must be a ScrollView for this
                                                            // cast. The arguments must stay in the order
                                                            // ProfileFormBinding's constructor expects, because
                                                            // later code reaches the views only through this
                                                            // binding.
                                                            ScrollView view = (ScrollView) root;
                                                            binding = new ProfileFormBinding(view, avatar, callText, emailInput, helpImage, statusSpinner, nameInput, newImage, phoneInput, problemInput, emailSelectContainer, telegramSelectContainer, callSelectContainer, whatsappSelectContainer);
                                                            return view;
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
        }
        // Reached only when one lookup returned null; getResourceName turns the tracked ID into
        // its full resource name for the message.
        String missingId = root.getResources().getResourceName(binding$avatar);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        // For code 10011, the chooser opens only when the first entry of grantResults is granted.
        // When several permissions are asked for together, only that first one decides, and an
        // empty array also shows the toast.
        if (requestCode == 10011) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showImageChooser();
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.allow_permission), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 10012) {
            // Code 10012 calls launchCamera without looking at grantResults.
            launchCamera();
        }
    }

    /**
     * Points the camera app at a fixed file and starts it with request code 1888; the result comes
     * back through onActivityResult.
     */
    public final void launchCamera() {
        // Cleared first so that, if storage is unavailable, no earlier URI survives into
        // onActivityResult.
        imageUri = null;
        // Continues only when external storage is mounted; in any other state the toast is shown
        // and no camera starts.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) || Environment.getExternalStorageState().equals(Environment.MEDIA_CHECKING)) {
            Toast.makeText(getActivity(), getResources().getString(R.string.no_activity_found), Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The file name is the same every time, so each capture overwrites the previous one at
            // the root of external storage.
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "issue.jpg");
            // The EXIF data is read from the file as it exists before this capture starts; if
            // reading fails with IOException, rotation stays 0.
            rotation = 0;
            try {
                ExifInterface exif = new ExifInterface(file.getAbsolutePath());
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                // Orientations other than the three rotations, such as ORIENTATION_NORMAL or a
                // flip, leave rotation at 0.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        rotation = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        rotation = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        rotation = 270;
                        break;

                }

                Logger2.log("Rotate Choose  : %s", rotation);
            } catch (IOException e) {
                Logger2.log("Rotation Error :%s", e.getMessage());
                e.printStackTrace();
            }
            // EXTRA_OUTPUT makes the camera app write the full picture to this file rather than
            // return a URI in data, which is why the same URI is kept in imageUri.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUri = Uri.fromFile(file);
            startActivityForResult(intent, 1888);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both ViewModels are scoped to this fragment, so they live until the fragment is finally
        // destroyed.
        viewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        imageViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        self = this;
        if (getArguments() != null) {
            try {
                // A missing argument defaults to false, and any exception while reading it also
                // falls back to false.
                paymentFailed = getArguments().getBoolean("paymentFailed", false);
            } catch (Exception e) {
                e.printStackTrace();
                paymentFailed = false;
            }
        }

        // Both image views start hidden; onActivityResult later hides avatar and shows actionView.
        binding.avatar.setVisibility(View.GONE);
        ((CircleImageView) binding.actionView).setVisibility(View.GONE);

        progressDialog = new ProgressDialog(getActivity());

        // The prompt goes in first so that it takes position 0, the position launchForm rejects.
        issues.add(getActivity().getResources().getString(R.string.select_issue));
        issues.addAll(Arrays.asList(getResources().getStringArray(R.array.issue_list)));
        ArrayAdapter<String> subjectAdapter = new IssueSpinnerAdapter(getActivity(), issues);
        subjectAdapter.setDropDownViewResource(R.layout.spinner_item);
        ((Spinner) binding.statusView).setAdapter(subjectAdapter);
        // Position 1 is the first entry of issue_list, preselected when this screen is opened
        // after a failed payment.
        if (paymentFailed) {
            ((Spinner) binding.statusView).setSelection(1);
        }
        // rootView submits the form and headerGroup starts the image picker.
        binding.rootView.setOnClickListener(v -> launchForm());
        binding.headerGroup.setOnClickListener(v -> launchImagePicker());
        // Each contact row's visibility follows the flag set in the constructor.
        if (whatsappSupport) {
            binding.footerGroup.setVisibility(View.VISIBLE);
        } else {
            binding.footerGroup.setVisibility(View.GONE);
        }
        if (telegramSupport) {
            binding.rightPanel.setVisibility(View.VISIBLE);
        } else {
            binding.rightPanel.setVisibility(View.GONE);
        }
        if (watchAppTutorial) {
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
        if (callUs) {
            binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }
        // Listeners are attached to every row; a row set to GONE cannot be tapped, so only visible
        // rows react.
        binding.footerGroup.setOnClickListener(v -> openWhatsapp());
        binding.rightPanel.setOnClickListener(v -> openTelegram());
        binding.subtitleText.setOnClickListener(v -> openTelePhoneIntent());
        binding.titleText.setOnClickListener(v -> watchTutorialListener());

        ((EditText) binding.progressView).setText(sessionHelper.getName());
        ((EditText) binding.dataView).setText(sessionHelper.getEmail());
        ((EditText) binding.extraView).setText(sessionHelper.getPhone());
    }


    /**
     * Collects the four text fields and goes on only when a real issue (position above 0) is
     * selected; otherwise it shows the data_not_filled toast. The arguments are passed as name,
     * phone, email, message to match validateAndSubmit's parameter order.
     */
    private void launchForm() {
        String message = ((EditText) binding.badgeView).getText().toString();
        String name = ((EditText) binding.progressView).getText().toString();
        String email = ((EditText) binding.dataView).getText().toString();
        String phone = ((EditText) binding.extraView).getText().toString();

        if (((Spinner) binding.statusView).getSelectedItemPosition() > 0) {
            validateAndSubmit(name, phone, email, message);
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.data_not_filled), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed; the user places the call.
     */
    private void openTelePhoneIntent() {
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + "+910000000000"));
        startActivity(callIntent);
    }

    /**
     * Opens the tutorial inside WebViewActivity, which receives the address as the url extra and a
     * title as the name extra.
     */
    private void watchTutorialListener() {
        Intent intent = new Intent(getActivity(), com.tornevo.core.activity.WebViewActivity.class);
        // Keeps everything after the first 17 characters of the configured URL and puts it after a
        // base that is itself 17 characters long. Example: a configured value made of that base
        // plus abc123 comes out unchanged. A configured value shorter than 17 characters throws
        // StringIndexOutOfBoundsException.
        String url = AppConfig.INSTANCE.getConfiguration().getBasic().getTUTORIAL_WEBSITE_URL().substring(17);
        String url1 = "https://youtu.be/" + url;
        intent.putExtra("url", url1);
        intent.putExtra("name", getResources().getString(R.string.quickload__9));
        startActivity(intent);
    }

    /**
     * Opens the chat link with ACTION_VIEW, so it goes to whichever installed app handles the
     * link, or to a browser.
     */
    private void openWhatsapp() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String url = "https://api.whatsapp.com/send?phone=+910000000000";
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Opens the Telegram support link the same way openWhatsapp opens its link.
     */
    private void openTelegram() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String url = "https://t.me/examplesupport";
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Checks name, phone, email and problem in that order; the first failing check shows its toast
     * and nothing further runs.
     */
    private void validateAndSubmit(String name, String mobile, String email, String problem) {

        // Phone must be exactly 10 characters long; only the length is checked here, not which
        // characters they are.
        if (name.length() != 0)
            if (mobile.length() != 0 && mobile.length() == 10) {
                // validateEmailAddress returns "" for any invalid address, so a non-empty result
                // means every address passed.
                if (!validateEmailAddress(email).equals("")) {
                    if (problem.length() != 0) {
                        // Saving before the request means the next onViewCreated prefills these
                        // values even if the ticket call later fails.
                        sessionHelper.save(name, mobile, email);
                        launchImageUpload(name, mobile, email, problem);
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.data_not_filled), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.email_id_not_valid), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.number_not_valid), Toast.LENGTH_SHORT).show();
            }
        else {
            Toast.makeText(getActivity(), getResources().getString(R.string.data_not_filled), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the ticket only when the network is available and the session is valid. An invalid
     * session goes to the login screen, and no network shows a toast.
     */
    private void launchForm1(String name, String mobile, String problem, String email, String base64string) {
        boolean isNetwork = app.util.AppUtils.isNetworkAvailable(getActivity());
        if (isNetwork) {
            if (Delight.validateSession(sessionHelper)) {
                progressDialog.setMessage(getResources().getString(R.string.please_wait_));
                progressDialog.setCancelable(false);
                // The dialog cannot be cancelled, so it stays until one of the three callbacks
                // dismisses it.
                progressDialog.show();
                // The spinner's displayed text is sent alongside selectedIssue from
                // showSearchResults.
                viewModel.raiseTicketWithImage(sessionHelper, name, mobile, email, ((Spinner) binding.statusView).getSelectedItem().toString(), problem, selectedIssue, new HelpCallback() {
                    @Override
                    public void onApiSuccess(MessageModel successResponse) {
                        // Dismiss runs before the isAdded check so the dialog closes even when the
                        // fragment has been detached. requireActivity would throw in that case,
                        // hence the early return.
                        progressDialog.dismiss();
                        if (!isAdded()) return;
                        LayoutInflaterHelper.showToast(requireActivity(), successResponse.getMsg());
                    }

                    @Override
                    public void onApiError(MessageModel errorResponse) {
                        progressDialog.dismiss();
                        if (!isAdded()) return;
                        // The error and failure callbacks show the same messages: please_restart
                        // when the stored FCM token is "0", otherwise service_disable_.
                        if ("0".equalsIgnoreCase(sessionHelper.getFcmToken())) {
                            LayoutInflaterHelper.showToast(requireActivity(), getResources().getString(R.string.please_restart));
                        } else {
                            LayoutInflaterHelper.showToast(requireActivity(), getResources().getString(R.string.service_disable_));

                        }
                    }


                    @Override
                    public void onApiResponseFailure(Throwable throwable) {
                        progressDialog.dismiss();
                        if (!isAdded()) return;
                        if ("0".equalsIgnoreCase(sessionHelper.getFcmToken())) {
                            LayoutInflaterHelper.showToast(requireActivity(), getResources().getString(R.string.please_restart));
                        } else {
                            LayoutInflaterHelper.showToast(requireActivity(), getResources().getString(R.string.service_disable_));

                        }
                    }
                });
            } else {
                Delight.sendToLogin(requireContext());
            }
        } else
            LayoutInflaterHelper.showToast(requireActivity(), getString(R.string.no_internet_));
    }

    /**
     * Returns the cleaned address, or a comma-joined list of addresses, when every one matches the
     * pattern, and "" otherwise. All spaces are removed first.
     */
    private String validateEmailAddress(String emails) {
        String result = "";
        boolean valid = false;
        String email = emails.replaceAll(" ", "");
        //Initialize reg ex for email.
        String emailPattern = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@" + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        if (email.contains(",")) {
            List<String> emailList = LayoutInflaterHelper.getArray(email, ",");
            for (String s : emailList) {
                if (s.matches(emailPattern)) {
                    valid = true;
                    result += s + ",";
                } else {
                    valid = false;
                    break;
                }
            }
            // The loop breaks on the first mismatch, so valid is true only if every item matched;
            // a split that yields no items leaves it false.
            if (valid)
                result = result.substring(0, result.length() - 1);
        } else {
            if (email.matches(emailPattern)) {
                valid = true;
            } else {
                valid = false;
            }
            // For a single address, the result is the space-free input, returned only if it
            // matched.
            result = email;
        }
        return valid ? result : "";
    }

    /**
     * Callback from SearchQueryView; the last id delivered is the one sent with the next ticket.
     */
    @Override
    public void showSearchResults(String id) {
        selectedIssue = id;
    }

    /**
     * Passes the image URI as text, or "" when no image was taken or picked.
     */
    private void launchImageUpload(final String name, final String mobile, final String email, final String problem) {
        if (imageUri != null) {
            launchForm1(name, mobile, problem, email, imageUri.toString());
        } else {
            launchForm1(name, mobile, problem, email, "");
        }
    }

    /**
     * Above API 19, missing permissions trigger a request for storage read/write and camera, and
     * the chooser waits for the permission result; otherwise the chooser opens at once.
     */
    private void launchImagePicker() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT && !KeyHelper.checkPermissions(getActivity(), Helper_Permission.PERMISSION_REQUEST_CODE)) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, Helper_Permission.PERMISSION_REQUEST_CODE);
        } else {
            showImageChooser();
        }
    }

    /**
     * Builds the camera/gallery dialog with the same tracked-ID lookup as onCreateView. Each call
     * creates a new Dialog and stores it in chooseImageDialog, which the two listeners dismiss.
     */
    public final void showImageChooser() {
        final View chooseImageView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_image, null, false);
        int chooseImage$chooseImageGallery = R.id.choose_image_camera;
        TextView chooseImageCamera = (TextView) ViewBindings.findChildViewById(chooseImageView, R.id.choose_image_camera);
        if (chooseImageCamera != null) {
            chooseImage$chooseImageGallery = R.id.choose_image_gallery;
            TextView chooseImageGallery = (TextView) ViewBindings.findChildViewById(chooseImageView, R.id.choose_image_gallery);
            if (chooseImageGallery != null) {
                // The dialog layout's root must be a LinearLayout for this cast.
                final LinearLayout chooseImageLayout = (LinearLayout) chooseImageView;
                chooseImageDialog = new Dialog(getActivity());
                chooseImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A transparent window background with no title, so only the layout's own drawing
                // shows.
                chooseImageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                chooseImageDialog.setContentView(chooseImageLayout);
                chooseImageDialog.show();
                chooseImageCamera.setOnClickListener(v -> {
                    // With permission, the camera starts and the dialog closes. Without it,
                    // permissions are requested with PERMISSION_REQUEST_CODE1 and the dialog stays
                    // open for another tap.
                    if (KeyHelper.checkPermissions(getActivity(), Helper_Permission.PERMISSION_REQUEST_CODE1)) {
                        launchCamera();
                        chooseImageDialog.dismiss();
                    } else {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, Helper_Permission.PERMISSION_REQUEST_CODE1);
                    }
                });
                chooseImageGallery.setOnClickListener(v -> {
                    if (KeyHelper.checkPermissions(getActivity(), Helper_Permission.PERMISSION_REQUEST_CODE1)) {
                        // Cleared so that onActivityResult uses the picked image's URI from data
                        // rather than an earlier camera file.
                        imageUri = null;
                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        photoPickerIntent.setType("image/*");
                        // Request code 1 is what onActivityResult accepts as a gallery result.
                        startActivityForResult(photoPickerIntent, 1);
                        chooseImageDialog.dismiss();
                    } else {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, Helper_Permission.PERMISSION_REQUEST_CODE1);
                    }
                });
                return;
            }
        }
        // Reached only when a dialog view is missing; the message names the ID that failed.
        String missingId = chooseImageView.getResources().getResourceName(chooseImage$chooseImageGallery);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
