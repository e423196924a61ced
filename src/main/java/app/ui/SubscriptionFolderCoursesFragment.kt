/*
 * Lists subscription folder courses and leads a chosen course through purchase. onViewCreated
 * picks one of two adapters from AppConfig and asks CourseViewModel for the courses, which return
 * through CourseView2 callbacks such as showCourses2 or showNoData. A purchase passes gates for
 * buy availability, price, Aadhaar and broker, then goes to a pricing-plan sheet or to
 * proceedToPurchase. proceedToPurchase may show an up-sell or study-material sheet before
 * startPayment opens the payment sheet. Steps share state through fields (dialogs, bindings,
 * up-sell selections, the study-material flag) and through appPrefs keys.
 */
package app.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.alerts.AppConfig
import app.binding.NoDataBinding
import app.binding.PaymentsDialogBinding
import app.binding.QuizLayoutBinding
import app.binding.SectionBinding
import app.binding.ViewHolderBinding
import app.callbacks.CourseView2
import app.callbacks.DiscountRedeemView
import app.callbacks.TextInputView
import helpers.LayoutInflaterHelper
import app.listeners.ClickActionListener
import app.listeners.ClickHandler
import androidx.core.content.res.ResourcesCompat
import app.binding.PricingPlansBinding
import views.ViewInflater
import app.ui.adapter.CartUpSellAdapter
import app.ui.adapter.ClickDispatcher2
import app.ui.adapter.CourseAdapter3
import app.ui.adapter.CourseAdapter5
import app.ui.adapter.CoursePricingPlansAdapter
import app.util.AppUtils
import androidx.viewbinding.ViewBindings as ViewFinder
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.edudrive.exampur.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

/**
 * Implements several listener interfaces so that adapters, dialogs and the view models all report
 * back to this one fragment; each override below is one of those entry points.
 */
