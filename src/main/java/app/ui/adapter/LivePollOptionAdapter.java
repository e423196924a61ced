/*
 * Renders live poll options as rows, each showing the option label, an optional vote percentage
 * with a progress bar, a tick for a chosen option and a background that marks correct or incorrect
 * answers. Callers push state in through setOptions, updateSelection, updateVotes and clearVotes.
 * Each of these copies or resets the shared fields and calls notifyDataSetChanged, so
 * onBindViewHolder redraws rows from options, selectedOptions, voteCounts and totalVotes. The
 * first value of selectedOptions doubles as a state code: -1 enables rows, -2 disables them, and
 * zero or more is a selected row position. Two binding paths exist, chosen by resultsMode, while
 * landscape only changes sizes.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommentBoxBinding;
import app.callbacks.PollView;
import app.callbacks.ThrottledClickListener;
import app.support.CoreUtils;
import app.util.AppUtils;
import kotlin.collections.CollectionsKt;
import com.tornevo.core.model.LivePollOptionModel;
import com.edudrive.exampur.R;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public final class LivePollOptionAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at construction; it switches rows to a compact size and tags each log line with
     * (Landscape) or (Portrait).
     */
    public final boolean landscape;
    public final PollView listener;
    public ArrayList<LivePollOptionModel> options;
    /**
     * Chooses the binding path: true reads only the first selected value, while false lets several
     * selected positions be ticked at once.
     */
    public final boolean resultsMode;
    /**
     * Holds row positions, not option ids, because onBindViewHolder compares its values with the
     * adapter position; a first value of -1 or -2 is a state code instead.
     */
    public List<Long> selectedOptions;
    /**
     * Used as the percentage denominator and as the progress bar maximum.
     */
    public long totalVotes;
    /**
     * One count per option, read by row position, so it is expected in the same order as options.
     */
    public ArrayList<Long> voteCounts;

    /**
     * Starts with empty lists and zero votes, so getItemCount is 0 until setOptions runs; z sets
     * resultsMode and z2 sets landscape.
     */
    public LivePollOptionAdapter(PollView pollView, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter((Object) pollView, "listener");
        this.listener = pollView;
        this.resultsMode = z;
        this.landscape = z2;
        this.voteCounts = new ArrayList<>();
        this.selectedOptions = new ArrayList();
        this.options = new ArrayList<>();
    }

    /**
     * Replaces options and selection together with fresh mutable copies, so later changes to the
     * caller's lists do not reach the adapter, then rebinds. list must be non-null as well, since
     * its size is logged before the copy.
     */
    public final void setOptions(List<LivePollOptionModel> list, List<Long> list2) {
        Intrinsics.checkNotNullParameter((Object) list2, "selectedOptions");
        StringBuilder newStringBuilder = new StringBuilder();
        newStringBuilder.append("Setting Options - Options - %s | SelectedList - %s ");
        newStringBuilder.append(this.landscape ? "(Landscape)" : "(Portrait)");
        Logger2.log(newStringBuilder.toString(), Integer.valueOf(list.size()), list2.toString());
        this.options = (ArrayList) CollectionsKt.toMutableList(list);
        this.selectedOptions = CollectionsKt.toMutableList(list2);
        notifyDataSetChanged();
    }

    /**
     * Swaps only the selection and keeps options and vote data, then rebinds so ticks, enabled
     * state and backgrounds follow the new list.
     */
    public final void updateSelection(List<Long> list) {
        Intrinsics.checkNotNullParameter((Object) list, "selectedOptions");
        StringBuilder newStringBuilder = new StringBuilder();
        newStringBuilder.append("Update Status - %s ");
        newStringBuilder.append(this.landscape ? "(Landscape)" : "(Portrait)");
        Logger2.log(newStringBuilder.toString(), list.toString());
        this.selectedOptions = CollectionsKt.toMutableList(list);
        notifyDataSetChanged();
    }

    /**
     * Stores j as the total and list as per-position counts. For example, j=4 and list=[3,1] make
     * row 0 show 75 % and row 1 show 25 %.
     */
    public final void updateVotes(long j, List<Long> list) {
        Intrinsics.checkNotNullParameter((Object) list, "optionsWithVotes");
        StringBuilder newStringBuilder = new StringBuilder();
        newStringBuilder.append("Update Votes - Total - %s | OptionsWithVotes - %s ");
        newStringBuilder.append(this.landscape ? "(Landscape)" : "(Portrait)");
        Logger2.log(newStringBuilder.toString(), Long.valueOf(j), list);
        this.voteCounts = (ArrayList) CollectionsKt.toMutableList(list);
        this.totalVotes = j;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter((Object) viewGroup, "parent");
        // Inflated with attachToRoot false, so RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.live_class_poll_option_item_layout, viewGroup, false);
        // Landscape rows get full width (-1 is MATCH_PARENT), the dp40 dimension as height and a
        // 30 pixel left margin; onBindViewHolder sets the height again to dp30.
        if (this.landscape) {
            int dimensionPixelOffset = inflate.getResources().getDimensionPixelOffset(R.dimen.dp40);
            ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, dimensionPixelOffset);
            layoutParams.setMargins(30, 0, 0, 0);
            inflate.setLayoutParams(layoutParams);
        }
        Intrinsics.checkNotNull(inflate);
        return new LivePollOptionViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LivePollOptionViewHolder livePollOptionViewHolder = (LivePollOptionViewHolder) viewHolder;
        LivePollOptionModel livePollOptionModel = this.options.get(i);
        CommentBoxBinding commentBoxBinding = livePollOptionViewHolder.binding;
        // Reapplied on each bind because holders are recycled; the bind-time height replaces the
        // one set at creation, and the text drops to 12 sp.
        if (this.landscape) {
            ViewGroup.LayoutParams layoutParams = commentBoxBinding.getRelativeRoot().getLayoutParams();
            layoutParams.height = (int) commentBoxBinding.getRelativeRoot().getContext().getResources().getDimension(R.dimen.dp30);
            layoutParams.width = -1;
            commentBoxBinding.getRelativeRoot().setLayoutParams(layoutParams);
            ((TextView) commentBoxBinding.secondView).setTextSize(12.0f);
        }
        // Results path: only the first selected value counts, and it is compared against this
        // row's position.
        if (this.resultsMode) {
            ((TextView) commentBoxBinding.secondView).setText(livePollOptionModel.getOption().toString());
            // Labels of 15 or more characters shrink to 11 sp (unit 2 is scaled pixels).
            if (livePollOptionModel.getOption().toString().length() >= 15) {
                ((TextView) commentBoxBinding.secondView).setTextSize(2, 11.0f);
            }
            ((ImageView) commentBoxBinding.fourthView).setVisibility(View.GONE);
            // With an empty selection the steps below are skipped, and only the label, the hidden
            // tick and the click listener are set.
            if (!AppUtils.isListEmpty(this.selectedOptions)) {
                // -1 enables the row, while -2 and any selected position disable it, so once an
                // answer is recorded the rows are disabled.
                if (this.selectedOptions.get(0).longValue() == -1) {
                    commentBoxBinding.getRelativeRoot().setEnabled(true);
                } else if (this.selectedOptions.get(0).longValue() == -2) {
                    commentBoxBinding.getRelativeRoot().setEnabled(false);
                } else {
                    commentBoxBinding.getRelativeRoot().setEnabled(false);
                }
                // Ticks, backgrounds and percentages are applied only for a real position, not for
                // the negative codes.
                if (this.selectedOptions.get(0).longValue() >= 0) {
                    ((ImageView) commentBoxBinding.fourthView).setVisibility(this.selectedOptions.get(0).longValue() == ((long) i) ? 0 : 8);
                    // Only the first correct answer is read; without correctAnswer the background
                    // is not changed.
                    List<Long> correctAnswer = livePollOptionModel.getCorrectAnswer();
                    if (correctAnswer != null) {
                        // Both sides are turned into strings before comparing, which matches equal
                        // long values. Example: with correct [1] and selected [2], row 1 gets the
                        // correct background, row 2 the incorrect one, and any other row the
                        // default.
                        if (Intrinsics.areEqual((Object) String.valueOf(correctAnswer.get(0).longValue()), (Object) String.valueOf(this.selectedOptions.get(0).longValue())) && this.selectedOptions.get(0).longValue() == ((long) i)) {
                            commentBoxBinding.getRelativeRoot().setBackground(ResourcesCompat.getDrawable(commentBoxBinding.getRelativeRoot().getResources(), R.drawable.correct_option_poll_bg, commentBoxBinding.getRelativeRoot().getContext().getTheme()));
                        } else if (Intrinsics.areEqual((Object) String.valueOf(correctAnswer.get(0).longValue()), (Object) String.valueOf(i))) {
                            commentBoxBinding.getRelativeRoot().setBackground(ResourcesCompat.getDrawable(commentBoxBinding.getRelativeRoot().getResources(), R.drawable.correct_option_poll_bg, commentBoxBinding.getRelativeRoot().getContext().getTheme()));
                        } else if (this.selectedOptions.get(0).longValue() == ((long) i)) {
                            commentBoxBinding.getRelativeRoot().setBackground(ResourcesCompat.getDrawable(commentBoxBinding.getRelativeRoot().getResources(), R.drawable.incorrect_option_poll_bg, commentBoxBinding.getRelativeRoot().getContext().getTheme()));
                        } else {
                            commentBoxBinding.getRelativeRoot().setBackground(ResourcesCompat.getDrawable(commentBoxBinding.getRelativeRoot().getResources(), R.drawable.poll_option_item_bg, commentBoxBinding.getRelativeRoot().getContext().getTheme()));
                        }
                    }
                    // Before any counts arrive, the percentage text and bar are hidden.
                    if (!AppUtils.isListEmpty(this.voteCounts)) {
                        ((ProgressBar) commentBoxBinding.thirdView).setMax((int) this.totalVotes);
                        // Float division, then truncation: 1 of 3 votes gives 33.33, shown as 33
                        // %. The bar uses the raw count against totalVotes as its max, so it shows
                        // the same ratio without rounding.
                        int percentage = (int) (((float) this.voteCounts.get(i).longValue()) / this.totalVotes * 100);
                        Logger2.log(livePollOptionModel.getOption() + " - " + percentage + " %");
                        ((TextView) commentBoxBinding.firstView).setVisibility(View.VISIBLE);
                        ((ProgressBar) commentBoxBinding.thirdView).setVisibility(View.VISIBLE);
                        ((TextView) commentBoxBinding.firstView).setText(percentage + " %");
                        ((ProgressBar) commentBoxBinding.thirdView).setProgress((int) this.voteCounts.get(i).longValue());
                    } else {
                        ((TextView) commentBoxBinding.firstView).setVisibility(View.GONE);
                        ((ProgressBar) commentBoxBinding.thirdView).setVisibility(View.GONE);
                    }
                }
            }
            // Rebuilt on each bind, so a recycled holder's listener gets this row's position and
            // model.
            commentBoxBinding.getRelativeRoot().setOnClickListener(new ThrottledClickListener(new LivePollOptionAction(this, i, livePollOptionModel)));
            return;
        }
        // Selection path: -1 or any position enables the row and -2 disables it. Rows whose
        // position is already in the list are then disabled, while the rest stay enabled.
        if (this.selectedOptions.get(0).longValue() == -1) {
            commentBoxBinding.getRelativeRoot().setEnabled(true);
        } else if (this.selectedOptions.get(0).longValue() == -2) {
            commentBoxBinding.getRelativeRoot().setEnabled(false);
        } else {
            commentBoxBinding.getRelativeRoot().setEnabled(true);
        }
        if (this.selectedOptions.contains(Long.valueOf((long) i))) {
            commentBoxBinding.getRelativeRoot().setEnabled(false);
        }
        ((ProgressBar) commentBoxBinding.thirdView).setMax((int) this.totalVotes);
        ((TextView) commentBoxBinding.secondView).setText(livePollOptionModel.getOption().toString());
        // Unlike the results path, the label shrinks for long text only in landscape.
        if (this.landscape && livePollOptionModel.getOption().toString().length() >= 15) {
            ((TextView) commentBoxBinding.secondView).setTextSize(2, 11.0f);
        }
        ((ImageView) commentBoxBinding.fourthView).setVisibility(View.GONE);
        // For a non-negative first value, the tick marks each selected position, not just the
        // first.
        if (this.selectedOptions.get(0).longValue() >= 0) {
            ((ImageView) commentBoxBinding.fourthView).setVisibility(this.selectedOptions.contains(Long.valueOf((long) i)) ? 0 : 8);
            if (!AppUtils.isListEmpty(this.voteCounts)) {
                // Same truncating percentage formula as the results path, with the bar also
                // showing the raw count.
                int percentage2 = (int) (((float) this.voteCounts.get(i).longValue()) / this.totalVotes * 100);
                Logger2.log(livePollOptionModel.getOption() + " - " + percentage2 + " %");
                ((TextView) commentBoxBinding.firstView).setVisibility(View.VISIBLE);
                ((TextView) commentBoxBinding.firstView).setText(percentage2 + " %");
                ((ProgressBar) commentBoxBinding.thirdView).setProgress((int) this.voteCounts.get(i).longValue());
            }
            // Example: with correct [1] and selected [0], row 0 takes the incorrect background,
            // row 1 the correct one, and other rows the default. A row whose position appears
            // anywhere in correctAnswer is marked correct.
            List<Long> correctAnswer2 = livePollOptionModel.getCorrectAnswer();
            if (correctAnswer2 != null) {
                if (this.selectedOptions.contains(correctAnswer2.get(0)) && this.selectedOptions.contains(Long.valueOf((long) i))) {
                    commentBoxBinding.getRelativeRoot().setBackground(ResourcesCompat.getDrawable(commentBoxBinding.getRelativeRoot().getResources(), R.drawable.correct_option_poll_bg, commentBoxBinding.getRelativeRoot().getContext().getTheme()));
                } else if (correctAnswer2.contains(Long.valueOf((long) i))) {
                    commentBoxBinding.getRelativeRoot().setBackground(ResourcesCompat.getDrawable(commentBoxBinding.getRelativeRoot().getResources(), R.drawable.correct_option_poll_bg, commentBoxBinding.getRelativeRoot().getContext().getTheme()));
                } else if (this.selectedOptions.contains(Long.valueOf((long) i))) {
                    commentBoxBinding.getRelativeRoot().setBackground(ResourcesCompat.getDrawable(commentBoxBinding.getRelativeRoot().getResources(), R.drawable.incorrect_option_poll_bg, commentBoxBinding.getRelativeRoot().getContext().getTheme()));
                } else {
                    commentBoxBinding.getRelativeRoot().setBackground(ResourcesCompat.getDrawable(commentBoxBinding.getRelativeRoot().getResources(), R.drawable.poll_option_item_bg, commentBoxBinding.getRelativeRoot().getContext().getTheme()));
                }
            }
        } else {
            ((TextView) commentBoxBinding.firstView).setVisibility(View.GONE);
        }
        // Rebuilt on each bind, so the listener holds this row's current position and model.
        commentBoxBinding.getRelativeRoot().setOnClickListener(new CourseActionClickListener2(this, i, livePollOptionModel, 3));
    }

    /**
     * Empties the counts and zeroes the total, then rebinds; results rows then hide their
     * percentage and bar.
     */
    public final void clearVotes() {
        StringBuilder newStringBuilder = CoreUtils.newBuilder("Clearing Votes ");
        newStringBuilder.append(this.landscape ? "(Landscape)" : "(Portrait)");
        Logger2.log(newStringBuilder.toString());
        this.voteCounts = new ArrayList<>();
        this.totalVotes = 0;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's four child views once per holder and keeps them in a binding.
     */
    public final class LivePollOptionViewHolder extends RecyclerView.ViewHolder {
        public final CommentBoxBinding binding;

        public LivePollOptionViewHolder(View view) {
            super(view);
            // i tracks the ID being looked up, so the exception names the first missing view.
            int i = R.id.option_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.option_text);
            if (textView != null) {
                i = R.id.percentage;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.percentage);
                if (textView2 != null) {
                    i = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                    if (progressBar != null) {
                        i = com.karumi.dexter.R.id.selected;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.karumi.dexter.R.id.selected);
                        if (imageView != null) {
                            // Going by how onBindViewHolder uses it, firstView is the percentage
                            // text, secondView the option label, thirdView the progress bar and
                            // fourthView the tick. The root is cast to RelativeLayout, so the
                            // layout's root must be one.
                            this.binding = new CommentBoxBinding((ViewGroup) (RelativeLayout) view, (Object) textView2, (Object) textView, (Object) progressBar, (Object) imageView, 13);
                            return;
                        }
                    }
                }
            }
            StringBuilder sb = new StringBuilder("Missing required view with ID: ");
            String resourceName = view.getResources().getResourceName(i);
            sb.append(resourceName);
            throw new NullPointerException(sb.toString());
        }
    }
}
