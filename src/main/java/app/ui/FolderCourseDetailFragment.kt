/*
 * Shows a folder course's detail screen and runs its purchase flow. The screen has the title, an
 * HTML description, the price with an optional struck-through MRP and discount, validity, start
 * and end text, a demo video shown through the YouTube fragment or ExoPlayer, and lists of offers,
 * FAQs and faculty. onCreateView builds CourseCardBinding. onViewCreated then takes the course
 * from FolderCourseViewModel, fills the views and starts the offer, FAQ and faculty requests,
 * whose results come back through the implemented callbacks. A purchase goes through
 * proceedToPurchase or proceedWithPurchase, then a broker dialog or a pricing-plan sheet, then
 * proceedWithPricePlan, which tries up-sells, study material and books before the payment sheet.
 * The chosen plan, discount and up-sell prices are stored in appPrefs and selectedUpSellPrices and
 * read back when DialogPaymentModel is built.
 */
package app.ui

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.alerts.AppConfig
import app.alerts.BillingManager
import app.alerts.CartManager
import app.alerts.PaymentSheetHelper
import app.binding.CourseCardBinding
import app.binding.PaymentsDialogBinding
import app.binding.QuizLayoutBinding
import app.binding.ViewHolderBinding
import app.callbacks.DiscountRedeemView
import app.callbacks.DiscountView
import app.callbacks.FacultyView
import app.callbacks.FaqView
import app.callbacks.TextInputView
import helpers.LayoutInflaterHelper
import app.binding.PricingPlansBinding
import app.ui.adapter.CartUpSellAdapter
import app.ui.adapter.CoursePricingPlansAdapter
import app.ui.adapter.FacultyAdapter
import app.ui.adapter.FaqAdapter
import app.ui.adapter.ItemClickListener2
import app.ui.adapter.OfferAdapter
import app.util.AppConstants
import app.util.AppUtils
import views.ViewInflater
import app.util.HtmlTextLoader
import com.tornevo.core.activity.BookOrderDetailActivity
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.FAQDataModel
import com.tornevo.core.model.FacultyDataModel
import com.tornevo.core.model.FeaturedDiscountDataModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FAQViewModel
import com.tornevo.core.viewmodel.FacultyViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.edudrive.exampur.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX
import com.google.gson.Gson

