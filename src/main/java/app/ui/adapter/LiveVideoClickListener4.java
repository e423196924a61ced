package app.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher;
import logging.Logger2;
import app.util.AppUtils;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.edudrive.exampur.R;

import java.util.List;
import java.util.Objects;

public final class LiveVideoClickListener4 implements View.OnClickListener {
    // 0: open the class, 1: open the second PDF, otherwise: open the PDF
    public final int action;
    public final LiveVideoAdapter3.LiveViewHolder holder;
    public final LiveVideoModel model;

    public LiveVideoClickListener4(LiveVideoAdapter3.LiveViewHolder liveViewHolder, LiveVideoModel liveVideoModel, int i) {
        this.action = i;
        this.holder = liveViewHolder;
        this.model = liveVideoModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LiveVideoAdapter3.LiveViewHolder liveViewHolder = this.holder;
                LiveVideoModel liveVideoModel = this.model;
                Objects.requireNonNull(liveViewHolder);
                if ("3".equals(liveVideoModel.getLiveStatus())) {
                    LiveVideoAdapter3 liveVideoAdapter = liveViewHolder.adapter;
                    Objects.requireNonNull(liveVideoAdapter);
                    List<QualityModel> downloadLinks = liveVideoModel.getDownloadLinks();
                    if (downloadLinks == null || downloadLinks.isEmpty()) {
                        Logger2.log(liveVideoModel.toString());
                        Intent intent = new Intent(liveVideoAdapter.context, (Class<?>) StreamingActivity.class);
                        intent.putExtra("url", liveVideoModel.getDownloadLink());
                        intent.putExtra("id", liveVideoModel.getId());
                        intent.putExtra("url2", liveVideoModel.getDownloadLink2());
                        intent.putExtra("quizTitleId", liveVideoModel.getQuizTitleId());
                        intent.putExtra("video", liveVideoModel.getDownloadLink());
                        intent.putExtra("title", liveVideoModel.getTitle());
                        intent.putExtra("youtube", liveVideoModel.getThumbnail());
                        intent.putExtra("chat_status", liveVideoModel.getChatStatus());
                        intent.putExtra("specialClass", true);
                        intent.putExtra("specialCourseModel", liveVideoModel.getSpecialCourse());
                        liveVideoAdapter.context.startActivity(intent);
                        return;
                    }
                    liveVideoAdapter.dialog.setContentView(R.layout.select_quality_layout);
                    RecyclerView recyclerView = (RecyclerView) liveVideoAdapter.dialog.findViewById(R.id.qualityButtonRecycler);
                    liveVideoAdapter.hiddenButton = (ImageView) liveVideoAdapter.dialog.findViewById(R.id.close);
                    liveVideoAdapter.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    QualityAdapter qualityAdapter = new QualityAdapter(downloadLinks, liveVideoModel, liveVideoAdapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(liveVideoAdapter.context));
                    recyclerView.setAdapter(qualityAdapter);
                    liveVideoAdapter.hiddenButton.setOnClickListener(new ClickDispatcher(liveVideoAdapter, 27));
                    liveVideoAdapter.dialog.show();
                    return;
                }
                if (!AppUtils.isListEmpty(liveVideoModel.getLiveStreamLinks()) && liveVideoModel.getLiveStreamLinks().size() > 0) {
                    LiveVideoAdapter3 liveVideoAdapter2 = liveViewHolder.adapter;
                    liveVideoAdapter2.dialog.setContentView(R.layout.select_quality_layout);
                    RecyclerView recyclerView2 = (RecyclerView) liveVideoAdapter2.dialog.findViewById(R.id.qualityButtonRecycler);
                    liveVideoAdapter2.hiddenButton = (ImageView) liveVideoAdapter2.dialog.findViewById(R.id.close);
                    liveVideoAdapter2.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    LiveQualityAdapter liveQualityAdapter = new LiveQualityAdapter(liveVideoModel.getLiveStreamLinks(), liveVideoModel, liveVideoAdapter2);
                    recyclerView2.setLayoutManager(new LinearLayoutManager(liveVideoAdapter2.context));
                    recyclerView2.setAdapter(liveQualityAdapter);
                    liveVideoAdapter2.hiddenButton.setOnClickListener(new ClickDispatcher(liveVideoAdapter2, 27));
                    liveVideoAdapter2.dialog.show();
                    return;
                }
                LiveVideoAdapter3 liveVideoAdapter3 = liveViewHolder.adapter;
                Objects.requireNonNull(liveVideoAdapter3);
                if (!AppUtils.isNullOrEmpty(liveVideoModel.getMeetingId())) {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(liveVideoModel.getMeetingId()));
                    liveVideoAdapter3.activity.startActivity(intent2);
                    return;
                } else {
                    liveVideoAdapter3.playLive(liveVideoModel, liveVideoModel.getFileLink(), "", true);
                    return;
                }
            case 1:
                LiveVideoAdapter3.LiveViewHolder liveViewHolder2 = this.holder;
                LiveVideoModel liveVideoModel2 = this.model;
                Objects.requireNonNull(liveViewHolder2);
                Intent intent3 = new Intent(liveViewHolder2.adapter.context, (Class<?>) PdfViewerActivity.class);
                intent3.putExtra("url", liveVideoModel2.getPdfLink2());
                intent3.putExtra("title", liveVideoModel2.getTitle());
                intent3.putExtra("save_flag", liveVideoModel2.getSaveFlag());
                liveViewHolder2.adapter.context.startActivity(intent3);
                return;
            default:
                LiveVideoAdapter3.LiveViewHolder liveViewHolder3 = this.holder;
                LiveVideoModel liveVideoModel3 = this.model;
                Objects.requireNonNull(liveViewHolder3);
                Intent intent4 = new Intent(liveViewHolder3.adapter.context, (Class<?>) PdfViewerActivity.class);
                intent4.putExtra("url", liveVideoModel3.getPdfLink());
                intent4.putExtra("title", liveVideoModel3.getTitle());
                intent4.putExtra("save_flag", liveVideoModel3.getSaveFlag());
                liveViewHolder3.adapter.context.startActivity(intent4);
                return;
        }
    }
}
