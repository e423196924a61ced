/*
 * Shows exam-special entries in a RecyclerView and loads more as the user scrolls. A null entry in
 * items stands for a loading row, and getItemViewType, onCreateViewHolder and onBindViewHolder all
 * branch on that null to pick a spinner row or a content row. The scroll listener added in the
 * constructor appends that null and advances the owning PagedListFragment's page offset. It then
 * either asks the fragment for the next page or removes the loader once the total is reached.
 * isLoading blocks further requests while it is set.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ExamSpecialItemBinding;
import app.listeners.ClickDispatcher;
import app.listeners.MultiActionClickListener;
import app.handlers.PaginationCallback;
import app.ui.PagedListFragment;
import app.util.AppUtils;
import views.ViewInflater;
import com.tornevo.core.model.ExamSpecialModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;

import java.util.ArrayList;

public final class ExamSpecialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * While true, the scroll listener starts no request; the listener sets it true after each
     * trigger.
     */
    public boolean isLoading;
    /**
     * Raw list of ExamSpecialModel entries, with null marking the loading row; onBindViewHolder
     * casts every non-null entry to ExamSpecialModel.
     */
    public ArrayList items;
    public ExamSpecialListener itemClickListener;
    public PaginationCallback loadMoreCallback;

    public int firstVisiblePosition;
    public int lastVisiblePosition;
    /**
     * Rows of slack before the end: with 20 items the trigger fires once the last visible position
     * reaches 18, since 20 <= 18 + 2.
     */
    public int prefetchThreshold = 2;

    public ExamSpecialAdapter(RecyclerView recyclerView) {
        items = new ArrayList();
        // Paging is wired only if a LinearLayoutManager is already set when the adapter is built;
        // otherwise scrolling never loads more.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    // Despite its name this holds the total item count, which is compared with the
                    // last visible position below.
                    firstVisiblePosition = layoutManager.getItemCount();
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

                    // Close to the end and not loading yet: append a loading row and request the next page
                    if (!isLoading && firstVisiblePosition <= lastVisiblePosition + prefetchThreshold) {
                        PaginationCallback callback = loadMoreCallback;
                        if (callback != null) {
                            // The callback's owner must be a PagedListFragment or this cast
                            // throws; the following steps act on that fragment's adapter, not
                            // necessarily on this one.
                            PagedListFragment fragment = (PagedListFragment) callback.owner;
                            fragment.adapter.items.add(null);
                            fragment.adapter.notifyItemInserted(fragment.adapter.items.size() - 1);
                            int offset = fragment.page;
                            // Example: page 20 and 20 cached videos give nextOffset 40; with
                            // totalCount 35 the loader is taken back out instead of loading a
                            // page.
                            int nextOffset = PagedListFragment.cachedVideos.size() + offset;
                            fragment.page = nextOffset;
                            if (nextOffset >= fragment.totalCount) {
                                fragment.adapter.items.remove(fragment.adapter.items.size() - 1);
                                // After the removal, size() equals the index the loader had, so
                                // this notifies the correct position.
                                fragment.adapter.notifyItemRemoved(fragment.adapter.items.size());
                                fragment.adapter.isLoading = false;
                            } else {
                                fragment.loadPage(nextOffset);
                            }
                        }
                        isLoading = true;
                    }

                }
            });
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Type 0 is the loading row and type 1 a content row; onCreateViewHolder relies on these
        // exact values.
        return items.get(i) == null ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            ExamSpecialItemBinding binding = (ExamSpecialItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.special_live_list_item, parent, false);
            return new LiveViewHolder(binding);
        }
        View view = ViewInflater.inflate(parent, R.layout.item_loading, parent, false);
        return new LoadingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LiveViewHolder) {
            LiveViewHolder viewHolder = (LiveViewHolder) holder;
            ExamSpecialModel item = (ExamSpecialModel) items.get(position);
            // The banner thumbnail is derived from the item's link before the model is bound to
            // the layout.
            Glide.with(viewHolder.binding.getRoot()).load(AppUtils.getYoutubeThumbnailMedium(item.getLink())).into(viewHolder.binding.banner);
            viewHolder.binding.setModel(item);
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder viewHolder = (LoadingViewHolder) holder;
            viewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        ArrayList items = this.items;
        // Guards against items being set to null from outside, since the field is public.
        return items == null ? 0 : items.size();
    }

    public final class LiveViewHolder extends RecyclerView.ViewHolder {
        public final ExamSpecialAdapter adapter = ExamSpecialAdapter.this;
        public ExamSpecialItemBinding binding;

        public LiveViewHolder(ExamSpecialItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The holder passes itself so each listener can reach the bound row and, through the
            // adapter field, this adapter; each listener also receives a fixed integer.
            binding.card.setOnClickListener(new MultiActionClickListener(this, 14));
            this.binding.playButton.setOnClickListener(new ClickDispatcher(this, 12));
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            // The item_loading layout must contain a view with id progressBar.
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        }
    }

}
