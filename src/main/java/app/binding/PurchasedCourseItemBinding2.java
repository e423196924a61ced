/*
 * Concrete data binding for a purchased-course layout. The constructor maps the inflated views
 * into sixteen slots and schedules a full bind. bindCourse stores a PurchasedCourseModel and flags
 * it. executeBindings then clears the flags under a lock and copies the course name and five
 * feature strings into six text views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.tornevo.core.model.PurchasedCourseModel;
import com.edudrive.exampur.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class PurchasedCourseItemBinding2 extends PurchasedCourseItemBinding {

    /**
     * Ids of the views that are found by id, each paired with its bindings slot from 7 to 15;
     * slots 0 to 6 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Same scheme as the exam item binding: 0x1 means a new course and 0x2 means a pending first
     * bind.
     */
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_course_banner, 7);
        sViewsWithIds.put(R.id.iv_course_logo, 8);
        sViewsWithIds.put(R.id.feature_layout, 9);
        sViewsWithIds.put(R.id.expires_on, 10);
        sViewsWithIds.put(R.id.btn_view_invoice, 11);
        sViewsWithIds.put(R.id.btn_view_course, 12);
        sViewsWithIds.put(R.id.btn_view_certificate, 13);
        sViewsWithIds.put(R.id.course_installment, 14);
        sViewsWithIds.put(R.id.download_btn, 15);
    }
    public PurchasedCourseItemBinding2(View root) {
        // Sixteen slots: slot 0 is a MaterialCardView, slots 1 to 6 are text views and slots 7 to
        // 15 are the views in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(root, 16, sViewsWithIds));
    }
    private PurchasedCourseItemBinding2(View root, Object[] bindings) {
        super(root,
        (MaterialButton) bindings[13],
        (MaterialButton) bindings[12],
        (MaterialButton) bindings[11],
        (MaterialButton) bindings[14],
        (MaterialButton) bindings[15],
        (MaterialTextView) bindings[10],
        (ImageView) bindings[7],
        (ImageView) bindings[8],
        (MaterialCardView) bindings[0],
        (MaterialTextView) bindings[1],
        (MaterialTextView) bindings[2],
        (MaterialTextView) bindings[3],
        (MaterialTextView) bindings[4],
        (MaterialTextView) bindings[5],
        (MaterialTextView) bindings[6]
        );
        // feature_layout is mapped but not kept
        LinearLayout featureLayout = (LinearLayout) bindings[9];
        // Clears the tags of itemCard and the six text views once mapping is done.
        this.itemCard.setTag(null);
        this.priceText.setTag(null);
        this.validityText.setTag(null);
        this.featureText.setTag(null);
        this.statusText.setTag(null);
        this.descriptionText.setTag(null);
        this.footerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Ensures the first executeBindings writes all six texts even if bindCourse is never
            // called; in that case each receives null.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void bindCourse(PurchasedCourseModel Course) {
        // The course is stored before the dirty bit is set, so the pass triggered by requestRebind
        // reads this course.
        this.mCourse = Course;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        y();
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        // The flags are snapshotted and zeroed inside the lock, so a bindCourse that arrives
        // mid-pass leaves its bit for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String courseCourseFeature1 = null;
        java.lang.String courseCourseFeature2 = null;
        java.lang.String courseCourseName = null;
        java.lang.String courseCourseFeature4 = null;
        java.lang.String courseCourseFeature3 = null;
        java.lang.String courseCourseFeature5 = null;
        PurchasedCourseModel course = mCourse;
        // Both bits lead to the same work: with flags 0x1, 0x2 or both, all six strings are read
        // again; with 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (course != null) {
                    // read course.courseFeature1
                    courseCourseFeature1 = course.getCourseFeature1();
                    // read course.courseFeature2
                    courseCourseFeature2 = course.getCourseFeature2();
                    // read course.courseName
                    courseCourseName = course.getCourseName();
                    // read course.courseFeature4
                    courseCourseFeature4 = course.getCourseFeature4();
                    // read course.courseFeature3
                    courseCourseFeature3 = course.getCourseFeature3();
                    // read course.courseFeature5
                    courseCourseFeature5 = course.getCourseFeature5();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // courseName is written into priceText, and courseFeature1 to 5 go to validityText,
            // featureText, statusText, descriptionText and footerText in that order.
            adapters.BindingAdapters.setText(this.priceText, courseCourseName);
            adapters.BindingAdapters.setText(this.validityText, courseCourseFeature1);
            adapters.BindingAdapters.setText(this.featureText, courseCourseFeature2);
            adapters.BindingAdapters.setText(this.statusText, courseCourseFeature3);
            adapters.BindingAdapters.setText(this.descriptionText, courseCourseFeature4);
            adapters.BindingAdapters.setText(this.footerText, courseCourseFeature5);
        }
    }
}
