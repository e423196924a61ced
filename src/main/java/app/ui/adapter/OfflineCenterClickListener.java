/*
 * One click listener class serves three course actions, chosen by the action code given to the
 * constructor. Code 0 opens EmiActivity with the course id. Code 1 notifies the course listener
 * and then opens the course details, its test series or a book course, depending on paid state,
 * purchase and book id. Every other code shares the course: as a dynamic link when the owner's
 * enabled flag is set, or by course name otherwise.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.OfflineCenterCourseModel;

public final class OfflineCenterClickListener implements View.OnClickListener {
  public final int action;
  
  public final OfflineCenterCourseAdapter owner;
  
  public final OfflineCenterCourseModel course;
  
  @Override
  public final void onClick(View orig) {
    Intent intent;
    switch (this.action) {
      default:
        if (this.owner.enabled) {
          this.owner.shareListener.openDynamicLink(new DynamicLinkModel(this.course.getId(), this.course.getCourseName(), AppLinkType.Course, this.course.getCourseThumbnail()));
          return;
        } 
        this.owner.shareListener.openUrl(this.course.getCourseName());
        return;
      case 1:
        this.owner.courseListener.onCourseSelected(this.course);
        // A paid course (isPaid 1) opens its details only when its id is in purchasedIds, and its
        // test series otherwise; Integer.parseInt needs a numeric id.
        if (this.course.getIsPaid() == 1) {
          if (this.owner.purchasedIds.contains(this.course.getId()))
            this.owner.activity.openCourseDetails(Integer.parseInt(this.course.getId()), this.course.getCourseName(), this.course, this.owner.activity, 0); 
          else
            this.owner.activity.openCourseTestSeries(this.course.getId(), this.course.getTestSeriesId()); 
          return;
        } 
        // An unpaid course falls back to its details when the book id is null or not above zero,
        // or when the book is missing. For example, bookId "5" with a book present opens the book
        // course. A non-numeric book id makes parseInt throw.
        if (this.course.getBookId() == null || Integer.parseInt(this.course.getBookId()) <= 0 || this.course.getBook() == null) {
          this.owner.activity.openCourseDetails(Integer.parseInt(this.course.getId()), this.course.getCourseName(), this.course, this.owner.activity, 0);
          return;
        } 
        this.owner.activity.openBookCourse(this.course);
        return;
      // Code 0 breaks out of the switch to the EmiActivity launch below, which the other cases
      // never reach because they return first.
      case 0:
        break;
    } 
    intent = new Intent(this.owner.activity, EmiActivity.class);
    intent.putExtra("itemId", this.course.getId());
    this.owner.activity.startActivity(intent);
  }
  
  public OfflineCenterClickListener(OfflineCenterCourseAdapter owner, OfflineCenterCourseModel course, int action) {
    this.action = action;
    this.owner = owner;
    this.course = course;
  }
}
