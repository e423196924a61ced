package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TestScreenBinding;
import app.binding.ViewHolderBinding;
import app.callbacks.HlsQualityView;
import app.callbacks.RecordDetailView;
import kotlin.jvm.internal.Intrinsics;
import app.alerts.AppConfig;
import helpers.LayoutInflaterHelper;
import app.listeners.ClickDispatcher;
import app.listeners.ClickHandler;
import listeners.RecordItemClickListener;
import app.binding.LoadingItemBinding;
import logging.Logger2;
import app.support.CoreUtils;
import kotlin.text.StringsKt;
import app.util.AppUtils;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.edudrive.exampur.R;
import com.google.gson.Gson;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public final class PdfRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HlsQualityView, HlsQualityAdapter.QualityListener, QualityAdapter.QualityClickListener {
    public final boolean purchased;

    public ArrayList items;
    public final int loadingViewType;
    public final Context context;
    public TestScreenBinding qualityBinding;
    public final Dialog dialog;

    public final Activity activity;

    public AllRecordModel selectedModel;
    public final RecordActionListener listener;
    public final RecordDetailView videoRecordListener;

    public PdfRecordAdapter(RecordActionListener listener, Dialog dialog, Context context, RecordDetailView videoRecordListener, Activity activity) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(videoRecordListener, "videoRecordListener");
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
        this.purchased = true;
        this.videoRecordListener = videoRecordListener;
        this.activity = activity;
        this.loadingViewType = -1;
        this.items = new ArrayList();
        AppConfig.isViewCourseIfNotPurchased();
    }

    public final String resolveThumbnail(AllRecordModel m) {
        String thumbnail;
        if (!AppUtils.isNullOrEmpty(m.getThumbnail())) {
            thumbnail = m.getThumbnail();
            Intrinsics.checkNotNull(thumbnail);
        } else {
            thumbnail = AppUtils.getYoutubeThumbnailMedium(AppUtils.extractYoutubeId(m.getFileLink()));
            Intrinsics.checkNotNull(thumbnail);
        }
        return thumbnail;
    }

    public final void openPdfSecondary(AllRecordModel model) {
        Intent intent = new Intent(this.activity, (Class<?>) PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink2());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());
        this.activity.startActivity(intent);
    }

    public final void openPdf(AllRecordModel model) {
        Intent intent = new Intent(this.activity, (Class<?>) PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());
        this.activity.startActivity(intent);
    }

    public final void playStream(AllRecordModel model, String url, String secondaryUrl, boolean showQualities) {
        RecordDetailView recordDetailView = this.videoRecordListener;
        if (recordDetailView != null) {
            recordDetailView.showPosition(model.getId(), model.getYtFlag());
        }
        model.setShowQualities(showQualities);
        model.setCurrentUrl(url);
        model.setSecondaryUrl(secondaryUrl);
        model.setImageUrl(resolveThumbnail(model));
        Logger2.debug(model.toString());
        this.listener.onRecordPlay(model);
        Intent intent = new Intent(this.activity, (Class<?>) StreamingActivity.class);
        this.activity.startActivity(intent);
    }

    public final void showPlayerChooser(AllRecordModel selectedModel2) {
        this.dialog.setContentView(R.layout.select_player_layout);
        Window window = this.dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        View playerOneView = this.dialog.findViewById(R.id.player1);
        Intrinsics.checkNotNullExpressionValue(playerOneView, "findViewById(...)");
        Button player1 = (Button) playerOneView;

        View playerTwoView = this.dialog.findViewById(R.id.player2);
        Intrinsics.checkNotNullExpressionValue(playerTwoView, "findViewById(...)");
        Button player2 = (Button) playerTwoView;

        View playerThreeView = this.dialog.findViewById(R.id.player3);
        Intrinsics.checkNotNullExpressionValue(playerThreeView, "findViewById(...)");
        Button player3 = (Button) playerThreeView;

        View pauseView = this.dialog.findViewById(R.id.close);
        Intrinsics.checkNotNullExpressionValue(pauseView, "findViewById(...)");
        ImageView close = (ImageView) pauseView;
        if (isDownloadable(selectedModel2)) {
            player3.setVisibility(View.GONE);
        }
        player1.setOnClickListener(new DownloadClickListener3(this, selectedModel2, close));
        player2.setOnClickListener(new ClickHandler(this, selectedModel2, close, 23));
        player3.setOnClickListener(new DownloadClickListener3(selectedModel2, close, this));
        close.setOnClickListener(new DialogClickListener2(this, 1));
        this.dialog.show();
    }

    public final void showQualityChooser(List<? extends QualityModel> qualityModels, AllRecordModel selectedModel2) {
        if (!this.activity.isFinishing()) {
            this.dialog.setContentView(getQualityBinding().getLinearLayout());
            Window window = this.dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawableResource(android.R.color.transparent);

            QualityAdapter qualityAdapter = new QualityAdapter((List) qualityModels, selectedModel2, this);
            ((RecyclerView) getQualityBinding().container).setLayoutManager(new LinearLayoutManager(this.activity));
            ((RecyclerView) getQualityBinding().container).setAdapter(qualityAdapter);
            ((ImageView) getQualityBinding().bottomBar).setOnClickListener(new ClickDispatcher3(this, 2));
            this.dialog.show();
        }
    }

    // True when neither download link holds a usable value (empty, "0" or containing a quote).
    public final boolean isDownloadable(AllRecordModel model) {
        if (!AppUtils.isNullOrEmpty(model.getDownloadLink()) && !StringsKt.equals(model.getDownloadLink(), "0", true)) {
            String downloadLink = model.getDownloadLink();
            Intrinsics.checkNotNullExpressionValue(downloadLink, "getDownloadLink(...)");
            if (!StringsKt.contains(downloadLink, "'", false)) {
                return false;
            }
        }
        if (!AppUtils.isNullOrEmpty(model.getDownloadLink2()) && !StringsKt.equals(model.getDownloadLink2(), "0", true)) {
            String downloadLink2 = model.getDownloadLink2();
            Intrinsics.checkNotNullExpressionValue(downloadLink2, "getDownloadLink2(...)");
            if (!StringsKt.contains(downloadLink2, "'", false)) {
                return false;
            }
        }
        return true;
    }

    public final void openWebView(AllRecordModel model) {
        RecordDetailView recordDetailView = this.videoRecordListener;
        if (recordDetailView != null) {
            recordDetailView.showPosition(model.getId(), model.getYtFlag());
        }
        String fileLink = model.getFileLink();
        Intrinsics.checkNotNullExpressionValue(fileLink, "getFileLink(...)");
        if (StringsKt.contains(fileLink, "event", false)) {
            Intent intent = new Intent(this.activity, (Class<?>) WebViewActivity.class);
            intent.putExtra("url", model.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            this.activity.startActivity(intent);
        }
    }

    @Override // app.ui.adapter.HlsQualityAdapter.QualityListener
    public final void onQualityClicked(HlsQualityModel quality) {
        playStream(getSelectedModel(), quality.getUrl(), "", false);
        ((ImageView) getQualityBinding().bottomBar).callOnClick();
    }

    @Override // app.callbacks.HlsQualityView
    public final void showQualities(List<HlsQualityModel> qualities) {
        List<QualityModel> downloadLinks = getSelectedModel().getDownload_links();
        Intrinsics.checkNotNullExpressionValue(downloadLinks, "getDownload_links(...)");

        if (!AppUtils.isListEmpty(qualities)) {
            this.dialog.setContentView(getQualityBinding().getLinearLayout());
            Window window = this.dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawableResource(android.R.color.transparent);

            Intrinsics.checkNotNull(qualities);
            HlsQualityAdapter adapter = new HlsQualityAdapter(qualities, this);
            ((RecyclerView) getQualityBinding().container).setLayoutManager(new LinearLayoutManager(this.activity));
            ((RecyclerView) getQualityBinding().container).setAdapter(adapter);
            ((ImageView) getQualityBinding().bottomBar).setOnClickListener(new DialogClickListener2(this, 0));
            this.dialog.show();
        } else {
            if (!AppUtils.isListEmpty(downloadLinks)) {
                showQualityChooser(downloadLinks, getSelectedModel());
                return;
            }
            if (getSelectedModel().getYtFlag() == 2) {
                String fileLink = getSelectedModel().getFileLink();
                Intrinsics.checkNotNullExpressionValue(fileLink, "getFileLink(...)");
                if (StringsKt.contains(fileLink, "vimeo.com", false) && isDownloadable(getSelectedModel())) {
                    openWebView(getSelectedModel());
                    return;
                }
            }
            if (getSelectedModel().getYtFlag() == 1) {
                showPlayerChooser(getSelectedModel());
            } else {
                AllRecordModel selectedModel = getSelectedModel();
                playStream(selectedModel, selectedModel.getDownloadLink(), selectedModel.getDownloadLink2(), true);
            }
        }
    }

    @Override // app.ui.adapter.QualityAdapter.QualityClickListener
    public final void onLiveQualityClick(QualityModel qualityModel, LiveVideoModel model) {
    }

    @Override // app.ui.adapter.QualityAdapter.QualityClickListener
    public final void onRecordQualityClick(QualityModel qualityModel, AllRecordModel model) {
        Intrinsics.checkNotNullParameter(qualityModel, "qualityModel");
        Intrinsics.checkNotNullParameter(model, "model");
        AppUtils.getPrefs(this.activity).edit().putString("CURRENT_QUALITY", new Gson().toJson(qualityModel)).apply();
        playStream(model, qualityModel.getPath(), "", false);
        ((ImageView) getQualityBinding().bottomBar).callOnClick();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        AllRecordModel list = (AllRecordModel) this.items.get(position);
        Intrinsics.checkNotNull(list);
        return StringsKt.equals(list.getMaterialType(), "video", true) ? 0 : this.loadingViewType;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof RecordViewHolder) {
            RecordViewHolder recordViewHolder = (RecordViewHolder) viewHolder;
            Object obj = this.items.get(position);
            Intrinsics.checkNotNull(obj);
            AllRecordModel allRecordModel = (AllRecordModel) obj;
            // Locked unless purchased, or (with a free flag set) unless the item is free.
            boolean locked = !AppUtils.isNullOrEmpty(allRecordModel.getFreeFlag().toString()) ? !this.purchased && Intrinsics.areEqual(allRecordModel.getFreeFlag().toString(), "0") : !this.purchased;
            this.qualityBinding = TestScreenBinding.inflateQualityLayout(LayoutInflater.from(this.context));
            ViewHolderBinding viewHolderBinding = recordViewHolder.binding;
            AppUtils.loadImage(viewHolderBinding.getLinearLayout().getContext(), (ImageView) viewHolderBinding.tempBuffer, allRecordModel.getThumbnail());
            if (!locked) {
                viewHolderBinding.getLinearLayout().setAlpha(1.0f);
                ((ImageView) viewHolderBinding.yBuffer).setVisibility(View.GONE);
            } else {
                ((ImageView) viewHolderBinding.yBuffer).setVisibility(View.VISIBLE);
            }
            ((TextView) viewHolderBinding.pointBuffer).setText(allRecordModel.getTitle());
            if (!AppUtils.isNullOrEmpty(allRecordModel.getMaxTimeAllowed())) {
                ((LinearLayout) viewHolderBinding.inverseMatrix).setVisibility(View.VISIBLE);

                ((TextView) viewHolderBinding.scratchBuffer).setText(CoreUtils.newBuilder("Time Allowed : ").append(allRecordModel.getMaxTimeAllowed()).toString());
            } else {
                ((LinearLayout) viewHolderBinding.inverseMatrix).setVisibility(View.GONE);
            }
            if (AppUtils.isNullOrEmpty(allRecordModel.getDuration())) {
                ((LinearLayout) viewHolderBinding.contentMatrix).setVisibility(View.GONE);
            } else {
                ((LinearLayout) viewHolderBinding.contentMatrix).setVisibility(View.VISIBLE);
                ((TextView) viewHolderBinding.xBuffer).setText(String.valueOf(allRecordModel.getDuration()));
            }
            ((LinearLayout) viewHolderBinding.transformHolder).setOnClickListener(new RecordItemClickListener(locked, this, viewHolderBinding, allRecordModel));
            if (AppUtils.isNullOrEmpty(allRecordModel.getPdfLink()) && AppUtils.isNullOrEmpty(allRecordModel.getPdfLink2())) {
                ((TextView) viewHolderBinding.scaleMatrix).setVisibility(View.GONE);
                ((TextView) viewHolderBinding.extraMatrix).setVisibility(View.GONE);
            } else if (!AppUtils.isNullOrEmpty(allRecordModel.getPdfLink()) && AppUtils.isNullOrEmpty(allRecordModel.getPdfLink2())) {
                ((TextView) viewHolderBinding.scaleMatrix).setVisibility(View.VISIBLE);
                ((TextView) viewHolderBinding.extraMatrix).setVisibility(View.GONE);
                ((TextView) viewHolderBinding.scaleMatrix).setOnClickListener(new RecordClickListener(locked, this, allRecordModel, 0));
            } else if (AppUtils.isNullOrEmpty(allRecordModel.getPdfLink()) && !AppUtils.isNullOrEmpty(allRecordModel.getPdfLink2())) {
                ((TextView) viewHolderBinding.scaleMatrix).setVisibility(View.VISIBLE);
                ((TextView) viewHolderBinding.extraMatrix).setVisibility(View.GONE);
                ((TextView) viewHolderBinding.scaleMatrix).setOnClickListener(new PdfClickListener(locked, this, allRecordModel, 0));
            } else if (!AppUtils.isNullOrEmpty(allRecordModel.getPdfLink()) && !AppUtils.isNullOrEmpty(allRecordModel.getPdfLink2())) {
                ((TextView) viewHolderBinding.scaleMatrix).setVisibility(View.VISIBLE);
                ((TextView) viewHolderBinding.extraMatrix).setVisibility(View.VISIBLE);
                ((TextView) viewHolderBinding.scaleMatrix).setOnClickListener(new RecordClickListener(locked, this, allRecordModel, 1));
                ((TextView) viewHolderBinding.extraMatrix).setOnClickListener(new PdfClickListener(locked, this, allRecordModel, 1));
            }
            viewHolderBinding.getLinearLayout().setOnClickListener(new ClickDispatcher(viewHolderBinding, 24));
            return;
        }
        if (viewHolder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return viewType == 0 ? new RecordViewHolder(LayoutInflaterHelper.inflate(viewGroup, R.layout.recent_classes_item_layout, viewGroup, false, "inflate(...)")) : new LoadingViewHolder(LayoutInflaterHelper.inflate(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)"));
    }

    public final AllRecordModel getSelectedModel() {
        AllRecordModel selectedModel = this.selectedModel;
        if (selectedModel != null) {
            return selectedModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
        throw null;
    }

    public final TestScreenBinding getQualityBinding() {
        TestScreenBinding testScreenBinding = this.qualityBinding;
        if (testScreenBinding != null) {
            return testScreenBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("qualityBinding");
        throw null;
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            LoadingItemBinding.bind(view);
        }
    }

    public final class RecordViewHolder extends RecyclerView.ViewHolder {
        public final ViewHolderBinding binding;

        public RecordViewHolder(View view) {
            super(view);
            int missingId = R.id.duration;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.duration);
            if (textView != null) {
                missingId = R.id.duration_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.duration_layout);
                if (linearLayout != null) {
                    missingId = com.razorpay.R.id.icon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
                    if (imageView != null) {
                        missingId = R.id.lock;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.lock);
                        if (imageView2 != null) {
                            missingId = R.id.play;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.play);
                            if (linearLayout2 != null) {
                                missingId = com.razorpay.R.id.time;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.time);
                                if (textView2 != null) {
                                    missingId = R.id.time_layout;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.time_layout);
                                    if (linearLayout3 != null) {
                                        missingId = com.razorpay.R.id.title;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                                        if (textView3 != null) {
                                            missingId = R.id.view;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.view);
                                            if (textView4 != null) {
                                                missingId = R.id.view_2;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.view_2);
                                                if (textView5 != null) {
                                                    this.binding = new ViewHolderBinding((LinearLayout) view, textView, linearLayout, imageView, imageView2, linearLayout2, textView2, linearLayout3, textView3, textView4, textView5);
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
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public interface RecordActionListener {
        boolean canPlay();

        void loadQualities(String str, HlsQualityView hlsQualityView);

        void onRecordPlay(AllRecordModel allRecordModel);
    }
}
