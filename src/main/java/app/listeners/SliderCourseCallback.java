/*
 * Retrofit callback that fills the slider course screen from the first course in the response. On
 * a 2xx response with non-empty data, it stores that course on the activity and shows either the
 * demo video or the thumbnail. It then sets the name, the buy button text, a one-teacher
 * instructor list, the price with an optional struck-through MRP and discount, and any non-empty
 * feature lines. A 401 shows a session-timeout toast and calls the activity's session-expired
 * handler. A failed call only logs and shows a server-error toast.
 */
package app.listeners;

import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.AppUtils;
import app.ui.adapter.InstructorAdapter;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.SliderCourseResponse;
import com.edudrive.exampur.R;

import java.util.ArrayList;

public final class SliderCourseCallback implements retrofit2.Callback<SliderCourseResponse> {
    public final FitAppSliderCourseActivity activity;

    public SliderCourseCallback(FitAppSliderCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(retrofit2.Call<SliderCourseResponse> apiCall, Throwable error) {
        logging.Logger2.b(android.support.v4.media.session.b_2.w(error, new StringBuilder("Slider Failure : ")));
        androidx.appcompat.app.AppCompatActivity context = this.activity;
        // The screen is left as it was; no retry is made.
        Toast.makeText(context, context.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(retrofit2.Call<SliderCourseResponse> apiCall, retrofit2.Response<SliderCourseResponse> apiResponse) {
        // A 2xx response with a null or empty data list changes nothing, so the loading view stays
        // visible; any error code other than 401 is also ignored.
        if (apiResponse.isSuccessful() && apiResponse.raw().code() < 300) {
            if (apiResponse.body().getData() != null && !apiResponse.body().getData().isEmpty()) {
                // Only the first item is used, and it is cast to CourseModel, so the data list
                // must hold that type.
                this.activity.course = (CourseModel) apiResponse.body().getData().get(0);
                // With no demo video, the video area is hidden and Glide loads the course
                // thumbnail; otherwise the thumbnail is hidden and the demo video plays.
                if (AppUtils.isNullOrEmpty(this.activity.course.getCourseDemoVideo())) {
                    this.activity.videoLayout.setVisibility(View.GONE);
                    this.activity.thumbnailImage.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(this.activity).load(this.activity.course.getCourseThumbnail()).into(this.activity.thumbnailImage);
                } else {
                    this.activity.videoLayout.setVisibility(View.VISIBLE);
                    this.activity.thumbnailImage.setVisibility(View.GONE);
                    this.activity.playDemoVideo(this.activity.course.getCourseDemoVideo());
                }
                this.activity.courseNameText.setText(this.activity.course.getCourseName());
                this.activity.loadingView.setVisibility(View.GONE);
                // A course counts as paid only when isPaid is exactly "1"; the button then reads
                // view_course, and otherwise buy_now. With showExtraButton on, the extra button is
                // shown, then hidden again for paid courses.
                if (this.activity.showExtraButton) {
                    this.activity.extraButton.setVisibility(View.VISIBLE);
                    if (this.activity.course.getIsPaid() == null || !"1".equals(this.activity.course.getIsPaid())) {
                        this.activity.buyButton.setText(this.activity.getResources().getString(R.string.buy_now));
                    } else {
                        this.activity.extraButton.setVisibility(View.GONE);
                        this.activity.buyButton.setText(this.activity.getResources().getString(R.string.view_course));
                    }
                } else if (this.activity.course.getIsPaid() == null || !"1".equals(this.activity.course.getIsPaid())) {
                    this.activity.buyButton.setText(this.activity.getResources().getString(R.string.buy_now));
                } else {
                    this.activity.buyButton.setText(this.activity.getResources().getString(R.string.view_course));
                }
                // The instructor list holds one entry built from the course's teacher fields, and
                // each response builds a new adapter in place of the previous one.
                ArrayList arrayList = new ArrayList();
                arrayList.add(new InstructorDataItem(this.activity.course.getTeacherName(), this.activity.course.getTeacherId(), this.activity.course.getTeacherImage()));
                this.activity.instructorAdapter = new InstructorAdapter(this.activity.hostActivity, true);
                this.activity.instructorAdapter.addInstructors(arrayList);
                this.activity.instructorRecycler.setHasFixedSize(true);
                this.activity.instructorRecycler.setLayoutManager(new LinearLayoutManager(this.activity.hostActivity));
                this.activity.instructorRecycler.setAdapter(this.activity.instructorAdapter);
                this.activity.instructorRecycler.setVisibility(View.VISIBLE);
                this.activity.instructorSection.setVisibility(View.VISIBLE);
                this.activity.priceText.setText(this.activity.course.getPrice());
                // MRP, its label and the discount show only when both strings are non-empty
                // integers and MRP > price > 0. With MRP 999 and price 499 all three show; 499/499
                // or a price of 0 hides them. A non-numeric value throws NumberFormatException
                // here.
                if (this.activity.course.getMrp().isEmpty() || this.activity.course.getPrice().isEmpty() || Integer.parseInt(this.activity.course.getMrp()) <= Integer.parseInt(this.activity.course.getPrice()) || Integer.parseInt(this.activity.course.getMrp()) <= 0 || Integer.parseInt(this.activity.course.getPrice()) <= 0) {
                    this.activity.mrpText.setVisibility(View.GONE);
                    this.activity.mrpLabel.setVisibility(View.GONE);
                    this.activity.discountText.setVisibility(View.GONE);
                } else {
                    this.activity.mrpText.setVisibility(View.VISIBLE);
                    this.activity.mrpLabel.setVisibility(View.VISIBLE);
                    this.activity.discountText.setVisibility(View.VISIBLE);
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    this.activity.mrpText.setText(this.activity.course.getMrp(), TextView.BufferType.SPANNABLE);
                    ((Spannable) this.activity.mrpText.getText()).setSpan(strikethroughSpan, 0, this.activity.course.getMrp().length(), 33);
                    this.activity.discountText.setText(AppUtils.getDiscountPercent(this.activity.course.getMrp(), this.activity.course.getPrice()));
                }
                // Each feature line is revealed only when its text is non-null and non-empty.
                // Empty ones are not hidden here, so they keep the visibility the layout gave
                // them.
                if (!(this.activity.course.getCourseFeature1() == null || this.activity.course.getCourseFeature1().isEmpty())) {
                    this.activity.feature1Text.setVisibility(View.VISIBLE);
                    this.activity.feature1Text.setText(this.activity.course.getCourseFeature1());
                }
                if (!(this.activity.course.getCourseFeature2() == null || this.activity.course.getCourseFeature2().isEmpty())) {
                    this.activity.feature2Text.setVisibility(View.VISIBLE);
                    this.activity.feature2Text.setText(this.activity.course.getCourseFeature2());
                }
                if (!(this.activity.course.getCourseFeature3() == null || this.activity.course.getCourseFeature3().isEmpty())) {
                    this.activity.feature3Text.setVisibility(View.VISIBLE);
                    this.activity.feature3Text.setText(this.activity.course.getCourseFeature3());
                }
                if (!(this.activity.course.getCourseFeature4() == null || this.activity.course.getCourseFeature4().isEmpty())) {
                    this.activity.feature4Text.setVisibility(View.VISIBLE);
                    this.activity.feature4Text.setText(this.activity.course.getCourseFeature4());
                }
                if (this.activity.course.getCourseFeature5() != null && !this.activity.course.getCourseFeature5().isEmpty()) {
                    this.activity.feature5Text.setVisibility(View.VISIBLE);
                    this.activity.feature5Text.setText(this.activity.course.getCourseFeature5());
                }
            }
        } else if (401 == apiResponse.raw().code()) {
            Toast.makeText(this.activity.hostActivity, this.activity.hostActivity.getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
            this.activity.onSessionExpired();
        }
    }
}
