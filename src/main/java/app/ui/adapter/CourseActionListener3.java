/*
 * Handles clicks on a course row of FolderAdapter and sends each click to one of the adapter's
 * listeners, chosen by a type fixed at construction. Type 0 reports a course click. Type 1 may log
 * an analytics event, then reports a buy-now click. Type 2 either shares the course as a dynamic
 * link or passes its name to openUrl. Every other type reports a folder click. Each instance holds
 * only the adapter, the course and the type, so each view and action needs its own listener.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsLogger;
import app.callbacks.DynamicLinkView;
import kotlin.jvm.internal.Intrinsics;
import com.tornevo.core.Appx;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.edudrive.exampur.R;
import app.util.AppUtils;

public final class CourseActionListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values other than 0, 1 and 2, such as 3, all fall to the
     * folder-click branch.
     */
    public final int type;
    public final CourseModel course;
    public final FolderAdapter fragment;

    public CourseActionListener3(FolderAdapter fragment, CourseModel course, int type) {
        this.type = type;
        this.fragment = fragment;
        this.course = course;
    }

    /**
     * Shorthand for the buy-now action, since it fixes type to 1.
     */
    public CourseActionListener3(CourseModel course ,FolderAdapter fragment) {
        this.type = 1;
        this.course = course;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                FolderAdapter adapter = this.fragment;
                CourseModel courseModel = this.course;
                adapter.listener.onCourseClick(courseModel);
                return;
            }
            case 1: {
                FolderAdapter adapter2 = this.fragment;
                CourseModel courseModel2 = this.course;

                // Facebook event logging is only available when all Facebook settings are configured
                AnalyticsLogger instance = AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_app_id)) || AppUtils.isNullOrEmpty(
                        AppUtils.getAppString(R.string.fb_login_protocol_scheme)

                ) || AppUtils.isNullOrEmpty(
                        AppUtils.getAppString(R.string.facebook_client_token)
                ) ? null : new AnalyticsLogger(Appx.d);
                // If any of the three string resources above is null or empty, the logger is null:
                // no event is logged, but the buy-now callback still runs. The bundle carries the
                // course id, the fixed type "Course" and the course name as title.
                Bundle bundle = new Bundle();
                bundle.putString("id", courseModel2.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", courseModel2.getCourseName());

                if (instance != null) {
                    instance.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                }
                adapter2.listener.onBuyNowClick(courseModel2);
                return;
            }
            case 2: {
                FolderAdapter adapter3 = this.fragment;
                CourseModel courseModel3 = this.course;
                // With sharing enabled, the course is wrapped as a FolderCourse dynamic link.
                // Otherwise only the course name is passed to openUrl.
                if (adapter3.showShareButton) {
                    DynamicLinkView dynamicLinkView = adapter3.dynamicLinkListener;
                    String id = courseModel3.getId();
                    // Each check throws if its getter returns null, so a course without an id,
                    // name or thumbnail fails before any link is opened.
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    String courseName = courseModel3.getCourseName();
                    Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");

                    AppLinkType folder_course = AppLinkType.FolderCourse;
                    String courseThumbnail = courseModel3.getCourseThumbnail();
                    Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");

                    dynamicLinkView.openDynamicLink(new DynamicLinkModel(id, courseName, folder_course, courseThumbnail));
                    return;
                }
                adapter3.dynamicLinkListener.openUrl(courseModel3.getCourseName());
                return;
            }
            default: {
                FolderAdapter adapter4 = this.fragment;
                CourseModel courseModel4 = this.course;
                // Unlike the other branches, this one checks the adapter and the course for null
                // before dispatching.
                Intrinsics.checkNotNullParameter(adapter4, "this$0");
                Intrinsics.checkNotNullParameter(courseModel4, "$folder");

                adapter4.listener.onFolderClick(courseModel4);
                return;
            }
        }
    }
}
