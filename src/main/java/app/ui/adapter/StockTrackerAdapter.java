/*
 * Lists companies for a stock tracker with a bookmark icon per row. Rows come from an
 * AsyncListDiffer, while the separate items list given to the constructor decides which rows show
 * as bookmarked. Each bind sets the title, picks the bookmarked or unbookmarked icon by whether
 * that list contains the item, and attaches listeners that carry the binding and the item.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickActionListener;
import app.util.AppUtils;

import com.tornevo.core.model.StockTrackerDataModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;

import helpers.LayoutInflaterHelper;

import java.util.List;

public final class StockTrackerAdapter extends RecyclerView.Adapter {

	public final kotlin.Lazy diffCallback;
	public final AsyncListDiffer<StockTrackerDataModel> differ;
	/**
	 * Held by reference, so adding or removing a model here changes its icon at the next bind;
	 * matching uses the model's equals.
	 */
	public final List<StockTrackerDataModel> items;
	public final StockTrackerAdapter.StockTrackerListener listener;
	public final boolean bookmarkEnabled;

	public StockTrackerAdapter(StockTrackerAdapter.StockTrackerListener listener_, List<StockTrackerDataModel> items_, boolean bookmarkEnabled_) {
		super();

		listener = listener_;
		items = items_;
		bookmarkEnabled = bookmarkEnabled_;
		diffCallback = (kotlin.Lazy) kotlin.LazyKt.lazy(StockTrackerDiffCallbackFactory.INSTANCE);
		differ = new AsyncListDiffer<>(this, (StockTrackerDiffCallback) diffCallback.getValue());
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder,
			int position) {

		final StockTrackerAdapter.StockTrackerViewHolder holder = (StockTrackerAdapter.StockTrackerViewHolder) viewHolder;
		// Reads from the differ's list, not from items, so position indexes the displayed rows.
		StockTrackerDataModel item = differ.getCurrentList()
				.get(position);
		app.binding.TwoChildBinding binding = holder.binding;

		TextView titleView = (TextView) binding.d;
		titleView.setText(item.getTitle());
		// An empty items list shows every row as unbookmarked; each branch sets an icon so a
		// recycled row never keeps a stale one.
		if (!AppUtils.isListEmpty(items)) {
			List<StockTrackerDataModel> datumList = items;
			if (datumList.contains(item)) {
				Glide
						.with(binding.c().getContext())
						.load(R.drawable.ic_bookmarked)
						.into((ImageView) binding.c);
			} else {
				Glide
						.with(binding.c().getContext())
						.load(R.drawable.ic_un_bookmark)
						.into((ImageView) binding.c);
			}
		} else {
			Glide
					.with(binding.c().getContext())
					.load(R.drawable.ic_un_bookmark)
					.into((ImageView) binding.c);
		}

		((ImageView) binding.c).setOnClickListener(new ClickActionListener(
				this, binding, item, 21));
		binding.c().setOnClickListener(new ItemClickListener(
				this, item, 16));
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {

		return new StockTrackerAdapter.StockTrackerViewHolder(
				LayoutInflaterHelper.inflate(parent,
						R.layout.stock_tracker_company_item_layout, parent,
						false, "inflate(...)"));
	}

	@Override
	public final int getItemCount() {
		return differ.getCurrentList().size();
	}

	/**
	 * Callback contract passed to the constructor; both methods receive the model the event
	 * concerns.
	 */
	public static interface StockTrackerListener {

		void onBookmarkChanged(boolean isChecked, StockTrackerDataModel model,
				boolean viaSwipe);

		void onItemClick(StockTrackerDataModel model);

	}

	public final class StockTrackerViewHolder extends RecyclerView.ViewHolder {

		public final app.binding.TwoChildBinding binding;

		public StockTrackerViewHolder(View view) {
			super(view);

			// id tracks the view being looked up, so the exception names the first missing one,
			// bookmark before company.
			int id = R.id.bookmark;
			ImageView bookmark = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.bookmark);
			if (bookmark != null) {
				id = R.id.company;
				TextView company = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.company);
				if (company != null) {
					// The root must be a RelativeLayout or the cast throws.
					binding = new app.binding.TwoChildBinding((RelativeLayout) view, bookmark, company, 12);
					return;
				}
			}
			String resourceName = view.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
	}
}
