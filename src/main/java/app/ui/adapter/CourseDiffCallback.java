/*
 * Tells DiffUtil how to compare two course lists. Rows match when their ids are equal, and a
 * matched row counts as unchanged only when the whole models are equal.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.CourseModel;

import kotlin.jvm.internal.Intrinsics;

public final class CourseDiffCallback extends DiffUtil.ItemCallback {
    public CourseDiffCallback() {
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((CourseModel) oldItem, (CourseModel) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        CourseModel oldCourse = (CourseModel) oldItem;
        CourseModel newCourse = (CourseModel) newItem;

        // The comparison is null-safe, so two courses whose ids are both null count as the same
        // item.
        return Intrinsics.areEqual(oldCourse.getId(), newCourse.getId());
    }
}
