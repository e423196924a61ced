/*
 * Lists special-class videos in a RecyclerView and switches between that list, a no-network layout
 * and a no-items layout. onViewCreated sets up the views, a loading dialog and an activity-scoped
 * SpecialClassViewModel. Each onResume asks the view model for videos, with this fragment as the
 * LiveView callback. The callbacks either build a new LiveVideoAdapter3 from the returned lists or
 * show the empty state. showRecord passes a chosen recording back into the shared view model.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.LiveView;
import app.ui.adapter.LiveVideoAdapter3;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.SpecialClassViewModel;
import com.edudrive.exampur.R;

import java.util.ArrayList;

public class SpecialClassFragment extends BaseFragment implements LiveView {
    public RecyclerView liveRecycler;
    public Dialog loadingDialog;
    /**
     * Non-null only between onAttach and onDetach. onViewCreated can use it for the dialog and the
     * layout manager because onAttach always runs first.
     */
    public Context attachedContext;
    public SpecialClassViewModel viewModel;
    public LinearLayout noNetworkLayout,noItemLayout;
    public TextView heading;
    /**
     * Set to this in onViewCreated and passed to every adapter this fragment creates.
     */
    public SpecialClassFragment instance;

    @Override
    public final void showRecordedLive(LiveUpcomingRecordedModel model) {
        // The empty state appears only when the live, upcoming and recorded lists are all empty;
        // one non-empty list is enough to build the adapter.
        if ((model.getLive().size() == 0 || model.getLive().isEmpty()) && (model.getUpcoming().size() == 0 || model.getUpcoming().isEmpty()) &&
                (model.getRecorded().size() == 0 || model.getRecorded().isEmpty())) {
            showNoItems();
        } else {
            this.liveRecycler.setVisibility(View.VISIBLE);
            // Rows run upcoming first, then live, then recorded. For example, 2 upcoming, 1 live
            // and 3 recorded items fill rows 0-1, 2 and 3-5.
            ArrayList<LiveVideoModel> list = new ArrayList<>();
            list.addAll(model.getUpcoming());
            list.addAll(model.getLive());
            list.addAll(model.getRecorded());
            LiveVideoAdapter3 videoAdapter = new LiveVideoAdapter3(this.getContext(), list, this.loadingDialog, false,this.instance);
            this.liveRecycler.setAdapter(videoAdapter);
        }
    }
    public final void showNoItems() {
        noNetworkLayout.setVisibility(View.GONE);
        liveRecycler.setVisibility(View.GONE);
        heading.setVisibility(View.GONE);
        noItemLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setLiveLoading(boolean loading) {
        // true shows the list and heading, and false shows the no-network layout. The no-items
        // layout is hidden in both cases, so a later showNoItems call is needed to bring it back.
        if (loading){
            liveRecycler.setVisibility(View.VISIBLE);
            heading.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
        }else {
            noNetworkLayout.setVisibility(View.VISIBLE);
            liveRecycler.setVisibility(View.GONE);
            heading.setVisibility(View.GONE);
        }
        noItemLayout.setVisibility(View.GONE);
    }


    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.attachedContext = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // viewModel is assigned in onViewCreated, which runs before onResume. The request is
        // repeated every time the fragment resumes.
        this.viewModel.getSpecialClassVideos("1000", this);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_special_classes, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.instance = this;
        this.liveRecycler = view.findViewById(R.id.specialClassRecycler);
        this.noNetworkLayout = view.findViewById(R.id.no_network_layout);
        this.heading = view.findViewById(R.id.heading);
        this.noItemLayout = view.findViewById(R.id.no_item_layout);
        this.loadingDialog = new Dialog(this.attachedContext);
        // Scoped to the activity, so other fragments of the same activity that read
        // SpecialClassViewModel get this instance, including the record set by showRecord.
        this.viewModel = (new ViewModelProvider(this.getActivity())).get(SpecialClassViewModel.class);
        this.liveRecycler.setLayoutManager(new LinearLayoutManager(this.attachedContext));
        this.liveRecycler.setHasFixedSize(true);
    }

    @Override
    public final void showUpcomingLive(UpcomingLiveModel model) {
        // Only the live and upcoming lists are checked here, and the recycler's visibility is left
        // as it already was.
        if ((model.getLive().size() == 0 || model.getLive().isEmpty()) && (model.getUpcoming().size() == 0 || model.getUpcoming().isEmpty())) {
            showNoItems();
        } else {
            ArrayList<LiveVideoModel> list = new ArrayList<>();
            list.addAll(model.getUpcoming());
            list.addAll(model.getLive());
            LiveVideoAdapter3 adapter3 = new LiveVideoAdapter3(this.getContext(), list, this.loadingDialog, false,this.instance);
            this.liveRecycler.setAdapter(adapter3);
        }
    }

    @Override
    public final void showRecord(AllRecordModel record) {
        this.viewModel.setSelectedRecordVideo(record);
    }
}
