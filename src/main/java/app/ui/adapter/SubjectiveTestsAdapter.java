/*
 * Lists subjective tests from a list that only grows, drawing a null entry as a loading row. Each
 * test row shows its title, question count, marks and minutes, and opens the test through the
 * listener when its top area is tapped. When locking is enabled, tests flagged as not free are
 * dimmed and locked for users flagged as not entitled. The row's status label, enabled state and
 * top area depend on the upcoming, start and end times compared with a clock snapshot, which
 * setup() refreshes. Later checks in onBindViewHolder can override visibility set by earlier ones,
 * so the order of those checks matters.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AppConfig;
import app.binding.HomeSectionBinding;
import app.callbacks.TestPaperView;
import app.util.AppUtils;

import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.edudrive.exampur.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.binding.LoadingItemBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectiveTestsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final TestPaperView listener;
    public final String userFlag;
    /**
     * Parses timestamps from the model with a 24-hour clock. It uses the same pattern as the
     * string passed to isExpiredWithFormat for the upcoming time.
     */
    public final SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Combines 24-hour hours with an AM/PM marker, so a time of 14:05 comes out as "14:05 PM".
     */
    public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy , HH:mm a");
    public List<TestSubjectiveModel> subjectiveTests;
    /**
     * All rows compare against this single snapshot instead of the live clock. Status is therefore
     * frozen at construction, or at the last setup() call, until rows are rebound.
     */
    public Long currentTime;
    /**
     * Read once from AppConfig when the adapter is built. When false, onBindViewHolder never
     * changes the lock visuals.
     */
    public boolean lockEnabled;

    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LOADING = 1;

    public TestSeriesModel testSeries;

    public SubjectiveTestsAdapter(Context context, TestPaperView listener, TestSeriesModel testSeries, String flag) {
        this.subjectiveTests = new ArrayList<>();
        this.currentTime = System.currentTimeMillis();
        this.lockEnabled = AppConfig.isViewCourseIfNotPurchased();
        this.context = context;
        this.listener = listener;
        this.testSeries = testSeries;
        this.userFlag = flag;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Loading rows have nothing to bind.
        if (holder instanceof SubjectiveViewHolder) {
            final SubjectiveViewHolder subjectiveHolder = (SubjectiveViewHolder) holder;
            final TestSubjectiveModel subjectiveModel = this.subjectiveTests.get(position);
            // Without a test series, the icon keeps whatever image the view already had.
            if (testSeries != null) {
                AppUtils.loadImage(context, subjectiveHolder.binding.iconImage, testSeries.getLogo());
            }
            ((TextView) subjectiveHolder.binding.secondText).setText(subjectiveModel.getTitle());
            ((TextView) subjectiveHolder.binding.fourthText).setText(subjectiveModel.getTitle());
            ((TextView) subjectiveHolder.binding.fourthText).setVisibility(View.GONE);
            ((TextView) subjectiveHolder.binding.thirdText).setText(String.format("%s Questions", subjectiveModel.getQuestions()));
            ((TextView) subjectiveHolder.binding.headerView).setText(String.format("%s Marks", subjectiveModel.getMarks()));
            ((TextView) subjectiveHolder.binding.firstText).setText(String.format("%s Minutes", subjectiveModel.getTime()));
            ((LinearLayout) subjectiveHolder.binding.topLayout).setOnClickListener((v) -> listener.showSubjectiveItem(subjectiveModel));
            if (lockEnabled) {
                // Locks only when both the test's free flag and the user flag equal "0". A null
                // user flag counts as unlocked. A locked row shows the lock icon, drops the card
                // to 0.8 alpha, hides the logo and turns the top area gray.
                if ("0".equals(subjectiveModel.getFreeFlag()) && userFlag != null && "0".equals(userFlag)) {
                    ((ImageView) subjectiveHolder.binding.logoImage).setVisibility(View.VISIBLE);
                    ((CardView) subjectiveHolder.binding.sideLayout).setAlpha((float) 0.8);
                    subjectiveHolder.binding.iconImage.setVisibility(View.GONE);
                    ((LinearLayout) subjectiveHolder.binding.topLayout).setBackgroundColor(context.getResources().getColor(R.color.gray));
                } else {
                    ((ImageView) subjectiveHolder.binding.logoImage).setVisibility(View.GONE);
                    ((CardView) subjectiveHolder.binding.sideLayout).setAlpha(1);
                    subjectiveHolder.binding.iconImage.setVisibility(View.VISIBLE);
                    ((LinearLayout) subjectiveHolder.binding.topLayout).setBackgroundColor(context.getResources().getColor(R.color.button_yellow));
                }
            }

            //upcoming layout
            if (!AppUtils.isNullOrEmpty(subjectiveModel.getUpcomingDateTime())) {
                // Once the upcoming time has passed, the row is treated as live. Otherwise the top
                // area is hidden and the middle area shows the localized "live on" text with the
                // formatted date.
                if (AppUtils.isExpiredWithFormat(subjectiveModel.getUpcomingDateTime(), "yyyy-MM-dd HH:mm:ss")) {
                    //live test layout
                    ((LinearLayout) subjectiveHolder.binding.topLayout).setVisibility(View.VISIBLE);
                    ((LinearLayout) subjectiveHolder.binding.middleLayout).setVisibility(View.GONE);
                } else {
                    //upcoming test layout
                    ((LinearLayout) subjectiveHolder.binding.topLayout).setVisibility(View.GONE);
                    ((LinearLayout) subjectiveHolder.binding.middleLayout).setVisibility(View.VISIBLE);
                    try {
                        // If parsing fails, the stack trace is printed and the upcoming label
                        // keeps its earlier text.
                        final Date date = apiDateFormat.parse(subjectiveModel.getUpcomingDateTime());
                        ((TextView) subjectiveHolder.binding.leftImage).setText(String.format("%s %s", context.getResources().getString(R.string.live_on), displayDateFormat.format(date)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                ((LinearLayout) subjectiveHolder.binding.middleLayout).setVisibility(View.GONE);
            }

            // Uses the snapshot, so every row in one pass is judged against the same moment.
            final long todaysDate = currentTime;
            final long startDate = AppUtils.parseDateMillisWith(subjectiveModel.getDateTime(), apiDateFormat);
            final long endDate = AppUtils.parseDateMillisWith(subjectiveModel.getEndDateTime(), apiDateFormat);

            // Unlocks the row when the snapshot lies within start to end, when start equals end,
            // or when start is after end and the snapshot is past start. For example, start 1000,
            // end 5000 and now 3000 match the first clause, while start 5000, end 1000 and now
            // 6000 match the third. This can show a top area that the upcoming check just hid.
            if ((todaysDate >= startDate) && (todaysDate <= endDate) ||
                    startDate == endDate ||
                    todaysDate >= startDate && startDate > endDate) {
                ((TextView) subjectiveHolder.binding.rightImage).setVisibility(View.GONE);
                subjectiveHolder.binding.pickLayout().setEnabled(true);
                ((LinearLayout) subjectiveHolder.binding.topLayout).setVisibility(View.VISIBLE);
            } else if (AppUtils.isFutureDate(subjectiveModel.getDateTime())) {
                ((TextView) subjectiveHolder.binding.rightImage).setVisibility(View.VISIBLE);
                ((TextView) subjectiveHolder.binding.rightImage).setText(context.getResources().getString(R.string.test_hasnt_started_yet));
                subjectiveHolder.binding.pickLayout().setEnabled(false);
                ((LinearLayout) subjectiveHolder.binding.topLayout).setVisibility(View.GONE);
            } else if (AppUtils.isExpiredWithFormat(subjectiveModel.getEndDateTime(), "yyyy-MM-dd hh:mm:ss z")) {
                // The "has ended" label appears only for ordered ranges. When start is after end,
                // this branch leaves the row as it was previously bound.
                if (startDate <= endDate) {
                    ((TextView) subjectiveHolder.binding.rightImage).setVisibility(View.VISIBLE);
                    ((TextView) subjectiveHolder.binding.rightImage).setText(context.getResources().getString(R.string.test_has_ended));
                    subjectiveHolder.binding.pickLayout().setEnabled(true);
                    ((LinearLayout) subjectiveHolder.binding.topLayout).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Item rows build their binding by hand, tracking each lookup's id so the exception names
        // the first missing view. Any other view type becomes a loading row.
        if (viewType == VIEW_TYPE_ITEM) {
            final View view = inflater.inflate(R.layout.element_test_subjective, parent, false);
            // Looks up each child view, reporting the first one missing from the layout
            int missingId = R.id.attempt;
            LinearLayout attempt = (LinearLayout) ViewBindings.findChildViewById(view, R.id.attempt);
            if (attempt != null) {
                missingId = com.razorpay.R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (image != null) {
                    missingId = R.id.lock;
                    ImageView lock = (ImageView) ViewBindings.findChildViewById(view, R.id.lock);
                    if (lock != null) {
                        missingId = R.id.main_card;
                        CardView mainCard = (CardView) ViewBindings.findChildViewById(view, R.id.main_card);
                        if (mainCard != null) {
                            missingId = R.id.marks;
                            TextView marks = (TextView) ViewBindings.findChildViewById(view, R.id.marks);
                            if (marks != null) {
                                missingId = R.id.minutes;
                                TextView minutes = (TextView) ViewBindings.findChildViewById(view, R.id.minutes);
                                if (minutes != null) {
                                    missingId = R.id.name;
                                    TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                                    if (name != null) {
                                        missingId = R.id.questions;
                                        TextView questions = (TextView) ViewBindings.findChildViewById(view, R.id.questions);
                                        if (questions != null) {
                                            missingId = R.id.subtitle;
                                            TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                                            if (subtitle != null) {
                                                missingId = R.id.test_status;
                                                TextView testStatus = (TextView) ViewBindings.findChildViewById(view, R.id.test_status);
                                                if (testStatus != null) {
                                                    missingId = R.id.upcoming_layout;
                                                    LinearLayout upcomingLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                            R.id.upcoming_layout);
                                                    if (upcomingLayout != null) {
                                                        missingId = R.id.upcoming_text;
                                                        TextView upcomingText = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.upcoming_text);
                                                        if (upcomingText != null) {
                                                            // Casts the inflated root to RelativeLayout, so the
                                                            // item layout's root has to be of that type.
                                                            final HomeSectionBinding binding = new HomeSectionBinding(
                                                                    (RelativeLayout) view, attempt, image, lock, mainCard,
                                                                    marks, minutes, name, questions, subtitle, testStatus,
                                                                    upcomingLayout, upcomingText);
                                                            return new SubjectiveViewHolder(binding);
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
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else {
            final LoadingItemBinding binding = LoadingItemBinding.inflate(inflater, parent);
            return new FallbackViewHolder(binding);
        }
    }

    /** Starts from the device clock until the network time arrives. */
    public void setup() {
        // No notify call follows, so rows already on screen keep their old status until they are
        // rebound.
        this.currentTime = System.currentTimeMillis();
    }

    /**
     * Appends to the existing list without replacing it. Null entries become loading rows, and the
     * whole list is then redrawn. A null argument makes addAll throw.
     */
    public void addTests(List<TestSubjectiveModel> subjectiveModels) {
        subjectiveTests.addAll(subjectiveModels);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return subjectiveTests.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks a loading row. Anything else gets the item layout.
        return subjectiveTests.get(position) == null ?
                VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public static final class SubjectiveViewHolder extends RecyclerView.ViewHolder {

        public final HomeSectionBinding binding;

        public SubjectiveViewHolder(final HomeSectionBinding binding) {
            // pickLayout() is used as the item root. It is the same view that onBindViewHolder
            // enables and disables.
            super(binding.pickLayout());
            this.binding = binding;
        }
    }

    public static final class FallbackViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps only the root view, because loading rows are never bound.
         */
        public FallbackViewHolder(final LoadingItemBinding binding) {
            super(binding.getRoot());
        }
    }
}
