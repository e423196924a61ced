/*
 * Shows one test series' subjective tests in a list, along with the series' price, features and
 * logo, and sends a chosen test to the matching screen. In onViewCreated the fragment asks the
 * view model for the selected series, and the view model answers through the TestPaperView
 * callbacks. showTestSeries fills the header and stores testSeriesModel, showTestData switches
 * between the list, empty and buy-now areas and feeds the adapter, and showTestTitle builds the
 * intent. testSeriesModel and the view model's testMode are shared state: setTestSelected writes
 * testMode before showTestTitle reads it.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import app.binding.ContentLayoutBinding2
import app.binding.MaxAttemptDialogBinding
import app.binding.PaymentsDialogBinding
import app.util.AppUtils
import app.util.UserSession
import app.alerts.AppConfig
import app.alerts.BillingManager
import app.callbacks.DiscountRedeemView
import app.callbacks.SubtitleView
import app.callbacks.TestPaperView
import app.callbacks.TextInputView
import app.handlers.PaginationCallback
import app.listeners.ClickHandler
import app.listeners.CourseCheckoutActivity as CustomAppCompatActivity
import app.ui.adapter.ClickDispatcher
import app.ui.adapter.ClickDispatcher3
import app.ui.adapter.SubjectiveTestsAdapter
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestResultActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.model.TestUiTypes
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.edudrive.exampur.R

/**
 * Acts as the view callback for the test series view model, the billing helper and the list
 * adapter, so most public methods here run on their requests rather than from the fragment's own
 * code.
 */
class TestSubjectiveFragment : BaseFragment(), TestPaperView, DiscountRedeemView, TextInputView {

    lateinit var binding: ContentLayoutBinding2
    lateinit var paymentsBinding: PaymentsDialogBinding
    lateinit var host: SubtitleView

    lateinit var testSeriesViewModel: TestSeriesViewModel

    lateinit var thisFragment: TestSubjectiveFragment

    lateinit var recyclerAdapter: SubjectiveTestsAdapter
    lateinit var purchaseHelper: BillingManager
    lateinit var testSeriesModel: TestSeriesModel

    lateinit var recyclerList: List<TestSubjectiveModel>
    /**
     * Passed to the adapter as the purchase status only when no study pass is selected. Otherwise
     * the stored "STACK_PURCHASE_STATUS" preference is used.
     */
    var purchaseStatus: String? = null
    var pendingAction: String? = null
    var isRequesting = false
    /**
     * Read only by showTestData. While false, the buy-now actions layout stays hidden whatever the
     * series' paid state or price.
     */
    var showBuyNow = false
    /**
     * Read once, when the fragment is constructed, and shown in titleText by onViewCreated.
     */
    val shareMessage = AppConfig.getBuyNowText()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent. The root must be a RelativeLayout, because the binding below
        // casts it to one and a different root type throws ClassCastException.
        val view: View = inflater.inflate(R.layout.fragment_new_test_subjective_layout, null, false)

        // Looks up a child view, failing with the view's resource name when it is missing
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // Each lookup throws at once if the layout lacks the id, so a broken layout fails here
        // rather than later on a null view.
        val buyNow = findRequired<LinearLayout>(R.id.buy_now)
        val buyNowText = findRequired<TextView>(R.id.buy_now_text)
        val feature1 = findRequired<TextView>(R.id.feature_1)
        val feature2 = findRequired<TextView>(R.id.feature_2)
        val feature3 = findRequired<TextView>(R.id.feature_3)
        val fragmentContainer = findRequired<FrameLayout>(R.id.fragment_container)
        val mockTestLayout = findRequired<LinearLayout>(R.id.mock_test_layout)
        val name = findRequired<TextView>(R.id.name)
        val nestedScroll = findRequired<NestedScrollView>(R.id.nested_scroll)
        val noDataImage = findRequired<ImageView>(R.id.no_data_image)
        val noDataLayout = findRequired<RelativeLayout>(R.id.no_data_layout)
        val noDataText = findRequired<TextView>(R.id.no_data_text)
        val noNetworkLayout = findRequired<LinearLayout>(R.id.no_network_layout)
        val offerPrice = findRequired<TextView>(R.id.offer_price)
        val packageImage = findRequired<ImageView>(R.id.package_image)
        val price = findRequired<TextView>(R.id.price)
        val share = findRequired<ImageButton>(R.id.share)
        val shareLayout = findRequired<LinearLayout>(R.id.share_layout)
        val shareTv = findRequired<TextView>(R.id.share_tv)
        val swipeRefresh = findRequired<SwipeRefreshLayout>(R.id.swipe_refresh)
        val testSubjectiveList = findRequired<RecyclerView>(R.id.test_subjective_list)

