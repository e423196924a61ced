/*
 * Shows subjects as RecyclerView cells, each with a circular logo, a name and a click listener
 * built from this adapter and the cell's model. The views are found once per inflated cell, and
 * every bind reads the constructor's list by position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.tornevo.core.model.YoutubeClassStudyModel;
import com.edudrive.exampur.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewInflater;

import java.util.List;

public final class SubjectGridAdapter extends RecyclerView.Adapter {

	public Context context;
	public List<YoutubeClassStudyModel> items;
	public String title;

	/**
	 * Keeps the context for image loading and the list by reference; changes to the list need an
	 * adapter notification to show.
	 */
	public SubjectGridAdapter(Context context_, List<YoutubeClassStudyModel> items_, String title_) {
		super();
		context = context_;
		items = items_;
		title = title_;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		SubjectGridAdapter.SubjectGridViewHolder holder_ = (SubjectGridAdapter.SubjectGridViewHolder) holder;
		YoutubeClassStudyModel model = items.get(position);
		holder_.subjectNameView.setText(model.getSubject_name());
		// A TextView only runs a marquee scroll of long text while it is selected.
		holder_.subjectNameView.setSelected(true);
		AppUtils.loadImage(context, holder_.logoView, model.getSubject_logo());
		// The whole cell is the click target, and the listener gets the adapter and the bound
		// model.
		holder_.containerLayout
				.setOnClickListener(new DetailsClickListener(
						this, model, 0));
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = ViewInflater.inflate(parent,
				R.layout.grid_view_subject_element, parent, false);
		return new SubjectGridViewHolder(view);
	}

	@Override
	public final int getItemCount() {
		return items.size();
	}

	public final class SubjectGridViewHolder extends RecyclerView.ViewHolder {

		public CircleImageView logoView;
		public TextView subjectNameView;
		public LinearLayout containerLayout;

		/**
		 * Lookups are not checked here, so an absent id leaves a null field that throws at bind.
		 */
		public SubjectGridViewHolder(View view) {
			super(view);
			logoView = (CircleImageView) view.findViewById(R.id.imageView3);
			subjectNameView = (TextView) view.findViewById(R.id.textView2);
			containerLayout = (LinearLayout) view.findViewById(R.id.mainlayout);
			Button viewPdfButton = (Button) view.findViewById(R.id.viewpdfbutton);
			LinearLayout viewLive = (LinearLayout) view.findViewById(R.id.youtubelive_watch_layout);
		}
	}
}
