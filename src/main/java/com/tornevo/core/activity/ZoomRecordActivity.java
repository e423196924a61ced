package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.ZoomRecordModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.ZoomRecordAdapter;
import app.ui.adapter.ZoomRecordAdapter2;

/** Zoom Record screen: the zoom classes still to come (ZoomRecordAdapter2) over the recordings (ZoomRecordAdapter, watch opens the zoom link). */
public class ZoomRecordActivity extends BaseViewActivity implements app.callbacks.ZoomRecordView {
    public com.tornevo.core.viewmodel.NavigationLiveClassViewModel viewModel;
    public TextView upcomingHeading;
    public RecyclerView upcomingRecycler;
    public TextView recordHeading;
    public RecyclerView recordRecycler;
    public TextView noItemText;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Zoom Classes"));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        upcomingHeading = heading(layout, "Upcoming");
        upcomingRecycler = list(layout);
        recordHeading = heading(layout, "Recordings");
        recordRecycler = list(layout);
        noItemText = heading(layout, "No Zoom classes yet");
        container.addView(layout);
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.NavigationLiveClassViewModel.class);
        viewModel.fetchZoomClasses(this, 0);
    }

    private TextView heading(LinearLayout layout, String text) {
        TextView textView = new TextView(this);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        textView.setText(text);
        textView.setVisibility(View.GONE);
        layout.addView(textView);
        return textView;
    }

    private RecyclerView list(LinearLayout layout) {
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setVisibility(View.GONE);
        layout.addView(recyclerView);
        return recyclerView;
    }

    /** A class whose time is still ahead is upcoming; the others are recordings. */
    public static boolean isUpcoming(ZoomRecordModel record) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(record.getDatetime()).getTime() > System.currentTimeMillis();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void showZoomRecords(List<ZoomRecordModel> zoomRecords) {
        List<ZoomRecordModel> upcoming = new ArrayList<>();
        List<ZoomRecordModel> records = new ArrayList<>();
        for (ZoomRecordModel record : zoomRecords) {
            (isUpcoming(record) ? upcoming : records).add(record);
        }
        upcomingRecycler.setAdapter(new ZoomRecordAdapter2(this, upcoming));
        recordRecycler.setAdapter(new ZoomRecordAdapter(this, records));
        upcomingHeading.setVisibility(upcoming.isEmpty() ? View.GONE : View.VISIBLE);
        upcomingRecycler.setVisibility(upcoming.isEmpty() ? View.GONE : View.VISIBLE);
        recordHeading.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
        recordRecycler.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
        noItemText.setVisibility(zoomRecords.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
