/*
 * Shows a paged news feed, either general or for one course, and opens the matching screen when an
 * item is tapped. onViewCreated builds the list and asks the feed view model for the first page,
 * passing this fragment as the callback. The view model answers through showFeeds or showToast,
 * and the adapter calls showFeed on a tap. Paging appends a null loader row and sets
 * isLoadingMore, and showFeeds removes that row and clears the flag when the next page arrives. A
 * swipe to refresh empties the list and requests offset 0 again.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.CommentBoxBinding;
import app.callbacks.FeedView;
import app.ui.adapter.FeedAdapter;
import app.util.AppUtils;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.edudrive.exampur.R;

import androidx.viewbinding.ViewBindings;

import java.util.List;

/* This class is responsible to show the new feed 
  for the student. The student can have the recents 
  updates regarding their courses in their feed.*/
public class FeedFragment extends BaseFragment
    implements FeedView {

    /**
     * Holds the four child views found in onCreateView; every other method reaches the views
     * through it, so it must be set before onViewCreated runs.
     */
    public CommentBoxBinding binding;
    /**
     * True from the moment a loader row is appended until showFeeds removes it, so scrolling
     * cannot start a second page request meanwhile.
     */
    public boolean isLoadingMore = false;
    public boolean isFolderCourse = false;
    /**
     * Read from the "courseid" argument; when it is null or empty the feed is requested with id
     * "-1" and the third getFeed argument set to true.
     */
    public String courseId;

    public FeedViewModel feedViewModel;
    public VideoRecordViewModel videoRecordViewModel;

    public FeedAdapter adapter;

    public FragmentActivity activity;
    public FeedFragment fragment;

    // this method shows the given message when there 
    // is no data available in the feed of the user.
    @Override
    public final void showToast(String message) {
        ((LinearLayout) binding.firstView).setVisibility(View.VISIBLE);
        ((RecyclerView) binding.thirdView).setVisibility(View.GONE);
        ((TextView) binding.secondView).setText(message);
    }

    // this method redirects the user to other 
    // activities on click of a feed item
    @Override
    public final void showFeed(FeedDataModel feed) {
        Intent i = null;
        // Each branch parses the item type again, so a non-numeric type throws
        // NumberFormatException. A type outside 1, 2, 3, 5, 6, 7 and 10 leaves i null, and the tap
        // does nothing.
        if (Integer.parseInt(feed.getItemType()) == 1) {
            i = new Intent(activity, SliderCourseActivity.class);
        } else if (Integer.parseInt(feed.getItemType()) == 3) {
            i = new Intent(activity, SliderTestSeriesActivity.class);
        } else if (Integer.parseInt(feed.getItemType()) == 2) {
            i = new Intent(activity, StudyMaterialActivity.class);
        } else if (Integer.parseInt(feed.getItemType()) == 5) {
            // Type 5 is a link. A YouTube link opens in the YouTube app when that app is installed
            // and in WebViewActivity otherwise. A WhatsApp link goes to AppUtils.openWhatsappLink,
            // and any other link opens in WebViewActivity.
            if (!AppUtils.isNullOrEmpty(feed.getUrl())) {
                if (AppUtils.isYoutubeUrl(feed.getUrl())) {
                    if(AppUtils.isAppInstalled(context, AppUtils.getAppString(R.string.youtube_package))) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(feed.getUrl()));
                        // Started here directly, so i stays null and the shared extras below are
                        // not attached.
                        activity.startActivity(intent);
                    } else {
                        i = new Intent(activity, WebViewActivity.class);
                    }
                } else {
                    String intentUrl = feed.getUrl();
                    Boolean validWhatsappNo = intentUrl.contains("wa.me") || intentUrl.contains("whatsapp.com");
                    if (validWhatsappNo) {
                        AppUtils.openWhatsappLink(getContext(), feed.getUrl());
                    } else {
                        i = new Intent(activity, WebViewActivity.class);
                    }
                }
            } else {
                Toast.makeText(getContext(), "Url is empty", Toast.LENGTH_SHORT).show();
            }
        } else if (Integer.parseInt(feed.getItemType()) == 6) {
            // Wraps the feed item as a recorded video and stores it in the fragment-scoped video
            // view model before the streaming screen is opened.
            AllRecordModel item = new AllRecordModel(feed.getId(), feed.getTitle(), feed.getVideoUrl());
            videoRecordViewModel.setSelectedRecordVideo(item);
            i = new Intent(activity, StreamingActivity.class);
            i.putExtra("hide_download_buttons", true);
        } else if (Integer.parseInt(feed.getItemType()) == 7) {
            i = new Intent(activity, StoreActivity.class);
        } else if (Integer.parseInt(feed.getItemType()) == 10) {
            i = new Intent(activity, FolderNewCourseDetailActivity.class);
        }

        // Every screen opened through i gets the same extras: the raw type string, the item id,
        // the URL and a false notification flag.
        if (i != null) {
            i.putExtra("type", feed.getItemType());
            i.putExtra("id", feed.getItemId());
            i.putExtra("url", feed.getUrl());
            i.putExtra("is_notification", false);
            activity.startActivity(i);
        }
    }

    /**
     * Called by the view model with one page of items; it stops the refresh spinner and shows the
     * empty-state layout only when both the page and the list are empty. An empty page after
     * earlier pages goes to the else branch, which keeps the rows already shown.
     */
    @Override
    public final void showFeeds(List<FeedDataModel> feeds) {
        ((SwipeRefreshLayout) binding.fourthView).setRefreshing(false);
        // this if block will handle if there is not given data 
        // to show from the api response
        if (AppUtils.isListEmpty(feeds) && adapter.getItemCount() == 0) {
            ((RecyclerView) binding.thirdView).setVisibility(View.GONE);
            ((LinearLayout) binding.firstView).setVisibility(View.VISIBLE);
        } else {
            ((RecyclerView) binding.thirdView).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.firstView).setVisibility(View.GONE);
            // A non-empty adapter here means the page was requested by scrolling, so its last row
            // is the null loader. On the first load and after a refresh the list is empty, and
            // nothing is removed.
            if (adapter.getItemCount() != 0) {
                // removes the loading item added for pagination
                adapter.items.remove(adapter.getItemCount() - 1);
                // After the removal the count equals the old last index, so with 11 rows the
                // loader at index 10 is removed and position 10 is reported.
                adapter.notifyItemRemoved(adapter.getItemCount());
                isLoadingMore = false;
            }
            adapter.items.addAll(feeds);
            // A full change is signalled because a whole page is appended at once.
            adapter.notifyDataSetChanged();
        }
    }

    //this method will set the layout for the recycler view 
    // for the newFeed
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required child is looked up in turn, and missingId is moved forward before each
        // lookup. If any child is absent, the thrown exception names the first missing resource.
        View view = inflater.inflate(R.layout.feed_fragment_layout, container, false);
        int missingId = R.id.feedNoItem;
        TextView feedNoItem = (TextView) ViewBindings.findChildViewById(view, R.id.feedNoItem);
        if (feedNoItem != null) {
            missingId = R.id.feedNoItemLayout;
            LinearLayout feedNoItemLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.feedNoItemLayout);
            if (feedNoItemLayout != null) {
                missingId = R.id.feedRecycler;
                RecyclerView feedRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.feedRecycler);
                if (feedRecycler != null) {
                    missingId = R.id.swipe_refresh;
                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                    if (swipeRefresh != null) {
                        // The argument order maps to firstView (empty-state layout), secondView
                        // (its text), thirdView (list) and fourthView (refresh layout), the names
                        // the rest of the class casts and uses.
                        binding = new CommentBoxBinding((RelativeLayout) view, (Object) feedNoItemLayout, (Object) feedNoItem, (Object) feedRecycler, (Object) swipeRefresh, 5);
                        return binding.getRelativeRoot();
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /* this method will get the data for the feed 
        and load the data in a recycler view.*/
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both view models are scoped to this fragment, so they last as long as it does.
        feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        fragment = this;
        activity = this.getActivity();

        // getArguments() is null when the fragment was created without a bundle; the exception is
        // then caught and courseId stays null, which selects id "-1".
        try {
            courseId = this.getArguments().getString("courseid");
            isFolderCourse = this.getArguments().getBoolean("isFolderCourse");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The adapter receives the fragment, which is how taps reach showFeed.
        adapter = new FeedAdapter(fragment);
        ((RecyclerView) binding.thirdView).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) binding.thirdView).setAdapter(adapter);
        // Offset 0 requests the first page.
        feedViewModel.getFeed(AppUtils.isNullOrEmpty(courseId) ? "-1" : courseId, this, AppUtils.isNullOrEmpty(courseId), 0, isFolderCourse);

        ((SwipeRefreshLayout) binding.fourthView)
                .setOnRefreshListener(() -> { adapter.items.clear(); adapter.notifyDataSetChanged(); feedViewModel.getFeed(AppUtils.isNullOrEmpty(courseId) ? "-1" : courseId, this, AppUtils.isNullOrEmpty(courseId), 0, isFolderCourse); });

        // this recycler view handles the pagination for the "FeedFragment"
        ((RecyclerView) binding.thirdView)
                .addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // Only one page request runs at a time, because isLoadingMore stays true
                        // until showFeeds handles the result.
                        if (AppUtils.isNearListEnd((RecyclerView) binding.thirdView)) {
                            if (!isLoadingMore) {
                                // a null item shows the loader at the end of the list
                                adapter.items.add(null);
                                // The offset sent is the count of real rows: with 20 items the
                                // null loader makes 21, and 20 is sent.
                                adapter.notifyItemInserted(adapter.getItemCount() - 1);
                                isLoadingMore = true;
                                feedViewModel
                                        .getFeed(AppUtils.isNullOrEmpty(courseId) ? "-1" : courseId, FeedFragment.this, AppUtils.isNullOrEmpty(courseId),
                                                adapter.getItemCount() - 1, isFolderCourse);
                            }
                        }
                    }
                });
    }
}
