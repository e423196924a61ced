/*
 * Shows the PDF downloads saved under the view model's "PDF_DOWNLOAD_LIST" key in a searchable
 * list, and drives their Fetch downloads. onCreateView builds the binding, and onViewCreated wires
 * the list, the switch and the search box, then enqueues any pending download model held by the
 * view model. While the fragment is resumed, downloadListener receives Fetch events; most of them
 * reach the adapter only when findDownload still finds the download's URL. The MediaView and
 * DownloadView methods pause, resume, retry, delete or encrypt items, and refreshListVisibility
 * switches between the list and the empty message.
 */
package app.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.Appx;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;

import app.binding.PlayerLayoutBinding2;
import app.callbacks.DownloadView;
import app.callbacks.MediaView;
import app.listeners.EditorActionListener;
import app.ui.adapter.ItemClickListener2;
import app.ui.adapter.PdfDownloadAdapter;
import app.util.FileEncryptor;
import app.util.UserSession;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.AbstractFetchListener;
import com.tonyodev.fetch2.Request;
import helpers.LayoutInflaterHelper;
import logging.Logger2;
import androidx.viewbinding.ViewBindings;

import java.io.File;

public class PdfDownloadFragment extends BaseFragment implements MediaView, DownloadView {

    public PlayerLayoutBinding2 binding;

    /**
     * Shared Fetch instance taken from Appx in onViewCreated; every pause, resume, retry, delete
     * and enqueue in this class goes through it.
     */
    public Fetch downloader;

    /**
     * Holds the current search text; afterTextChanged stores each edit here before passing it to
     * adapter.filter.
     */
    public String searchQuery = "";

    public FragmentActivity activity;

    public UserSession session;
    public NewDownloadViewModel downloadViewModel;
    public PdfDownloadAdapter adapter;
    public final static int defaultValue = 0;
    /**
     * Set to this fragment in onViewCreated and handed to the adapter as a second reference next
     * to the plain this.
     */
    public PdfDownloadFragment host;

    @Override
    public View onCreateView(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle savedInstanceState) {
        // Inflated with no parent, and the root is cast to LinearLayout, which the binding
        // receives as both of its first two arguments.
        View view = layoutInflater.inflate(R.layout.fragment_new_download_pdf, null, false);
        LinearLayout layout = (LinearLayout) view;
        // id always holds the view looked up last, so when a lookup returns null the exception
        // below names that view; for example, a missing search_icon leaves id at R.id.search_icon.
        int id = R.id.networkSwitch;
        SwitchCompat networkSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.networkSwitch);
        if (networkSwitch != null) {
            id = R.id.no_download_message;
            TextView noDownloadMessage = (TextView) ViewBindings.findChildViewById(view, R.id.no_download_message);
            if (noDownloadMessage != null) {
                id = R.id.no_item_layout;
                LinearLayout noItemLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_item_layout);
                if (noItemLayout != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        id = R.id.search;
                        FrameLayout search = (FrameLayout) ViewBindings.findChildViewById(view, R.id.search);
                        if (search != null) {
                            id = R.id.search_icon;
                            ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.search_icon);
                            if (searchIcon != null) {
                                id = R.id.search_text;
                                EditText searchText = (EditText) ViewBindings.findChildViewById(view, R.id.search_text);
                                if (searchText != null) {
                                    this.binding = new PlayerLayoutBinding2(layout, layout, networkSwitch, noDownloadMessage,
                                            noItemLayout, recyclerView, search, searchIcon, searchText);
                                    return this.binding.getRootLinear();
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here: startLatestDownload below uses activity, downloadViewModel and
        // downloader, so all three must be assigned before it runs.
        this.activity = requireActivity();
        this.session = new UserSession(requireContext());
        this.host = this;
        // Scoped to this fragment, so the same view model instance comes back for as long as the
        // fragment lives.
        this.downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        this.downloader = Appx.downloadManager;
        ((RecyclerView) this.binding.lockView).setLayoutManager(new LinearLayoutManager(this.activity));
        ((SwitchCompat) this.binding.enterButton).setOnCheckedChangeListener(new DownloadModeListener(this, defaultValue));

        // The adapter gets the normal-course and folder-wise-course id lists from
        // preferenceHelper's getUnCheckedDisabledIds.
        this.adapter = new PdfDownloadAdapter(this.activity, this, this.host, this.preferenceHelper.getUnCheckedDisabledIds().getNormal_courses(), this.preferenceHelper.getUnCheckedDisabledIds().getFolder_wise_courses());

        ((RecyclerView) this.binding.lockView).setAdapter(this.adapter);

        // Picks up a pending model left through setLatestPdfDownloadModel, if there is one.
        this.startLatestDownload();
        Logger2.log("GROUP_PDF_ID : %s", 1590154417);
        Logger2.log("onViewCreated");

        ((FrameLayout) this.binding.titleView).setOnClickListener(new ItemClickListener2(this, view, 8));

        ((EditText) this.binding.resolutionView).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The list is refiltered on every change, so clearing the field passes "" to the
                // filter.
                searchQuery = editable.toString();
                adapter.filter(searchQuery);
            }
        });

        ((EditText) this.binding.resolutionView).setOnEditorActionListener(new EditorActionListener(this, 4));
    }

