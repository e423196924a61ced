/*
 * Shows the subjective tests of a quiz test series in a list, and opens the right test screen when
 * the user picks an entry. onCreateView finds the required views and wraps them in a
 * CommentBoxBinding. onViewCreated then connects the view model, the adapter and the listeners.
 * The fragment also acts as the view for the TestSeriesViewModel callbacks. Before each screen is
 * launched, the selected title or subjective item and the test mode are stored on the view model.
 * The quiz series is held in testSeriesModel, which must be set before the list is built.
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
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.binding.CommentBoxBinding
import app.binding.MaxAttemptDialogBinding
import app.callbacks.DiscountRedeemView
import app.callbacks.TestSeriesListener
import app.callbacks.TestPaperView
import app.ui.adapter.ClickDispatcher2
import app.ui.adapter.SubjectiveTestsAdapter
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

/**
 * The class serves both the test-paper callbacks and the discount callbacks. In the shown code,
 * the discount callback applyDiscount does nothing.
 */
class QuizSubjectiveFragment : BaseFragment(), TestPaperView, DiscountRedeemView  {
    companion object {
        /**
         * Passed to CallbackDispatcher as the index for the swipe-to-refresh listener.
         */
        const val DEFAULT_INDEX: Int = 0
        const val STABILITY: Int = 0
    }

    /**
     * Read from the fragment arguments. When it is null, fetchQuizTestTitles receives "-1"
     * instead.
     */
    var subjectId: String? = null
    /**
     * Holds the full filtered list, while the adapter may show only its first ten entries.
     */
    lateinit var recyclerList: MutableList<TestSubjectiveModel>
    lateinit var recyclerAdapter: SubjectiveTestsAdapter
    lateinit var testSeriesViewModel: TestSeriesViewModel
    lateinit var testSeriesListener: TestSeriesListener
    var isRefreshing: Boolean = false
    var isLoading: Boolean = false
    lateinit var binding: CommentBoxBinding
    /**
     * Replaced on every hideTest call, so it refers only to the dialog shown most recently.
     */
    lateinit var dialogBinding: MaxAttemptDialogBinding
    lateinit var testSeriesModel: QuizTestSeriesDataModel

    override fun showTestTitle(testTitleModel: TestTitleModel?) {
        testSeriesViewModel.selectedTestTitle = testTitleModel
        hideProgress()

        // The !! means a null title throws here, after the progress indicator has already been
        // hidden.
        if ("1" == testTitleModel!!.showSectionSelector) {
            // Only mode 1 (no attempt yet, as set in setTestSelected) can reach the section
            // screen. Modes 2 and 3 always fall through to TestActivity.
            if (testSeriesViewModel.testMode == 1) {
                val intent = Intent(context, TestSectionActivity::class.java)
                intent.putExtra("isQuizTestSeries", true)
                context!!.startActivity(intent)
                return
            }
        }

        val intent = Intent(context, TestActivity::class.java)
        intent.putExtra("isQuizTestSeries", true)
        context!!.startActivity(intent)
    }

