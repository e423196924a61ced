/*
 * Shows the user's video downloads, keeps them updated from the shared Fetch download manager, and
 * starts a pending video download when the view is created or storage permission is granted.
 * onViewCreated sets up the adapter, search box and switch. Then enqueueLatestVideo adds the
 * pending record to the view model's "VIDEO_DOWNLOAD_LIST" and enqueues a Fetch request in a fixed
 * group. onResume reloads that group and registers downloadListener, and onPause removes it, so
 * Fetch callbacks reach the adapter only between those two calls. Most callbacks look the download
 * up by URL and update the adapter only for records in that list.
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

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FolderCoursesBinding;
import app.callbacks.DownloadView;
import app.callbacks.MediaView;
import app.listeners.EditorActionListener;
import app.ui.adapter.DownloadListAdapter;
import app.ui.adapter.ItemClickListener2;
import com.tornevo.core.Appx;
import com.tonyodev.fetch2.AbstractFetchListener;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.Request;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.edudrive.exampur.R;
import androidx.viewbinding.ViewBindings;

import java.io.File;
import app.util.FileEncryptor;

public class NewDownloadFragment extends BaseFragment implements MediaView, DownloadView {

    /**
     * Set to this fragment in onViewCreated and passed to the adapter as its second argument.
     */
    public NewDownloadFragment host;
    public FragmentActivity activity;
    public NewDownloadViewModel viewModel;
    public Fetch downloadManager;
    public DownloadListAdapter downloadAdapter;
    public FolderCoursesBinding binding;
    /**
     * Mirrors the search box text: afterTextChanged keeps it in step and showMessage resets it to
     * empty.
     */
    public String searchQuery = "";
    public static final int DEFAULT_INDEX = 0;

    /**
     * Receives Fetch events only while registered, from onResume to onPause. Handlers that go
     * through findDownload or refreshDownload ignore URLs missing from the list, while onDeleted
     * and onRemoved pass every event to the adapter.
     */
    public final AbstractFetchListener downloadListener = new AbstractFetchListener() {
        @Override
        public final void onQueued(Download download, boolean b) {
            logging.Logger2.b("onQueued");
            refreshDownload(download);
        }

        @Override
        public final void onAdded(Download download) {
            logging.Logger2.b("onAdded");
            // A newly added known download is shown only if its target file is on disk. If the
            // file is missing, both the Fetch entry and the list record are deleted, so the list
            // keeps no entry without a file.
            if (findDownload(download.getUrl()) != null) {
                File file = new File(download.getFile());
                if (file.exists()) {
                    downloadAdapter.addDownload(download);
                } else {
                    downloadManager.delete(download.getId());
                    viewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
                }
            }
        }

        @Override
        public final void onPaused(Download download) {
            logging.Logger2.b("onPaused");
            refreshDownload(download);
        }

        @Override
        public final void onCancelled(Download download) {
            logging.Logger2.b("onCancelled");
            refreshDownload(download);
        }

        @Override
        public final void onResumed(Download download) {
            logging.Logger2.b("onResumed");
            refreshDownload(download);
        }

        @Override
        public final void onCompleted(Download download) {
            logging.Logger2.b("onCompleted : %s", download.getId());
            if (findDownload(download.getUrl()) != null) {
                logging.Logger2.b(download.toString());
                // The progress pair -1 and 0 is the same one refreshDownload uses for a
                // status-only update.
                downloadAdapter.updateDownload(download, -1, 0);
                // A completed download under 1024 bytes is treated as a failure. For example, an
                // 800-byte result shows the error toast, and showMediaControls then deletes the
                // Fetch entry, the file and the list record.
                if (download.getTotal() < 1024) {
                    helpers.LayoutInflaterHelper.showToast(activity, R.string.error_downloading, activity, 0);
                    showMediaControls(download);
                }
            }
        }

        @Override
        public final void onDeleted(Download download) {
            logging.Logger2.b("onDeleted");
            downloadAdapter.updateDownload(download, -1, 0);
        }

        @Override
        public final void onRemoved(Download download) {
            logging.Logger2.b("onRemoved");
            downloadAdapter.updateDownload(download, -1, 0);
        }

        @Override
        public final void onError(Download download, Error downloadError, Throwable th) {
            logging.Logger2.b("onError");
            // The Kotlin checks throw if Fetch delivers a null download or error, before the
            // adapter is touched.
            kotlin.jvm.internal.Intrinsics.checkNotNull(download, "download");
            kotlin.jvm.internal.Intrinsics.checkNotNull(downloadError, "error");
            refreshDownload(download);
        }

        @Override
        public final void onProgress(Download download, long j, long j10) {
            logging.Logger2.b("onProgress");
            // Forwards Fetch's two progress values to the adapter, but only for downloads found in
            // the list.
            if (findDownload(download.getUrl()) != null) {
                downloadAdapter.updateDownload(download, j, j10);
            }
        }
    };


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent; the root is cast to LinearLayout and passed twice to the
        // binding, as its root and as its first view.
        View view = layoutInflater.inflate(R.layout.fragment_new_download_video, (ViewGroup) null, false);
        LinearLayout rootLayout = (LinearLayout) view;
        // id always holds the view currently being looked up, so if any lookup returns null the
        // exception below names that view.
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
                                    return (this.binding = new FolderCoursesBinding(rootLayout, rootLayout, networkSwitch,
                                            noDownloadMessage, noItemLayout, recyclerView, search, searchIcon, searchText))
                                            .getRoot();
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
    public final void onPause() {
        super.onPause();
        // Paired with addListener in onResume; without this the listener would keep updating the
        // adapter after the fragment leaves the screen.
        this.downloadManager.removeListener(this.downloadListener);
    }

    @Override
    public final void onRequestPermissionsResult(int i10, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i10, strArr, iArr);
        // Proceeds only for request code 200 with the first permission granted (result 0). Any
        // other code, an empty result or a denial shows the permission toast instead.
        if (i10 == 200 && iArr.length > 0 && iArr[0] == 0) {
            enqueueLatestVideo();
        } else {
            helpers.LayoutInflaterHelper.showToast(activity, R.string.permission_not_enabled, activity, 0);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        logging.Logger2.b("onResume");
        // Reloads every download in this fragment's Fetch group through DownloadListCallback
        // before the listener is added, so the list is rebuilt on each return to the screen.
        this.downloadManager.getDownloadsInGroup(-864271238, new DownloadListCallback(this));
        this.downloadManager.addListener(this.downloadListener);
        updateEmptyState();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.activity = requireActivity();
        this.host = this;
        // The view model is scoped to this fragment, while the Fetch instance is the shared one
        // held by Appx.
        this.viewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        this.downloadManager = Appx.downloadManager;
        ((RecyclerView) this.binding.recyclerView).setLayoutManager(new LinearLayoutManager(this.activity));
        ((SwitchCompat) this.binding.networkSwitch).setOnCheckedChangeListener(new DownloadModeListener(this, 1));
        // The adapter also receives the two id lists from the dashboard view model's unchecked or
        // disabled ids.
        DownloadListAdapter downloadListAdapter = new DownloadListAdapter(this, this.host, this.dashboardViewModel.getUnCheckedDisabledIds().getNormal_courses(), this.dashboardViewModel.getUnCheckedDisabledIds().getFolder_wise_courses());
        this.downloadAdapter = downloadListAdapter;
        ((RecyclerView) this.binding.recyclerView).setAdapter(downloadListAdapter);
        // Runs only after the binding and adapter are set up, because enqueueLatestVideo calls
        // updateEmptyState, which reads the binding views.
        enqueueLatestVideo();
        logging.Logger2.b("GROUP_VIDEO_ID : %s", -864271238);
        logging.Logger2.b("onViewCreated");
        ((FrameLayout) this.binding.search).setOnClickListener(new ItemClickListener2(this, view, 9));
        ((EditText) this.binding.searchText).addTextChangedListener(new TextWatcher() {
            @Override
            public final void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
            }

            @Override
            public final void afterTextChanged(Editable editable) {
                // Every edit re-filters the adapter with the whole current text of the box.
                NewDownloadFragment.this.searchQuery = editable.toString();
                NewDownloadFragment newDownloadFragment = NewDownloadFragment.this;
                newDownloadFragment.downloadAdapter.filter(newDownloadFragment.searchQuery);
            }
        });
        ((EditText) this.binding.searchText).setOnEditorActionListener(new EditorActionListener(this, 5));
    }

    /**
     * Status-only update for a known download: the adapter gets it with progress -1 and 0, and
     * unknown URLs are ignored.
     */
    public final void refreshDownload(Download download) {
        NewDownloadModel findDownload = findDownload(download.getUrl());
        if (findDownload != null) {
            logging.Logger2.b(download.toString());
            this.downloadAdapter.updateDownload(download, -1, 0);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void showMessage(String msg) {
        // Clears the stored query, the adapter filter and the box text, then loads the plain
        // search icon through Glide.
        this.searchQuery = "";
        this.downloadAdapter.filter("");
        if (searchQuery.isEmpty()) {
            ((EditText) this.binding.searchText).setText("");
            com.bumptech.glide.Glide.with(this).load(R.drawable.ic_search).into((ImageView) this.binding.searchIcon);
        } else {
            com.bumptech.glide.Glide.with(this).load(R.drawable.ic_clear_grey).into((ImageView) ((FolderCoursesBinding) this.binding).searchIcon);
        }
    }

    @Override
    public final void showMediaControls(Download download) {
        // Removes a known download in three places: its Fetch entry, its file on disk and its
        // record in "VIDEO_DOWNLOAD_LIST". The empty state is refreshed even when the URL was not
        // found.
        if (findDownload(download.getUrl()) != null) {
            logging.Logger2.b(download.toString());
            this.downloadManager.delete(download.getId());
            File file = new File(download.getFile());
            if(file.exists()) file.delete();
            this.viewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
        }
        updateEmptyState();
    }

    public final void updateEmptyState() {
        // Shows the list when "VIDEO_DOWNLOAD_LIST" holds at least one record; otherwise hides it
        // and shows the no-videos message.
        if (viewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").size() > 0) {
            ((RecyclerView) this.binding.recyclerView).setVisibility(View.VISIBLE);
            ((LinearLayout) this.binding.noItemLayout).setVisibility(View.GONE);
            return;
        }
        ((RecyclerView) this.binding.recyclerView).setVisibility(View.GONE);
        ((LinearLayout) this.binding.noItemLayout).setVisibility(View.VISIBLE);
        ((TextView) binding.noDownloadMessage).setText(activity.getResources().getText(R.string.no_videos_downloaded));
    }

    @Override
    public final void updateProgress(int i10) {
        // A count above zero shows the list. Zero or less shows the empty layout, with the
        // no-result text rather than the no-videos text that updateEmptyState uses.
        if (i10 > 0) {
            RecyclerView recyclerView = (RecyclerView) this.binding.recyclerView;
            recyclerView.setVisibility(View.VISIBLE);
            LinearLayout linearLayout = (LinearLayout) this.binding.noItemLayout;
            linearLayout.setVisibility(View.GONE);
            return;
        }
        RecyclerView recyclerView2 = (RecyclerView) this.binding.recyclerView;
        recyclerView2.setVisibility(View.GONE);
        LinearLayout linearLayout2 = (LinearLayout) this.binding.noItemLayout;
        linearLayout2.setVisibility(View.VISIBLE);
        CharSequence text = this.activity.getResources().getText(R.string.no_result_found);
        TextView textView = (TextView) this.binding.noDownloadMessage;
        textView.setText(text);
    }

    @Override
    public final void showStatusMessage(boolean isChecked, String id) {
        // Forwards the checked state and id to the dashboard view model.
        this.dashboardViewModel.setCheckedIds(isChecked, id);
    }



    @Override
    public final void addListener(Download download) {
        logging.Logger2.b("Encrypted : Called");
        NewDownloadModel findDownload = findDownload(download.getUrl());
        // Encrypts only when session encryption is not disabled, the URL is in the list and its
        // record's encryption flag is "0". The record is marked encrypted only after encrypt
        // returns, so a failure leaves the flag at "0".
        if(!sessionHelper.isEncryptionDisabled() && findDownload != null && "0".equals(findDownload.getEncryption())) {
            FileEncryptor fileEncryptor = FileEncryptor.getInstance();
            String file = download.getFile();
            try {
                fileEncryptor.encrypt(file,"abcdefg");
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            viewModel.setEncryptFile(download.getUrl(),"VIDEO_DOWNLOAD_LIST");
            logging.Logger2.b("Encrypted : %s",download.getFile());
        }
    }


    @Override
    public final NewDownloadModel findDownload(String key){
        // Every lookup in this fragment goes through this URL search in "VIDEO_DOWNLOAD_LIST";
        // null means the download is not in that list.
        return viewModel.getNewDownloadModelByUrl(key,"VIDEO_DOWNLOAD_LIST");
    }

    public final void enqueueLatestVideo(){
        // Takes the single pending model held by the view model; null means there is nothing to
        // start.
        NewDownloadModel newDownloadModel = viewModel.getLatestVideoDownloadModel();
        if(newDownloadModel != null) {
            logging.Logger2.b(newDownloadModel.toString());
            String id = newDownloadModel.getId();
            String downloadLink = newDownloadModel.getDownloadLink();
            // A record already present with the same id and link is not enqueued again; only a
            // toast is shown.
            if(viewModel.isDownloadAlreadyPresent(id,downloadLink,"VIDEO_DOWNLOAD_LIST")){
                helpers.LayoutInflaterHelper.showToast(activity, R.string.already_in_downloads, activity, 0);
            } else {
                // The record is added before the request is enqueued, so later Fetch callbacks for
                // it find it by URL.
                viewModel.addToDownloadList(newDownloadModel,"VIDEO_DOWNLOAD_LIST");
                updateEmptyState();
                Request downloadRequest = new Request(newDownloadModel.getDownloadLink(), newDownloadModel.getSavedPath());
                // The fixed group id places this request in the group that onResume reloads.
                downloadRequest.groupId = -864271238;
                downloadManager.enqueue(downloadRequest, ResponseConsumer.IGNORE, ResponseConsumer.LOG);
            }
            // Cleared in both branches, so a later call from onRequestPermissionsResult or a new
            // view neither enqueues nor reports the same model again.
            viewModel.setLatestVideoDownloadModel(null);
        }
    }

    @Override
    public final void setTabIndex(int i10) {
        logging.Logger2.b("onResumeDownload : %s", i10);
        // Resumes the Fetch download whose id is passed in.
        this.downloadManager.resume(i10);
    }

    @Override
    public final void setProgress(int i10) {
        logging.Logger2.b("onPauseDownload : %s", i10);
        // Pauses the Fetch download whose id is passed in.
        this.downloadManager.pause(i10);
    }

    @Override
    public final void showBadge(int i10) {
        logging.Logger2.b("onRetryDownload : %s", i10);
        // Retries the Fetch download whose id is passed in.
        this.downloadManager.retry(i10);
    }




}
