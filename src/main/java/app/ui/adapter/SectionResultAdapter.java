/*
 * Shows per-section test results: the section name, the time spent overall and on correct, wrong
 * and unattempted answers, the answer counts, the score, and an optional cutoff row. The view
 * holder looks up each required child view one by one and throws if any is missing. formatDuration
 * turns a number of seconds into text in hours, minutes and seconds.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCardBinding;
import app.util.AppUtils;
import com.tornevo.core.model.SectionOverviewEntity;
import com.edudrive.exampur.R;
import helpers.LayoutInflaterHelper;
import views.ViewInflater;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

public final class SectionResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<SectionOverviewEntity> sections;

    public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
      public final static int placeholder=0;

        protected PlaceholderViewHolder() {
            super(null);

        }
    }

    public static final class SectionResultViewHolder extends RecyclerView.ViewHolder {
        public final ItemCardBinding binding;

        public SectionResultViewHolder(View view) {
            super(view);
            // missingId is set to each id just before that id is looked up. If a lookup returns
            // null, the exception below names the id that was missing.
            int missingId = R.id.correct_question;
            TextView correctQuestion = (TextView) ViewBindings.findChildViewById(view, R.id.correct_question);
            if (correctQuestion != null) {
                missingId = R.id.correct_time;
                TextView correctTime = (TextView) ViewBindings.findChildViewById(view, R.id.correct_time);
                if (correctTime != null) {
                    missingId = R.id.incorrect_time;
                    TextView incorrectTime = (TextView) ViewBindings.findChildViewById(view, R.id.incorrect_time);
                    if (incorrectTime != null) {
                        missingId = R.id.section_cutoff;
                        TextView sectionCutoff = (TextView) ViewBindings.findChildViewById(view, R.id.section_cutoff);
                        if (sectionCutoff != null) {
                            missingId = R.id.section_cutoff_layout;
                            LinearLayout cutoffLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.section_cutoff_layout);
                            if (cutoffLayout != null) {
                                missingId = R.id.section_score;
                                TextView sectionScore = (TextView) ViewBindings.findChildViewById(view, R.id.section_score);
                                if (sectionScore != null) {
                                    missingId = R.id.section_total_time;
                                    TextView totalTime = (TextView) ViewBindings.findChildViewById(view, R.id.section_total_time);
                                    if (totalTime != null) {
                                        missingId = com.razorpay.R.id.title;
                                        TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                                        if (title != null) {
                                            missingId = R.id.unattempt_question;
                                            TextView unattemptQuestion = (TextView) ViewBindings.findChildViewById(view, R.id.unattempt_question);
                                            if (unattemptQuestion != null) {
                                                missingId = R.id.unattempt_time;
                                                TextView unattemptTime = (TextView) ViewBindings.findChildViewById(view, R.id.unattempt_time);
                                                if (unattemptTime != null) {
                                                    missingId = R.id.wrong_question;
                                                    TextView wrongQuestion = (TextView) ViewBindings.findChildViewById(view, R.id.wrong_question);
                                                    if (wrongQuestion != null) {
                                                        // All eleven child views were found. The root is
                                                        // cast to LinearLayout, so the layout's root view
                                                        // must be a LinearLayout.
                                                        this.binding = new ItemCardBinding((LinearLayout) view, correctQuestion, correctTime, incorrectTime, sectionCutoff,
                                                                cutoffLayout, sectionScore, totalTime, title, unattemptQuestion, unattemptTime, wrongQuestion);
                                                        return;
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
            // The message uses the resource's full name, so the missing view can be found in the
            // layout.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public SectionResultAdapter(ArrayList<SectionOverviewEntity> arrayList) {
        this.sections = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup viewGroup, int i){
        return new SectionResultViewHolder(ViewInflater.inflate(viewGroup, R.layout.element_section_result, viewGroup, false));
    }

    @Override
    public void onBindViewHolder (RecyclerView.ViewHolder viewHolder, int i){

        SectionOverviewEntity sectionOverviewEntity = sections.get(i);
        // Every holder made by onCreateViewHolder is a SectionResultViewHolder, so those holders
        // always skip this branch.
        if (!(viewHolder instanceof SectionResultViewHolder)) {
            PlaceholderViewHolder placeholderViewHolder = (PlaceholderViewHolder) viewHolder;
            float correct = sectionOverviewEntity.correct;
            int placeholder = PlaceholderViewHolder.placeholder;
            throw null;
        }
        SectionResultViewHolder sectionResultViewHolder = (SectionResultViewHolder) viewHolder;
        ((TextView) sectionResultViewHolder.binding.buttonView).setText(sectionOverviewEntity.getSectionName());
        ((TextView) sectionResultViewHolder.binding.chipView).setText(formatDuration(sectionOverviewEntity.getTotalTimeConsumed()));
        sectionResultViewHolder.binding.subtitleText.setText(formatDuration(sectionOverviewEntity.getCorrectAnswerTimeConsumed()));
        sectionResultViewHolder.binding.priceText.setText(formatDuration(sectionOverviewEntity.getWrongAnswerTimeConsumed()));
        ((TextView) sectionResultViewHolder.binding.webContainer).setText(formatDuration(sectionOverviewEntity.getUnAttemptedAnswerTimeConsumed()));
        // Each count is joined to an empty string so that setText receives its string form.
        sectionResultViewHolder.binding.titleText.setText("" + sectionOverviewEntity.getCorrect());
        ((TextView) sectionResultViewHolder.binding.footerBinding).setText("" + sectionOverviewEntity.getIncorrect());
        ((TextView) sectionResultViewHolder.binding.buyView).setText("" + sectionOverviewEntity.getUnattempted());
        ((TextView) sectionResultViewHolder.binding.actionRow).setText(sectionOverviewEntity.getScore());
        // The cutoff row shows only when the cutoff is non-empty and is not exactly "-1.00". For
        // example, "45.50" shows the row with that text, while null, "" or "-1.00" hide it.
        // Visibility is set on every path because holders are reused.
        if (!AppUtils.isNullOrEmpty(sectionOverviewEntity.getCutOffScore())) {
            if (sectionOverviewEntity.getCutOffScore().equals("-1.00")) {
                ((LinearLayout) sectionResultViewHolder.binding.checkRow).setVisibility(View.GONE);
                return;
            }
            ((LinearLayout) sectionResultViewHolder.binding.checkRow).setVisibility(View.VISIBLE);
            sectionResultViewHolder.binding.mrpText.setText(sectionOverviewEntity.getCutOffScore());
            return;
        }
        ((LinearLayout) sectionResultViewHolder.binding.checkRow).setVisibility(View.GONE);
    }

    @Override
    public int getItemCount () {
        return this.sections.size();
    }

    /**
     * Takes a number of seconds. For example, 3725 gives 1 hr, 2 min and 5 sec; 125 gives "2 min 5
     * sec"; 45 reaches the last branch. Once hours are non-zero, minutes and seconds are always
     * shown, so 3600 gives "1 hr 0 min 0 sec".
     */
    public final String formatDuration(long j) {
        long j2 = j / 3600;
        long j3 = j % 3600;
        long j4 = j3 / 60;
        long j5 = j3 % 60;
        // The branch is chosen by the largest non-zero unit, so an input of 0 also takes the
        // seconds-only branch.
        if (j2 > 0) {
            return j2 + " hr " + j4 + " min " + j5 + " sec";
        } else if (j4 > 0) {
            return j4 + " min " + j5 + " sec";
        } else {
            return LayoutInflaterHelper.concat(j5, " sec");
        }
    }
}
