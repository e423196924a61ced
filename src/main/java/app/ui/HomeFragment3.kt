/*
 * Builds a home screen fragment that shows a slider, a grid of shortcut tiles, social links,
 * doubts, testimonials, marketing cards and several horizontal course rows, and routes taps on
 * them to other activities. onCreateView looks up every required child view and packs them into a
 * HomeFragmentBinding, failing at once if one is absent. onViewCreated sets up the static sections
 * from AppConfig flags and cached preferences, and onResume starts the loads that fill the rest.
 * Results come back through the view and listener interfaces the class implements, and each
 * callback fills or hides one section of the binding. Taps from both tile adapters end in
 * openTile, which turns a tile type string or numeric id into an Intent.
 */
package app.ui

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.binding.TwoChildBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.alerts.AppConfig
import app.alerts.MarketingNotificationScheduler
import com.smarteist.autoimageslider.SliderAnimations
import app.binding.CardSliderBinding
import app.binding.HomeFragmentBinding
import app.binding.SocialLinksBinding
import app.binding.WriteButtonBinding
import app.callbacks.CourseCategoryView
import app.callbacks.CourseFilterView
import app.callbacks.CourseItemView
import app.callbacks.CourseOrderView
import app.callbacks.CourseView2
import app.callbacks.FallbackView
import app.callbacks.TeacherDoubtView
import app.callbacks.TestimonialView

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import app.binding.InfoLayoutBinding
import logging.Logger2
import app.ui.adapter.CourseAdapter2
import app.ui.adapter.CourseAdapter3
import app.ui.adapter.CourseAdapter5
import app.ui.adapter.CourseListAdapter3
import app.ui.adapter.DoubtAdapter
import app.ui.adapter.GridAdapter2
import app.ui.adapter.MarketingAdapter
import app.ui.adapter.SliderAdapter
import app.ui.adapter.SliderAdapter2
import app.ui.adapter.SocialLinksAdapter
import app.ui.adapter.TestimonialsAdapter2
import app.ui.adapter.TileAdapter
import app.util.AppUtils
import app.util.DateFormatUtils
import app.util.GridSpacingDecoration
import androidx.viewbinding.ViewBindings
import app.binding.PoweredByBinding

import com.tornevo.core.activity.AudioActivity
import com.tornevo.core.activity.BlogActivity
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.CategorizedFolderLevelCoursesActivity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CourseActivity
import com.tornevo.core.activity.CurrentAffairsActivity
import com.tornevo.core.activity.CurrentAffairsByteActivity
import com.tornevo.core.activity.CurrentAffairsQuizActivity
import com.tornevo.core.activity.DailyQuizActivity
import com.tornevo.core.activity.DoubtActivity
import com.tornevo.core.activity.DoubtCommentActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.ExternalBookActivity
import com.tornevo.core.activity.FeedActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.FolderFreeCourseActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.FreeClassActivity
import com.tornevo.core.activity.JobAlertActivity
import com.tornevo.core.activity.LinkedCourseActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.MockTestPDFActivity
import com.tornevo.core.activity.NavigationLiveClassActivity
import com.tornevo.core.activity.NewBlogActivity
import com.tornevo.core.activity.NoteActivity
import com.tornevo.core.activity.OfflineCenterActivity
import com.tornevo.core.activity.PDFNotesDynamicActivity
import com.tornevo.core.activity.PreviousYearsPaperActivity
import com.tornevo.core.activity.QRScannerActivity
import com.tornevo.core.activity.QuickLinksActivity
import com.tornevo.core.activity.QuizTestSeriesActivity
import com.tornevo.core.activity.ShortsActivity
import com.tornevo.core.activity.StockTrackerActivity
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.activity.SyllabusActivity
import com.tornevo.core.activity.TableActivity
import com.tornevo.core.activity.TeachersActivity
import com.tornevo.core.activity.TestSeriesActivity
import com.tornevo.core.activity.TimeTableVideoActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.activity.YoutubeClassActivity2
import com.tornevo.core.activity.ZoneActivity
import com.tornevo.core.activity.ZoomRecordActivity
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.DoubtCommentDataModel
import com.tornevo.core.model.DoubtExamDataModel
import com.tornevo.core.model.DoubtListDataModel
import com.tornevo.core.model.GridModel
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.SliderModel
import com.tornevo.core.model.SocialLinksModel
import com.tornevo.core.model.TeacherModel
import com.tornevo.core.model.TestimonialsDataModel
import com.tornevo.core.model.Tile
import com.tornevo.core.model.TilesModel
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.CustomDoubtsViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.edudrive.exampur.R
import com.github.islamkhsh.CardSliderIndicator
import com.github.islamkhsh.CardSliderViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.smarteist.autoimageslider.SliderView

import java.lang.reflect.Type

/**
 * One instance serves as the callback for every adapter and view model it creates, so each result
 * method may run whenever its load finishes. The methods that touch binding, the view models or
 * the lateinit adapters assume onCreateView and onViewCreated have already run; before that, those
 * accesses throw UninitializedPropertyAccessException.
 */
class HomeFragment3 : BaseFragment(), CourseCategoryView, FallbackView, TestimonialView, TileAdapter.OnTileClickListener, GridAdapter2.OnGridItemClickListener, MarketingAdapter.MarketingListener, TeacherDoubtView, DoubtAdapter.DoubtActionListener, CourseAdapter5.CourseActionListener, CourseFilterView, CourseItemView, CourseAdapter3.CourseClickListener, CourseView2, CourseAdapter2.CourseActionListener, CourseOrderView {
    /**
     * Assigned only at the very end of onCreateView, after every child lookup has succeeded;
     * nothing else in the class sets it.
     */
    lateinit var binding: HomeFragmentBinding
    /**
     * Both tile lists are created fresh by setupTiles and by nothing else, so they stay
     * uninitialised whenever the cached server tile configuration is active and setupTiles never
     * runs.
     */
    lateinit var tileItems: ArrayList<GridModel>
    lateinit var totalTiles: ArrayList<GridModel>
    /**
     * Assigned only when showSocials is true, from dataref.socialLinks in onViewCreated.
     */
    lateinit var socialLinks: List<SocialLinksModel>
    /**
     * The three view models are obtained in onViewCreated through ViewModelProvider(this), so they
     * are scoped to this fragment. onResume calls into customDoubtsViewModel and
     * folderCourseViewModel, which works because onViewCreated always runs before onResume for a
     * given view.
     */
    lateinit var customDoubtsViewModel: CustomDoubtsViewModel
    lateinit var courseViewModel: CourseViewModel
    lateinit var folderCourseViewModel: FolderCourseViewModel
    /**
     * Both folder course adapters are built in onViewCreated, but only one is attached to
     * featuredList, chosen by AppConfig.isNewUiInFolderCourses. showFilteredCourses checks the
     * same flag to decide which adapter receives the data.
     */
    lateinit var folderNewCourseAdapter: CourseAdapter3
    lateinit var folderCourseAdapter: CourseAdapter5
    /**
     * Replaced by a new CourseListAdapter3 on every showFeaturedCourses call that brings a
     * non-empty list.
     */
    lateinit var courseAdapter: CourseListAdapter3

