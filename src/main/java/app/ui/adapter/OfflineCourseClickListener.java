/*
 * Handles a click on an offline-centre course, and type selects the behaviour. Type 0 opens the
 * course, its purchase flow or its book bundle, while any other type opens the course detail view.
 * Both paths first log the course and report it to the adapter's courseListener, then act through
 * the adapter's OfflineCenterCoursesActivity.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.tornevo.core.activity.CourseExploreActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.edudrive.exampur.R;

import logging.Logger2;

public final class OfflineCourseClickListener implements View.OnClickListener {
    /**
     * 0 selects the open-or-purchase path; every other value selects the detail path.
     */
    public final int type;
    public final OfflineCenterCourseModel course;
    public final OfflineCenterCourseAdapter presenter;

    public OfflineCourseClickListener(OfflineCenterCourseAdapter presenter, OfflineCenterCourseModel course, int type) {
        this.type = type;
        this.presenter = presenter;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                // Opens the course, or starts its purchase when it is paid and not yet bought
                OfflineCenterCourseAdapter presenter = this.presenter;
                OfflineCenterCourseModel course = this.course;
                Logger2.log(course.toString());
                presenter.courseListener.onCourseSelected(course);
                // A paid course (isPaid 1) opens only if its id is in purchasedIds. Otherwise a
                // purchase starts with the course id and the test-series id.
                if (course.getIsPaid() == 1) {
                    if (presenter.purchasedIds.contains(course.getId())) {
                        presenter.activity.openCourseDetails(Integer.parseInt(course.getId()), course.getCourseName(), course, presenter.activity, 0);
                    } else {
                        presenter.activity.openPurchase(course.getId(), course.getTestSeriesId());
                    }
                } else if (course.getBookId() != null && Integer.parseInt(course.getBookId()) > 0 && course.getBook() != null) {
                    // Reached for unpaid courses whose bookId parses to a positive number and
                    // whose book is loaded. A non-numeric bookId makes parseInt throw.
                    presenter.activity.openCourseWithBook(course);
                } else {
                    // Also reached for an unpaid course with no usable book. The id must parse as
                    // an integer.
                    presenter.activity.openCourseDetails(Integer.parseInt(course.getId()), course.getCourseName(), course, presenter.activity, 0);
                }
                break;
            }
            default: {
                // Shows the course details, either in the explore screen or as a fragment
                OfflineCenterCourseAdapter presenter = this.presenter;
                OfflineCenterCourseModel course1 = this.course;
                Logger2.log(course1.toString());
                presenter.courseListener.onCourseSelected(course1);
                OfflineCenterCoursesActivity activity = presenter.activity;
                // Called before either branch, so both the explore screen and the fragment path
                // run after it.
                activity.prepareCourseDetail();
                // The activity's flag decides whether details open as a separate
                // CourseExploreActivity or as a fragment inside this screen.
                if (activity.openExplorePage) {
                    Intent intent = new Intent(activity.context, CourseExploreActivity.class);
                    activity.context.startActivity(intent);
                } else {
                    // The new transaction is stored on the activity. It adds courseDetailFragment
                    // to the offline-centre container under the tag "COURSE_DETAIL".
                    FragmentManager fragmentManager = activity.fragmentManager;
                    (activity.fragmentTransaction = fragmentManager.beginTransaction())
                            .add(R.id.offlineCenterFragmentLayout, activity.courseDetailFragment, "COURSE_DETAIL");
                    // Adding the transaction to the back stack lets Back remove the detail
                    // fragment and return to the list.
                    activity.fragmentTransaction.addToBackStack("COURSE_DETAIL");
                    activity.fragmentTransaction.commit();
                }
                break;
            }
        }
    }
}