    /**
     * Registered in onResume and removed in onPause, so Fetch events reach the adapter only while
     * the fragment is resumed.
     */
    public final AbstractFetchListener downloadListener = new AbstractFetchListener() {
        @Override
        public void onWaitingNetwork(@NonNull final Download download) {
            refreshDownload(download);
        }

        @Override
        public void onStarted(@NonNull final Download download) {
            // onStarted and onResumed update the row without checking findDownload; -1 and 0 take
            // the place of the ETA and bytes-per-second values that onProgress passes.
            adapter.updateItem(download, -1, 0);
        }

        @Override
        public void onResumed(@NonNull final Download download) {
            adapter.updateItem(download, -1, 0);
        }

        @Override
        public void onAdded(@NonNull final Download download) {
            // Only a tracked URL is handled. If its file is on disk, the adapter is told it is
            // ready; otherwise the Fetch record and the list entry are both removed, so no row
            // points to a missing file.
            if (findDownload(download.getUrl()) != null) {
                Logger2.log(download.toString());
                final File file = new File(download.getFile());
                if (file.exists()) {
                    adapter.onFileReady(download);
                } else {
                    downloader.delete(download.getId());
                    downloadViewModel.deleteFileFromDownloadList(download.getUrl(), "PDF_DOWNLOAD_LIST");
                }
            }
        }

        @Override
        public void onCompleted(@NonNull final Download download) {
            Logger2.log("onCompleted : %s", download.getId());
            if (findDownload(download.getUrl()) != null) {
                Logger2.log(download.toString());
                adapter.updateItem(download, -1, 0);

                // A finished download under 1024 bytes counts as failed; for a 500-byte result the
                // error toast shows, and showMediaControls deletes the record, the file and the
                // list entry.
                if (download.getTotal() < 1024) {
                    LayoutInflaterHelper.showToast(activity, R.string.error_downloading, activity, 0);
                    showMediaControls(download);
                }
            }
        }

        @Override
        public void onError(@NonNull final Download download, @NonNull final Error error, @Nullable final Throwable throwable) {
            refreshDownload(download);
        }

        @Override
        public void onQueued(@NonNull final Download download, boolean isStopped) {
            refreshDownload(download);
        }

        @Override
        public void onProgress(@NonNull final Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
            if (findDownload(download.getUrl()) != null) {
                adapter.updateItem(download, etaInMilliSeconds, downloadedBytesPerSecond);
            }
        }

        @Override
        public void onPaused(@NonNull final Download download) {
            refreshDownload(download);
        }

        @Override
        public void onCancelled(@NonNull final Download download) {
            refreshDownload(download);
        }
    };

    /**
     * Shared by the waiting, error, queued, paused and cancelled events; it updates the row only
     * while the URL is still in the list.
     */
    public void refreshDownload(final Download download) {
        if (findDownload(download.getUrl()) != null) {
            Logger2.log(download.toString());
            adapter.updateItem(download, -1, 0);
        }
    }

    /**
     * Decides from the count it is given: any positive value shows the list, while zero or less
     * shows the empty layout with the no-result text, not refreshListVisibility's no-downloads
     * text.
     */
    @Override
    public void updateProgress(int progress) {
        if (progress > 0) {
            ((RecyclerView) this.binding.lockView).setVisibility(View.VISIBLE);
            ((LinearLayout) this.binding.contentsView).setVisibility(View.GONE);
        } else {
            ((RecyclerView) this.binding.lockView).setVisibility(View.GONE);
            ((LinearLayout) this.binding.contentsView).setVisibility(View.VISIBLE);
            ((TextView) this.binding.iconView).setText(this.activity.getResources().getText(R.string.no_result_found));
        }
    }

    /**
     * Resets the search: the query becomes "", the adapter is refiltered with it, the field is
     * emptied and the search icon is loaded into the icon view.
     */
    @Override
    public void showMessage(String query) {
        this.searchQuery = "";
        this.adapter.filter(this.searchQuery);
        if (this.searchQuery.isEmpty()) {
            ((EditText) this.binding.resolutionView).setText("");
            Glide.with(this)
                    .load(R.drawable.ic_search)
                    .into((ImageView) this.binding.freeContentView);

        } else {
            Glide.with(this)
                    .load(R.drawable.ic_clear_grey)
                    .into((ImageView) this.binding.freeContentView);

        }
    }

    /**
     * Passes the value to Fetch as the id of the download to resume; showBadge retries and
     * setProgress pauses in the same way.
     */
    @Override
    public void setTabIndex(final int index) {
        Logger2.log("onResumeDownload : %s", index);
        this.downloader.resume(index);
    }

    @Override
    public void showBadge(final int index) {
        Logger2.log("onRetryDownload : %s", index);
        this.downloader.retry(index);
    }