    /**
     * Every flag and key below is read from AppConfig once, when the fragment instance is
     * constructed. A setting changed later in the fragment's life is not seen until a new instance
     * exists. isGuest holds the card-type-slider setting, and onLoadComplete uses it to choose
     * between the card slider and the SliderView.
     */
    val isGuest = AppConfig.isCardTypeSlider()
    val useExampurStyle = AppConfig.isExampurStylePaidCourse()
    /**
     * The eight filter…Key values are written to NEW_COURSE_FILTER in appPrefs by the matching
     * folder-course branches of openTile (ids 53, 54, 56, 57, 59, 64, 65 and 66), just before
     * FolderCoursesActivity is started.
     */
    val filterFiveKey = AppConfig.getFolderCoursesFiveKey()
    val filterFourKey = AppConfig.getFolderCoursesFourKey()
    val filterOneKey = AppConfig.getFolderCoursesOneKey()
    val filterThreeKey = AppConfig.getFolderCoursesThreeKey()
    /**
     * When false, onViewCreated hides the testimonials footer and never requests testimonials.
     */
    val testimonialsEnabled = AppConfig.isShowTestimonials()
    val filterTwoKey = AppConfig.getFolderCoursesTwoKey()
    val filterEightKey = AppConfig.getFolderCoursesEightKey()
    /**
     * The four filter…Value fields hold the paid-course keys. openTile sends them as the "filter"
     * extra to CourseActivity for tile ids 36, 41, 49 and 50 or the matching PAID_COURSES_FILTER_…
     * types.
     */
    val filterFourValue = AppConfig.getPaidCoursesFourKey()
    val filterTwoValue = AppConfig.getPaidCoursesTwoKey()
    val filterThreeValue = AppConfig.getPaidCoursesThreeKey()
    val filterOneValue = AppConfig.getPaidCoursesOneKey()
    val filterSevenKey = AppConfig.getFolderCoursesSevenKey()
    val filterSixKey = AppConfig.getFolderCoursesSixKey()
    /**
     * All four flags below are applied in onViewCreated. showPromo toggles doubtsLayout,
     * footerText fills the info section when it is non-empty, showHelpline toggles the drawer
     * section, and showTalkButton toggles bottomSheet.
     */
    val showPromo = AppConfig.isHelplineInHomeEnabled()
    val sliderHidden = AppConfig.isHideSliderEnabled()
    val footerText = AppConfig.getInfoInHome()
    val showHelpline = AppConfig.isPoweredByAppx()
    val showSocials = AppConfig.isShowSocialsInHome()
    /**
     * Passed to SliderView.setScrollTimeInSec, so it is read as the number of seconds between
     * auto-cycled slides.
     */
    val sliderScrollSeconds = AppConfig.getSliderDelay()
    val showTalkButton = AppConfig.isTestimonialDisplay()