    override fun showTestData(
        testTitles: List<TestTitleModel>,
        testPdfs: List<TestPdfModel>,
        testSubjectiveList: List<TestSubjectiveModel>,
    ) {
        (binding.fourthView as View).visibility = View.VISIBLE
        (binding.thirdView as View).visibility = View.GONE
        (binding.secondView as SwipeRefreshLayout).isRefreshing = false

        // Example: an unpaid series ("0") with freeFlag values "1", "0", "1" keeps two items.
        val recyclerList = ArrayList<TestSubjectiveModel>()

        // Unpaid series only list the free subjective tests
        for (subjectiveModel in testSubjectiveList) {
            // Any isPaid value other than "0", including null, keeps every item.
            if ("0" == testSeriesModel.isPaid) {
                if ("1" == subjectiveModel.freeFlag) {
                    recyclerList.add(subjectiveModel)
                }
            } else {
                recyclerList.add(subjectiveModel)
            }
        }

        this.recyclerList = recyclerList
        recyclerAdapter.subjectiveTests.clear()

        // With 25 items, only subList(0, 10) is given to addTests. With 7 items, the adapter gets
        // this very list object, so both fields then refer to one shared list.
        if (this.recyclerList.size > 10) {
            recyclerAdapter.addTests(this.recyclerList.subList(0, 10))
        } else {
            recyclerAdapter.subjectiveTests = this.recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The selection is stored on the view model before the activity starts, so it is in place when
     * the new screen opens.
     */
    override fun showSubjectiveItem(testSubjectiveModel: TestSubjectiveModel?) {
        testSeriesViewModel.selectedTestSubjective = testSubjectiveModel
        val intent = Intent(activity, TestSubjectiveActivity::class.java)
        startActivity(intent)
    }

    override fun showQuizItem(quizTestSeriesDataModel: QuizTestSeriesDataModel) {
        testSeriesModel = quizTestSeriesDataModel
        // Stores the series first, because showTestData and the adapter read testSeriesModel.
        testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.id, subjectId ?: "-1")
    }

    override fun hideTest(title: TestTitleModel) {
        // A new dialog and binding are built on each call. The dialog's listener receives the
        // title being hidden.
        val text = Dialog(requireActivity())
        text.requestWindowFeature(1)

        // requestWindowFeature must run before setContentView, because Android rejects feature
        // requests once content has been added.
        text.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBinding = MaxAttemptDialogBinding.inflate(layoutInflater)

        text.setContentView(dialogBinding.root)

        dialogBinding.messageText.setOnClickListener(ClickDispatcher2(title, this, 13))

        text.show()
    }

    /**
     * Maps the flag onto the shared progress indicator.
     */
    override fun setRefreshing2(refreshing: Boolean) {
        if (refreshing) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    override fun showTestSeries(testSeries: TestSeriesModel?) {
    }

    override fun clearList() {
        hideProgress()
    }

    /**
     * Returns the view model's attempt record for this title. setTestSelected reads it only after
     * isTestLocked has returned true.
     */
    override fun getTestPaper(title: TestTitleModel?): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(title)
    }

    override fun setTestId(id: Int) {
        testSeriesViewModel.testMode = id
    }

    /**
     * A title counts as locked whenever the view model reports an attempt for it.
     */
    override fun isTestLocked(title: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(title)
    }

    override fun showEmpty3() {
    }

    override fun applyDiscount(discountModel: DiscountModel?) {
    }

    override fun dismissRefresh() {
        showProgress()
    }

    override fun setTestEnabled(model: TestTitleModel, flag: Boolean) {
        // Hands the attempt-count lookup to the view model, which receives this fragment and the
        // flag.
        testSeriesViewModel.getTestAttemptsCount(this, model, flag)
    }

    /**
     * A true flag starts a reattempt through the view model. Otherwise the test opens only when
     * the network is available; with no network, nothing happens.
     */
    override fun setTestSelected(model: TestTitleModel, flag: Boolean) {
        var isTestCompleted: Boolean
        if (flag) {
            showProgress()
            testSeriesViewModel.reattemptTest(model, this@QuizSubjectiveFragment)
        } else if (AppUtils.isNetworkAvailable(context)) {
            showProgress()
            // Because && short-circuits, getTestPaper is called only when an attempt exists.
            // Example: attempted and completed gives mode 3, attempted but not completed gives 2,
            // and never attempted gives 1.
            isTestCompleted = isTestLocked(model) && getTestPaper(model).isCompleted
            if (isTestCompleted) {
                setTestId(3)
            } else if (isTestLocked(model)) {
                setTestId(2)
            } else {
                setTestId(1)
            }
            hideProgress()
            // Called after the mode is set, because showTestTitle picks its activity from
            // testMode.
            showTestTitle(model)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with no parent. Each required view is then looked up in turn, and the first one
        // missing throws with its resource name.
        val view = inflater.inflate(R.layout.fragment_quiz_subjective_layout, null, false)
        val nestedScrollView = view.findViewById<NestedScrollView>(R.id.nested_scroll)
        if (nestedScrollView != null) {
            val noNetworkLayout = view.findViewById<LinearLayout>(R.id.no_network_layout)
            if (noNetworkLayout != null) {
                val swipeRefresh = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
                if (swipeRefresh != null) {
                    val testSubjectiveList = view.findViewById<RecyclerView>(R.id.test_subjective_list)
                    if (testSubjectiveList != null) {
                        binding = CommentBoxBinding(view as RelativeLayout, nestedScrollView, swipeRefresh, noNetworkLayout, testSubjectiveList, 10)
                        // The binding keeps the root and the four views, which later code reads as
                        // firstView through fourthView.
                        return binding.relativeRoot
                    } else {
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.test_subjective_list))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.swipe_refresh))
                }
            } else {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.no_network_layout))
            }
        } else {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.nested_scroll))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hiding progress on pause, stop and destroy keeps the indicator from staying up once the
        // fragment is no longer in front.
        hideProgress()
    }

    override fun onPause() {
        super.onPause()
        hideProgress()
    }

    override fun onResume() {
        super.onResume()
        // Clears any discount on each return to the foreground.
        paymentViewModel.resetDiscountModel()
    }

    override fun onStop() {
        super.onStop()
        hideProgress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without arguments.
        subjectId = requireArguments().getString("subjectId")
        // The cast throws if the host activity does not implement TestSeriesListener.
        testSeriesListener = activity as TestSeriesListener
        testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        testSeriesViewModel.getSelectedQuizTestSeries(this)
        // testSeriesModel must already be set at this point, because reading an unset lateinit
        // property throws.
        recyclerAdapter = SubjectiveTestsAdapter(activity, this@QuizSubjectiveFragment, TestSeriesModel(testSeriesModel), null)
        recyclerAdapter.setup()
        (binding.fourthView as RecyclerView).layoutManager = LinearLayoutManager(context, 1, false)
        (binding.fourthView as RecyclerView).adapter = recyclerAdapter
        Thread(DispatchRunnable(this@QuizSubjectiveFragment, 5)).start()
        // Fills the list at once from the view model's stored subjective tests. The title and PDF
        // lists are not read by showTestData.
        showTestData(ArrayList(), ArrayList(), testSeriesViewModel.testSubjective)
        (binding.secondView as SwipeRefreshLayout).setOnRefreshListener(CallbackDispatcher(this@QuizSubjectiveFragment, DEFAULT_INDEX))
        (binding.firstView as NestedScrollView).viewTreeObserver.addOnScrollChangedListener(ScrollChangeListener(this@QuizSubjectiveFragment, 3))
    }
}