class FolderCourseDetailFragment : BaseFragment(), DiscountRedeemView,
    CoursePricingPlansAdapter.PricingPlanListener, CartUpSellAdapter.UpSellListener, DiscountView,
    FaqView, FacultyView,
    TextInputView {

    /**
     * Null whenever no ExoPlayer is held: it is cleared after every release so that onDestroy and
     * onPause can call release repeatedly without harm.
     */
    private var player: ExoPlayer? = null
    /**
     * Passed into DialogPaymentModel by showPaymentSheet and the add-to-cart path, so it must be
     * set before either builds its model.
     */
    @JvmField var studyMaterialCompulsoryFlag = 0
    @JvmField var selectedOption = 0
    /**
     * Set only to 1, and only when a compulsory book is found, so once set it stays 1 for the rest
     * of this fragment's life.
     */
    private var bookCompulsoryFlag = 0
    var isVideoPaused = false

    lateinit var binding: CourseCardBinding
    private lateinit var folderCourseViewModel: FolderCourseViewModel

    lateinit var courseModel: CourseModel
    private lateinit var youTubePlayerSupportFragmentX: YouTubePlayerSupportFragmentX
    private lateinit var onInitializedListener: YouTubeInitListener
    lateinit var fullScreenButton: ImageView
    private lateinit var paymentsBinding: PaymentsDialogBinding
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var faqViewModel: FAQViewModel
    private lateinit var facultyViewModel: FacultyViewModel

    /**
     * The three AppConfig values are read once, when the fragment is constructed, and are not
     * refreshed afterwards.
     */
    private val showPurchaseBanner = AppConfig.isStartEndLayoutEnabled()

    private val showSecondaryBanner = AppConfig.isShowPaymentForm()
    private val buyButtonLabel = AppConfig.getBuyNowText()
    private lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    private lateinit var upSellBinding: QuizLayoutBinding
    private lateinit var faqAdapter: FaqAdapter
    private lateinit var facultyAdapter: FacultyAdapter
    private lateinit var playBillingHelper: BillingManager
    /**
     * Maps an up-sell id to its discount price as a numeric string, and is filled by
     * onItemChecked. The values are added to the course price in showPaymentSheet, so each value
     * must parse with toInt.
     */
    @JvmField var selectedUpSellPrices = ArrayMap<String, String>()

    /**
     * Called with the featured discounts requested at the end of onViewCreated. The list is shown
     * horizontally in recyclerThree, and a fresh OfferAdapter is built on each call.
     */
    override fun showDiscounts(list: List<FeaturedDiscountDataModel>?) {
        // The !! below relies on a non-empty result meaning the list is not null.
        if (AppUtils.isListEmpty(list).not()) {
            binding.recyclerThree.visibility = View.VISIBLE
            val discountAdapter = OfferAdapter(this, list!!)
            LayoutInflaterHelper.setupLinear(
                RecyclerView.HORIZONTAL,
                false,
                (binding.recyclerThree as RecyclerView)
            )
            (binding.recyclerThree as RecyclerView).adapter = discountAdapter
        } else {
            binding.recyclerThree.visibility = View.GONE
        }
    }


    /**
     * Fills the FAQ list created in onViewCreated and shows or hides priceLayout as the container.
     * faqAdapter must already exist, which is why onViewCreated creates it before calling getFAQs.
     */
    override fun showFaqs(faqModels: List<FAQDataModel>) {
        if (AppUtils.isListEmpty(faqModels)) {
            binding.priceLayout.visibility = View.GONE
        } else {
            binding.priceLayout.visibility = View.VISIBLE
            faqAdapter.addFaqs(faqModels)
        }
    }

    /**
     * The host activity must be a CustomAppCompatActivity, or the cast throws ClassCastException.
     * When the fragment is detached, activity is null and nothing happens.
     */
    override fun showOrder(orderModel: CustomOrderModel) {
        activity?.let {
            (it as CustomAppCompatActivity).launchCheckout(requireActivity(), orderModel)
        }
    }

    /**
     * Picks the next purchase step without the Aadhaar check that proceedToPurchase makes. If
     * there are no pricing plans, "-1" is passed as the plan id.
     */
    override fun proceedWithPurchase(courseModel: CourseModel) {
        if (AppConfig.isBuyUsingBrokerId()) {
            showBrokerDialog(courseModel)
        } else if (AppUtils.isListEmpty(courseModel.pricingPlans)) {
            proceedWithPricePlan("-1")
        } else {
            showPricingPlansDialog()
        }
    }

    /**
     * Stores the plan id first, so every later step reads it back from
     * COURSE_SELECTED_PRICE_PLAN_ID. It then takes the first branch that applies: the up-sell
     * sheet, the study-material offer, the book offer, or the payment sheet directly.
     */
    fun proceedWithPricePlan(selectedPricePlanId: String) {
        appPrefs.edit().putString(
            "COURSE_SELECTED_PRICE_PLAN_ID",
            selectedPricePlanId
        ).apply()
        if (AppUtils.isListEmpty(courseModel.upSellModelList).not()) {
            // A new binding, adapter and dialog are built on every call. upSellBinding is
            // reassigned here, and onItemChecked writes its totals into this latest binding.
            upSellBinding = QuizLayoutBinding.inflate(
                layoutInflater
            )

            // The adapter gets its own empty ArrayMap, not selectedUpSellPrices. Checked items
            // reach this fragment through onItemChecked.
            val adapter = CartUpSellAdapter(
                this,
                courseModel,
                ArrayMap<String, String>()
            )
            upSellDialog = BottomSheetDialog(
                context,
                R.style.SheetDialog
            )
            upSellDialog.setContentView(
                upSellBinding.root
            )
            upSellDialog.setCanceledOnTouchOutside(
                true
            )
            (upSellBinding.primary as RecyclerView).layoutManager = LinearLayoutManager(
                context
            )
            (upSellBinding.primary as RecyclerView).adapter =
                adapter
            adapter.differ.submitList(
                courseModel.upSellModelList
            )
            (upSellBinding.quaternary as TextView).text =
                "Total Price : ₹ ${courseModel.price}"
            (upSellBinding.tertiary as View).setOnClickListener(
                ItemClickListener2(
                    this,
                    courseModel,
                    7
                )
            )
            if (upSellDialog.isShowing.not()) upSellDialog.show()
        } else if (AppUtils.hasStudyMaterial(courseModel)) {
            // A compulsory study material skips the offer sheet. The flag is set before
            // showPaymentSheet because that method copies it into the payment model.
            if (courseModel.studyMaterialCompulsory != null && courseModel.studyMaterialCompulsory == "1") {
                studyMaterialCompulsoryFlag = 1
                showPaymentSheet(courseModel)
            } else {
                // Optional study material is offered in a bottom sheet that shows the title, the
                // regular price struck through, the discount price and the image.
                val binding = ViewHolderBinding.inflate(layoutInflater)
                val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                LayoutInflaterHelper.setupDialog(binding, dialog, true)
                (binding.inverseMatrix as TextView).text = courseModel.studyMaterial.title
                (binding.transformHolder as TextView).text = courseModel.studyMaterial.price
                (binding.transformHolder as TextView).paintFlags = (binding.transformHolder as TextView).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                (binding.contentMatrix as TextView).text = courseModel.studyMaterial.discountPrice
                // The same placeholder drawable is used for both loading and error, so a missing
                // or failed image still fills the slot.
                Glide.with(this)
                    .load(courseModel.studyMaterial.image).placeholder(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.sample_image_placeholder,
                            requireActivity().theme
                        )
                    )
                    .error(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.sample_image_placeholder,
                            requireActivity().theme
                        )
                    )
                    .into((binding.tempBuffer as ImageView))
                (binding.scaleMatrix as Button).setOnClickListener(
                    BookSelectionClickListener2(
                        dialog,
                        this,
                        courseModel
                    )
                )
                (binding.pointBuffer as Button).setOnClickListener(
                    CheckoutClickListener(
                        dialog,
                        this,
                        courseModel
                    )
                )

                if (!dialog.isShowing)
                    dialog.show()
            }
        } else if (AppUtils.hasBook(courseModel)) {
            // The selected course is handed to courseViewModel before either book path runs.
            courseViewModel.setSelectedCourse(courseModel)
            // A compulsory book either goes to the cart, with the price from
            // getPriceWithCourseBook and a book flag of 1, or opens BookOrderDetailActivity with
            // the whole CourseModel as a serializable extra.
            if (courseModel.bookCompulsory != null && courseModel.bookCompulsory == "1") {
                bookCompulsoryFlag = 1
                if (AppConfig.isAddToCartEnabled()) {
                    CartManager(requireContext()).addToCart(
                        DialogPaymentModel(
                            courseModel.id,
                            PurchaseType.FolderCourse,
                            courseModel.courseName,
                            courseModel.courseThumbnail,
                            AppUtils.getPriceWithCourseBook(courseModel),
                            courseModel.priceWithoutGst,
                            courseModel.mrp,
                            courseModel.priceKicker,
                            studyMaterialCompulsoryFlag,
                            1,
                            courseModel.test_series_id, selectedUpSellPrices,
                            "",
                            null,
                            false,
                            null,
                            null,
                            appPrefs.getString(
                                "COURSE_SELECTED_PRICE_PLAN_ID",
                                ""
                            )
                        )
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putSerializable("courseModel", courseModel)
                    startActivity(
                        Intent(
                            requireContext(),
                            BookOrderDetailActivity::class.java
                        ).putExtras(
                            bundle
                        )
                    )
                }
            } else {
                // Optional book offer: the study-material sheet layout is reused, with
                // contentMatrix and xBuffer hidden. Here the two buttons get their listeners the
                // other way round from the study-material sheet.
                val binding = ViewHolderBinding.inflate(layoutInflater)
                val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                LayoutInflaterHelper.setupDialog(binding, dialog, true)
                (binding.inverseMatrix as TextView).text = courseModel.bookModel.title
                (binding.transformHolder as TextView).text = courseModel.bookModel.price
                (binding.contentMatrix as TextView).visibility = View.GONE
                (binding.xBuffer as ImageView).visibility = View.GONE
                Glide.with(this)
                    .load(courseModel.bookModel.image).placeholder(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.sample_image_placeholder,
                            requireActivity().theme
                        )
                    )
                    .error(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.sample_image_placeholder,
                            requireActivity().theme
                        )
                    )
                    .into((binding.tempBuffer as ImageView))
                (binding.scaleMatrix as Button).setOnClickListener(
                    CheckoutClickListener(
                        this,
                        dialog,
                        courseModel
                    )
                )
                (binding.pointBuffer as Button).setOnClickListener(
                    BookSelectionClickListener2(
                        this,
                        dialog,
                        courseModel
                    )
                )

                if (!dialog.isShowing)
                    dialog.show()

            }
        } else {
            // With no up-sells, study material or book, the payment sheet opens directly with the
            // flags as they stand.
            showPaymentSheet(courseModel)
        }
    }

    /**
     * Continues the flow after the broker dialog is skipped, choosing between the same two next
     * steps as proceedWithPurchase.
     */
    override fun onBrokerDialogSkipped() {
        if (AppUtils.isListEmpty(courseModel.pricingPlans)) {
            proceedWithPricePlan("-1")
        } else {
            showPricingPlansDialog()
        }
    }

    /**
     * Builds the payment model and opens the sheet. The amount is the course price plus every
     * selected up-sell price. For example, a price of "499" with up-sells "100" and "50" gives
     * "649". A non-numeric price throws NumberFormatException. The plan id comes from appPrefs and
     * defaults to "" if it was never stored.
     */
    fun showPaymentSheet(course: CourseModel) {
        val paymentSheetModel = DialogPaymentModel(
            course.id,
            PurchaseType.FolderCourse,
            course.courseName,
            course.courseThumbnail,
            (course.price.toInt() + selectedUpSellPrices.values.sumOf { it.toInt() }).toString(),
            course.priceWithoutGst,
            course.mrp,
            course.priceKicker,
            studyMaterialCompulsoryFlag,
            bookCompulsoryFlag,
            course.test_series_id, selectedUpSellPrices,
            "",
            null,
            false,
            null,
            null,
            appPrefs.getString(
                "COURSE_SELECTED_PRICE_PLAN_ID",
                ""
            )
        )
        // paymentsBinding is replaced on each call. applyDiscount, dismissRefresh and clearList
        // all use it, so they only work after this method has run at least once.
        paymentsBinding = PaymentsDialogBinding.inflate(layoutInflater)
        val paymentSheetHelper = PaymentSheetHelper(
            context,
            playBillingHelper
        )
        paymentSheetHelper.showPaymentSheet(
            paymentsBinding,
            paymentSheetModel,
            customPaymentViewModel,
            this,
            this,
            null
        )
    }

    /**
     * Fills the faculty list and shows or hides liveTagLayout as its container. facultyAdapter
     * must exist before getFaculties answers.
     */
    override fun showFaculty(facultyModels: List<FacultyDataModel>) {
        if (AppUtils.isListEmpty(facultyModels)) {
            binding.liveTagLayout.visibility = View.GONE
        } else {
            binding.liveTagLayout.visibility = View.VISIBLE
            facultyAdapter.addFaculties(facultyModels)
        }
    }

    /**
     * A new dialog replaces pricingPlansDialog on each call. onPlanSelected dismisses whichever
     * one was created last.
     */
    fun showPricingPlansDialog() {
        val pricingPlansAdapter = CoursePricingPlansAdapter(courseModel, this)
        pricingPlansDialog = BottomSheetDialog(context, R.style.SheetDialog)
        val pricingPlansBinding = PricingPlansBinding.inflate(layoutInflater)

        pricingPlansDialog.setContentView(pricingPlansBinding.root)

        pricingPlansBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        pricingPlansBinding.recyclerView.adapter = pricingPlansAdapter

        if (!pricingPlansDialog.isShowing) pricingPlansDialog.show()
    }


    companion object {
        /**
         * Index passed to the click listeners for fullScreenButton and viewDetailsButton, while
         * courseButton and viewCourseButton get 1.
         */
        const val defaultIndex = 0
    }

    /**
     * Hides the progress shown by dismissRefresh, then passes the discount on to the two-argument
     * applyDiscount together with the current payment sheet binding.
     */
    override fun applyDiscount(model: DiscountModel?) {
        hideProgress()
        applyDiscount(paymentsBinding, model)
    }

    /**
     * Requires showPricingPlansDialog to have run, since pricingPlansDialog is lateinit. The plan
     * is stored as JSON before the !! runs, so a null plan stores the text "null" and then throws.
     */
    override fun onPlanSelected(courseModel: CourseModel, plansModel: CoursePricingPlansModel?) {
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        appPrefs.edit().putString(
            "COURSE_SELECTED_PRICE_PLAN_MODEL",
            Gson().toJson(plansModel)
        ).apply()
        proceedWithPricePlan(plansModel!!.id)
    }

    /**
     * Marks the coupon request as in progress: the progress indicator and loading bar are shown
     * and the apply-coupon text is hidden. clearList undoes each of these.
     */
    override fun dismissRefresh() {
        showProgress()
        paymentsBinding.loadingBar.visibility = View.VISIBLE
        paymentsBinding.applyCouponText.visibility = View.GONE
    }

    override fun clearList() {
        hideProgress()
        paymentsBinding.loadingBar.visibility = View.GONE
        paymentsBinding.applyCouponText.visibility = View.VISIBLE
    }

    /**
     * Adds or removes the up-sell by id, then recomputes the total from scratch rather than
     * adjusting it. For example, a price of 499 with one checked item at 100 shows 599, and
     * unchecking it returns to 499. A null model throws at the !!.
     */
    override fun onItemChecked(
        model: CourseUpSellModel?,
        checked: Boolean,
        courseModel: CourseModel
    ) {
        if (checked) {
            selectedUpSellPrices[model!!.id] = model.discountPrice
            var totalPrice = courseModel.price.toInt()
            for (price in selectedUpSellPrices.values) {
                totalPrice += price.toInt()
            }
            ViewInflater.setTotalText(
                "Total Price : ₹ ",
                totalPrice,
                upSellBinding.quaternary as TextView
            )
        } else {
            selectedUpSellPrices.remove(model!!.id)
            var totalPrice = courseModel.price.toInt()
            for (price in selectedUpSellPrices.values) {
                totalPrice += price.toInt()
            }
            ViewInflater.setTotalText(
                "Total Price : ₹ ",
                totalPrice,
                upSellBinding.quaternary as TextView
            )
        }
    }

    /**
     * The success, error and order-success callbacks discard their input and show nothing.
     */
    override fun showSuccessMessage(message: String) {

    }

    /**
     * Only hides the progress indicator.
     */
    override fun dismissProgress() {
        hideProgress()
    }

    override fun showErrorMessage(message: String?) {

    }

    override fun showOrderSuccess() {

    }

    /**
     * Every id is looked up with requiredView, which throws NullPointerException naming the
     * missing resource. The scroll view is looked up only to check that it exists, and its result
     * is discarded. CourseCardBinding is built by position, so the argument order must match its
     * constructor exactly.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout.
        val root = inflater.inflate(R.layout.folder_new_course_detail_fragment_layout, container, false)

        // Looks up a view the layout must contain.
        fun <T : View> requiredView(id: Int): T = root.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Bind views.
        binding = CourseCardBinding(
            root as RelativeLayout,
            requiredView(R.id.bottom_layout),
            requiredView(R.id.course_detail_buy),
            requiredView(R.id.course_detail_description),
            requiredView(R.id.course_detail_price),
            requiredView(R.id.description_web_view),
            requiredView(R.id.discount_range),
            requiredView(R.id.end_time),
            (requiredView(R.id.faculty_layout)),
            (requiredView(R.id.faculty_recycler)),
            (requiredView(R.id.faq_layout)),
            (requiredView(R.id.faq_recycler)),
            (requiredView(R.id.free)),
            (requiredView(R.id.image_outline)),
            requiredView(R.id.installment_buy),
            requiredView(R.id.mrp),
            requiredView(R.id.offers),
            requiredView(R.id.physical_book),
            requiredView(R.id.playVideo),
            requiredView(R.id.player_layout),
            requiredView<PlayerView>(R.id.player_view).also { requiredView<NestedScrollView>(R.id.scroll) },
            requiredView(R.id.start_end_layout),
            requiredView(R.id.start_time),
            requiredView(R.id.thumbnail),
            (requiredView<TextView>(com.razorpay.R.id.title)),
            requiredView(R.id.validity),
            requiredView(R.id.validity_layout),
            requiredView(R.id.web_viewlayout),
        )

        // Return the root view.
        return root
    }

    /**
     * Releases any ExoPlayer that onPause did not already release.
     */
    override fun onDestroy() {
        super.onDestroy()

        player?.release()
        player = null
    }

    /**
     * The ExoPlayer is released on every pause, and onResume builds a new one.
     */
    override fun onPause() {
        super.onPause()

        player?.release()
        player = null
    }

    /**
     * Restarts the demo video after each pause, using the same YouTube-or-ExoPlayer test as
     * onViewCreated. On first display both methods start playback, and playVideoUrl releases the
     * earlier player so that only one is kept. onInitializedListener is only read when the YouTube
     * test passed, which is also the only case in which onViewCreated set it.
     */
    override fun onResume() {
        super.onResume()

        if (!AppUtils.isNullOrEmpty(courseModel.courseDemoVideo)) {
            if (isYouTubeUrl(courseModel.courseDemoVideo)) {
                youTubePlayerSupportFragmentX.initialize(
                    AppConstants.apiKey,
                    onInitializedListener
                )
            } else {
                playVideoUrl(courseModel.courseDemoVideo)
            }
        }

    }

    /**
     * Only the YouTube fragment is torn down here, because the ExoPlayer was already released in
     * onPause.
     */
    override fun onStop() {
        super.onStop()

        if (!AppUtils.isNullOrEmpty(courseModel.courseDemoVideo)) {
            if (isYouTubeUrl(courseModel.courseDemoVideo)) {
                youTubePlayerSupportFragmentX.onDestroy()
            }
        }
    }

    /**
     * The order matters here. The course must be loaded before any view is filled, and both
     * adapters must exist before the FAQ and faculty requests at the end can return.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        faqViewModel = ViewModelProvider(this)[FAQViewModel::class.java]
        facultyViewModel = ViewModelProvider(this)[FacultyViewModel::class.java]

        youTubePlayerSupportFragmentX =
            childFragmentManager.findFragmentById(R.id.youtube_player_view) as YouTubePlayerSupportFragmentX
        this.courseModel = folderCourseViewModel.selectedCourse

        this.fullScreenButton = binding.playerView.findViewById<View>(R.id.exo_fullscreen_icon) as ImageView

        this.selectedUpSellPrices = ArrayMap()

        // The host activity must be a CourseCheckoutActivity, or this cast throws.
        this.playBillingHelper = BillingManager(requireActivity() as app.listeners.CourseCheckoutActivity, this)

        // A demo lead is posted only when isPaid is exactly "0".
        if (courseModel.isPaid == "0") {
            apiClient.postDemoLeads(courseModel.id, "10", "1")
        }

        binding.statusText.text = courseModel.courseName
        val courseDescription = courseModel.courseDescription
        HtmlTextLoader.loadHtml(courseDescription, binding.priceText, binding.webView)
        binding.viewCourseButton.visibility = if (courseModel.showEmiPay == 1) View.VISIBLE else View.GONE
        // The shown price is pickPrice with true, while the MRP comparison below uses pickPrice
        // with false.
        binding.discountText.text = "₹ ${AppUtils.pickPrice(courseModel.price, courseModel.priceWithoutGst,true)}/-"
        fullScreenButton.setOnClickListener(PlayerActionClickListener(this,defaultIndex))
        // The struck-through MRP and the discount text appear only if the MRP is set, is not "0",
        // is numerically higher than the price and differs from the price text. For example, an
        // MRP of "999" and a price of "499" show "₹ 999/-" struck through.
        if (!AppUtils.isNullOrEmpty(courseModel.mrp)
            && courseModel.mrp != "0"
            && courseModel.mrp.toInt() > AppUtils.pickPrice(courseModel.price,courseModel.priceWithoutGst, false).toInt()
            && courseModel.mrp != courseModel.price
        ) {
            binding.instructorText.visibility = View.VISIBLE
            binding.feature1Text.visibility = View.VISIBLE
            binding.instructorText.text = "₹ ${courseModel.mrp}/-"
            binding.instructorText.paintFlags =
                binding.instructorText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.feature1Text.text =
                AppUtils.getDiscountPercent(courseModel.mrp, AppUtils.pickPrice(courseModel.price,courseModel.priceWithoutGst, false))
        } else {
            binding.instructorText.visibility = View.GONE
            binding.feature1Text.visibility = View.GONE
        }

        // The price line is hidden for the special price values "-3" and "-10" and for courses
        // with isPaid "1".
        if ("-3".equals(courseModel.price) || "-10".equals(courseModel.price) || "1".equals(courseModel.isPaid)) {
            binding.discountText.visibility = View.GONE
        }

        binding.shareLayout.visibility = if (showSecondaryBanner) View.VISIBLE else View.GONE
        binding.courseButton.text = buyButtonLabel
        binding.courseButton.isEnabled = true
        // isPaid "1" hides the buy button. A price of "-10" replaces the buy button with
        // viewDetailsButton.
        if ("1" == courseModel.isPaid) {
            binding.courseButton.visibility = View.GONE
        } else {
            if (courseModel.price == "-10") {
                binding.courseButton.visibility = View.GONE
                binding.viewDetailsButton.visibility = View.VISIBLE
            } else {
                binding.courseButton.visibility = View.VISIBLE
                binding.viewDetailsButton.visibility = View.GONE
            }
        }

        // Validity is shown when it is set and not "100", and, if the configuration has been
        // updated and has a value, only when ENABLE_COURSE_VALIDITY is "1". The text reads, for
        // example, "Validity - 12 Days".
        if (!AppUtils.isNullOrEmpty(courseModel.validity)
            && courseModel.validity != "100" && (if (AppConfig.instance.isConfigurationUpdated && !AppUtils.isNullOrEmpty(
                AppConfig.configuration.course.ENABLE_COURSE_VALIDITY
            )) "1" == AppConfig.configuration.course.ENABLE_COURSE_VALIDITY else true)
        ) {
            binding.headerView.visibility = View.VISIBLE
            binding.titleText.text = StringBuilder("Validity - ").append(courseModel.validity)
                .append(" ").append(courseModel.validityType)
        } else binding.headerView.visibility = View.GONE

        binding.teacherLayout.visibility = if (showPurchaseBanner) View.VISIBLE else View.GONE
        // Empty start or end dates leave their text blank rather than hiding the views.
        binding.teacherNameText.text = if (!AppUtils.isNullOrEmpty(courseModel.startDate)) {
            val date = courseModel.startDate
            StringBuilder("Starts on ").append(AppUtils.formatOrdinalDate(date)).toString()
        } else {
            ""
        }
        binding.feature2Text.text = if (!AppUtils.isNullOrEmpty(courseModel.endDate)) {
            val date = courseModel.endDate
            StringBuilder("Ends on ").append(AppUtils.formatOrdinalDate(date)).toString()
        } else {
            ""
        }
        binding.viewDetailsButton.setOnClickListener(CoursePurchaseListener(this,defaultIndex))
        binding.courseButton.setOnClickListener(PlayerActionClickListener(this,1))
        binding.viewCourseButton.setOnClickListener(CoursePurchaseListener(this,1))

        // Without a demo video, only the thumbnail is shown. A YouTube id hides the ExoPlayer
        // container, and any other value plays in ExoPlayer.
        if (AppUtils.isNullOrEmpty(courseModel.courseDemoVideo)) {
            binding.footerView.visibility = View.GONE
            binding.playerContainer.visibility = View.GONE
            binding.frameContainer.visibility = View.VISIBLE
            binding.frameContainer.visibility = View.VISIBLE
            Glide.with(
                requireActivity()
            ).load(courseModel.courseThumbnail).diskCacheStrategy(
                DiskCacheStrategy.ALL
            ).into(binding.thumbnailImage)
        } else {
            if (isYouTubeUrl(courseModel.courseDemoVideo)) {
                binding.playerContainer.visibility = View.GONE
                binding.footerView.visibility = View.VISIBLE
                // The id is taken after the last "=" and, failing that, after the last "/". For an
                // 11-character id such as "abcdefghijk" neither character is found, so lastIndexOf
                // gives -1, substring starts at 0, and the whole string is kept.
                var videoId = courseModel.courseDemoVideo.substring(
                    courseModel.courseDemoVideo.lastIndexOf(
                        "=",
                    ) + 1
                )
                if (videoId.length == courseModel.courseDemoVideo.length || videoId.isEmpty()) {
                    videoId = courseModel.courseDemoVideo.substring(
                        courseModel.courseDemoVideo.lastIndexOf(
                            "/",
                        ) + 1
                    )
                }
                onInitializedListener = YouTubeInitListener(videoId, this)

                youTubePlayerSupportFragmentX.initialize(
                    AppConstants.apiKey,
                    onInitializedListener
                )
            } else {
                binding.footerView.visibility = View.GONE
                binding.playerContainer.visibility = View.VISIBLE
                playVideoUrl(courseModel.courseDemoVideo)
            }
        }

        // The offers list starts hidden, and showDiscounts reveals it only when discounts arrive.
        binding.recyclerThree.visibility = View.GONE

        facultyAdapter = FacultyAdapter()
        LayoutInflaterHelper.setupLinear(
            RecyclerView.HORIZONTAL,
            false,
            (binding.recyclerOne as RecyclerView)
        )
        (binding.recyclerOne as RecyclerView).adapter = facultyAdapter

        faqAdapter = FaqAdapter()
        LayoutInflaterHelper.setupLinear(
            RecyclerView.VERTICAL,
            false,
            (binding.recyclerTwo as RecyclerView)
        )
        (binding.recyclerTwo as RecyclerView).adapter = faqAdapter

        // These three requests report back through showDiscounts, showFaqs and showFaculty.
        apiClient.getFeaturedDiscountsByCourseId(this, courseModel.id, true)
        faqViewModel.getFAQs(courseModel.id, true, this, false)
        facultyViewModel.getFaculties(courseModel.id, true, this, false)
    }


    /**
     * Always releases any previous player before building a new one, so repeated calls from
     * onViewCreated and onResume do not leak players. playWhenReady is set before prepare, so
     * playback starts as soon as the source is ready. The full-screen button is hidden whenever
     * ExoPlayer is used.
     */
    fun playVideoUrl(videoUrl: String?) {
        player?.release()

        val newPlayer = ExoPlayer.Builder(requireContext()).build()
        player = newPlayer
        (binding.playerView as PlayerView).player = player

        val uri = Uri.parse(videoUrl)
        val dataSourceFactory = DefaultDataSourceFactory(
            requireContext(),
            "learnhub"
        )
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
            MediaItem.fromUri(uri)
        )
        player!!.playWhenReady = true
        (binding.playerView as PlayerView).useController = true
        player!!.setMediaSource(mediaSource, false)
        player!!.prepare()
        (binding.playerView as PlayerView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        fullScreenButton.visibility = View.GONE
    }

    /**
     * Adds the Aadhaar check in front of the steps proceedWithPurchase takes. The check runs only
     * when the course marks Aadhaar as "1" and AppConfig requires it.
     */
    fun proceedToPurchase() {
        if (!AppUtils.isNullOrEmpty(courseModel.isAadharMandatory)
            && "1" == courseModel.isAadharMandatory
            && AppConfig.isAadhaarCheckRequired()
        ) {
            checkAadhaarAndPurchase(courseModel)
        } else if (AppConfig.isBuyUsingBrokerId()) {
            showBrokerDialog(courseModel)
        } else if (AppUtils.isListEmpty(courseModel.pricingPlans)) {
            proceedWithPricePlan("-1")
        } else {
            showPricingPlansDialog()
        }
    }

    /**
     * The chosen discount is stored as JSON before the purchase flow starts, so later steps can
     * read it from SELECTED_DISCOUNT_MODEL.
     */
    override fun showDiscount(featuredDiscountDataModel: FeaturedDiscountDataModel?) {
        appPrefs.edit().putString(
            "SELECTED_DISCOUNT_MODEL",
            Gson().toJson(featuredDiscountDataModel)
        ).apply()
        proceedToPurchase()
    }

    // A YouTube video id is exactly 11 characters long.
    fun isYouTubeUrl(url: String): Boolean {
        // Only the length is tested, so a full video URL of any other length is treated as a
        // direct video and played in ExoPlayer.
        return url.length == 11
    }
}
