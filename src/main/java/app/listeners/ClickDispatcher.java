/*
 * Routes a single click to one of thirty actions chosen by kind, casting target to the type that
 * action expects. Each kind must therefore be paired with a matching target when the listener is
 * created, or the cast throws ClassCastException at click time. The actions include purchasing a
 * slider course, posting a testimonial, opening a rating dialog, and sharing video and article
 * links. Others open a current-affairs PDF, forward the selected item to adapter listeners,
 * dismiss adapter dialogs and relay the click to another view.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.ui.adapter.CaItemAdapter;
import app.ui.adapter.CourseAdapter8;
import app.ui.adapter.CurrentAffairsAdapter;
import app.ui.adapter.ExamSpecialAdapter;
import app.ui.adapter.ExamSpecialListener;
import app.ui.adapter.LiveClassAdapter;
import app.ui.adapter.LiveVideoAdapter2;
import app.ui.adapter.LiveVideoAdapter3;
import app.ui.adapter.LiveClassAdapter2;
import app.ui.adapter.RecommendedVideosAdapter;
import app.ui.adapter.RecordAdapter;
import app.binding.CardHolderBinding;
import app.binding.CategoryCardBinding;
import app.binding.CourseCardBinding;
import app.binding.LockedItemBinding;
import app.binding.PlayerLayoutBinding2;
import app.binding.QuizLayoutBinding;
import app.binding.ViewHolderBinding;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderHolder;
import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.activity.StoreSearchActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TestimonialActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.TestimonialViewModel;
import com.edudrive.exampur.R;

import app.binding.NoNetworkBinding;
import kotlin.jvm.internal.Ref;
import app.support.CoreUtils;
import app.ui.CurrentAffairsFragment;
import app.ui.WebViewFragment;
import app.util.AppUtils;
import app.binding.BindingContext;

// Click listener shared by several screens; kind selects the action run on the target.
public final class ClickDispatcher implements View.OnClickListener {
	/**
	 * Selects the branch in onClick. Any value not matched, including negatives and values above
	 * 28, falls to the default, which clicks a CourseCardBinding's courseButton.
	 */
	public final int kind;
	/**
	 * Held as Object and cast to a different type in each branch.
	 */
	public final Object target;

	public ClickDispatcher(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		switch (kind) {
			case 0: {
				SliderHolder holder = (SliderHolder) target;
				SliderCourseActivity activity = holder.activity;
				String courseName = activity.courseModel.getCourseName();
				String id = holder.activity.courseModel.getId();
				String courseThumbnail = holder.activity.courseModel.getCourseThumbnail();
				String price = holder.activity.courseModel.getPrice();
				String priceWithoutGst = holder.activity.courseModel.getPriceWithoutGst();
				String mrp = holder.activity.courseModel.getMrp();
				String testSeriesId = holder.activity.courseModel.getTest_series_id();
				PurchaseType type = PurchaseType.Course;
				// A purchase notification is scheduled from the course fields before
				// purchaseCourse runs, and both use PurchaseType.Course.
				AppUtils.scheduleNotification(activity,
						new PurchaseNotificationModel(courseName, id, courseThumbnail, price, priceWithoutGst, mrp,
								testSeriesId, type));
				SliderCourseActivity courseActivity = holder.activity;
				CourseModel model = courseActivity.courseModel;
				// purchaseCourse receives the model, its id and the type key converted to a
				// string.
				courseActivity.purchaseCourse(model, model.getId(), String.valueOf(type.getKey()));
				break;
			}
			case 1:
				((StockTrackerActivity) target).onActionClick();
				break;
			case 2:
				((StoreSearchActivity) target).onBackPressed();
				break;
			case 3:
				((TeacherDetailsActivity) target).detailsLayout.setVisibility(View.VISIBLE);
				break;
			case 4: {
				TestimonialActivity activity = (TestimonialActivity) target;
				String userId = activity.loginManager.getUserId();
				int rating = (int) ((RatingBar) activity.binding.ratingBar).getRating();
				String review = ((EditText) activity.binding.reviewInput).getText().toString();
				// The review is checked before the rating, so with both missing only the review
				// toast appears. The rating is truncated to int, so a value of 0.5 becomes 0 and
				// is refused.
				if (review.length() == 0) {
					Toast.makeText(activity, "Please enter a review", Toast.LENGTH_SHORT).show();
				} else if (rating == 0) {
					Toast.makeText(activity, "Please enter a rating", Toast.LENGTH_SHORT).show();
				} else {
					logging.Logger2.b("Rating - %s | Review - %s", rating, review);
					TestimonialViewModel model = activity.testimonialViewModel;
					model.postTestimonial(userId, rating, review, activity);
				}
				break;
			}
			case 5:
				((UpTeacherDetailsActivity) target).dialog.dismiss();
				break;
			case 6: {
				VideoDoubtPlayerActivity activity = (VideoDoubtPlayerActivity) target;
				// The same IntRef is handed to the rating-bar listener and to the submit handler,
				// so a value written by one is visible to the other.
				Ref.IntRef ratingState = new Ref.IntRef();
				NoNetworkBinding dialogBinding = NoNetworkBinding.inflate(activity.getLayoutInflater());
				Dialog dialog = new Dialog(activity);
				dialog.setContentView(dialogBinding.getRoot());
				// Touches outside the dialog do not close it, but the back key still cancels it.
				dialog.setCanceledOnTouchOutside(false);
				((RatingBar) dialogBinding.ratingBar).setOnRatingBarChangeListener(new RatingChangeListener(ratingState, 1));
				((Button) dialogBinding.submitButton).setOnClickListener(new ClickHandler(activity, ratingState, dialog, 9));
				dialog.show();
				break;
			}
			case 7: {
				YoutubePlayer2Activity activity = (YoutubePlayer2Activity) target;
				// Cases 7 and 8 build the same share text: the left string with the app name, the
				// quoted title, the right string, the watch line with the link, and the download
				// line.
				String link = CoreUtils.concat("https://www.youtube.com/watch?v=", activity.videoId);
				StringBuilder builder = new StringBuilder()
						.append(activity.getApplication().getResources().getString(R.string.share_video_l, "StudyHub"))
						.append(" \"");
				AppUtils.shareImage(activity,
						builder.append(activity.title).append("\" ")
								.append(activity.getApplication().getResources().getString(R.string.share_video_r)).append('\n')
								.append(activity.getApplication().getResources().getString(R.string.share_video_watch)).append(' ')
								.append(link).append('\n')
								.append(activity.getApplication().getResources().getString(R.string.download_the)).toString());
				break;
			}
			case 8: {
				YoutubePlayerActivity activity = (YoutubePlayerActivity) target;
				// Unlike case 7, this case uses videoUrl as the link when isYoutubeLink is false.
				String link = activity.isYoutubeLink
						? CoreUtils.concat("https://www.youtube.com/watch?v=", activity.videoId)
						: activity.videoUrl;
				AppUtils.shareImage(activity,
						activity.getApplication().getResources().getString(R.string.share_video_l, "StudyHub") + " \"" + activity.title
								+ "\" " + activity.getApplication().getResources().getString(R.string.share_video_r) + "\n"
								+ activity.getApplication().getResources().getString(R.string.share_video_watch) + " " + link + "\n"
								+ activity.getApplication().getResources().getString(R.string.download_the));
				break;
			}
			case 9: {
				CaItemAdapter.CaItemViewHolder holder = (CaItemAdapter.CaItemViewHolder) target;
				holder.itemLayout.setEnabled(false);
				// Disables the row first. A DelayedAction2 of kind 27 is then posted to run 2.5
				// seconds later on the current thread's Looper.
				new Handler().postDelayed(new DelayedAction2(holder, 27), 2500L);
				// Position -1 (RecyclerView.NO_POSITION) means the holder is no longer bound to an
				// item, so the click is dropped.
				if (holder.adapter.listener != null && holder.getBindingAdapterPosition() != -1) {
					CaItemAdapter caAdapter = holder.adapter;
					CaModel model = caAdapter.items.get(holder.getBindingAdapterPosition());
					// The listener is cast to CurrentAffairsFragment, so this branch requires that
					// fragment to be the adapter's listener.
					Fragment fragment = (CurrentAffairsFragment) caAdapter.listener;
					logging.Logger2.b("onViewClick");
					// Shows a WebViewFragment for the item's PDF link in R.id.fragment_container,
					// tagged WebViewFragment.
					com.paytm.pgsdk.e_2.d(fragment.getContext(), R.id.fragment_container,
							WebViewFragment.newInstance(model.getPdfLink()), "WebViewFragment");
				}
				break;
			}
			// Kinds 10, 23 and 27 each close a dialog held by an adapter.
			case 10:
				((LiveVideoAdapter2) target).dialog.dismiss();
				break;
			case 11: {
				CurrentAffairsAdapter.CurrentAffairsViewHolder holder = (CurrentAffairsAdapter.CurrentAffairsViewHolder) target;
				// From Android 13 (TIRAMISU) onward the storage permission is not checked. Below
				// it, sharing needs WRITE_EXTERNAL_STORAGE; otherwise the permission is requested
				// with code 9 and this click does nothing more.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
						|| ContextCompat.checkSelfPermission(holder.adapter.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
					String text = new StringBuilder()
							.append(holder.adapter.type.equalsIgnoreCase("Daily")
									? holder.adapter.context.getResources().getString(R.string.daily_article_l, "StudyHub")
									: holder.adapter.context.getResources().getString(R.string.monthly_article_l)).append(" \"")
							.append(holder.adapter.items.get(holder.getBindingAdapterPosition()).getTitle()).append("\" \n")
							.append(holder.adapter.items.get(holder.getBindingAdapterPosition()).getPdfLink()).append("\n")
							.append(holder.adapter.context.getResources().getString(R.string.download_the)).toString();
					logging.Logger2.b("Link - %s", holder.adapter.items.get(holder.getBindingAdapterPosition()).getPdfLink());
					logging.Logger2.b("text - %s", text);
					AppUtils.shareImage(holder.adapter.context, text);
				} else {
					ActivityCompat.requestPermissions(holder.adapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
				}
				break;
			}
			case 12: {
				ExamSpecialAdapter.LiveViewHolder holder = (ExamSpecialAdapter.LiveViewHolder) target;
				ExamSpecialAdapter examAdapter = holder.adapter;
				ExamSpecialListener listener = examAdapter.itemClickListener;
				// Cases 12 and 25 pass the clicked item to the adapter's ExamSpecialListener and
				// do nothing when no listener is set.
				if (listener != null) {
					listener.onExamSelected((ExamSpecialModel) examAdapter.items.get(holder.getBindingAdapterPosition()));
				}
				break;
			}
			// From here most kinds forward the click to another view, so that view's own click
			// handling runs.
			case 13:
				((Button) ((LiveClassAdapter2.LiveClassViewHolder) target).binding.contentView).performClick();
				break;
			case 14:
				((TextView) ((PlayerLayoutBinding2) target).viewButton).callOnClick();
				break;
			// performClick also plays the click sound and sends the accessibility event, while
			// callOnClick only runs the attached listener.
			case 15:
				((LockedItemBinding) target).viewLabel.callOnClick();
				break;
			case 16: {
				BindingContext bindingContext = (BindingContext) target;
				Context context = bindingContext.getRoot().getContext();
				Context packageContext = bindingContext.getRoot().getContext();
				// No FLAG_ACTIVITY_NEW_TASK is added, so the binding root must belong to an
				// Activity context for this start to succeed.
				context.startActivity(new Intent(packageContext, PreferenceCategoryActivity.class));
				break;
			}
			case 17:
				((LiveClassAdapter.LiveClassViewHolder) target).watchButton.performClick();
				break;
			case 18:
				((QuizLayoutBinding) target).getLinearLayout().performClick();
				break;
			// Kinds 19 and 20 do the same thing.
			case 19:
				((CategoryCardBinding) target).getRoot().performClick();
				break;
			case 20:
				((CategoryCardBinding) target).getRoot().performClick();
				break;
			case 21:
				((CardHolderBinding) target).getRoot().performClick();
				break;
			case 22:
				((QuizLayoutBinding) target).getCardView().performClick();
				break;
			case 23:
				((RecordAdapter) target).dialog.dismiss();
				break;
			case 24:
				((LinearLayout) ((ViewHolderBinding) target).transformHolder).callOnClick();
				break;
			case 25: {
				RecommendedVideosAdapter.VideoViewHolder holder = (RecommendedVideosAdapter.VideoViewHolder) target;
				RecommendedVideosAdapter videosAdapter = holder.adapter;
				ExamSpecialListener listener = videosAdapter.listener;
				if (listener != null) {
					listener.onExamSelected(videosAdapter.videos.get(holder.getBindingAdapterPosition()));
				}
				break;
			}
			case 26:
				((CardView) ((CourseAdapter8.CourseViewHolder) target).binding.contentsView).performClick();
				break;
			case 27:
				((LiveVideoAdapter3) target).dialog.dismiss();
				break;
			case 28:
				((LiveVideoAdapter3.LiveViewHolder) target).youtubeButton.performClick();
				break;
			default:
				((CourseCardBinding) target).courseButton.callOnClick();
				break;
		}
	}
}