        // The binding is built by hand from the views found above, so their order must match the
        // ContentLayoutBinding2 constructor's parameters.
        this.binding = ContentLayoutBinding2(
            view as RelativeLayout,
            buyNow, buyNowText, feature1, feature2, feature3,
            fragmentContainer, mockTestLayout, name, nestedScroll, noDataImage,
            noDataLayout, noDataText, noNetworkLayout, offerPrice, packageImage,
            price, share, shareLayout, shareTv,
            swipeRefresh, testSubjectiveList, 1
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hosting activity must implement SubtitleView, or this cast throws.
        host = activity as SubtitleView
        thisFragment = this

        purchaseHelper = BillingManager(requireActivity() as CustomAppCompatActivity, this)

        // Both view models are scoped to this fragment, so they live only as long as it does and
        // are not shared with the activity.
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        testSeriesViewModel.getSelectedTestSeries(this)

        (binding.refreshHolder as SwipeRefreshLayout).setOnRefreshListener(PaginationCallback(this, 27))

        // Initialize purchase status
        val status = if (AppUtils.isStudyPassSelected()) {
            // With a study pass selected, the stored status wins and defaults to "0" when nothing
            // is saved.
            appPrefs.getString("STACK_PURCHASE_STATUS", "0")
        } else {
            purchaseStatus
        }

        // Initialize adapter
        recyclerAdapter =
            SubjectiveTestsAdapter(activity, this, testSeriesModel, status)
        recyclerAdapter.setup()

        // Setup RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = recyclerAdapter

        // The adapter and layout manager are in place before the list data is first shown.
        Thread(DispatchRunnable2(this, 6)).start()

        // Show test data
        showTestData(ArrayList<TestTitleModel>(), ArrayList<TestPdfModel>(), testSeriesViewModel.testSubjective)
        testSeriesViewModel.fetchTestTitle(this, testSeriesModel, true, -1)

        binding.titleText.text = shareMessage

        binding.headerLayout.isEnabled = true
        binding.headerLayout.setOnClickListener(ClickDispatcher3(this, 17))
        binding.rightDivider.setOnClickListener(ClickDispatcher(this, 14))

        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(
            ScrollChangeListener(this, 2))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // empty
    }

    override fun showQuizItem(quizTestSeriesDataModel: QuizTestSeriesDataModel?) {
    }

