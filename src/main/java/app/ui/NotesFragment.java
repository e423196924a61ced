/*
 * Lists study material of type "2" in a pull-to-refresh list. onViewCreated binds the views,
 * builds the view model and calls loadNotes, which swipe-to-refresh also calls. loadNotes either
 * shows a no-internet message or shows a wait message and requests the material, choosing getPDF
 * or getStudyMaterialsByType from a config flag. The StudyListView callbacks showStudies and
 * showStudyEmpty stop the spinner and switch which of the list, the wait or no-data text, and the
 * no-internet text is visible. The context kept from onAttach supplies resources and the network
 * check.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.alerts.AppConfig;
import app.callbacks.StudyListView;
import app.ui.adapter.StudyListAdapter;
import app.util.AppUtils;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.edudrive.exampur.R;

import java.util.List;

public class NotesFragment extends BaseFragment implements StudyListView {

    public Context context18;
    public StudyListAdapter notesAdapter;
    public RecyclerView notesList;
    public TextView noInternetView, noDataView;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout noItemLayout;
    public Resources resources;
    public StudyMaterialViewModel studyMaterialViewModel;
    public List<StudyModel> studyModels;

    /**
     * Read once when the fragment is constructed, so a config change reaches only new instances.
     */
    public boolean useNewApi = AppConfig.isPdfInStudyMaterial();
    public static final int ZERO = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept until onDetach clears it. onViewCreated and loadNotes use it, so both must run
        // while the fragment is attached.
        context18 = context;
    }

    @Override
    public void onDetach() {
        context18 = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_class_notes, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Resources are cached here for the message texts set later.
        resources = context18.getResources();

        notesList = (RecyclerView) view.findViewById(R.id.notes_rcv);
        noInternetView = (TextView) view.findViewById(R.id.notesNoInternet);
        noDataView = (TextView) view.findViewById(R.id.notesNoData);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.notesRefresh);
        noItemLayout = (LinearLayout) view.findViewById(R.id.no_item_layout);

        notesList.setHasFixedSize(true);
        notesList.setLayoutManager(new LinearLayoutManager(getActivity()));

        noItemLayout.setVisibility(View.GONE);

        studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        loadNotes();

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadNotes();
            }
        });
    }

    public void loadNotes() {
        // When offline, the spinner stops, only the no-internet text shows, and no request is
        // made.
        if (!AppUtils.isNetworkAvailable(context18)) {
            swipeRefresh.setRefreshing(false);
            noInternetView.setText(resources.getString(R.string.no_internet_));
            noDataView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.VISIBLE);
            notesList.setVisibility(View.GONE);
            return;
        }

        // When online, the spinner runs and the wait text takes the list's place until a callback
        // arrives.
        swipeRefresh.setRefreshing(true);
        noDataView.setText(resources.getString(R.string.please_wait_));
        notesList.setVisibility(View.GONE);
        noInternetView.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);

        // Both calls ask for type "2" and pass this fragment to receive the result.
        if (useNewApi) {
            studyMaterialViewModel.getPDF(String.valueOf(2), this);
        } else {
            studyMaterialViewModel.getStudyMaterialsByType(String.valueOf(2), this);
        }
    }

    @Override
    public void showStudies(List<StudyModel> studyModels) {
        swipeRefresh.setRefreshing(false);
        this.studyModels = studyModels;
        // A new adapter is built and set on each result, replacing the old one.
        notesAdapter = new StudyListAdapter(getActivity(), this.studyModels, false, null);
        notesList.setAdapter(notesAdapter);
        notesAdapter.notifyDataSetChanged();
        noDataView.setVisibility(View.GONE);
        noInternetView.setVisibility(View.GONE);
        notesList.setVisibility(View.VISIBLE);
        // An empty result still shows the list, with noItemLayout on top of it. noItemLayout is
        // made visible here and hidden only in onViewCreated.
        if (this.studyModels.isEmpty()) {
            noItemLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showStudyEmpty() {
        swipeRefresh.setRefreshing(false);
        // The wait text view is reused to show the no-data message.
        noDataView.setText(resources.getString(R.string.no_data_available));
        noDataView.setVisibility(View.VISIBLE);
        noInternetView.setVisibility(View.GONE);
        notesList.setVisibility(View.GONE);
    }

}
