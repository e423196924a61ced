/*
 * Click handler for a course payment sheet in which both kinds dismiss the sheet and call
 * startPayment. Kind 0 uses the captured course, no book and payment type 0. Any other kind uses
 * the activity's selected course and payment type 1. The amount always comes from
 * activity.selectedCourse, parsed and multiplied by 100.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CoursePaymentClickListener implements View.OnClickListener {

	public final BottomSheetDialog dialog;
	public final FitAppSliderCourseActivity activity;
	public final CourseModel courseModel;

	public final int kind;

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
		case 0: {
			FitAppSliderCourseActivity activity = this.activity;
			BottomSheetDialog dialog = this.dialog;
			CourseModel courseModel = this.courseModel;

			// Clearing isBookSelected first means this payment never includes the book, and the
			// same cleared value is passed as the flag argument.
			activity.isBookSelected = 0;
			dialog.dismiss();
			// Id and name come from the captured course, but the amount comes from selectedCourse,
			// so a price of "250" gives 25000.
			activity.startPayment(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(),
					Integer.parseInt(activity.selectedCourse.getPrice()) * 100, 0, activity.isBookSelected,
					new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(),
							courseModel.getCourseThumbnail()));
			break;
		}
		default: {
			FitAppSliderCourseActivity activity = this.activity;
			BottomSheetDialog dialog = this.dialog;
			CourseModel courseModel = this.courseModel;

			Objects.requireNonNull(activity);

			dialog.dismiss();
			// isBookSelected is left as it was, so an earlier book choice carries into this
			// payment.
			activity.paymentType = 1;
			PaymentDetailsModel model = new PaymentDetailsModel(courseModel.getPriceKicker(),
					courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail());
			activity.startPayment(Integer.parseInt(activity.selectedCourse.getId()), 1,
					activity.selectedCourse.getCourseName(),
					Integer.parseInt(activity.selectedCourse.getPrice()) * 100, activity.paymentType,
					activity.isBookSelected, model);
			break;
		}
		}
	}

	public CoursePaymentClickListener(FitAppSliderCourseActivity activity, BottomSheetDialog dialog,
			CourseModel model, int kind) {
		this.kind = kind;

		this.activity = activity;
		this.dialog = dialog;
		this.courseModel = model;
	}
}
