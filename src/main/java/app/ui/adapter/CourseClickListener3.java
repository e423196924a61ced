/*
 * Routes a tap on a course card to the owning CourseAdapter3's callbacks, with the behaviour fixed
 * by which constructor built the listener. The (course, adapter) constructor sets action 2, which
 * calls either details or course selection depending on the course's EMI flag. The (adapter,
 * course) constructor sets action 3, which takes the default branch. That branch either opens a
 * dynamic link built from the course or opens a URL, depending on the adapter's showWatchButton
 * flag.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.DynamicLinkView;

import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;

import kotlin.jvm.internal.Intrinsics;

public final class CourseClickListener3 implements View.OnClickListener {
    public final int action;
    public final CourseModel course;
    public final CourseAdapter3 adapter;

    /**
     * Argument order alone picks the action: course first gives 2.
     */
    public CourseClickListener3(CourseModel courseModel, CourseAdapter3 recommendedAdapter) {
        this.action = 2;
        this.course = courseModel;
        this.adapter = recommendedAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 2:
                CourseModel courseModel3 = this.course;
                Intrinsics.checkNotNullParameter(courseModel3, "$course");
                CourseAdapter3 recommendedAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(recommendedAdapter, "this$0");
                // Only an EMI flag of exactly 1 goes to onDetailsClick; 0 or any other value goes
                // to onCourseSelected.
                if (courseModel3.getShowEmiPay() == 1) {
                    recommendedAdapter.listener.onDetailsClick(courseModel3);
                    return;
                } else {
                    recommendedAdapter.listener.onCourseSelected(courseModel3);
                    return;
                }
            // Reached by action 3, the only other value the constructors set.
            default:
                CourseAdapter3 recommendedAdapter2 = this.adapter;
                CourseModel courseModel4 = this.course;
                Intrinsics.checkNotNullParameter(recommendedAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(courseModel4, "$course");
                if (recommendedAdapter2.showWatchButton) {
                    DynamicLinkView dynamicLinkView = recommendedAdapter2.dynamicLinkListener;
                    String id = courseModel4.getId();
                    // These Kotlin checks throw as soon as the id, name or thumbnail is null, so
                    // no link is opened with missing fields.
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    String courseName = courseModel4.getCourseName();
                    Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                    AppLinkType appLinkType = AppLinkType.FolderCourse;
                    String courseThumbnail = courseModel4.getCourseThumbnail();
                    Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                    dynamicLinkView.openDynamicLink(new DynamicLinkModel(id, courseName, appLinkType, courseThumbnail));
                    return;
                }
                // openUrl receives the course name as its argument.
                recommendedAdapter2.dynamicLinkListener.openUrl(courseModel4.getCourseName());
                return;
        }
    }

    /**
     * Adapter first gives action 3.
     */
    public CourseClickListener3(CourseAdapter3 recommendedAdapter, CourseModel courseModel) {
        this.action = 3;
        this.adapter = recommendedAdapter;
        this.course = courseModel;
    }
}
