/*
 * Shows a filtered list of course cards in a RecyclerView and wires their buttons to click
 * handlers. Both constructors store the given list and then call filterCourses, which replaces
 * courseList with only the courses matching examCategory and, when set, subCategoryFilter; every
 * later bind and count reads that filtered list. onBindViewHolder derives each card's price block,
 * struck-through MRP, discount, button labels and badges from the model's string fields and from
 * three AppConfig values read once when the adapter is created.
 */
package app.ui.adapter;

import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AppConfig;
import app.binding.CourseCardBinding;
import app.callbacks.CourseView2;
import app.callbacks.DynamicLinkView;
import logging.Logger2;
import app.util.AppUtils;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;

import java.util.ArrayList;
import java.util.List;

public final class CourseListAdapter4 extends RecyclerView.Adapter<CourseListAdapter4.CourseViewHolder> {
   /**
    * Holds the caller's list only until filterCourses runs; after construction it is a new
    * filtered list.
    */
   public List<CourseModel> courseList;
   public final CategorizedCourseActivity activity;
   public final CourseView2 listener;
   public final String examCategory;
   /**
    * Empty means no sub-category filtering; the five-argument constructor leaves it empty.
    */
   public String subCategoryFilter = "";
   /**
    * These three AppConfig values are read by field initializers, so they are fixed at creation
    * and later config changes need a new adapter.
    */
   public boolean isFeatureEnabled = AppConfig.isCourseDynamicLinkSharing();
   public boolean isDemoMode = AppConfig.isViewCourseIfNotPurchased();
   public String defaultActionLabel = AppConfig.getBuyNowText();
   public DynamicLinkView callback;

   public CourseListAdapter4(CategorizedCourseActivity activity, CourseView2 listener, DynamicLinkView callback, List<CourseModel> courseList, String cat) {
      this.courseList = courseList;
      this.activity = activity;
      this.listener = listener;
      this.examCategory = cat;
      this.callback = callback;
      filterCourses();
   }

