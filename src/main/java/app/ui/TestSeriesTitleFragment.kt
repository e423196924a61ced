/*
 * Shows one test series (title, HTML description, prices, features and logo) above a paged list of
 * its tests, and sends a tapped test to a password prompt, the web player, the section picker, the
 * test screen or the results screen. onViewCreated wires the view models, billing helper and
 * adapter, then renders any titles the view model already holds. onResume asks the view model to
 * fetch titles whenever a fetch is pending, and the view model answers through the view interfaces
 * this class implements. Selecting a test stores a numeric test mode on the view model, and
 * buildTestUrl and openTest later read that mode back. startPurchaseFlow inflates the payment
 * sheet binding that applyDiscount later writes into.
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
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestResultActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.OfflineTestFormModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.model.TestUiTypes
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.google.gson.Gson

import im.delight.android.webview.AdvancedWebView

import com.edudrive.exampur.R
import com.bumptech.glide.Glide

import app.ui.adapter.ClickDispatcher
import app.ui.adapter.ClickDispatcher3
import app.ui.adapter.TestSeriesAdapter
import app.binding.ActivityListBinding
import app.binding.CommentBoxBinding
import app.binding.MaxAttemptDialogBinding
import app.binding.PaymentsDialogBinding
import app.alerts.AppConfig
import app.alerts.BillingManager
import app.alerts.PaidStatusStore
import app.alerts.PaymentSheetHelper
import app.callbacks.DiscountRedeemView
import app.callbacks.OfflineTestFormView
import app.callbacks.TestPaperView
import app.callbacks.TestSeriesListener
import app.callbacks.TestTitleView
import app.callbacks.TextInputView
import app.listeners.BottomReachedScrollListener
import app.listeners.ClickActionListener
import app.listeners.CourseCheckoutActivity as CustomAppCompatActivity
import app.util.AppUtils
import app.util.UserSession

/**
 * Implements several view callback interfaces so the view models, adapter and dialogs can drive it
 * directly. testSeriesModel, binding and both view models are lateinit and must be assigned before
 * most callbacks run.
 */
