/*
 * Lists exam-name strings in a RecyclerView, with rows drawn from an AsyncListDiffer rather than a
 * list field. The differ is built on a string diff callback from a lazy holder, and both the item
 * count and each bind read the differ's current list, so new data must be handed to the differ to
 * appear.
 */
package app.ui.adapter;

import kotlin.text.StringsKt;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextViewHolder;

import com.edudrive.exampur.R;

import helpers.LayoutInflaterHelper;

public final class FolderExamNameAdapter extends RecyclerView.Adapter {

	public final kotlin.Lazy diffCallback;
	public final AsyncListDiffer<String> differ;

	public FolderExamNameAdapter() {
		super();

		// getValue is called on the next line, so the lazy holder is resolved during construction.
		diffCallback = (kotlin.Lazy) kotlin.LazyKt.lazy(FolderExamNameDiffCallbackFactory.INSTANCE);
		differ = new AsyncListDiffer<>(this, (StringDiffCallback) diffCallback.getValue());
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		final FolderExamNameAdapter.FolderExamNameViewHolder holder = (FolderExamNameAdapter.FolderExamNameViewHolder) viewHolder;
		TextView textView = holder.binding.textView;
		Object value = differ.getCurrentList().get(position);
		// Strips surrounding whitespace before display, so "  Maths " shows as "Maths".
		textView.setText(StringsKt.trim((String) value).toString());
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {

		return new FolderExamNameAdapter.FolderExamNameViewHolder(
				LayoutInflaterHelper.inflate(parent,
						R.layout.folder_course_exam_name_item_layout, parent,
						false, "inflate(...)"));
	}

	@Override
	public final int getItemCount() {
		return differ.getCurrentList().size();
	}

	public final class FolderExamNameViewHolder extends RecyclerView.ViewHolder {

		public final TextViewHolder binding;

		public FolderExamNameViewHolder(View view) {
			super(view);

			// The tag view is required; if it is absent, construction fails with the resource name
			// of the missing id.
			TextView tag = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tag);
			if (tag != null) {
				CardView root = (CardView) view;
				binding = new TextViewHolder(tag);
			} else {
				throw new NullPointerException("Missing required view with ID: ".concat(
						view.getResources().getResourceName(R.id.tag)));
			}
		}
	}
}
