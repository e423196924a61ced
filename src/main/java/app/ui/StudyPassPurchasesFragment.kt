/*
 * Lists the study passes the user has purchased, or shows a "No Purchases" placeholder when there
 * are none. onCreateView looks up the no-data include, the recycler view and a title view and
 * throws if any is absent. onViewCreated then gives the recycler view a vertical
 * LinearLayoutManager and a StudyPassAdapter. Finally it asks StudyPassViewModel for the purchased
 * list, passing the fragment as the StudyPassListView that receives it. showStudyPasses switches
 * between list and placeholder, so after each call exactly one of them is visible.
 */
package app.ui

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
import app.callbacks.StudyPassListView
import app.binding.BindingContext
import app.ui.adapter.StudyPassAdapter
import app.util.AppUtils
import androidx.viewbinding.ViewBindings
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.StudyPassDataModel
import com.tornevo.core.viewmodel.StudyPassViewModel
import com.edudrive.exampur.R

class StudyPassPurchasesFragment : BaseFragment(), StudyPassListView {

    /**
     * Assigned in onCreateView; every later use depends on that having run.
     */
    lateinit var binding: BindingContext
    lateinit var studyPassViewModel: StudyPassViewModel
    lateinit var adapter: StudyPassAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent and not attached, so layout params from container are not
        // applied.
        val root = inflater.inflate(R.layout.fragment_study_pass_purchases_layout, null, false)

        val noDataRaw = ViewBindings.findChildViewById<View>(root, R.id.no_data_layout)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.getResources().getResourceName(R.id.no_data_layout)
            )
        // Wraps the included no-data layout so its root view and message text can be reached in
        // showStudyPasses.
        val noData = NoDataBinding.bind(noDataRaw)

        val recyclerView = ViewBindings.findChildViewById(root, R.id.purchased_teachers_list) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.getResources().getResourceName(R.id.purchased_teachers_list)
            )

        // The title id comes from a library's R class, not the app's, so the layout's title view
        // must carry that same id or this throws.
        val title = ViewBindings.findChildViewById(root, com.razorpay.R.id.title) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.getResources().getResourceName(com.razorpay.R.id.title)
            )

        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        binding = BindingContext(root as LinearLayout, noData, recyclerView, title, 9)

        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        studyPassViewModel = ViewModelProvider(this).get(
            StudyPassViewModel::class.java
        )
        // The host activity must be a MainActivity, or this cast throws ClassCastException.
        adapter = StudyPassAdapter(
            requireActivity() as MainActivity,
            true
        )

        val context = requireContext()
        (binding.recyclerView as RecyclerView).setLayoutManager(LinearLayoutManager(context))
        (binding.recyclerView as RecyclerView).setAdapter(adapter)

        // Must come after the adapter is attached, because the result goes straight into adapter
        // and binding.
        studyPassViewModel.getPurchasedTeachersList(this)
    }

    /**
     * Course lists are ignored on this screen.
     */
    override fun showCourseList(dataList: List<CourseModel>?) {
    }

    override fun showStudyPasses(teachersList: List<StudyPassDataModel>) {
        // A non-empty list shows the recycler view and hides the placeholder; an empty list does
        // the reverse and sets the message text.
        if (!AppUtils.isListEmpty(teachersList)) {
            (binding.recyclerView as RecyclerView).setVisibility(View.VISIBLE)
            (binding.noData as NoDataBinding).rootView.setVisibility(View.GONE)
            adapter.addInstructors(teachersList)
        } else {
            (binding.recyclerView as RecyclerView).setVisibility(View.GONE)
            (binding.noData as NoDataBinding).rootView.setVisibility(View.VISIBLE)
            (binding.noData as NoDataBinding).message.setText("No Purchases")
        }
    }
}
