/*
 * Shows Google Drive course cards, built either from the course list screen, which can filter by
 * sub-exam category, or from a teacher details screen. Whichever activity is passed in becomes the
 * context for image loading, Glide and string resources. Both view types inflate the same layout
 * into the same holder. Each bind fills in the title, teacher, images and buy label, then attaches
 * fresh click listeners.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AppConfig;
import app.callbacks.GoogleDriveView;
import com.tornevo.core.activity.BaseViewActivity;
import app.listeners.ClickDispatcher2;
import app.listeners.ListClickHandler;
import app.util.AppUtils;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import views.ViewInflater;

public final class GoogleDriveCourseAdapter extends RecyclerView.Adapter {

    /**
     * The first constructor replaces this with a filtered list when a category is given; otherwise
     * it holds the list passed in by reference.
     */
    public List<GoogleDriveCourseModel> courses;

    public GoogleDriveView clickListener;

    public GoogleDriveCourseActivity activity;

    /**
     * True only when built from the teacher details constructor; it drives getItemViewType.
     */
    public boolean isTeacherView;

    public TeacherDetailsActivity teacherActivity;

    /**
     * Set by both constructors to the host activity and used for every image load, GIF load and
     * resource lookup during binds.
     */
    public BaseViewActivity context;

    public String subExamCategory = "";
    /**
     * Read from AppConfig when the adapter is created, so a later config change is not picked up.
     */
    public String buyLabel = AppConfig.getBuyNowText();
    public boolean isTeacherDetails;


    /**
     * An empty category keeps the list as given; any other value keeps only models whose category
     * matches ignoring case, e.g. "SSC" keeps "ssc" and drops "Bank". A null category throws
     * NullPointerException at the first equalsIgnoreCase call, so pass "" to skip filtering.
     */
    public GoogleDriveCourseAdapter(GoogleDriveCourseActivity activity, GoogleDriveView activity2, List courses, String subExamCategory) {
        this.courses = courses;
        this.activity = activity;
        this.clickListener = activity2;
        this.isTeacherView = false;

        this.subExamCategory = subExamCategory;
        this.context = activity;

        // Keep only the courses of the selected sub-exam category
        if (!subExamCategory.equalsIgnoreCase("")){
            List<GoogleDriveCourseModel> filteredList = new ArrayList<>();
            for (GoogleDriveCourseModel model : this.courses){
                if (model.getSubExamCategory().equalsIgnoreCase(this.subExamCategory)){
                    if (!this.subExamCategory.isEmpty() && model.getSubExamCategory().equalsIgnoreCase(this.subExamCategory)){
                        filteredList.add(model);
                    }else if (this.subExamCategory.isEmpty()){
                        filteredList.add(model);
                    }
                }
            }
            this.courses = filteredList;
        }
    }

    /**
     * No filtering here: subExamCategory stays "", activity stays null, and both teacher flags are
     * set.
     */
    public GoogleDriveCourseAdapter(TeacherDetailsActivity activity, GoogleDriveView activity2, List courses) {
        this.courses = courses;
        this.teacherActivity = activity;
        this.context = activity;

        this.clickListener = activity2;
        this.isTeacherView = true;
        this.isTeacherDetails = true;
    }

    @Override
    public int getItemViewType(int position) {
        // Teacher view gives 0, any other gives 1; the type depends only on the constructor used,
        // not on the item.
        if (isTeacherView){
            return 0;
        } else{
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Either type yields a CourseViewHolder over element_google_drive_course, so the cast in
        // onBindViewHolder holds for both.
        if (viewType == 0) {
            View view = ViewInflater.inflate(parent, R.layout.element_google_drive_course, parent, false);
            return new CourseViewHolder(view);
        }else {

            View view = ViewInflater.inflate(parent, R.layout.element_google_drive_course, parent, false);
            return new CourseViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder viewHolder = (CourseViewHolder) holder;

        GoogleDriveCourseModel course = courses.get(position);

        viewHolder.titleText.setText(course.getTitle());
        // String.format renders a null teacher name as "by null", while the plain name field
        // receives the null itself.
        viewHolder.teacherLabel.setText(String.format("by %s", course.getTeacherName()));
        viewHolder.teacherNameText.setText(course.getTeacherName());

        AppUtils.loadImage(context, viewHolder.teacherImage, course.getTeacherImage());
        AppUtils.loadImage(context, viewHolder.thumbnail, course.getThumbnail());
        AppUtils.loadImage(context, viewHolder.examLogo, course.getExamLogo());

        Glide.with(context).asGif().load(R.drawable.live_gif).into(viewHolder.liveGif);

        // isPaid passes through String.valueOf, so the comparison works with whatever type it has.
        // A paid "1" or a price "0" labels the button purchased and hides view details; otherwise
        // the button gets the buy label, is enabled, and view details shows.
        if ("1".equals(String.valueOf(course.getIsPaid())) || "0".equals(course.getPrice())){
            viewHolder.buyButton.setText(context.getResources().getText(R.string.purchased));
            viewHolder.viewDetailsText.setVisibility(View.GONE);
        }else {
            viewHolder.itemView.getContext();
            viewHolder.buyButton.setText(buyLabel);
            viewHolder.buyButton.setEnabled(true);
            viewHolder.viewDetailsText.setVisibility(View.VISIBLE);
        }


        viewHolder.buyButton.setOnClickListener(new ClickDispatcher2(this, course,24));

        viewHolder.viewDetailsText.setOnClickListener(new DetailsClickListener(this, course,1));

        // The share handler receives the adapter position, while the buy, details and card
        // listeners receive the course model.
        viewHolder.shareLayout.setOnClickListener(new ListClickHandler(this, position, 4));

        viewHolder.cardCourse.setOnClickListener(new GoogleDriveCourseClickListener(this, course));
    }

    /**
     * Views are looked up once in the constructor and kept in fields, so binds avoid repeated
     * findViewById calls.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {


        public LinearLayout shareLayout;
        public CardView cardCourse;
        public ImageView thumbnail;
        public ImageView liveGif;
        public TextView titleText;
        public TextView teacherLabel;
        public TextView teacherNameText;
        public CircleImageView teacherImage;
        
        public TextView viewDetailsText;
        
        public ImageView examLogo;
        public TextView buyButton;
        public CourseViewHolder(View itemView) {
            super(itemView);

            cardCourse = itemView.findViewById(R.id.course_cardview);

            CardView teacherCard = itemView.findViewById(R.id.teacher_card);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            liveGif = itemView.findViewById(R.id.live_course);
            titleText = itemView.findViewById(R.id.name);
            teacherLabel = itemView.findViewById(R.id.teacher);

            teacherNameText = itemView.findViewById(R.id.teacher_name);
            teacherImage = itemView.findViewById(R.id.teacher_image);
            viewDetailsText = itemView.findViewById(R.id.view_details);
            TextView featureOne = itemView.findViewById(R.id.feature_1);
            TextView featureTwo = itemView.findViewById(R.id.feature_2);
            TextView featureThree = itemView.findViewById(R.id.feature_3);
            TextView featureFourText = itemView.findViewById(R.id.feature_4);
            TextView featureFiveText = itemView.findViewById(R.id.feature_5);
            TextView textFeatureFive = itemView.findViewById(R.id.feature_5);
            examLogo = itemView.findViewById(R.id.exam_logo);
            buyButton = itemView.findViewById(R.id.course_button);
            shareLayout = itemView.findViewById(R.id.share_layout);
            // The share layout is hidden once when the holder is created, and no bind here makes
            // it visible again.
            shareLayout.setVisibility(View.GONE);
             
        }
    }

}