class TestSeriesTitleFragment : BaseFragment(), TestPaperView,
  DiscountRedeemView,
  TestSeriesAdapter.LoadMoreListener,
  OfflineTestFormView,
  TestTitleView,
  TextInputView {
  /**
   * Starts true and is set again by onLoadMore. onResume clears it, so each set leads to exactly
   * one fetch on the next resume.
   */
  var resumeFetchPending = true
  lateinit var recyclerList: List<TestTitleModel>
  /**
   * -1 means no id was handed over through appPrefs, and onResume then fetches the titles of
   * testSeriesModel instead of quiz titles.
   */
  var testSeriesId = -1
  /**
   * onResume's series branch calls toInt on this value, so a set value must be numeric. A null
   * value falls back to -1 in both fetch paths.
   */
  var quizId: String? = null
  lateinit var testSeriesViewModel: TestSeriesViewModel
  lateinit var recyclerAdapter: TestSeriesAdapter
  lateinit var testSeriesModel: TestSeriesModel
  /**
   * Saved by setTestSelected so that showTestTitle can pick the password dialog instead of
   * fetching a fresh attempt.
   */
  var reattempt = false
  /**
   * startPurchaseFlow assigns this binding. applyDiscount writes into it, so a purchase flow must
   * have run before a discount arrives.
   */
  lateinit var paymentsBinding: PaymentsDialogBinding
  lateinit var testSeriesListener: TestSeriesListener
  lateinit var binding: ActivityListBinding
  var purchaseStatus: String? = null
  var isStacked = false
  /**
   * Read once when the fragment is constructed. onViewCreated puts it on the buy button label.
   */
  val buyNowText: String? = AppConfig.getBuyNowText()
  lateinit var playBillingHelper: BillingManager
  /**
   * Points back at this fragment once onViewCreated runs.
   */
  lateinit var fragment: TestSeriesTitleFragment

  /**
   * Also set to this fragment in onViewCreated. showTestTitle passes it as the view to
   * fetchTestAttemptWithUrl.
   */
  lateinit var fragment2: TestSeriesTitleFragment

  companion object {
    /**
     * Used as ZERO - 1 to produce the -1 default and reset value for TEST_SERIES_ID.
     */
    const val ZERO = 0
  }

  /**
   * Skipped while the fragment is detached, because a toast needs a context.
   */
  override fun showSuccessMessage(message: String) {
    if (context != null) {
      Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
  }

  override fun showLoading() {
    showProgress()
  }

  /**
   * Same detached guard as showSuccessMessage. A null message is passed straight to makeText.
   */
  override fun showErrorMessage(message: String?) {
    if (context != null) {
      Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
  }

  /**
   * Clears the progress started by showLoading, then hands the discount, which may be null, to
   * applyDiscountTo on the payment sheet binding.
   */
  override fun applyDiscount(model: DiscountModel?) {
    hideProgress()
    applyDiscountTo(paymentsBinding, model)
  }

  override fun showFormLoading() {
  }

  /**
   * A reattempt goes straight to the view model with no network check. Otherwise the method acts
   * only when online: it sets the mode from the attempt state and continues in showTestTitle. When
   * offline it does nothing.
   */
  override fun setTestSelected(testTitleModel: TestTitleModel, reattempt: Boolean) {
    this.reattempt = reattempt
    if (reattempt) {
      testSeriesViewModel.reattemptTest(testTitleModel, this)
      return
    }
    if (AppUtils.isNetworkAvailable(context)) {
      showProgress()
      // Locked means an attempt record exists. Examples: a stored attempt whose paper is completed
      // gives mode 3, a stored but unfinished attempt gives mode 2, and no attempt gives mode 1.
      if (isTestLocked(testTitleModel) && getTestPaper(testTitleModel).isCompleted) {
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

  /**
   * The form model is ignored. The method shows the list area again, hides the fragment container
   * and opens the payment sheet.
   */
  override fun showForm(offlineTestFormModel: OfflineTestFormModel?) {
    binding.swipeRefresh.visibility = View.VISIBLE
    binding.fragmentContainer.visibility = View.GONE
    startPurchaseFlow()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Each required view is looked up, and a missing one throws with its resource name, so the
    // layout must contain every id. no_data_text, share and share_tv are checked for presence but
    // not kept in the binding.
    val inflate = inflater.inflate(R.layout.fragment_new_test_title_layout, null, false)

    val buyNow = inflate.findViewById<LinearLayout>(R.id.buy_now)
      ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.buy_now))
    val buyNowText = inflate.findViewById<TextView>(R.id.buy_now_text)
      ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.buy_now_text))
    val description = inflate.findViewById<AdvancedWebView>(R.id.description)
      ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.description))
    val feature1 = inflate.findViewById<TextView>(R.id.feature_1)
      ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.feature_1))
    val feature2 = inflate.findViewById<TextView>(R.id.feature_2)
      ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.feature_2))
    val feature3 = inflate.findViewById<TextView>(R.id.feature_3)
      ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.feature_3))
    val fragmentContainer = inflate.findViewById<FrameLayout>(R.id.fragment_container)
      ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.fragment_container))
    val mockTestLayout = inflate.findViewById<LinearLayout>(R.id.mock_test_layout)
      ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.mock_test_layout))
    val name = inflate.findViewById<TextView>(R.id.name)
      ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.name))
    val nestedScroll = inflate.findViewById<NestedScrollView>(R.id.nested_scroll)
      ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.nested_scroll))
    val noDataImage = inflate.findViewById<ImageView>(R.id.no_data_image)
      ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.no_data_image))
    val noDataLayout = inflate.findViewById<RelativeLayout>(R.id.no_data_layout)
      ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.no_data_layout))
    inflate.findViewById<TextView>(R.id.no_data_text)
      ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.no_data_text))
    val noNetworkLayout = inflate.findViewById<LinearLayout>(R.id.no_network_layout)
      ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.no_network_layout))
    val offerPrice = inflate.findViewById<TextView>(R.id.offer_price)
      ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.offer_price))
    val packageImage = inflate.findViewById<ImageView>(R.id.package_image)
      ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.package_image))
    val price = inflate.findViewById<TextView>(R.id.price)
      ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.price))
    inflate.findViewById<ImageButton>(R.id.share)
      ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.share))
    val shareLayout = inflate.findViewById<LinearLayout>(R.id.share_layout)
      ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.share_layout))
    inflate.findViewById<TextView>(R.id.share_tv)
      ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.share_tv))
    val swipeRefresh = inflate.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
      ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.swipe_refresh))
    val testTitleList = inflate.findViewById<RecyclerView>(R.id.test_title_list)
      ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.test_title_list))
    // The cast requires the layout root to be a RelativeLayout. Every other method reaches these
    // views only through this binding.
    binding = ActivityListBinding(
      inflate as RelativeLayout,
      buyNow,
      buyNowText,
      description,
      feature1,
      feature2,
      feature3,
      fragmentContainer,
      mockTestLayout,
      name,
      nestedScroll,
      noDataImage,
      noDataLayout,
      noNetworkLayout,
      offerPrice,
      packageImage,
      price,
      shareLayout,
      swipeRefresh,
      testTitleList,
    )
    return inflate as RelativeLayout
  }

  override fun onDestroy() {
    super.onDestroy()
    hideProgress()
  }

  /**
   * Passes this fragment, the test and the flag to the view model's attempt count lookup.
   */
  override fun setTestEnabled(testTitleModel: TestTitleModel?, z: Boolean) {
    testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, z)
  }

  override fun onPause() {
    super.onPause()
    hideProgress()
  }

  /**
   * Any applied discount is reset on every resume. The pending flag is cleared before fetching, so
   * later resumes skip the fetch until onLoadMore sets it again. Example: testSeriesId -1 with
   * quizId "7" fetches series titles with 7, while testSeriesId 12 with quizId null fetches quiz
   * titles for "12" and "-1".
   */
  override fun onResume() {
    super.onResume()
    paymentViewModel.resetDiscountModel()
    if (resumeFetchPending) {
      resumeFetchPending = false
      if (testSeriesId == -1) {
        // toInt throws NumberFormatException if quizId is not numeric.
        testSeriesViewModel.fetchTestTitle(this, testSeriesModel, true, quizId?.toInt() ?: -1)
      } else {
        testSeriesViewModel.fetchQuizTestTitles(this, testSeriesId.toString(), quizId ?: "-1")
      }
    }
  }

  override fun onStop() {
    super.onStop()
    hideProgress()
  }

  /**
   * Shows only the no-network layout, hides the list, no-data and mock test views, and stops any
   * swipe refresh spinner.
   */
  override fun showEmpty3() {
    binding.swipeRefresh.isRefreshing = false
    binding.testTitleList.visibility = View.GONE
    binding.noNetworkLayout.visibility = View.VISIBLE
    binding.noDataLayout.visibility = View.GONE
    binding.mockTestLayout.visibility = View.GONE
  }

  /**
   * True when the view model holds an attempt for this test. setTestSelected relies on this to
   * choose the mode.
   */
  override fun isTestLocked(testTitleModel: TestTitleModel?): Boolean {
    return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
  }

  /**
   * Returns the stored attempt's paper. setTestSelected calls it only after isTestLocked is true.
   */
  override fun getTestPaper(testTitleModel: TestTitleModel?): TestPaperModel {
    return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
  }

  /**
   * Paid: sets mode 3 and opens the results screen, adding the deep link extra when the
   * IS_DEEP_LINK preference reads "true". Not paid: goes through the password check before the
   * test opens.
   */
  override fun setTestStatus(isPaid: Boolean, testTitleModel: TestTitleModel) {
    if (isPaid) {
      setTestId(3)
      val intent = Intent(context, TestResultActivity::class.java)
      if ("true" == requireActivity().getSharedPreferences("IS_DEEP_LINK", 0).getString("isdeeplink", "false")) {
        intent.putExtra("isdeeplink", true)
      }
      context.startActivity(intent)
    } else {
      showPasswordDialog(testTitleModel)
    }
  }

  /**
   * Drives the shared progress indicator, not the swipe refresh spinner.
   */
  override fun setRefreshing2(loaded: Boolean) {
    if (loaded) {
      showProgress()
    } else {
      hideProgress()
    }
  }

  /**
   * Order matters here. The view models must exist before getSelectedTestSeries runs, and
   * testSeriesModel must already be set when the adapter is built from it. showTestSeries is where
   * this fragment assigns testSeriesModel.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The host activity must implement TestSeriesListener, or this cast throws.
    testSeriesListener = getActivity() as TestSeriesListener
    fragment = this
    fragment2 = this
    paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
    testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
    playBillingHelper = BillingManager(requireActivity() as CustomAppCompatActivity, this)
    try {
      // Reads a handed-over id and then resets the preference to -1, so the id is used only once.
      // Any exception, including a null appPrefs, leaves testSeriesId at -1.
      testSeriesId = appPrefs!!.getInt("TEST_SERIES_ID", ZERO - 1)
      appPrefs!!.edit().putInt("TEST_SERIES_ID", ZERO - 1).apply()
    } catch (e: java.lang.Exception) {
    }
    testSeriesViewModel.getSelectedTestSeries(this)
    recyclerAdapter = TestSeriesAdapter(
      getActivity(),
      this,
      testSeriesModel,
      this,
      // Paid status comes from the stacked purchase flag or from the stored map of paid test series
      if (AppUtils.isStudyPassSelected() && "0" == purchaseStatus) {
        // Used only when a study pass is selected and purchaseStatus is "0". The stored stacked
        // status defaults to "0".
        appPrefs!!.getString("STACK_PURCHASE_STATUS", "0")
      } else {
        // The stored JSON defaults to "{}", so a missing preference parses to an empty map.
        val type = app.alerts.PaidStatusTypeToken().type
        val map = Gson().fromJson<Map<String, String>>(
          AppUtils.getSharedPrefs(context).getString("PAID_STATUS_" + PaidStatusStore.PaidItemType.TestSeries, "{}"),
          type
        )
        // An empty or missing map yields null. Otherwise the status is looked up by series id and
        // is null when that id has no entry.
        if (AppUtils.isMapEmpty(map)) null else map[testSeriesModel.id]
      }
    )
    recyclerAdapter.setup()
    binding.testTitleList.layoutManager = LinearLayoutManager(getContext(), 1, false)
    binding.testTitleList.adapter = recyclerAdapter
    Thread(DispatchRunnable(this, 3)).start()
    // Renders the titles the view model already holds, with empty pdf and subjective lists, before
    // any fetch returns.
    val testTitles = testSeriesViewModel.testTitles
    showTestData(
      testTitles,
      ArrayList<TestPdfModel>(),
      ArrayList<TestSubjectiveModel>()
    )

    binding.swipeRefresh.setOnRefreshListener(app.handlers.PaginationCallback(this, 3))
    // Uses the field read at construction, not a view lookup.
    binding.buyNowText.text = buyNowText
    binding.buyNow.isEnabled = true
    binding.buyNow.setOnClickListener(ClickDispatcher(this, 15))
    binding.shareLayout.setOnClickListener(ClickDispatcher3(this, 18))
    binding.nestedScroll.getViewTreeObserver().addOnScrollChangedListener(BottomReachedScrollListener(this, 1))
  }

  /**
   * buildTestUrl and openTest read this mode back, and mode 3 selects the results views in both.
   */
  override fun setTestId(testMode: Int) {
    testSeriesViewModel.setTestMode(testMode)
  }

  /**
   * Returns a separate list so the adapter never holds the caller's list. Order is kept, and an
   * empty input gives an empty list.
   */
  fun copyToArrayList(list: List<TestTitleModel>): List<TestTitleModel> {
    val arrayList = ArrayList<TestTitleModel>()
    for (testTitle in list) {
      arrayList.add(testTitle)
    }
    return arrayList
  }

  override fun showSubjectiveItem(testSubjectiveModel: TestSubjectiveModel?) {
  }

  /**
   * Shows a max attempt dialog on a transparent window. A tap on its message text goes to
   * ClickActionListener along with the test, this fragment and the dialog.
   */
  override fun hideTest(testTitleModel: TestTitleModel) {
    val dialog = Dialog(context)
    dialog.requestWindowFeature(1)
    dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
    val dialogBinding = MaxAttemptDialogBinding.inflate(getLayoutInflater())
    dialog.setContentView(dialogBinding.getRoot())
    dialogBinding.messageText.setOnClickListener(ClickActionListener(testTitleModel, this, dialog, 27))
    dialog.show()
  }

  /**
   * Only hides progress. The adapter items stay as they are.
   */
  override fun clearList() {
    hideProgress()
  }

  /**
   * For a free test in a series whose isPaid is "0", btn is called first with the free attempt
   * label. The web player is used when uiType is non-empty and matches no TestUiTypes value,
   * ignoring case. Example: a known value in a different case stays native, while an unknown value
   * goes to the web player. Otherwise a reattempt goes through the password dialog and a first
   * attempt asks the view model to fetch the attempt.
   */
  override fun showTestTitle(testTitleModel: TestTitleModel) {
    if (testSeriesModel.isPaid.equals("0") && testTitleModel.freeFlag.equals("1")) {
      btn("Free Attempt", 3, testSeriesModel.id.toInt())
    }
    // Set before any branch, so the later screens and fetches see this test as the selected one.
    testSeriesViewModel.setSelectedTestTitle(testTitleModel)
    // A UI type that matches none of the known ones is opened in the web test player
    val isWebUi = (!AppUtils.isNullOrEmpty(testTitleModel.uiType) &&
        TestUiTypes.values().none {
          it.value.equals(testTitleModel.uiType, true)
        })
    if (isWebUi) {
      val intent = Intent(context, WebViewActivity::class.java)
      intent.putExtra("url", buildTestUrl(testTitleModel))
      intent.putExtra("is_notification", false)
      intent.putExtra("rotate", false)
      intent.putExtra("hideToolbar", true)
      intent.putExtra("goBack", true)
      context.startActivity(intent)
    } else if (reattempt) {
      showPasswordDialog(testTitleModel)
    } else {
      testSeriesViewModel.fetchTestAttemptWithUrl(fragment2, testTitleModel)
    }
  }

  override fun showQuizItem(quizTestSeriesDataModel: QuizTestSeriesDataModel?) {
  }

  /**
   * Only marks a fetch as pending. The fetch itself happens in the next onResume.
   */
  override fun onLoadMore() {
    resumeFetchPending = true
  }

  /**
   * Stores the series for showTestData, startPurchaseFlow and buildTestUrl, then fills the header
   * views.
   */
  override fun showTestSeries(testSeries: TestSeriesModel) {
    logging.Logger2.b("Test Series : %s", testSeries.toString())
    testSeriesModel = testSeries
    binding.name.setText(testSeries.title)
    binding.description.loadHtml(testSeries.description)
    binding.offerPrice.text =
      java.lang.String.format("%s %s", AppUtils.getAppString(R.string.rs), getEffectivePrice(testSeriesModel))
    if (testSeries.price.toDouble() > getEffectivePrice(testSeries).toDouble()) {

      binding.price.visibility = View.VISIBLE
      val strikethroughSpan = StrikethroughSpan()
      binding.price.setText(java.lang.String.format("%s %s", requireActivity().resources.getString(R.string.rs), testSeries.price),
        TextView.BufferType.SPANNABLE)
      (binding.price.text as Spannable).setSpan(strikethroughSpan, 0, binding.price.text.toString().length, 33)
    } else {
      binding.price.visibility = View.GONE
    }
    binding.feature1.setText(testSeries.feature1)
    binding.feature2.setText(testSeries.feature2)
    binding.feature3.setText(testSeries.feature3)
    // Glide ties the load to this fragment's lifecycle. It skips the memory cache and keeps all
    // cached forms on disk.
    Glide.with(this)
      .load(testSeries.logo)
      .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
      .skipMemoryCache(true)
      .into(binding.packageImage)
  }

  /**
   * The fresh swipe state is reset first, so callers always end a refresh.
   */
  override fun showTestData(
    testTitles: List<TestTitleModel>,
    testPdfModels: List<TestPdfModel>,
    testSubjectiveModelList: List<TestSubjectiveModel>
  ) {
    binding.swipeRefresh.isRefreshing = false
    // An empty list shows the no-data view and returns early only when isPaid is not "0". When
    // isPaid is "0", an empty list still takes the list branch.
    if (AppUtils.isListEmpty(testTitles) && "0" != testSeriesModel.isPaid) {
      binding.testTitleList.visibility = View.GONE
      binding.noDataLayout.visibility = View.VISIBLE
      return
    }
    binding.testTitleList.visibility = View.VISIBLE
    binding.noNetworkLayout.visibility = View.GONE
    binding.noDataLayout.visibility = View.GONE
    // Under a study pass the mock test strip stays hidden. Otherwise it shows only for isPaid "0",
    // and a zero or negative effective price hides it again.
    if (AppUtils.isStudyPassSelected()) {
      binding.mockTestLayout.visibility = View.GONE
    } else {
      if ("0" == testSeriesModel.isPaid) {
        binding.mockTestLayout.visibility = View.VISIBLE
      } else {
        binding.mockTestLayout.visibility = View.GONE
      }
      if (getEffectivePrice(testSeriesModel).toDouble() <= 0) {
        binding.mockTestLayout.visibility = View.GONE
      }
    }
    // A fresh copy is needed because the adapter's items may be the previous recyclerList
    // instance, and clear() would otherwise empty the new data too.
    recyclerList = copyToArrayList(testTitles)
    recyclerAdapter.items.clear()
    // With more than 15 titles only the first 15 are added. Example: 40 titles add indices 0 to
    // 14, and the rest stay in recyclerList. With 15 or fewer, the copied list itself becomes the
    // items.
    if (recyclerList.size > 15) {
      recyclerAdapter.addTests(recyclerList.subList(0, 15))
    } else {
      recyclerAdapter.items = recyclerList
      recyclerAdapter.notifyDataSetChanged()
    }
  }

  /**
   * A non-empty password shows a prompt whose submit button is handled by PasswordSubmitListener.
   * An empty password opens the test at once.
   */
  fun showPasswordDialog(testTitleModel: TestTitleModel) {
    if (!AppUtils.isNullOrEmpty(testTitleModel.password)) {
      // Progress is hidden before the dialog so the spinner from setTestSelected does not stay
      // over the prompt.
      hideProgress()
      val dialog = Dialog(context)
      val inflate = layoutInflater.inflate(R.layout.test_password_dialog_layout, null, false)
      // Same required view lookups as onCreateView. A missing id throws with its resource name.
      val header = inflate.findViewById<FrameLayout>(R.id.header)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.header))
      val passwordEt = inflate.findViewById<EditText>(R.id.password_et)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.password_et))
      val submit = inflate.findViewById<Button>(R.id.submit)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.submit))
      val title = inflate.findViewById<TextView>(com.razorpay.R.id.title)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(com.razorpay.R.id.title))
      val passwordBinding = CommentBoxBinding(
        inflate as RelativeLayout,
        header,
        passwordEt as View,
        submit,
        title,
        20
      )
      dialog.setContentView(passwordBinding.getRoot())
      // The transparent background lets the layout's own shape show without the default dialog
      // frame.
      dialog.getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)
      submit.setOnClickListener(
        PasswordSubmitListener(
          passwordBinding, testTitleModel, dialog, this, 0
        )
      )
      dialog.show()
      return
    }
    openTest(testTitleModel)
  }

  /**
   * Builds the payment model from the current series and the stored price plan id, which defaults
   * to empty. A new payment binding is inflated on each call, and the sheet is shown through the
   * billing helper.
   */
  fun startPurchaseFlow() {
    val dialogPaymentModel = DialogPaymentModel(
      testSeriesModel.id,
      PurchaseType.TestSeries,
      testSeriesModel.title,
      testSeriesModel.logo,
      testSeriesModel.offerPrice,
      testSeriesModel.priceWithoutGst,
      testSeriesModel.price,
      testSeriesModel.priceKicker,
      0,
      0,
      "",
      null,
      "",
      null,
      false,
      null,
      null,
      appPrefs!!.getString("COURSE_SELECTED_PRICE_PLAN_ID", "")
    )
    paymentsBinding = PaymentsDialogBinding.inflate(
      getLayoutInflater()
    )
    val paymentSheetHelper = PaymentSheetHelper(context, playBillingHelper)
    paymentSheetHelper.showPaymentSheet(
      paymentsBinding,
      dialogPaymentModel,
      customPaymentViewModel,
      this,
      this,
      null
    )
  }

  /**
   * Falls back to offerPrice when priceWithoutGst is empty by AppUtils.isNullOrEmpty, "0" or "-1".
   * Example: priceWithoutGst "-1" with offerPrice "499" gives "499", while priceWithoutGst "420"
   * gives "420".
   */
  fun getEffectivePrice(testSeries: TestSeriesModel): String {
    val priceWithoutGst: String
    priceWithoutGst = if (AppUtils.isNullOrEmpty(testSeries.priceWithoutGst) || testSeries.priceWithoutGst == "0" || testSeries.priceWithoutGst == "-1") {
     testSeries.offerPrice
    } else {
     testSeries.priceWithoutGst
    }
    return priceWithoutGst
  }

  /**
   * Uses the results path when the mode is 3 and the attempt path otherwise. Series id, test id,
   * uiType, user id and session token are appended as plain query values. Example: mode 1, series
   * 12 and test 5 give test-attempt?testSeriesId=12&testId=5 followed by the other values.
   */
  fun buildTestUrl(testTitleModel: TestTitleModel): String {
    val sb = StringBuilder()
    sb.append("https://player.example/")
    sb.append(
      if (testSeriesViewModel.testMode == 3) "test-results" else "test-attempt"
    )
    sb.append("?testSeriesId=")
    sb.append(testSeriesModel.id)
    sb.append("&testId=")
    sb.append(testTitleModel.id)
    sb.append("&uiType=")
    sb.append(testTitleModel.uiType)
    sb.append("&userId=")
    sb.append(UserSession.getInstance().userId)
    sb.append("&token=")
    sb.append(UserSession.getInstance().token)
    sb.append("&baseUrl=")
    sb.append("https://backend.example/")
    return sb.toString()
  }

  /**
   * Uses the same web player check as showTestTitle, and both paths must agree on it.
   */
  fun openTest(testTitleModel: TestTitleModel) {
    val isWebUi = (
      !AppUtils.isNullOrEmpty(testTitleModel.uiType) &&
        TestUiTypes.values().none {
          it.value.equals(testTitleModel.uiType, true)
        })
    if (isWebUi) {
      val url = buildTestUrl(testTitleModel)

      val intent = Intent(context, WebViewActivity::class.java)
      intent.putExtra("url", url)
      intent.putExtra("is_notification", false)
      intent.putExtra("rotate", false)
      intent.putExtra("hideToolbar", true)
      intent.putExtra("goBack", true)
      context.startActivity(intent)
    } else {
      // On the native path, a test with showSectionSelector "1" in mode 1 goes to the section
      // picker. Mode 3 opens results. Every other case opens the test screen, including a
      // sectional test in mode 2.
      val isSectionalTest = "1" == testTitleModel.showSectionSelector

      if (isSectionalTest && testSeriesViewModel.testMode == 1) {
        val intent = Intent(context, TestSectionActivity::class.java)
        context.startActivity(intent)
      } else {
        val target = if (testSeriesViewModel.testMode == 3) {
          Intent(context, TestResultActivity::class.java)
        } else {
          Intent(context, TestActivity::class.java)
        }

        // The deep link extra is added only when the IS_DEEP_LINK preference holds exactly "true".
        // A missing value defaults to "false".
        if ("true" == requireActivity().getSharedPreferences("IS_DEEP_LINK", 0)
            .getString("isdeeplink", "false")
        ) {
          target.putExtra("isdeeplink", true)
        }
        context.startActivity(target)
      }
    }
  }
}
