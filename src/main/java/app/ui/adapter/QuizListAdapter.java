/*
 * Lists quizzes with paging. items holds QuizTitleModel rows plus null entries that mark a loading
 * footer, and getItemViewType maps them to type 0 (quiz row) or type 1 (loading row). A quiz row
 * shows the title, question count, image, an optional solution-video button and an attempt count.
 * The row is enabled or disabled by comparing the current time with the quiz's start and end.
 * addItems appends a page and redraws everything, and removeLoadingItem drops the trailing footer.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AppConfig;
import app.binding.QuizAttemptBinding;
import app.callbacks.DynamicLinkView;
import app.callbacks.QuizTitleView;
import app.listeners.ClickActionListener;
import app.listeners.ClickHandler;
import app.util.AppUtils;
import com.tornevo.core.model.QuizTitleModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;
import views.ViewInflater;
import app.binding.LoadingItemBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class QuizListAdapter
extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final QuizTitleView quizRepository;
    public final OnQuizClickListener listener;
    public final ArrayList items = new ArrayList<>();
    /**
     * Set from AppConfig once, when the adapter is created.
     */
    public boolean showSolutions = AppConfig.isTestsDynamicLinkSharing();
    public final DynamicLinkView quizCallback;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = ViewInflater.inflate(parent, R.layout.quiz_list_content, parent, false);
            return new QuizViewHolder(view);
        }

        View loadingView = ViewInflater.inflate(parent, R.layout.recycler_item_loading, parent, false);
        return new LoadingViewHolder(loadingView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QuizViewHolder) {
            QuizViewHolder quizViewHolder = (QuizViewHolder) holder;
            QuizAttemptBinding binding = quizViewHolder.binding;
            QuizTitleModel quiz = (QuizTitleModel) this.items.get(position);

            binding.quizTitle.setText(quiz.getTitle());
            binding.questionCount.setText(quiz.getTotalquestion());
            // The solution button needs showSolutionsVideo equal to "1" and a video value that is
            // neither empty nor "0"; a null showSolutionsVideo throws here.
            binding.solution.setVisibility(quiz.getShowSolutionsVideo().equals("1") && !AppUtils.isNullOrEmpty(quiz.getQuizSolutionsVideo()) && !quiz.getQuizSolutionsVideo().equalsIgnoreCase("0") ? View.VISIBLE : View.GONE);
            binding.solution.setOnClickListener(new ItemClickListener(quizViewHolder, quiz, 13));
            binding.shareLayout.setVisibility(View.GONE);

            if (!AppUtils.isNullOrEmpty(quiz.getImage())) {
                Glide.with(binding.rootLayout)
                        .load(quiz.getImage())
                        .into(binding.quizImage);
            }

            binding.shareLayout.setOnClickListener(new DetailsClickListener(this, quiz, 19));

            long startTime = AppUtils.parseDateMillis(quiz.getDateTimeStart());
            long endTime = AppUtils.parseDateMillis(quiz.getDateTimeEnd());
            long currentTime = System.currentTimeMillis();

            // A quiz is open when now lies between start and end, when start equals end, or when
            // end is before start and start has passed; with start 10:00, end 12:00 and now 11:00
            // the first case holds.
            if (currentTime >= startTime && currentTime <= endTime ||
                    startTime == endTime ||
                    currentTime >= startTime && startTime > endTime) {

                binding.quizStatus.setVisibility(View.GONE);
                quizViewHolder.itemView.setEnabled(true);
                binding.attemptLayout.setVisibility(View.VISIBLE);
            } else if (AppUtils.isFutureDate(quiz.getDateTimeStart())) {
                binding.quizStatus.setVisibility(View.VISIBLE);
                binding.quizStatus.setText(String.format("%s %s", AppUtils.getAppString(R.string.quiz_will_go_live_at), quiz.getDateTimeStart()));
                quizViewHolder.itemView.setEnabled(false);
                binding.attemptLayout.setVisibility(View.GONE);
            } else if (AppUtils.isExpired(quiz.getDateTimeEnd()) && startTime <= endTime) {
                binding.quizStatus.setVisibility(View.VISIBLE);
                binding.quizStatus.setText(AppUtils.getAppString(R.string.test_has_ended));
                quizViewHolder.itemView.setEnabled(false);
                binding.attemptLayout.setVisibility(View.GONE);
            }

            quizViewHolder.itemView.setOnClickListener(new ClickHandler(this, quiz, quizViewHolder, 22));
            binding.quizAttempt.setOnClickListener(new ClickActionListener(this, quiz, quizViewHolder, 18));

            Date startDate = Calendar.getInstance().getTime();
            Date endDate;

            try {
                // If parsing fails, startDate keeps the current time taken just above.
                startDate = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
            } catch (ParseException e) {
                e.printStackTrace();
            }

            endDate = Calendar.getInstance().getTime();

            // Attempt count grows with the days elapsed since 01/06/2020
            long diff = AppUtils.daysBetween(startDate, endDate) * (position % 2 == 0 ? 2245L : 2276L);
            // diff is the elapsed days times 2245 on even positions and 2276 on odd ones; e.g. 40
            // days at position 0 gives 89,800, which is added to the quiz id, and that id must
            // parse as a long.
            long attemptCount = Long.parseLong(quiz.getId()) + diff;

            // Once diff reaches 100,000 the view_cap string replaces the number; an even row gets
            // there at 45 days, with 101,025.
            if (diff >= 100000L) binding.attemptCount.setText(R.string.view_cap);
            else binding.attemptCount.setText(String.valueOf(attemptCount));
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Null entries are the loading footer (type 1) and everything else is a quiz row (type 0),
        // matching the two branches of onCreateViewHolder.
        return items.get(position) == null ? 1 : 0;
    }

    /**
     * Assumes the last entry is the loading footer: with 11 entries it removes index 10 and
     * reports removal at 10, the new size; on an empty list remove(-1) throws.
     */
    public final void removeLoadingItem() {
        items.remove(items.size() - 1);
        notifyItemRemoved(items.size());
    }

    public final void addItems(List<QuizTitleModel> items) {
        this.items.addAll(items);
        // Appends rather than replaces, then rebinds every row.
        notifyDataSetChanged();
    }

    public QuizListAdapter(QuizTitleView quizRepository, OnQuizClickListener listener, DynamicLinkView quizCallback) {
        this.quizRepository = quizRepository;
        this.listener = listener;
        this.quizCallback = quizCallback;
    }

    public interface OnQuizClickListener {
        void onQuizClick(QuizTitleModel quiz);
    }

    /** The quiz last chosen for an attempt. */
    public QuizTitleModel selectedQuiz;

    public final void setSelectedQuiz(QuizTitleModel quiz) {
        this.selectedQuiz = quiz;
    }

    public static final class QuizViewHolder
    extends RecyclerView.ViewHolder {
        public final QuizAttemptBinding binding;

        public QuizViewHolder(View view) {
            super(view);
            this.binding = QuizAttemptBinding.bind(view);
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
            LoadingItemBinding.bind(itemView);
        }
    }
}
