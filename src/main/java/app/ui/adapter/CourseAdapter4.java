/*
 * Displays courses, each with a thumbnail and a name, and makes each row clickable. Rows come from
 * an AsyncListDiffer whose item callback, a CourseDiffCallback, is produced by
 * DefaultHelperFactory through a Kotlin lazy. getItemCount and onBindViewHolder both read the
 * differ's current list, so they see the same snapshot. CourseViewHolder resolves the image and
 * title views once and throws at construction if either is absent.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import helpers.LayoutInflaterHelper;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

public final class CourseAdapter4 extends RecyclerView.Adapter {

    public final OnCourseClickListener listener;
    public final Lazy _differHelper$delegate;
    public final AsyncListDiffer<CourseModel> _differHelper;

    public interface OnCourseClickListener {
        void onCourseClick(CourseModel course);
    }

    public CourseAdapter4(OnCourseClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // getValue() is called on the next line, so the lazy is resolved during construction and
        // the callback exists before the differ is built.
        this._differHelper$delegate = (Lazy) LazyKt.lazy(DefaultHelperFactory.INSTANCE);
        // Passing the adapter lets the differ post item-range updates to it directly once a
        // submitted list has been diffed in the background.
        this._differHelper = new AsyncListDiffer<>(this, (CourseDiffCallback) _differHelper$delegate.getValue());
    }

    @Override
    public final int getItemCount() {
        return _differHelper.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CourseViewHolder holder = (CourseViewHolder) viewHolder;
        CourseModel course = _differHelper.getCurrentList().get(position);
        app.binding.TwoChildBinding binding = holder.binding;

        // Without a thumbnail the app logo is loaded, so a recycled row does not keep the previous
        // course's image.
        if (!AppUtils.isNullOrEmpty(course.getCourseThumbnail())) {
            Glide.with(binding.b().getContext())
                    .load(course.getCourseThumbnail())
                    .into((ImageView) binding.c);
        } else {
            Glide.with(binding.b().getContext())
                    .load(R.drawable.app_logo)
                    .into((ImageView) binding.c);
        }

        ((TextView) binding.d).setText(course.getCourseName());
        // The click handler is built from the adapter and this row's course, captured at bind
        // time.
        binding.b().setOnClickListener(new com.amplifyframework.devmenu.b_2(this, course, 28));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new CourseViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.folder_sub_course_item_layout, parent, false, "inflate(...)"));
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final app.binding.TwoChildBinding binding;

        public CourseViewHolder(View itemView) {
            super(itemView);
            // id follows the lookup in progress, so the exception below names whichever of image
            // or title was missing first.
            int id = com.razorpay.R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.image);
            if (image != null) {
                id = com.razorpay.R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.title);
                if (title != null) {
                    this.binding = new app.binding.TwoChildBinding((LinearLayout) itemView, image, title, 7);
                    return;
                }
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
