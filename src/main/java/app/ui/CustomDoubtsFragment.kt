/*
 * Shows the doubts for a course, lets the user write and post a new doubt with an optional
 * question photo, and reloads the list after a post or a delete. onCreateView binds the layout
 * views, onViewCreated gets both view models, reads the course id and requests exams and teachers,
 * and onResume requests the doubt list. Results come back through the view callbacks, which fill
 * the exam and teacher spinners and the doubt recycler. A photo goes from the chooser through the
 * launchers into the crop screen, and onActivityResult stores the cropped uri in uploadedImageUri.
 * Posting either pre-validates the text and image or, when isPublic, builds an AddDoubtModel and
 * submits it at once.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.MainContentBinding
import app.callbacks.SearchQueryView
import app.callbacks.TeacherDoubtView
import logging.Logger2
import app.support.CoreUtils
import app.ui.adapter.DoubtAdapter
import app.util.AppUtils
import com.tornevo.core.Appx
import com.tornevo.core.activity.DoubtCommentActivity
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.model.AddDoubtModel
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.DoubtCommentDataModel
import com.tornevo.core.model.DoubtExamDataModel
import com.tornevo.core.model.DoubtListDataModel
import com.tornevo.core.model.TeacherModel
import com.tornevo.core.viewmodel.CustomDoubtsViewModel
import com.tornevo.core.viewmodel.ImageHelperViewModel
import com.bumptech.glide.Glide
import com.edudrive.exampur.R
import com.google.gson.Gson
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.util.Objects
import java.util.stream.Collectors

/**
 * Acts as the view for the doubt screens and handles row actions from DoubtAdapter, so the view
 * model and adapter report results back through the overridden callbacks below.
 */
