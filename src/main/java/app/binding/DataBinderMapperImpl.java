package app.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.edudrive.exampur.R;

/** The app's data-binding layouts and the binding class made for each. */
public final class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        if (layoutId == R.layout.special_live_list_item) {
            return new ExamSpecialItemBindingImpl(view);
        }
        if (layoutId == R.layout.course_purchase_list_item) {
            return new PurchasedCourseItemBinding2(view);
        }
        if (layoutId == R.layout.other_purchase_list_item) {
            return new CourseItemBinding(view);
        }
        return null;
    }
}
