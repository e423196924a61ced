/*
 * Lists the tests of a test series as cards, and null entries as loading rows. addItems appends a
 * page to the items list and refreshes; getItemViewType maps null entries to 1 and real ones to 0,
 * and onCreateViewHolder inflates the matching layout. onBindViewHolder fills a card from its item
 * and asks the listener whether the test was attempted and whether its OMR record is completed. It
 * then compares currentTime with the parsed start and end times to enable or disable the card and
 * label it. If an upcoming date time is present, it decides between the action area and a "live
 * on" line. Last, the free-test setting may show the card as locked.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.SocialLinksBinding;
import app.callbacks.BaseView;
import app.alerts.AppConfig;
import logging.Logger2;
import app.util.AppUtils;
import views.ViewInflater;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.edudrive.exampur.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class TestPdfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * The reference time for every bind. It is taken from the device clock at construction and
     * reset by initialize, so rows are judged against that snapshot rather than the moment they
     * are bound.
     */
    public Long currentTime = Long.valueOf(System.currentTimeMillis());

    /** Starts from the device clock until the network time arrives. */
    public void initialize() {
        // Resets the reference to the device clock; rebind rows afterwards so their open or ended
        // state is computed against the new time.
        this.currentTime = System.currentTimeMillis();
    }
    /**
     * Parses the start, end and upcoming times; the trailing z expects a time zone at the end of
     * each string.
     */
    public final SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
    /**
     * Formats the upcoming time for the "live on" line.
     */
    public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy , HH:mm a z");
    /**
     * Read once at construction. When it is false, the lock styling at the end of binding is
     * skipped entirely.
     */
    public boolean freeTestsOnly = AppConfig.isViewCourseIfNotPurchased();
    /**
     * May hold null entries, which getItemViewType turns into loading rows.
     */
    public List<TestPdfModel> items;
    public final TestSeriesModel testSeries;
    public final String userCategory;
    public final TestPdfListener listener;

    /**
     * Supplies per-test state to the adapter. Binding calls hasAttempted, and calls getOmrDetails
     * for attempted tests only.
     */
    public interface TestPdfListener extends BaseView {
        void openTest(TestPdfModel testPdf, boolean showAnalysis, boolean showAllBatch);

        TestOmrModel getOmrDetails(TestPdfModel testPdf);

        boolean hasAttempted(TestPdfModel testPdfModel);

        void onPdfDownload(TestPdfModel testPdfModel, boolean flag);

        void onPdfOpen(TestPdfModel testPdfModel);

        void onPdfShare(TestPdfModel testPdfModel);

        void onTestStatusChanged(TestOmrTestStatus testOmrTestStatus);
    }

    /**
     * Holds a loading row; onBindViewHolder leaves it untouched.
     */
    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Wraps the test card. The constructor resolves fourteen child views in a fixed order and
     * bundles them, with the RelativeLayout root, into a SocialLinksBinding.
     */
    public static final class TestPdfViewHolder extends RecyclerView.ViewHolder {
        public final SocialLinksBinding binding;

        public TestPdfViewHolder(View itemView) {
            super(itemView);
            // id always holds the view currently sought, so if any lookup returns null the
            // exception below reports that first missing view.
            int id = com.razorpay.R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.image);
            if (image != null) {
                id = R.id.lock;
                ImageView lock = (ImageView) ViewBindings.findChildViewById(itemView, R.id.lock);
                if (lock != null) {
                    id = R.id.main_card;
                    CardView mainCard = (CardView) ViewBindings.findChildViewById(itemView, R.id.main_card);
                    if (mainCard != null) {
                        id = R.id.marks;
                        TextView marks = (TextView) ViewBindings.findChildViewById(itemView, R.id.marks);
                        if (marks != null) {
                            id = R.id.minutes;
                            TextView minutes = (TextView) ViewBindings.findChildViewById(itemView, R.id.minutes);
                            if (minutes != null) {
                                id = R.id.name;
                                TextView name = (TextView) ViewBindings.findChildViewById(itemView, R.id.name);
                                if (name != null) {
                                    id = R.id.questions;
                                    TextView questions = (TextView) ViewBindings.findChildViewById(itemView, R.id.questions);
                                    if (questions != null) {
                                        id = R.id.reattempt;
                                        LinearLayout reattempt = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.reattempt);
                                        if (reattempt != null) {
                                            id = R.id.subtitle;
                                            TextView subtitle = (TextView) ViewBindings.findChildViewById(itemView, R.id.subtitle);
                                            if (subtitle != null) {
                                                id = R.id.test_status;
                                                TextView testStatus = (TextView) ViewBindings.findChildViewById(itemView, R.id.test_status);
                                                if (testStatus != null) {
                                                    id = R.id.upcoming_layout;
                                                    LinearLayout upcomingLayout = (LinearLayout) ViewBindings.findChildViewById(itemView,
                                                            R.id.upcoming_layout);
                                                    if (upcomingLayout != null) {
                                                        id = R.id.upcoming_text;
                                                        TextView upcomingText = (TextView) ViewBindings.findChildViewById(itemView,
                                                                R.id.upcoming_text);
                                                        if (upcomingText != null) {
                                                            id = R.id.view_pdf;
                                                            LinearLayout viewPdf = (LinearLayout) ViewBindings.findChildViewById(itemView,
                                                                    R.id.view_pdf);
                                                            if (viewPdf != null) {
                                                                id = R.id.view_pdf_text;
                                                                TextView viewPdfText = (TextView) ViewBindings.findChildViewById(itemView,
                                                                        R.id.view_pdf_text);
                                                                if (viewPdfText != null) {
                                                                    // The root is cast to RelativeLayout, so the card
                                                                    // layout's root must be one.
                                                                    this.binding = new SocialLinksBinding((RelativeLayout) itemView, image, lock,
                                                                            mainCard, marks, minutes, name, questions, reattempt,
                                                                            subtitle, testStatus, upcomingLayout, upcomingText, viewPdf,
                                                                            viewPdfText);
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
            // Reached only when some required view is absent.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public TestPdfAdapter(Context _context, TestSeriesModel _testSeries, String _userCategory, TestPdfListener _listener) {
        // Starts empty; rows appear only after addItems.
        this.items = new ArrayList<>();
        this.context = _context;
        this.testSeries = _testSeries;
        this.userCategory = _userCategory;
        this.listener = _listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is a test card. Any other type, in practice 1 from getItemViewType, gets the
        // loading layout.
        if (viewType == 0) {
            View inflate = ViewInflater.inflate(parent, R.layout.element_test_pdf, parent, false);
            return new TestPdfViewHolder(inflate);
        }
        View inflate2 = ViewInflater.inflate(parent, R.layout.item_loading, parent, false);
        return new LoadingViewHolder(inflate2);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows fall through with nothing to bind.
        if (holder instanceof TestPdfViewHolder) {
            TestPdfModel dataItem = this.items.get(position);
            TestPdfViewHolder viewHolder = (TestPdfViewHolder) holder;
            TestSeriesModel testSeriesModel = this.testSeries;
            // Without a test series, the logo load is skipped.
            if (testSeriesModel != null) {
                AppUtils.loadImage(this.context, (ImageView) viewHolder.binding.facebookIcon, testSeriesModel.getLogo());
            }
            // The title goes into socialLayout; telegramIcon also receives the title but is
            // hidden.
            TextView textView = (TextView) viewHolder.binding.socialLayout;
            textView.setText(dataItem.getTitle());
            ((TextView) viewHolder.binding.telegramIcon).setText(dataItem.getTitle());
            ((TextView) viewHolder.binding.telegramIcon).setVisibility(View.GONE);
            TextView textView2 = (TextView) viewHolder.binding.socialContainer;
            Object[] objArr = new Object[1];
            // Example: 25 questions, 100 marks and 60 minutes become "25 Questions", "100 Marks"
            // and "60 Minutes"; the %s format passes each string through unchanged.
            objArr[0] = dataItem.getQuestions() + " Questions";
            textView2.setText(String.format("%s", objArr));
            TextView textView3 = viewHolder.binding.followUsText;
            Object[] objArr2 = new Object[1];
            objArr2[0] = dataItem.getMarks() + " Marks";
            textView3.setText(String.format("%s", objArr2));
            TextView textView4 = (TextView) viewHolder.binding.instagramIcon;
            Object[] objArr3 = new Object[1];
            objArr3[0] = dataItem.getTime() + " Minutes";
            textView4.setText(String.format("%s", objArr3));
            // Matches "omr" case-insensitively; a null or empty type takes the View PDF label.
            if (!AppUtils.isNullOrEmpty(dataItem.getType()) && dataItem.getType().equalsIgnoreCase("omr")) {
                ((TextView) viewHolder.binding.youtubeIcon).setText(AppUtils.getAppString(R.string.pdf_omr_title));
            } else {
                ((TextView) viewHolder.binding.youtubeIcon).setText("View PDF");
            }
            // socialsRecycler, which gets the second click listener below, shows only for
            // attempted tests. The time checks below may hide it again.
            if (this.listener.hasAttempted(dataItem)) {
                ((LinearLayout) viewHolder.binding.socialsRecycler).setVisibility(View.VISIBLE);
            } else {
                ((LinearLayout) viewHolder.binding.socialsRecycler).setVisibility(View.GONE);
            }
            // Because of the &&, getOmrDetails is asked only for attempted tests. Completed tests
            // get the results label, and whatsappIcon is activated when showResult is "1".
            // Attempted but unfinished tests get the resume label, and all others get the OMR
            // title.
            if (this.listener.hasAttempted(dataItem) && this.listener.getOmrDetails(dataItem).getCompleted()) {
                ((TextView) viewHolder.binding.youtubeIcon).setText(this.context.getResources().getString(R.string.view_results));
                ((LinearLayout) viewHolder.binding.whatsappIcon).setActivated("1".equals(dataItem.getShowResult()));
            } else if (this.listener.hasAttempted(dataItem)) {
                ((TextView) viewHolder.binding.youtubeIcon).setText(this.context.getResources().getString(R.string.resume_test));
            } else {
                ((TextView) viewHolder.binding.youtubeIcon).setText(AppUtils.getAppString(R.string.pdf_omr_title));
            }
            // Both times are turned into milliseconds with apiDateFormat so they can be compared
            // with currentTime.
            long startMillis = AppUtils.parseDateMillisWith(dataItem.getDateTime(), this.apiDateFormat);
            long endMillis = AppUtils.parseDateMillisWith(dataItem.getEndDateTime(), this.apiDateFormat);
            // Logs the reference time used by the checks that follow.
            Logger2.log("Current Time - %s", this.currentTime);
            // The test is open inside its window, when start equals end, or when it has started and the end lies before the start
            if (this.currentTime.longValue() >= startMillis && this.currentTime.longValue() <= endMillis) {
                ((TextView) viewHolder.binding.telephoneIcon).setVisibility(View.GONE);
                // Inside the window, which includes both ends, the card is enabled and the action
                // area shown. Example with start 1000 and end 2000: now 1000, 1500 or 2000 lands
                // here.
                viewHolder.binding.getRootLayout().setEnabled(true);
                ((LinearLayout) viewHolder.binding.whatsappIcon).setVisibility(View.VISIBLE);
            } else if (startMillis != endMillis && (this.currentTime.longValue() < startMillis || startMillis <= endMillis)) {
                // Reached when start and end differ and either now is before start or start is not
                // after end; with start 1000 and end 2000 that means now 500 or 2500. With start
                // 2000, end 1000 and now 2500, or with start equal to end, neither branch runs and
                // none of these views change. This check uses the raw start string rather than
                // currentTime.
                if (AppUtils.isFutureDate(dataItem.getDateTime())) {
                    ((TextView) viewHolder.binding.telephoneIcon).setVisibility(View.VISIBLE);
                    ((TextView) viewHolder.binding.telephoneIcon).setText(this.context.getResources().getString(R.string.test_hasnt_started_yet));
                    // Before the start, the card is disabled and both action areas are hidden.
                    viewHolder.binding.getRootLayout().setEnabled(false);
                    ((LinearLayout) viewHolder.binding.whatsappIcon).setVisibility(View.GONE);
                    ((LinearLayout) viewHolder.binding.socialsRecycler).setVisibility(View.GONE);
                } else if (AppUtils.isExpiredWithFormat(dataItem.getEndDateTime(), "yyyy-MM-dd hh:mm:ss z") && startMillis <= endMillis) {
                    ((TextView) viewHolder.binding.telephoneIcon).setVisibility(View.VISIBLE);
                    ((TextView) viewHolder.binding.youtubeIcon).setText(this.context.getResources().getString(R.string.view_results));
                    // After the end, with start not after end, the card stays enabled for results,
                    // the action area is recoloured and the reattempt area is hidden. If neither
                    // date check holds, nothing here changes.
                    LinearLayout linearLayout = (LinearLayout) viewHolder.binding.whatsappIcon;
                    linearLayout.setBackgroundColor(ContextCompat.getColor(viewHolder.binding.getRootLayout().getContext(), R.color.test_title_view_result_color));
                    ((TextView) viewHolder.binding.telephoneIcon).setText(this.context.getResources().getString(R.string.test_has_ended));
                    viewHolder.binding.getRootLayout().setEnabled(true);
                    ((LinearLayout) viewHolder.binding.whatsappIcon).setVisibility(View.VISIBLE);
                    ((LinearLayout) viewHolder.binding.socialsRecycler).setVisibility(View.GONE);
                }
            }
            // Runs after the window checks, so for items with an upcoming time, the visibility
            // chosen here for whatsappIcon overrides theirs. Without an upcoming time, twitterIcon
            // is hidden.
            if (!AppUtils.isNullOrEmpty(dataItem.getUpcomingDateTime())) {
                // Once the upcoming time has passed, the action area returns and the upcoming line
                // is hidden.
                if (AppUtils.isExpiredWithFormat(dataItem.getUpcomingDateTime(), "yyyy-MM-dd HH:mm:ss z")) {
                    ((LinearLayout) viewHolder.binding.whatsappIcon).setVisibility(View.VISIBLE);
                    ((LinearLayout) viewHolder.binding.twitterIcon).setVisibility(View.GONE);
                } else {
                    ((LinearLayout) viewHolder.binding.whatsappIcon).setVisibility(View.GONE);
                    ((LinearLayout) viewHolder.binding.twitterIcon).setVisibility(View.VISIBLE);
                    try {
                        // Before that time, the upcoming line shows the live_on string and the
                        // time reformatted with displayDateFormat. A parse failure is only printed
                        // and leaves the previous text in place.
                        Date d = this.apiDateFormat.parse(dataItem.getUpcomingDateTime());
                        TextView textView5 = (TextView) viewHolder.binding.webIcon;
                        String string = this.context.getResources().getString(R.string.live_on);
                        Object[] objArr4 = new Object[2];
                        objArr4[0] = string;
                        objArr4[1] = this.displayDateFormat.format(d);
                        textView5.setText(String.format("%s %s", objArr4));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                ((LinearLayout) viewHolder.binding.twitterIcon).setVisibility(View.GONE);
            }
            ((LinearLayout) viewHolder.binding.whatsappIcon).setOnClickListener(new DetailsClickListener(this, dataItem, 28));
            ((LinearLayout) viewHolder.binding.socialsRecycler).setOnClickListener(new ItemClickListener(this, dataItem, 22));
            // Locking applies only when freeTestsOnly is set, and only to items whose free flag is
            // "0" for a user whose category is null or "0".
            if (this.freeTestsOnly) {
                if ("0".equals(dataItem.getFreeFlag())) {
                    String str = this.userCategory;
                    if (str == null || "0".equals(str)) {
                        ((ImageView) viewHolder.binding.linkedinIcon).setVisibility(View.VISIBLE);
                        ((CardView) viewHolder.binding.emailIcon).setAlpha(0.8f);
                        ((ImageView) viewHolder.binding.facebookIcon).setVisibility(View.GONE);
                        ((LinearLayout) viewHolder.binding.whatsappIcon).setBackgroundColor(this.context.getResources().getColor(R.color.gray));
                        // A locked card shows the lock, dims the card to 0.8 alpha, hides the logo
                        // and greys the action area, then returns so the unlocked styling below is
                        // skipped. Every other item gets the lock hidden, full alpha, the logo and
                        // the yellow background.
                        return;
                    }
                }
                ((ImageView) viewHolder.binding.linkedinIcon).setVisibility(View.GONE);
                ((CardView) viewHolder.binding.emailIcon).setAlpha(1.0f);
                ((ImageView) viewHolder.binding.facebookIcon).setVisibility(View.VISIBLE);
                ((LinearLayout) viewHolder.binding.whatsappIcon).setBackgroundColor(this.context.getResources().getColor(R.color.button_yellow));
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // A null entry is a loading placeholder (1) and any real item is 0. Example: after
        // addItems with two tests and a null, positions 0 and 1 are cards and position 2 is a
        // loading row.
        return this.items.get(position) == null ? 1 : 0;
    }

    /**
     * Appends rather than replaces, so pages accumulate. notifyDataSetChanged rebinds every row,
     * which re-reads currentTime and the listener's state. A null list makes addAll throw
     * NullPointerException.
     */
    public final void addItems(List<TestPdfModel> list) {
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // Counts null placeholders too, so loading rows take positions.
        return this.items.size();
    }
}
