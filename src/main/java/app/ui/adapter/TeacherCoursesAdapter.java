/*
 * Lists a teacher's paid courses as cards in a RecyclerView. Each bind fills the name, five
 * feature lines, thumbnail, exam logo and an animated live badge, then picks the button text: a
 * course with isPaid 1 or price "0" shows the view-course label and hides details, and the rest
 * show the buy label with details. The button and the whole card use the same listener type,
 * details use another, and a hidden share area gets a position-based listener. Both view types
 * inflate the same layout.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.edudrive.exampur.R;

import app.alerts.AppConfig;
import app.callbacks.TeacherCoursesListener;
import views.ViewInflater;
import app.listeners.ItemClickListener;
import app.util.AppUtils;

import java.util.List;

public final class TeacherCoursesAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<TeacherPaidCourseModel> courses;
    public TeacherCoursesListener listener;
    /**
     * Context for image loading and resource strings while binding; the context field is used only
     * in the constructor.
     */
    public TeacherDetailsActivity activity;
    public boolean useFirstViewType;
    /**
     * Read once when the adapter is created; a later change to the configured text is not picked
     * up.
     */
    public String buyLabel = AppConfig.getBuyNowText();

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public ImageView examLogo;
        public TextView feature1View;
        public TextView feature2View;
        public TextView feature3View;
        public TextView feature4View;
        public TextView feature5View;

        public ImageView liveBadge;
        public TextView nameView;
        public CardView courseCard;
        public TextView detailsView;
        public ImageView thumbnail;
        public LinearLayout shareLayout;

        public TextView actionButton;

        /**
         * findViewById returns null for an id missing from the layout; a missing share_layout
         * throws here, the others only on first bind.
         */
        public CourseViewHolder(View view) {
            super(view);
            this.courseCard = (CardView) view.findViewById(R.id.course_cardview);
            this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            this.liveBadge = (ImageView) view.findViewById(R.id.live_course);
            this.nameView = (TextView) view.findViewById(R.id.name);
            this.detailsView = (TextView) view.findViewById(R.id.view_details);
            this.feature1View = (TextView) view.findViewById(R.id.feature_1);
            this.feature2View = (TextView) view.findViewById(R.id.feature_2);
            this.feature3View = (TextView) view.findViewById(R.id.feature_3);
            this.feature4View = (TextView) view.findViewById(R.id.feature_4);
            this.feature5View = (TextView) view.findViewById(R.id.feature_5);
            this.feature5View = (TextView) view.findViewById(R.id.feature_5);
            this.examLogo = (ImageView) view.findViewById(R.id.exam_logo);
            this.actionButton = (TextView) view.findViewById(R.id.course_button);
            this.shareLayout = (LinearLayout) view.findViewById(R.id.share_layout);
            // Hidden on every row, so the share listener set while binding has no visible target.
            this.shareLayout.setVisibility(View.GONE);
        }
    }

    public TeacherCoursesAdapter(Context context, TeacherCoursesListener courseListener, List courses, TeacherDetailsActivity activity) {
        this.courses = courses;
        this.context = context;
        this.listener = courseListener;
        this.useFirstViewType = true;
        context.getSharedPreferences("login-check", 0).edit();
        this.activity = activity;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
        final TeacherPaidCourseModel course = this.courses.get(position);
        courseViewHolder.nameView.setText(course.getCourseName());
        courseViewHolder.feature1View.setText(course.getCourseFeature1());
        courseViewHolder.feature2View.setText(course.getCourseFeature2());
        courseViewHolder.feature3View.setText(course.getCourseFeature3());
        courseViewHolder.feature4View.setText(course.getCourseFeature4());
        courseViewHolder.feature5View.setText(course.getCourseFeature5());
        AppUtils.loadImage(this.activity, courseViewHolder.thumbnail, course.getCourseThumbnail());
        AppUtils.loadImage(this.activity, courseViewHolder.examLogo, course.getExamLogo());
        // Every row gets the animated badge; nothing here hides it.
        com.bumptech.glide.Glide.with(this.activity).asGif().load(R.drawable.live_gif).into(courseViewHolder.liveBadge);

        // Either condition is enough. Price is compared as text: "0" matches, but "0.00" or null
        // does not, so such a course shows the buy label.
        if (1 == course.getIsPaid() || "0".equals(course.getPrice())) {
            courseViewHolder.actionButton.setText(this.activity.getResources().getString(R.string.view_course));
            courseViewHolder.detailsView.setVisibility(View.GONE);
        } else {
            courseViewHolder.itemView.getContext();
            courseViewHolder.actionButton.setText(this.buyLabel);
            courseViewHolder.actionButton.setEnabled(true);
            // Visibility is set in both branches because holders are recycled; a row bound after a
            // free course would otherwise keep its details hidden.
            courseViewHolder.detailsView.setVisibility(View.VISIBLE);
        }

        // A new listener per bind carries the current course, so a recycled holder never acts on
        // the previous row's course.
        courseViewHolder.actionButton.setOnClickListener(new PaidCourseClickListener2(this, course));
        courseViewHolder.detailsView.setOnClickListener(new PaidCourseClickListener(this, course));
        // ItemClickListener receives the adapter, the row position and 12 as its action.
        courseViewHolder.shareLayout.setOnClickListener(new ItemClickListener(this, position, 12));
        courseViewHolder.courseCard.setOnClickListener(new PaidCourseClickListener2(this, course));


    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CourseViewHolder courseViewHolder;
        // Both types use element_course and the same holder, so the view type changes nothing in
        // the row.
        if (viewType == 0) {
            courseViewHolder = new CourseViewHolder(ViewInflater.inflate(parent, R.layout.element_course, parent, false));
        } else {
            courseViewHolder = new CourseViewHolder(ViewInflater.inflate(parent, R.layout.element_course, parent, false));
        }
        return courseViewHolder;
    }

    @Override
    public final int getItemCount() {
        return this.courses.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The constructor sets useFirstViewType to true, so every row reports type 0 unless the
        // field is changed.
        return this.useFirstViewType ? 0 : 1;
    }
}