    @Override
    public void setProgress(final int index) {
        Logger2.log("onPauseDownload : %s", index);
        this.downloader.pause(index);

    }

    /**
     * Removes a tracked download in three places (the Fetch record, the file on disk and the list
     * entry), then refreshes the list visibility even when the URL was not tracked.
     */
    @Override
    public void showMediaControls(final Download download) {
        if (this.findDownload(download.getUrl()) != null) {
            Logger2.log(download.toString());
            this.downloader.delete(download.getId());
            File file = new File(download.getFile());
            if (file.exists()) file.delete();

            this.downloadViewModel.deleteFileFromDownloadList(download.getUrl(), "PDF_DOWNLOAD_LIST");
        }
        this.refreshListVisibility();
    }

    @Override
    public void addListener(final Download download) {
        Logger2.log("Encrypted : Called");
        NewDownloadModel savedModel = this.downloadViewModel.getNewDownloadModelByUrl(download.getUrl(), "PDF_DOWNLOAD_LIST");
        // Runs only when the session is not active and the URL has a saved model. encryptFile is
        // called only when getEncryption is "0", but the model is marked encrypted in both cases;
        // if encryptFile throws, the method returns before marking.
        if (!this.session.isSessionActive() && savedModel != null) {
            final FileEncryptor encryptor = FileEncryptor.getInstance();
            if ("0".equals(savedModel.getEncryption()))
                try {
                    encryptor.encryptFile(download.getFile(), "abcdefg");
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            this.downloadViewModel.setEncryptFile(download.getUrl(), "PDF_DOWNLOAD_LIST");
            Logger2.log("Encrypted : %s", download.getFile());
        }
    }

    /**
     * Every lookup uses the PDF_DOWNLOAD_LIST key, so null means the URL is not in this fragment's
     * list.
     */
    @Override
    public NewDownloadModel findDownload(final String str) {
        return this.downloadViewModel.getNewDownloadModelByUrl(str, "PDF_DOWNLOAD_LIST");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger2.log("onResume");
        // Queries downloads by the same group id that startLatestDownload sets on its requests,
        // and hands the result to DownloadCleanupCallback.
        this.downloader.getDownloadsInGroup(1590154417, new DownloadCleanupCallback(this));
        this.downloader.addListener(this.downloadListener);
        this.refreshListVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.downloader.removeListener(this.downloadListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Uses the pending model at most once. A URL already in the list only shows a toast, while a
     * new one is added to the list before it is enqueued. The pending model is cleared in both
     * cases, so a later call, such as from onRequestPermissionsResult, finds nothing.
     */
    public void startLatestDownload() {
        final NewDownloadModel model = this.downloadViewModel.getLatestPdfDownloadModel();
        if (model != null) {
            Logger2.log(model.toString());
            Logger2.log("GROUP_PDF_ID : %s", 1590154417);
            if (downloadViewModel.isDownloadAlreadyPresentUsingURL(model.getDownloadLink(), "PDF_DOWNLOAD_LIST")) {
                LayoutInflaterHelper.showToast(this.activity, R.string.already_in_downloads, this.activity, 0);
            } else {
                this.downloadViewModel.addToDownloadList(model, "PDF_DOWNLOAD_LIST");
                this.refreshListVisibility();
                final Request request = new Request(model.getDownloadLink(), model.getSavedPath());
                // The group id lets onResume find this fragment's downloads with
                // getDownloadsInGroup.
                request.groupId = 1590154417;
                this.downloader.enqueue(request, ResponseConsumer.IGNORE, ResponseConsumer.LOG);
            }
            this.downloadViewModel.setLatestPdfDownloadModel(null);
        }
    }

    @Override
    public void showStatusMessage(boolean checked, String id) {
        // Saves the checked state for the given id through preferenceHelper.
        this.preferenceHelper.setCheckedIds(checked, id);
    }

    /**
     * Decides from the size of the saved PDF_DOWNLOAD_LIST: one or more entries shows the list,
     * and none shows the empty layout with the no-downloads text.
     */
    public void refreshListVisibility() {
        if (downloadViewModel.getNewDownloadModelList("PDF_DOWNLOAD_LIST").size() > 0) {
            ((RecyclerView) this.binding.lockView).setVisibility(View.VISIBLE);
            ((LinearLayout) this.binding.contentsView).setVisibility(View.GONE);
        } else {
            ((RecyclerView) this.binding.lockView).setVisibility(View.GONE);
            ((LinearLayout) this.binding.contentsView).setVisibility(View.VISIBLE);
            ((TextView) this.binding.iconView).setText(this.activity.getResources().getText(R.string.no_videos_downloaded));
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED; any other request code, an
        // empty result array or a denial falls through to the toast.
        if (requestCode == 200 && grantResults.length > 0 && grantResults[0] == 0) {
            this.startLatestDownload();
        } else {
            Logger2.log("onRequestPermissionsResult");
            LayoutInflaterHelper.showToast(this.activity, R.string.permission_not_enabled, this.activity, 0);
        }
    }
}
