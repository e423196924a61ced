/*
 * Routes a click on a course row to one of three adapter-activity actions: it opens the course
 * when its paid flag is "1", starts a purchase when it has no pricing plans, and otherwise shows
 * the plan list. The adapter, course and mode are fixed when the listener is built.
 */
package app.ui.adapter;

import android.view.View;

import app.util.AppUtils;
import com.tornevo.core.model.CourseModel;

import java.util.Objects;

public final class CoursePurchaseClickListener implements View.OnClickListener {
	public final int mode;
	public final CourseAdapter owner;
	public final CourseModel course;

	public CoursePurchaseClickListener(CourseAdapter owner, CourseModel course, int mode) {
		this.mode = mode;
		this.owner = owner;
		this.course = course;
	}

	@Override
    public void onClick(View view) {
		switch (mode) {
			case 0: {
				CourseAdapter owner = this.owner;
				CourseModel course = this.course;
				// Fails fast with a NullPointerException if no adapter was supplied, before any
				// activity call is made.
				Objects.requireNonNull(owner);
				if (("1".equals(course.getIsPaid()))) {
					owner.activity.openCourse(course);
				} else if (AppUtils.isListEmpty(course.getPricingPlans())) {
					// With no pricing plans to pick from, the fixed string "-1" is passed as the
					// second argument.
					owner.activity.purchaseCourse(course, "-1");
				} else {
					owner.activity.showPricingPlans(course);
				}
				break;
			} default: {
				CourseAdapter owner = this.owner;
				CourseModel course = this.course;
				Objects.requireNonNull(owner);
				if (("1".equals(course.getIsPaid()))) {
					owner.activity.openCourse(course);
				} else if (AppUtils.isListEmpty(course.getPricingPlans())) {
					owner.activity.purchaseCourse(course, "-1");
				} else {
					owner.activity.showPricingPlans(course);
				}
				break;
			}
		}
    }
}
