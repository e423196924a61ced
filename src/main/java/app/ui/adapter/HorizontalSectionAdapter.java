/*
 * Shows one row per category. Each row filters the full course list down to the courses that match
 * its category and shows them in a horizontal list that snaps, backed by a nested
 * CourseListAdapter3. Rows with no matching course are hidden. The callbacks passed to the
 * constructor are handed on to each nested adapter.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CourseView2;
import app.callbacks.DynamicLinkView;
import app.callbacks.ErrorView;
import app.util.AppUtils;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.edudrive.exampur.R;
import helpers.LayoutInflaterHelper;
import logging.Logger2;

import java.util.ArrayList;
import java.util.List;

public final class HorizontalSectionAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<CourseModel> courses;
    public DynamicLinkView linkHandler;
    public ErrorView navigator;
    public CourseView2 sectionListener;
    public List<CourseCategoryItem> categories;

    public final class SectionViewHolder extends RecyclerView.ViewHolder {
      public LinearLayout mainLayout;
      public RecyclerView coursesRecycler;
      public TextView seeAllText;
      public TextView titleText;

        public SectionViewHolder(View view) {
            super(view);
            this.titleText = (TextView) view.findViewById(com.razorpay.R.id.title);
            this.seeAllText = (TextView) view.findViewById(R.id.see_all);
            this.coursesRecycler = (RecyclerView) view.findViewById(R.id.courses);
           this.mainLayout = (LinearLayout) view.findViewById(R.id.main_layout);
            // The snap helper makes the horizontal list come to rest on one item at a time. It is
            // attached once per holder, because holders are reused across binds.
            new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(this.coursesRecycler);
        }
    }

    public HorizontalSectionAdapter(Context context2, List<CourseCategoryItem> list, List<CourseModel> list2, CourseView2 courseView, DynamicLinkView dynamicLinkView, ErrorView errorView) {
        this.context = context2;
        this.categories = list;
        this.courses = list2;
        this.sectionListener = courseView;
        this.linkHandler = dynamicLinkView;
        this.navigator = errorView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup viewGroup, int i){
        return new SectionViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_horizontal_home_recycler, viewGroup, false));
    }

    @Override
    public void onBindViewHolder (RecyclerView.ViewHolder viewHolder, int i){
        SectionViewHolder sectionViewHolder = (SectionViewHolder) viewHolder;
        CourseCategoryItem courseCategoryItem = this.categories.get(i);
        sectionViewHolder.titleText.setText(courseCategoryItem.getExamCategory());
        ArrayList<CourseModel> arrayList = new ArrayList<>();
        // Every bind walks the whole course list and logs both the course and the category on each
        // pass, so the work grows with the number of categories times the number of courses.
        for (CourseModel courseModel : this.courses) {
            Logger2.log(courseModel.toString());
            Logger2.log(courseCategoryItem.toString());
            // When the course has both categories and an exam category, and the category item has
            // both a name and an id, a course matches if its categories contain the item's id or
            // its exam category equals the item's name, ignoring case.
            if (!AppUtils.isNullOrEmpty(courseModel.getCategories()) && !AppUtils.isNullOrEmpty(courseModel.getExamCategory()) && !AppUtils.isNullOrEmpty(courseCategoryItem.getExamCategory()) && !AppUtils.isNullOrEmpty(courseCategoryItem.getId())) {
                if (courseModel.getCategories().contains(courseCategoryItem.getId()) || courseModel.getExamCategory().equalsIgnoreCase(courseCategoryItem.getExamCategory())) {
                    arrayList.add(courseModel);
                }
            } else if (courseModel.getExamCategory() != null && courseModel.getExamCategory().equalsIgnoreCase(courseCategoryItem.getExamCategory())) {
                // Otherwise only a case-insensitive name match counts, and a course whose exam
                // category is null is left out.
                arrayList.add(courseModel);
            }
        }
        // GONE, not INVISIBLE, so an empty row takes up no space. Visibility is set in both
        // branches because a reused holder may still carry the state of an earlier row.
        if (arrayList.isEmpty()) {
            sectionViewHolder.mainLayout.setVisibility(View.GONE);
        } else {
            sectionViewHolder.mainLayout.setVisibility(View.VISIBLE);
            // The See-all listener receives the adapter, the category, its position and the code
            // 0.
            sectionViewHolder.seeAllText.setOnClickListener(new CourseActionClickListener2(this, courseCategoryItem, i, 0));
            LayoutInflaterHelper.setupLinear(0, false, sectionViewHolder.coursesRecycler);
            sectionViewHolder.coursesRecycler.setHasFixedSize(true);
            // The context is cast to Activity here, so this adapter must be built with an Activity
            // context or this line throws ClassCastException.
            sectionViewHolder.coursesRecycler.setAdapter(new CourseListAdapter3((Activity) this.context, this.sectionListener,arrayList, this.linkHandler, true));
        }
    }

    @Override
    public int getItemCount (){
        return this.categories.size();
    }
}
