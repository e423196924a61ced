/*
 * Shows a teacher's paid courses as cards, one per TeacherPaidCourseModel in the caller's list.
 * The constructor stores the list, context, callback and activity. onCreateViewHolder inflates
 * element_course, and the holder finds its views and resizes the thumbnail once. onBindViewHolder
 * fills the text, the images and the action button label, then attaches click handlers to the
 * button, the details link, the share layout and the card.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;

import java.util.List;

import app.alerts.AppConfig;
import app.util.AppUtils;
import app.callbacks.TeacherCoursesListener;
import app.listeners.ListClickHandler;
import views.ViewInflater;

public final class TeacherCourseAdapter extends RecyclerView.Adapter {
    public UpTeacherDetailsActivity activity;
    public TeacherCoursesListener callback;
    public List<TeacherPaidCourseModel> courses;
    public Context context;
    public boolean fullLayout;
    /**
     * Button label for courses that fail the paid-or-free test in onBindViewHolder. It is read
     * from AppConfig once, when the adapter is built.
     */
    public String sessionKey = AppConfig.getBuyNowText();

    public TeacherCourseAdapter(Context context, TeacherCoursesListener teacherCoursesListener, List courses, UpTeacherDetailsActivity activity) {
        this.courses = courses;
        this.context = context;
        this.callback = teacherCoursesListener;
        fullLayout = true;
        SharedPreferences loginPref = context.getSharedPreferences("login-check", 0);
        loginPref.edit();
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // fullLayout is set to true in the constructor and nothing in this class changes it, so
        // every row reports view type 0.
        if (fullLayout) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        CourseViewHolder vh;
        // Both branches inflate element_course, so the view type only decides which recycling pool
        // a holder joins.
        if (i == 0) {
            View v = ViewInflater.inflate(parent, R.layout.element_course, parent, false);
            vh = new CourseViewHolder(v);
        } else {
            View v2 = ViewInflater.inflate(parent, R.layout.element_course, parent, false);
            vh = new CourseViewHolder(v2);
        }
        return vh;
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TeacherCourseAdapter.CourseViewHolder courseViewHolder = (TeacherCourseAdapter.CourseViewHolder) holder;
        final TeacherPaidCourseModel course = courses.get(position);
        courseViewHolder.name.setText(course.getCourseName());
        AppUtils.loadImage(context, courseViewHolder.thumbnail, course.getCourseThumbnail());
        AppUtils.loadImage(context, courseViewHolder.examLogo, course.getExamLogo());

        courseViewHolder.teacherLayout.setVisibility(View.GONE);
        Glide.with(context).asGif().load(R.drawable.live_gif).into(courseViewHolder.liveCourseIcon);
        // String.valueOf makes the test work whatever type getIsPaid returns. Example: isPaid 1,
        // or price "0", gives the view_course label, while isPaid 0 with price "499" gives the
        // sessionKey label. The price must be exactly "0", so "0.00" counts as priced.
        if ("1".equals(String.valueOf(course.getIsPaid())) || "0".equals(course.getPrice())) {
            courseViewHolder.courseButton.setText(context.getResources().getString(R.string.view_course));
        } else {
            courseViewHolder.itemView.getContext();
            courseViewHolder.courseButton.setText(sessionKey);
            courseViewHolder.courseButton.setEnabled(true);
        }
        // Handlers are rebuilt on each bind, so a recycled card always acts on its current course.
        // The share handler gets the bind-time position rather than the model.
        courseViewHolder.courseButton.setOnClickListener(new ClickDispatcher2(this, course, 5));
        courseViewHolder.viewDetails.setOnClickListener(new TeacherCourseClickListener(this, course));
        courseViewHolder.shareLayout.setOnClickListener(new ListClickHandler(this, position, 11));
        courseViewHolder.courseCardView.setOnClickListener(new TeacherCourseClickListener2(this, course));

    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public CardView courseCardView;
        public TextView courseButton;
        public ImageView examLogo;
        public ImageView liveCourseIcon;
        public TextView name;
        public TextView viewDetails;
        public ImageView thumbnail;
        public LinearLayout shareLayout;
        public LinearLayout teacherLayout;

        public CourseViewHolder(View itemView) {
            super(itemView);
            courseCardView = itemView.findViewById(R.id.course_cardview);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            liveCourseIcon = itemView.findViewById(R.id.live_course);
            name = itemView.findViewById(R.id.name);
            viewDetails = itemView.findViewById(R.id.view_details);
            teacherLayout = itemView.findViewById(R.id.teacherLayout);
            TextView feature1 = itemView.findViewById(R.id.feature_1);
            TextView feature2 = itemView.findViewById(R.id.feature_2);
            TextView feature3 = itemView.findViewById(R.id.feature_3);
            TextView feature4 = itemView.findViewById(R.id.feature_4);
            TextView feature5 = itemView.findViewById(R.id.feature_5);
            TextView chip = itemView.findViewById(R.id.feature_5);
            examLogo = itemView.findViewById(R.id.exam_logo);
            courseButton = itemView.findViewById(R.id.course_button);
            shareLayout = itemView.findViewById(R.id.share_layout);

            // Both views are hidden once per holder, and nothing in this class shows them again.
            viewDetails.setVisibility(View.GONE);
            shareLayout.setVisibility(View.GONE);




            // The thumbnail's parent must be a LinearLayout for this cast. The height grows by
            // 1.3, truncated toward zero: 200 becomes 260, while -1 (MATCH_PARENT) and -2
            // (WRAP_CONTENT) stay -1 and -2. Because this runs in the constructor, recycling never
            // applies the growth twice.
            LinearLayout.LayoutParams navlp2 = (LinearLayout.LayoutParams) thumbnail.getLayoutParams();
            navlp2.height = (int) ((double) navlp2.height * 1.3d);
            navlp2.width = navlp2.width;
            thumbnail.setLayoutParams(navlp2);
        }
    }
}