class SubscriptionFolderCoursesFragment : BaseFragment(), CourseView2,
    CourseAdapter5.CourseActionListener, CourseAdapter3.CourseClickListener, DiscountRedeemView,
    CoursePricingPlansAdapter.PricingPlanListener, CartUpSellAdapter.UpSellListener,
    TextInputView {

    /**
     * Built in onCreateView from the inflated layout; it holds the course list and the no-data
     * layout.
     */
    private lateinit var binding: SectionBinding
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    /**
     * Only one of these two adapters is initialized, chosen by useNewUi; touching the other one
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var courseAdapter: CourseAdapter5
    private lateinit var newUICourseAdapter: CourseAdapter3
    /**
     * Inflated anew by each startPayment call; applyDiscount writes into the latest one, so
     * startPayment must have run first.
     */
    private lateinit var paymentsBinding: PaymentsDialogBinding
    /**
     * Passed to the payment model. proceedToPurchase sets it to 1 for compulsory study material,
     * and nothing here resets it to 0, so it stays 1 for later purchases from this fragment
     * instance.
     */
    @JvmField var studyMaterialCompulsoryFlag = 0
    private lateinit var playBillingHelper: app.alerts.BillingManager
    /**
     * Replaced on every showPricingPlans call; onPlanSelected dismisses the one built last and
     * needs one to exist.
     */
    private lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    /**
     * Inflated by proceedToPurchase for courses with up-sells; onItemChecked writes the running
     * total into it.
     */
    private lateinit var upSellBinding: QuizLayoutBinding
    /**
     * Maps an up-sell id to its discount price string; it is created in onViewCreated, summed for
     * the up-sell total and handed to startPayment.
     */
    lateinit var upSellSelectedItems: ArrayMap<String, String>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_subscription_folder_courses_layout, null, false)
        // Tracks the id checked last, so the exception below names the view that was not found:
        // courses first, then no_data_layout.
        var missingId = R.id.courses
        val listView = ViewFinder.findChildViewById(view, R.id.courses) as RecyclerView?
        if (listView != null) {
            missingId = R.id.no_data_layout
            val noDataView = ViewFinder.findChildViewById<View>(view, R.id.no_data_layout)
            if (noDataView != null) {
                val noDataBinding = NoDataBinding.bind(noDataView)
                val root = view as LinearLayout
                binding = SectionBinding(root, listView, noDataBinding, 1)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    /**
     * Read once when the fragment object is constructed, so a later config change only affects a
     * new instance; every adapter branch below follows it.
     */
    private val useNewUi = AppConfig.isNewUiInFolderCourses()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        upSellSelectedItems = ArrayMap()

        if (useNewUi) {
            newUICourseAdapter = CourseAdapter3(requireActivity(), this, false, this)
            binding.listView.layoutManager = LinearLayoutManager(requireContext())
            binding.listView.adapter = newUICourseAdapter
        } else {
            courseAdapter = CourseAdapter5(this, true)
            binding.listView.layoutManager = LinearLayoutManager(requireContext())
            binding.listView.adapter = courseAdapter
        }

        // The progress stays up until a callback such as showCourses2, showNoData or hideLoader
        // hides it; this fragment receives the results.
        showProgress()
        courseViewModel.fetchSubscriptionCourses(this, true)
    }

    override fun showCourse2(model: CourseModel) {
        TODO("Not yet implemented")
    }

    /**
     * Stores the course in the fragment-scoped view model, then opens the tab contents screen.
     */
    override fun onCourseSelected2(model: CourseModel?) {
        folderCourseViewModel.selectedCourse = model
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * A list that AppUtils.isListEmpty rejects goes to showNoData; otherwise the items are handed
     * to whichever adapter useNewUi selected.
     */
    override fun showCourses2(list: MutableList<CourseModel>?) {
        hideProgress()
        if (!AppUtils.isListEmpty(list)) {
            if (useNewUi) {
                newUICourseAdapter.addData(list!!)
            } else {
                courseAdapter.addCourses(list!!)
            }
        } else {
            showNoData()
        }
    }

    /**
     * Swaps the list for the no-data layout; binding.adapter is what carries that layout's
     * messageText and root.
     */
    override fun showNoData() {
        hideProgress()
        binding.listView.visibility = View.GONE
        binding.adapter.messageText.text = "No Data"
        binding.adapter.root.visibility = View.VISIBLE
    }

    /**
     * Builds a new pricing-plan sheet on each call; the adapter reports the chosen plan through
     * onPlanSelected. The fresh dialog is not showing yet, so it is always shown.
     */
    fun showPricingPlans(courseModel: CourseModel) {
        val adapter = CoursePricingPlansAdapter(courseModel, this)
        pricingPlansDialog = BottomSheetDialog(context, R.style.SheetDialog)
        val plansBinding = PricingPlansBinding.inflate(layoutInflater)
        pricingPlansDialog.setContentView(plansBinding.root)
        plansBinding.plansList.layoutManager = LinearLayoutManager(activity)
        plansBinding.plansList.adapter = adapter
        if (!pricingPlansDialog.isShowing) {
            pricingPlansDialog.show()
        }
    }

    override fun onCourseSelected(model: CourseModel?) {
        folderCourseViewModel.selectedCourse = model
        if (useNewUi) {
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }

    /**
     * Called after a discount is redeemed; it updates the payment sheet from the latest
     * startPayment.
     */
    override fun applyDiscount(model: DiscountModel?) {
        hideProgress()
        applyDiscountToPayment(paymentsBinding, model)
    }

    /**
     * With the Aadhaar check required, the course goes to the broker dialog, to proceedToPurchase
     * with plan id "-1" when it has no pricing plans, or to the plan sheet. Otherwise only
     * folderWiseCourse "1" reacts: the course is saved as JSON under SELECTED_FOLDER_COURSE and
     * the tab contents open.
     */
    fun onCourseItemClicked(courseModel: CourseModel) {
        if (AppConfig.isAadhaarCheckRequired()) {
            if (AppConfig.isBuyUsingBrokerId()) {
                showBrokerDialog(courseModel)
            } else if (AppUtils.isListEmpty(courseModel.pricingPlans)) {
                proceedToPurchase(courseModel, "-1")
            } else {
                showPricingPlans(courseModel)
            }
        } else if (courseModel.folderWiseCourse == "1") {
            appPrefs.edit().putString("SELECTED_FOLDER_COURSE", Gson().toJson(courseModel)).apply()
            startActivity(Intent(requireContext(), FolderCourseTabContentsActivity::class.java))
        }
    }

    /**
     * Rebuilds the course from the JSON under BROKER_COURSE_MODEL, then takes the same plan or
     * no-plan path as onCourseItemClicked, where "-1" means no plan.
     */
    override fun onBrokerDialogSkipped() {
        val courseModel = Gson().fromJson(appPrefs.getString("BROKER_COURSE_MODEL", ""), CourseModel::class.java)
        if (AppUtils.isListEmpty(courseModel.pricingPlans)) {
            proceedToPurchase(courseModel, "-1")
            return
        }
        showPricingPlans(courseModel)
    }

    /**
     * An empty isAadharMandatory opens the tab contents. The value "1" while AppConfig reports no
     * required Aadhaar check goes to checkAadhaarAndPurchase; every other combination also opens
     * the tab contents.
     */
    override fun onDetailsClick(model: CourseModel) {
        if (AppUtils.isNullOrEmpty(model.isAadharMandatory)) {
            folderCourseViewModel.selectedCourse = model
            startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
        } else {
            if (model.isAadharMandatory == "1" && !AppConfig.isAadhaarCheckRequired()) {
                checkAadhaarAndPurchase(model)
                return
            }
            folderCourseViewModel.selectedCourse = model
            startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
        }
    }

    /**
     * Closes the plan sheet, saves the plan as JSON under COURSE_SELECTED_PRICE_PLAN_MODEL and
     * continues with its id; a null plan throws at model!!.
     */
    override fun onPlanSelected(courseModel: CourseModel, model: CoursePricingPlansModel?) {
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        appPrefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(model)).apply()
        proceedToPurchase(courseModel, model!!.id)
    }

    /**
     * Keeps upSellSelectedItems in step with the checkboxes and recomputes the total from scratch
     * as the base price plus every selected discount price. Example: price "500" with selections
     * "100" and "50" shows 650, and unchecking the "50" one shows 600. Keys are ids, so rechecking
     * an id replaces its price rather than adding it twice. Prices go through toInt, so "99.5"
     * throws NumberFormatException.
     */
    override fun onItemChecked(model: CourseUpSellModel?, isChecked: Boolean, courseModel: CourseModel) {
        if (isChecked) {
            upSellSelectedItems[model!!.id] = model.discountPrice
            var totalPrice = courseModel.price.toInt()
            for (value in upSellSelectedItems.values) {
                totalPrice += value.toInt()
            }
            ViewInflater.setTotalText("Total Price : ₹ ", totalPrice, upSellBinding.totalPriceTextView)
        } else {
            upSellSelectedItems.remove(model!!.id)
            var totalPrice = courseModel.price.toInt()
            for (value in upSellSelectedItems.values) {
                totalPrice += value.toInt()
            }
            ViewInflater.setTotalText("Total Price : ₹ ", totalPrice, upSellBinding.totalPriceTextView)
        }
    }

    /**
     * s is the plan id, "-1" when there are no plans, saved under COURSE_SELECTED_PRICE_PLAN_ID
     * for startPayment. Courses with up-sells stop at the up-sell sheet; the rest pay directly or
     * after the study-material sheet.
     */
    fun proceedToPurchase(model: CourseModel?, s: String?) {
        appPrefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", s).apply()
        if (!AppUtils.isListEmpty(model!!.upSellModelList)) {
            upSellBinding = QuizLayoutBinding.inflate(layoutInflater)
            // The adapter gets its own empty ArrayMap; the totals here come from
            // upSellSelectedItems, which onItemChecked fills.
            val upSellAdapter = CartUpSellAdapter(this, model, ArrayMap())
            upSellDialog = BottomSheetDialog(context, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.relativeLayout)
            upSellDialog.setCanceledOnTouchOutside(true)
            upSellBinding.upSellRecyclerview.layoutManager = LinearLayoutManager(context)
            upSellBinding.upSellRecyclerview.adapter = upSellAdapter
            upSellAdapter.differ.submitList(model.upSellModelList)
            upSellBinding.totalPriceTextView.text =
                "Total Price : ₹ " + model.price
            // The proceed button is wired with the course and code 14; this branch returns without
            // starting payment.
            upSellBinding.proccedToPayButton.setOnClickListener(
                ClickDispatcher2(
                    this,
                    model,
                    14
                )
            )
            if (!upSellDialog.isShowing) {
                upSellDialog.show()
            }
            return
        }
        if (!AppUtils.hasStudyMaterial(model)) {
            startPayment(model)
        } else {
            // Only the exact string "1" makes the study material compulsory; null or any other
            // value shows the choice sheet.
            if (model.studyMaterialCompulsory != null && model.studyMaterialCompulsory == "1") {
                studyMaterialCompulsoryFlag = 1
                startPayment(model)
                return
            }
            val bottomSheetView = ViewHolderBinding.inflate(layoutInflater)
            val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
            LayoutInflaterHelper.setupDialog(bottomSheetView, dialog, true)
            (bottomSheetView.inverseMatrix as TextView).text = model.studyMaterial.title
            (bottomSheetView.transformHolder as TextView).text = model.studyMaterial.price
            val actualPrice = (bottomSheetView.transformHolder as TextView)
            // Strikes through the regular price set just above, so it reads against the discount
            // price below.
            actualPrice.paintFlags = actualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            (bottomSheetView.contentMatrix as TextView).text = model.studyMaterial.discountPrice
            Glide.with(this).load(model.studyMaterial.image)
                .placeholder(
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
                .into((bottomSheetView.tempBuffer as ImageView))
            (bottomSheetView.scaleMatrix as Button).setOnClickListener(
                ClickActionListener(
                    dialog,
                    this,
                    model,
                    28
                )
            )
            (bottomSheetView.pointBuffer as Button).setOnClickListener(
                ClickHandler(
                    dialog,
                    this,
                    model,
                    28
                )
            )
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }

    /**
     * Packs the course fields, the study-material flag, the up-sell selections and the plan id
     * saved by proceedToPurchase into a FolderCourse payment model. The plan id is an empty string
     * if none was saved. It then opens the payment sheet, with this fragment as callback.
     */
    fun startPayment(model: CourseModel) {
        val dialogPaymentModel = DialogPaymentModel(
            model.id,
            PurchaseType.FolderCourse,
            model.courseName,
            model.courseThumbnail,
            model.price,
            model.priceWithoutGst,
            model.mrp,
            model.priceKicker,
            studyMaterialCompulsoryFlag,
            0,
            model.test_series_id,
            upSellSelectedItems,
            "",
            null,
            false,
            null,
            null,
            appPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "")
        )
        paymentsBinding = PaymentsDialogBinding.inflate(layoutInflater)
        app.alerts.PaymentSheetHelper(requireContext(), playBillingHelper).showPaymentSheet(paymentsBinding, dialogPaymentModel, customPaymentViewModel, this, this, null)
    }

    /**
     * Checks run in order and the first match ends the call: buy disabled, invalid price, Aadhaar,
     * then broker or plans. A price is invalid only when negative with isPaid "0", so "-1" with
     * isPaid "0" shows the toast, while isPaid "1" goes on.
     */
    override fun onCoursePurchase2(model: CourseModel?) {
        if (AppConfig.isBuyButtonDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show()
            return
        }
        if (model!!.price.toInt() < 0 && "0" == model.isPaid.toString()) {
            Toast.makeText(activity, AppUtils.getAppString(R.string.price_invalid), Toast.LENGTH_SHORT).show()
            return
        }
        if (!AppUtils.isNullOrEmpty(model.isAadharMandatory)) {
            if (model.isAadharMandatory == "1" && AppConfig.isAadhaarCheckRequired()) {
                checkAadhaarAndPurchase(model)
                return
            }
        }
        if (AppConfig.isBuyUsingBrokerId()) {
            showBrokerDialog(model)
        } else {
            if (AppUtils.isListEmpty(model.pricingPlans)) {
                proceedToPurchase(model, "-1")
                return
            }
            showPricingPlans(model)
        }
    }

    override fun showOrderSuccess() {
        // Do Nothing
    }

    /**
     * The host activity must be MainActivity, or the cast throws ClassCastException.
     */
    override fun showOrder(orderModel: CustomOrderModel) {
        (activity as MainActivity).launchCheckout(requireActivity(), orderModel)
    }

    override fun showSuccessMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showErrorMessage(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun dismissRefresh() {
        hideProgress()
    }

    fun showLoader() {
        showProgress()
    }

    /**
     * Only hides the progress; the rows already in the adapters stay.
     */
    override fun clearList() {
        hideProgress()
    }

    override fun hideLoader() {
        hideProgress()
    }

    override fun showFeaturedCourses(list: MutableList<CourseModel>?) {
        TODO("Not yet implemented")
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
