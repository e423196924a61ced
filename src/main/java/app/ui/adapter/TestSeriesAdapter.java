/*
 * Binds a list of tests into cards for a RecyclerView, and null entries become loading rows. For
 * each card, onBindViewHolder fills in counts and duration. It picks an Attempt, Resume or View
 * Results label from the TestPaperView helper's lock state and the model's flags. It then sets
 * visibility from the start/end window against currentTime, an optional upcoming date, and the
 * free flag combined with filter. Each card's click listeners receive the adapter, the model and a
 * mode value. viewResultsShown is shared by all rows: once any row takes a results path, nothing
 * here resets it, so later rows skip the closing attempt-colour reset.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AppConfig;
import app.binding.ContentBinding;
import app.callbacks.BaseView;
import app.callbacks.TestPaperView;
import app.listeners.ClickHandler;
import app.util.AppUtils;

import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.core.content.ContextCompat;
import views.ViewInflater;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class TestSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set by casting the constructor's context, so the context must implement BaseView or
     * construction throws ClassCastException.
     */
    public final BaseView callback;
    public final Context context;
    /**
     * Null or "0" lets paid tests (free flag "0") take the locked styling at the end of
     * onBindViewHolder; any other value skips it.
     */
    public final String filter;
    /**
     * Fixed at construction. It is true only when the configuration reports updated and its
     * HIDE_TEST_BUTTONS_ON_LOCK value equals "1"; it then also hides the buttons of locked cards.
     */
    public boolean hideTestButtonsOnLock;
    /**
     * Rows of the list; a null entry gets view type 1 and renders as a loading row instead of a
     * test card.
     */
    public List<TestTitleModel> items;
    public final LoadMoreListener actionListener;
    /**
     * Queried on every bind for lock status and, for locked tests, for the test paper whose
     * completion selects the results label.
     */
    public final TestPaperView testHelper;
    /**
     * Supplies the logo drawn on every card; when null, no logo load is started.
     */
    public TestSeriesModel seriesModel;

    public interface LoadMoreListener {
        void onLoadMore();
    }

    /** Told when a test of the list is opened. */
    public interface TestTitleListener {
        void onTestOpened();
    }

    public TestTitleListener clickListener;

    /**
     * Holder for loading rows; it binds nothing and onBindViewHolder leaves it untouched.
     */
    public static final class TestSeriesLoadingViewHolder extends RecyclerView.ViewHolder {
        public TestSeriesLoadingViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Card holder that resolves every child view of the test-title layout once, at creation, so
     * binding never searches the view tree.
     */
    public static final class TestTitleViewHolder extends RecyclerView.ViewHolder {
        public final ContentBinding binding;

        public TestTitleViewHolder(View view) {
            super(view);
            // Each lookup records its id first, so a missing view can be reported by name
            int id = R.id.attempt;
            LinearLayout attempt = (LinearLayout) ViewBindings.findChildViewById(view, R.id.attempt);
            if (attempt != null) {
                id = R.id.attempt_text;
                TextView attemptText = (TextView) ViewBindings.findChildViewById(view, R.id.attempt_text);
                if (attemptText != null) {
                    id = R.id.attmepts;
                    TextView attempts = (TextView) ViewBindings.findChildViewById(view, R.id.attmepts);
                    if (attempts != null) {
                        id = com.razorpay.R.id.image;
                        ImageView image = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                        if (image != null) {
                            id = R.id.lock;
                            ImageView lock = (ImageView) ViewBindings.findChildViewById(view, R.id.lock);
                            if (lock != null) {
                                // The root must be a CardView or this cast throws; the same object
                                // is passed twice to ContentBinding below.
                                CardView cardView = (CardView) view;
                                id = R.id.marks;
                                TextView marks = (TextView) ViewBindings.findChildViewById(view, R.id.marks);
                                if (marks != null) {
                                    id = R.id.minutes;
                                    TextView minutes = (TextView) ViewBindings.findChildViewById(view, R.id.minutes);
                                    if (minutes != null) {
                                        id = R.id.name;
                                        TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                                        if (name != null) {
                                            id = R.id.questions;
                                            TextView questions = (TextView) ViewBindings.findChildViewById(view, R.id.questions);
                                            if (questions != null) {
                                                id = R.id.reattempt;
                                                LinearLayout reattempt = (LinearLayout) ViewBindings.findChildViewById(view, R.id.reattempt);
                                                if (reattempt != null) {
                                                    id = R.id.report;
                                                    LinearLayout report = (LinearLayout) ViewBindings.findChildViewById(view, R.id.report);
                                                    if (report != null) {
                                                        id = R.id.solution;
                                                        LinearLayout solution = (LinearLayout) ViewBindings.findChildViewById(view, R.id.solution);
                                                        if (solution != null) {
                                                            id = R.id.space;
                                                            View space = ViewBindings.findChildViewById(view, R.id.space);
                                                            if (space != null) {
                                                                id = R.id.subtitle;
                                                                TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                                                                if (subtitle != null) {
                                                                    id = R.id.test_status;
                                                                    TextView testStatus = (TextView) ViewBindings.findChildViewById(view, R.id.test_status);
                                                                    if (testStatus != null) {
                                                                        id = R.id.upcoming_layout;
                                                                        LinearLayout upcomingLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.upcoming_layout);
                                                                        if (upcomingLayout != null) {
                                                                            id = R.id.upcoming_text;
                                                                            TextView upcomingText = (TextView) ViewBindings.findChildViewById(view, R.id.upcoming_text);
                                                                            if (upcomingText != null) {
                                                                                id = R.id.view_pdf;
                                                                                LinearLayout viewPdf = (LinearLayout) ViewBindings.findChildViewById(view, R.id.view_pdf);
                                                                                if (viewPdf != null) {
                                                                                    // Arguments are positional and ContentBinding's
                                                                                    // field names differ from these view ids, so
                                                                                    // swapping two arguments of the same type rewires
                                                                                    // which view a binding field refers to.
                                                                                    this.binding = new ContentBinding(cardView, attempt, attemptText, attempts,
                                                                                            image, lock, cardView, marks, minutes,
                                                                                            name, questions, viewPdf, report, upcomingLayout,
                                                                                            space, subtitle, testStatus, solution, upcomingText,
                                                                                            reattempt);
                                                                                    // Success leaves here; failing any null check above
                                                                                    // falls through to the exception below.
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // id still holds the lookup that returned null, because later ids are never assigned.
            // For example, if lock is absent, the message names the lock id.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Requires context to implement BaseView; loadMoreListener is kept as actionListener, and
     * filter is kept as given, possibly null.
     */
    public TestSeriesAdapter(Context context, TestPaperView testPaperView, TestSeriesModel testSeriesModel, LoadMoreListener loadMoreListener, String filter) {
        AppConfig appConfig = AppConfig.instance;
        // The result of this first call is discarded; only the repeated call below affects
        // hideTestButtonsOnLock.
        appConfig.isConfigurationUpdated();
        this.callback = (BaseView) context;
        this.items = new ArrayList();
        this.context = context;
        this.testHelper = testPaperView;
        this.seriesModel = testSeriesModel;
        this.actionListener = loadMoreListener;
        this.filter = filter;
        // && short-circuits, so getConfiguration is read only after the update check passes;
        // areEqual compares null-safely, so a missing flag yields false.
        this.hideTestButtonsOnLock = appConfig.isConfigurationUpdated() && Intrinsics.areEqual("1", appConfig.getConfiguration().getTest().getHIDE_TEST_BUTTONS_ON_LOCK());
    }

    /**
     * Parses the test start, end and upcoming date-times; the pattern is 24-hour with a trailing
     * zone, and one instance is shared by all binds.
     */
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
    /**
     * Formats the parsed upcoming date-time for the live-on caption.
     */
    public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy , HH:mm a z");
    /**
     * Reference clock for the start/end window in onBindViewHolder; set to device time at
     * construction and again by setup().
     */
    public Long currentTime = Long.valueOf(System.currentTimeMillis());

    /** Starts from the device clock until the network time arrives. */
    public void setup() {
        this.currentTime = System.currentTimeMillis();
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TestTitleViewHolder) {
            TestTitleViewHolder testTitleViewHolder = (TestTitleViewHolder) holder;
            // Non-null here, since a card holder exists only for view type 0, which
            // getItemViewType returns only for non-null entries.
            TestTitleModel testTitleModel = items.get(position);

            if (seriesModel != null) {
                // DiskCacheStrategy.ALL caches both the original and the transformed image, so
                // later rows reuse the same logo.
                Glide.with(this.context).load(this.seriesModel.getLogo())
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(testTitleViewHolder.binding.iconImage);
            }

            ((TextView) testTitleViewHolder.binding.statusText).setText(testTitleModel.getTitle());
            ((TextView) testTitleViewHolder.binding.labelText).setText(testTitleModel.getTitle());
            ((TextView) testTitleViewHolder.binding.labelText).setVisibility(View.GONE);
            ((TextView) testTitleViewHolder.binding.priceText).setText(String.format("%s %s", testTitleModel.getQuestions(), this.context.getResources().getString(R.string.questions)));
            ((TextView) testTitleViewHolder.binding.dateText).setText(String.format("%s %s", testTitleModel.getMarks(), this.context.getResources().getString(R.string.marks)));
            // This stays as the current time only if the literal below fails to parse.
            Date time = Calendar.getInstance().getTime();
            try {
                time = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Displayed attempt count grows with the days passed since a fixed start date
            long daysBetween = AppUtils.daysBetween(time, Calendar.getInstance().getTime()) * (position % 2 == 0 ? 2245L : 2276L);
            // Even positions multiply the day count by 2245 and odd positions by 2276. For
            // example, 10 days at position 0 gives 22450, and an id of 7 makes 22457. getId must
            // be numeric or parseLong throws NumberFormatException.
            long attemptCount = daysBetween + Long.parseLong(testTitleModel.getId());
            // The threshold tests the scaled days, not attemptCount. At 2245 per day, 44 days
            // gives 98780 and shows the count, while 45 days gives 101025 and shows the view_cap
            // text. Either way the subtitle is hidden right after.
            if (daysBetween >= 100000) {
                ((TextView) testTitleViewHolder.binding.subtitleText).setText(String.format("%s %s", this.context.getResources().getString(R.string.view_cap), this.context.getResources().getString(R.string.attempts)));
            } else {
                ((TextView) testTitleViewHolder.binding.subtitleText).setText(String.format("%s %s", Long.valueOf(attemptCount), this.context.getResources().getString(R.string.attempts)));
            }
            ((TextView) testTitleViewHolder.binding.subtitleText).setVisibility(View.GONE);

            // Divider and button layout appear only when a non-empty PDF URL exists; null is
            // checked first so length is never called on it.
            if (testTitleModel.getPdfUrl() == null || testTitleModel.getPdfUrl().length() <= 0) {
                testTitleViewHolder.binding.divider.setVisibility(View.GONE);
                ((LinearLayout) testTitleViewHolder.binding.buttonLayout).setVisibility(View.GONE);
            } else {
                testTitleViewHolder.binding.divider.setVisibility(View.VISIBLE);
                ((LinearLayout) testTitleViewHolder.binding.buttonLayout).setVisibility(View.VISIBLE);
            }

            // Never changed below; it is the mode handed to the action layout's listener, while
            // the footer's listener gets 1.
            int intValue = 0;
            // Durations may be sums: "30+45" shows 75 minutes and "20,40" shows 60, while any
            // other value is shown verbatim. Each part must be a bare integer, since parseInt
            // throws on spaces or other text.
            if (testTitleModel.getTime().contains("+")) {
                String[] parts = testTitleModel.getTime().split("\\+");
                int totalMinutes = 0;
                for (String part : parts) {
                    totalMinutes += Integer.parseInt(part);
                }
                ((TextView) testTitleViewHolder.binding.timeText).setText(String.format("%d %s", Integer.valueOf(totalMinutes), this.context.getResources().getString(R.string.minutes)));
            } else if (testTitleModel.getTime().contains(",")) {
                String[] parts = testTitleModel.getTime().split(",");
                int totalMinutes = 0;
                for (String part : parts) {
                    totalMinutes += Integer.parseInt(part);
                }
                ((TextView) testTitleViewHolder.binding.timeText).setText(String.format("%d %s", Integer.valueOf(totalMinutes), this.context.getResources().getString(R.string.minutes)));
            } else {
                ((TextView) testTitleViewHolder.binding.timeText).setText(String.format("%s %s", testTitleModel.getTime(), this.context.getResources().getString(R.string.minutes)));
            }

            // The action layout shows only when attempts are enabled ("1") and the test is locked
            // or completed; later branches may hide it again.
            if ((this.testHelper.isTestLocked(testTitleModel) || testTitleModel.isCompleted()) && "1".equals(testTitleModel.getAttemptEnabled())) {
                testTitleViewHolder.binding.actionLayout.setVisibility(View.VISIBLE);
            } else {
                testTitleViewHolder.binding.actionLayout.setVisibility(View.GONE);
            }
            // Reset to the attempt colour first, so a recycled holder does not keep a results or
            // grey background from an earlier test.
            testTitleViewHolder.binding.container.setBackgroundColor(ContextCompat.getColor(((CardView) testTitleViewHolder.binding.root).getContext(), R.color.test_title_attempt_color));
            // Results path: the test is locked and the helper's paper is completed, or the model's
            // own flags say attempted and completed.
            if ((this.testHelper.isTestLocked(testTitleModel) && this.testHelper.getTestPaper(testTitleModel).isCompleted()) || (testTitleModel.isAttempted() && testTitleModel.isCompleted())) {
                testTitleViewHolder.binding.titleText.setText(this.context.getResources().getString(R.string.view_results));
                testTitleViewHolder.binding.container.setBackgroundColor(ContextCompat.getColor(((CardView) testTitleViewHolder.binding.root).getContext(), R.color.test_title_view_result_color));

                // Set on the adapter, not the holder, so it also governs the colour step of later
                // rows.
                this.viewResultsShown = true;
                // Activated only when getShowResult is "1".
                testTitleViewHolder.binding.container.setActivated("1".equals(testTitleModel.getShowResult()));
            } else {
                // A test that is neither locked nor attempted gets Attempt; otherwise it gets
                // Resume. Both branches tie the activated state to attempts being enabled.
                if (!this.testHelper.isTestLocked(testTitleModel) && !testTitleModel.isAttempted()) {
                    testTitleViewHolder.binding.titleText.setText(this.context.getResources().getString(R.string.attempt));
                    testTitleViewHolder.binding.container.setActivated("1".equals(testTitleModel.getAttemptEnabled()));
                } else {
                    testTitleViewHolder.binding.titleText.setText(this.context.getResources().getString(R.string.resume_test));
                    testTitleViewHolder.binding.container.setActivated("1".equals(testTitleModel.getAttemptEnabled()));
                }
            }

            // Both bounds are parsed with dateTimeFormat through AppUtils; the window check below
            // compares them with currentTime rather than the live clock.
            final long startMillis = AppUtils.parseDateMillisWith(testTitleModel.getDateTime(), this.dateTimeFormat);
            final long endMillis = AppUtils.parseDateMillisWith(testTitleModel.getEndDateTime(), this.dateTimeFormat);

            // The card is open when currentTime is within start..end, when start equals end, or
            // when end precedes start and currentTime is past start. For example, start 1000, end
            // 500, now 2000 opens it, while start 1000, end 5000, now 8000 does not.
            if ((Long.valueOf(this.currentTime).longValue() >= startMillis && Long.valueOf(this.currentTime).longValue() <= endMillis) || startMillis == endMillis || (Long.valueOf(this.currentTime).longValue() >= startMillis && startMillis > endMillis)) {
                ((TextView) testTitleViewHolder.binding.valueText).setVisibility(View.GONE);
                ((CardView) testTitleViewHolder.binding.root).setEnabled(true);
                testTitleViewHolder.binding.container.setVisibility(View.VISIBLE);
            } else {
                // A future start hides the buttons, disables the card and shows the not-started
                // message.
                if (AppUtils.isFutureDate(testTitleModel.getDateTime())) {
                    ((TextView) testTitleViewHolder.binding.valueText).setVisibility(View.VISIBLE);
                    ((TextView) testTitleViewHolder.binding.valueText).setText(this.context.getResources().getString(R.string.test_hasnt_started_yet));
                    ((CardView) testTitleViewHolder.binding.root).setEnabled(false);
                    testTitleViewHolder.binding.container.setVisibility(View.GONE);
                    testTitleViewHolder.binding.actionLayout.setVisibility(View.GONE);
                } else if (AppUtils.isExpiredWithFormat(testTitleModel.getEndDateTime(), "yyyy-MM-dd hh:mm:ss z")) {
                    if (startMillis <= endMillis) {
                        ((TextView) testTitleViewHolder.binding.valueText).setVisibility(View.VISIBLE);
                        testTitleViewHolder.binding.titleText.setText(this.context.getResources().getString(R.string.view_results));
                        testTitleViewHolder.binding.container.setBackgroundColor(ContextCompat.getColor(((CardView) testTitleViewHolder.binding.root).getContext(), R.color.test_title_view_result_color));
                        this.viewResultsShown = true;
                        ((TextView) testTitleViewHolder.binding.valueText).setText(this.context.getResources().getString(R.string.test_has_ended));
                        ((CardView) testTitleViewHolder.binding.root).setEnabled(true);
                        testTitleViewHolder.binding.container.setVisibility(View.VISIBLE);
                        testTitleViewHolder.binding.actionLayout.setVisibility(View.GONE);
                    }
                }
            }

            // An upcoming date-time overrides the container visibility. Once it has passed, the
            // container shows and the body hides; before that, the container hides and the body
            // shows the live-on caption.
            if (!AppUtils.isNullOrEmpty(testTitleModel.getUpcomingDateTime())) {
                if (AppUtils.isExpiredWithFormat(testTitleModel.getUpcomingDateTime(), "yyyy-MM-dd HH:mm:ss z")) {
                    testTitleViewHolder.binding.container.setVisibility(View.VISIBLE);
                    ((LinearLayout) testTitleViewHolder.binding.bodyLayout).setVisibility(View.GONE);
                } else {
                    testTitleViewHolder.binding.container.setVisibility(View.GONE);
                    ((LinearLayout) testTitleViewHolder.binding.bodyLayout).setVisibility(View.VISIBLE);
                    try {
                        Date date = this.dateTimeFormat.parse(testTitleModel.getUpcomingDateTime());
                        ((TextView) testTitleViewHolder.binding.captionText).setText(String.format("%s %s", this.context.getResources().getString(R.string.live_on), this.displayDateFormat.format(date)));
                    } catch (ParseException e) {
                        // A parse failure only logs, leaving the caption text unchanged.
                        e.printStackTrace();
                    }
                }
            } else {
                ((LinearLayout) testTitleViewHolder.binding.bodyLayout).setVisibility(View.GONE);
            }

            // Listeners are replaced on each bind so a recycled holder acts on the current model;
            // the int arguments are passed through as mode values.
            testTitleViewHolder.binding.container.setOnClickListener(new ClickHandler(this, testTitleModel, testTitleViewHolder, 25));
            testTitleViewHolder.binding.actionLayout.setOnClickListener(new ViewClickListener(this, testTitleModel, intValue));
            ((LinearLayout) testTitleViewHolder.binding.buttonLayout).setOnClickListener(new ItemClickListener(this, testTitleModel, 25));
            ((LinearLayout) testTitleViewHolder.binding.footerLayout).setOnClickListener(new ViewClickListener(this, testTitleModel, 1));

            // Paid tests (free flag "0") get locked styling only when filter is null or "0"; the
            // early return keeps the unlocked styling below from undoing it.
            if ("0".equals(testTitleModel.getFreeFlag()) && (this.filter == null || "0".equals(this.filter))) {
                testTitleViewHolder.binding.thumbImage.setVisibility(View.VISIBLE);
                // With the configuration flag set, locked cards also lose their buttons, container
                // and action layout.
                if (this.hideTestButtonsOnLock) {
                    ((LinearLayout) testTitleViewHolder.binding.buttonLayout).setVisibility(View.GONE);
                    testTitleViewHolder.binding.container.setVisibility(View.GONE);
                    testTitleViewHolder.binding.actionLayout.setVisibility(View.GONE);
                }
                ((CardView) testTitleViewHolder.binding.cardView).setAlpha(0.8f);
                testTitleViewHolder.binding.iconImage.setVisibility(View.GONE);
                // Grey overrides whichever background an earlier branch chose.
                testTitleViewHolder.binding.container.setBackgroundColor(this.context.getResources().getColor(R.color.gray));
                return;
            }

            // Unlocked rows explicitly undo the locked styling, since the holder may have shown a
            // locked test before.
            testTitleViewHolder.binding.thumbImage.setVisibility(View.GONE);
            ((CardView) testTitleViewHolder.binding.cardView).setAlpha(1.0f);
            testTitleViewHolder.binding.iconImage.setVisibility(View.VISIBLE);
            // Reapplies the attempt colour only while no row has taken a results path; after that,
            // the colour chosen above stays.
            if (!this.viewResultsShown) {
                testTitleViewHolder.binding.container.setBackgroundColor(ContextCompat.getColor(((CardView) testTitleViewHolder.binding.root).getContext(), R.color.test_title_attempt_color));
            }
        }
    }

    /**
     * Set true by both results paths and never reset within this class.
     */
    public boolean viewResultsShown = false;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0 inflates a test card; any other type inflates a loading row.
        return viewType == 0 ? new TestTitleViewHolder(ViewInflater.inflate(viewGroup, R.layout.element_test_title, viewGroup, false))
                : new TestSeriesLoadingViewHolder(ViewInflater.inflate(viewGroup, R.layout.item_loading, viewGroup, false));
    }

    /**
     * Appends the given tests, with null entries becoming loading rows, and refreshes the whole
     * list rather than only the inserted range.
     */
    public final void addTests(List<TestTitleModel> list) {
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Null marks a loading placeholder (type 1); any test is type 0.
        return items.get(position) == null ? 1 : 0;
    }
}
