/*
 * Shows the PDFs of a quiz test series as a list and sends test selections to the matching test
 * screen. onViewCreated asks the view model for the selected series, which arrives through
 * showQuizItem and starts a fetch of its test titles; results return through TestPaperView
 * callbacks such as showTestData. A selection goes through setTestSelected, which either
 * reattempts or sets a test mode on the shared view model before showTestTitle starts an activity.
 * The launched activities get at most an isQuizTestSeries extra, so the selected title, subjective
 * item and mode are stored on the view model first.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.binding.MaxAttemptDialogBinding
import app.binding.QuizLayoutBinding
import app.callbacks.DiscountRedeemView
import app.callbacks.TestPaperView
import app.callbacks.TestSeriesListener
import app.listeners.BottomReachedScrollListener
import app.ui.adapter.ItemClickListener2
import app.ui.adapter.TestSeriesAdapter3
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
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.edudrive.exampur.R

class QuizTestPdfFragment : BaseFragment(), TestPaperView, DiscountRedeemView {

    var subjectId: String? = null

    lateinit var binding: QuizLayoutBinding
    lateinit var testSeriesModel: QuizTestSeriesDataModel
    lateinit var recyclerAdapter: TestSeriesAdapter3
    lateinit var testSeriesListener: TestSeriesListener
    lateinit var recyclerList: List<TestPdfModel>
    lateinit var testSeriesViewModel: TestSeriesViewModel
    lateinit var dialogBinding: MaxAttemptDialogBinding
    var isFetching: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment has no arguments; a missing subjectId stays null
        // and is later sent as "-1".
        subjectId = requireArguments().getString("subjectId")

        // The host activity must implement TestSeriesListener, or this cast throws
        // ClassCastException.
        testSeriesListener = activity as TestSeriesListener
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        testSeriesViewModel.getSelectedQuizTestSeries(this)
        // testSeriesModel is assigned only in showQuizItem, so the call above must deliver it
        // through that callback before this line, or the lateinit read throws.
        recyclerAdapter = TestSeriesAdapter3(activity, testSeriesModel)
        recyclerAdapter.initialize()

        (binding.primary as RecyclerView).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        (binding.primary as RecyclerView).adapter = recyclerAdapter

        // Fills the list from the PDFs the view model already holds, with empty title and
        // subjective lists.
        showTestData(ArrayList(), testSeriesViewModel.testPDF, ArrayList())

        (binding.tertiary as SwipeRefreshLayout).setOnRefreshListener {
            // Pull-to-refresh refetches titles for the same series, using "-1" when no subjectId
            // was given.
            testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.id, subjectId ?: "-1")
        }

        (binding.secondary as NestedScrollView).viewTreeObserver.addOnScrollChangedListener(
            BottomReachedScrollListener(this, 2)
        )
    }

    override fun showTestTitle(model: TestTitleModel?) {
        testSeriesViewModel.selectedTestTitle = model
        hideProgress()
        // model!! throws on null. The section picker opens only when the title asks for it and
        // getTestMode() returns 1; all other cases fall through to TestActivity.
        if ("1" == model!!.showSectionSelector) {
            if (testSeriesViewModel.getTestMode() == 1) {
                requireActivity().startActivity(Intent(requireActivity(), TestSectionActivity::class.java).apply {
                    putExtra("isQuizTestSeries", true)
                })
                // Returning here keeps TestActivity from being started as well.
                return
            }
        }
        requireActivity().startActivity(Intent(requireActivity(), TestActivity::class.java).apply {
            putExtra("isQuizTestSeries", true)
        })
    }

    override fun showTestData(
        testTitleModelList: List<TestTitleModel>,
        testPdfModelList: List<TestPdfModel>,
        testSubjectiveModelList: List<TestSubjectiveModel>
    ) {
        (binding.primary as View).visibility = View.VISIBLE
        (binding.quaternary as View).visibility = View.GONE
        (binding.tertiary as SwipeRefreshLayout).isRefreshing = false
        // Example: an unpaid series (isPaid "0") with 15 PDFs, 4 of them with freeFlag "1", yields
        // 4; a paid series keeps all 15. Any isPaid other than "0" counts as paid.
        val list: MutableList<TestPdfModel> = ArrayList()
        for (testPdfModel in testPdfModelList) {
            // An unpaid series only lists its free PDFs
            if ("0" == testSeriesModel.isPaid) {
                if ("1" == testPdfModel.freeFlag) {
                    list.add(testPdfModel)
                }
            } else {
                list.add(testPdfModel)
            }
        }
        recyclerList = list
        recyclerAdapter.items.clear()
        // Show at most the first 10 items
        if (recyclerList.size > 10) {
            // After the clear above, more than 10 items go in through addItems, while 10 or fewer
            // replace the adapter's list and refresh it directly. With 15 items, items 11 to 15
            // remain only in recyclerList.
            recyclerAdapter.addItems(recyclerList.subList(0, 10))
        } else {
            recyclerAdapter.items = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    override fun showSubjectiveItem(model: TestSubjectiveModel) {
        testSeriesViewModel.selectedTestSubjective = model
        startActivity(Intent(activity, TestSubjectiveActivity::class.java))
    }

    override fun showTestSeries(model: TestSeriesModel) {
    }

    override fun showQuizItem(model: QuizTestSeriesDataModel) {
        // The series is stored before fetching because showTestData's filter and the refresh
        // handler read it.
        this.testSeriesModel = model
        testSeriesViewModel.fetchQuizTestTitles(this, model.id, subjectId ?: "-1")
    }

    override fun hideTest(model: TestTitleModel?) {
        // Throws on a null model before any dialog is built.
        model!!
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Clears the window background so only the inflated layout is drawn.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding = MaxAttemptDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        // Tapping the message hands the title and this fragment to ItemClickListener2.
        dialogBinding.messageText.setOnClickListener(
            ItemClickListener2(
                model,
                this,
                12
            )
        )
        dialog.show()
    }

    override fun setTestSelected(model: TestTitleModel, result: Boolean) {
        // true asks the view model to reattempt the test; false opens it directly, but only with
        // network access, and otherwise does nothing.
        if (result) {
            showProgress()
            testSeriesViewModel.reattemptTest(model, this)
        } else {
            if (AppUtils.isNetworkAvailable(requireActivity())) {
                showProgress()
                // Mode is 3 when an attempt exists and is completed, 2 when an attempt exists but
                // is not completed, and 1 when there is none. Example: a title with a finished
                // attempt gets mode 3.
                if (isTestLocked(model) && getTestPaper(model).isCompleted) {
                    setTestId(3)
                } else if (isTestLocked(model)) {
                    setTestId(2)
                } else {
                    setTestId(1)
                }
                hideProgress()
                // Progress is already hidden, and showTestTitle then picks the activity using the
                // mode just set.
                showTestTitle(model)
            }
        }
    }

    override fun getTestPaper(model: TestTitleModel): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(model)
    }

    override fun dismissRefresh() {
        showProgress()
    }

    override fun setRefreshing2(refresh: Boolean) {
        if (refresh) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    override fun clearList() {
        hideProgress()
    }

    override fun applyDiscount(model: DiscountModel) {
    }

    override fun setTestId(id: Int) {
        testSeriesViewModel.testMode = id
    }

    /**
     * Here "locked" means the view model reports an earlier attempt for the title.
     */
    override fun isTestLocked(model: TestTitleModel): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(model)
    }

    override fun setTestEnabled(model: TestTitleModel, bool: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, model, bool)
    }

    override fun showEmpty3() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_quiz_test_pdf_layout, null, false)
        // id tracks the view being looked up, so the exception below names the first missing one;
        // for example, if only swipe_refresh is absent, the message names swipe_refresh.
        var id = R.id.nested_scroll
        val nestedScroll = v.findViewById<NestedScrollView>(R.id.nested_scroll)
        if (nestedScroll != null) {
            id = R.id.no_network_layout
            val noNetworkLayout = v.findViewById<LinearLayout>(R.id.no_network_layout)
            if (noNetworkLayout != null) {
                id = R.id.swipe_refresh
                val swipeRefresh = v.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
                if (swipeRefresh != null) {
                    id = R.id.test_pdf_list
                    val testPdfList = v.findViewById<RecyclerView>(R.id.test_pdf_list)
                    if (testPdfList != null) {
                        // The casts in onViewCreated and showTestData depend on which of these
                        // views the binding exposes as primary, secondary, tertiary and
                        // quaternary.
                        binding = QuizLayoutBinding(
                            v as RelativeLayout,
                            testPdfList as Any,
                            swipeRefresh as Any,
                            noNetworkLayout as Any,
                            nestedScroll as Any, 3
                        )
                        return binding.root
                    }
                }
            }
        }
        val resourceName = v.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Hiding progress on stop, pause and destroy keeps an indicator from staying up after the
     * fragment leaves the screen.
     */
    override fun onStop() {
        super.onStop()
        hideProgress()
    }

    override fun onPause() {
        super.onPause()
        hideProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideProgress()
    }

    override fun onResume() {
        super.onResume()
        // Discount state on the shared payment view model is reset each time the fragment returns
        // to the foreground.
        paymentViewModel.resetDiscountModel()
    }

    companion object {
        const val INITIAL_MODE: Int = 0
    }
}
