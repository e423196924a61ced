package app.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.alerts.BillingManager
import app.binding.ContentBinding
import app.binding.MaxAttemptDialogBinding
import app.binding.PaymentsDialogBinding
import app.callbacks.DiscountRedeemView
import app.callbacks.TestPaperView
import app.callbacks.TestSeriesListener
import app.callbacks.TextInputView
import app.listeners.BottomReachedScrollListener
import app.listeners.CourseCheckoutActivity as CustomAppCompatActivity
import app.ui.adapter.ClickDispatcher
import app.ui.adapter.ClickDispatcher3
import app.ui.adapter.ItemClickListener2
import app.ui.adapter.TestSeriesAdapter
import app.util.AppUtils
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.edudrive.exampur.R
import logging.Logger2

class QuizTestTitleFragment : BaseFragment(), TestPaperView, DiscountRedeemView,
    TestSeriesAdapter.LoadMoreListener, TextInputView {
    /**
     * Set only by onLoadMore and cleared by onResume, so each load-more request leads to at most
     * one refetch, on the next resume.
     */
    var isReady = false
    /**
     * Read from the "subjectId" argument in onViewCreated; when it is null, every title fetch
     * passes "-1" instead.
     */
    var subjectId: String? = null
    lateinit var binding: ContentBinding
    lateinit var paymentsBinding: PaymentsDialogBinding
    private lateinit var dialogBinding: MaxAttemptDialogBinding
    lateinit var billingManager: BillingManager
    lateinit var recyclerAdapter: TestSeriesAdapter
    lateinit var testSeriesModel: QuizTestSeriesDataModel
    lateinit var testSeriesViewModel: TestSeriesViewModel
    /**
     * Holds the filtered titles from the last non-empty showTestData; the adapter may show only
     * the first 10 of them.
     */
    lateinit var recyclerList: MutableList<TestTitleModel>
    private lateinit var listener: TestSeriesListener

    /**
     * Inflates without attaching to the container and builds ContentBinding by hand from the root,
     * cast to RelativeLayout, plus nineteen required children.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_quiz_test_title_layout, null, false)

        // Every child view is required; the first missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Arguments are positional, so reordering the IDs changes which view each binding field
        // holds. onViewCreated and the show methods cast several fields to RecyclerView,
        // SwipeRefreshLayout, LinearLayout, NestedScrollView and TextView, and those casts throw
        // if another view type lands there.
        binding = ContentBinding(
            view as RelativeLayout,
            requireChild(R.id.buy_now),
            requireChild(R.id.feature_1),
            requireChild(R.id.feature_2),
            requireChild(R.id.feature_3),
            requireChild(R.id.mock_test_layout),
            requireChild(R.id.name),
            requireChild(R.id.nested_scroll),
            requireChild(R.id.no_data_image),
            requireChild(R.id.no_data_layout),
            requireChild(R.id.no_data_text),
            requireChild(R.id.no_network_layout),
            requireChild(R.id.offer_price),
            requireChild(R.id.package_image),
            requireChild(R.id.price),
            requireChild(R.id.share),
            requireChild(R.id.share_layout),
            requireChild(R.id.share_tv),
            requireChild(R.id.swipe_refresh),
            requireChild(R.id.test_title_list)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subjectId = requireArguments().getString("subjectId")
        // The host activity must implement TestSeriesListener, or this cast throws
        // ClassCastException.
        listener = this.activity as TestSeriesListener
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        paymentViewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
        // BillingManager needs the host activity to be a CourseCheckoutActivity, imported here
        // under the alias CustomAppCompatActivity.
        billingManager = BillingManager(requireActivity() as CustomAppCompatActivity, this)
        testSeriesViewModel.getSelectedQuizTestSeries(this)
        recyclerAdapter = TestSeriesAdapter(this.activity, this, TestSeriesModel(testSeriesModel), this, null)
        recyclerAdapter.setup()
        (binding.divider as RecyclerView).layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        (binding.divider as RecyclerView).adapter = recyclerAdapter
        Thread(DispatchRunnable2(this, 9)).start()
        // The first render uses whatever titles the view model already holds; the two empty lists
        // are never read by showTestData.
        showTestData(testSeriesViewModel.testTitles, arrayListOf(), arrayListOf())
        (binding.captionText as SwipeRefreshLayout).setOnRefreshListener(CallbackAdapter(this, 5))
        binding.container.setOnClickListener(ClickDispatcher(this, 19))
        (binding.footerLayout as LinearLayout).setOnClickListener(ClickDispatcher3(this, 23))
        (binding.cardView as NestedScrollView).viewTreeObserver.addOnScrollChangedListener(BottomReachedScrollListener(this, 3))
    }

    /**
     * Progress is hidden on destroy, pause and stop alike, so leaving the screen by any of these
     * paths clears it.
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
        // The discount is reset on every resume; titles are refetched only when onLoadMore has set
        // isReady since the last resume.
        paymentViewModel.resetDiscountModel()
        if (isReady) {
            isReady = false
            testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.id, subjectId ?: "-1")
        }
    }

    override fun onStop() {
        super.onStop()
        hideProgress()
    }

    override fun showTestSeries(model: TestSeriesModel) {
    }

    /**
     * Stores the series, then requests its titles. It fills the header with the title, the offer
     * price as a rupee string, the three feature lines and the logo image.
     */
    override fun showQuizItem(model: QuizTestSeriesDataModel) {
        testSeriesModel = model
        testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.id, subjectId ?: "-1")
        Logger2.b("Quiz Test Series : %s", testSeriesModel.toString())
        (binding.timeText as TextView).text = model.title
        (binding.priceText as TextView).text = AppUtils.formatRupeeString(model.offerPrice)
        binding.titleText.text = model.feature1
        (binding.subtitleText as TextView).text = model.feature2
        (binding.dateText as TextView).text = model.feature3
        AppUtils.loadImage(baseContext, binding.thumbImage, model.logo)
    }

    override fun showSubjectiveItem(model: TestSubjectiveModel) {
        testSeriesViewModel.setSelectedTestSubjective(model)
        startActivity(Intent(activity, TestSubjectiveActivity::class.java))
    }

    /**
     * Only the title list is used; the PDF and subjective lists are accepted but ignored.
     */
    override fun showTestData(
        testTitleModelList: MutableList<TestTitleModel>,
        testPdfModelList: MutableList<TestPdfModel>,
        testSubjectiveModelList: MutableList<TestSubjectiveModel>
    ) {
        if (!AppUtils.isListEmpty(testTitleModelList)) {
            (binding.divider as RecyclerView).visibility = View.VISIBLE
            (binding.detailsLayout as LinearLayout).visibility = View.GONE
            (binding.bodyLayout as RelativeLayout).visibility = View.GONE
            (binding.captionText as SwipeRefreshLayout).isRefreshing = false
            if ("0" == testSeriesModel.isPaid) {
                binding.actionLayout.visibility = View.VISIBLE
            } else {
                binding.actionLayout.visibility = View.GONE
            }
            // toInt throws NumberFormatException if offerPrice is not a whole-number string.
            if (testSeriesModel.offerPrice.toInt() <= 0) {
                binding.actionLayout.visibility = View.GONE
            }
            // When isPaid is "0", only titles whose freeFlag is "1" are kept; otherwise all are
            // kept. For example, flags "1", "0", "1" give a list of two.
            val list = arrayListOf<TestTitleModel>()
            for (titleModel in testTitleModelList) {
                if ("0" == testSeriesModel.isPaid) {
                    if ("1" == titleModel.freeFlag) {
                        list.add(titleModel)
                    }
                } else {
                    list.add(titleModel)
                }
            }
            recyclerList = list
            // The adapter's items are cleared first, so each call replaces rather than appends.
            recyclerAdapter.items.clear()
            // With more than 10 titles, only the first 10 go in through addTests, and subList is a
            // view backed by recyclerList. With 10 or fewer, the adapter takes recyclerList
            // itself, so the fragment and the adapter share one list object.
            if (recyclerList.size > 10) {
                recyclerAdapter.addTests(recyclerList.subList(0, 10))
            } else {
                recyclerAdapter.items = recyclerList
                recyclerAdapter.notifyDataSetChanged()
            }
        } else {
            // The empty branch leaves the refresh spinner and the action layout as they were,
            // unlike showEmpty3.
            Toast.makeText(baseContext, "No Data", Toast.LENGTH_SHORT).show()
            (binding.divider as RecyclerView).visibility = View.GONE
            (binding.bodyLayout as RelativeLayout).visibility = View.VISIBLE
        }
    }

    /**
     * Stores the selection, then opens TestSectionActivity only when showSectionSelector is "1"
     * and testMode is 1. Every other case opens TestActivity. Both intents carry isQuizTestSeries
     * true.
     */
    override fun showTestTitle(model: TestTitleModel) {
        testSeriesViewModel.setSelectedTestTitle(model)
        hideProgress()
        if ("1" == model.showSectionSelector) {
            if (testSeriesViewModel.testMode == 1) {
                baseContext.startActivity(Intent(baseContext, TestSectionActivity::class.java).also {
                    it.putExtra("isQuizTestSeries", true)
                })
                return
            }
        }
        baseContext.startActivity(Intent(baseContext, TestActivity::class.java).also {
            it.putExtra("isQuizTestSeries", true)
        })
    }

    /**
     * A refresh goes straight to reattemptTest. Otherwise, when the network is available, testMode
     * is set from the stored attempt: 3 if an attempt exists and is completed, 2 if it exists and
     * is not, and 1 if there is none. Offline, nothing happens.
     */
    override fun setTestSelected(model: TestTitleModel, refresh: Boolean) {
        if (refresh) {
            showProgress()
            testSeriesViewModel.reattemptTest(model, this)
            return
        }
        if (AppUtils.isNetworkAvailable(baseContext)) {
            showProgress()
            // For example, an attempt that is present but not completed fails the first test and
            // passes the second, giving mode 2.
            if (isTestLocked(model) && getTestPaper(model).isCompleted) {
                setTestId(3)
            } else if (isTestLocked(model)) {
                setTestId(2)
            } else {
                setTestId(1)
            }
            hideProgress()
            showTestTitle(model)
        }
    }

    override fun setTestEnabled(model: TestTitleModel, refresh: Boolean) {
        // The attempt count is fetched by the view model, which is handed this fragment as the
        // view to call back.
        testSeriesViewModel.getTestAttemptsCount(this, model, refresh)
    }

    override fun showSuccessMessage(message: String) {

    }

    override fun showErrorMessage(message: String) {

    }

    override fun getTestPaper(model: TestTitleModel): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(model)
    }

    /**
     * Despite its name, this shows the progress indicator.
     */
    override fun dismissRefresh() {
        showProgress()
    }

    /**
     * Stops the pull-to-refresh spinner, swaps the list for the empty layout, and hides the action
     * layout as well.
     */
    override fun showEmpty3() {
        (binding.captionText as SwipeRefreshLayout).isRefreshing = false
        (binding.divider as RecyclerView).visibility = View.GONE
        (binding.bodyLayout as RelativeLayout).visibility = View.VISIBLE
        binding.actionLayout.visibility = View.GONE
    }

    /**
     * Maps the flag directly onto the progress indicator: true shows it and false hides it.
     */
    override fun setRefreshing2(refresh: Boolean) {
        if (refresh) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    /**
     * Builds a new untitled dialog on each call, with a fully transparent window background.
     * Clicking its message text goes to a listener that holds this title model.
     */
    override fun hideTest(testTitleModel: TestTitleModel) {
        val dialog = Dialog(this.requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        (dialog.window as Window).setBackgroundDrawable(ColorDrawable(0))
        // dialogBinding is replaced on each call, so it always refers to the most recently shown
        // dialog.
        dialogBinding = MaxAttemptDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.messageText.setOnClickListener(ItemClickListener2(testTitleModel, this, 13))
        dialog.show()
    }

    /**
     * Only sets the flag; the actual fetch happens in onResume.
     */
    override fun onLoadMore() {
        isReady = true
    }

    override fun clearList() {
        hideProgress()
    }

    /**
     * testMode is read later by showTestTitle to pick the activity to launch.
     */
    override fun setTestId(i: Int) {
        testSeriesViewModel.testMode = i
    }

    /**
     * A title counts as locked exactly when the view model has a stored attempt for it.
     */
    override fun isTestLocked(model: TestTitleModel): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(model)
    }

    /**
     * Forwards to the two-argument applyDiscount with paymentsBinding. That field is lateinit, so
     * it must be assigned before any discount result arrives.
     */
    override fun applyDiscount(model: DiscountModel?) {
        hideProgress()
        applyDiscount(paymentsBinding, model)
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