    override fun showTestSeries(testSeriesModel: TestSeriesModel) {
        this.testSeriesModel = testSeriesModel

        // Header fields are filled from the series. The offer price is prefixed with the currency
        // string, for example "Rs 499" when that string is "Rs" and offerPrice is 499.
        binding.countText.text = testSeriesModel.title

        binding.hintText.text =
            String.format(
                "%s %s", requireActivity().resources.getString(R.string.rs),
                testSeriesModel.offerPrice
            )

        // The original price is shown struck through only when it is higher than the offer. With
        // price 999 and offer 499 it appears. With equal values, for example 499 and 499, it is
        // hidden.
        if (testSeriesModel.price.toDouble() > testSeriesModel.offerPrice.toDouble()){

            binding.priceText.visibility = View.VISIBLE

            val strikethroughSpan = StrikethroughSpan()
            // The text is set with the SPANNABLE buffer type so the cast to Spannable below works.
            // The span then covers the whole formatted string.
            binding.priceText.setText(
                String.format(
                    "%s %s", requireActivity().resources.getString(R.string.rs),
                    testSeriesModel.price
                ), TextView.BufferType.SPANNABLE
            )

            (binding.priceText.text as Spannable).setSpan(
                strikethroughSpan,
                0,
                binding.priceText.text.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }else{
            binding.priceText.visibility = View.GONE

        }

        binding.subtitleText.text = testSeriesModel.feature1
        binding.captionText.text = testSeriesModel.feature2
        binding.footerText.text = testSeriesModel.feature3


        // The logo is cached on disk but kept out of memory cache. The target view is cast to
        // ImageView.
        Glide.with(this)
            .load(testSeriesModel.logo)
            .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
            .into(binding.topDivider as ImageView)

    }

    override fun showTestData(
        testTitleModelList: List<TestTitleModel>,
        testPdfModelList: List<TestPdfModel>,
        testSubjectiveModelList: List<TestSubjectiveModel>
    ) {
        (binding.refreshHolder as SwipeRefreshLayout).isRefreshing = false

        // The list is hidden in favour of containerLayout only when there are no tests and the
        // series is not marked "0" as paid. An empty list on a series marked "0" still takes the
        // else branch.
        if (AppUtils.isListEmpty(testSubjectiveModelList)
            && "0" != testSeriesModel.isPaid
        ) {
            binding.recyclerView.visibility = View.GONE
            binding.containerLayout.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.GONE
            binding.containerLayout.visibility = View.GONE

            // The actions layout ends up visible only when showBuyNow is true, no study pass is
            // selected, isPaid is "0" and offerPrice is above zero. For example, isPaid "0" with
            // offerPrice 0 is first set to VISIBLE and then hidden by the price check.
            if (showBuyNow) {
                if (AppUtils.isStudyPassSelected()) {
                    binding.actionsLayout.visibility =
                        View.GONE
                } else {
                    if ("0" == testSeriesModel.isPaid) {
                        binding.actionsLayout.visibility =
                            View.VISIBLE
                    } else {
                        binding.actionsLayout.visibility =
                            View.GONE
                    }
                    if (testSeriesModel.offerPrice.toInt() <= 0) {
                        binding.actionsLayout.visibility =
                            View.GONE
                    }
                }
            } else {
                binding.actionsLayout.visibility = View.GONE
            }

            // Clear and update recycler adapter
            recyclerList = copySubjectiveList(testSubjectiveModelList)
            recyclerAdapter.subjectiveTests.clear()

            // At most 15 tests reach the adapter here. With 20 tests, items 0 to 14 are added and
            // the last 5 stay only in recyclerList.
            if (recyclerList.size > 15) {
                recyclerAdapter.addTests(
                    recyclerList.subList(0, 15)
                )
            } else {
                // At 15 or fewer, the copy itself becomes the adapter's list and the whole list is
                // redrawn.
                recyclerAdapter.subjectiveTests = recyclerList
                recyclerAdapter.notifyDataSetChanged()
            }
        }
    }

    // This method is called when a test is selected from the list
    override fun showTestTitle(testTitleModel: TestTitleModel) {

        // The chosen test is stored in the view model before any screen starts, so the started
        // activity can read it from there.
        testSeriesViewModel.selectedTestTitle = testTitleModel
        hideProgress()

        val uiType = testTitleModel.uiType

        // A non-empty UI type that matches no known type is opened in the web view
        var shouldOpenUrl = false

        // An empty or null UI type keeps shouldOpenUrl false. A value matching any TestUiTypes
        // value, ignoring case, also keeps it false. Any other value opens the web view.
        if (!AppUtils.isNullOrEmpty(uiType)) {
            shouldOpenUrl = true
            for (type in TestUiTypes.values()) {
                if (type.value.equals(uiType, true)) {
                    shouldOpenUrl = false
                    break
                }
            }
        }

        val intent: Intent = if (shouldOpenUrl) {
            Intent(hostActivity, WebViewActivity::class.java).apply {
                // The web view URL carries the series id, test id, UI type, current user id,
                // session token and a base URL as query parameters.
                putExtra(
                    "url", "https://testseries.vendor.example/test-attempt?" +
                            "testSeriesId=" +
                            testSeriesModel.id +
                            "&testId=" +
                            testTitleModel.id +
                            "&uiType=" +
                            testTitleModel.uiType +
                            "&userId=" +
                            UserSession.getInstance().getUserId() +
                            "&token=" +
                            UserSession.getInstance().getToken() +
                            "&baseUrl=" +
                            "https://api.customer.example/"
                )
                putExtra("is_notification", false)
                putExtra("rotate", false)
                putExtra("hideToolbar", true)
                putExtra("goBack", true)
            }
        } else if ("1" == testTitleModel.showSectionSelector
            && testSeriesViewModel.testMode == 1
        ) {
            Intent(hostActivity, TestSectionActivity::class.java)
        } else if (testSeriesViewModel.testMode == 3) {
            Intent(hostActivity, TestResultActivity::class.java)
        } else {
            Intent(hostActivity, TestActivity::class.java)
        }

        hostActivity.startActivity(intent)
    }

    /**
     * true shows the progress indicator and false hides it.
     */
    override fun setRefreshing2(isEnabled: Boolean) {
        if (isEnabled) showProgress() else hideProgress()
    }

    override fun dismissRefresh() {
        showProgress()
    }

    override fun clearList() {
        hideProgress()
    }

    /**
     * Stops the refresh spinner and leaves bottomLayout as the only visible area, hiding the list,
     * containerLayout and the actions layout.
     */
    override fun showEmpty3() {
        (binding.refreshHolder as SwipeRefreshLayout).isRefreshing = false
        binding.recyclerView.visibility = View.GONE
        binding.bottomLayout.visibility = View.VISIBLE
        binding.containerLayout.visibility = View.GONE
        binding.actionsLayout.visibility = View.GONE
    }

    override fun showSuccessMessage(message: String) {
    }

    override fun showErrorMessage(message: String?) {
    }

    override fun setTestEnabled(testTitleModel: TestTitleModel, isEnabled: Boolean) {
        // The count lookup is handed to the view model along with the flag, and the fragment is
        // passed as the callback.
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, isEnabled)
    }