   @NonNull
   public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(activity);
      CourseCardBinding binding = CourseCardBinding.bind(inflater.inflate(R.layout.element_course, parent, false));
      return new CourseViewHolder(binding);
   }

   public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
      CourseModel model = courseList.get(position);
      ((TextView) holder.binding.recyclerTwo).setText(model.getCourseName());
      holder.binding.priceText.setText(AppUtils.pickPrice(model.getPrice(), model.getPriceWithoutGst(), false));
      holder.binding.feature1Text.setText(model.getCourseFeature1());
      holder.binding.feature2Text.setText(model.getCourseFeature2());
      holder.binding.instructorText.setText(model.getCourseFeature3());
      holder.binding.teacherNameText.setText(model.getCourseFeature4());
      holder.binding.statusText.setText(model.getCourseFeature5());
      AppUtils.loadImage(this.activity, holder.binding.thumbnailImage, model.getExamLogo());
      AppUtils.loadImage(this.activity, (ImageView) holder.binding.headerView, model.getCourseThumbnail());
      Glide.with(this.activity).asGif().load(R.drawable.live_gif).into(holder.binding.backButton);
      Glide.with(this.activity).asGif().load(R.drawable.newbatch).into((ImageView) holder.binding.playerContainer);
      // The price block is hidden when the price string is "-3" or isPaid is "1"; every other pair
      // shows it.
      if (!"-3".equals(model.getPrice()) && !"1".equals(model.getIsPaid())) {
         holder.binding.priceLayout.setVisibility(View.VISIBLE);
      } else {
         holder.binding.priceLayout.setVisibility(View.GONE);
      }

      holder.binding.shareLayout.setVisibility(this.isFeatureEnabled ? View.VISIBLE : View.GONE);
      // The struck-through MRP and discount appear only when both strings parse as integers, MRP
      // exceeds price and both are positive: for MRP "1000" and price "800" the card shows "1000"
      // struck through plus AppUtils.getDiscountPercent of the two. A non-empty value that is not
      // an integer makes parseInt throw NumberFormatException.
      if (model.getMrp() != null && !model.getMrp().isEmpty() && !model.getPrice().isEmpty()
            && Integer.parseInt(model.getMrp()) > Integer.parseInt(model.getPrice())
            && Integer.parseInt(model.getMrp()) > 0 && Integer.parseInt(model.getPrice()) > 0) {
         if (model.getPrice().equals("-3")) {
            holder.binding.courseButton.setVisibility(View.GONE);
         } else {
            holder.binding.courseButton.setVisibility(View.VISIBLE);
         }

         holder.binding.titleText.setVisibility(View.VISIBLE);
         holder.binding.discountText.setVisibility(View.VISIBLE);
         StrikethroughSpan span = new StrikethroughSpan();
         holder.binding.titleText.setText(model.getMrp(), TextView.BufferType.SPANNABLE);
         ((Spannable) holder.binding.titleText.getText()).setSpan(span, 0, model.getMrp().length(), 33);
         holder.binding.discountText.setText(AppUtils.getDiscountPercent(model.getMrp(), model.getPrice()));
      } else {
         holder.binding.titleText.setVisibility(View.GONE);
         holder.binding.discountText.setVisibility(View.GONE);
      }

      // With the demo flag, viewCourseButton is shown and the webView button hidden only for price
      // "-10" with isPaid "0"; every other course gets the reverse.
      if (this.isDemoMode) {
         if ("-10".equals(model.getPrice()) && "0".equals(model.getIsPaid())) {
            holder.binding.viewCourseButton.setVisibility(View.VISIBLE);
            ((Button) holder.binding.webView).setVisibility(View.GONE);
         } else {
            holder.binding.viewCourseButton.setVisibility(View.GONE);
            ((Button) holder.binding.webView).setVisibility(View.VISIBLE);
         }

         // Paid, "0"-priced or "-3" courses hide courseButton and recyclerOne and label the
         // webView button view_course; others get view_demo plus an enabled courseButton with the
         // configured label. The price is assumed non-null here, since equals is called on it.
         if ("1".equals(model.getIsPaid()) || "0".equals(model.getPrice()) || model.getPrice().equals("-3")) {
            holder.binding.courseButton.setVisibility(View.GONE);
            ((Button) holder.binding.webView).setText(activity.getResources().getString(R.string.view_course));
            Logger2.log("1");
            ((Button) holder.binding.recyclerOne).setVisibility(View.GONE);
         } else {
            ((Button) holder.binding.webView).setText(this.activity.getResources().getString(R.string.view_demo));
            holder.binding.courseButton.setVisibility(View.VISIBLE);
            ((Button) holder.binding.recyclerOne).setVisibility(View.VISIBLE);
            ((CardView) holder.binding.cardRoot).getContext();
            holder.binding.courseButton.setText(this.defaultActionLabel);
            holder.binding.courseButton.setEnabled(true);
         }
      } else {
         ((Button) holder.binding.webView).setVisibility(View.GONE);
         // Without the demo flag the webView button is hidden and courseButton shows either
         // view_course for paid or "0"-priced courses or the configured buy label.
         if ("1".equals(model.getIsPaid()) || "0".equals(model.getPrice())) {
            holder.binding.courseButton.setText(this.activity.getResources().getString(R.string.view_course));
            ((Button) holder.binding.recyclerOne).setVisibility(View.GONE);
         } else {
            // Only "-3" hides courseButton in this branch; its label and enabled state are still
            // set.
            if (model.getPrice().equals("-3")) {
               holder.binding.courseButton.setVisibility(View.GONE);
            }

            ((CardView) holder.binding.cardRoot).getContext();
            holder.binding.courseButton.setText(this.defaultActionLabel);
            holder.binding.courseButton.setEnabled(true);
            ((Button) holder.binding.recyclerOne).setVisibility(View.VISIBLE);
         }
      }

      // Each bind attaches new listeners that capture this row's model, so a recycled holder does
      // not keep a previous course's listeners; the last argument is the mode passed to that
      // listener class.
      holder.binding.viewCourseButton.setOnClickListener(new CourseClickListener9(this, model, 0));
      ((Button) holder.binding.webView).setOnClickListener(new CourseClickListener8(this, model, 0));
      ((Button) holder.binding.recyclerOne).setOnClickListener(new CourseClickListener9(this, model, 1));
      holder.binding.courseButton.setOnClickListener(new CourseClickListener8(this, model, 1));
      holder.binding.shareLayout.setOnClickListener(new CourseClickListener9(this, model, 2));
      ((CardView) holder.binding.cardContainer).setOnClickListener(new CourseClickListener8(this, model, 2));
      // The live GIF shows only when liveClassCount parses to a positive integer; null or empty
      // hides it, and a non-integer string throws NumberFormatException.
      if (model.getLiveClassCount() != null && !model.getLiveClassCount().isEmpty() && Integer.parseInt(model.getLiveClassCount()) > 0) {
         holder.binding.backButton.setVisibility(View.VISIBLE);
      } else {
         holder.binding.backButton.setVisibility(View.GONE);
      }

      // A null or empty gifdisplay leaves the new-batch GIF at whatever visibility the recycled
      // holder last had; "0" hides it and any other value shows it.
      if (model.getGifdisplay() != null && !model.getGifdisplay().isEmpty()) {
         if ("0".equals(model.getGifdisplay())) {
            ((ImageView) holder.binding.playerContainer).setVisibility(View.GONE);
         } else {
            ((ImageView) holder.binding.playerContainer).setVisibility(View.VISIBLE);
         }
      }

   }

   /**
    * Every row uses the same layout, so the type is constant.
    */
   public int getItemViewType(int position) {
      return 1;
   }

   public int getItemCount() {
      return this.courseList.size();
   }

   /**
    * Keeps courses for which AppUtils.containsValue(examCategory of course, examCategory) is true;
    * with a non-empty subCategoryFilter a course must also match on sub-category. It reads the
    * current courseList, so calling it again filters the already filtered list.
    */
   public final void filterCourses() {
      List<CourseModel> filteredCourses = new ArrayList<>();

      for (CourseModel course : this.courseList) {
         if (AppUtils.containsValue(course.getExamCategory(), this.examCategory)) {
            if (!this.subCategoryFilter.isEmpty() && AppUtils.containsValue(course.getSubCategory(), this.subCategoryFilter)) {
               filteredCourses.add(course);
            } else if (this.subCategoryFilter.isEmpty()) {
               filteredCourses.add(course);
            }
         }
      }

      this.courseList = filteredCourses;
   }

   public CourseListAdapter4(CategorizedCourseActivity activity, CourseView2 listener, DynamicLinkView callback, List<CourseModel> courseList, String cat, String subCategory) {
      this.courseList = courseList;
      this.activity = activity;
      this.listener = listener;
      this.examCategory = cat;
      // The sub-category must be set before filterCourses so that it applies during construction.
      this.subCategoryFilter = subCategory;
      this.callback = callback;
      this.filterCourses();
   }

   public static final class CourseViewHolder extends RecyclerView.ViewHolder {
      public final CourseCardBinding binding;

      public CourseViewHolder(CourseCardBinding binding) {
         super((CardView)binding.cardRoot);
         this.binding = binding;
      }
   }
}
