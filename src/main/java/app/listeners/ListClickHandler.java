/*
 * One click listener class serves many list rows and screens. Each instance carries a target
 * object, a row position and a kind code, and onClick casts the target to the type that kind
 * expects before acting on the row at that position. Kinds 0 and 1 hand the position to a player
 * activity. Kinds 2 to 12 read the row's item from the adapter and then open a link, start a
 * player, share a message, jump to a question or call back a listener. Any other kind goes to the
 * quiz fragment's option handler. The caller must pair kind with the right target type, because a
 * mismatch throws ClassCastException when the row is clicked.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.adapter.CourseAdapter8;
import app.ui.adapter.TeacherCourseAdapter;
import app.ui.adapter.CurrentAffairPagerAdapter;
import app.ui.adapter.GoogleDriveCourseAdapter;
import app.ui.adapter.LiveClassAdapter2;
import app.ui.adapter.NoteCategoryAdapter2;
import app.ui.adapter.TelegramAdapter;
import app.ui.adapter.TestNavAdapter2;
import app.ui.adapter.TestSeriesAdapter4;
import app.ui.adapter.CommentsAdapter;
import app.ui.adapter.YoutubeChannelAdapter;
import app.util.AppUtils;
import app.alerts.AppConfig;
import app.ui.QuizFragment;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.edudrive.exampur.R;

public final class ListClickHandler implements View.OnClickListener {
    // Selects which screen or adapter the click is handled for
    public final int kind;
    /**
     * Adapter, activity or fragment the click acts on; its runtime type must match what kind
     * expects.
     */
    public final Object target;
    /**
     * Row index fixed when the listener is built; branches that read a list use it as the index,
     * so it must still be in range when the click arrives.
     */
    public final int position;

    /**
     * Arguments arrive as target, position, kind, which is not the order the fields are declared
     * in.
     */
    public ListClickHandler(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        int position = this.position;
        // Every case ends in a return, so no case falls through into the next one.
        switch (this.kind) {
            case 0:
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) obj;
                livePlayer2Activity.selectLiveItem(position);
                return;
            case 1:
                WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = (WebViewPlayerActivityLiveNew) obj;
                webViewPlayerActivityLiveNew.selectPlayerItem(position);
                return;
            case 2:
                CurrentAffairPagerAdapter currentAffairPagerAdapter = (CurrentAffairPagerAdapter) obj;
                // A null or blank link is ignored. Otherwise the link is passed to the system as
                // an ACTION_VIEW intent, so whichever app handles that URI opens it.
                if (!AppUtils.isNullOrEmpty(currentAffairPagerAdapter.items.get(position).getLink())) {
                    currentAffairPagerAdapter.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(currentAffairPagerAdapter.items.get(position).getLink())));
                    return;
                }
                return;
            case 3:
                LiveClassAdapter2 liveClassAdapter2 = (LiveClassAdapter2) obj;
                // The adapter's single shared intent is reused: each click overwrites its videoId
                // and title extras before starting it, so the extras hold the last row clicked.
                liveClassAdapter2.intent.putExtra("videoId", liveClassAdapter2.videos.get(position).getLink());
                liveClassAdapter2.intent.putExtra("title", liveClassAdapter2.videos.get(position).getTitle());
                liveClassAdapter2.activity.startActivity(liveClassAdapter2.intent);
                return;
            case 4:
                GoogleDriveCourseAdapter googleDriveCourseAdapter = (GoogleDriveCourseAdapter) obj;
                // Sharing runs only once write-storage permission is granted. Otherwise the
                // permission is requested with request code 9 and nothing is shared on this click,
                // so the user has to tap again after granting.
                if (androidx.core.content.ContextCompat.checkSelfPermission(googleDriveCourseAdapter.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    String title = googleDriveCourseAdapter.courses.get(position).getTitle();
                    // The message joins the course_get text, the quoted title, course_get_from
                    // formatted with a fixed app name, a newline and download_the; for a title
                    // Physics it reads <course_get> "Physics" <course_get_from>, then the download
                    // line.
                    AppUtils.shareImage(googleDriveCourseAdapter.context, googleDriveCourseAdapter.context.getResources().getString(R.string.course_get) + " \"" + title + "\" " + googleDriveCourseAdapter.context.getResources().getString(R.string.course_get_from, "LearnPoint") + "\n" + googleDriveCourseAdapter.context.getResources().getString(R.string.download_the));
                    return;
                }
                androidx.core.app.ActivityCompat.requestPermissions(googleDriveCourseAdapter.context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                return;
            case 5:
                NoteCategoryAdapter2 noteCategoryAdapter2 = (NoteCategoryAdapter2) obj;
                noteCategoryAdapter2.listener.showCategory(noteCategoryAdapter2.notes.get(position));
                return;
            case 6:
                TestSeriesAdapter4 testSeriesAdapter4 = (TestSeriesAdapter4) obj;
                QuizTestSeriesDataModel quizTestSeriesDataModel = testSeriesAdapter4.items.get(position);
                // The adapter's own flag picks the route. With dynamic link sharing on, a
                // DynamicLinkModel of id, title, TestSeries type and logo is opened; otherwise
                // only the title goes to openUrl.
                if (testSeriesAdapter4.isDynamicLinkSharing) {
                    testSeriesAdapter4.dynamicLinkView.openDynamicLink(new DynamicLinkModel(quizTestSeriesDataModel.getId(), quizTestSeriesDataModel.getTitle(), AppLinkType.TestSeries, quizTestSeriesDataModel.getLogo()));
                    return;
                } else {
                    testSeriesAdapter4.dynamicLinkView.openUrl(quizTestSeriesDataModel.getTitle());
                    return;
                }
            case 7:
                CommentsAdapter commentsAdapter = (CommentsAdapter) obj;
                CommentsAdapter.CommentActionListener commentActionListener = commentsAdapter.listener;
                // The listener is optional here; when none is set, the click does nothing.
                if (commentActionListener != null) {
                    commentActionListener.onCommentSelected(commentsAdapter.comments.get(position));
                    return;
                }
                return;
            case 8:
                CourseAdapter8 courseAdapter8 = (CourseAdapter8) obj;
                // Same two routes as kind 6, but the choice comes from the global AppConfig
                // setting instead of an adapter flag, and the model uses the course name, the
                // Course type and the thumbnail.
                if (AppConfig.isCourseDynamicLinkSharing()) {
                    courseAdapter8.listener.openDynamicLink(new DynamicLinkModel(courseAdapter8.courses.get(position).getId(), courseAdapter8.courses.get(position).getCourseName(), AppLinkType.Course, courseAdapter8.courses.get(position).getCourseThumbnail()));
                    return;
                } else {
                    courseAdapter8.listener.openUrl(courseAdapter8.courses.get(position).getCourseName());
                    return;
                }
            case 9:
                TelegramAdapter telegramAdapter = (TelegramAdapter) obj;
                telegramAdapter.clickListener.onItemClick(telegramAdapter.telegramList.get(position));
                return;
            case 10:
                TestNavAdapter2 testNavAdapter2 = (TestNavAdapter2) obj;
                // When the selected test marks attempts as mandatory ("1"), jumping from the
                // navigator is blocked. Otherwise the section id, the question id and a 1-based
                // number go to the activity; row 0 becomes question 1.
                if (!"1".equals(testNavAdapter2.activity.testViewModel.getSelectedTestTitle().getAttemptMandatory())) {
                    testNavAdapter2.activity.goToQuestion(testNavAdapter2.items.get(position).getSectionId(), testNavAdapter2.items.get(position).getQuestionId(), position + 1);
                    return;
                }
                return;
            case 11:
                TeacherCourseAdapter courseShareAdapter = (TeacherCourseAdapter) obj;
                // Same share flow as kind 4, except that the permission check and request use the
                // adapter's activity while the message text comes from its context.
                if (androidx.core.content.ContextCompat.checkSelfPermission(courseShareAdapter.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    String courseName = courseShareAdapter.courses.get(position).getCourseName();
                    AppUtils.shareImage(courseShareAdapter.context, courseShareAdapter.context.getResources().getString(R.string.course_get) + " \"" + courseName + "\" " + courseShareAdapter.context.getResources().getString(R.string.course_get_from, "LearnPoint") + "\n" + courseShareAdapter.context.getResources().getString(R.string.download_the));
                    return;
                }
                androidx.core.app.ActivityCompat.requestPermissions(courseShareAdapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                return;
            case 12:
                YoutubeChannelAdapter youtubeChannelAdapter = (YoutubeChannelAdapter) obj;
                Intent intent = new Intent(youtubeChannelAdapter.context, YoutubePlayer2Activity.class);
                // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a Context
                // that is not itself an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("videoId", youtubeChannelAdapter.videos.get(position).getId().getVideoId());
                intent.putExtra("title", youtubeChannelAdapter.videos.get(position).getYoutubeChannelVideoSnippetModel().getTitle());
                youtubeChannelAdapter.context.startActivity(intent);
                return;
            default:
                // Any kind above 12, or a negative one, lands here and is treated as choosing quiz
                // option number position.
                QuizFragment quizFragment = (QuizFragment) obj;
                quizFragment.onOptionSelected(position);
                return;
        }
    }
}
