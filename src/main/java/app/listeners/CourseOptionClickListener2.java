/*
 * Click handler for a course bottom sheet that dismisses the sheet and then either opens an
 * order-detail fragment for booking (kind 0) or starts payment with payment type 0 (any other
 * kind). Both branches write flags on the activity before building the fragment or calling
 * startPayment, because those calls read the flags back from the activity.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import app.ui.BookOrderDetailFragment;
import app.util.AppUtils;

public final class CourseOptionClickListener2 implements View.OnClickListener {

	public final BottomSheetDialog dialog;
	public final FitAppSliderCourseActivity activity;
	public final CourseModel model;

	public final int kind;

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
		case 0: {
			FitAppSliderCourseActivity activity = this.activity;
			BottomSheetDialog dialog = this.dialog;
			CourseModel courseModel = this.model;

			// Set before the bundle is built, because the bundle copies isBookSelected back from
			// the activity below.
			activity.isBookSelected = 1;
			dialog.dismiss();

			final Bundle bundle = new Bundle();
			// parseInt throws NumberFormatException if the course id is not a plain integer
			// string.
			bundle.putInt("id", Integer.parseInt(courseModel.getId()));
			bundle.putInt("itemType", 1);
			bundle.putString("courseName", courseModel.getCourseName());
			bundle.putString("amount", AppUtils.sumPrices(courseModel));
			bundle.putString("activity", "CourseActivity");
			bundle.putSerializable("courseModel", courseModel);
			bundle.putInt("isBookSelected", activity.isBookSelected);

			Fragment freshFragment = new BookOrderDetailFragment();
			freshFragment.setArguments(bundle);
			activity.openFragment(freshFragment);
			break;
		}
		default: {
			FitAppSliderCourseActivity activity = this.activity;
			BottomSheetDialog dialog = this.dialog;
			CourseModel courseModel = this.model;

			Objects.requireNonNull(activity);

			dialog.dismiss();
			// paymentType is stored on the activity first and then passed in, so the activity
			// keeps the choice after the call.
			activity.paymentType = 0;
			PaymentDetailsModel model = new PaymentDetailsModel(courseModel.getPriceKicker(),
					courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail());
			// Id, name and price come from activity.selectedCourse rather than this listener's
			// model. The price string is parsed and multiplied by 100, so "499" becomes 49900.
			// isBookSelected is whatever the activity holds at this moment.
			activity.startPayment(Integer.parseInt(activity.selectedCourse.getId()), 1,
					activity.selectedCourse.getCourseName(),
					Integer.parseInt(activity.selectedCourse.getPrice()) * 100, activity.paymentType,
					activity.isBookSelected, model);
			break;
		}
		}
	}

	public CourseOptionClickListener2(FitAppSliderCourseActivity activity, BottomSheetDialog dialog,
			CourseModel model, int kind) {
		this.kind = kind;
		this.activity = activity;
		this.dialog = dialog;
		this.model = model;
	}
}
