package app.ui

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tornevo.core.activity.BookOrderDetailActivity
import com.tornevo.core.activity.CourseExploreActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.model.AppCategoryDataModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.FAQDataModel
import com.tornevo.core.model.FacultyDataModel
import com.tornevo.core.model.FeaturedDiscountDataModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FAQViewModel
import com.tornevo.core.viewmodel.FacultyViewModel
import com.tornevo.core.viewmodel.PaymentViewModel
import com.edudrive.exampur.R
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

import app.alerts.BillingManager
import app.alerts.CartManager
import app.alerts.PaymentSheetHelper
import app.alerts.AppConfig
import app.binding.ContentViewBinding
import app.binding.PaymentsDialogBinding
import app.binding.PricingPlansBinding
import app.binding.QuizLayoutBinding
import app.binding.ViewHolderBinding
import app.callbacks.CourseListView2
import app.callbacks.DiscountRedeemView
import app.callbacks.DiscountView
import app.callbacks.DismissibleView
import app.callbacks.FaqView
import app.callbacks.FacultyView
import app.callbacks.TextInputView
import app.listeners.ClickActionListener
import app.listeners.ClickHandler
import com.tornevo.core.activity.CustomAppCompatActivity
import app.ui.adapter.CartUpSellAdapter
import app.ui.adapter.ClickDispatcher2
import app.ui.adapter.CoursePricingPlansAdapter
import app.ui.adapter.FaqAdapter
import app.ui.adapter.FacultyAdapter
import app.ui.adapter.OfferAdapter
import app.util.AppUtils
import app.util.HtmlTextLoader
import logging.Logger2
import helpers.LayoutInflaterHelper

