/*
 * Lists test attempt results in a RecyclerView, where each null entry in attempts stands for a
 * loading row at the end of the list. getItemViewType maps null to type 1 and other entries to
 * type 0, and onCreateViewHolder picks the holder from that type. An attempt row shows the
 * question number and renders the solution either in a MathView or in an AdvancedWebView, then
 * tints an indicator view by the attempt type. Callers append pages with addAttempts and remove
 * the trailing loading row with removeAttempt, and removeAttempt must run before the next page is
 * added.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.LoadingItemBinding;
import app.binding.QuizLayoutBinding;
import app.listeners.TestLongClickListener;
import app.util.AppUtils;
import kotlin.text.StringsKt;
import helpers.LayoutInflaterHelper;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.TestOmrResultAttemptModel;
import com.tornevo.core.model.TestOmrSolutionModel;
import com.edudrive.exampur.R;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TestOmrResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Non-null entries are attempts and null entries are loading rows. removeAttempt only looks at
     * the last entry, so a null left elsewhere stays in the list.
     */
    public List<TestOmrResultAttemptModel> attempts = new ArrayList<>();

    public final class AttemptViewHolder extends RecyclerView.ViewHolder {
        public final QuizLayoutBinding binding;

        public AttemptViewHolder(View view) {
            super(view);
            // Remembers which child view was looked up last, for the error message below
            int missingId = R.id.number;
            // Each lookup runs only after the previous one succeeded, with missingId set first, so
            // the exception names the first view that is missing.
            TextView numberView = (TextView) ViewBindings.findChildViewById(view, R.id.number);
            if (numberView != null) {
                missingId = R.id.question_solution;
                AdvancedWebView solutionView = (AdvancedWebView) ViewBindings.findChildViewById(view, R.id.question_solution);
                if (solutionView != null) {
                    missingId = R.id.question_solution_maths;
                    MathView solutionMathView = (MathView) ViewBindings.findChildViewById(view, R.id.question_solution_maths);
                    if (solutionMathView != null) {
                        missingId = R.id.type;
                        View typeView = ViewBindings.findChildViewById(view, R.id.type);
                        if (typeView != null) {
                            // The root must be a CardView or this cast fails. Of the binding
                            // fields used later, primary is the web view, secondary the MathView,
                            // tertiary the type view and quaternary the number text.
                            this.binding = new QuizLayoutBinding((CardView) view, numberView, solutionView, solutionMathView, typeView, 12);
                            return;
                        }
                    }
                }
            }
            // getResourceName gives the full package:id/name form, so the message points at the
            // exact layout id that is absent.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            LoadingItemBinding.bind(view);
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Type 1 is the loading row and type 0 is an attempt row; onCreateViewHolder relies on
        // exactly these two values.
        return this.attempts.get(i) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Any type other than 0 gets a loading row.
        return i == 0 ? new AttemptViewHolder(LayoutInflaterHelper.inflate(viewGroup, R.layout.test_omr_attempt_item_layout, viewGroup, false, "inflate(...)")) : new LoadingViewHolder(LayoutInflaterHelper.inflate(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)"));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Loading rows need no binding, so only attempt holders are filled.
        if (viewHolder instanceof AttemptViewHolder) {
            TestOmrResultAttemptModel testOmrResultAttemptModel = this.attempts.get(i);
            QuizLayoutBinding quizLayoutBinding = ((AttemptViewHolder) viewHolder).binding;
            TextView textView = (TextView) quizLayoutBinding.quaternary;
            // An attempt row is only created for a non-null entry, so this check passes, but a
            // null solution throws at the next check.
            Intrinsics.checkNotNull(testOmrResultAttemptModel);
            TestOmrSolutionModel solution = testOmrResultAttemptModel.getSolution();
            Intrinsics.checkNotNull(solution);
            textView.setText(solution.getQuestion_no());
            TestOmrSolutionModel solution2 = testOmrResultAttemptModel.getSolution();
            Intrinsics.checkNotNull(solution2);
            String solution3 = solution2.getSolution();
            // Empty or null solutions hide both renderers, so a recycled row shows no earlier
            // solution.
            if (!AppUtils.isNullOrEmpty(solution3)) {
                // The search is case-sensitive; for example, "<math>x</math>" goes to the
                // MathView, while plain HTML such as "<p>x</p>" is loaded as HTML into the web
                // view.
                if (StringsKt.contains(solution3, "</math>", false)) {
                    ((AdvancedWebView) quizLayoutBinding.primary).setVisibility(View.GONE);
                    ((MathView) quizLayoutBinding.secondary).setVisibility(View.VISIBLE);
                    ((MathView) quizLayoutBinding.secondary).setText(solution3);
                } else {
                    ((AdvancedWebView) quizLayoutBinding.primary).setVisibility(View.VISIBLE);
                    ((MathView) quizLayoutBinding.secondary).setVisibility(View.GONE);
                    ((AdvancedWebView) quizLayoutBinding.primary).loadHtml(solution3);
                }
            } else {
                ((AdvancedWebView) quizLayoutBinding.primary).setVisibility(View.GONE);
                ((MathView) quizLayoutBinding.secondary).setVisibility(View.GONE);
            }
            ((AdvancedWebView) quizLayoutBinding.primary).setOnLongClickListener(TestLongClickListener.threeListener);
            ((MathView) quizLayoutBinding.secondary).setOnLongClickListener(TestLongClickListener.zeroListener);
            // A null type throws NullPointerException at the switch. Every non-null value sets a
            // tint, with unattempted and any other value sharing grey_40.
            AttemptType type = testOmrResultAttemptModel.getType();
            switch (type) {
                case correct:
                    ((View) quizLayoutBinding.tertiary).setBackgroundTintList(ContextCompat.getColorStateList(quizLayoutBinding.getCardView().getContext(), R.color.green_500));
                    return;
                case wrong:
                    ((View) quizLayoutBinding.tertiary).setBackgroundTintList(ContextCompat.getColorStateList(quizLayoutBinding.getCardView().getContext(), R.color.red_500));
                    return;
                case unattempted:
                default:
                    ((View) quizLayoutBinding.tertiary).setBackgroundTintList(ContextCompat.getColorStateList(quizLayoutBinding.getCardView().getContext(), R.color.grey_40));
                    return;
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.attempts.size();
    }

    /** Takes away the loading row added at the end while the next attempts load. */
    public final void removeAttempt() {
        // On an empty list last is -1 and nothing happens. For example, with five entries and a
        // null at index 4, index 4 is removed and only that row is announced as removed.
        int last = this.attempts.size() - 1;
        if (last >= 0 && this.attempts.get(last) == null) {
            this.attempts.remove(last);
            notifyItemRemoved(last);
        }
    }

    /**
     * Appends to the end and redraws all rows. Any null loading row still at the end ends up in
     * the middle, so removeAttempt must come first.
     */
    public final void addAttempts(List<TestOmrResultAttemptModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.attempts.addAll(list);
        notifyDataSetChanged();
    }
}
