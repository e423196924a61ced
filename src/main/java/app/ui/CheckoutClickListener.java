/*
 * Handles clicks for course checkout screens, choosing one action by the kind code fixed at
 * construction. Kinds 10 and 11 close a folder-course sheet, set a fragment field and open that
 * fragment's payment sheet. Kind 0 builds a payment bottom sheet and wires its buttons, including
 * a new listener of kind 2 for coupon entry. Kind 1 checks the demo input and requests a demo, and
 * every other kind submits the typed coupon. The coupon branch reads the EditText that kind 0
 * stored on the fragment, so that sheet must be built first.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.model.DiscountRequestModel;
import com.edudrive.exampur.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import views.ViewInflater;

public final class CheckoutClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick. The three-argument constructors set 10 or 11, and the
     * two-argument constructor accepts any value. Every value other than 0, 1, 10 and 11 falls to
     * the coupon-submit branch.
     */
    public final int kind;

    public CheckoutClickListener(CourseDetailFragment2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Null for kinds 10 and 11, because their constructors pass null, so only the other branches
     * dereference it.
     */
    public final CourseDetailFragment2 fragment;
    /**
     * Set only by the three-argument constructors, as are dialog and courseModel, and kinds 10 and
     * 11 rely on all three.
     */
    public FolderCourseDetailFragment folderFragment;
    public BottomSheetDialog dialog;
    public com.tornevo.core.model.CourseModel courseModel;

    // study-material sheet: buy with the study material
    public CheckoutClickListener(BottomSheetDialog dialog, FolderCourseDetailFragment fragment, com.tornevo.core.model.CourseModel courseModel) {
        // Delegating assigns kind and the final fragment field first, then the folder-sheet fields
        // are filled in.
        this(null, 10);
        this.dialog = dialog;
        this.folderFragment = fragment;
        this.courseModel = courseModel;
    }

    // book sheet: buy without the book
    public CheckoutClickListener(FolderCourseDetailFragment fragment, BottomSheetDialog dialog, com.tornevo.core.model.CourseModel courseModel) {
        this(null, 11);
        this.dialog = dialog;
        this.folderFragment = fragment;
        this.courseModel = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 10:
                dialog.dismiss();
                // Set before showPaymentSheet so the flag is already in place when the payment
                // sheet opens for this course.
                folderFragment.studyMaterialCompulsoryFlag = 1;
                folderFragment.showPaymentSheet(courseModel);
                return;
            case 11:
                dialog.dismiss();
                // Unlike kind 10, this branch leaves the compulsory flag untouched and resets
                // selectedOption to 0 before the sheet opens.
                folderFragment.selectedOption = 0;
                folderFragment.showPaymentSheet(courseModel);
                return;
            case 0: {
                CourseDetailFragment2 frag = this.fragment;
                frag.paymentViewModel.resetDiscountModel();
                // A new dialog is created on every click and replaces frag.bottomSheet, after the
                // discount model has been reset.
                BottomSheetDialog newDialog = new BottomSheetDialog(frag.getActivity());
                frag.bottomSheet = newDialog;
                // The content view has to be set before the lookups below, since they search this
                // dialog's layout.
                newDialog.setContentView(R.layout.dialog_payments);
                frag.bottomSheet.setCanceledOnTouchOutside(true);
                // These views are stored on the fragment, where the coupon-submit branch reads
                // them later, and each click overwrites them with the new sheet's views.
                frag.couponLabel = (TextView) frag.bottomSheet.findViewById(R.id.apply_coupon);
                frag.couponInputLayout = (LinearLayout) frag.bottomSheet.findViewById(R.id.coupon_layout);
                frag.couponEditText = (EditText) frag.bottomSheet.findViewById(R.id.coupon_text);
                frag.couponApplyLayout = (LinearLayout) frag.bottomSheet.findViewById(R.id.submit_coupon);
                frag.couponResultLayout = (LinearLayout) frag.bottomSheet.findViewById(R.id.coupon_message_layout);
                frag.couponStatusIcon = (ImageView) frag.bottomSheet.findViewById(R.id.coupon_icon);
                frag.couponStatus = (TextView) frag.bottomSheet.findViewById(R.id.coupon_message);
                // Only visibility depends on the discount setting; the label's click listener is
                // attached either way.
                if (frag.paymentViewModel.isDiscountEnabled()) {
                    frag.couponLabel.setVisibility(View.VISIBLE);
                } else {
                    frag.couponLabel.setVisibility(View.GONE);
                }
                frag.couponLabel.setOnClickListener(new DemoRequestClickListener(frag, 2));

                // couponApplyLayout click listener
                frag.couponApplyLayout.setOnClickListener(new CheckoutClickListener(frag, 2));

                // razorpayLayout click listener
                LinearLayout razorpayLayout = (LinearLayout) frag.bottomSheet.findViewById(R.id.razorpay_layout);
                razorpayLayout.setOnClickListener(new DemoRequestClickListener(frag, 3));

                // Show the bottom sheet if it is not already visible
                if (!frag.bottomSheet.isShowing()) {
                    frag.bottomSheet.show();
                }
                return;
            }
            case 1: {
                CourseDetailFragment2 frag = this.fragment;
                if (ViewInflater.isEmpty(frag.otpEditText)) {
                    androidx.fragment.app.FragmentActivity alert = frag.getActivity();
                    Toast.makeText(alert, alert.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                } else {
                    // The int result must equal exactly 10 for the demo request to go out. Any
                    // other value, such as 9 or 11, shows the 10-digit prompt instead.
                    int phoneNumber = android.support.v4.media.session.b_2.e(frag.otpEditText);
                    if (phoneNumber == 10) {
                        // The demo dialog is dismissed before the request, which passes the course
                        // id and the raw input text.
                        frag.demoDialog.dismiss();
                        frag.courseViewModel.requestDemo(frag, frag.teacherCourse.getId(), frag.otpEditText.getText().toString());
                    } else {
                        androidx.fragment.app.FragmentActivity alert = frag.getActivity();
                        Toast.makeText(alert, alert.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                    }
                }
                return;
            }
            default: {

                CourseDetailFragment2 fragment = this.fragment;
                EditText couponInput = fragment.couponEditText;

                boolean hasNoText = ViewInflater.isEmpty(couponInput);

                // An empty coupon field stops here with a short toast and sends no request.
                if (hasNoText) {

                    androidx.fragment.app.FragmentActivity activity = fragment.getActivity();

                    Toast.makeText(
                            activity,
                            fragment.getActivity().getResources().getString(R.string.coupon_alert),
                            Toast.LENGTH_SHORT
                    ).show();

                } else {

                    // The arguments are the coupon text, an empty string, the literal "1" and the
                    // course id, in this constructor's order.
                    DiscountRequestModel request = new DiscountRequestModel(
                            couponInput.getText().toString(),
                            "",
                            "1",
                            fragment.teacherCourse.getId()
                    );

                    // The first argument is the fragment's own fragment field, not the listener's
                    // fragment.
                    fragment.paymentViewModel.discount(fragment.fragment, request);
                }
                return;
            }
        }
    }
}
