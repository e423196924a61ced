/*
 * Builds a study-pass screen with an image slider at the top and a vertical list of study-pass
 * entries below it. onCreateView binds each required child by ID and fails at once if any is
 * missing. onViewCreated then wires the list adapter, requests slider data and a list page, and
 * shows any cached list right away. Results come back through the view callbacks: showSliders and
 * onLoadComplete fill either the card slider or the auto-cycling slider, chosen once by
 * useCardLayout. showStudyPasses merges each page into the one adapter, and a listener is attached
 * to the nested scroll view's scroll events.
 */
package app.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.StudyPassAdapter as InstructorAdapter2
import app.ui.adapter.SliderAdapter
import app.ui.adapter.SliderAdapter2
import app.binding.CardSliderBinding
import app.binding.PlayerLayoutBinding2
import app.callbacks.FallbackView
import app.callbacks.SliderView2
import app.callbacks.StudyPassView
import app.listeners.BottomReachedScrollListener
import app.alerts.AppConfig
import app.util.AppUtils
import androidx.viewbinding.ViewBindings as ViewLookup
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.SliderModel
import com.tornevo.core.model.StudyPassDataModel
import com.edudrive.exampur.R
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView

class StudyPassFragment : BaseFragment(), SliderView2, StudyPassView, FallbackView {

