/*
 * Shows a paged list of folder courses in a RecyclerView, using one of two adapters chosen by a
 * config flag read when the fragment is built. onCreateView inflates the layout and builds the
 * binding by hand. onViewCreated then sets the title, attaches the chosen adapter, asks for the
 * first page at offset 0 and adds a scroll listener that asks for later pages. Each page comes
 * back through showSearchResults, which drops the trailing loading row, clears isLoading and
 * appends the courses, or shows the empty state if nothing has loaded yet. Click callbacks store
 * the chosen course on the view model before starting an activity.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.NoDataBinding
import app.callbacks.CourseSearchView
import app.binding.NoNetworkBinding
import app.ui.adapter.CourseAdapter3 as NewUICourseAdapter
import app.ui.adapter.CourseAdapter3.CourseClickListener
import app.ui.adapter.CourseAdapter5 as CourseAdapter
import app.ui.adapter.CourseAdapter5.CourseActionListener
import app.alerts.AppConfig
import app.util.AppUtils
import androidx.viewbinding.ViewBindings as ViewLookup
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.edudrive.exampur.R

class FolderCourseFragment : BaseFragment(), CourseSearchView,
    CourseActionListener, CourseClickListener {


    lateinit var binding: NoNetworkBinding
    lateinit var folderCourseViewModel: FolderCourseViewModel
    private lateinit var activity: CustomAppCompatActivity
    lateinit var courseAdapter: CourseAdapter
    lateinit var newUICourseAdapter: NewUICourseAdapter
    /**
     * Blocks a second page request while one is pending; set true when the placeholder row is
     * added, and set false again only in showSearchResults when the adapter already has rows.
     */
    var isLoading = false
    var title: String = ""

    // Whether the new course UI is enabled, read once when the fragment is created
    val useNewUi: Boolean = AppConfig.isNewUiInFolderCourses()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_folder_free_course_layout, null, false)
        // Holds the id of the view being looked up, so the exception below names the first
        // required view that is missing.
        var missingId = R.id.courses_recycler
        val coursesRecycler = ViewLookup.findChildViewById(root, R.id.courses_recycler) as RecyclerView?
        if (coursesRecycler != null) {
            missingId = R.id.no_data
            val noDataView = ViewLookup.findChildViewById<View>(root, R.id.no_data)
            if (noDataView != null) {
                val noData = NoDataBinding.bind(noDataView)
                // The title view is looked up with an id from the com.razorpay R class, so that id
                // must exist in this layout or the method throws.
                missingId = com.razorpay.R.id.title
                val titleView = ViewLookup.findChildViewById(root, com.razorpay.R.id.title) as TextView?
                if (titleView != null) {
                    // Casting root to LinearLayout throws if the layout's top view is another
                    // type.
                    binding = NoNetworkBinding(
                        root as LinearLayout,
                        noData,
                        titleView,
                        coursesRecycler,
                        13
                    )
                    return binding.root
                }
            }
        }
        // Reached only when one of the three lookups above returned null.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, and selectedCourse is written to it before
        // each activity starts.
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        // The cast throws if the host is not a CustomAppCompatActivity; this reference is passed
        // to the new-UI adapter and used as the intent context in onCourseSelected2.
        activity = requireActivity() as CustomAppCompatActivity

        // Set title
        if (!AppUtils.isNullOrEmpty(title)) {
            (binding.titleText as TextView).text = title
        } else {
            (binding.titleText as TextView).text = "Folder Free Courses"
        }

        (binding.coursesRecycler as RecyclerView).layoutManager = LinearLayoutManager(requireContext())

        // Initialize the adapter for the enabled UI
        if (useNewUi) {
            newUICourseAdapter = NewUICourseAdapter(activity, this, false, this)
            (binding.coursesRecycler as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
            (binding.coursesRecycler as RecyclerView).adapter = newUICourseAdapter
        } else {
            courseAdapter = CourseAdapter(this, true)
            (binding.coursesRecycler as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
            (binding.coursesRecycler as RecyclerView).adapter = courseAdapter
        }

        // This fragment is passed as the CourseSearchView, so the page comes back through
        // showSearchResults.
        folderCourseViewModel.getFolderFreeCourse(0, this)

        (binding.coursesRecycler as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This check runs on every scroll event, and isLoading stops repeated requests
                // until the pending page arrives.
                if (AppUtils.isNearListEnd(binding.coursesRecycler as RecyclerView)) {
                    if (!isLoading) {
                        // Append a null placeholder item while the next page loads
                        if (useNewUi) {
                            newUICourseAdapter.courseList.add(null)
                            newUICourseAdapter.notifyItemInserted(newUICourseAdapter.itemCount - 1)
                        } else {
                            courseAdapter.courseList.add(null)
                            courseAdapter.notifyItemInserted(courseAdapter.itemCount - 1)
                        }
                        isLoading = true

                        if (useNewUi) {
                            // The offset is itemCount - 1, the number of real rows without the
                            // placeholder; with 20 courses loaded, the placeholder makes 21 rows
                            // and the request uses offset 20.
                            folderCourseViewModel.getFolderFreeCourse(
                                newUICourseAdapter.itemCount - 1,
                                this@FolderCourseFragment
                            )
                        } else {
                            folderCourseViewModel.getFolderFreeCourse(
                                courseAdapter.itemCount - 1,
                                this@FolderCourseFragment
                            )
                        }
                    }
                }
            }
        })
    }

    override fun showSearchResults(courses: List<CourseModel>) {
        if (useNewUi) {
            // An empty page shows the empty state only while the adapter has no rows; if rows
            // exist, the code goes on, removes the placeholder and resets isLoading.
            if (AppUtils.isListEmpty(courses)) {
                if (newUICourseAdapter.itemCount == 0) {
                    showEmptyState()
                    return
                }
            }

            (binding.coursesRecycler as RecyclerView).visibility = View.VISIBLE
            (binding.noData as NoDataBinding).root.visibility = View.GONE

            if (newUICourseAdapter.itemCount != 0) {
                // Removes the last row, which is taken to be the null placeholder; with 21 rows,
                // index 20 is removed and itemCount becomes 20, which is the position passed to
                // notifyItemRemoved.
                newUICourseAdapter.courseList.removeAt(newUICourseAdapter.itemCount - 1)
                newUICourseAdapter.notifyItemRemoved(newUICourseAdapter.itemCount)
                isLoading = false
            }

            newUICourseAdapter.addCourses(courses)
        } else {
            if (AppUtils.isListEmpty(courses)) {
                if (courseAdapter.itemCount == 0) {
                    showEmptyState()
                    return
                }
            }

            (binding.coursesRecycler as RecyclerView).visibility = View.VISIBLE
            (binding.noData as NoDataBinding).root.visibility = View.GONE

            // Same placeholder removal as the new-UI branch, applied to the older adapter.
            if (courseAdapter.itemCount != 0) {
                courseAdapter.courseList.removeAt(courseAdapter.itemCount - 1)
                courseAdapter.notifyItemRemoved(courseAdapter.itemCount)
                isLoading = false
            }

            courseAdapter.addCourses(courses)
        }
    }

    /**
     * The new UI opens the explore screen and the older UI opens the detail screen, both after
     * storing the course.
     */
    override fun onCourseSelected(course: CourseModel) {
        folderCourseViewModel.selectedCourse = course

        // Check which UI is enabled
        if (useNewUi) {
            val intent = Intent(requireContext(), FolderCourseExploreActivity::class.java)
            startActivity(intent)
        } else {
            startActivity(Intent(requireContext(), FolderCourseDetailActivity::class.java))
        }
    }

    override fun onCourseSelected2(course: CourseModel) {
        folderCourseViewModel.selectedCourse = course
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    override fun onCoursePurchase2(course: CourseModel) {
    }

    override fun onDetailsClick(course: CourseModel) {
        folderCourseViewModel.selectedCourse = course
        startActivity(Intent(requireContext(), FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Hides the list and shows the no-data view with a fixed message.
     */
    fun showEmptyState() {
        (binding.coursesRecycler as RecyclerView).visibility = View.GONE
        (binding.noData as NoDataBinding).root.visibility = View.VISIBLE
        (binding.noData as NoDataBinding).messageText.text = "No Courses"
    }
}
