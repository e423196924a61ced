/*
 * Shows one test series as a screen: its title, prices, feature lines and logo at the top, and its
 * PDF tests in a list below. onCreateView builds the binding by looking up each child view.
 * onViewCreated then creates two view models, asks for the selected series, builds the adapter and
 * shows the stored PDF list before fetching fresh titles. A tap on a list item goes through
 * onPdfDownload to the OMR view model, and openTest then chooses a path: the max-attempt dialog, a
 * reattempt, the result screen, or starting or resuming the test. testSeriesModel is lateinit and
 * is read in onViewCreated and showTestData, so showTestSeries must assign it before either of
 * those reads runs.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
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

import com.tornevo.core.activity.TestOmrInstructionsActivity
import com.tornevo.core.activity.TestOmrResultActivity
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestOmrModel
import com.tornevo.core.model.TestOmrTestStatus
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.viewmodel.TestOmrViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.edudrive.exampur.R

import app.listeners.ClickActionListener
import app.listeners.CourseCheckoutActivity as CustomAppCompatActivity
import app.alerts.AppConfig
import app.alerts.BillingManager
import app.binding.ContentLayoutBinding2
import app.binding.MaxAttemptDialogBinding
import app.binding.PaymentsDialogBinding
import app.callbacks.DiscountRedeemView
import app.callbacks.OmrView
import app.callbacks.SubtitleView
import app.callbacks.TestPaperView
import app.callbacks.TextInputView
import app.handlers.PaginationCallback
import app.ui.adapter.ClickDispatcher
import app.ui.adapter.ClickDispatcher3
import app.ui.adapter.TestPdfAdapter
import app.util.AppUtils
import androidx.viewbinding.ViewBindings

/**
 * The view models and the adapter report results back through the callback interfaces implemented
 * here, so most overrides are entry points called from outside this class.
 */
