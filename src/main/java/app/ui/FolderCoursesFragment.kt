/*
 * Lists folder courses in a paged RecyclerView and walks a chosen course through the plan, add-on
 * and payment steps. Two config flags pick one of three adapters: grid first, then the new UI,
 * then the default list. Every paging, placeholder and reset step branches in that same order.
 * Pages are requested from FolderCourseViewModel with a running offset, and the results arrive
 * back in showCoursesPage. Purchases pass Aadhaar or broker checks, then pricing plans, then
 * showPaymentOptions, which ends in an up-sell sheet, a study-material or book sheet, a cart entry
 * or startPayment. The chosen plan id, the study-material and book modes and the selected up-sell
 * prices are kept in fields and appPrefs until they are packed into a DialogPaymentModel.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.activity.BookOrderDetailActivity
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.ScanQRActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.edudrive.exampur.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.bumptech.glide.Glide
import app.support.CoreUtils
import app.util.AppUtils
import app.ui.adapter.CartUpSellAdapter
import app.ui.adapter.ClickDispatcher
import app.ui.adapter.ItemClickListener2 as CourseClickDispatcher
import app.ui.adapter.CourseAdapter5 as FolderCourseAdapter
import app.ui.adapter.GridCourseAdapter
import app.ui.adapter.CourseAdapter3 as NewUICourseAdapter
import app.ui.adapter.CoursePricingPlansAdapter
import app.binding.FolderCoursesBinding
import app.binding.PaymentsDialogBinding
import app.binding.QuizLayoutBinding
import app.binding.ViewHolderBinding
import app.alerts.AppConfig
import app.alerts.BillingManager
import app.alerts.CartManager
import app.alerts.PaymentSheetHelper
import app.callbacks.CourseOrderView
import app.callbacks.DiscountRedeemView
import app.callbacks.TextInputView
import app.binding.PricingPlansBinding
import helpers.LayoutInflaterHelper
import views.ViewInflater

/**
 * Implements several adapter and view callback interfaces, so the adapters, dialogs and view model
 * all report back into this one fragment. As a result, most entry points here are callbacks rather
 * than direct calls.
 */
