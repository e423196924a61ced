/*
 * Shows a course's subjects as a list or a three-column grid and, once a subject's topics and
 * concepts are known, opens the matching course activity. onViewCreated reads the course
 * arguments, shows a wait message and asks RecordedViewModel for subjects; showStudyCourses then
 * fills the adapter or shows a no-data message. showTopics either fetches concepts for a single
 * topic or opens the topic screen, and showConcepts opens the record screen for zero or one
 * concept and the concept screen otherwise. courseId, subjectId, topicId and isLive are the shared
 * state forwarded in the intents.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.edudrive.exampur.R;

import java.util.List;

import app.alerts.AppConfig;
import app.util.AppUtils;
import app.binding.MultiLayoutBinding;
import app.callbacks.StudyView2;
import app.ui.adapter.SubjectAdapter2;

public class RecordedCourseFragment extends BaseFragment implements StudyView2, SubjectAdapter2.OnSubjectClickListener {

    public String courseId;
    public Context attachedContext;
    public MultiLayoutBinding binding;
    public RecordedViewModel recordedViewModel;
    /**
     * Read once when the fragment is constructed; true gives a single-column list, false a
     * three-column grid.
     */
    public boolean useListLayout = AppConfig.isListViewInRecordedTab();
    /**
     * Holds the "isPurchased" argument; "0" triggers the demo lead post, and the value is
     * forwarded under the same key.
     */
    public String isLive;
    public String subjectId;
    /**
     * Set only when exactly one topic comes back; forwarded to the concept and record screens.
     */
    public String topicId;

    @Override
    public void setLoading(boolean loading) {
        ((SwipeRefreshLayout) binding.listView).setRefreshing(loading);
    }

    /**
     * Used for errors: stops the refresh spinner and shows the message in pickerView while hiding
     * the list and the other texts.
     */
    @Override
    public void showToast(String str) {
        ((SwipeRefreshLayout) binding.listView).setRefreshing(false);
        ((TextView) binding.pickerView).setText(str);
        ((TextView) binding.titleView).setVisibility(View.GONE);
        ((TextView) binding.pickerView).setVisibility(View.VISIBLE);
        ((TextView) binding.actionView).setVisibility(View.GONE);
        ((RecyclerView) binding.contentView).setVisibility(View.GONE);
    }

    @Override
    public void showArchivedRecords(List<AllRecordModel> list) {
    }

    @Override
    public void showConcepts(List<AllConceptModel> list) {
        // Zero concepts and exactly one both go to the record screen; two or more open the concept
        // list, e.g. 3 concepts opens PaidCourseConceptActivity.
        try {
            if (!AppUtils.isListEmpty(list)) {
                if (list.size() == 1) {
                    openRecordScreen();
                } else {
                    openConcepts();
                }
            } else {
                openRecordScreen();
            }
        } catch (Exception e) {
            e.printStackTrace();
            openRecordScreen();
        }
    }

    @Override
    public void showStudyRecords(List<AllRecordModel> list) {
    }

    @Override
    public void showStudyCourses(List<MyCourseStudyModel> list) {
        // A non-empty list gets a new adapter on each call with this fragment as the click
        // listener; otherwise the no-data string replaces the list.
        if (!AppUtils.isListEmpty(list)) {
            SubjectAdapter2 subjectAdapter = new SubjectAdapter2(getActivity(), list, this);
            ((RecyclerView) binding.contentView).setAdapter(subjectAdapter);
            subjectAdapter.notifyDataSetChanged();
            ((TextView) binding.titleView).setVisibility(View.GONE);
            ((TextView) binding.pickerView).setVisibility(View.GONE);
            ((RecyclerView) binding.contentView).setVisibility(View.VISIBLE);
            return;
        }
        ((TextView) binding.titleView).setText(AppUtils.getAppString(R.string.no_data_available));
        ((TextView) binding.titleView).setVisibility(View.VISIBLE);
        ((TextView) binding.pickerView).setVisibility(View.GONE);
        ((TextView) binding.actionView).setVisibility(View.GONE);
        ((RecyclerView) binding.contentView).setVisibility(View.GONE);
    }

    @Override
    public void showTopics(List<AllTopicModel> list) {
        // A single topic skips the topic screen: its id is stored and its concepts are fetched
        // with this fragment as the view.
        try {
            if (!AppUtils.isListEmpty(list)) {
                if (list.size() == 1) {
                    topicId = list.get(0).getTopicid();
                    recordedViewModel.getAllConcepts(courseId, subjectId, list.get(0).getTopicid(), this);
                } else {
                    openTopics();
                }
            } else {
                openTopics();
            }
        } catch (Exception e) {
            e.printStackTrace();
            openTopics();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for building intents and the grid layout manager.
        attachedContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = MultiLayoutBinding.inflateCourseFragment(inflater);
        return binding.getLinearRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must exist and hold "courseid" and "isPurchased"; a missing "isPurchased"
        // makes the equals check below throw NullPointerException.
        courseId = getArguments().getString("courseid");
        isLive = getArguments().getString("isPurchased");
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        ((RecyclerView) binding.contentView).setHasFixedSize(true);
        if (useListLayout) {
            ((RecyclerView) binding.contentView).setLayoutManager(new LinearLayoutManager(getContext()));
        } else {
            ((RecyclerView) binding.contentView).setLayoutManager(new GridLayoutManager(attachedContext, 3));
        }
        ((TextView) binding.actionView).setVisibility(View.VISIBLE);
        ((TextView) binding.titleView).setText(getActivity().getResources().getString(R.string.please_wait_));
        ((TextView) binding.actionView).setVisibility(View.GONE);
        ((RecyclerView) binding.contentView).setVisibility(View.GONE);
        ((TextView) binding.pickerView).setVisibility(View.GONE);
        ((TextView) binding.titleView).setVisibility(View.VISIBLE);
        // Subjects are requested only after the wait message is on screen and the list is hidden.
        recordedViewModel.getCourseSubjects(courseId, this);
        ((SwipeRefreshLayout) binding.listView).setOnRefreshListener(new RefreshListener(this, 7));
        if (isLive.equals("0")) {
            // leadViewModel comes from the base fragment; the post carries the course id and the
            // fixed values "1" and "2".
            leadViewModel.postDemoLeads(courseId, "1", "2");
        }
    }

    public void openConcepts() {
        // Fragment.startActivity throws IllegalStateException when the fragment is not attached,
        // so each open method checks isAdded first and otherwise does nothing.
        if (RecordedCourseFragment.this.isAdded()) {
            Intent intent = new Intent(attachedContext, PaidCourseConceptActivity.class);
            intent.putExtra("courseid", courseId);
            intent.putExtra("subjectid", subjectId);
            intent.putExtra("topicid", topicId);
            intent.putExtra("isPurchased", isLive);
            RecordedCourseFragment.this.startActivity(intent);
        }
    }

    public void openRecordScreen() {
        if (RecordedCourseFragment.this.isAdded()) {
            Intent intent = new Intent(attachedContext, PaidCourseRecordActivity.class);
            intent.putExtra("courseid", courseId);
            intent.putExtra("subjectid", subjectId);
            intent.putExtra("topicid", topicId);
            intent.putExtra("isPurchased", isLive);
            RecordedCourseFragment.this.startActivity(intent);
        }
    }

    public void openTopics() {
        if (RecordedCourseFragment.this.isAdded()) {
            // Unlike the concept and record screens, the topic screen is not sent a topicId.
            Intent intent = new Intent(attachedContext, PaidCourseTopicActivity.class);
            intent.putExtra("courseid", courseId);
            intent.putExtra("subjectid", subjectId);
            intent.putExtra("isPurchased", isLive);
            RecordedCourseFragment.this.startActivity(intent);
        }
    }
}