    /**
     * Each lookup first stores its id in missingViewId, and each nested if only continues when
     * that lookup returned a view. When the chain breaks, missingViewId therefore names the first
     * absent view, and the code after the nest reports it. Only a complete chain assigns binding
     * and returns the root. Every view looked up here must exist in the layout, whether or not it
     * is passed on to the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and attachToRoot false, so the fragment manager attaches the
        // returned root itself.
        val rootView = inflater.inflate(R.layout.fragment_secondary_main_home_layout, null, false)
        // id of the view being looked up, reported when it is missing
        var missingViewId = R.id.add_post
        val btn_addPost = ViewBindings.findChildViewById<FloatingActionButton>(rootView, R.id.add_post)
        if (btn_addPost != null) {
            missingViewId = R.id.card_slider_layout
            val cardSliderLayout = ViewBindings.findChildViewById<View>(rootView, R.id.card_slider_layout)
            if (cardSliderLayout != null) {
                // Included sub-layouts are handed to their own binding classes as soon as they are
                // found. They are then passed to HomeFragmentBinding as whole objects rather than
                // as single views.
                val binding_cardSliderLayout = CardSliderBinding.bind(cardSliderLayout)
                missingViewId = R.id.doubts
                val doubts = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.doubts)
                if (doubts != null) {
                    missingViewId = R.id.doubts_layout
                    val doubtsLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.doubts_layout)
                    if (doubtsLayout != null) {
                        missingViewId = R.id.folder_featured_layout
                        val folderFeaturedLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.folder_featured_layout)
                        if (folderFeaturedLayout != null) {
                            missingViewId = R.id.folder_featured_recycler
                            val folderFeaturedRecycler = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.folder_featured_recycler)
                            if (folderFeaturedRecycler != null) {
                                missingViewId = R.id.folder_featured_title
                                val folder_featured_title = ViewBindings.findChildViewById<TextView>(rootView, R.id.folder_featured_title)
                                if (folder_featured_title != null) {
                                    missingViewId = R.id.folder_filter_one_layout
                                    val folderFilterOneLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.folder_filter_one_layout)
                                    if (folderFilterOneLayout != null) {
                                        missingViewId = R.id.folder_filter_one_recycler
                                        val folderFilterOneRecycler = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.folder_filter_one_recycler)
                                        if (folderFilterOneRecycler != null) {
                                            missingViewId = R.id.folder_filter_one_title
                                            val folder_filter_one_title = ViewBindings.findChildViewById<TextView>(rootView, R.id.folder_filter_one_title)
                                            if (folder_filter_one_title != null) {
                                                missingViewId = R.id.folder_filter_three_layout
                                                val folderFilterThreeLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.folder_filter_three_layout)
                                                if (folderFilterThreeLayout != null) {
                                                    missingViewId = R.id.folder_filter_three_recycler
                                                    val folderFilterThreeRecycler = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.folder_filter_three_recycler)
                                                    if (folderFilterThreeRecycler != null) {
                                                        missingViewId = R.id.folder_filter_three_title
                                                        val folder_filter_three_title = ViewBindings.findChildViewById<TextView>(rootView, R.id.folder_filter_three_title)
                                                        if (folder_filter_three_title != null) {
                                                            missingViewId = R.id.folder_filter_two_layout
                                                            val folderFilterTwoLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.folder_filter_two_layout)
                                                            if (folderFilterTwoLayout != null) {
                                                                missingViewId = R.id.folder_filter_two_recycler
                                                                val folderFilterTwoRecycler = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.folder_filter_two_recycler)
                                                                if (folderFilterTwoRecycler != null) {
                                                                    missingViewId = R.id.folder_filter_two_title
                                                                    val folder_filter_two_title = ViewBindings.findChildViewById<TextView>(rootView, R.id.folder_filter_two_title)
                                                                    if (folder_filter_two_title != null) {
                                                                        missingViewId = R.id.helpline_layout
                                                                        val helplineLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.helpline_layout)
                                                                        if (helplineLayout != null) {
                                                                            missingViewId = R.id.helpline_number
                                                                            val helplineNumber = ViewBindings.findChildViewById<TextView>(rootView, R.id.helpline_number)
                                                                            if (helplineNumber != null) {
                                                                                missingViewId = R.id.info_layout
                                                                                val infoLayout = ViewBindings.findChildViewById<View>(rootView, R.id.info_layout)
                                                                                if (infoLayout != null) {
                                                                                    val binding_infoLayout = InfoLayoutBinding.bind(infoLayout)
                                                                                    missingViewId = R.id.language_holder
                                                                                    val languageHolder = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.language_holder)
                                                                                    if (languageHolder != null) {
                                                                                        missingViewId = R.id.normal_featured_layout
                                                                                        val normalFeaturedLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.normal_featured_layout)
                                                                                        if (normalFeaturedLayout != null) {
                                                                                            missingViewId = R.id.normal_featured_recycler
                                                                                            val normalFeaturedRecycler = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.normal_featured_recycler)
                                                                                            if (normalFeaturedRecycler != null) {
                                                                                                missingViewId = R.id.normal_featured_title
                                                                                                val normal_featured_title = ViewBindings.findChildViewById<TextView>(rootView, R.id.normal_featured_title)
                                                                                                if (normal_featured_title != null) {
                                                                                                    missingViewId = R.id.powered_by
                                                                                                    val poweredByView = ViewBindings.findChildViewById<View>(rootView, R.id.powered_by)
                                                                                                    if (poweredByView != null) {
                                                                                                        // Built on the view cast straight to LinearLayout,
                                                                                                        // so powered_by must be a LinearLayout. If it is
                                                                                                        // some other type, this line throws
                                                                                                        // ClassCastException instead of the missing-view
                                                                                                        // error.
                                                                                                        val binding_poweredBy = PoweredByBinding(poweredByView as LinearLayout)
                                                                                                        missingViewId = R.id.see_all_folder_filter_one
                                                                                                        val see_all_folder_filter_one = ViewBindings.findChildViewById<TextView>(rootView, R.id.see_all_folder_filter_one)
                                                                                                        if (see_all_folder_filter_one != null) {
                                                                                                            missingViewId = R.id.see_all_folder_filter_three
                                                                                                            val see_all_folder_filter_three = ViewBindings.findChildViewById<TextView>(rootView, R.id.see_all_folder_filter_three)
                                                                                                            if (see_all_folder_filter_three != null) {
                                                                                                                missingViewId = R.id.see_all_folder_filter_two
                                                                                                                val seeAllFolderFilterTwo = ViewBindings.findChildViewById<TextView>(rootView, R.id.see_all_folder_filter_two)
                                                                                                                if (seeAllFolderFilterTwo != null) {
                                                                                                                    missingViewId = R.id.slider
                                                                                                                    val slider = ViewBindings.findChildViewById<SliderView>(rootView, R.id.slider)
                                                                                                                    if (slider != null) {
                                                                                                                        missingViewId = R.id.slider_layout
                                                                                                                        val sliderLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.slider_layout)
                                                                                                                        if (sliderLayout != null) {
                                                                                                                            missingViewId = R.id.socials
                                                                                                                            val socialsLayout = ViewBindings.findChildViewById<View>(rootView, R.id.socials)
                                                                                                                            if (socialsLayout != null) {
                                                                                                                                val binding_socialsLayout = SocialLinksBinding.bind(socialsLayout)
                                                                                                                                missingViewId = R.id.testimonials_layout
                                                                                                                                val testimonialsLayout = ViewBindings.findChildViewById<View>(rootView, R.id.testimonials_layout)
                                                                                                                                if (testimonialsLayout != null) {
                                                                                                                                    val binding_testimonialsLayout = CardSliderBinding.bindTestimonials(testimonialsLayout)
                                                                                                                                    missingViewId = R.id.testimonials_main_layout
                                                                                                                                    val testimonialsMainLayout = ViewBindings.findChildViewById<View>(rootView, R.id.testimonials_main_layout)
                                                                                                                                    if (testimonialsMainLayout != null) {
                                                                                                                                        val binding_testimonialsMainLayout = WriteButtonBinding.bind(testimonialsMainLayout)
                                                                                                                                        missingViewId = R.id.tiles_recycler
                                                                                                                                        val tilesRecycler = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.tiles_recycler)
                                                                                                                                        if (tilesRecycler != null) {
                                                                                                                                            // This lookup uses a title id from a library
                                                                                                                                            // package's R class rather than the app's own R. The
                                                                                                                                            // layout must therefore contain a view carrying that
                                                                                                                                            // library id, or the missing-view error is raised.
                                                                                                                                            missingViewId = com.razorpay.R.id.title
                                                                                                                                            val title = ViewBindings.findChildViewById<TextView>(rootView, com.razorpay.R.id.title)
                                                                                                                                            if (title != null) {
                                                                                                                                                missingViewId = R.id.unpurchased_course_layout
                                                                                                                                                val unpurchasedCourseLayout = ViewBindings.findChildViewById<View>(rootView, R.id.unpurchased_course_layout)
                                                                                                                                                if (unpurchasedCourseLayout != null) {
                                                                                                                                                    val binding_unpurchasedCourseLayout = TwoChildBinding.a(unpurchasedCourseLayout)
                                                                                                                                                    missingViewId = R.id.welcome_title
                                                                                                                                                    val welcome_title = ViewBindings.findChildViewById<TextView>(rootView, R.id.welcome_title)
                                                                                                                                                    if (welcome_title != null) {
                                                                                                                                                        // The root is cast to NestedScrollView, so the
                                                                                                                                                        // layout's root element must be one. The constructor
                                                                                                                                                        // arguments are positional, so their order must
                                                                                                                                                        // match HomeFragmentBinding's parameter list
                                                                                                                                                        // exactly.
                                                                                                                                                        binding = HomeFragmentBinding(rootView as NestedScrollView, btn_addPost, binding_cardSliderLayout, doubts, doubtsLayout, folderFeaturedLayout, folderFeaturedRecycler, folderFilterOneLayout, folderFilterOneRecycler, folder_filter_one_title, folderFilterThreeLayout, folderFilterThreeRecycler, folderFilterTwoLayout, folderFilterTwoRecycler, folder_filter_two_title, helplineLayout, helplineNumber, binding_infoLayout, normalFeaturedLayout, normalFeaturedRecycler, binding_poweredBy, see_all_folder_filter_one, seeAllFolderFilterTwo, slider, sliderLayout, binding_socialsLayout, binding_testimonialsLayout, binding_testimonialsMainLayout, tilesRecycler, binding_unpurchasedCourseLayout)
                                                                                                                                                        return rootView
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the recorded numeric
        // id into its package:type/name form for the message. For example, if tiles_recycler is
        // absent, missingViewId holds R.id.tiles_recycler at that point and the exception names
        // that id.
        val missingId: String = rootView.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }

    /**
     * Runs once per created view, after onCreateView has set binding. View models are created
     * first because onResume and later callbacks rely on them. The folder adapters must exist
     * before any showFilteredCourses call. onLoadComplete is invoked directly near the end so that
     * slider data dataref already holds appears without waiting for a new load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        customDoubtsViewModel = ViewModelProvider(this).get(CustomDoubtsViewModel::class.java)
        folderCourseViewModel = ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        courseViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        // With socials enabled and a non-empty list, the dynamic recycler replaces the fixed icon
        // row. Otherwise the whole section and every fixed icon are hidden, although the hidden
        // icons still receive click listeners.
        if (showSocials) {
            socialLinks = dataref.socialLinks
            if (!AppUtils.isListEmpty(socialLinks)) {
                (binding.navHeader.socialsRecycler as RecyclerView).setVisibility(View.VISIBLE)
                (binding.navHeader.socialLayout as LinearLayout).setVisibility(View.GONE)
                binding.navHeader.root.setVisibility(View.VISIBLE)
                // Five columns per row, so ten links fill two rows. The list is handed over
                // through the adapter's differ rather than a setter.
                val adapter: SocialLinksAdapter = SocialLinksAdapter(true)
                (binding.navHeader.socialsRecycler as RecyclerView).setLayoutManager(GridLayoutManager(requireContext(), 5))
                (binding.navHeader.socialsRecycler as RecyclerView).setAdapter(adapter)
                adapter.differ.submitList(socialLinks)
            } else {
                (binding.navHeader.socialsRecycler as RecyclerView).setVisibility(View.GONE)
                binding.navHeader.root.setVisibility(View.GONE)
                (binding.navHeader.facebookIcon as ImageView).setVisibility(View.GONE)
                (binding.navHeader.instagramIcon as ImageView).setVisibility(View.GONE)
                (binding.navHeader.telegramIcon as ImageView).setVisibility(View.GONE)
                (binding.navHeader.youtubeIcon as ImageView).setVisibility(View.GONE)
                (binding.navHeader.twitterIcon as ImageView).setVisibility(View.GONE)
                (binding.navHeader.emailIcon as ImageView).setVisibility(View.GONE)
                (binding.navHeader.telephoneIcon as ImageView).setVisibility(View.GONE)
                (binding.navHeader.whatsappIcon as ImageView).setVisibility(View.GONE)
                (binding.navHeader.webIcon as ImageView).setVisibility(View.GONE)
                (binding.navHeader.linkedinIcon as ImageView).setVisibility(View.GONE)
                (binding.navHeader.facebookIcon as ImageView).setOnClickListener(HomeClickListener(this, 3))
                (binding.navHeader.instagramIcon as ImageView).setOnClickListener(ButtonClickListener(this, 2))
                (binding.navHeader.youtubeIcon as ImageView).setOnClickListener(HomeClickListener(this, 4))
                (binding.navHeader.telegramIcon as ImageView).setOnClickListener(ButtonClickListener(this, 3))
                (binding.navHeader.twitterIcon as ImageView).setOnClickListener(HomeClickListener(this, 5))
                (binding.navHeader.emailIcon as ImageView).setOnClickListener(ButtonClickListener(this, 4))
                (binding.navHeader.whatsappIcon as ImageView).setOnClickListener(HomeClickListener(this, 6))
                (binding.navHeader.webIcon as ImageView).setOnClickListener(ButtonClickListener(this, 5))
                (binding.navHeader.linkedinIcon as ImageView).setOnClickListener(HomeClickListener(this, 7))
                (binding.navHeader.telephoneIcon as ImageView).setOnClickListener(ButtonClickListener(this, 6))
            }
        } else {
            // Socials disabled: only the section root is hidden, and the inner icons are left as
            // the layout declares them.
            binding.navHeader.root.setVisibility(View.GONE)
        }
        // Slider data is fetched only when the slider is shown. When the slider is hidden,
        // onLoadComplete still runs below with whatever dataref already holds.
        if (sliderHidden) {
            binding.sliderLayout.setVisibility(View.GONE)
        } else {
            // This fragment is passed as the callback, and false is the second argument.
            dataref.fetchSliderData(this, false)
        }
        // Both adapters are constructed even though only one is attached, because
        // showFilteredCourses later writes to whichever one the same flag selects. Both branches
        // use a vertical LinearLayoutManager on featuredList.
        folderNewCourseAdapter = CourseAdapter3(requireActivity(), this, true, this)
        folderCourseAdapter = CourseAdapter5(this, true)
        if (AppConfig.isNewUiInFolderCourses()) {
            binding.featuredList.setLayoutManager(LinearLayoutManager(requireContext()))
            binding.featuredList.setAdapter(folderNewCourseAdapter)
        } else {
            binding.featuredList.setLayoutManager(LinearLayoutManager(requireContext()))
            binding.featuredList.setAdapter(folderCourseAdapter)
        }
        // Reads the server tile configuration cached as JSON under TILES_CONFIG. Gson returns null
        // for a null string, so a missing entry falls through to setupTiles, just like an inactive
        // configuration or an empty tile list.
        val sessionPrefs: SharedPreferences = tilesSharedPreferences
        val value: TilesModel? = Gson().fromJson(sessionPrefs.getString("TILES_CONFIG", null), TilesModel::class.java)
        if (value != null) {
            // The server grid is used only when isActive equals exactly 1 and the tile list is
            // non-empty. Any other isActive value takes the local fallback.
            if (value.isActive == 1 && !AppUtils.isListEmpty(value.tiles)) {
                // tileSpan sets the column count; a span of 3, for instance, lays the tiles out
                // three per row. The spacing decoration is given 0 dp, so it adds no gap between
                // cells.
                binding.recentList.setLayoutManager(GridLayoutManager(this.context, value.tileSpan.toInt()))
                binding.recentList.addItemDecoration(GridSpacingDecoration(value.tileSpan.toInt(), DateFormatUtils.dpToPx(this.context, 0)))
                binding.recentList.setHasFixedSize(true)
                // The raw server list is cached under HOME_TILES before filtering, while the
                // adapter only shows AppUtils.filterTiles of it. The local path in setupTiles
                // caches exactly the ten tiles it shows instead.
                appPrefs.edit().putString("HOME_TILES", Gson().toJson(value.tiles)).apply()
                // theme is converted to Int and handed to TileAdapter along with this fragment,
                // whose onTileClick receives the taps.
                val adapter: TileAdapter = TileAdapter(value.theme.toInt(), this)
                binding.recentList.setAdapter(adapter)
                adapter.differ.submitList(AppUtils.filterTiles(value.tiles))
            } else {
                setupTiles()
            }
        } else {
            setupTiles()
        }
        // Called directly rather than waiting for a callback, so cached slider data shows
        // immediately. The same method can run again when invoked as an override.
        onLoadComplete()
        // Cached testimonials are drawn first so the section is filled at once, then
        // getTestimonials is requested with this fragment as the callback. When the feature is
        // off, the footer is hidden and nothing is requested.
        if (testimonialsEnabled) {
            if (!AppUtils.isListEmpty(dataref.cachedTestimonials)) {
                showTestimonials(dataref.cachedTestimonials)
            }
            dataref.getTestimonials(this)
        } else {
            binding.navFooter.root.setVisibility(View.GONE)
        }
        // When shown, the section's title text is set to an empty string.
        if (showPromo) {
            binding.doubtsLayout.setVisibility(View.VISIBLE)
            binding.doubtsTitle.text = ""
        } else {
            binding.doubtsLayout.setVisibility(View.GONE)
        }
        // The info section is shown only for non-empty footerText, which is written into infoText.
        if (!AppUtils.isNullOrEmpty(footerText)) {
            binding.swipeRefresh.root.setVisibility(View.VISIBLE)
            (binding.swipeRefresh.infoText as TextView).text = footerText
        } else {
            binding.swipeRefresh.root.setVisibility(View.GONE)
        }
        (binding.drawer.root as LinearLayout).setVisibility(if (showHelpline) 0 else 8)
        binding.bottomSheet.root.setVisibility(if (showTalkButton) 0 else 8)
        // The bottomSheet root, its writeButton, addButton, nameText and emailText use indices 0
        // to 2 of the two listener classes. These are distinct from the pairs given to the social
        // icons.
        binding.bottomSheet.root.setOnClickListener(HomeClickListener(this, 0))
        binding.bottomSheet.writeButton.setOnClickListener(ButtonClickListener(this, 0))
        binding.addButton.setOnClickListener(HomeClickListener(this, 1))
        binding.nameText.setOnClickListener(ButtonClickListener(this, 1))
        binding.emailText.setOnClickListener(HomeClickListener(this, 2))
    }

    /**
     * Builds the local fallback grid used when no active server configuration exists. totalTiles
     * lists 64 GridModel entries, and the last constructor argument of each is the id openTile
     * matches. tileItems copies all 64, overwrites indices 0 to 9, then drops everything from
     * index 10 on. Only those ten replacement tiles survive, and none of totalTiles' own first ten
     * entries appears on screen.
     */
    fun setupTiles() {
        totalTiles = ArrayList<GridModel>()
        tileItems = ArrayList<GridModel>()
        totalTiles.add(GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1))
        totalTiles.add(GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16))
        totalTiles.add(GridModel("Embeds", R.drawable.ic_featured_classes, R.drawable.youtube_class, 0, 3))
        totalTiles.add(GridModel("Free Classes", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2))
        totalTiles.add(GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4))
        totalTiles.add(GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7))
        totalTiles.add(GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5))
        totalTiles.add(GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6))
        totalTiles.add(GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13))
        totalTiles.add(GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11))
        totalTiles.add(GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15))
        totalTiles.add(GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12))
        totalTiles.add(GridModel("Discussion", R.drawable.ic_discussion, R.drawable.discussion_bg, 0, 14))
        totalTiles.add(GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, 0, 10))
        totalTiles.add(GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17))
        totalTiles.add(GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18))
        totalTiles.add(GridModel("Store", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19))
        totalTiles.add(GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20))
        totalTiles.add(GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9))
        totalTiles.add(GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22))
        totalTiles.add(GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21))
        totalTiles.add(GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23))
        totalTiles.add(GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24))
        totalTiles.add(GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25))
        totalTiles.add(GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26))
        totalTiles.add(GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27))
        totalTiles.add(GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28))
        totalTiles.add(GridModel("Live Events", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30))
        totalTiles.add(GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8))
        totalTiles.add(GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33))
        totalTiles.add(GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34))
        totalTiles.add(GridModel("Docs & Ebooks", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 36))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 41))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 49))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 50))
        totalTiles.add(GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16))
        totalTiles.add(GridModel("Affiliate Store", R.drawable.ic_e_books, R.drawable.study_material, 0, 39))
        totalTiles.add(GridModel("Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40))
        totalTiles.add(GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42))
        totalTiles.add(GridModel("Posts", R.drawable.ic_feed, R.drawable.previous_year, 0, 43))
        totalTiles.add(GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44))
        totalTiles.add(GridModel("Sessions", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45))
        totalTiles.add(GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46))
        totalTiles.add(GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48))
        totalTiles.add(GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52))
        totalTiles.add(GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_7, R.drawable.live_batch_6, 0, 64))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_7, R.drawable.live_batch_7, 0, 65))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_8, R.drawable.live_batch_8, 0, 66))
        totalTiles.add(GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58))
        totalTiles.add(GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60))
        totalTiles.add(GridModel("Current Affairs", R.drawable.ic_current_affairs_quiz, R.drawable.current_affairs_quiz_bg, 0, 61))
        totalTiles.add(GridModel("Blogs", R.drawable.ic_new_blog, R.drawable.new_blog_bg, 0, 55))
        totalTiles.add(GridModel("Folder Free Courses", R.drawable.ic_folder_free_course, R.drawable.folder_free_course_bg, 0, 62))
        totalTiles.add(GridModel("Linked Courses", R.drawable.ic_linked_courses, R.drawable.linked_courses_bg, 0, 63))
        totalTiles.add(GridModel("Market News", R.drawable.ic_market_news, R.drawable.market_news_bg, 0, 67))
        totalTiles.add(GridModel("Stock Tracker", R.drawable.ic_stock_tracker, R.drawable.stock_tracker_bg, 0, 68))
        totalTiles.add(GridModel("My Zone", R.drawable.ic_my_zone, R.drawable.my_zone_bg, 0, 69))
        // Copies the references, so the set calls below replace slots in tileItems without
        // changing totalTiles.
        tileItems.addAll(totalTiles)
        // The writes are not in index order, but each hits a distinct index, giving 0 Courses
        // (52), 1 Embeds (3), 2 Test Series (4), 3 Live Events (30), 4 Store (19), 5 Docs & Ebooks
        // (35), 6 Affiliate Store (39), 7 Links (40), 8 Sessions (45), 9 Posts (43).
        tileItems.set(1, GridModel("Embeds", R.drawable.ic_featured_classes, R.drawable.featured_classes, 0, 3))
        tileItems.set(2, GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4))
        tileItems.set(4, GridModel("Store", R.drawable.ic_books, R.drawable.only_books, 0, 19))
        tileItems.set(3, GridModel("Live Events", R.drawable.ic_zoom_classes, R.drawable.zoom_classes, 0, 30))
        tileItems.set(5, GridModel("Docs & Ebooks", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35))
        tileItems.set(6, GridModel("Affiliate Store", R.drawable.ic_external_book, R.drawable.external_books_bg, 0, 39))
        tileItems.set(7, GridModel("Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40))
        tileItems.set(9, GridModel("Posts", R.drawable.ic_feed, R.drawable.feed, 0, 43))
        tileItems.set(8, GridModel("Sessions", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45))
        tileItems.set(0, GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52))
        // Removing index 10 repeatedly shrinks the list from 64 entries to 10 after 54 removals,
        // keeping the ten slots set above. With ten or fewer items the loop does nothing.
        while (tileItems.size > 10) {
            tileItems.removeAt(10)
        }
        // The fallback grid is fixed at two columns, unlike the server path, which takes its
        // column count from tileSpan.
        binding.recentList.setLayoutManager(GridLayoutManager(this.context, 2))
        binding.recentList.addItemDecoration(GridSpacingDecoration(2, DateFormatUtils.dpToPx(this.context, 0)))
        binding.recentList.setHasFixedSize(true)
        // The ten visible tiles are cached as JSON under HOME_TILES, so that key holds the list
        // from whichever tile path ran last.
        appPrefs.edit().putString("HOME_TILES", Gson().toJson(tileItems)).apply()
        // GridAdapter2 receives the list itself plus this fragment, whose onGridItemClick handles
        // the taps.
        val tileAdapter: GridAdapter2 = GridAdapter2(this.context, tileItems, this)
        binding.recentList.setAdapter(tileAdapter)
    }

    /**
     * Local grid taps carry only an id, so openTile receives a null tile. Title and type both
     * become empty strings, matching is by id alone, and branches that set a title send an empty
     * string. Tapping Posts, for example, passes 43 and opens FeedActivity with no extras.
     */
    override fun onGridItemClick(tileId: Int) {
        openTile(null, tileId)
    }

    /**
     * Each check is a separate if, not else-if, and each match reassigns intent. When several
     * checks match, the last one wins and the earlier intent and its extras are discarded. Server
     * tiles arrive with tileId -1 and match only by type, while local tiles arrive with an empty
     * type and match only by id. If nothing matches, the empty Intent created first is passed to
     * startActivity. Any exception while building or starting is logged, and the tap ends with no
     * visible result.
     */
    fun openTile(tile: Tile?, tileId: Int) {
        val title = tile?.title ?: ""
        val tileType = tile?.type ?: ""
        tile?.link
        try {
            var intent = Intent()
            // Paid courses is the only case that can return early. Without the alternative style,
            // it starts CourseActivity at once and skips every later check. With the style flag
            // set, intent is assigned and falls through to the shared launch at the end, since no
            // later check matches id 1 or the PAID_COURSES type.
            if ("PAID_COURSES" == tileType || tileId == 1) {
                if (useExampurStyle) intent = Intent(this.context, ExampurStyleCourseActivity::class.java)
                else {
                    intent = Intent(this.context, CourseActivity::class.java)
                    context.startActivity(intent)
                    return
                }
            }
            // Categorized courses, like feed, counselling, QR code and previous-year-with-exams
            // below, are launched with no title extra.
            if ("CATEGORIZED_COURSES" == tileType || tileId == 16) intent =
                Intent(this.context, CategorizedCourseActivity::class.java)
            // Every title extra goes through AppUtils.collapseSpaces, including the empty string
            // used when no tile is given.
            if ("FEATURED_CLASSES" == tileType || tileId == 3) {
                intent = Intent(this.context, NavigationLiveClassActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("FREE_COURSES" == tileType || tileId == 2) {
                intent = Intent(this.context, FreeClassActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("TEST_SERIES" == tileType || tileId == 4) {
                intent = Intent(this.context, TestSeriesActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("DAILY_QUIZ" == tileType || tileId == 7) {
                intent = Intent(this.context, DailyQuizActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("STUDY_MATERIAL" == tileType || tileId == 5) {
                intent = Intent(this.context, StudyMaterialActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("CURRENT_AFFAIRS" == tileType || tileId == 6) {
                intent = Intent(this.context, CurrentAffairsActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("JOB_ALERTS" == tileType || tileId == 13) {
                intent = Intent(this.context, JobAlertActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("PREVIOUS_YEAR" == tileType || tileId == 11) {
                intent = Intent(this.context, PreviousYearsPaperActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("SHORTS" == tileType || tileId == 60) {
                intent = Intent(this.context, ShortsActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("NOTES" == tileType || tileId == 15) {
                intent = Intent(this.context, NoteActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            // Books, e-books, only-books and categorized books all open StudyMaterialActivity and
            // differ only in their boolean extras. Id 12 sets none, 17 sets isEBook, 19 sets
            // isBook and onlyBook with categorizedBook false, and 37 sets isBook and
            // categorizedBook with onlyBook false.
            if ("BOOKS" == tileType || tileId == 12) {
                intent = Intent(this.context, StudyMaterialActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            // Discussion opens DoubtActivity with isMyDoubt false and no title.
            if ("DISCUSSION" == tileType || tileId == 14) {
                intent = Intent(this.context, DoubtActivity::class.java)
                intent.putExtra("isMyDoubt", false)
            }
            if ("BLOG" == tileType || tileId == 10) {
                intent = Intent(this.context, BlogActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("E_BOOKS" == tileType || tileId == 17) {
                intent = Intent(this.context, StudyMaterialActivity::class.java)
                intent.putExtra("isEBook", true)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("ZOOM_CLASSES" == tileType || tileId == 30) {
                intent = Intent(this.context, ZoomRecordActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("ONLY_BOOKS" == tileType || tileId == 19) {
                intent = Intent(this.context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", false)
                intent.putExtra("onlyBook", true)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("PDF_TIMETABLE" == tileType || tileId == 28) {
                intent = Intent(this.context, TableActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("SYLLABUS" == tileType || tileId == 21) {
                intent = Intent(this.context, SyllabusActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("TEACHERS" == tileType || tileId == 26) {
                intent = Intent(this.context, TeachersActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            // Ids 31, 32 and 37 appear in no GridModel built by setupTiles. From this fragment
            // their branches are therefore reached only through a server tile's type.
            if ("TIMETABLE" == tileType || tileId == 31) {
                intent = Intent(this.context, TimeTableVideoActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("AUDIO" == tileType || tileId == 33) {
                intent = Intent(this.context, AudioActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("PDF_DYNAMIC" == tileType || tileId == 35) {
                intent = Intent(this.context, PDFNotesDynamicActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("EXTERNAL_BOOK" == tileType || tileId == 39) {
                intent = Intent(this.context, ExternalBookActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("QUICK_LINKS" == tileType || tileId == 40) {
                intent = Intent(this.context, QuickLinksActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("CURRENT_AFFAIRS_BYTES" == tileType || tileId == 42) {
                intent = Intent(this.context, CurrentAffairsByteActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("NEW_BLOG" == tileType || tileId == 55) {
                intent = Intent(this.context, NewBlogActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("FOLDER_LEVEL_COURSES" == tileType || tileId == 58) {
                intent = Intent(this.context, FolderLevelCoursesActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("FEED" == tileType || tileId == 43) intent =
                Intent(this.context, FeedActivity::class.java)
            if ("COUNSELLING" == tileType || tileId == 45) intent =
                Intent(this.context, CounsellingActivity::class.java)
            // Also targets CourseActivity, but marks it with is_paid_free_course instead of a
            // title or filter.
            if ("FREE_PAID_COURSE" == tileType || tileId == 32) {
                intent = Intent(this.context, CourseActivity::class.java)
                intent.putExtra("is_paid_free_course", true)
            }
            if ("QUIZ_SERIES" == tileType || tileId == 8) {
                intent = Intent(this.context, QuizTestSeriesActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("QR_CODE" == tileType || tileId == 18) intent =
                Intent(this.context, QRScannerActivity::class.java)
            if ("PREVIOUS_YEAR_WITH_EXAMS" == tileType || tileId == 20) intent =
                Intent(this.context, YoutubeClassActivity2::class.java)
            if ("MOCK_TEST_PDF" == tileType || tileId == 22) {
                intent = Intent(this.context, MockTestPDFActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("CATEGORIZED_BOOKS" == tileType || tileId == 37) {
                intent = Intent(this.context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", true)
                intent.putExtra("onlyBook", false)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("OFFLINE_CENTRES" == tileType || tileId == 44) {
                intent = Intent(this.context, OfflineCenterActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            // Ids 36, 41, 49 and 50 open CourseActivity with the matching paid-course key as the
            // filter extra. In setupTiles these ids have empty names, so from the local list their
            // title extra is empty.
            if ("PAID_COURSES_FILTER_ONE" == tileType || tileId == 36) {
                intent = Intent(this.context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
                intent.putExtra("filter", filterOneValue)
            }
            if ("PAID_COURSES_FILTER_ONE" == tileType || tileId == 36) {
                intent = Intent(this.context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
                intent.putExtra("filter", filterOneValue)
            }
            if ("PAID_COURSES_FILTER_TWO" == tileType || tileId == 41) {
                intent = Intent(this.context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
                intent.putExtra("filter", filterTwoValue)
            }
            if ("PAID_COURSES_FILTER_THREE" == tileType || tileId == 49) {
                intent = Intent(this.context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
                intent.putExtra("filter", filterThreeValue)
            }
            if ("PAID_COURSES_FILTER_FOUR" == tileType || tileId == 50) {
                intent = Intent(this.context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
                intent.putExtra("filter", filterFourValue)
            }
            // The folder-course filters save their key to NEW_COURSE_FILTER with apply() before
            // the intent is built. apply updates the in-memory preferences at once, so the value
            // is readable as soon as it is written, even while the disk write is pending. The key
            // is saved even if startActivity later throws. Unlike other branches, an empty title
            // falls back to "Courses". For example, id 53 from the local grid stores filterOneKey
            // and sends the title "Courses".
            if ("FOLDER_COURSES_FILTER_ONE" == tileType || tileId == 53) {
                appPrefs.edit().putString("NEW_COURSE_FILTER", filterOneKey).apply()
                intent = Intent(this.context, FolderCoursesActivity::class.java)
                if (AppUtils.isNullOrEmpty(title)) intent.putExtra(
                    "title",
                    AppUtils.collapseSpaces("Courses")
                )
                else intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("FOLDER_COURSES_FILTER_TWO" == tileType || tileId == 54) {
                appPrefs.edit().putString("NEW_COURSE_FILTER", filterTwoKey).apply()
                intent = Intent(this.context, FolderCoursesActivity::class.java)
                if (AppUtils.isNullOrEmpty(title)) intent.putExtra(
                    "title",
                    AppUtils.collapseSpaces("Courses")
                )
                else intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("FOLDER_COURSES_FILTER_THREE" == tileType || tileId == 56) {
                appPrefs.edit().putString("NEW_COURSE_FILTER", filterThreeKey).apply()
                intent = Intent(this.context, FolderCoursesActivity::class.java)
                if (AppUtils.isNullOrEmpty(title)) intent.putExtra(
                    "title",
                    AppUtils.collapseSpaces("Courses")
                )
                else intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("FOLDER_COURSES_FILTER_FOUR" == tileType || tileId == 57) {
                appPrefs.edit().putString("NEW_COURSE_FILTER", filterFourKey).apply()
                intent = Intent(this.context, FolderCoursesActivity::class.java)
                if (AppUtils.isNullOrEmpty(title)) intent.putExtra(
                    "title",
                    AppUtils.collapseSpaces("Courses")
                )
                else intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("FOLDER_COURSES_FILTER_FIVE" == tileType || tileId == 59) {
                appPrefs.edit().putString("NEW_COURSE_FILTER", filterFiveKey).apply()
                intent = Intent(this.context, FolderCoursesActivity::class.java)
                if (AppUtils.isNullOrEmpty(title)) intent.putExtra(
                    "title",
                    AppUtils.collapseSpaces("Courses")
                )
                else intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("FOLDER_COURSES_FILTER_SIX" == tileType || tileId == 64) {
                appPrefs.edit().putString("NEW_COURSE_FILTER", filterSixKey).apply()
                intent = Intent(this.context, FolderCoursesActivity::class.java)
                if (AppUtils.isNullOrEmpty(title)) intent.putExtra(
                    "title",
                    AppUtils.collapseSpaces("Courses")
                )
                else intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("FOLDER_COURSES_FILTER_SEVEN" == tileType || tileId == 65) {
                appPrefs.edit().putString("NEW_COURSE_FILTER", filterSevenKey).apply()
                intent = Intent(this.context, FolderCoursesActivity::class.java)
                if (AppUtils.isNullOrEmpty(title)) intent.putExtra(
                    "title",
                    AppUtils.collapseSpaces("Courses")
                )
                else intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("FOLDER_COURSES_FILTER_EIGHT" == tileType || tileId == 66) {
                appPrefs.edit().putString("NEW_COURSE_FILTER", filterEightKey).apply()
                intent = Intent(this.context, FolderCoursesActivity::class.java)
                if (AppUtils.isNullOrEmpty(title)) intent.putExtra(
                    "title",
                    AppUtils.collapseSpaces("Courses")
                )
                else intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            // Id 52 has no type string, so no server tile reaches this branch by type. The local
            // Courses tile uses it and, with no tile, sends an empty title and leaves
            // NEW_COURSE_FILTER as it was.
            if (tileId == 52) {
                intent = Intent(this.context, FolderCoursesActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("CURRENT_AFFAIRS_QUIZ" == tileType || tileId == 61) {
                intent = Intent(this.context, CurrentAffairsQuizActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("FOLDER_FREE_COURSE" == tileType || tileId == 62) {
                intent = Intent(this.context, FolderFreeCourseActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("LINKED_COURSES" == tileType || tileId == 63) {
                intent = Intent(this.context, LinkedCourseActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            // Market news reuses the generic WebViewActivity with a fixed url extra rather than a
            // dedicated screen.
            if ("MARKET_NEWS" == tileType || tileId == 67) {
                intent = Intent(this.context, WebViewActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
                intent.putExtra("url", "https://marketnews.example/")
            }
            if ("STOCK_TRACKER" == tileType || tileId == 68) {
                intent = Intent(this.context, StockTrackerActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            if ("MY_ZONE" == tileType || tileId == 69) {
                intent = Intent(this.context, ZoneActivity::class.java)
                intent.putExtra("title", AppUtils.collapseSpaces(title))
            }
            // Single launch point for every branch except the paid-courses early return.
            context.startActivity(intent)
        } catch (ex: Exception) {
            // Logged through Logger2 and not rethrown, so onGridItemClick and onTileClick never
            // see a failure.
            Logger2.log(ex)
        }
    }

    /**
     * Runs on every return to the screen, so doubts, folder course rows and marketing cards are
     * requested again each time rather than once. A DispatchRunnable built with this fragment and
     * index 7 is posted to the main looper to run 500 ms later.
     */
    override fun onResume() {
        super.onResume()
        // Both arguments are "-1", the same pair setSubmitEnabled uses to reload; the list is
        // displayed by showDoubtList.
        customDoubtsViewModel.getDoubtList(this, "-1", "-1")
        Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(this, 7), 500)
        // Each enabled folder filter requests page 0 with this fragment as the callback, and a
        // disabled filter hides its layout instead. The layouts hidden here, filterOneLayout,
        // testsLayout and notesLayout, are the ones showOrderedCourses, showFilteredList and
        // showSortedCourses fill, in that order.
        if (AppConfig.isFolderFilterOneInHome()) folderCourseViewModel.getFolderFilterOneCourses(
            this,
            0
        )
        else binding.filterOneLayout.setVisibility(View.GONE)
        if (AppConfig.isFolderFilterTwoInHome()) folderCourseViewModel.getFolderFilterTwoCourses(
            this,
            0
        )
        else binding.testsLayout.setVisibility(View.GONE)
        if (AppConfig.isFolderFilterThreeInHome()) folderCourseViewModel.getFolderFilterThreeCourses(
            this,
            0
        )
        else binding.notesLayout.setVisibility(View.GONE)
        // The marketing section is first shown or hidden by the flag. showMarketingCards can then
        // hide it again when no card qualifies.
        binding.navController.b().setVisibility(if (AppConfig.isShowUnpurchasedCourses()) 0 else 8)
        if (AppConfig.isShowUnpurchasedCourses()) showMarketingCards()
    }

    /**
     * Reads dataref.sliderData instead of taking a parameter, so the same method serves the direct
     * call in onViewCreated and any later call. Visibility is set before the emptiness check, so
     * with no slides the chosen container stays visible but has no new adapter. The guest flag
     * shows exactly one of the two containers.
     */
    override fun onLoadComplete() {
        val list: List<SliderModel> = dataref.sliderData
        binding.slider.setVisibility(if (isGuest) 8 else 0)
        binding.header.root.setVisibility(if (isGuest) 0 else 8)
        // An empty list sets no adapter, so an adapter attached by an earlier call stays in place.
        if (!AppUtils.isListEmpty(list)) {
            if (isGuest) binding.header.recycler.setAdapter(SliderAdapter2(list))
            else {
                val sliderAdapter: SliderAdapter =
                    SliderAdapter(activity, list, false)
                // Indicator, transform animation, cycle direction, colours and scroll time are
                // applied only on the SliderView path; the card slider recycler gets just its
                // adapter.
                binding.slider.setSliderAdapter(sliderAdapter)
                binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM)
                binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION) //set slide swipe animation
                binding.slider.setAutoCycleDirection(2)
                binding.slider.setIndicatorSelectedColor(Color.WHITE)
                binding.slider.setIndicatorUnselectedColor(Color.GRAY)
                binding.slider.setScrollTimeInSec(sliderScrollSeconds)
                // Auto-cycling starts only after the adapter and timing are set, using
                // sliderScrollSeconds captured at construction.
                binding.slider.startAutoCycle()
            }
        }
    }

    /**
     * Shows the footer only for a non-empty list, building a new TestimonialsAdapter2 on each
     * call. The !! relies on the emptiness check having already ruled out null. An empty or null
     * list hides the footer.
     */
    override fun showTestimonials(list: MutableList<TestimonialsDataModel>?) {
        if (!AppUtils.isListEmpty(list)) {
            binding.navFooter.root.setVisibility(View.VISIBLE)
            val testimonialsAdapter: TestimonialsAdapter2 = TestimonialsAdapter2()
            binding.navFooter.recycler.setAdapter(testimonialsAdapter)
            testimonialsAdapter.setTestimonials(list!!)
        } else binding.navFooter.root.setVisibility(View.GONE)
    }

    /**
     * Does nothing, so an empty or failed testimonial load leaves the footer as the last
     * showTestimonials call set it.
     */
    override fun showNoTestimonials() {
    }

    /**
     * -1 matches no id check in openTile, so only the server tile's type decides the destination.
     */
    override fun onTileClick(tile: Tile) {
        openTile(tile, -1)
    }

    /**
     * Reads marketing notifications stored as JSON. It keeps Course and FolderCourse ones whose
     * expiry is still ahead and shows them soonest-expiring first in a card pager. For example,
     * from three stored items, a Course expiring in an hour, a FolderCourse already past its
     * expiry and a Course with no expiry, only the first is kept and the indicator shows one dot.
     */
    fun showMarketingCards() {
        val sharedPreferences: SharedPreferences = AppUtils.getPrefs(context)
        val listType: Type =
            object : com.google.gson.reflect.TypeToken<MutableList<MarketingNotification>>() {}.getType()
        // A missing key gives null, which Gson turns into a null list; the emptiness check below
        // treats that the same as an empty list.
        val json: String? = sharedPreferences.getString("MARKETING_NOTIFICATIONS", null)
        val allNotifications: List<MarketingNotification>? = Gson().fromJson(json, listType)
        if (!AppUtils.isListEmpty(allNotifications)) {
            val list: MutableList<MarketingNotification> = ArrayList<MarketingNotification>()
            // expiryOn is compared with System.currentTimeMillis(), so it is treated as epoch
            // milliseconds. The comparison is strict, so an item expiring at exactly this moment
            // is dropped, and items with a null expiry never pass.
            for (notification: MarketingNotification in allNotifications!!) if ((notification.type === PurchaseType.Course || notification.type === PurchaseType.FolderCourse) && notification.expiryOn != null && System.currentTimeMillis() < notification.expiryOn!!) list.add(
                notification
            )
            if (!AppUtils.isListEmpty(list)) {
                binding.navController.b().setVisibility(View.VISIBLE)
                // sortedBy returns a new ascending list, so the earliest expiry comes first. Its
                // size equals list.size, so the indicator count matches the number of pages.
                val filteredNotifications: List<MarketingNotification> = list.sortedBy { it.expiryOn }
                val adapter: MarketingAdapter = MarketingAdapter(this, filteredNotifications)
                (binding.navController.d as CardSliderViewPager).setAdapter(adapter)
                (binding.navController.c as CardSliderIndicator).setIndicatorsToShow(list.size)
            } else binding.navController.b().setVisibility(View.GONE)
        } else binding.navController.b().setVisibility(View.GONE)
    }

    /**
     * Removes the clicked notification through MarketingNotificationScheduler, then rebuilds the
     * cards from MARKETING_NOTIFICATIONS. The card disappears only if that removal has updated the
     * stored list before showMarketingCards reads it.
     */
    override fun onNotificationClicked(notification: MarketingNotification) {
        MarketingNotificationScheduler(context).removeMarketingNotification(notification.id)
        this.showMarketingCards()
    }

    /**
     * Whatever enabled holds, it shows a fixed deletion message and reloads the doubt list with
     * the same "-1" arguments as onResume.
     */
    override fun setSubmitEnabled(enabled: Boolean) {
        Toast.makeText(requireContext(), "Doubt Deleted Successfully", Toast.LENGTH_SHORT).show()
        customDoubtsViewModel.getDoubtList(this, "-1", "-1")
    }

    override fun showCourses2(courses: MutableList<CourseModel>?) {
    }

    override fun showDoubtError(message: String?, audioUrl: String) {
    }

    /**
     * The chosen doubt is saved as JSON under DOUBT before DoubtCommentActivity starts, and no
     * extras are passed. A null doubt is stored as the JSON text null.
     */
    override fun onDoubtClick(doubt: DoubtListDataModel?) {
        appPrefs.edit().putString("DOUBT", Gson().toJson(doubt)).apply()
        startActivity(Intent(context, DoubtCommentActivity::class.java))
    }

    /**
     * Each non-empty result replaces both the adapter and the layout manager. The doubts are
     * copied with toList and passed along with an empty exam list; an empty or null result hides
     * topicsLayout.
     */
    override fun showDoubtList(doubts: MutableList<DoubtListDataModel?>?) {
        if (!AppUtils.isListEmpty(doubts)) {
            binding.topicsLayout.setVisibility(View.VISIBLE)
            val adapter: DoubtAdapter = DoubtAdapter(doubts!!.toList(), this, ArrayList<DoubtExamDataModel>())
            binding.courseList.setLayoutManager(LinearLayoutManager(this.context))
            binding.courseList.setAdapter(adapter)
        } else binding.topicsLayout.setVisibility(View.GONE)
    }

    override fun showDoubtComments(comments: MutableList<DoubtCommentDataModel?>?) {
    }

    /**
     * Calls removeDoubt for the given id with this fragment as the callback; it does not play
     * anything here.
     */
    override fun onAudioPlay(doubtId: String) {
        customDoubtsViewModel.removeDoubt(this, doubtId)
    }

    override fun showNoData() {
    }

    override fun showEmptyState() {
    }

    override fun showDoubtExams(doubtExams: MutableList<DoubtExamDataModel>?) {
    }

    /**
     * Stores the course id as NEW_COURSE_FILTER, then opens either the categorized or the plain
     * folder-level course list, depending on AppConfig.isCategorizedFolderUi. A null model throws
     * at the !!.
     */
    override fun onCoursePurchase(model: CourseModel?) {
        appPrefs.edit().putString("NEW_COURSE_FILTER", model!!.id).apply()
        startActivity(
            if (AppConfig.isCategorizedFolderUi()) Intent(
                context,
                CategorizedFolderLevelCoursesActivity::class.java
            ) else Intent(context, FolderLevelCoursesActivity::class.java)
        )
    }

    /**
     * The course is recorded only through folderCourseViewModel.setSelectedCourse, and the started
     * activity gets no extras. The explore screen is used under the new folder Ui, the detail
     * screen otherwise.
     */
    override fun onCourseSelected(model: CourseModel?) {
        folderCourseViewModel.setSelectedCourse(model)
        if (AppConfig.isNewUiInFolderCourses()) startActivity(
            Intent(
                activity,
                FolderCourseExploreActivity::class.java
            )
        )
        else startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
    }

    /**
     * isSecond chooses between CourseAdapter2 fed by setCourses and CourseAdapter5(this, false)
     * fed by addCourses. Either way, a fresh adapter and a horizontal LinearLayoutManager replace
     * the old ones on testsList. An empty or null list hides testsLayout.
     */
    override fun showFilteredList(courses: MutableList<CourseModel?>?, isSecond: Boolean) {
        if (isSecond) {
            if (!AppUtils.isListEmpty(courses)) {
                binding.testsLayout.setVisibility(View.VISIBLE)
                val adapter: CourseAdapter2 = CourseAdapter2(this)
                binding.testsList.setLayoutManager(
                    LinearLayoutManager(
                        getContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                )
                binding.testsList.setAdapter(adapter)
                adapter.setCourses(courses!!)
            } else binding.testsLayout.setVisibility(View.GONE)
        } else if (!AppUtils.isListEmpty(courses)) {
            binding.testsLayout.setVisibility(View.VISIBLE)
            val adapter: CourseAdapter5 = CourseAdapter5(this, false)
            binding.testsList.setLayoutManager(
                LinearLayoutManager(
                    getContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            )
            binding.testsList.setAdapter(adapter)
            adapter.addCourses(courses!!)
        } else binding.testsLayout.setVisibility(View.GONE)
    }

    /**
     * Takes the same steps as onCourseSelected: it records the course in folderCourseViewModel and
     * opens the explore or detail screen by the same flag.
     */
    override fun onCoursePurchase2(model: CourseModel?) {
        folderCourseViewModel.setSelectedCourse(model)
        if (AppConfig.isNewUiInFolderCourses()) startActivity(
            Intent(
                activity,
                FolderCourseExploreActivity::class.java
            )
        )
        else startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
    }

    /**
     * Follows the same adapter choice as showFilteredList, but targets notesLayout and notesList.
     * An empty or null list hides notesLayout.
     */
    override fun showSortedCourses(coursesCategory: MutableList<CourseModel?>?, isSecond: Boolean) {
        if (isSecond) {
            if (!AppUtils.isListEmpty(coursesCategory)) {
                binding.notesLayout.setVisibility(View.VISIBLE)
                val adapter: CourseAdapter2 = CourseAdapter2(this)
                binding.notesList.setLayoutManager(
                    LinearLayoutManager(
                        getContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                )
                binding.notesList.setAdapter(adapter)
                adapter.setCourses(coursesCategory!!)
            } else binding.notesLayout.setVisibility(View.GONE)
        } else if (!AppUtils.isListEmpty(coursesCategory)) {
            binding.notesLayout.setVisibility(View.VISIBLE)
            val adapter: CourseAdapter5 = CourseAdapter5(this, false)
            binding.notesList.setLayoutManager(
                LinearLayoutManager(
                    getContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            )
            binding.notesList.setAdapter(adapter)
            adapter.addCourses(coursesCategory!!)
        } else binding.notesLayout.setVisibility(View.GONE)
    }

    /**
     * Follows the same adapter choice again, targeting filterOneLayout and categoryList, which
     * onResume hides when folder filter one is disabled.
     */
    override fun showOrderedCourses(courses: MutableList<CourseModel?>?, isSecond: Boolean) {
        if (isSecond) {
            if (!AppUtils.isListEmpty(courses)) {
                binding.filterOneLayout.setVisibility(View.VISIBLE)
                val adapter: CourseAdapter2 = CourseAdapter2(this)
                binding.categoryList.setLayoutManager(
                    LinearLayoutManager(
                        getContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                )
                binding.categoryList.setAdapter(adapter)
                adapter.setCourses(courses!!)
            } else binding.filterOneLayout.setVisibility(View.GONE)
        } else if (!AppUtils.isListEmpty(courses)) {
            binding.filterOneLayout.setVisibility(View.VISIBLE)
            val adapter: CourseAdapter5 = CourseAdapter5(this, false)
            binding.categoryList.setLayoutManager(
                LinearLayoutManager(
                    getContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            )
            binding.categoryList.setAdapter(adapter)
            adapter.addCourses(courses!!)
        } else binding.filterOneLayout.setVisibility(View.GONE)
    }

    /**
     * checkAadhaarAndPurchase handles the model only when isAadharMandatory is non-empty, equals
     * "1" and AppConfig.isAadhaarCheckRequired() is false. Every other case records the course and
     * opens the tab contents screen. For example, "1" with the check setting false goes to
     * checkAadhaarAndPurchase, while "0" always opens the screen. A null model throws at the !!.
     */
    override fun onDetailsClick(model: CourseModel?) {
        if (!AppUtils.isNullOrEmpty(model!!.isAadharMandatory) && model.isAadharMandatory == "1" && !AppConfig.isAadhaarCheckRequired()) checkAadhaarAndPurchase(
            model
        )
        else {
            folderCourseViewModel.setSelectedCourse(model)
            startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
        }
    }

    /**
     * Delegates, so course items and featured courses share one rendering path into liveList.
     */
    override fun showCourseItems(courseModels: List<CourseModel>) = showFeaturedCourses(courseModels)

    /**
     * The isAdded check drops results that arrive while the fragment is detached, where
     * requireActivity and requireContext would throw. Each non-empty list creates a new
     * CourseListAdapter3 and layout manager; an empty list hides liveLayout.
     */
    override fun showFeaturedCourses(featuredCourses: List<CourseModel>) {
        if (isAdded) {
            if (!AppUtils.isListEmpty(featuredCourses)) {
                binding.liveLayout.setVisibility(View.VISIBLE)
                courseAdapter = CourseListAdapter3(requireActivity(), this, featuredCourses, this, false)
                binding.liveList.setLayoutManager(LinearLayoutManager(requireContext()))
                binding.liveList.setAdapter(courseAdapter)
            } else binding.liveLayout.setVisibility(View.GONE)
        }
    }

    /**
     * Feeds the adapter attached to featuredList in onViewCreated, choosing it by
     * isNewUiInFolderCourses as onViewCreated did, and reuses it instead of creating a new one. An
     * empty or null list hides bannersLayout.
     */
    override fun showFilteredCourses(courses: List<CourseModel>?) {
        if (!AppUtils.isListEmpty(courses)) {
            binding.bannersLayout.setVisibility(View.VISIBLE)
            if (AppConfig.isNewUiInFolderCourses()) folderNewCourseAdapter.setCourses(courses!!)
            else folderCourseAdapter.setCourses(courses!!)
        } else binding.bannersLayout.setVisibility(View.GONE)
    }

    /**
     * The selected recording is passed only through customDoubtsViewModel before StreamingActivity
     * starts.
     */
    override fun onRecordSelected(selectedVideo: AllRecordModel?) {
        customDoubtsViewModel.setSelectedRecordVideo(selectedVideo)
        startActivity(Intent(activity, StreamingActivity::class.java))
    }

    fun showCourses(courses: List<CourseModel>?) {
    }

    override fun showCoursesPage(courses: List<CourseModel>?, pageCount: Int) {
    }

    override fun showCategories2(items: MutableList<CourseCategoryItem>?) {
    }

    /**
     * Records the course and goes straight to the tab contents screen, without the explore or
     * detail step.
     */
    override fun onCourseSelected2(model: CourseModel?) {
        folderCourseViewModel.setSelectedCourse(model)
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    override fun showCourse(item: CourseModel?) {
    }

    /**
     * Only stores the item in courseViewModel and opens no screen.
     */
    override fun showCourse2(item: CourseModel?) {
        courseViewModel.setSelectedCourse(item)
    }

    override fun showTeachers(list: List<TeacherModel>?) {
    }

    /**
     * Assumes the host is MainActivity. Hosted elsewhere, the cast throws ClassCastException, and
     * with no activity attached it throws NullPointerException.
     */
    override fun hideLoader() {
        (activity as MainActivity).hideProgress()
    }

    companion object {
        const val initialIndex = 0
    }
}