class FolderCoursesFragment : BaseFragment(), CourseOrderView,
    FolderCourseAdapter.CourseActionListener, DiscountRedeemView,
    NewUICourseAdapter.CourseClickListener, CoursePricingPlansAdapter.PricingPlanListener,
    CartUpSellAdapter.UpSellListener, TextInputView, GridCourseAdapter.GridCourseListener {
    /**
     * Read once when the fragment is constructed, so a config change only takes effect for
     * fragments created afterwards. The grid flag below wins when both are set.
     */
    private val useNewUi = AppConfig.isNewUiInFolderCourses()


    private val useGridLayout = AppConfig.isGridUiInFolderCourses()

    /**
     * Stores the course in the view model before starting the activity, so the tab contents screen
     * can read it from there. The fragment's own activity field, set in onViewCreated, is used as
     * the context, so this must not run before onViewCreated.
     */
    override fun onCourseSelected2(model: CourseModel?) {
        folderCourseViewModel!!.selectedCourse = model
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Builds a new bottom sheet on every call and keeps it in pricingPlansDialog, so
     * onPlanSelected can dismiss the sheet the user picked from.
     */
    fun showPricingPlans(courseModel: CourseModel?) {
        var pricingPlansAdapter: CoursePricingPlansAdapter = CoursePricingPlansAdapter(courseModel!!, this)

        this.pricingPlansDialog = BottomSheetDialog(context!!, R.style.SheetDialog)

        var pricingPlansBinding = PricingPlansBinding.inflate(this.layoutInflater)

        pricingPlansDialog!!.setContentView(pricingPlansBinding.root)

        pricingPlansBinding.pricingList.layoutManager = LinearLayoutManager(activity)
        pricingPlansBinding.pricingList.adapter = pricingPlansAdapter

        if (!pricingPlansDialog!!.isShowing) {
            pricingPlansDialog!!.show()
        }
    }

    /**
     * Assumes the host is a FolderCoursesActivity; any other host makes the cast throw
     * ClassCastException.
     */
    override fun showOrder(orderModel: CustomOrderModel?) {
        val checkoutActivity = activity as FolderCoursesActivity
        checkoutActivity.launchCheckout(this.requireActivity(), orderModel)
    }

    /**
     * When the Aadhaar config check is on, the purchase is routed through the broker dialog or the
     * pricing plans. Otherwise the course is saved as JSON in appPrefs and the tab contents screen
     * opens, with no payment step.
     */
    override fun proceedWithPurchase(courseModel: CourseModel?) {
        if (AppConfig.isAadhaarCheckRequired()) {
            if (AppConfig.isBuyUsingBrokerId()) {
                showBrokerDialog(courseModel)
            } else {
                if (AppUtils.isListEmpty(courseModel!!.pricingPlans)) {
                    showPaymentOptions(courseModel, "-1")
                } else {
                    showPricingPlans(courseModel)
                }
            }
        } else {
            // The course goes under a prefs key here, unlike onCourseSelected2, which hands it
            // over through the view model.
            appPrefs.edit().putString("SELECTED_FOLDER_COURSE", Gson().toJson(courseModel)).apply()
            startActivity(Intent(requireContext(), FolderCourseTabContentsActivity::class.java))
        }
    }

    /**
     * Continues the purchase after the broker dialog is skipped, using the course kept in
     * courseViewModel.brokerCourseModel. It applies the same plan rule as onCoursePurchase2: an
     * empty plan list goes straight to payment options with "-1" as the plan id.
     */
    override fun onBrokerDialogSkipped() {
        val courseModel = courseViewModel.brokerCourseModel

        if (AppUtils.isListEmpty(courseModel.pricingPlans)) {
            showPaymentOptions(courseModel, "-1")
        } else {
            showPricingPlans(courseModel)
        }
    }

    /**
     * With the grid or new UI the explore screen opens, otherwise the detail screen. Either screen
     * is handed the course through the view model.
     */
    override fun onCourseSelected(model: CourseModel?) {
        folderCourseViewModel!!.selectedCourse = model
        if (useNewUi || useGridLayout) {
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }

    /**
     * Delegates to the overload with paymentsBinding, so startPayment must already have inflated
     * that binding. Before that, the !! throws.
     */
    override fun applyDiscount(model: DiscountModel?) {
        this.hideProgress()
        applyDiscount(paymentsBinding!!, model)
    }

    /**
     * The Aadhaar check runs only when the course marks it mandatory with "1" and the config check
     * is off. This is the opposite config condition to the one onCoursePurchase2 uses.
     */
    override fun onDetailsClick(model: CourseModel?) {
        if (!AppUtils.isNullOrEmpty(model!!.isAadharMandatory) && model.isAadharMandatory == "1" && !AppConfig.isAadhaarCheckRequired()) checkAadhaarAndPurchase(model)
        else {
            folderCourseViewModel!!.selectedCourse = model
            startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
        }
    }

    /**
     * The full plan is saved as JSON under its own key, and only its id is passed on.
     * showPaymentOptions then stores that id under the plan-id key that startPayment reads back.
     */
    override fun onPlanSelected(courseModel: CourseModel?, model: CoursePricingPlansModel?) {
        if (pricingPlansDialog!!.isShowing) {
            pricingPlansDialog!!.dismiss()
        }
        appPrefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(model)).apply()
        showPaymentOptions(courseModel, model!!.id)
    }

    /**
     * Hides the list and shows the shared no-data view. This only happens when both the incoming
     * page and the adapter are empty.
     */
    private fun showEmptyState() {
        binding!!.courseRecycler.visibility = View.GONE
        binding!!.noData.root.visibility = View.VISIBLE
        binding!!.noData.messageText.text = "No Data"
    }

    /**
     * upSellPrices is keyed by up-sell id, so checking the same item twice overwrites its price
     * instead of counting it twice. The total is recomputed from the course price plus every
     * stored price each time. Example: price "500", with stored up-sells "100" and "50", shows
     * 650. Unchecking the "50" item shows 600. A non-numeric price or up-sell price throws
     * NumberFormatException.
     */
    override fun onItemChecked(model: CourseUpSellModel?, z: Boolean, courseModel: CourseModel?) {
        if (z) {
            upSellPrices[model!!.id] = model.discountPrice
            var price = Integer.parseInt(courseModel!!.price)
            for (upSellPrice in upSellPrices.values) {
                price += upSellPrice.toInt()
            }
            ViewInflater.setTotalText(
                    "Total Price : \u20B9 ",
                    price,
                    upSellBinding!!.quaternary as TextView
            )
        } else {
            upSellPrices.remove(model!!.id)
            var price = Integer.parseInt(courseModel!!.price)
            for (upSellPrice in upSellPrices.values) {
                price += upSellPrice.toInt()
            }
            ViewInflater.setTotalText(
                    "Total Price : \u20B9 ",
                    price,
                    upSellBinding!!.quaternary as TextView
            )
        }
    }

    /**
     * Receives each page from the view model. The offset grows by the count the view model passes
     * in, so the next scroll request starts after the items already loaded.
     */
    override fun showCoursesPage(list: List<CourseModel>?, i: Int) {
        // Example: starting at 0, pages reported as 10 and then 10 make the next request use 20.
        // onResume sets it back to 0.
        secondaryOffset += i
        binding!!.refresh.isRefreshing = false
        // An empty page only shows the empty state when the adapter also has nothing. With items
        // already shown, an empty page still removes the trailing placeholder.
        if (useGridLayout) {
            if (AppUtils.isListEmpty(list)) {
                if (gridCourseAdapter.itemCount == 0) {
                    showEmptyState()
                    return
                }
            }

            binding!!.courseRecycler.visibility = View.VISIBLE
            binding!!.noData.root.visibility = View.GONE

            // Drop the loading placeholder appended by the scroll listener
            if (gridCourseAdapter.itemCount != 0) {
                // Example: 10 courses plus the null placeholder make itemCount 11. removeAt(10)
                // leaves a count of 10, which is the position reported as removed. This assumes
                // the last item is the placeholder; on the first page after onResume the count is
                // 0, so nothing is removed.
                gridCourseAdapter.items!!.removeAt(gridCourseAdapter.itemCount - 1)
                gridCourseAdapter.notifyItemRemoved(gridCourseAdapter.itemCount)
                isLoading = false
            }
            // The page is appended, not swapped in, so earlier pages stay in the grid.
            gridCourseAdapter.items!!.addAll(list!!)
            gridCourseAdapter.notifyDataSetChanged()
        } else if (useNewUi) {
            if (AppUtils.isListEmpty(list)) {
                if (newUICourseAdapter.itemCount == 0) {
                    showEmptyState()
                    return
                }
            }

            binding!!.courseRecycler.visibility = View.VISIBLE
            binding!!.noData.root.visibility = View.GONE

            // Same placeholder removal as the grid branch, but on the new-UI adapter's courses
            // list. isLoading is cleared here so the scroll listener can request the next page.
            if (newUICourseAdapter.itemCount != 0) {
                newUICourseAdapter.courses.removeAt(newUICourseAdapter.itemCount - 1)
                newUICourseAdapter.notifyItemRemoved(newUICourseAdapter.itemCount)
                isLoading = false
            }

            newUICourseAdapter.addCourses(list!!)
        } else {
            if (AppUtils.isListEmpty(list)) {
                if (courseAdapter.itemCount == 0) {
                    showEmptyState()
                    return
                }
            }

            binding!!.courseRecycler.visibility = View.VISIBLE
            binding!!.noData.root.visibility = View.GONE

            if (courseAdapter.itemCount != 0) {
                courseAdapter.courses.removeAt(courseAdapter.itemCount - 1)
                courseAdapter.notifyItemRemoved(courseAdapter.itemCount)
                isLoading = false
            }
            courseAdapter.addCourses(list!!)
        }
    }


    override fun showCourse(model: CourseModel?) {
        TODO("Not yet implemented")
    }

    override fun showSuccessMessage(message: String?) {
    }

    override fun clearList() {
        this.hideProgress()
    }

    override fun showErrorMessage(s: String?) {
    }

    override fun showOrderedCourses(list: MutableList<CourseModel>?, z: Boolean) {
        TODO("Not yet implemented")
    }

    override fun showSortedCourses(list: MutableList<CourseModel>?, z: Boolean) {
        TODO("Not yet implemented")
    }

    override fun showFilteredList(list: MutableList<CourseModel>?, z: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Reached when the view model reports nothing to show. It sends the user to the QR scan screen
     * instead of showing the empty state.
     */
    override fun showEmpty() {
        startActivity(Intent(activity, ScanQRActivity::class.java))
    }

    override fun showOrderSuccess() {
    }

    override fun onCourseClicked(model: CourseModel?) {
    }

    override fun onActionDone() {
        handleActionDone()
    }

    /**
     * Inflates without a parent; the binding is kept in a nullable field that the rest of the
     * class reads with !!.
     */
    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        binding = FolderCoursesBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // The view model is scoped to this fragment, so a recreated fragment gets its own
        // instance. The selected course stored on it does not outlive the fragment's scope.
        folderCourseViewModel = ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        // Assigning this field before the adapters are built matters, because the new-UI adapter
        // and every Intent in this class take it as their context.
        activity = this.requireActivity() as CustomAppCompatActivity
        gridCourseAdapter = GridCourseAdapter(this)
        // All three adapters are created, but only the one chosen below is attached to the
        // RecyclerView. The paging code must therefore touch the same one, which is why every
        // branch repeats the flag order.
        newUICourseAdapter = NewUICourseAdapter(activity, this, false, this)
        courseAdapter = FolderCourseAdapter(this, true)

        binding!!.search.visibility = if (AppConfig.isSearchInFolderCoursesEnabled()) View.VISIBLE else View.GONE
        binding!!.contentSearchClick.setOnClickListener(ClickDispatcher(this, 8))

        // The grid layout uses two columns. The other two modes use a vertical linear list.
        if (useGridLayout) {
            binding!!.courseRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
            binding!!.courseRecycler.adapter = gridCourseAdapter
        } else if (useNewUi) {
            binding!!.courseRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding!!.courseRecycler.adapter = newUICourseAdapter
        } else {
            binding!!.courseRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding!!.courseRecycler.adapter = courseAdapter
        }

        // Requires the host activity to be an app.listeners.CourseCheckoutActivity, otherwise the
        // cast throws. startPayment hands this billing manager to the payment sheet.
        playBillingHelper = BillingManager(this.requireActivity() as app.listeners.CourseCheckoutActivity, this)
        binding!!.refresh.setOnRefreshListener(SwipeRefreshHandler(this, 24))
        // The scroll listener drives paging. It fires on every scroll, so the isLoading flag is
        // what keeps it from adding several placeholders or requests for one page.
        binding!!.courseRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, i: Int, i2: Int) {
                // At the end of the list: append a loading placeholder and fetch the next page
                if (AppUtils.isNearListEmpty(binding!!.courseRecycler)) {
                    if (!isLoading) {
                        if (useGridLayout) {
                            gridCourseAdapter.items!!.add(null)
                            gridCourseAdapter.notifyItemInserted(gridCourseAdapter.itemCount - 1)
                        } else if (useNewUi) {
                            newUICourseAdapter.courses.add(null)
                            newUICourseAdapter.notifyItemInserted(newUICourseAdapter.itemCount - 1)
                        } else {
                            courseAdapter.courses.add(null)
                            courseAdapter.notifyItemInserted(courseAdapter.itemCount - 1)
                        }
                        isLoading = true
                        // The request uses the offset as updated by the last showCoursesPage. The
                        // reply comes back through showCoursesPage, which clears isLoading.
                        folderCourseViewModel!!.getFolderCourses(this@FolderCoursesFragment, secondaryOffset)
                    }
                }
            }
        })
    }

    /**
     * Every return to the fragment clears the active adapter and reloads from offset 0, so
     * returning from a purchase or detail screen shows a fresh first page.
     */
    override fun onResume() {
        super.onResume()
        secondaryOffset = 0

        if (useGridLayout) {
            gridCourseAdapter.items!!.clear()
            gridCourseAdapter.notifyDataSetChanged()
        } else if (useNewUi) {
            newUICourseAdapter.courses.clear()
            newUICourseAdapter.notifyDataSetChanged()
        } else {
            courseAdapter.courses.clear()
            courseAdapter.notifyDataSetChanged()
        }

        // This first-page request goes out without adding a placeholder. That matches
        // showCoursesPage removing nothing while the adapter is empty.
        folderCourseViewModel!!.getFolderCourses(this, 0)
    }

    /**
     * The second argument is the chosen plan id, or "-1" when the course has no pricing plans. The
     * checks run in this order: up-sells, study material, book, and plain payment. Only the first
     * that matches is used.
     */
    fun showPaymentOptions(model: CourseModel? , s: String?) {
        // Stored before any branch, so startPayment and the cart entry below can read the same
        // plan id from appPrefs.
        appPrefs.edit()
            .putString("COURSE_SELECTED_PRICE_PLAN_ID",s)
            .apply()

        // The up-sell sheet starts its total at the course price, and onItemChecked updates it as
        // items are ticked.
        if (!AppUtils.isListEmpty(model !!.upSellModelList)) {
            upSellBinding = QuizLayoutBinding.inflate(this.layoutInflater)
            val arrayMap2: ArrayMap<String, String> = ArrayMap<String, String>()
            val cartUpSellAdapter: CartUpSellAdapter = CartUpSellAdapter(this, model, arrayMap2)
            this.upSellDialog = BottomSheetDialog(context !!, R.style.SheetDialog)
            this.upSellDialog !!.setContentView(upSellBinding !!.relativeLayout)
            this.upSellDialog !!.setCanceledOnTouchOutside(true)
            (upSellBinding !!.primary as RecyclerView).layoutManager = LinearLayoutManager(context)
            (upSellBinding !!.primary as RecyclerView).adapter = cartUpSellAdapter
            // The list goes through the adapter's differ, so rows are filled from the submitted
            // list and not through a notify call.
            cartUpSellAdapter.differ.submitList(model.upSellModelList)
            (upSellBinding !!.quaternary as TextView).text = CoreUtils.newBuilder("Total Price : \u20B9 ").append(model.price).toString()
            (upSellBinding !!.tertiary as Button).setOnClickListener(CourseClickDispatcher(this, model, 6))
            if (!this.upSellDialog !!.isShowing) {
                this.upSellDialog !!.show()
            }
        } else if (AppUtils.hasStudyMaterial(model)) {
            // A compulsory study material sets the mode to 1 and goes straight to payment, with no
            // sheet. startPayment passes that mode into the payment model.
            if (model.studyMaterialCompulsory != null && model.studyMaterialCompulsory == "1") {
                this.studyMaterialMode = 1
                this.startPayment(model)
                return
            }
            // For optional study material, a sheet shows the title, the original price and the
            // discount price, with two buttons whose listeners get the dialog, this fragment and
            // the course.
            val fragmentStudyMaterialDetailsBinding: ViewHolderBinding = ViewHolderBinding.inflate(
                    this.layoutInflater
            )
            val bottomSheetDialog: BottomSheetDialog = BottomSheetDialog(
                    requireContext(),
                    R.style.SheetDialog
            )
            LayoutInflaterHelper.setupDialog(
                    fragmentStudyMaterialDetailsBinding,
                    bottomSheetDialog,
                    true
            )
            (fragmentStudyMaterialDetailsBinding.inverseMatrix as TextView).text = model.studyMaterial.title
            (fragmentStudyMaterialDetailsBinding.transformHolder as TextView).text = model.studyMaterial.price
            val textView: TextView = fragmentStudyMaterialDetailsBinding.transformHolder as TextView
            // Strike through the original price
            textView.paintFlags = textView.paintFlags or 16
            (fragmentStudyMaterialDetailsBinding.contentMatrix as TextView).text = model.studyMaterial.discountPrice
            Glide.with(this).load(model.studyMaterial.image)
                    .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, this.requireActivity().theme))
                    .error(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, this.requireActivity().theme))
                    .into(fragmentStudyMaterialDetailsBinding.tempBuffer as ImageView)
            (fragmentStudyMaterialDetailsBinding.scaleMatrix as Button).setOnClickListener(BookSheetClickListener(bottomSheetDialog, this, model))
            (fragmentStudyMaterialDetailsBinding.pointBuffer as Button).setOnClickListener(BookSelectionClickListener(bottomSheetDialog, this, model!!))
            if (!bottomSheetDialog.isShowing) {
                bottomSheetDialog.show()
            }
        } else if (AppUtils.hasBook(model)) {
            // Set before either book path, so screens opened from the book sheet or from the cart
            // flow can read the course from the view model.
            folderCourseViewModel !!.selectedCourse = model
            // An optional book gets a sheet showing only the book price: the discount text and one
            // image are hidden.
            if (model.bookCompulsory == null || model.bookCompulsory != "1") {
                val fragmentStudyMaterialDetailsBinding2: ViewHolderBinding = ViewHolderBinding.inflate(
                        this.layoutInflater
                )
                val bottomSheetDialog2: BottomSheetDialog = BottomSheetDialog(
                        requireContext(),
                        R.style.SheetDialog
                )
                LayoutInflaterHelper.setupDialog(
                        fragmentStudyMaterialDetailsBinding2,
                        bottomSheetDialog2,
                        true
                )
                (fragmentStudyMaterialDetailsBinding2.inverseMatrix as TextView).text = model.bookModel.title
                (fragmentStudyMaterialDetailsBinding2.transformHolder as TextView).text = model.bookModel.price
                (fragmentStudyMaterialDetailsBinding2.contentMatrix as TextView).visibility = View.GONE
               (fragmentStudyMaterialDetailsBinding2.yBuffer as ImageView).visibility = View.GONE
                Glide.with(this).load(model.bookModel.image)
                        .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, this.requireActivity().theme))
                        .error(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, this.requireActivity().theme))
                        .into(fragmentStudyMaterialDetailsBinding2.tempBuffer as ImageView)
                (fragmentStudyMaterialDetailsBinding2.scaleMatrix as Button).setOnClickListener(BookSheetClickListener(this, bottomSheetDialog2, model))
                (fragmentStudyMaterialDetailsBinding2.pointBuffer as Button).setOnClickListener(BookSelectionClickListener(this, bottomSheetDialog2, model))
                if (!bottomSheetDialog2.isShowing) {
                    bottomSheetDialog2.show()
                }
            } else {
                // A compulsory book sets bookMode to 1. Nothing in this class sets it or
                // studyMaterialMode back to 0, so later payments from this fragment carry the last
                // value.
                this.bookMode = 1
                if (AppConfig.isAddToCartEnabled()) {
                    // Adds to the cart with AppUtils.getPriceWithCourseBook instead of the plain
                    // course price, and with 1 in the book slot, then returns without opening the
                    // payment sheet.
                    CartManager(requireContext()).addToCart(DialogPaymentModel(model.id, PurchaseType.FolderCourse, model.courseName, model.courseThumbnail, AppUtils.getPriceWithCourseBook(model), model.priceWithoutGst, model.mrp, model.priceKicker, this.studyMaterialMode, 1, model.test_series_id, this.upSellPrices, "", null, false, null, null, appPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "")))
                } else {
                    // Without the cart, the whole course is passed as a Serializable extra under
                    // "courseModel" to the book order screen.
                    val bundle: Bundle = Bundle()
                    bundle.putSerializable("courseModel", model)
                    val intent: Intent = Intent(requireContext(), BookOrderDetailActivity::class.java)
                    intent.putExtras(bundle)
                    this.startActivity(intent)
                }
            }
        } else {
            this.startPayment(model)
        }
    }

    /**
     * Inflates a fresh payments binding on each call and keeps it for applyDiscount. The payment
     * model carries the current study-material and book modes, the shared upSellPrices map and the
     * plan id saved in appPrefs, with an empty-string default.
     */
    fun startPayment(model: CourseModel?) {
        paymentsBinding = PaymentsDialogBinding.inflate(this.layoutInflater)
        PaymentSheetHelper(context, playBillingHelper).showPaymentSheet(
                paymentsBinding !!,
                DialogPaymentModel(
                        model !!.id,
                        PurchaseType.FolderCourse,
                        model.courseName,
                        model.courseThumbnail,
                        model.price,
                        model.priceWithoutGst,
                        model.mrp,
                        model.priceKicker,
                        this.studyMaterialMode,
                        this.bookMode,
                        model.test_series_id,
                        this.upSellPrices,
                        "",
                        null,
                        false,
                        null,
                        null,
                        appPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "")

        ),
                this.customPaymentViewModel,
                this,
                this,
                null
        )
    }

    /**
     * Checks run in this order: invalid price, buy button disabled, Aadhaar, broker, then pricing
     * plans.
     */
    override fun onCoursePurchase2(model: CourseModel?) {
        // The price string is parsed as an Int, so a non-numeric price throws
        // NumberFormatException. The toast only appears when the price is negative and isPaid
        // reads "0"; a negative price on any other course carries on to purchase.
        if (Integer.parseInt(model!!.price) < 0
                &&
                "0" == model.isPaid.toString()) {
            Toast.makeText(
                    activity,
                    AppUtils.getAppString(R.string.price_invalid),
                    Toast.LENGTH_SHORT
            ).show()
        } else {
            if (AppConfig.isBuyButtonDisabled()) {
                Toast.makeText(
                        context,
                        "This option isn't available",
                        Toast.LENGTH_SHORT
                ).show()
            } else {
                // The Aadhaar check runs only when the course marks it mandatory and the config
                // check is on. If it runs, the broker and plan steps are not reached from here.
                if (!AppUtils.isNullOrEmpty(model.isAadharMandatory) && model.isAadharMandatory == "1" && AppConfig.isAadhaarCheckRequired()) {
                    checkAadhaarAndPurchase(model)
                } else if (AppConfig.isBuyUsingBrokerId()) {
                    showBrokerDialog(model)
                } else {
                    if (AppUtils.isListEmpty(model.pricingPlans)) {
                        showPaymentOptions(model, "-1")
                    } else {
                        showPricingPlans(model)
                    }
                }
            }
        }
    }

    /**
     * Assigned in onViewCreated. The callbacks that use it with !! rely on that having run.
     */
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    private var binding: FolderCoursesBinding? = null
    private lateinit var courseAdapter: FolderCourseAdapter
    private lateinit var newUICourseAdapter: NewUICourseAdapter
    private lateinit var gridCourseAdapter: GridCourseAdapter

    private var paymentsBinding: PaymentsDialogBinding? = null

    /**
     * True from the moment the scroll listener adds a placeholder until showCoursesPage removes
     * it.
     */
    private var isLoading = false
    /**
     * Both modes are public fields with JvmField, read when the payment or cart model is built. 1
     * is the only value this class assigns to either.
     */
    @JvmField var studyMaterialMode = 0
    @JvmField var bookMode = 0
    /**
     * Holds only the most recent plans sheet, since showPricingPlans replaces it on each call.
     */
    private var pricingPlansDialog: BottomSheetDialog? = null
    @JvmField var upSellDialog: BottomSheetDialog? = null
    private var upSellBinding: QuizLayoutBinding? = null
    /**
     * Maps up-sell id to its price string. It is filled by onItemChecked and passed by reference
     * into the payment and cart models.
     */
    @JvmField var upSellPrices = ArrayMap<String, String>()
    /**
     * A private field that takes the name activity, so every activity reference in this class
     * reads this field, set in onViewCreated, and not the fragment's host getter.
     */
    private lateinit var activity: CustomAppCompatActivity
    lateinit var playBillingHelper: BillingManager
    /**
     * The offset for the next page request: the sum of counts reported since the last onResume.
     */
    private var secondaryOffset = 0
}
