/*
 * Shows one doubt passed in the fragment arguments, lists its comments, and runs a reply form
 * where the user can attach a cropped image. The Post button calls showDoubtError with empty URLs;
 * if an image is pending, it is uploaded first through imageHelperViewModel, otherwise an
 * AddDoubtCommentModel is posted right away. showSearchResults takes an uploaded path, clears
 * selectedImageUri and calls showDoubtError again, so the second pass posts the comment with that
 * path. After a post, showEmptyState resets the form and reloads the comments, which
 * showDoubtComments then binds to a fresh adapter.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.DoubtExpandedBinding
import app.callbacks.SearchQueryView
import app.callbacks.TeacherDoubtView
import logging.Logger2
import app.support.CoreUtils
import app.ui.adapter.DoubtCommentAdapter
import app.util.AppUtils
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.model.AddDoubtCommentModel
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.DoubtCommentDataModel
import com.tornevo.core.model.DoubtExamDataModel
import com.tornevo.core.model.DoubtListDataModel
import com.tornevo.core.model.TeacherModel
import com.tornevo.core.viewmodel.CustomDoubtsViewModel
import com.tornevo.core.viewmodel.ImageHelperViewModel
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.theartofdev.edmodo.cropper.CropImage

/**
 * Acts as the callback target for both view models and for the comment adapter, so the view models
 * report results by calling the overrides below.
 */