class TestPdfFragment : BaseFragment(), TestPaperView, DiscountRedeemView, TestPdfAdapter.TestPdfListener, OmrView,
    TextInputView {
    /**
     * Built by hand in onCreateView, so every view access after that goes through this object.
     */
    lateinit var binding: ContentLayoutBinding2
    lateinit var testSeriesViewModel: TestSeriesViewModel
    lateinit var testOmrViewModel: TestOmrViewModel
    /**
     * Assigned only in showTestSeries. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var testSeriesModel: TestSeriesModel
    lateinit var paymentHelper: BillingManager
    lateinit var recyclerAdapter: TestPdfAdapter
    /**
     * Holds the fragment's own copy of the last PDF list given to showTestData, including items
     * beyond the first page.
     */
    lateinit var recyclerList: List<TestPdfModel>
    /**
     * Passed to the adapter in onViewCreated only when no study pass is selected.
     */
    var purchaseStatus: String? = null
    var pendingStatus: String? = null
    var isLoaded = false
    /**
     * Read once when the fragment is constructed, and shown as the title text in onViewCreated.
     */
    val headerText: String = AppConfig.getBuyNowText()
    /**
     * Used by applyDiscount. It must be assigned before a discount result arrives.
     */
    lateinit var paymentsBinding: PaymentsDialogBinding
    /**
     * Records the isReAttempt flag from the latest openTest. onPdfShare reads it to choose between
     * the instructions screen and an OMR fetch.
     */
    var instructionsShown = false
    /**
     * The cast throws ClassCastException if the activity does not implement SubtitleView, and the
     * !! throws if the fragment has no activity.
     */
    lateinit var host: SubtitleView
    /**
     * Stays false unless set from outside, which keeps actionsLayout hidden in showTestData.
     */
    var isPurchaseEnabled = false

    /**
     * Stops the refresh spinner and then fills the list. titleList and subjectiveList are not read
     * here.
     */
    override fun showTestData(
        titleList: List<TestTitleModel>,
        pdfList: List<TestPdfModel>,
        subjectiveList: List<TestSubjectiveModel>
    ) {
        (binding.swipeRefresh as SwipeRefreshLayout).setRefreshing(false)
        // An empty list hides the list only for a paid series. For example, isPaid "1" shows
        // containerLayout and returns. isPaid "0" falls through and shows an empty list.
        if (AppUtils.isListEmpty(pdfList)) {
            if ("0" != testSeriesModel.isPaid) {
                binding.recyclerView.setVisibility(View.GONE)
                binding.containerLayout.setVisibility(View.VISIBLE)
                return
            }
        }
        binding.recyclerView.setVisibility(View.VISIBLE)
        binding.bottomLayout.setVisibility(View.GONE)
        // actionsLayout is visible only when purchase is enabled, no study pass is selected,
        // isPaid is "0" and offerPrice is above zero. For example, isPaid "0" with offerPrice 0 is
        // shown at 104 and then hidden again at 110.
        if (isPurchaseEnabled) {
            if (AppUtils.isStudyPassSelected()) {
                binding.actionsLayout.setVisibility(View.GONE)
            } else {
                if ("0" == testSeriesModel.isPaid) {
                    binding.actionsLayout.setVisibility(View.VISIBLE)
                } else {
                    binding.actionsLayout.setVisibility(View.GONE)
                }
                val offerPrice = testSeriesModel.offerPrice
                if (offerPrice.toInt() <= 0) {
                    binding.actionsLayout.setVisibility(View.GONE)
                }
            }
        } else {
            binding.actionsLayout.setVisibility(View.GONE)
        }
        // The copy gives the adapter a list instance that the caller's later changes to pdfList
        // cannot affect.
        recyclerList = this.copyToArrayList(pdfList)
        // The adapter is emptied first, so each call replaces the list rather than appending to
        // it.
        recyclerAdapter.items.clear()
        // Long lists start with one page of 15. For example, 40 items put indices 0 through 14
        // into the adapter, and all 40 stay in recyclerList.
        if (recyclerList.size > 15) {
            recyclerAdapter.addItems(recyclerList.subList(0, 15))
        } else {
            // With 15 or fewer items, the adapter's list reference is replaced, so the whole data
            // set must be redrawn.
            recyclerAdapter.items = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Makes a shallow copy: a new ArrayList holding the same model objects in the same order. An
     * empty input gives an empty list.
     */
    fun copyToArrayList(list: List<TestPdfModel>): List<TestPdfModel> {
        val pdfModelList: MutableList<TestPdfModel> = ArrayList()
        for (model in list) {
            pdfModelList.add(model)
        }
        return pdfModelList
    }

    override fun showErrorMessage(errorMessage: String?) {}

    override fun showSuccessMessage(message: String) {}
    override fun showSubjectiveItem(subjectiveModel: TestSubjectiveModel?) {}
    override fun hideTest(testTitleModel: TestTitleModel) {}
    override fun setTestSelected(titleModel: TestTitleModel, isSelected: Boolean) {}
    /**
     * The refresh state is shown with the fragment's progress indicator, not the swipe spinner.
     */
    override fun setRefreshing2(isRefreshing: Boolean) {
        if (isRefreshing) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    override fun setTestId(testId: Int) {}
    override fun showTestTitle(testTitleModel: TestTitleModel) {}
    override fun clearState() {
        TODO("Not yet implemented")
    }

    /**
     * Clearing the list here only hides progress. The adapter contents are left as they are.
     */
    override fun clearList() {
        hideProgress()
    }

    override fun showQuizItem(quizTestModel: QuizTestSeriesDataModel?) {}
    /**
     * Passes this fragment as the callback, so the attempt count comes back through the view
     * interfaces.
     */
    override fun setTestEnabled(model: TestTitleModel?, isEnabled: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, model, isEnabled)
    }

    override fun dismissRefresh() {
        showProgress()
    }

    /**
     * A test counts as locked whenever the series view model already holds an attempt for it.
     */
    override fun isTestLocked(testTitleModel: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    /**
     * Hides progress and then applies the discount to the payment dialog binding through the
     * two-argument overload.
     */
    override fun applyDiscount(discountModel: DiscountModel?) {
        hideProgress()
        this.applyDiscount(paymentsBinding, discountModel)
    }

    /**
     * Chooses among three paths: the max-attempt dialog, a reattempt through the OMR view model,
     * or opening the test based on the stored OMR record.
     */
    override fun openTest(testModel: TestPdfModel, isReAttempt: Boolean, disableTest: Boolean) {
        // Stored before branching so that a later onPdfShare knows whether this was a reattempt.
        instructionsShown = isReAttempt
        if (disableTest) {
            val maxAttemptDialog = Dialog(activityContext)
            maxAttemptDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // A transparent window background lets only the inflated layout's own shape show. The
            // !! asserts that the dialog has a window.
            maxAttemptDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val maxAttemptDialogBinding = MaxAttemptDialogBinding.inflate(layoutInflater)
            maxAttemptDialog.setContentView(maxAttemptDialogBinding.root)
            maxAttemptDialogBinding.messageText.setOnClickListener(
                ClickActionListener(
                    testModel,
                    this,
                    maxAttemptDialog,
                    26
                )
            )
            maxAttemptDialog.show()
        } else {
            // A reattempt is handed entirely to the OMR view model, which receives this fragment
            // as its callback.
            if (isReAttempt) {
                testOmrViewModel.reattemptTestOmr(testModel, this)
            } else {
                showProgress()
                // A completed stored OMR marks the test ENDED and opens its result instead of the
                // test. hasAttempted being true is taken to mean that the lookup on the next line
                // returns non-null.
                if (hasAttempted(testModel)) {
                    val model = getOmrDetails(testModel)!!
                    if (model.completed) {
                        testOmrViewModel.setTestStatus(TestOmrTestStatus.ENDED)
                        hideProgress()
                        onPdfOpen(testModel)
                        return
                    }
                }
                // Reached only when no completed record exists. For example, an attempted but
                // unfinished test gets RESUME and a new test gets START, and both continue in
                // onPdfShare.
                if (hasAttempted(testModel)) {
                    testOmrViewModel.setTestStatus(TestOmrTestStatus.RESUME)
                    hideProgress()
                    onPdfShare(testModel)
                } else {
                    testOmrViewModel.setTestStatus(TestOmrTestStatus.START)
                    hideProgress()
                    onPdfShare(testModel)
                }
            }
        }
    }

    override fun getTestPaper(subjectiveModel: TestTitleModel?): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(subjectiveModel)
    }

    /**
     * Stores the tapped model in the OMR view model before the attempt check, so later steps can
     * read the selection from there.
     */
    override fun onPdfDownload(testPdfModel: TestPdfModel, isReAttempt: Boolean) {
        testOmrViewModel.setSelectedTestPdfModel(testPdfModel)
        testOmrViewModel.checkAttempts(testPdfModel, isReAttempt, this)
    }

    override fun onTestStatusChanged(status: TestOmrTestStatus) {
        testOmrViewModel.setTestStatus(status)
    }

    /**
     * Shows the empty state: the list and purchase actions are hidden and bottomLayout is shown.
     */
    override fun showEmpty3() {
        (binding.swipeRefresh as SwipeRefreshLayout).setRefreshing(false)
        binding.recyclerView.setVisibility(View.GONE)
        binding.bottomLayout.setVisibility(View.VISIBLE)
        binding.actionsLayout.setVisibility(View.GONE)
    }

    /**
     * true marks the test ENDED and opens the result screen. false opens the instructions screen.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            testOmrViewModel.setTestStatus(TestOmrTestStatus.ENDED)
            activityContext.startActivity(
                Intent(
                    activityContext, TestOmrResultActivity::class.java
                )
            )
        } else {
            activityContext.startActivity(
                Intent(
                    activityContext, TestOmrInstructionsActivity::class.java
                )
            )
        }
    }

    /**
     * Stores the selection in testSeriesViewModel, while onPdfOpen and onPdfDownload store it in
     * testOmrViewModel.
     */
    override fun onPdfShare(testPdfModel: TestPdfModel) {
        testSeriesViewModel.setSelectedTestPdfModel(testPdfModel)
        // After a reattempt the test restarts at the instructions screen. Otherwise the OMR is
        // fetched through the view model with this fragment as callback.
        if (instructionsShown) {
            testOmrViewModel.setTestStatus(TestOmrTestStatus.START)
            startActivity(
                Intent(
                    activityContext, TestOmrInstructionsActivity::class.java
                )
            )
        } else {
            testOmrViewModel.getTestOmrWithUrl(this, true)
        }
    }

    /**
     * Fills the header from the series and keeps the model for the list logic.
     */
    override fun showTestSeries(testSeriesModel: TestSeriesModel) {
        this.testSeriesModel = testSeriesModel
        binding.countText.text = testSeriesModel.title
        binding.hintText.text = String.format(
            "%s %s",
            requireActivity().resources.getString(R.string.rs),
            testSeriesModel.offerPrice
        )
        // The values are compared as numbers. For example, price 500 and offerPrice 399 show the
        // rupee symbol with 500 struck through. Equal prices hide priceText.
        if (testSeriesModel.price.toDouble() > testSeriesModel.offerPrice.toDouble()) {
            binding.priceText.visibility = View.VISIBLE
            val strikethroughSpan = StrikethroughSpan()
            // SPANNABLE makes the stored text a Spannable, which the cast on the next statement
            // depends on.
            binding.priceText.setText(
                String.format(
                    "%s %s",
                    requireActivity().resources.getString(R.string.rs),
                    testSeriesModel.price
                ), TextView.BufferType.SPANNABLE
            )
            (binding.priceText.text as Spannable).setSpan(
                strikethroughSpan,
                0,
                binding.priceText.text.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            binding.priceText.visibility = View.GONE
        }
        binding.subtitleText.text = testSeriesModel.feature1
        binding.captionText.text = testSeriesModel.feature2
        binding.footerText.text = testSeriesModel.feature3
        // The logo is cached on disk but kept out of the memory cache.
        Glide.with(this).load(testSeriesModel.logo)
            .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
            .into(binding.topDivider as ImageView)
    }

    override fun getOmrDetails(testModel: TestPdfModel): TestOmrModel? {
        return testOmrViewModel.getTestOmrFromList(testModel)
    }

    override fun hasAttempted(testModel: TestPdfModel): Boolean {
        return testOmrViewModel.isTestOmrPresentInList(testModel)
    }

    override fun onPdfOpen(testPdfModel: TestPdfModel) {
        testOmrViewModel.setSelectedTestPdfModel(testPdfModel)
        startActivity(
            Intent(
                activityContext, TestOmrResultActivity::class.java
            )
        )
    }

    /**
     * Inflates with no parent, so layout params on the XML root are not resolved against a
     * container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_new_test_pdf_layout, null, false)
        // Holds the id being looked up so that a missing view can be reported by name
        var missingId = R.id.buy_now
        // Each lookup that returns null leaves this block early with missingId still naming that
        // view. For example, a missing R.id.price ends up in the exception message below.
        run {
            val buyNow = ViewBindings.findChildViewById(rootView, R.id.buy_now) as LinearLayout? ?: return@run
            missingId = R.id.buy_now_text
            val buyNowText = ViewBindings.findChildViewById(rootView, R.id.buy_now_text) as TextView? ?: return@run
            missingId = R.id.feature_1
            val feature1 = ViewBindings.findChildViewById(rootView, R.id.feature_1) as TextView? ?: return@run
            missingId = R.id.feature_2
            val feature2 = ViewBindings.findChildViewById(rootView, R.id.feature_2) as TextView? ?: return@run
            missingId = R.id.feature_3
            val feature3 = ViewBindings.findChildViewById(rootView, R.id.feature_3) as TextView? ?: return@run
            missingId = R.id.fragment_container
            val fragmentContainer =
                ViewBindings.findChildViewById(rootView, R.id.fragment_container) as FrameLayout? ?: return@run
            missingId = R.id.mock_test_layout
            val mockTestLayout =
                ViewBindings.findChildViewById(rootView, R.id.mock_test_layout) as LinearLayout? ?: return@run
            missingId = R.id.name
            val name = ViewBindings.findChildViewById(rootView, R.id.name) as TextView? ?: return@run
            missingId = R.id.nested_scroll
            val nestedScroll =
                ViewBindings.findChildViewById(rootView, R.id.nested_scroll) as NestedScrollView? ?: return@run
            missingId = R.id.no_data_image
            val noDataImage = ViewBindings.findChildViewById(rootView, R.id.no_data_image) as ImageView? ?: return@run
            missingId = R.id.no_data_layout
            val noDataLayout =
                ViewBindings.findChildViewById(rootView, R.id.no_data_layout) as RelativeLayout? ?: return@run
            missingId = R.id.no_data_text
            val noDataText = ViewBindings.findChildViewById(rootView, R.id.no_data_text) as TextView? ?: return@run
            missingId = R.id.no_network_layout
            val noNetworkLayout =
                ViewBindings.findChildViewById(rootView, R.id.no_network_layout) as LinearLayout? ?: return@run
            missingId = R.id.offer_price
            val offerPrice = ViewBindings.findChildViewById(rootView, R.id.offer_price) as TextView? ?: return@run
            missingId = R.id.package_image
            val packageImage = ViewBindings.findChildViewById(rootView, R.id.package_image) as ImageView? ?: return@run
            missingId = R.id.price
            val price = ViewBindings.findChildViewById(rootView, R.id.price) as TextView? ?: return@run
            missingId = R.id.share
            val share = ViewBindings.findChildViewById(rootView, R.id.share) as ImageButton? ?: return@run
            missingId = R.id.share_layout
            val shareLayout = ViewBindings.findChildViewById(rootView, R.id.share_layout) as LinearLayout? ?: return@run
            missingId = R.id.share_tv
            val shareTv = ViewBindings.findChildViewById(rootView, R.id.share_tv) as TextView? ?: return@run
            missingId = R.id.swipe_refresh
            val swipeRefresh =
                ViewBindings.findChildViewById(rootView, R.id.swipe_refresh) as SwipeRefreshLayout? ?: return@run
            missingId = R.id.test_pdf_list
            val testPdfList = ViewBindings.findChildViewById(rootView, R.id.test_pdf_list) as RecyclerView? ?: return@run
            // The cast of rootView throws ClassCastException if the layout root is not a
            // RelativeLayout.
            binding = ContentLayoutBinding2(
                rootView as RelativeLayout,
                buyNow,
                buyNowText,
                feature1,
                feature2,
                feature3,
                fragmentContainer,
                mockTestLayout,
                name,
                nestedScroll,
                noDataImage,
                noDataLayout,
                noDataText,
                noNetworkLayout,
                offerPrice,
                packageImage,
                price,
                share,
                shareLayout,
                shareTv,
                swipeRefresh,
                testPdfList,
                0
            )
            // Returning from inside run skips the exception, so the code after this block runs
            // only when a view was missing.
            return binding.getRoot()
        }
        // getResourceName gives the full package:type/entry name, which makes the missing view
        // easy to find in the layout.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Progress is hidden in onPause, onStop and onDestroy, so the indicator does not outlive the
     * visible fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideProgress()
    }

    override fun onPause() {
        super.onPause()
        hideProgress()
    }

    override fun onResume() {
        super.onResume()
        // Clears any discount applied earlier, so each return to this screen starts without it.
        paymentViewModel.resetDiscountModel()
    }

    override fun onSaveInstanceState(outState: Bundle) {}
    override fun onStop() {
        super.onStop()
        hideProgress()
    }

    override fun showOmr(omrModel: TestOmrModel?) {
        TODO("Not yet implemented")
    }

    override fun close() {
        TODO("Not yet implemented")
    }

    /**
     * The order matters here: view models and the series model must exist before the adapter and
     * the list are set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        host = (activity as SubtitleView?)!!
        paymentHelper = BillingManager(requireActivity() as CustomAppCompatActivity, this)
        // Both view models are scoped to this fragment, not shared with the activity.
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        testOmrViewModel = ViewModelProvider(this)[TestOmrViewModel::class.java]
        // This must lead to showTestSeries assigning testSeriesModel before the adapter is built
        // below. Otherwise the read throws.
        testSeriesViewModel.getSelectedTestSeries(this)
        (binding.swipeRefresh as SwipeRefreshLayout).setOnRefreshListener(
            PaginationCallback(
                this,
                26
            )
        )
        // The local value shadows the field. With a study pass selected, the status comes from
        // shared preferences with "0" as the default.
        val purchaseStatus =
            if (AppUtils.isStudyPassSelected()) sharedPreferences.getString(
                "STACK_PURCHASE_STATUS",
                "0"
            ) else this.purchaseStatus
        recyclerAdapter = TestPdfAdapter(activity, testSeriesModel, purchaseStatus, this)
        recyclerAdapter.initialize()
        binding.recyclerView.setLayoutManager(
            LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        binding.recyclerView.setAdapter(recyclerAdapter)
        // Runs on a separate plain thread, concurrently with the rest of this method.
        Thread(DispatchRunnable2(this, 4)).start()
        // Shows the list the view model already holds right away, before the fetch below refreshes
        // it. The empty lists fill parameters that showTestData does not read.
        val lst: List<TestPdfModel> = testSeriesViewModel.testPDF
        showTestData(ArrayList(), lst, ArrayList())
        testSeriesViewModel.fetchTestTitle(this, testSeriesModel, true, -1)
        binding.titleText.text = headerText
        binding.headerLayout.setEnabled(true)
        binding.headerLayout.setOnClickListener(ClickDispatcher3(this, 16))
        (binding.rightDivider as LinearLayout).setOnClickListener(ClickDispatcher(this, 13))
        binding.scrollView.getViewTreeObserver()
            .addOnScrollChangedListener(ScrollChangeListener(this, 1))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
