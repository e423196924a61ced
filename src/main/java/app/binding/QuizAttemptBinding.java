/*
 * Holds the views of a quiz row. bind looks up fifteen required children of an inflated row whose
 * root is a LinearLayout, and builds an instance from eleven of them plus the root. The share
 * button, the share text and the two view-count layouts must exist or bind throws. The constructor
 * has no parameter for them, so callers cannot reach them through this class.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edudrive.exampur.R;

public final class QuizAttemptBinding {

    public final LinearLayout rootLayout;
    public final TextView attemptCount;
    public final LinearLayout attemptLayout;
    /**
     * Filled from iv_attempt.
     */
    public final ImageView attemptIcon;
    public final TextView quizAttempt;
    /**
     * Filled from quiz_attempt2, an ImageView, even though quizAttempt is a TextView.
     */
    public final ImageView secondAttemptIcon;
    public final ImageView quizImage;
    /**
     * Filled from quiz_question_count.
     */
    public final TextView questionCount;
    public final TextView quizStatus;
    public final TextView quizTitle;
    public final LinearLayout shareLayout;
    public final TextView solution;
    /** The row root view (the same view as rootLayout). */
    public final LinearLayout rootView;

    /**
     * Takes the root first and then the eleven kept children in bind's lookup order. It does no
     * null checks of its own; bind only calls it after every lookup succeeds.
     */
    public QuizAttemptBinding(
        LinearLayout rootLayout,
        TextView attemptCount,
        LinearLayout attemptLayout,
        ImageView attemptIcon,
        TextView quizAttempt,
        ImageView secondAttemptIcon,
        ImageView quizImage,
        TextView questionCount,
        TextView quizStatus,
        TextView quizTitle,
        LinearLayout shareLayout,
        TextView solution
    ) {
        this.rootLayout = rootLayout;
        this.rootView = rootLayout;
        this.attemptCount = attemptCount;
        this.attemptLayout = attemptLayout;
        this.attemptIcon = attemptIcon;
        this.quizAttempt = quizAttempt;
        this.secondAttemptIcon = secondAttemptIcon;
        this.quizImage = quizImage;
        this.questionCount = questionCount;
        this.quizStatus = quizStatus;
        this.quizTitle = quizTitle;
        this.shareLayout = shareLayout;
        this.solution = solution;
    }

    /**
     * Does not inflate; the caller passes an inflated row. Each viewId assignment comes before its
     * lookup, so the first child found null ends the chain with viewId naming it. For example, a
     * row without share_tv fails with that name, even though share_tv is never stored.
     */
    public static QuizAttemptBinding bind(final View returnView) {
        int viewId = R.id.attempt_count;
        final TextView attemptCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.attempt_count);
        if (attemptCount != null) {
        viewId = R.id.attempt_layout;
        final LinearLayout attemptLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.attempt_layout);
        if (attemptLayout != null) {
        viewId = R.id.iv_attempt;
        final ImageView ivAttempt = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.iv_attempt);
        if (ivAttempt != null) {
        viewId = R.id.quiz_attempt;
        final TextView quizAttempt = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.quiz_attempt);
        if (quizAttempt != null) {
        viewId = R.id.quiz_attempt2;
        final ImageView quizAttempt2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.quiz_attempt2);
        if (quizAttempt2 != null) {
        viewId = R.id.quiz_image;
        final ImageView quizImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.quiz_image);
        if (quizImage != null) {
        viewId = R.id.quiz_question_count;
        final TextView quizQuestionCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.quiz_question_count);
        if (quizQuestionCount != null) {
        viewId = R.id.quiz_status;
        final TextView quizStatus = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.quiz_status);
        if (quizStatus != null) {
        viewId = R.id.quiz_title;
        final TextView quizTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.quiz_title);
        if (quizTitle != null) {
        viewId = R.id.share;
        // share is looked up only so that it must exist; like share_tv and the two view-count
        // layouts below, it is not passed to the constructor.
        final ImageButton share = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.share);
        if (share != null) {
        viewId = R.id.share_layout;
        final LinearLayout shareLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.share_layout);
        if (shareLayout != null) {
        viewId = R.id.share_tv;
        final TextView shareTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.share_tv);
        if (shareTv != null) {
        viewId = R.id.solution;
        final TextView solution = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.solution);
        if (solution != null) {
        viewId = R.id.view_and_view_count;
        final LinearLayout viewAndViewCount = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.view_and_view_count);
        if (viewAndViewCount != null) {
        viewId = R.id.view_count_layout;
        final LinearLayout viewCountLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(returnView, R.id.view_count_layout);
        if (viewCountLayout != null) {
            // The cast requires the row's top view to be a LinearLayout. ivAttempt and
            // quizAttempt2 become attemptIcon and secondAttemptIcon.
            return new QuizAttemptBinding((LinearLayout) returnView, attemptCount, attemptLayout, ivAttempt, quizAttempt, quizAttempt2, quizImage, quizQuestionCount, quizStatus, quizTitle, shareLayout, solution);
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
        // getResourceName gives the id in package:type/entry form for the exception message.
        final String missingId = returnView.getResources().getResourceName(viewId);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
