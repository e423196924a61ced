/*
 * Shows a list of OfflineCenterCourseModel items in a RecyclerView, one card per course.
 * onCreateViewHolder inflates the row layout, looks up every required child view and packs them
 * into a CourseCardBinding2, which a CourseViewHolder holds. onBindViewHolder then fills that
 * binding from the model at the given position. The course list and the purchased-id list are kept
 * by reference from the caller, so changes to them show only after the caller notifies the
 * adapter. Images and GIFs load through Glide tied to the hosting activity, and clicks go to
 * OfflineCenterClickListener and OfflineCourseClickListener objects built from this adapter, the
 * row's model and a type number.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.alerts.AppConfig;
import app.binding.CourseCardBinding2;
import app.callbacks.DynamicLinkView;
import app.callbacks.OfflineCenterView;

import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.edudrive.exampur.R;

import java.util.List;

public final class OfflineCenterCourseAdapter extends RecyclerView.Adapter {
    /**
     * Label for the discountRange button, read once from AppConfig in the constructor and reused
     * for every row that shows it.
     */
    public String buttonText;
    public OfflineCenterCoursesActivity activity;
    public OfflineCenterView courseListener;
    /**
     * Backing list, kept by reference; getItemCount and onBindViewHolder both read it, so
     * positions must stay in step with what the RecyclerView was last told.
     */
    public List<OfflineCenterCourseModel> courses;
    /**
     * Field initialisers run before the constructor body, so this flag is read from AppConfig once
     * per adapter and is not refreshed later.
     */
    public boolean enabled = AppConfig.isCourseDynamicLinkSharing();
    /**
     * Checked with contains against each model's getId(), which relies on element equals, so ids
     * must be in the same form as getId() returns.
     */
    public List<String> purchasedIds;
    public DynamicLinkView shareListener;

    /**
     * Row holder that keeps the binding so onBindViewHolder can reach the row's views without
     * looking them up again on each bind.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public CourseCardBinding2 binding;

        public CourseViewHolder(CourseCardBinding2 courseCardBinding) {
            // The holder's item view is the binding's priceLayout field, so that field must be the
            // row's root view.
            super(courseCardBinding.priceLayout);
            this.binding = courseCardBinding;
        }
    }

    /**
     * Stores all arguments as given, with no copying.
     */
    public OfflineCenterCourseAdapter(OfflineCenterCoursesActivity offlineCenterCoursesActivity, List<OfflineCenterCourseModel> list, OfflineCenterView offlineCenterView, List<String> list2, DynamicLinkView dynamicLinkView) {
        this.buttonText = AppConfig.getBuyNowText();
        this.courses = list;
        this.activity = offlineCenterCoursesActivity;
        this.courseListener = offlineCenterView;
        this.shareListener = dynamicLinkView;
        this.purchasedIds = list2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so the row's layout params are resolved.
        View view = LayoutInflater.from(this.activity).inflate(R.layout.offline_center_course_item, viewGroup, false);
        // Remembers which child view was looked up last, for the error message below
        int missingId = R.id.offlineCenterCourseButton;
        // Each lookup runs only if the one before found its view, and missingId is set just before
        // each lookup. On the first null, control falls through to the throw with missingId naming
        // that view.
        TextView courseButton = (TextView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseButton);
        if (courseButton != null) {
            missingId = R.id.offlineCenterCourseCard;
            CardView courseCard = (CardView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseCard);
            if (courseCard != null) {
                missingId = R.id.offlineCenterCourseEMI;
                TextView emiView = (TextView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseEMI);
                if (emiView != null) {
                    missingId = R.id.offlineCenterCourseExamLogo;
                    ImageView examLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseExamLogo);
                    if (examLogo != null) {
                        missingId = R.id.offlineCenterCourseFeature1;
                        TextView feature1 = (TextView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseFeature1);
                        if (feature1 != null) {
                            missingId = R.id.offlineCenterCourseFeature2;
                            TextView feature2 = (TextView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseFeature2);
                            if (feature2 != null) {
                                missingId = R.id.offlineCenterCourseFeature3;
                                TextView feature3 = (TextView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseFeature3);
                                if (feature3 != null) {
                                    missingId = R.id.offlineCenterCourseFeature4;
                                    TextView feature4 = (TextView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseFeature4);
                                    if (feature4 != null) {
                                        missingId = R.id.offlineCenterCourseFeature5;
                                        TextView feature5 = (TextView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseFeature5);
                                        if (feature5 != null) {
                                            missingId = R.id.offlineCenterCourseLive;
                                            ImageView liveView = (ImageView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseLive);
                                            if (liveView != null) {
                                                missingId = R.id.offlineCenterCourseLiveTag;
                                                ImageView liveTag = (ImageView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseLiveTag);
                                                if (liveTag != null) {
                                                    missingId = R.id.offlineCenterCourseName;
                                                    TextView courseName = (TextView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseName);
                                                    if (courseName != null) {
                                                        missingId = R.id.offlineCenterCourseShare;
                                                        ImageButton shareButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseShare);
                                                        if (shareButton != null) {
                                                            missingId = R.id.offlineCenterCourseShareLayout;
                                                            LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseShareLayout);
                                                            if (shareLayout != null) {
                                                                missingId = R.id.offlineCenterCourseShareText;
                                                                TextView shareText = (TextView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseShareText);
                                                                if (shareText != null) {
                                                                    missingId = R.id.offlineCenterCourseThumbnail;
                                                                    ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseThumbnail);
                                                                    if (thumbnail != null) {
                                                                        missingId = R.id.offlineCenterCourseViewDetails;
                                                                        TextView viewDetails = (TextView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseViewDetails);
                                                                        if (viewDetails != null) {
                                                                            // The layout's root must be a LinearLayout; any
                                                                            // other root type fails this cast with a
                                                                            // ClassCastException.
                                                                            LinearLayout rootLayout = (LinearLayout) view;
                                                                            // The binding needs every view found above, so it is
                                                                            // built only on the path where all lookups
                                                                            // succeeded.
                                                                            CourseCardBinding2 courseCardBinding = new CourseCardBinding2(rootLayout, courseButton, courseCard,
                                                                                    emiView, examLogo, feature1, feature2, feature3,
                                                                                    feature4, feature5, liveView, liveTag, courseName,
                                                                                    shareButton, shareLayout, shareText, thumbnail, viewDetails);
                                                                            return new CourseViewHolder(courseCardBinding);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if offlineCenterCourseFeature3 is absent, missingId still holds that id, and
        // the message ends with its full resource name in the usual package:id/name form.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Throws IndexOutOfBoundsException if courses has shrunk without the adapter being
        // notified.
        OfflineCenterCourseModel offlineCenterCourseModel = this.courses.get(i);
        ((TextView) ((CourseViewHolder) viewHolder).binding.viewDemoButton).setText(offlineCenterCourseModel.getCourseName());
        // Features one to five of the model go, in order, to the binding's priceView, freeButton,
        // installmentButton, viewCourseButton and buyButton fields.
        TextView textView = (TextView) ((CourseViewHolder) viewHolder).binding.priceView;
        textView.setText(offlineCenterCourseModel.getCourseFeature1());
        TextView textView2 = (TextView) ((CourseViewHolder) viewHolder).binding.freeButton;
        textView2.setText(offlineCenterCourseModel.getCourseFeature2());
        TextView textView3 = (TextView) ((CourseViewHolder) viewHolder).binding.installmentButton;
        textView3.setText(offlineCenterCourseModel.getCourseFeature3());
        TextView textView4 = (TextView) ((CourseViewHolder) viewHolder).binding.viewCourseButton;
        textView4.setText(offlineCenterCourseModel.getCourseFeature4());
        TextView textView5 = (TextView) ((CourseViewHolder) viewHolder).binding.buyButton;
        textView5.setText(offlineCenterCourseModel.getCourseFeature5());
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.activity).load(offlineCenterCourseModel.getCourseThumbnail()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into((ImageView) ((CourseViewHolder) viewHolder).binding.viewDetailButton);
        // Both GIF drawables are reloaded from resources on every bind, so recycled rows show them
        // again without relying on earlier state.
        com.bumptech.glide.Glide.with(this.activity).asGif().load(Integer.valueOf(R.drawable.live_gif)).into(((CourseViewHolder) viewHolder).binding.newBatchTag);
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.activity).load(offlineCenterCourseModel.getSmallCourseLogo()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(((CourseViewHolder) viewHolder).binding.imageView);
        com.bumptech.glide.Glide.with(this.activity).asGif().load(Integer.valueOf(R.drawable.newbatch)).into(((CourseViewHolder) viewHolder).binding.shareIcon);
        // When getIsPaid() returns 1, the action button shows buttonText on a blue background if
        // the course id is in purchasedIds, and otherwise shows the view_course string. In both
        // cases mrpView is hidden.
        if (offlineCenterCourseModel.getIsPaid() == 1) {
            if (this.purchasedIds.contains(offlineCenterCourseModel.getId())) {
                ((TextView) ((CourseViewHolder) viewHolder).binding.discountRange).setBackgroundResource(R.drawable.round_button_blue);
                ((CourseViewHolder) viewHolder).binding.priceLayout.getContext();
                ((TextView) ((CourseViewHolder) viewHolder).binding.discountRange).setText(this.buttonText);
                ((TextView) ((CourseViewHolder) viewHolder).binding.discountRange).setEnabled(true);
            } else {
                ((TextView) ((CourseViewHolder) viewHolder).binding.discountRange).setText(this.activity.getResources().getString(R.string.view_course));
            }
            ((TextView) ((CourseViewHolder) viewHolder).binding.mrpView).setVisibility(View.GONE);
        } else {
            // The string compare is written as "1".equals(...), so a null getEmiEnabled() hides
            // mrpView rather than throwing.
            if ("1".equals(offlineCenterCourseModel.getEmiEnabled())) {
                ((TextView) ((CourseViewHolder) viewHolder).binding.mrpView).setVisibility(View.VISIBLE);
            } else {
                ((TextView) ((CourseViewHolder) viewHolder).binding.mrpView).setVisibility(View.GONE);
            }
            ((TextView) ((CourseViewHolder) viewHolder).binding.discountRange).setBackgroundResource(R.drawable.round_button_blue);
            ((CourseViewHolder) viewHolder).binding.priceLayout.getContext();
            ((TextView) ((CourseViewHolder) viewHolder).binding.discountRange).setText(this.buttonText);
            ((TextView) ((CourseViewHolder) viewHolder).binding.discountRange).setEnabled(true);
        }
        ((TextView) ((CourseViewHolder) viewHolder).binding.mrpView).setOnClickListener(new OfflineCenterClickListener(this, offlineCenterCourseModel, 0));
        ((TextView) ((CourseViewHolder) viewHolder).binding.discountRange).setOnClickListener(new OfflineCourseClickListener(this, offlineCenterCourseModel, 0));
        ((CardView) ((CourseViewHolder) viewHolder).binding.root).setOnClickListener(new OfflineCenterClickListener(this, offlineCenterCourseModel, 1));
        ((TextView) ((CourseViewHolder) viewHolder).binding.viewCourseLabel).setOnClickListener(new OfflineCourseClickListener(this, offlineCenterCourseModel, 1));
        ((CourseViewHolder) viewHolder).binding.shareLayout.setOnClickListener(new OfflineCenterClickListener(this, offlineCenterCourseModel, 2));
        // Only a positive live class count shows newBatchTag. For example, a count of 3 shows it,
        // while 0 or -2 hides it. Setting both states on each bind keeps a recycled row from
        // keeping the last row's visibility.
        if (offlineCenterCourseModel.getLiveClassCount() == 0 || offlineCenterCourseModel.getLiveClassCount() <= 0) {
            ((CourseViewHolder) viewHolder).binding.newBatchTag.setVisibility(View.GONE);
        } else {
            ((CourseViewHolder) viewHolder).binding.newBatchTag.setVisibility(View.VISIBLE);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Size of the shared list at call time, so adding to or removing from it must be followed
        // by a notify call.
        return this.courses.size();
    }
}
