/*
 * Shows one course's detail screen and drives its purchase flow. After setup in onViewCreated,
 * addCourse stores the course in selectedCourse. It fills the prices, dates, counts, description
 * and demo video player, then requests FAQs, faculty and featured discounts, whose lists come back
 * through showFaqs, showFaculty and showDiscounts. Picking a discount goes to showDiscount, and
 * picking a plan goes to onPlanSelected; both reach handlePricePlanSelection, which opens an
 * up-sell, study-material or book sheet, goes to the cart or book order screen, or calls
 * startCoursePurchase to open the payment sheet. These steps share selectedCourse, purchaseMode,
 * bookPurchaseMode, upSellSelectedItems and several preference keys, so addCourse must run before
 * any purchase step.
 */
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

/**
 * Implements the callback interfaces through which view models, adapters and the payment sheet
 * report back, so this one fragment is the target for course data, lists, discounts, plan choices,
 * up-sell ticks and dismiss events.
 */
class CourseChooserFragment : BaseFragment(), CourseListView2, DiscountRedeemView, FaqView, FacultyView,
    CoursePricingPlansAdapter.PricingPlanListener,
    CartUpSellAdapter.UpSellListener, DismissibleView, DiscountView, TextInputView {

    lateinit var binding: ContentViewBinding
    lateinit var courseViewModel: CourseViewModel
    private lateinit var faqViewModel: FAQViewModel
    private lateinit var facultyViewModel: FacultyViewModel
    private lateinit var faqAdapter: FaqAdapter
    private lateinit var facultyAdapter: FacultyAdapter
    private lateinit var paymentsBinding: PaymentsDialogBinding
    /**
     * Built by initializePlayer, stopped in onPause and onStop, released and set to null in
     * onDestroyView; null means no video is loaded, which setMuted and onResume check before
     * touching it.
     */
    @JvmField var player: ExoPlayer? = null
    /**
     * The player's volume read right after it is built, before any mute is applied, so unmuting
     * restores that starting level rather than zero.
     */
    private var savedVolume = 0f
    /**
     * Starts at 0 and becomes 1 only when study material is compulsory; it is passed into every
     * DialogPaymentModel built here and is not reset afterwards.
     */
    @JvmField var purchaseMode = 0
    /**
     * Starts at 0 and becomes 1 only when a book is compulsory; like purchaseMode, it is copied
     * into the payment model and kept for later purchases.
     */
    @JvmField var bookPurchaseMode = 0
    /**
     * Null until addCourse sets it; every purchase method dereferences it with !!, so none of them
     * may run before a course has arrived.
     */
    private var selectedCourse: CourseModel? = null
    /**
     * Set to this in onViewCreated and used as the owner for Glide and ViewModelProvider, so
     * setMuted and the view-model calls depend on onViewCreated having run.
     */
    lateinit var videoCourseDetailFragment: CourseChooserFragment
    /**
     * Created only in showPricingPlans; onPlanSelected reads it, so a plan choice must come from a
     * sheet opened there.
     */
    private lateinit var pricingPlansDialog : BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    /**
     * Inflated in handlePricePlanSelection; onItemChecked writes the running total into it, so
     * ticks must come from the up-sell sheet opened there.
     */
    private lateinit var upSellBinding: QuizLayoutBinding
    /**
     * Maps up-sell id to its discount price string. It is created empty in onViewCreated, filled
     * and emptied by onItemChecked, and handed to each payment model; it is not cleared when a new
     * plan is chosen.
     */
    lateinit var upSellSelectedItems: ArrayMap<String, String>
    /**
     * The host activity cast once in onViewCreated; it shadows the fragment's own activity getter
     * inside this class.
     */
    private lateinit var activity: CustomAppCompatActivity
    private lateinit var playBillingHelper: BillingManager
    /**
     * Read from AppConfig once when the fragment is constructed and used as the buy button label
     * in addCourse.
     */
    private val sessionToken: String? = AppConfig.getBuyNowText()
    /**
     * Read once at construction; decides in onViewCreated whether bottomLayout is shown.
     */
    private val showOptionalButton: Boolean = AppConfig.isStartEndLayoutEnabled()

    /**
     * Shows featured offers as a horizontal list in entryView, which addCourse hides before
     * requesting them; an empty or null list keeps it hidden.
     */
    override fun showDiscounts(featuredDiscountDataModels: List<FeaturedDiscountDataModel>?) {
        if (!AppUtils.isListEmpty(featuredDiscountDataModels)) {
            binding.entryView.visibility = View.VISIBLE
            val offerAdapter = OfferAdapter(this, featuredDiscountDataModels!!)
            LayoutInflaterHelper.setupLinear(LinearLayoutManager.HORIZONTAL,
                    false, binding.entryView as RecyclerView)
            (binding.entryView as RecyclerView).adapter = offerAdapter
        } else binding.entryView.visibility = View.GONE
    }

    /**
     * Does nothing until a player exists. Otherwise it swaps the mute icon, sets the volume to 0
     * or back to savedVolume, and stores the choice under VIDEO_MUTE, which initializePlayer reads
     * so that each rebuilt player keeps the user's choice.
     */
    fun setMuted(muted: Boolean) {
        if (player != null) {
            if (muted) {
                Glide.with(videoCourseDetailFragment).load(
                    R.drawable.ic_mute
                ).into(binding.logoImage)
                player!!.volume = 0f
            } else {
                Glide.with(videoCourseDetailFragment).load(
                    R.drawable.ic_un_mute
                ).into(binding.logoImage)
                player!!.volume = savedVolume
            }
            appPrefs.edit().putBoolean("VIDEO_MUTE", muted).apply()
        }
    }

    /**
     * Hides the FAQ section for an empty list; otherwise it shows the section and passes the items
     * to the adapter created in onViewCreated.
     */
    override fun showFaqs(faqModels: List<FAQDataModel>) {
        if (AppUtils.isListEmpty(faqModels)) binding.optionsLayout.visibility = View.GONE else {
            binding.optionsLayout.visibility = View.VISIBLE
            faqAdapter.addFaqs(faqModels)
        }
    }

    /**
     * Builds the payment request from selectedCourse and opens the payment sheet. The price has
     * its "EMI - " prefix removed, so "EMI - 4999" becomes "4999". The request also carries the
     * current purchase modes, the up-sell selection and the plan id saved under
     * COURSE_SELECTED_PRICE_PLAN_ID, defaulting to "".
     */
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
        // Stored in a field because dismissRefresh and applyDiscount later update this same sheet;
        // those callbacks therefore need this method to have run at least once.
        paymentsBinding = PaymentsDialogBinding.inflate(layoutInflater)
        val paymentSheetHelper = PaymentSheetHelper(context, playBillingHelper)
        paymentSheetHelper.showPaymentSheet(
                paymentsBinding, courseDialogPaymentModel,
                customPaymentViewModel, this, this, null
        )
    }

    /**
     * Opens a new bottom sheet listing the course's pricing plans; the adapter reports the user's
     * choice back through onPlanSelected.
     */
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

    /**
     * Same pattern as showFaqs: an empty list hides infoLayout; otherwise the faculty entries go
     * to the horizontal adapter.
     */
    override fun showFaculty(facultyModels: List<FacultyDataModel>) {
        if (AppUtils.isListEmpty(facultyModels)) binding.infoLayout.visibility =
            View.GONE else {
            binding.infoLayout.visibility = View.VISIBLE
            facultyAdapter.addFaculties(facultyModels)
        }
    }

    /**
     * Ends the progress shown by dismissRefresh, then passes the result to the two-argument
     * applyDiscount together with the open payment sheet's binding.
     */
    override fun applyDiscount(discountModels: DiscountModel?) {
        hideProgress()
        applyDiscount(paymentsBinding, discountModels)
    }

    /**
     * Closes the plan sheet, saves the whole plan as JSON under COURSE_SELECTED_PRICE_PLAN_MODEL,
     * then continues the purchase with the plan's id.
     */
    override fun onPlanSelected(courseModel: CourseModel, model: CoursePricingPlansModel) {
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        appPrefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(model)).apply()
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

    /**
     * Releases the player and clears the field, so later calls to setMuted, onPause or onStop skip
     * it instead of using a released player.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (player != null) {
            player!!.release()
            player = null
        }
    }

    /**
     * Stops playback while the screen is not in front; onResume rebuilds the player afterwards.
     */
    override fun onPause() {
        super.onPause()
        if (player != null) player!!.stop()
    }

    /**
     * A stopped player is not reused. If one exists and a course is loaded, initializePlayer
     * releases it and builds a new one. If no player exists yet, as on the first resume before
     * addCourse, the media view is hidden until addCourse loads the video.
     */
    override fun onResume() {
        super.onResume()
        if (player != null && selectedCourse != null) initializePlayer(selectedCourse!!.courseDemoVideo) else binding.mediaView.visibility =
            View.GONE
    }

    override fun onStop() {
        super.onStop()
        if (player != null) player!!.stop()
    }

    /**
     * Wires the screen in a fixed order. It creates the view models, the up-sell map and the
     * billing helper, then both list adapters and the click listeners. The course request comes
     * last, so everything its result touches already exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoCourseDetailFragment = this
        activity = requireActivity() as CustomAppCompatActivity
        // All four view models are scoped to this fragment, so they live as long as it does and
        // are shared by no other screen.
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
        // Created here rather than at declaration, so it starts empty each time the view is
        // created.
        upSellSelectedItems = ArrayMap()
        try {
            val categoryModel =
                requireArguments().getSerializable("appCategoryModel") as AppCategoryDataModel
        } catch (ignored: Exception) {
        }
        binding.bottomLayout.visibility = if (showOptionalButton) View.VISIBLE else View.GONE
        binding.actionsLayout.visibility = View.GONE
        // The host must be a CourseCheckoutActivity; the cast throws a ClassCastException for any
        // other activity.
        playBillingHelper = BillingManager(activity as app.listeners.CourseCheckoutActivity, this)
        // The faculty adapter goes in the horizontal listContainer and the FAQ adapter in the
        // vertical itemsContainer; both must exist before showFaculty or showFaqs can run.
        facultyAdapter = FacultyAdapter()
        LayoutInflaterHelper.setupLinear(
            LinearLayoutManager.HORIZONTAL,
            false,
            binding.listContainer as RecyclerView
        )
        (binding.listContainer as RecyclerView).adapter = facultyAdapter
        faqAdapter = FaqAdapter()
        LayoutInflaterHelper.setupLinear(
            LinearLayoutManager.VERTICAL,
            false,
            binding.itemsContainer as RecyclerView
        )
        (binding.itemsContainer as RecyclerView).adapter = faqAdapter
        binding.bannerView.setOnClickListener(TopLooserAdapter(this, 0))
        binding.logoImage.setOnClickListener(
            PlayerControlClickListener(
                this, 0
            )
        )
        binding.fieldView.setOnScrollChangeListener(
            RefreshListener(
                this,
                13
            )
        )
        // The safe call skips the listener if the player layout has no such button.
        binding.mediaView.findViewById<ImageButton>(R.id.exo_pause)?.setOnClickListener(PlayerControlClickListener(this, 1))
        binding.mediaView.findViewById<ImageButton>(R.id.exo_play)?.setOnClickListener(TopLooserAdapter(this, 1))
        // Issued last, once the adapters, listeners and billing helper are ready.
        courseViewModel.getSelectedCourse(videoCourseDetailFragment)
    }

    /**
     * Builds a fresh player for one demo video URL. An empty URL hides the video card and leaves
     * any current player alone. Any exception while building also hides the card, and the error is
     * only logged.
     */
    fun initializePlayer(videoURL: String) {
        try {
            if (AppUtils.isNullOrEmpty(videoURL)) {
                binding.cardContainer.visibility = View.GONE
            } else {
                binding.cardContainer.visibility = View.VISIBLE
                binding.mediaView.visibility = View.VISIBLE
                Logger2.log("initializePlayer : $videoURL")
                // Releases the previous player first so that two players never hold decoders or
                // network connections at the same time.
                player?.release()
                val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
                DefaultTrackSelector(context)
                val loadControlBuilder = DefaultLoadControl.Builder()
                loadControlBuilder.setAllocator(DefaultAllocator(true, com.google.android.exoplayer2.C.DEFAULT_BUFFER_SEGMENT_SIZE))
                // Keeps at least 60 s and at most 120 s of media buffered, with the library's
                // default start and rebuffer thresholds.
                loadControlBuilder.setBufferDurationsMs(60000, 120000, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS)
                loadControlBuilder.setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES)
                // Buffer duration limits win over the byte target, so the 60–120 s window holds
                // even when it exceeds the default byte budget.
                loadControlBuilder.setPrioritizeTimeOverSizeThresholds(true)
                val loadControl = loadControlBuilder.build()
                val playerBuilder = ExoPlayer.Builder(context)
                playerBuilder.setBandwidthMeter(bandwidthMeter)
                playerBuilder.setLoadControl(loadControl)
                player = playerBuilder.build()
                (binding.mediaView as com.google.android.exoplayer2.ui.PlayerView).player = player
                val uri = Uri.parse(videoURL)
                // Data source factory with the user-agent string "CoursePlayer", wrapped in a
                // progressive source for a single file URL.
                val defaultDataSourceFactory = DefaultDataSourceFactory(context, "CoursePlayer")
                val mediaSource = ProgressiveMediaSource.Factory(defaultDataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(uri))
                player!!.prepare(mediaSource)
                (binding.mediaView as com.google.android.exoplayer2.ui.PlayerView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                // The player is prepared but does not start on its own, and it loops the video
                // until stopped.
                player!!.playWhenReady = false
                player!!.repeatMode = Player.REPEAT_MODE_ALL
                // Captured before setMuted runs, so a saved mute setting does not turn 0 into the
                // restore level.
                savedVolume = player!!.volume
                setMuted(appPrefs.getBoolean("VIDEO_MUTE", false))
            }
        } catch (e: Exception) {
            binding.cardContainer.visibility = View.GONE
            Logger2.log("onCreate: $e")
        }
    }

    /**
     * Called when the payment sheet starts a coupon request. It shows progress and the sheet's
     * loading bar and hides the apply-coupon text until applyDiscount returns.
     */
    override fun dismissRefresh() {
        showProgress()
        paymentsBinding.loadingBar.visibility = View.VISIBLE
        paymentsBinding.applyCouponText.visibility = View.GONE
    }

    /**
     * Recomputes the whole total on every tick rather than adding or subtracting the changed item.
     * The total is the base price with "EMI - " removed, plus every selected discount price. For
     * example, price "EMI - 1000" with up-sells at 200 and 300 ticked gives 1500. Any price that
     * is not a plain integer makes toInt throw.
     */
    override fun onItemChecked(
            courseUpSellModel: CourseUpSellModel,
            checked: Boolean, selectedCourseModel: CourseModel
    ) {
        if (checked) {
            // Keyed by up-sell id, so ticking the same item twice overwrites its entry instead of
            // counting it twice.
            upSellSelectedItems[courseUpSellModel.id] = courseUpSellModel.discountPrice
            var totalPrice = selectedCourseModel.price.replace("EMI - ", "").toInt()
            for (value in upSellSelectedItems.values) {
                totalPrice += value.toInt()
            }
            (upSellBinding.quaternary as TextView).text = "Total Price : ₹ $totalPrice"
        } else {
            // The entry is removed before summing, so the total no longer includes the unticked
            // item.
            upSellSelectedItems.remove(courseUpSellModel.id)
            var totalPrice = selectedCourseModel.price.replace("EMI - ", "").toInt()
            for (value in upSellSelectedItems.values) {
                totalPrice += value.toInt()
            }
            (upSellBinding.quaternary as TextView).text = "Total Price : ₹ $totalPrice"
        }
    }

    /**
     * Saves the chosen discount as JSON under SELECTED_DISCOUNT_MODEL. A course without pricing
     * plans goes straight on with "-1" as its plan id; otherwise the user picks a plan first.
     */
    override fun showDiscount(featuredDiscountDataModel: FeaturedDiscountDataModel) {
        appPrefs.edit()
            .putString("SELECTED_DISCOUNT_MODEL", Gson().toJson(featuredDiscountDataModel))
            .apply()
        if (AppUtils.isListEmpty(selectedCourse!!.pricingPlans))
            handlePricePlanSelection("-1")
        else
            showPricingPlans()
    }

    /**
     * Besides the base handling, tells the host activity, which must be a CourseExploreActivity
     * for this cast to succeed.
     */
    override fun showNetworkError() {
        super.showNetworkError()
        (activity as CourseExploreActivity).handleNetworkError()
    }

    override fun showSuccessMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Only ends the progress indicator; no list is held here to clear.
     */
    override fun clearList() {
        hideProgress()
    }

    override fun showErrorMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showLoader() {

    }

    /**
     * Opens MainActivity; this fragment and its activity are not finished here.
     */
    override fun close() {
        Intent(activity, MainActivity::class.java).also { startActivity(it) }
    }

    override fun hideLoader2() {

    }

    /**
     * Saves the plan id first, so every later step reads it from preferences. It then takes the
     * first matching path: up-sells, then study material, then book, and otherwise goes straight
     * to startCoursePurchase.
     */
    fun handlePricePlanSelection(selectedPricePlanModelId : String) {
        appPrefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID",selectedPricePlanModelId).apply()
        if (!AppUtils.isListEmpty(selectedCourse!!.upSellModelList)) {
            val courseModel = selectedCourse!!
            upSellBinding = QuizLayoutBinding.inflate(layoutInflater)
            // The adapter gets its own empty map; ticks reach upSellSelectedItems only through
            // onItemChecked.
            val adapter = CartUpSellAdapter(this, courseModel, ArrayMap())
            upSellDialog = BottomSheetDialog(context, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.root)
            upSellDialog.setCanceledOnTouchOutside(true)
            (upSellBinding.primary as RecyclerView).setLayoutManager(LinearLayoutManager(context))
            (upSellBinding.primary as RecyclerView).setAdapter(adapter)
            // The starting total is the raw course price, including any "EMI - " prefix, until the
            // first tick recomputes it.
            adapter.differ.submitList(courseModel.upSellModelList)
            (upSellBinding.quaternary as TextView).text = "Total Price : ₹ ${courseModel.price}"
            (upSellBinding.tertiary as View).setOnClickListener(TrendingAdapter(this, courseModel, 1))
            if (!upSellDialog.isShowing) upSellDialog.show()
        } else if (AppUtils.hasStudyMaterial(selectedCourse)) {
            val courseModel = selectedCourse!!
            // Compulsory study material skips the offer sheet: purchaseMode becomes 1 and payment
            // opens at once.
            if (courseModel.studyMaterialCompulsory != null && courseModel.studyMaterialCompulsory == "1") {
                purchaseMode = 1
                startCoursePurchase()
                return
            }
            val studyMaterialModel = selectedCourse!!
            val bindData = ViewHolderBinding.inflate(layoutInflater)
            val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
            // Optional study material is offered in a sheet: the original price is struck through
            // and the discount price is shown next to it.
            LayoutInflaterHelper.setupDialog(bindData, bottomSheetDialog, true)
            (bindData.inverseMatrix as TextView).text = studyMaterialModel.studyMaterial.title
            (bindData.transformHolder as TextView).text = studyMaterialModel.studyMaterial.price
            (bindData.transformHolder as TextView).paintFlags =
                (bindData.transformHolder as TextView).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            (bindData.contentMatrix as TextView).text = studyMaterialModel.studyMaterial.discountPrice
            Glide.with(this)
                .load(studyMaterialModel.studyMaterial.image)
                .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                .error(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                .into(bindData.tempBuffer as android.widget.ImageView)
            (bindData.scaleMatrix as View).setOnClickListener(
                DialogOptionClickListener2(
                    this,
                    bottomSheetDialog
                )
            )
            (bindData.pointBuffer as View).setOnClickListener(
                ClickDispatcher2(
                    bottomSheetDialog,
                    this,
                    18
                )
            )
            if (!bottomSheetDialog.isShowing) bottomSheetDialog.show()
        } else if (AppUtils.hasBook(selectedCourse)) {
            // Passes the course to the view model before the book paths run.
            courseViewModel.setSelectedCourse(selectedCourse)
            val courseModel = selectedCourse!!
            // A compulsory book sets bookPurchaseMode to 1. If the cart is enabled, the course is
            // added to the cart; otherwise the book order screen opens. Both paths return without
            // opening the payment sheet.
            if (courseModel.bookCompulsory != null && courseModel.bookCompulsory == "1") {
                bookPurchaseMode = 1
                if (AppConfig.isAddToCartEnabled()) {
                    // Unlike startCoursePurchase, the price here comes from
                    // AppUtils.getPriceWithCourseBook, so the cart entry uses the course-with-book
                    // price.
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
                // The book order screen receives the whole course serialized under "courseModel"
                // and "frompaid" set to "1".
                val bundle = Bundle()
                bundle.putSerializable("courseModel", selectedCourse)
                bundle.putString("frompaid", "1")
                val intent = Intent(requireContext(), BookOrderDetailActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
                return
            }
            // An optional book is offered in a sheet showing one price; the discount-price views
            // are hidden for this case.
            val courseModel2 = selectedCourse!!
            val bindData = ViewHolderBinding.inflate(layoutInflater)
            val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
            LayoutInflaterHelper.setupDialog(bindData, bottomSheetDialog, true)
            (bindData.inverseMatrix as TextView).text = courseModel2.bookModel.title
            (bindData.transformHolder as TextView).text = courseModel2.bookModel.price
            (bindData.contentMatrix as View).visibility = View.GONE
            (bindData.yBuffer as View).visibility = View.GONE
            Glide.with(this)
                .load(courseModel2.bookModel.image)
                .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                .error(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                .into(bindData.tempBuffer as android.widget.ImageView)
            (bindData.scaleMatrix as View).setOnClickListener(DialogOptionClickListener2(bottomSheetDialog, this))
            (bindData.pointBuffer as View).setOnClickListener(ClickActionListener(this, bottomSheetDialog, courseModel2, 29))
            if (!bottomSheetDialog.isShowing) bottomSheetDialog.show()
        } else {
            // Reached only when the course has no up-sells, study material or book.
            startCoursePurchase()
        }
    }

    /**
     * Runs when a course arrives. It stores the course first, because the player, the later
     * callbacks and every purchase step read selectedCourse.
     */
    override fun addCourse(courseModel: CourseModel) {
        selectedCourse = courseModel
        initializePlayer(selectedCourse!!.courseDemoVideo)
        if (AppUtils.isNullOrEmpty(selectedCourse!!.courseThumbnail)) {
            binding.iconView.visibility = View.GONE
        } else {
            AppUtils.loadImage(context, binding.iconView as android.widget.ImageView, selectedCourse!!.courseThumbnail)
        }

        // Free courses, marked with isPaid "0", post a demo lead for this course id.
        if (courseModel.isPaid == "0") {
            apiClient.postDemoLeads(courseModel.id, "1", "1")
        }
        // FAQ and faculty requests are made per course id; their lists return through showFaqs and
        // showFaculty.
        faqViewModel.getFAQs(courseModel.id, false, videoCourseDetailFragment, false)
        facultyViewModel.getFaculties(courseModel.id, false, videoCourseDetailFragment, false)
        // descriptionText and footerText both receive pdfCount.
        binding.hintText.text = courseModel.videoCount
        binding.descriptionText.text = courseModel.pdfCount
        binding.footerText.text = courseModel.pdfCount
        (binding.detailView as TextView).text = courseModel.testCount
        // A missing start or end date leaves that label empty instead of hiding it.
        binding.captionText.text = if (!AppUtils.isNullOrEmpty(courseModel.startDate)
        ) "Starts on ${AppUtils.formatOrdinalDate(courseModel.startDate)}" else ""
        (binding.statusView as TextView).text = if (!AppUtils.isNullOrEmpty(courseModel.endDate))
            "Ends on ${AppUtils.formatOrdinalDate(courseModel.endDate)}" else ""
        // The struck-through MRP and discount label are hidden unless both prices parse to
        // positive integers and MRP is greater than price. Non-numeric values count as 0. For
        // example, mrp "5000" and price "3999" shows them; mrp "4999" and price "EMI - 4999" hides
        // them, because the price parses to 0.
        if (AppUtils.isNullOrEmpty(courseModel.mrp) ||
                courseModel.price.isEmpty() ||
                (courseModel.mrp.toIntOrNull() ?: 0) <= (courseModel.price.toIntOrNull() ?: 0) ||
                (courseModel.mrp.toIntOrNull() ?: 0) <= 0 || (courseModel.price.toIntOrNull() ?: 0) <= 0 ||
                courseModel.mrp == courseModel.price
        ) {
            binding.noteText.visibility = View.GONE
            binding.labelText.visibility = View.GONE
        } else {
            binding.noteText.visibility = View.VISIBLE
            binding.labelText.visibility = View.VISIBLE
            val striked = StrikethroughSpan()
            // Set as a spannable buffer so a span can be placed on the displayed text; the strike
            // covers the MRP string from its first to its last character.
            binding.noteText.setText(courseModel.mrp, TextView.BufferType.SPANNABLE)
            val s =
                SpannableString.valueOf(binding.noteText.text)
            s.setSpan(striked, 0, courseModel.mrp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.labelText.text = AppUtils.getDiscountPercent(
                courseModel.mrp, courseModel.price
            )
        }
        // The action area has three layouts chosen by price. "-10" on a free course shows only
        // primaryText. "-15" shows the join or access button. Any other price shows the price and
        // the buy button.
        if ("-10" == courseModel.price && "0" == courseModel.isPaid) {
            binding.primaryText.visibility = View.VISIBLE
            binding.submitButton.visibility = View.GONE
            binding.subtitleText.visibility = View.GONE
            binding.secondaryButton.visibility = View.GONE
        } else if ("-15" == courseModel.price) {
            binding.primaryText.visibility = View.GONE
            binding.submitButton.visibility = View.GONE
            binding.subtitleText.visibility = View.GONE
            binding.secondaryButton.visibility = View.VISIBLE
            // If access has already been requested, the button is greyed out, disabled and given
            // no new listener; otherwise it reads join and gets a click handler.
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
            binding.primaryText.visibility = View.GONE
            binding.subtitleText.visibility = View.VISIBLE
            binding.submitButton.visibility = View.VISIBLE
            binding.secondaryButton.visibility = View.GONE
        }
        // An empty description hides the whole header; otherwise the description is rendered as
        // HTML into titleText.
        if (AppUtils.isNullOrEmpty(courseModel.courseDescription)) {
            binding.headerLayout.visibility = View.GONE
        } else {
            binding.headerLayout.visibility = View.VISIBLE
            val doubt = courseModel.courseDescription
            HtmlTextLoader.load(
                doubt, binding.titleText as TextView,
                null
            )
        }
        // The price text and buy label are set even when the price-based branch above hides these
        // views.
        binding.subtitleText.text = AppUtils.formatRupeeString(courseModel.price)
        binding.submitButton.text = sessionToken
        binding.submitButton.isEnabled = true
        binding.submitButton.setOnClickListener(
            ClickDispatcher2(
                courseModel, this, 17
            )
        )
        binding.primaryText.setOnClickListener(
            TrendingAdapter(
                this, courseModel, 0
            )
        )
        // Hidden before the request, so a course with no offers never shows an empty offers row;
        // showDiscounts shows it only for a non-empty list.
        binding.entryView.visibility = View.GONE
        apiClient.getFeaturedDiscountsByCourseId(this, courseModel.id, false)
    }

    companion object {
        /** The screen's default state, read by its click listeners. */
        const val DEFAULT_STATE = 0
    }
}