    /**
     * Assigned only in onCreateView, so any use before that point throws for an uninitialized
     * lateinit.
     */
    lateinit var binding: PlayerLayoutBinding2
    lateinit var studyPassTeachersAdapter: InstructorAdapter2
    /**
     * Read once when the fragment is constructed; it decides which of the two slider containers is
     * visible and which adapter is built.
     */
    val useCardLayout = AppConfig.isCardTypeSlider()
    /**
     * Reset to false whenever showStudyPasses removes the adapter's trailing item before adding a
     * new page.
     */
    var loaderShown = false
    /**
     * Read once at construction, and used only by the non-card branch of onLoadComplete.
     */
    val scrollTimeInSec = AppConfig.getSliderDelay()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent and returned as the binding root, so the container's layout
        // params are not applied here.
        val view = inflater.inflate(R.layout.fragment_study_pass, null, false)
        // Id of the child looked up last, reported when it is missing
        var missingId = R.id.card_slider_layout
        val cardSliderView = ViewLookup.findChildViewById<View>(view, R.id.card_slider_layout)
        if (cardSliderView != null) {
            val cardSlider = CardSliderBinding.bind(cardSliderView)
            missingId = R.id.language_holder
            val languageHolder = ViewLookup.findChildViewById(view, R.id.language_holder) as RelativeLayout?
            if (languageHolder != null) {
                missingId = R.id.nested_scroll
                val nestedScroll = ViewLookup.findChildViewById(view, R.id.nested_scroll) as NestedScrollView?
                if (nestedScroll != null) {
                    missingId = R.id.normal_slider
                    val normalSlider = ViewLookup.findChildViewById(view, R.id.normal_slider) as FrameLayout?
                    if (normalSlider != null) {
                        missingId = R.id.slider
                        val slider = ViewLookup.findChildViewById(view, R.id.slider) as SliderView?
                        if (slider != null) {
                            missingId = R.id.stacked_recycler
                            val stackedRecycler = ViewLookup.findChildViewById(view, R.id.stacked_recycler) as RecyclerView?
                            if (stackedRecycler != null) {
                                missingId = R.id.usernamemain
                                val userName = ViewLookup.findChildViewById(view, R.id.usernamemain) as TextView?
                                if (userName != null) {
                                    missingId = R.id.usernamemain1
                                    val userName1 = ViewLookup.findChildViewById(view, R.id.usernamemain1) as TextView?
                                    if (userName1 != null) {
                                        binding = PlayerLayoutBinding2(
                                            view as LinearLayout, cardSlider, languageHolder, nestedScroll,
                                            normalSlider, slider, stackedRecycler, userName, userName1, 8
                                        )
                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The numeric ID is turned into its resource name so the exception names the missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.stackedRecycler as RecyclerView).layoutManager = LinearLayoutManager(context)

        // requireActivity throws when the fragment is detached, and the cast assumes the host is
        // MainActivity.
        val mainActivity = requireActivity() as MainActivity
        studyPassTeachersAdapter = InstructorAdapter2(mainActivity, false)
        (binding.stackedRecycler as RecyclerView).adapter = studyPassTeachersAdapter

        studyPassViewModel.fetchStudyPassSlider(this, false)

        // A non-empty cached list is shown before the page request below returns, so earlier
        // entries appear at once.
        if (!AppUtils.isListEmpty(studyPassViewModel.getCachedStackList())) {
            showStudyPasses(studyPassViewModel.getCachedStackList() as ArrayList<StudyPassDataModel>)
        }

        studyPassViewModel.getStackList(this, stackPage)

        (binding.nestedScroll as NestedScrollView).viewTreeObserver.addOnScrollChangedListener(
            BottomReachedScrollListener(
                this,
                4
            )
        )
    }

    /**
     * Differs from showSliders by toggling the SliderView itself rather than its FrameLayout. It
     * also passes false to SliderAdapter and takes the cycle delay from AppConfig instead of a
     * fixed 10 seconds.
     */
    override fun onLoadComplete() {
        val sliderList = studyPassViewModel.getSliderData()

        (binding.textView1 as SliderView).isVisible = useCardLayout.not()
        (binding.cardSlider as CardSliderBinding).root.isVisible = useCardLayout

        if (AppUtils.isListEmpty(sliderList).not()) {
            if (useCardLayout) {
                val sliderAdapter = SliderAdapter2(sliderList!!)
                (binding.cardSlider as CardSliderBinding).slider.adapter = sliderAdapter
            } else {
                val adapter = SliderAdapter(activity, sliderList, false)
                (binding.textView1 as SliderView).setSliderAdapter(adapter)
                (binding.textView1 as SliderView).setIndicatorAnimation(IndicatorAnimationType.WORM)
                (binding.textView1 as SliderView).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                (binding.textView1 as SliderView).setAutoCycleDirection(2)
                (binding.textView1 as SliderView).setIndicatorSelectedColor(Color.WHITE)
                (binding.textView1 as SliderView).setIndicatorUnselectedColor(Color.GRAY)
                (binding.textView1 as SliderView).setScrollTimeInSec(scrollTimeInSec)
                (binding.textView1 as SliderView).startAutoCycle()
            }
        }
    }

    var stackEmpty = false
    var stackPage = DEFAULT_INT
    override fun showStudyPasses(stackList: ArrayList<StudyPassDataModel>) {
        // Hides the list only when the new page is empty and nothing is shown yet; an empty page
        // after earlier pages keeps the list visible.
        if (AppUtils.isListEmpty(stackList) && studyPassTeachersAdapter.itemCount == 0) {
            (binding.stackedRecycler as RecyclerView).isVisible = false
            return
        }

        // Any existing content ends with one trailing item that is dropped before the new page is
        // merged.
        if (studyPassTeachersAdapter.itemCount != 0) {
            loaderShown = false
            studyPassTeachersAdapter.instructors.apply {
                // After removeAt, itemCount is one smaller and equals the removed index. For
                // example, with 5 items, index 4 is removed, the count becomes 4, and position 4
                // is reported.
                removeAt(studyPassTeachersAdapter.itemCount - 1)
                studyPassTeachersAdapter.notifyItemRemoved(studyPassTeachersAdapter.itemCount)
            }
        }

        if (!AppUtils.isListEmpty(stackList)) {
            (binding.stackedRecycler as RecyclerView).isVisible = true
            // On the page equal to DEFAULT_INT, the adapter is emptied before adding, so a first
            // page replaces cached entries instead of being appended to them.
            if (stackPage == DEFAULT_INT) {
                val size = studyPassTeachersAdapter.itemCount
                studyPassTeachersAdapter.instructors.clear()
                studyPassTeachersAdapter.notifyItemRangeRemoved(0, size)
            }
            // The fixed base address with its trailing slash removed, compared exactly against
            // each model's apiUrl.
            val param = "https://content.example/".removeSuffix("/")

            // Drops the first entry that points at this API and has a picture
            for (model in stackList) {
                if (model.apiUrl == param && model.picture.isNotEmpty()) {
                    stackList.remove(model)
                    break
                }
            }

            // The page is appended after the optional removal above, so the removed entry never
            // reaches the adapter.
            studyPassTeachersAdapter.addInstructors(stackList)
        } else {
            // Set only when an empty page arrives while the adapter already holds items.
            stackEmpty = true
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Both containers are toggled before the empty check, so an empty or null list still leaves
     * the chosen container visible with no new adapter.
     */
    override fun showSliders(sliderList: List<SliderModel>?) {
        (binding.normalSlider as FrameLayout).isVisible = useCardLayout.not()
        (binding.cardSlider as CardSliderBinding).root.isVisible = useCardLayout

        if (!AppUtils.isListEmpty(sliderList)) {
            if (useCardLayout) {
                val sliderAdapter = SliderAdapter2(sliderList!!)
                (binding.cardSlider as CardSliderBinding).slider.adapter = sliderAdapter
            } else {
                val adapter = SliderAdapter(activity, sliderList, true)
                (binding.textView1 as SliderView).setSliderAdapter(adapter)
                (binding.textView1 as SliderView).setIndicatorAnimation(IndicatorAnimationType.WORM)
                (binding.textView1 as SliderView).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                (binding.textView1 as SliderView).setAutoCycleDirection(2)
                (binding.textView1 as SliderView).setIndicatorSelectedColor(Color.WHITE)
                (binding.textView1 as SliderView).setIndicatorUnselectedColor(Color.GRAY)
                (binding.textView1 as SliderView).setScrollTimeInSec(10)
                (binding.textView1 as SliderView).startAutoCycle()
            }
        }
    }

    /**
     * Category results are accepted and ignored on this screen.
     */
    override fun showCategories(stackCategories: List<CourseCategoryItem>) {}

}
