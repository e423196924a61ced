package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.CourseModel;

import java.util.Objects;

/** Tells courses apart by id; a course is unchanged while its model is equal. */
public final class CourseDiffer extends DiffUtil.ItemCallback<CourseModel> {
    @Override
    public final boolean areItemsTheSame(CourseModel oldItem, CourseModel newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public final boolean areContentsTheSame(CourseModel oldItem, CourseModel newItem) {
        return oldItem.equals(newItem);
    }
}
