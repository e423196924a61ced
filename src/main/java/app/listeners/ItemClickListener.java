/*
 * Routes a click on one list row or item to its handler, chosen by the integer kind given at
 * construction. Each kind casts target to one fixed activity or adapter type and reads that
 * object's data at position. It then calls back into the host, notifies a listener, or builds an
 * Intent and starts a screen. Kind, target and position are fixed when the listener is made, so
 * one instance serves one row of one list. Kind and target type must match, or the cast throws
 * ClassCastException.
 */
package app.listeners;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.BottomMyCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StudyPassPurchasedCoursesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.activity.ZoneActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseModel;
import com.tornevo.core.model.TileType;
import com.edudrive.exampur.R;
import com.google.gson.Gson;

import java.util.Objects;

import androidx.core.app.ActivityCompat;
import app.alerts.AppConfig;
import app.ui.adapter.CategorizedBookAdapter;
import app.ui.adapter.CommentsAdapter;
import app.ui.adapter.CourseAdapter8;
import app.ui.adapter.EligibilityAdapter;
import app.ui.adapter.ExamListAdapter;
import app.ui.adapter.GridAdapter2;
import app.ui.adapter.LiveQualityAdapter;
import app.ui.adapter.NotificationAdapter;
import app.ui.adapter.QualityAdapter;
import app.ui.adapter.SubCategoryAdapter;
import app.ui.adapter.TeacherCoursesAdapter;
import app.ui.adapter.TestGridAdapter;
import app.ui.adapter.YoutubeChannelAdapter;
import app.util.AppUtils;
import androidx.core.content.ContextCompat;
import notification.NotificationEntity;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and so the class target is cast to: 0 is ExoLiveActivity, 1 is
     * LivePlayer1Activity, 2 to 13 are the adapters in switch order, and any other value is
     * YoutubeChannelAdapter.
     */
    public final int kind;
    /**
     * Host object whose data and callbacks the click uses; it is stored untyped and cast again on
     * every click.
     */
    public final Object target;
    /**
     * Index the chosen branch forwards to its host or uses to pick an item from the host's list.
     */
    public final int position;

    /**
     * Parameters come in the order target, position, kind, which differs from the field order.
     */
    public ItemClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // Both player kinds only forward the index; the activity decides what selecting
                // that row means.
                ExoLiveActivity activity = (ExoLiveActivity) target;
                int p = position;
                activity.onListItemSelected(p);
                break;
            }
            case 1: {
                LivePlayer1Activity activity = (LivePlayer1Activity) target;
                int p = position;
                activity.onListItemSelected(p);
                break;
            }
            case 2: {
                CategorizedBookAdapter adapter = (CategorizedBookAdapter) target;
                int pos = position;
                // Shows the category name of the row at position through the adapter's bookView.
                adapter.bookView.showCategoryName(adapter.categories.get(pos).getCategory());
                break;
            }
            case 3: {
                EligibilityAdapter adapter = (EligibilityAdapter) target;
                int pos = position;
                Intent intent;
                // Type "1" opens the course slider and also passes the url; every other type, null
                // included, opens the test-series slider without a url. Both record Eligibility as
                // the origin in the previous extra.
                if ("1".equals(adapter.items.get(pos).getType())) {
                    intent = new Intent(adapter.context, SliderCourseActivity.class);
                    intent.putExtra("type", adapter.items.get(pos).getType());
                    intent.putExtra("id", adapter.items.get(pos).getId());
                    intent.putExtra("url", adapter.items.get(pos).getUrl());
                    intent.putExtra("previous", "Eligibility");
                } else {
                    intent = new Intent(adapter.context, SliderTestSeriesActivity.class);
                    intent.putExtra("type", adapter.items.get(pos).getType());
                    intent.putExtra("id", adapter.items.get(pos).getId());
                    intent.putExtra("previous", "Eligibility");
                }
                // NEW_TASK lets startActivity succeed when adapter.context is not an Activity,
                // such as an application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startActivity(intent);
                break;
            }
            case 4: {
                GridAdapter2 adapter = (GridAdapter2) target;
                int pos = position;
                GridAdapter2.OnGridItemClickListener listener = adapter.listener;
                // With no listener registered the click is ignored; otherwise only the item's ID
                // is handed over, not the item itself.
                if (listener != null)
                    listener.onGridItemClick(adapter.items.get(pos).getItemID());
                break;
            }
            case 5: {
                ExamListAdapter adapter = (ExamListAdapter) target;
                int pos = position;
                // Opens the free-course screen for the exam at position with its id and name;
                // unlike kind 3, no NEW_TASK flag is added here.
                Intent intent = new Intent(adapter.context, FreeCourseActivity.class);
                intent.putExtra("examid", adapter.examList.get(pos).getId());
                intent.putExtra("examName", adapter.examList.get(pos).getExam_name());
                adapter.context.startActivity(intent);
                break;
            }
            case 6: {
                LiveQualityAdapter adapter = (LiveQualityAdapter) target;
                int pos = position;
                // Hands the stream at position, together with the adapter's single video, to the
                // listener.
                adapter.listener.onStreamSelected(adapter.streams.get(pos), adapter.video);
                break;
            }
            case 7: {
                NotificationAdapter adapter = (NotificationAdapter) target;
                int pos = position;

                // Stays null for a null notification, a null itemType or an itemType not handled
                // below, and in those cases nothing is started.
                Intent intent = null;
                NotificationEntity notification = adapter.notifications.get(pos);
                // Integer.parseInt below requires itemType to be a decimal integer string; a value
                // such as "abc" makes it throw NumberFormatException out of onClick.
                if (notification != null && notification.itemType != null) {
                    // The item type decides which screen the notification opens
                    switch (Integer.parseInt(notification.itemType)) {
                        case 1 -> {
                            // Types 1, 2, 3 and 4 pass is_notification false, while types 7, 10,
                            // 12 and 15 pass true; types 8 and 16 set no such extra.
                            intent = new Intent(adapter.activity, SliderCourseActivity.class);
                            intent.putExtra("type", notification.itemType);
                            intent.putExtra("id", notification.itemId);
                            intent.putExtra("url", notification.url);
                            intent.putExtra("is_notification", false);
                        }
                        case 2 -> {
                            intent = new Intent(adapter.activity, SliderTestSeriesActivity.class);
                            intent.putExtra("type", notification.itemType);
                            intent.putExtra("id", notification.itemId);
                            intent.putExtra("is_notification", false);
                        }
                        case 7 -> {
                            // A config flag picks between the two folder-course screens; both
                            // receive the same type, id and is_notification extras.
                            if (AppConfig.isNewUiInFolderCourses()) {
                                intent = new Intent(adapter.activity, FolderCourseExploreActivity.class);
                            } else {
                                intent = new Intent(adapter.activity, FolderNewCourseDetailActivity.class);
                            }
                            intent.putExtra("type", notification.itemType);
                            intent.putExtra("id", notification.itemId);
                            intent.putExtra("is_notification", true);
                        }
                        // Type 8 leaves the choice of screen to TileType, keyed by the
                        // notification's tileType; if that returns null, nothing starts.
                        case 8 -> intent = TileType.INSTANCE.getTileActivity(adapter.activity, notification.tileType);
                        case 4 -> {
                            // A YouTube URL goes to a plain ACTION_VIEW intent only when the
                            // YouTube app package is installed; otherwise, and for every other
                            // URL, it loads in WebViewActivity. Example: a YouTube link with the
                            // app missing takes the inner else.
                            if (AppUtils.isYoutubeUrl(notification.url)) {
                                if (AppUtils.isAppInstalled(adapter.activity, AppUtils.getAppString(R.string.youtube_package))) {
                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(notification.url));
                                } else {
                                    intent = new Intent(adapter.activity, WebViewActivity.class);
                                    intent.putExtra("url", notification.url);
                                    intent.putExtra("is_notification", false);
                                }
                            } else {
                                intent = new Intent(adapter.activity, WebViewActivity.class);
                                intent.putExtra("url", notification.url);
                                intent.putExtra("is_notification", false);
                            }
                        }
                        case 10 -> {
                            intent = new Intent(adapter.activity, TimeTableVideoActivity.class);
                            intent.putExtra("is_notification", true);
                        }
                        case 3 -> {
                            intent = new Intent(adapter.activity, YoutubePlayer2Activity.class);
                            intent.putExtra("title", notification.title);
                            intent.putExtra("url", notification.url);
                            intent.putExtra("is_notification", false);
                            intent.putExtra("is_slider",true);
                        }
                        case 16 -> {
                            intent = new Intent(adapter.activity, FolderCourseChatActivity.class);
                            // The chat room id comes from category and the course id from payload;
                            // isFolder is true only when groupKey is exactly "1".
                            intent.putExtra("roomId", notification.category);
                            intent.putExtra("courseId", notification.payload);
                            intent.putExtra("isFolder", "1".equals(notification.groupKey));
                        }
                        case 12 -> {
                            intent = new Intent(adapter.activity, PDFNotesDynamicActivity.class);
                            intent.putExtra("is_notification", true);
                        }
                        case 15 -> {
                            intent = new Intent(adapter.activity, AdminUserChatActivity.class);
                            intent.putExtra("is_notification", true);
                        }
                    }

                    // NEW_TASK with CLEAR_TASK finishes the activities already in the task the new
                    // screen joins, so it starts as that task's root.
                    if (intent != null)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }

                // Checked again outside the inner block because intent is still null when the
                // notification or its itemType is null.
                if (intent != null)
                    adapter.activity.startActivity(intent);
                break;
            }
            case 8: {
                QualityAdapter adapter = (QualityAdapter) target;
                int pos = position;
                // A recorded video takes precedence: when recordVideo is set, the live callback is
                // skipped even if liveVideo is also set. With both null the click does nothing.
                if (adapter.recordVideo != null)
                    adapter.listener.onRecordQualityClick(adapter.qualities.get(pos), adapter.recordVideo);
                else if (adapter.liveVideo != null)
                    adapter.listener.onLiveQualityClick(adapter.qualities.get(pos), adapter.liveVideo);
                break;
            }
            case 9: {
                CommentsAdapter adapter = (CommentsAdapter) target;
                int position = this.position;
                CommentsAdapter.CommentActionListener listener = adapter.listener;
                // Clicks are ignored while no comment listener is set.
                if (listener != null) {
                    listener.onCommentSelected(adapter.comments.get(position));
                }
                break;
            }
            case 10: {
                CourseAdapter8 adapter = (CourseAdapter8) target;
                int pos = position;
                CourseModel course = adapter.courses.get(pos);
                // Saves the study pass for the course before any routing, for every host type,
                // including a host that matches none of the branches below.
                AppUtils.saveStudyPass(adapter.activity, course);
                // The host's runtime class chooses the route, and the first matching instanceof
                // wins. CourseActivity, ExampurStyleCourseActivity and MainActivity each open the
                // course themselves through openCourse.
                if (adapter.activity instanceof CourseActivity) {
                    ((CourseActivity) adapter.activity).openCourse(course);
                } else if (adapter.activity instanceof ExampurStyleCourseActivity) {
                    ((ExampurStyleCourseActivity) adapter.activity).openCourse(course);
                } else if (adapter.activity instanceof QRScannerActivity) {
                    // From the QR scanner the course always opens in MyCourseActivity with its
                    // course and test-series ids; no Aadhaar or folder check is made here.
                    Context context = (QRScannerActivity) adapter.activity;
                    Intent intent = new Intent(context, MyCourseActivity.class);
                    intent.putExtra("courseid", course.getId());
                    intent.putExtra("testid", course.getTest_series_id());
                    context.startActivity(intent);
                } else if (adapter.activity instanceof SearchActivity) {
                    SearchActivity activity = (SearchActivity) adapter.activity;
                    // The Aadhaar dialog blocks a course only when isPaid is "1",
                    // isAadharMandatory is "1" and the user is not verified. Example: isPaid "1",
                    // mandatory "1", verified false shows the dialog; the same course after
                    // verification falls through to the folder or regular route.
                    if ("1".equals(course.getIsPaid()) && !AppUtils.isNullOrEmpty(course.getIsAadharMandatory())
                            && Objects.equals(course.getIsAadharMandatory(), "1") && !AppConfig.isAadharVerified()) {
                        activity.showAadharDialog(course);
                    } else if ("1".equals(course.getFolderWiseCourse())) {
                        // Folder-wise courses are wrapped in FolderCourseModel and stored as JSON
                        // under SELECTED_FOLDER_COURSE. The tab screen's intent carries no extras,
                        // so the selection travels only through these preferences.
                        FolderCourseModel folderCourse = new FolderCourseModel(course);
                        activity.sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(folderCourse)).apply();
                        activity.startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
                    } else {
                        // The selected course is set on the view model before either screen opens;
                        // an isPaid other than "1" or "0" opens nothing after this.
                        activity.courseViewModel.setSelectedCourse(course);
                        if ("1".equals(course.getIsPaid())) {
                            Intent intent = new Intent(activity, MyCourseActivity.class);
                            intent.putExtra("courseid", course.getId());
                            intent.putExtra("testid", course.getTest_series_id());
                            intent.putExtra("isPurchased", course.getIsPaid());
                            activity.startActivity(intent);
                        } else if ("0".equals(course.getIsPaid())) {
                            Intent intent;
                            // The free route picks the course screen style from the activity's
                            // useExampurStyle flag and records SEARCH as the screenName.
                            if (activity.useExampurStyle) {
                                intent = new Intent(activity, ExampurStyleCourseActivity.class);
                            } else {
                                intent = new Intent(activity, CourseActivity.class);
                            }
                            intent.putExtra("screenName", "SEARCH");
                            activity.startActivity(intent);
                        }
                    }
                } else if (adapter.activity instanceof MainActivity) {
                    ((MainActivity) adapter.activity).openCourse(course);
                } else if (adapter.activity instanceof MyPurchaseActivity) {
                    MyPurchaseActivity activity = (MyPurchaseActivity) adapter.activity;
                    // This host skips the Aadhaar and folder checks and always opens
                    // MyCourseActivity, passing isPaid as the isPurchased extra.
                    activity.courseViewModel.setSelectedCourse(course);
                    Intent intent = new Intent(activity, MyCourseActivity.class);
                    intent.putExtra("courseid", course.getId());
                    intent.putExtra("testid", course.getTest_series_id());
                    intent.putExtra("isPurchased", course.getIsPaid());
                    activity.startActivity(intent);
                } else if (adapter.activity instanceof StudyPassPurchasedCoursesActivity) {
                    StudyPassPurchasedCoursesActivity activity = (StudyPassPurchasedCoursesActivity) adapter.activity;
                    // Here the CourseModel itself, not a FolderCourseModel wrapper, is serialised
                    // to SELECTED_FOLDER_COURSE.
                    if (Intrinsics.areEqual("1", course.getFolderWiseCourse())) {
                        activity.sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(course)).apply();
                        activity.startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
                    } else {
                        activity.courseViewModel.setSelectedCourse(course);
                        Intent intent = new Intent(activity, MyCourseActivity.class);
                        intent.putExtra("courseid", course.getId());
                        intent.putExtra("testid", course.getTest_series_id());
                        intent.putExtra("isPurchased", course.getIsPaid());
                        activity.startActivity(intent);
                    }
                } else if (adapter.activity instanceof ZoneActivity) {
                    ZoneActivity activity = (ZoneActivity) adapter.activity;
                    // Uses the same Aadhaar, folder and regular order as the search branch, but
                    // never picks the free-course screen: every course not blocked and not
                    // folder-wise opens MyCourseActivity.
                    if (Intrinsics.areEqual("1", course.getIsPaid()) && !AppUtils.isNullOrEmpty(course.getIsAadharMandatory())
                            && Intrinsics.areEqual(course.getIsAadharMandatory(), "1") && !AppConfig.isAadharVerified()) {
                        activity.showAadharDialog(course);
                    } else if (Intrinsics.areEqual("1", course.getFolderWiseCourse())) {
                        activity.sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(course)).apply();
                        activity.startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
                    } else {
                        activity.courseViewModel.setSelectedCourse(course);
                        Intent intent = new Intent(activity, MyCourseActivity.class);
                        intent.putExtra("courseid", course.getId());
                        intent.putExtra("testid", course.getTest_series_id());
                        intent.putExtra("isPurchased", course.getIsPaid());
                        activity.startActivity(intent);
                    }
                } else if (adapter.activity instanceof BottomMyCourseActivity) {
                    // Follows the same route as ZoneActivity: the Aadhaar dialog first, then the
                    // folder tab screen, and otherwise MyCourseActivity.
                    BottomMyCourseActivity activity = (BottomMyCourseActivity) adapter.activity;
                    if ("1".equals(course.getIsPaid()) && !AppUtils.isNullOrEmpty(course.getIsAadharMandatory())
                            && Objects.equals(course.getIsAadharMandatory(), "1") && !AppConfig.isAadharVerified()) {
                        activity.showAadharDialog(course);
                    } else if ("1".equals(course.getFolderWiseCourse())) {
                        activity.sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(course)).apply();
                        activity.startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
                    } else {
                        activity.courseViewModel.setSelectedCourse(course);
                        Intent intent = new Intent(activity, MyCourseActivity.class);
                        intent.putExtra("courseid", course.getId());
                        intent.putExtra("testid", course.getTest_series_id());
                        intent.putExtra("isPurchased", course.getIsPaid());
                        activity.startActivity(intent);
                    }
                }
                break;
            }
            case 11: {
                SubCategoryAdapter adapter = (SubCategoryAdapter) target;
                int pos = position;
                // Passes the tapped sub-category's name to the listener's showFilterError.
                adapter.listener.showFilterError(adapter.subCategories.get(pos).getSubCategory());
                break;
            }
            case 12: {
                TeacherCoursesAdapter adapter = (TeacherCoursesAdapter) target;
                int pos = position;
                // Sharing needs WRITE_EXTERNAL_STORAGE. Without it, the click only requests the
                // permission with request code 9 and shares nothing, so the user must tap again
                // after granting.
                if (ContextCompat.checkSelfPermission(adapter.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    String courseName = adapter.courses.get(pos).getCourseName();
                    // The message joins course_get, the course name in quotes, course_get_from
                    // formatted with "StudyHub", a newline, and download_the.
                    String msg = adapter.context.getResources().getString(R.string.course_get) + " \"" + courseName + "\" " + adapter.context.getResources().getString(R.string.course_get_from, "StudyHub") + "\n" + adapter.context.getResources().getString(R.string.download_the);
                    AppUtils.shareImage(adapter.context, msg);
                } else {
                    ActivityCompat.requestPermissions(adapter.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
                }
                break;
            }
            case 13: {
                TestGridAdapter adapter = (TestGridAdapter) target;
                int pos = position;
                // Jumping is allowed only when the selected test's attemptMandatory is not "1".
                // The number passed is pos + 1, so the first cell passes 1.
                if (!"1".equals(adapter.activity.testViewModel.getSelectedTestTitle().getAttemptMandatory()))
                    adapter.activity.jumpToQuestion(adapter.items.get(pos).getSectionId(), adapter.items.get(pos).getQuestionId(), pos + 1);
                break;
            }
            default: {
                // Any kind outside 0 to 13 lands here. The video's id and snippet title go to the
                // player, and NEW_TASK allows a non-Activity context.
                YoutubeChannelAdapter adapter = (YoutubeChannelAdapter) target;
                int pos = position;
                Intent intent = new Intent(adapter.context, YoutubePlayer2Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("videoId", adapter.videos.get(pos).getId().getVideoId());
                intent.putExtra("title", adapter.videos.get(pos).getYoutubeChannelVideoSnippetModel().getTitle());
                adapter.context.startActivity(intent);
                break;
            }
        }
    }
}
