/*
 * Shows live-class videos as rows in a RecyclerView: each row gets the title, a YouTube thumbnail
 * loaded through Glide, an alternating background, a live badge and a watch button.
 * onCreateViewHolder inflates the row, checks each required child and wraps them in an
 * ItemBinding; onBindViewHolder reads the model at the position from the constructor's list. The
 * watch button's listener receives this adapter and the position. The constructor also prepares an
 * intent for the YouTube player activity, which stays null when no activity is given.
 */
package app.ui.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBinding;
import app.listeners.ListClickHandler;
import app.util.AppUtils;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.edudrive.exampur.R;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public final class LiveClassAdapter2 extends RecyclerView.Adapter {

	public List<NavigationLiveClassDataModel> videos;
	public FragmentActivity activity;
	public Intent intent;

	public LiveClassAdapter2(List videos_, FragmentActivity activity_) {
		super();
		videos = videos_;
		activity = activity_;
		// Everything in this block needs a context, so a null activity leaves the intent null.
		if (activity_ != null) {
			activity_.getApplicationContext()
					.getSharedPreferences("login-check", 0).edit();
			intent = new Intent(activity_.getApplicationContext(),
					YoutubePlayer2Activity.class);
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		LiveClassAdapter2.LiveClassViewHolder holder_ = (LiveClassAdapter2.LiveClassViewHolder) holder;
		TextView titleView = (TextView) holder_.binding.timeView;
		titleView.setText(videos.get(position)
						.getTitle());
		String id = videos.get(position)
				.getVideoId();

		// full links carry the video id after a fixed 24-character prefix
		if (id.startsWith("https://")) {
			((RequestBuilder) ((RequestBuilder) Glide
					.with(activity)
					.load(AppUtils.getYoutubeThumbnailMedium(id.substring(24)))
					.error(Glide.with(activity).load(
							AppUtils.getYoutubeThumbnailHigh(id
									.substring(24))))
					.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).placeholder(
					R.drawable.app_logo)).into((ImageView) holder_.binding.iconView);
		} else {
			((RequestBuilder) ((RequestBuilder) Glide
					.with(activity)
					.load(AppUtils.getYoutubeThumbnailMedium(id))
					.error(Glide.with(activity)
							.load(AppUtils.getYoutubeThumbnailHigh(id)))
					.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).placeholder(
					R.drawable.app_logo)).into((ImageView) holder_.binding.iconView);
		}

		// Even positions get white and odd ones grey, so position 3 is grey; both branches set a
		// color so a recycled row never keeps the previous one.
		if (position % 2 == 0) {
			((LinearLayout) holder_.binding.extraView)
					.setBackgroundColor(this.activity.getResources().getColor(
							R.color.white));
		} else {
			((LinearLayout) holder_.binding.extraView)
					.setBackgroundColor(this.activity.getResources().getColor(
							R.color.background_list_grey));
		}

		// Only a live status of exactly "1" shows the animated badge; a null status throws here.
		if (videos.get(position).getLiveStatus()
				.equals("1")) {
			((GifImageView) holder_.binding.containerView)
					.setVisibility(View.VISIBLE);
		} else {
			((GifImageView) holder_.binding.containerView)
					.setVisibility(View.GONE);
		}

		((Button) holder_.binding.contentView)
				.setOnClickListener(new ListClickHandler(this,
						position, 3));
		// Puts the play icon at the start edge of the watch button at its intrinsic size on every
		// bind.
		Drawable
				drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity,
				R.drawable.ic_play_icon);
		((Button) holder_.binding.contentView)
				.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable,
						null, null, null);
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		// Inflates without attaching, since RecyclerView adds the row itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.item_live_classes_row, parent, false);
		// id always names the view about to be looked up, so the exception below reports the first
		// one that is missing.
		int id = R.id.livetag;
		GifImageView livetag = (GifImageView) androidx.viewbinding.ViewBindings.findChildViewById(
				view, R.id.livetag);
		if (livetag != null) {
			id = R.id.video_layout_button_watch;
			Button
					videoLayoutButtonWatch = (Button) androidx.viewbinding.ViewBindings.findChildViewById(
					view, R.id.video_layout_button_watch);
			if (videoLayoutButtonWatch != null) {
				id = R.id.video_layout_exam_name;
				TextView
						videoLayoutExamName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(
						view, R.id.video_layout_exam_name);
				if (videoLayoutExamName != null) {
					// The root must be a LinearLayout or the cast throws; it fills two slots of
					// the binding.
					LinearLayout viewid = (LinearLayout) view;
					id = R.id.video_layout_thumbnail;
					ImageView videoLayoutThumbnail = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(
							view, R.id.video_layout_thumbnail);
					if (videoLayoutThumbnail != null) {
						id = R.id.video_layout_title;
						TextView
								videoLayoutTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(
								view, R.id.video_layout_title);
						if (videoLayoutTitle != null) {
							ItemBinding binding = new ItemBinding(
									viewid, livetag, videoLayoutButtonWatch,
									videoLayoutExamName, viewid,
									videoLayoutThumbnail, videoLayoutTitle);
							return new LiveClassViewHolder(binding);
						}
					}
				}
			}
		}
		// Reached only when some required child is absent.
		throw new NullPointerException("Missing required view with ID: "
				.concat(view.getResources().getResourceName(id)));
	}

	@Override
	public final int getItemCount() {
		return videos.size();
	}

	public final class LiveClassViewHolder extends RecyclerView.ViewHolder {

		public ItemBinding binding;

		public LiveClassViewHolder(ItemBinding binding_) {
			// The holder's item view is the binding's root layout.
			super(binding_.getLinearRoot());
			binding = binding_;
		}
	}
}