    override fun getTestPaper(testTitleModel: TestTitleModel): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    override fun hideTest(testTitleModel: TestTitleModel) {
        // Window feature 1 is the no-title feature. The color 0 background is fully transparent,
        // so only the dialog layout's own shape shows.
        val dialog = Dialog(hostActivity)
        dialog.requestWindowFeature(1)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        val inflate: MaxAttemptDialogBinding = MaxAttemptDialogBinding.inflate(getLayoutInflater())
        dialog.setContentView(inflate.getRoot())

        // The click handler is given the test, this fragment and the dialog, so it can act on the
        // test and dismiss the dialog.
        inflate.messageText.setOnClickListener(
            ClickHandler(
                testTitleModel,
                this, dialog, 27
            )
        )

        dialog.show()
    }

    override fun setTestSelected(testTitleModel: TestTitleModel, isReattempt: Boolean) {
        // A reattempt goes straight to the view model. The mode selection and screen start below
        // are skipped.
        if (isReattempt) {
            showProgress()
            this.testSeriesViewModel.reattemptTest(testTitleModel, this)
        } else if (AppUtils.isNetworkAvailable(hostActivity)) {
            showProgress()

            // The mode is set before showTestTitle, which reads it. A present, completed attempt
            // gives 3 (result screen). A present, unfinished attempt gives 2. No attempt gives 1.
            if (isTestLocked(testTitleModel)
                && getTestPaper(testTitleModel).isCompleted
            ) {
                setTestId(3)
            } else if (isTestLocked(testTitleModel)) {
                setTestId(2)
            } else {
                setTestId(1)
            }

            hideProgress()

            showTestTitle(testTitleModel)
        }
    }

    override fun showSubjectiveItem(testSubjectiveModel: TestSubjectiveModel) {
        // Stores the chosen test in the view model before opening the subjective test screen.
        testSeriesViewModel.selectedTestSubjective = testSubjectiveModel
        startActivity(Intent(activity, TestSubjectiveActivity::class.java))
    }

    override fun applyDiscount(discountModel: DiscountModel?) {
        hideProgress()
        // paymentsBinding is lateinit and must be assigned before a discount arrives, or this line
        // throws.
        applyDiscountToPayments(paymentsBinding, discountModel)
    }

    override fun isTestLocked(testTitleModel: TestTitleModel): Boolean {
        // Returns true when an attempt for the test is present in the view model.
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    override fun setTestId(testId: Int) {
        this.testSeriesViewModel.testMode = testId
    }

    override fun onDestroy() {
        super.onDestroy()
        hideProgress()
    }

    override fun onPause() {
        super.onPause()
        hideProgress()
    }

    override fun onStop() {
        super.onStop()
        hideProgress()
    }

    override fun onResume() {
        super.onResume()
        // Clears any discount kept from an earlier visit each time the fragment returns to the
        // foreground.
        paymentViewModel.resetDiscountModel()
    }

    /**
     * Returns a new ArrayList with the same items in the same order. The items themselves are
     * shared, not copied.
     */
    fun copySubjectiveList(list: List<TestSubjectiveModel>): List<TestSubjectiveModel> {
        val result = ArrayList<TestSubjectiveModel>()
        for (item in list) {
            result.add(item)
        }
        return result
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