class CourseChooserFragment : BaseFragment(), CourseListView2, DiscountRedeemView, FaqView, FacultyView,
    CoursePricingPlansAdapter.PricingPlanListener,
    CartUpSellAdapter.UpSellListener, DismissibleView, DiscountView, TextInputView {

    private lateinit var binding: ContentViewBinding
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var faqViewModel: FAQViewModel
    private lateinit var facultyViewModel: FacultyViewModel
    private lateinit var faqAdapter: FaqAdapter
    private lateinit var facultyAdapter: FacultyAdapter
    private lateinit var paymentsBinding: PaymentsDialogBinding
    private var player: ExoPlayer? = null
    private var savedVolume = 0f
    private var purchaseMode = 0
    private var bookPurchaseMode = 0
    private var selectedCourse: CourseModel? = null
    private lateinit var videoCourseDetailFragment: CourseChooserFragment
    private lateinit var pricingPlansDialog : BottomSheetDialog
    private lateinit var upSellDialog: BottomSheetDialog
    private lateinit var upSellBinding: QuizLayoutBinding
    private lateinit var upSellSelectedItems: ArrayMap<String, String>
    private lateinit var activity: CustomAppCompatActivity
    private lateinit var playBillingHelper: BillingManager
    private val sessionToken: String? = AppConfig.buyNowText
    private val showOptionalButton: Boolean = AppConfig.isStartEndLayoutEnabled

    override fun showDiscounts(featuredDiscountDataModels: List<FeaturedDiscountDataModel>?) {
        if (!AppUtils.isListEmpty(featuredDiscountDataModels)) {
            binding.extraList.visibility = View.VISIBLE
            val offerAdapter = OfferAdapter(this, featuredDiscountDataModels!!)
            LayoutInflaterHelper.setupLinear(LinearLayoutManager.HORIZONTAL,
                    false, binding.extraList as RecyclerView)
            (binding.extraList as RecyclerView).adapter = offerAdapter
        } else binding.extraList.visibility = View.GONE
    }

    fun setMuted(muted: Boolean) {
        if (player != null) {
            if (muted) {
                Glide.with(videoCourseDetailFragment).load(
                    R.drawable.ic_mute
                ).into(binding.badgeImage)
                player!!.h(0f)
            } else {
                Glide.with(videoCourseDetailFragment).load(
                    R.drawable.ic_un_mute
                ).into(binding.badgeImage)
                player!!.h(savedVolume)
            }
            appPrefs.edit().putBoolean("VIDEO_MUTE", muted).apply()
        }
    }

    override fun showFaqs(faqModels: List<FAQDataModel>) {
        if (AppUtils.isListEmpty(faqModels)) binding.footerLayout.visibility = View.GONE else {
            binding.footerLayout.visibility = View.VISIBLE
            faqAdapter.addFaqs(faqModels)
        }
    }

    fun startCoursePurchase() {
        val courseDialogPaymentModel = DialogPaymentModel(
                selectedCourse!!.id, PurchaseType.Course, selectedCourse!!.courseName,
                selectedCourse!!.courseThumbnail, selectedCourse!!.price.replace(
                "EMI - ", ""
        ), selectedCourse!!.priceWithoutGst,
                selectedCourse!!.mrp, selectedCourse!!.priceKicker, purchaseMode,
                bookPurchaseMode,selectedCourse!!.test_series_id, upSellSelectedItems,
            "", null, false, null, null,
            appPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID",""))
        paymentsBinding = PaymentsDialogBinding.inflate(layoutInflater)
        val paymentSheetHelper = PaymentSheetHelper(context, playBillingHelper)
        paymentSheetHelper.showPaymentSheet(
                paymentsBinding, courseDialogPaymentModel,
                customPaymentViewModel, this, this, null
        )
    }

    fun showPricingPlans() {
        val pricingPlansAdapter = CoursePricingPlansAdapter(selectedCourse!!, this)
        pricingPlansDialog = BottomSheetDialog(context, R.style.SheetDialog)
        val builder = PricingPlansBinding.inflate(layoutInflater)
        pricingPlansDialog.setContentView(builder.root)
        builder.pricingPlansList.layoutManager = LinearLayoutManager(activity)
        builder.pricingPlansList.adapter = pricingPlansAdapter
        if (!pricingPlansDialog.isShowing) {
            pricingPlansDialog.show()
        }
    }

    override fun showFaculty(facultyModels: List<FacultyDataModel>) {
        if (AppUtils.isListEmpty(facultyModels)) binding.faculty_layout_placeholder.visibility =
            View.GONE else {
            binding.faculty_layout_placeholder.visibility = View.VISIBLE
            facultyAdapter.addFaculties(facultyModels)
        }
    }

    override fun applyDiscount(discountModels: DiscountModel) {
        hideProgress()
        applyDiscount(paymentsBinding, discountModels)
    }

    override fun onPricingPlanSelected(courseModel: CourseModel, model: CoursePricingPlansModel) {
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        appPrefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().i(model)).apply()
        handlePricePlanSelection(model.id)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = ContentViewBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (player != null) {
            player!!.release()
            player = null
        }
    }

    override fun onPause() {
        super.onPause()
        if (player != null) player!!.stop()
    }

    override fun onResume() {
        super.onResume()
        if (player != null && selectedCourse != null) initializePlayer(selectedCourse!!.courseDemoVideo) else binding.player.visibility =
            View.GONE
    }

    override fun onStop() {
        super.onStop()
        if (player != null) player!!.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoCourseDetailFragment = this
        activity = requireActivity() as CustomAppCompatActivity
        courseViewModel = ViewModelProvider(videoCourseDetailFragment).get(
            CourseViewModel::class.java
        )
        faqViewModel = ViewModelProvider(videoCourseDetailFragment).get(
            FAQViewModel::class.java
        )
        facultyViewModel = ViewModelProvider(videoCourseDetailFragment).get(
            FacultyViewModel::class.java
        )
        paymentViewModel = ViewModelProvider(videoCourseDetailFragment).get(
            PaymentViewModel::class.java
        )
        upSellSelectedItems = ArrayMap()
        try {
            val categoryModel =
                requireArguments().getSerializable("appCategoryModel") as AppCategoryDataModel
        } catch (ignored: Exception) {
        }
        binding.bottomLayout.visibility = if (showOptionalButton) View.VISIBLE else View.GONE
        binding.bodyLayout.visibility = View.GONE
        playBillingHelper = BillingManager(activity, this)
        facultyAdapter = FacultyAdapter()
        LayoutInflaterHelper.setupLinear(
            LinearLayoutManager.HORIZONTAL,
            false,
            binding.listView as RecyclerView
        )
        (binding.listView as RecyclerView).adapter = facultyAdapter
        faqAdapter = FaqAdapter()
        LayoutInflaterHelper.setupLinear(
            LinearLayoutManager.VERTICAL,
            false,
            binding.gridView as RecyclerView
        )
        (binding.gridView as RecyclerView).adapter = faqAdapter
        binding.thumbnail.setOnClickListener(TopLooserAdapter(this, 0))
        binding.badgeImage.setOnClickListener(
            PlayerControlClickListener(
                this, 0
            )
        )
        binding.scrollView.setOnScrollChangeListener(
            RefreshListener(
                this,
                13
            )
        )
        binding.player.findViewById<ImageButton>(R.id.exo_pause).setOnClickListener(PlayerControlClickListener(this, 1))
        binding.player.findViewById<ImageButton>(R.id.exo_play).setOnClickListener(TopLooserAdapter(this, 1))
        courseViewModel.getSelectedCourse(videoCourseDetailFragment)
    }

    fun initializePlayer(videoURL: String) {
        try {
            if (AppUtils.isNullOrEmpty(videoURL)) {
                binding.cardView.visibility = View.GONE
            } else {
                binding.cardView.visibility = View.VISIBLE
                Logger2.log("initializePlayer : $videoURL")
                player?.release()
                val bandwidthMeter = DefaultBandwidthMeter.Builder(context).a()
                DefaultTrackSelector(context)
                val loadControlBuilder = DefaultLoadControl.Builder()
                loadControlBuilder.b(DefaultAllocator())
                loadControlBuilder.c(60000, 120000)
                loadControlBuilder.e()
                loadControlBuilder.d()
                val loadControl = loadControlBuilder.a()
                val playerBuilder = ExoPlayer.Builder(context)
                playerBuilder.b(bandwidthMeter)
                playerBuilder.c(loadControl)
                player = playerBuilder.a()
                binding.player.setPlayer(player)
                val uri = Uri.parse(videoURL)
                val defaultDataSourceFactory = DefaultDataSourceFactory(context, "CoursePlayer")
                val mediaSource = ProgressiveMediaSource.Factory(defaultDataSourceFactory)
                    .a(MediaItem.c(uri))
                player!!.b(mediaSource)
                binding.player.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                player!!.z(false)
                player!!.M(Player.REPEAT_MODE_ALL)
                savedVolume = player!!.t()
                setMuted(appPrefs.getBoolean("VIDEO_MUTE", false))
            }
        } catch (e: Exception) {
            binding.cardView.visibility = View.GONE
            Logger2.log("onCreate: $e")
        }
    }

    override fun dismissRefresh() {
        showProgress()
        paymentsBinding.loadingBar.visibility = View.VISIBLE
        paymentsBinding.applyCouponText.visibility = View.GONE
    }

    override fun onItemChecked(
            courseUpSellModel: CourseUpSellModel,
            checked: Boolean, selectedCourseModel: CourseModel
    ) {
        if (checked) {
            upSellSelectedItems[courseUpSellModel.id] = courseUpSellModel.discountPrice
            var totalPrice = selectedCourseModel.price.toInt()
            for (value in upSellSelectedItems.values) {
                totalPrice += value.toInt()
            }
            (upSellBinding.quaternary as TextView).text = "Total Price : ₹ $totalPrice"
        } else {
            upSellSelectedItems.remove(courseUpSellModel.id)
            var totalPrice = selectedCourseModel.price.toInt()
            for (value in upSellSelectedItems.values) {
                totalPrice += value.toInt()
            }
            (upSellBinding.quaternary as TextView).text = "Total Price : ₹ $totalPrice"
        }
    }

    override fun showDiscount(featuredDiscountDataModel: FeaturedDiscountDataModel) {
        appPrefs.edit()
            .putString("SELECTED_DISCOUNT_MODEL", Gson().i(featuredDiscountDataModel))
            .apply()
        if (AppUtils.isListEmpty(selectedCourse!!.pricingPlans))
            handlePricePlanSelection("-1")
        else
            showPricingPlans()
    }

    override fun showNetworkError() {
        super.showNetworkError()
        (activity as CourseExploreActivity).handleNetworkError()
    }

    override fun showSuccessMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun clearList() {
        hideProgress()
    }

    override fun showErrorMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showLoader() {

    }

    override fun close() {
        Intent(activity, MainActivity::class.java).also { startActivity(it) }
    }

    override fun hideLoader2() {

    }

    fun handlePricePlanSelection(selectedPricePlanModelId : String) {
        appPrefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID",selectedPricePlanModelId).apply()
        if (!AppUtils.isListEmpty(selectedCourse!!.upSellModelList)) {
            val courseModel = selectedCourse!!
            upSellBinding = QuizLayoutBinding.inflate(layoutInflater)
            val adapter = CartUpSellAdapter(this, courseModel, ArrayMap())
            upSellDialog = BottomSheetDialog(context, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.root)
            upSellDialog.setCanceledOnTouchOutside(true)
            (upSellBinding.primary as RecyclerView).setLayoutManager(LinearLayoutManager(context))
            (upSellBinding.primary as RecyclerView).setAdapter(adapter)
            adapter.differ.submitList(courseModel.upSellModelList)
            (upSellBinding.quaternary as TextView).text = "Total Price : ₹ ${courseModel.price}"
            (upSellBinding.tertiary as View).setOnClickListener(TrendingAdapter(this, courseModel, 1))
            if (!upSellDialog.isShowing) upSellDialog.show()
        } else if (AppUtils.hasStudyMaterial(selectedCourse)) {
            val courseModel = selectedCourse!!
            if (courseModel.studyMaterialCompulsory != null && courseModel.studyMaterialCompulsory == "1") {
                purchaseMode = 1
                startCoursePurchase()
                return
            }
            val studyMaterialModel = selectedCourse!!
            val bindData = ViewHolderBinding.inflate(layoutInflater)
            val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
            LayoutInflaterHelper.setupDialog(bindData, bottomSheetDialog, true)
            bindData.inverseMatrix.text = studyMaterialModel.studyMaterial.title
            bindData.transformHolder.text = studyMaterialModel.studyMaterial.price
            bindData.transformHolder.paintFlags =
                bindData.transformHolder.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            bindData.contentMatrix.text = studyMaterialModel.studyMaterial.discountPrice
            Glide.with(this)
                .load(studyMaterialModel.studyMaterial.image)
                .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                .error(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                .into(bindData.tempBuffer)
            bindData.scaleMatrix.setOnClickListener(
                ChangeNumberListener(
                    bottomSheetDialog,
                    this
                )
            )
            bindData.pointBuffer.setOnClickListener(
                ClickDispatcher2(
                    bottomSheetDialog,
                    this,
                    18
                )
            )
            if (!bottomSheetDialog.isShowing) bottomSheetDialog.show()
        } else if (AppUtils.hasBook(selectedCourse)) {
            courseViewModel.setSelectedCourse(selectedCourse)
            val courseModel = selectedCourse!!
            if (courseModel.bookCompulsory != null && courseModel.bookCompulsory == "1") {
                bookPurchaseMode = 1
                if (AppConfig.isAddToCartEnabled) {
                    val courseDialogPaymentModel = DialogPaymentModel(
                        selectedCourse!!.id, PurchaseType.Course, selectedCourse!!.courseName,
                        selectedCourse!!.courseThumbnail,
                        AppUtils.getPriceWithCourseBook(selectedCourse), selectedCourse!!.priceWithoutGst,
                        selectedCourse!!.mrp, selectedCourse!!.priceKicker,
                        purchaseMode, bookPurchaseMode, selectedCourse!!.test_series_id,
                        upSellSelectedItems, "", null, false, null, null,
                        appPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID",""))
                    val cartManager = CartManager(requireContext())
                    cartManager.addToCart(courseDialogPaymentModel)
                    return
                }
                val bundle = Bundle()
                bundle.putSerializable("courseModel", selectedCourse)
                bundle.putString("frompaid", "1")
                val intent = Intent(requireContext(), BookOrderDetailActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
                return
            }
            val courseModel2 = selectedCourse!!
            val bindData = ViewHolderBinding.inflate(layoutInflater)
            val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
            LayoutInflaterHelper.setupDialog(bindData, bottomSheetDialog, true)
            bindData.inverseMatrix.text = courseModel2.bookModel.title
            bindData.transformHolder.text = courseModel2.bookModel.price
            bindData.contentMatrix.visibility = View.GONE
            bindData.yBuffer.visibility = View.GONE
            Glide.with(this)
                .load(courseModel2.bookModel.image)
                .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                .error(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                .into(bindData.tempBuffer)
            bindData.scaleMatrix.setOnClickListener(ChangeNumberListener(this, bottomSheetDialog))
            bindData.pointBuffer.setOnClickListener(ClickActionListener(this, bottomSheetDialog, courseModel2, 29))
            if (!bottomSheetDialog.isShowing) bottomSheetDialog.show()
        } else {
            startCoursePurchase()
        }
    }

    override fun addCourse(courseModel: CourseModel) {
        selectedCourse = courseModel
        initializePlayer(selectedCourse!!.courseDemoVideo)
        if (AppUtils.isNullOrEmpty(selectedCourse!!.courseThumbnail)) {
            binding.icon.visibility = View.GONE
        } else {
            AppUtils.loadImage(context, binding.icon, selectedCourse!!.courseThumbnail)
        }

        if (courseModel.isPaid == "0") {
            courseDataHelper.postDemoLeads(courseModel.id, "1", "1")
        }
        faqViewModel.getFAQs(courseModel.id, false, videoCourseDetailFragment, false)
        facultyViewModel.getFaculties(courseModel.id, false, videoCourseDetailFragment, false)
        binding.hintText.text = courseModel.videoCount
        binding.valueText.text = courseModel.pdfCount
        binding.detailText.text = courseModel.pdfCount
        (binding.subCaptionText as TextView).text = courseModel.testCount
        binding.captionText.text = if (!AppUtils.isNullOrEmpty(courseModel.startDate)
        ) "Starts on ${AppUtils.formatOrdinalDate(courseModel.startDate)}" else ""
        (binding.statusText as TextView).text = if (!AppUtils.isNullOrEmpty(courseModel.endDate))
            "Ends on ${AppUtils.formatOrdinalDate(courseModel.endDate)}" else ""
        if (AppUtils.isNullOrEmpty(courseModel.mrp) ||
                courseModel.price.isEmpty() ||
                courseModel.mrp.toInt() <= courseModel.price.toInt() ||
                courseModel.mrp.toInt() <= 0 || courseModel.price.toInt() <= 0 ||
                courseModel.mrp == courseModel.price
        ) {
            binding.footnoteText.visibility = View.GONE
            binding.labelText.visibility = View.GONE
        } else {
            binding.footnoteText.visibility = View.VISIBLE
            binding.labelText.visibility = View.VISIBLE
            val striked = StrikethroughSpan()
            binding.footnoteText.setText(courseModel.mrp, TextView.BufferType.SPANNABLE)
            val s =
                SpannableString.valueOf(binding.footnoteText.text)
            s.setSpan(striked, 0, courseModel.mrp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.labelText.text = AppUtils.formatDiscount(
                courseModel.mrp, courseModel.price
            )
        }
        if ("-10" == courseModel.price && "0" == courseModel.isPaid) {
            binding.primaryButton.visibility = View.VISIBLE
            binding.actionButton.visibility = View.GONE
            binding.subtitleText.visibility = View.GONE
            binding.secondaryButton.visibility = View.GONE
        } else if ("-15" == courseModel.price) {
            binding.primaryButton.visibility = View.GONE
            binding.actionButton.visibility = View.GONE
            binding.subtitleText.visibility = View.GONE
            binding.secondaryButton.visibility = View.VISIBLE
            if ("1" == courseModel.accessRequested) {
                binding.secondaryButton.text = AppUtils.getAppString(R.string.access_requested)
                binding.secondaryButton.background =
                    requireActivity().resources.getDrawable(R.drawable.button_grey)
                binding.secondaryButton.isEnabled = false
            } else {
                binding.secondaryButton.text = AppUtils.getAppString(R.string.join)
                binding.secondaryButton.background =
                    requireActivity().resources.getDrawable(R.drawable.new_reg_btn)
                binding.secondaryButton.isEnabled = true
                binding.secondaryButton.setOnClickListener(ClickHandler(binding, this, courseModel, 29))
            }
        } else {
            binding.primaryButton.visibility = View.GONE
            binding.subtitleText.visibility = View.VISIBLE
            binding.actionButton.visibility = View.VISIBLE
            binding.secondaryButton.visibility = View.GONE
        }
        if (AppUtils.isNullOrEmpty(courseModel.courseDescription)) {
            binding.contentLayout.visibility = View.GONE
        } else {
            binding.contentLayout.visibility = View.VISIBLE
            val doubt = courseModel.courseDescription
            HtmlTextLoader.load(
                doubt, binding.titleText as TextView,
                null
            )
        }
        binding.subtitleText.text = AppUtils.formatRupeeString(courseModel.price)
        binding.actionButton.text = sessionToken
        binding.actionButton.isEnabled = true
        binding.actionButton.setOnClickListener(
            ClickDispatcher2(
                courseModel, this, 17
            )
        )
        binding.primaryButton.setOnClickListener(
            TrendingAdapter(
                this, courseModel, 0
            )
        )
        binding.extraList.visibility = View.GONE
        courseDataHelper.getFeaturedDiscountsByCourseId(this, courseModel.id, false)
    }

}
