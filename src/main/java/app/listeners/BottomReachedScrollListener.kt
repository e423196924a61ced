/*
 * Watches scroll changes and, when a list's scroll view reaches its exact bottom, starts loading
 * more items for one of five screens picked by mode. Each branch casts the stored object to its
 * screen type and compares the last child's bottom with the viewport's bottom. It also checks that
 * screen's busy flag. On a hit it appends a null placeholder row to the adapter, sets the flag,
 * and then either posts a delayed runnable or asks the view model for the next page. The flag is
 * only ever set to true here, so no further load starts until something else clears it.
 */
package app.listeners

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import app.ui.DispatchRunnable
import app.ui.DispatchRunnable2
import app.ui.QuizTestPdfFragment
import app.ui.QuizTestTitleFragment
import app.ui.StudyPassFragment
import app.ui.TestSeriesTitleFragment
import com.tornevo.core.activity.TrendingNewsListActivity

// When the scroll view reaches its bottom, appends a loading placeholder and requests the next page;
// mode selects which screen the listener belongs to.
class BottomReachedScrollListener(val activity: Any, val mode: Int) :
    ViewTreeObserver.OnScrollChangedListener {
    /**
     * Runs on every scroll change of the observed tree, so each branch acts only when the content
     * is exactly at its bottom and no load is pending.
     */
    override fun onScrollChanged() {
        // Modes 1, 2, 3 and 0 map to the four named screen types, and any other value maps to
        // StudyPassFragment; every cast sits outside the try, so a mismatched object throws
        // ClassCastException.
        when (mode) {
            1->{
                val activity = activity as TestSeriesTitleFragment
                val index = TestSeriesTitleFragment.ZERO
                val view = activity.binding.nestedScroll.getChildAt(activity.binding.nestedScroll.childCount - 1) as View

                // Example: child bottom 2400, view height 800 and scrollY 1600 give 0, so a load
                // starts; scrollY 1590 gives 10 and nothing happens, since only exact equality
                // counts.
                val diff =
                    view.bottom - (activity.binding.nestedScroll.height + activity.binding.nestedScroll.scrollY)
                if (diff == 0) {
                    // The flag blocks a second placeholder and request while one is pending; it is
                    // set in the same step that adds the placeholder.
                    if (!activity.isStacked) {
                        try {
                            // Loading continues only while the adapter count differs from
                            // recyclerList's size; once they match, no placeholder is added.
                            if (activity.recyclerAdapter.itemCount != activity.recyclerList.size) {
                                activity.recyclerAdapter.items.add(null)
                                // The null row is appended last, so with 10 items it lands at
                                // index 10 and the count becomes 11.
                                activity.recyclerAdapter.notifyItemInserted(activity.recyclerAdapter.itemCount - 1)
                                activity.isStacked = true
                                // The next step runs one second later on the main thread; any
                                // exception in this block is swallowed, leaving the list and flag
                                // as they were at the throw.
                                Handler(Looper.getMainLooper()).postDelayed(
                                    DispatchRunnable2(activity, 7), 1000
                                )
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                }

            }
            // Same flow as mode 1, using the secondary scroll view, the isFetching flag and
            // DispatchRunnable given 4.
            2->{
                val activity = activity as QuizTestPdfFragment
                val index = QuizTestPdfFragment.INITIAL_MODE
                val view = (activity.binding.secondary as NestedScrollView).getChildAt(
                    (activity.binding
                        .secondary as NestedScrollView).childCount - 1
                ) as View

                val diff =
                    view.bottom - ((activity.binding.secondary as NestedScrollView).height + (activity.binding.secondary as NestedScrollView).scrollY)
                if (diff == 0) {
                    if (!activity.isFetching) {
                        try {
                            if (activity.recyclerAdapter.itemCount != activity.recyclerList.size) {
                                activity.recyclerAdapter.items.add(null)
                                activity.recyclerAdapter.notifyItemInserted(activity.recyclerAdapter.itemCount - 1)
                                activity.isFetching = true
                                Handler(Looper.getMainLooper()).postDelayed(
                                    DispatchRunnable(activity, 4), 1000
                                )
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                }

            }
            // Same flow, using cardView, the isReady flag and DispatchRunnable given 6.
            3->{
                val activity = activity as QuizTestTitleFragment
                val index = QuizTestTitleFragment.ZERO_INDEX
                val view = (activity.binding.cardView as NestedScrollView).getChildAt(
                    (activity.binding
                        .cardView as NestedScrollView).childCount - 1
                ) as View

                val diff =
                    view.bottom - ((activity.binding.cardView as NestedScrollView).height + (activity.binding.cardView as NestedScrollView).scrollY)
                if (diff == 0) {
                    if (!activity.isReady) {
                        try {
                            if (activity.recyclerAdapter.itemCount != activity.recyclerList.size) {
                                activity.recyclerAdapter.items.add(null)
                                activity.recyclerAdapter.notifyItemInserted(activity.recyclerAdapter.itemCount - 1)
                                activity.isReady = true
                                Handler(Looper.getMainLooper()).postDelayed(
                                    DispatchRunnable(activity, 6), 1000
                                )
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                }

            }
            // Same flow for the trending list, with isLoadingMore, trendingAdapter and
            // DelayedAction given 21.
            0 -> {
                val activity = activity as TrendingNewsListActivity
                val index = TrendingNewsListActivity.DEFAULT_INDEX
                val nestedScrollView = activity.binding.firstView as NestedScrollView
                val view = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) as View

                val diff = (view.getBottom() - (nestedScrollView.getHeight() + nestedScrollView
                    .getScrollY()))
                if (diff == 0) {
                    if (!activity.isLoadingMore) {
                        try {
                            if (activity.trendingAdapter.itemCount != activity.recyclerList.size) {
                                activity.trendingAdapter.items.add(null)
                                activity.trendingAdapter.notifyItemInserted(activity.trendingAdapter.itemCount - 1)
                                activity.isLoadingMore = true
                                Handler(Looper.getMainLooper()).postDelayed(
                                    DelayedAction(
                                        activity,
                                        21
                                    ), 1000
                                )
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }

            else -> {
                // Unlike the other branches, this one has no try block and no delay; it also stops
                // when stackEmpty is true, and it calls the view model at once.
                val activity = activity as StudyPassFragment
                val index = StudyPassFragment.DEFAULT_INT
                val nestedScrollView = activity.binding.enterButton as NestedScrollView
                val view = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) as View

                val diff = (view.getBottom() - (nestedScrollView.getHeight() + nestedScrollView
                    .getScrollY()))
                if (diff == 0) {
                    if (!activity.loaderShown && !activity.stackEmpty) {
                        // The page comes from the count before the placeholder is added: with
                        // stackPage 0 and 10 rows it becomes 9, and a later call with 20 rows
                        // gives 20.
                        activity.stackPage =
                            (if (activity.stackPage == 0) (activity.studyPassTeachersAdapter.itemCount - 1)
                            else (activity.studyPassTeachersAdapter.itemCount))

                        activity.studyPassTeachersAdapter.instructors.add(null)
                        activity.studyPassTeachersAdapter.notifyItemInserted(activity.studyPassTeachersAdapter.itemCount - 1)
                        activity.loaderShown = true
                        activity.studyPassViewModel.getStackList(
                            activity,
                            activity.stackPage
                        )
                    }
                }
            }
        }
    }
}