class CustomDoubtsFragment : BaseFragment(), TeacherDoubtView, DoubtAdapter.DoubtActionListener, SearchQueryView {
    companion object {
        const val ZERO_VALUE = 0
    }


    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: MainContentBinding
    lateinit var viewModel: CustomDoubtsViewModel
    @JvmField var pendingDoubtText: String? = null
    /**
     * When true, the list is limited to the session user's id; otherwise userId is "-1". Set by
     * newInstance and restored from saved state.
     */
    private var isMyDoubts = false
    private var hideTitle = false
    /**
     * Replaced by showDoubtExams; its indices match the exam spinner positions that getDoubtModel
     * reads.
     */
    private lateinit var examList: MutableList<DoubtExamDataModel>
    /**
     * After showTeachers, index 0 holds the "All" placeholder, so spinner position N maps straight
     * to teachersList[N].
     */
    private lateinit var teachersList: MutableList<TeacherModel>
    /**
     * Falls back to "-1" when no argument is present; it is also parsed with toInt for the teacher
     * request.
     */
    private lateinit var courseId: String
    private lateinit var userId: String
    /**
     * The image that startCropActivity() opens in the cropper, filled by the gallery pick or by
     * the camera capture.
     */
    var cropSourceUri: Uri? = null
    /**
     * The image attached to the next doubt; set after a crop or by startCropActivity(uri) and
     * cleared by showEmptyState.
     */
    var uploadedImageUri: Uri? = null
    private lateinit var doubtAdapter: DoubtAdapter
    lateinit var imageHelperViewModel: ImageHelperViewModel
    /**
     * Launchers are registered as field initializers because registerForActivityResult must run
     * before the fragment is created. The picked content becomes the crop source.
     */
    @JvmField val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            cropSourceUri = uri
            startCropActivity()
        }
    /**
     * Skips cropping: the picked uri goes straight to the one-argument startCropActivity, which
     * attaches and previews it.
     */
    @JvmField val pickAudioLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            startCropActivity(uri)
        }
    /**
     * Despite its name, this asks for a permission; when it is granted, a temp file is shared
     * through FileProvider and the camera is launched to write the photo into it.
     */
    @JvmField val captureImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted: Boolean ->
            if (granted) {
                // The authority is the package name plus ".provider", so it must match the
                // FileProvider authority declared for the app, or getUriForFile throws.
                cropSourceUri = androidx.core.content.FileProvider.getUriForFile(requireContext(), requireContext().applicationContext.packageName + ".provider", AppUtils.createTempImageFile(requireContext()))
                cropImageLauncher.launch(cropSourceUri!!)
            }
        }
    /**
     * When the permission is granted, this opens the content picker through pickAudioLauncher.
     */
    @JvmField val captureAudioLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted: Boolean ->
            if (granted) pickAudioLauncher.launch("image/*")
        }
    /**
     * TakePicture writes into the uri passed to launch, which is cropSourceUri, so on success the
     * cropper opens that same file.
     */
    @JvmField val cropImageLauncher: ActivityResultLauncher<Uri> = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success: Boolean ->
        if (success) startCropActivity()
    }
    /**
     * Chooses the post path: false pre-validates through the view model, true builds and submits
     * the model directly.
     */
    private var isPublic = false

    /**
     * The comment screen gets the doubt as JSON under the "DOUBT" preference key; the intent
     * carries no extras.
     */
    override fun onDoubtClick(dataModel: DoubtListDataModel) {
        appPrefs.edit().putString("DOUBT", Gson().toJson(dataModel)).apply()
        startActivity(Intent(activityContext, DoubtCommentActivity::class.java))
    }

    /**
     * Asks the view model to remove this doubt; the confirmation toast and the reload are in
     * setSubmitEnabled(false).
     */
    override fun onAudioPlay(doubtId: String) {
        viewModel.removeDoubt(this, doubtId)
    }

    /**
     * The selection is stored on the view model before StreamingActivity starts.
     */
    override fun onRecordSelected(allRecordModel: AllRecordModel?) {
        viewModel.selectedRecordVideo = allRecordModel
        startActivity(Intent(activity, StreamingActivity::class.java))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflating with a null parent means the root's layout params are not taken from a
        // container.
        val view = inflater.inflate(R.layout.fragment_custom_doubts, null, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var missingId = R.id.ask_question
        // Each lookup updates missingId first, so a failed lookup leaves the run block with the
        // failing id and falls through to the throw below.
        run {
            val askQuestion = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = R.id.audio_file_name
            val audioFileName = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.audio_layout
            val audioLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.clear_audio
            val clearAudio = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.doubt_recycler
            val doubtRecycler = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run
            missingId = R.id.doubts_heading
            val doubtsHeading = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.exam_filter_recycler
            val examFilterRecycler =
                ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run
            missingId = R.id.exam_label
            val examLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.exam_layout
            val examLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.exam_spinner
            val examSpinner = ViewBindings.findChildViewById<Spinner>(view, missingId) ?: return@run
            missingId = R.id.filter_by_exam
            val filterByExam = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.no_data_layout
            val noDataLayout = ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@run
            missingId = R.id.no_live_course_image
            val noLiveCourseImage =
                ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.post_doubt
            val postDoubt = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@run
            missingId = R.id.question_layout
            val questionLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.teacher_label
            val teacherLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.teacher_layout
            val teacherLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.teacher_spinner
            val teacherSpinner = ViewBindings.findChildViewById<Spinner>(view, missingId) ?: return@run
            missingId = R.id.upload_image
            val uploadImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.uploaded_image
            val uploadedImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            // The cast requires the layout's root element to be a LinearLayout.
            val root = view as LinearLayout
            binding = MainContentBinding(
                root,
                askQuestion,
                audioFileName,
                audioLayout,
                clearAudio,
                doubtRecycler,
                doubtsHeading,
                examFilterRecycler,
                examLabel,
                examLayout,
                examSpinner,
                filterByExam,
                noDataLayout,
                noLiveCourseImage,
                postDoubt,
                questionLayout,
                teacherLabel,
                teacherLayout,
                teacherSpinner,
                uploadImage,
                uploadedImage
            )
            // This return is reached only when every lookup succeeded.
            return root
        }
        // getResourceName turns the failed id into its resource name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The three flags are plain fields rather than arguments, so after recreation they come back
     * only from the saved bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            isMyDoubts = savedInstanceState.getBoolean("isMyDoubts", isMyDoubts)
            hideTitle = savedInstanceState.getBoolean("hideTitle", hideTitle)
            isPublic = savedInstanceState.getBoolean("isPublic", isPublic)
        }
    }

    /**
     * Saves the flags that onCreate reads back, because newInstance does not put them into
     * arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isMyDoubts", isMyDoubts)
        outState.putBoolean("hideTitle", hideTitle)
        outState.putBoolean("isPublic", isPublic)
    }

    /**
     * Refetches on every resume, so coming back from the comment or streaming screen shows a fresh
     * list; viewModel and userId were set in onViewCreated, which runs before this.
     */
    override fun onResume() {
        super.onResume()
        if (isAdded) viewModel.getDoubtList(this, userId, courseId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger2.debug("isMyDoubts - %s", isMyDoubts)
        // The my-doubts title replaces the subtitle only when isMyDoubts is set; hideTitle then
        // controls whether it shows at all.
        if (isMyDoubts) binding.subtitleText.text =
            AppUtils.getAppString(R.string.my_doubts_title)
        binding.subtitleText.visibility =
            if (hideTitle) View.GONE else View.VISIBLE
        // Scoped to this fragment, so these view models live as long as the fragment does.
        viewModel = ViewModelProvider(this).get(
            CustomDoubtsViewModel::class.java
        )
        imageHelperViewModel = ViewModelProvider(this).get(
            ImageHelperViewModel::class.java
        )
        examList = ArrayList<DoubtExamDataModel>()
        teachersList = ArrayList<TeacherModel>()
        // requireArguments throws when there are no arguments, and a missing key gives "-1"; both
        // cases end with "-1", which toInt turns into -1.
        courseId = try {
            requireArguments().getString("courseid", "-1")!!
        } catch (e: Exception) {
            "-1"
        }
        // "-1" asks for every user's doubts, while a real id limits the list to that user.
        userId = if (isMyDoubts) sessionHelper.getUserId() else "-1"
        // Exams are requested here and teachers next; examList is later handed to each
        // DoubtAdapter.
        viewModel.getDoubtExams(this)
        viewModel.getTeachers(this, courseId.toInt())
        // Tapping the header flips the toolbar between visible and gone.
        binding.headerView.setOnClickListener { v: View? ->
            if (binding.toolbar.getVisibility() == View.GONE) binding.toolbar.setVisibility(
                View.VISIBLE
            ) else binding.toolbar.setVisibility(View.GONE)
        }
        // playerView opens the photo chooser and logoImage posts the doubt.
        binding.playerView.setOnClickListener { v: View? -> capture() }
        binding.logoImage.setOnClickListener { v: View? -> post() }
    }

    /**
     * Sets the flags as fields and sets no arguments, so courseId will fall back to "-1" unless
     * the caller adds a "courseid" argument.
     */
    fun newInstance(isMyDoubts: Boolean, hideTitle: Boolean, isPublic: Boolean): CustomDoubtsFragment {
        val fragment = CustomDoubtsFragment()
        fragment.isMyDoubts = isMyDoubts
        fragment.hideTitle = hideTitle
        fragment.isPublic = isPublic
        return fragment
    }

    /**
     * Both launchers are passed so the chooser can branch to the camera path (permission, then
     * capture) or the gallery path.
     */
    private fun capture() {
        AppUtils.openImageChooser(
            requireActivity(),
            "Select Question Photo",
            captureImageLauncher,
            pickImageLauncher
        )
    }

    /**
     * The non-public path sends the raw text and the current image uri for validation. The public
     * path submits immediately with StringConstants.NULL_VALUE as both image and audio URLs.
     */
    private fun post() {
        if (!isPublic) {
            viewModel.preValidateDoubt(
                this, (binding.footerView as EditText).getText().toString(), uploadedImageUri
            )
        } else {
            val addDoubtModel = getDoubtModel(
                StringConstants.NULL_VALUE, StringConstants.NULL_VALUE
            )
            // A null model means the "All" teacher was selected; a toast was already shown and
            // nothing is sent.
            if (addDoubtModel != null) viewModel.addNewDoubt(this, addDoubtModel, true)
        }
    }

    /**
     * An empty or missing list hides the exam section; otherwise the spinner shows exam names in
     * examList order.
     */
    override fun showDoubtExams(list: List<DoubtExamDataModel>) {
        if (!AppUtils.isListEmpty(list)) {
            examList = list as MutableList<DoubtExamDataModel>
            (binding.infoLayout as View).setVisibility(View.VISIBLE)
            // Names are mapped in list order, so spinner position i is examList[i], which
            // getDoubtModel relies on.
            val examNames = examList.stream().map { it.examName }
                .collect(Collectors.toList()) as ArrayList<String>
            val arrayAdapter = ArrayAdapter(
                Appx.executorDispatcher, R.layout.doubt_spinner_item, examNames
            )
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            (binding.secondaryButton as Spinner).setAdapter(arrayAdapter)
            return
        }
        (binding.infoLayout as View).setVisibility(View.GONE)
    }

    /**
     * Builds a new adapter for each result, using examList as it is at that moment. An empty list
     * shows the no-data view instead of the recycler.
     */
    override fun showDoubtList(list: List<DoubtListDataModel>) {
        if (!AppUtils.isListEmpty(list)) {
            doubtAdapter = DoubtAdapter(list as MutableList<DoubtListDataModel>, this, examList)
            binding.optionButton.setVisibility(View.GONE)
            binding.contentFrame.setVisibility(View.VISIBLE)
            (binding.contentFrame as RecyclerView).setLayoutManager(LinearLayoutManager(binding.toolbar.context))
            (binding.contentFrame as RecyclerView).setAdapter(doubtAdapter)
            return
        }
        binding.optionButton.setVisibility(View.VISIBLE)
        binding.contentFrame.setVisibility(View.GONE)
    }

    /**
     * Builds the doubt from the trimmed text and the current spinner choices. Example: with
     * teachersList [All(-1), T(7)], position 0 shows a toast and returns null, while position 1
     * gives teacher id "7". examId stays "" when there are no exams.
     */
    private fun getDoubtModel(
        imageUrl: String, audioUrl: String
    ): AddDoubtModel? {
        val doubtMessage = CoreUtils.getTrimmedText(
            binding.footerView as EditText
        )
        var examId = ""
        return if (!AppUtils.isListEmpty(teachersList)) {
            // The spinner adapter was built from this same list in order, so the selected position
            // indexes it directly.
            val teacherModel = teachersList[(binding.spinner as Spinner).selectedItemPosition]
            if (teacherModel.id == "-1" && teacherModel.name == "All") {
                Toast.makeText(requireContext(), "Please select teacher", Toast.LENGTH_SHORT).show()
                null
            } else {
                if (!AppUtils.isListEmpty(examList)) examId =
                    examList[(binding.secondaryButton as Spinner).selectedItemPosition].id
                AddDoubtModel(
                    doubtMessage,
                    examId,
                    sessionHelper.getUserId(),
                    sessionHelper.getName(),
                    courseId,
                    teacherModel.id,
                    imageUrl,
                    teacherModel.name,
                    audioUrl
                )
            }
        } else {
            // With no teachers loaded, the doubt is sent with an empty teacher id and name.
            if (!AppUtils.isListEmpty(examList)) examId =
                examList[(binding.secondaryButton as Spinner).selectedItemPosition].id
            AddDoubtModel(
                doubtMessage,
                examId,
                sessionHelper.getUserId(),
                sessionHelper.getName(),
                courseId,
                "",
                imageUrl,
                "",
                audioUrl
            )
        }
    }

    /**
     * Receives the uploaded image and audio URLs, builds the model from the current form, and
     * submits it with the isPublic flag.
     */
    override fun showDoubtError(imageUrl: String, audioUrl: String) {
        val doubtModel = getDoubtModel(imageUrl, audioUrl)
        if (doubtModel != null) {
            Logger2.debug(doubtModel.toString())
            viewModel.addNewDoubt(this, doubtModel, isPublic)
        }
    }

    /**
     * The 1:1 ratio is only the starting frame, because setFixAspectRatio(false) lets the user
     * resize freely. Output is kept between 10 and 3500 pixels per side at quality 95. Starting it
     * with this fragment sends the result to onActivityResult here.
     */
    private fun startCropActivity() {
        CropImage.activity(cropSourceUri).setAllowRotation(true).setAllowFlipping(false)
            .setInitialCropWindowPaddingRatio(0f).setMinCropResultSize(10, 10)
            .setAspectRatio(1, 1).setMaxCropResultSize(3500, 3500)
            .setCropShape(CropImageView.CropShape.RECTANGLE)
            .setFixAspectRatio(false).setScaleType(CropImageView.ScaleType.FIT_CENTER)
            .setOutputCompressQuality(95).setAutoZoomEnabled(false)
            .start(requireActivity(), this)
    }

    /**
     * Attaches the uri without cropping and previews it with Glide.
     */
    private fun startCropActivity(uri: Uri?) {
        uploadedImageUri = uri
        binding.descriptionView.setVisibility(View.VISIBLE)
        Glide.with(binding.toolbar.context).load(uploadedImageUri)
            .into(binding.descriptionView as ImageView)
    }

    /**
     * Only the crop request is handled. RESULT_OK stores and previews the cropped uri, and other
     * result codes, such as a cancel, leave uploadedImageUri unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            when (resultCode) {
                Activity.RESULT_OK -> {
                    uploadedImageUri = result!!.uri
                    binding.descriptionView.setVisibility(View.VISIBLE)
                    Glide.with(binding.toolbar.context).load(
                        uploadedImageUri
                    ).into(binding.descriptionView as ImageView)
                }

                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                    Objects.requireNonNull(result)
                }
            }
        }
    }

    /**
     * Inserts the "All" placeholder at index 0 of the received list itself, so the spinner starts
     * on a choice that getDoubtModel rejects. An empty list hides the panel and leaves
     * teachersList as it was.
     */
    override fun showTeachers(list: List<TeacherModel>) {
        if (!AppUtils.isListEmpty(list)) {
            teachersList = list as MutableList<TeacherModel>
            teachersList.add(0, TeacherModel("-1", "All"))
            (binding.panel as View).visibility = View.VISIBLE
            val teacherNames = teachersList.stream().map { it.name }
                .collect(Collectors.toList()) as ArrayList<String>
            val arrayAdapter = ArrayAdapter(
                Appx.executorDispatcher, R.layout.doubt_spinner_item, teacherNames
            )
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            (binding.spinner as Spinner).adapter = arrayAdapter
        } else (binding.panel as View).visibility = View.GONE
    }

    override fun showDoubtComments(list: List<DoubtCommentDataModel>) {}
    /**
     * Clears both image uris, hides the preview on the UI thread so it can be called off the main
     * thread, then reloads the doubt list.
     */
    override fun showEmptyState() {
        uploadedImageUri = null
        cropSourceUri = null
        requireActivity().runOnUiThread { binding.descriptionView.setVisibility(View.GONE) }
        viewModel.getDoubtList(this, userId, courseId)
    }

    /**
     * Only false does anything: it reports the deletion and reloads the list; true is ignored.
     */
    override fun setSubmitEnabled(enabled: Boolean) {
        if (!enabled) {
            Toast.makeText(requireContext(), "Doubt Deleted Successfully", Toast.LENGTH_SHORT)
                .show()
            viewModel.getDoubtList(this, userId, courseId)
        }
    }

    /**
     * Treats the path as the image URL and submits the doubt with an empty audio URL.
     */
    override fun showSearchResults(path: String) {
        showDoubtError(path, "")
    }
}
