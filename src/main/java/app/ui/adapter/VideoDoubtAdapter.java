/*
 * Lists a user's video doubts, each as a card showing exam, subject, topic, a status text and an
 * optional reason. Rows come from an AsyncListDiffer built on a lazily created diff callback. The
 * view holder checks every required child before building the binding, and each bind recolors
 * text, fills fields, then shows or hides sections by the lowercased status: a reason block when a
 * reason exists, a middle block for pending or rejected, a solution button for solved with a video
 * link, and an extra line for accepted.
 */
package app.ui.adapter;

import kotlin.text.StringsKt;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HomeSectionBinding;
import app.util.AppUtils;

import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;

import helpers.LayoutInflaterHelper;

import java.util.Locale;

public final class VideoDoubtAdapter extends RecyclerView.Adapter {

	public final kotlin.Lazy diffCallback;
	public final AsyncListDiffer<VideoDoubtUserDataModel> differ;

	public VideoDoubtAdapter() {
		super();

		diffCallback = (kotlin.Lazy) kotlin.LazyKt.lazy(VideoDoubtDiffCallbackFactory.INSTANCE);
		differ = new AsyncListDiffer<>(this, (VideoDoubtDiffCallback) diffCallback.getValue());
	}

	/**
	 * Resolves the color resource against a fresh, empty theme from the card's resources, so
	 * attributes of the activity's theme do not apply.
	 */
	public final void applyTextColor(TextView element, int id, CardView root) {
		Resources resources = root.getResources();
		Resources.Theme theme = root.getResources().newTheme();
		ThreadLocal<TypedValue> typedValues = new ThreadLocal<>();
		element.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(resources, id, theme));
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder,
			int position) {

		final VideoDoubtAdapter.VideoDoubtViewHolder holder = (VideoDoubtAdapter.VideoDoubtViewHolder) viewHolder;
		VideoDoubtUserDataModel item = differ.getCurrentList()
				.get(position);
		HomeSectionBinding binding = holder.binding;
		// Lowercasing with Locale.ROOT keeps the comparisons below the same in every device
		// locale, so "PENDING" becomes "pending" even under a Turkish locale; a null status text
		// throws here.
		String lowercase = item.getStatusText().toLowerCase(Locale.ROOT);

		((LinearLayout) binding.bottomLayout).setVisibility(View.GONE);
		// Colors are set on every bind so a recycled card does not keep a color from an earlier
		// item.
		TextView textView = (TextView) binding.headerView;
		CardView root = (CardView) binding.sideLayout;
		this.applyTextColor(textView, R.color.black, root);
		textView = (TextView) binding.fourthText;
		root = (CardView) binding.sideLayout;
		this.applyTextColor(textView, R.color.black, root);
		textView = (TextView) binding.rightImage;
		root = (CardView) binding.sideLayout;
		this.applyTextColor(textView, R.color.black, root);
		textView = (TextView) binding.logoImage;
		root = (CardView) binding.sideLayout;
		this.applyTextColor(textView, R.color.black, root);
		textView = (TextView) binding.secondText;
		root = (CardView) binding.sideLayout;
		this.applyTextColor(textView, R.color.blue, root);
		// The load is started from the card view, so Glide ties it to whatever hosts that card.
		Glide
				.with((CardView) binding.sideLayout)
				.load(item.getPhoto())
				.into(binding.iconImage);

		((TextView) binding.headerView).setText(item.getExam());
		((TextView) binding.fourthText).setText(item.getSubject());
		((TextView) binding.rightImage).setText(item.getTopic());
		((TextView) binding.thirdText).setText(item.getStatusText());

		textView = (TextView) binding.thirdText;
		root = (CardView) binding.sideLayout;
		String value = item.getStatusText().toLowerCase(Locale.ROOT);

		// Compares the lowercased text; "rejected" and "rejected by admin" both turn red, and
		// other statuses get no color from this switch.
		switch (value) {
		case "accepted":
			this.applyTextColor(textView, R.color.green, root);
			break;
		case "rejected":
			this.applyTextColor(textView, R.color.red, root);
			break;
		case "rejected by admin":
			this.applyTextColor(textView, R.color.red, root);
			break;
		case "solved":
			this.applyTextColor(textView, R.color.blue, root);
			break;
		}

		// A null or empty reason hides the reason block; its text is only replaced when the block
		// is shown.
		if (!AppUtils.isNullOrEmpty(item.getReason())) {
			((LinearLayout) binding.topLayout).setVisibility(View.VISIBLE);
			((TextView) binding.secondText).setText(item.getReason());
		} else {
			((LinearLayout) binding.topLayout).setVisibility(View.GONE);
		}

		// The middle block shows for "pending" or any status containing "rejected", so "rejected
		// by admin" shows it and "solved" hides it.
		if (!kotlin.jvm.internal.Intrinsics.areEqual(lowercase, "pending")
				&& !StringsKt.contains(lowercase, "rejected", false)) {
			((LinearLayout) binding.middleLayout).setVisibility(View.GONE);
		} else {
			((LinearLayout) binding.middleLayout).setVisibility(View.VISIBLE);
		}

		// The button needs both a solved status and a non-empty video URL; "solved" with an empty
		// URL hides it.
		if (kotlin.jvm.internal.Intrinsics.areEqual(lowercase, "solved")
				&& !AppUtils.isNullOrEmpty(item.getVideoUrl())) {
			((Button) binding.leftImage).setVisibility(View.VISIBLE);
		} else {
			((Button) binding.leftImage).setVisibility(View.GONE);
		}

		if (kotlin.jvm.internal.Intrinsics.areEqual(lowercase, "accepted")) {
			((TextView) binding.firstText).setVisibility(View.VISIBLE);
		} else {
			((TextView) binding.firstText).setVisibility(View.GONE);
		}

		// Listeners receive the binding and the model at bind time, so a recycled card's listeners
		// are replaced with ones for its new item.
		binding.iconImage
				.setOnClickListener(new ClickDispatcher2(
						binding, item, 6));
		((Button) binding.leftImage)
				.setOnClickListener(new ItemClickListener2(
						binding, item, 1));
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {

		// Inflates the card layout without attaching it, since RecyclerView adds it.
		return new VideoDoubtAdapter.VideoDoubtViewHolder(
				LayoutInflaterHelper
						.inflate(parent, R.layout.user_video_doubt_item_layout,
								parent, false, "inflate(...)"));
	}

	@Override
	public final int getItemCount() {
		// The count comes from the differ's current list, which changes only when the differ
		// applies a new list.
		return differ.getCurrentList().size();
	}

	public final class VideoDoubtViewHolder extends RecyclerView.ViewHolder {

		public final HomeSectionBinding binding;

		public VideoDoubtViewHolder(View view) {
			super(view);

			// id is moved to each view before its lookup, so when the chain stops the exception
			// names the first missing child.
			int id = R.id.exam;
			TextView exam = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.exam);
			if (exam != null) {
				// The image and info ids come from another package's R class, not the app's.
				id = com.razorpay.R.id.image;
				ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
				if (image != null) {
					id = com.razorpay.R.id.info;
					TextView info = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.info);
					if (info != null) {
						id = R.id.reason;
						TextView reason = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.reason);
						if (reason != null) {
							id = R.id.reason_layout;
							LinearLayout reasonLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.reason_layout);
							if (reasonLayout != null) {
								id = R.id.status;
								TextView status = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.status);
								if (status != null) {
									id = R.id.status_layout;
									LinearLayout statusLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.status_layout);
									if (statusLayout != null) {
										id = R.id.subject;
										TextView subject = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.subject);
										if (subject != null) {
											id = R.id.teacher;
											TextView teacher = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.teacher);
											if (teacher != null) {
												id = R.id.teacher_layout;
												LinearLayout teacherLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
														R.id.teacher_layout);
												if (teacherLayout != null) {
													id = R.id.topic;
													TextView topic = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.topic);
													if (topic != null) {
														id = R.id.view_solution;
														Button viewSolution = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_solution);
														if (viewSolution != null) {
															// The root view must be a CardView or the cast
															// throws.
															binding = new HomeSectionBinding((CardView) view, exam, image,
																	info, reason, reasonLayout, status, statusLayout,
																	subject, teacher, teacherLayout, topic, viewSolution);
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
				}
			}
			String resourceName = view.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
	}
}
