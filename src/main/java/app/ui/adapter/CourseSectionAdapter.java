/*
 * Lists course sections, each one a title over a nested list of that section's courses.
 * onCreateViewHolder inflates the section layout and wraps its inner RecyclerView and title in a
 * PricingPlansBinding. onBindViewHolder sets or hides the title, then gives the inner list a
 * one-column grid and a new CourseAdapter8 over the section's items. The same activity and
 * DynamicLinkView listener are passed down to that inner adapter.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.MyCourseModel;
import com.edudrive.exampur.R;

import app.callbacks.DynamicLinkView;
import app.util.AppUtils;
import app.binding.PricingPlansBinding;
import logging.Logger2;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public class CourseSectionAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final DynamicLinkView listener;
    public final List<MyCourseModel> list;

    public CourseSectionAdapter(Activity activity, List<MyCourseModel> list, DynamicLinkView listener) {
        this.activity = activity;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        View view = inflater.inflate(R.layout.element_search_course_section, parent, false);
        // i tracks the id being checked, so the exception names whichever child is missing: the
        // inner list is checked first, then the title.
        int i = R.id.search_item_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = com.razorpay.R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root is cast to NestedScrollView, so the layout must have one at the top.
                PricingPlansBinding binding = new PricingPlansBinding((NestedScrollView) view, recyclerView, textView, 10);
                return new SectionViewHolder(binding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionViewHolder sectionHolder = (SectionViewHolder) holder;
        MyCourseModel courseList = this.list.get(position);
        Logger2.log("onBindViewHolder: %s",courseList.toString());

        // Both branches set visibility because holders are recycled: a row whose label is null or
        // empty must hide a title that an earlier row left visible.
        if (!AppUtils.isNullOrEmpty(courseList.getSectionLabel())) {
            ((TextView) sectionHolder.binding.title).setVisibility(View.VISIBLE);
            ((TextView) sectionHolder.binding.title).setText(courseList.getSectionLabel());
        } else {
            ((TextView) sectionHolder.binding.title).setVisibility(View.GONE);
        }

        ((RecyclerView) sectionHolder.binding.recycler).setLayoutManager(new GridLayoutManager(this.activity, 1));

        // A new inner adapter is made on every bind, so the nested list shows the current
        // section's items rather than those of the row this holder last showed.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new CourseAdapter8(activity, courseList.getItemArrayList(), listener);
        ((RecyclerView) sectionHolder.binding.recycler).setNestedScrollingEnabled(true);
        ((RecyclerView) sectionHolder.binding.recycler).setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return this.list.size();
    }
    
    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set once in the constructor; its root is the NestedScrollView handed to the superclass.
         */
        public PricingPlansBinding binding;

        public SectionViewHolder(PricingPlansBinding binding) {
            super((NestedScrollView) binding.root);
            this.binding = binding;
        }
    }
}
