/*
 * One click handler is reused across many screens. Each instance holds a target object and an
 * integer mode, and onClick casts the target to the type that mode expects, then runs one short
 * action on it. The actions include starting searches, closing dialogs, moving between activities,
 * sharing an article, forwarding the click to another view and reporting an item to an adapter's
 * listener. The caller must pair each mode with a target of the matching type, or the cast throws
 * ClassCastException at click time.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.alerts.AppConfig;
import app.ui.FullSolutionFragment;
import app.ui.adapter.CaItemAdapter;
import app.ui.adapter.ComboAdapter;
import app.ui.adapter.CurrentAffairsAdapter;
import app.ui.adapter.ExamSpecialAdapter;
import app.ui.adapter.ExamSpecialListener;
import app.ui.adapter.LiveVideoAdapter2;
import app.ui.adapter.LiveVideoAdapter4;
import app.ui.adapter.OptionListAdapter;
import app.ui.adapter.QuizAttemptAdapter;
import app.ui.adapter.SelectionDialogAdapter;
import app.binding.CardHolderBinding;
import app.binding.CardItemBinding;
import app.binding.CategoryCardBinding;
import app.binding.CourseCardBinding3;
import app.binding.CourseCardBinding;
import app.binding.LockedItemBinding;
import app.binding.PlayerLayoutBinding2;
import app.binding.HomeFreeCourseItemBinding;
import app.util.AppUtils;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.StoreSearchActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.ViewInvoiceActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.edudrive.exampur.R;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import logging.Logger2;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * The target is held as Object so that one class can serve every mode; its real type is
     * settled only by mode.
     */
    public final Object target;
    public final int mode;

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                SearchActivity searchActivity = (SearchActivity) this.target;
                searchActivity.performSearch(true);
                return;
            case 1:
                StoreSearchActivity storeSearchActivity = (StoreSearchActivity) this.target;
                storeSearchActivity.searchStore(0);
                return;
            case 2:
                StudyMaterialActivity studyMaterialActivity = (StudyMaterialActivity) this.target;
                // Searching from the study material screen opens SearchActivity with the
                // ScreenName extra set to Dashboard, but only when the app setting allows it;
                // otherwise the click does nothing.
                if(AppConfig.isStudyMaterialSearchEnabled()) {
                    Intent intent = new Intent(studyMaterialActivity, SearchActivity.class);
                    intent.putExtra("ScreenName", "Dashboard");
                    studyMaterialActivity.startActivity(intent);
                }
                return;
            case 3:
                ((TeacherDetailsActivity) this.target).detailsDialog.dismiss();
                return;
            case 4:
                TestSectionActivity testSectionActivity = (TestSectionActivity) this.target;
                // When canStartTest is false the click is ignored. Otherwise TestActivity starts
                // and this section screen finishes, and the isQuizTestSeries extra is added only
                // when the section is a quiz series.
                if (testSectionActivity.canStartTest) {
                    Intent intent = new Intent(testSectionActivity.activityContext, TestActivity.class);
                    if (testSectionActivity.isQuizTestSeries) {
                        intent.putExtra("isQuizTestSeries", true);
                    }
                    testSectionActivity.startActivity(intent);
                    testSectionActivity.finish();
                    return;
                }
                return;
            case 5:
                ((UpTeacherDetailsActivity) this.target).detailsView.setVisibility(View.VISIBLE);
                return;
            case 6:
                VideoDoubtPlayerActivity videoDoubtPlayerActivity = (VideoDoubtPlayerActivity) this.target;
                // The requested orientation is picked from isFullScreen before the flag is
                // flipped, so consecutive clicks alternate between the two orientations.
                videoDoubtPlayerActivity.setRequestedOrientation(videoDoubtPlayerActivity.isFullScreen ? -1 : 6);
                videoDoubtPlayerActivity.isFullScreen = !videoDoubtPlayerActivity.isFullScreen;
                return;
            case 7:
                ViewInvoiceActivity viewInvoiceActivity = (ViewInvoiceActivity) this.target;
                viewInvoiceActivity.onBackPressed();
                return;
            case 8:
                WebViewActivity webViewActivity = (WebViewActivity) this.target;
                webViewActivity.onBackPressed();
                return;
            case 9:
                QuizAttemptAdapter.QuizAttemptViewHolder quizAttemptViewHolder = (QuizAttemptAdapter.QuizAttemptViewHolder) this.target;
                QuizAttemptAdapter quizAttemptAdapter = quizAttemptViewHolder.adapter;
                // Builds a FullSolutionFragment for the question at this holder's current adapter
                // position. It hands that fragment to a helper together with the adapter's
                // context, its container id and the tag FullSolutionFragment.
                com.paytm.pgsdk.e_2.d(quizAttemptAdapter.context, quizAttemptAdapter.containerId, new FullSolutionFragment((QuizQuestionsModel) quizAttemptViewHolder.adapter.questions.get(quizAttemptViewHolder.getBindingAdapterPosition())), "FullSolutionFragment");
                return;
            case 10:
                CaItemAdapter.CaItemViewHolder caItemViewHolder = (CaItemAdapter.CaItemViewHolder) this.target;
                // On Android 13 and later sharing goes ahead without a check. On older versions it
                // needs write storage permission already granted; otherwise the permission is
                // requested with request code 9 and nothing is shared on this click.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(caItemViewHolder.adapter.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED)
                {
                    // The share text chooses the daily or monthly heading by comparing the
                    // adapter's period without regard to case, then appends the item's title in
                    // quotes, its PDF link and a closing line from resources. For example, a
                    // period of daily gives the daily heading formatted with the name Learnly.
                    String shareText = ((caItemViewHolder.adapter.period.equalsIgnoreCase("Daily")) ?
                            caItemViewHolder.adapter.context.getResources().getString(R.string.daily_article_l, "Learnly") : caItemViewHolder.adapter.context.getResources().getString(R.string.monthly_article_l))
                            + " \"" + caItemViewHolder.adapter.items.get(caItemViewHolder.getBindingAdapterPosition()).getTitle() + "\" \n"
                            + caItemViewHolder.adapter.items.get(caItemViewHolder.getBindingAdapterPosition()).getPdfLink() + "\n"
                            + caItemViewHolder.adapter.context.getResources().getString(R.string.download_the);
                    Logger2.debug("Link - %s", caItemViewHolder.adapter.items.get(caItemViewHolder.getBindingAdapterPosition()).getPdfLink());
                    Logger2.debug("text - %s", shareText);
                    AppUtils.shareImage(caItemViewHolder.adapter.context, shareText);

                }else { ActivityCompat.requestPermissions(caItemViewHolder.adapter.activity,
                        new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9); }
                return;
            case 11:
                ComboAdapter.ComboViewHolder comboViewHolder = (ComboAdapter.ComboViewHolder) this.target;
                comboViewHolder.comboCard.callOnClick();
                return;
            case 12:
                LiveVideoAdapter2 liveVideoAdapter2 = (LiveVideoAdapter2) this.target;
                liveVideoAdapter2.dialog.dismiss();
                return;
            case 13:
                CurrentAffairsAdapter.CurrentAffairsViewHolder currentAffairsViewHolder = (CurrentAffairsAdapter.CurrentAffairsViewHolder) this.target;
                currentAffairsViewHolder.itemLayout.setEnabled(false);
                // The row is disabled before the listener runs. A DelayedAction with code 25 is
                // posted to run 2500 ms later on the current thread's looper.
                new Handler().postDelayed(new DelayedAction(currentAffairsViewHolder, 25), 2500L);
                // Rows without an adapter position report -1, so this check keeps items.get from
                // ever being called with -1.
                if (currentAffairsViewHolder.adapter.listener != null && currentAffairsViewHolder.getBindingAdapterPosition() != -1) {
                    currentAffairsViewHolder.adapter.listener.onCaClicked(currentAffairsViewHolder.adapter.items.get(currentAffairsViewHolder.getBindingAdapterPosition()));
                    return;
                }
                return;
            case 14:
                ExamSpecialAdapter.LiveViewHolder liveViewHolder = (ExamSpecialAdapter.LiveViewHolder) this.target;
                ExamSpecialAdapter examSpecialAdapter = liveViewHolder.adapter;
                ExamSpecialListener examSpecialListener = examSpecialAdapter.itemClickListener;
                // With no listener set the click is dropped. Unlike mode 13, the adapter position
                // is not checked here.
                if (examSpecialListener != null) {
                    examSpecialListener.onExamSelected((ExamSpecialModel) examSpecialAdapter.items.get(liveViewHolder.getBindingAdapterPosition()));
                    return;
                }
                return;
            case 15:
                // Modes 15 and 16 run the same action: the click is forwarded to the binding's
                // viewLabel, whose own listener then handles it.
                LockedItemBinding itemBinding = (LockedItemBinding) this.target;
                itemBinding.viewLabel.callOnClick();
                return;
            case 16:
                LockedItemBinding wrapperBinding = (LockedItemBinding) this.target;
                wrapperBinding.viewLabel.callOnClick();
                return;
            case 17:
                PlayerLayoutBinding2 playerLayoutBinding = (PlayerLayoutBinding2) this.target;
                ((TextView) playerLayoutBinding.resolutionView).callOnClick();
                return;
            // Modes 19 and 21 use performClick, which also sends the accessibility event and click
            // sound. The modes using callOnClick only run the attached listener.
            case 19:
                ((LinearLayout) ((OptionListAdapter.OptionViewHolder) this.target).binding.optionLayout).performClick();
                return;
            case 20:
                ((SelectionDialogAdapter) this.target).dialog.dismiss();
                return;
            case 21:
                ((SelectionDialogAdapter.SelectionViewHolder) this.target).selectionLayout.performClick();
                return;
            case 22:
                CourseCardBinding3 cardHolderBinding = (CourseCardBinding3) this.target;
                cardHolderBinding.cardB.callOnClick();
                return;
            case 23:
                ((HomeFreeCourseItemBinding) this.target).cardView.performClick();
                return;
            case 24:
                LiveVideoAdapter4 liveVideoAdapter4 = (LiveVideoAdapter4) this.target;
                Context context = liveVideoAdapter4.context;
                // This only informs the user through a short toast built from the adapter's
                // context; nothing else changes.
                Toast.makeText(context, context.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
                return;
            case 25:
                // Modes 25 and 26 do the same thing, as do 27 and 28: each performs a click on the
                // binding's root view.
                CategoryCardBinding categoryCardBinding = (CategoryCardBinding) this.target;
                categoryCardBinding.getRoot().performClick();
                return;
            case 26:
                CategoryCardBinding otherCategoryCardBinding = (CategoryCardBinding) this.target;
                otherCategoryCardBinding.getRoot().performClick();
                return;
            case 27:
                CardHolderBinding contentCardBinding = (CardHolderBinding) this.target;
                contentCardBinding.getRoot().performClick();
                return;
            case 28:
                CardHolderBinding otherContentCardBinding = (CardHolderBinding) this.target;
                otherContentCardBinding.getRoot().performClick();
                return;
            // Every mode not matched above, including 18, negative values and anything above 28,
            // treats the target as a CardItemBinding and clicks its root card.
            default:
                CardItemBinding binding = (CardItemBinding) this.target;
                binding.getRootCard().performClick();
                return;
        }
    }

    public MultiActionClickListener(Object object, int mode){
        this.target = object;
        this.mode = mode;
    }
}