class DoubtCommentFragment : BaseFragment(), TeacherDoubtView,
    DoubtCommentAdapter.DoubtCommentListener , SearchQueryView{

    lateinit var binding: DoubtExpandedBinding
    lateinit var viewModel: CustomDoubtsViewModel
    lateinit var imageHelperViewModel: ImageHelperViewModel

    lateinit var doubtsCommentAdapter: DoubtCommentAdapter
    lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>
    lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>
    lateinit var audioPermissionLauncher: ActivityResultLauncher<String>
    lateinit var storagePermission: ActivityResultLauncher<String>
    lateinit var pickFileLauncher: ActivityResultLauncher<Uri>
    /**
     * Read from the "doubt" argument in onViewCreated; every request below uses its id.
     */
    lateinit var doubt: DoubtListDataModel
    var mediaUrl: String? = null
    /**
     * Holds the local image waiting to be uploaded; while it is non-null, posting uploads it
     * instead of sending the comment.
     */
    var selectedImageUri: Uri? = null

    var audioUri: Uri? = null
    lateinit var audioPickerLauncher: ActivityResultLauncher<Intent>
    var examList: List<DoubtExamDataModel>? = null
    /**
     * Holds the audio URL from the last showDoubtError call, so showSearchResults can pass it on
     * after an image upload.
     */
    var audioUrl: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DoubtExpandedBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Once permission is granted, opens the camera through imagePickerLauncher, so both
        // results land in the same preview handler.
        cameraPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    imagePickerLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
                } else {
                    Toast.makeText(requireContext(), "Camera permission is required", Toast.LENGTH_SHORT).show()
                }
            }

        imagePickerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    selectedImageUri = result.data?.data
                    binding.uploadedImage.isVisible = true
                    binding.uploadedImage.setImageURI(selectedImageUri)
                }
            }

        storagePermission =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    imagePickerLauncher.launch(Intent(Intent.ACTION_PICK).setType("image/*"))
                } else {
                    Toast.makeText(requireContext(), "Storage permission is required", Toast.LENGTH_SHORT).show()
                }
            }

        audioPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    audioPickerLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"))
                } else {
                    Toast.makeText(requireContext(), "Audio permission is required", Toast.LENGTH_SHORT).show()
                }
            }

        audioPickerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    audioUri = result.data?.data
                    binding.audioLayout.isVisible = true
                    binding.audioFileName.text = audioUri?.lastPathSegment
                }
            }


        // Shows selectedImageUri, so that field must hold the output URI given to launch before
        // the picture is taken.
        pickFileLauncher =
            registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
                if (isSaved) {
                    binding.uploadedImage.isVisible = true
                    binding.uploadedImage.setImageURI(selectedImageUri)
                }
            }

        // The cast throws if the argument is missing or has another type, so the caller must
        // supply a DoubtListDataModel under "doubt".
        doubt = requireArguments()["doubt"] as DoubtListDataModel

        viewModel = ViewModelProvider(this)[CustomDoubtsViewModel::class.java]
        imageHelperViewModel = ViewModelProvider(this)[ImageHelperViewModel::class.java]

        viewModel.getDoubtComments(this, doubt.id)

        val gson = Gson()
        // A TypeToken keeps the generic element type, which Gson needs to build a list of
        // DoubtExamDataModel instead of raw maps; a missing preference yields a null list.
        val type = object : TypeToken<List<DoubtExamDataModel?>?>() {}.type
        examList = gson.fromJson(
            sharedPreferences.getString("DOUBT_EXAMS", null), type
        )

        var examName: Any? = null
        try {
            if (examList != null) {
                // If no exam id matches, indexing [0] throws; the catch logs it and examName stays
                // null, which hides the exam label below.
                examName = examList!!.filter { it.id == doubt.examId }[0]?.examName
            }
        } catch (e: Exception) {
            Logger2.error("Error " + e.message)
        }

        binding.username.text = doubt.userName
        binding.time.text = AppUtils.formatDateTime(doubt.datetime)
        binding.doubtText.text = doubt.doubt

        if (!AppUtils.isListEmpty(examList) && examName != null) {
            binding.examName.text = examName.toString()
            binding.examName.isVisible = true
        } else {
            binding.examName.isVisible = false
        }

        if (AppUtils.isNullOrEmpty(doubt.image)) {
            binding.imageCard.isVisible = false
        } else {
            // Glide is bound to the root view so the load follows this view's lifecycle.
            val glide = Glide.with(binding.root)
            glide.load(doubt.image).into(binding.doubtImage)
            binding.imageCard.isVisible = true
        }

        // Opens the doubt image URL in an outside viewer through ACTION_VIEW.
        binding.doubtImage.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(doubt.image)))
        }

        if (AppUtils.isNullOrEmpty(doubt.audio)) {
            binding.audio.isVisible = false
        } else {
            binding.audio.isVisible  = true
            binding.audio.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(doubt.audio)))
            }
        }

        binding.postReply.setOnClickListener {
            // Empty URLs mean nothing is uploaded yet; selectedImageUri decides whether an upload
            // runs first.
            showDoubtError("", "")
        }

        binding.uploadImage.setOnClickListener {
            // Passing the fragment sends the crop result to onActivityResult below under
            // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            CropImage.activity().start(requireContext(), this)
        }

        // Clearing audioUri only drops the local choice; audioUrl keeps its value.
        binding.clearAudio.setOnClickListener {
            audioUri = null
            binding.audioLayout.isVisible = false
        }
    }

    /**
     * When enabled is true, shows the deletion toast and fetches the comment list again.
     */
    override fun setSubmitEnabled(enabled: Boolean) {
        if (enabled) {
            Toast.makeText(requireContext(), "Comment Deleted Successfully", Toast.LENGTH_SHORT).show()
            viewModel.getDoubtComments(this, doubt.id)
        }
    }

    override fun showDoubtComments(comments: List<DoubtCommentDataModel>?) {
        if (!AppUtils.isListEmpty(comments)) {
            binding.commentsRecycler.isVisible = true
            // A new adapter is built on each load, so the list always shows the latest server
            // data.
            doubtsCommentAdapter = DoubtCommentAdapter(comments!! as MutableList<DoubtCommentDataModel>, this)
            binding.commentsRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.commentsRecycler.adapter = doubtsCommentAdapter
        } else {
            binding.commentsRecycler.isVisible = false
        }
    }

    override fun showTeachers(teachers: List<TeacherModel>?) {
        TODO("Not yet implemented")
    }

    override fun showDoubtExams(examList: List<DoubtExamDataModel>?) {
        TODO("Not yet implemented")
    }

    override fun showDoubtList(doubtList: List<DoubtListDataModel>?) {
        TODO("Not yet implemented")
    }

    /**
     * Removes the comment with the given id; the adapter reports the id.
     */
    override fun onLinkClicked(commentId: String) {
        viewModel.removeDoubtComment(this, commentId)
    }

    override fun onDocumentClicked(record: AllRecordModel?) {
        // Stores the record on the view model before StreamingActivity is started.
        viewModel.selectedRecordVideo = record
        startActivity(Intent(activity, StreamingActivity::class.java))
    }

    override fun showSearchResults(path: String) {
        // Clearing the image first makes the showDoubtError call below post the comment instead of
        // uploading again. For example, a path "p" posts a comment with image "p" and the stored
        // audioUrl.
        selectedImageUri = null
        showDoubtError(path, audioUrl)
    }

    /**
     * Entry point for posting a reply: it either starts an image upload or sends the comment,
     * never both in one call.
     */
    override fun showDoubtError(imageUrl: String, audioUrl: String) {
        this.audioUrl = audioUrl
        if (selectedImageUri != null) {
            // Uploads the pending image as ".jpg"; the comment is sent only on a later call once
            // the URI is cleared.
            imageHelperViewModel.uploadByApi(this, ".jpg", selectedImageUri!!, null)
        } else {
            // Reads the comment text when posting, so text typed during an upload is included.
            val comment = AddDoubtCommentModel(
                doubt.id,
                CoreUtils.getTrimmedText(binding.comment),
                loginManager.userId,
                loginManager.name,
                imageUrl,
                audioUrl
            )
            viewModel.addNewDoubtComment(this, comment)
            // Hides the audio row and drops the local audio once the comment request is sent.
            binding.audioLayout.isVisible = false
            audioUri = null
        }
    }

    /**
     * Resets the form after a post: clears the text, removes the preview bitmap and fetches the
     * comments again.
     */
    override fun showEmptyState() {
        binding.comment.text.clear()
        binding.uploadedImage.setImageBitmap(null)
        binding.uploadedImage.isVisible = false
        viewModel.getDoubtComments(this, doubt.id)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only handles results from the crop screen; other request codes fall through.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // A cropped image becomes the pending upload and replaces any earlier
                    // selection.
                    selectedImageUri = result.uri
                    binding.uploadedImage.isVisible = true
                    binding.uploadedImage.setImageURI(selectedImageUri)
                }

                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                    // The crop error is read, but nothing is shown to the user.
                    result!!.error
                }
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_POSITION = 0
    }
}
